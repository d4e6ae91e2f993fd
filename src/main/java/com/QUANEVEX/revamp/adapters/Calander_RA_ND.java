/*
 * Binds corporate calendar records to rows that show a bold issuer symbol joined to the headline,
 * a reformatted meeting date, a logo fetched by symbol, and a colored strip chosen from headline
 * keywords. The constructor copies the given list into allRecords, while onBindViewHolder, getItem
 * and getItemCount all read records. CustomFilter rebuilds records from allRecords by a prefix
 * match on the issuer symbol. Clicks on the row and on the add-to-calendar icon both go to one
 * listener with the clicked view's id and a position, so the listener tells them apart by id.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.corporatecalendar.models.CalListRootModel;
import com.QUANEVEX.interfaces.OnItemClickListenerWithId;
import com.QUANEVEX.utils.Constants;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for calendar rows that can be narrowed by issuer symbol through getFilter(); records
 * is the list shown and allRecords is the full snapshot taken at construction.
 */
public class Calander_RA_ND extends RecyclerView.Adapter<Calander_RA_ND.ViewHolder> implements Filterable {

    /**
     * Rows shown now. Every position passed to the click listener and to getItem indexes into this
     * list, not into allRecords.
     */
    private List<CalListRootModel> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;
    private CustomFilter mFilter;
    private List<CalListRootModel> allRecords;
    OnItemClickListenerWithId mClickListener;

    ImageLoader imageLoader;
    DisplayImageOptions options;

    /**
     * Only the value "cal" shows the add-to-calendar icon on each row; any other value hides it.
     */
    String className;


    public Calander_RA_ND(Context context, List<CalListRootModel> records, String language,String className, OnItemClickListenerWithId mClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.records = records;
        this.mClickListener = mClickListener;
        this.context = context;
        this.language = language;

        // A separate copy, so clearing records during filtering does not lose the full set. Items
        // the caller adds to its list after construction are not in this snapshot.
        this.allRecords = new ArrayList<>();
        this.allRecords.addAll(records);
        mFilter = new CustomFilter();

        imageLoader = ImageLoader.getInstance();
        // Logos are cached in memory and on disk, so rebinding a recycled row for the same symbol
        // can reuse the loaded image.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).build();

        this.className = className;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.calendar_list_row_nd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CalListRootModel record = records.get(position);


        holder.headline.setText(record.getIssuer_symbol());
        holder.desc.setText(" - "+record.getHeadline());

        // The symbol and " - " plus the headline are joined into the headline view, and the bold
        // span covers only the symbol's length. For example, symbol "ABC" and headline "Board"
        // give "ABC - Board" with characters 0 to 2 bold. desc carries text only for this join and
        // is then hidden.
        Spannable word = new SpannableString(holder.headline.getText().toString() + holder.desc.getText().toString());
        word.setSpan(new StyleSpan(Typeface.BOLD), 0, holder.headline.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.headline.setText(word);

        holder.desc.setVisibility(View.GONE);

        try {
            // Parsed in English as month name, day, year, then hour, minutes, seconds and an AM/PM
            // marker, and shown as day, short month and year. A null date skips this, and a parse
            // failure is only logged, so in both cases the date view keeps whatever text it
            // already had.
            if(record.getGeneral_assembly_meeting_date() != null) {
                Date originalFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a", new Locale("en")).parse(record.getGeneral_assembly_meeting_date());
                SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM, yyyy", new Locale("en"));

                holder.date.setText(targetFormat.format(originalFormat));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Any symbol containing the Corp_DFM string is requested as the "DFM" logo; every other
        // symbol is sent as it is in the logo request to Constants.SERVER.
        String issuerSymbol = record.getIssuer_symbol().contains(context.getString(R.string.Corp_DFM)) ? "DFM" : record.getIssuer_symbol();
        imageLoader.displayImage(Constants.SERVER + "/HttpHandlers/Tradingchart.ashx?type=logo&symbol=" + issuerSymbol, holder.icon, options,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        holder.progressBar.setVisibility(View.GONE); }
                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {

                    }
                });

        // Keywords are tested against the headline in this order, and the first match picks the
        // strip color. A headline holding two keywords takes the earlier one's color, and with no
        // match the color is not set in this method.
        if(record.getHeadline().contains(context.getString(R.string.Corp_GM))) {
            holder.blueline.setBackgroundColor(context.getResources().getColor( R.color.Corp_GM_Full));
        }else if(record.getHeadline().contains(context.getString(R.string.Corp_BOD))) {
            holder.blueline.setBackgroundColor(context.getResources().getColor( R.color.Corp_BOD_Full));
        }else if(record.getHeadline().contains(context.getString(R.string.Corp_LE))) {
            holder.blueline.setBackgroundColor(context.getResources().getColor( R.color.Corp_LE_Full));
        }else if(record.getHeadline().contains(context.getString(R.string.Corp_EX))) {
            holder.blueline.setBackgroundColor(context.getResources().getColor( R.color.Corp_EX_Full));
        }else if(record.getHeadline().contains(context.getString(R.string.Corp_RG))) {
            holder.blueline.setBackgroundColor(context.getResources().getColor( R.color.Corp_RG_Full));
        }else if(record.getHeadline().contains(context.getString(R.string.Corp_PUB))) {
            holder.blueline.setBackgroundColor(context.getResources().getColor( R.color.Corp_PUB_Full));
        }


        if(className.equals("cal")) {
            holder.addToCal.setVisibility(View.VISIBLE);
        } else {
            holder.addToCal.setVisibility(View.GONE);
        }

        // Reports the addToCal view's id together with the position captured when this row was
        // bound.
        holder.addToCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mClickListener != null) {
                    mClickListener.onItemClick(view.getId(),position);
                }
            }
        });


    }

    /**
     * Indexes the filtered list, so it agrees with the positions the click listeners report.
     */
    public CalListRootModel getItem(int id) {
        return records.get(id);
    }


    @Override
    public int getItemCount() {
        return records.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView headline, blueline, date, desc;
        ImageView sideArrow, icon, addToCal;

        ProgressBar progressBar;

        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            sideArrow = itemView.findViewById(R.id.sideArrow);
            icon = itemView.findViewById(R.id.icon);
            blueline = itemView.findViewById(R.id.blueline);
            desc = itemView.findViewById(R.id.desc);
            date = itemView.findViewById(R.id.date);
            progressBar = itemView.findViewById(R.id.progressBar);

            addToCal = itemView.findViewById(R.id.addToCal);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(mClickListener != null) {
                // getAdapterPosition is read at click time, unlike the addToCal handler, which
                // uses the position from binding.
                mClickListener.onItemClick(view.getId(), getAdapterPosition());
            }
        }

    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Works as a pair: performFiltering builds a new list from allRecords off the main thread, and
     * publishResults installs it.
     */
    public class CustomFilter extends Filter {
        private CustomFilter() {
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<CalListRootModel> filteredList = new ArrayList<>();
            FilterResults results = new FilterResults();

            // An empty constraint matches the full snapshot, which publishResults restores into
            // the shared list, so it changes the caller's list.
            if (constraint.length() == 0) {
                filteredList.addAll(allRecords);
            } else {
                // The emptiness check above tests the raw length. A constraint of only spaces
                // therefore trims to "", and because every string starts with "", it keeps all
                // records. For example, " ab" becomes "ab" and matches "ABC" but not "CAB".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (CalListRootModel record : allRecords) {
                    if (record.getIssuer_symbol().toLowerCase().startsWith(filterPattern)) {
                        filteredList.add(record);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The shown list is changed here on the main thread, then the views are refreshed.
            if (constraint.length() == 0) {
                records.clear();
                records.addAll(allRecords);
            } else {
                // The old list is cleared first, which empties the caller's list, and then
                // records is replaced with a new list, so later changes no longer reach the
                // caller's list.
                records.clear();
                records = (List<CalListRootModel>) results.values;
            }
            notifyDataSetChanged();
        }
    }
}
