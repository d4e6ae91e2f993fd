/*
 * Builds the side menu, one row per title string, and gives each row the icon at the same index in
 * a fixed drawable table. Each bind first restores full opacity, the click listener and the
 * original layout params. It then adjusts the row from shared static state: guest mode in
 * Constants dims a set of entries, and settings in Constants.login_app_settings_JSONObj can dim,
 * collapse or tag particular entries. Entries are recognised by comparing trimmed titles, ignoring
 * case, with string resources. A tap sends the position and the lowercase title to the
 * OnItemClickListener.
 */
package com.QUANEVEX.revamp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SideMenu_RA extends RecyclerView.Adapter<SideMenu_RA.ViewHolder> {

    private LayoutInflater mInflater;
    OnItemClickListener click;

    private List<String> titles = new ArrayList<>();
    private Context context;

    /**
     * Icons are looked up by row position, so each title gets the icon at its own index. The table
     * has 14 entries, so a fifteenth title would throw ArrayIndexOutOfBoundsException in
     * onBindViewHolder.
     */
    private int[] drawables = {R.drawable.nd_profile,
            R.drawable.update_tax_info,
            R.drawable.start_trading,
            R.drawable.nd_sidemenu_notifications,
            R.drawable.nd_settings,
            R.drawable.nd_eipo,
            R.drawable.nd_smartvoting,
            R.drawable.nd_eservices,
            R.drawable.nd_eboard,
            R.drawable.nd_contactus,
            R.drawable.nd_aboutdfm,
            R.drawable.delete_red,
            R.drawable.nd_faq,
            R.drawable.nd_issuetoken
    };

    public SideMenu_RA(Context context, List<String> data, OnItemClickListener click) {
        this.mInflater = LayoutInflater.from(context);
        // The new list is replaced at once by the caller's list, which the adapter keeps without
        // copying.
        this.titles = new ArrayList<>();
        this.titles = data;
        this.context = context;
        this.click = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_navigation_nd, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        String record = titles.get(position);
        holder.title.setText(record);

        // The click listener receives this tag; for example, " Settings " becomes "settings".
        holder.title.setTag(record.trim().toLowerCase());

        holder.icon.setImageResource(drawables[position]);

        // A recycled row may carry the dimmed, unclickable or zero-size state of another entry.
        holder.title.setAlpha(1f);
        holder.icon.setAlpha(1f);
        holder.itemView.setOnClickListener(holder);
        holder.itemView.setLayoutParams(holder.defaultParams);

        // The guest flag is read on every bind, so a change to Constants.isGuestModeOn affects
        // only rows bound after the change.
        if (Constants.isGuestModeOn){
            // Each title in this list is compared with its string resource, trimmed and ignoring
            // case. A match dims the row to half opacity and removes its click listener.
            if (
                    record.trim().equalsIgnoreCase(context.getResources().getString(R.string.side_menu_account_details).trim()) ||
                            record.trim().equalsIgnoreCase(context.getResources().getString(R.string.side_menu_update_your_info).trim()) ||
                            record.trim().equalsIgnoreCase(context.getResources().getString(R.string.side_menu_apply_for_trading_account).trim()) ||
                            record.trim().equalsIgnoreCase(context.getResources().getString(R.string.side_menu_notifications).trim()) ||
                            record.trim().equalsIgnoreCase(context.getResources().getString(R.string.side_menu_settings).trim()) ||
                            record.trim().equalsIgnoreCase(context.getResources().getString(R.string.side_menu_smart_voting).trim()) ||
                            record.trim().equalsIgnoreCase(context.getResources().getString(R.string.side_menu_delete_account).trim()) ||
                            record.trim().equalsIgnoreCase(context.getResources().getString(R.string.side_menu_ipo).trim()) ||
                            record.trim().equalsIgnoreCase(context.getResources().getString(R.string.eServices).trim()) ||
                            record.trim().equalsIgnoreCase(context.getResources().getString(R.string.track_request).trim()) ||
                            record.trim().equalsIgnoreCase(context.getResources().getString(R.string.logout).trim())
            ) {
                holder.title.setAlpha(0.5f);
                holder.icon.setAlpha(0.5f);
                // Clearing the listener also drops the one set in the ViewHolder constructor;
                // it is set back at the start of each bind.
                holder.itemView.setOnClickListener(null);
            } else {
                holder.title.setAlpha(1f);
                holder.icon.setAlpha(1f);
            }
        }

        // The update-info row is dimmed and disabled when the settings have no KYC key or its
        // value is blank. A JSONException while reading it is rethrown as a RuntimeException,
        // which ends the bind.
        if(record.trim().equalsIgnoreCase(context.getResources().getString(R.string.side_menu_update_your_info).trim())) {

            Boolean hideFromDisplay = false;

            if (!Constants.login_app_settings_JSONObj.has("KYC")) hideFromDisplay = true;
            else if (Constants.login_app_settings_JSONObj.has("KYC")) {
                try {
                    if (Constants.login_app_settings_JSONObj.getString("KYC").trim().equals("")) {
                        hideFromDisplay = true;
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            if (hideFromDisplay) {
                holder.title.setAlpha(0.5f);
                holder.icon.setAlpha(0.5f);
                holder.itemView.setOnClickListener(null);
            }

        }

        if(record.trim().equalsIgnoreCase(context.getResources().getString(R.string.side_menu_delete_account).trim())) {
            holder.title.setTextColor(context.getColor(R.color.red));
        }
        // The New tag is hidden here on every bind, and only the broker trading branch below can
        // show it again.
        holder.txtNewTag.setVisibility(View.INVISIBLE);
        try {
            // The update-info row collapses to zero size unless LoginType is "investor" and
            // ShowRequiredDocumentPopup is present and not "0". With "1" or any other value, the
            // row keeps its size.
            if (record.trim().equalsIgnoreCase(context.getResources().getString(R.string.side_menu_update_your_info).trim())){
                if (Constants.login_app_settings_JSONObj.has("LoginType")){
                    if (Constants.login_app_settings_JSONObj.getString("LoginType").trim().equalsIgnoreCase("investor")){
                        if (Constants.login_app_settings_JSONObj.has("ShowRequiredDocumentPopup")){
                            if (Constants.login_app_settings_JSONObj.getString("ShowRequiredDocumentPopup").trim().equalsIgnoreCase("0")){
                                // Zero-size layout params hide the row in the list while it still
                                // counts in getItemCount(); the original params are restored
                                // at the start of each bind.
                                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
                            }else if (Constants.login_app_settings_JSONObj.getString("ShowRequiredDocumentPopup").trim().equalsIgnoreCase("1")){
                                if (CommonMethods.getSharedPreference(context,"show_more_counter").trim().equals("0")){
                                }else{
                                }
                            }
                        }else{
                            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
                        }
                    }else{
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
                    }
                }else{
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        try {
            // The apply-for-trading row collapses unless LoginType is "investor" and
            // BrokerTrading_Mode is present and not "0". With mode "1", the New tag shows unless
            // the show_broker_onborarding_new_tag preference holds "1"; a preference of "0", for
            // example, shows the tag.
            if (record.trim().equalsIgnoreCase(context.getResources().getString(R.string.side_menu_apply_for_trading_account).trim())){
                if (Constants.login_app_settings_JSONObj.has("LoginType")){
                    if (Constants.login_app_settings_JSONObj.getString("LoginType").trim().equalsIgnoreCase("investor")){
                        if (Constants.login_app_settings_JSONObj.has("BrokerTrading_Mode")){
                            if (Constants.login_app_settings_JSONObj.getString("BrokerTrading_Mode").trim().equalsIgnoreCase("0")){
                                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
                            }else if (Constants.login_app_settings_JSONObj.getString("BrokerTrading_Mode").trim().equalsIgnoreCase("1")){
                                if (CommonMethods.getSharedPreference(context,"show_broker_onborarding_new_tag").trim().equals("1")){
                                    holder.txtNewTag.setVisibility(View.INVISIBLE);
                                }else{
                                    holder.txtNewTag.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
                            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
                        }
                    }else{
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
                    }
                }else{
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        ImageView icon, arrow;
        LinearLayout linearLayout;
        TextView txtNewTag;
        ViewGroup.LayoutParams defaultParams;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.icon);
            arrow = itemView.findViewById(R.id.arrow);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            txtNewTag = itemView.findViewById(R.id.txtNewTag);
            // These are the params that inflate() with a parent set from the layout XML. They are
            // kept so that each bind can undo the zero-size params.
            defaultParams = itemView.getLayoutParams();

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The tag is the trimmed lowercase title set in onBindViewHolder. The position is
            // passed as is and can be RecyclerView.NO_POSITION (-1) while the list is changing.
            // Disabled rows have no listener, so their taps never reach this method.
            if (click != null) click.onItemClick(getAdapterPosition(), title.getTag().toString());
        }
    }
}
