/*
 * Shows investor accounts as selectable cards, each with the account number, the name and a role
 * tag. Each card's border and tick come from the account's root flag and selected flag. A click
 * saves the account number under "selected_nin" in shared preferences and then passes the view and
 * the bound position to a RecyclerViewClickListener. That listener is held in a static field, so
 * the adapter constructed most recently sets it for every instance.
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
import com.QUANEVEX.dto.ipo_Account;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class ipo_AccountList_RA extends RecyclerView.Adapter<ipo_AccountList_RA.ViewHolder> {

    private List<ipo_Account> ipoAccountList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String  language;
    /**
     * Static, so every instance of this adapter calls whichever listener the last constructor
     * stored.
     */
    private static RecyclerViewClickListener itemListener;

    public ipo_AccountList_RA(Context context, List<ipo_Account> cases, String language, RecyclerViewClickListener itemListener) {
        this.mInflater = LayoutInflater.from(context);
        this.ipoAccountList = cases;
        this.context = context;
        this.language = language;
        ipo_AccountList_RA.itemListener = itemListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ipo_row_account_list, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textviews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ipo_Account stringArray = ipoAccountList.get(position);
        holder.txtNIN.setText(stringArray.getIpo_NIN().trim());

        holder.txtInvestorName_Role.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        holder.txtNIN.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        // The last row shows only the investor name, with no self or minor tag.
        if (position==ipoAccountList.size() -1) {
            holder.txtInvestorName_Role.setText(stringArray.getIpo_investor_name().trim());
        }else {
            // An is_root value of "1" tags the row as self, "0" as minor, and any other value
            // clears the name text entirely.
            if (stringArray.getIpo_is_root().equals("1")) {
                holder.txtInvestorName_Role.setText(stringArray.getIpo_investor_name().trim() + " · " + context.getString(R.string.ipo_self));
            } else if (stringArray.getIpo_is_root().equals("0")) {
                holder.txtInvestorName_Role.setText(stringArray.getIpo_investor_name().trim() + " · " + context.getString(R.string.ipo_minor));
            } else {
                holder.txtInvestorName_Role.setText("");
            }
        }

        // A selected account shows the tick and a blue border, and root accounts get their own
        // variant of each border. INVISIBLE hides the tick but keeps its space, so the layout does
        // not shift.
        if(stringArray.getIpo_is_selected()){
            holder.imgTick.setVisibility(View.VISIBLE);
            if(stringArray.getIpo_is_root().equals("1")) {
                holder.vwCellBorder.setBackgroundResource(R.drawable.borders_roundedcorners_root_nin_blue);
            }else{
                holder.vwCellBorder.setBackgroundResource(R.drawable.borders_roundedcorners_blue);
            }
        }else{
            holder.imgTick.setVisibility(View.INVISIBLE);
            if(stringArray.getIpo_is_root().equals("1")) {
                holder.vwCellBorder.setBackgroundResource(R.drawable.borders_roundedconers_root_nin);
            }else{
                holder.vwCellBorder.setBackgroundResource(R.drawable.borders_roundedcorners);
            }
        }

        // The lambda captures the position at bind time, so the listener gets the position from
        // the last bind, not the holder's current adapter position.
        holder.itemView.setOnClickListener(view -> {
            try{
                // The preference is written before the listener runs, so the listener can read the
                // new selection. Any exception from either step is swallowed.
                CommonMethods.saveSharedPreference(context, "selected_nin", stringArray.ipo_NIN);
                if (itemListener!=null)itemListener.recyclerViewListClicked(view, position);
            }catch (Exception ignored){}
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Any exception thrown while reading the size gives 0 rows instead of an error.
        try{
            return ipoAccountList.size();
        }catch (Exception e){
            return 0;
        }
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtInvestorName_Role, txtNIN;
        View vwCellBorder;
        ImageView imgTick;

        ViewHolder(View itemView) {
            super(itemView);
            txtNIN = itemView.findViewById( R.id.txtNIN );
            txtInvestorName_Role = itemView.findViewById( R.id.txtInvestorName_Role );
            vwCellBorder = itemView.findViewById( R.id.vwCellBorder );
            imgTick = itemView.findViewById( R.id.imgTick );
        }

        @Override
        public void onClick(View view) {
        }
    }

    // convenience method for getting data at click position
    public ipo_Account getItem(int id) {
        return ipoAccountList.get(id);
    }

}
