/*
 * Binds a list of relative entries to editable rows. Each row has a company name field, a full
 * name field, a relationship spinner, and add and delete icons. Every user change is first stored
 * as a keyed tag on the view that changed. That view and a row position are then passed to the
 * click listener, which reads the new value from the tag rather than from the list. The adapter
 * never changes the list itself; it only reads entries and reports events.
 */
package com.QUANEVEX.revamp.broker.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.broker.dto.broker_personDetail_relative;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class broker_personalDetailRel_RA extends RecyclerView.Adapter<broker_personalDetailRel_RA.ViewHolder> {

    private List<broker_personDetail_relative> brokerPersonalDetailRels = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;
    /**
     * Static, so every instance of this adapter shares one listener, and each constructor call
     * replaces it for all of them.
     */
    private static RecyclerViewClickListener itemListener;
    /**
     * Options for the relationship spinner; a row's saved relationship is preselected only if it
     * equals one of these strings.
     */
    private ArrayList<String> spnrValues;

    /**
     * The list is kept by reference, so changes the caller makes to it appear here once the
     * adapter is refreshed.
     */
    public broker_personalDetailRel_RA(Context context, List<broker_personDetail_relative> brokerShares, String language, RecyclerViewClickListener clickli, ArrayList<String> spnrValues) {
        this.mInflater = LayoutInflater.from(context);
        this.brokerPersonalDetailRels = brokerShares;
        this.context = context;
        this.language = language;
        itemListener = clickli;
        this.spnrValues = spnrValues;
    }


    @Override
    public broker_personalDetailRel_RA.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.broker_row_add_relative, parent, false);
        return new broker_personalDetailRel_RA.ViewHolder(view);
    }

    /**
     * Fills the captions and entered values from the entry, then attaches listeners that report
     * each edit, selection and icon tap through the shared listener.
     */
    @Override
    public void onBindViewHolder(broker_personalDetailRel_RA.ViewHolder holder, final int position) {
        final broker_personDetail_relative currentpddetail = brokerPersonalDetailRels.get(position);
        final ViewHolder finalHolder = holder;
        holder.txtUserCompanyName.setText(currentpddetail.getUser_company_name());
        holder.txtUserCompanyNameValue.setText(currentpddetail.getUser_company_name_value());
        holder.txtUserFullName.setText(currentpddetail.getUser_full_name());
        holder.txtUserFullNameValue.setText(currentpddetail.getUser_full_name_value());
        holder.txtUserRelationship.setText(currentpddetail.getUser_relationship());
        // A new spinner adapter is built on every bind from the same option list, so each row
        // shows the options held at bind time.
        ArrayAdapter genderArrayAdapter = new ArrayAdapter(context,
                android.R.layout.simple_spinner_item, spnrValues);
        genderArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.spnUserRelationshipValue.setAdapter(genderArrayAdapter);
        // On selection, the chosen text is stored under the relationship tag key and reported with
        // getAdapterPosition, which follows the row's current place even after rows above it are
        // added or removed.
        holder.spnUserRelationshipValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String title = parent.getItemAtPosition(position).toString();
                holder.spnUserRelationshipValue.setTag(R.string.broker_tag_user_relative_relationship, title);
                if (itemListener != null)
                    itemListener.recyclerViewListClicked(finalHolder.spnUserRelationshipValue, finalHolder.getAdapterPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Preselects the saved relationship by exact equals against each option. For options
        // Father and Mother and a saved value of Mother, index 1 is selected. With no match, no
        // selection call is made and the spinner's existing selection stands.
        for (int i = 0; i < holder.spnUserRelationshipValue.getCount(); i++) {
            if (holder.spnUserRelationshipValue.getItemAtPosition(i).equals(currentpddetail.getUser_relationship_value())
            ) {
                holder.spnUserRelationshipValue.setSelection(i);
                break;
            }
        }
        Glide.with(context)

                .load(R.drawable.add_circle)
                .into(holder.img_add_remove_relative);


        Glide.with(context)

                .load(R.drawable.delete_red)
                .into(holder.imgDeleteRelative);


        // Both icons report through the same listener call, so the tag values 1 for add and 0 for
        // delete let the listener tell the two taps apart.
        holder.img_add_remove_relative.setTag(R.string.broker_tag_user_relative, 1);
        holder.imgDeleteRelative.setTag(R.string.broker_tag_user_relative, 0);
        // Hiding delete when the list holds one entry leaves at least one row on screen; the add
        // icon stays visible on every row.
        if (brokerPersonalDetailRels.size() == 1) {
            holder.imgDeleteRelative.setVisibility(View.GONE);
        } else {
            holder.imgDeleteRelative.setVisibility(View.VISIBLE);

        }

        // Icon taps report the position captured at bind time rather than getAdapterPosition; any
        // exception thrown by the listener is swallowed.
        holder.img_add_remove_relative.setOnClickListener((v) -> {
            try {
                if (itemListener != null)
                    itemListener.recyclerViewListClicked(v, position);
            } catch (Exception ex) {
            }
        });

        holder.imgDeleteRelative.setOnClickListener((v) -> {
            try {
                if (itemListener != null)
                    itemListener.recyclerViewListClicked(v, position);
            } catch (Exception ex) {
            }
        });


        // After each change, the full text is stored under the company name tag key and reported
        // with the row's current adapter position, so the listener gets one call per edit.
        holder.txtUserCompanyNameValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                finalHolder.txtUserCompanyNameValue.setTag(R.string.broker_tag_user_relative_company_name, s.toString());
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(finalHolder.txtUserCompanyNameValue, finalHolder.getAdapterPosition());
                }
            }
        });


        // Same pattern as the company field, using the full name tag key.
        holder.txtUserFullNameValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                finalHolder.txtUserFullNameValue.setTag(R.string.broker_tag_user_relative_name, s.toString());
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(finalHolder.txtUserFullNameValue, finalHolder.getAdapterPosition());
                }
            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // A null list makes size throw, which is caught here, so the adapter reports zero rows
        // instead of failing.
        try {
            return brokerPersonalDetailRels.size();
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Returns the entry at the given index with no bounds check; an index outside the list throws.
     */
    public broker_personDetail_relative getItem(int id) {
        return brokerPersonalDetailRels.get(id);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The caption views show the entry's field labels; the editable views and the spinner hold
         * what the user enters.
         */
        TextView txtUserFullName, txtUserRelationship, txtUserCompanyName;
        EditText txtUserFullNameValue, txtUserCompanyNameValue;
        Spinner spnUserRelationshipValue;
        ImageView img_add_remove_relative, imgDeleteRelative;

        ViewHolder(View itemView) {
            super(itemView);
            txtUserFullName = (TextView) itemView.findViewById(R.id.txtUserFullName);
            txtUserRelationship = (TextView) itemView.findViewById(R.id.txtUserRelationship);
            txtUserCompanyName = (TextView) itemView.findViewById(R.id.txtUserCompanyName);
            txtUserFullNameValue = (EditText) itemView.findViewById(R.id.txtUserFullNameValue);
            txtUserCompanyNameValue = (EditText) itemView.findViewById(R.id.txtUserCompanyNameValue);
            spnUserRelationshipValue = (Spinner) itemView.findViewById(R.id.spnUserRelationshipValue);
            img_add_remove_relative = (ImageView) itemView.findViewById(R.id.img_add_remove_relative);
            imgDeleteRelative = (ImageView) itemView.findViewById(R.id.imgDeleteRelative);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
