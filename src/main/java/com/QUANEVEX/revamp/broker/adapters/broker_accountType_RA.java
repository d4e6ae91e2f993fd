/*
 * Binds a list of broker_accountType records to broker_row_account_type rows. Each row's title and
 * description are chosen by language, and its tick and border follow the record's selection flag.
 * The adapter only reads that flag and never sets it, so changing a selection and refreshing the
 * rows is left to the listener that receives the tapped position.
 */
package com.QUANEVEX.revamp.broker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.broker.dto.broker_accountType;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the account types a broker offers, in the app language; selected rows show the tick and
 * the blue border. A tap reports the position to the listener, which toggles the selection.
 */
public class broker_accountType_RA extends RecyclerView.Adapter<broker_accountType_RA.ViewHolder> {

    /**
     * The empty starting list is replaced by the constructor's argument, which may be null;
     * getItemCount then reports zero rows. The adapter keeps the caller's list itself, so changes
     * the caller makes appear after the adapter is notified.
     */
    private List<broker_accountType> accountTypes = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Only "ar" selects the Arabic texts; any other value, including null, shows the English ones.
     */
    private String language;
    private RecyclerViewClickListener itemListener;

    public broker_accountType_RA(Context context, List<broker_accountType> accountTypes, String language, RecyclerViewClickListener clickli) {
        this.mInflater = LayoutInflater.from(context);
        this.accountTypes = accountTypes;
        this.language = language;
        this.itemListener = clickli;
    }

    @Override
    public broker_accountType_RA.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.broker_row_account_type, parent, false);
        return new broker_accountType_RA.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(broker_accountType_RA.ViewHolder holder, final int position) {
        final broker_accountType accountType = accountTypes.get(position);

        if ("ar".equals(language)) {
            holder.txtAccountTypeRowHeading.setText(accountType.getBroker_title_ar());
            holder.txtAccountTypeRowDesc.setText(accountType.getBroker_title_desc_ar());
        } else {
            holder.txtAccountTypeRowHeading.setText(accountType.getBroker_title());
            holder.txtAccountTypeRowDesc.setText(accountType.getBroker_title_desc());
        }

        // Comparing with Boolean.TRUE treats a null flag as not selected instead of throwing on
        // unboxing.
        if (Boolean.TRUE.equals(accountType.getBroker_is_selected())) {
            holder.imgBrokerTick.setVisibility(View.VISIBLE);
            holder.vwBrokerCellBorderBox.setBackgroundResource(R.drawable.borders_roundedcorners_blue);
        } else {
            // INVISIBLE rather than GONE keeps the tick's space, so the row's layout does not
            // shift when its selection changes.
            holder.imgBrokerTick.setVisibility(View.INVISIBLE);
            holder.vwBrokerCellBorderBox.setBackgroundResource(R.drawable.borders_roundedcorners);
        }

        // With no listener, taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.recyclerViewListClicked(v, position);
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return accountTypes == null ? 0 : accountTypes.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtAccountTypeRowHeading, txtAccountTypeRowDesc;
        ImageView imgBrokerTick;
        View vwBrokerCellBorderBox;

        ViewHolder(View itemView) {
            super(itemView);
            txtAccountTypeRowHeading = (TextView) itemView.findViewById(R.id.txtAccountTypeRowHeading);
            txtAccountTypeRowDesc = (TextView) itemView.findViewById(R.id.txtAccountTypeRowDesc);
            imgBrokerTick = (ImageView) itemView.findViewById(R.id.imgBrokerTick);
            vwBrokerCellBorderBox = itemView.findViewById(R.id.vwBrokerCellBorderBox);
        }
    }
}
