/*
 * Binds a global header row showing the title, total shares and total value, with both totals read
 * as already formatted strings from the GlobalHeader group. expand and collapse each spin the
 * arrow icon half a turn over 500 ms, so the icon shows whether the group is open.
 */
package com.QUANEVEX.expandable;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class GlobalHeaderViewHolder extends GroupViewHolder {

    private OpenSansRegularTextView headerName;
    private OpenSansLightTextView headerShares, headerValue;
    private ImageView expandIcon;
    private int rotationAngle = 0;
    DecimalFormat formatter;

    public GlobalHeaderViewHolder(View itemView) {
        super(itemView);
        headerName = itemView.findViewById(R.id.headerName);
        headerShares = itemView.findViewById(R.id.headerShares);
        headerValue = itemView.findViewById(R.id.headerValue);
        expandIcon = itemView.findViewById(R.id.expandIcon);
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
    }

    public void onBind(ExpandableGroup group, int groupPosition) {
        headerName.setText(group.getTitle());
        // Every group handed to this holder must be a GlobalHeader; any other ExpandableGroup
        // throws ClassCastException at this cast.
        GlobalHeader globalHeader = (GlobalHeader) group;
        headerShares.setText(globalHeader.getTotalShares());
        headerValue.setText(globalHeader.getTotalValue());

    }

    @Override
    public void expand() {
        // Expanding always starts at 0 degrees and ends at 180, wherever an earlier animation left
        // the icon.
        rotationAngle = 0;
        ObjectAnimator anim = ObjectAnimator.ofFloat(expandIcon, "rotation", rotationAngle, rotationAngle + 180f);
        anim.setDuration(500);
        anim.start();
    }

    @Override
    public void collapse() {
        // Collapsing runs from 180 to 360 degrees, which looks the same as 0, so the arrow returns
        // to its starting look while still turning in the same direction as on expand.
        rotationAngle = 180;
        ObjectAnimator anim = ObjectAnimator.ofFloat(expandIcon, "rotation", rotationAngle, rotationAngle + 180f);
        anim.setDuration(500);
        anim.start();
    }
}
