/*
 * Shows a pie chart of a security's top shareholders. onCreateView reads the selected stock from
 * CustomBundleArgs as JSON, sets up a restricted XStream, binds the views in chartInit, then sends
 * an async request with the stored session, the stock's symbol and the device language. The
 * callback parses the XML reply into a Login. On a "valid" status it fills eListTemp, shows the
 * chart and calls setDonut, which styles the chart and then calls setData to build one slice per
 * record. Tapping a slice reaches onValueSelected, which shows the holder and value in a Snackbar.
 */
package com.QUANEVEX.revamp.symboldetails;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.SecurityTopShare_RecordModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.utils.CommonMethods;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.github.mikephil.charting.animation.Easing;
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
import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.ArrayList;

/**
 * Listens to its own chart; setDonut registers it, so slice taps arrive in onValueSelected.
 */
public class SymbolShareHolderFragment extends Fragment implements OnChartValueSelectedListener  {

    View itemView;
    PieChart chart;
    /**
     * Built in onCreateView and used only inside the response callback to turn the XML reply into
     * a Login.
     */
    XStream xstream;
    /**
     * Parsed from the stored JSON; its security symbol is what the shareholder request asks for.
     */
    TopStocksMainModel topStocksData;
    LinearLayout ll_norecord, parentLayout;
    TextView tv_interactivechart;
    /**
     * Locale language set in chartInit; "ar" picks Arabic holder names and a centred legend in
     * setDonut and setData.
     */
    String language;
    /**
     * Holds the records of the last valid reply; setData reads it to build the slices.
     */
    ArrayList<SecurityTopShare_RecordModel> eListTemp = new ArrayList<SecurityTopShare_RecordModel>();



    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {

        itemView = pInflater.inflate(R.layout.symboldetail_shareholders, pContainer, false);

        Gson gson = new Gson();

        String json= CustomBundleArgs.Companion.getArgumentSymbolDetailsData(requireContext());
        topStocksData = gson.fromJson(json, TopStocksMainModel.class);

        // Permissions start from NoTypePermission.NONE, so only null, primitives, Login and its
        // subtypes, and classes under com.QUANEVEX may be read from the response XML; any other type
        // makes fromXML throw.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything
        xstream.addPermission(NullPermission.NULL); //allow for null type
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow for primitives
        xstream.allowTypeHierarchy(Login.class);

        //allow types by wildcard
        xstream.allowTypesByWildcard(new String[] {
                "com.QUANEVEX.**"
        });
        // Must come before the request, because the callback uses chart, tv_interactivechart,
        // ll_norecord and the language field that chartInit sets.
        chartInit();

        getSecurityTopShareHolders();
        return itemView;
    }

    void chartInit() {
        chart = itemView.findViewById(R.id.chart1);
        ll_norecord = itemView.findViewById(R.id.ll_norecord);
        tv_interactivechart = itemView.findViewById(R.id.tv_interactivechart);
        language= getResources().getConfiguration().locale.getLanguage();
        parentLayout=itemView.findViewById(R.id.parentLayout);
    }

    private void getSecurityTopShareHolders() {

        // Only FensaLioFinished does any work; on an exception, start or end nothing changes, so
        // the views keep their layout defaults.
        MiscFunctions miscFunctions = new MiscFunctions(new IFensaLioEvents() {
            public void FensaLioFinished(String methodName, Object Data) {

                try {
                    // Registers Login's XStream annotations before parsing; this runs on every
                    // reply.
                    xstream.processAnnotations(Login.class);
                    Login object = (Login) xstream.fromXML(Data.toString());
                    CommonMethods.largeLog("getSecurityTopShare", Data.toString() + " ");
                    // The status is compared case-insensitively with "valid"; any other value
                    // shows the no-record layout. A parse failure, a disallowed type or a missing
                    // data node throws into the catch below and leaves the views unchanged.
                    if (object.getStatus().equalsIgnoreCase("valid")) {
                        // A fresh list, so records from an earlier reply never mix with this one.
                        eListTemp = new ArrayList<SecurityTopShare_RecordModel>();
                        eListTemp.addAll(object.getData().getMobile_SecurityTopShareHolders().recordList);
                        chart.setVisibility(View.VISIBLE);
                        tv_interactivechart.setVisibility(View.VISIBLE);
                        ll_norecord.setVisibility(View.GONE);
                        setDonut();
                    } else {
                        chart.setVisibility(View.GONE);
                        tv_interactivechart.setVisibility(View.GONE);
                        ll_norecord.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {

            }

            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {

            }
        });
        // The session sent with the request comes from the Login saved under the key "login".
        Login loginuser = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());

        // A local that shadows the field; both are read from the same locale.
        String language = getResources().getConfiguration().locale.getLanguage();

        // A null topStocksData or missing login data throws here and is caught, so no request is
        // sent.
        try {
            miscFunctions.Mobile_SecurityTopShareHoldersAsync(loginuser.getData().getSession(),topStocksData.realmGet$securitySymbol() ,language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDonut() {

        // Slices show their share of the sum of all values, not the raw values. For example,
        // values 30 and 20 display as 60.00% and 40.00% through MyValueFormatter.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(false);
        chart.setRotationAngle(0);
        // Rotation is off but tap highlighting is on, so a tap selects a slice and triggers
        // onValueSelected.
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setOnChartValueSelectedListener(this);

        // Slices grow in over 1400 ms.
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            // Arabic centres the legend; every other language aligns it left.
            if (language.equals("ar")) {
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            } else {
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            }
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        // Wrapping keeps long holder names inside the chart width.
        chart.getLegend().setWordWrapEnabled(true);

        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTextSize(9f);

        // Called last, so the data is drawn with the styling above already applied.
        setData();

    }

    private void setData() {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        // One slice per record. SharesPercentage is parsed with Float.valueOf, so a non-numeric
        // value throws NumberFormatException, which is caught in the response callback.
        for (int i = 0; i < eListTemp.size(); i++){
            if (language.equals("ar")) {
                entries.add(new PieEntry(Float.valueOf(eListTemp.get(i).SharesPercentage), eListTemp.get(i).ParentNameAr.trim()));
            } else {
                entries.add(new PieEntry(Float.valueOf(eListTemp.get(i).SharesPercentage), eListTemp.get(i).ParentNameEN.trim()));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // Six colours. MPAndroidChart cycles them by index, so a seventh slice reuses the first
        // colour.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(Color.parseColor("#BCB9B4"));
        colors.add(Color.parseColor("#4D6A96"));
        colors.add(Color.parseColor("#CD7D68"));
        colors.add(Color.parseColor("#D89655"));
        colors.add(Color.parseColor("#68907C"));
        colors.add(Color.parseColor("#B8B5B0"));


        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new MyValueFormatter());
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.BLACK);

        chart.setData(data);

        // undo all highlights
        chart.setDrawEntryLabels(false);
        // Passing null clears any highlight left from an earlier data set.
        chart.highlightValues(null);
        chart.invalidate();

    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
        PieEntry peOnSeg1 = (PieEntry) e;
        String Status = peOnSeg1.getLabel();
        // Shows the raw entry value, not the percentage drawn on the slice. With values 30 and 20,
        // tapping the first slice shows "name : 30.00%" while the slice reads 60.00%.
        Snackbar.make(parentLayout, Status.trim() + " : " + String.format("%.2f", e.getY()) + "%", Snackbar.LENGTH_LONG).show();


    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Formats slice values to two decimals followed by a percent sign, e.g. 12.345 becomes
     * "12.35%".
     */
    public class MyValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return String.format("%.2f", value) + "%";
        }
    }
}
