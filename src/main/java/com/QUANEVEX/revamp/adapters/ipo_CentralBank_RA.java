/*
 * Shows central banks as selectable cards with a logo, a selection tint and an IPO limit line, and
 * records the chosen bank. Each bind loads the logo through Glide unless the holder's tag shows
 * the same source is already in place. It then tints the card blue or gray from the selected flag,
 * and shows the limit as a formatted currency amount or falls back to a verify-with-the-bank
 * message. A tap saves the bank's id and its name in the current language to shared preferences,
 * then calls the shared click listener. The language string decides both where the currency string
 * goes in the limit and which name is saved.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ipo_CentralBank;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ipo_CentralBank_RA extends RecyclerView.Adapter<ipo_CentralBank_RA.ViewHolder> {

    private List<ipo_CentralBank> ipo_centralBankList = new ArrayList<>();
    /**
     * Static, so every instance shares one listener, replaced by each new constructor call.
     */
    private static RecyclerViewClickListener itemListener;
    private LayoutInflater mInflater;
    private Context context;
    private String language;


    public ipo_CentralBank_RA(Context context, List<ipo_CentralBank> ipo_centralBankList,String lan ,RecyclerViewClickListener itemListener) {
        mInflater = LayoutInflater.from(context);
        this.ipo_centralBankList = ipo_centralBankList;
        this.context = context;
        this.language = lan;
        ipo_CentralBank_RA.itemListener = itemListener;

    }


    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ipo_row_central_bank, parent, false);
        return new ViewHolder(view);
    }


    // binds the data
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ipo_CentralBank ipo_centralbank = ipo_centralBankList.get(position);

        // Logo options: the no-image placeholder is requested both while loading and on error,
        // with no transformation or animation, at a size of 100 by 100.
        RequestOptions myOptions = new RequestOptions();
        myOptions.placeholder(R.drawable.no_image_placeholder);
        myOptions.error(R.drawable.no_image_placeholder);
        myOptions.dontTransform();
        myOptions.dontAnimate();
        myOptions.override(100, 100);
        // the tag holds the last loaded source so the logo is not reloaded on every bind
        if(Objects.equals(ipo_centralbank.ipo_id, Constants.IpoDetailsKey.BANK_SIMULATOR)) {
            if(holder.imgbankLogo.getTag() == null || !holder.imgbankLogo.getTag().equals("simulator")){
                holder.imgbankLogo.setTag("simulator");
                Glide.with(context).setDefaultRequestOptions(myOptions).load(R.drawable.ic_cb_simulator).dontAnimate().dontTransform().into(
                        holder.imgbankLogo);
            }
        } else {
            String urlBank = ipo_centralbank.getIpo_icon_url();
            // A holder whose tag already equals this URL skips the load. A null URL stores a null
            // tag, so that row reloads on every bind.
            if(holder.imgbankLogo.getTag() == null || !holder.imgbankLogo.getTag().equals(urlBank)){
                holder.imgbankLogo.setTag(urlBank);
                Glide.with(context).setDefaultRequestOptions(myOptions).load(urlBank).dontAnimate().dontTransform().into(
                        holder.imgbankLogo);
            }
        }



        // The tint is set in both cases so a recycled card does not keep the previous row's
        // colour.
        if (ipo_centralbank.getIpo_is_selected()) {
            ViewCompat.setBackgroundTintList(holder.constraintLayoutMain, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue)));


        } else {
            ViewCompat.setBackgroundTintList(holder.constraintLayoutMain, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_new_nd)));
        }


        try {
            // A limit is shown only when it is present, non-empty and parses to a positive number.
            // "0", "" and null take the else branch, and unparsable text takes the catch. Both of
            // those hide the label and show the verify-with-the-bank message.
            if (ipo_centralbank.ipo_limit != null && !ipo_centralbank.ipo_limit.isEmpty() && Double.parseDouble(ipo_centralbank.ipo_limit) > 0) {
                holder.textViewLimitLabel.setVisibility(View.VISIBLE);
                double amount = Double.parseDouble(ipo_centralbank.ipo_limit.toString());
                String amount_val = CommonMethods.precision_1000_commas.format(amount);
                String currency_str = this.context.getString(R.string.ipo_currency);
                // Only "en" puts the currency string first, giving currency, space, amount. Every
                // other language gives amount, space, currency.
                if(this.language.equals("en")){
                    holder.textViewLimitValue.setText(currency_str + " " + amount_val);
                }else {
                    holder.textViewLimitValue.setText(amount_val + " " + currency_str);
                }
            } else {
                holder.textViewLimitLabel.setVisibility(View.GONE);
                holder.textViewLimitValue.setText(this.context.getString(R.string.label_verify_with_the_bank));
            }

        } catch (NumberFormatException e) {
            // Same fallback as the else branch, reached when ipo_limit is not a number.
            holder.textViewLimitLabel.setVisibility(View.GONE);
            holder.textViewLimitValue.setText(this.context.getString(R.string.label_verify_with_the_bank));
        }



        holder.itemView.setOnClickListener(v -> {
            try {

                // The bank id is saved before the name, and any exception is swallowed, which also
                // skips the listener.
                CommonMethods.saveSharedPreference(context, "selected_central_bank", ipo_centralbank.ipo_cb_id);
                // Only "ar" saves the Arabic name. Any other language, including "en", saves
                // ipo_bank_name.
                if(language.equals("ar")){
                    CommonMethods.saveSharedPreference(context, "selected_bank_name", ipo_centralbank.ipo_bank_name_ar);
                }else {
                    CommonMethods.saveSharedPreference(context, "selected_bank_name", ipo_centralbank.ipo_bank_name);
                }

                if (ipo_CentralBank_RA.itemListener != null) {
                    ipo_CentralBank_RA.itemListener.recyclerViewListClicked(v, position);
                }

            } catch (Exception ignored) {
            }
        });

    }


    // total number of rows
    @Override
    public int getItemCount() {
        try {
            // A null list throws here and is reported as zero rows.
            return ipo_centralBankList.size();

        } catch (Exception e) {
            return 0;
        }
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imgbankLogo;
        View vwBankBorder;
        ConstraintLayout constraintLayoutMain;
        AppCompatTextView textViewLimitLabel,textViewLimitValue;

        ViewHolder(View itemView) {
            super(itemView);
            imgbankLogo = (ImageView)(itemView.findViewById(R.id.imgbankLogo));
            textViewLimitLabel = itemView.findViewById(R.id.textViewLimitLabel);
            constraintLayoutMain = itemView.findViewById(R.id.constraintLayoutMain);
            textViewLimitValue= itemView.findViewById(R.id.textViewLimitValue);


        }
        @Override
        public void onClick(View view) {

        }
    }

    // convenience method for getting data at click position
    public ipo_CentralBank getItem(int id) {
        // Throws IndexOutOfBoundsException for an id outside the list.
        return ipo_centralBankList.get(id);
    }





}
