/*
 * Shows disclosure records as recycled list rows. Each row has the issuer symbol in bold followed
 * by the headline, a date, a source label chosen by announcement type, and an attachment icon with
 * a count. The adapter holds two lists: a live list that rows read from, and a snapshot taken in
 * the constructor. The nested filter reads only the snapshot in performFiltering, then replaces
 * the live list in publishResults and redraws. Tapping a row passes the live list and that row's
 * position to a shared helper.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.utils.CommonMethods;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MWDashboard_Disclouser_RA extends RecyclerView.Adapter<MWDashboard_Disclouser_RA.ViewHolder> implements Filterable {

    private LayoutInflater mInflater;
    private List<Disclosure> disclosures = new ArrayList<>();
    private Context context;
    private CustomFilter mFilter;
    private String language;
    private List<Disclosure> allDisclosures;

    // data is passed into the constructor
    public MWDashboard_Disclouser_RA(Context context, List<Disclosure> disclosures, String languae) {
        this.mInflater = LayoutInflater.from(context);
        // The field holds the caller's list object itself, so the clear and addAll calls in
        // publishResults change the caller's list for as long as this field still points to it.
        this.disclosures = disclosures;
        this.context = context;
        this.language = languae;
        // allDisclosures is a separate copy of the starting rows, so filtering can rebuild the list from
        // it after the live list has been cleared or replaced.
        allDisclosures = new ArrayList<>();
        allDisclosures.addAll(disclosures);
        // One filter instance is created here, and getFilter returns it on every call.
        mFilter =new CustomFilter();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mw_dash_dis_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Disclosure disclosure = disclosures.get(position);
        holder.headline.setText(" - "+disclosure.getHeadline());
        holder.issuer.setText(disclosure.getIssuer_symbol());
        holder.date.setText(disclosure.getDate());

        // Matching ignores case and surrounding spaces, so " DFM News " selects the second case; a
        // type that matches no case leaves the label text untouched.
        switch (disclosure.getAnnouncement_type().trim().toLowerCase()) {

            case "dfm disclosure":
                holder.txt_news_source.setText(context.getResources().getString(R.string.disclosures_dfm));
                break;
            case "dfm news":
                holder.txt_news_source.setText(context.getResources().getString(R.string.disclosures_dfm_news));
                break;
            case "nd disclosure":
                holder.txt_news_source.setText(context.getResources().getString(R.string.disclosures_nasdaq));
                break;
            case "nd news":
                holder.txt_news_source.setText(context.getResources().getString(R.string.disclosures_nasdaq_news));
                break;
        }

            // Both branches reset the icon and the count because holders are reused across rows.
            // No resources shows no icon; one resource shows the icon with the count hidden; three
            // resources show the icon and "3".
            if (disclosure.getResources().size() > 0) {
                Glide.with(context).load(R.drawable.copcal_attachment).into(holder.sideArrow);
                if (disclosure.getResources().size() > 1) {
                    holder.txt_attachment_count.setVisibility(View.VISIBLE);
                    holder.txt_attachment_count.setText(String.valueOf(disclosure.getResources().size()));
                } else
                    holder.txt_attachment_count.setVisibility(View.GONE);
            } else {
                holder.sideArrow.setImageDrawable(null);
                holder.txt_attachment_count.setVisibility(View.GONE);
            }

        // The issuer view already holds the symbol set above, and the headline view holds it with
        // the " - " prefix. For "ABC" and " - Results", the text becomes "ABC - Results" with bold
        // over indexes 0 to 3, the symbol only.
        Spannable sb = new SpannableString(holder.issuer.getText().toString() + holder.headline.getText().toString());
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, holder.issuer.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.issuer.setText(sb);

        // The lambda captures the bound position and whatever list the field references when the
        // row is tapped, so the helper sees the list as it stands after any filtering.
        holder.itemView.setOnClickListener(view -> new CommonMethods(context).openDisclosures(disclosures, position));

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // If size() throws, for example when the list is null, the adapter reports zero rows
        // instead of propagating the error.
        try {
            return disclosures.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public Disclosure getItem(int id) {
        return disclosures.get(id);
    }


    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView headline, date, issuer, txt_attachment_count,txt_news_source;
        ImageView sideArrow;

        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            issuer = itemView.findViewById(R.id.issuer);
            date = itemView.findViewById(R.id.date);
            sideArrow = itemView.findViewById(R.id.sideArrow);
            txt_attachment_count = itemView.findViewById(R.id.txt_attachment_count);
            txt_news_source = itemView.findViewById(R.id.txt_news_source);
        }

        @Override
        public void onClick(View view) {
        }

    }


    public class CustomFilter extends Filter {


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            ArrayList<Disclosure> filtered = new ArrayList<>();
            FilterResults results = new FilterResults();

            // An empty constraint selects the full snapshot; the live list is only changed in
            // publishResults.
            if (constraint.length() == 0) {
                filtered.addAll(allDisclosures);
            } else {
                // A constraint made only of spaces has nonzero length, but trims to an empty
                // keyword, and every symbol starts with "", so all rows are kept.
                String keyword = constraint.toString().toLowerCase().trim();
                for (Disclosure disclosure : allDisclosures) {

                    // This is a case-insensitive prefix match on the issuer symbol only: "em"
                    // keeps "EMAAR" but not "DEMO", and headlines are never searched.
                    if (disclosure.getIssuer_symbol().toLowerCase().startsWith(keyword))
                        filtered.add(disclosure);
                }
            }
            // publishResults applies these values to the list field and redraws.
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // With an empty constraint the snapshot is copied back into the current list object
            // instead of using results.values.
            if (constraint.length() == 0) {
                disclosures.clear();
                disclosures.addAll(allDisclosures);
            } else {
                disclosures.clear();
                // After this line the field points to the filter's new list, so a later empty
                // constraint clears and refills that list, not the one passed to the constructor.
                disclosures = (List<Disclosure>) results.values;
            }
            notifyDataSetChanged();
        }
    }
}
