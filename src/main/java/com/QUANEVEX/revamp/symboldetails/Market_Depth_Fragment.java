/*
 * Shows the market depth of one security as a merged bid and offer grid plus two bar charts,
 * switchable between a by-price and a by-order view. On creation it reads the symbol model, posts
 * a depths request off the main thread, and keeps the returned raw ">"-separated by-price and
 * by-order strings in fields and in Realm. It then parses the active string into row models that
 * feed the list adapter, the totals and the charts. A second after a successful fetch it opens a
 * socket, joins the symbol's depth channel, and writes each matching MBP or MBO update into the
 * stored Realm row before a handler message re-reads, re-parses and redraws. Guest users see only
 * a login prompt and none of this starts.
 */
package com.QUANEVEX.revamp.symboldetails;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.DepthByOrder;
import com.QUANEVEX.dto.DepthByPriceModel;
import com.QUANEVEX.dto.MBOSocketModel;
import com.QUANEVEX.dto.MBPSocketModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.revamp.adapters.Depth_RA_ND;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.socket.IOAcknowledge;
import com.QUANEVEX.utils.socket.IOCallback;
import com.QUANEVEX.utils.socket.SocketIO;
import com.QUANEVEX.utils.socket.SocketIOException;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own socket callback: the IOCallback methods near the end receive connection and
 * depth events once connectFeed has run.
 */
public class Market_Depth_Fragment extends Fragment implements IOCallback {
    /**
     * Symbol model deserialized in init; its symbol drives the fetch, the socket join and the
     * update filters, and the -3 handler message replaces it with the pushed quote model.
     */
    TopStocksMainModel o;
    /**
     * Raw depth strings with fields separated by ">", set by the fetch or reloaded from Realm by
     * setMainTable; the parsers may rewrite them in place by dropping their second field.
     */
    String byPrice, byOrder;
    /**
     * When the second field of a depth string equals one of these values, ignoring case, the
     * parsers drop that field before reading counts, so the count then sits at index 1.
     */
    String[] ignoreArr = {"200", "202", "205", "210", "300", "301", "302", "303", "304",
            "380", "530", "505", "510", "520", "FX", "INDX", "600", "602", "605"};


    LinearLayout parent;

    TextView bestbid, bestask;

    BarChart chart;
    BarChart chart2;


    View itemView;
    /**
     * Active tab, "price" or "order"; setRV picks totals and charts from it, and the -1 handler
     * message re-parses the matching string.
     */
    String TAG = "price";
    TextView byprice_title, byorder_title;
    RecyclerView rv;
    TextView total_bidqty, total_offerqty;
    /**
     * Parsed by-price rows, including the trailing row whose quantity carries the side's total;
     * the price charts and setPriceTotal stop one short of the end to skip it.
     */
    List<DepthByPriceModel> price_buyList;
    List<DepthByPriceModel> price_sellList;
    /**
     * Parsed by-order rows; unlike the price lists they hold no totals row, so the order charts
     * and sums use every entry.
     */
    List<DepthByPriceModel> order_buyList;
    List<DepthByPriceModel> order_sellList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        itemView = inflater.inflate(R.layout.market_marketwatch_nd, container, false);
        // Guests get no depth screen: init, the fetch and the listener are skipped, so the list
        // and view fields that init would set stay null.
        if (!Constants.isGuestModeOn) {

            init();
            // Only message code -3 is handled; the pushed quote model is kept in fromSocketData
            // and the update is handed to the handler, which applies it on its looper.
            Constants.marketListener = (messageCode, model, socketModel, otherModel) -> {
                if (messageCode == -3) {
                    fromSocketData = socketModel;
                    Message g = new Message();
                    g.what = -3;
                    handle.sendMessage(g);
                }
            };
        } else {
            // getView() is null until onCreateView returns, so the guest prompt is posted 100 ms
            // later, once the inflated view belongs to the fragment.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.Market_Depth), getActivity().getResources().getString(R.string.Login_to_View), getView());
                }
            }, 100);
        }
        return itemView;
    }

    /**
     * Wires the back and tab controls, loads the symbol and starts the depth fetch. The fetch
     * result arrives in onPostExecute on the main thread after this method returns, so the views
     * looked up below the execute call are already assigned when it uses them.
     */
    public void init() {
        TextView back = (TextView) itemView.findViewById(R.id.back);
        back.setOnClickListener(v -> {
                    try {
                        NavController navController = Navigation.findNavController(v);
                        navController.navigateUp();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );
        parent = (LinearLayout) itemView.findViewById(R.id.parent);

        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

        Gson gson = new Gson();
        // The symbol arrives as JSON text through the custom argument holder and is rebuilt with
        // Gson; o must be set before the fetch below, whose background step reads its symbol.
        String strBundle = CustomBundleArgs.Companion.getArgumentSymbolDetailsData(requireContext());
        o = gson.fromJson(strBundle, TopStocksMainModel.class);

        rv = (RecyclerView) itemView.findViewById(R.id.rv);

        // doInBackground does not read the argument passed here; it takes the symbol from o.
        CallApi c = new CallApi();
        c.execute(new String[]{""});


        TextView subtitle = (TextView) itemView.findViewById(R.id.subtitle);
        subtitle.setText(o.realmGet$securitySymbol() + "");

        total_bidqty = (TextView) itemView.findViewById(R.id.total_bidqty);
        total_offerqty = (TextView) itemView.findViewById(R.id.total_offerqty);

        byprice_title = (TextView) itemView.findViewById(R.id.byprice_title);

        // Price tab: ignored until a fetch or a Realm fallback has filled byPrice. Parsing runs as
        // the argument to setRV, so the list fields the charts and totals read are refreshed
        // first.
        byprice_title.setOnClickListener(view -> {
            if (byPrice == null) return;
            TAG = "price";
            setRV(priceParser());
            byprice_title.setTextColor(getActivity().getResources().getColor(R.color.mw_value_text_nd));
            byorder_title.setTextColor(getActivity().getResources().getColor(R.color.light_gray));
        });

        byorder_title = (TextView) itemView.findViewById(R.id.byorder_title);
        // The order tab needs no null check: orderParser catches its own failures and returns the
        // buy rows parsed so far, possibly none, and chartOrder2 tolerates a null sell list.
        byorder_title.setOnClickListener(view -> {
            TAG = "order";
            setRV(orderParser());
            byprice_title.setTextColor(getActivity().getResources().getColor(R.color.light_gray));
            byorder_title.setTextColor(getActivity().getResources().getColor(R.color.mw_value_text_nd));
        });

        updateTopBar();

    }

    /**
     * Fills the best bid and ask bar from o. The text is set from o, then replaced by the
     * removethirdZero form; if that call throws, the raw bid and offer prices are shown.
     */
    public void updateTopBar() {
        bestbid = (TextView) itemView.findViewById(R.id.bestbid);
        bestask = (TextView) itemView.findViewById(R.id.bestask);
        bestbid.setText(o.realmGet$bidprice());
        bestask.setText(o.realmGet$bidprice());

        try {
            bestbid.setText(CommonMethods.removethirdZero(o.realmGet$bidprice()));
            bestask.setText(CommonMethods.removethirdZero(o.realmGet$offerprice()));
        } catch (Exception e) {
            bestbid.setText(o.realmGet$bidprice());
            bestask.setText(o.realmGet$offerprice());
        }

        // A positive volume with a zero price is shown as MKT: bidvolume "1,000" and bidprice
        // "0.00" give 1000 > 0 and 0 == 0 after comma removal. Unparsable values are logged and
        // leave the text as set above.
        try {
            if (Float.parseFloat(o.realmGet$bidvolume().replaceAll(",", "")) > 0 && Float.parseFloat(o.realmGet$bidprice().replaceAll(",", "")) == 0) {
                bestbid.setText("MKT");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same MKT rule for the offer side, using offervolume and offerprice.
        try {
            if (Float.parseFloat(o.realmGet$offervolume().replaceAll(",", "")) > 0 && Float.parseFloat(o.realmGet$offerprice().replaceAll(",", "")) == 0) {
                bestask.setText("MKT");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    /**
     * Draws the current tab. The totals and charts read the list fields, not parseList, so they
     * show whatever the last parser run left there; the grid then gets the merged rows.
     */
    void setRV(List<DepthByPriceModel> parseList) {
        if (TAG.equals("price")) {
            setPriceTotal();
            this.chart1();
            this.chart2();
        } else if (TAG.equals("order")) {
            setOrderTotal();
            this.chartOrder1();
            this.chartOrder2();
        }

        // A new adapter and layout manager are built on every refresh rather than updating the
        // existing adapter.
        Depth_RA_ND adapter = new Depth_RA_ND(getActivity(), parseList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv.setHasFixedSize(true);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(adapter);
    }


    /**
     * Buy-side bar chart for the price tab in the chart1 view: one bar per parsed price level, its
     * height the quantity rounded to a whole number. Axes, grid, legend and labels are hidden and
     * both y axes start at zero.
     */
    public void chart1() {
        chart = (BarChart) itemView.findViewById(R.id.chart1);

        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setMaxVisibleValueCount(20);
        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        chart.getAxisRight().setAxisMinimum(0);
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setEnabled(false);

        ArrayList<BarEntry> values = new ArrayList<>();

        // Stops before the last row, the totals row from priceParser; rows with a null quantity
        // get no bar, leaving a gap at that x.
        for (int i = 0; i < price_buyList.size() - 1; i++) {
            if (price_buyList.get(i).realmGet$quantity() != null) {

                double val = Double.parseDouble(String.valueOf(price_buyList.get(i).realmGet$quantity()));
                long valInt = Math.round(val);

                // Bars are placed in reverse: with four rows (three levels plus totals), rows 0, 1
                // and 2 land at x 3, 2 and 1, so the first level is the rightmost bar.
                values.add(new BarEntry(price_buyList.size() - 1 - i, valInt));
            }
        }


        // After the first draw the chart already holds one data set, so later refreshes swap its
        // values and notify the chart instead of building a new BarData.
        if (chart.getData() != null &&
                ((BarData) chart.getData()).getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((BarData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "Data Set");
            int green = Color.parseColor("#D0EBD9");
            set1.setColors(new int[]{green});
            set1.setDrawValues(false);
            set1.setHighLightColor(Color.rgb(201, 227, 209));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);


            chart.setData(data);
            chart.setFitBars(true);
        }

        // The marker shows the touched bar's quantity; a new marker is attached on each refresh.
        XYMarkerView mv = new XYMarkerView(getContext());
        mv.setChartView(chart);
        chart.setMarker(mv);

        chart.invalidate();


    }


    /**
     * Sell-side counterpart of chart1 for the price tab, reading quantityss from price_sellList
     * into the chart2 view.
     */
    public void chart2() {
        chart2 = (BarChart) itemView.findViewById(R.id.chart2);

        Description description = chart2.getDescription();
        description.setEnabled(false);
        chart2.setMaxVisibleValueCount(20);
        // scaling can now only be done on x- and y-axis separately
        chart2.setPinchZoom(false);
        chart2.setDrawBarShadow(false);
        chart2.setDrawGridBackground(false);
        chart2.getAxisRight().setAxisMinimum(0);
        chart2.getAxisLeft().setAxisMinimum(0);
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chart2.getAxisLeft().setDrawGridLines(false);
        chart2.getAxisRight().setDrawGridLines(false);
        chart2.getLegend().setEnabled(false);
        chart2.getAxisRight().setDrawLabels(false);
        chart2.getXAxis().setDrawLabels(false);

        chart2.getLegend().setEnabled(false);


        chart2.getAxisLeft().setDrawLabels(false);
        chart2.getAxisRight().setEnabled(false);

        ArrayList<BarEntry> values = new ArrayList<>();
        // Also skips the trailing totals row; sell bars keep list order, row i at x i, unlike the
        // reversed buy chart.
        for (int i = 0; i < price_sellList.size() - 1; i++) {
            if (price_sellList.get(i).realmGet$quantityss() != null) {
                double val = Double.parseDouble(String.valueOf(price_sellList.get(i).realmGet$quantityss()));
                long valInt = Math.round(val);
                values.add(new BarEntry(i, valInt));
            }
        }

        if (chart2.getData() != null &&
                ((BarData) chart2.getData()).getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) ((BarData) chart2.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((BarData) chart2.getData()).notifyDataChanged();
            chart2.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "Data Set");
            int red = Color.parseColor("#F1D5D5");
            set1.setColors(new int[]{red});
            set1.setDrawValues(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);


            chart2.setData(data);
            chart2.setFitBars(true);
        }

        XYMarkerView mv = new XYMarkerView(getContext());
        mv.setChartView(chart2);
        chart2.setMarker(mv);

        chart2.invalidate();


    }

    /**
     * Buy-side chart for the order tab; same chart setup as chart1 but fed from order_buyList.
     */
    public void chartOrder1() {
        chart = (BarChart) itemView.findViewById(R.id.chart1);

        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setMaxVisibleValueCount(20);
        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        chart.getAxisRight().setAxisMinimum(0);
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setEnabled(false);

        ArrayList<BarEntry> values = new ArrayList<>();

        // Every order row is charted, since the order lists carry no totals row, and bars keep
        // list order.
        for (int i = 0; i < order_buyList.size(); i++) {
            if (order_buyList.get(i).realmGet$quantity() != null) {
                double val = Double.parseDouble(String.valueOf(order_buyList.get(i).realmGet$quantity()));
                long valInt = Math.round(val);
                values.add(new BarEntry(i, valInt));
            }
        }


        if (chart.getData() != null &&
                ((BarData) chart.getData()).getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((BarData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "Data Set");
            int green = Color.parseColor("#D0EBD9");
            set1.setColors(new int[]{green});
            set1.setDrawValues(false);
            set1.setHighLightColor(Color.rgb(201, 227, 209));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);


            chart.setData(data);
            chart.setFitBars(true);
        }

        XYMarkerView mv = new XYMarkerView(getContext());
        mv.setChartView(chart);
        chart.setMarker(mv);

        chart.invalidate();


    }


    /**
     * Sell-side chart for the order tab, fed from order_sellList into the chart2 view.
     */
    public void chartOrder2() {
        chart2 = (BarChart) itemView.findViewById(R.id.chart2);

        Description description = chart2.getDescription();
        description.setEnabled(false);
        chart2.setMaxVisibleValueCount(20);
        // scaling can now only be done on x- and y-axis separately
        chart2.setPinchZoom(false);
        chart2.setDrawBarShadow(false);
        chart2.setDrawGridBackground(false);
        chart2.getAxisRight().setAxisMinimum(0);
        chart2.getAxisLeft().setAxisMinimum(0);
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chart2.getAxisLeft().setDrawGridLines(false);
        chart2.getAxisRight().setDrawGridLines(false);
        chart2.getAxisLeft().setDrawGridLines(false);
        chart2.getLegend().setEnabled(false);
        chart2.getAxisRight().setDrawLabels(false);
        chart2.getXAxis().setDrawLabels(false);

        chart2.getLegend().setEnabled(false);


        chart2.getAxisLeft().setDrawLabels(false);
        chart2.getAxisRight().setEnabled(false);

        ArrayList<BarEntry> values = new ArrayList<>();
        // order_sellList is only created once orderParser reaches the sell count, so it may still
        // be null here and the chart is then given no bars.
        if (order_sellList != null)

            for (int i = 0; i < order_sellList.size(); i++) {
                if (order_sellList.get(i).realmGet$quantityss() != null) {
                    double val = Double.parseDouble(String.valueOf(order_sellList.get(i).realmGet$quantityss()));
                    long valInt = Math.round(val);
                    values.add(new BarEntry(i, valInt));
                }
            }

        if (chart2.getData() != null &&
                ((BarData) chart2.getData()).getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) ((BarData) chart2.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((BarData) chart2.getData()).notifyDataChanged();
            chart2.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "Data Set");
            int red = Color.parseColor("#F1D5D5");
            set1.setColors(new int[]{red});
            set1.setDrawValues(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);


            chart2.setData(data);
            chart2.setFitBars(true);
        }

        XYMarkerView mv = new XYMarkerView(getContext());
        mv.setChartView(chart2);
        chart2.setMarker(mv);

        chart2.invalidate();


    }

    /**
     * Sends the depths command for one symbol as a JSON POST and returns the response body with
     * its lines joined without separators. A non-200 status yields the literal "false"; any
     * exception yields whatever was read so far, usually an empty string.
     */
    public String performPostCall(String symbol) {
        String result = "";
        try {

            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Fifteen-second limits on connecting and on reading; hitting either throws and falls
            // into the catch.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");

            conn.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);

            conn.setDoInput(true);

            conn.setDoOutput(true);

            // Fixed request template; its placeholder value is replaced with the symbol before
            // sending.
            String jsonString = "[{\"id\":\"104eb266-6cae-0bf3-893d-9bb1c72810ad\",\"command\":\"depths\",\"data\":[{\"id\":\"id\",\"value\":\"ABCXYZABCXYZ\"}]}]";

            // the symbol goes in as a properly quoted JSON string
            jsonString = jsonString.replace("\"ABCXYZABCXYZ\"", JSONObject.quote(symbol));

            // The body is written as UTF-8 and the streams are closed before the response code is
            // requested.
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(jsonString);
            writer.flush();
            writer.close();
            os.close();


            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                BufferedReader br = new BufferedReader(
                        new InputStreamReader(conn.getInputStream()));
                String tmp;
                while ((tmp = br.readLine()) != null) {
                    result += tmp;
                }
            } else {
                return "false";
            }
            return result;
        } catch (Exception e) {
            // An empty result is not "false", so doInBackground tries to parse it as a JSON array,
            // gets a JSONException and reports failure that way.
            return result;
        }


    }

    /**
     * Parses byOrder, laid out as a header, N, then N price>quantity pairs, then M, then M
     * price>quantity pairs. Buy pairs fill bid and quantity in order_buyList; sell pairs fill
     * offer and quantityss in a new order_sellList. The two sides are merged row by row for the
     * grid, while the two list fields stay separate for the charts and totals.
     */
    public List<DepthByPriceModel> orderParser() {
        order_buyList = new ArrayList<>();

        try {

            boolean _istrue = false;
            for (int i = 0; i < ignoreArr.length; i++) {
                if (byOrder.split(">")[1].equalsIgnoreCase(ignoreArr[i])) {
                    _istrue = true;
                    break;
                }
            }

            // Drops the second field so the count moves to index 1: "A>X>2>..." becomes "A>2>...".
            if (_istrue == true) {
                String iTemp = byOrder.split(">")[0] + ">" + byOrder.split(">")[1] + ">";
                String mTemp = byOrder.split(">")[0] + ">";
                byOrder = byOrder.replace(iTemp, mTemp);
            }

            String[] temp = byOrder.split(">");
            // Each buy level takes two fields, so buySize is the index of the last buy price: with
            // N = 2 the pairs sit at 2-3 and 4-5 and buySize is 4.
            int buySize = Integer.parseInt(temp[1]) * 2;

            // Even i from 2 to buySize is a price index with its quantity at i + 1. Math.min lets
            // N = 0 still run one pass with i = 0, which creates no buy row but reaches the sell
            // branch.
            for (int i = Math.min(2, buySize); i <= buySize; i++) {

                if (i % 2 == 0 && i >= 2) {
                    DepthByPriceModel model = new DepthByPriceModel();
                    model.realmSet$nos("");
                    model.realmSet$quantity(temp[i + 1]);
                    model.realmSet$bid(temp[i]);
                    model.realmSet$offer("");
                    model.realmSet$quantityss("");
                    model.realmSet$noss("");

                    order_buyList.add(model);

                }
                // The sell count sits right after the buy pairs, at buySize + 2. Trace for
                // "A>2>10.5>100>10.4>200>1>10.6>50": buy rows (10.5, 100) and (10.4, 200), sell
                // count 1 at index 6, sell row (10.6, 50) from indices 7 and 8.
                if (i == buySize) {
                    order_sellList = new ArrayList<>();
                    int sellSize = Integer.parseInt(temp[buySize + 2]) * 2;
                    // k limits the loop to sellSize more indices; j moves in step with k and only
                    // even j read a pair at j + 1 and j + 2, giving M sell rows, the first at
                    // buySize + 3.
                    for (int j = i + 1, k = i + 1; k <= buySize + sellSize; j++, k++) {
                        if (j % 2 == 0) {
                            DepthByPriceModel model = new DepthByPriceModel();
                            model.realmSet$nos("");
                            model.realmSet$quantity("");
                            model.realmSet$bid("");
                            model.realmSet$offer(temp[j + 1]);
                            model.realmSet$quantityss(temp[j + 2]);
                            model.realmSet$noss("");
                            order_sellList.add(model);
                        }
                    }


                }
            }

            return mergeTwoList(order_buyList, order_sellList);
        } catch (Exception e) {
            // On any failure, such as a null string, a bad number or an index past the end, the
            // buy rows built so far are returned unmerged; a failure before the sell count is read
            // leaves order_sellList as it was.
            return order_buyList;

        }
    }


    /*
     * Function to parse String and create list object
     * */
    public List<DepthByPriceModel> priceParser() {
        // Parses byPrice, laid out as a header, N, then N price>quantity>nos triples, then M, then
        // M triples. The last triple on each side is a totals row: its quantity becomes the side
        // total and the row is cut from the grid, while price_buyList and price_sellList keep it
        // for the charts to skip.
        price_buyList = new ArrayList<>();
        boolean _istrue = false;
        for (int i = 0; i < ignoreArr.length; i++) {
            if (byPrice.split(">")[1].equalsIgnoreCase(ignoreArr[i])) {
                _istrue = true;
                break;
            }
        }

        if (_istrue == true) {
            String iTemp = byPrice.split(">")[0] + ">" + byPrice.split(">")[1] + ">";
            String mTemp = byPrice.split(">")[0] + ">";
            byPrice = byPrice.replace(iTemp, mTemp);
        }

        String[] temp = byPrice.split(">");
        // buySize = 3N + 1 is the index of the last buy field: with N = 2 the triples occupy 2-4
        // and 5-7 and buySize is 7.
        int buySize = Integer.parseInt(temp[1]) * 3 + 1;

        // the index past the buy side is needed afterwards to locate the sell side
        int i = 3;
        // count marks every second index: at i = 4 the triple 2, 3, 4 is read, then the extra i +
        // 1 and the loop step move to 6, and i = 7 reads 5, 6, 7. The loop ends with i = 3N + 3,
        // so i - 1 indexes the sell count; with N = 0 it does not run and i - 1 is 2.
        for (int count = 0; i <= buySize; i++) {
            count++;

            if (count == 2) {
                DepthByPriceModel model = new DepthByPriceModel();
                model.realmSet$nos(temp[i]);
                model.realmSet$quantity(temp[i - 1]);
                model.realmSet$bid(temp[i - 2]);
                model.realmSet$offer("");
                model.realmSet$quantityss("");
                model.realmSet$noss("");
                price_buyList.add(model);
                count = 0;
                i = i + 1;

            }


        }
        price_sellList = new ArrayList<>();
        // Example "A>1>10.5>100>3>1>10.6>50>2": N = 1, the buy triple is at 2-4, i ends at 6, and
        // temp[5] = 1 is the sell count, so the sell triple is at 6-8.
        int sellSize = Integer.parseInt(temp[i - 1]) * 3 + 1;


        // Same stepping for the sell side: the read at j = i + 2 takes the triple i, i + 1, i + 2.
        // The end bound buySize + sellSize equals 3N + 3M + 2, the index of the last sell field.
        for (int j = i + 1, count1 = 0; j <= buySize + sellSize; j++) {
            count1++;
            if (count1 == 2) {
                DepthByPriceModel model = new DepthByPriceModel();
                model.realmSet$nos("");
                model.realmSet$quantity("");
                model.realmSet$bid("");
                model.realmSet$offer(temp[j - 2]);
                model.realmSet$quantityss(temp[j - 1]);
                model.realmSet$noss(temp[j]);
                price_sellList.add(model);
                count1 = 0;
                j = j + 1;

            }


        }

        /*
         * Create two list for buy and sell grids
         * */

        List<DepthByPriceModel> _buyList = new ArrayList<>();
        List<DepthByPriceModel> _sellList = new ArrayList<>();

        // Copies each side and drops its last row, the totals row, for the grid; the list fields
        // are left whole.
        if (price_buyList.size() > 0) {
            _buyList.addAll(price_buyList);
            _buyList.remove(_buyList.size() - 1);
        }

        try {
            // In the example above the buy total is temp[3] = "100" and the sell total temp[7] =
            // "50", the quantities of the last triples; a string too short for these indices
            // leaves the total empty.
            totalBuyOrderCountByPrice = temp[buySize - 1];
        } catch (Exception e) {
            totalBuyOrderCountByPrice = "";
        }

        try {
            totalSellOrderCountByPrice = temp[buySize + sellSize - 1];
        } catch (Exception e) {
            totalSellOrderCountByPrice = "";
        }

        if (price_sellList.size() > 0) {
            _sellList.addAll(price_sellList);
            _sellList.remove(_sellList.size() - 1);
        }

        return mergeTwoList(_buyList, _sellList);
    }


    /**
     * Joins buy and sell rows by index into new models, one for each index of the longer list,
     * with null fields replaced by empty strings. Example: two buy and three sell rows give three
     * merged rows, the third with its buy fields left unset.
     */
    public List<DepthByPriceModel> mergeTwoList(List<DepthByPriceModel> _buyList, List<DepthByPriceModel> _sellList) {

        List<DepthByPriceModel> _mergeList = new ArrayList<>();

        try {
            // True only when the sell side is strictly longer; equal sizes take the buy-driven
            // branch.
            if (_buyList.size() <= _sellList.size() && _buyList.size() != _sellList.size()) {
                for (int i = 0; i < _sellList.size(); i++) {
                    DepthByPriceModel model = new DepthByPriceModel();

                    // Past the end of the buy list get throws and the buy fields stay unset, while
                    // the sell fields below are still filled.
                    try {
                        model.realmSet$nos(_buyList.get(i).realmGet$nos() == null ? "" : _buyList.get(i).realmGet$nos());
                        model.realmSet$quantity(_buyList.get(i).realmGet$quantity() == null ? "" : _buyList.get(i).realmGet$quantity());
                        model.realmSet$bid(_buyList.get(i).realmGet$bid() == null ? "" : _buyList.get(i).realmGet$bid());
                    } catch (Exception e) {
                    }

                    model.realmSet$offer(_sellList.get(i).realmGet$offer() == null ? "" : _sellList.get(i).realmGet$offer());
                    model.realmSet$quantityss(_sellList.get(i).realmGet$quantityss() == null ? "" : _sellList.get(i).realmGet$quantityss());
                    model.realmSet$noss(_sellList.get(i).realmGet$noss() == null ? "" : _sellList.get(i).realmGet$noss());
                    _mergeList.add(model);

                }

            } else {
                for (int i = 0; i < _buyList.size(); i++) {
                    DepthByPriceModel model = new DepthByPriceModel();
                    model.realmSet$nos(_buyList.get(i).realmGet$nos() == null ? "" : _buyList.get(i).realmGet$nos());
                    model.realmSet$quantity(_buyList.get(i).realmGet$quantity() == null ? "" : _buyList.get(i).realmGet$quantity());
                    model.realmSet$bid(_buyList.get(i).realmGet$bid() == null ? "" : _buyList.get(i).realmGet$bid());
                    // Same for a shorter sell side: past its end the sell fields stay unset.
                    try {
                        model.realmSet$offer(_sellList.get(i).realmGet$offer() == null ? "" : _sellList.get(i).realmGet$offer());
                        model.realmSet$quantityss(_sellList.get(i).realmGet$quantityss() == null ? "" : _sellList.get(i).realmGet$quantityss());
                        model.realmSet$noss(_sellList.get(i).realmGet$noss() == null ? "" : _sellList.get(i).realmGet$noss());
                    } catch (Exception e) {

                    }


                    _mergeList.add(model);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return _mergeList;
    }


    /*
            Reloads the stored by-price and by-order depth strings from Realm
     */
    boolean setMainTable() {

        // Reloads byPrice and byOrder from the first stored row of each table, re-inserting a copy
        // before reading it back. If a table is empty, findFirst gives null and the call throws,
        // which both callers catch.
        DepthByPriceModel dto = Realm.getDefaultInstance().where(DepthByPriceModel.class).findFirst();
        DepthByPriceModel depthByPrice_insert = new DepthByPriceModel();

        depthByPrice_insert.realmSet$bid(dto.realmGet$bid());

        Realm priceRealm = Realm.getDefaultInstance();
        priceRealm.beginTransaction();
        priceRealm.insertOrUpdate(depthByPrice_insert);
        priceRealm.commitTransaction();
        priceRealm.close();

        // The bid field carries the whole raw depth string, not a single price.
        byPrice = depthByPrice_insert.realmGet$bid();


        DepthByOrder orderDto = Realm.getDefaultInstance().where(DepthByOrder.class).findFirst();
        DepthByOrder depthByOrder_insert = new DepthByOrder();

        depthByOrder_insert.realmSet$bid(orderDto.realmGet$bid());

        Realm orderRealm = Realm.getDefaultInstance();
        orderRealm.beginTransaction();
        orderRealm.insertOrUpdate(depthByOrder_insert);
        orderRealm.commitTransaction();
        orderRealm.close();

        byOrder = depthByOrder_insert.realmGet$bid();

        return true;

    }


    /**
     * Runs the depth fetch off the main thread and applies its result on the main thread.
     */
    private class CallApi extends AsyncTask<String, Void, String> {


        @Override
        protected void onPreExecute() {
        }


        @Override
        protected String doInBackground(String... arg0) {

            String strResponse = performPostCall(o.realmGet$securitySymbol());

            if (!strResponse.equalsIgnoreCase("false")) {

                try {

                    JSONArray mainArr = new JSONArray(strResponse);

                    for (int i = 0; i < mainArr.length(); i++) {

                        JSONObject obj = mainArr.getJSONObject(i);

                        // Each data entry overwrites both strings, so the last entry in the
                        // response wins; an entry missing either key throws JSONException and the
                        // task reports "false".
                        for (int j = 0; j < obj.getJSONArray("data").length(); j++) {
                            byOrder = obj.getJSONArray("data").getJSONObject(j).getString("byorder");
                            byPrice = obj.getJSONArray("data").getJSONObject(j).getString("byprice");
                        }

                    }


                    return "true";
                } catch (JSONException e) {
                    e.printStackTrace();
                    return "false";
                }

            } else {

                return "false";
            }


        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(String strResponse) {


            // On success the raw strings are saved so setMainTable can restore them later, the
            // order lists are filled, the price tab is drawn, and the socket is started a second
            // later. On failure a message is shown and the last stored strings are used instead.
            if (strResponse.equalsIgnoreCase("true")) {

                DepthByPriceModel depthByPrice = new DepthByPriceModel();
                depthByPrice.realmSet$bid(byPrice);

                Realm mRealm = Realm.getDefaultInstance();
                try {
                    mRealm.beginTransaction();
                    // Deleting before inserting leaves one row per table, the row that
                    // setMainTable and socketData read with findFirst.
                    mRealm.delete(DepthByPriceModel.class);
                    mRealm.insertOrUpdate(depthByPrice);
                    mRealm.commitTransaction();
                } catch (Exception e) {
                    if (mRealm.isInTransaction()) mRealm.cancelTransaction();
                }
                /*
                        Save data to realm by order
                 */
                DepthByOrder depthByOrder = new DepthByOrder();
                depthByOrder.realmSet$bid(byOrder);

                Realm orderRealm = Realm.getDefaultInstance();
                orderRealm.beginTransaction();
                orderRealm.delete(DepthByOrder.class);
                orderRealm.insertOrUpdate(depthByOrder);
                orderRealm.commitTransaction();


                // The returned merge is discarded; the call is made to fill order_buyList and
                // order_sellList so the order tab has data.
                orderParser();
                try {
                    setRV(priceParser());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // socketConnect is set before connecting so a second socket is not opened while
                // the flag is up; onDisconnect clears it.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {

                        try {
                            if (!socketConnect) {
                                socketConnect = true;
                                connectFeed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }, 1000);


            } else {

                try {
                    // Falls back to the strings last saved in Realm; with nothing saved,
                    // setMainTable throws and the catch leaves the screen undrawn.
                    Snackbar snackbar = Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT);
                    snackbar.show();


                    if (setMainTable()) {
                        orderParser();
                        setRV(priceParser());
                    }
                } catch (Exception e) {

                }
            }


        }

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // The socket stays null for guests and when the depth fetch failed; the catch covers that.
            socket.disconnect();
        } catch (Exception e) {
        }
    }

    public void flashLed() {


    }

    /**
     * Applies socket and listener updates on the looper this handler was created on: -1 redraws
     * the depth view from Realm, -3 refreshes the best bid and ask bar.
     */
    private Handler handle = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == -1) {
                try {

                    // Reloads the strings the socket just wrote to Realm, then re-parses only the
                    // active tab.
                    setMainTable();
                    if (TAG.equals("price")) setRV(priceParser());
                    else
                        setRV(orderParser());

                    flashLed();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            if (msg.what == -3) {

                try {
                    // The pushed quote is applied only when it is for this screen's symbol; it
                    // then replaces o entirely.
                    if (o.realmGet$securitySymbol().equals(fromSocketData.realmGet$securitySymbol())) {
                        flashLed();
                        o = fromSocketData;

                        updateTopBar();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                int previousState = msg.what;

            }
        }
    };

    /**
     * Opens the socket with this fragment as callback; onConnect then joins the depth channel and
     * on() receives the updates.
     */
    public void connectFeed() throws Exception {

        socket = new SocketIO();

        socket.connect(Constants.SOCKET_URL, this);

    }

    /**
     * Null until connectFeed runs, which only happens after a successful fetch.
     */
    private SocketIO socket;
    boolean socketConnect = false;

    /**
     * Latest quote model from the market listener, read by the -3 handler message.
     */
    TopStocksMainModel fromSocketData;

    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack) {

    }

    @Override
    public void onMessage(String data, IOAcknowledge ack) {
        // String messages are acknowledged with fixed arguments and otherwise ignored.
        ack.ack("argument1", 23.42, "argument3");

    }

    @Override
    public void onError(SocketIOException socketIOException) {

    }

    @Override
    public void onDisconnect() {
        socketConnect = false;
    }

    @Override
    public void onConnect() {

        // Joins the channel named after the symbol with a ".depth" suffix.
        socket.emit("join", o.realmGet$securitySymbol() + ".depth");

    }

    @Override
    public void on(String event, IOAcknowledge ack, Object... args) {

        // The first argument of every event is treated as depth JSON text, whatever the event
        // name.
        socketData(args[0].toString());

    }

    /**
     * Applies a pushed depth message: an MBP part replaces the stored by-price string and an MBO
     * part the stored by-order string, each only when its S field matches this symbol ignoring
     * case. A message carrying both gives two writes and two redraw messages.
     */
    void socketData(String socketString) {

        try {
            JSONObject jsonObject = new JSONObject(socketString);

            if (jsonObject.isNull("MBP") == false) {

                Gson gson = new Gson();
                MBPSocketModel model = gson.fromJson(jsonObject.getJSONObject("MBP").toString(), MBPSocketModel.class);


                if (o.realmGet$securitySymbol().equalsIgnoreCase(model.S)) {

                    Realm realm = Realm.getDefaultInstance();
                    // The managed row is edited inside a write transaction; its bid field takes
                    // the new raw string M, which the -1 redraw feeds to the parser of the active
                    // tab.
                    DepthByPriceModel dto = realm.where(DepthByPriceModel.class).findFirst();
                    realm.beginTransaction();
                    dto.realmSet$bid(model.M);

                    realm.commitTransaction();
                    realm.close();
                    // No views are touched here; the handler message triggers setMainTable and the
                    // redraw.
                    Message g = new Message();
                    g.what = -1;
                    handle.sendMessage(g);
                }
            }

            if (jsonObject.isNull("MBO") == false) {

                Gson gson = new Gson();
                MBOSocketModel model = gson.fromJson(jsonObject.getJSONObject("MBO").toString(), MBOSocketModel.class);

                if (o.realmGet$securitySymbol().equalsIgnoreCase(model.S)) {
                    Realm realm = Realm.getDefaultInstance();
                    DepthByOrder dto = realm.where(DepthByOrder.class).findFirst();
                    realm.beginTransaction();
                    dto.realmSet$bid(model.M);

                    realm.commitTransaction();
                    realm.close();

                    Message g = new Message();
                    g.what = -1;
                    handle.sendMessage(g);
                }

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Writes the by-price totals taken from priceParser's totals rows, formatted with US grouping
     * after rounding to a whole number.
     */
    void setPriceTotal() {
        // the quantities are only parsed here; a malformed value throws
        for (int i = 0; i < price_buyList.size() - 1; i++) {
            if (price_buyList.get(i).realmGet$quantity() != null) {
                Float.parseFloat(price_buyList.get(i).realmGet$quantity());
            }
        }

        for (int i = 0; i < price_sellList.size() - 1; i++) {
            if (price_sellList.get(i).realmGet$quantityss() != null) {
                Float.parseFloat(price_sellList.get(i).realmGet$quantityss());
            }
        }

        // Example: "12345.6" rounds to 12346 and shows as "12,346". An empty total shows the label
        // with nothing after the colon.
        if (!totalBuyOrderCountByPrice.isEmpty())
            total_bidqty.setText(getActivity().getString(R.string.MW_TotalBuy) + " : " + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(totalBuyOrderCountByPrice)))) + "");
        else {
            total_bidqty.setText(getActivity().getString(R.string.MW_TotalBuy) + " : " + totalBuyOrderCountByPrice + "");
        }
        if (!totalSellOrderCountByPrice.isEmpty())
            total_offerqty.setText(getActivity().getString(R.string.MW_TotalSell) + " : " + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(totalSellOrderCountByPrice)))) + "");
        else {
            total_offerqty.setText(getActivity().getString(R.string.MW_TotalSell) + " : " + totalSellOrderCountByPrice + "");
        }


    }

    // funtion is used to set total buy and sold qty
    void setOrderTotal() {
        // The order view has no totals row, so the totals are summed from every parsed quantity;
        // any unparsable quantity aborts both sums and leaves the previous total text.
        float totalQuantityBuy = 0, totalQuantityAsk = 0;

        try {
            for (int i = 0; i < order_buyList.size(); i++) {
                if (order_buyList.get(i).realmGet$quantity() != null)
                    totalQuantityBuy += Float.parseFloat(order_buyList.get(i).realmGet$quantity());
            }

            for (int i = 0; i < order_sellList.size(); i++) {
                if (order_sellList.get(i).realmGet$quantityss() != null)
                    totalQuantityAsk += Float.parseFloat(order_sellList.get(i).realmGet$quantityss());
            }

            // Example: quantities "100" and "200.5" sum to 300.5, which rounds to 301 and shows as
            // "301".
            total_bidqty.setText(getActivity().getString(R.string.MW_TotalBuy) + " : " + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(totalQuantityBuy)))) + "");
            total_offerqty.setText(getActivity().getString(R.string.MW_TotalSell) + " : " + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(totalQuantityAsk)))) + "");
        } catch (Exception e) {
        }

        // Also shows the quantities of the first and last rows of each side; an empty side leaves
        // its two labels unchanged.
        TextView text_bitqty_first = (TextView) itemView.findViewById(R.id.text_bitqty_first);
        TextView text_bitqty_last = (TextView) itemView.findViewById(R.id.text_bitqty_last);
        TextView text_offerqty_first = (TextView) itemView.findViewById(R.id.text_offerqty_first);
        TextView text_offerqty_last = (TextView) itemView.findViewById(R.id.text_offerqty_last);

        try {
            if (order_buyList.size() > 0) {
                text_bitqty_first.setText("" + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(order_buyList.get(0).realmGet$quantity())))));
                text_bitqty_last.setText("" + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(order_buyList.get(order_buyList.size() - 1).realmGet$quantity())))));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (order_sellList.size() > 0) {
                text_offerqty_first.setText("" + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(order_sellList.get(0).realmGet$quantityss())))));
                text_offerqty_last.setText("" + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(order_sellList.get(order_sellList.size() - 1).realmGet$quantityss())))));

            }
        } catch (Exception e) {

        }
    }


    /**
     * Set by priceParser from the last buy and sell triples; empty until then, or when those
     * indices are out of range.
     */
    private String totalBuyOrderCountByPrice = "";

    private String totalSellOrderCountByPrice = "";


    /**
     * Chart marker showing the touched bar's height as a grouped whole number.
     */
    public class XYMarkerView extends MarkerView {

        private final TextView tvContent;

        public XYMarkerView(Context context) {
            super(context, R.layout.custom_marker_view);

            tvContent = (TextView) findViewById(R.id.tvContent);


        }

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            // A bar of height 1234.0 shows "1,234".
            tvContent.setText("" + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(e.getY())))));

            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Puts the marker's bottom centre on the touched point: an 80 by 40 view gets the
            // offset (-40, -40).
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }
}
