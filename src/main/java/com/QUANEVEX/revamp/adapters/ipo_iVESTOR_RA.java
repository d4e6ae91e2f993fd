/*
 * RecyclerView adapter that lists iVESTOR cards with holder name, status and balance text. A card
 * whose model flag is selected gets a tick and a blue rounded border. A tap stores the card id and
 * its balance without commas in shared preferences. It then tags the view "ivestor_card" and hands
 * the view and position to the static click listener. The adapter never changes selection flags
 * itself.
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
import com.QUANEVEX.dto.ipo_iVESTOR_card;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class ipo_iVESTOR_RA extends RecyclerView.Adapter<ipo_iVESTOR_RA.ViewHolder> {

    private List<ipo_iVESTOR_card> ipo_iVESTOR_cardList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * The field is static and shared by all instances, and each constructor call overwrites it.
     */
    private static RecyclerViewClickListener itemListener;
    private Context context;
    private String language;

    public ipo_iVESTOR_RA(Context context, List<ipo_iVESTOR_card> ipo_iVESTOR_cardList, String language, RecyclerViewClickListener itemListener) {
        this.mInflater = LayoutInflater.from(context);
        this.ipo_iVESTOR_cardList = ipo_iVESTOR_cardList;
        this.context = context;
        this.language = language;
        ipo_iVESTOR_RA.itemListener = itemListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ipo_iVESTOR_RA.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ipo_row_ivestor_cards, parent, false);
        return new ipo_iVESTOR_RA.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ipo_iVESTOR_RA.ViewHolder holder, final int position) {
        final ipo_iVESTOR_card vestor_card = ipo_iVESTOR_cardList.get(position);
        holder.txt_card_holder_name.setText(vestor_card.getTxt_card_holder_name());
        holder.txt_card_status.setText(vestor_card.getTxt_card_status());
        // The balance is shown exactly as the model text, commas included.
        holder.txt_card_balance.setText(vestor_card.getTxt_card_balance());

        // Both branches reset the tick and border because a recycled holder may carry the previous
        // card's selected look.
        if (vestor_card.getIpo_is_selected()) {
            holder.imgTickiVestor.setVisibility(View.VISIBLE);
            holder.vwBorderiVESTOR.setBackgroundResource(R.drawable.borders_roundedcorners_blue);
        } else {
            holder.imgTickiVestor.setVisibility(View.INVISIBLE);
            holder.vwBorderiVESTOR.setBackgroundResource(R.drawable.borders_roundedcorners);
        }


        holder.itemView.setOnClickListener(view -> {
            try {
                // The fields are read directly rather than through getters. Both preferences are
                // written before the listener is called.
                CommonMethods.saveSharedPreference(context, "selected_ivestor_card", vestor_card.IVCardId);
                // Removing commas drops thousands separators, so "1,250.50" is stored as
                // "1250.50".
                CommonMethods.saveSharedPreference(context, "selected_ivestor_card_balance", vestor_card.txt_card_balance.replace(",",""));
                if (itemListener != null) {
                    // The tag is set only when a listener exists, and just before calling it, so
                    // the listener can distinguish card taps from option taps tagged
                    // "ivestor_option".
                    view.setTag("ivestor_card");
                    itemListener.recyclerViewListClicked(view, position);
                }
            }catch (Exception ex)
            {

            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the catch yields 0 rows.
        int k=0;
        try {
            k = ipo_iVESTOR_cardList.size();
        }catch (Exception ex)
        {
            k=0;
        }
        return k;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txt_card_holder_name;
        TextView txt_card_status;
        TextView txt_card_balance;
        ImageView imgTickiVestor;
        View vwBorderiVESTOR;


        ViewHolder(View itemView) {
            super(itemView);
            txt_card_holder_name = itemView.findViewById(R.id.txt_card_holder_name);
            txt_card_status = itemView.findViewById(R.id.txt_card_status);
            txt_card_balance = itemView.findViewById(R.id.txt_card_balance);
            imgTickiVestor = itemView.findViewById(R.id.imgTickiVestor);
            vwBorderiVESTOR = itemView.findViewById(R.id.vwBorderiVESTOR);
        }

        @Override
        public void onClick(View view) {
            try {

            } catch (Exception ex) {

            }
        }

    }

    // convenience method for getting data at click position
    public ipo_iVESTOR_card getItem(int id) {
        // No bounds check; an invalid id throws IndexOutOfBoundsException.
        return ipo_iVESTOR_cardList.get(id);
    }
}
