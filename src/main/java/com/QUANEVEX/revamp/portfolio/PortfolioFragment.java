/*
 * Shows a portfolio screen for the account named in tv_nin: a balance-history line chart and a
 * grouped list of holdings. Unless a guest or real-time flag is set, onCreateView runs init,
 * setChartSpec and getGlobalAccountBalanceChart in that order. The chart response fills chartList,
 * draws through setChart and then calls getAccountStatement, whose decrypted JSON reaches bindData
 * and the RecyclerView adapter. The period buttons and the volume toggle share chartPos, chartList
 * and chartVolume and redraw through setChart. setChart filters records with checkDateInWeek and
 * stores each kept date in dateValues for the marker view.
 */
package com.QUANEVEX.revamp.portfolio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.BrokerStatement;
import com.QUANEVEX.dto.Company;
import com.QUANEVEX.dto.GlobalAccountBalanceChartModel;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.dto.changes.AccountBalancePortfolio;
import com.QUANEVEX.dto.newPortFolioChanges.BrokerStatementPortfolioNew;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.interfaces.OnGlobalItemClickListenerPortfolioNew;
import com.QUANEVEX.revamp.adapters.portfolio.Portfolio_RA;
import com.QUANEVEX.revamp.dialog.GenericBottomSheetWithText;
import com.QUANEVEX.revamp.portfolio.adapter.GlobalHeaderPortFolio;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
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
import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tgio.rncryptor.RNCryptorNative;

/**
 * Acts as the click listener for the six period buttons through onClick; every other view gets its
 * own lambda or anonymous listener.
 */
public class PortfolioFragment extends Fragment implements View.OnClickListener {
    /**
     * Looked up again at the start of every setChart call, so it always refers to the chart1 view
     * inside the current itemView.
     */
    private LineChart chart;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    /**
     * The period button highlighted last; onClick resets its colors before highlighting the newly
     * tapped one. setChartSpec starts it as the two-year button.
     */
    View previousV;
    Typeface tfLight;
    TextView startTime, endTime;
    /**
     * Both maps are replaced in init by whatever retrieveMapObject returns for their keys, so
     * these empty maps last only until init runs.
     */
    private HashMap<String, ArrayList<Company>> brokerMap = new HashMap<>();
    private HashMap<String, ArrayList<Company>> companyMap = new HashMap<>();
    TextView tv_nin, tv_nin_display, tv_currency, tv_amount;
    RecyclerView accountRecycler;
    LinearLayout noData;
    /**
     * Set up in init with Locale.US patterns: formatter gives exactly two decimals, valueFormatter
     * exactly three, and sharesFormatter up to two.
     */
    DecimalFormat formatter, sharesFormatter, valueFormatter;
    /**
     * Holds the root account as "NIN-accountName"; the text after the first hyphen becomes the
     * display name.
     */
    String NINs;
    String language;
    /**
     * Created in init with a type allow-list, so it stays null in guest and real-time modes, where
     * init never runs.
     */
    XStream xstream;
    TextView tvChartInfoLable;
    View itemView;
    /**
     * Index into chartList for the selected period: 0 day, 1 week, 2 month, 3 three months, 4
     * since the first record, 5 one year. It starts at 4 to match the two-year button highlighted
     * in setChartSpec.
     */
    int chartPos = 4;
    /**
     * Holds six entries, one per period index, so chartList.get(chartPos) is valid only after a
     * successful chart response. Before that, get() throws, and callers catch it.
     */
    ArrayList<ArrayList<GlobalAccountBalanceChartModel>> chartList = new ArrayList<>();
    /**
     * Dates of the records kept by the last setChart call, in the same order as the chart entries,
     * so the entry with x = k has its date at index k - 1.
     */
    ArrayList<String> dateValues = new ArrayList<>();
    /**
     * True while the volume button is toggled on; setChart then draws the line and fill in grays
     * instead of white on dark blue.
     */
    boolean chartVolume;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment returns it, and the rest of the class
        // finds its views through this field.
        itemView = inflater.inflate(R.layout.portfolio_revamp, container, false);

        ButterKnife.bind(this, itemView);

        CommonMethods.setWindow(R.color.portfolio_blue, getActivity());
        // In guest and real-time modes only a message window opens. init is skipped, so chart,
        // tv_nin and the other view fields stay null, and no request is sent.
        if (Constants.isGuestModeOn) {
            // The window opens from a posted Runnable because getView() returns the inflated view
            // only after onCreateView has returned it; the post runs after this call finishes.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.portfolio), getActivity().getResources().getString(R.string.Portfolio_Guest_Msg), getView());
                }
            }, 100);
        } else if (Constants.isRealTimeUser) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.portfolio), getActivity().getResources().getString(R.string.Portfolio_RealTime_Msg), getView());
                }
            }, 100);
        } else {
            // Order matters: init creates xstream and finds tv_nin, setChartSpec finds startTime,
            // endTime and tfLight, and the chart request uses all of them when its response
            // arrives.
            init();
            setChartSpec();
            getGlobalAccountBalanceChart();
        }
        return itemView;
    }


    void init() {
        language = getResources().getConfiguration().locale.getLanguage();
        xstream = new XStream();
        // Deny every type first, then allow back nulls, primitives, Login and the app's own
        // com.QUANEVEX packages. Responses naming any other class are rejected during deserialization.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
        // This DecimalFormat is replaced further down in init by a new instance with the pattern
        // #,###,###.##.
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);

        accountRecycler = itemView.findViewById(R.id.accountRecycler);
        accountRecycler.setVisibility(View.VISIBLE);
        noData = itemView.findViewById(R.id.noData);

        brokerMap = (HashMap<String, ArrayList<Company>>) CommonMethods.retrieveMapObject(getActivity(), "broker_map");
        companyMap = (HashMap<String, ArrayList<Company>>) CommonMethods.retrieveMapObject(getActivity(), "company_map");

        final UserCode userCode = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
        NIN nin = CommonMethods.getRootNin(userCode);
        // The root NIN from the saved user codes becomes the account shown first.
        NINs = nin.getNIN() + "-" + nin.getAccountName();

        tv_nin = itemView.findViewById(R.id.tv_nin);
        tv_nin_display = itemView.findViewById(R.id.tv_nin_display);
        tv_nin.setText(NINs);
        // split("-")[1] keeps only the text between the first and second hyphens. An account name
        // containing a hyphen is cut at it, and a value with no hyphen throws
        // ArrayIndexOutOfBoundsException. capitalize then title-cases each run of letters.
        tv_nin_display.setText(capitalize(NINs.split("-")[1]));
        tv_nin_display.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog lists every NIN of the user and preselects the entry whose text
                // equals tv_nin.
                String[] files_names = CommonMethods.getNinArray(userCode.getNinList());
                int stringPosition = CommonMethods.getStringPosition(files_names, tv_nin.getText().toString());
                CommonMethods.showListDialog(getActivity(), files_names, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String text) {
                        // tv_nin keeps the full "NIN-name" string because both requests derive the
                        // NIN from it. The display view gets only the name part, and here it is
                        // not passed through capitalize.
                        tv_nin.setText(text);
                        tv_nin_display.setText(text.split("-")[1]);

                        // Reloading the chart also reloads the holdings list, since a valid chart
                        // response goes on to call getAccountStatement.
                        getGlobalAccountBalanceChart();

                    }
                }, stringPosition);
            }
        });


        tv_currency = itemView.findViewById(R.id.tv_currency);
        tv_amount = itemView.findViewById(R.id.tv_amount);

        // Both links navigate with actions from the portfolio destination; findNavController(view)
        // locates the controller from the clicked view.
        itemView.<TextView>findViewById(R.id.tv_transfer).setOnClickListener(view ->
                Navigation.findNavController(view).navigate(R.id.action_action_portfolio_to_portfolioTransfersFragment)
        );

        itemView.<TextView>findViewById(R.id.tv_statement).setOnClickListener(view ->
                Navigation.findNavController(view).navigate(R.id.action_action_portfolio_to_portfolioStatementFragment)
        );

        // Separate instances are needed because each one gets its own pattern and fraction
        // settings. Locale.US fixes comma grouping and a dot decimal separator on any device
        // locale.
        NumberFormat formatamounts = NumberFormat.getNumberInstance(Locale.US);
        NumberFormat formatshares = NumberFormat.getNumberInstance(Locale.US);
        NumberFormat formatvalues = NumberFormat.getNumberInstance(Locale.US);

        formatter = (DecimalFormat) formatamounts;
        sharesFormatter = (DecimalFormat) formatshares;
        valueFormatter = (DecimalFormat) formatvalues;

        formatter.applyPattern("#,###,###.##");

        sharesFormatter.applyPattern("#,###,###.##");

        valueFormatter.applyPattern("#,###,###.###");


        // With minimum and maximum both 2, 1234567.5 prints as 1,234,567.50. valueFormatter, set
        // to 3, prints 12.5 as 12.500.
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        valueFormatter.setMaximumFractionDigits(3);
        valueFormatter.setMinimumFractionDigits(3);


        chart = itemView.findViewById(R.id.chart1);
        // This text shows until setChart gives the chart data, and again after chart.clear().
        chart.setNoDataText(getActivity().getResources().getString(R.string.portfolio_chartmsg));
        chart.setNoDataTextColor(Color.WHITE);

        //Quick Links
        RelativeLayout quickLink1 = itemView.findViewById(R.id.ql_one);
        RelativeLayout quickLink2 = itemView.findViewById(R.id.ql_two);

        quickLink1.setOnClickListener(view -> Navigation.findNavController(view).navigate(R.id.action_action_portfolio_to_FAQ_ND));
        quickLink2.setOnClickListener(view -> Navigation.findNavController(view).navigate(R.id.action_action_portfolio_to_frag_broker_apply));

    }

    public void setChartSpec() {

        // These views must be found before the chart response arrives, because setChart and
        // getAccountStatement read and write their text.
        startTime = itemView.findViewById(R.id.text_startTime);
        endTime = itemView.findViewById(R.id.text_endTime);
        // Loaded from the assets each time setChartSpec runs; setChart applies it to the axis and
        // the value text.
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        tvChartInfoLable = itemView.findViewById(R.id.tvChartInfoLable);
        final TextView one_day = itemView.findViewById(R.id.text_one_day);
        final TextView one_week = itemView.findViewById(R.id.text_one_week);
        final TextView one_month = itemView.findViewById(R.id.text_one_month);
        final TextView three_month = itemView.findViewById(R.id.text_three_month);
        final TextView one_year = itemView.findViewById(R.id.text_one_year);
        final TextView two_year = itemView.findViewById(R.id.text_two_year);
        final TextView volume = itemView.findViewById(R.id.text_v);

        // The one-day button is hidden, though it still gets the shared click listener below.
        one_day.setVisibility(View.GONE);

        // The two-year button starts highlighted and as previousV, matching the initial chartPos
        // of 4.
        previousV = two_year;
        two_year.setTextColor(Color.WHITE);
        two_year.setBackgroundResource(R.drawable.roundedcorners_portfolio_blue);
        one_day.setOnClickListener(this);
        one_week.setOnClickListener(this);
        one_month.setOnClickListener(this);
        three_month.setOnClickListener(this);
        one_year.setOnClickListener(this);
        two_year.setOnClickListener(this);
        // Toggling changes only colors: the same period is redrawn with the new chartVolume value.
        // Before data arrives, chartList.get throws and the catch below just logs it.
        volume.setOnClickListener(v -> {

            if (chartVolume) {
                chartVolume = false;
                volume.setTextColor(Color.BLACK);
                volume.setBackgroundResource(0);
            } else {
                chartVolume = true;
                volume.setTextColor(Color.BLACK);
                volume.setBackgroundResource(R.drawable.roundedcorners_gray);
            }

            try {
                if (chartList.get(chartPos).size() > 0) {
                    setChart(chartPos);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });


    }

    public void getGlobalAccountBalanceChart() {


        Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String s, Object o) {
                // The dialog is dismissed here and again in FensaLioEndedRequest;
                // getAccountStatement shows it again for the second request.
                dismissProgressDialog();
                CommonMethods.largeLog("GlobalChart", o.toString() + " ");
                try {
                    // Login's XStream annotations are registered before parsing so the response
                    // XML maps onto Login. A status other than "valid", in any case, leaves the
                    // chart and list as they were.
                    xstream.processAnnotations(Login.class);
                    Login loginResponse = (Login) xstream.fromXML(o.toString());
                    if (loginResponse.getStatus().equalsIgnoreCase("valid")) {

                        // The same record list is stored at all six indexes. Periods differ only
                        // by the date filter setChart applies.
                        chartList = new ArrayList<>();
                        for (int i = 0; i < 6; i++) {
                            chartList.add(loginResponse.getData().getGlobalAccountBalanceChart().recordList);
                        }
                        try {
                            // The labels are made visible before drawing; if setChart throws, the
                            // catch clears the chart and hides them again.
                            startTime.setVisibility(View.VISIBLE);
                            endTime.setVisibility(View.VISIBLE);
                            if (chartList.get(chartPos).size() > 0) {
                                setChart(chartPos);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            chart.clear();
                            startTime.setVisibility(View.GONE);
                            endTime.setVisibility(View.GONE);
                        }


                        // Called after setChart so that startTime and endTime already hold dates,
                        // which getAccountStatement reads. It runs even when setChart failed,
                        // because that failure is caught above.
                        getAccountStatement();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception e) {
                dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {
                dismissProgressDialog();
            }

            @Override
            public void FensaLioStartedRequest() {

            }
        });
        // The dialog shows before the request is sent. If reading the saved login or its session
        // throws, the catch dismisses it.
        showProgressDialog();
        try {
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            String nin = CommonMethods.getInitialLiteral(tv_nin.getText().toString());
            enquiry.GlobalAccountBalanceChartAsync(login.getData().getSession(), nin);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    public void setChart(int position) {

        // dateValues is rebuilt on every draw so the marker view always reads dates that line up
        // with the current entries.
        dateValues = new ArrayList<>();

        SimpleDateFormat outputDatePattern = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Date start_startTime = null;
        try {
            // Expects POSN_DATE as yyyy-MM-dd for the first record. If parsing fails,
            // start_startTime stays null, and the days calculation below falls back to 0.
            start_startTime = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(chartList.get(position).get(0).POSN_DATE);
            startTime.setText(outputDatePattern.format(start_startTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SimpleDateFormat inputDatePattern = new SimpleDateFormat("yyyyMMdd", Locale.US);
            // The end label always shows the device's current date, not the date of the last
            // record.
            Date parsedDate = Calendar.getInstance().getTime();

            endTime.setText(outputDatePattern.format(parsedDate));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For index 4 the window reaches back to the first record. If that record is 400 days old,
        // diff is negative and days becomes -400 or -399, because convert truncates toward zero.
        // If start_startTime is null, getTime throws and days stays 0.
        long days = 0;
        try {
            long diff = start_startTime.getTime() - Calendar.getInstance().getTime().getTime();
            days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The chart is looked up again and fully reconfigured on every draw; none of these
        // settings depend on the chosen period.
        chart = itemView.findViewById(R.id.chart1);
        chart.setNoDataText(getActivity().getResources().getString(R.string.portfolio_chartmsg));
        // no description text
        chart.setViewPortOffsets(0, 0, 0, 0);
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);

        chart.setDoubleTapToZoomEnabled(false);

        chart.setDrawGridBackground(false);
        // no axis
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawLabels(false);
        // no legend
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getXAxis().setDrawGridLines(false);

        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setDrawAxisLine(false);

        chart.getXAxis().setDrawLabels(false);
        chart.getXAxis().setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setLabelCount(6, false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(Color.WHITE);


        ArrayList<Entry> values = new ArrayList<>();

        // x counts only kept records, so entries get x = 1, 2, 3 with no gaps for skipped dates,
        // and the k-th kept record's date sits at dateValues index k - 1.
        int x = 0;
        for (int i = 0; i < chartList.get(position).size(); i++) {
            // Each branch parses Value before its date check, so a non-numeric Value throws
            // NumberFormatException out of setChart to its caller's catch. Every checkDateInWeek
            // call also rewrites the startTime label.
            if (position == 0) {

                //day
                float val = Float.parseFloat(chartList.get(position).get(i).Value);

                // Each branch keeps a record only when its date falls between today and today plus
                // the offset. The offsets are -1, -7, -30, -90, -365 or the computed day count.
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(position).get(i).POSN_DATE, -1, startTime)) {
                    x = x + 1;
                    values.add(new Entry(x, val));
                    dateValues.add(chartList.get(position).get(i).POSN_DATE);
                }

            } else if (position == 1) {
                //week
                float val = Float.parseFloat(chartList.get(position).get(i).Value);

                if (checkDateInWeek(endTime.getText().toString(), chartList.get(position).get(i).POSN_DATE, -7, startTime)) {
                    x = x + 1;
                    values.add(new Entry(x, val));
                    dateValues.add(chartList.get(position).get(i).POSN_DATE);

                }
            } else if (position == 2) {
                //month
                float val = Float.parseFloat(chartList.get(position).get(i).Value);

                if (checkDateInWeek(endTime.getText().toString(), chartList.get(position).get(i).POSN_DATE, -30, startTime)) {
                    x = x + 1;
                    values.add(new Entry(x, val));
                    dateValues.add(chartList.get(position).get(i).POSN_DATE);

                }
            } else if (position == 3) {
                float val = Float.parseFloat(chartList.get(position).get(i).Value);

                // Index 3 is the three-month button, with a 90-day window.
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(position).get(i).POSN_DATE, -90, startTime)) {
                    x = x + 1;
                    values.add(new Entry(x, val));
                    dateValues.add(chartList.get(position).get(i).POSN_DATE);

                }
            } else if (position == 4) {
                //since the first record
                float val = Float.parseFloat(chartList.get(position).get(i).Value);

                // days is zero or negative here, computed above from the first record's date.
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(position).get(i).POSN_DATE, (int) days, startTime)) {
                    x = x + 1;
                    values.add(new Entry(x, val));
                    dateValues.add(chartList.get(position).get(i).POSN_DATE);

                }
            } else if (position == 5) {
                //one year
                float val = Float.parseFloat(chartList.get(position).get(i).Value);

                if (checkDateInWeek(endTime.getText().toString(), chartList.get(position).get(i).POSN_DATE, -365, startTime)) {
                    x = x + 1;
                    values.add(new Entry(x, val));
                    dateValues.add(chartList.get(position).get(i).POSN_DATE);

                }
            }
        }

        // With no record inside the window, the chart is cleared and shows its no-data text.
        if (values.size() > 0) {
            LineDataSet set1;

            set1 = new LineDataSet(values, "DataSet 1");

            // The loop after setData flips this mode, so the set ends up LINEAR.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(2.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.WHITE);

            if (chartVolume) {
                set1.setColor(Color.parseColor("#767778"));
                set1.setFillColor(getActivity().getResources().getColor(R.color.gray));
            } else {
                set1.setColor(Color.parseColor("#ffffff"));
                set1.setFillColor(Color.parseColor("#113674"));
            }

            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill runs from the line down to the left axis minimum, so it always reaches the
            // bottom of the plotted range.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            // create a data object with the data sets

            LineData data = new LineData(set1);
            data.setValueTypeface(tfLight);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            // set data

            try {
                // A new marker is built on each draw and carries the period index. A failure while
                // building it is swallowed, so the chart still gets its data.
                YourMarkerView mv = new YourMarkerView(getContext(), R.layout.layout_marker, position);
                chart.setMarker(mv);
            } catch (Exception ex) {

            }
            chart.setData(data);

            // Flips every data set's mode: the CUBIC_BEZIER set above becomes LINEAR.
            for (ILineDataSet iSet : ((LineData) chart.getData()).getDataSets()) {

                LineDataSet set = (LineDataSet) iSet;
                set.setMode(
                        set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                                ? LineDataSet.Mode.LINEAR
                                : LineDataSet.Mode.CUBIC_BEZIER);
            }

            // Forces a redraw with the new data and settings.
            chart.invalidate();
        } else {
            chart.clear();
        }
    }

    /**
     * Returns true when the record date todayStr lies between toDateStr plus days and toDateStr,
     * both ends included, whichever way round they are. It also writes that range start into the
     * given startTime view. With days -7, a record three days before the end gives 1 times -1, so
     * it is kept; a record ten days back gives 1 times 1, so it is dropped.
     */
    public boolean checkDateInWeek(String toDateStr, String todayStr, int days, TextView startTime) {

        java.util.Date endDate = null;
        java.util.Date today = null;
        java.util.Date inputDateObj = null;
        String rangeStartStr = "";
        try {

            String dateFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);

            endDate = sdf.parse(toDateStr);
            Calendar c = Calendar.getInstance();
            c.setTime(endDate);
            if (days == 12345) {
                // 12345 keeps the end date as the range start
            } else {
                // Calendar.add rolls over months and years, so adding -30 early in a month lands
                // in the previous month.
                c.add(Calendar.DATE, days);
            }
            // getDate formats in the device default locale, and the result is parsed back here
            // with Locale.US.
            rangeStartStr = getDate(c);

            inputDateObj = sdf.parse(rangeStartStr);


        } catch (ParseException e) {
            e.printStackTrace();
        }


        // todayStr holds the record date, parsed in the same yyyy-MM-dd format. A parse failure is
        // only logged and leaves today null, so compareTo below throws NullPointerException to the
        // caller.
        try {

            String dateFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);

            today = sdf.parse(todayStr);
            Calendar c = Calendar.getInstance();
            c.setTime(today);

            todayStr = getDate(c);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Every call overwrites the start label, so after setChart's loop it shows the start of
        // the selected window rather than the first record's date.
        startTime.setText(rangeStartStr);

        // Date.compareTo returns -1, 0 or 1. The product is 0 when the record falls on either
        // bound, -1 when it lies strictly between them, and 1 when it lies on the same side of
        // both.
        int ok_date = endDate.compareTo(today);
        int status_date = inputDateObj.compareTo(today);

        int status = status_date * ok_date;

        boolean check = false;

        if (status <= 0) {
            //Date is in range
            check = true;
        } else {
            check = false;
        }

        return check;

    }

    /**
     * Formats the calendar's time as yyyy-MM-dd, using the device default locale.
     */
    public static String getDate(Calendar calendar) {

        Date date = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        return sdf.format(date);

    }

    /**
     * Tooltip for a highlighted chart point that writes the point's value and its record date into
     * tvContent.
     */
    public class YourMarkerView extends MarkerView {

        private TextView tvContent;
        private MPPointF mOffset;
        int pos;

        /**
         * position is stored in pos. The layout must contain a tvContent TextView, or findViewById
         * returns null.
         */
        public YourMarkerView(Context context, int layoutResource, int position) {
            super(context, layoutResource);
            // this markerview only displays a textview
            tvContent = findViewById(R.id.tvContent);
            this.pos = position;

        }

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {


            String date = "";
            // e.getX() is 1-based because setChart starts x at 1, so x - 1 indexes dateValues. A
            // missing index is caught, and the date part stays empty.
            try {

                SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Date parsedDate = date_format.parse(dateValues.get(((int) e.getX()) - 1));

                SimpleDateFormat outputDatePattern = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                date = outputDatePattern.format(parsedDate);


            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Uses the default Locale.US number format, with at most three fraction digits, so
            // 1500.5 becomes "1,500.5".
            String date1 = NumberFormat.getNumberInstance(Locale.US).format(e.getY());

            tvContent.setText("" + date1 + " at " + date);
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {

            // Computed once, on the first call, from the marker's measured size, and then reused.
            if (mOffset == null) {
                // center the marker horizontally, above the point
                mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
            }

            return mOffset;
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            // x is capped at 600 pixels and y is not used, so the marker is drawn along the top of
            // the chart, at most 600 pixels in.
            if (posX > 600) {
                posX = 600;
            }
            try {
                // Translate, draw, then translate back, so the canvas returns to its earlier
                // origin for the rest of the chart's drawing.
                canvas.translate(posX, 0);
                draw(canvas);
                canvas.translate(-posX, -0);

            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

    }

    @Override
    public void onClick(View v) {
        // Moves the highlight from previousV to the tapped button, then picks the period index:
        // the one-year button maps to 5 and the two-year button to 4. Any exception, including
        // chartList.get before the chart response, is logged, and previousV is then left
        // unchanged.
        try {
            ((TextView) previousV).setTextColor(Color.WHITE);
            ((TextView) previousV).setBackgroundResource(0);

            ((TextView) v).setTextColor(Color.WHITE);
            ((TextView) v).setBackgroundResource(R.drawable.roundedcorners_portfolio_blue);

            // Each period button sets chartPos and redraws the chart when data exists.
            switch (v.getId()) {

                case R.id.text_one_day:
                    chartPos = 0;
                    if (chartList.get(0).size() > 0) {
                        setChart(0);
                    }
                    break;

                case R.id.text_one_week:
                    chartPos = 1;
                    if (chartList.get(1).size() > 0) {
                        setChart(1);
                    }
                    break;

                case R.id.text_one_month:
                    chartPos = 2;
                    if (chartList.get(2).size() > 0) {
                        setChart(2);
                    }
                    break;

                case R.id.text_three_month:
                    chartPos = 3;
                    if (chartList.get(3).size() > 0) {
                        setChart(3);
                    }
                    break;

                case R.id.text_one_year:
                    chartPos = 5;
                    if (chartList.get(5).size() > 0) {
                        setChart(5);
                    }
                    break;

                case R.id.text_two_year:
                    chartPos = 4;
                    if (chartList.get(4).size() > 0) {
                        setChart(4);
                    }
                    break;

                default:
                    break;

            }

            previousV = v;

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Loads the holdings for the NIN in tv_nin. The response string is decrypted with RNCryptor
     * using Constants.encryptionPassword, then parsed by Gson into AccountBalancePortfolio, and
     * its investor balances go to bindData.
     */
    private void getAccountStatement() {

        if (CommonMethods.isOnline(getActivity())) {

            Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
                @Override
                public void FensaLioFinished(String s, Object o) {
                    dismissProgressDialog();
                    // Made visible first so a list hidden by an earlier failure shows again; the
                    // catch below hides it on any decrypt, parse or bind failure.
                    accountRecycler.setVisibility(View.VISIBLE);
                    try {

                        CommonMethods.largeLog("Response", "ENC" + o.toString());


                        xstream.processAnnotations(Login.class);

                        RNCryptorNative rncryptor = new RNCryptorNative();
                        String decryptData = rncryptor.decrypt(o.toString(), Constants.encryptionPassword);
                        String decryptedString = new String(decryptData);
                        CommonMethods.largeLog("Response", "ENC" + decryptedString);


                        ArrayList<BrokerStatementPortfolioNew> brokerStatementPortfolio = (ArrayList<BrokerStatementPortfolioNew>) new Gson().fromJson(decryptedString, AccountBalancePortfolio.class).getInvestorBalance();

                        // A null balance list still goes through bindData, with an empty list. Its
                        // get(0) throws, so the catch ends up hiding the recycler and showing
                        // noData.
                        if (brokerStatementPortfolio != null) {
                            noData.setVisibility(View.GONE);
                            bindData(brokerStatementPortfolio);
                        } else {
                            bindData(new ArrayList<>());
                            noData.setVisibility(View.VISIBLE);
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                        accountRecycler.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void FensaLioFinishedWithException(Exception e) {
                    dismissProgressDialog();

                }

                @Override
                public void FensaLioEndedRequest() {

                }

                @Override
                public void FensaLioStartedRequest() {

                }
            });

            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat simpleFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            String nin = CommonMethods.getInitialLiteral(tv_nin.getText().toString());
            // brokerCode and csdacc are derived from "All" and appear only in the log line below.
            String brokerCode = CommonMethods.getInitialLiteral("All");
            String csdacc = CommonMethods.getInitialLiteral("All");

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date todayDate = Calendar.getInstance().getTime();
            // Both dates are reformatted from the chart labels. If either parse fails, endDate
            // keeps today's date.
            String startDate = startTime.getText().toString();
            String endDate = dateFormat.format(todayDate);
            try {
                startDate = simpleFormatter.format(simple.parse(startTime.getText().toString()));
                endDate = simpleFormatter.format(simple.parse(endTime.getText().toString()));

            } catch (ParseException e1) {
                e1.printStackTrace();
            }

            CommonMethods.largeLog("parameters", nin + "*" + brokerCode + "*" + csdacc + "*" + startDate + "*" + endDate);
            showProgressDialog();
            try {
                // Besides the session, the request carries nin, endDate and the literal "0";
                // startDate appears only in the log line above.
                enquiry.GlobalAccountBalanceEncryptedAsync(login.getData().getSession(), nin, endDate, "0");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // When offline, no request is sent and the progress dialog is not shown.
            CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
        }


    }

    /**
     * Sums getAEDVALUE over all records into tv_amount, so 1000.25 and 250.5 show as 1,250.75. The
     * currency comes from the first record, so an empty list throws at get(0). Records are then
     * grouped by symbol into GlobalHeaderPortFolio headers, sorted and handed to Portfolio_RA.
     */
    private void bindData(ArrayList<BrokerStatementPortfolioNew> brokerStatementPortfolio) {
        double response = 0.0;
        for (int i = 0; i < brokerStatementPortfolio.size(); i++) {
            response = response + brokerStatementPortfolio.get(i).getAEDVALUE();
        }
        tv_amount.setText(formatter.format(response));
        tv_currency.setText(brokerStatementPortfolio.get(0).getCurrency());


        // The set keys take the form "SYMBOL (price)", with the price in valueFormatter's three
        // decimals. LinkedHashSet drops repeats and keeps first-seen order. A symbol listed with
        // two different prices yields two keys, and so two headers with the same children.
        LinkedHashSet<String> itemList1 = new LinkedHashSet<>();
        for (int i = 0; i < brokerStatementPortfolio.size(); i++) {
            itemList1.add(brokerStatementPortfolio.get(i).getSymbol().trim() + " (" + valueFormatter.format(brokerStatementPortfolio.get(i).getCurrentTradePrice()) + ")");

        }
        List<GlobalHeaderPortFolio> tradesDataMasterItem = new ArrayList<>();
        for (String item : itemList1) {
            // Cutting at the first '(' recovers the symbol, which is then matched
            // case-insensitively against every trimmed record symbol; the first match becomes the
            // header's lead record.
            if (item.contains("("))
                item = item.split("\\(")[0].trim();
            ArrayList<BrokerStatementPortfolioNew> childTrades = new ArrayList<>();

            for (int j = 0; j < brokerStatementPortfolio.size(); j++) {
                if (item.equalsIgnoreCase(brokerStatementPortfolio.get(j).getSymbol().trim())) {
                    childTrades.add(brokerStatementPortfolio.get(j));
                }
            }
            tradesDataMasterItem.add(new GlobalHeaderPortFolio(childTrades.get(0), childTrades));
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        OnGlobalItemClickListenerPortfolioNew orderRecyclerClickListener = new OnGlobalItemClickListenerPortfolioNew() {


            @Override
            public void onTradeItemClick(BrokerStatementPortfolioNew itemObject) {
                // Only the four balance fields are copied into a BrokerStatement, which goes to
                // the details screen as the Serializable "details" argument.
                BrokerStatement masterItem = new BrokerStatement();
                masterItem.setCurrentBalance(itemObject.getCurrentBalance());
                masterItem.setFrozen(itemObject.getFrozen());
                masterItem.setPledged(itemObject.getPledged());
                masterItem.setPending(itemObject.getPending());

                Bundle args = new Bundle();
                args.putSerializable("details", masterItem);

                Navigation.findNavController(getView()).navigate(R.id.action_action_portfolio_to_statementAccountDetailsFragment, args);
            }

            @Override
            public void onInfoIconClick(BrokerStatementPortfolioNew itemObject) {
                openInfoBottomSheet();
            }

            // The note is the localized text followed by a fixed contact line; the sheet is shown
            // with the child fragment manager and an empty tag.
            private void openInfoBottomSheet() {
                String note = getString(R.string.format_portfolio_xcube_note) + " 600000000 / support@portfolio-help.example";
                GenericBottomSheetWithText sheet = GenericBottomSheetWithText.Companion.newInstance(note);
                sheet.show(getChildFragmentManager(), "");
            }

        };
        // Headers are sorted by getTitle with String.compareTo, which is case-sensitive, so
        // uppercase letters sort before lowercase.
        Collections.sort(tradesDataMasterItem, new SymbolAscComparator());
        Portfolio_RA recyclerViewAdapter = new Portfolio_RA(tradesDataMasterItem, getActivity(), orderRecyclerClickListener);
        accountRecycler.setLayoutManager(linearLayoutManager);
        accountRecycler.setAdapter(recyclerViewAdapter);

    }

    /**
     * Show and dismiss both go through ProgressDialog.getInstance() rather than a field, so no
     * dialog reference is kept in this class.
     */
    protected void showProgressDialog() {
        ProgressDialog progressDialog = ProgressDialog.getInstance();
        progressDialog.displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog progressDialog = ProgressDialog.getInstance();
        progressDialog.dismissProgressDialog();
    }

    /**
     * Orders headers by getTitle in ascending order; a null title on either side throws
     * NullPointerException.
     */
    public class SymbolAscComparator implements Comparator<GlobalHeaderPortFolio> {

        @Override
        public int compare(GlobalHeaderPortFolio lhs, GlobalHeaderPortFolio rhs) {

            String strA = lhs.getTitle();
            String strB = rhs.getTitle();

            return strA.compareTo(strB);
        }
    }

    /**
     * Title-cases each run of ASCII letters: the first letter becomes upper case, the rest lower
     * case, and everything else is copied as it is. For example "ALPHA beta-GAMMA7x" becomes
     * "Alpha Beta-Gamma7X".
     */
    private String capitalize(String line) {
        StringBuffer result = new StringBuffer();
        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(line);
        while (matcher.find())
            matcher.appendReplacement(result, matcher.group(1)
                    .toUpperCase() + matcher.group(2).toLowerCase());
        // appendTail adds whatever follows the last match, so trailing digits or punctuation are
        // kept.
        return matcher.appendTail(result).toString();
    }

}
