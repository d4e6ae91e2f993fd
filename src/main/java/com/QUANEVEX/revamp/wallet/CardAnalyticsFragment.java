/*
 * Shows charts of debit totals for the card selected in IVestorCardFragment: a pie of the rows
 * flagged MCC, a proportional bar of four cash-flow categories, and a list giving every row's
 * share. onCreateView wires a period picker and a year/month toggle, then loadCurrentYear asks for
 * the current calendar year. Every request goes through getChartData. Its callback parses the XML
 * reply into Login, stores the rows in eListTemp, and redraws through setDonut (which calls
 * setData) and setBar (which calls setRV). PreviousSelectedDate, a yyyy-MM-dd string, is the
 * anchor that the picker and the toggle read and the picker rewrites. The toggle decides whether a
 * whole year or a single month is requested.
 */
package com.QUANEVEX.revamp.wallet;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.LoginActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.ChartModel;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.revamp.adapters.CardAnalytics_RA_ND;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.github.mikephil.charting.animation.EasingFunction;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.snackbar.Snackbar;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the chart's selection listener so that taps on pie slices reach onValueSelected.
 * setDonut registers this fragment on the chart.
 */
public class CardAnalyticsFragment extends Fragment implements OnChartValueSelectedListener {
    PieChart chart;
    Toolbar toolbar;
    TextView tv_card_balance;
    View itemView;
    LinearLayout barChart, ll_norecord;
    RelativeLayout main_rl;
    Typeface tfRegular;
    Typeface tfLight;
    List<DefaultModel> rvList;
    RecyclerView rv;
    protected final String[] parties = new String[]{
            "Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G", "Party H",
            "Party I", "Party J", "Party K", "Party L", "Party M", "Party N", "Party O", "Party P",
            "Party Q", "Party R", "Party S", "Party T", "Party U", "Party V", "Party W", "Party X",
            "Party Y", "Party Z"
    };
    /**
     * Holds the TotalDebit of the last matching row for each of the four cash-flow categories.
     * setBar writes these values and the bar click listeners read them. They are not cleared
     * between responses.
     */
    float totalDeposits = 0, totalWithdrawals = 0, totalPos = 0, totalDividends = 0;
    XStream xstream;
    /**
     * Holds the rows of the last reply whose status was "valid" and starts empty. setData, setBar
     * and onValueSelected all read it, so a failed reply leaves the previous rows in place for the
     * next redraw.
     */
    List<ChartModel> eListTemp = new ArrayList();
    Login EData;
    TextView startDate;
    ToggleButton toggleButton;
    TextView tv_interactivechart;
    /**
     * Holds the yyyy-MM-dd anchor for the selected period. loadCurrentYear sets it to today's
     * date, and a date pick sets it to the first day of the picked month.
     */
    String PreviousSelectedDate;
    /**
     * Holds the language code of the current configuration locale. Formatters use English when it
     * equals "en" and Arabic for any other value. The legend is centred only for "ar".
     */
    String language;

    public CardAnalyticsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.cardanalytics_nd, container, false);
        CommonMethods.setWindow(R.color.white, getActivity());
        Configuration configuration = getResources().getConfiguration();
        language = configuration.locale.getLanguage();

        barChart = itemView.findViewById(R.id.barChart);
        barChart.setVisibility(View.GONE);
        tv_card_balance = itemView.findViewById(R.id.tv_card_balance);
        // Any failure reading the balance array falls back to showing "0.0", for example a null
        // array or a cardPosition outside its bounds.
        try {
            tv_card_balance.setText(IVestorCardFragment.balance_arr[IVestorCardFragment.cardPosition]);
        } catch (Exception e) {
            e.printStackTrace();
            tv_card_balance.setText("0.0");
        }


        main_rl = itemView.findViewById(R.id.main_rl);
        ll_norecord = itemView.findViewById(R.id.ll_norecord);
        chart = itemView.findViewById(R.id.chart1);
        toolbar = itemView.findViewById(R.id.toolbar);
        TextView lable = toolbar.findViewById(R.id.title);
        lable.setText(getString(R.string.MyiVESTOR_CardAnalytics));
        tv_interactivechart = itemView.findViewById(R.id.tv_interactivechart);

        // Built once for each view creation and reused by every reply in getChartData. The
        // permissions must be added before the first fromXML call.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything by default
        xstream.addPermission(NullPermission.NULL); //allow references to null object
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow all primitive types
        xstream.allowTypeHierarchy(Login.class); //allow a class using inheritance
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"}); //allow a package

        startDate = itemView.findViewById(R.id.startDate);
        // Opens a month picker whose initial month comes from PreviousSelectedDate. It then
        // requests either that month or its whole year, depending on the toggle.
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PreviousSelectedDate must already be a yyyy-MM-dd string. loadCurrentYear()
                // sets it before any click can happen; otherwise parsing would throw.
                int year = Integer.parseInt(PreviousSelectedDate.split("-")[0]);
                int month = Integer.parseInt(PreviousSelectedDate.split("-")[1]) - 1;

                // The day is fixed at 1, so the calendar points at the first of the anchor month.
                // The time of day stays at the current time.
                Calendar shownMonth = Calendar.getInstance(new Locale("en"));
                shownMonth.set(Calendar.YEAR, year);
                shownMonth.set(Calendar.MONTH, month);
                shownMonth.set(Calendar.DATE, 01);

                CommonMethods.displaySpecificDatePickerDialog(getActivity(), new OnDateSelectionListener() {
                    @Override
                    public void onDateSelected(String date) {
                        // The year is taken from the third dash-separated field and the month from
                        // the second. The picker's string is therefore read as day-month-year,
                        // unlike the yyyy-MM-dd anchor.
                        int year = Integer.parseInt(date.split("-")[2]);
                        int month = Integer.parseInt(date.split("-")[1]) - 1;

                        Calendar pickedMonth = Calendar.getInstance(new Locale("en"));
                        pickedMonth.set(Calendar.YEAR, year);
                        pickedMonth.set(Calendar.MONTH, month);
                        pickedMonth.set(Calendar.DATE, 01);

                        SimpleDateFormat monthYearFormat;
                        if (language.equals("en")) {
                            monthYearFormat = new SimpleDateFormat("MMMM yyyy", new Locale("en"));
                        } else {
                            monthYearFormat = new SimpleDateFormat("MMMM yyyy", new Locale("ar"));
                        }

                        startDate.setText(monthYearFormat.format(pickedMonth.getTime()));
                        // The first day of the picked month, in yyyy-MM-dd form, becomes both the
                        // begin date and the new anchor. In a 30-day month this gives a begin of
                        // yyyy-MM-01 and an end of yyyy-MM-30.
                        SimpleDateFormat sdf_ = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                        String GETEDate = sdf_.format(pickedMonth.getTime());
                        String GETSDate;
                        GETSDate = GETEDate;
                        PreviousSelectedDate = GETSDate;

                        // The day is set to the last day of the picked month, while the year and
                        // month come from the picked date.
                        pickedMonth.set(Calendar.DATE, pickedMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
                        GETEDate = sdf_.format(pickedMonth.getTime());

                        // In year mode the picked month only chooses the year. The label becomes
                        // the year and the range runs from January 1 to December 31.
                        if (toggleButton.isChecked()) {
                            SimpleDateFormat sdf_1 = new SimpleDateFormat("yyyy", new Locale("en"));
                            SimpleDateFormat sdf;
                            if (language.equals("en")) {
                                sdf = new SimpleDateFormat("yyyy", new Locale("en"));
                            } else {
                                sdf = new SimpleDateFormat("yyyy", new Locale("ar"));
                            }
                            startDate.setText(sdf.format(pickedMonth.getTime()));
                            // getChartData takes the end date first and the begin date second.
                            // Here the end is "yyyy-12-31" and the begin is "yyyy-01-01".
                            getChartData(sdf_1.format(pickedMonth.getTime()) + "-12-31", sdf_1.format(pickedMonth.getTime()) + "-01-01");
                        } else {
                            getChartData(GETEDate, GETSDate);

                        }


                    }
                }, false, shownMonth);
            }
        });
        // Assigned here, before loadCurrentYear runs, so the picker callback can read isChecked as
        // soon as any pick occurs.
        toggleButton = itemView.findViewById(R.id.toggleButton);
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Rebuilds the request from the stored anchor whenever the mode changes. No new
                // date is chosen, so switching back and forth keeps the same year or month.
                int year = Integer.parseInt(PreviousSelectedDate.split("-")[0]);
                int month = Integer.parseInt(PreviousSelectedDate.split("-")[1]) - 1;


                Calendar storedMonth = Calendar.getInstance(new Locale("en"));
                storedMonth.set(Calendar.YEAR, year);
                storedMonth.set(Calendar.MONTH, month);
                storedMonth.set(Calendar.DATE, 01);

                if (isChecked) {
                    startDate.setText(year + "");
                    // Year mode requests the whole calendar year of the anchor and shows just the
                    // year number.
                    getChartData(year + "-12-31", year + "-01-01");
                } else {
                    // Month mode moves to the last day of the anchor month for the end date. The
                    // anchor string itself is passed unchanged as the begin date.
                    storedMonth.set(Calendar.DATE, storedMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
                    getChartData(new SimpleDateFormat("yyyy-MM-dd", new Locale("en")).format(storedMonth.getTime()), PreviousSelectedDate);
                    SimpleDateFormat monthYearFormat;
                    if (language.equals("en")) {
                        monthYearFormat = new SimpleDateFormat("MMMM yyyy", new Locale("en"));
                    } else {
                        monthYearFormat = new SimpleDateFormat("MMMM yyyy", new Locale("ar"));
                    }
                    startDate.setText(monthYearFormat.format(storedMonth.getTime()));
                }

            }
        });


        // Runs last, after both listeners exist, and makes the first request for the current year.
        loadCurrentYear();
        return itemView;
    }

    /**
     * Requests a range whose end argument is Previous30Days of today and whose begin argument is
     * the first day of the current month. It then sets the anchor to today and the label to the
     * current month and year.
     */
    private void firstTimeCalling() {
        String sdf_next = getCurrentDate("en");
        int year = Integer.parseInt(sdf_next.split("-")[0]);
        int month = Integer.parseInt(sdf_next.split("-")[1]) - 1;

        Calendar mCalendar = Calendar.getInstance(new Locale("en"));
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DATE, 01);
        final SimpleDateFormat sdf_ = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));

        String mSDate = Previous30Days(new Date(), "en");
        String mEDate = sdf_.format(mCalendar.getTime());
        getChartData(mSDate, mEDate);
        PreviousSelectedDate = getCurrentDate("en");
        if (language.equals("en")) {
            startDate.setText(getCurrentMonthYear("en"));
        } else {
            startDate.setText(getCurrentMonthYear("ar"));
        }

    }

    /**
     * Sets the anchor to today, shows the month-and-year label, and then replaces that label with
     * the bare year. It requests January 1 to December 31 of the current year.
     */
    private void loadCurrentYear() {
        String sdf_next = getCurrentDate("en");
        int year = Integer.parseInt(sdf_next.split("-")[0]);
        int month = Integer.parseInt(sdf_next.split("-")[1]) - 1;

        Calendar mCalendar = Calendar.getInstance(new Locale("en"));
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DATE, 01);
        final SimpleDateFormat sdf_ = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        PreviousSelectedDate = getCurrentDate("en");
        if (language.equals("en")) {
            startDate.setText(getCurrentMonthYear("en"));
        } else {
            startDate.setText(getCurrentMonthYear("ar"));
        }

        int year1 = Integer.parseInt(PreviousSelectedDate.split("-")[0]);
        int month1 = Integer.parseInt(PreviousSelectedDate.split("-")[1]) - 1;

        Calendar m_Calendar = Calendar.getInstance(new Locale("en"));
        m_Calendar.set(Calendar.YEAR, year1);
        m_Calendar.set(Calendar.MONTH, month1);
        m_Calendar.set(Calendar.DATE, 01);
        startDate.setText(year1 + "");
        getChartData(year1 + "-12-31", year1 + "-01-01");

    }

    /**
     * Loads both typefaces from assets on every call and configures a pie without a centre hole,
     * with rotation disabled and tap highlighting enabled. It then fills the data through setData.
     * It must run after eListTemp is updated, because setData reads that list.
     */
    private void setDonut() {
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        // With percent values on, the library passes each slice's share of the total to
        // MyValueFormatter rather than the raw TotalDebit.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setCenterTextTypeface(tfLight);
        chart.setDrawHoleEnabled(false);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        // Animates the Y axis over 1400 milliseconds using the EaseInOutQuad curve defined at the
        // bottom of this class. The field is initialised at construction, so it is set before this
        // call.
        chart.animateY(1400, EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        if (language.equals("ar")) {
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        } else {
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        }
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        chart.getLegend().setWordWrapEnabled(true);

        // entry label styling
        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTypeface(tfRegular);
        chart.setEntryLabelTextSize(9f);
        setData();

    }

    /**
     * Draws a single row split in proportion among the four cash-flow categories, attaches
     * Snackbar listeners showing each category's amount, and builds the list rows for setRV. Every
     * category view is hidden first and shown again only if a matching row exists in eListTemp.
     */
    private void setBar() {


        LinearLayout ll_cashflow = itemView.findViewById(R.id.ll_cashflow);
        TextView deposits = itemView.findViewById(R.id.tv_deposits);
        TextView withdrawal = itemView.findViewById(R.id.tv_withdrawal);
        TextView pos = itemView.findViewById(R.id.tv_pos);
        TextView dividend = itemView.findViewById(R.id.tv_dividend);

        deposits.setVisibility(View.GONE);
        withdrawal.setVisibility(View.GONE);
        pos.setVisibility(View.GONE);
        dividend.setVisibility(View.GONE);

        TextView lable_deposits = itemView.findViewById(R.id.lable_deposits);
        TextView lable_withdrawal = itemView.findViewById(R.id.lable_withdrawal);
        TextView lable_pos = itemView.findViewById(R.id.lable_pos);
        TextView lable_dividend = itemView.findViewById(R.id.lable_dividend);

        lable_deposits.setVisibility(View.GONE);
        lable_withdrawal.setVisibility(View.GONE);
        lable_pos.setVisibility(View.GONE);
        lable_dividend.setVisibility(View.GONE);


        TextView box_deposits = itemView.findViewById(R.id.box_deposits);
        TextView box_withdrawal = itemView.findViewById(R.id.box_withdrawal);
        TextView box_pos = itemView.findViewById(R.id.box_pos);
        TextView box_dividend = itemView.findViewById(R.id.box_dividend);

        box_deposits.setVisibility(View.GONE);
        box_withdrawal.setVisibility(View.GONE);
        box_pos.setVisibility(View.GONE);
        box_dividend.setVisibility(View.GONE);

        // Sums only rows whose MCC_Cat matches one of the four categories, compared without regard
        // to case. Rows in any other category do not count toward the bar.
        float total = 0;

        // Float.parseFloat is applied to TotalDebit, so a non-numeric value throws here. setBar
        // has no catch of its own.
        for (int i = 0; i < eListTemp.size(); i++) {
            if (eListTemp.get(i).MCC_Cat.equalsIgnoreCase("Deposits")) {
                lable_deposits.setVisibility(View.VISIBLE);
                deposits.setVisibility(View.VISIBLE);
                box_deposits.setVisibility(View.VISIBLE);
                total = total + Float.parseFloat(eListTemp.get(i).TotalDebit);

            } else if (eListTemp.get(i).MCC_Cat.equalsIgnoreCase("Withdrawals")) {
                lable_withdrawal.setVisibility(View.VISIBLE);
                withdrawal.setVisibility(View.VISIBLE);
                box_withdrawal.setVisibility(View.VISIBLE);
                total = total + Float.parseFloat(eListTemp.get(i).TotalDebit);

            } else if (eListTemp.get(i).MCC_Cat.equalsIgnoreCase("POS")) {
                lable_pos.setVisibility(View.VISIBLE);
                pos.setVisibility(View.VISIBLE);
                box_pos.setVisibility(View.VISIBLE);
                total = total + Float.parseFloat(eListTemp.get(i).TotalDebit);

            } else if (eListTemp.get(i).MCC_Cat.equalsIgnoreCase("Dividend Payouts")) {
                dividend.setVisibility(View.VISIBLE);
                lable_dividend.setVisibility(View.VISIBLE);
                total = total + Float.parseFloat(eListTemp.get(i).TotalDebit);
                box_dividend.setVisibility(View.VISIBLE);

            }

        }

        // Gives the container a fixed height from the thirtyfive dimension and a weight of 100
        // inside its own parent.
        float main_height = getResources().getDimension(R.dimen.thirtyfive);
        LinearLayout.LayoutParams main_param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Math.round(main_height),
                100f
        );
        ll_cashflow.setLayoutParams(main_param);

        // Gives every bar segment a zero width and zero weight first. A category with no matching
        // row therefore stays at zero width as well as hidden.
        float height = getResources().getDimension(R.dimen.rc_header_height);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0,
                Math.round(height), 0f);
        deposits.setLayoutParams(param);
        pos.setLayoutParams(param);
        withdrawal.setLayoutParams(param);
        dividend.setLayoutParams(param);


        // Each segment's weight is its percentage of total, so widths share the row
        // proportionally. For example, Deposits 300 and POS 100 give a total of 400, weights 75
        // and 25, and labels "75.00%" and "25.00%". If a category appears twice, the later row
        // wins.
        for (int i = 0; i < eListTemp.size(); i++) {
            if (eListTemp.get(i).MCC_Cat.equalsIgnoreCase("Deposits")) {
                float depositsBarSize = ((Float.parseFloat(eListTemp.get(i).TotalDebit) * 100) / total);
                LinearLayout.LayoutParams param_deposits = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                        depositsBarSize);
                deposits.setLayoutParams(param_deposits);
                deposits.setText(String.format("%.2f", depositsBarSize) + "%");
                totalDeposits = Float.valueOf(eListTemp.get(i).TotalDebit);
            } else if (eListTemp.get(i).MCC_Cat.equalsIgnoreCase("Withdrawals")) {
                float withdrawalBarSize = ((Float.parseFloat(eListTemp.get(i).TotalDebit) * 100) / total);
                LinearLayout.LayoutParams param_withdrawal = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                        withdrawalBarSize);
                withdrawal.setLayoutParams(param_withdrawal);
                withdrawal.setText(String.format("%.2f", withdrawalBarSize) + "%");
                totalWithdrawals = Float.valueOf(eListTemp.get(i).TotalDebit);
            } else if (eListTemp.get(i).MCC_Cat.equalsIgnoreCase("POS")) {
                float posBarSize = ((Float.parseFloat(eListTemp.get(i).TotalDebit) * 100) / total);
                LinearLayout.LayoutParams param_pos = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                        posBarSize);
                pos.setLayoutParams(param_pos);
                pos.setText(String.format("%.2f", posBarSize) + "%");
                totalPos = Float.valueOf(eListTemp.get(i).TotalDebit);
            } else if (eListTemp.get(i).MCC_Cat.equalsIgnoreCase("Dividend Payouts")) {
                float dividendBarSize = ((Float.parseFloat(eListTemp.get(i).TotalDebit) * 100) / total);
                LinearLayout.LayoutParams param_dividend = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                        dividendBarSize);
                dividend.setLayoutParams(param_dividend);
                dividend.setText(String.format("%.2f", dividendBarSize) + "%");
                totalDividends = Float.valueOf(eListTemp.get(i).TotalDebit);
            }

        }


        // Each listener reads its field at click time, so it shows the amount stored by the most
        // recent setBar call, formatted to two decimals and followed by the currency string.
        deposits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Snackbar.make(main_rl, getString(R.string.CardAnalytics_Cat1) + " : " + String.format("%.2f", totalDeposits) + " " + getString(R.string.iVESTOR_AED), Snackbar.LENGTH_LONG).show();
            }
        });
        withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Snackbar.make(main_rl, getString(R.string.CardAnalytics_Cat2) + " : " + String.format("%.2f", totalWithdrawals) + " " + getString(R.string.iVESTOR_AED), Snackbar.LENGTH_LONG).show();
            }
        });
        pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Snackbar.make(main_rl, getString(R.string.CardAnalytics_Cat3) + " : " + String.format("%.2f", totalPos) + " " + getString(R.string.iVESTOR_AED), Snackbar.LENGTH_LONG).show();
            }
        });
        dividend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Snackbar.make(main_rl, getString(R.string.CardAnalytics_Cat4) + " : " + String.format("%.2f", totalDividends) + " " + getString(R.string.iVESTOR_AED), Snackbar.LENGTH_LONG).show();

            }
        });

        // Recycler view

        rvList = new ArrayList<>();
        // totalDebit adds up every row of the list; each row's percentage is its share of it.
        float totalDebit = 0;
        // Unlike total above, this sums every row, including the MCC rows. The list percentages
        // can therefore differ from the bar percentages for the same category.
        for (int i = 0; i < eListTemp.size(); i++) {
            totalDebit = totalDebit + Float.parseFloat(eListTemp.get(i).TotalDebit);

        }
        for (int i = 0; i < eListTemp.size(); i++) {
            float RCSize = ((Float.parseFloat(eListTemp.get(i).TotalDebit) * 100) / totalDebit);
            // The title joins the category with the raw TotalDebit text. The value is that row's
            // share to two decimals, for example "25.00%".
            DefaultModel Obj = new DefaultModel(eListTemp.get(i).MCC_Cat + " : " + eListTemp.get(i).TotalDebit, String.format("%.2f", RCSize) + "%");
            rvList.add(Obj);
        }
        setRV(rvList);

    }

    /**
     * Sends an asynchronous statement-chart request for the selected card. The end date is the
     * first parameter and the begin date the second, and both use yyyy-MM-dd form. The progress
     * dialog shows until a reply or exception arrives. On a finished reply, the charts are
     * redrawn.
     */
    public void getChartData(String endDate, String beginDate) {
        Enquiry proxy = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioStartedRequest() {

            }

            @Override
            public void FensaLioFinished(String s, Object o) {
                // The dialog is dismissed before parsing, so it closes even if parsing throws.
                dismissProgressDialog();
                try {

                    dismissProgressDialog();
                    xstream.processAnnotations(Login.class);
                    // The XStream instance only accepts null, primitives, Login's hierarchy and
                    // com.QUANEVEX types. A response naming any other class throws and ends in the
                    // catch below.
                    EData = (Login) xstream.fromXML(o.toString());
                    // The status is compared without regard to case. Only "valid" replaces
                    // eListTemp and shows the chart views.
                    if (EData
                            .getStatus()
                            .equalsIgnoreCase("valid")) {
                        // A fresh list replaces the old one, so the rows of earlier replies never
                        // mix with the new rows.
                        eListTemp = new ArrayList();
                        eListTemp.addAll(EData.getData().getStatementChart().chartList);
                        chart.setVisibility(View.VISIBLE);
                        tv_interactivechart.setVisibility(View.VISIBLE);
                        barChart.setVisibility(View.VISIBLE);
                        ll_norecord.setVisibility(View.GONE);
                    } else if (EData.getStatus().equalsIgnoreCase("session expired")) {
                        Toast.makeText(getActivity(), getString(R.string.iVESTOR_SessionExpired), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        CommonMethods.displayOKDialogue(getActivity(), EData.getData().getDescription());
                        chart.setVisibility(View.GONE);
                        tv_interactivechart.setVisibility(View.GONE);
                        barChart.setVisibility(View.GONE);
                        ll_norecord.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar.make(main_rl, "No Record Available", Snackbar.LENGTH_LONG).show();
                    chart.setVisibility(View.GONE);
                    ll_norecord.setVisibility(View.VISIBLE);
                    barChart.setVisibility(View.GONE);
                    tv_interactivechart.setVisibility(View.GONE);


                }
                // These calls run after every finished reply, including failures. On a failure
                // they redraw from the eListTemp left by the last valid reply, or from an empty
                // list.
                setDonut();
                setBar();

            }

            // Only the dialog is closed on a transport exception. eListTemp and the charts are not
            // touched.
            @Override
            public void FensaLioFinishedWithException(Exception e) {
                dismissProgressDialog();

            }

            @Override
            public void FensaLioEndedRequest() {

            }
        });
        // The dialog is shown before the saved session is read. The catch below closes it again if
        // the request cannot be sent.
        showProgressDialog();
        try {
            // The session is read from the stored "login" object. The NIN comes from the card at
            // IVestorCardFragment.cardPosition.
            Login getDataID = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            UserCode rootNin = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
            CommonMethods.getRootNin(rootNin);
            // The web service receives the session, the NIN, the begin date and the end date, in
            // that order. This is the reverse of getChartData's own date parameters.
            proxy.GetiVESTORStatement_ChartAsync(getDataID.getData().getSession(),
                    IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).NIN, beginDate, endDate);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }

    }

    /**
     * A null entry is ignored. Otherwise the tapped slice's category is translated to a localised
     * name and shown with the slice's raw value.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
        // Each pie entry carries the eListTemp row it was built from, so the category is read
        // from that row.
        String category = ((ChartModel) e.getData()).MCC_Cat.toUpperCase();
        if (category.contains("FOOD")) {
            category = getActivity().getString(R.string.Merchant_Cat1);
        } else if (category.contains("CLOTHING")) {
            category = getActivity().getString(R.string.Merchant_Cat2);
        } else if (category.contains("FUEL")) {
            category = getActivity().getString(R.string.Merchant_Cat3);
        } else if (category.contains("TRAVEL")) {
            category = getActivity().getString(R.string.Merchant_Cat4);
        } else if (category.contains("TELE")) {
            category = getActivity().getString(R.string.Merchant_Cat5);
        } else if (category.contains("OTHER")) {
            category = getActivity().getString(R.string.Merchant_Cat6);
        }


        // e.getY() is the TotalDebit used to build the slice, so the Snackbar shows an amount
        // while the slice itself is labelled with a percentage.
        Snackbar.make(main_rl, category + " : " + String.format("%.2f", e.getY()) + " " + getString(R.string.iVESTOR_AED), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Formats the percentage the pie passes in to two decimals with a percent sign. For example,
     * 12.5 becomes "12.50%".
     */
    public class MyValueFormatter implements IValueFormatter {


        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return String.format("%.2f", value) + "%";
        }
    }

    /**
     * Builds one slice per row whose Flag equals "MCC", ignoring case. Other rows feed only
     * setBar. Each slice carries its ChartModel row as data for onValueSelected.
     */
    private void setData() {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        for (int i = 0; i < eListTemp.size(); i++) {
            if (eListTemp.get(i).Flag.equalsIgnoreCase("MCC")) {
                String category = eListTemp.get(i).MCC_Cat.toUpperCase();
                // Keywords are tested in order, so a category containing both FOOD and TELE maps
                // to the first name. A category that matches no keyword keeps its upper-cased
                // text.
                if (category.contains("FOOD")) {
                    category = getActivity().getString(R.string.Merchant_Cat1);
                } else if (category.contains("CLOTHING")) {
                    category = getActivity().getString(R.string.Merchant_Cat2);
                } else if (category.contains("FUEL")) {
                    category = getActivity().getString(R.string.Merchant_Cat3);
                } else if (category.contains("TRAVEL")) {
                    category = getActivity().getString(R.string.Merchant_Cat4);
                } else if (category.contains("TELE")) {
                    category = getActivity().getString(R.string.Merchant_Cat5);
                } else if (category.contains("OTHER")) {
                    category = getActivity().getString(R.string.Merchant_Cat6);
                }
                // The slice value is the raw TotalDebit. The chart turns it into a share of the
                // pie total because percent values are on.
                entries.add(new PieEntry((Float.valueOf(eListTemp.get(i).TotalDebit)),
                        category, eListTemp.get(i)));

            }

        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // Six fixed colours are defined. If there are more slices than colours, the library reuses
        // them in order, starting again from the first.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(Color.parseColor("#8B9FB9"));
        colors.add(Color.parseColor("#0E316C"));
        colors.add(Color.parseColor("#CD7D68"));
        colors.add(Color.parseColor("#D89655"));
        colors.add(Color.parseColor("#68907C"));
        colors.add(Color.parseColor("#B8B5B0"));
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new MyValueFormatter());
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(tfLight);
        chart.setData(data);
        // Entry labels are hidden, so the category names appear only in the legend and in the
        // Snackbar.
        chart.setDrawEntryLabels(false);
        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();
    }

    /**
     * Creates a new adapter over the given list on every call, replacing any previous one. Fixed
     * size is set because the list's height does not depend on its contents.
     */
    void setRV(List<DefaultModel> Obj) {
        rv = (RecyclerView) itemView.findViewById(R.id.rv);
        CardAnalytics_RA_ND mAdapter = new CardAnalytics_RA_ND(getActivity(), Obj);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv.setHasFixedSize(true);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(mAdapter);

    }

    /**
     * Moves the given date to the first day of its month and then adds 30 days. In a 31-day month
     * the result is the 31st; in a 30-day month it is the first of the next month.
     */
    public static String Previous30Days(Date date, String lan) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale(lan));
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
        c.add(Calendar.DATE, 30); // number of days to add
        return sdf.format(c.getTime());
    }

    /**
     * Returns today's date as yyyy-MM-dd, using the given locale for the digits and separators.
     */
    public static String getCurrentDate(String lan) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale(lan));
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return sdf.format(c.getTime());
    }

    /**
     * Returns the abbreviated month and the year, for example a three-letter month name followed
     * by four digits in English.
     */
    public static String getCurrentMonthYear(String lan) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", new Locale(lan));
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return sdf.format(c.getTime());
    }

    /**
     * Holds one list row: a title combining the category and amount, and a value giving its
     * percentage. CardAnalytics_RA_ND renders these rows.
     */
    public class DefaultModel {
        public String title;
        public String value;

        public DefaultModel(String title, String value) {
            this.title = title;
            this.value = value;
        }

        @Override
        public String toString() {
            return "DefaultModel{" +
                    "title='" + title + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * Display failures are caught and only printed, so a failed dialog never stops the request
     * that follows.
     */
    protected void showProgressDialog() {
        {
            try {
                ProgressDialog.getInstance().displayProgressDialog(getActivity());
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Hides the dialog held by ProgressDialog.getInstance(). getChartData may call this more than
     * once for a single request.
     */
    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();

    }

    /**
     * Quadratic ease-in-out for the chart animation, mapping an elapsed fraction from 0 to 1 onto
     * progress from 0 to 1. It accelerates in the first half and decelerates in the second.
     */
    public EasingFunction EaseInOutQuad = new EasingFunction() {

        @Override
        public float getInterpolation(float elapsed) {
            // The doubled value splits the curve at 1. For example, an elapsed of 0.25 becomes 0.5
            // and returns 0.125, and 0.5 returns exactly 0.5.
            elapsed = elapsed * 2;
            if (elapsed < 1) {
                return 0.5f * elapsed * elapsed;
            }

            // The pre-decrement runs before the right factor is read, so elapsed is already
            // reduced by 1 there. For example, 0.75 gives 1.5, then 0.5, and 0.5 × −1.5 − 1 =
            // −1.75, which returns 0.875. An elapsed of 1 returns 1.
            return -0.5f * (--elapsed * (elapsed - 2) - 1);
        }
    };
}
