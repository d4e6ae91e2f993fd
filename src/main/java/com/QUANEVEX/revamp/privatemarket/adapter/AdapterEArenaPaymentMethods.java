/*
 * Lists the available payment methods as rows of ipo_row_payment_method and turns a tap into
 * navigation to the matching payment screen. The constructor reads the tracking_number shared
 * preference once. That value then shapes both binding and clicks: when it is non-empty, row 0 is
 * greyed and tapping the card option does nothing. A tap on a recognised option first stores a
 * selected_payment_method value in shared preferences, then navigates with the Navigation
 * component.
 */
package com.QUANEVEX.revamp.privatemarket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ipo_PaymentMethod;
import com.QUANEVEX.utils.CommonMethods;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

public class AdapterEArenaPaymentMethods extends RecyclerView.Adapter<AdapterEArenaPaymentMethods.ViewHolder> {

    private List<ipo_PaymentMethod> paymentMethodList;
    private LayoutInflater mInflater;
    private Context context;
    private String language;
    /**
     * Read once in the constructor, so a change to the preference later is not seen until a new
     * adapter is built.
     */
    String sp_tracking_number;

    public AdapterEArenaPaymentMethods(Context context, List<ipo_PaymentMethod> paymentMethodList,String language) {
        this.mInflater = LayoutInflater.from(context);
        this.paymentMethodList = paymentMethodList;
        this.context = context;
        this.language = language;

        sp_tracking_number = CommonMethods.getSharedPreference(context,"tracking_number");
    }

    @Override
    public AdapterEArenaPaymentMethods.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.ipo_row_payment_method, parent, false);
        return new AdapterEArenaPaymentMethods.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterEArenaPaymentMethods.ViewHolder holder, int i) {

        ipo_PaymentMethod payMethods = paymentMethodList.get(i);
        holder.ipo_payment_method_name.setText(payMethods.getIpo_payment_method_name());
        // Splits on one or more runs of CRLF or the system line separator. On Android, where that
        // separator is "\n", the text "A\nB\nC" splits into ["A", "B", "C"].
        final String LINE_SEPARATOR = "(\\r\\n|" + System.getProperty("line.separator") + ")+";
        String[] temp = payMethods.getIpo_payment_method_desc().split(LINE_SEPARATOR);
        // Shows only the first two segments, so in the example above "C" is dropped. A one-line
        // description is shown whole, with the second view hidden.
        if (temp.length > 1) {
            holder.ipo_payment_method_desc.setText(temp[0]);
            holder.ipo_payment_method_desc2.setText(temp[1]);
            holder.ipo_payment_method_desc2.setVisibility(View.VISIBLE);
        } else {
            holder.ipo_payment_method_desc.setText(payMethods.getIpo_payment_method_desc());
            holder.ipo_payment_method_desc2.setVisibility(View.GONE);
        }

        // Only row 0 is greyed, and only when a tracking number exists. Both branches set a
        // colour, so a recycled row never keeps a stale background.
        if(!sp_tracking_number.equals("") && i == 0)
            holder.contraint_layout_payment_method.setBackgroundColor(context.getResources().getColor(R.color.gray_new_nd));
        else
            holder.contraint_layout_payment_method.setBackgroundColor(context.getResources().getColor(R.color.white));


        Glide.with(context).load(payMethods.getIpo_ImgPayment()).into(holder.ipo_ImgPayment);



        // Matches "ar" case-insensitively. The RTL arrow is used only when the chosen language is
        // Arabic and the device locale is not. Every other combination gets the plain arrow.
        if (language.equalsIgnoreCase("ar")) {
            if(!Locale.getDefault().getLanguage().equals("ar"))
            {
                Glide.with(context).load(R.drawable.ic_side_arrow_rtl).into(holder.ipo_side_arrow_kd);
            }
            else
            {
                Glide.with(context).load(R.drawable.ic_side_arrow).into(holder.ipo_side_arrow_kd);
            }

        } else {
            Glide.with(context).load(R.drawable.ic_side_arrow).into(holder.ipo_side_arrow_kd);
        }


        // Trims the option code and compares it case-insensitively, and unmatched codes do
        // nothing. Any exception, including a navigation failure, is caught and ignored.
        holder.itemView.setOnClickListener(
                (view) -> {
                    try {

                        if (payMethods.getIpo_FieldOptionCode().trim().equalsIgnoreCase("iVESTORCard")) {

                            // Handles the card option only when no tracking number is stored.
                            // Otherwise the tap is ignored and nothing is saved.
                            if (sp_tracking_number.equals(""))
                            {
                                CommonMethods.saveSharedPreference(context,"selected_payment_method","ivestor");
                                Navigation.findNavController(view).navigate(R.id.EArenaPaymentIvestor);
                            }



                        } else if (payMethods.getIpo_FieldOptionCode().trim().equalsIgnoreCase("CentralBank")) {

                            CommonMethods.saveSharedPreference(context,"selected_payment_method","central_bank");

                            Navigation.findNavController(view).navigate(R.id.EArenaPaymentCentralBank);

                        } else if (payMethods.getIpo_FieldOptionCode().trim().equalsIgnoreCase("BankTransfer")) {

                            CommonMethods.saveSharedPreference(context,"selected_payment_method","manual_transfer");

                            Navigation.findNavController(view).navigate(R.id.EArenaWhereBankBased);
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
            return paymentMethodList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public ipo_PaymentMethod getItem(int id) {
        return paymentMethodList.get(id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView ipo_payment_method_name;
        TextView ipo_payment_method_desc;
        TextView ipo_payment_method_desc2;
        ImageView ipo_side_arrow_kd;
        ImageView ipo_ImgPayment;
        ConstraintLayout contraint_layout_payment_method;

        /**
         * The arrow field is bound to R.id.ipo_side_arrow. The row's child views are looked up
         * once per inflated row.
         */
        ViewHolder(View itemView) {
            super(itemView);

            ipo_payment_method_name = itemView.findViewById(R.id.ipo_payment_method_name);
            ipo_payment_method_desc = itemView.findViewById(R.id.ipo_payment_method_desc);
            ipo_side_arrow_kd = itemView.findViewById(R.id.ipo_side_arrow);
            ipo_ImgPayment = itemView.findViewById(R.id.ipo_ImgPayment);
            contraint_layout_payment_method = itemView.findViewById(R.id.contraint_layout_payment_method);
            ipo_payment_method_desc2  = itemView.findViewById(R.id.ipo_payment_method_desc2);

        }

        @Override
        public void onClick(View v) {
        }
    }
}
