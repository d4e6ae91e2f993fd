/*
 * Adapter for the card-disable rows that also writes the card's master status into the shared
 * IVestorCardFragment.cardSettingsObj. Row 0's switch goes through setCardOn: directly when
 * switched on, and after a confirm dialog when switched off. Every other switch is only passed to
 * the listener by position. setCardOn marks the period rows greyed or not through their desc field
 * and rebinds all rows, so each bind rebuilds the greyed state from the data.
 */
package com.QUANEVEX.revamp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IvestorCard_Details;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.wallet.IVestorCardFragment;

import java.util.List;

/**
 * Rows of the card-disable screen: row 0 switches the card itself (masterStatus), the rows whose
 * toggle is "no" are headings, and the other rows are the auto-disable periods, greyed out while
 * their desc is "disable" (the card is off). Every change is reported to the listener with the row.
 */
public class AutoDisableCard_ND_RA extends RecyclerView.Adapter<AutoDisableCard_ND_RA.ViewHolder> {
    private List<IvestorCard_Details> rows;
    private LayoutInflater mInflater;
    private OnItemClickListener mClickListener;
    private Context context;
    private String language;

    public AutoDisableCard_ND_RA(Context context, List<IvestorCard_Details> rows, String language, OnItemClickListener onItemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.rows = rows;
        this.mClickListener = onItemClickListener;
        this.context = context;
        this.language = language;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ivestorcard_autodisablecard_row_nd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        IvestorCard_Details row = rows.get(position);
        holder.headline.setText(row.title);
        holder.tv_desc.setVisibility(View.GONE);
        holder.sideArrow.setVisibility(View.GONE);
        // toggle must be non-null for every row. A row whose toggle is not "yes" shows no switch,
        // but its checked state is still set from toggleChecked.
        holder.toggle_switch.setVisibility(row.toggle.equalsIgnoreCase("yes") ? View.VISIBLE : View.GONE);
        holder.toggle_switch.setChecked(row.toggleChecked);

        // Row 0 is never greyed, so the card can always be switched back on. A period row whose
        // desc is "disable" is dimmed to half opacity, and its switch cannot be pressed.
        boolean greyed = position > 0 && "disable".equals(row.desc);
        holder.itemView.setAlpha(greyed ? 0.5f : 1f);
        holder.toggle_switch.setEnabled(!greyed);

        // The click has already flipped the switch, so isChecked gives the new state the user
        // asked for.
        holder.toggle_switch.setOnClickListener(v -> {
            boolean isSwitchOn = holder.toggle_switch.isChecked();
            if (position != 0) {
                mClickListener.onItemClick(position, "");
            } else if (isSwitchOn) {
                setCardOn(true);
            } else {
                String message;
                if (language.equalsIgnoreCase("ar")) {
                    // The Arabic message puts the card status after the second warning and ends
                    // with the Arabic question mark. Every other language puts the card status
                    // between the two warnings.
                    message = context.getString(R.string.iVESTOR_Warning1) + " " + context.getString(R.string.iVESTOR_Warning2) + " " + context.getString(R.string.MyiVESTOR_CardStatus) + "؟";
                } else {
                    message = context.getString(R.string.iVESTOR_Warning1) + " " + context.getString(R.string.MyiVESTOR_CardStatus) + " " + context.getString(R.string.iVESTOR_Warning2) + "?";
                }
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.MyiVESTOR_PopupTitle))
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) -> {
                            setCardOn(false);
                            dialog.cancel();
                        })
                        .setNegativeButton(R.string.iVESTOR_Msg7, (DialogInterface dialog, int which) -> {
                            holder.toggle_switch.setChecked(true);
                            dialog.cancel();
                        }).show();
            }
        });
    }

    /** Switches the card on or off with no end time; the periods can be chosen only while it is on. */
    private void setCardOn(boolean on) {
        IVestorCardFragment.cardSettingsObj.masterStatus = on ? "ON_FOR_TIME" : "OFF";
        // masterOnUntil is taken from dateOnUntil whichever way the card is switched.
        IVestorCardFragment.cardSettingsObj.masterOnUntil = IVestorCardFragment.dateOnUntil();
        rows.get(0).toggleChecked = on;
        // The loop starts at 1 to skip the card row, and only rows with a switch change, so
        // headings keep their desc. For example, switching off with rows [card, heading, 1 hour, 1
        // day] sets desc to "disable" on the last two.
        for (int i = 1; i < rows.size(); i++) {
            if (rows.get(i).toggle.equalsIgnoreCase("yes")) {
                rows.get(i).desc = on ? "" : "disable";
            }
        }
        // All rows are rebound so the new desc values update the dimming, and then the listener is
        // told about row 0.
        notifyDataSetChanged();
        mClickListener.onItemClick(0, "");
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
