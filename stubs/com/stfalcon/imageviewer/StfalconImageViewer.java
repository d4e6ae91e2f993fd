/*
 * Stand-in for StfalconImageViewer (com.stfalcon.imageviewer.StfalconImageViewer): a full-screen
 * dialog that pages through a list of images, each loaded by the caller's ImageLoader, from a start
 * position; back closes it.
 */
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a full-screen black dialog holding a horizontal, page-snapping RecyclerView whose
 * ImageViews are filled by the caller's ImageLoader, scrolled to the start position when it lies
 * inside the list. The zooming and swipe-to-dismiss flags are stored but never read, so this stub
 * neither zooms nor closes on a swipe, unlike StfalconImageViewer, which does both when allowed.
 */
public class StfalconImageViewer<T>
{
    public static class Builder<T>
    {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;
        private boolean zooming = true;
        private boolean swipeToDismiss = true;
        private boolean hiddenStatusBar = true;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader)
        {
            this.context = context;
            this.images = images == null ? new ArrayList<>() : images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position)
        {
            startPosition = position;
            return this;
        }

        public Builder<T> allowZooming(boolean allow)
        {
            zooming = allow;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean allow)
        {
            swipeToDismiss = allow;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean hidden)
        {
            hiddenStatusBar = hidden;
            return this;
        }

        public StfalconImageViewer<T> build()
        {
            return new StfalconImageViewer<>(this);
        }
    }

    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> builder)
    {
        RecyclerView pager = new RecyclerView(builder.context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setLayoutManager(new LinearLayoutManager(builder.context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>()
        {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
            {
                ImageView view = new ImageView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(view)
                {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
            {
                builder.imageLoader.loadImage((ImageView) holder.itemView, builder.images.get(position));
            }

            @Override
            public int getItemCount()
            {
                return builder.images.size();
            }
        });
        if (builder.startPosition > 0 && builder.startPosition < builder.images.size())
        {
            pager.scrollToPosition(builder.startPosition);
        }
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager);
        if (!builder.hiddenStatusBar && dialog.getWindow() != null)
        {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void show()
    {
        dialog.show();
    }
}
