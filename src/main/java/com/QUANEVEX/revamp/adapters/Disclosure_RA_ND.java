/*
 * Adapter for disclosure rows whose list can be swapped by updateList. getItem reads from the
 * current list, so a position reported by a tap matches the rows now shown. Clicks come from the
 * ViewHolder, which reads its position when tapped, not when bound.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the disclosures and news screen: issuer, headline, date, source and the number of
 * attachments; a tap hands the row's position to the screen, which opens its documents.
 */
public class Disclosure_RA_ND extends RecyclerView.Adapter<Disclosure_RA_ND.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Disclosure> disclosures = new ArrayList<>();
    private Context context;
    private String language;
    private OnItemClickListener mClickListener;

    public Disclosure_RA_ND(Context context, List<Disclosure> disclosures, String language, OnItemClickListener clickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.disclosures = disclosures;
        this.context = context;
        this.language = language;
        this.mClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.disclosure_item_nd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Disclosure disclosure = disclosures.get(position);
        holder.issuer.setText(disclosure.getIssuer_symbol());
        holder.headline.setText(disclosure.getHeadline());
        holder.date.setText(disclosure.getDate());

        // The type is trimmed and lower-cased before the switch, so " DFM News" matches "dfm
        // news". A null type becomes "" and falls to the default branch.
        String type = disclosure.getAnnouncement_type() == null ? "" : disclosure.getAnnouncement_type().trim().toLowerCase();
        switch (type) {
            case "dfm disclosure":
                holder.txt_disclosure_source.setText(context.getString(R.string.disclosures_dfm));
                break;
            case "dfm news":
                holder.txt_disclosure_source.setText(context.getString(R.string.disclosures_dfm_news));
                break;
            case "nd disclosure":
                holder.txt_disclosure_source.setText(context.getString(R.string.disclosures_nasdaq));
                break;
            case "nd news":
                holder.txt_disclosure_source.setText(context.getString(R.string.disclosures_nasdaq_news));
                break;
            // An unknown type shows the record's original, untrimmed text, which is empty when the
            // type is null.
            default:
                holder.txt_disclosure_source.setText(disclosure.getAnnouncement_type());
        }

        // A null resource list counts as no attachments. One attachment shows only the icon, and
        // the count appears from two up; for example, three resources show the icon and "3".
        int attachments = disclosure.getResources() == null ? 0 : disclosure.getResources().size();
        if (attachments > 0) {
            Glide.with(context).load(R.drawable.copcal_attachment).into(holder.sideArrow);
        } else {
            // Views are recycled, so the image is cleared here, or a row without attachments could
            // keep an earlier row's icon.
            holder.sideArrow.setImageDrawable(null);
        }
        if (attachments > 1) {
            holder.txt_disclosure_attachment_count.setVisibility(View.VISIBLE);
            holder.txt_disclosure_attachment_count.setText(String.valueOf(attachments));
        } else {
            holder.txt_disclosure_attachment_count.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, for example after updateList(null).
        return disclosures == null ? 0 : disclosures.size();
    }

    /**
     * Reads the current list, which may be the one last passed to updateList.
     */
    public Disclosure getItem(int position) {
        return disclosures.get(position);
    }

    /** Shows list (the search results) in place of the rows shown so far. */
    public void updateList(List<Disclosure> list) {
        // The list is kept by reference, and notifyDataSetChanged makes every visible row rebind
        // from it.
        disclosures = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView headline, date, issuer, txt_disclosure_attachment_count, txt_disclosure_source;
        ImageView sideArrow;

        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            date = itemView.findViewById(R.id.date);
            issuer = itemView.findViewById(R.id.issuer);
            sideArrow = itemView.findViewById(R.id.sideArrow);
            txt_disclosure_attachment_count = itemView.findViewById(R.id.txt_disclosure_attachment_count);
            txt_disclosure_source = itemView.findViewById(R.id.txt_disclosure_source);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read when tapped, so it matches the row's current place. It
            // can be NO_POSITION while the adapter is changing.
            if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition(), "");
        }
    }
}
