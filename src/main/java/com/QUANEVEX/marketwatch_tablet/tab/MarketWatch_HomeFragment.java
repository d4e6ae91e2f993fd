/*
 * Shows a market index summary, a line chart of index value or volume over several ranges, and a
 * list of summary rows, with data fetched by POST from one web-service URL and cached in Realm.
 * onCreateView shows the cached WatchListModel, or fetches one with CallApi. It always starts
 * CallChartApi for the chart series and CallApiTopStock for the stock tables. Chart series go into
 * the static chartList, indexed by chart position. The range buttons pick positions 0 and 2 to 6,
 * and setChart draws the chosen one. A socket listener registered in Constants posts codes to the
 * handler, which rereads the summary from Realm, flashes the LED and may refetch the chart.
 * Top-stock rows are stored in two Realm tables and then merged by setMainTable into
 * TopStocksMainModel rows.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.TopStocksDetailModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.TopStocksModel;
import com.QUANEVEX.dto.WatchListChartModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.OnMwatchItemClickListener;
import com.QUANEVEX.interfaces.OnWatchListListner;
import com.QUANEVEX.marketwatch.adapter.mwatch.MwatchAdapter;
import com.QUANEVEX.marketwatch.adapter.mwatch.MwatchHeader;
import com.QUANEVEX.marketwatch.detail.TechnicalAnalysisActivity;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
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

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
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

public class MarketWatch_HomeFragment extends Fragment implements View.OnClickListener, OnMwatchItemClickListener{

    /**
     * Root view inflated in onCreateView. Every view lookup in init, setData and setChart goes
     * through it, so none of them may run before inflation.
     */
    View itemView;
    /**
     * Summary row that setData displays. CallApi assigns it from JSON on a background thread and
     * each refresh replaces it with the managed Realm row. It is public and static, and
     * setMainTable reads previousclosedate from it for every merged row.
     */
    public static WatchListModel watchList;
    /**
     * Merged top-stock rows, rebuilt from scratch by each setMainTable call and then written to
     * the TopStocksMainModel table.
     */
    public static List<TopStocksMainModel> mainlList;
    /**
     * Filled by CallApiTopStock from element 1 of the top-stock response; detailList below is
     * filled from element 4.
     */
    List<TopStocksModel> topList;
    /**
     * Passed, together with socketModel, to Constants.socketListner when the handler receives code
     * -3.
     */
    TopStocksMainModel topstockObj;
    List<TopStocksDetailModel> detailList;
    RelativeLayout parents;
    /**
     * One list of points per element of the chart response, in response order, so list index
     * equals chart position. It starts empty, so any get before the first successful load throws
     * IndexOutOfBoundsException, which every caller catches.
     */
    public static ArrayList<ArrayList<WatchListChartModel>> chartList = new ArrayList<>();
    RecyclerView globalRecycler;
    MwatchAdapter adapter;
    /**
     * Looked up again on each setChart call. The fill formatter reads this field to find the left
     * axis minimum.
     */
    private LineChart chart;
    /**
     * Range button highlighted last. onClick clears its style before it highlights the clicked
     * one.
     */
    View previousV;
    Typeface tfLight;
    ImageView led;
    HorizontalScrollView chartTypeView;
    TextView startTime, endTime;
    /**
     * Position of the range currently chosen, 0 at start. The volume toggle redraws this position,
     * and the handler refetches the chart on code -5 only while it is 0.
     */
    int chartPos;
    SocketModel socketModel;
    /**
     * When true, setChart plots each point's volume instead of its value or price, and uses the
     * gray colours.
     */
    boolean chartVolume;
    /**
     * Receives the same "value at time" text that the marker shows, so the last touched point
     * stays readable after the marker hides.
     */
    TextView tvChartInfoLable;
    /**
     * Set to true only by the handler before a socket-driven chart refetch. It stops CallChartApi
     * from showing or dismissing the progress dialog, and CallChartApi clears it at the end of
     * onPostExecute.
     */
    boolean socketGraphCheck;
    /**
     * Language code of the device locale, inserted into the sitefinity_securities command of
     * performPostCall.
     */
    public String language;
    /**
     * loaderCount counts handler messages with code -4, and the progress dialog is dismissed when
     * it reaches 3.
     */
    int loaderCount = 0, apiCount = 3;
    /**
     * Wiring happens in this order: inflate, load the font, find views, wire the buttons in init,
     * then fill the summary. A cached summary row is shown at once without a network call, and
     * CallApi runs only when Realm has none. The chart and top-stock fetches start in every case.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        itemView=inflater.inflate(R.layout.frag_mwatch_home, container, false);
        // Light font used for the chart's Y axis and value text in setChart.
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        globalRecycler = itemView.findViewById(R.id.globalRecycler);
        Toolbar toolbar = itemView.findViewById(R.id.toolbar);
        led= toolbar.findViewById(R.id.led);
        language=getResources().getConfiguration().locale.getLanguage();
        init();
        // getMainTable is called twice here; each call returns the first cached row, or null when
        // the table is empty.
        if(getMainTable()!=null) {
            watchList = getMainTable();
            setData();
        }
        else {
            CallApi progressThread = new CallApi();
            progressThread.execute("");
        }

        CallChartApi progressThreadXAPI = new CallChartApi();
        progressThreadXAPI.execute("");

        // Turns the socket off before the top-stock fetch. CallApiTopStock.onPostExecute turns it
        // back on when it finishes, whether the fetch succeeded or failed.
        Constants.socketOnOffListner.onSocketReceived(false);
        new CallApiTopStock().execute("");

        // The listener only checks the model for null and passes a code to the handler, and the
        // handler rereads the summary from Realm. A null model gives -5, which refreshes the
        // summary and may refetch the chart. A non-null model gives -1, which refreshes only the
        // summary. Going through the handler moves the view work onto the handler's looper thread.
        Constants.wsocketListner=new OnWatchListListner() {
            @Override
            public void onSocketReceived(WatchListModel watchListM) {
                if(watchListM==null) {
                    Message message=new Message();
                    message.what=-5;
                    handle.sendMessage(message);
                }
                else {
                    Message message=new Message();
                    message.what=-1;
                    handle.sendMessage(message);
                }
            }
        };
        return itemView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Finds the chart controls and attaches listeners. The one-day button starts highlighted and
     * becomes previousV, which matches the default chartPos of 0 and the position CallChartApi
     * draws after each load.
     */
    void init(){
        chartTypeView = itemView.findViewById(R.id.chartTypeView);
        chartTypeView.setVisibility(View.VISIBLE);
        startTime = itemView.findViewById(R.id.text_startTime);
        endTime = itemView.findViewById(R.id.text_endTime);

        parents = (RelativeLayout) itemView.findViewById(R.id.parents);
        TextView oneDay = (TextView)itemView. findViewById(R.id.text_one_day),
                oneWeek =(TextView) itemView.findViewById(R.id.text_one_week),
                oneMonth =(TextView)itemView. findViewById(R.id.text_one_month),
                threeMonth = (TextView)itemView. findViewById(R.id.text_three_month),
                oneYear = (TextView)itemView. findViewById(R.id.text_one_year),
                twoYear = (TextView)itemView. findViewById(R.id.text_two_year),
                volume = (TextView)itemView. findViewById(R.id.text_v);
        previousV = oneDay;
        oneDay.setTextColor(Color.WHITE);
        oneDay.setBackgroundResource(R.drawable.roundedcorners_blue);
        oneDay.setOnClickListener(this);
        oneWeek.setOnClickListener(this);
        oneMonth.setOnClickListener(this);
        threeMonth.setOnClickListener(this);
        oneYear.setOnClickListener(this);
        twoYear.setOnClickListener(this);
        // Toggles between value and volume plotting and restyles the button. It then redraws the
        // current position if that series has points. Before the chart data has loaded,
        // chartList.get throws and the exception is only printed.
        volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(chartVolume){
                    chartVolume=false;
                    volume.setTextColor(Color.WHITE);
                    volume.setBackgroundResource(0);
                }
                else {
                    chartVolume=true;
                    volume.setTextColor(Color.WHITE);
                    volume.setBackgroundResource(R.drawable.roundedcorners_blue);
                }
                try {
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(chartPos);
                    }}catch (Exception e){e.printStackTrace();}
            }
        });

        tvChartInfoLable = itemView.findViewById(R.id.tvChartInfoLable);

        TextView text_ta = (TextView) itemView.findViewById(R.id.text_ta);
        // Opens TechnicalAnalysisActivity with the date part of the last point of the one-week
        // series (position 2), counted after the reversal done in CallChartApi.
        text_ta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String endingdate="";
                try {
                    // If the series is missing or empty, or its timestamp does not match this
                    // pattern, the exception is printed and endingdate keeps its initial value.
                    Date dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(2).get(chartList.get(2).size()-1).timestamp);
                    SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    endingdate=dateFormat.format(dateTime);
                }
                catch (Exception e){e.printStackTrace();}




                Intent intent=new Intent(getActivity(),TechnicalAnalysisActivity.class);
                intent.putExtra("currentdate",endingdate);
                // The symbol extra is a fixed literal, not taken from the loaded data.
                intent.putExtra("symbol","DFM");
                startActivity(intent);
            }
        });

    }
    /**
     * Shows the shared ProgressDialog instance. CallChartApi.onPreExecute calls this, and the
     * dialog is later dismissed by CallChartApi.onPostExecute or by the third -4 handler message.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog(){
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Sends the summary request and returns the whole response body, with the lines of the body
     * joined without separators. It returns "false" for any status other than 200, and "" when an
     * exception is thrown. Callers check only for "false". An empty string then fails in new
     * JSONArray with a JSONException, which also ends in "false".
     */
    public String performPostCall() {
        String response = "";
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

            // Batch of five commands. CallApi reads only element 0 of the response array, and only
            // its "data" object.
            String requestBody = "[{\"id\":\"46a89b16-cc17-714d-7830-d8fadecc425e\",\"command\":\"status\",\"data\":[]},{\"id\":\"f03b5f93-67e5-81e5-866e-3b9ceb26cff9\",\"command\":\"sitefinity_securities\",\"data\":[{\"id\":\"language\",\"value\":\""+language+"\"}]},{\"id\":\"defa4efd-4ed6-d755-26a2-10de32e73658\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"3003ead8-0fce-8233-46c5-3296c4442f53\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"dfee1e0b-a8f8-5652-97a1-40cffd7f9b5f\",\"command\":\"stocks\",\"data\":[{\"id\":\"id\",\"value\":\"\"}]}]";

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(requestBody);
            writer.flush();
            writer.close();
            os.close();
            // getResponseCode completes the request and blocks for up to the read timeout of 15000
            // ms set above.
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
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
     * Returns the first WatchListModel in the default Realm, or null when the table is empty. The
     * Realm instance is left open, so the returned managed object stays readable by setData.
     */
    public WatchListModel getMainTable() {
        Realm realm = Realm.getDefaultInstance();
        WatchListModel watchList = realm.where(WatchListModel.class).findFirst();
        return watchList;
    }
    /**
     * Fills the summary views from watchList. The mode code is mapped to a label, for example "1"
     * gives "Open" and "3" gives "Pre-Close". A number outside 0 to 5 gives null, and the status
     * view then shows nothing. A mode that is not a number leaves "Closed". A null watchList
     * throws from the first getter that is not in a try block, so callers wrap this method.
     */
    public void setData(){
        String mode="Closed";
        try{
            int mo=Integer.parseInt(watchList.realmGet$mode());
            if(mo==0)
                mode="Closed";
            else if(mo==1)
                mode="Open";
            else if(mo==2)
                mode="Pre-Open";
            else if(mo==3)
                mode="Pre-Close";
            else if(mo==4)
                mode="Pre-Close-Match";
            else if(mo==5)
                mode="Trade-At-Last";
            else
                mode=null;}
        catch (Exception e){e.printStackTrace();}
        TextView time = (TextView) itemView.findViewById(R.id.text_time);
        TextView status = (TextView) itemView.findViewById(R.id.text_status);
        // The time view is cleared first, so it stays empty instead of stale when neither
        // timestamp pattern matches.
        time.setText("");
        try {
            // Tries the ISO pattern with a 'T' separator first, then the same fields with a space
            // separator. Both patterns are rewritten as day-month-year with time.
            Date dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(watchList.realmGet$timestamp());
            SimpleDateFormat dateFormat=new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
            time.setText(dateFormat.format(dateTime));
        }
        catch (ParseException e) {
            try {
                Date dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(watchList.realmGet$timestamp());
                SimpleDateFormat dateFormat=new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
                time.setText(dateFormat.format(dateTime));
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }}
        DecimalFormat formatter = new DecimalFormat("#,###.00");
        status.setText(mode==null?"":mode);
        TextView two = (TextView) itemView.findViewById(R.id.text_two);
        // With change "-12.5" and percentage "-0.8", the text starts as "-12.5 (-0.8%)". The
        // negative branch colours it red, adds a down arrow and strips every '-', which leaves
        // "12.5 (0.8%)". Zero or positive changes are green with an up arrow. A change that is not
        // a number is caught and left uncoloured, with no arrow.
        two.setText(watchList.realmGet$change() + " ("+watchList.realmGet$changepercentage()+"%)");
        try{
            if(Float.parseFloat(watchList.realmGet$change())<0){
                two.setTextColor(getActivity().getResources().getColor(android.R.color.holo_red_dark));
                two.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.arrow_down_float, 0, 0, 0);
                // The tint is applied after the arrow is set, because setTextViewDrawableColor
                // only colours drawables already attached to the view.
                setTextViewDrawableColor(two, getActivity().getResources().getColor(android.R.color.holo_red_dark));
                two.setText(two.getText().toString().replaceAll("-",""));
            }
            else{
                two.setTextColor(getActivity().getResources().getColor(android.R.color.holo_green_dark));
                two.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.arrow_up_float, 0, 0, 0);
                setTextViewDrawableColor(two, getActivity().getResources().getColor(android.R.color.holo_green_dark));
            }
        }
        catch (Exception e){}


        ((TextView) itemView.findViewById(R.id.text_five)).setText(getActivity().getString(R.string.MW_Up) + " : " + watchList.realmGet$gained());
        ((TextView) itemView.findViewById(R.id.text_seven)).setText(getActivity().getString(R.string.MW_Down) + " : " + watchList.realmGet$lost());
        ((TextView) itemView.findViewById(R.id.text_eight)).setText(getActivity().getString(R.string.MW_Unchanges) + " : " + watchList.realmGet$stable());
        ((TextView) itemView.findViewById(R.id.text_three)).setText(watchList.realmGet$index());

        // Every header row is built over the same one-element list holding watchList. The
        // derivatives row is added only when showfutures is true, so the list has two or three
        // rows.
        try {
            List<WatchListModel> headerList0 = new ArrayList<>();
            headerList0.add(watchList);
            List<MwatchHeader> items = new ArrayList<>();
            items.add(new MwatchHeader(getActivity().getString(R.string.MW_GrandTotal), headerList0));
            items.add(new MwatchHeader(getActivity().getString(R.string.MW_DirectDeal), headerList0));
            if (watchList.realmGet$showfutures()) {
                items.add(new MwatchHeader(getActivity().getString(R.string.MW_Derivatives), headerList0));
            }
            // The adapter and layout manager are created on the first call only. Later calls
            // notify the adapter that was built on that first call.
            if (adapter == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                adapter = new MwatchAdapter(items, getContext(), MarketWatch_HomeFragment.this);
                globalRecycler.setLayoutManager(linearLayoutManager);
                globalRecycler.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        catch (Exception e){e.printStackTrace();}
    }




    /**
     * Sends the chart request: two index commands, then five trade commands. Their start dates are
     * 7, 30, 90, 365 and 730 days before the current date, formatted yyyy-MM-dd. Return values
     * follow the same rules as performPostCall: the body, "false" for a status other than 200, or
     * "" on an exception.
     */
    public String performPostChartCall() {
        String response = "";
        try {
            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Referer",Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");String oneWeek,oneMonth,threeMonth,oneYear,twoYear;

            // Each range uses its own Calendar set to the current time, so every offset is counted
            // from the same day and not from the previous result.
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(Calendar.getInstance().getTime());
            cal1.add(Calendar.DATE, -7);
            oneWeek = sdf1.format(cal1.getTime());

            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(Calendar.getInstance().getTime());
            cal2.add(Calendar.DATE, -30);
            oneMonth = sdf1.format(cal2.getTime());

            Calendar cal3 = Calendar.getInstance();
            cal3.setTime(Calendar.getInstance().getTime());
            cal3.add(Calendar.DATE, -90);
            threeMonth = sdf1.format(cal3.getTime());

            Calendar cal4 = Calendar.getInstance();
            cal4.setTime(Calendar.getInstance().getTime());
            // -(364+1) is -365 days, and the two-year offset below is -(729+1), which is -730
            // days.
            cal4.add(Calendar.DATE, -(364+1));
            oneYear = sdf1.format(cal4.getTime());

            Calendar cal5 = Calendar.getInstance();
            cal5.setTime(Calendar.getInstance().getTime());
            cal5.add(Calendar.DATE, -(729+1));
            twoYear = sdf1.format(cal5.getTime());

            // CallChartApi stores the response elements in this order. Position 0 is the first
            // indices command and position 1 the second. Positions 2 to 6 are the trades from one
            // week, one month, three months, one year and two years. The range buttons use
            // positions 0 and 2 to 6.
            String requestBody = "[{\"id\":\"5870a2fe-e58c-9251-9e4f-130a8e188b08\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"020bdb94-daea-dfb6-510e-ad43f00940fa\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731d\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\""+oneWeek+"\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731q\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\""+oneMonth+"\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731a\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\""+threeMonth+"\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731t\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\""+oneYear+"\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731b\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\""+twoYear+"\"}]}]";
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(requestBody);
            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {

                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    response += line;
                }
            }
            else {
                response = "false";
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
    /**
     * Draws the series at pos. It first sets the start and end labels from the first and last
     * points. Position 0 parses the id field and shows a time. Other positions parse timestamp and
     * show a date. endTime must be set before the loop, because the filtered branches use its text
     * as the end of their window. A price or volume that is not a number throws out of this method
     * for positions other than 0, and every caller catches it.
     */
    public void setChart(int pos){

        if(pos==0){
            try {
                Date dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(0).id);
                SimpleDateFormat dateFormat=new SimpleDateFormat("HH:mm:ss", Locale.US);
                startTime.setText(dateFormat.format(dateTime));
            }
            catch (Exception e){e.printStackTrace();}

            try {
                Date dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(chartList.get(pos).size()-1).id);
                SimpleDateFormat dateFormat=new SimpleDateFormat("HH:mm:ss", Locale.US);
                endTime.setText(dateFormat.format(dateTime));
            }
            catch (Exception e){e.printStackTrace();}
        }
        else{
            try {
                Date dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(0).timestamp);
                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                startTime.setText(dateFormat.format(dateTime));
            }
            catch (Exception e){e.printStackTrace();}
            try {
                Date dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(chartList.get(pos).size()-1).timestamp);
                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                endTime.setText(dateFormat.format(dateTime));
            }
            catch (Exception e){e.printStackTrace();}
        }

        chart = (LineChart) itemView.findViewById(R.id.chart1);
        // Zero offsets and disabled axes, labels and legend let the line fill the whole view.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f);
        chart.getDescription().setEnabled(false);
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
        YAxis y = chart.getAxisLeft();
        y.setTypeface(tfLight);
        // Six Y labels, not forced, so the axis may choose rounder values.
        y.setLabelCount(6, false);
        y.setTextColor(Color.WHITE);
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setDrawGridLines(false);
        y.setAxisLineColor(Color.WHITE);
        //0,2,3,4,5,6
        ArrayList<Entry> values = new ArrayList<>();

        // Filtered positions number their kept points with ++count, so their x values run 1, 2,
        // 3... with no gaps. The original index i is stored as the entry data, which lets the
        // marker find the model again.
        int count=0;
        for (int i = 0; i < chartList.get(pos).size(); i++) {
            // Position 0 keeps every point with x equal to its index. A point whose value fails to
            // parse is printed and skipped, while the rest of the series is still drawn.
            if(pos==0){
                try{
                    if(chartVolume) {
                        float val = Float.parseFloat(chartList.get(pos).get(i).volume);
                        values.add(new Entry(i, val));
                    }
                    else{
                        float val = Float.parseFloat(chartList.get(pos).get(i).value);
                        values.add(new Entry(i,val));
                    }
                }
                catch (Exception e){e.printStackTrace();}
            }
            else if(pos==2){
                float value;
                if(chartVolume)
                    value=Float.parseFloat(chartList.get(pos).get(i).volume);
                else
                    value=Float.parseFloat(chartList.get(pos).get(i).price);

                // Keeps points dated from 6 days before the end date through the end date,
                // inclusive, which is seven calendar days. checkDateInWeek also rewrites startTime
                // to that earliest date.
                if(checkDateInWeek(endTime.getText().toString(),chartList.get(pos).get(i).timestamp, -6,startTime)) {
                    values.add(new Entry(++count, value, i));
                }
            }
            else if(pos==3){
                float value;
                if(chartVolume)
                    value=Float.parseFloat(chartList.get(pos).get(i).volume);
                else
                    value=Float.parseFloat(chartList.get(pos).get(i).price);

                // Same window rule with 30 days back. Positions 4, 5 and 6 below use 90, 365 and
                // 730 days.
                if(checkDateInWeek(endTime.getText().toString(),chartList.get(pos).get(i).timestamp, -30,startTime)) {
                    values.add(new Entry(++count, value, i));
                }
            }
            else if(pos==4){
                float value;
                if(chartVolume)
                    value=Float.parseFloat(chartList.get(pos).get(i).volume);
                else
                    value=Float.parseFloat(chartList.get(pos).get(i).price);

                if(checkDateInWeek(endTime.getText().toString(),chartList.get(pos).get(i).timestamp, -90,startTime)) {
                    values.add(new Entry(++count, value, i));
                }
            }
            else if(pos==5){
                float value;
                if(chartVolume)
                    value=Float.parseFloat(chartList.get(pos).get(i).volume);
                else
                    value=Float.parseFloat(chartList.get(pos).get(i).price);

                if(checkDateInWeek(endTime.getText().toString(),chartList.get(pos).get(i).timestamp, -365,startTime)) {
                    values.add(new Entry(++count, value, i));
                }
            }
            else if(pos==6){
                float value;
                if(chartVolume)
                    value=Float.parseFloat(chartList.get(pos).get(i).volume);
                else
                    value=Float.parseFloat(chartList.get(pos).get(i).price);

                if(checkDateInWeek(endTime.getText().toString(),chartList.get(pos).get(i).timestamp, -730,startTime)) {
                    values.add(new Entry(++count, value, i));
                }
            }
            else {
                // Any other position, in practice 1, which no button selects, is plotted
                // unfiltered with x equal to the index.
                float value;
                if(chartVolume)
                    value=Float.parseFloat(chartList.get(pos).get(i).volume);
                else
                    value=Float.parseFloat(chartList.get(pos).get(i).price);
                values.add(new Entry(i, value));
            }
        }
        // When no point survives, chart.clear removes the line of the range shown before, instead
        // of leaving it on screen.
        if(values.size()>0){
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");
            // The loop after setData flips this to LINEAR, so the cubic intensity below has no
            // visible effect.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(2.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.WHITE);
            if(chartVolume) {
                set1.setColor(Color.parseColor("#767778"));
                set1.setFillColor(getActivity().getResources().getColor(R.color.gray));
            }
            else{
                set1.setColor(Color.parseColor("#A2F1FD"));
                set1.setFillColor(Color.parseColor("#0F3574"));
            }
            set1.setDrawHorizontalHighlightIndicator(false);
            // Fills down to the left axis minimum rather than to zero, so the shaded area reaches
            // the bottom of the visible range even when every value is far above zero.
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

            try{
                // A new marker is bound to pos on every draw, so its lookups use the same series
                // as the entries. If it cannot be built, the chart is drawn without one.
                YourMarkerView  mv = new YourMarkerView(getContext(), R.layout.layout_marker,pos);
                chart.setMarker(mv);
            }
            catch (Exception e){}

            // set data
            chart.setData(data);
            // toggle the drawing mode of every set (cubic becomes linear)
            for (ILineDataSet set : chart.getData().getDataSets()) {
                LineDataSet loop = (LineDataSet) set;
                loop.setMode(loop.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                        ? LineDataSet.Mode.LINEAR
                        : LineDataSet.Mode.CUBIC_BEZIER);
            }
            chart.invalidate();
        }else chart.clear();

    }

    /**
     * Moves the highlight from previousV to the clicked button, then maps the button to a chart
     * position. chartPos changes even when that series is empty, so a later volume toggle targets
     * the new range. An exception before the end, such as one from data that has not loaded yet,
     * is caught, and then previousV is not updated.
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
                    if (chartList.get(0).size() > 0) {
                        setChart(0);
                    }
                    break;
                case R.id.text_one_week:
                    chartPos = 2;
                    if (chartList.get(2).size() > 0) {
                        setChart(2);
                    }
                    break;
                case R.id.text_one_month:
                    chartPos = 3;
                    if (chartList.get(3).size() > 0) {
                        setChart(3);
                    }
                    break;
                case R.id.text_three_month:
                    chartPos = 4;
                    if (chartList.get(4).size() > 0) {
                        setChart(4);
                    }
                    break;
                case R.id.text_one_year:
                    chartPos = 5;
                    if (chartList.get(5).size() > 0) {
                        setChart(5);
                    }
                    break;
                case R.id.text_two_year:
                    chartPos = 6;
                    if (chartList.get(6).size() > 0) {
                        setChart(6);
                    }
                    break;
            }

            previousV = v;
        }
        catch (Exception e){e.printStackTrace();}
    }
    /**
     * Tints every non-null compound drawable of the view with SRC_IN, which recolours the arrow
     * icon to the text colour while keeping its shape.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new
                        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }
    /**
     * Returns true when the date part of tobeCheckedDate lies between lastSessionDate shifted by
     * noOfDays and lastSessionDate itself, bounds included. Both dates are parsed as yyyy-MM-dd.
     * DateFormat.parse reads only the leading part of a string, so a full timestamp with a time
     * part is compared by its date alone. The call always writes the shifted date into the given
     * startTime view.
     */
    public boolean checkDateInWeek(String lastSessionDate, String tobeCheckedDate, int noOfDays, TextView startTime) {
        boolean inRange = false;
        String olderDate="",newerDate="";
        Date date=null,date1=null,date2=null;
        try {
            SimpleDateFormat format =new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // lastSessionDate must be in yyyy-MM-dd form, the text setChart writes to endTime for
            // positions above 0.
            date = format.parse(lastSessionDate);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE,  noOfDays);
            // The shifted date is formatted by getDate without zero padding and parsed again. This
            // also sets the result to midnight, like the checked date.
            olderDate= getDate(c);
            date2=new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(olderDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            date1=new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(tobeCheckedDate);
            Calendar c = Calendar.getInstance();
            c.setTime(date1);
            newerDate= getDate(c);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startTime.setText(olderDate);
        // in range when the checked date lies between the older date and the last session date
        if(date.compareTo(date1)*date2.compareTo(date1)<=0)
            inRange=true;
        return inRange;
    }
    /**
     * Builds year-month-day from the calendar fields without zero padding. For example, MONTH 2
     * and DAY_OF_MONTH 7 give the year followed by "-3-7". The numeric fields of yyyy-MM-dd still
     * parse single digits, so checkDateInWeek can read the result back.
     */
    public static String getDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH); // Jan = 0, not 1
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return year + "-" + (month + 1) + "-" + day;
    }

    /**
     * Sends the same five-command batch as performPostCall, except that the language value is
     * fixed to "en". Return values follow the same rules: the body, "false" for a status other
     * than 200, or "" on an exception.
     */
    public String postCallTopStock() {
        String response = "";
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

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write("[{\"id\":\"46a89b16-cc17-714d-7830-d8fadecc425e\",\"command\":\"status\",\"data\":[]},{\"id\":\"f03b5f93-67e5-81e5-866e-3b9ceb26cff9\",\"command\":\"sitefinity_securities\",\"data\":[{\"id\":\"language\",\"value\":\"en\"}]},{\"id\":\"defa4efd-4ed6-d755-26a2-10de32e73658\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"3003ead8-0fce-8233-46c5-3296c4442f53\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"dfee1e0b-a8f8-5652-97a1-40cffd7f9b5f\",\"command\":\"stocks\",\"data\":[{\"id\":\"id\",\"value\":\"\"}]}]");
            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {

                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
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
     * Fetches the top-stock batch in the background and keeps elements 1 and 4 of the response. On
     * the main thread it then stores both lists in Realm, rebuilds the merged table and reports
     * completion to the handler with code -4.
     */
    private class CallApiTopStock extends AsyncTask<String, Void, String> {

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
                    // Both lists are replaced on every run. Because detailList starts empty and
                    // only element 4 fills it, detailList.get(j) below is always the row added in
                    // the same iteration.
                    topList = new ArrayList<>();
                    detailList = new ArrayList<>();
                     for(int i=0;i<array.length();i++){
                         if(i==1) {
                             JSONObject object = array.getJSONObject(i);
                             for (int j = 0; j < object.getJSONArray("data").length(); j++) {
                                 topList.add(gson.fromJson(object.getJSONArray("data").getJSONObject(j).toString(), TopStocksModel.class));
                             }
                         }
                         if(i==4) {
                             JSONObject object = array.getJSONObject(i);
                             for (int j = 0; j < object.getJSONArray("data").length(); j++) {
                                 detailList.add(gson.fromJson(object.getJSONArray("data").getJSONObject(j).toString(), TopStocksDetailModel.class));
                                 // The converted total is totalvalue times rate. For example,
                                 // "100.5" and 3.67 give 368.835. A missing or non-numeric
                                 // totalvalue leaves the converted total unset.
                                 try {
                                     detailList.get(j).realmSet$totalvalueconverted(Float.parseFloat(detailList.get(j).realmGet$totalvalue())*detailList.get(j).realmGet$rate());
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
            } else
                return "false";
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equalsIgnoreCase("true")) {
                // The socket is turned off again while the Realm tables are rewritten. It is
                // turned back on, and -4 is sent, 1500 ms after the rewrite, which is about three
                // seconds after this point.
                Constants.socketOnOffListner.onSocketReceived(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Realm realm = Realm.getDefaultInstance();
                        // Each table is cleared before insertion, so stocks missing from the new
                        // response do not remain from an earlier run.
                        realm.beginTransaction();
                        realm.delete(TopStocksModel.class);
                        realm.insertOrUpdate(topList);
                        realm.commitTransaction();

                        realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        realm.delete(TopStocksDetailModel.class);
                        realm.insertOrUpdate(detailList);
                        realm.commitTransaction();
                        // The merge runs after both tables are committed, because it joins rows of
                        // TopStocksModel with rows of TopStocksDetailModel.
                        setMainTable();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Constants.socketOnOffListner.onSocketReceived(true);
                                Message message=new Message();
                                message.what=-4;
                                handle.sendMessage(message);
                            }
                        }, 1500);
                    }
                }, 1500);
            }
            else {
                // On failure the merged table is rebuilt from whatever Realm already holds, and -4
                // is sent at once so the loader count still advances.
                try{
                    setMainTable();
                    Message message=new Message();
                    message.what=-4;
                    handle.sendMessage(message);
                }
                catch (Exception e){e.printStackTrace();}
                Constants.socketOnOffListner.onSocketReceived(true);
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
    /**
     * Builds one TopStocksMainModel per TopStocksModel, in ascending id order. It copies the base
     * fields and then the detail row whose id equals the trimmed base id. It requires watchList to
     * be set, because each row copies its previousclosedate. When no detail row matches, the first
     * getter on the null detail throws, and the row is kept with only its base fields. It always
     * returns true.
     */
    boolean setMainTable(){
        mainlList=new ArrayList<>();
        Realm realm= Realm.getDefaultInstance();
        RealmResults<TopStocksModel> list=realm.where(TopStocksModel.class).findAll().sort("id", Sort.ASCENDING);
        for(int i=0;i<list.size();i++){
            TopStocksMainModel obj=new TopStocksMainModel();
            obj.realmSet$id(list.get(i).realmGet$id());
            obj.realmSet$securitySymbol(list.get(i).realmGet$securitySymbol());
            obj.realmSet$exchange(list.get(i).realmGet$exchange());
            obj.realmSet$securityType(list.get(i).realmGet$securityType());
            obj.realmSet$sector(list.get(i).realmGet$sector());
            obj.realmSet$listingDate(list.get(i).realmGet$listingDate());
            obj.realmSet$indexedSymbol(list.get(i).realmGet$indexedSymbol());
            obj.realmSet$securityName(list.get(i).realmGet$securityName());
            obj.realmSet$tradable(list.get(i).realmGet$tradable());
            obj.realmSet$fullName(list.get(i).realmGet$fullName());
            obj.realmSet$corporateAction(list.get(i).realmGet$corporateAction());
            obj.realmSet$corporateActionFrom(list.get(i).realmGet$corporateActionFrom());
            obj.realmSet$corporateActionTo(list.get(i).realmGet$corporateActionTo());
            obj.realmSet$corporateActionText(list.get(i).realmGet$corporateActionText());
            obj.realmSet$isPrivate(list.get(i).realmGet$isPrivate());
            obj.realmSet$isLinked(list.get(i).realmGet$isLinked());
            obj.realmSet$currency(list.get(i).realmGet$currency());
            obj.realmSet$board(list.get(i).realmGet$board());
            obj.realmSet$shariah(list.get(i).realmGet$shariah());
            obj.realmSet$classification(list.get(i).realmGet$classification());
            obj.realmSet$categoryB(list.get(i).realmGet$categoryB());
            obj.realmSet$previousclosedate(MarketWatch_HomeFragment.watchList.realmGet$previousclosedate());

            // The base id is trimmed before matching, so surrounding spaces in TopStocksModel ids
            // still find their detail row.
            TopStocksDetailModel detailModel=realm.where(TopStocksDetailModel.class).equalTo("id",list.get(i).realmGet$id().trim()).findFirst();
            try{
                // Null text fields become "" and null numeric fields become 0, so readers of the
                // merged row never see null for these fields.
                obj.realmSet$openingprice(detailModel.realmGet$openingprice()==null?"":detailModel.realmGet$openingprice());
                obj.realmSet$closingprice(detailModel.realmGet$closingprice()==null?"":detailModel.realmGet$closingprice());
                obj.realmSet$previousclosingprice(detailModel.realmGet$previousclosingprice()==null?"":detailModel.realmGet$previousclosingprice());
                obj.realmSet$averageprice(detailModel.realmGet$averageprice()==null?"":detailModel.realmGet$averageprice());
                obj.realmSet$lastradeprice(detailModel.realmGet$lastradeprice()==null?0:detailModel.realmGet$lastradeprice());
                obj.realmSet$lastradevolume(detailModel.realmGet$lastradevolume()==null?"":detailModel.realmGet$lastradevolume());
                obj.realmSet$lastradetime(detailModel.realmGet$lastradetime()==null?"":detailModel.realmGet$lastradetime());
                obj.realmSet$highestprice(detailModel.realmGet$highestprice()==null?"":detailModel.realmGet$highestprice());
                obj.realmSet$lowestprice(detailModel.realmGet$lowestprice()==null?"":detailModel.realmGet$lowestprice());
                obj.realmSet$highestpricetime(detailModel.realmGet$highestpricetime()==null?"":detailModel.realmGet$highestpricetime());
                obj.realmSet$lowestpricetime(detailModel.realmGet$lowestpricetime()==null?"":detailModel.realmGet$lowestpricetime());
                obj.realmSet$highestin52weeks(detailModel.realmGet$highestin52weeks()==null?"":detailModel.realmGet$highestin52weeks());
                obj.realmSet$lowestin52weeks(detailModel.realmGet$lowestin52weeks()==null?"":detailModel.realmGet$lowestin52weeks());
                obj.realmSet$bidprice(detailModel.realmGet$bidprice()==null?"":detailModel.realmGet$bidprice());
                obj.realmSet$bidvolume(detailModel.realmGet$bidvolume()==null?"":detailModel.realmGet$bidvolume());
                obj.realmSet$offerprice(detailModel.realmGet$offerprice()==null?"":detailModel.realmGet$offerprice());
                obj.realmSet$offervolume(detailModel.realmGet$offervolume()==null?"":detailModel.realmGet$offervolume());
                obj.realmSet$totalvolume(detailModel.realmGet$totalvolume()==0?0:detailModel.realmGet$totalvolume());
                obj.realmSet$totalvalue(detailModel.realmGet$totalvalue()==null?"":detailModel.realmGet$totalvalue());
                obj.realmSet$netchange(detailModel.realmGet$netchange()==null?0:detailModel.realmGet$netchange());
                obj.realmSet$changepercentage(detailModel.realmGet$changepercentage()==null?0:detailModel.realmGet$changepercentage());
                obj.realmSet$totaltrades(detailModel.realmGet$totaltrades()==null?"":detailModel.realmGet$totaltrades());
                obj.realmSet$capital(detailModel.realmGet$capital()==null?"":detailModel.realmGet$capital());
                obj.realmSet$creationdate(detailModel.realmGet$creationdate()==null?"":detailModel.realmGet$creationdate());
                obj.realmSet$modificationdate(detailModel.realmGet$modificationdate()==null?"":detailModel.realmGet$modificationdate());
                obj.realmSet$market(detailModel.realmGet$market()==null?"":detailModel.realmGet$market());
                obj.realmSet$yield(detailModel.realmGet$yield()==null?"":detailModel.realmGet$yield());
                obj.realmSet$name(detailModel.realmGet$name()==null?"":detailModel.realmGet$name());
                obj.realmSet$suspended(detailModel.realmGet$suspended()==null?"":detailModel.realmGet$suspended());
                obj.realmSet$adjusted(detailModel.realmGet$adjusted()==null?"":detailModel.realmGet$adjusted());
                obj.realmSet$disclosures(detailModel.realmGet$disclosures()==null?"":detailModel.realmGet$disclosures());
                obj.realmSet$lastraded(detailModel.realmGet$lastraded()==null?"":detailModel.realmGet$lastraded());
                obj.realmSet$rate(detailModel.realmGet$rate()==null?0:detailModel.realmGet$rate());
                obj.realmSet$indicative_volume(detailModel.realmGet$indicative_volume()==null?"":detailModel.realmGet$indicative_volume());
                obj.realmSet$indicativeprice(detailModel.realmGet$indicativeprice()==null?"":detailModel.realmGet$indicativeprice());
                obj.realmSet$indicativevolume(detailModel.realmGet$indicativevolume()==null?"":detailModel.realmGet$indicativevolume());
                obj.realmSet$lastsessionprice(detailModel.realmGet$lastsessionprice()==null?"":detailModel.realmGet$lastsessionprice());
                obj.realmSet$totalvalueconverted(detailModel.realmGet$totalvalueconverted()==null?0:detailModel.realmGet$totalvalueconverted());
                obj.realmSet$open_interest(detailModel.realmGet$open_interest()==null?"":detailModel.realmGet$open_interest());
                obj.realmSet$maturitydate(detailModel.realmGet$maturitydate()==null?"":detailModel.realmGet$maturitydate());
                obj.realmSet$contractsize(detailModel.realmGet$contractsize()==null?"":detailModel.realmGet$contractsize());
                obj.realmSet$underlyingcode(detailModel.realmGet$underlyingcode()==null?"":detailModel.realmGet$underlyingcode());
            }
            catch (Exception e){e.printStackTrace();}
            mainlList.add(obj);
        }
        // The TopStocksMainModel table is replaced as a whole, so it always mirrors the rows built
        // in this call.
        realm=Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(TopStocksMainModel.class);
        realm.insertOrUpdate(mainlList);
        realm.commitTransaction();
        return true;
    }

    /**
     * Returns detached copies of the five rows with the highest change percentage, with ties
     * ordered by sorting. With fewer than five rows, subList throws IndexOutOfBoundsException.
     */
    public List<TopStocksMainModel> getGainer(){
        RealmResults<TopStocksMainModel> list=Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll().sort("changepercentage", Sort.DESCENDING);
           return sorting(Realm.getDefaultInstance().copyFromRealm(list).subList(0,5));
    }
    /**
     * Same as getGainer but for the five lowest change percentages, in ascending order before the
     * tie ordering.
     */
    public List<TopStocksMainModel> getLosers(){
        RealmResults<TopStocksMainModel> list=Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll().sort("changepercentage", Sort.ASCENDING);
        return sorting(Realm.getDefaultInstance().copyFromRealm(list).subList(0,5));
    }

    // among equal change percentages, move the higher last trade price first
     List sorting(List<TopStocksMainModel> array){
        // Compares each position j with every later position i. It swaps only when Float.compare
        // finds the two percentages exactly equal and the row at j has the lower last trade price.
        // For example, [A 2.0% price 10, B 2.0% price 15] becomes [B, A], and rows with different
        // percentages keep their order. The list passed in is changed in place and returned.
        for (int j = 0; j < array.size(); j++) {
            for (int i = j + 1; i < array.size(); i++) {
                if(Float.compare(array.get(j).realmGet$changepercentage(),array.get(i).realmGet$changepercentage())==0){
                    if(Float.compare(array.get(j).realmGet$lastradeprice(),array.get(i).realmGet$lastradeprice())<0){
                        TopStocksMainModel o = array.get(j);
                        array.set(j,array.get(i));
                        array.set(i,o);
                    }
                }
            }
        }
         return array;
    }
    /**
     * Only adapter position 2 reacts. It clears Constants.TopStockCheck and then swaps
     * TopStocksFragment into container2 without adding to the back stack.
     */
    @Override
    public void onTradeItemClick(int pos) {
        if(pos==2) {
            Constants.TopStockCheck=false;
            goToFragment(new TopStocksFragment(), R.id.container2, false);
        }
    }
    /**
     * Replaces whatever fragment is in the container and commits at once. The back stack is used
     * only when asked, so Back does not return here after an unstacked replace.
     */
    public void goToFragment(Fragment fragment, int container, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.replace(container, fragment).commit();
    }
    /**
     * Loads every chart series and draws position 0. The progress dialog is shown and dismissed
     * only when the load was not started by a socket message.
     */
    private class CallChartApi extends AsyncTask<String, Void, String> {
        /**
         * Built on the background thread and handed over only in onPostExecute, so setChart and
         * the marker never read a half-filled list.
         */
        private ArrayList<ArrayList<WatchListChartModel>> loaded;

        @Override
        protected void onPreExecute() {
            if(!socketGraphCheck)
                showProgressDialog();
        }

        @Override
        protected String doInBackground(String... arg0) {
            String response = performPostChartCall();
            Log.e("res", "" + response);
            if (!response.equalsIgnoreCase("false")) {
                try {
                    JSONArray arr = new JSONArray(response);
                    Gson gson = new Gson();
                    // chartList is replaced, not cleared, so static readers keep the old list
                    // until onPostExecute assigns this one. The JSON array order sets the chart
                    // positions.
                    loaded = new ArrayList<>();
                    for(int i=0;i<arr.length();i++){
                        ArrayList<WatchListChartModel> mainList=new ArrayList<>();
                        for(int j=0;j<arr.getJSONObject(i).getJSONArray("data").length();j++){
                            WatchListChartModel chartModel=new WatchListChartModel();
                            chartModel=gson.fromJson(arr.getJSONObject(i).getJSONArray("data").getJSONObject(j).toString(),WatchListChartModel.class);
                            mainList.add(chartModel);
                        }
                        loaded.add(mainList);
                    }
                    return "true";
                } catch (JSONException e) {
                    e.printStackTrace();
                    return "false";
                }
            } else
                return "false";
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equalsIgnoreCase("true")) {
                // Runs only on success. On failure the previous chartList and chart stay on
                // screen.
                chartList = loaded;
                try {
                    // reverse the order of every series
                    for(int i=0;i<chartList.size();i++){
                        // Reverses in place by moving the last element forward, one slot at a
                        // time. With a,b,c,d (size becomes 3), the list becomes d,a,b,c, then
                        // d,c,a,b, then d,c,b,a. An empty list gives size -1, and the loop does
                        // not run.
                        int size=chartList.get(i).size()-1;
                        for(int j=0;j<size;j++){
                            chartList.get(i).add(j,chartList.get(i).remove(size));
                        }
                    }}
                catch (Exception e){e.printStackTrace();}
                try {
                    // chartPos is reset because position 0 is the range drawn after each load.
                    chartPos=0;
                    if(chartList.get(0).size()>0)
                        setChart(0);
                    }
                catch (Exception e){e.printStackTrace();}
            }
            // Dismissal mirrors onPreExecute, which checked the same flag, so a socket refresh
            // neither shows nor hides the dialog.
            if(!socketGraphCheck)
                dismissProgressDialog();
            socketGraphCheck=false;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Fetches the summary and caches it. In the background it decodes the "data" object of
     * response element 0 into watchList. On the main thread it stores that object and displays the
     * managed copy. On failure it shows a short message and falls back to the cached row, and if
     * no row is cached, setData throws and the exception is caught.
     */
    private class CallApi extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... arg0) {
            String response = performPostCall();
            if (!response.equalsIgnoreCase("false")) {
                try {
                    JSONArray array = new JSONArray(response);
                    Gson gson = new Gson();
                    for(int i=0;i<array.length();i++){
                        if(i==0) {
                            watchList = gson.fromJson(array.getJSONObject(i).getJSONObject("data").toString(), WatchListModel.class);
                        }
                    }
                    return "true";
                } catch (JSONException e) {
                    e.printStackTrace();
                    return "false";
                }
            } else
                return "false";
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equalsIgnoreCase("true")) {
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                // The table keeps a single summary row. Clearing it first means getMainTable's
                // findFirst returns the row just inserted.
                realm.delete(WatchListModel.class);
                realm.insertOrUpdate(watchList);
                realm.commitTransaction();
                realm.close();
                // watchList is swapped for the managed row, so later reads go through Realm
                // instead of the detached Gson object.
                watchList = getMainTable();
                try{
                    setData();
                }
                catch (Exception e){e.printStackTrace();}
            }
            else {
                try{
                    Snackbar.make(parents, "Please try again later", Snackbar.LENGTH_SHORT).show();
                }
                catch (Exception e){e.printStackTrace();}
                try{
                    watchList = getMainTable();
                    setData();
                }
                catch (Exception e){e.printStackTrace();}
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * creates the fragment. Codes: -1 refreshes the summary and flashes the LED. -5 does the same
     * and also refetches the chart while the one-day range is chosen. -3 forwards the stock update
     * to Constants.socketListner. -4 counts top-stock completions. 2 shows an error toast.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                try {
                    watchList = getMainTable();
                    setData();
                    flashLed();
                } catch (Exception e) {}
            }
            else if (msg.what == -5) {
                try {
                    watchList = getMainTable();
                    setData();
                    flashLed();
                } catch (Exception e) {}
                try {
                    if (chartPos == 0) {
                        // Set before the task starts, so the task's onPreExecute skips the
                        // progress dialog for this refetch.
                        socketGraphCheck=true;
                        CallChartApi progressThread = new CallChartApi();
                        progressThread.execute("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if(msg.what==-3){
                try {
                    flashLed();
                    Constants.socketListner.onSocketReceived(topstockObj, socketModel);
                }
                catch (Exception e){e.printStackTrace();}
            }
            else if (msg.what == -4) {
                    // Only the third -4 message dismisses the dialog. The count is never reset, so
                    // later -4 messages do nothing.
                    loaderCount++;
                    if(loaderCount==3)
                        dismissProgressDialog();
            }
            else if(msg.what==2){
                Toast.makeText(getActivity(),"Error, Please try again later",Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Chart marker that shows a point's Y value with the time or date of its source point, written
     * both to its own view and to tvChartInfoLable. pos selects the series in chartList and the
     * way an entry is mapped back to its model.
     */
    public class YourMarkerView extends MarkerView {
        private TextView tvContent;
        private MPPointF mOffset;
        int pos;
        public YourMarkerView(Context context, int layoutResource,int pos) {
            super(context, layoutResource);
            tvContent = (TextView) findViewById(R.id.tvContent);
            this.pos=pos;
        }
        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            String label="";
            // Position 0 entries have x equal to their list index, so x finds the model, and its
            // id is shown as a time.
            if(pos==0){
                try {
                    Date dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get((int) e.getX()).id);
                    SimpleDateFormat dateFormat=new SimpleDateFormat("HH:mm:ss", Locale.US);
                    label= dateFormat.format(dateTime);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            else {
                try {
                    // Filtered entries carry their original list index as data, because their x
                    // comes from the kept-point counter. An entry without Integer data falls back
                    // to its x.
                    Date dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(e.getData() instanceof Integer ? (Integer) e.getData() : (int) e.getX()).timestamp);
                    SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    label= dateFormat.format(dateTime);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // The value uses US grouping, so 1234.5 appears as "1,234.5".
            String label1=NumberFormat.getNumberInstance(Locale.US).format(e.getY());
            tvContent.setText(label1+" at "+label);
            tvChartInfoLable.setText(label1+" at "+label);
            super.refreshContent(e, highlight);
        }
        @Override
        public MPPointF getOffset() {
            // Computed on the first call and then reused, so it assumes the marker's size does not
            // change afterwards.
            if (mOffset == null) {
                // center the marker horizontally and place it above the point
                mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
            }
            return mOffset;
        }
        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            // keep the marker from moving past x = 1200
            if(posX>1200){
                posX=1200;
            }
            // Ignores posY and draws at the top edge. Any failure while drawing is printed, and
            // the frame goes on without the marker.
            try {
                // Translate horizontally to the point; the view is drawn at the top of the chart.
                canvas.translate(posX, 0);
                draw(canvas); // Translation is also applied to the entire view content,
                // so we need to translate back explicitly after draw()
                canvas.translate(-posX , -0);
            }catch (Exception e){e.printStackTrace();}
        }
    }
    /**
     * Sets the LED to its bright state and restores the dark state 1000 ms later. Each call posts
     * its own restore, so with rapid updates the LED goes dark one second after the first call's
     * post, even if a later call lit it again.
     */
    public void flashLed(){
        led .setBackgroundResource(R.drawable.greenled);
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                led.setBackgroundResource(R.drawable.darkgreenled);
            }
        };
        handler.postDelayed(r, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets a shared flag in Constants whenever this fragment's view is destroyed.
        Constants.expandableOnceCheck=false;
    }
}
