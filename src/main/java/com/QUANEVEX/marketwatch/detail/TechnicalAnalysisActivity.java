/*
 * Shows a candle chart of one symbol's price history over a span the user picks. onCreate fixes
 * toDate and the starting fromDate, sets up the chart and starts the first CallApi. Choosing a
 * span in the time dialog moves fromDate and starts a new CallApi. Each CallApi builds the request
 * in performPostCall from the symbol, fromDate and toDate fields, parses the reply into the static
 * TechnicalAnalysisFragment.EData, and on success hands DataRequest.getALL's entries to bindData
 * on the main thread.
 */
package com.QUANEVEX.marketwatch.detail;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.marketwatch_tablet.tab.TechnicalAnalysisFragment;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.chart.DataRequest;
import com.QUANEVEX.utils.chart.KChartAdapter;
import com.QUANEVEX.utils.chart.KLineEntity;
import com.github.tifezh.kchartlib.chart.KChartView;
import com.github.tifezh.kchartlib.chart.formatter.DateFormatter;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Candle chart of a symbol's (or the index's) price history, the phone twin of
 * TechnicalAnalysisFragment. The intent gives "symbol" and "currentdate" (yyyy-MM-dd, the last
 * trading day; today when empty); the chart shows the month up to that day until the user picks
 * another span. The history comes from miscfunctions.asmx Mobile_Symbol_Charts_History.
 */
public class TechnicalAnalysisActivity extends BaseActivity {

    KChartView mKChartView;
    LinearLayout parent;
    TextView symbolName;
    TextView filter_time;
    TextView filter_type;
    TextView mTvPrice;
    TextView mTvPercent;
    private KChartAdapter mAdapter;
    String fromDate, toDate, symbol;
    /**
     * Index of the selected span in the time dialog; 2 is "1 month", matching the label and the
     * -30 days that onCreate starts with.
     */
    int itemPos = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technicalanalysis);
        mKChartView = findViewById(R.id.kchart_view);
        parent = findViewById(R.id.ll1);
        symbolName = findViewById(R.id.symbolName);
        filter_time = findViewById(R.id.filter_time);
        filter_type = findViewById(R.id.filter_type);
        mTvPrice = findViewById(R.id.tv_price);
        mTvPercent = findViewById(R.id.tv_percent);
        symbol = getIntent().getStringExtra("symbol");
        toDate = getIntent().getStringExtra("currentdate");
        // A missing or blank date becomes today's date in the same yyyy-MM-dd pattern that
        // minusDate parses.
        if (toDate == null || toDate.trim().isEmpty()) {
            toDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        }
        // This must follow the toDate assignment, because minusDate parses toDate to compute
        // fromDate.
        minusDate(-30);
        symbolName.setText(symbol);
        filter_time.setText("1 month");

        // This adapter starts empty; bindData attaches a new one for each load.
        mAdapter = new KChartAdapter();
        mKChartView.setAdapter(mAdapter);
        mKChartView.setDateTimeFormatter(new DateFormatter());
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);

        filter_time.setOnClickListener(this::onViewClicks);
        filter_type.setOnClickListener(this::onViewClicks);
        new CallApi().execute();
    }

    @Override
    public void onViewClicks(View view) {
        if (view.getId() == R.id.filter_time) {
            final String items[] = {"1 day", "1 week", "1 month", "3 months", "6 months", "1 year", "2 years"};
            // Parallel to items, so one position picks both the label and the offset. "1 day" uses
            // 0, so fromDate equals toDate, and "1 week" uses -6, so the span covers seven
            // calendar days counting both ends.
            final int[] days = {0, -6, -30, -90, -183, -365, -730};
            new AlertDialog.Builder(this)
                    .setTitle("Time")
                    .setSingleChoiceItems(items, itemPos, null)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            // The choice is read from the dialog's list here because the
                            // single-choice listener is null. Storing it in itemPos makes the
                            // dialog open with that span checked next time.
                            int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                            itemPos = pos;
                            minusDate(days[pos]);
                            filter_time.setText(items[pos]);
                            // A new task is created because an AsyncTask instance can execute only
                            // once.
                            new CallApi().execute();
                        }
                    })
                    .setNegativeButton("Cancel", (dialog, whichButton) -> dialog.dismiss()).show();
        } else if (view.getId() == R.id.filter_type) {
            // The filter layout is the dialog's whole content; this method reads nothing back from
            // it.
            View mView = LayoutInflater.from(this).inflate(R.layout.popup_tech_analysis_filter_index, null);
            new AlertDialog.Builder(this).setView(mView).create().show();
        }
    }

    /** fromDate becomes toDate moved by day days. */
    public void minusDate(int day) {
        // If toDate does not parse, the exception is caught and fromDate keeps its previous value.
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar cl = Calendar.getInstance();
            cl.setTime(df.parse(toDate));
            // Calendar.add rolls over month and year boundaries, so -30 days from early in a month
            // lands in the previous month.
            cl.add(Calendar.DATE, day);
            fromDate = df.format(cl.getTime());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /** The candles, with the last close and its change over the span in the status line. */
    void bindData(List<KLineEntity> data) {
        // A fresh adapter is used so that addFooterData does not append the new span's candles
        // after the previous span's.
        mAdapter = new KChartAdapter();
        mKChartView.setAdapter(mAdapter);
        mAdapter.addFooterData(data);
        mKChartView.startAnimation();
        mKChartView.refreshEnd();
        if (!data.isEmpty()) {
            // The change runs from the first candle's open to the last candle's close. For
            // example, an open of 2.00 and a close of 2.10 give 0.10 * 100 / 2.00 = 5.00%. A zero
            // open leaves the percent blank instead of dividing by zero. Empty data leaves both
            // texts as they were.
            float first = data.get(0).getOpenPrice(), last = data.get(data.size() - 1).getClosePrice();
            mTvPrice.setText(CommonMethods.removethirdZero(String.valueOf(last)));
            mTvPercent.setText(first == 0 ? "" : String.format(Locale.US, "%.2f%%", (last - first) * 100 / first));
        }
    }

    public String performPostCall() {
        // The session sent with the request comes from the Login object stored under "login".
        Login obj = (Login) CommonMethods.retrieveObject(this, "login", new Login());
        String stringfromReader = "";
        try {
            // Only the symbol is URL-encoded; the dates go in as yyyy-MM-dd text.
            URL url = new URL(Constants.BASE_URL + "miscfunctions.asmx/Mobile_Symbol_Charts_History?Session=" + obj.getData().getSession()
                    + "&Language=" + language + "&symbol=" + URLEncoder.encode(symbol, "UTF-8") + "&from=" + fromDate + "&to=" + toDate);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setReadTimeout(15 * 1000);
            connection.setConnectTimeout(15 * 1000);
            connection.setRequestMethod("GET");
            // A non-200 reply returns "false", and an exception returns "" or the text read so
            // far; doInBackground's parse then treats these as failure.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    // Lines are joined without separators, so the body becomes one string.
                    stringfromReader = stringfromReader + inputLine;
                }
            } else {
                stringfromReader = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringfromReader;
    }

    private class CallApi extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... arg0) {
            // The answer is the XML document as the text of a string element; it is unescaped
            // and its two declarations and the wrapper dropped, as the tablet screen does.
            String chars = performPostCall().replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">")
                    .replace("?", "")
                    .replaceAll("<xml version=\"1.0\" encoding=\"utf-8\"><string xmlns=\"http://tempuri.org/\"><xml version=\"1.0\" encoding=\"UTF-8\">", "")
                    .replace("</string>", "");
            try {
                // The parsed Login is kept in a static field of TechnicalAnalysisFragment, so it
                // is shared with that screen.
                xStream.processAnnotations(Login.class);
                TechnicalAnalysisFragment.EData = (Login) xStream.fromXML(chars);
                // Only the status "valid", compared case-insensitively, counts as success. A
                // missing status throws and is caught as a failure.
                return TechnicalAnalysisFragment.EData.getStatus().equalsIgnoreCase("valid") ? "true" : "false";
            } catch (Exception e) {
                e.printStackTrace();
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            dismissProgressDialog();
            if (result.equalsIgnoreCase("true")) {
                // This runs on the main thread, so bindData can update the views directly.
                bindData(DataRequest.getALL(TechnicalAnalysisActivity.this));
            } else {
                Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
