/*
 * Supplies grid cells for a list of Icon items. Each cell gets a title chosen by the device
 * language and an image loaded either from a URL through Universal Image Loader or from a drawable
 * resource named in the icon string. Cells marked disabled are drawn at reduced opacity, and a
 * click handler passes the icon to the listener. Views are recycled through a GridViewHolder
 * stored as the row's tag, which is created only when no convertView is given.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Icon;
import com.QUANEVEX.interfaces.OnGridItemTouchListener;
import com.QUANEVEX.utils.CommonMethods;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.util.List;

public class GridAdapter extends ArrayAdapter<Icon> {
    private Context context;
    private int layoutId;
    private OnGridItemTouchListener listener;
    /**
     * Shared across calls and reset at the start of each getView, so it only holds the holder of
     * the row currently being built.
     */
    GridViewHolder gridViewHolder = null;
    private String language;

    public GridAdapter(Context context, int layoutResourceId, List<Icon> iconList,OnGridItemTouchListener listener) {
        super(context, layoutResourceId, iconList);
        this.layoutId = layoutResourceId;
        this.context = context;
        this.listener=listener;

        // The language is read once here, so a locale change after construction does not switch
        // the titles.
        language=context.getResources().getConfiguration().locale.getLanguage();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        gridViewHolder = null;
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the inflater does not apply the root layout
            // parameters from the XML.
            rowView = inflater.inflate(layoutId, null);
            gridViewHolder = new GridViewHolder();
            gridViewHolder.title = (TextView) rowView.findViewById(R.id.iconTitle);
            gridViewHolder.icon = (AppCompatImageView) rowView.findViewById(R.id.homeIcon);
            gridViewHolder.main_layout = (LinearLayout) rowView.findViewById(R.id.main_layout);
            rowView.setTag(gridViewHolder);
        } else {
            gridViewHolder = (GridViewHolder) rowView.getTag();
        }
        final Icon icon = getItem(position);
        // Any language other than "ar" uses getTitle and "ar" uses getTitleAR; both titles are
        // trimmed, which throws if the title is null.
        if (!language.equalsIgnoreCase("ar"))
            gridViewHolder.title.setText(icon.getTitle().trim());
        else
            gridViewHolder.title.setText(icon.getTitleAR().trim());
        try {
            // Any icon string containing "http", including https URLs, is treated as remote.
            if (icon.getIcon().contains("http"))
            {
                // the holder field is overwritten by later rows, so the callback keeps this row's holder
                final GridViewHolder rowHolder = gridViewHolder;
                // The loader is configured with default settings before each display call.
                ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
                // Loaded images are cached both in memory and on disk.
                DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                        .cacheOnDisk(true).build();
                ImageLoader.getInstance().displayImage(icon.getIcon(), gridViewHolder.icon, options, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // On failure the placeholder drawable is shown in the row this request was
                        // started for.
                        rowHolder.icon.setImageResource(R.drawable.no_image_placeholder);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {

                    }
                });

            }
            else
            {
                Resources res = context.getResources();
                // The drawable name is the part before the first dot, so "home_trade.png" looks up
                // "home_trade"; a name with no matching resource gives id 0, and the lookup then
                // throws into the catch below.
                String mDrawableName = icon.getIcon().split("\\.")[0];
                int resID = res.getIdentifier(mDrawableName, "drawable", context.getPackageName());

                CommonMethods.getLog(mDrawableName);


                gridViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, resID));
            }

        } catch (Exception e)
        {
            // A failure in either image path is only logged; the opacity and click handler below
            // are still applied.
            e.printStackTrace();
        }


        // An enabled value of "NO", in any letter case, draws the whole cell at 25% opacity.
        if (icon.getEnabled().equalsIgnoreCase("NO"))
        {
            rowView.setAlpha((float) 0.25);
        }


        // The click forwards this position's icon, and the handler is attached to disabled cells
        // as well.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGridItemTouch(icon);
            }
        });

        return rowView;
    }

    private class GridViewHolder {
        LinearLayout main_layout;
        TextView title;
        AppCompatImageView icon;
    }

}
