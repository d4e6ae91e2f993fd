/*
 * Shows the order book for one security. A '>'-delimited depth string is fetched by HTTP POST,
 * stored in Realm, parsed into buy and sell rows, and drawn as a merged list, two bar charts and
 * quantity totals. CallApi runs the first fetch off the UI thread. On success it stores the
 * string, draws the screen, and a second later opens a socket feed that joins the symbol's depth
 * channel. Each matching socket push overwrites the stored string and posts a message to handle,
 * which reloads it from Realm, redraws and flashes the toolbar LED. The field byOrder is the
 * shared state, and every redraw must run orderParser first, since setRV reads the lists it fills.
 */
package com.QUANEVEX.marketwatch.detail;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.adapters.DepthPriceRecyclerAdapter;
import com.QUANEVEX.dto.DepthByOrder;
import com.QUANEVEX.dto.DepthByPriceModel;
import com.QUANEVEX.dto.MBOSocketModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.socket.IOAcknowledge;
import com.QUANEVEX.utils.socket.IOCallback;
import com.QUANEVEX.utils.socket.SocketIO;
import com.QUANEVEX.utils.socket.SocketIOException;
import com.github.mikephil.charting.charts.BarChart;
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

public class Detail_Depth_Order_Fragment extends Fragment implements IOCallback {
    /**
     * Created only in connectFeed and null until the feed is first opened, so onResume and
     * onDestroyView wrap their uses in try blocks.
     */
    private SocketIO socket;
    /**
     * Set just before the delayed connectFeed call in onPostExecute and cleared in onDisconnect;
     * that delayed call checks it so it does not open a second feed while one is up.
     */
    boolean socketConnect = false;
    /**
     * Filled by orderParser on each parse; setTotal and both chart methods read them afterwards,
     * so they hold the last parsed book.
     */
    List<DepthByPriceModel> order_buyList, order_sellList;
    /**
     * Codes checked against field 1 of byOrder; when that field equals one of them, orderParser
     * removes it before reading the counts.
     */
    String[] ignoreArr = {"200", "202", "205", "210", "300", "301", "302", "303", "304", "380", "505", "530", "510", "520", "FX", "INDX", "600", "602", "605"};
    RecyclerView rv;
    /**
     * Raw '>'-delimited depth string shared by the HTTP fetch, setMainTable and orderParser;
     * orderParser may rewrite it in place.
     */
    String byOrder;
    TopStocksMainModel stockModel;
    ImageView led;
    BarChart chart;
    BarChart chart2;
    RelativeLayout parent;
    View itemView;
    TextView total_bidqty, total_offerqty;
    /**
     * Built with the no-argument constructor during fragment construction, so it is bound to that
     * thread's looper; socketData posts to it so redraws run there instead of inside the socket
     * callback.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // -1 is the only code sent, by socketData after it has written the new string to
            // Realm.
            if (msg.what == -1) {
                // Reloads byOrder from Realm before parsing, so the parse sees the string
                // socketData just stored.
                setMainTable();
                try {
                    setRV(orderParser());
                    flashLed();

                } catch (Exception e) {
                    // A parse or draw failure during a live update closes the feed.
                    if (socket.isConnected()) {
                        socket.disconnect();
                    }
                }
            }
        }
    };

    public Detail_Depth_Order_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_marketwatch_detail_depth_order,
                container, false);
        parent = itemView.findViewById(R.id.parent);
        // The LED lives in the host activity's toolbar, not in this fragment's layout, so the
        // activity must already have a toolbar holding that view.
        led = ((Toolbar) getActivity().findViewById(R.id.toolbar)).findViewById(R.id.led);
        // The caller must pass the stock as JSON under the key obj; its symbol drives the POST
        // body, the socket channel and the filter in socketData.
        stockModel = new Gson().fromJson(getArguments().getString("obj"), TopStocksMainModel.class);
        rv = itemView.findViewById(R.id.rv);
        // The fetch starts before the total TextViews are looked up, but onPostExecute is
        // delivered on the UI thread after onCreateView returns, so those fields are set by then.
        new
                CallApi().

                execute("");
        total_bidqty = itemView.findViewById(R.id.total_bidqty);
        total_offerqty = itemView.findViewById(R.id.total_offerqty);

        return itemView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Callers pass orderParser() as the argument, which Java evaluates before this body, so
     * setTotal and the charts see the lists that parse just filled. A new adapter is built on each
     * call instead of updating the old one.
     */
    void setRV(List<DepthByPriceModel> items) {
        setTotal();
        chart1();
        chart2();
        DepthPriceRecyclerAdapter adapter = new DepthPriceRecyclerAdapter(getActivity(), items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv.setHasFixedSize(true);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
    }

    /**
     * Returns the whole response body with line breaks dropped on HTTP 200, the text false on any
     * other status, and the empty string if the request throws; doInBackground treats the last two
     * as failures.
     */
    public String performPostCall(String securityMonitorInputArg) {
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

            // The symbol is spliced into a fixed request template in place of the placeholder
            // token.
            String jsonString = "[{\"id\":\"104eb266-6cae-0bf3-893d-9bb1c72810ad\",\"command\":\"depths\",\"data\":[{\"id\":\"id\",\"value\":\"ABCXYZABCXYZ\"}]}]".replace("ABCXYZABCXYZ", securityMonitorInputArg);

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(jsonString);
            writer.flush();
            writer.close();
            os.close();
            // Reading the status sends the request and waits for the reply, within the 15-second
            // read limit.
            int responseCode = conn.getResponseCode();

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
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Runs the POST on a background thread and reports true or false; the parsed string itself
     * comes back through the byOrder field, not the result.
     */
    private class CallApi extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String response = performPostCall(stockModel.realmGet$securitySymbol());

            // An empty body from a failed request is not caught here; it reaches the JSONArray
            // constructor, which throws, so it also ends as false.
            if (response.equalsIgnoreCase("false")) {
                response = "false";
            } else {

                try {
                    JSONArray jsonarray = new JSONArray(response);
                    // Every element and every entry of its data array is visited, but each
                    // assignment overwrites byOrder, so only the last byorder value is kept. A
                    // missing byorder key throws JSONException and yields false.
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        for (int j = 0; j < jsonobject.getJSONArray("data").length(); j++) {
                            JSONObject jsonobject2 = jsonobject.getJSONArray("data").getJSONObject(j);
                            byOrder = jsonobject2.getString("byorder");
                        }
                    }
                    response = "true";

                } catch (JSONException e) {
                    response = "false";
                }
            }
            return response;

        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String result) {

            // Only this path saves the fresh string to Realm and schedules the live feed.
            if (result.equalsIgnoreCase("true")) {
                DepthByOrder depthByOrder = new DepthByOrder();
                depthByOrder.realmSet$bid(byOrder);
                Realm realm = Realm.getDefaultInstance();
                // Deletes every stored DepthByOrder before inserting, so the table holds just this
                // one row, which setMainTable and socketData read with findFirst.
                realm.beginTransaction();
                realm.delete(DepthByOrder.class);
                realm.insertOrUpdate(depthByOrder);
                realm.commitTransaction();
                realm.close();
                try {
                    // Parse or draw errors are swallowed here, so the feed below is still
                    // scheduled.
                    setRV(orderParser());
                } catch (Exception e) {

                }

                // One second later the feed is opened, but only if none was started and the
                // fragment still has a view; this runnable runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!socketConnect && getView() != null) {
                                socketConnect = true;
                                connectFeed();
                            }

                        } catch (Exception e) {
                        }

                    }
                }, 1 * 1000);

            } else {
                ///get data from data base
                try {
                    // The snackbar shows first, then the last book saved in Realm is drawn. With
                    // nothing saved, setMainTable throws and the catch leaves the screen without
                    // data.
                    Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                    if (setMainTable()) {
                        setRV(orderParser());
                    }
                } catch (Exception e) {
                }
            }

        }
    }


    /**
     * Layout read from byOrder after the optional drop of field 1: field 1 is the buy count N,
     * then N price/quantity pairs at fields 2 to 2N+1, then the sell count M at field 2N+2, then M
     * price/quantity pairs. Example: X>2>10.5>100>10.4>200>1>10.6>50 gives buys (10.5,100) and
     * (10.4,200) and one sell (10.6,50).
     */
    public List<DepthByPriceModel> orderParser() {
        order_buyList = new ArrayList<>();
        boolean check = false;
        // Example: with byOrder X>200>2>..., field 1 is 200, which is listed, so the string
        // becomes X>2>... and the count is read from what followed it.
        for (int k = 0; k < ignoreArr.length; k++) {
            if (byOrder.split(">")[1].equalsIgnoreCase(ignoreArr[k])) {
                check = true;

            }
        }
        if (check) {
            // Replaces the first two fields with the first one, removing field 1 and its
            // separator.
            byOrder = byOrder.replace(byOrder.split(">")[0] + ">" + byOrder.split(">")[1] + ">", byOrder.split(">")[0] + ">");
        }
        String[] orderArray = byOrder.split(">");
        String loopCount = orderArray[1];
        // loopMax is the index of the last buy price; N=2 gives 4.
        int loopMax = Integer.parseInt(loopCount) * 2;
        // Starting at min(2, loopMax) lets a zero buy count still run one pass with i=0, so the i
        // == loopMax branch still reads the sell side, whose count is then field 2.
        for (int i = Math.min(2, loopMax); i <= loopMax; i++) {


            // Even indexes are prices and the following odd index is that price's quantity; buy
            // rows fill bid and quantity and leave the sell fields empty.
            if (i % 2 == 0 && i >= 2) {
                DepthByPriceModel depthByPriceModel = new DepthByPriceModel();
                depthByPriceModel.realmSet$nos("");
                depthByPriceModel.realmSet$quantity(orderArray[i + 1]);
                depthByPriceModel.realmSet$bid(orderArray[i]);
                depthByPriceModel.realmSet$offer("");
                depthByPriceModel.realmSet$quantityss("");
                depthByPriceModel.realmSet$noss("");
                order_buyList.add(depthByPriceModel);
            }
            // Runs once, on the last pass, so the sell list is rebuilt only after every buy pair
            // is read.
            if (i == loopMax) {
                order_sellList = new ArrayList<>();
                // The sell count sits right after the last buy quantity; N=2 puts it at field 6.
                int loopMaxSS = Integer.parseInt(orderArray[loopMax + 2]) * 2;

                // ji runs over 2N+1 to 2N+2M and acts on the even values 2N+2, 2N+4 and so on,
                // reading price at ji+1 and quantity at ji+2; M=1 after N=2 reads fields 7 and 8.
                // A string shorter than its counts throws ArrayIndexOutOfBoundsException, which
                // callers catch.
                for (int ji = i + 1; ji <= loopMax + loopMaxSS; ji++) {
                    if (ji % 2 == 0) {
                        DepthByPriceModel depthByPriceModel = new DepthByPriceModel();
                        depthByPriceModel.realmSet$nos("");
                        depthByPriceModel.realmSet$quantity("");
                        depthByPriceModel.realmSet$bid("");
                        depthByPriceModel.realmSet$offer(orderArray[ji + 1]);
                        depthByPriceModel.realmSet$quantityss(orderArray[ji + 2]);
                        depthByPriceModel.realmSet$noss("");
                        order_sellList.add(depthByPriceModel);
                    }

                }
            }
        }


        return mergeTwoList(order_buyList, order_sellList);
    }

    /**
     * Zips the two lists into rows of the longer length, taking bid, quantity and nos from list1
     * and offer, quantityss and noss from list2 by index; nulls become empty strings. Example: 3
     * buys and 1 sell give 3 rows, the last two with no sell fields set.
     */
    public List<DepthByPriceModel> mergeTwoList(List<DepthByPriceModel> list1, List<DepthByPriceModel> list2) {
        List<DepthByPriceModel> listx = new ArrayList<>();
        try {

            if (list1.size() > list2.size() || list1.size() == list2.size()) {
                for (int i = 0; i < list1.size(); i++) {
                    DepthByPriceModel depthByPriceModel = new DepthByPriceModel();
                    depthByPriceModel.realmSet$nos(list1.get(i).realmGet$nos() == null ? "" : list1.get(i).realmGet$nos());
                    depthByPriceModel.realmSet$quantity(list1.get(i).realmGet$quantity() == null ? "" : list1.get(i).realmGet$quantity());
                    depthByPriceModel.realmSet$bid(list1.get(i).realmGet$bid() == null ? "" : list1.get(i).realmGet$bid());
                    // An index past the end of the shorter list2 throws here, and the sell fields
                    // for that row are simply not set.
                    try {
                        depthByPriceModel.realmSet$offer(list2.get(i).realmGet$offer() == null ? "" : list2.get(i).realmGet$offer());
                        depthByPriceModel.realmSet$quantityss(list2.get(i).realmGet$quantityss() == null ? "" : list2.get(i).realmGet$quantityss());
                        depthByPriceModel.realmSet$noss(list2.get(i).realmGet$noss() == null ? "" : list2.get(i).realmGet$noss());
                    } catch (Exception e2) {
                    }


                    listx.add(depthByPriceModel);
                }

            } else if (list2.size() > list1.size()) {
                for (int i = 0; i < list2.size(); i++) {
                    DepthByPriceModel depthByPriceModel = new DepthByPriceModel();
                    try {
                        depthByPriceModel.realmSet$nos(list1.get(i).realmGet$nos() == null ? "" : list1.get(i).realmGet$nos());
                        depthByPriceModel.realmSet$quantity(list1.get(i).realmGet$quantity() == null ? "" : list1.get(i).realmGet$quantity());
                        depthByPriceModel.realmSet$bid(list1.get(i).realmGet$bid() == null ? "" : list1.get(i).realmGet$bid());
                    } catch (Exception e) {

                    }
                    depthByPriceModel.realmSet$offer(list2.get(i).realmGet$offer() == null ? "" : list2.get(i).realmGet$offer());
                    depthByPriceModel.realmSet$quantityss(list2.get(i).realmGet$quantityss() == null ? "" : list2.get(i).realmGet$quantityss());
                    depthByPriceModel.realmSet$noss(list2.get(i).realmGet$noss() == null ? "" : list2.get(i).realmGet$noss());
                    listx.add(depthByPriceModel);
                }

            }


        } catch (Exception e) {


        }
        // On any failure the rows built so far are returned; a null list1 or list2 fails on the
        // first size check and gives an empty list.
        return listx;
    }

    /**
     * Loads byOrder from the stored DepthByOrder row, writing a copy of its bid back first; with
     * no stored row, findFirst returns null and the call throws instead of returning. It never
     * returns false.
     */
    boolean setMainTable() {
        DepthByOrder results = Realm.getDefaultInstance().where(DepthByOrder.class).findFirst();
        DepthByOrder obj = new DepthByOrder();
        obj.realmSet$bid(results.realmGet$bid());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.insertOrUpdate(obj);
        realm.commitTransaction();
        realm.close();
        byOrder = obj.realmGet$bid();
        return true;
    }

    /**
     * Opens a new socket on each call; the connection result comes back through the IOCallback
     * methods below.
     */
    public void connectFeed() throws Exception {
        socket = new SocketIO();
        socket.connect(Constants.SOCKET_URL, this);
    }

    @Override
    public void onMessage(String data, IOAcknowledge ack) {
        // Acknowledges plain text messages with fixed arguments; their content is not used.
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
        // Subscribes to this symbol's depth channel by emitting join with the symbol plus .depth.
        socket.emit("join", stockModel.realmGet$securitySymbol() + ".depth");
    }

    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack) {

    }

    @Override
    public void on(String event, IOAcknowledge ack, Object... args) {
        // Every named event is handled the same way; only the first argument is used, and it must
        // be JSON text.
        socketData(args[0].toString());
    }

    /**
     * Expects an MBO object whose S field is the symbol and whose M field is a full depth string
     * in the layout orderParser reads.
     */
    void socketData(String data) {
        try {
            JSONObject mainOject = new JSONObject(data);
            if (!mainOject.isNull("MBO")) {
                Gson gson = new Gson();
                MBOSocketModel mboSocketModel = gson.fromJson(mainOject.getJSONObject("MBO").toString(), MBOSocketModel.class);
                // Pushes for other symbols are ignored; the comparison is case-insensitive.
                if (stockModel.realmGet$securitySymbol().equalsIgnoreCase(mboSocketModel.S)) {
                    Realm realm = Realm.getDefaultInstance();
                    // Updates the row the HTTP path stored; findFirst returns null if none exists
                    // yet, and the call then throws.
                    DepthByOrder obj = realm.where(DepthByOrder.class).findFirst();
                    realm.beginTransaction();
                    obj.realmSet$bid(mboSocketModel.M);
                    realm.commitTransaction();
                    realm.close();

                    // The UI is not touched here; the redraw is handed to handle so it runs on
                    // that handler's looper.
                    Message msg = new Message();
                    msg.what = -1;
                    handle.sendMessage(msg);

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reconnects only when the shared restart flag is set; a null socket throws and the
            // catch logs it.
            if (Constants.onRestartActivity) {
                if (!socket.isConnected()) {
                    connectFeed();
                }
                // The flag is cleared a second later, so any other onResume within that second
                // still sees it set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Constants.onRestartActivity = false;
                    }
                }, 1 * 1000);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Runs each time the view is torn down; a null socket throws and the catch ignores it.
            socket.disconnect();

        } catch (Exception e) {
        }
    }

    /**
     * Sums quantities as floats, rounds them to whole numbers and prints them with US grouping, so
     * 1234.6 shows as 1,235. A quantity that does not parse, such as an empty string, stops both
     * totals from being set.
     */
    void setTotal() {
        float buyQtyToatl, sellQtyTotatl;
        buyQtyToatl = sellQtyTotatl = 0.0f;
        try {
            for (int i = 0; i < order_buyList.size(); i++) {
                if (order_buyList.get(i).realmGet$quantity() != null) {
                    buyQtyToatl += Float.parseFloat(order_buyList.get(i).realmGet$quantity());
                }
            }
            for (int i = 0; i < order_sellList.size(); i++) {
                if (order_sellList.get(i).realmGet$quantityss() != null) {
                    sellQtyTotatl += Float.parseFloat(order_sellList.get(i).realmGet$quantityss());
                }
            }

            total_bidqty.setText(getActivity().getString(R.string.MW_TotalBuy) + " : " + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(buyQtyToatl)))));
            total_offerqty.setText(getActivity().getString(R.string.MW_TotalSell) + " : " + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(sellQtyTotatl)))));
        } catch (Exception e) {
        }

        // Shows the first and last level's quantity for each side, formatted the same way; each
        // side has its own try, so a failure on one leaves the other.
        TextView text_bitqty_firstord =  itemView.findViewById(R.id.text_bitqty_first);
        TextView text_bitqty_last =  itemView.findViewById(R.id.text_bitqty_last);
        TextView text_offerqty_first =  itemView.findViewById(R.id.text_offerqty_first);
        TextView text_offerqty_last =  itemView.findViewById(R.id.text_offerqty_last);
        try {
            if(order_buyList.size() > 0) {
                text_bitqty_firstord.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(order_buyList.get(0).realmGet$quantity())))));
                text_bitqty_last.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(order_buyList.get(order_buyList.size() - 1).realmGet$quantity())))) + "");
            }
            }
        catch(Exception ex){
            ex.printStackTrace();
        }

        try {
            if(order_sellList.size() > 0){
                text_offerqty_first.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(order_sellList.get(0).realmGet$quantityss())))) + "");
                text_offerqty_last.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(order_sellList.get(order_sellList.size() - 1).realmGet$quantityss())))) + "");
            }
        }
        catch(Exception ex) {

        }
    }

    /**
     * Draws buy quantities as green bars, one per level at x equal to its index, with grid,
     * labels, legend and the right axis hidden.
     */
    public void chart1() {
        chart = (BarChart) itemView.findViewById(R.id.chart1);
        chart.getDescription().setEnabled(false);
        chart.setMaxVisibleValueCount(20);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);


        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);

        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setEnabled(false);

        // Values are rounded to whole numbers; a null quantity is skipped, leaving a gap at that
        // index.
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < order_buyList.size(); i++) {
            if (order_buyList.get(i).realmGet$quantity() != null) {
                barEntries.add(new BarEntry(i, Math.round(Double.parseDouble(String.valueOf(order_buyList.get(i).realmGet$quantity())))));
            }

        }
        BarDataSet barDataSet;
        // On later calls the existing data set is reused and only its entries are replaced, so the
        // color and options from the first call carry over.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            barDataSet = (BarDataSet) chart.getData().getDataSetByIndex(0);
            barDataSet.setValues(barEntries);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            barDataSet = new BarDataSet(barEntries, "Data Set");
            barDataSet.setColors(new int[]{Color.GREEN});
            barDataSet.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            BarData data = new BarData(dataSets);
            chart.setData(data);
            chart.setFitBars(true);
        }
        // A new marker is attached on each redraw, replacing the previous one.
        XYMarkerView mv = new XYMarkerView(getContext());
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.invalidate();
    }

    /**
     * Mirror of chart1 for the sell side, using quantityss and red bars.
     */
    public void chart2() {
        chart2 = (BarChart) itemView.findViewById(R.id.chart2);
        chart2.getDescription().setEnabled(false);
        chart2.setMaxVisibleValueCount(20);
        chart2.setPinchZoom(false);
        chart2.setDrawBarShadow(false);
        chart2.setDrawGridBackground(false);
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


        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < order_sellList.size(); i++) {
            if (order_sellList.get(i).realmGet$quantityss() != null) {
                barEntries.add(new BarEntry(i, Math.round(Double.parseDouble(String.valueOf(order_sellList.get(i).realmGet$quantityss())))));
            }

        }
        BarDataSet barDataSet;
        if (chart2.getData() != null &&
                chart2.getData().getDataSetCount() > 0) {
            barDataSet = (BarDataSet) chart2.getData().getDataSetByIndex(0);
            barDataSet.setValues(barEntries);
            chart2.getData().notifyDataChanged();
            chart2.notifyDataSetChanged();
        } else {
            barDataSet = new BarDataSet(barEntries, "Data Set");
            barDataSet.setColors(new int[]{Color.RED});
            barDataSet.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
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
     * Turns the toolbar LED bright green and back to dark green after one second; each call
     * schedules its own reset.
     */
    public void flashLed() {
        led.setBackgroundResource(R.drawable.greenled);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                led.setBackgroundResource(R.drawable.darkgreenled);
            }
        }, 1 * 1000);
    }

    /**
     * Tooltip used by both charts, showing the selected bar's value.
     */
    public class XYMarkerView extends MarkerView {

        private final TextView tvContent;

        public XYMarkerView(Context context) {
            super(context, R.layout.custom_marker_view);

            // this markerview only displays a textview
            tvContent = (TextView) findViewById(R.id.tvContent);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            // Rounds the bar height and formats it with US grouping, so 2500.0 shows as 2,500.
            tvContent.setText("" + NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(e.getY())))));

            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // center the marker horizontally, above the entry
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }



}
