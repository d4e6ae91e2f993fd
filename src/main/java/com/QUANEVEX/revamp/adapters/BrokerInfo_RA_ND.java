/*
 * Binds broker account records to rows through the generated BrokerinfoItemNd binding. The
 * constructor keeps the given list, or an empty one when the list is null, so the row count is
 * never read from a null list.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.databinding.BrokerinfoItemNdBinding;
import com.QUANEVEX.dto.BrokerInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's broker accounts on the profile screen: broker name in the screen's language, account
 * number, opening date and a status light (green for an active account, "A").
 */
public class BrokerInfo_RA_ND extends RecyclerView.Adapter<BrokerInfo_RA_ND.ViewHolder> {

    private List<BrokerInfoModel> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private String language;

    public BrokerInfo_RA_ND(Context context, List<BrokerInfoModel> records, String language) {
        this.mInflater = LayoutInflater.from(context);
        // A reply without broker rows leaves the list empty.
        if (records != null)
            this.records = records;
        this.language = language;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(BrokerinfoItemNdBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrokerInfoModel item = records.get(position);
        // Any language other than "ar" shows the English name, and language must not be null.
        holder.binding.name.setText(language.equalsIgnoreCase("ar") ? item.BROKERNAMEAR : item.BROKERNAMEEN);
        holder.binding.account.setText(item.ACCOUNT);
        holder.binding.date.setText(item.EFFECTIVEDATE);
        // "A" in any case gives the green light. Any other status, null included, gives dark red,
        // because the literal's equalsIgnoreCase accepts null. The status description becomes the
        // image's content description, which screen readers announce.
        holder.binding.status.setImageResource("A".equalsIgnoreCase(item.STATUS) ? R.drawable.greenled : R.drawable.darkredled);
        holder.binding.status.setContentDescription(item.STATUSDESC);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        BrokerinfoItemNdBinding binding;

        /**
         * The binding's root view serves as the row's item view.
         */
        ViewHolder(BrokerinfoItemNdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
