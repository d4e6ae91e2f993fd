/*
 * Shows a list of IPO entries, each row with the issuer's full name, status, status date and a
 * Glide-loaded icon, and opens a details screen when a row is tapped. A tap first writes the
 * entry's symbol, ID and margin flag to shared preferences. It then navigates through the tapped
 * view's NavController, along the action chosen by the fragment name given at construction. The
 * clickView field is shared between binding and the click handler so that the navigation call has
 * a view to resolve the controller from.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IPOObj;
import com.QUANEVEX.utils.CommonMethods;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IPOs_RA extends RecyclerView.Adapter<IPOs_RA.ViewHolder> {

    private List<IPOObj> items2;
    private List<IPOObj> IPOsArray = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;
    private String fragmentName;
    /**
     * Holds the last bound or last tapped row view. redirectToDetails uses it to find the
     * NavController, so it must point at a view in the hierarchy before that method runs.
     */
    private View clickView;

    // data is passed into the constructor
    public IPOs_RA(Context context, List<IPOObj> e_forms, String language, String fragName) {
        this.mInflater = LayoutInflater.from(context);
        this.IPOsArray = e_forms;
        this.context = context;
        this.language = language;
        this.fragmentName = fragName;

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ipo_row_main_cell, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        clickView = holder.itemView;
        IPOObj IPOObj = IPOsArray.get(position);
        holder.ipo_issuer_symbol.setText(IPOObj.getIpo_issuer_full_name());
        holder.ipo_status.setText(IPOObj.getIpo_status());
        holder.ipo_status_date.setText(IPOObj.getIpo_status_date());
        // Glide starts a new load on every bind, so a recycled row's icon is replaced by the newly
        // bound entry's image.
        Glide.with(context).load(IPOObj.getIpo_icon_url()).into(holder.ipo_imgIcon);

        String currentLocale = Locale.getDefault().getLanguage();

        // stores the view of the row clicked
        holder.itemView.setOnClickListener((View.OnClickListener) view -> {
            // Set to the tapped view before redirecting, because otherwise clickView points at
            // whichever row was bound last, not the one tapped.
            clickView = view;
            redirectToDetails(IPOObj);
        });

    }

    public void redirectToDetails(IPOObj IPOObj){

        // All three values are saved before navigating, so they are already stored when the
        // destination screen opens.
        CommonMethods.saveSharedPreference(this.context, "IPO_CompanyName", IPOObj.ipo_issuer_symbol);
        CommonMethods.saveSharedPreference(this.context, "IPOID", IPOObj.ipo_ID);
        // The flag is stored as the string "true" or "false", so readers must compare it as text.
        CommonMethods.saveSharedPreference(this.context, "is_margin_already_applied_for_this", String.valueOf(IPOObj.isMarginApplied));

        // Only "dashboard" and "subscriptions" lead anywhere. Any other fragment name still saves
        // the preferences but stays on the current screen.
        if(fragmentName.equals("dashboard")){
            Navigation.findNavController(clickView).navigate(R.id.action_action_home_to_IPO_details_ND);
        }
        else if(fragmentName.equals("subscriptions")){
            Navigation.findNavController(clickView).navigate(R.id.action_frag_ipo_my_subscriptions_nd_to_IPO_details_ND);
        }



    }

    // total number of rows
    @Override
    public int getItemCount() {
        // If IPOsArray is null or size() throws, the exception is caught and the list shows no
        // rows.
        try {
            return IPOsArray.size();
        } catch (Exception e){
            return 0;
        }
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView ipo_issuer_symbol, ipo_status, ipo_status_date;
        ImageView ipo_side_arrow, ipo_imgIcon;
        ConstraintLayout cl;

        ViewHolder(View itemView) {
            super(itemView);
            ipo_issuer_symbol = itemView.findViewById(R.id.ipo_issuer_symbol);
            ipo_status = itemView.findViewById(R.id.ipo_status);
            ipo_side_arrow = itemView.findViewById(R.id.ipo_side_arrow);
            ipo_imgIcon = itemView.findViewById(R.id.ipo_imgIcon);
            ipo_status_date = itemView.findViewById(R.id.ipo_status_date);

            cl = itemView.findViewById(R.id.ipo_cell_bg);

            // The tint is applied once, when the holder is created, so every row shares it
            // whatever its data.
            cl.setBackgroundColor(Color.parseColor("#FFFBEB"));

        }

        @Override
        public void onClick(View view) {

        }
    }

    // convenience method for getting data at click position
    public IPOObj getItem(int id) {
        // Throws IndexOutOfBoundsException when id is outside 0 to size minus 1.
        return IPOsArray.get(id);
    }

}
