/*
 * Shows a list of disclosure records as rows with a headline, a date and a logo, and passes row
 * taps to a listener given at construction. The constructor sets up the shared image loader and
 * its caching options. Each bind fills the text views, then asks the loader to fetch the logo
 * asynchronously into the row's icon. A tap reaches the listener as an adapter position, which
 * getItem turns back into a record.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.utils.Constants;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.util.ArrayList;
import java.util.List;

public class SubDisclouserRecyclerAdapter extends RecyclerView.Adapter<SubDisclouserRecyclerAdapter.ViewHolder>{

    /**
     * Holds the caller's list itself, not a copy, so the adapter sees later changes to that list
     * once it is notified; the empty initial list is replaced in the constructor.
     */
    private List<Disclosure> records = new ArrayList<>();
    private LayoutInflater mInflater;
    OnItemClickListener mClickListener;
    private Context context;
    /**
     * This start value is overwritten on every bind, so the URL actually fetched is always the one
     * built in onBindViewHolder.
     */
    String iconUrl = Constants.SERVER + "/HttpHandlers/Tradingchart.ashx?type=logo&symbol=";
    DisplayImageOptions options;
    String type,securitySymbol;

    public SubDisclouserRecyclerAdapter(Context ctx, List<Disclosure> items, String type, String securitySymbol,OnItemClickListener mClickListener) {
        mInflater = LayoutInflater.from(ctx);
        records = items;
        this.context = ctx;
        // Initializes the library-wide ImageLoader singleton with default settings; displayImage
        // in onBindViewHolder depends on this having run first.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(ctx));
        // Logos are cached both in memory and on disk, so rows scrolled back into view reuse the
        // image already fetched.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        this.type = type;
        this.securitySymbol = securitySymbol;
        this.mClickListener = mClickListener;
    }

    @Override
    public SubDisclouserRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_subdisclouser, parent, false);
        return new SubDisclouserRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( SubDisclouserRecyclerAdapter.ViewHolder holder, int position) {
        Disclosure record = records.get(position);

        holder.tv_title.setText(record.getHeadline());
        holder.tv_date.setText(record.getDate());
        // The URL depends only on the adapter's type and securitySymbol, not on the row's record,
        // so every row asks for the same logo. A null type throws here. For type "nasdaq" and
        // symbol "ABC" the URL ends in /assets/media/issuer-logo/ABC.jpg; futures and every other
        // type use the chart handler with symbol=ABC.
        if(type.equals("nasdaq")){
            iconUrl=Constants.SERVER + "/assets/media/issuer-logo/"+securitySymbol+".jpg";
        }else if(type.equals("futures")){
            iconUrl= Constants.SERVER + "/HttpHandlers/Tradingchart.ashx?type=logo&symbol="+securitySymbol;
        }
        else{
            iconUrl=Constants.SERVER + "/HttpHandlers/Tradingchart.ashx?type=logo&symbol="+securitySymbol;
        }
        ImageLoader.getInstance().displayImage(iconUrl,holder.icon,options,new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // On a failed download the icon shows the bundled placeholder instead of staying
                // blank.
                holder.icon.setImageResource(R.drawable.no_image_placeholder);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        },new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return records.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title,tv_date;
        ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.text_headline);
            tv_date = itemView.findViewById(R.id.text_date);
            icon = itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Sends the adapter position and an empty string; getItem can turn the position back
            // into the record. While an update is pending the position is RecyclerView.NO_POSITION
            // (-1), which getItem would reject.
            if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition(),"");
        }
    }

    // convenience method for getting data at click position
    public Disclosure getItem(int id) {
        // Indexes the list directly; a position outside its range throws
        // IndexOutOfBoundsException.
        return records.get(id);
    }
}
