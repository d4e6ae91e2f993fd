/*
 * Shows the detail figures of one stock that arrives as JSON. onCreateView decodes the "obj"
 * argument with Gson into a TopStocksMainModel and copies its bid, offer, volume and trade fields
 * straight into five text views. It then rewrites the last trade time in day-month-year order. The
 * time is parsed first as a date and time joined by 'T', and only if that fails as a date and time
 * joined by a space. If both fail, the lastTime view keeps what the layout gives it.
 */
package com.QUANEVEX.marketwatch.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Detail_Fragment extends Fragment {
    TopStocksMainModel stock;
    View itemView;

    TextView bitPrice,offerPrice, qtyPrice, qtyOffer, trade, lastTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_marketwatch_details, container, false);
        Gson gson = new Gson();

        // The caller must supply an "obj" argument; with no arguments set, getArguments() returns
        // null and this line throws.
        String strObj = getArguments().getString("obj");
        stock = gson.fromJson(strObj, TopStocksMainModel.class);
        bitPrice = (TextView)itemView.findViewById(R.id.bitPrice);
        offerPrice = (TextView)itemView.findViewById(R.id.offerPrice);
        qtyPrice = (TextView)itemView.findViewById(R.id.qtyPrice);
        qtyOffer = (TextView)itemView.findViewById(R.id.qtyOffer);
        trade = (TextView)itemView.findViewById(R.id.trade);

        lastTime = (TextView)itemView.findViewById(R.id.lastTime);

        bitPrice.setText(stock.realmGet$bidprice());
        offerPrice.setText(stock.realmGet$offerprice());
        qtyPrice.setText(stock.realmGet$bidvolume());
        qtyOffer.setText(stock.realmGet$offervolume());
        trade.setText(stock.realmGet$totaltrades());


        // A null lastradetime makes parse throw NullPointerException, which is caught here as
        // well; the fallback then fails the same way and its own catch absorbs it.
        try {
            SimpleDateFormat parser= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = parser.parse(stock.realmGet$lastradetime());
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);

            lastTime.setText(formatter.format(date));


        } catch (ParseException | NullPointerException e1) {
            e1.printStackTrace();

            try {
                SimpleDateFormat parser= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                Date date = parser.parse(stock.realmGet$lastradetime());
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);

                lastTime.setText(formatter.format(date));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return itemView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


}
