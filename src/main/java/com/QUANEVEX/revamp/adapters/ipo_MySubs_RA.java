/*
 * Binds a list of subscription records to rows of the ipo_row_my_sub layout, showing summary
 * fields, a payment-method label and a status badge whose icon and colours come from the record's
 * status code. Two separate sources drive the expanded state: each record's ipo_Is_selected flag
 * sets the reference, download and rejection-note visibility, while the adapter's single selPos
 * sets the arrow and the margin panel. Tapping the basic-info area or the arrow moves selPos and
 * rebinds the old and new rows. The margin status line, the download link and the click forwarding
 * to the shared listener are set up on every bind.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ipo_MySub;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.Constants;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ipo_MySubs_RA extends RecyclerView.Adapter<ipo_MySubs_RA.ViewHolder> {

    private List<ipo_MySub> mySubList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Static, so every instance shares one listener, and the most recently constructed adapter's
     * listener receives all clicks.
     */
    private static RecyclerViewClickListener itemListener;
    private String language;
    /**
     * Starts at 0, so the first row shows the up arrow and its margin panel until another row is
     * tapped; prevPos keeps the previous selection so that row can be refreshed.
     */
    private Integer selPos = 0;
    private Integer prevPos;
    /**
     * US symbols fix the separators whatever the device locale; with "#,###.##", 12345.678 formats
     * as "12,345.68" and 1000 as "1,000".
     */
    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    DecimalFormat precision_1000_commas = new DecimalFormat("#,###.##", symbols);

    /**
     * Holds the row's views, looked up once per inflated row; the empty onClick is never
     * registered, and clicks are wired in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textViewUpgradeIpo, txt_rejection_note, txt_investor_name, textViewNameValue, txt_company_name,
                txt_ipo_status, txt_reference_number_mysub, textViewDateValue,
                txt_subscription_amount, textViewMarginMultiplier, textViewReferenceNo, lblMarginRequest, lblMarginSubscription, lblMarginStatus;
        ImageView img_my_sub_logo, imgstatusIcon, img_up_down, imageViewDown, imgDownload;

        ConstraintLayout constraintLayoutBasicInfo, marginLayout;

        ViewHolder(View itemView) {
            super(itemView);
            textViewUpgradeIpo = itemView.findViewById(R.id.textViewUpgradeIpo);
            txt_rejection_note = itemView.findViewById(R.id.txt_rejection_note);
            txt_investor_name = itemView.findViewById(R.id.txt_investor_name);
            textViewNameValue = itemView.findViewById(R.id.textViewNameValue);
            constraintLayoutBasicInfo = itemView.findViewById(R.id.constraintLayoutBasicInfo);

            txt_company_name = itemView.findViewById(R.id.txt_company_name);
            txt_ipo_status = itemView.findViewById(R.id.txt_ipo_status);
            textViewReferenceNo = itemView.findViewById(R.id.textViewReferenceNo);
            textViewDateValue = itemView.findViewById(R.id.textViewDateValue);
            txt_reference_number_mysub = itemView.findViewById(R.id.txt_reference_number_mysub);
            imgstatusIcon = itemView.findViewById(R.id.imgstatusIcon);
            img_my_sub_logo = itemView.findViewById(R.id.img_my_sub_logo);
            img_up_down = itemView.findViewById(R.id.img_up_down);
            txt_subscription_amount = itemView.findViewById(R.id.txt_subscription_amount);
            textViewMarginMultiplier = itemView.findViewById(R.id.textViewMarginMultiplier);
            imgDownload = itemView.findViewById(R.id.imgDownload);

            lblMarginRequest = itemView.findViewById(R.id.lblMarginRequest);
            lblMarginSubscription = itemView.findViewById(R.id.lblMarginSubscription);
            lblMarginStatus = itemView.findViewById(R.id.lblMarginStatus);
            marginLayout = itemView.findViewById(R.id.marginLayout);

        }

        @Override
        public void onClick(View view) {

        }
    }


    // data is passed into the constructor
    public ipo_MySubs_RA(Context context, List<ipo_MySub> data, String language, RecyclerViewClickListener itemListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mySubList = data;
        this.context = context;
        this.language = language;
        this.itemListener = itemListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only provides
        // layout params.
        View view = mInflater.inflate(R.layout.ipo_row_my_sub, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ipo_MySub ipo_mySub = mySubList.get(position);
        // The summary line joins name and date with " - ", while the detail area shows each in its
        // own view.
        holder.txt_investor_name.setText(ipo_mySub.getIpo_UserFullName() + " - " + ipo_mySub.getIpo_SubmitDateFormatted());
        holder.textViewDateValue.setText(ipo_mySub.getIpo_SubmitDateFormatted());
        holder.textViewNameValue.setText(ipo_mySub.getIpo_UserFullName());
        holder.txt_subscription_amount.setText(ipo_mySub.getIpo_SubscriptionTotalAmount());

        // The method string is trimmed and compared ignoring case, so " banktransfer " matches; it
        // must not be null, and for any value outside these three neither reference view is set in
        // this bind.
        if (ipo_mySub.getIpo_PaymentMethod().trim().equalsIgnoreCase("BankTransfer")) {
            holder.txt_reference_number_mysub.setText(ipo_mySub.getIpo_ReferenceNo() + " - " + context.getString(R.string.ipo_paymentOption3));
            holder.textViewMarginMultiplier.setText(ipo_mySub.getIpo_ReferenceNo() + " - " + context.getString(R.string.ipo_paymentOption3));
        } else if (ipo_mySub.getIpo_PaymentMethod().trim().equalsIgnoreCase("CentralBank")) {
            holder.txt_reference_number_mysub.setText(ipo_mySub.getIpo_ReferenceNo() + " - " + context.getString(R.string.ipo_paymentOption2));
            holder.textViewMarginMultiplier.setText(ipo_mySub.getIpo_ReferenceNo() + " - " + context.getString(R.string.ipo_paymentOption2));
        } else if (ipo_mySub.getIpo_PaymentMethod().trim().equalsIgnoreCase("iVESTORCard")) {
            holder.txt_reference_number_mysub.setText(ipo_mySub.getIpo_ReferenceNo() + " - " + context.getString(R.string.ipo_paymentOption1));
            holder.textViewMarginMultiplier.setText(ipo_mySub.getIpo_ReferenceNo() + " - " + context.getString(R.string.ipo_paymentOption1));
        }


        // Only the exact string "ar" selects the Arabic texts; language must not be null.
        if (language.equals("ar")) {
            holder.txt_company_name.setText(ipo_mySub.getIpo_IPONameAr());
            holder.txt_ipo_status.setText(ipo_mySub.getIpo_SubscriptionStatusMsgAr());
            holder.txt_rejection_note.setText(ipo_mySub.getIpo_ExtraStatusMsgNoteAr());
        } else {
            holder.txt_company_name.setText(ipo_mySub.getIpo_IPONameEn());
            holder.txt_ipo_status.setText(ipo_mySub.getIpo_SubscriptionStatusMsgEn());
            holder.txt_rejection_note.setText(ipo_mySub.getIpo_ExtraStatusMsgNoteEn());
        }

        // The note is hidden first and shown again below only for a selected record whose status
        // is -2000.
        holder.txt_rejection_note.setVisibility(View.GONE);

        Glide.with(context).
                load(ipo_mySub.
                        getIpo_IPOLogo())
                .into(holder.img_my_sub_logo);

        // The margin panel is filled here when the record has a margin request; getIpo_GrandTotal
        // must parse as a number, or Double.parseDouble throws NumberFormatException.
        if (ipo_mySub.ipo_Is_selected) {
            if (ipo_mySub.getIpo_IsMarginRequest()) {
                holder.lblMarginRequest.setText("x" + ipo_mySub.getIpo_MarginTimes());
                // For a grand total of "25000", this yields the currency label string, a space,
                // then "25,000".
                holder.lblMarginSubscription.setText(context.getString(R.string.iVESTOR_AED)
                        + " " + precision_1000_commas.format(Double.parseDouble(ipo_mySub.getIpo_GrandTotal())));
                holder.marginLayout.setVisibility(View.VISIBLE);
            }
            holder.textViewMarginMultiplier.setVisibility(View.VISIBLE);
            holder.textViewReferenceNo.setVisibility(View.VISIBLE);
            holder.imgDownload.setVisibility(View.VISIBLE);
            // The status field is read directly and trimmed here, whereas the status badge below
            // compares the getter's value untrimmed.
            if (ipo_mySub.ipo_SubscriptionStatus.trim().equals("-2000")) {
                holder.txt_rejection_note.setVisibility(View.VISIBLE);
            } else {
                holder.txt_rejection_note.setVisibility(View.GONE);
            }
        } else {
            // An unselected record hides its reference, multiplier, reference label and download
            // icon, and gets the down arrow.
            holder.txt_reference_number_mysub.setVisibility(View.GONE);
            holder.textViewMarginMultiplier.setVisibility(View.GONE);
            holder.textViewReferenceNo.setVisibility(View.GONE);
            holder.imgDownload.setVisibility(View.GONE);
            Glide.with(context).
                    load(R.
                            drawable.
                            down_arrow)
                    .into(holder.img_up_down);
        }
        // Appends the subscription ID to the download address and fires an ACTION_VIEW intent, so
        // the system chooses which app opens it.
        holder.imgDownload.setOnClickListener(view -> {

            String url = "https://subscriptions.example/en/Landing/Download?FN=" +
                    ipo_mySub.ipo_SubscriptionID;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        });

        // This runs after the ipo_Is_selected block, so its arrow and margin-panel visibility win;
        // a selected record that is not at selPos ends up with its margin panel hidden.
        if (holder.getAdapterPosition() == selPos) {
            Glide.with(context).
                    load(R.
                            drawable.
                            up_arrow)
                    .into(holder.img_up_down);
            // Same margin formatting as above, repeated so the panel is filled even when the
            // record's own selected flag is false.
            if (ipo_mySub.getIpo_IsMarginRequest()) {
                holder.lblMarginRequest.setText("x" + ipo_mySub.getIpo_MarginTimes());
                holder.lblMarginSubscription.setText(context.getString(R.string.iVESTOR_AED)
                        + " " + precision_1000_commas.format(Double.parseDouble(ipo_mySub.getIpo_GrandTotal())));
                holder.marginLayout.setVisibility(View.VISIBLE);
            } else {
                holder.marginLayout.setVisibility(View.GONE);
            }
        } else {
            Glide.with(context).
                    load(R.
                            drawable.
                            down_arrow)
                    .into(holder.img_up_down);
            holder.marginLayout.setVisibility(View.GONE);
        }

        // Example: with row 0 selected, a tap on row 2 sets prevPos 0 and selPos 2 and rebinds
        // both rows; tapping the row that is already selected rebinds it unchanged, so rows never
        // collapse this way.
        holder.constraintLayoutBasicInfo.setOnClickListener(view -> {
            prevPos = selPos;
            selPos = holder.getAdapterPosition();

            notifyItemChanged(prevPos);
            notifyItemChanged(selPos);
        });

        // The arrow reuses the basic-info handler, so both targets move the selection in the same
        // way.
        holder.img_up_down.setOnClickListener(view -> {
            holder.constraintLayoutBasicInfo.performClick();
        });

        // Hidden by default, so recycled rows without a margin request, or with a status not
        // handled below, show no margin line.
        holder.lblMarginStatus.setVisibility(View.GONE);
        // Submitted or processing shows the review message with the multiplier, for example "3x";
        // getIpo_MarginStatus must be non-null whenever a margin request is set.
        if (ipo_mySub.getIpo_IsMarginRequest()
                && (ipo_mySub.getIpo_MarginStatus().equals(Constants.MarginStatus.MARGIN_SUBMITTED)
                || ipo_mySub.getIpo_MarginStatus().equals(Constants.MarginStatus.MARGIN_PROCESSING))) {
            holder.lblMarginStatus.setVisibility(View.VISIBLE);
            holder.lblMarginStatus.setText(context.getString(R.string.label_your_ipo_upgrade_of_3x_is_under_review, ipo_mySub.getIpo_MarginTimes() + "x", context.getString(R.string.label_is_under_review)));
        } else if (ipo_mySub.getIpo_IsMarginRequest()
                && (ipo_mySub.getIpo_MarginStatus().equals(Constants.MarginStatus.MARGIN_APPROVED)
                || ipo_mySub.getIpo_MarginStatus().equals(Constants.MarginStatus.MARGIN_REVISED_ACCEPTED))) {
            // An approved or revised-accepted margin shows the formatted margin amount, which must
            // parse as a number.
            holder.lblMarginStatus.setVisibility(View.VISIBLE);
            holder.lblMarginStatus.setText(context.getString(R.string.label_your_ipo_upgrade_is_approved_with_s, context.getString(R.string.iVESTOR_AED)
                    + " " + precision_1000_commas.format(Double.parseDouble(ipo_mySub.getIpo_MarginAmount()))));
        } else if (ipo_mySub.getIpo_IsMarginRequest()
                && (ipo_mySub.getIpo_MarginStatus().equals(Constants.MarginStatus.MARGIN_DECLINED)
                || ipo_mySub.getIpo_MarginStatus().equals(Constants.MarginStatus.MARGIN_DECLINED_PAYMENT_FAILED))) {
            // A declined outcome shows the record's own status message text unchanged.
            holder.lblMarginStatus.setVisibility(View.VISIBLE);
            holder.lblMarginStatus.setText(ipo_mySub.getIpo_MarginStatusMsg());
        }


        // Defaults to the pending colour and icon; the branches below replace them for the
        // subscribed and failed groups.
        int color = ContextCompat.getColor(context, R.color.new_orange_trans);
        Drawable leftDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pending_subscribe_ipo);
        // First group of status codes is shown as pending, the second as subscribed, anything else as failed
        if (ipo_mySub.getIpo_SubscriptionStatus().equals("5000")
                || ipo_mySub.getIpo_SubscriptionStatus().equals("4000")
                || ipo_mySub.getIpo_SubscriptionStatus().equals("3000")
                || ipo_mySub.getIpo_SubscriptionStatus().equals("2000")
        ) {
            Glide.with(context).
                    load(R.
                            drawable.
                            pending_sub)
                    .into(holder.imgstatusIcon);
            // Pending rows always hide download, overriding the visibility set earlier for
            // selected rows.
            holder.imgDownload.setVisibility(View.GONE);
            holder.txt_ipo_status.setTextColor(context.getResources().getColor(R.color.new_orange, null));
        } else {
            // Codes are exact string matches, so "0" and "0000" are listed separately; " 1000"
            // with a space falls to the failed group.
            if (ipo_mySub.getIpo_SubscriptionStatus().equals("0")
                    || ipo_mySub.getIpo_SubscriptionStatus().equals("-1000")
                    || ipo_mySub.getIpo_SubscriptionStatus().equals("1500")
                    || ipo_mySub.getIpo_SubscriptionStatus().equals("0000")
                    || ipo_mySub.getIpo_SubscriptionStatus().equals("1000")
            ) {
                leftDrawable = ContextCompat.getDrawable(context, R.drawable.ic_subscribed_ipo);
                color = ContextCompat.getColor(context, R.color.ipo_green_status_trans);

                // Download is offered only on selected subscribed rows, except code 1500;
                // unselected rows keep the hidden state set earlier.
                if (ipo_mySub.ipo_Is_selected) {
                    if (ipo_mySub.getIpo_SubscriptionStatus().equals("1500")) {
                        holder.imgDownload.setVisibility(View.GONE);
                    } else {
                        holder.imgDownload.setVisibility(View.VISIBLE);
                    }
                }

                Glide.with(context).
                        load(R.
                                drawable.
                                success_sub)
                        .into(holder.imgstatusIcon);
                holder.txt_ipo_status.setTextColor(context.getResources().getColor(R.color.ipo_green_status, null));
            } else {
                // Any other code, -2000 included, is treated as failed: red colours, error icon
                // and no download.
                leftDrawable = ContextCompat.getDrawable(context, R.drawable.ic_failed_subscribe_ipo);
                Glide.with(context).
                        load(R.
                                drawable.
                                error_sub)
                        .into(holder.imgstatusIcon);
                color = ContextCompat.getColor(context, R.color.ipo_red_status_trans);
                holder.imgDownload.setVisibility(View.GONE);
                holder.txt_ipo_status.setTextColor(context.getResources().getColor(R.color.ipo_red_status, null));
            }
        }
        // The tint and left icon are applied once, from whichever group set color and
        // leftDrawable.
        holder.txt_ipo_status.setBackgroundTintList(ColorStateList.valueOf(color));
        holder.txt_ipo_status.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);

        // position is the value at bind time, so the listener receives that index even if items
        // shift later.
        holder.textViewUpgradeIpo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(v, position);
                }
            }
        });

        // Exceptions from the listener are swallowed for whole-row taps, though not for
        // upgrade-text taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (itemListener != null) {
                        itemListener.recyclerViewListClicked(v, position);
                    }
                } catch (Exception ex) {

                }
            }
        });
    }


    // total number of rows
    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the adapter reports 0 rows.
        try {
            return mySubList.size();
        } catch (Exception ex) {
        }
        return 0;
    }


    // convenience method for getting data at click position
    public ipo_MySub getItem(int id) {
        // No bounds check is done; an id outside 0..size-1 throws IndexOutOfBoundsException.
        return mySubList.get(id);
    }


}
