/*
 * Binds a market-watch group header. It sets the title, then matches the title against four string
 * resources to choose between an arrow text view and an expand icon and to pick the row's
 * background colour. Expansion itself is driven by the base holder and the adapter; this class
 * only animates the icon in expand and collapse.
 */
package com.QUANEVEX.marketwatch.adapter.mwatch;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.core.content.ContextCompat;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;
import com.QUANEVEX.interfaces.OnMwatchItemClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class MwatchHeaderViewHolder extends GroupViewHolder {

    private OpenSansRegularTextView title;

    private OpenSansLightTextView arrow;
    private ImageView expandIcon;
    private int rotationAngle = 0;
    private TableRow row;
    private LinearLayout ll;


    public MwatchHeaderViewHolder(View itemView) {
        super(itemView);
        title=(OpenSansRegularTextView)itemView.findViewById(R.id.title);
        arrow=(OpenSansLightTextView) itemView.findViewById(R.id.arrow);
        expandIcon = (ImageView)itemView.findViewById(R.id.expandIcon);
        row = (TableRow) itemView.findViewById(R.id.row);
    }

    /**
     * Top stocks is the only title that shows the arrow. It hides the icon with INVISIBLE, which
     * keeps the icon's space in the layout. Grand total, derivatives and any unmatched title use
     * the black background, while direct deal and top stocks use jet_black. Visibility and colour
     * depend only on the title, not on pos or listener.
     */
    public void onBind(ExpandableGroup group, int pos, OnMwatchItemClickListener listener, Context con) {
        title.setText(group.getTitle());

        if(group.getTitle().equals(con.getString(R.string.MW_GrandTotal))) {
            arrow.setVisibility(View.GONE);
            expandIcon.setVisibility(View.VISIBLE);
            row.setBackgroundColor(ContextCompat.getColor(con, R.color.black));
        } else if(group.getTitle().equals(con.getString(R.string.MW_DirectDeal))){
            arrow.setVisibility(View.GONE);
            expandIcon.setVisibility(View.VISIBLE);
            row.setBackgroundColor(ContextCompat.getColor(con, R.color.jet_black));
        } else if(group.getTitle().equals(con.getString(R.string.MW_Derivatives))){
            arrow.setVisibility(View.GONE);
            expandIcon.setVisibility(View.VISIBLE);
            row.setBackgroundColor(ContextCompat.getColor(con, R.color.black));
        } else if(group.getTitle().equals(con.getString(R.string.MW_TopStocks))){
            arrow.setVisibility(View.VISIBLE);
            expandIcon.setVisibility(View.INVISIBLE);
            row.setBackgroundColor(ContextCompat.getColor(con, R.color.jet_black));
        } else {
            arrow.setVisibility(View.GONE);
            expandIcon.setVisibility(View.VISIBLE);
            row.setBackgroundColor(ContextCompat.getColor(con, R.color.black));
        }
    }

    @Override
    public void expand() {
        // The angle is reset before each animation rather than added up. Expanding therefore
        // always turns the icon from 0 to 180 degrees over 500 ms, wherever it was.
        rotationAngle = 0;
        ObjectAnimator animator =  ObjectAnimator.ofFloat(expandIcon, "rotation", rotationAngle, rotationAngle + 180);
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void collapse() {
        // Collapsing animates from 180 to 360 degrees, which looks the same as 0. The icon makes a
        // further half-turn in the same direction and returns to its starting look.
        rotationAngle = 180;
        ObjectAnimator animator =  ObjectAnimator.ofFloat(expandIcon, "rotation", rotationAngle, rotationAngle + 180);
        animator.setDuration(500);
        animator.start();
    }


}
