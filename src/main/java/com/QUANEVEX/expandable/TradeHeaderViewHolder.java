/*
 * Binds a trade header row with the company title plus the buy value, sell value and total amount,
 * which TradeHeader supplies as strings. Expanding and collapsing each turn the arrow icon half a
 * turn, animated over 500 ms.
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

public class TradeHeaderViewHolder extends GroupViewHolder {

    private OpenSansRegularTextView company;
    private OpenSansLightTextView buyValue, sellValue, totalAmount;
    private ImageView expandIcon;
    private int rotationAngle = 0;

    public TradeHeaderViewHolder(View itemView) {
        super(itemView);

        company = itemView.findViewById(R.id.company);
        buyValue = itemView.findViewById(R.id.buyValue);
        sellValue = itemView.findViewById(R.id.sellValue);
        totalAmount = itemView.findViewById(R.id.totalAmount);
        expandIcon = itemView.findViewById(R.id.expandIcon);
    }

    public void onBind(ExpandableGroup group, int groupPosition) {

        company.setText(group.getTitle());

        // Only TradeHeader groups can be bound here; any other group type throws
        // ClassCastException at this cast.
        TradeHeader tradeHeader = (TradeHeader) group;

        buyValue.setText(tradeHeader.getTotalBuyValue());
        sellValue.setText(tradeHeader.getTotalSellValue());
        totalAmount.setText(tradeHeader.getTotalAmount());

    }

    @Override
    public void expand() {
        // The angle is reset before each animation, so expand always plays 0 to 180 degrees,
        // whatever the icon showed before.
        rotationAngle = 0;
        ObjectAnimator anim = ObjectAnimator.ofFloat(expandIcon, "rotation", rotationAngle, rotationAngle + 180f);
        anim.setDuration(500);
        anim.start();
    }

    @Override
    public void collapse() {
        // Collapse plays 180 to 360 degrees; 360 looks like 0, so the arrow keeps turning one way
        // and ends where it began.
        rotationAngle = 180;
        ObjectAnimator anim = ObjectAnimator.ofFloat(expandIcon, "rotation", rotationAngle, rotationAngle + 180f);
        anim.setDuration(500);
        anim.start();
    }
}
