/*
 * Binds each minor record to a row showing a name and the NINMinor value. INVESTOR_Name is chosen
 * when the language equals "ar" ignoring case, and ENGLISH_Name otherwise. The caller's list is
 * kept as given, and rows have no click handling.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.GetMinorDetailsRecordModel;

import java.util.List;

/**
 * The accounts linked to the user (minors) on the profile screen: name and investor number. The
 * Arabic screen shows the investor's own name, the English one the English name.
 */
public class ProfileLinkedAccount_RA extends RecyclerView.Adapter<ProfileLinkedAccount_RA.ViewHolder> {

    private List<GetMinorDetailsRecordModel> records;
    private LayoutInflater mInflater;
    private String language;

    public ProfileLinkedAccount_RA(Context context, List<GetMinorDetailsRecordModel> records, String language) {
        this.mInflater = LayoutInflater.from(context);
        // Kept by reference; records must not be null, since getItemCount reads its size.
        this.records = records;
        this.language = language;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.profile_linked_account_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetMinorDetailsRecordModel item = records.get(position);
        // The language must not be null. Any code other than "ar", such as "en" or "fr", shows
        // ENGLISH_Name.
        holder.name.setText(language.equalsIgnoreCase("ar") ? item.INVESTOR_Name : item.ENGLISH_Name);
        holder.nin.setText(item.NINMinor);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, nin;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            nin = itemView.findViewById(R.id.nin);
        }
    }
}
