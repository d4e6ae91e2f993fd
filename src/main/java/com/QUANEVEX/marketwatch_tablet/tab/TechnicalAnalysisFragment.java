/*
 * Shows a candlestick chart for one symbol over a date range and reloads it when the user picks a
 * new time span. onCreateView binds the views, sets up the chart and the two filter dialogs, fixes
 * the default symbol and range, limits which types XStream may build, and starts CallApi. CallApi
 * fetches chart history over HTTP off the main thread and parses the reply into a Login. If the
 * reply's status is "valid", it posts message -1 to handle, which runs initData to fill the chart
 * from DataRequest. The fields symbol, fromDate, toDate and language are shared state read by
 * performPostCall, and the time dialog rewrites fromDate before starting CallApi again.
 */
package com.QUANEVEX.marketwatch_tablet.tab;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.chart.DataRequest;
import com.QUANEVEX.utils.chart.KChartAdapter;
import com.QUANEVEX.utils.chart.KLineEntity;
import com.github.tifezh.kchartlib.chart.BaseKChartView;
import com.github.tifezh.kchartlib.chart.KChartView;
import com.github.tifezh.kchartlib.chart.formatter.DateFormatter;
import com.google.android.material.snackbar.Snackbar;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TechnicalAnalysisFragment extends Fragment {

    View itemView;
    @BindView(R.id.title_view)
    RelativeLayout mTitleView;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_percent)
    TextView mTvPercent;
    @BindView(R.id.ll_status)
    LinearLayout mLlStatus;
    @BindView(R.id.kchart_view)
    KChartView mKChartView;
    private KChartAdapter mAdapter;
    List<KLineEntity> data;

    TextView filter_type,filter_time;
    /**
     * Index of the last confirmed choice in the time dialog, used as its preselected item; 0 is
     * the one-day span.
     */
    int itemPos =  0;

    /**
     * Last parsed server reply; being static, it is shared by every instance of this fragment and
     * overwritten by each request.
     */
    public static Login EData;
    XStream xstream;
    String language;
    @BindView(R.id.ll1)
    LinearLayout parent;
    /**
     * Query parameters read by performPostCall; dates are yyyy-MM-dd, and toDate stays fixed while
     * the time filter moves fromDate.
     */
    String fromDate, toDate, symbol;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_technicalanalysis, container, false);
        ButterKnife.bind(this,itemView);
        filter_type = itemView.findViewById(R.id.filter_type);
        filter_time = itemView.findViewById(R.id.filter_time);
        initView();

        // The default range is the three months ending at toDate, and every span picked later is
        // measured back from this same toDate.
        toDate = "2019-12-01";
        fromDate = "2019-09-01";
        symbol = "DFM";
        xstream = new XStream();
        // Clearing all type permissions first means only nulls, primitives, Login and its
        // subtypes, and classes under com.QUANEVEX can be built from the response XML.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[] {
                "com.QUANEVEX.**"
        });
        // The locale's language code, such as "en", is sent as the Language query parameter.
        Locale current = getResources().getConfiguration().locale;
        language = current.getLanguage();

        // The first load starts only after the fields and xstream are set, because doInBackground
        // and performPostCall read them.
        new CallApi().execute();
        return itemView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    private void initView() {
        //Base config
        if (mKChartView == null) {
            mKChartView=new KChartView(getContext());
        }
        mAdapter = new KChartAdapter();
        mKChartView.setAdapter(mAdapter);
        mKChartView.setDateTimeFormatter(new DateFormatter());
        // This 4x4 grid is the same one onConfigurationChanged restores for portrait.
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);

        mKChartView.setOnSelectedChangedListener(new BaseKChartView.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(BaseKChartView view, Object point, int index) {
                // The selected point is cast to KLineEntity; selecting a point only logs its index
                // and close price.
                KLineEntity data = (KLineEntity) point;
                Log.i("onSelectedChanged", "index:" + index + " closePrice:" + data.getClosePrice());

            }
        });
        filter_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String items[] = {"1d","1week","1month","3months","6months","1year","2years"};
                new AlertDialog.Builder(getActivity())
                        .setTitle("Time")
                        .setSingleChoiceItems(items, itemPos, null)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                // The list's click listener is null, so the choice is read only
                                // here, after OK. The position maps to a day offset for minusDate,
                                // and position 0 makes the range a single day.
                                int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                itemPos = pos;
                                if (pos == 0){
                                    fromDate = toDate;
                                    filter_time.setText("1 day");
                                }else if(pos == 1){
                                    // For example, -6 from 2019-12-01 gives a fromDate of
                                    // 2019-11-25, seven days counting both ends.
                                    minusDate(-6);
                                    filter_time.setText("1 week");
                                }else if(pos == 2){
                                    minusDate(-30);
                                    filter_time.setText("1 month");
                                }else if(pos == 3){
                                    minusDate(-90);
                                    filter_time.setText("3 months");
                                }else if(pos == 4){
                                    minusDate(-183);
                                    filter_time.setText("6 months");
                                }else if(pos == 5){
                                    minusDate(-365);
                                    filter_time.setText("1 year");
                                }else if(pos == 6){
                                    minusDate(-730);
                                    filter_time.setText("2 years");
                                }
                                // Fetches again with the new fromDate.
                                new CallApi().execute();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });

        filter_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                LayoutInflater mLayoutInflater = getLayoutInflater();
                // The index filter layout is shown as it is; no buttons or listeners are set up
                // for it here.
                View mView = mLayoutInflater.inflate(R.layout.popup_tech_analysis_filter_index,null);
                builder1.setView(mView);
                AlertDialog mAlertDialog = builder1.create();
                mAlertDialog.show();
            }
        });
    }

    private void initData() {
        //请求并处理数据
        mKChartView.showLoading();
        DataRequest.getALL(getActivity());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<KLineEntity> data = DataRequest.getALL(getActivity());
                // Adapter and chart calls have to run on the UI thread, so the loaded list is
                // posted back to it.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter = new KChartAdapter();
                        mKChartView.setAdapter(mAdapter);
                        mAdapter.addFooterData(data);
                        mKChartView.startAnimation();
                        mKChartView.refreshEnd();
                    }
                });
            }
        }).start();
    }

    @Override
    public void onConfigurationChanged(Configuration newconfig) {
        super.onConfigurationChanged(newconfig);
        //横屏
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mLlStatus.setVisibility(View.GONE);
            mKChartView.setGridRows(3);
            mKChartView.setGridColumns(8);
        }
        //竖屏
        else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mLlStatus.setVisibility(View.VISIBLE);
            mKChartView.setGridRows(4);
            mKChartView.setGridColumns(4);
        }
    }

    /**
     * Shows the progress dialog before the request and dismisses it afterwards, passing the
     * outcome as the string "true" or "false".
     */
    private class CallApi extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected String doInBackground(String... arg0) {
            String response = performPostCall();
            // performPostCall returns "" when the connection throws and "false" on a non-200
            // status.
            if (response.isEmpty() || response.equals("false")) {
                return "false";
            }
            // The XML arrives escaped inside a web-service string wrapper. These steps restore the
            // angle brackets, strip every '?' (which turns "<?xml" into "<xml") and then remove
            // the wrapper's opening, so XStream sees the inner document.
            String chars = response.replaceAll("&lt;","<")
                    .replaceAll("&gt;",">")
                    .replace("?", "")
                    .replaceAll("<xml version=\"1.0\" encoding=\"utf-8\"><string xmlns=\"http://tempuri.org/\"><xml version=\"1.0\" encoding=\"UTF-8\">","");
            // Login's XStream annotations, such as aliases, are registered before parsing so that
            // its element names map correctly.
            xstream.processAnnotations(Login.class);
            EData =(Login)xstream.fromXML(chars.toString());

            // Only a status of "valid", in any case, counts as success; a failed request, "" or
            // "false", has already returned "false" above.
            if(EData.getStatus().equalsIgnoreCase("valid")){
                return "true";
            }else {
                return "false";
            }

        }
        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed on both outcomes.
            dismissProgressDialog();
            if(result.equalsIgnoreCase("true")) {
                // Success goes through handle, whose case -1 calls initData.
                Message msg = new Message();
                msg.what = -1;
                handle.sendMessage(msg);
            }else {
                try {
                    // Any exception from showing the Snackbar is printed rather than thrown.
                    Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String performPostCall() {
        // The session comes from the stored "login" object. With the defaults, the query ends
        // "&symbol=DFM&from=2019-09-01&to=2019-12-01".
        Login obj = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        String stringfromReader = "";
        try {
            URL url = new URL(Constants.BASE_URL+"miscfunctions.asmx/Mobile_Symbol_Charts_History?Session="+obj.getData().getSession()
                    +"&Language="+language+"&symbol="+symbol+"&from="+fromDate+"&to="+toDate);
            HttpURLConnection connection =(HttpURLConnection)url.openConnection();
            connection.setReadTimeout(15 * 1000);
            connection.setConnectTimeout(15 * 1000);
            connection.setRequestMethod("GET");
            // The body is read only on status 200, and its lines are joined with no separator.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(connection.getInputStream()));
                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    stringfromReader = stringfromReader + inputLine;
                }
            } else {
                // Any other status yields "false", while an exception leaves "", and
                // doInBackground rejects both.
                stringfromReader = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return stringfromReader;
    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    void init() {

    }
    /**
     * Message -1 comes from onPostExecute and triggers the chart load.
     */
    private Handler handle = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    initData();
                    break;
                case 2:
                    Toast.makeText(getActivity(),"Error, Please try again later",Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    /**
     * A negative day count moves back from toDate, and the result becomes fromDate. On a
     * ParseException, fromDate keeps its old value.
     */
    public void minusDate(int day){
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date end = df.parse(toDate);
            Calendar cl = Calendar.getInstance();
            cl.setTime(end);
            cl.add(Calendar.DATE, day);
            // getDate gives unpadded text such as "2019-9-2". Parsing it and formatting it again
            // pads it to "2019-09-02", the form used in the query.
            Date start = df.parse(getDate(cl));
            fromDate = df.format(start);   //String 类型时间
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
    }
    /**
     * Calendar months start at 0, hence the +1. Fields are not zero-padded, so 2 September 2019
     * becomes "2019-9-2".
     */
    public static String getDate(Calendar calendar) {
        StringBuilder builder = new StringBuilder();
        builder.append(calendar.get(Calendar.YEAR)).append("-")
                .append(calendar.get(Calendar.MONTH) + 1).append("-")
                .append(calendar.get(Calendar.DAY_OF_MONTH));
        return builder.toString();
    }
}
