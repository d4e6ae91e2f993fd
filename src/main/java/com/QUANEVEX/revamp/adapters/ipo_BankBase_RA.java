/*
 * Shows bank-base options as selectable rows, one per ipo_BankBase, and records which one the user
 * taps. Each bind writes the option text and draws the tick and border from the item's selected
 * flag. A tap stores the row's position in shared preferences and then passes the view and
 * position to the click listener. The adapter never changes the selected flags itself, so the
 * highlighted row shows whatever the list held at the last bind.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ipo_BankBase;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class ipo_BankBase_RA extends RecyclerView.Adapter<ipo_BankBase_RA.ViewHolder> {

    private List<ipo_BankBase> bankBaseList = new ArrayList<>();
    /**
     * Static, so every instance of this adapter shares one listener, and each constructor call
     * replaces it with the one passed last.
     */
    private static RecyclerViewClickListener itemListener;
    private LayoutInflater mInflater;
    private Context context;
    private String language;


    public ipo_BankBase_RA(Context context, List<ipo_BankBase> bankBaseList,String lan ,RecyclerViewClickListener itemListener) {
        mInflater = LayoutInflater.from(context);
        // The list is kept by reference, so later changes the caller makes to that same list are
        // what binding and getItemCount read.
        this.bankBaseList = bankBaseList;
        this.context = context;
        this.language = lan;
        ipo_BankBase_RA.itemListener = itemListener;

    }


    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ipo_row_bankbase, parent, false);
        return new ViewHolder(view);
    }


    // binds the data
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ipo_BankBase bankbase = bankBaseList.get(position);

        holder.txtBankBaseHeading.setText(bankbase.getIpo_bank_option());


            // Both branches set the tick and the border because a recycled holder keeps whatever
            // the previous row left on it.
            if (bankbase.getIpo_bankoption_is_selected()) {
                holder.imgTickBankBase.setVisibility(View.VISIBLE);
                holder.vwCellBorderBoxBankBase.setBackgroundResource(R.drawable.borders_roundedcorners_blue);
            } else {
                holder.imgTickBankBase.setVisibility(View.INVISIBLE);
                holder.vwCellBorderBoxBankBase.setBackgroundResource(R.drawable.borders_roundedcorners);
            }



        holder.itemView.setOnClickListener(v -> {
            try {

                // The position is saved as text, so tapping the third row stores "2". It is
                // written before the listener runs, so the listener can read it back; any
                // exception here is swallowed and the tap then does nothing more.
                CommonMethods.saveSharedPreference(context, "selected_bankbase_option", String.valueOf(position));
                if (ipo_BankBase_RA.itemListener != null) {
                    ipo_BankBase_RA.itemListener.recyclerViewListClicked(v, position);
                }

            } catch (Exception ignored) {
            }
        });

    }


    // total number of rows
    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the catch turns that into zero rows.
        try {
            return bankBaseList.size();

        } catch (Exception e) {
            return 0;
        }
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtBankBaseHeading;
        ImageView imgTickBankBase;
        View vwCellBorderBoxBankBase;


        ViewHolder(View itemView) {
            super(itemView);

            txtBankBaseHeading = (TextView) itemView.findViewById(R.id.txtBankBaseHeading);
            imgTickBankBase = (ImageView) itemView.findViewById(R.id.imgTickBankBase);
            vwCellBorderBoxBankBase = itemView.findViewById(R.id.vwCellBorderBoxBankBase);


        }
        @Override
        public void onClick(View view) {

        }
    }

    // convenience method for getting data at click position
    public ipo_BankBase getItem(int id) {
        // Throws IndexOutOfBoundsException for an id outside 0 to size minus one.
        return bankBaseList.get(id);
    }





}
