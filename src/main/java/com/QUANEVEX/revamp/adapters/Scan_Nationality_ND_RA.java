/*
 * Lists countries, each row showing a name and a flag emoji built from a two-letter code, and
 * narrows the list to the names that start with typed text. The constructor keeps the caller's
 * list as the shown list and copies it into allCountries. CustomFilter searches that copy on the
 * filter's worker thread, and publishResults moves the result into the shown list on the main
 * thread. A tap hands the tapped IvestorCard_Details to the OnScanCountryClickListener.
 */
package com.QUANEVEX.revamp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IvestorCard_Details;
import com.QUANEVEX.interfaces.OnScanCountryClickListener;

import java.util.ArrayList;
import java.util.List;

public class Scan_Nationality_ND_RA extends RecyclerView.Adapter<Scan_Nationality_ND_RA.ViewHolder> implements Filterable {

    public static boolean checkActivity;
    /**
     * Rows are bound from this list. At first it is the caller's own list, so the first
     * publishResults clear() also empties the caller's list.
     */
    private List<IvestorCard_Details> countries = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context context;
    private OnScanCountryClickListener mClickListener;
    private CustomFilter mFilter;
    private List<IvestorCard_Details> allCountries;

    @Override
    public Filter getFilter() {
        // The same CustomFilter instance, created once in the constructor, is returned on every
        // call.
        return mFilter;
    }

    private String language;

    public Scan_Nationality_ND_RA(Context context, List<IvestorCard_Details> data,String lan, OnScanCountryClickListener click) {
        this.mInflater = LayoutInflater.from(context);
        this.countries = data;
        this.mClickListener =  click;
        this.context = context;
        this.language = lan;
        this.allCountries = new ArrayList<>();
        // allCountries is a separate copy of the full list, so filtering can rebuild the shown list from
        // it after entries were cleared.
        this.allCountries.addAll(data);
        this.mFilter = new CustomFilter();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_nationality_nd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        IvestorCard_Details record = countries.get(position);

        holder.headline.setText(record.title);

        try {
            // desc is read as the country code. A null or one-character desc throws inside
            // localeToEmoji, and the catch leaves the icon blank.
            holder.icon.setText(localeToEmoji(record.desc));
            holder.icon.setAlpha(1f);
        }catch (Exception ex){
            holder.icon.setText("");
            ex.printStackTrace();
        }

    }

    // Turns a two-letter country code into its regional-indicator flag emoji.
    private String localeToEmoji(String countryCode) {
        // Moves each letter from the range that starts at 'A' (0x41) to the regional indicator
        // symbols that start at U+1F1E6. For "AE", 'A' becomes U+1F1E6 and 'E' (0x45) becomes
        // U+1F1EA, and the two render together as one flag.
        int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
        // These code points lie above U+FFFF, so each needs two chars, which Character.toChars
        // supplies.
        return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView headline, icon;
        LinearLayout background;

        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            icon = itemView.findViewById(R.id.icon);
            background = itemView.findViewById(R.id.background);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() can be -1 while the list changes; such a tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            if (mClickListener != null) mClickListener.onItemClick(countries.get(position));
        }
    }

    public class CustomFilter extends Filter {

        private CustomFilter() {
        }

        protected FilterResults performFiltering(CharSequence charSequence) {

            FilterResults filterResults = new FilterResults();
            List<IvestorCard_Details> filtered_countryCodes_items = new ArrayList<>();
            // An empty query restores the full list from allCountries in place.
            if (charSequence.length() == 0) {
                filtered_countryCodes_items.addAll(allCountries);
            }
            else
            {
                // Only the query is trimmed, so " ger" searches for "ger", while titles are
                // compared untrimmed.
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (IvestorCard_Details country : allCountries)
                {
                    // Matching ignores case and looks only at the start of the title: "uni"
                    // matches "United Kingdom" but not "Tanzania, United Republic".
                    if (country.title.toLowerCase().startsWith(filterPattern))
                    {
                        filtered_countryCodes_items.add(country);
                    }
                }
            }

            filterResults.values = filtered_countryCodes_items;
            filterResults.count = filtered_countryCodes_items.size();
            return filterResults;
        }

        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The shown list is updated here on the main thread; only a full refresh is sent.
            countries.clear();
            if (charSequence.length() == 0) {
                countries.addAll(allCountries);
            } else {
                // From here on, countries is the filter's new list rather than the caller's list,
                // so later clear() calls empty only this list.
                countries = (List<IvestorCard_Details>) filterResults.values;
            }
            notifyDataSetChanged();
        }
    }

}
