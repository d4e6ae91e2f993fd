/*
 * Binds EArena_MySub records into expandable rows of the ipo_row_my_sub_via_bank layout. Each row
 * shows a subscription together with the bank account debited for it. The ViewHolder looks up its
 * views once, and onBindViewHolder copies the record's string fields into them as given. The
 * record's ipo_Is_selected field decides whether the block of bank details is shown. Taps on the
 * row or its upgrade label go to the RecyclerViewClickListener with the bound position.
 */
package com.QUANEVEX.revamp.privatemarket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.EArena_MySub;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AdapterEArenaMySubscriptionViaBank extends RecyclerView.Adapter<AdapterEArenaMySubscriptionViaBank.ViewHolder> {


    private List<EArena_MySub> mySubList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Static, so every instance shares one listener, and the latest constructor call sets it for
     * all of them.
     */
    private static RecyclerViewClickListener itemListener;
    private String language;


    public AdapterEArenaMySubscriptionViaBank(Context context, List<EArena_MySub> mySubList,String language, RecyclerViewClickListener itemListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mySubList = mySubList;
        this.context = context;
        this.language = language;
        this.itemListener = itemListener;
    }

    @Override
    public AdapterEArenaMySubscriptionViaBank.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ipo_row_my_sub_via_bank, parent, false);
        return new AdapterEArenaMySubscriptionViaBank.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterEArenaMySubscriptionViaBank.ViewHolder holder, final int i) {

        EArena_MySub mysubcription = mySubList.get(i);

        // The name and the submit date go to two separate views here, unlike the single joined
        // line in AdapterEArenaMySubscription.
        holder.txt_investor_name_vb.setText(mysubcription.getIpo_UserFullName());
        holder.txt_investor_name_date_vb.setText(mysubcription.getIpo_SubmitDateFormatted());
        // Sets the amount as the record's string with no number formatting, so it shows exactly as
        // delivered.
        holder.txt_subscription_amount_vb.setText(mysubcription.getIpo_SubscriptionTotalAmount());
        holder.txt_reference_number_mysub_vb.setText(mysubcription.getIpo_ReferenceNo());
        holder.txt_bank_name_vb.setText(mysubcription.getIpo_DebitAccountBank());
        // Loads the bank logo even when the row is collapsed and the image is hidden.
        Glide.with(context).load(mysubcription.getIpo_BankLogo()).into(holder.img_my_sub_logo_bank_vb);
        holder.txt_bank_reference_number_mysub_vb.setText(mysubcription.getIpo_DebitAccountNumber());

        holder.txt_bank_address_vb.setText(mysubcription.getIpo_BankFullAddress());

        // Only the exact value "ar" selects the Arabic company name and status message, and every
        // other value gets English.
        if (language.equals("ar")){
            holder.txt_company_name_vb.setText(mysubcription.getIpo_IPONameAr());
            holder.txt_ipo_status_vb.setText(mysubcription.getIpo_SubscriptionStatusMsgAr());
        }else{
            holder.txt_company_name_vb.setText(mysubcription.getIpo_IPONameEn());
            holder.txt_ipo_status_vb.setText(mysubcription.getIpo_SubscriptionStatusMsgEn());
        }

        Glide.with(context).load(mysubcription.getIpo_IPOLogo()).into(holder.img_my_sub_logo_vb);

        // Every row gets the success_sub icon and green status text, whatever the status message
        // says, because no status code is checked here.
        Glide.with(context).load(R.drawable.success_sub).into(holder.imgstatusIcon_vb);

        holder.txt_ipo_status_vb.setTextColor(context.getResources().getColor(R.color.uq_text_color_green,null));
        // Reads the public field directly, and a primitive or non-null value is needed here. Both
        // branches toggle the same eight views: the two reference labels vb2 and vb5, the
        // reference number, bank name, bank logo, account number, account type and address. A view
        // left out of either branch would keep a recycled row's previous visibility.
        if (mysubcription.ipo_Is_selected) {

            holder.txt_reference_number_mysub_vb.setVisibility(View.VISIBLE);
            holder.txt_reference_number_mysub_vb2.setVisibility(View.VISIBLE);

            holder.txt_bank_name_vb.setVisibility(View.VISIBLE);
            holder.img_my_sub_logo_bank_vb.setVisibility(View.VISIBLE);
            holder.txt_bank_reference_number_mysub_vb.setVisibility(View.VISIBLE);
            holder.txt_reference_number_mysub_vb5.setVisibility(View.VISIBLE);

            holder.txt_account_type_vb.setVisibility(View.VISIBLE);
            holder.txt_bank_address_vb.setVisibility(View.VISIBLE);

            Glide.with(context).load(R.drawable.up_arrow).into(holder.img_up_down_vb);
        }
        else {

            holder.txt_reference_number_mysub_vb.setVisibility(View.GONE);
            holder.txt_reference_number_mysub_vb2.setVisibility(View.GONE);

            holder.txt_bank_name_vb.setVisibility(View.GONE);
            holder.img_my_sub_logo_bank_vb.setVisibility(View.GONE);
            holder.txt_bank_reference_number_mysub_vb.setVisibility(View.GONE);
            holder.txt_reference_number_mysub_vb5.setVisibility(View.GONE);
            holder.txt_account_type_vb.setVisibility(View.GONE);
            holder.txt_bank_address_vb.setVisibility(View.GONE);

            Glide.with(context).load(R.drawable.down_arrow).into(holder.img_up_down_vb);
        }




        // Passes the position captured at bind time to the listener, not the holder's current
        // adapter position.
        holder.textViewUpgradeIpo.setOnClickListener(
                (view) -> {
                    if (itemListener != null) {
                        itemListener.recyclerViewListClicked(view, i);
                    }
                }
        );

        holder.itemView.setOnClickListener(
                (view) -> {
                    // Any exception from the listener is caught and ignored.
                    try {
                        if (itemListener != null) {
                            itemListener.recyclerViewListClicked(view, i);
                        }

                    } catch (Exception e) {

                    }
                }
        );
    }


    @Override
    public int getItemCount() {
        // A null list throws here, is caught, and is reported as zero items.
        try {
            return mySubList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Has no bounds check, so an id outside 0 to size-1 throws from the list.
     */
    public EArena_MySub getItem(int id) {
        return mySubList.get(id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textViewUpgradeIpo;
        TextView txt_investor_name_vb;
        TextView txt_investor_name_date_vb;
        TextView txt_company_name_vb;
        TextView txt_ipo_status_vb;
        TextView txt_subscription_amount_vb;
        TextView txt_reference_number_mysub_vb;
        TextView txt_bank_name_vb;
        TextView txt_bank_reference_number_mysub_vb;
        TextView txt_account_type_vb;
        TextView txt_bank_address_vb;
        ImageView img_my_sub_logo_vb;
        ImageView img_up_down_vb;
        ImageView imgstatusIcon_vb;
        ImageView img_my_sub_logo_bank_vb;
        TextView txt_reference_number_mysub_vb2;
        TextView txt_reference_number_mysub_vb5;


        /**
         * Caches every child view once per inflated row, so binding does no findViewById calls.
         */
        ViewHolder(View itemView) {
            super(itemView);
            textViewUpgradeIpo = itemView.findViewById(R.id.textViewUpgradeIpo);
            txt_investor_name_vb  = itemView.findViewById(R.id.txt_investor_name_vb);
            txt_investor_name_date_vb = itemView.findViewById(R.id.txt_investor_name_date_vb);
            txt_company_name_vb = itemView.findViewById(R.id.txt_company_name_vb);
            txt_ipo_status_vb = itemView.findViewById(R.id.txt_ipo_status_vb);
            txt_subscription_amount_vb = itemView.findViewById(R.id.txt_subscription_amount_vb);
            txt_reference_number_mysub_vb = itemView.findViewById(R.id.txt_reference_number_mysub_vb);
            txt_bank_name_vb = itemView.findViewById(R.id.txt_bank_name_vb);
            txt_bank_reference_number_mysub_vb = itemView.findViewById(R.id.txt_bank_reference_number_mysub_vb);
            txt_account_type_vb = itemView.findViewById(R.id.txt_account_type_vb);
            txt_bank_address_vb = itemView.findViewById(R.id.txt_bank_address_vb);
            img_my_sub_logo_vb = itemView.findViewById(R.id.img_my_sub_logo_vb);
            img_up_down_vb = itemView.findViewById(R.id.img_up_down_vb);
            imgstatusIcon_vb = itemView.findViewById(R.id.imgstatusIcon_vb);
            img_my_sub_logo_bank_vb = itemView.findViewById(R.id.img_my_sub_logo_bank_vb);
            txt_reference_number_mysub_vb2  = itemView.findViewById(R.id.txt_reference_number_mysub_vb2);
            txt_reference_number_mysub_vb5 = itemView.findViewById(R.id.txt_reference_number_mysub_vb5);
        }

        @Override
        public void onClick(View v) {
        }

    }
}
