/*
 * Shows a sector's volume, value and high/low dates, and redraws them when the sector socket
 * listener fires. onCreateView reads the sector from the "obj" argument, keeps its ID, installs a
 * listener in Constants.sectorSocketListner and fills the views. Each callback posts a message
 * with what -1 to the handler, which reloads the sector by ID from the default Realm and calls
 * setData again. The high and low dates come from Constants.secObj, not from the model passed in.
 */
package com.QUANEVEX.marketwatch.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.gson.Gson;

import io.realm.Realm;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class SectorDetail_Quote_Fragment extends Fragment {

    View itemView;
    TextView vol, val, hiDate, lowDate, alerts, watchlist, portfolio;
    String secId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.frag_sector_detail_quote, container, false);
        String obj = getArguments().getString("obj");
        Gson gson = new Gson();
        SectorsMainModel secMainModel = gson.fromJson(obj, SectorsMainModel.class);
        secId = secMainModel.realmGet$sectorID();
        vol = (TextView) itemView.findViewById(R.id.vol);
        val = (TextView) itemView.findViewById(R.id.val);
        hiDate = (TextView) itemView.findViewById(R.id.hiDate);
        lowDate = (TextView) itemView.findViewById(R.id.lowDate);

        alerts = (TextView) itemView.findViewById(R.id.alerts);
        // The alert, watchlist and portfolio taps have empty handlers and do nothing.
        alerts.setOnClickListener((v) -> {
        });

        watchlist = (TextView) itemView.findViewById(R.id.watchlist);
        watchlist.setOnClickListener((v) -> {
        });

        portfolio = (TextView) itemView.findViewById(R.id.portfolio);
        portfolio.setOnClickListener((v) -> {
        });


        // The listener ignores data and status and only posts a reload request, so the views
        // change on the handler's looper rather than on the callback's thread.
        Constants.sectorSocketListner = (data, status) -> {
            Message msg = new Message();
            msg.what = -1;
            handle.sendMessage(msg);
        };
        setData(secMainModel);
        return itemView;

    }

    public void setData(SectorsMainModel item) {
        // Always two decimals with US grouping, e.g. 1234.5 becomes "1,234.50".
        NumberFormat formatter = NumberFormat.getInstance(Locale.US);
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);

        try {
            // "#,###.##" groups thousands and keeps at most two decimals, e.g. 1234567.891 becomes
            // "1,234,567.89"; if parsing fails the raw text is shown.
            double volume = Double.parseDouble("" + item.realmGet$volume());
            DecimalFormat formatter2 = new DecimalFormat("#,###.##");
            vol.setText(formatter2.format(volume));
        } catch (Exception e) {
            vol.setText("" + item.realmGet$volume());
            e.printStackTrace();
        }
        val.setText("" + item.realmGet$value());
        // Each step rewrites the text, so if removethirdZero or BigDecimal throws, the text from
        // the last step that succeeded stays.
        try {
            val.setText(CommonMethods.removethirdZero(val.getText().toString()));
            BigDecimal bd = new BigDecimal(val.getText().toString());
            val.setText(formatter.format(bd));

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Read from the shared Constants.secObj, so a reload from Realm does not change these
            // dates.
            hiDate.setText(Constants.secObj.hiDate);
            lowDate.setText(Constants.secObj.lowDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * A Handler built without a looper uses the looper of the thread that creates the fragment.
     */
    @SuppressLint("HandlerLeak")
    private Handler handle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                try {
                    SectorsMainModel item = getSectorsDB();
                    setData(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }

        }
    };

    /**
     * findFirst returns null when no row has this sectorID; setData then throws, the handler's
     * catch swallows it, and the old values stay on screen.
     */
    public SectorsMainModel getSectorsDB() {
        Realm mRealm = Realm.getDefaultInstance();
        SectorsMainModel item = mRealm.where(SectorsMainModel.class).equalTo("sectorID", secId).findFirst();
        return item;
    }

}
