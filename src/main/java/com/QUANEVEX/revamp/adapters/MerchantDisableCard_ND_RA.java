/*
 * Binds one switch row per purchase type and rewrites the card settings profile string held in a
 * static field of IVestorCardFragment, so this adapter and that fragment share the same value. A
 * row's position picks its letter from LETTERS. A tap finds that letter in the profile in either
 * case and replaces it with the upper-case form (on) or the lower-case form (off). If the letter
 * is absent, it is appended. The listener then gets the position.
 */
package com.QUANEVEX.revamp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IvestorCard_Details;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.wallet.IVestorCardFragment;

import java.util.List;

/**
 * Rows of the purchase types, in the order of LETTERS: a type is switched on by its upper-case
 * letter in merchantGroupProfileName and off by its lower-case one; each change is reported to the
 * listener with the row.
 */
public class MerchantDisableCard_ND_RA extends RecyclerView.Adapter<MerchantDisableCard_ND_RA.ViewHolder> {
    /**
     * Row position i maps to character i here, so the rows must come in this order and number no
     * more than six.
     */
    static final String LETTERS = "FCGTUO";
    private List<IvestorCard_Details> rows;
    private LayoutInflater mInflater;
    private OnItemClickListener mClickListener;

    public MerchantDisableCard_ND_RA(Context context, List<IvestorCard_Details> rows, String language, OnItemClickListener onItemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.rows = rows;
        this.mClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ivestor_card_control_details_nd_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        IvestorCard_Details row = rows.get(position);
        holder.headline.setText(row.title);
        holder.tv_desc.setVisibility(View.GONE);
        holder.sideArrow.setVisibility(View.GONE);
        holder.toggle_switch.setChecked(row.toggleChecked);
        // A click listener is used rather than a checked-change one, so the setChecked call above
        // never rewrites the profile while a row is being bound.
        holder.toggle_switch.setOnClickListener(v -> {
            // The switch has already flipped itself when the click arrives, so its state is copied
            // into the row before the letter is chosen.
            row.toggleChecked = holder.toggle_switch.isChecked();
            char letter = LETTERS.charAt(position);
            String profile = IVestorCardFragment.cardSettingsObj.merchantGroupProfileName;
            // Searching the upper-cased copy finds the letter whatever its case. Example: profile
            // "FcG" with position 1 switched on gives at = 1 and value 'C', so the result is
            // "FCG".
            int at = profile.toUpperCase().indexOf(letter);
            char value = row.toggleChecked ? letter : Character.toLowerCase(letter);
            // A missing letter is appended at the end. Example: profile "F" with position 3
            // switched on gives "FT", so letters built this way follow tap order, not LETTERS
            // order.
            IVestorCardFragment.cardSettingsObj.merchantGroupProfileName = at < 0 ? profile + value
                    : profile.substring(0, at) + value + profile.substring(at + 1);
            mClickListener.onItemClick(position, "");
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView headline, tv_desc;
        Switch toggle_switch;
        ImageView sideArrow;

        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            sideArrow = itemView.findViewById(R.id.sideArrow);
            toggle_switch = itemView.findViewById(R.id.toggle_switch);
        }
    }
}
