/*
 * Shows a security's ownership split as a pie chart of national, foreign and GCC holdings.
 * onCreateView decodes the security from a JSON argument, sets up an XStream parser with a type
 * allow-list, binds the views, then starts an asynchronous request through MiscFunctions using the
 * stored login session. When the reply arrives, the callback parses the XML into a Login object.
 * If the status is valid, it copies the record list into eListTemp and calls setDonut, which
 * styles the chart and then calls setData to build slices from the first record. Otherwise it
 * hides the chart and shows the no-record layout. Tapping a slice shows that slice's label in a
 * Snackbar.
 */
package com.QUANEVEX.revamp.symboldetails;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ForeignOwnership_RecordModel;
import com.QUANEVEX.dto.Login;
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

public class SymbolForeignInvestmentFragment extends Fragment implements OnChartValueSelectedListener {

    View itemView;
    /**
     * This list is replaced on each valid reply, and setData reads only its element at index 0.
     */
    ArrayList<ForeignOwnership_RecordModel> eListTemp = new ArrayList<ForeignOwnership_RecordModel>();
    PieChart chart;
    Typeface tfLight,tfRegular;
    TopStocksMainModel mainModel;
    XStream xstream;
    LinearLayout ll_norecord;
    TextView tv_interactivechart;
    /**
     * Two-letter language code such as "ar". It is set in chartInit and read by setDonut to align
     * the legend.
     */
    String language;
    LinearLayout parentLayout;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is not attached here (false) because the fragment hands it back to its
        // container through the return value.
        itemView = inflater.inflate(R.layout.symboldetail_shareholders, container, false);
        Gson gson = new Gson();
        Context context = requireContext();

        // Use the companion object to access the property
        String argumentSymbolDetailsData = CustomBundleArgs.Companion.getArgumentSymbolDetailsData(context);

        // In this fragment, mainModel is only used to supply the security symbol for the request.
        mainModel = gson.fromJson(argumentSymbolDetailsData, TopStocksMainModel.class);
        // XStream starts by denying every type. The lines below open up only null, primitives, the
        // Login hierarchy and classes under com.QUANEVEX, so the reply XML can only build those types.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything by default
        xstream.addPermission(NullPermission.NULL); //allow "null"
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow all primitives
        xstream.allowTypeHierarchy(Login.class); //allow any type subclassing Login
        xstream.allowTypesByWildcard(new String[] {
                "com.QUANEVEX.**"
        });
        // The views and language must be bound before the request starts, because the reply
        // handler toggles those views and setDonut reads language.
        chartInit();
        getSecurityTopShareHolders();

        return itemView;
    }


    /**
     * Caches the chart, the no-record layout, the hint text and the Snackbar anchor, and reads the
     * device language code.
     */
    void chartInit(){
        chart = (PieChart) itemView.findViewById(R.id.chart1);
        ll_norecord = (LinearLayout) itemView.findViewById(R.id.ll_norecord);
        tv_interactivechart = (TextView) itemView.findViewById(R.id.tv_interactivechart);
        language = getResources().getConfiguration().locale.getLanguage();
        parentLayout = (LinearLayout) itemView.findViewById(R.id.parentLayout);
    }


    /**
     * The exception, start and end callbacks do nothing, so a failed request leaves the views as
     * the layout inflated them.
     */
    private void getSecurityTopShareHolders() {
        final MiscFunctions miscFunctions;
        miscFunctions = new MiscFunctions(new IFensaLioEvents() {
            @Override
            public void FensaLioFinishedWithException(final Exception ee) {
            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                // Logs the raw reply text before parsing so a bad reply can still be inspected.
                CommonMethods.largeLog("MOBILE_SymbolForeignOwnsershipAsync", Data.toString() + " ");
                try {
                    // Registers Login's XStream annotations before fromXML, so the element names
                    // in the reply map onto its fields.
                    xstream.processAnnotations(Login.class);
                    final Login loginResult = (Login) xstream.fromXML(Data.toString());
                    // The status is matched without regard to case, so "VALID" also passes. A null
                    // status throws here and falls into the catch below, leaving the views
                    // unchanged.
                    if (loginResult.getStatus().equalsIgnoreCase("valid")) {

                        // A new list is created so records from an earlier reply do not stay
                        // alongside the new ones.
                        eListTemp = new ArrayList<ForeignOwnership_RecordModel>();
                        eListTemp.addAll(loginResult.getData().getMOBILE_SymbolForeignOwnsership().recordList);

                        chart.setVisibility(View.VISIBLE);
                        tv_interactivechart.setVisibility(View.VISIBLE);
                        ll_norecord.setVisibility(View.GONE);

                        setDonut();

                    }
                    else {
                        chart.setVisibility(View.GONE);
                        tv_interactivechart.setVisibility(View.GONE);
                        ll_norecord.setVisibility(View.VISIBLE);

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void FensaLioStartedRequest() {

            }

            @Override
            public void FensaLioEndedRequest() {

            }

        });

        // Reads the login object stored under "login". Its session identifies the user in the
        // request below.
        Object result = CommonMethods.retrieveObject(getActivity(),"login",new Login());
        Login loginData = (Login) result;

        String language = getResources().getConfiguration().locale.getLanguage();
        try {
            // If the stored login has no data, this line throws before any request is sent. The
            // exception is only printed, and the views keep their inflated state.
            miscFunctions.MOBILE_SymbolForeignOwnsershipAsync(loginData.getData().getSession(),mainModel.realmGet$securitySymbol(),language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both fonts are loaded from assets each time a valid reply arrives.
     */
    private void setDonut() {

        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");

        // In percent mode, each slice shows its share of the sum of all slices, not the raw PCT
        // value. For example, national 40 and foreign 10 display as 80% and 20%.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterTextTypeface(tfLight);

        // With the hole disabled, this draws a full pie rather than a ring.
        chart.setDrawHoleEnabled(false);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        // Routes slice taps to onValueSelected below.
        chart.setOnChartValueSelectedListener(this);



        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // Arabic centres the legend under the chart; every other language aligns it left.
        if (language.equals("ar"))
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        else
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        chart.getLegend().setWordWrapEnabled(true);

        // entry label styling
        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTypeface(tfRegular);
        chart.setEntryLabelTextSize(9f);

        // Data is set last so it is drawn with the styling configured above.
        setData();
    }


    /**
     * Turns a slice value into two decimals plus a percent sign; for example, 33.333 becomes
     * "33.33%". Because percent mode is on, v is the slice's share of the whole.
     */
    public class MyValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
            return String.format("%.2f",v)+"%";
        }
    }


    private void setData()
    {
        ArrayList<PieEntry> entries = new ArrayList<>();

        // Every value starts at 0.0, so a missing or unparsable field counts as zero.
        Double nationalActual=0.0, nationalPermitted=0.0, foreignActual = 0.0, foreignPermitted = 0.0, gccActual = 0.0, gccPermitted = 0.0;
        // Each field is parsed in its own try, so one bad value does not zero the others. An empty
        // record list makes get(0) throw inside every try, which leaves all six values at zero and
        // yields a chart with no slices.
        try {
            nationalActual = Double.parseDouble(eListTemp.get(0).National_Actual_PCT);
        } catch (Exception e){
        }
        try {
            nationalPermitted = Double.parseDouble(eListTemp.get(0).National_Permitted_PCT);
        } catch (Exception e){
        }
        try {
            foreignActual= Double.parseDouble(eListTemp.get(0).Foreign_Actual_PCT);
        } catch (Exception e){
        }
        try {
            foreignPermitted = Double.parseDouble(eListTemp.get(0).Foreign_Permitted_PCT);
        } catch (Exception e){
        }
        try {
            gccActual = Double.parseDouble(eListTemp.get(0).GCC_Actual_PCT);
        } catch (Exception e){
        }
        try {
            gccPermitted = Double.parseDouble(eListTemp.get(0).GCC_Permitted_PCT);
        } catch (Exception e){
        }

        // A slice is added only when its actual percentage is above zero. For example, actual
        // "12.345" and permitted "49.6" give a label of the National text, "12.35%", the Of text,
        // then "50%", because %.0f rounds.
        if (nationalActual>0)
            entries.add(new PieEntry((float) Float.valueOf(eListTemp.get(0).National_Actual_PCT), (getResources().getString(R.string.sym_National) + " " + String.format("%.2f",nationalActual)+"% "+ getResources().getString(R.string.sym_Of) + " "+String.format("%.0f",nationalPermitted)+"%")));

        if (foreignActual>0)
            entries.add(new PieEntry((float) Float.valueOf(eListTemp.get(0).Foreign_Actual_PCT), (getResources().getString(R.string.sym_Foreign) + " " + String.format("%.2f",foreignActual)+"% "+ getResources().getString(R.string.sym_Of) + " "+String.format("%.0f",foreignPermitted)+"%")));

        if (gccActual>0)
            entries.add(new PieEntry((float) Float.valueOf(eListTemp.get(0).GCC_Actual_PCT), (getResources().getString(R.string.sym_GCC) + " " + String.format("%.2f",gccActual)+"% "+ getResources().getString(R.string.sym_Of) + " "+String.format("%.0f",gccPermitted)+"%")));

        // The empty label keeps the data set from adding its own legend entry text.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // slice colors

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Colours are applied in slice order. Slices are added as national, foreign, GCC, so if
        // national is absent, foreign takes the first colour.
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
        data.setValueTypeface(tfLight);
        chart.setData(data);

        // Labels are hidden on the slices themselves and appear only in the legend and the tap
        // Snackbar.
        chart.setDrawEntryLabels(false);

        // undo all highlights
        chart.highlightValues(null);

        // Forces a redraw so the new data and cleared highlights show at once.
        chart.invalidate();
    }

    /**
     * Every entry in this chart is a PieEntry built in setData, which is why the label can be read
     * through the cast below.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());

        String message = ((PieEntry)e).getLabel();
        // The Snackbar is anchored to parentLayout and shows the full slice label, such as the
        // national share against its permitted limit.
        final Snackbar snackbar = Snackbar.make(parentLayout, message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void onNothingSelected() {
    }

}
