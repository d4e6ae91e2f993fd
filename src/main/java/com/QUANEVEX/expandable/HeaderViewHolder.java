/*
 * Binds a dividend header row with its title and total dividend, the total coming as a formatted
 * string from DividendHeader. Expanding and collapsing each turn the arrow icon half a turn,
 * animated over 500 ms.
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

public class HeaderViewHolder extends GroupViewHolder {

    private OpenSansRegularTextView title;
    private OpenSansLightTextView headerValue;
    private ImageView expandIcon;
    private int rotationAngle = 0;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.headerName);
        headerValue = itemView.findViewById(R.id.headerValue);
        expandIcon = itemView.findViewById(R.id.expandIcon);
    }

    public void onBind(ExpandableGroup group, int groupPosition) {
        title.setText(group.getTitle());

        // The group must be a DividendHeader, or this cast throws ClassCastException.
        DividendHeader dividendHeader = (DividendHeader) group;
        headerValue.setText(dividendHeader.getTotalDividend());

    }

    @Override
    public void expand() {
        // Each expand animates 0 to 180 degrees and each collapse 180 to 360, so a full open and
        // close cycle brings the icon back to how it started.
        rotationAngle = 0;
        ObjectAnimator anim = ObjectAnimator.ofFloat(expandIcon, "rotation", rotationAngle, rotationAngle + 180f);
        anim.setDuration(500);
        anim.start();
    }

    @Override
    public void collapse() {
        rotationAngle = 180;
        ObjectAnimator anim = ObjectAnimator.ofFloat(expandIcon, "rotation", rotationAngle, rotationAngle + 180f);
        anim.setDuration(500);
        anim.start();
    }
}
