/*
 * Shows a market summary screen: an index header with status, change and up/down counts, an
 * expandable list of total groups, and a line chart with selectable ranges. onCreateView starts
 * two background loads. The first posts a fixed JSON command batch, stores the summary row and the
 * stock listing and detail rows in Realm, merges them into the main stock table and then opens a
 * socket feed. The second fetches chart series into chartList. Socket events rewrite Realm rows
 * and post codes to a Handler, which rereads the summary row, repaints the header and, on the
 * intraday tab, fetches the chart again. watchList, mainlList and chartList are public static, so
 * they outlive any one instance of this fragment.
 */
package com.QUANEVEX.marketwatch.sidemenu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ISocketModel;
import com.QUANEVEX.dto.MSocketModel;
import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.TopStocksDetailModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.TopStocksModel;
import com.QUANEVEX.dto.WatchListChartModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.OnMwatchItemClickListener;
import com.QUANEVEX.marketwatch.adapter.mwatch.MwatchAdapter;
import com.QUANEVEX.marketwatch.adapter.mwatch.MwatchHeader;
import com.QUANEVEX.marketwatch.detail.TechnicalAnalysisActivity;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.socket.IOAcknowledge;
import com.QUANEVEX.utils.socket.IOCallback;
import com.QUANEVEX.utils.socket.SocketIO;
import com.QUANEVEX.utils.socket.SocketIOException;
import com.QUANEVEX.widget.DFMWidgetProvider;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that is also the socket callback (IOCallback), the click target for the six chart range
 * tabs (View.OnClickListener) and the item listener handed to MwatchAdapter.
 */
public class MarketWatchFragment extends Fragment implements IOCallback, View.OnClickListener,OnMwatchItemClickListener {

    /**
     * Rebuilt from scratch by setMainTable: one merged row per stored TopStocksModel, in ascending
     * id order.
     */
    public static List<TopStocksMainModel> mainlList;
    /**
     * Current summary row. After each load or socket update it is reassigned from getMainTable, so
     * it is the row stored in Realm, not the parsed copy.
     */
    public static WatchListModel watchList;
    /**
     * Chart series in the order of the chart request: indexes 0 and 1 hold the two "indices"
     * commands, and 2 to 6 hold the trade series for the 7, 30, 90, 365 and 730 day ranges. It
     * starts empty, so every get(...) on it throws until CallChartApi has loaded.
     */
    public static ArrayList<ArrayList<WatchListChartModel>> chartList=new ArrayList<>();
    List<TopStocksModel> topList;
    List<TopStocksDetailModel> detailList;
    /**
     * Index into chartList for the tab being shown. 0 is the intraday series; the handler fetches
     * the chart again only while it is 0.
     */
    int chartPos;
    View itemView;
    /**
     * Expanded state of the Grand Total, Direct Deal and Derivatives groups, updated by the
     * adapter's expand and collapse callbacks.
     */
    boolean grandTotalCheck;
    boolean directDealsCheck;
    boolean futuresCheck;
    MwatchAdapter adapter;
    int lastExpandedPosition = -1;
    RecyclerView globalRecycler;
    Toolbar toolbar;
    Typeface tfLight;
    ImageView led;
    private LineChart chart;
    /**
     * Tab label that is currently highlighted, so onClick can remove its background before
     * highlighting the new one.
     */
    View previousV;
    public static String currentDate;
    /**
     * When true the chart plots the volume field instead of the value or price field. It is
     * toggled by the text_v label.
     */
    boolean chartVolume;
    TextView startTime,endTime;
    RelativeLayout layout_topstock;
    RelativeLayout layout_topstocktwo;
    RelativeLayout parents;
    TextView tvChartInfoLable;

    /**
     * Receives codes from socketData and redraws on the handler's thread: -1 after a trading-state
     * update, -4 after an index update and -3 after a stock update. Code 2 shows an error toast.
     */
    private Handler handle = new Handler() {

        public void handleMessage(Message msg) {

            // Mode-only update: reread the row, repaint the header, flash the LED and refresh the
            // home widget.
            if (msg.what == -1) {
                try {

                    watchList = getMainTable();
                    setData();
                    flashLed();
                    updateWidget();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (msg.what == -4) {
                // Index update. The widget refresh has its own try so a failed broadcast does not
                // hide the header repaint error handling from the chart step below.
                try {
                    watchList = getMainTable();
                    setData();
                    flashLed();
                    try {
                        updateWidget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only the intraday series follows live index changes, so a new chart request is
                // made only on tab 0. Other tabs keep the data they have.
                try {
                    if (chartPos == 0) {
                        new CallChartApi().execute("");
                    }
                } catch (Exception e) {
                }
            } else if (msg.what == -3) {
                // Stock update. The summary row also carries the market totals that socketData
                // copied from the same event.
                try {
                    WatchListModel updatedObject = getMainTable();
                    watchList = updatedObject;
                    setData();
                    flashLed();
                    updateWidget();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (chartPos == 0) {
                        new CallChartApi().execute("");
                    }
                } catch (Exception e) {
                }

            } else if (msg.what == 2) {

                // The text is hard-coded, not taken from a string resource.
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();

            }
        }


    };
    private SocketIO socket;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_mwatch, container, false);

        // The toolbar belongs to the host activity, so that activity's layout must contain
        // R.id.toolbar and the led view inside it. Otherwise the casts or the later led calls
        // fail.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.jet_black));
        Window window = getActivity().getWindow();

        // setStatusBarColor only takes effect when the window draws system bar backgrounds and is
        // not translucent, so the flags are changed first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.jet_black));
        led = (ImageView) toolbar.findViewById(R.id.led);
        // Light typeface from the app assets, applied to the chart's left axis and value text in
        // setChart.
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        globalRecycler = (RecyclerView) itemView.findViewById(R.id.globalRecycler);
        init();

        // Both tasks use AsyncTask.execute, which runs tasks one at a time on a shared background
        // thread. The chart request therefore starts only after the summary load's doInBackground
        // finishes.
        new CallApi().execute("");
        new CallChartApi().execute("");
        return itemView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    /**
     * Binds the chart labels and range tabs, and wires the two top-stock shortcuts, the volume
     * toggle and the technical-analysis link. It must run after itemView is inflated.
     */
    void init(){
        startTime = (TextView) itemView.findViewById(R.id.text_startTime);
        endTime = (TextView) itemView.findViewById(R.id.text_endTime);
        parents=(RelativeLayout)itemView.findViewById(R.id.parents);
        layout_topstock=(RelativeLayout)itemView.findViewById(R.id.layout_topstock);
        layout_topstock.setVisibility(View.GONE);
        // Both shortcut layouts start hidden. On click the shared toolbar is set up for the
        // top-stocks screen: its title, the flag icon shown, the other sections hidden.
        // TopStockCheck is cleared before this fragment is replaced without a back-stack entry.
        layout_topstock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout watchList_layout = (LinearLayout) toolbar.findViewById(R.id.watchlist_layout);
                TextView title = (TextView) toolbar.findViewById(R.id.title);
                ImageView whiteflag = (ImageView) toolbar.findViewById(R.id.whiteflag);
                ImageView alerts_add = (ImageView) toolbar.findViewById(R.id.alerts_add);
                LinearLayout portfolio_layout = (LinearLayout) toolbar.findViewById(R.id.portfolio_layout);
                watchList_layout.setVisibility(View.GONE);
                title.setText(getActivity().getString(R.string.MW_Gainers));
                whiteflag.setVisibility(View.VISIBLE);
                alerts_add.setVisibility(View.GONE);
                portfolio_layout.setVisibility(View.GONE);
                Constants.TopStockCheck = false;
                goToFragment(new TopStocksFragment(), false);

            }
        });

        layout_topstocktwo=(RelativeLayout)itemView.findViewById(R.id.layout_topstocktwo);
        layout_topstocktwo.setVisibility(View.GONE);
        // Same navigation as layout_topstock, so either shortcut leads to the same screen.
        layout_topstocktwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout watchList_layout = (LinearLayout) toolbar.findViewById(R.id.watchlist_layout);
                TextView title = (TextView) toolbar.findViewById(R.id.title);
                ImageView whiteflag = (ImageView) toolbar.findViewById(R.id.whiteflag);
                ImageView alerts_add = (ImageView) toolbar.findViewById(R.id.alerts_add);
                LinearLayout portfolio_layout = (LinearLayout) toolbar.findViewById(R.id.portfolio_layout);
                watchList_layout.setVisibility(View.GONE);
                title.setText(getActivity().getString(R.string.MW_Gainers));
                whiteflag.setVisibility(View.VISIBLE);
                alerts_add.setVisibility(View.GONE);
                portfolio_layout.setVisibility(View.GONE);
                Constants.TopStockCheck = false;
                goToFragment(new TopStocksFragment(), false);
            }
        });
        TextView one_day = (TextView) itemView.findViewById(R.id.text_one_day);
        TextView one_week = (TextView) itemView.findViewById(R.id.text_one_week);
        TextView one_month = (TextView) itemView.findViewById(R.id.text_one_month);
        TextView three_month = (TextView) itemView.findViewById(R.id.text_three_month);
        TextView one_year = (TextView) itemView.findViewById(R.id.text_one_year);
        TextView two_year = (TextView) itemView.findViewById(R.id.text_two_year);
        final TextView text_v = (TextView) itemView.findViewById(R.id.text_v);

        // The one-day tab starts highlighted to match the default chartPos of 0.
        previousV = one_day;
        one_day.setTextColor(Color.WHITE);
        one_day.setBackgroundResource(R.drawable.roundedcorners_blue);

        // All six range tabs share onClick(View), which tells them apart by view id.
        one_day.setOnClickListener(this);
        one_week.setOnClickListener(this);
        one_month.setOnClickListener(this);
        three_month.setOnClickListener(this);
        one_year.setOnClickListener(this);
        two_year.setOnClickListener(this);

        text_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the volume flag and shows the label highlighted only while volume is on.
                // The else-if test is always true when reached.
                if (chartVolume) {

                    chartVolume = false;

                    text_v.setTextColor(Color.WHITE);
                    text_v.setBackgroundResource(0);

                } else if (!chartVolume) {

                    chartVolume = true;

                    text_v.setTextColor(Color.WHITE);
                    text_v.setBackgroundResource(R.drawable.roundedcorners_blue);

                }
                // Redraws the current tab with the new field. Before the chart data loads,
                // chartList is empty, so get throws and the exception is only printed.
                try {
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(chartPos);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvChartInfoLable = (TextView) itemView.findViewById(R.id.tvChartInfoLable);
        TextView text_ta = (TextView) itemView.findViewById(R.id.text_ta);
        text_ta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String yyyyMMdd = "";
                Date date=null;
                try {
                    // Takes the last entry of the 7-day trade series (chartList index 2), which is
                    // the newest one once the series are reversed. It passes that entry's date, as
                    // yyyy-MM-dd, to the analysis screen. If the data is missing or cannot be
                    // parsed, yyyyMMdd keeps its initial value.
                    String strCurrentDate = chartList.get(2).get(chartList.get(2).size()-1).timestamp;
                    date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(strCurrentDate);
                    yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(getActivity(), TechnicalAnalysisActivity.class);
                intent.putExtra("currentdate",yyyyMMdd);
                intent.putExtra("symbol","DFMGI");
                startActivity(intent);

            }
        });
    }

    @Override
    public void onMessage(String message, IOAcknowledge ack) {


    }

    /**
     * Creates a new SocketIO on each call and registers this fragment as its callback. onDestroy
     * disconnects the socket stored here.
     */
    public void connectFeed() throws Exception {
        socket = new SocketIO();
        socket.connect(Constants.SOCKET_URL, this);

    }

    @Override
    public void onConnect() {
        // Once connected, sends "replay" and then "join", both with the argument "all". Events
        // that follow arrive in on(...).
        socket.emit("replay", "all");
        socket.emit("join", "all");
    }

    @Override
    public void on(String event, IOAcknowledge ack, Object... args) {
        // Only the first argument is used; its string form must be a JSON object or socketData
        // prints the parse error and drops it.
        socketData(args[0].toString());
    }

    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack) {
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onError(SocketIOException socketIOException) {
    }

    /**
     * Applies one feed message to Realm. An "I" object updates the index and totals on the summary
     * row, an "M" object updates the trading mode, and a "C" object updates one stock and the
     * market totals. A message may carry several of these keys, and each is handled in that order
     * with its own handler message. Only JSONException is caught here, so other exceptions leave
     * the method.
     */
    void socketData(String data) {
        try {
            JSONObject groupObject = new JSONObject(data);
            if (!groupObject.isNull("I")) {

                ISocketModel i_indexData = new Gson().fromJson(groupObject.getJSONObject("I").toString(), ISocketModel.class);
                // Requires the summary row stored by CallApi. findFirst returns null when the
                // table is empty.
                final WatchListModel watch = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();
                Realm.getDefaultInstance().beginTransaction();
                watch.realmSet$changepercentage(i_indexData.CP);
                watch.realmSet$change(i_indexData.C);
                watch.realmSet$index(i_indexData.I);
                watch.realmSet$gained(i_indexData.TG);
                watch.realmSet$lost(i_indexData.TL);
                watch.realmSet$stable(i_indexData.TUC);
                watch.realmSet$timestamp(i_indexData.TX);
                watch.realmSet$traded(i_indexData.TC);
                watch.realmSet$trades(i_indexData.TT);
                watch.realmSet$volume(i_indexData.TV);
                watch.realmSet$value(i_indexData.TU);
                watch.realmSet$futurevolume(i_indexData.FVO);
                watch.realmSet$futurevalue(i_indexData.FVA);
                watch.realmSet$futuretrades(i_indexData.FTR);
                watch.realmSet$futureinterest(i_indexData.FOI);
                Realm.getDefaultInstance().commitTransaction();

                // The message is sent after the commit, so the handler's getMainTable sees the new
                // values.
                Message m = new Message();
                m.what = -4;
                handle.sendMessage(m);

            }
//Trading State Object Code
            if (!groupObject.isNull("M")) {

                // A trading-state object only changes the mode string that setData maps to Open,
                // Pre-Open and the other labels.
                MSocketModel m_indexData = new Gson().fromJson(groupObject.getJSONObject("M").toString(), MSocketModel.class);
                final WatchListModel watch = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();
                Realm.getDefaultInstance().beginTransaction();
                watch.realmSet$mode(m_indexData.S);
                Realm.getDefaultInstance().commitTransaction();

                Message m = new Message();
                m.what = -1;
                handle.sendMessage(m);

            }
//Stocks Data Object
            if (!groupObject.isNull("C")) {
                // A stock object is applied only when it has a CR field that parses to a number
                // greater than zero. With CR of 0, or no CR, nothing is written and no message is
                // sent.
                if(!groupObject.getJSONObject("C").isNull("CR")) {
                    if (Float.parseFloat(groupObject.getJSONObject("C").getString("CR")) > 0) {
                        SocketModel indexData = new Gson().fromJson(groupObject.getJSONObject("C").toString(), SocketModel.class);

                        // Finds the merged row whose id equals the feed's S field; these ids come
                        // from the listing rows copied by setMainTable.
                        final TopStocksMainModel watch = Realm.getDefaultInstance().where(TopStocksMainModel.class).equalTo("id", indexData.S).findFirst();

                        // Thousands separators are removed so BigDecimal can parse the text. For
                        // example, "1,234,567.5" becomes 1234567.5.
                        BigDecimal voValue = new BigDecimal(indexData.VO.replaceAll(",", ""));
                        BigDecimal vValue = new BigDecimal(indexData.V.replaceAll(",", ""));

                        Realm.getDefaultInstance().beginTransaction();
                        try {
                        watch.realmSet$totalvalue(voValue.toString());
                        watch.realmSet$changepercentage(Float.parseFloat(indexData.P));
                        // intValue drops the fractional part and keeps only the low 32 bits of the
                        // integer part.
                        watch.realmSet$totalvolume(vValue.intValue());
                        watch.realmSet$netchange(Float.parseFloat(indexData.NT));
                        watch.realmSet$lastradeprice(Float.parseFloat(indexData.CR));
                        // The converted value is the totalvalue just stored, times the row's rate.
                        // For example, VO "1,500" is stored as "1500", and with a rate of 2 it
                        // gives 3000.
                        watch.realmSet$totalvalueconverted(Float.parseFloat(watch.realmGet$totalvalue()) * watch.realmGet$rate());
                        watch.realmSet$highestprice(indexData.H);
                        watch.realmSet$lowestprice(indexData.L);
                        watch.realmSet$openingprice(indexData.O);
                        watch.realmSet$previousclosingprice(indexData.CL);
                        watch.realmSet$totaltrades(indexData.T);
                        watch.realmSet$lowestin52weeks(indexData.L5);
                        watch.realmSet$highestin52weeks(indexData.H5);
                        Realm.getDefaultInstance().commitTransaction();
                        } catch (RuntimeException e) {
                            Realm.getDefaultInstance().cancelTransaction();
                            throw e;
                        }


                        // The same C object is read again as an ISocketModel to pick up the
                        // market-wide counts and totals it carries. The index level and change are
                        // not touched here.
                        ISocketModel i_indexData = new Gson().fromJson(groupObject.getJSONObject("C").toString(), ISocketModel.class);
                        final WatchListModel watchListModel = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();
                        Realm.getDefaultInstance().beginTransaction();
                        watchListModel.realmSet$gained(i_indexData.TG);
                        watchListModel.realmSet$lost(i_indexData.TL);
                        watchListModel.realmSet$stable(i_indexData.TUC);
                        watchListModel.realmSet$timestamp(i_indexData.TX);
                        watchListModel.realmSet$traded(i_indexData.TC);
                        watchListModel.realmSet$trades(i_indexData.TT);
                        watchListModel.realmSet$volume(i_indexData.TV);
                        watchListModel.realmSet$value(i_indexData.TU);
                        watchListModel.realmSet$futurevolume(i_indexData.FVO);
                        watchListModel.realmSet$futurevalue(i_indexData.FVA);
                        watchListModel.realmSet$futuretrades(i_indexData.FTR);
                        watchListModel.realmSet$futureinterest(i_indexData.FOI);
                        Realm.getDefaultInstance().commitTransaction();


                        // Sent only after both commits, so the handler redraws with the stock and
                        // total values together.
                        Message m = new Message();
                        m.what = -3;
                        handle.sendMessage(m);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the shared progress dialog on the host activity; CallApi pairs it with
     * dismissProgressDialog in onPostExecute.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {

        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Posts the fixed command batch and returns the response body as one string with line breaks
     * removed. A non-200 status returns "false". An exception returns whatever was read before it,
     * usually "", which then fails JSON parsing in the caller and is treated as a failure.
     */
    public String performPostCall() {
        String inputData = "";
        String result = "";
        try {

            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            // 15-second connect and read timeouts, so a stalled server ends the background task
            // with an exception rather than waiting forever.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            conn.setDoInput(true);
            conn.setDoOutput(true);


            // A fixed batch of five commands. The response array keeps the same order, and CallApi
            // reads positions 0 (summary), 1 (stock listing) and 4 (stock details).
            inputData = "[{\"id\":\"46a89b16-cc17-714d-7830-d8fadecc425e\",\"command\":\"status\",\"data\":[]},{\"id\":\"f03b5f93-67e5-81e5-866e-3b9ceb26cff9\",\"command\":\"sitefinity_securities\",\"data\":[{\"id\":\"language\",\"value\":\"en\"}]},{\"id\":\"defa4efd-4ed6-d755-26a2-10de32e73658\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"3003ead8-0fce-8233-46c5-3296c4442f53\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"dfee1e0b-a8f8-5652-97a1-40cffd7f9b5f\",\"command\":\"stocks\",\"data\":[{\"id\":\"id\",\"value\":\"\"}]}]";

            // The whole body is written and the stream closed before getResponseCode, which is
            // what sends the request.
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(inputData);

            writer.flush();
            writer.close();
            os.close();

            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Lines are joined without separators, which is harmless for a JSON body.
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    result += line;
                }
            } else {
                result = "false";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Loads the summary and stock tables, stores them in Realm off the main thread, then repaints
     * and starts the live feed on success. On failure it repaints from whatever Realm already
     * holds.
     */
    private class CallApi extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... params) {

            String result = performPostCall();
            // "false" is the failure sentinel from performPostCall; any other text is parsed as a
            // JSON array.
            if (!result.equalsIgnoreCase("false")) {

                try {

                    JSONArray array = new JSONArray(result);
                    Gson gson = new Gson();
                    topList = new ArrayList<>();
                    detailList = new ArrayList<>();

                    for (int j = 0; j < array.length(); j++) {
                        // Position 0 holds the summary as a "data" object; positions 1 and 4 hold
                        // "data" arrays.
                        if (j == 0) {
                            JSONObject object = array.getJSONObject(j);
                            watchList = gson.fromJson(object.getJSONObject("data").toString(), WatchListModel.class);
                        }
                        if (j == 1) {
                            JSONObject main_object = array.getJSONObject(j);
                            for (int i = 0; i < main_object.getJSONArray("data").length(); i++) {
                                topList.add(gson.fromJson(main_object.getJSONArray("data").getJSONObject(i).toString(), TopStocksModel.class));
                            }
                        }
                        if (j == 4) {
                            JSONObject detail_object = array.getJSONObject(j);
                            for (int i = 0; i < detail_object.getJSONArray("data").length(); i++) {
                                detailList.add(gson.fromJson(detail_object.getJSONArray("data").getJSONObject(i).toString(), TopStocksDetailModel.class));
                                // Detail entries are added in order, so index i is the item just
                                // added; a null or non-numeric totalvalue leaves the converted
                                // value unset.
                                try {
                                    detailList.get(i).realmSet$totalvalueconverted(Float.parseFloat(detailList.get(i).realmGet$totalvalue()) * detailList.get(i).realmGet$rate());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // Each table is replaced in its own transaction: all rows of the class are
                    // deleted, then the new list is inserted. If a later step throws, the earlier
                    // tables stay committed with the new data.
                    Realm realmInstance = Realm.getDefaultInstance();
                    realmInstance.beginTransaction();
                    realmInstance.delete(WatchListModel.class);
                    realmInstance.insertOrUpdate(watchList);
                    realmInstance.commitTransaction();

                    Realm realmInstance2 = Realm.getDefaultInstance();
                    realmInstance2.beginTransaction();
                    realmInstance2.delete(TopStocksModel.class);
                    realmInstance2.insertOrUpdate(topList);
                    realmInstance2.commitTransaction();

                    Realm realmInstance3 = Realm.getDefaultInstance();
                    realmInstance3.beginTransaction();
                    realmInstance3.delete(TopStocksDetailModel.class);
                    realmInstance3.insertOrUpdate(detailList);
                    realmInstance3.commitTransaction();

                    // Must run after both stock tables and watchList are set, because it joins the
                    // listing and detail rows and copies watchList's previous close date.
                    setMainTable();

                    try {
                        updateWidget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The widget is refreshed from the background thread here, before the UI
                    // repaint in onPostExecute.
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
        protected void onPostExecute(String result) {
            // Dismissed before branching so the dialog closes on both outcomes.
            dismissProgressDialog();
            if (result.equalsIgnoreCase("true")) {

                // Rereads the row from Realm so watchList is the stored object that the socket
                // handlers later modify.
                watchList = getMainTable();
                try {
                    setData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The feed is opened only after a successful load, 1000 ms after the first
                // repaint, so socket updates always find the summary row and merged stock rows in
                // Realm.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            connectFeed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);

            } else {

                // On failure a short snackbar is shown on the root layout, and the screen is
                // filled from any row left by an earlier run. With an empty Realm, setData throws
                // and the error is only printed.
                try {
                    Snackbar.make(parents, "Please try again later", Snackbar.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    watchList = getMainTable();
                    setData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Returns the single summary row, or null when nothing has been stored yet.
     */
    public WatchListModel getMainTable() {

        WatchListModel mainModel = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();
        return mainModel;

    }

    /**
     * Repaints the header from watchList: market status, time, change, up/down/unchanged counts
     * and index level. It builds the expandable group list on the first call and only notifies the
     * adapter on later calls.
     */
    public void setData() {

        String marketStatus = "Closed";

        try {
            // Mode is stored as text. If it is not a number, the exception leaves the status at
            // "Closed". States 1 to 3 also flash the LED.
            int state = Integer.parseInt(watchList.realmGet$mode());
            if (state == 0) {
                // market closed, status stays "Closed"
            } else if (state == 1) {
                marketStatus = "Open";
                flashLed();
            } else if (state == 2) {
                marketStatus = "Pre-Open";
                flashLed();
            } else if (state == 3) {
                marketStatus = "Pre-Close";
                flashLed();
            } else if (state == 4) {
                marketStatus = "Pre-Close-Match";
            } else if (state == 5) {
                marketStatus = "Trade-At-Last";
            } else {
                marketStatus = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        TextView text_time = (TextView) itemView.findViewById(R.id.text_time);
        TextView text_status = (TextView) itemView.findViewById(R.id.text_status);

        // The time is cleared first, so if both timestamp formats fail to parse the label stays
        // empty rather than showing an old value.
        String time = "";
        text_time.setText(time);


        try {


            // Accepts either a 'T' or a space between date and time, and shows it day-first with
            // the time kept to the second.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(watchList.realmGet$timestamp());
            time = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(date);
            text_time.setText(time);

            text_time.setText(text_time.getText().toString());
        } catch (ParseException e) {
            try {
                SimpleDateFormat tdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                Date date = tdf.parse(watchList.realmGet$timestamp());
                tdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
                time = tdf.format(date);
                text_time.setText(time);

                text_time.setText(text_time.getText().toString());
            } catch (Exception pe) {
                pe.printStackTrace();
            }
        }

        text_status.setText(marketStatus.toString());

        TextView text_two = (TextView) itemView.findViewById(R.id.text_two);
        // Shows the change and the change percentage in brackets, both passed through
        // CommonMethods.DFMGIconversion.
        text_two.setText(CommonMethods.DFMGIconversion(watchList.realmGet$change()) + " (" + CommonMethods.DFMGIconversion(watchList.realmGet$changepercentage()) + "%)");
        try {
            // Color and arrow follow the sign of the change: gray with no icon for 0, red with a
            // down arrow below 0, green with an up arrow above 0. If the value does not parse, the
            // default styling is kept.
            if (Float.parseFloat(watchList.realmGet$change()) == 0) {
                text_two.setTextColor(getActivity().getResources().getColor(android.R.color.darker_gray));
                text_two.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                setTextViewDrawableColor(text_two, getActivity().getResources().getColor(android.R.color.darker_gray));
            } else if (Float.parseFloat(watchList.realmGet$change()) < 0) {
                text_two.setTextColor(getActivity().getResources().getColor(android.R.color.holo_red_dark));
                text_two.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.arrow_down_float, 0, 0, 0);
                setTextViewDrawableColor(text_two, getActivity().getResources().getColor(android.R.color.holo_red_dark));
                // Every minus sign is removed from the shown text, so the red down arrow alone
                // marks a fall.
                text_two.setText(text_two.getText().toString().replaceAll("-", ""));
            } else if (Float.parseFloat(watchList.realmGet$change()) > 0) {
                text_two.setTextColor(getActivity().getResources().getColor(android.R.color.holo_green_dark));
                text_two.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.arrow_up_float, 0, 0, 0);
                setTextViewDrawableColor(text_two, getActivity().getResources().getColor(android.R.color.holo_green_dark));
            }
        } catch (Exception e) {
        }
        TextView text_five = (TextView) itemView.findViewById(R.id.text_five);
        text_five.setText("Up : " + watchList.realmGet$gained());
        TextView text_seven = (TextView) itemView.findViewById(R.id.text_seven);
        text_seven.setText("Down : " + watchList.realmGet$lost());
        TextView text_eight = (TextView) itemView.findViewById(R.id.text_eight);
        text_eight.setText("Unchanged : " + watchList.realmGet$stable());
        TextView text_three = (TextView) itemView.findViewById(R.id.text_three);
        text_three.setText(CommonMethods.DFMGIconversion(watchList.realmGet$index()));
        try {
            // Every header gets the same one-element list holding the summary row; the adapter
            // renders each group from that row.
            List<WatchListModel> indexList = new ArrayList<>();
            indexList.add(watchList);
            // The adapter is built only once per fragment instance. Later calls only notify it, so
            // whether the Derivatives group exists is decided by showfutures on the first call.
            if (adapter == null) {
                List<MwatchHeader> headerList = new ArrayList<>();
                headerList.add(new MwatchHeader(getActivity().getString(R.string.MW_GrandTotal), indexList));
                headerList.add(new MwatchHeader(getActivity().getString(R.string.MW_DirectDeal), indexList));
                if (watchList.realmGet$showfutures()) {
                    headerList.add(new MwatchHeader(getActivity().getString(R.string.MW_Derivatives), indexList));
                }
                headerList.add(new MwatchHeader(getActivity().getString(R.string.MW_TopStocks), indexList));
                LinearLayoutManager globalLayout = new LinearLayoutManager(getActivity());
                adapter = new MwatchAdapter(headerList, getContext(),this);
                globalRecycler.setLayoutManager(globalLayout);
                globalRecycler.setHasFixedSize(true);
                globalRecycler.setAdapter(adapter);
                // Initial flag state set alongside the new adapter: Grand Total marked expanded,
                // the other two collapsed.
                grandTotalCheck = true;
                directDealsCheck = false;
                futuresCheck = false;


                adapter.setOnGroupExpandCollapseListener(new GroupExpandCollapseListener() {
                    @Override
                    public void onGroupExpanded(ExpandableGroup group) {
                        try {
                            // Groups are matched by their localized title, so the titles here must
                            // use the same string resources as the headers built above.
                            if (group.getTitle().equals(getActivity().getString(R.string.MW_GrandTotal))) {

                                grandTotalCheck = true;
                            }
                            else if (group.getTitle().equals(getActivity().getString(R.string.MW_DirectDeal))) {

                                directDealsCheck = true;
                            }
                            else if (group.getTitle().equals(getActivity().getString(R.string.MW_Derivatives))) {

                                futuresCheck = true;
                            }
                            else if (group.getTitle().equals(getActivity().getString(R.string.MW_TopStocks))) {

                                // Expanding the Top Stocks group leaves this screen: it sets up
                                // the toolbar the same way as the shortcut layouts and replaces
                                // this fragment with TopStocksFragment.
                                LinearLayout watchList_layout = (LinearLayout) toolbar.findViewById(R.id.watchlist_layout);
                                TextView title = (TextView) toolbar.findViewById(R.id.title);
                                ImageView whiteflag = (ImageView) toolbar.findViewById(R.id.whiteflag);
                                ImageView alerts_add = (ImageView) toolbar.findViewById(R.id.alerts_add);
                                LinearLayout portfolio_layout = (LinearLayout) toolbar.findViewById(R.id.portfolio_layout);
                                watchList_layout.setVisibility(View.GONE);
                                title.setText(getActivity().getString(R.string.MW_Gainers));
                                whiteflag.setVisibility(View.VISIBLE);
                                alerts_add.setVisibility(View.GONE);
                                portfolio_layout.setVisibility(View.GONE);
                                Constants.TopStockCheck = false;
                                goToFragment(new TopStocksFragment(), false);


                            }
                            if (grandTotalCheck || directDealsCheck || futuresCheck) {
                                layout_topstock.setVisibility(View.GONE);
                                layout_topstocktwo.setVisibility(View.VISIBLE);
                            }
                            layout_topstock.setVisibility(View.GONE);
                            layout_topstocktwo.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onGroupCollapsed(ExpandableGroup group) {
                        try {
                            if (group.getTitle().equals(getActivity().getString(R.string.MW_GrandTotal))) {

                                grandTotalCheck = false;
                            }
                            else if (group.getTitle().equals(getActivity().getString(R.string.MW_DirectDeal))) {

                                directDealsCheck = false;
                            }
                            else if (group.getTitle().equals(getActivity().getString(R.string.MW_Derivatives))) {

                                futuresCheck = false;
                            }
                            else if (group.getTitle().equals(getActivity().getString(R.string.MW_TopStocks))) {

                                // Collapsing the Top Stocks group navigates in the same way as
                                // expanding it.
                                LinearLayout watchList_layout = (LinearLayout) toolbar.findViewById(R.id.watchlist_layout);
                                TextView title = (TextView) toolbar.findViewById(R.id.title);
                                ImageView whiteflag = (ImageView) toolbar.findViewById(R.id.whiteflag);
                                ImageView alerts_add = (ImageView) toolbar.findViewById(R.id.alerts_add);
                                LinearLayout portfolio_layout = (LinearLayout) toolbar.findViewById(R.id.portfolio_layout);
                                watchList_layout.setVisibility(View.GONE);
                                title.setText(getActivity().getString(R.string.MW_Gainers));
                                whiteflag.setVisibility(View.VISIBLE);
                                alerts_add.setVisibility(View.GONE);
                                portfolio_layout.setVisibility(View.GONE);
                                Constants.TopStockCheck = false;
                                goToFragment(new TopStocksFragment(), false);


                            }
                            if (!grandTotalCheck && !directDealsCheck && !futuresCheck) {
                                layout_topstock.setVisibility(View.VISIBLE);
                                layout_topstocktwo.setVisibility(View.GONE);
                            }
                            layout_topstock.setVisibility(View.GONE);
                            layout_topstocktwo.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } else {
                // The header list holds the same stored row object, so a notify is enough to show
                // the new values.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }
    // Tints the compound drawables of a TextView with the given color
    private void setTextViewDrawableColor(TextView textView, int color) {
        // Empty drawable slots are skipped. SRC_IN paints each icon in the given color while
        // keeping its shape's alpha.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Chart marker that shows the touched point's value and time. It writes the same text into the
     * fragment's tvChartInfoLable. pos selects which chartList series and date field it reads.
     */
    public class YourMarkerView extends MarkerView {

        /**
         * Field initializers run after the super constructor has inflated layoutResource, so
         * findViewById can find tvContent in that layout.
         */
        private TextView tvContent = (TextView) findViewById(R.id.tvContent);
        int pos;

        public YourMarkerView(Context context, int layoutResource,int pos) {
            super(context, layoutResource);
            this.pos=pos;
            // this markerview only displays a textview


        }


        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)

        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            String date = "";
            // On the intraday series, x equals the list index, and the time comes from the entry's
            // id field, shown as HH:mm:ss.
            if (pos==0)
            {
                try {
                    Date datee = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get((int)e.getX()).id);
                    date = new SimpleDateFormat("HH:mm:ss", Locale.US).format(datee);
                } catch (Exception f) {
                    f.printStackTrace();
                }
            }
            else
            {
                try {
                    // Range series renumber x while filtering, so the entry's data holds the
                    // original list index. x is used only when no index was attached.
                    Date datee = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(e.getData() instanceof Integer ? (Integer) e.getData() : (int)e.getX()).timestamp);
                    date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(datee);
                } catch (Exception f) {
                    f.printStackTrace();
                }
            }
            // US grouping, so a y of 1234.5 is shown as "1,234.5".
            String formattedcp = NumberFormat.getNumberInstance(java.util.Locale.US).format((e.getY()));
            tvContent.setText(formattedcp + " at " + date);
            tvChartInfoLable.setText(formattedcp + " at " + date);

            super.refreshContent(e, highlight);
        }
        private MPPointF mOffset;

        @Override
        public MPPointF getOffset() {

            // The offset is computed once from the measured size and reused on later draws.
            if (mOffset == null) {
                // center the marker horizontally and vertically
                mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
            }

            return mOffset;
        }

        @Override
        public void draw(Canvas canvas, float posx, float posy) {

            try {
                // The x position is capped at 600 pixels and the marker is drawn at y 0, along the
                // top of the chart.
                if(posx>600)
                {
                    posx=600;
                }


                canvas.translate(posx,  0);
                // This calls View.draw(Canvas), a different overload, so it renders the marker's
                // layout rather than calling this method again.
                draw(canvas);
                canvas.translate(-posx, -0);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the chart request and returns the body, or "false", with the same rules as
     * performPostCall.
     */
    public String performPostChartCall() {
        String inputData = "";
        String result = "";
        try {

            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            conn.setDoInput(true);
            conn.setDoOutput(true);


            // The date formatter uses the device's default locale, unlike the Locale.US parsers
            // used elsewhere in this fragment.
            SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            Date date = Calendar.getInstance().getTime();
            calendar.setTime(date);
            // Start dates 7, 30, 90, 365 and 730 days before now, one for each trade series.
            calendar.add(Calendar.DATE, -7);
            String week1 = yyyyMMdd.format(calendar.getTime());
            Calendar calendar1 = Calendar.getInstance();
            Date date1 = Calendar.getInstance().getTime();
            calendar1.setTime(date1);
            calendar1.add(Calendar.DATE, -30);
            String month1 = yyyyMMdd.format(calendar1.getTime());
            Calendar calendar2 = Calendar.getInstance();
            Date date2 = Calendar.getInstance().getTime();
            calendar2.setTime(date2);
            calendar2.add(Calendar.DATE, -90);
            String month3 = yyyyMMdd.format(calendar2.getTime());
            Calendar calendar3 = Calendar.getInstance();
            Date date3 = Calendar.getInstance().getTime();
            calendar3.setTime(date3);
            calendar3.add(Calendar.DATE, -365);
            String year1 = yyyyMMdd.format(calendar3.getTime());
            Calendar calendar4 = Calendar.getInstance();
            Date date4 = Calendar.getInstance().getTime();
            calendar4.setTime(date4);
            calendar4.add(Calendar.DATE, -730);

            // Seven commands; the response's positions become chartList indexes 0 to 6 in this
            // order.
            inputData = "[{\"id\":\"5870a2fe-e58c-9251-9e4f-130a8e188b08\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"020bdb94-daea-dfb6-510e-ad43f00940fa\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731d\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + week1 + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731q\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + month1 + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731a\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + month3 + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731t\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + year1 + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731b\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + yyyyMMdd.format(calendar4.getTime()) + "\"}]}]";

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(inputData);

            writer.flush();
            writer.close();
            os.close();

            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;

                while ((line = in.readLine()) != null) {
                    result += line;
                }
            } else {
                result = "false";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Fetches all chart series in the background, then reverses each series on the main thread and
     * draws the intraday tab.
     */
    private class CallChartApi extends AsyncTask<String, Void, String> {
        private ArrayList<ArrayList<WatchListChartModel>> loaded;
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {


            String result = performPostChartCall();
            if (!result.equalsIgnoreCase("false")) {

                try {

                    JSONArray array = new JSONArray(result);

                    Gson gson = new Gson();
                    // A new list is filled here and swapped in by onPostExecute, so a failed load
                    // leaves the last good chart data in place.
                    loaded = new ArrayList<>();


                    for (int j = 0; j < array.length(); j++) {

                        ArrayList<WatchListChartModel> list = new ArrayList<>();
                        // Each response element becomes one inner list, even if it is empty, so
                        // chartList positions stay aligned with the request order.
                        for (int i = 0; i < array.getJSONObject(j).getJSONArray("data").length(); i++) {
                            WatchListChartModel dModel = new WatchListChartModel();
                            dModel = gson.fromJson(array.getJSONObject(j).getJSONArray("data").getJSONObject(i).toString(), WatchListChartModel.class);
                            list.add(dModel);
                        }

                        loaded.add(list);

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
        protected void onPostExecute(String result) {
            if (result.equalsIgnoreCase("true")) {
                // The new data replaces chartList only after a successful parse.
                chartList = loaded;

                try {

                    for (int i = 0; i < chartList.size(); i++) {

                        // reverse the list in place so the data runs oldest to newest
                        int s = chartList.get(i).size() - 1;
                        // Moves the last element to position j on each pass. For [a, b, c], s is
                        // 2: the first pass gives [c, a, b], the second gives [c, b, a].
                        for (int j = 0; j < s; j++) {
                            chartList.get(i).add(j, chartList.get(i).remove(s));
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    {
                        // Every successful load redraws the intraday series and sets chartPos back
                        // to 0.
                        chartPos = 0;
                        if (chartList.get(chartPos).size() > 0) {
                            setChart(chartPos);
                        }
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
     * Draws chartList.get(pos) and sets the start and end labels. pos 0 shows times from each
     * entry's id; other positions show dates from timestamp. A value that fails to parse on a
     * range tab throws out of this method, and its callers catch it.
     */
    public void setChart(int pos) {

        // The end label is set before the loop because range filtering measures its window back
        // from endTime's text.
        if (pos == 0) {
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(0).id);
                SimpleDateFormat newFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                startTime.setText(newFormat.format(date));

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(chartList.get(pos).size() - 1).id);
                SimpleDateFormat newFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                endTime.setText(newFormat.format(date));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
        {
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(0).timestamp);
                SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                startTime.setText(newFormat.format(date));

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(chartList.get(pos).size() - 1).timestamp);
                SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                endTime.setText(newFormat.format(date));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Plot area with no offsets, labels, legend, right axis or x axis. Dragging and axis
        // scaling are allowed; pinch and double-tap zoom are not.
        chart = (LineChart) itemView.findViewById(R.id.chart1);
        //create chart view
        chart.setViewPortOffsets(0f, 0f, 0f, 0f);

        // no description text
        chart.getDescription().setEnabled(false);
        // enable touch gestures
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);

        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawLabels(false);

        chart.getLegend().setEnabled(false);
        chart.getXAxis().setDrawLabels(false);
        chart.getXAxis().setEnabled(false);


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        // Six left-axis labels, not forced to be evenly spaced; they are hidden anyway by
        // setDrawLabels(false) above.
        leftAxis.setLabelCount(6, false);
        leftAxis.setTextColor(getResources().getColor(android.R.color.white));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(getResources().getColor(android.R.color.white));

        ArrayList<Entry> values = new ArrayList<>();

        //add data into chart
        int j = 0;
        for (int i = 0; i < chartList.get(pos).size(); i++) {

            // Intraday points are plotted at x = i. An entry whose value or volume does not parse
            // is skipped with its x position left empty.
            if (pos == 0) {
                try {
                    if(chartVolume) {
                        float value = Float.parseFloat(chartList.get(pos).get(i).volume);


                        values.add(new Entry(i, value));

                    }
                    else
                    {
                        float value = Float.parseFloat(chartList.get(pos).get(i).value);


                        values.add(new Entry(i, value));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (pos == 2) {

                float value;
                if(chartVolume) value = Float.parseFloat(chartList.get(pos).get(i).volume);
                else value = Float.parseFloat(chartList.get(pos).get(i).price);

                // Range tabs keep only entries whose date falls within the window ending at the
                // last entry's date. For the week tab, days of -6 gives seven calendar days
                // counting that date. Kept points get x values 1, 2, 3 … and their list index as
                // data, for the marker.
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(i).timestamp, -6,startTime)) {

                    j++;
                    values.add(new Entry(j, value, i));
                }

            } else if(pos==3) {

                float value;
                if(chartVolume) value = Float.parseFloat(chartList.get(pos).get(i).volume);
                else value = Float.parseFloat(chartList.get(pos).get(i).price);

                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(i).timestamp, -30,startTime)) {

                    j++;

                    values.add(new Entry(j, value, i));
                }
            } else if(pos==4) {

                float value;
                if(chartVolume) value = Float.parseFloat(chartList.get(pos).get(i).volume);
                else value = Float.parseFloat(chartList.get(pos).get(i).price);

                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(i).timestamp, -90,startTime)) {

                    j++;

                    values.add(new Entry(j, value, i));
                }
            } else if(pos==5) {

                float value;
                if(chartVolume) value = Float.parseFloat(chartList.get(pos).get(i).volume);
                else value = Float.parseFloat(chartList.get(pos).get(i).price);

                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(i).timestamp, -365,startTime)) {

                    j++;

                    values.add(new Entry(j, value, i));
                }
            } else if(pos==6) {

                float value;
                if(chartVolume) value = Float.parseFloat(chartList.get(pos).get(i).volume);
                else value = Float.parseFloat(chartList.get(pos).get(i).price);
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(i).timestamp, -730,startTime)) {

                    j++;

                    values.add(new Entry(j, value, i));
                }
            }
            else {
                float value;
                if(chartVolume) value = Float.parseFloat(chartList.get(pos).get(i).volume);
                else value = Float.parseFloat(chartList.get(pos).get(i).price);

                // Positions without a window (index 1) plot every entry at x = i.
                values.add(new Entry(i, value));
            }

        }
        // create a dataset and give it a type
        if (values.size() > 0) {
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(2.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.WHITE);


            // Gray line and fill for volume, light line with dark fill for value or price.
            if (chartVolume) {
                set1.setColor(Color.parseColor("#767778"));
                set1.setFillColor(getActivity().getResources().getColor(R.color.gray));
            } else {
                set1.setColor(Color.parseColor("#A2F1FD"));
                set1.setFillColor(Color.parseColor("#0F3574"));
            }

            set1.setDrawHorizontalHighlightIndicator(false);
            // The area under the line is filled down to the left axis minimum.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // fill down to the bottom of the left axis
                    return chart.getAxisLeft().getAxisMinimum();
                }

            });
            LineData data = new LineData(set1);
            data.setValueTypeface(tfLight);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            try {
                // A new marker is created on each draw so its pos matches the series now shown.
                YourMarkerView mv = new YourMarkerView(getContext(), R.layout.layout_marker,pos);
                chart.setMarker(mv);
            } catch (Exception e) {

            }

            //add data into chart
            chart.setData(data);
            // Each data set was created in cubic mode, so this toggle leaves it drawn as straight
            // segments.
            for (ILineDataSet iSet : chart.getData().getDataSets()) {

                LineDataSet set = (LineDataSet) iSet;

                set.setMode(set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                        ? LineDataSet.Mode.LINEAR
                        : LineDataSet.Mode.CUBIC_BEZIER);

            }
            chart.invalidate();

        } else {
            chart.clear();
        }
    }


    /**
     * Moves the highlight from the previous tab to the clicked one, then maps the tab to a
     * chartList index (0, 2, 3, 4, 5 or 6) and redraws if that series has entries. Before the
     * chart data loads, get throws and the exception is only printed.
     */
    @Override
    public void onClick(View v) {
        try {
            //change label
            ((TextView) previousV).setTextColor(Color.WHITE);
            ((TextView) previousV).setBackgroundResource(0);

            ((TextView) v).setTextColor(Color.WHITE);
            ((TextView) v).setBackgroundResource(R.drawable.roundedcorners_blue);
            switch (v.getId()) {
                case R.id.text_one_day: {
                    chartPos = 0;
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(chartPos);
                    }
                    break;
                }
                case R.id.text_one_week: {
                    chartPos = 2;
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(chartPos);
                    }
                    break;
                }
                case R.id.text_one_month: {
                    chartPos = 3;
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(chartPos);
                    }
                    break;
                }
                case R.id.text_three_month:
                {
                    chartPos = 4;
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(chartPos);
                    }
                    break;
                }
                case R.id.text_one_year:
                {
                    chartPos = 5;
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(chartPos);
                    }
                    break;
                }
                case R.id.text_two_year:
                {
                    chartPos = 6;
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(chartPos);
                    }
                    break;
                }
            }

            previousV = v;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * If the feed was never connected, socket is null and the exception from disconnect is caught
     * and printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            socket.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the bright LED drawable, then switches back to the dark one after 1000 ms.
     */
    public void flashLed() {
        led.setBackgroundResource(R.drawable.greenled);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                led.setBackgroundResource(R.drawable.darkgreenled);
            }
        }, 1000);

    }

    /**
     * Reports whether indexDate's day lies between currentDate moved by days and currentDate
     * itself, inclusive at both ends. currentDate must be yyyy-MM-dd text, which setChart puts in
     * endTime. As a side effect, startTv is set to the window's start date.
     */
    public boolean checkDateInWeek(String currentDate, String indexDate, int days,TextView startTv) {
        Date indexDay = null;
        Date currentDay = null;
        Date futureDate = null;
        String currentDateUsa = "";
        try {
            SimpleDateFormat inFormatUs = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            currentDay= inFormatUs.parse(currentDate);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(currentDay);
            // Add specified amount of days to Calendar
            c1.add(Calendar.DATE, days);
            // getDate does not zero-pad, so a single-digit month or day is written as one digit;
            // the yyyy-MM-dd parse still accepts it.
            currentDateUsa = getDate(c1);
             futureDate = inFormatUs.parse(currentDateUsa);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            SimpleDateFormat inFormatUs = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // parse(String) reads only the leading date and ignores the rest of a
            // "yyyy-MM-ddTHH:mm:ss" timestamp.
            indexDay = inFormatUs.parse(indexDate);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(indexDay);
            getDate(c1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startTv.setText(currentDateUsa);
        // Date.compareTo returns -1, 0 or 1. Inside the window the end compares ≥ 0 and the start
        // ≤ 0, so the product is ≤ 0. After the end both give -1 and before the start both give 1,
        // so the product is 1 and the entry is dropped.
        return (currentDay.compareTo(indexDay)*futureDate.compareTo(indexDay))<=0;
    }

    /**
     * Formats year-month-day with a 1-based month and no zero padding.
     */
    public static String getDate(Calendar cal) {
        String month_name = "" + (cal.get(Calendar.MONTH) + 1);
        String day_name = "" + cal.get(Calendar.DAY_OF_MONTH);
        String year_name = "" + cal.get(Calendar.YEAR);
        String date = year_name + "-" + month_name + "-" + day_name;

        return date;
    }

    @Override
    public void onTradeItemClick(int position) {


    }

    /**
     * Sends the same five-command batch as performPostCall and returns its body, or "false", under
     * the same rules.
     */
    public String postCallTopStock() {
        String inputData = "";
        String result = "";
        try {

            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            conn.setDoInput(true);
            conn.setDoOutput(true);


            inputData = "[{\"id\":\"46a89b16-cc17-714d-7830-d8fadecc425e\",\"command\":\"status\",\"data\":[]},{\"id\":\"f03b5f93-67e5-81e5-866e-3b9ceb26cff9\",\"command\":\"sitefinity_securities\",\"data\":[{\"id\":\"language\",\"value\":\"en\"}]},{\"id\":\"defa4efd-4ed6-d755-26a2-10de32e73658\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"3003ead8-0fce-8233-46c5-3296c4442f53\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"dfee1e0b-a8f8-5652-97a1-40cffd7f9b5f\",\"command\":\"stocks\",\"data\":[{\"id\":\"id\",\"value\":\"\"}]}]";

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(inputData);

            writer.flush();
            writer.close();
            os.close();

            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    result += line;
                }
            } else {
                result = "false";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds one TopStocksMainModel per listing row, sorted by id ascending. Each row copies the
     * listing fields and the previous close date from watchList, so watchList must be set first.
     * Price fields come from the detail row with the same trimmed id, and nulls become "" or 0.
     * The merged table is then replaced in one transaction and this Realm instance is closed. It
     * always returns true.
     */
    boolean setMainTable(){
        Realm realmInstance = Realm.getDefaultInstance();
        RealmResults<TopStocksModel> resultStocks = realmInstance.where(TopStocksModel.class).findAll().sort("id", Sort.ASCENDING);

        mainlList = new ArrayList<>();
        for(int i = 0; i < resultStocks.size(); i++){
            TopStocksMainModel stocksMainModel = new TopStocksMainModel();
            stocksMainModel.realmSet$id(resultStocks.get(i).realmGet$id());
            stocksMainModel.realmSet$securitySymbol(resultStocks.get(i).realmGet$securitySymbol());
            stocksMainModel.realmSet$exchange(resultStocks.get(i).realmGet$exchange());
            stocksMainModel.realmSet$securityType(resultStocks.get(i).realmGet$securityType());
            stocksMainModel.realmSet$sector(resultStocks.get(i).realmGet$sector());
            stocksMainModel.realmSet$listingDate(resultStocks.get(i).realmGet$listingDate());
            stocksMainModel.realmSet$indexedSymbol(resultStocks.get(i).realmGet$indexedSymbol());
            stocksMainModel.realmSet$securityName(resultStocks.get(i).realmGet$securityName());
            stocksMainModel.realmSet$tradable(resultStocks.get(i).realmGet$tradable());
            stocksMainModel.realmSet$fullName(resultStocks.get(i).realmGet$fullName());
            stocksMainModel.realmSet$corporateAction(resultStocks.get(i).realmGet$corporateAction());
            stocksMainModel.realmSet$corporateActionFrom(resultStocks.get(i).realmGet$corporateActionFrom());
            stocksMainModel.realmSet$corporateActionTo(resultStocks.get(i).realmGet$corporateActionTo());
            stocksMainModel.realmSet$corporateActionText(resultStocks.get(i).realmGet$corporateActionText());
            stocksMainModel.realmSet$isPrivate(resultStocks.get(i).realmGet$isPrivate());
            stocksMainModel.realmSet$isLinked(resultStocks.get(i).realmGet$isLinked());
            stocksMainModel.realmSet$currency(resultStocks.get(i).realmGet$currency());
            stocksMainModel.realmSet$board(resultStocks.get(i).realmGet$board());
            stocksMainModel.realmSet$shariah(resultStocks.get(i).realmGet$shariah());
            stocksMainModel.realmSet$classification(resultStocks.get(i).realmGet$classification());
            stocksMainModel.realmSet$categoryB(resultStocks.get(i).realmGet$categoryB());
            stocksMainModel.realmSet$previousclosedate(watchList.realmGet$previousclosedate());

            // Detail rows are matched on the listing id with surrounding spaces removed.
            TopStocksDetailModel topStocksDetailModel = realmInstance.where(TopStocksDetailModel.class).equalTo("id", resultStocks.get(i).realmGet$id().trim()).findFirst();

            // When no detail row matches, the first getter throws on null, the exception is
            // caught, and the row is still added with only its listing fields. A failure partway
            // through likewise leaves the remaining fields unset.
            try {
                stocksMainModel.realmSet$openingprice(topStocksDetailModel.realmGet$openingprice() == null ? "" : topStocksDetailModel.realmGet$openingprice());
                stocksMainModel.realmSet$closingprice(topStocksDetailModel.realmGet$closingprice() == null ? "" : topStocksDetailModel.realmGet$closingprice());
                stocksMainModel.realmSet$previousclosingprice(topStocksDetailModel.realmGet$previousclosingprice() == null ? "" : topStocksDetailModel.realmGet$previousclosingprice());
                stocksMainModel.realmSet$averageprice(topStocksDetailModel.realmGet$averageprice() == null ? "" : topStocksDetailModel.realmGet$averageprice());
                stocksMainModel.realmSet$lastradeprice(topStocksDetailModel.realmGet$lastradeprice() == null ? 0f: topStocksDetailModel.realmGet$lastradeprice());
                stocksMainModel.realmSet$lastradevolume(topStocksDetailModel.realmGet$lastradevolume() == null ? "" : topStocksDetailModel.realmGet$lastradevolume());
                stocksMainModel.realmSet$lastradetime(topStocksDetailModel.realmGet$lastradetime() == null ? "" : topStocksDetailModel.realmGet$lastradetime());
                stocksMainModel.realmSet$highestprice(topStocksDetailModel.realmGet$highestprice() == null ? "" : topStocksDetailModel.realmGet$highestprice());
                stocksMainModel.realmSet$lowestprice(topStocksDetailModel.realmGet$lowestprice() == null ? "" : topStocksDetailModel.realmGet$lowestprice());
                stocksMainModel.realmSet$highestpricetime(topStocksDetailModel.realmGet$highestpricetime() == null ? "" : topStocksDetailModel.realmGet$highestpricetime());
                stocksMainModel.realmSet$lowestpricetime(topStocksDetailModel.realmGet$lowestpricetime() == null ? "" : topStocksDetailModel.realmGet$lowestpricetime());
                stocksMainModel.realmSet$highestin52weeks(topStocksDetailModel.realmGet$highestin52weeks() == null ? "" : topStocksDetailModel.realmGet$highestin52weeks());
                stocksMainModel.realmSet$lowestin52weeks(topStocksDetailModel.realmGet$lowestin52weeks() == null ? "" : topStocksDetailModel.realmGet$lowestin52weeks());
                stocksMainModel.realmSet$bidprice(topStocksDetailModel.realmGet$bidprice() == null ? "" : topStocksDetailModel.realmGet$bidprice());
                stocksMainModel.realmSet$bidvolume(topStocksDetailModel.realmGet$bidvolume() == null ? "" : topStocksDetailModel.realmGet$bidvolume());
                stocksMainModel.realmSet$offerprice(topStocksDetailModel.realmGet$offerprice() == null ? "" : topStocksDetailModel.realmGet$offerprice());
                stocksMainModel.realmSet$offervolume(topStocksDetailModel.realmGet$offervolume() == null ? "" : topStocksDetailModel.realmGet$offervolume());
                stocksMainModel.realmSet$totalvolume(topStocksDetailModel.realmGet$totalvolume() == 0 ? 0 : topStocksDetailModel.realmGet$totalvolume());
                stocksMainModel.realmSet$totalvalue(topStocksDetailModel.realmGet$totalvalue() == null ? "" : topStocksDetailModel.realmGet$totalvalue());
                stocksMainModel.realmSet$netchange(topStocksDetailModel.realmGet$netchange() == null ? 0f : topStocksDetailModel.realmGet$netchange());
                stocksMainModel.realmSet$changepercentage(topStocksDetailModel.realmGet$changepercentage() == null ? 0f : topStocksDetailModel.realmGet$changepercentage());
                stocksMainModel.realmSet$totaltrades(topStocksDetailModel.realmGet$totaltrades() == null ? "" : topStocksDetailModel.realmGet$totaltrades());
                stocksMainModel.realmSet$capital(topStocksDetailModel.realmGet$capital() == null ? "" : topStocksDetailModel.realmGet$capital());
                stocksMainModel.realmSet$creationdate(topStocksDetailModel.realmGet$creationdate() == null ? "" : topStocksDetailModel.realmGet$creationdate());
                stocksMainModel.realmSet$modificationdate(topStocksDetailModel.realmGet$modificationdate() == null ? "" : topStocksDetailModel.realmGet$modificationdate());
                stocksMainModel.realmSet$market(topStocksDetailModel.realmGet$market() == null ? "" : topStocksDetailModel.realmGet$market());
                stocksMainModel.realmSet$yield(topStocksDetailModel.realmGet$yield() == null? "" : topStocksDetailModel.realmGet$yield());
                stocksMainModel.realmSet$name(topStocksDetailModel.realmGet$name() == null ? "" : topStocksDetailModel.realmGet$name());
                stocksMainModel.realmSet$suspended(topStocksDetailModel.realmGet$suspended() == null ? "" : topStocksDetailModel.realmGet$suspended());
                stocksMainModel.realmSet$adjusted(topStocksDetailModel.realmGet$adjusted() == null ? "" : topStocksDetailModel.realmGet$adjusted());
                stocksMainModel.realmSet$disclosures(topStocksDetailModel.realmGet$disclosures() == null ? "" : topStocksDetailModel.realmGet$disclosures());
                stocksMainModel.realmSet$lastraded(topStocksDetailModel.realmGet$lastraded() == null ? "" : topStocksDetailModel.realmGet$lastraded());
                stocksMainModel.realmSet$rate(topStocksDetailModel.realmGet$rate() == null ? 0f: topStocksDetailModel.realmGet$rate());
                stocksMainModel.realmSet$indicative_volume(topStocksDetailModel.realmGet$indicative_volume() == null ? "" : topStocksDetailModel.realmGet$indicative_volume());
                stocksMainModel.realmSet$indicativeprice(topStocksDetailModel.realmGet$indicativeprice() == null ? "" : topStocksDetailModel.realmGet$indicativeprice());
                stocksMainModel.realmSet$indicativevolume(topStocksDetailModel.realmGet$indicativevolume() == null ? "" : topStocksDetailModel.realmGet$indicativevolume());
                stocksMainModel.realmSet$lastsessionprice(topStocksDetailModel.realmGet$lastsessionprice() == null ? "" : topStocksDetailModel.realmGet$lastsessionprice());
                stocksMainModel.realmSet$totalvalueconverted(topStocksDetailModel.realmGet$totalvalueconverted() == null ? 0f : topStocksDetailModel.realmGet$totalvalueconverted());
                stocksMainModel.realmSet$open_interest(topStocksDetailModel.realmGet$open_interest() == null ? "" : topStocksDetailModel.realmGet$open_interest());
                stocksMainModel.realmSet$maturitydate(topStocksDetailModel.realmGet$maturitydate() == null ? "" : topStocksDetailModel.realmGet$maturitydate());
                stocksMainModel.realmSet$contractsize(topStocksDetailModel.realmGet$contractsize() == null ? "" : topStocksDetailModel.realmGet$contractsize());
                stocksMainModel.realmSet$underlyingcode(topStocksDetailModel.realmGet$underlyingcode() == null ? "" : topStocksDetailModel.realmGet$underlyingcode());

            } catch (Exception e) {
                e.printStackTrace();
            }

            mainlList.add(stocksMainModel);
        }
        // The merged table is cleared before inserting, so rows for securities no longer listed
        // are removed.
        realmInstance.beginTransaction();
        realmInstance.delete(TopStocksMainModel.class);
        realmInstance.insertOrUpdate(mainlList);
        realmInstance.commitTransaction();
        realmInstance.close();

        return true;
    }
    /**
     * Reloads only the two stock tables. It parses in the background but writes Realm and rebuilds
     * the merged table on the main thread. If the request fails, it rebuilds from the stored
     * tables.
     */
    private class CallApiTopStock extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {

            String result = postCallTopStock();
            if (!result.equalsIgnoreCase("false")) {
                try {
                    JSONArray array = new JSONArray(result);
                    Gson gson = new Gson();
                    topList = new ArrayList<>();
                    detailList = new ArrayList<>();
                    for (int j = 0; j < array.length(); j++) {
                        // Position 0 is ignored here, so watchList and the summary row are left
                        // unchanged.
                        if (j == 1) {
                            JSONObject main_object = array.getJSONObject(j);
                            for (int i = 0; i < main_object.getJSONArray("data").length(); i++) {
                                topList.add(gson.fromJson(main_object.getJSONArray("data").getJSONObject(i).toString(), TopStocksModel.class));
                            }
                        }
                        if (j == 4) {
                            JSONObject detail_object = array.getJSONObject(j);
                            for (int i = 0; i < detail_object.getJSONArray("data").length(); i++) {
                                detailList.add(gson.fromJson(detail_object.getJSONArray("data").getJSONObject(i).toString(), TopStocksDetailModel.class));
                                try {
                                    detailList.get(i).realmSet$totalvalueconverted(Float.parseFloat(detailList.get(i).realmGet$totalvalue()) * detailList.get(i).realmGet$rate());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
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
        protected void onPostExecute(String result) {

            // Each table is replaced in its own transaction, as in CallApi, before the merged
            // table is rebuilt from both.
            if (result.equalsIgnoreCase("true")) {

                Realm realmInstance2 = Realm.getDefaultInstance();
                realmInstance2.beginTransaction();
                realmInstance2.delete(TopStocksModel.class);
                realmInstance2.insertOrUpdate(topList);
                realmInstance2.commitTransaction();

                Realm realmInstance3 = Realm.getDefaultInstance();
                realmInstance3.beginTransaction();
                realmInstance3.delete(TopStocksDetailModel.class);
                realmInstance3.insertOrUpdate(detailList);
                realmInstance3.commitTransaction();

                setMainTable();
            }
            else{
                try {
                    setMainTable();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Replaces whatever is in R.id.container and commits. With addToBack false, as every caller
     * here passes, Back does not return to this fragment.
     */
    public void goToFragment(Fragment fragment, boolean addToBack) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (addToBack)
            transaction.addToBackStack(null);
        transaction.replace(R.id.container, fragment).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Clears the shared expand flag when this view is torn down, so a new instance starts
            // from the cleared state.
            Constants.expandableOnceCheck = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an explicit broadcast with action "1001" to DFMWidgetProvider. It needs an attached
     * activity, since getActivity supplies both the context and sendBroadcast.
     */
    public void updateWidget() {

        Intent intent = new Intent(getActivity(), DFMWidgetProvider.class);
        intent.setAction("1001");
        getActivity().sendBroadcast(intent);

    }

}
