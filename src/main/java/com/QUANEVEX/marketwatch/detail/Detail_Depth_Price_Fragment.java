/*
 * Shows the market depth of one security as a by-price table with buy and sell totals and two bar
 * charts, first from a single HTTP POST and then from a socket feed. The HTTP result and each feed
 * update are kept as one Realm row per kind (DepthByPriceModel and DepthByOrder), each holding a
 * raw '>'-separated depth string. setMainTable reads those rows back into byPrice and byOrder, and
 * the parsers split them into buy and sell level lists. setRV then draws the totals, the charts
 * and the list. Socket callbacks write to Realm and post message -1 to a Handler, which reparses,
 * redraws and flashes the toolbar LED.
 */
package com.QUANEVEX.marketwatch.detail;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.adapters.DepthPriceRecyclerAdapter;
import com.QUANEVEX.dto.DepthByOrder;
import com.QUANEVEX.dto.DepthByPriceModel;
import com.QUANEVEX.dto.MBOSocketModel;
import com.QUANEVEX.dto.MBPSocketModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.socket.IOAcknowledge;
import com.QUANEVEX.utils.socket.IOCallback;
import com.QUANEVEX.utils.socket.SocketIO;
import com.QUANEVEX.utils.socket.SocketIOException;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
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
 * Gets socket events through IOCallback. The socket is created in connectFeed, and the depth room
 * for the symbol is joined in onConnect.
 */
public class Detail_Depth_Price_Fragment extends Fragment implements IOCallback {

    View itemView;
    RecyclerView rv;
    RelativeLayout parent;
    /**
     * Raw '>'-separated depth strings, one by order and one by price. They are filled by the HTTP
     * load or by setMainTable, and the parsers shorten them in place when their second field is an
     * ignored code.
     */
    String byOrder, byPrice;
    TopStocksMainModel stockModel;
    /**
     * Filled by orderParser and priceParser. setTotal, chart1 and chart2 read price_buyList and
     * price_sellList, so priceParser has to run before those methods.
     */
    List<DepthByPriceModel> price_buyList, price_sellList, order_buyList, order_sellList;
    TextView total_offerqty, total_bidqty;
    /**
     * Guards the first delayed connect in onPostExecute so it runs only once per connection.
     * onDisconnect clears it.
     */
    boolean socketConnect = false;
    /**
     * Codes that, when found as the second '>' field of a depth string, are cut out by the parsers
     * before the counts are read.
     */
    String ignoreArr[] = {"200", "202", "205", "210", "300", "301", "302", "303", "304"
            , "380", "530", "505", "510", "520", "FX", "INDX", "600", "602", "605",};
    private SocketIO socket;
    ImageView led;
    BarChart chart, chart2;
    /**
     * new Handler() binds to the looper of the thread that builds the fragment. Feed updates
     * posted here are reparsed and drawn there instead of inside the socket callback.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    // Reloads byPrice and byOrder from the Realm rows that socketData has just
                    // rewritten, so the parsers see the latest snapshot.
                    setMainTable();
                    orderParser();
                    try {
                        setRV(priceParser());
                        flashLed();
                    } catch (Exception e) {
                        e.printStackTrace();
                       // If parsing or drawing fails, the live feed is dropped, so no more updates
                       // reach this handler.
                       if(socket.isConnected()){
                           socket.disconnect();
                       }
                    }
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_marketwatch_detail_depth_price, container, false);
        parent = itemView.findViewById(R.id.parent);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        led = toolbar.findViewById(R.id.led);
        Gson gson = new Gson();
        // Expects the argument "obj" to hold a TopStocksMainModel as JSON. Its securitySymbol keys
        // the HTTP request, the feed room and the symbol filter on updates.
        stockModel = gson.fromJson(getArguments().getString("obj"), TopStocksMainModel.class);
        rv = itemView.findViewById(R.id.rv);
        // onPostExecute runs on the main thread after this method has returned, so the total views
        // looked up below exist by the time setRV uses them.
        new CallApi().execute("");
        total_bidqty = itemView.findViewById(R.id.total_bidqty);
        total_offerqty = itemView.findViewById(R.id.total_offerqty);
        return itemView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Draws a fresh screen each time it is called. The charts reuse their data sets, while the
     * list gets a new adapter every call.
     */
    void setRV(List<DepthByPriceModel> aa) {

        // setTotal and both charts read the price_* fields, not the argument. In
        // setRV(priceParser()) the argument is evaluated first, so those fields are already
        // filled.
        setTotal();
        chart1();
        chart2();
        DepthPriceRecyclerAdapter adapter = new DepthPriceRecyclerAdapter(getActivity(), aa);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv.setHasFixedSize(true);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
    }


    private class CallApi extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // performPostCall returns "false" on a non-200 status. It returns an empty or partial
            // body if an exception is swallowed.
            String response = performPostCall(stockModel.realmGet$securitySymbol());
            Log.e("Depth Price", response);
            // An empty response gets past this check, but new JSONArray("") then throws
            // JSONException, so that case also ends as "false".
            if (!response.equalsIgnoreCase("false")) {

                try {

                    JSONArray ar = new JSONArray(response);
                    for (int i = 0; i < ar.length(); i++) {
                        JSONObject jsonobject = ar.getJSONObject(i);

                        // Each pass overwrites byOrder and byPrice. Only the last element of the
                        // last "data" array is kept.
                        for (int p = 0; p < jsonobject.getJSONArray("data").length(); p++) {
                            byOrder = jsonobject.getJSONArray("data").getJSONObject(p).getString("byorder");
                            byPrice = jsonobject.getJSONArray("data").getJSONObject(p).getString("byprice");
                        }


                    }
                    return "true";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return "false";
            } else {
                return "false";
            }

        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equalsIgnoreCase("true")) {
                // Deleting every row before inserting keeps one row per table. setMainTable and
                // socketData both rely on findFirst returning that row.
                DepthByPriceModel ml = new DepthByPriceModel();
                ml.realmSet$bid(byPrice);
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.delete(DepthByPriceModel.class);
                realm.insertOrUpdate(ml);
                realm.commitTransaction();
                DepthByOrder ml2 = new DepthByOrder();
                ml2.realmSet$bid(byOrder);
                Realm realm2 = Realm.getDefaultInstance();
                realm2.beginTransaction();
                realm2.delete(DepthByOrder.class);
                realm2.insertOrUpdate(ml2);
                realm2.commitTransaction();
                // orderParser's return value is not used here. It is called only for the order
                // lists it leaves in the fields.
                orderParser();
                try {
                    setRV(priceParser());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // connect the live feed once, a second after the first load
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Skips the connect if the view was destroyed during the one-second
                            // delay. Setting the flag first stops a second delayed call from
                            // opening another socket.
                            if (!socketConnect && getView() != null) {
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
                    Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();

                    // Falls back to the last depth strings stored in Realm. With no stored row,
                    // setMainTable throws, and the empty catch below leaves the screen without
                    // data.
                    if (setMainTable()) {
                        orderParser();
                        setRV(priceParser());
                    }
                } catch (Exception e) {
                }

            }

        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

    }

    /**
     * Sends one JSON "depths" command for the symbol and returns the body with its lines joined
     * and line breaks dropped. Any exception is ignored and returns whatever was read so far,
     * often "".
     */
    public String performPostCall(String symbol) {
        URL url;
        String response = "";
        try {
            url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);

            conn.setDoInput(true);
            conn.setDoOutput(true);
            String json = "[{\"id\":\"104eb266-6cae-0bf3-893d-9bb1c72810ad\",\"command\":\"depths\",\"data\":[{\"id\":\"id\",\"value\":\"ABCXYZABCXYZ\"}]}]";
            // The placeholder token in the template is swapped for the symbol. The symbol is
            // inserted as is, without JSON escaping.
            json = json.replace("ABCXYZABCXYZ", symbol);
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(json);
            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();

            // Only HTTP 200 is read. Any other status gives the literal "false", which
            // doInBackground checks for.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    response += line;
                }
            } else {
                response = "false";
            }
        } catch (Exception e) {
        }
        return response;
    }

    /**
     * Parses byOrder, laid out as h>T>T (price, qty) pairs>S>S (price, qty) pairs. For example,
     * with x = [h,1,p1,q1,1,p2,q2], the buy row is (p1,q1) and the sell row is (p2,q2). Returns
     * the two sides merged row by row and also stores them in order_buyList and order_sellList.
     */
    public List<DepthByPriceModel> orderParser() {
        order_buyList = new ArrayList<>();
        try {

            // drop the second field when it is one of the ignored codes
            int flag = 0;
            for (int k = 0; k < ignoreArr.length; k++) {
                if (byOrder.split(">")[1].equalsIgnoreCase(ignoreArr[k])) {
                    flag = 1;
                }
            }
            // Cuts the second field: "h>c>T>..." becomes "h>T>...". All later indexes assume the
            // count is at x[1].
            if (flag != 0) {
                byOrder = byOrder.replace(byOrder.split(">")[0] + ">" + byOrder.split(">")[1] + ">",
                        byOrder.split(">")[0] + ">");
            }
            String x[] = byOrder.split(">");
            // A non-numeric count or a short array throws here or below. The catch then returns
            // only the buy rows parsed so far.
            int TotalBid = Integer.parseInt(x[1]);
            int BidEnd = TotalBid * 2;
            int BidStart = 2;
            // With BidEnd = 2T, the even indexes 2..2T are the price fields of the T buy pairs.
            // The matching quantity is at the next index.
            for (int i = Math.min(BidStart, BidEnd); i <= BidEnd; i++) {
                if (i % 2 == 0 && i >= BidStart) {

                    DepthByPriceModel m = new DepthByPriceModel();
                    m.realmSet$nos("");
                    m.realmSet$quantity(x[i + 1]);
                    m.realmSet$bid(x[i]);
                    m.realmSet$offer("");
                    m.realmSet$quantityss("");
                    m.realmSet$noss("");
                    order_buyList.add(m);
                }
                // The sell side is parsed once, when the bid loop reaches its last even index.
                // With T=0 the loop starts at 0, so that index is still reached.
                if (i == BidEnd) {

                    order_sellList = new ArrayList<>();
                    // The sell count sits right after the last buy pair, at x[2T+2]. With T=1,
                    // that is x[4].
                    int TotalSell = Integer.parseInt(x[BidEnd + 2]);
                    int SellStart = i + 1;
                    // s runs from 2T+1 to 2T+2S and acts on even s. Each sell pair is (x[s+1],
                    // x[s+2]), so pairs start at 2T+3.
                    int SellEnd = BidEnd + TotalSell * 2;
                    for (int s = SellStart; s <= SellEnd; s++) {
                        if (s % 2 == 0) {
                            DepthByPriceModel m = new DepthByPriceModel();
                            m.realmSet$nos("");
                            m.realmSet$quantity("");
                            m.realmSet$bid("");
                            m.realmSet$offer(x[s + 1]);
                            m.realmSet$quantityss(x[s + 2]);
                            m.realmSet$noss("");
                            order_sellList.add(m);
                        }
                    }
                }
            }
            return mergeTwoList(order_buyList, order_sellList);

        } catch (Exception e) {
            return order_buyList;
        }
    }

    /**
     * Parses byPrice, laid out as h>T>T (price, qty, orders) triples>S>S triples. For example,
     * with x = [h,2,b1,q1,n1,b2,q2,n2,1,o1,qs1,ns1], the buy triples are (b1,q1,n1) and
     * (b2,q2,n2), and the sell triple is (o1,qs1,ns1). Unlike orderParser, it has no catch, so a
     * malformed string throws out to the caller.
     */
    public List<DepthByPriceModel> priceParser() {
        price_buyList = new ArrayList<>();
        // drop the second field when it is one of the ignored codes
        int flag = 0;
        for (int k = 0; k < ignoreArr.length; k++) {
            if (byPrice.split(">")[1].equalsIgnoreCase(ignoreArr[k])) {
                flag = 1;
            }
        }
        if (flag != 0) {
            byPrice = byPrice.replace(byPrice.split(">")[0] + ">" + byPrice.split(">")[1] + ">",
                    byPrice.split(">")[0] + ">");
        }
        String x[] = byPrice.split(">");
        int TotalBid = Integer.parseInt(x[1]);
        // each entry is price, quantity, number of orders
        int BidEnd = TotalBid * 3 + 1;
        int BidStart = 3;


        int bidCounter = 0;
        int i;
        // The counter fires on every second index, and the extra i++ skips one index. So for T=2,
        // triples are taken at i=4 (x[2..4]) and i=7 (x[5..7]). The loop then exits with i = 3T+3
        // = 9. For T=0 it does not run at all, and i stays 3.
        for (i = BidStart; i <= BidEnd; i++) {
            bidCounter++;
            if (bidCounter == 2) {
                bidCounter = 0;
                Log.e("PAIR 1 -> ", x[i - 2] + " " + x[i - 1] + " " + x[i]);
                DepthByPriceModel m = new DepthByPriceModel();
                //----buy
                m.realmSet$nos(x[i]);
                m.realmSet$quantity(x[i - 1]);
                m.realmSet$bid(x[i - 2]);
                m.realmSet$offer("");
                m.realmSet$quantityss("");
                m.realmSet$noss("");

                price_buyList.add(m);
                i++;
            }

        }
        price_sellList = new ArrayList<>();
        // Since the loop leaves i at 3T+3, x[i-1] is x[3T+2], the sell count just after the last
        // buy triple.
        int TotalSell = Integer.parseInt(x[i - 1]);
        int SellStart = i + 1;
        // SellEnd equals 3T+3S+2, the index of the last field of the last sell triple. Sell
        // triples start at 3T+3, just as buy triples start at 2.
        int SellEnd = BidEnd + TotalSell * 3 + 1;
        int sellCounter = 0;
        for (int s = SellStart; s <= SellEnd; s++) {

            sellCounter++;
            if (sellCounter == 2) {
                sellCounter = 0;
                DepthByPriceModel m = new DepthByPriceModel();
                m.realmSet$nos("");
                m.realmSet$quantity("");
                m.realmSet$bid("");
                m.realmSet$offer(x[s - 2]);
                m.realmSet$quantityss(x[s - 1]);
                m.realmSet$noss(x[s]);
                price_sellList.add(m);
                // Skips the index after a triple so the counter lines up on the next one, the same
                // as the i++ in the buy loop.
                s++;
            }
        }
        //remove last one

        List<DepthByPriceModel> temp_price_buyList = new ArrayList<>();
        List<DepthByPriceModel> temp_price_sellList = new ArrayList<>();
        // The fields keep every level. Only the copies drop their last entry, which is why
        // setTotal and both charts also stop at size() - 1.
        if (price_buyList.size() > 0) {
            temp_price_buyList.addAll(price_buyList);
            temp_price_buyList.remove(temp_price_buyList.size() - 1);
        }
        if (price_sellList.size() > 0) {
            temp_price_sellList.addAll(price_sellList);
            temp_price_sellList.remove(temp_price_sellList.size() - 1);
        }
        Log.e("size", price_buyList.size() + "  " + price_sellList.size());
        return mergeTwoList(temp_price_buyList, temp_price_sellList);
    }

    /**
     * Pairs buy row i from a with sell row i from b into a new model, turning null fields into "".
     * The result has max(a, b) rows. For example, with 3 buy rows and 5 sell rows, rows 3 and 4
     * get only sell fields.
     */
    public List<DepthByPriceModel> mergeTwoList(List<DepthByPriceModel> a, List<DepthByPriceModel> b) {
        List<DepthByPriceModel> x = new ArrayList<>();
        try {
            int ia = 0, ib = 0;
            // This test is simply a.size() < b.size(). Equal sizes take the second branch.
            if (a.size() <= b.size() && !(a.size() == b.size())) {
                for (int i = ia; i < b.size(); i++) {
                    DepthByPriceModel m = new DepthByPriceModel();
                    // Past the end of a, get throws, and the buy fields of the row are left unset.
                    // The sell fields are still filled.
                    try {
                        m.realmSet$nos(a.get(i).realmGet$nos() == null ? "" : a.get(i).realmGet$nos());
                        m.realmSet$quantity(a.get(i).realmGet$quantity() == null ? "" : a.get(i).realmGet$quantity());
                        m.realmSet$bid(a.get(i).realmGet$bid() == null ? "" : a.get(i).realmGet$bid());
                    } catch (Exception e) {

                    }
                    m.realmSet$offer(b.get(ib).realmGet$offer() == null ? "" : b.get(ib).realmGet$offer());
                    m.realmSet$quantityss(b.get(ib).realmGet$quantityss() == null ? "" : b.get(ib).realmGet$quantityss());
                    m.realmSet$noss(b.get(ib).realmGet$noss() == null ? "" : b.get(ib).realmGet$noss());
                    x.add(m);
                    ib++;
                }
            } else {
                for (int i = ia; i < a.size(); i++) {
                    DepthByPriceModel m = new DepthByPriceModel();
                    m.realmSet$nos(a.get(i).realmGet$nos() == null ? "" : a.get(i).realmGet$nos());
                    m.realmSet$quantity(a.get(i).realmGet$quantity() == null ? "" : a.get(i).realmGet$quantity());
                    m.realmSet$bid(a.get(i).realmGet$bid() == null ? "" : a.get(i).realmGet$bid());
                    // Past the end of b, the sell fields of the row are left unset. ib always
                    // equals i here.
                    try {
                        m.realmSet$offer(b.get(ib).realmGet$offer() == null ? "" : b.get(ib).realmGet$offer());
                        m.realmSet$quantityss(b.get(ib).realmGet$quantityss() == null ? "" : b.get(ib).realmGet$quantityss());
                        m.realmSet$noss(b.get(ib).realmGet$noss() == null ? "" : b.get(ib).realmGet$noss());
                    } catch (Exception e) {

                    }
                    x.add(m);
                    ib++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return x;

    }

    /**
     * Copies the stored rows back into byPrice and byOrder. It always returns true, but it throws
     * if either table holds no row, because findFirst then gives null.
     */
    boolean setMainTable() {
        DepthByPriceModel ml = Realm.getDefaultInstance().where(DepthByPriceModel.class).findFirst();
        DepthByPriceModel ml2 = new DepthByPriceModel();
        ml2.realmSet$bid(ml.realmGet$bid());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.insertOrUpdate(ml2);
        realm.commitTransaction();
        realm.close();
        byPrice = ml2.realmGet$bid();
        DepthByOrder ml3 = Realm.getDefaultInstance().where(DepthByOrder.class).findFirst();
        DepthByOrder ml4 = new DepthByOrder();
        ml4.realmSet$bid(ml3.realmGet$bid());
        Realm realm2 = Realm.getDefaultInstance();
        realm2.beginTransaction();
        realm2.insertOrUpdate(ml4);
        realm2.commitTransaction();
        realm2.close();
        byOrder = ml4.realmGet$bid();
        return true;
    }

    /**
     * Replaces any earlier socket object. The callbacks below arrive on this fragment.
     */
    public void connectFeed() throws Exception {
        socket = new SocketIO();
        socket.connect(Constants.SOCKET_URL, this);
    }

    @Override
    public void onMessage(String data, IOAcknowledge ack) {
        // Acknowledges every plain message with fixed arguments. It does nothing else with the
        // data.
        ack.ack("argument1", 23.42, "argument3");
    }

    @Override
    public void onDisconnect() {
        // Clearing the flag lets the delayed first connect in onPostExecute run again if it has
        // not fired yet. onResume reconnects by checking socket.isConnected() instead.
        socketConnect = false;
    }

    @Override
    public void onConnect() {
        // Joins the room named "<symbol>.depth", so events for this security are routed to on().
        socket.emit("join", stockModel.realmGet$securitySymbol() + ".depth");
    }

    @Override
    public void on(String event, IOAcknowledge ack, Object... args) {
        // Every event is handled the same way. Only the first argument is used, and it is expected
        // to be a JSON string.
        socketData(args[0].toString());
    }

    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack) {
    }

    @Override
    public void onError(SocketIOException socketIOException) {
    }

    /**
     * An event may carry an "MBP" snapshot (by price), an "MBO" snapshot (by order), or both. Each
     * matching one replaces the stored string in Realm and posts one redraw message. An event with
     * both therefore redraws twice.
     */
    void socketData(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            if (!obj.isNull("MBP")) {
                JSONObject payload = obj.getJSONObject("MBP");
                Gson gson = new Gson();
                MBPSocketModel d = gson.fromJson(payload.toString(), MBPSocketModel.class);
                // Ignores snapshots for other symbols. The comparison ignores case.
                if (stockModel.realmGet$securitySymbol().equalsIgnoreCase(d.S)) {

                    Realm realm = Realm.getDefaultInstance();
                    DepthByPriceModel ml = realm.where(DepthByPriceModel.class).findFirst();
                    realm.beginTransaction();
                    // M holds the whole new depth string. It overwrites the single stored row
                    // instead of being merged into it.
                    ml.realmSet$bid(d.M);
                    realm.commitTransaction();
                    realm.close();
                    Message msg = new Message();
                    msg.what = -1;
                    // The redraw is sent to the Handler so that setMainTable can read back the
                    // committed value before parsing.
                    handle.sendMessage(msg);
                }
            }
            if (!obj.isNull("MBO")) {
                JSONObject payload = obj.getJSONObject("MBO");
                Gson gson = new Gson();
                MBOSocketModel d = gson.fromJson(payload.toString(), MBOSocketModel.class);
                if (stockModel.realmGet$securitySymbol().equalsIgnoreCase(d.S)) {
                    Realm realm = Realm.getDefaultInstance();
                    DepthByOrder ml = realm.where(DepthByOrder.class).findFirst();
                    realm.beginTransaction();
                    ml.realmSet$bid(d.M);
                    realm.commitTransaction();
                    realm.close();

                    Message msg = new Message();
                    msg.what = -1;
                    handle.sendMessage(msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums the quantities of every buy and sell level except the last one, matching the rows
     * shown. It also labels the first and last shown quantity on each side. A non-numeric quantity
     * in the sums throws out of setRV, and both callers catch that.
     */
    void setTotal() {
        float total_buy = 0, total_sell = 0;
        for (int i = 0; i < price_buyList.size() - 1; i++) {
            if (price_buyList.get(i).realmGet$quantity() != null) {
                total_buy = total_buy + Float.parseFloat(price_buyList.get(i).realmGet$quantity());
            }
        }

        for (int i = 0; i < price_sellList.size() - 1; i++) {
            if (price_sellList.get(i).realmGet$quantityss() != null) {
                total_sell = total_sell + Float.parseFloat(price_sellList.get(i).realmGet$quantityss());
            }
        }
        // The float total is rounded and grouped in US style. For example, 1234.6 shows as "1,235"
        // after the label.
        total_bidqty.setText(getActivity().getString(R.string.MW_TotalBuy) + " : " + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(total_buy)))));
        total_offerqty.setText(getActivity().getString(R.string.MW_TotalSell) + " : " + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(total_sell)))));

        TextView buyfirst = itemView.findViewById(R.id.text_bitqty_first);
        TextView buylast = itemView.findViewById(R.id.text_bitqty_last);
        TextView sellfirst = itemView.findViewById(R.id.text_offerqty_first);
        TextView selllast = itemView.findViewById(R.id.text_offerqty_last);
        try {
            if (price_buyList.size() > 0) {
                buyfirst.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(price_buyList.get(0).realmGet$quantity())))));
                // Index size()-2 is the last shown level, because the final parsed level is
                // dropped. With a single level this is -1, and the catch leaves the last label
                // unchanged.
                buylast.setText("" + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(price_buyList.get(price_buyList.size() - 2).realmGet$quantity())))));
            }
        } catch (Exception e) {
        }
        try {
            if (price_sellList.size() > 0) {
                sellfirst.setText("" + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(price_sellList.get(0).realmGet$quantityss())))));
                selllast.setText("" + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(price_sellList.get(price_sellList.size() - 2).realmGet$quantityss())))));
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Draws buy quantities as green bars with labels, grid, legend and right axis turned off. Bar
     * x is the level index and bar height is the rounded quantity.
     */
    public void chart1() {
        chart = itemView.findViewById(R.id.chart1);
        chart.getDescription().setEnabled(false);
        chart.setMaxVisibleValueCount(20);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setEnabled(false);
        //set data
        ArrayList<BarEntry> values = new ArrayList<>();
        // Stops before the last level, like the merged table. A null quantity leaves a gap in x,
        // because i is still used as the bar position.
        for (int i = 0; i < price_buyList.size() - 1; i++) {
            if (price_buyList.get(i).realmGet$quantity() != null) {
                values.add(new BarEntry(i, Math.round(Double.parseDouble(String.valueOf(price_buyList.get(i).realmGet$quantity())))));
            }
        }


        BarDataSet set1;

        // On later redraws the existing data set gets the new values, so the styling set on the
        // first call is kept.
        if (chart.getData() != null &&
                ((BarData) chart.getData()).getDataSetCount() > 0) {
            set1 = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((BarData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            set1 = new BarDataSet(values, "Data Set");
            int[] colors = {Color.GREEN};
            set1.setColors(colors);
            set1.setDrawValues(false);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            chart.setData(data);
            chart.setFitBars(true);
        }


        // A new marker is attached on every redraw and replaces the previous one.
        XYMarkerView mv = new XYMarkerView(getContext());
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        chart.invalidate();
    }

    /**
     * Popup shown over a tapped bar. It displays the bar's value rounded and grouped in US style.
     */
    public class XYMarkerView extends MarkerView {

        private final TextView tvContent;

        public XYMarkerView(Context context) {
            super(context, R.layout.custom_marker_view);
            tvContent = findViewById(R.id.tvContent);
        }

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The y value goes through String and double before rounding. For example, 1500.4
            // shows as "1,500".
            tvContent.setText(String.valueOf("" + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(e.getY()))))));
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Moves the popup left by half its width and up by its full height, so it sits centred
            // above the touched point.
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }

    /**
     * Same setup as chart1 but for the sell side: red bars from quantityss, without a highlight
     * color.
     */
    public void chart2() {
        chart2 = itemView.findViewById(R.id.chart2);
        chart2.getDescription().setEnabled(false);
        chart2.setMaxVisibleValueCount(20);
        chart2.setPinchZoom(false);
        chart2.setDrawBarShadow(false);
        chart2.setDrawGridBackground(false);
        XAxis xAxis = chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        YAxis leftAxis = chart2.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setDrawGridLines(false);
        Legend l = chart2.getLegend();
        l.setEnabled(false);
        chart2.getAxisRight().setDrawLabels(false);
        chart2.getXAxis().setDrawLabels(false);
        chart2.getLegend().setEnabled(false);
        chart2.getAxisLeft().setDrawLabels(false);
        chart2.getAxisRight().setEnabled(false);
        //set data
        ArrayList<BarEntry> values = new ArrayList<>();
        // Stops before the last sell level, matching setTotal and the merged table.
        for (int i = 0; i < price_sellList.size() - 1; i++) {
            if (price_sellList.get(i).realmGet$quantityss() != null) {
                values.add(new BarEntry(i, Math.round(Double.parseDouble(String.valueOf(price_sellList.get(i).realmGet$quantityss())))));
            }
        }


        BarDataSet set1;

        if (chart2.getData() != null &&
                ((BarData) chart2.getData()).getDataSetCount() > 0) {
            set1 = (BarDataSet) ((BarData) chart2.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((BarData) chart2.getData()).notifyDataChanged();
            chart2.notifyDataSetChanged();

        } else {
            set1 = new BarDataSet(values, "Data Set");
            int[] colors = {Color.RED};
            set1.setColors(colors);
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            chart2.setData(data);
            chart2.setFitBars(true);
        }


        XYMarkerView mv = new XYMarkerView(getContext());
        mv.setChartView(chart2); // For bounds control
        chart2.setMarker(mv); // Set the marker to the chart
        chart2.invalidate();
    }

    /**
     * Lights the toolbar LED for one second on each update. Quick updates queue several resets,
     * and each one sets the dark image again.
     */
    public void flashLed() {
        led.setBackgroundResource(R.drawable.greenled);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                led.setBackgroundResource(R.drawable.darkgreenled);
            }
        }, 1000);
    }

    /**
     * Reconnects only when Constants.onRestartActivity is set. If connectFeed has never run,
     * socket is null and the exception is caught and printed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (Constants.onRestartActivity) {
                if (!socket.isConnected()) {
                    connectFeed();
                }
                // The shared flag stays set for one second after resuming before it is cleared.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Constants.onRestartActivity = false;
                    }
                }, 1000);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Stops feed updates once the view is gone. If no socket was ever created, the
            // exception is swallowed.
            socket.disconnect();
        } catch (Exception e) {

        }
    }
}
