/*
 * Shows a market overview screen: an index header, a chart of the index over selectable ranges,
 * and top gainer and loser lists. On creation three background tasks POST to one web service. The
 * first stores the index summary in Realm and fills the header, the second loads seven chart
 * series into chartList, and the third stores stock listings and details, merges them into
 * TopStocksMainModel rows and then opens the live socket. Socket messages update the same Realm
 * rows and post coded messages to the handler, which redraws the header, chart and lists and
 * notifies listeners held in Constants. A counter over the three tasks decides when to dismiss the
 * shared progress dialog.
 */
package com.QUANEVEX.marketwatch_tablet.tab;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ISocketModel;
import com.QUANEVEX.dto.MSocketModel;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.SocketSectorsModel;
import com.QUANEVEX.dto.TopStocksDetailModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.TopStocksModel;
import com.QUANEVEX.dto.WatchListChartModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.OnMwatchItemClickListener;
import com.QUANEVEX.interfaces.OnSocketOnOffListner;
import com.QUANEVEX.marketwatch.detail.TechnicalAnalysisActivity;
import com.QUANEVEX.marketwatch_tablet.tab.adapter.MWatchList_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.socket.IOAcknowledge;
import com.QUANEVEX.utils.socket.IOCallback;
import com.QUANEVEX.utils.socket.SocketIO;
import com.QUANEVEX.utils.socket.SocketIOException;
import com.QUANEVEX.widget.DFMWidgetProvider;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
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
import java.text.DecimalFormat;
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
 * Implements the socket callbacks, the click handler for the chart range buttons, and the
 * item-click interface used by the trade menu. Most state lives in fields shared by the tasks, the
 * socket message path and the handler, and the handler is where UI work caused by socket data is
 * done.
 */
public class MarketWatchFragment extends Fragment implements IOCallback, View.OnClickListener, OnMwatchItemClickListener {
    View itemView;
    RecyclerView rv1, rv2;
    /**
     * Backing lists for the two adapters; setGainerLoser clears and refills these same objects, so
     * the adapters keep working on them across rebuilds.
     */
    List<TopStocksMainModel> gainerList = new ArrayList<>();
    List<TopStocksMainModel> loserList = new ArrayList<>();
    MWatchList_RA gainersAdapter, losersAdapter;
    private LineChart chart;
    TextView tvChartInfoLable;
    TextView startTime, endTime;
    Typeface tfLight;
    /**
     * Static, so it outlives this instance. In this class only CallApiTopStock assigns it, because
     * CallApi declares its own field of the same name, and setMainTable reads previousclosedate
     * from it for every merged stock row.
     */
    public static WatchListModel watchList;
    /**
     * topstockObj and socketModel hold the stock row and socket payload of the latest trade
     * message; the -3 branch of the handler passes them to Constants.socketListner.
     */
    TopStocksMainModel topstockObj;
    SocketModel socketModel;
    /**
     * The range button currently highlighted; onClick resets its look before highlighting the new
     * one. It starts as the one-day button, matching chartPos 0.
     */
    View previousV;
    /**
     * The index row touched by the latest "I" or "M" socket message; the -1 handler branch passes
     * it to the index listener.
     */
    WatchListModel wObj;
    /**
     * When true the chart plots each point's volume instead of its value or price; the "V" button
     * flips it.
     */
    boolean chartVolume;
    /**
     * Index into chartList of the series on screen: 0 for intraday, 2 to 6 for one week up to two
     * years. No button selects position 1.
     */
    int chartPos;
    /**
     * One list per chart request command, in request order, each reversed to run oldest to newest
     * after loading. It stays empty until CallChartApi succeeds, so any get on it before that
     * throws IndexOutOfBoundsException.
     */
    ArrayList<ArrayList<WatchListChartModel>> chartList = new ArrayList<>();
    public String language;
    /**
     * Each of the three startup tasks adds one on completion. CallApi and CallChartApi dismiss the
     * dialog only at exactly 3, while the -4 handler branch dismisses at 2 or 3; for example, if
     * the top-stock task finishes second the count is 2 and the dialog closes then.
     */
    int loaderCount = 0;
    int apiCount = 3;
    RelativeLayout parents;
    /**
     * Built with the no-argument constructor, so it is tied to the Looper of the thread that
     * creates the fragment and every branch below runs there. Socket parsing and Realm writes
     * happen in socketData; only the redraw and listener calls are posted here, keyed by msg.what.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // -1 follows an "M" (mode) message: redraw the header from Realm, pass the updated row
            // to the index listener and refresh the widget. The widget call has its own try, so
            // its failure cannot undo the listener call.
            if (msg.what == -1) {
                try {
                    setData(getMainTable());
                    Constants.wsocketListner.onSocketReceived(wObj);
                    try {
                        updateWidget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (msg.what == -5) {
                // -5 follows an index or totals update: redraw the header, notify the index
                // listener with null, refresh the widget and, if the intraday series is showing,
                // fetch all chart series again so the live chart catches up. If the redraw fails,
                // the return skips the refetch.
                try {

                    setData(getMainTable());
                    Constants.wsocketListner.onSocketReceived(null);
                    try {
                        updateWidget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    // Each -5 starts a new CallChartApi, which also increments loaderCount when it
                    // finishes; the dismissal checks test for equality, so once the count passes 3
                    // they no longer match.
                    if (chartPos == 0) {
                        new CallChartApi().execute("");
                    }
                } catch (Exception e) {
                }
            } else if (msg.what == -3) {

                // -3 follows a per-stock trade or quote update: rebuild the gainer and loser lists
                // from Realm and pass the latest stock row and payload to the stock listener. For
                // a quote-only update socketData nulls both fields before posting, so the listener
                // receives nulls unless a later trade message has set them again.
                try {
                    setGainerLoser();
                    Constants.socketListner.onSocketReceived(topstockObj, socketModel);
                } catch (Exception e) {

                }
            } else if (msg.what == -4) {
                // -4 follows CallApiTopStock on both success and failure: build the lists, put the
                // home fragment into container2, then count this task for the dialog.
                try {
                    setGainerLoser();
                    goToFragment(new MarketWatch_HomeFragment(), R.id.container2, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loaderCount++;
                // Non-short-circuit OR of two comparisons; with apiCount 3 this is true when
                // loaderCount is 2 or 3.
                if (loaderCount == apiCount | loaderCount == (apiCount - 1)) {
                    dismissProgressDialog();
                }

            } else if (msg.what == -11) {
                // -11 comes from the socket on/off listener set in onCreateView: reconnect when
                // switched on, otherwise disconnect. If no socket has been made yet, disconnect
                // throws NullPointerException and it is ignored.
                if (socketCheck) {
                    try {
                        connectFeed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        socket.disconnect();
                    } catch (Exception e) {

                    }
                }

            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };
    private SocketIO socket;

    /**
     * Last value handed to the socket on/off listener; read by the -11 handler branch.
     */
    boolean socketCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // init looks views up in itemView, so inflation must come first.
        itemView = inflater.inflate(R.layout.frag_mwatch, container, false);
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // Language code of the current configuration locale, later inserted into the CallApi
        // request body.
        language = getResources().getConfiguration().locale.getLanguage();
        init();

        showProgressDialog();
        // Adapters are reset so the first setGainerLoser on this view builds new ones bound to the
        // newly inflated RecyclerViews.
        gainersAdapter = null;
        losersAdapter = null;
        // Index summary, chart series and stock tables load in separate tasks, each reporting to
        // loaderCount; CallApiTopStock opens the socket only after the stock tables are written.
        new CallApi().execute("");
        new CallChartApi().execute("");
        new CallApiTopStock().execute("");

        // Stored in a static so other screens can switch the feed; the callback only records the
        // flag and posts -11, leaving the connect or disconnect to the handler's thread.
        Constants.socketOnOffListner = new OnSocketOnOffListner() {
            @Override
            public void onSocketReceived(boolean check) {
                socketCheck = check;
                Message message = new Message();
                message.what = -11;
                handle.sendMessage(message);
            }
        };

        return itemView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Looks up the range buttons and wires them to this fragment's onClick; the one-day button
     * starts highlighted because CallChartApi draws position 0 first.
     */
    void init() {
        startTime = (TextView) itemView.findViewById(R.id.text_startTime);
        endTime = (TextView) itemView.findViewById(R.id.text_endTime);
        parents = (RelativeLayout) itemView.findViewById(R.id.parents);

        TextView text_one_day = (TextView) itemView.findViewById(R.id.text_one_day);
        TextView text_one_week = (TextView) itemView.findViewById(R.id.text_one_week);
        TextView text_one_month = (TextView) itemView.findViewById(R.id.text_one_month);
        TextView text_three_month = (TextView) itemView.findViewById(R.id.text_three_month);
        TextView text_one_year = (TextView) itemView.findViewById(R.id.text_one_year);
        TextView text_two_year = (TextView) itemView.findViewById(R.id.text_two_year);
        TextView text_v = (TextView) itemView.findViewById(R.id.text_v);
        previousV = text_one_day;
        text_one_day.setTextColor(Color.WHITE);
        text_one_day.setBackgroundResource(R.drawable.roundedcorners_blue);
        text_one_day.setOnClickListener(this);
        text_one_week.setOnClickListener(this);
        text_one_month.setOnClickListener(this);
        text_three_month.setOnClickListener(this);
        text_one_year.setOnClickListener(this);
        text_two_year.setOnClickListener(this);
        // Flips between value and volume and redraws the current range. Before chart data loads,
        // chartList.get throws and the exception is only logged, although the flag and the button
        // look have already changed.
        text_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (chartVolume) {
                    chartVolume = false;
                    text_v.setTextColor(Color.WHITE);
                    text_v.setBackgroundResource(0);
                } else {
                    chartVolume = true;
                    text_v.setTextColor(Color.WHITE);
                    text_v.setBackgroundResource(R.drawable.roundedcorners_blue);
                }
                try {
                    if (chartList.get(chartPos).size() > 0)
                        setChart(chartPos);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvChartInfoLable = (TextView) itemView.findViewById(R.id.tvChartInfoLable);

        TextView text_ta = (TextView) itemView.findViewById(R.id.text_ta);
        // Opens technical analysis for the fixed symbol "DFM", passing the day of the newest
        // one-week point. chartList position 2 is reversed to oldest-first after loading, so its
        // last element is the newest; if charts have not loaded the get throws and currentdate is
        // sent as the empty string.
        text_ta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentDate = "";
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    Date start = formatter.parse(chartList.get(2).get(chartList.get(2).size() - 1).timestamp);
                    SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    currentDate = formatter1.format(start);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                Intent i = new Intent(getActivity(), TechnicalAnalysisActivity.class);
                i.putExtra("currentdate", currentDate);
                i.putExtra("symbol", "DFM");
                startActivity(i);
            }
        });
    }

    /**
     * Disconnects any previous socket first, so this fragment feeds socketData from one connection
     * at a time; the fragment itself is the callback for the new one.
     */
    public void connectFeed() throws Exception {
        if (socket != null) {
            socket.disconnect();
        }
        socket = new SocketIO();
        socket.connect(Constants.SOCKET_URL, this);
    }

    @Override
    public void onDisconnect() {
    }

    /**
     * On each connect, emits "replay" then "join" with the argument "all"; what the server sends
     * back in response arrives through on().
     */
    @Override
    public void onConnect() {
        socket.emit("replay", "all");
        socket.emit("join", "all");

    }

    /**
     * Every event is handled the same way whatever its name: the first argument's string form is
     * parsed as JSON. An event with no arguments throws ArrayIndexOutOfBoundsException here.
     */
    @Override
    public void on(String event, IOAcknowledge ack, Object... args) {
        String result = args[0].toString();
        socketData(result);
    }

    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack) {
    }

    @Override
    public void onMessage(String data, IOAcknowledge ack) {
    }

    @Override
    public void onError(SocketIOException socketIOException) {
    }

    /**
     * Routes one socket JSON message by its top-level keys, and one message may carry several: "I"
     * updates the index row and the sector rows, "M" the market mode, and "C" one stock's trade or
     * quote. Each branch writes Realm inside a transaction, then posts a code so the UI work runs
     * in the handler. Only JSONException is caught here; number-format errors from the Realm
     * writes propagate to the socket callback.
     */
    void socketData(String data) {
        JSONObject obj = null;
        try {
            obj = new JSONObject(data);

            if (!obj.isNull("I")) {
                Gson gson = new Gson();
                ISocketModel socketModel = gson.fromJson(obj.getJSONObject("I").toString(), ISocketModel.class);
                // The index data lives in a single row, so findFirst returns the row to update;
                // changing a managed Realm object requires the surrounding write transaction.
                wObj = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();

                Realm.getDefaultInstance().beginTransaction();
                wObj.realmSet$changepercentage(socketModel.CP);
                wObj.realmSet$change(socketModel.C);
                wObj.realmSet$gained(socketModel.TG);
                wObj.realmSet$index(socketModel.I);
                wObj.realmSet$lost(socketModel.TL);
                wObj.realmSet$stable(socketModel.TUC);
                wObj.realmSet$timestamp(socketModel.TX);
                wObj.realmSet$traded(socketModel.TC);
                wObj.realmSet$trades(socketModel.TT);
                wObj.realmSet$volume(socketModel.TV);
                wObj.realmSet$value(socketModel.TU);
                Realm.getDefaultInstance().commitTransaction();
                Realm.getDefaultInstance().close();

                // The same "I" payload is mapped again to SocketSectorsModel, whose fields carry a
                // numeric suffix per sector. Each stored sector row is matched by id to its
                // suffix, e.g. the row with id "3" takes I3, C3, CP3 and V3; rows with other ids
                // are left unchanged.
                SocketSectorsModel sectorsModel = gson.fromJson(obj.getJSONObject("I").toString(), SocketSectorsModel.class);
                RealmResults<SectorsMainModel> realmResults = Realm.getDefaultInstance().where(SectorsMainModel.class).findAll();
                for (int i = 0; i < realmResults.size(); i++) {
                    if (realmResults.get(i).realmGet$id().equals("1")) {
                        updateSocketData(realmResults.get(i), sectorsModel.I1, sectorsModel.C1, sectorsModel.CP1, sectorsModel.V1);
                    } else if (realmResults.get(i).realmGet$id().equals("2")) {
                        updateSocketData(realmResults.get(i), sectorsModel.I2, sectorsModel.C2,
                                sectorsModel.CP2, sectorsModel.V2);
                    } else if (realmResults.get(i).realmGet$id().equals("3")) {
                        updateSocketData(realmResults.get(i), sectorsModel.I3, sectorsModel.C3,
                                sectorsModel.CP3, sectorsModel.V3);
                    } else if (realmResults.get(i).realmGet$id().equals("4")) {
                        updateSocketData(realmResults.get(i), sectorsModel.I4, sectorsModel.C4,
                                sectorsModel.CP4, sectorsModel.V4);
                    } else if (realmResults.get(i).realmGet$id().equals("5")) {
                        updateSocketData(realmResults.get(i), sectorsModel.I5, sectorsModel.C5,
                                sectorsModel.CP5, sectorsModel.V5);
                    } else if (realmResults.get(i).realmGet$id().equals("6")) {
                        updateSocketData(realmResults.get(i), sectorsModel.I6, sectorsModel.C6,
                                sectorsModel.CP6, sectorsModel.V6);
                    } else if (realmResults.get(i).realmGet$id().equals("7")) {
                        updateSocketData(realmResults.get(i), sectorsModel.I7, sectorsModel.C7,
                                sectorsModel.CP7, sectorsModel.V7);
                    } else if (realmResults.get(i).realmGet$id().equals("8")) {
                        updateSocketData(realmResults.get(i), sectorsModel.I8, sectorsModel.C8,
                                sectorsModel.CP8, sectorsModel.V8);
                    } else if (realmResults.get(i).realmGet$id().equals("9")) {
                        updateSocketData(realmResults.get(i), sectorsModel.I9, sectorsModel.C9,
                                sectorsModel.CP9, sectorsModel.V9);
                    } else if (realmResults.get(i).realmGet$id().equals("8888")) {
                        updateSocketData(realmResults.get(i), sectorsModel.I8888, sectorsModel.C8888,
                                sectorsModel.CP8888, sectorsModel.V8888);
                    }
                }
                // Posted after both the index and sector writes have committed, so the -5 redraw
                // reads the new values.
                Message message = new Message();
                message.what = -5;
                handle.sendMessage(message);

            }

            // Only the market mode string changes here; setData turns it into the status text.
            if (!obj.isNull("M")) {

                Gson gson = new Gson();
                MSocketModel mSocketModel = gson.fromJson(obj.getJSONObject("M").toString(), MSocketModel.class);

                wObj = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();

                Realm.getDefaultInstance().beginTransaction();
                wObj.realmSet$mode(mSocketModel.S);

                Realm.getDefaultInstance().commitTransaction();
                Realm.getDefaultInstance().close();

                Message message = new Message();
                message.what = -1;
                handle.sendMessage(message);
            }
            // "C" payloads with a CR field are trades and update prices and totals, while those
            // without CR update the order book. A CR that is present but not above zero, such as
            // "0", causes no update at all.
            if (!obj.isNull("C")) {
                if (!obj.getJSONObject("C").isNull("CR")) {
                    if (Float.parseFloat(obj.getJSONObject("C").getString("CR")) > 0) {
                        Gson gson = new Gson();
                        socketModel = gson.fromJson(obj.getJSONObject("C").toString(), SocketModel.class);
                        topstockObj = Realm.getDefaultInstance().where(TopStocksMainModel.class).equalTo("id", socketModel.S).findFirst();

                        // Commas are removed before BigDecimal parses, so "1,234,567.50" becomes
                        // 1234567.50. totalvalue is stored as that decimal's string, while
                        // totalvolume keeps only intValue, dropping any fraction.
                        BigDecimal totalValue = new BigDecimal(socketModel.VO.replaceAll(",", ""));
                        BigDecimal totalVolume = new BigDecimal(socketModel.V.replaceAll(",", ""));

                        // If any parse or setter throws, the transaction is cancelled so the Realm
                        // is not left inside a write, and the exception is rethrown out of
                        // socketData. A stock id with no stored row makes topstockObj null and
                        // takes this path as well.
                        Realm.getDefaultInstance().beginTransaction();
                        try {
                        topstockObj.realmSet$totalvalue(totalValue.toString());
                        topstockObj.realmSet$changepercentage(Float.parseFloat(socketModel.P));
                        topstockObj.realmSet$totalvolume(totalVolume.intValue());
                        topstockObj.realmSet$netchange(Float.parseFloat(socketModel.NT));
                        topstockObj.realmSet$lastradeprice(Float.parseFloat(socketModel.CR));
                        // Recomputed from the total value just stored and the row's rate, e.g. a
                        // total of 1000.5 with rate 2 gives 2001.0.
                        topstockObj.realmSet$totalvalueconverted(Float.parseFloat(topstockObj.realmGet$totalvalue()) * topstockObj.realmGet$rate());
                        topstockObj.realmSet$highestprice(socketModel.H);
                        topstockObj.realmSet$lowestprice(socketModel.L);
                        topstockObj.realmSet$openingprice(socketModel.O);
                        topstockObj.realmSet$previousclosingprice(socketModel.CL);
                        topstockObj.realmSet$totaltrades(socketModel.T);
                        topstockObj.realmSet$lowestin52weeks(socketModel.L5);
                        topstockObj.realmSet$highestin52weeks(socketModel.H5);

                        Realm.getDefaultInstance().commitTransaction();
                        } catch (RuntimeException e) {
                            Realm.getDefaultInstance().cancelTransaction();
                            throw e;
                        }
                        Realm.getDefaultInstance().close();

                        // The stock update is posted before the market totals below are written;
                        // the -5 posted after them redraws the header with the totals.
                        Message message = new Message();
                        message.what = -3;
                        handle.sendMessage(message);

                        // The same "C" payload also carries market-wide totals, including the
                        // futures figures, which are copied onto the index row.
                        ISocketModel totals = gson.fromJson(obj.getJSONObject("C").toString(), ISocketModel.class);
                        WatchListModel wObj = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();

                        Realm.getDefaultInstance().beginTransaction();
                        wObj.realmSet$gained(totals.TG);
                        wObj.realmSet$lost(totals.TL);
                        wObj.realmSet$stable(totals.TUC);
                        wObj.realmSet$timestamp(totals.TX);
                        wObj.realmSet$traded(totals.TC);
                        wObj.realmSet$trades(totals.TT);
                        wObj.realmSet$volume(totals.TV);
                        wObj.realmSet$value(totals.TU);
                        wObj.realmSet$futurevolume(totals.FVO);
                        wObj.realmSet$futurevalue(totals.FVA);
                        wObj.realmSet$futuretrades(totals.FTR);
                        wObj.realmSet$futureinterest(totals.FOI);
                        Realm.getDefaultInstance().commitTransaction();
                        Realm.getDefaultInstance().close();

                        Message message1 = new Message();
                        message1.what = -5;
                        handle.sendMessage(message1);
                    }
                } else {
                    // Without CR the payload carries bid and offer data and the closing price;
                    // closingprice is set in its own try, so a failure there still commits the bid
                    // and offer fields.
                    Gson gson = new Gson();
                    socketModel = gson.fromJson(obj.getJSONObject("C").toString(), SocketModel.class);
                    topstockObj = Realm.getDefaultInstance().where(TopStocksMainModel.class).equalTo("id", socketModel.S).findFirst();

                    Realm.getDefaultInstance().beginTransaction();
                    try {
                    topstockObj.realmSet$bidprice(socketModel.B);
                    topstockObj.realmSet$bidvolume(socketModel.BV);
                    topstockObj.realmSet$offerprice(socketModel.OR);
                    topstockObj.realmSet$offervolume(socketModel.OV);
                    topstockObj.realmSet$securitySymbol(socketModel.S);
                    try {
                        topstockObj.realmSet$closingprice(socketModel.CC);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Realm.getDefaultInstance().commitTransaction();
                    } catch (RuntimeException e) {
                        Realm.getDefaultInstance().cancelTransaction();
                        throw e;
                    }
                    Realm.getDefaultInstance().close();
                    // Both fields are cleared before posting -3, so this update reaches the stock
                    // listener as nulls unless another trade message sets them first.
                    topstockObj = null;
                    socketModel = null;

                    Message message = new Message();
                    message.what = -3;
                    handle.sendMessage(message);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both dialog helpers go through the ProgressDialog singleton, so the dialog shown here is the
     * one every dismiss call acts on.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Fetches the index summary, replaces the stored WatchListModel row with it and redraws the
     * header. On failure it shows a retry message and draws whatever row is already stored.
     */
    private class CallApi extends AsyncTask<String, Void, String> {
        /**
         * Shadows the fragment's static watchList; assignments inside this task do not touch the
         * static.
         */
        WatchListModel watchList;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... arg0) {

            // performPostCall returns "false" on a non-200 status, and an empty or partial body on
            // an exception; the latter fails JSON parsing below and also yields "false".
            String response = performPostCall();
            if (!response.equalsIgnoreCase("false")) {
                try {

                    JSONArray array = new JSONArray(response);
                    Gson gson = new Gson();
                    Constants.watchobj = new WatchListModel();


                    // Only element 0 of the response is read; its "data" object becomes the
                    // summary, which is also published in Constants.watchobj.
                    for (int i = 0; i < array.length(); i++) {
                        if (i == 0) {
                            watchList = gson.fromJson(array.getJSONObject(i).getJSONObject("data").toString(), WatchListModel.class);
                            Constants.watchobj = watchList;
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
        protected void onPostExecute(String result) {
            try {
                if (result.equalsIgnoreCase("true")) {
                    // The table is emptied before the insert so it holds exactly one row, which
                    // getMainTable and socketData then take with findFirst.
                    Realm db = Realm.getDefaultInstance();
                    db.beginTransaction();
                    db.delete(WatchListModel.class);
                    db.insertOrUpdate(watchList);
                    db.commitTransaction();
                    db.close();
                    // Re-reads the managed row so the header shows the same object later socket
                    // writes change.
                    watchList = getMainTable();
                    setData(watchList);
                } else {
                    try {
                        Snackbar.make(parents, "Please try again later", Snackbar.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        watchList = getMainTable();
                        setData(watchList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        updateWidget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Counted on both success and failure, but inside the outer try, so an exception
                // earlier in this block skips the count.
                loaderCount++;
                if (loaderCount == apiCount) {
                    dismissProgressDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends one JSON array of five commands to the fetch URL and returns the whole body joined
     * without line breaks. Connect and read timeouts are 15 seconds each, and a non-200 status
     * gives "false".
     */
    public String performPostCall() {

        String result = "";
        try {
            URL url;
            url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setReadTimeout(15000);
            urlConnection.setConnectTimeout(15000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);

            // The language code from onCreateView is inserted into the second command; the rest of
            // the body is fixed.
            String str = "[{\"id\":\"46a89b16-cc17-714d-7830-d8fadecc425e\",\"command\":\"status\",\"data\":[]}," +
                    "{\"id\":\"f03b5f93-67e5-81e5-866e-3b9ceb26cff9\",\"command\":\"sitefinity_securities\",\"data\":[{\"id\":\"language\",\"value\":\"" + language + "\"}]}," +
                    "{\"id\":\"defa4efd-4ed6-d755-26a2-10de32e73658\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]}," +
                    "{\"id\":\"3003ead8-0fce-8233-46c5-3296c4442f53\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]}," +
                    "{\"id\":\"dfee1e0b-a8f8-5652-97a1-40cffd7f9b5f\",\"command\":\"stocks\",\"data\":[{\"id\":\"id\",\"value\":\"\"}]}]";

            OutputStream outputStream = urlConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(
                    new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write(str);
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();

            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                while ((line = br.readLine()) != null) {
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
     * Returns the managed first row, or null when the table is empty; callers rely on CallApi
     * keeping a single row.
     */
    public WatchListModel getMainTable() {
        WatchListModel watchList = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();
        return watchList;
    }

    /**
     * Fills the header from one index row. The mode string is parsed as an integer and 0 to 5 map
     * to status words; any other number leaves mode null, and mode.toString then throws, so the
     * remaining fields are not set.
     */
    public void setData(WatchListModel wobj) {

        int value = Integer.parseInt(wobj.realmGet$mode());
        String mode = null;
        switch (value) {
            case 0:
                mode = "Closed";
                break;
            case 1:
                mode = "Open";
                break;
            case 2:
                mode = "Pre-Open";
                break;
            case 3:
                mode = "Pre-Close";
                break;
            case 4:
                mode = "Pre-Close-Match";
                break;
            case 5:
                mode = "Trade-At-Last";
                break;
            default:
                break;
        }
        TextView text_time = (TextView) itemView.findViewById(R.id.text_time);
        TextView text_status = (TextView) itemView.findViewById(R.id.text_status);
        text_time.setText("");
        // Timestamps come with either a "T" or a space between date and time; the first pattern is
        // tried, then the second, and both are shown as dd-MM-yyyy HH:mm:ss. If neither parses,
        // the time text stays empty.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            Date start = formatter.parse(wobj.realmGet$timestamp());
            SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
            String currentDate = formatter1.format(start);
            text_time.setText(currentDate);
        } catch (ParseException e) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                Date start = formatter.parse(wobj.realmGet$timestamp());
                SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
                String currentDate = formatter1.format(start);
                text_time.setText(currentDate);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
        DecimalFormat formatter = new DecimalFormat("#,###.00");
        text_status.setText(mode.toString());

        String mPercentage = CommonMethods.DFMGIconversion(wobj.realmGet$changepercentage());
        TextView text_two = (TextView) itemView.findViewById(R.id.text_two);
        text_two.setText(CommonMethods.removethirdZero(wobj.realmGet$change()) + " (" + mPercentage + "%)");
        try {
            // For a falling index the minus signs are stripped and the red down arrow carries the
            // sign, e.g. "-12.50 (-0.40%)" is shown as "12.50 (0.40%)". A change of zero is drawn
            // as rising.
            if (Float.parseFloat(wobj.realmGet$change()) < 0) {
                text_two.setTextColor(getActivity().getResources().getColor(android.R.color.holo_red_dark));
                text_two.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.arrow_down_float, 0, 0, 0);
                setTextViewDrawableColor(text_two, getActivity().getResources().getColor(android.R.color.holo_red_dark));
                text_two.setText(text_two.getText().toString().replaceAll("-", ""));

            } else {
                text_two.setTextColor(getActivity().getResources().getColor(android.R.color.holo_green_dark));
                text_two.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.arrow_up_float, 0, 0, 0);
                setTextViewDrawableColor(text_two, getActivity().getResources().getColor(android.R.color.holo_green_dark));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView text_five = (TextView) itemView.findViewById(R.id.text_five);
        text_five.setText("Up : " + wobj.realmGet$gained());

        TextView text_seven = (TextView) itemView.findViewById(R.id.text_seven);
        text_seven.setText("Down : " + wobj.realmGet$lost());

        TextView text_eight = (TextView) itemView.findViewById(R.id.text_eight);
        text_eight.setText("Unchange : " + wobj.realmGet$stable());

        TextView text_three = (TextView) itemView.findViewById(R.id.text_three);
        text_three.setText(CommonMethods.DFMGIconversion(wobj.realmGet$index()));

    }

    /**
     * Draws chartList[chartPos] into the line chart. Intraday (0) plots every point at x equal to
     * its index; positions 2 to 6 keep only points within 6, 30, 90, 365 or 730 days of the last
     * point, numbered from 1 with the source index kept as entry data for the marker. Each call
     * rebuilds the data set and marker from scratch.
     */
    public void setChart(final int chartPos) {
        // intraday data carries its time in "id", the other ranges in "timestamp"
        if (chartPos == 0) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                Date start = formatter.parse(chartList.get(chartPos).get(0).id);
                SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm:ss", Locale.US);
                String currentDate = formatter1.format(start);
                startTime.setText(currentDate);

            } catch (Exception e) {

            }

            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                Date start = formatter.parse(chartList.get(chartPos).get(chartList.get(chartPos).size() - 1).id);
                SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm:ss", Locale.US);
                String currentDate = formatter1.format(start);
                endTime.setText(currentDate);

            } catch (Exception e) {

            }
        } else {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                Date start = formatter.parse(chartList.get(chartPos).get(0).timestamp);
                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String currentDate = formatter1.format(start);
                startTime.setText(currentDate);

            } catch (Exception e) {

            }

            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                Date start = formatter.parse(chartList.get(chartPos).get(chartList.get(chartPos).size() - 1).timestamp);
                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String currentDate = formatter1.format(start);
                endTime.setText(currentDate);

            } catch (Exception e) {

            }
        }

        // The chart view is looked up and configured on every call, so these settings overwrite
        // any earlier state; the axis labels, grid, legend and description are all hidden.
        chart = (LineChart) itemView.findViewById(R.id.chart1);
        chart.setViewPortOffsets(0, 0, 0, 0);
        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);

        chart.setDoubleTapToZoomEnabled(false);

        chart.setDrawGridBackground(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawLabels(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawLabels(false);
        xAxis.setEnabled(false);

        // These left-axis styles take effect only if the labels are turned back on, since
        // setDrawLabels(false) above hides them.
        leftAxis.setTypeface(tfLight);
        leftAxis.setLabelCount(6, false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(Color.WHITE);

        ArrayList<Entry> values = new ArrayList<Entry>();
        // Counts the points kept so far in a trimmed range and becomes the next x value, so kept
        // points sit at x 1, 2, 3 and so on without gaps.
        int trim = 0;
        for (int i = 0; i < chartList.get(chartPos).size(); i++) {
            if (chartPos == 0) {
                float val;
                // Intraday values that fail to parse are skipped with a log; in the other ranges a
                // bad number throws out of setChart to the caller's catch.
                try {
                    if (chartVolume) {
                        val = Float.parseFloat(chartList.get(chartPos).get(i).volume);
                        values.add(new Entry(i, val));
                    } else {
                        val = Float.parseFloat(chartList.get(chartPos).get(i).value);
                        values.add(new Entry(i, val));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (chartPos == 2) {
                float val;
                if (chartVolume) {
                    val = Float.parseFloat(chartList.get(chartPos).get(i).volume);
                } else {
                    val = Float.parseFloat(chartList.get(chartPos).get(i).price);
                }
                // endTime already holds the last point's date as yyyy-MM-dd, set above, and
                // checkDateInWeek rewrites startTime with the range's first allowed day. Example:
                // of ten points, if only the last four lie within six days of the end, they become
                // x 1 to 4 with data 6 to 9.
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(chartPos).get(i).timestamp, -6, startTime)) {
                    trim++;
                    values.add(new Entry(trim, val, i));

                }
            } else if (chartPos == 3) {
                float val;
                if (chartVolume) {
                    val = Float.parseFloat(chartList.get(chartPos).get(i).volume);
                } else {
                    val = Float.parseFloat(chartList.get(chartPos).get(i).price);
                }
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(chartPos).get(i).timestamp, -30, startTime)) {
                    trim++;
                    values.add(new Entry(trim, val, i));

                }
            } else if (chartPos == 4) {
                float val;
                if (chartVolume) {
                    val = Float.parseFloat(chartList.get(chartPos).get(i).volume);
                } else {
                    val = Float.parseFloat(chartList.get(chartPos).get(i).price);
                }
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(chartPos).get(i).timestamp, -90, startTime)) {
                    trim++;
                    values.add(new Entry(trim, val, i));

                }
            } else if (chartPos == 5) {
                float val;
                if (chartVolume) {
                    val = Float.parseFloat(chartList.get(chartPos).get(i).volume);
                } else {
                    val = Float.parseFloat(chartList.get(chartPos).get(i).price);
                }
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(chartPos).get(i).timestamp, -365, startTime)) {
                    trim++;
                    values.add(new Entry(trim, val, i));

                }
            } else if (chartPos == 6) {
                float val;
                if (chartVolume) {
                    val = Float.parseFloat(chartList.get(chartPos).get(i).volume);
                } else {
                    val = Float.parseFloat(chartList.get(chartPos).get(i).price);
                }
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(chartPos).get(i).timestamp, -730, startTime)) {
                    trim++;
                    values.add(new Entry(trim, val, i));

                }
            } else {
                float val;
                if (chartVolume) {
                    val = Float.parseFloat(chartList.get(chartPos).get(i).volume);
                } else {
                    val = Float.parseFloat(chartList.get(chartPos).get(i).price);
                }
                // Position 1, or any other value, plots every point at x equal to its index with
                // no date filter.
                values.add(new Entry(i, val));
            }
        }
        // With no points the chart is cleared rather than left showing the previous range.
        if (values.size() > 0) {
            LineDataSet set1;
            set1 = new LineDataSet(values, "DataSet 1");
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(2.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.WHITE);

            // Grey line and fill for volume; a light line with a dark fill for value or price.
            if (chartVolume) {
                set1.setColor(Color.parseColor("#767778"));
                set1.setFillColor(getActivity().getResources().getColor(R.color.gray));
            } else {
                set1.setColor(Color.parseColor("#A2F1FD"));
                set1.setFillColor(Color.parseColor("#0F3574"));
            }
            set1.setDrawHorizontalHighlightIndicator(false);
            // Fills from the line down to the left axis minimum, so the shaded area starts at the
            // chart's lowest value rather than at zero.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            LineData data = new LineData(set1);
            data.setValueTypeface(tfLight);
            data.setValueTextSize(9f);
            data.setDrawValues(false);

            try {
                // A new marker per draw carries chartPos so it reads the matching series; if
                // building it fails, the previous marker stays set.
                YourMarkerView markerView = new YourMarkerView(getContext(), R.layout.layout_marker, chartPos);
                chart.setMarker(markerView);
            } catch (Exception e) {
            }

            chart.setData(data);
            // set1 was created with CUBIC_BEZIER, so this toggle switches it to LINEAR and the
            // series is drawn with straight segments; each setChart call builds a fresh set and
            // ends on LINEAR again.
            for (ILineDataSet set : chart.getData().getDataSets()) {
                LineDataSet lineSet = (LineDataSet) set;
                lineSet.setMode(lineSet.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                        ? LineDataSet.Mode.LINEAR
                        : LineDataSet.Mode.CUBIC_BEZIER);

            }
            chart.invalidate();
        } else {
            chart.clear();
        }
    }

    /**
     * Popup shown for a tapped chart point. It is an inner class so it can read the fragment's
     * chartList and write tvChartInfoLable.
     */
    public class YourMarkerView extends MarkerView {

        /**
         * Field initialisers run after super(context, layoutResource) has inflated the layout, so
         * this lookup finds the view.
         */
        private TextView tvContent = (TextView) findViewById(R.id.tvContent);
        int pos;

        public YourMarkerView(Context context, int layoutResource, int pos) {
            super(context, layoutResource);
            this.pos = pos;
        }

        /**
         * Resolves the point's time from chartList: intraday uses the x value as the index and
         * reads "id"; other ranges use the original index saved as entry data, falling back to x,
         * and read "timestamp". The value gets US grouping, e.g. 3456.7 gives "3,456.7", and is
         * shown in the popup and in the label above the chart.
         */
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            String date = "";

            if (pos == 0) {
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    Date start = formatter.parse(chartList.get(pos).get((int) e.getX()).id);
                    SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm:ss", Locale.US);
                    String currentDate = formatter1.format(start);
                    date = currentDate;

                } catch (Exception ee) {
                    ee.printStackTrace();
                    date = "";
                }
            } else {
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    Date start = formatter.parse(chartList.get(pos).get(e.getData() instanceof Integer ? (Integer) e.getData() : (int) e.getX()).timestamp);
                    SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String currentDate = formatter1.format(start);
                    date = currentDate;
                } catch (Exception ee) {
                    ee.printStackTrace();
                    date = "";
                }
            }
            NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
            String txt = format.format(e.getY());
            tvContent.setText(txt + " at " + date);
            tvChartInfoLable.setText(txt + " at " + date);
            super.refreshContent(e, highlight);
        }

        private MPPointF mOffset;

        /**
         * Cached after the first call: half the width left and the full height up, so the popup
         * sits centred above the point. The size is read once, so later size changes are not
         * picked up.
         */
        @Override
        public MPPointF getOffset() {

            if (mOffset == null) {
                mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
            }

            return mOffset;
        }

        /**
         * Clamps the x position to 700 px and ignores posY, so the popup is always drawn at the
         * chart's top edge; a point at x 950 gets its popup at x 700. getOffset is not applied in
         * this override, and the canvas is translated back so later chart drawing is not shifted.
         */
        @Override
        public void draw(Canvas canvas, float posX, float posY) {

            Log.e("X", posX + " ");
            int xPos = 700;
            if (posX > 700)
                posX = xPos;

            try {
                // translate to the correct position and draw
                canvas.translate(posX, 0);
                draw(canvas);
                canvas.translate(-posX, -0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the seven chart series, swaps them into chartList and draws the intraday one.
     */
    private class CallChartApi extends AsyncTask<String, Void, String> {
        private ArrayList<ArrayList<WatchListChartModel>> loaded;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... arg0) {

            // Same status convention as performPostCall: "false" on a non-200 status, and an empty
            // or partial body on an exception, which then fails JSON parsing.
            String response = performPostChartCall();
            if (!response.equalsIgnoreCase("false")) {
                try {

                    JSONArray array = new JSONArray(response);
                    Gson gson = new Gson();

                    // A new list is filled here instead of clearing the old one, so the UI keeps
                    // using the previous series until onPostExecute swaps this reference in.
                    loaded = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        ArrayList<WatchListChartModel> modelList = new ArrayList<>();
                        WatchListChartModel watchListModel;
                        // Each response element's "data" array becomes one series, in response
                        // order, so the list position is what chartPos and onClick index by.
                        for (int j = 0; j < array.getJSONObject(i).getJSONArray("data").length(); j++) {
                            watchListModel = new WatchListChartModel();
                            watchListModel = gson.fromJson(array.getJSONObject(i).getJSONArray("data").getJSONObject(j).toString(), WatchListChartModel.class);
                            modelList.add(watchListModel);
                        }
                        loaded.add(modelList);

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
        protected void onPostExecute(String result) {
            if (result.equalsIgnoreCase("true")) {
                chartList = loaded;
                try {
                    // reverse each series so it runs oldest to newest
                    for (int i = 0; i < chartList.size(); i++) {
                        // Works by moving the current last element to position j each time. Trace
                        // for [a, b, c]: lastVal is 2; j=0 moves c to the front giving [c, a, b];
                        // j=1 moves b to index 1 giving [c, b, a]. Empty and single-element lists
                        // skip the inner loop.
                        int lastVal = chartList.get(i).size() - 1;
                        for (int j = 0; j < lastVal; j++) {
                            chartList.get(i).add(j, chartList.get(i).remove(lastVal));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Always returns to intraday after a load, whichever range button is
                    // highlighted.
                    chartPos = 0;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(chartPos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Counted whether or not the load worked.
            loaderCount++;
            if (loaderCount == apiCount) {
                dismissProgressDialog();

            }
        }
    }

    /**
     * Moves the highlight to the tapped range button, then maps its id to a chartList position and
     * draws that series if it has points; an empty series leaves the previous chart on screen.
     * Before chart data loads, chartList.get throws and the catch skips the rest, including the
     * update of previousV.
     */
    @Override
    public void onClick(View v) {
        try {
            ((TextView) previousV).setTextColor(Color.WHITE);
            ((TextView) previousV).setBackgroundResource(0);
            ((TextView) v).setTextColor(Color.WHITE);
            ((TextView) v).setBackgroundResource(R.drawable.roundedcorners_blue);

            switch (v.getId()) {
                case R.id.text_one_day:
                    chartPos = 0;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(chartPos);
                    break;
                case R.id.text_one_week:
                    chartPos = 2;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(chartPos);
                    break;
                case R.id.text_one_month:
                    chartPos = 3;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(chartPos);
                    break;
                case R.id.text_three_month:
                    chartPos = 4;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(chartPos);
                    break;
                case R.id.text_one_year:
                    chartPos = 5;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(chartPos);
                    break;
                case R.id.text_two_year:
                    chartPos = 6;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(chartPos);
                    break;
            }
            previousV = v;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // socket is null if the feed never connected; the resulting exception is only logged.
            socket.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches listings and details, replaces both Realm tables, merges them into
     * TopStocksMainModel rows, opens the socket and posts -4. On failure it still merges whatever
     * is stored and posts -4, but does not connect.
     */
    private class CallApiTopStock extends AsyncTask<String, Void, String> {
        List<TopStocksModel> topList;
        List<TopStocksDetailModel> detailList;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... arg0) {

            String response = postCallTopStock();
            if (!response.equalsIgnoreCase("false")) {
                try {
                    JSONArray array = new JSONArray(response);
                    Gson gson = new Gson();
                    topList = new ArrayList<>();
                    detailList = new ArrayList<>();


                    for (int i = 0; i < array.length(); i++) {
                        if (i == 0) {
                            // This task has no field of this name, so the assignment writes the
                            // fragment's static watchList, which setMainTable reads next.
                            watchList = gson.fromJson(array.getJSONObject(i).getJSONObject("data").toString(), WatchListModel.class);
                        }
                        // Element 1 holds the stock listings and element 4 the per-stock details;
                        // elements 2 and 3 are not read.
                        if (i == 1) {
                            JSONObject object = array.getJSONObject(i);
                            for (int j = 0; j < object.getJSONArray("data").length(); j++) {
                                topList.add(gson.fromJson(object.getJSONArray("data").getJSONObject(j).toString(), TopStocksModel.class));
                            }
                        }

                        if (i == 4) {

                            JSONObject object = array.getJSONObject(i);
                            for (int j = 0; j < object.getJSONArray("data").length(); j++) {
                                detailList.add(gson.fromJson(object.getJSONArray("data").getJSONObject(j).toString(), TopStocksDetailModel.class));
                                // Converted value is totalvalue times rate. get(j) relies on this
                                // being the only loop adding to detailList. A missing or
                                // non-numeric totalvalue leaves the converted value unset.
                                try {
                                    detailList.get(j).realmSet$totalvalueconverted(Float.parseFloat(detailList.get(j).realmGet$totalvalue()) * detailList.get(j).realmGet$rate());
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
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equalsIgnoreCase("true")) {

                // Each table is emptied before its insert, so stocks absent from this response do
                // not survive from an earlier load.
                Realm db = Realm.getDefaultInstance();
                db.beginTransaction();
                db.delete(TopStocksModel.class);
                db.insertOrUpdate(topList);
                db.commitTransaction();
                db.close();

                db = Realm.getDefaultInstance();
                db.beginTransaction();
                db.delete(TopStocksDetailModel.class);
                db.insertOrUpdate(detailList);
                db.commitTransaction();
                db.close();

                // Built before the socket is connected, because trade and quote messages look up
                // TopStocksMainModel rows by id.
                setMainTable();

                // The connection is made half a second after the tables are written; this Handler
                // uses the Looper of the UI thread, where onPostExecute runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            connectFeed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 500);


                Message message = new Message();
                message.what = -4;
                handle.sendMessage(message);

            } else {
                // setMainTable reads the static watchList, so on this path it uses a value left by
                // an earlier successful load; with none left and stocks stored, it throws, -4 is
                // not posted and the dialog count misses this task.
                try {
                    setMainTable();

                    Message message = new Message();
                    message.what = -4;
                    handle.sendMessage(message);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same request as performPostCall, except that the second command's language is fixed to "en".
     */
    public String postCallTopStock() {

        String result = "";
        try {
            URL url;
            url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setReadTimeout(15000);
            urlConnection.setConnectTimeout(15000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);

            String str = "[{\"id\":\"46a89b16-cc17-714d-7830-d8fadecc425e\",\"command\":\"status\",\"data\":[]}," +
                    "{\"id\":\"f03b5f93-67e5-81e5-866e-3b9ceb26cff9\",\"command\":\"sitefinity_securities\",\"data\":[{\"id\":\"language\",\"value\":\"en\"}]}," +
                    "{\"id\":\"defa4efd-4ed6-d755-26a2-10de32e73658\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]}," +
                    "{\"id\":\"3003ead8-0fce-8233-46c5-3296c4442f53\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]}," +
                    "{\"id\":\"dfee1e0b-a8f8-5652-97a1-40cffd7f9b5f\",\"command\":\"stocks\",\"data\":[{\"id\":\"id\",\"value\":\"\"}]}]";

            OutputStream outputStream = urlConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(
                    new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write(str);
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();

            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                while ((line = br.readLine()) != null) {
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
     * Joins each listing with its detail row by trimmed id and writes the merged rows as a fresh
     * TopStocksMainModel table. Listings are visited in ascending id order, and the result is true
     * whenever the method returns.
     */
    boolean setMainTable() {
        RealmResults<TopStocksModel> realmResults = Realm.getDefaultInstance().where(TopStocksModel.class).findAll().sort("id", Sort.ASCENDING);
        List<TopStocksMainModel> list = new ArrayList<>();


        for (int i = 0; i < realmResults.size(); i++) {
            TopStocksMainModel mainModel = new TopStocksMainModel();

            mainModel.realmSet$id(realmResults.get(i).realmGet$id());
            mainModel.realmSet$securitySymbol(realmResults.get(i).realmGet$securitySymbol());
            mainModel.realmSet$exchange(realmResults.get(i).realmGet$exchange());
            mainModel.realmSet$securityType(realmResults.get(i).realmGet$securityType());
            mainModel.realmSet$sector(realmResults.get(i).realmGet$sector());
            mainModel.realmSet$listingDate(realmResults.get(i).realmGet$listingDate());
            mainModel.realmSet$indexedSymbol(realmResults.get(i).realmGet$indexedSymbol());
            mainModel.realmSet$securityName(realmResults.get(i).realmGet$securityName());
            mainModel.realmSet$tradable(realmResults.get(i).realmGet$tradable());
            mainModel.realmSet$fullName(realmResults.get(i).realmGet$fullName());
            mainModel.realmSet$corporateAction(realmResults.get(i).realmGet$corporateAction());
            mainModel.realmSet$corporateActionFrom(realmResults.get(i).realmGet$corporateActionFrom());
            mainModel.realmSet$corporateActionTo(realmResults.get(i).realmGet$corporateActionTo());
            mainModel.realmSet$corporateActionText(realmResults.get(i).realmGet$corporateActionText());
            mainModel.realmSet$isPrivate(realmResults.get(i).realmGet$isPrivate());
            mainModel.realmSet$isLinked(realmResults.get(i).realmGet$isLinked());
            mainModel.realmSet$currency(realmResults.get(i).realmGet$currency());
            mainModel.realmSet$board(realmResults.get(i).realmGet$board());
            mainModel.realmSet$shariah(realmResults.get(i).realmGet$shariah());
            mainModel.realmSet$classification(realmResults.get(i).realmGet$classification());
            mainModel.realmSet$categoryB(realmResults.get(i).realmGet$categoryB());
            // Every merged row takes the previous close date of the index summary held in the
            // static watchList.
            mainModel.realmSet$previousclosedate(watchList.realmGet$previousclosedate());

            // A listing with no detail row gets null here; the first getter then throws, the catch
            // logs it and the row is stored with listing fields only. Otherwise null text fields
            // become "" and null numbers become 0.
            TopStocksDetailModel detailModel = Realm.getDefaultInstance().where(TopStocksDetailModel.class).equalTo("id", realmResults.get(i).realmGet$id().trim()).findFirst();
            try {
                mainModel.realmSet$openingprice(detailModel.realmGet$openingprice() == null ? "" : detailModel.realmGet$openingprice());
                mainModel.realmSet$closingprice(detailModel.realmGet$closingprice() == null ? "" : detailModel.realmGet$closingprice());
                mainModel.realmSet$previousclosingprice(detailModel.realmGet$previousclosingprice() == null ? "" : detailModel.realmGet$previousclosingprice());
                mainModel.realmSet$averageprice(detailModel.realmGet$averageprice() == null ? "" : detailModel.realmGet$averageprice());
                mainModel.realmSet$lastradeprice(detailModel.realmGet$lastradeprice() == null ? 0 : detailModel.realmGet$lastradeprice());
                mainModel.realmSet$lastradevolume(detailModel.realmGet$lastradevolume() == null ? "" : detailModel.realmGet$lastradevolume());
                mainModel.realmSet$lastradetime(detailModel.realmGet$lastradetime() == null ? "" : detailModel.realmGet$lastradetime());
                mainModel.realmSet$highestprice(detailModel.realmGet$highestprice() == null ? "" : detailModel.realmGet$highestprice());
                mainModel.realmSet$lowestprice(detailModel.realmGet$lowestprice() == null ? "" : detailModel.realmGet$lowestprice());
                mainModel.realmSet$highestpricetime(detailModel.realmGet$highestpricetime() == null ? "" : detailModel.realmGet$highestpricetime());
                mainModel.realmSet$lowestpricetime(detailModel.realmGet$lowestpricetime() == null ? "" : detailModel.realmGet$lowestpricetime());
                mainModel.realmSet$highestin52weeks(detailModel.realmGet$highestin52weeks() == null ? "" : detailModel.realmGet$highestin52weeks());
                mainModel.realmSet$lowestin52weeks(detailModel.realmGet$lowestin52weeks() == null ? "" : detailModel.realmGet$lowestin52weeks());
                mainModel.realmSet$bidprice(detailModel.realmGet$bidprice() == null ? "" : detailModel.realmGet$bidprice());
                mainModel.realmSet$bidvolume(detailModel.realmGet$bidvolume() == null ? "" : detailModel.realmGet$bidvolume());
                mainModel.realmSet$offerprice(detailModel.realmGet$offerprice() == null ? "" : detailModel.realmGet$offerprice());
                mainModel.realmSet$offervolume(detailModel.realmGet$offervolume() == null ? "" : detailModel.realmGet$offervolume());
                mainModel.realmSet$totalvolume(detailModel.realmGet$totalvolume() == 0 ? 0 : detailModel.realmGet$totalvolume());
                mainModel.realmSet$totalvalue(detailModel.realmGet$totalvalue() == null ? "" : detailModel.realmGet$totalvalue());
                mainModel.realmSet$netchange(detailModel.realmGet$netchange() == null ? 0 : detailModel.realmGet$netchange());
                mainModel.realmSet$changepercentage(detailModel.realmGet$changepercentage() == null ? 0 : detailModel.realmGet$changepercentage());
                mainModel.realmSet$totaltrades(detailModel.realmGet$totaltrades() == null ? "" : detailModel.realmGet$totaltrades());
                mainModel.realmSet$capital(detailModel.realmGet$capital() == null ? "" : detailModel.realmGet$capital());
                mainModel.realmSet$creationdate(detailModel.realmGet$creationdate() == null ? "" : detailModel.realmGet$creationdate());
                mainModel.realmSet$modificationdate(detailModel.realmGet$modificationdate() == null ? "" : detailModel.realmGet$modificationdate());
                mainModel.realmSet$market(detailModel.realmGet$market() == null ? "" : detailModel.realmGet$market());
                mainModel.realmSet$yield(detailModel.realmGet$yield() == null ? "" : detailModel.realmGet$yield());
                mainModel.realmSet$name(detailModel.realmGet$name() == null ? "" : detailModel.realmGet$name());
                mainModel.realmSet$suspended(detailModel.realmGet$suspended() == null ? "" : detailModel.realmGet$suspended());
                mainModel.realmSet$adjusted(detailModel.realmGet$adjusted() == null ? "" : detailModel.realmGet$adjusted());
                mainModel.realmSet$disclosures(detailModel.realmGet$disclosures() == null ? "" : detailModel.realmGet$disclosures());
                mainModel.realmSet$lastraded(detailModel.realmGet$lastraded() == null ? "" : detailModel.realmGet$lastraded());
                mainModel.realmSet$rate(detailModel.realmGet$rate() == null ? 0 : detailModel.realmGet$rate());
                mainModel.realmSet$indicative_volume(detailModel.realmGet$indicative_volume() == null ? "" : detailModel.realmGet$indicative_volume());
                mainModel.realmSet$indicativeprice(detailModel.realmGet$indicativeprice() == null ? "" : detailModel.realmGet$indicativeprice());
                mainModel.realmSet$indicativevolume(detailModel.realmGet$indicativevolume() == null ? "" : detailModel.realmGet$indicativevolume());
                mainModel.realmSet$lastsessionprice(detailModel.realmGet$lastsessionprice() == null ? "" : detailModel.realmGet$lastsessionprice());
                mainModel.realmSet$totalvalueconverted(detailModel.realmGet$totalvalueconverted() == null ? 0 : detailModel.realmGet$totalvalueconverted());
                mainModel.realmSet$open_interest(detailModel.realmGet$open_interest() == null ? "" : detailModel.realmGet$open_interest());
                mainModel.realmSet$maturitydate(detailModel.realmGet$maturitydate() == null ? "" : detailModel.realmGet$maturitydate());
                mainModel.realmSet$contractsize(detailModel.realmGet$contractsize() == null ? "" : detailModel.realmGet$contractsize());
                mainModel.realmSet$underlyingcode(detailModel.realmGet$underlyingcode() == null ? "" : detailModel.realmGet$underlyingcode());
            } catch (Exception e) {
                e.printStackTrace();
            }

            list.add(mainModel);
        }

        // The old table is deleted before the insert, so the stored set matches this merge
        // exactly.
        Realm db = Realm.getDefaultInstance();
        db.beginTransaction();
        db.delete(TopStocksMainModel.class);
        db.insertOrUpdate(list);
        db.commitTransaction();
        db.close();

        // Reads the new table back only to log each stock's categoryB and symbol.
        RealmResults<TopStocksMainModel> realmResultss = Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll();
        for (int i = 0; i < realmResultss.size(); i++) {
            Log.e("Last", realmResultss.get(i).realmGet$categoryB() + " " + realmResultss.get(i).realmGet$securitySymbol());
        }

        return true;
    }

    /**
     * Finds the views again each time. Adapters are created only on the first call, while both are
     * null, and they keep references to gainerList and loserList. Later calls refill those same lists and
     * notify.
     */
    public void setGainerLoser() {
        rv1 = (RecyclerView) itemView.findViewById(R.id.rv1);
        rv2 = (RecyclerView) itemView.findViewById(R.id.rv2);

        gainerList.clear();
        loserList.clear();

        gainerList.addAll(getGainer());
        loserList.addAll(getLosers());

        if (gainersAdapter == null && losersAdapter == null) {
            gainersAdapter = new MWatchList_RA(getContext(), gainerList);
            losersAdapter = new MWatchList_RA(getContext(), loserList);
            RecyclerView.LayoutManager gainersLayoutManager = new LinearLayoutManager(getActivity());
            RecyclerView.LayoutManager losersLayoutManager = new LinearLayoutManager(getActivity());
            rv1.setHasFixedSize(true);
            rv1.setLayoutManager(gainersLayoutManager);
            rv1.setAdapter(gainersAdapter);

            rv2.setHasFixedSize(true);
            rv2.setLayoutManager(losersLayoutManager);
            rv2.setAdapter(losersAdapter);
        } else {
            gainersAdapter.notifyDataSetChanged();
            losersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the five highest change percentages, reorders ties by last trade price, then keeps
     * only rising stocks outside boards "602" and "605", so at most five are returned. The table
     * must hold at least five rows, or subList throws IndexOutOfBoundsException to the caller.
     * Example: if two of the top five are on board 602, three gainers are shown.
     */
    public List<TopStocksMainModel> getGainer() {

        RealmResults<TopStocksMainModel> list = Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll().sort("changepercentage", Sort.DESCENDING);

        List<TopStocksMainModel> scrollList = new ArrayList<>();
        // copyFromRealm gives unmanaged copies, so later socket writes to the rows do not change
        // these entries until the next rebuild.
        scrollList = Realm.getDefaultInstance().copyFromRealm(list).subList(0, 5);
        scrollList = sorting(scrollList);

        List<TopStocksMainModel> gainers = new ArrayList<>();
        for (int i = 0; i < scrollList.size(); i++) {
            try {
                if (scrollList.get(i).realmGet$changepercentage() > 0 && !scrollList.get(i).realmGet$board().equals("602") && !scrollList.get(i).realmGet$board().equals("605")) {
                    gainers.add(scrollList.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return gainers;
    }

    /**
     * Mirror of getGainer: the five lowest change percentages, ties ordered by higher last trade
     * price, kept only when falling and not on boards "602" or "605". The same five-row minimum
     * applies.
     */
    public List<TopStocksMainModel> getLosers() {
        RealmResults<TopStocksMainModel> list = Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll().sort("changepercentage", Sort.ASCENDING);
        List<TopStocksMainModel> scrollList = new ArrayList<>();
        scrollList = Realm.getDefaultInstance().copyFromRealm(list).subList(0, 5);
        scrollList = sorting(scrollList);


        List<TopStocksMainModel> losers = new ArrayList<>();

        for (int i = 0; i < scrollList.size(); i++) {
            try {
                if (scrollList.get(i).realmGet$changepercentage() < 0 && !scrollList.get(i).realmGet$board().equals("602") && !scrollList.get(i).realmGet$board().equals("605"))
                    losers.add(scrollList.get(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return losers;
    }

    // on equal change percentage, the stock with the higher last trade price comes first
    List sorting(List scrollList) {
        // Compares every pair and swaps only when the percentages are equal and the earlier
        // stock's price is lower. Example: two stocks at 2.5% with prices 1.2 then 3.4 are swapped
        // so 3.4 comes first; unequal percentages keep the order from the Realm sort. The list is
        // changed in place and also returned.
        for (int i = 0; i < scrollList.size(); i++) {
            for (int j = i + 1; j < scrollList.size(); j++) {
                try {
                    int result = Float.compare(((TopStocksMainModel) scrollList.get(i)).realmGet$changepercentage(),
                            ((TopStocksMainModel) scrollList.get(j)).realmGet$changepercentage());

                    if (result == 0) {

                        if (Float.compare(((TopStocksMainModel) scrollList.get(i)).realmGet$lastradeprice(),
                                ((TopStocksMainModel) scrollList.get(j)).realmGet$lastradeprice()) < 0) {
                            TopStocksMainModel mainModel = (TopStocksMainModel) scrollList.get(i);
                            scrollList.set(i, (TopStocksMainModel) scrollList.get(j));
                            scrollList.set(j, mainModel);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return scrollList;
    }


    /**
     * Only position 2 reacts; it clears Constants.TopStockCheck and shows the top stocks screen in
     * container2.
     */
    @Override
    public void onTradeItemClick(int pos) {
        if (pos == 2) {
            Constants.TopStockCheck = false;
            goToFragment(new TopStocksFragment(), R.id.container2, false);
        }
    }

    /**
     * Replaces whatever fragment is in the layout; a back stack entry is added only when backStack
     * is true, and both calls in this class pass false.
     */
    public void goToFragment(final Fragment fragment, int layout, boolean backStack) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (backStack)
            fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(layout, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When Constants.onRestartActivity is set, reconnects a dropped feed and clears the flag a
        // second later. With no socket yet, isConnected throws, the flag stays set and the
        // exception is only logged.
        try {
            if (Constants.onRestartActivity) {
                if (!socket.isConnected()) {
                    connectFeed();
                }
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

    /**
     * Writes one sector's index value, change, percentage and volume from socket strings inside a
     * transaction. A non-numeric value cancels the transaction and rethrows, which leaves
     * socketData and skips the remaining sectors and the -5 message.
     */
    void updateSocketData(SectorsMainModel sectorsMainModel, String I, String C, String CP, String V) {
        Realm.getDefaultInstance().beginTransaction();
        try {
        sectorsMainModel.realmSet$value(I);
        sectorsMainModel.realmSet$change(Float.parseFloat(C));
        sectorsMainModel.realmSet$changepercentage(Float.parseFloat(CP));
        sectorsMainModel.realmSet$volume(Float.parseFloat(V));
        Realm.getDefaultInstance().insertOrUpdate(sectorsMainModel);
        Realm.getDefaultInstance().commitTransaction();
        } catch (RuntimeException e) {
            Realm.getDefaultInstance().cancelTransaction();
            throw e;
        }
        Realm.getDefaultInstance().close();

    }

    /**
     * Tints every compound drawable with SRC_IN so the arrow takes exactly the given colour; empty
     * drawable slots are null and skipped.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Requests the seven chart series in one POST. The first two commands ask for dfm indices; the
     * rest ask for DFMGI trades since 7, 30, 90, 365 and 730 days before now, formatted yyyy-MM-dd
     * in the device's default locale. Response handling matches performPostCall.
     */
    public String performPostChartCall() {

        String result = "";
        try {
            URL url;
            url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setReadTimeout(15000);
            urlConnection.setConnectTimeout(15000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);

            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            // Each offset gets its own Calendar starting from now, so the shifts do not add up.
            cal.setTime(Calendar.getInstance().getTime());
            cal.add(Calendar.DATE, -7);
            String currentDate1 = formatter1.format(cal.getTime());

            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(Calendar.getInstance().getTime());
            cal1.add(Calendar.DATE, -30);
            String currentDate2 = formatter1.format(cal1.getTime());

            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(Calendar.getInstance().getTime());
            cal2.add(Calendar.DATE, -90);
            String currentDate3 = formatter1.format(cal2.getTime());

            Calendar cal3 = Calendar.getInstance();
            cal3.setTime(Calendar.getInstance().getTime());
            cal3.add(Calendar.DATE, -365);
            String currentDate4 = formatter1.format(cal3.getTime());

            Calendar cal4 = Calendar.getInstance();
            cal4.setTime(Calendar.getInstance().getTime());
            cal4.add(Calendar.DATE, -730);


            String str = "[{\"id\":\"5870a2fe-e58c-9251-9e4f-130a8e188b08\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]}," +
                    "{\"id\":\"020bdb94-daea-dfb6-510e-ad43f00940fa\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]}," +
                    "{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731d\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + currentDate1 + "\"}]}," +
                    "{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731q\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + currentDate2 + "\"}]}," +
                    "{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731a\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + currentDate3 + "\"}]}," +
                    "{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731t\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + currentDate4 + "\"}]}," +
                    "{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731b\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + formatter1.format(cal4.getTime()) + "\"}]}]";

            OutputStream outputStream = urlConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(
                    new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write(str);
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();

            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                while ((line = br.readLine()) != null) {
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

    // true when p lies between d and d shifted by the given number of days; shows the shifted start date in textView
    public boolean checkDateInWeek(String d, String p, int day, TextView textView) {
        // d is parsed with yyyy-MM-dd, and the shifted start goes back through the unpadded
        // getDate string before being parsed. p is read with the same pattern; DateFormat.parse
        // reads from the start and ignores trailing text, so a timestamp's time part is dropped.
        Date date1 = null;
        String date2str = "";
        Date date3 = null;
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            date1 = sdf1.parse(d);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            cal.add(Calendar.DATE, day);
            date2str = getDate(cal);


            date3 = sdf1.parse(date2str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date2 = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            date2 = sdf.parse(p);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date2);
            getDate(cal);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // startTime shows the unpadded string from getDate, so single-digit months and days lose
        // their leading zero.
        textView.setText(date2str);
        int max = date1.compareTo(date2);
        int min = date3.compareTo(date2);
        // max and min compare the end and start with p, and their product is zero or negative only
        // when p lies on a boundary or between them. Example: with end day D and day -6, p = D-2
        // gives 1 times -1 and is kept, while p = D-8 gives 1 times 1 and is dropped. If d or p
        // does not parse, a null Date reaches compareTo and it throws.
        if (min * max <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Calendar months start at 0, hence the +1; no field is zero-padded, and the lenient
     * "yyyy-MM-dd" parse still accepts the result.
     */
    public static String getDate(Calendar cal) {
        return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE);
    }


    /**
     * Sends an explicit broadcast with action "1001" to DFMWidgetProvider. It needs an attached
     * activity; otherwise getActivity returns null and the call throws, which each caller catches.
     */
    public void updateWidget() {
        Intent updateIntent = new Intent(getActivity(), DFMWidgetProvider.class);
        updateIntent.setAction("1001");
        getActivity().sendBroadcast(updateIntent);
    }

}
