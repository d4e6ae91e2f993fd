/*
 * Binds a portfolio group header: the group title as the symbol name, the date of the group's last
 * record reformatted as dd-MM-yyyy, and an arrow icon that is rotated by an animation when the
 * group expands or collapses.
 */
package com.QUANEVEX.marketwatch.adapter.portfolio;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PortfolioHeaderViewHolder extends GroupViewHolder {

    private OpenSansRegularTextView symbolName;

    private OpenSansLightTextView dateText;

    private ImageView expandIcon;

    private int rotationAngle = 0;

    public PortfolioHeaderViewHolder(View itemView) {
        super(itemView);
        symbolName = itemView.findViewById(R.id.symbolName);
        dateText = itemView.findViewById(R.id.date);
        expandIcon = itemView.findViewById(R.id.expandIcon);

    }

    /**
     * The group must be a PortfolioHeader. The raw date is shown first so it stays visible if
     * neither the T-separated nor the space-separated pattern parses; an empty date fails both
     * patterns and shows empty.
     */
    public void onBind(ExpandableGroup group, int position) {
        symbolName.setText(group.getTitle());

        PortfolioHeader alertsHeader = (PortfolioHeader) group;
        dateText.setText(alertsHeader.getDate());

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            Date yourDatesent = sdf.parse(alertsHeader.getDate());

            SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            String newDateString = spf.format(yourDatesent);
            dateText.setText(newDateString);
        } catch (ParseException e) {
            e.printStackTrace();
            // Fall back to the space-separated date format.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                Date yourDatesent = sdf.parse(alertsHeader.getDate());

                SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                String newDateString = spf.format(yourDatesent);
                dateText.setText(newDateString);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Animates the icon from 0 to 180 degrees over 500 ms. rotationAngle is reset to 0 first, so
     * each expand starts from the same angle whatever the icon showed before.
     */
    @Override
    public void expand() {

        int angle = 0;

        rotationAngle = angle;

        ObjectAnimator rotate = ObjectAnimator.ofFloat(expandIcon, "rotation", angle, rotationAngle + 180);

        rotate.setDuration(500);

        rotate.start();

    }

    /**
     * Animates from 180 to 360 degrees, which ends in the same orientation as 0, the angle expand
     * starts from.
     */
    @Override
    public void collapse() {

        int angle = 180;
        rotationAngle = angle;
        ObjectAnimator rotate = ObjectAnimator.ofFloat(expandIcon, "rotation", angle, rotationAngle + 180);
        rotate.setDuration(500);
        rotate.start();

    }
}
