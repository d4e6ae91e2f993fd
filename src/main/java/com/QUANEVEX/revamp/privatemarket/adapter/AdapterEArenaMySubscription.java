/*
 * Binds a list of EArenaSubscribeResponce records into expandable rows of the ipo_row_my_sub
 * layout for a RecyclerView. The ViewHolder looks up every child view once per inflated row.
 * onBindViewHolder then fills text, logos, colours and visibility from the record at that
 * position. A row's expanded or collapsed look follows the record's is_selected flag, and nothing
 * in this adapter changes that flag. Taps on the row or its upgrade label go to the
 * RecyclerViewClickListener with the bound position. The language string picks Arabic or English
 * names and notes.
 */
package com.QUANEVEX.revamp.privatemarket.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.EArenaSubscribeResponce;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterEArenaMySubscription extends RecyclerView.Adapter<AdapterEArenaMySubscription.ViewHolder> {
    /**
     * Uses US symbols, so the grouping separator is always a comma and the decimal separator a
     * dot, whatever the device locale.
     */
    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    /**
     * Keeps up to two fraction digits and forces none, so 1234.5 prints as "1,234.5" and 2000
     * prints as "2,000".
     */
    DecimalFormat precision_1000_commas = new DecimalFormat("#,###." + "##",symbols);


    private List<EArenaSubscribeResponce> mySubList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Static, so every instance of this adapter shares it, and each constructor call replaces the
     * listener for all of them.
     */
    private static RecyclerViewClickListener itemListener;
    private String language;

    public AdapterEArenaMySubscription(Context context, List<EArenaSubscribeResponce> mySubList,String language, RecyclerViewClickListener itemListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mySubList = mySubList;
        this.context = context;
        this.language = language;
        this.itemListener = itemListener;
    }

    @Override
    public AdapterEArenaMySubscription.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ipo_row_my_sub, parent, false);
        return new AdapterEArenaMySubscription.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterEArenaMySubscription.ViewHolder holder, final int i) {

        EArenaSubscribeResponce mysubcription = mySubList.get(i);
        // Shows the investor name and the formatted submit date on one line, joined by " - ".
        holder.txt_investor_name.setText(mysubcription.getUserFullName() + " - " + mysubcription.getSubmitDateFormatted());

        String prcity = precision_1000_commas.format(mysubcription.getSubscriptionTotalAmount());
        // Prefixes the formatted amount with the iVESTOR_AED string resource and a space.
        holder.txt_subscription_amount.setText( context.getString(R.string.iVESTOR_AED)+" "+prcity);

        // Trims the payment method code and compares it case-insensitively to pick the option
        // label after the reference number. If the code matches none of the three, this bind
        // leaves the text as the holder last had it.
        if (mysubcription.getPaymentMethod().trim().equalsIgnoreCase("BankTransfer"))
        {
            holder.txt_reference_number_mysub.setText(mysubcription.getReferenceNo() +" - "+context.getString(R.string.ipo_paymentOption3));
        }
        else if (mysubcription.getPaymentMethod().trim().equalsIgnoreCase("CentralBank"))
        {
            holder.txt_reference_number_mysub.setText(mysubcription.getReferenceNo() +" - "+ context.getString(R.string.ipo_paymentOption2));
        }
        else if (mysubcription.getPaymentMethod().trim().equalsIgnoreCase("iVESTORCard"))
        {
            holder.txt_reference_number_mysub.setText(mysubcription.getReferenceNo() +" - "+ context.getString(R.string.ipo_paymentOption1));
        }

        // Only the exact value "ar" selects the Arabic company name and note, and any other value
        // gets English. Both branches use the same status message getter.
        if (language.equals("ar")){
            holder.txt_company_name.setText(mysubcription.getArenaNameAr());
            holder.txt_ipo_status.setText(mysubcription.getSubscriptionStatusMsg());
            holder.txt_rejection_note.setText(mysubcription.getExtraStatusMsgNoteAr());
        }else{
            holder.txt_company_name.setText(mysubcription.getArenaNameEn());
            holder.txt_ipo_status.setText(mysubcription.getSubscriptionStatusMsg());
            holder.txt_rejection_note.setText(mysubcription.getExtraStatusMsgNoteEn());
        }

        // Hides the note first so it shows only when the expanded block below finds status
        // "-2000". Without this, a recycled holder could keep a note visible.
        holder.txt_rejection_note.setVisibility(View.GONE);

        Glide.with(context).load(mysubcription.getArenaLogo()).into(holder.img_my_sub_logo);

        // Boolean.TRUE.equals treats a null flag as collapsed. Expanded rows show the reference
        // number, the download icon and an up arrow. Collapsed rows hide those and marginLayout
        // and show a down arrow.
        if (Boolean.TRUE.equals(mysubcription.getIs_selected())) {

            holder.txt_reference_number_mysub.setVisibility(View.VISIBLE);
            holder.imgDownload.setVisibility(View.VISIBLE);


            Glide.with(context).load(R.drawable.up_arrow).into(holder.img_up_down);

            if (mysubcription.getSubscriptionStatus().trim().equals("-2000"))
            {
                holder.txt_rejection_note.setVisibility(View.VISIBLE);
            }
            else{
                holder.txt_rejection_note.setVisibility(View.GONE);
            }
        }
        else {
            holder.marginLayout.setVisibility(View.GONE);
            holder.txt_reference_number_mysub.setVisibility(View.GONE);
            holder.imgDownload.setVisibility(View.GONE);

            Glide.with(context).load(R.drawable.down_arrow).into(holder.img_up_down);
        }

        // Appends the subscription ID to a fixed download address and opens it with an ACTION_VIEW
        // intent, which goes to whatever app handles that URI.
        holder.imgDownload.setOnClickListener((view) -> {
            String URL_String = "https://portal.example/en/Landing/Download?FN=" + mysubcription.getSubscriptionID();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_String));
            context.startActivity(intent);
        });


        // This block runs after the expand block and overrides its download icon visibility. The
        // five codes here get pending_sub and orange text with no download. The next group gets
        // success_sub and green, and any other code gets error_sub and red with no download. For
        // example, an expanded row with status "0" keeps the icon, while "1500" or "1000" hides
        // it.
        if (mysubcription.getSubscriptionStatus().equals("5000") ||
                mysubcription.getSubscriptionStatus().equals("4000") ||
                mysubcription.getSubscriptionStatus().equals("3000") ||
                mysubcription.getSubscriptionStatus().equals("2000") ||
                mysubcription.getSubscriptionStatus().equals("1000")) {

            Glide.with(context).load(R.drawable.pending_sub).into(holder.imgstatusIcon);
            holder.imgDownload.setVisibility(View.GONE);
            holder.txt_ipo_status.setTextColor(context.getResources().getColor(R.color.new_orange, null));

        } else if (mysubcription.getSubscriptionStatus().equals("0") ||
                mysubcription.getSubscriptionStatus().equals("-1000") ||
                mysubcription.getSubscriptionStatus().equals("1500") ||
                mysubcription.getSubscriptionStatus().equals("0000")) {

            // Changes only expanded rows, because collapsed rows already have the download icon
            // hidden from the block above.
            if (mysubcription.getIs_selected()) {
                if (mysubcription.getSubscriptionStatus().equals("1500")) {
                    holder.imgDownload.setVisibility(View.GONE);
                } else {
                    holder.imgDownload.setVisibility(View.VISIBLE);
                }
            }

            Glide.with(context).load(R.drawable.success_sub).into(holder.imgstatusIcon);

            holder.txt_ipo_status.setTextColor(context.getResources().getColor(R.color.ipo_green_status, null));

        } else {

            Glide.with(context).load(R.drawable.error_sub).into(holder.imgstatusIcon);
            holder.imgDownload.setVisibility(View.GONE);
            holder.txt_ipo_status.setTextColor(context.getResources().getColor(R.color.ipo_red_status, null));

        }

        // Both click targets pass the position captured when this row was bound, not the holder's
        // current adapter position.
        holder.textViewUpgradeIpo.setOnClickListener(
                (view) -> {
                    if (itemListener != null) {
                        itemListener.recyclerViewListClicked(view, i);
                    }
                }
        );

        holder.itemView.setOnClickListener(
                (view) -> {
                    // Any exception thrown by the listener is caught and ignored, so a tap never
                    // crashes the list.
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
    public EArenaSubscribeResponce getItem(int id) {
        return mySubList.get(id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView txt_rejection_note;
        TextView txt_investor_name;
        TextView txt_company_name;
        TextView txt_ipo_status;
        TextView txt_subscription_amount;
        TextView txt_reference_number_mysub;
        ImageView img_up_down;
        ImageView img_my_sub_logo;
        ImageView imgDownload;
        ImageView imgstatusIcon;
        TextView textViewUpgradeIpo;
        TextView lblMarginRequest;
        TextView lblMarginSubscription;
        TextView lblMarginStatus;
        ConstraintLayout marginLayout;

        /**
         * Caches each child view lookup once per inflated row, so binding does no findViewById
         * calls.
         */
        ViewHolder(View itemView) {
            super(itemView);

            textViewUpgradeIpo = itemView.findViewById(R.id.textViewUpgradeIpo);
            txt_rejection_note  = itemView.findViewById(R.id.txt_rejection_note);
            txt_investor_name = itemView.findViewById(R.id.txt_investor_name);
            txt_company_name = itemView.findViewById(R.id.txt_company_name);
            txt_ipo_status = itemView.findViewById(R.id.txt_ipo_status);
            txt_reference_number_mysub = itemView.findViewById(R.id.txt_reference_number_mysub);
            imgstatusIcon = itemView.findViewById(R.id.imgstatusIcon);
            img_my_sub_logo = itemView.findViewById(R.id.img_my_sub_logo);
            img_up_down = itemView.findViewById(R.id.img_up_down);
            txt_subscription_amount = itemView.findViewById(R.id.txt_subscription_amount);
            imgDownload = itemView.findViewById(R.id.imgDownload);
            lblMarginRequest = itemView.findViewById(R.id.lblMarginRequest);
            lblMarginSubscription = itemView.findViewById(R.id.lblMarginSubscription);
            lblMarginStatus = itemView.findViewById(R.id.lblMarginStatus);
            marginLayout = itemView.findViewById(R.id.marginLayout);
        }

        @Override
        public void onClick(View v) {
        }

    }
}
