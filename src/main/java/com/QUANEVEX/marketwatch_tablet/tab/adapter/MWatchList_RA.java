/*
 * Lists watched securities, showing each one's symbol, a price, the net change with its
 * percentage, and an optional board label. The price is the last trade price when it is above
 * zero. When it is zero or below, or when reading it throws, the previous closing price is shown.
 * Number text goes through CommonMethods helpers before display. A fixed set of board codes
 * decides whether the board label is shown and what it says.
 */
package com.QUANEVEX.marketwatch_tablet.tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class MWatchList_RA extends RecyclerView.Adapter<MWatchList_RA.ViewHolder> {

    private LayoutInflater mInflater;
    private List<TopStocksMainModel> items = new ArrayList<>();

    public MWatchList_RA(Context context, List<TopStocksMainModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.items = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.frag_mwatch_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TopStocksMainModel model = items.get(position);

        holder.symbol.setText(model.realmGet$securitySymbol());

        try {
            // The comparison unboxes the last trade price, so a null value throws and is caught,
            // and the previous closing price is shown. A value of 0 or below also falls back to
            // the previous closing price.
            if (model.realmGet$lastradeprice() > 0)
                holder.number.setText(CommonMethods.removethirdZero(model.realmGet$lastradeprice().toString()));
            else
                holder.number.setText(model.realmGet$previousclosingprice());
        } catch (Exception e) {

            holder.number.setText(model.realmGet$previousclosingprice());
        }


        // Shows net change, then the converted percentage in brackets. For example, a change of
        // 1.5 and a percentage of 2.3 display as "<change> (<percent>%)" after each helper formats
        // its part.
        holder.percentage.setText(CommonMethods.removethirdZero("" + model.realmGet$netchange())+
                " ("+CommonMethods.DFMGIconversion(model.realmGet$changepercentage().toString()) + "%)");


        // The board code is trimmed before it is compared. Codes "200" and "210" show "  NDXB
        // (currency)", "605" shows only "(currency)", and any other code hides the label. The GONE
        // branch is needed because recycled holders may still show a label from an earlier row.
        if(model.realmGet$board().trim().equals("200") ||
                model.realmGet$board().trim().equals("210")   ){
            holder.tv_board.setVisibility(View.VISIBLE);
            holder.tv_board.setText(  "  NDXB ("+model.realmGet$currency()+")");
        }
        else   if( model.realmGet$board().trim().equals("605")){
            holder.tv_board.setVisibility(View.VISIBLE);
            holder.tv_board.setText(  "("+model.realmGet$currency()+")");
        } else{
            holder.tv_board.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OpenSansLightTextView symbol, number, percentage;
        TextView tv_board;

        ViewHolder(View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.symbol);
            number = itemView.findViewById(R.id.number);
            percentage = itemView.findViewById(R.id.percentage);

            tv_board = itemView.findViewById(R.id.tv_board);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

        }
    }
}
