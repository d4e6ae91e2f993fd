/*
 * Shows broker screenshots in a list, each sized from the display width and loaded from its URL
 * with Glide. Tapping a row stores its position as a keyed tag on the tapped view. The view and
 * position are then passed to the listener given at construction.
 */
package com.QUANEVEX.revamp.broker.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.broker.dto.broker_screenshot;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class broker_screenshot_RA extends RecyclerView.Adapter<broker_screenshot_RA.ViewHolder> {

    private List<broker_screenshot> broker_screenshots = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;
    /**
     * Per instance, so each adapter reports taps to its own listener.
     */
    private RecyclerViewClickListener itemListener;

    public broker_screenshot_RA(Context context, List<broker_screenshot> broker_screenshots, String language, RecyclerViewClickListener clickli) {
        this.mInflater = LayoutInflater.from(context);
        this.broker_screenshots = broker_screenshots;
        this.context = context;
        this.language = language;
        itemListener = clickli;
    }


    @Override
    public broker_screenshot_RA.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.broker_row_screenshot, parent, false);
        return new broker_screenshot_RA.ViewHolder(view);
    }

    /**
     * Sizes the image from the display, not from the screenshot itself. On a 1080-pixel-wide
     * screen the width is 360, and the height is 360 times 1.7, truncated to 612. The context must
     * be an Activity, since it is cast to one to read the window metrics; any other context throws
     * a ClassCastException here.
     */
    @Override
    public void onBindViewHolder(broker_screenshot_RA.ViewHolder holder, final int position) {
        final broker_screenshot currentBrokerScreenshot = broker_screenshots.get(position);

        int imageWidth = currentBrokerScreenshot.getBroker_imageWidth();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels / 3;
        holder.imgBrokerScreenShot.getLayoutParams().width = width;
        holder.imgBrokerScreenShot.getLayoutParams().height = (int) (holder.imgBrokerScreenShot.getLayoutParams().width * (1.7));
        Glide.with(this.context).load(currentBrokerScreenshot.getBroker_imageURL()).into(holder.imgBrokerScreenShot);
        // The position is written under the screenshot tag key before the listener runs, so the
        // listener can also read it from the view. Any exception from the listener is swallowed.
        holder.itemView.setOnClickListener((v) -> {
            try {
                v.setTag(R.string.broker_tag_contact_screenshot, position);
                if (itemListener != null)
                    itemListener.recyclerViewListClicked(v, position);
            } catch (Exception ex) {
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // A null list is caught here and reported as zero rows.
        try {
            return broker_screenshots.size();
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Unchecked index lookup into the list; an out-of-range id throws.
     */
    public broker_screenshot getItem(int id) {
        return broker_screenshots.get(id);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgBrokerScreenShot;

        ViewHolder(View itemView) {
            super(itemView);
            imgBrokerScreenShot = (ImageView) itemView.findViewById(R.id.imgBrokerScreenShot);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
