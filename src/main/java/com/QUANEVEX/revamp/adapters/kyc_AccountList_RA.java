/*
 * RecyclerView adapter that lists KYC accounts, each with a NIN and an investor name that may
 * carry a role label. Each bind first restores the default background and text colors that the
 * ViewHolder captured at creation. It then applies, in order: status styling (spinner, error in
 * red, success in green), the name and role text, and selected styling. A selected row fades in
 * with a blue filled background that replaces the status border. A tap saves the account's NIN
 * under "selected_nin" and notifies the static click listener.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.kyc_Account;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class kyc_AccountList_RA extends RecyclerView.Adapter<kyc_AccountList_RA.ViewHolder> {

    private List<kyc_Account> kycAccountList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * The field is static, so each new adapter replaces the listener seen by every instance.
     */
    private static RecyclerViewClickListener itemListener;
    private Context context;
    private String language;

    public kyc_AccountList_RA(Context context, List<kyc_Account> kycAccountList, String language, RecyclerViewClickListener itemListener) {
        this.mInflater = LayoutInflater.from(context);
        this.kycAccountList = kycAccountList;
        this.context = context;
        this.language = language;
        kyc_AccountList_RA.itemListener = itemListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public kyc_AccountList_RA.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.kyc_row_account_list, parent, false);
        return new kyc_AccountList_RA.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final kyc_AccountList_RA.ViewHolder holder, final int position) {
        Animation animation1;
        // The fade-in is loaded on every bind but only started for selected rows.
        animation1 = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        final kyc_Account kycAccount = kycAccountList.get(position);
        holder.txtNIN.setText(kycAccount.getKyc_NIN().trim());
        // This reset must come before the status branches. A recycled holder may still carry red
        // or green colors and borders from another account, and without the reset they would leak
        // onto rows with no status.
        holder.txtInvestorName_Role.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        holder.txtNIN.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        holder.vwCellBorderBg.setBackground(holder.defaultBorderBg);
        holder.txtNIN.setTextColor(holder.defaultNINColors);
        holder.txtInvestorName_Role.setTextColor(holder.defaultNameColors);


        // an empty status icon means the check is still running
        if(kycAccount.getKyc_status_icon().trim().equals("")){
            holder.progressCircle.setVisibility(View.VISIBLE);
            holder.imgTick.setVisibility(View.GONE);
        }
        else{
            holder.progressCircle.setVisibility(View.GONE);
            holder.imgTick.setVisibility(View.VISIBLE);

            if (kycAccount.getKyc_status_icon().trim().equals("kyc_error")) {
                Glide.with(context).load(R.drawable.kyc_error).into(holder.imgTick);
                holder.vwCellBorderBg.setBackgroundResource(R.drawable.borders_roundedcorners_red);
                holder.txtNIN.setTextColor(context.getColor(R.color.red));
                holder.txtInvestorName_Role.setTextColor(context.getColor(R.color.red));
            } else if (kycAccount.getKyc_status_icon().trim().equals("kyc_success")) {
                Glide.with(context).load(R.drawable.kyc_success).into(holder.imgTick);
                holder.vwCellBorderBg.setBackgroundResource(R.drawable.borders_roundedcorners_green);
                holder.txtNIN.setTextColor(context.getColor(R.color.broker_banner_green_text));
                holder.txtInvestorName_Role.setTextColor(context.getColor(R.color.broker_banner_green_text));
            }
        }

        // The last row shows the name alone. For example, with three accounts, index 2 gets no
        // role suffix.
        if(position == kycAccountList.size()-1){
            holder.txtInvestorName_Role.setText(kycAccount.getKyc_investor_name().trim());
        }else{
            // "1" appends a middle dot and the ipo_self string and "0" appends the ipo_minor
            // string; any other value clears the text entirely, name included.
            if (kycAccount.getKyc_is_root().equals("1")) {
                holder.txtInvestorName_Role.setText(kycAccount.getKyc_investor_name().trim() + " \u00b7 " + context.getString(R.string.ipo_self));
            } else if (kycAccount.getKyc_is_root().equals("0")) {
                holder.txtInvestorName_Role.setText(kycAccount.getKyc_investor_name().trim() + " \u00b7 " + context.getString(R.string.ipo_minor));
            } else {
                holder.txtInvestorName_Role.setText("");
            }
        }



        // For a selected row the blue filled background replaces the red or green border, but the
        // status text colors set above stay in place.
        if (kycAccount.getKyc_is_selected()) {
                holder.vwCellBorderBg.startAnimation(animation1);
            holder.vwCellBorderBg.setBackgroundResource(R.drawable.borders_roundedcorners_blue_filled);
        } else {
            // Unselected rows get the status image, border and colors applied again, matching the
            // earlier status branch.
            if (kycAccount.getKyc_status_icon().trim().equals("kyc_error")) {
                Glide.with(context).load(R.drawable.kyc_error).into(holder.imgTick);
                holder.vwCellBorderBg.setBackgroundResource(R.drawable.borders_roundedcorners_red);
                holder.txtNIN.setTextColor(context.getColor(R.color.red));
                holder.txtInvestorName_Role.setTextColor(context.getColor(R.color.red));
            } else if (kycAccount.getKyc_status_icon().trim().equals("kyc_success")) {
                Glide.with(context).load(R.drawable.kyc_success).into(holder.imgTick);
                holder.vwCellBorderBg.setBackgroundResource(R.drawable.borders_roundedcorners_green);
                holder.txtNIN.setTextColor(context.getColor(R.color.broker_banner_green_text));
                holder.txtInvestorName_Role.setTextColor(context.getColor(R.color.broker_banner_green_text));
            }
        }


        holder.itemView.setOnClickListener(view -> {
            try {
                // This saves the raw kyc_NIN field, while the row displays the trimmed value.
                CommonMethods.saveSharedPreference(context, "selected_nin", kycAccount.kyc_NIN);
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(view, position);
                }
            } catch (Exception ex) {

            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // A null list makes size() throw; the catch returns 0 rows.
        int k = 0;
        try {
            k = kycAccountList.size();
        } catch (Exception ex) {
            k = 0;
        }
        return k;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtNIN;
        TextView txtInvestorName_Role;
        View vwCellBorder;
        View vwCellBorderBg;
        ImageView imgTick;
        ProgressBar progressCircle;
        /**
         * These three defaults come from the freshly inflated layout before any bind changes it.
         * onBindViewHolder uses them to undo status and selection styling when the holder is
         * reused.
         */
        Drawable defaultBorderBg;
        ColorStateList defaultNINColors;
        ColorStateList defaultNameColors;

        ViewHolder(View itemView) {
            super(itemView);
            txtNIN = itemView.findViewById(R.id.kyc_txtNIN);
            txtInvestorName_Role = itemView.findViewById(R.id.kyc_txtInvestorName_Role);
            vwCellBorder = itemView.findViewById(R.id.kyc_vwCellBorder);
            vwCellBorderBg = itemView.findViewById(R.id.kyc_vwCellBorder_bg);
            imgTick = (ImageView) itemView.findViewById(R.id.kyc_imgTick);
            progressCircle= itemView.findViewById(R.id.progressCircle);
            // This must run after vwCellBorderBg is found and before any bind, or the "default"
            // would be some earlier row's styling.
            defaultBorderBg = vwCellBorderBg.getBackground();
            defaultNINColors = txtNIN.getTextColors();
            defaultNameColors = txtInvestorName_Role.getTextColors();
        }

        @Override
        public void onClick(View view) {
            try {


            } catch (Exception ex) {

            }
        }

    }

    // convenience method for getting data at click position
    public kyc_Account getItem(int id) {
        // No bounds check; an invalid id throws IndexOutOfBoundsException.
        return kycAccountList.get(id);
    }


}
