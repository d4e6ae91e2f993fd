/*
 * Binds a list of subscription records to rows of the ipo_row_my_sub_via_bank layout, each showing
 * investor, submit date, amount, reference, IPO name and status, plus the debit bank's name, logo,
 * account number and address. The caller's language string chooses between the Arabic and English
 * name and status texts. Each record's ipo_Is_selected flag decides whether the bank detail views
 * are shown and whether the arrow points up or down. Taps on a row or its upgrade text go to the
 * shared RecyclerViewClickListener along with the position the row was bound at.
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
import com.QUANEVEX.dto.ipo_MySub;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ipo_MySubViaBank_RA extends RecyclerView.Adapter<ipo_MySubViaBank_RA.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's own list reference, so rows
     * always read the caller's current contents.
     */
    private List<ipo_MySub> mySubList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Static, so all instances of this adapter share one listener, and each constructor call
     * overwrites it with the latest one passed in.
     */
    private static RecyclerViewClickListener itemListener;
    /**
     * Compared with "ar" in every bind, so it must not be null or binding throws a
     * NullPointerException.
     */
    private String language;


    /**
     * Caches each row's views once per inflated layout so binding does no lookups; the empty
     * onClick is never registered, and clicks are wired up in onBindViewHolder instead.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textViewUpgradeIpo, txt_investor_name_vb, txt_investor_name_date_vb, txt_subscription_amount_vb,
                txt_company_name_vb, txt_ipo_status_vb, txt_reference_number_mysub_vb, txt_bank_name_vb, txt_bank_reference_number_mysub_vb,
                txt_account_type_vb, txt_bank_address_vb, txt_reference_number_mysub_vb2, txt_reference_number_mysub_vb5;
        ImageView img_my_sub_logo_vb, img_my_sub_logo_bank_vb, imgstatusIcon_vb, img_up_down_vb;

        /**
         * Each id must exist in ipo_row_my_sub_via_bank, because onBindViewHolder calls methods on
         * every field without a null check.
         */
        ViewHolder(View itemView) {
            super(itemView);
            textViewUpgradeIpo = itemView.findViewById(R.id.textViewUpgradeIpo);
            txt_investor_name_vb = itemView.findViewById(R.id.txt_investor_name_vb);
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
            txt_reference_number_mysub_vb2 = itemView.findViewById(R.id.txt_reference_number_mysub_vb2);
            txt_reference_number_mysub_vb5 = itemView.findViewById(R.id.txt_reference_number_mysub_vb5);
        }

        @Override
        public void onClick(View view) {

        }
    }


    // data is passed into the constructor
    public ipo_MySubViaBank_RA(Context context, List<ipo_MySub> data, String language, RecyclerViewClickListener itemListener) {
        // One inflater is built from the context and reused for every row created by
        // onCreateViewHolder.
        this.mInflater = LayoutInflater.from(context);
        this.mySubList = data;
        this.context = context;
        this.language = language;
        this.itemListener = itemListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = mInflater.inflate(R.layout.ipo_row_my_sub_via_bank, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position comes from RecyclerView and is always below getItemCount, so this lookup stays
        // within the list.
        final ipo_MySub ipo_mySub = mySubList.get(position);
        holder.txt_investor_name_vb.setText(ipo_mySub.getIpo_UserFullName());
        holder.txt_investor_name_date_vb.setText(ipo_mySub.getIpo_SubmitDateFormatted());
        holder.txt_subscription_amount_vb.setText(ipo_mySub.getIpo_SubscriptionTotalAmount());
        holder.txt_reference_number_mysub_vb.setText(ipo_mySub.getIpo_ReferenceNo());

        holder.txt_bank_name_vb.setText(ipo_mySub.getIpo_DebitAccountBank());
        // Glide loads the bank logo asynchronously and replaces whatever image a recycled holder
        // still shows.
        Glide.with(context).
                load(ipo_mySub.
                        getIpo_BankLogo())
                .into(holder.img_my_sub_logo_bank_vb);
        holder.txt_bank_reference_number_mysub_vb.setText(ipo_mySub.getIpo_DebitAccountNumber());
        holder.txt_bank_address_vb.setText(ipo_mySub.getIpo_BankFullAddress());

        // Only the exact, case-sensitive "ar" picks the Arabic texts; any other value, including
        // "AR", falls back to English.
        if (language.equals("ar")) {
            holder.txt_company_name_vb.setText(ipo_mySub.getIpo_IPONameAr());
            holder.txt_ipo_status_vb.setText(ipo_mySub.getIpo_SubscriptionStatusMsgAr());
        } else {
            holder.txt_company_name_vb.setText(ipo_mySub.getIpo_IPONameEn());
            holder.txt_ipo_status_vb.setText(ipo_mySub.getIpo_SubscriptionStatusMsgEn());
        }

        Glide.with(context).
                load(ipo_mySub.
                        getIpo_IPOLogo())
                .into(holder.img_my_sub_logo_vb);


        // Every row gets the same success icon and green status colour, whatever status the record
        // holds.
        Glide.with(context).
                load(R.
                        drawable.
                        success_sub)
                .into(holder.imgstatusIcon_vb);
        holder.txt_ipo_status_vb.setTextColor(context.getResources().getColor(R.color.uq_text_color_green, null));

        // Both branches set every detail view because holders are recycled: an expanded row
        // rebound to an unselected record must have its details hidden again explicitly.
        if (ipo_mySub.ipo_Is_selected) {
            holder.txt_reference_number_mysub_vb.setVisibility(View.VISIBLE);
            holder.txt_reference_number_mysub_vb2.setVisibility(View.VISIBLE);
            holder.txt_bank_name_vb.setVisibility(View.VISIBLE);
            holder.img_my_sub_logo_bank_vb.setVisibility(View.VISIBLE);
            holder.txt_bank_reference_number_mysub_vb.setVisibility(View.VISIBLE);
            holder.txt_reference_number_mysub_vb5.setVisibility(View.VISIBLE);
            holder.txt_account_type_vb.setVisibility(View.VISIBLE);
            holder.txt_bank_address_vb.setVisibility(View.VISIBLE);

            Glide.with(context).
                    load(R.
                            drawable.
                            up_arrow)
                    .into(holder.img_up_down_vb);
        } else {
            holder.txt_reference_number_mysub_vb.setVisibility(View.GONE);
            holder.txt_reference_number_mysub_vb2.setVisibility(View.GONE);
            holder.txt_bank_name_vb.setVisibility(View.GONE);
            holder.img_my_sub_logo_bank_vb.setVisibility(View.GONE);
            holder.txt_bank_reference_number_mysub_vb.setVisibility(View.GONE);
            holder.txt_reference_number_mysub_vb5.setVisibility(View.GONE);
            holder.txt_account_type_vb.setVisibility(View.GONE);
            holder.txt_bank_address_vb.setVisibility(View.GONE);
            Glide.with(context).
                    load(R.
                            drawable.
                            down_arrow)
                    .into(holder.img_up_down_vb);
        }


        // position is captured when the row is bound, so a click reports that value even if items
        // have since moved.
        holder.textViewUpgradeIpo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(v, position);
                }
            }
        });

        // Exceptions from the listener are swallowed for whole-row taps, but not for taps on the
        // upgrade text.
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
        // If the list is null, size() throws and the adapter reports 0 rows instead.
        try {
            return mySubList.size();
        } catch (Exception ex) {
        }
        return 0;
    }


    // convenience method for getting data at click position
    public ipo_MySub getItem(int id) {
        // No bounds check is done: an id outside 0..size-1 throws IndexOutOfBoundsException.
        return mySubList.get(id);
    }


}
