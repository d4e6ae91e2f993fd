/*
 * Shows a menu of EFormList entries as tappable rows, using titleAR when the language is Arabic
 * and title otherwise. When isDisabled is set, every row is drawn at half opacity except the one
 * whose icon is "explore_i_vestor_here", which stays fully opaque in the wine colour. A tap on a
 * row's background stores its position in row_index, rebinds all rows and reports the position to
 * the listener.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.CardSettingsModel;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IVESTORCARD_RA_ND extends RecyclerView.Adapter<IVESTORCARD_RA_ND.ViewHolder> {

    private List<EFormList> menuItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnItemClickListener mClickListener;
    private Context context;
    private String language;
    /**
     * Read only while binding, so a change shows once the rows are rebound, for example through
     * notifyDataSetChanged().
     */
    public  Boolean isDisabled = false;
    /**
     * -1 means no row has been tapped yet. It is set to the tapped position before the list is
     * refreshed.
     */
    int row_index = -1;

    // data is passed into the constructor
    public IVESTORCARD_RA_ND(Context context, List<EFormList> menuItems, String language, OnItemClickListener onItemClickListener, CardSettingsModel cardSettingsModel) {
        this.mInflater = LayoutInflater.from(context);
        this.menuItems = menuItems;
        this.mClickListener = onItemClickListener;
        this.context = context;
        this.language = language;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ivestor_card_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        EFormList e_form = menuItems.get(position);

        holder.headline.setText(e_form.title);

        // The title set just above is replaced here by the language-specific one.
        if(this.language.equalsIgnoreCase("ar")){
            holder.headline.setText(e_form.titleAR);
        }else{

            holder.headline.setText(e_form.title);
        }


        // Objects.equals keeps a null icon from throwing; such rows take the isDisabled branch.
        if (Objects.equals(e_form.icon, "explore_i_vestor_here")) {
            holder.headline.setTextColor(ContextCompat.getColor(context, R.color.wine_new_card));

            holder.mBackground.setAlpha(1.0f);
        }else {

            if(isDisabled){

                holder.mBackground.setAlpha(0.5f);
            }else {

                holder.mBackground.setAlpha(1.0f);
            }

        }





        // Taps on the background view use the position captured at bind time. They call
        // notifyDataSetChanged(), which rebinds every row, before telling the listener.
        holder.mBackground.setOnClickListener((View) -> {
            row_index = position;
            notifyDataSetChanged();
            if (mClickListener != null) mClickListener.onItemClick(position,"");


        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView headline;
        ImageView sideArrow;
        LinearLayout mBackground;

        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);

            sideArrow = itemView.findViewById(R.id.sideArrow);
            mBackground = itemView.findViewById(R.id.background);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps on the row itself report getAdapterPosition(), which is -1 if the row no longer
            // has an adapter position.
            if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition(),"");
        }
    }

}
