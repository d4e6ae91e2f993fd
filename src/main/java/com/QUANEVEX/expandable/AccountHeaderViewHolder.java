/*
 * Header row for an account group: onBind fills the title and the in, out and total-balance
 * figures from an AccountHeader, and expand and collapse animate the arrow icon. The adapter calls
 * onBind on each bind; the library calls expand or collapse when the group toggles.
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

public class AccountHeaderViewHolder extends GroupViewHolder {
    private OpenSansRegularTextView company;
    private OpenSansLightTextView inVolume;
    private OpenSansLightTextView outVolume;
    private OpenSansLightTextView totalBalance;
    private ImageView expandIcon;
    /**
     * Reset by expand and collapse before use, so each animation starts from a fixed angle rather
     * than the last one.
     */
    private int rotationAngle = 0;
    DecimalFormat formatter;
    public AccountHeaderViewHolder(View itemView) {
        super(itemView);
        company = (OpenSansRegularTextView) itemView.findViewById(R.id.company);
        inVolume = (OpenSansLightTextView) itemView.findViewById(R.id.inValue);
        outVolume = (OpenSansLightTextView)itemView.findViewById(R.id.outValue);
        totalBalance = (OpenSansLightTextView)itemView.findViewById(R.id.totalBalance);
        expandIcon = (ImageView)itemView.findViewById(R.id.expandIcon);
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // Up to two decimals with trailing zeros dropped, e.g. 1500.50 shows as "1,500.5" and
        // 1234567.891 as "1,234,567.89".
        formatter.applyPattern("#,###,###.##");
    }


    public void onBind(ExpandableGroup expandableGroup, int flatPosition)
    {
        company.setText(expandableGroup.getTitle());
        // The group must be an AccountHeader or this cast throws ClassCastException.
        AccountHeader accountHeader = (AccountHeader) expandableGroup;
        // In and out volumes are strings: an empty one shows "0", anything else must parse as a
        // double or NumberFormatException is thrown.
        if(accountHeader.getTotalIn().isEmpty())
            inVolume.setText("0");
        else
        inVolume.setText(formatter.format(Double.parseDouble(accountHeader.getTotalIn())));

        if(accountHeader.getTotalOut().isEmpty())
            outVolume.setText("0");
        else
            outVolume.setText(formatter.format(Double.parseDouble(accountHeader.getTotalOut())));

        totalBalance.setText(formatter.format(accountHeader.getTotalBalance()));
    }

    @Override
    public void expand() {
        // Rotates the icon from 0 to 180 degrees over 500 ms.
        rotationAngle = 0;
        int start = rotationAngle;
        int end = start + 180;
        ObjectAnimator animator = ObjectAnimator.ofFloat(expandIcon, "rotation", start, end);
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void collapse() {
        // Rotates from 180 to 360 degrees, which looks the same as 0, so the icon returns to its
        // starting orientation while turning the same way.
        rotationAngle = 180;
        int start = rotationAngle;
        int end = start + 180;
        ObjectAnimator animator = ObjectAnimator.ofFloat(expandIcon, "rotation", start, end);
        animator.setDuration(500);
        animator.start();
    }
}
