/*
 * Shows the detail screen for one market symbol: header quote fields, a price or volume line chart
 * over several time ranges, disclosures, financial reports, corporate actions, ratios, and company
 * profile and shareholding tabs. onCreateView calls init, which reads the symbol record from
 * CustomBundleArgs into topStocksData, and then fills the header. It then starts independent
 * loads: an AsyncTask posting one batch chart request, Retrofit calls for disclosures and
 * financial reports, a worker thread for corporate actions, and XML service calls for the profile
 * and ratios. Each load stores its result in a field (chartList, disclosureList,
 * financialReportingList, corpActionList, ratioObj, profileObj) and then fills its chart,
 * RecyclerView or pager, and most failures are caught and printed, leaving that section empty.
 * Live quotes arrive through the static Constants.marketListener and pass through the main-looper
 * handler, which replaces topStocksData and redraws the header.
 */
package com.QUANEVEX.revamp.symboldetails;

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
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.dto.Disclosures;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.MobileRatioModel;
import com.QUANEVEX.dto.SecurityCorpActions_RecordModel;
import com.QUANEVEX.dto.SecurtyProfile_RecordModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.WatchListChartModel;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.marketwatch.detail.TechnicalAnalysisActivity;
import com.QUANEVEX.retrofit.APIClient;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.revamp.adapters.SymbolDetailsCorpActions_RA;
import com.QUANEVEX.revamp.adapters.SymbolDetailsDisclouser_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.symbolfavourites.StarSymbols;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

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
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The fragment is its own click listener for the six chart range buttons; onClick maps each button
 * to an index in chartList and stores it in chartPos.
 */
public class SymbolDetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Root view inflated in onCreateView; every findViewById in the class searches it, so none of
     * the fill methods can run before inflation.
     */
    View itemView;
    @BindView(R.id.layoutFive)
    RelativeLayout layoutFive;
    @BindView(R.id.layoutSix)
    RelativeLayout layoutSix;
    @BindView(R.id.layoutSeven)
    LinearLayout layoutSeven;
    @BindView(R.id.layoutEight)
    LinearLayout layoutEight;
    @BindView(R.id.layoutNine)
    LinearLayout layoutNine;
    TabLayout tab_companyprofile;
    /**
     * The range button currently highlighted; onClick resets its colour and background before it
     * highlights the tapped button.
     */
    View previousV;
    LineChart chart;
    /**
     * Configured once in init and shared by every XML callback (ratios, profile, corporate
     * actions), so init must run before any of those responses arrive.
     */
    XStream xstream;

    ImageView led;
    boolean singleClick = false;
    @BindView(R.id.marketSV)
    ScrollView marketSV;
    @BindView(R.id.openlink)
    ImageView openlink;
    private List<Disclosure> disclosureList;
    private List<Disclosure> financialReportingList;
    private List<SecurityCorpActions_RecordModel> corpActionList;
    /**
     * Filled by CallRatiosApi on its worker thread and read by setRatioData on the UI thread.
     */
    MobileRatioModel ratioObj;
    /**
     * First profile record from the profile response; CompanyProfileSectionsPagerAdapter
     * serialises it into each tab's arguments, so the pager is only built after it is set.
     */
    SecurtyProfile_RecordModel profileObj;
    ViewPager viewpager_companyprofile;
    /**
     * Latest live quote handed from the market listener to the handler through this field; a
     * second update that lands before the first message is handled overwrites it, and the handler
     * sees only the newer one.
     */
    TopStocksMainModel fromSocketData;
    private APIInterface apiService, apiService2;
    String language;
    NavController navController;
    /**
     * Tab titles for the company profile pager; the array length is the pager's page count.
     */
    String[] CompanyProfileArr;
    /**
     * Tab titles for the shareholding pager; its length is that pager's page count.
     */
    String[] ShareHoldingArr;
    ShareHoldingPagerAdapter ShareHoldingPagerAdapter;
    CompanyProfileSectionsPagerAdapter CompanyProfilePagerAdapter;
    Typeface tfLight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and ButterKnife binding come first because the @BindView fields and itemView
        // are used by every method called below.
        itemView = inflater.inflate(R.layout.symboldetail_nd, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        // init has to run before SymbolInit, ChartInit and the requests, because it loads
        // topStocksData, which all of them read.
        init();
        SymbolInit();
        ChartInit();
        try {
            // The chart request runs off the main thread; its onPostExecute draws the range in
            // chartPos (the one-day range at start) once the data is parsed.
            CallChartApi chartTask = new CallChartApi();
            chartTask.execute("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Offset 0 asks for the first page; getDisclosuresData picks the service and the query key
        // from the board code.
        getDisclosuresData(0);
        getFinancialReportData();
        // The Handler is bound to the calling main thread, so the delayed lambda runs there and
        // only starts the worker thread that does the network call.
        Handler handler = new Handler();
        showProgressDialog();
        // Loads corporate actions on a background thread 50 ms later. Whether it succeeds or fails,
        // a message dismisses the progress dialog shown just above.
        handler.postDelayed(() -> new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getCalActionsNew makes a synchronous network call on this worker thread and
                    // posts the list drawing to the main handler itself; it catches its own parse
                    // errors, so they still end in the what = 1 path.
                    getCalActionsNew();
                    Message msg = new Message();
                    msg.what = 1;
                    handle.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 0;
                    handle.sendMessage(msg);
                }
            }
        }).start(), 50);
        // The profile request is asynchronous through its service callback; the ratios task below
        // runs its synchronous HTTP call in doInBackground.
        getMobile_SecurtyProfile();
        CallRatiosApi ratiosTask = new CallRatiosApi();
        ratiosTask.execute();
        // Replaces the single static listener held in Constants, so the most recently created
        // screen receives the updates; only type -3 is handled, and UI work is deferred to the
        // main-looper handler through message -3.
        Constants.marketListener = (type, srcObj, tempObj, al) -> {
            if (type == -3) {
                fromSocketData = tempObj;
                CommonMethods.largeLog(tempObj.realmGet$securitySymbol(), tempObj.realmGet$bidprice() + " ");
                CommonMethods.largeLog(tempObj.realmGet$securitySymbol(), tempObj.realmGet$bidvolume() + " ");
                Message msg = new Message();
                msg.what = -3;
                handle.sendMessage(msg);
            }
        };
        return itemView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bell and market depth listeners use this field, so those taps rely on it being set
        // here; the back button instead looks its controller up from the tapped view.
        navController = Navigation.findNavController(view);
    }

    void init() {
        TextView back = (TextView) itemView.findViewById(R.id.back);
        // Navigates up the navigation stack; a failing lookup or navigation is caught and printed
        // instead of crashing.
        back.setOnClickListener((v) -> {
            try {
                Navigation.findNavController(v).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        xstream = new XStream();
        // Denies all types by default, then allows only null, primitives, the Login hierarchy and
        // classes under com.QUANEVEX, so deserialised XML can only build those types.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
        Gson gson = new Gson();
        // The record is the JSON last stored through CustomBundleArgs; the bell, view-all, market
        // depth and shareholding handlers write to the same store before they move on, so the next
        // screen reads the same record.
        topStocksData = gson.fromJson(CustomBundleArgs.Companion.getArgumentSymbolDetailsData(requireContext()), TopStocksMainModel.class);
        // Light typeface used later by setChart for the axis labels and value text.
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // Two-letter language code of the current locale; it is sent with several requests and,
        // when not "en", selects the _ar corporate action fields.
        language = getResources().getConfiguration().locale.getLanguage();
        TextView title = (TextView) itemView.findViewById(R.id.title_disclouser);
        title.setText(topStocksData.realmGet$securitySymbol() + " " + getActivity().getString(R.string.MW_Disclosures));
        CompanyProfileArr = new String[]{getActivity().getResources().getString(R.string.Profile), getActivity().getResources().getString(R.string.Board_Management)};
        ShareHoldingArr = new String[]{getActivity().getResources().getString(R.string.Top_Shareholders), getActivity().getResources().getString(R.string.Foreign_Investment)};
        viewpager_companyprofile = (ViewPager) itemView.findViewById(R.id.viewpager_companyprofile);
        tab_companyprofile = (TabLayout) itemView.findViewById(R.id.tab_companyprofile);
        ViewPager viewpager_sharesholdings = (ViewPager) itemView.findViewById(R.id.viewpager_sharesholding);
        TabLayout tab_sharesholding = (TabLayout) itemView.findViewById(R.id.tab_sharesholding);
        // The shareholding pager can be set up now because its pages only need topStocksData; the
        // company profile pager waits for profileObj.
        ShareHoldingPagerAdapter = new ShareHoldingPagerAdapter(getChildFragmentManager());
        viewpager_sharesholdings.setAdapter(ShareHoldingPagerAdapter);
        tab_sharesholding.setupWithViewPager(viewpager_sharesholdings);
        ImageView bell = (ImageView) itemView.findViewById(R.id.bell);
        bell.setOnClickListener(view -> {
            // Stores the current record before navigating so the alert screen reads this symbol; a
            // failing navigation is ignored.
            CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), new Gson().toJson(topStocksData));
            try {
                navController.navigate(R.id.action_symbolFrag_to_symbolAlertFrag);
            } catch (Exception e) {
            }
        });

        // The callback given to StarSymbols does nothing here; the star checkbox state is managed
        // by the listener below.
        StarSymbols symbols = new StarSymbols(getActivity(), marketSymbol1 -> {
        });

        final CheckBox star = (CheckBox) itemView.findViewById(R.id.star);
        // The checkbox has already toggled when onClick fires: newly checked opens the favourites
        // popup, and newly unchecked removes the symbol.
        star.setOnClickListener(v -> {
            if (star.isChecked()) {
                symbols.showPopUp(topStocksData.realmGet$securitySymbol(), (CheckBox) v);
            } else {
                star.setChecked(false);
                symbols.removeStar(topStocksData.realmGet$securitySymbol(), (CheckBox) v);
            }
        });
        // The initial star state comes from the saved favourites for this symbol.
        if (symbols.checkForStart(topStocksData.realmGet$securitySymbol()))
            star.setChecked(true);
        else
            star.setChecked(false);

        // Static record in Constants that holds only the board and symbol of the screen being
        // shown.
        Constants.tObj = new TopStocksMainModel();
        Constants.tObj.realmSet$board(topStocksData.realmGet$board());
        Constants.tObj.realmSet$securitySymbol(topStocksData.realmGet$securitySymbol());
        // Board codes 200, 210, 600, 602, 530 and 605 hide layoutFive through layoutNine, and any
        // other board shows them; for example board "600" hides all five, while a board such as
        // "100" shows them.
        if (topStocksData.realmGet$board().equals("200") || topStocksData.realmGet$board().equals("210") || topStocksData.realmGet$board().equals("600") ||
                topStocksData.realmGet$board().equals("602") || topStocksData.realmGet$board().equals("530") || topStocksData.realmGet$board().equals("605")) {
            layoutNine.setVisibility(View.GONE);
            layoutFive.setVisibility(View.GONE);
            layoutSix.setVisibility(View.GONE);
            layoutSeven.setVisibility(View.GONE);
            layoutEight.setVisibility(View.GONE);
        } else {
            layoutNine.setVisibility(View.VISIBLE);
            layoutFive.setVisibility(View.VISIBLE);
            layoutSix.setVisibility(View.VISIBLE);
            layoutSeven.setVisibility(View.VISIBLE);
            layoutEight.setVisibility(View.VISIBLE);
        }

        TextView viewAll = (TextView) itemView.findViewById(R.id.disclouser_viewall);
        // Stores the record and navigates to the full disclosures screen only when online; offline
        // it shows the no-internet dialog and stays.
        viewAll.setOnClickListener(v -> {
            CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), new Gson().toJson(topStocksData));
            if (CommonMethods.isOnline(getActivity())) {
                try {
                    Navigation.findNavController(v).navigate(R.id.action_symbolFrag_to_disclosuresActivity_ND);
                } catch (Exception e) {
                }
            } else {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
            }
        });
        View delayed = itemView.findViewById(R.id.delayed);
        // The delayed marker is visible only while guest mode is on.
        if (Constants.isGuestModeOn) {
            delayed.setVisibility(View.VISIBLE);
        } else {
            delayed.setVisibility(View.GONE);
        }

        // Shares a plain-text profile-page link built from the security symbol through
        // ACTION_SEND, letting the system pick the receiving app.
        openlink.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "https://www.exchange-portal.example/issuers/listed-securities/securities/company-profile-page?id=" + topStocksData.realmGet$securitySymbol());
            intent.setType("text/plain");
            startActivity(intent);
        });
    }

    /**
     * Fills the header quote fields from topStocksData; it runs once at creation and again on
     * every matching live update, so it looks the views up and reinstalls the market depth
     * listener on each call.
     */
    void SymbolInit() {
        TextView symbolTitle = (TextView) itemView.findViewById(R.id.symbolTitle);
        TextView symbolName = (TextView) itemView.findViewById(R.id.symbol_name);
        TextView lastRadePrice = (TextView) itemView.findViewById(R.id.lastradeprice);
        TextView changePercentage = (TextView) itemView.findViewById(R.id.changePercentage);

        TextView bestBid = (TextView) itemView.findViewById(R.id.bestBid);
        TextView bestOffer = (TextView) itemView.findViewById(R.id.bestOffer);
        TextView bitVolume = (TextView) itemView.findViewById(R.id.bitVolume);
        TextView bidOffer = (TextView) itemView.findViewById(R.id.bidOffer);
        TextView avgPrice = (TextView) itemView.findViewById(R.id.avgPrice);
        TextView trade = (TextView) itemView.findViewById(R.id.trade);
        TextView value = (TextView) itemView.findViewById(R.id.value);
        TextView vol = (TextView) itemView.findViewById(R.id.vol);
        TextView open = (TextView) itemView.findViewById(R.id.open);
        TextView preClose = (TextView) itemView.findViewById(R.id.preclose);
        TextView dailyRange = (TextView) itemView.findViewById(R.id.text_dailyrange);
        TextView weekRange = (TextView) itemView.findViewById(R.id.week_range);

        TextView marketDepthDetails = (TextView) itemView.findViewById(R.id.marketDepthDetails);
        // Stores the current record before moving to market depth so that screen shows the same
        // symbol; navigation errors are printed.
        marketDepthDetails.setOnClickListener(view -> {
            CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), new Gson().toJson(topStocksData));
            try {
                navController.navigate(R.id.action_symbolFrag_to_market_Depth_Fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        symbolTitle.setText(topStocksData.realmGet$securitySymbol());
        symbolName.setText(topStocksData.realmGet$fullName());
        try {
            // The last trade price is shown when positive, otherwise the previous close; for
            // example a last price of 0 with a previous close text of "4.560" shows
            // removethirdZero of "4.560". If the getter yields null or removethirdZero throws, the
            // catch shows the raw previous close text.
            if (topStocksData.realmGet$lastradeprice() > 0)
                lastRadePrice.setText(CommonMethods.removethirdZero(topStocksData.realmGet$lastradeprice().toString()));
            else
                lastRadePrice.setText(CommonMethods.removethirdZero(topStocksData.realmGet$previousclosingprice()));
        } catch (Exception e) {
            lastRadePrice.setText(topStocksData.realmGet$previousclosingprice());
        }

        // Two lines: net change on the first, percentage in brackets on the second, each passed
        // through a CommonMethods formatter.
        changePercentage.setText(CommonMethods.removethirdZero("" + topStocksData.realmGet$netchange()) + "\n(" +
                CommonMethods.DFMGIconversion("" + topStocksData.realmGet$changepercentage()) + "%)");
        try {
            // A negative percentage shows red, and zero or positive shows green; the compound
            // drawables get the same tint through setTextViewDrawableColor.
            if (topStocksData.realmGet$changepercentage() < 0) {
                changePercentage.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                setTextViewDrawableColor(changePercentage, getResources().getColor(android.R.color.holo_red_dark));
            } else {
                changePercentage.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
                setTextViewDrawableColor(changePercentage, getResources().getColor(android.R.color.holo_green_dark));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        open.setText(CommonMethods.removethirdZero(topStocksData.realmGet$openingprice()));
        // US grouping, so a total volume of 1234567 shows as "1,234,567".
        vol.setText(NumberFormat.getNumberInstance(Locale.US).format(topStocksData.realmGet$totalvolume()));
        preClose.setText(CommonMethods.removethirdZero(topStocksData.realmGet$previousclosingprice()));
        trade.setText(topStocksData.realmGet$totaltrades());

        // US separators with exactly two fraction digits, so every value shows two decimals.
        NumberFormat format = NumberFormat.getInstance(Locale.US);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        value.setText(topStocksData.realmGet$totalvalue());
        // The value goes through three stages: raw text, removethirdZero, then BigDecimal
        // formatting; for example text "1234567.5" after removethirdZero becomes "1,234,567.50".
        // If a stage throws, the label keeps the text from the last stage that succeeded.
        try {
            value.setText(CommonMethods.removethirdZero(value.getText().toString()));
            String formattedText = format.format(new BigDecimal(value.getText().toString()));
            value.setText(formattedText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Prices go through removethirdZero; if that throws, the raw server strings are shown
        // instead.
        try {
            bestBid.setText(CommonMethods.removethirdZero(topStocksData.realmGet$bidprice()));
            bestOffer.setText(CommonMethods.removethirdZero(topStocksData.realmGet$offerprice()));
        } catch (Exception e) {
            e.printStackTrace();
            bestBid.setText(topStocksData.realmGet$bidprice());
            bestOffer.setText(topStocksData.realmGet$offerprice());
        }

        try {
            // Commas are stripped because Float.parseFloat rejects grouping separators. A bid with
            // volume but zero price is labelled MKT; for example volume "1,500" gives 1500 > 0 and
            // price "0" gives 0, so the label reads MKT.
            if (Float.parseFloat(topStocksData.realmGet$bidvolume().replaceAll(",", "")) > 0 && Float.parseFloat(topStocksData.realmGet$bidprice().replaceAll(",", "")) == 0) {
                bestBid.setText("MKT");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Same rule for the offer side: positive offer volume with a zero offer price shows
            // MKT instead of the price.
            if (Float.parseFloat(topStocksData.realmGet$offervolume().replaceAll(",", "")) > 0 && Float.parseFloat(topStocksData.realmGet$offerprice().replaceAll(",", "")) == 0) {
                bestOffer.setText("MKT");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        bitVolume.setText(topStocksData.realmGet$bidvolume());
        bidOffer.setText(topStocksData.realmGet$offervolume());
        avgPrice.setText(CommonMethods.removethirdZero(topStocksData.realmGet$averageprice()));
        // Both ranges are shown as raw "low - high" text without number formatting.
        dailyRange.setText(topStocksData.realmGet$lowestprice() + " - " + topStocksData.realmGet$highestprice());
        weekRange.setText(topStocksData.realmGet$lowestin52weeks() + " - " + topStocksData.realmGet$highestin52weeks());
    }

    /**
     * Sets up the range buttons, the volume toggle and the technical analysis link; the one-day
     * button is pre-highlighted to match the starting chartPos of 0.
     */
    void ChartInit() {
        TextView oneDay = (TextView) itemView.findViewById(R.id.text_one_day);
        TextView oneWeek = (TextView) itemView.findViewById(R.id.text_one_week);
        TextView oneMonth = (TextView) itemView.findViewById(R.id.text_one_month);
        TextView threeMonth = (TextView) itemView.findViewById(R.id.text_three_month);
        TextView oneYear = (TextView) itemView.findViewById(R.id.text_one_year);
        TextView twoYear = (TextView) itemView.findViewById(R.id.text_two_year);
        TextView v = (TextView) itemView.findViewById(R.id.text_v);
        // The volume toggle is hidden, but its listener is still installed below.
        v.setVisibility(View.GONE);

        previousV = oneDay;
        oneDay.setTextColor(Color.WHITE);
        oneDay.setBackgroundResource(R.drawable.roundedcorners_gray);
        oneDay.setOnClickListener(this);
        oneWeek.setOnClickListener(this);
        oneMonth.setOnClickListener(this);
        threeMonth.setOnClickListener(this);
        oneYear.setOnClickListener(this);
        twoYear.setOnClickListener(this);
        v.setOnClickListener(view -> {
            // Flips between price and volume plotting and restyles the toggle, then redraws the
            // current range. Before the chart data has loaded, chartList.get throws and the catch
            // skips the redraw.
            if (chartVolume) {
                chartVolume = false;
                v.setTextColor(Color.WHITE);
                v.setBackgroundResource(0);
            } else {
                chartVolume = true;
                v.setTextColor(Color.BLACK);
                v.setBackgroundResource(R.drawable.roundedcorners_gray);
            }
            try {
                if (chartList.get(chartPos).size() > 0)
                    setChart(chartPos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        TextView ta = (TextView) itemView.findViewById(R.id.text_ta);
        ta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String calenderDate = "";
                try {
                    // The date part of highestpricetime is passed to the technical analysis
                    // screen; if parsing fails the extra is an empty string.
                    SimpleDateFormat serverReportDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    Date currentDate = serverReportDate.parse(topStocksData.realmGet$highestpricetime());
                    SimpleDateFormat formatToBeUsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    calenderDate = formatToBeUsed.format(currentDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent i = new Intent(getActivity(), TechnicalAnalysisActivity.class);
                i.putExtra("currentdate", calenderDate);
                i.putExtra("symbol", topStocksData.realmGet$securitySymbol());
                startActivity(i);
            }
        });
    }

    /**
     * Index into chartList of the range being shown; it starts at 0 to match the pre-highlighted
     * one-day button.
     */
    int chartPos = 0;
    /**
     * false by default, so prices are plotted until the volume toggle sets it.
     */
    boolean chartVolume;

    /**
     * One inner list per command in the chart request body, in response order; CallChartApi
     * replaces the whole list when a response parses.
     */
    ArrayList<ArrayList<WatchListChartModel>> chartList = new ArrayList<>();

    /**
     * Synchronous HTTP POST, so it must run off the main thread, as CallChartApi does. It returns
     * the body on status 200, "false" on any other status, and an empty string if an exception is
     * thrown.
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
            conn.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // Formats the range cutoff dates as yyyy-MM-dd in the device's default locale.
            SimpleDateFormat drdate = new SimpleDateFormat("yyyy-MM-dd");

            // Each cutoff is counted back from the current moment: 7, 30, 90, 365 and then 730
            // days.
            Calendar cal = Calendar.getInstance();
            cal.setTime(Calendar.getInstance().getTime());
            cal.add(Calendar.DATE, -7);
            String dateWeek = drdate.format(cal.getTime());

            cal = Calendar.getInstance();
            cal.setTime(Calendar.getInstance().getTime());
            cal.add(Calendar.DATE, -30);
            String month = drdate.format(cal.getTime());

            cal = Calendar.getInstance();
            cal.setTime(Calendar.getInstance().getTime());
            cal.add(Calendar.DATE, -90);
            String three = drdate.format(cal.getTime());

            cal = Calendar.getInstance();
            cal.setTime(Calendar.getInstance().getTime());
            cal.add(Calendar.DATE, -365);
            String year = drdate.format(cal.getTime());

            cal = Calendar.getInstance();
            cal.setTime(Calendar.getInstance().getTime());
            cal.add(Calendar.DATE, -730);
            // Seven "trades" commands: the first two send an empty second argument, the others
            // send the cutoffs in ascending range length. onClick reads indexes 0 and 2 to 6, so
            // reordering these entries changes which data each button shows.
            String body = "[{\"id\":\"5870a2fe-e58c-9251-9e4f-130a8e188b08\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"\"}]}," +
                    "{\"id\":\"020bdb94-daea-dfb6-510e-ad43f00940fa\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"\"}]}," +
                    "{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731d\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + dateWeek + "\"}]}," +
                    "{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731q\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + month + "\"}]}," +
                    "{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731a\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + three + "\"}]}," +
                    "{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731t\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + year + "\"}]}," +
                    "{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731b\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + drdate.format(cal.getTime()) + "\"}]}]";

            // Every placeholder symbol in the body is replaced by this screen's security symbol,
            // so all seven commands ask for the same security.
            body = body.replaceAll("DFMGI", topStocksData.realmGet$securitySymbol());
            // The body is written and the streams closed before getResponseCode, which sends the
            // request and waits for the reply.
            OutputStream outputStream = conn.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write(body);
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();

            // Lines are joined with no separator, which keeps JSON intact but drops line breaks.
            if (conn.getResponseCode() == 200) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String currentLine;
                while ((currentLine = in.readLine()) != null) {
                    response += currentLine;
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
     * Loads the chart series in the background and draws the current range on the UI thread when
     * done.
     */
    private class CallChartApi extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... arg) {
            try {
                // An empty response from a failed call is not "false", so it reaches new
                // JSONArray, which throws a JSONException for empty text, and the task returns
                // "false".
                String response = performPostChartCall();
                if (!response.equalsIgnoreCase("false")) {
                    try {
                        JSONArray jsonArr = new JSONArray(response);
                        Gson gson = new Gson();
                        // A new list replaces the field, so a failed parse partway through leaves
                        // a partly filled list in chartList.
                        chartList = new ArrayList<>();
                        for (int i = 0; i < jsonArr.length(); i++) {
                            ArrayList<WatchListChartModel> innerList = new ArrayList<>();
                            // Each top-level object's "data" array becomes one inner list of
                            // WatchListChartModel items, parsed by Gson.
                            for (int j = 0; j < jsonArr.getJSONObject(i).getJSONArray("data").length(); j++) {
                                WatchListChartModel model = new WatchListChartModel();
                                // The instance created above is discarded; Gson's parsed object is
                                // what gets added.
                                model = gson.fromJson(jsonArr.getJSONObject(i).getJSONArray("data").getJSONObject(j).toString(), WatchListChartModel.class);
                                innerList.add(model);
                            }
                            chartList.add(innerList);
                        }
                        return "true";
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return "false";
                    }
                } else {
                    return "false";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return "false";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread, so it can reorder chartList and draw without races with
            // doInBackground, which has finished.
            if (result.equalsIgnoreCase("true")) {
                try {
                    // reverse each series so the oldest point comes first
                    for (int i = 0; i < chartList.size(); i++) {
                        // Moves the last item to position k for k from 0 to size-2; for [a,b,c,d]
                        // it goes to [d,a,b,c], then [d,c,a,b], then [d,c,b,a]. Lists with one
                        // item or none are left unchanged.
                        int pos = chartList.get(i).size() - 1;
                        for (int k = 0; k < pos; k++) {
                            chartList.get(i).add(k, chartList.get(i).remove(pos));
                        }
                    }
                    // Only the currently selected range is drawn; an empty series is skipped and
                    // leaves the chart as it was.
                    if (chartList.get(chartPos).size() > 0)
                        setChart(chartPos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    /**
     * Sets the start and end labels, builds entries for range pos, then configures and fills the
     * chart. A failure anywhere inside the try leaves the chart as it was drawn before.
     */
    public void setChart(final int pos) {
        TextView startTime = null, endTime = null;
        try {
            endTime = (TextView) itemView.findViewById(R.id.text_endTime);
            startTime = (TextView) itemView.findViewById(R.id.text_startTime);
            // The one-day range labels its ends with time of day; every other range uses calendar
            // dates.
            if (pos == 0) {
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss");
                    Date date = null;
                    // After the reversal in onPostExecute, item 0 is the oldest point and the last
                    // item the newest, so these are the left and right labels.
                    date = inputFormat.parse(chartList.get(pos).get(0).timestamp);
                    String sTime = "";
                    sTime = outputFormat.format(date);
                    startTime.setText(sTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss");
                    Date date = null;
                    date = inputFormat.parse(chartList.get(pos).get(chartList.get(pos).size() - 1).timestamp);
                    String eTime = "";
                    eTime = outputFormat.format(date);
                    endTime.setText(eTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = inputFormat.parse(chartList.get(pos).get(0).timestamp);
                    String sTime = "";
                    sTime = outputFormat.format(date);
                    startTime.setText(sTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    SimpleDateFormat inputFormat = null;
                    SimpleDateFormat outputFormat = null;
                    inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = inputFormat.parse(chartList.get(pos).get(chartList.get(pos).size() - 1).timestamp);
                    String eTime = outputFormat.format(date);
                    endTime.setText(eTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ArrayList<Entry> values = new ArrayList<>();
            // Counts points kept by the date window, so the windowed ranges get x values 1, 2, 3
            // and so on with no gaps.
            int j = 0;
            for (int i = 0; i < chartList.get(pos).size(); i++) {
                if (pos == 0) {
                    // One-day points use their list index as x; if the volume text fails to parse,
                    // the price is plotted for that point instead.
                    float val = 0;
                    try {
                        if (chartVolume)
                            val = Float.parseFloat(chartList.get(pos).get(i).volume);
                        else
                            val = Float.parseFloat(chartList.get(pos).get(i).price);
                    } catch (Exception e) {
                        e.printStackTrace();
                        val = Float.parseFloat(chartList.get(pos).get(i).price);
                    }
                    values.add(new Entry(i, val));
                } else if (pos == 2) {
                    // Ranges 2 to 6 keep only points within a window ending on the end label's
                    // date, of 6, 30, 90, 365 and 730 days. Each kept entry stores its source
                    // index i as data so the marker can find the original item. A value that fails
                    // to parse ends the method through the outer catch.
                    float val = 0;
                    if (chartVolume)
                        val = Float.parseFloat(chartList.get(pos).get(i).volume);
                    else
                        val = Float.parseFloat(chartList.get(pos).get(i).price);
                    // Besides filtering, checkDateInWeek writes the window's first day into
                    // startTime, replacing the first-point date set above; for example an end
                    // label of day 10 with -6 makes the start label day 4.
                    if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(i).timestamp, -6, startTime)) {
                        j++;
                        values.add(new Entry(j, val, i));
                    }
                } else if (pos == 3) {
                    float val = 0;
                    if (chartVolume)
                        val = Float.parseFloat(chartList.get(pos).get(i).volume);
                    else
                        val = Float.parseFloat(chartList.get(pos).get(i).price);
                    if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(i).timestamp, -30, startTime)) {
                        j++;
                        values.add(new Entry(j, val, i));
                    }
                } else if (pos == 4) {
                    float val = 0;
                    if (chartVolume)
                        val = Float.parseFloat(chartList.get(pos).get(i).volume);
                    else
                        val = Float.parseFloat(chartList.get(pos).get(i).price);
                    if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(i).timestamp, -90, startTime)) {
                        j++;
                        values.add(new Entry(j, val, i));
                    }
                } else if (pos == 5) {
                    float val = 0;
                    if (chartVolume)
                        val = Float.parseFloat(chartList.get(pos).get(i).volume);
                    else
                        val = Float.parseFloat(chartList.get(pos).get(i).price);
                    if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(i).timestamp, -365, startTime)) {
                        j++;
                        values.add(new Entry(j, val, i));
                    }
                } else if (pos == 6) {
                    float val = 0;
                    if (chartVolume)
                        val = Float.parseFloat(chartList.get(pos).get(i).volume);
                    else
                        val = Float.parseFloat(chartList.get(pos).get(i).price);
                    if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(i).timestamp, -730, startTime)) {
                        j++;
                        values.add(new Entry(j, val, i));
                    }
                } else {
                    // Index 1 plots every point with x equal to its list index and no date window.
                    float val = 0;
                    if (chartVolume)
                        val = Float.parseFloat(chartList.get(pos).get(i).volume);
                    else
                        val = Float.parseFloat(chartList.get(pos).get(i).price);
                    values.add(new Entry(i, val));
                }
            }

            chart = (LineChart) itemView.findViewById(R.id.chart1);
            // Zero offsets let the plot fill the whole view, since both axes and the legend are
            // hidden below.
            chart.setViewPortOffsets(0, 0, 0, 0);
            chart.getDescription().setEnabled(false);
            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(false);
            chart.setDoubleTapToZoomEnabled(false);
            chart.setDrawGridBackground(false);
            // MPAndroidChart measures this distance in dp; taps farther than 300 dp from any point
            // highlight nothing.
            chart.setMaxHighlightDistance(300);

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(false);

            YAxis leftAxis = chart.getAxisLeft();

            leftAxis.setDrawLabels(false);

            Legend legend = chart.getLegend();
            legend.setEnabled(false);


            XAxis xAxis = chart.getXAxis();
            xAxis.setDrawLabels(false);
            xAxis.setEnabled(false);


            // Returns the same left axis object as leftAxis, so these settings add to the ones
            // made above.
            YAxis leftAxis1 = chart.getAxisLeft();
            leftAxis1.setTypeface(tfLight);
            leftAxis1.setLabelCount(6, false);
            leftAxis1.setTextColor(Color.WHITE);
            leftAxis1.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            leftAxis1.setDrawGridLines(false);
            leftAxis1.setAxisLineColor(Color.WHITE);

            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1.0f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.WHITE);
            set1.setColor(Color.WHITE);
            // Volume mode draws a grey line and fill; price mode draws a dark blue line over a
            // pale blue fill.
            if (chartVolume) {
                set1.setColor(Color.parseColor("#767778"));
                set1.setFillColor(getActivity().getResources().getColor(R.color.gray));
            } else {
                set1.setColor(Color.parseColor("#003478"));
                set1.setFillColor(Color.parseColor("#F0F9FF"));
            }
            set1.setDrawHorizontalHighlightIndicator(false);
            // The area under the line is filled down to the left axis minimum, which is the bottom
            // of the visible value range.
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
            YourMarkerView mv = new YourMarkerView(getContext(), R.layout.layout_marker, pos);
            chart.setMarker(mv);

            chart.setData(data);
            // Flips each data set's mode; set1 was set to cubic, so the chart draws it as straight
            // line segments.
            for (ILineDataSet iSet : chart.getData().getDataSets()) {

                LineDataSet set = (LineDataSet) iSet;
                set.setMode(set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                        ? LineDataSet.Mode.LINEAR
                        : LineDataSet.Mode.CUBIC_BEZIER);
            }
            // Forces a redraw with the new data and settings.
            chart.invalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // On ACTION_DOWN the scroll view is told not to intercept, so a drag starting on the chart
        // stays with the chart. DOWN and UP are consumed here and never reach the chart's own
        // handler; other actions, such as MOVE, return false and fall through to it.
        chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    marketSV.requestDisallowInterceptTouchEvent(true);
                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Moves the highlight from previousV to the tapped button, then maps it to a chartList index:
     * one day 0, one week 2, one month 3, three months 4, one year 5, two years 6. Before data
     * loads, chartList.get throws and the catch ends the method.
     */
    @Override
    public void onClick(View view) {
        try {
            ((TextView) (previousV)).setTextColor(Color.BLACK);
            ((TextView) (previousV)).setBackgroundResource(0);
            ((TextView) view).setTextColor(Color.WHITE);
            ((TextView) view).setBackgroundResource(R.drawable.roundedcorners_gray);

            switch (view.getId()) {
                case R.id.text_one_day:
                    chartPos = 0;
                    if (chartList.get(0).size() > 0)
                        setChart(0);
                    break;
                case R.id.text_one_week:
                    chartPos = 2;
                    if (chartList.get(2).size() > 0)
                        setChart(2);
                    break;
                case R.id.text_one_month:
                    chartPos = 3;
                    if (chartList.get(3).size() > 0)
                        setChart(3);
                    break;
                case R.id.text_three_month:
                    chartPos = 4;
                    if (chartList.get(4).size() > 0)
                        setChart(4);
                    break;
                case R.id.text_one_year:
                    chartPos = 5;
                    if (chartList.get(5).size() > 0)
                        setChart(5);
                    break;
                case R.id.text_two_year:
                    chartPos = 6;
                    if (chartList.get(6).size() > 0)
                        setChart(6);
                    break;
            }
            // Reached only when the switch completes, so previousV always names the last button
            // whose range lookup succeeded.
            previousV = view;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether date2S falls in the window from startDateS plus duration days up to
     * startDateS, both ends included, and writes the window's first day into ed when it is given.
     * Date.compareTo yields -1, 0 or 1, so the product below is at most 0 exactly when date2 lies
     * between the two bounds, whatever their order.
     */
    public boolean checkDateInWeek(String startDateS, String date2S, int duration, TextView ed) {
        java.util.Date today1 = null, date1 = null, date2 = null;
        String endDateS = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            today1 = dateFormat.parse(startDateS);
            Calendar cal = Calendar.getInstance();
            cal.setTime(today1);
            cal.add(Calendar.DATE, duration);
            endDateS = getDate(cal);
            date1 = dateFormat.parse(endDateS);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            // The value is a full timestamp; SimpleDateFormat.parse(String) reads the leading
            // yyyy-MM-dd and ignores the rest, so the comparison is by day.
            date2 = dateFormat1.parse(date2S);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date2);
            String pickedTime = getDate(cal1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The window's first day goes into the supplied label; setChart passes its start label
        // here.
        if (ed != null)
            ed.setText(endDateS);
        // Example: start day 10 and duration -6 give a lower bound of day 4. A point on day 7
        // gives (+1)*(-1) = -1 and is kept; a point on day 3 gives (+1)*(+1) = 1 and is dropped; a
        // point on day 10 gives 0 and is kept.
        return (today1.compareTo(date2)) * (date1.compareTo(date2)) <= 0;
    }

    /**
     * Convenience method to get a date string from calendar, Calendar month value is 0 based
     */
    public static String getDate(Calendar c) {
        // Calendar months count from 0, so a MONTH of 2 becomes "03". Single digits get a leading
        // zero, so day 5 becomes "05", giving a yyyy-MM-dd string.
        String month = "" + (c.get(Calendar.MONTH) + 1);
        if (month.length() == 1)
            month = "0" + month;
        String day = "" + c.get(Calendar.DAY_OF_MONTH);
        if (day.length() == 1)
            day = "0" + day;
        return c.get(Calendar.YEAR) + "-" + month + "-" + day;
    }

    /**
     * Tooltip shown on a highlighted chart point with the value and the time or date of its source
     * item.
     */
    public class YourMarkerView extends MarkerView {

        /**
         * This field initializer runs after the MarkerView constructor has inflated the layout, so
         * the lookup finds the inflated text view.
         */
        private TextView tvContent = (TextView) findViewById(R.id.tvContent);
        /**
         * The chart index the marker was built for; it decides time versus date and how an entry
         * maps back to chartList.
         */
        int pos;
        private MPPointF mOffset;

        public YourMarkerView(Context context, int layoutResource, int pos) {

            super(context, layoutResource);

            this.pos = pos;
        }

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // For the one-day range x is the list index. Windowed ranges number x from 1, so the
            // stored Integer index is used instead; for example the third kept point has x 3 but
            // may point to item 40. A failed lookup or parse leaves the date empty.
            String date = "";
            if (pos == 0) {
                try {
                    SimpleDateFormat serverReportDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date currentDate = serverReportDate.parse(chartList.get(pos).get((int) e.getX()).timestamp);
                    SimpleDateFormat formatToBeUsed = new SimpleDateFormat("HH:mm:ss");
                    date = formatToBeUsed.format(currentDate);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    SimpleDateFormat serverReportDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date currentDate = serverReportDate.parse(chartList.get(pos).get(e.getData() instanceof Integer ? (Integer) e.getData() : (int) e.getX()).timestamp);
                    SimpleDateFormat formatToBeUsed = new SimpleDateFormat("yyyy-MM-dd");
                    date = formatToBeUsed.format(currentDate);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // US number format with grouping, so a value of 1234.5 shows as "1,234.5".
            NumberFormat format = NumberFormat.getNumberInstance(Locale.US);

            tvContent.setText(format.format(e.getY()) + " at " + date);  // set the entry-value as the display text
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {

            // The offset is computed from the marker's size on the first call and then reused, so
            // later size changes do not move it.
            if (mOffset == null) {
                mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
            }

            return mOffset;
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            // x positions beyond 600 px are drawn at 600, and y is fixed at 0, so the marker
            // always sits along the top of the chart.
            if (posX > 600)
                posX = 600;
            try {
                // Translating back after drawing keeps the canvas origin unchanged for whatever
                // the chart draws next.
                canvas.translate(posX, 0);
                draw(canvas);
                canvas.translate(-posX, -0);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Picks a disclosure service and query key by board code; only offsets below 200 send a
     * request. Each response replaces disclosureList and redraws the list through
     * setDisclouserList.
     */
    private void getDisclosuresData(int offset) {
        // Boards 200 and 210 query by company name through the disclosure client from APIClient,
        // in English, asking for 20 items.
        if (topStocksData.realmGet$board().equals("200") || topStocksData.realmGet$board().equals("210")) {
            if (offset < 200) {
                OkHttpClient httpClient = new OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constants.SERVER + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpClient)
                        .build();
                apiService2 = APIClient.getClientInstanceForDisclouser().create(APIInterface.class);
                disclosureList = new ArrayList<>();
                // Each listed word in the full name is replaced by "PLC" before querying; for
                // example "Acme Limited" becomes "Acme PLC" and "Acme GDR" becomes "Acme PLC".
                String fullName = topStocksData.realmGet$fullName();
                if (fullName.contains("limited"))
                    fullName = fullName.replace("limited", "PLC");
                if (fullName.contains("Limited"))
                    fullName = fullName.replace("Limited", "PLC");
                if (fullName.contains("gdpr"))
                    fullName = fullName.replace("gdpr", "PLC");
                if (fullName.contains("GDPR"))
                    fullName = fullName.replace("GDPR", "PLC");
                if (fullName.contains("GDR"))
                    fullName = fullName.replace("GDR", "PLC");
                if (fullName.contains("gdr"))
                    fullName = fullName.replace("gdr", "PLC");
                retrofit2.Call<Disclosures> call = apiService2.NASDAQ_News_Symbol(fullName, "en", "20", "true", "MMM dd, yyyy hh:mm tt", "json", "Disclosure");
                call.enqueue(new Callback<Disclosures>() {
                    @Override
                    public void onResponse(retrofit2.Call<Disclosures> call, Response<Disclosures> response) {
                        // A null body throws inside the try and is ignored, so the disclosure list
                        // stays as it was.
                        try {
                            disclosureList = response.body().getDisclosures();
                            setDisclouserList("nasdaq");
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<Disclosures> call, Throwable t) {
                    }
                });
            }
        } else if (topStocksData.realmGet$board().equals("600") || topStocksData.realmGet$board().equals("602") || topStocksData.realmGet$board().equals("605")) {
            // Boards 600, 602 and 605 query by the underlying code and render in "futures" mode.
            if (offset < 200) {
                OkHttpClient httpClient = new OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constants.SERVER + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpClient)
                        .build();
                // Retrofit built on Constants.SERVER with 30-second connect and read timeouts.
                apiService = retrofit.create(APIInterface.class);
                disclosureList = new ArrayList<>();
                retrofit2.Call<Disclosures> call = apiService.getDisclosuresSymbol("YOUR_DISCLOSURES_TOKEN", language, "Disclosure", "20 ",
                        "MMM dd, yyyy hh:mm tt", "json", "true", offset + "", topStocksData.realmGet$underlyingcode());
                call.enqueue(new Callback<Disclosures>() {
                    @Override
                    public void onResponse(retrofit2.Call<Disclosures> call, Response<Disclosures> response) {
                        if (response.body() != null) {
                            disclosureList = response.body().getDisclosures();
                            setDisclouserList("futures");
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<Disclosures> call, Throwable t) {
                    }
                });
            }
        } else {
            // Every other board, including 530, queries by its security symbol.
            if (offset < 200) {
                OkHttpClient httpClient = new OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constants.SERVER + "/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpClient)
                        .build();
                apiService = retrofit.create(APIInterface.class);
                disclosureList = new ArrayList<>();
                retrofit2.Call<Disclosures> call = apiService.getDisclosuresSymbol("YOUR_DISCLOSURES_TOKEN", language, "Disclosure", "20 ",
                        "MMM dd, yyyy hh:mm tt", "json", "true", offset + "", topStocksData.realmGet$securitySymbol());
                call.enqueue(new Callback<Disclosures>() {
                    @Override
                    public void onResponse(retrofit2.Call<Disclosures> call, Response<Disclosures> response) {
                        if (response.body() != null) {
                            disclosureList = response.body().getDisclosures();
                            setDisclouserList("");
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<Disclosures> call, Throwable t) {
                    }
                });
            }
        }
    }

    /**
     * Shows at most the first five disclosures; for example 12 items show 5, and 3 show 3. In
     * "futures" mode the adapter gets the underlying code, otherwise the symbol. A null list
     * throws, and the catch leaves the view unchanged.
     */
    void setDisclouserList(String is) {
        try {
            OnItemClickListener listener = (position, status) -> {
            };
            RecyclerView rv_disclosures = (RecyclerView) itemView.findViewById(R.id.rv_disclosures);
            SymbolDetailsDisclouser_RA disclouser_ra;
            int count = Math.min(5, disclosureList.size());
            if (is.equals("futures")) {
                disclouser_ra = new SymbolDetailsDisclouser_RA(getActivity(), disclosureList.subList(0, count), is, topStocksData.realmGet$underlyingcode(), listener);
            } else
                disclouser_ra = new SymbolDetailsDisclouser_RA(getActivity(), disclosureList.subList(0, count), is, topStocksData.realmGet$securitySymbol(), listener);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rv_disclosures.setNestedScrollingEnabled(false);
            rv_disclosures.setHasFixedSize(true);
            rv_disclosures.setLayoutManager(linearLayoutManager);
            rv_disclosures.setAdapter(disclouser_ra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the first page of financial report disclosures for the symbol and draws them
     * through setFinancialReportingList.
     */
    private void getFinancialReportData() {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.SERVER + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        APIInterface financialApi = retrofit.create(APIInterface.class);
        financialReportingList = new ArrayList<>();
        retrofit2.Call<Disclosures> call = financialApi.getFinancialReportingSymbol("YOUR_FINANCIAL_REPORTS_TOKEN", "financial_reports", language, "Disclosure,DFM%20News",
                "20 ", "MMM dd, yyyy hh:mm tt", "json", "true", "0", topStocksData.realmGet$securitySymbol());
        call.enqueue(new Callback<Disclosures>() {
            @Override
            public void onResponse(retrofit2.Call<Disclosures> call, Response<Disclosures> response) {
                CommonMethods.largeLog("Finanncial Report", response.raw() + " ");
                // A null body keeps the empty list set above, so an empty adapter is attached
                // instead of nothing.
                if (response.body() != null)
                    financialReportingList = response.body().getDisclosures();
                if (financialReportingList != null) {
                    setFinancialReportingList();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Disclosures> call, Throwable t) {
            }
        });

    }

    void setFinancialReportingList() {
        try {
            OnItemClickListener listener = (position, status) -> {
            };
            RecyclerView rv_disclosures = (RecyclerView) itemView.findViewById(R.id.rv_financialReport);
            SymbolDetailsDisclouser_RA disclouser_ra;
            try {
                // subList(0, 5) throws when fewer than five reports exist, and the catch falls
                // back to the whole list; for example 3 reports give subList(0, 3).
                disclouser_ra = new SymbolDetailsDisclouser_RA(getActivity(), financialReportingList.subList(0, 5), "", topStocksData.realmGet$securitySymbol(), listener);
            } catch (Exception e) {
                disclouser_ra = new SymbolDetailsDisclouser_RA(getActivity(), financialReportingList.subList(0, financialReportingList.size()), "", topStocksData.realmGet$securitySymbol(), listener);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rv_disclosures.setNestedScrollingEnabled(false);
            rv_disclosures.setHasFixedSize(true);
            rv_disclosures.setLayoutManager(linearLayoutManager);
            rv_disclosures.setAdapter(disclouser_ra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronous XML envelope POST, run from CallRatiosApi's worker thread, carrying the stored
     * login session, the language and the symbol. It returns the body on status 200, "false"
     * otherwise, and an empty string if an exception is thrown.
     */
    public String getRatios() {
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        String response = "";
        try {
            URL url = new URL(Constants.BASE_URL + "miscfunctions.asmx");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // The envelope names the Mobile_Ratios_Android operation; CallRatiosApi later splits
            // the reply on the matching result tag.
            String body = "<" + "Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"" + ">\n" +
                    "    <" + "Body" + ">\n" +
                    "        <" + "Mobile_Ratios_Android xmlns=\"http://tempuri.org/\"" + ">\n" +
                    "            <" + "Session" + ">" + login.getData().getSession() + "</" + "Session" + ">\n" +
                    "            <" + "Language" + ">" + language + "</" + "Language" + ">\n" +
                    "            <" + "Symbol" + ">" + topStocksData.realmGet$securitySymbol() + "</" + "Symbol" + ">\n" +
                    "        </" + "Mobile_Ratios_Android" + ">\n" +
                    "    </" + "Body" + ">\n" +
                    "</" + "Envelope" + ">";

            OutputStream outputStream = conn.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write(body);
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();

            if (conn.getResponseCode() == 200) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String currentLine;
                while ((currentLine = in.readLine()) != null) {
                    response += currentLine;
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
     * Fetches and parses the ratios in the background and hands the record to setRatioData on the
     * UI thread.
     */
    private class CallRatiosApi extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {


        }

        @Override
        protected String doInBackground(String... params) {
            String response = getRatios();

            try {
                // Takes the text between the result tags; if the tag is missing, as with a "false"
                // or empty response, index [1] throws and the task returns "false".
                String jsonString = response.trim().split("<Mobile_Ratios_AndroidResult>")[1].split("</Mobile_Ratios_AndroidResult>")[0];
                // Empty namespace attributes are removed and an XML declaration is prepended
                // before XStream parses the text into Login.
                jsonString = jsonString.replace(" xmlns=\"\"", "");
                jsonString = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + jsonString;
                if (!jsonString.equalsIgnoreCase("false")) {
                    xstream.processAnnotations(Login.class);
                    Login login = (Login) xstream.fromXML(jsonString.toString());
                    // Only status "valid" updates ratioObj; the view update is posted to the UI
                    // thread because this method runs on a worker thread.
                    if (login.getStatus().equalsIgnoreCase("valid")) {
                        ratioObj = login.getData().getMobile_Ratios().Record;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    setRatioData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                    // "true" is returned after a successful parse even when the status was not
                    // valid.
                    return "true";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "false";
        }

        @Override
        protected void onPostExecute(String result) {
            if (result.equalsIgnoreCase("true")) {
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    /**
     * Copies the five ratio fields of ratioObj into their labels as text; it expects ratioObj to
     * be set.
     */
    void setRatioData() {
        TextView ratio_year = (TextView) itemView.findViewById(R.id.ratio_year);
        TextView ratio_pe = (TextView) itemView.findViewById(R.id.ratio_pe);
        TextView ratio_pbv = (TextView) itemView.findViewById(R.id.ratio_pbv);
        TextView ratio_dividend = (TextView) itemView.findViewById(R.id.ratio_dividend);
        TextView ratio_earning = (TextView) itemView.findViewById(R.id.ratio_earning);
        ratio_year.setText(ratioObj.Date);
        ratio_pe.setText(ratioObj.P_E_RATIO);
        ratio_pbv.setText(ratioObj.P_BV);
        ratio_dividend.setText(ratioObj.DividendYieldRtio);
        ratio_earning.setText(ratioObj.EarningYield);
    }

    /**
     * Runs on the worker thread started in onCreateView; the network call is synchronous and its
     * response is parsed as a JSON array of corporate actions.
     */
    private void getCalActionsNew() {
        String response = CommonMethods.MakeCorporateCalendar_NetworkCall("Command=SearchCorporateActions&Language=" + language + "&Companies=" + topStocksData.realmGet$securitySymbol());
        try {
            JSONArray jsonArr = new JSONArray(response);
            corpActionList = new ArrayList<>();
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject json = jsonArr.getJSONObject(i);
                SecurityCorpActions_RecordModel model = new SecurityCorpActions_RecordModel();
                // getString throws on any missing key, and the catch below drops the whole list,
                // so nothing is drawn for that response.
                model.ExDividendDate = json.getString("ExDividendDate");
                model.LastDateForActionEntitlement = json.getString("LastDateForActionEntitlement");
                model.RegisterClosingSettlementDate = json.getString("RegisterClosingSettlementDate");
                model.Title = json.getString("TitleDate");
                model.TradingResumingDate = json.getString("TradingResumingDate");
                model.TradingSuspensionDate = json.getString("TradingSuspensionDate");
                model.Year = json.getString("Year");
                model.Symbol = json.getString("Symbol");
                // English stores the details and a title-cased type in the _en fields; any other
                // language stores them unchanged in the _ar fields, and showBottomSheetDialog
                // reads the same pair.
                if (language.trim().equalsIgnoreCase("en")) {
                    model.corporate_action_details_en = json.getString("CorporateActionDetails");
                    model.corporate_action_type_en = convertStringtoTitleCase(json.getString("CorporateActionType"));
                } else {
                    model.corporate_action_details_ar = json.getString("CorporateActionDetails");
                    model.corporate_action_type_ar = json.getString("CorporateActionType");
                }

                corpActionList.add(model);
            }
            // RecyclerView work must happen on the UI thread, so drawing is posted to the
            // main-looper handler.
            handle.post(this::setCorpActionList);
        } catch (Exception e) {

        }
    }

    /**
     * Loads corporate actions through the MiscFunctions XML service instead of the JSON call; a
     * valid response replaces corpActionList and draws it.
     */
    private void getCalActions() {
        MiscFunctions service = new MiscFunctions(new IFensaLioEvents() {
            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {
            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                try {
                    xstream.processAnnotations(Login.class);
                    Login login = (Login) xstream.fromXML(Data.toString());
                    if (login.getStatus().equalsIgnoreCase("valid")) {
                        corpActionList = login.getData().getMobile_SecurityCorpActions().recordList;
                        setCorpActionList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
            }
        });
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        try {
            service.Mobile_SecurityCorpActionsAsync(login.getData().getSession(), topStocksData.realmGet$securitySymbol(), language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upper-cases only the first character of each space-separated word and leaves the rest
     * unchanged, with a trailing space; for example "CASH dividend" becomes "CASH Dividend ". An
     * empty word, as from two spaces in a row, makes substring throw, and the exception reaches
     * the caller.
     */
    private String convertStringtoTitleCase(String input) {
        String[] splited = input.split(" ");
        StringBuilder titleCase = new StringBuilder();
        for (String string : splited) {
            titleCase.append((string.substring(0, 1).toUpperCase()) + string.substring(1)).append(" ");
        }
        return titleCase.toString();
    }

    /**
     * position indexes corpActionList directly; the adapter shows a prefix of that list, so its
     * positions match.
     */
    private void showBottomSheetDialog(int position) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dividend_details);


        ImageView img_bs_Close = bottomSheetDialog.findViewById(R.id.img_bs_Close);
        TextView lbl_bs_heading = bottomSheetDialog.findViewById(R.id.lbl_bs_heading);
        TextView lbl_bs_date = bottomSheetDialog.findViewById(R.id.lbl_bs_date);
        TextView lbl_bs_year = bottomSheetDialog.findViewById(R.id.lbl_bs_year);
        TextView lbl_bs_last_date_entitlement = bottomSheetDialog.findViewById(R.id.lbl_bs_last_date_entitlement);
        TextView lbl_bs_register_closing = bottomSheetDialog.findViewById(R.id.lbl_bs_register_closing);
        TextView lbl_bs_corporate_action_detail = bottomSheetDialog.findViewById(R.id.lbl_bs_corporate_action_detail);
        TextView lbl_bs_corp_action_type = bottomSheetDialog.findViewById(R.id.lbl_bs_corp_action_type);
        TextView lbl_bs_ex_dividend_date = bottomSheetDialog.findViewById(R.id.lbl_bs_ex_dividend_date);
        lbl_bs_date.setText(corpActionList.get(position).Title);
        lbl_bs_year.setText(corpActionList.get(position).Year);
        lbl_bs_last_date_entitlement.setText(corpActionList.get(position).LastDateForActionEntitlement);
        lbl_bs_register_closing.setText(corpActionList.get(position).RegisterClosingSettlementDate);
        lbl_bs_ex_dividend_date.setText(corpActionList.get(position).ExDividendDate);


        // The language picks the same English or Arabic field pair that getCalActionsNew filled.
        if (language.trim().equalsIgnoreCase("en")) {
            lbl_bs_corporate_action_detail.setText(corpActionList.get(position).corporate_action_details_en);
            lbl_bs_corp_action_type.setText(corpActionList.get(position).corporate_action_type_en);
            lbl_bs_heading.setText(topStocksData.realmGet$securitySymbol() + " - " + corpActionList.get(position).corporate_action_type_en);
        } else {
            lbl_bs_corporate_action_detail.setText(corpActionList.get(position).corporate_action_details_ar);
            lbl_bs_corp_action_type.setText(corpActionList.get(position).corporate_action_type_ar);
            lbl_bs_heading.setText(topStocksData.realmGet$securitySymbol() + " - " + corpActionList.get(position).corporate_action_type_ar);
        }

        img_bs_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Shows the first five corporate actions, or all of them when fewer exist, because subList(0,
     * 5) throws and the catch uses the full size. Tapping an item opens its detail sheet.
     */
    void setCorpActionList() {
        try {
            OnItemClickListener onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(int position, String ricCode) {
                    showBottomSheetDialog(position);
                }
            };
            RecyclerView rv_corpActions = (RecyclerView) itemView.findViewById(R.id.rv_corpActions);
            SymbolDetailsCorpActions_RA corpActions_ra;
            try {
                corpActions_ra = new SymbolDetailsCorpActions_RA(getActivity(), corpActionList.subList(0, 5), onItemClickListener, language);
            } catch (Exception e) {
                corpActions_ra = new SymbolDetailsCorpActions_RA(getActivity(), corpActionList.subList(0, corpActionList.size()), onItemClickListener, language);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rv_corpActions.setNestedScrollingEnabled(false);
            rv_corpActions.setHasFixedSize(true);
            rv_corpActions.setLayoutManager(linearLayoutManager);
            rv_corpActions.setAdapter(corpActions_ra);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the security profile through the MiscFunctions XML service and, on a valid reply,
     * builds the company profile pager and sizes layoutEight to fit the profile text.
     */
    private void getMobile_SecurtyProfile() {
        MiscFunctions service = new MiscFunctions(new IFensaLioEvents() {
            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {
            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                try {
                    xstream.processAnnotations(Login.class);
                    Login login = (Login) xstream.fromXML(Data.toString());
                    if (login.getStatus().equalsIgnoreCase("valid")) {
                        // get(0) throws on an empty record list, and the catch leaves the profile
                        // section empty.
                        profileObj = login.getData().getMobile_SecurtyProfile().recordList.get(0);
                        // The pager is created only now because its getItem serialises profileObj,
                        // which has just been set.
                        CompanyProfilePagerAdapter = new CompanyProfileSectionsPagerAdapter(getChildFragmentManager());
                        viewpager_companyprofile.setAdapter(CompanyProfilePagerAdapter);
                        tab_companyprofile.setupWithViewPager(viewpager_companyprofile);
                        final TextView tv = (TextView) itemView.findViewById(R.id.tv);
                        // The English brief and contact details are joined and rendered as HTML.
                        tv.setText(Html.fromHtml(profileObj.company_brief_en + profileObj.contact_details_en));
                        // measure the rendered text, then size the profile section to fit it
                        tv.post(new Runnable() {
                            @Override
                            public void run() {
                                // The line count is only known after layout, hence the post. Four
                                // lines plus a padding of 20 are added, so 10 lines at a line
                                // height of 40 px give (10 + 24) * 40 = 1360 px.
                                int lineCount = tv.getLineCount();
                                int padding = 20;
                                lineCount = lineCount + 4 + padding;


                                int height = lineCount * tv.getLineHeight();

                                // The measuring view is hidden, and its measured height sets
                                // layoutEight instead.
                                tv.setVisibility(View.GONE);
                                layoutEight.getLayoutParams().height = height;
                                layoutEight.requestLayout();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
            }
        });
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        // This local shadows the field but is computed the same way, so both hold the same code.
        String language = getResources().getConfiguration().locale.getLanguage();
        try {
            service.Mobile_SecurtyProfileAsync(login.getData().getSession(), topStocksData.realmGet$securitySymbol(), language);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two tabs, profile and board management, both built from profileObj.
     */
    public class CompanyProfileSectionsPagerAdapter extends FragmentPagerAdapter {


        public CompanyProfileSectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            // Each page receives profileObj as JSON under the "obj" key.
            bundle.putString("obj", new Gson().toJson(profileObj));
            if (position == 0) {
                fragment = new SymbolProfileFragment();
                fragment.setArguments(bundle);
            } else if (position == 1) {
                fragment = new SymbolBoardManagementFragment();
                fragment.setArguments(bundle);
            }
            // getCount is the length of CompanyProfileArr, which holds two titles, so only
            // positions 0 and 1 are asked for.
            return fragment;
        }

        @Override
        public int getCount() {
            return CompanyProfileArr.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles get a leading space before the localized text.
            return " " + CompanyProfileArr[position];
        }

        @Override
        public int getItemPosition(Object object) {
            CompanyProfilePagerAdapter.notifyDataSetChanged();
            // POSITION_NONE tells the ViewPager to treat every page as changed and recreate it on
            // a data-set change.
            return POSITION_NONE;
        }
    }

    /**
     * Two tabs, top shareholders and foreign investment, each of which gets the symbol record
     * through CustomBundleArgs.
     */
    public class ShareHoldingPagerAdapter extends FragmentPagerAdapter {


        public ShareHoldingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 0) {
                fragment = new SymbolShareHolderFragment();
                // The record is written to CustomBundleArgs before the fragment is returned, and
                // the fragment gets no arguments bundle.
                CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), new Gson().toJson(topStocksData));
            } else if (position == 1) {
                fragment = new SymbolForeignInvestmentFragment();
                CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), new Gson().toJson(topStocksData));
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return ShareHoldingArr.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return " " + ShareHoldingArr[position];
        }

        @Override
        public int getItemPosition(Object object) {
            CompanyProfilePagerAdapter.notifyDataSetChanged();
            return POSITION_NONE;
        }
    }

    /**
     * Applies an SRC_IN tint to each non-null compound drawable, so every drawable takes the given
     * colour while keeping its shape.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Shows the bright LED drawable, then swaps back to the dark one 1000 ms later on this
     * thread's looper.
     */
    public void flashLed() {
        led = (ImageView) itemView.findViewById(R.id.led);
        led.setBackgroundResource(R.drawable.greenled);

        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                led.setBackgroundResource(R.drawable.darkgreenled);
            }
        }, 1000);
    }

    /**
     * Set in init from CustomBundleArgs and replaced by each matching live update; most methods
     * read it.
     */
    TopStocksMainModel topStocksData;

    /**
     * Runs on the main looper. what -3 applies a live quote, 2 shows an error toast, and 1 and 0
     * both dismiss the progress dialog.
     */
    private Handler handle = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            if (msg.what == -3) {
                // Only an update for this screen's symbol is applied: it flashes the LED, replaces
                // the record and redraws the header.
                if (topStocksData.realmGet$securitySymbol().equals(fromSocketData.realmGet$securitySymbol())) {
                    flashLed();
                    topStocksData = fromSocketData;
                    SymbolInit();
                }
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            } else if (msg.what == 1) {
                dismissProgressDialog();
            } else if(msg.what == 0){
                dismissProgressDialog();
            }
        }
    };
    /**
     * Shows the ProgressDialog singleton; handler messages 1 and 0 dismiss it.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
