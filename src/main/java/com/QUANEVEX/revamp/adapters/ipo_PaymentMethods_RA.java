/*
 * RecyclerView adapter that lists payment methods (name, a description split over one or two
 * lines, and an image) and turns a tap into a navigation step chosen by the row's option code. A
 * tap also saves the chosen method under "selected_payment_method" in shared preferences. The
 * constructor reads the saved "tracking_number" once. That snapshot drives two things: the first
 * row's grey background, and whether the iVESTORCard row responds to taps. onCreateViewHolder
 * inflates a row and its ViewHolder caches the child views, then onBindViewHolder fills them for
 * each position.
 */
package com.QUANEVEX.revamp.adapters;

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

import java.util.ArrayList;
import java.util.List;

public class ipo_PaymentMethods_RA extends RecyclerView.Adapter<ipo_PaymentMethods_RA.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list reference, so the adapter
     * reads the caller's list directly.
     */
    private List<ipo_PaymentMethod> paymentMethodList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;
    /**
     * Holds the tracking number saved in shared preferences as it was at construction. It is
     * compared with the empty string both to grey the first row and to gate the iVESTORCard tap.
     */
    String sp_tracking_number;

    public ipo_PaymentMethods_RA(Context context, List<ipo_PaymentMethod> paymentMethodList, String language) {
        this.mInflater = LayoutInflater.from(context);
        this.paymentMethodList = paymentMethodList;
        this.context = context;
        this.language = language;
        // This is read only once, so a tracking number saved after the adapter is built has no
        // effect until a new adapter is created.
        sp_tracking_number = CommonMethods.getSharedPreference(context,"tracking_number");
    }

    // inflates the row layout from xml when needed
    @Override
    public ipo_PaymentMethods_RA.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself; passing the parent
        // still lets the row's layout params apply.
        View view = mInflater.inflate(R.layout.ipo_row_payment_method, parent, false);
        return new ipo_PaymentMethods_RA.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ipo_PaymentMethods_RA.ViewHolder holder, final int position) {
        final ipo_PaymentMethod paymentMethod = paymentMethodList.get(position);
        holder.ipo_payment_method_name.setText(paymentMethod.getIpo_payment_method_name());

        // a multi-line description is shown across two text views
        String[] descLines = paymentMethod.getIpo_payment_method_desc().split("(\\r\\n|"+System.getProperty("line.separator")+")+");
        // Only the first two parts are shown; a third or later line is dropped.
        if(descLines.length >1)
        {
            holder.ipo_payment_method_desc.setText(descLines[0]);
            holder.ipo_payment_method_desc2.setText(descLines[1]);
            holder.ipo_payment_method_desc2.setVisibility(View.VISIBLE);
        }
        else {
            // With no line break, the whole original string goes in the first view. The second
            // view is set to GONE so it takes no space, and a recycled row that had shown two
            // lines is reset here.
            holder.ipo_payment_method_desc.setText(paymentMethod.getIpo_payment_method_desc());
            holder.ipo_payment_method_desc2.setVisibility(View.GONE);
        }

        // grey out the first row when a tracking number is already saved
        if(!sp_tracking_number.equals("") && position==0)
        {
            holder.contraint_layout_payment_method.setBackgroundColor(context.getResources().getColor(R.color.gray_new_nd));
        }
        else {
            holder.contraint_layout_payment_method.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Glide loads the image asynchronously into the row, so the picture can appear after the
        // text.
        Glide.with(context).load(paymentMethod.getIpo_ImgPayment()).into(holder.ipo_ImgPayment);

        // A new listener is set on every bind so it captures this position's paymentMethod rather
        // than that of whatever row the holder showed before.
        holder.itemView.setOnClickListener(view -> {
            try {
                // Option codes are trimmed and compared case-insensitively, so " ivestorcard "
                // also matches. A code matching none of the three branches makes the tap do
                // nothing.
                if (paymentMethod.getIpo_FieldOptionCode().trim().equalsIgnoreCase("iVESTORCard")
                    ) {

                    // When a tracking number is already saved, tapping the iVESTORCard row neither
                    // saves a preference nor navigates.
                    if(sp_tracking_number.equals("")){
                        // The preference is written before navigating, so it is already stored
                        // when the destination screen opens.
                        CommonMethods.saveSharedPreference(context,"selected_payment_method","ivestor");
                        Navigation.findNavController(view).navigate(R.id.action_frag_ipo_payment_methods_nd_to_frag_ipo_ivestor_nd);
                    }
                }
                else if (paymentMethod.getIpo_FieldOptionCode().trim().equalsIgnoreCase("CentralBank")) {
                    CommonMethods.saveSharedPreference(context,"selected_payment_method","central_bank");
                    Navigation.findNavController(view).navigate(R.id.action_frag_ipo_payment_methods_nd_to_frag_ipo_central_bank_nd);
                }else if (paymentMethod.getIpo_FieldOptionCode().trim().equalsIgnoreCase("BankTransfer")) {
                    CommonMethods.saveSharedPreference(context,"selected_payment_method","manual_transfer");
                    Navigation.findNavController(view).navigate(R.id.action_frag_ipo_payment_methods_nd_to_frag_ipo_where_bank_based);

                }
            }catch (Exception ex)
            {

            }
        });

    }
    // total number of rows
    @Override
    public int getItemCount() {
        // If the list reference is null, size() throws and the catch returns 0 rows instead of
        // crashing the RecyclerView.
        int k=0;
        try {
            k = paymentMethodList.size();
        }catch (Exception ex)
        {
            k=0;
        }
        return k;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView ipo_payment_method_name;
        TextView ipo_payment_method_desc;
        TextView ipo_payment_method_desc2;
        ImageView ipo_ImgPayment;
        ImageView ipo_side_arrow_kd;
        ConstraintLayout contraint_layout_payment_method;

        ViewHolder(View itemView) {
            super(itemView);
            ipo_payment_method_name = itemView.findViewById(R.id.ipo_payment_method_name);
            ipo_payment_method_desc = (TextView) itemView.findViewById(R.id.ipo_payment_method_desc);
            ipo_side_arrow_kd= (ImageView)itemView.findViewById(R.id.ipo_side_arrow);
            ipo_ImgPayment = (ImageView) itemView.findViewById(R.id.ipo_ImgPayment);
            contraint_layout_payment_method = (ConstraintLayout)itemView.findViewById(R.id.contraint_layout_payment_method);
            ipo_payment_method_desc2= (TextView)itemView.findViewById(R.id.ipo_payment_method_desc2);
        }

        @Override
        public void onClick(View view) {
            try {

            } catch (Exception ex) {

            }
        }

    }

    // convenience method for getting data at click position
    public ipo_PaymentMethod getItem(int id) {
        // No bounds check is made here, so an id outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return paymentMethodList.get(id);
    }


}
