/*
 * Builds and drives the market dashboard screen. It inflates one layout, binds its views and fills
 * several sections: the market summary, the sector strip, the top five stocks, the index chart,
 * disclosures, the corporate calendar, IPOs and private market opportunities. Market figures are
 * read from the default Realm instance (WatchListModel, TopStocksMainModel, SectorsMainModel).
 * Chart, disclosure, calendar, IPO and arena data are fetched on worker threads or an AsyncTask
 * and then applied on the main looper. Listeners stored in Constants turn feed status codes into
 * Handler messages, and the handler re-reads the main table and redraws the summary, top stocks
 * and sectors. The calendar section chains a holiday request into an event request, merges the
 * two, expands and filters the entries, and marks days in a CompactCalendarView.
 */
package com.QUANEVEX.revamp;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.corporatecalendar.models.CalHolidayModel;
import com.QUANEVEX.corporatecalendar.models.CalListRootModel;
import com.QUANEVEX.dto.CopCalendar;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.dto.IPOObj;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.dto.SymbolStockInfo;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.dto.WatchListChartModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.dto.ipo_MySub;
import com.QUANEVEX.dto.kyc_Account;
import com.QUANEVEX.interfaces.AddToCalendarListner;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.revamp.adapters.CopCalendar_RA;
import com.QUANEVEX.revamp.adapters.IPOs_RA;
import com.QUANEVEX.revamp.adapters.MWDashboard_Disclouser_RA;
import com.QUANEVEX.revamp.adapters.SectorsRA;
import com.QUANEVEX.revamp.adapters.TopFiveSecurities_TS_RA;
import com.QUANEVEX.revamp.interfaces.MonthYearClickListener;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.revamp.privatemarket.adapter.MarketOpportunitiesAdapter;
import com.QUANEVEX.revamp.privatemarket.data.EAreanaListData;
import com.QUANEVEX.revamp.privatemarket.data.RequestList;
import com.QUANEVEX.revamp.symboldetails.CustomBundleArgs;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.github.mikephil.charting.charts.LineChart;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import org.json.JSONObject;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tgio.rncryptor.RNCryptorNative;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.QUANEVEX.TokenDetailsActivity;
import com.QUANEVEX.corporatecalendar.models.CalHolidayMainModel;
import com.QUANEVEX.corporatecalendar.models.CalListResModel;
import com.QUANEVEX.corporatecalendar.models.CalMainModel;
import com.QUANEVEX.dto.Data;
import com.QUANEVEX.dto.Disclosures;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.Resource;
import com.QUANEVEX.dto.Ticket;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.marketwatch.detail.TechnicalAnalysisActivity;
import com.QUANEVEX.retrofit.APIClient;
import com.QUANEVEX.revamp.adapters.AllSymbols_TS_RA;
import com.QUANEVEX.revamp.privatemarket.FragmentRequestToInvest;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.ExclusiveOppActivity;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.FragmentOppIntro;
import com.QUANEVEX.revamp.tokennumber.IssueTokenNumberFragment;
import com.QUANEVEX.utils.ProgressDialog;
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
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.mapper.MapperWrapper;
import io.realm.Realm;
import io.realm.RealmQuery;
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
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;
import org.json.JSONArray;
import org.json.JSONException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener for the chart range tabs and is also passed as the click
 * and add-to-calendar listener of the corporate calendar adapter. Its onDateSelected(int),
 * recyclerViewListClicked, AllUpcomingOnlyClicked and MonthYearClicked overrides come from the
 * implemented interfaces; the last two have empty bodies.
 */
public class MarketWatchFragment extends Fragment implements View.OnClickListener, RecyclerViewClickListener, MonthYearClickListener, AddToCalendarListner {
    /**
     * Root view inflated in onCreateView. Nearly every findViewById and
     * Navigation.findNavController call in this class goes through it, so none of those methods
     * may run before onCreateView has assigned it.
     */
    View itemView;
    CopCalendar_RA adapter_CopCalendar_RA;
    /**
     * Language code of the configuration locale, taken in onCreateView. Comparisons with "en" and
     * "ar" across the class pick localized names, popup texts, the IPO name field and the calendar
     * locale, and the code is also sent in request strings.
     */
    String language;
    /**
     * Filled from the required-document reply in showBottomSheetDialog. They are written to shared
     * preferences under the same key names when the user taps update-now in that sheet; they start
     * as empty strings.
     */
    String WellDoneTitle = "", WellDoneSubTitle = "", WellDoneCloseBtn = "";
    /**
     * apiService is built in the delayed startup runnable of onCreateView with 60 second read and
     * connect timeouts against Constants.SERVER. Only getDisclosuresData enqueues calls on it, so
     * that method must not run before the runnable has executed.
     */
    private APIInterface apiService, apiService2;
    /**
     * Retrofit interface from APIClient.getClientInstanceForCorpCal, created in calanderView.
     * callService uses it for the holiday list and service uses it for the event list of the
     * selected month.
     */
    APIInterface apiSer;
    private List<ipo_MySub> ipoMySubList;
    /**
     * Reset to a new empty list on each getKycDetails call, which runs in every onResume.
     */
    private List<kyc_Account> kyc_accountList = null;
    @BindView(R.id.marketSV)
    NestedScrollView marketSV;
    IPOs_RA adapter_ipos;
    TopFiveSecurities_TS_RA adapter_topStock;
    MWDashboard_Disclouser_RA adapter_disclosures;
    SectorsRA adapter_sector;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_disclousers_search)
    RecyclerView rv_disclousers_search;
    @BindView(R.id.rv_symbol_search)
    RecyclerView rv_symbol_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.searchSV)
    NestedScrollView searchSV;
    @BindView(R.id.mw_toolbar)
    RelativeLayout mw_toolbar;
    @BindView(R.id.rc_copCal)
    RecyclerView rc_copCal;
    /**
     * Light typeface loaded from assets in setChartSpec and applied to the chart's left axis and
     * value text in setChart. The startup runnable calls setChartSpec before starting
     * CallChartApi, so it is set before the first chart draw.
     */
    Typeface tfLight;
    /**
     * Selected market performance tab, one of "equity", "deal", "traded" or "future"; init starts
     * it at "equity". setMarketPerformanceData has branches only for "equity", "deal" and
     * "future", so a "traded" selection leaves the labels and row visibility as they were.
     */
    String mPerformance_type;
    /**
     * Selected top stocks tab, one of "gainer", "loser", "value" or "volume"; init sets "value".
     * setTopStockRV matches it without case to pick the Realm query, and it is also passed to the
     * adapter when one is built.
     */
    String topStock_type;
    private LineChart chart;
    /**
     * Single list instance shared with the top stocks adapter. setTopStockRV clears and refills
     * this same object instead of replacing it, so when the adapter is kept, notifyDataSetChanged
     * shows the new rows. Click callbacks index into it by adapter position.
     */
    List<TopStocksMainModel> list = new ArrayList<>();
    private List<ipo_MySub> ipoObjListSubscribed;
    RecyclerView rv_topStock;
    private List<Disclosure> disclosureList;
    private List<IPOObj> ipoObjList;
    private List<CopCalendar> CopCalendarList;
    private ArrayList<EAreanaListData> eAreanaListDataList;
    /**
     * Index into chartList of the range on screen: 0 for one day and 2 to 6 for one week to two
     * years, as set in onClick. Handler messages -3 and -4 refetch the chart only while it is 0,
     * and the volume toggle and CallChartApi redraw this index.
     */
    int chartPos = 0;
    /**
     * One series per top-level element of the chart reply, in reply order, each reversed after
     * loading. CallChartApi.onPostExecute replaces the whole list, so it starts empty and any
     * chartList.get before the first load throws IndexOutOfBoundsException inside the callers' try
     * blocks.
     */
    ArrayList<ArrayList<WatchListChartModel>> chartList = new ArrayList<>();
    @BindView(R.id.txt_view_all_ipos)
    TextView txt_view_all_ipos;
    @BindView(R.id.constraintLayoutMarketOpportunities)
    ConstraintLayout constraintLayoutMarketOpportunities;
    @BindView(R.id.recyclerViewMarketOpportunities)
    RecyclerView recyclerViewMarketOpportunities;
    @BindView(R.id.buttonRequestToInvest)
    AppCompatButton buttonRequestToInvest;
    CompactCalendarView compactCalendarView;
    MarketOpportunitiesAdapter marketOpportunitiesAdapter;
    ImageView led;
    TextView date;
    TextView dropDown;
    /**
     * Set by handler message -6 when the onboarding data already holds a residence value. While it
     * is true, a tap on the real-time banner goes to the scanning flow instead of the broker or
     * guest paths.
     */
    boolean isScanContinue;
    @BindView(R.id.RealtimeLayout_Broker)
    ConstraintLayout RealtimeLayout_Broker;

    @BindView(R.id.RealtimelayoutContiue)
    LinearLayout RealtimelayoutContiue;

    @BindView(R.id.RealtimelayoutNew)
    LinearLayout RealtimelayoutNew;
    @BindView(R.id.textViewViewAllSubscriptionArena)
    AppCompatTextView textViewViewAllSubscriptionArena;
    /**
     * True only when the last arena request status fetched by callArenaAvailabilityAPI equals
     * "Approved". It decides whether the opportunities list and its view-all link open
     * subscriptions and details, or start the request-to-join flow.
     */
    boolean isArenaRequestApproved;
    RelativeLayout parent;
    /**
     * Range tab shown as selected. setChartSpec starts it at the one-day tab, and onClick resets
     * its colors before highlighting the tapped tab and storing it here.
     */
    View previousV;
    /**
     * Calendar item index kept by onDateSelected, so that the position is still known when the
     * calendar permission has to be requested first.
     */
    int pos;
    /**
     * Starts false, so the first tap on dropDown hides layoutTwo and the next one shows it again;
     * each tap flips the flag.
     */
    boolean dropDownCheck;
    /**
     * True when a month is loaded fresh; setRV adds day markers to the calendar only while it is
     * true and then sets it false. Month scrolls and date picks set it true again after removing
     * all events, so markers are drawn once per loaded month.
     */
    boolean monthlyFreshCheck = true;
    LinearLayout layoutTwo;
    /**
     * Chart volume mode: when true setChart plots each item's volume and uses gray colors; when
     * false it plots value (one-day series) or price (other series). It is toggled by textV, which
     * setChartSpec hides.
     */
    boolean chartVolume;
    /**
     * First and last day of the month last requested, in yyyy-MM-dd, set by callService. The
     * holiday callback passes them to service, and addTempListAdditionalItems checks entitlement,
     * register closing and ex-dividend dates against them.
     */
    String From, To;
    TextView startTime;
    TextView endTime;
    /**
     * Day in yyyy-MM-dd form, set by firstTimeCalling, day clicks and month scrolls. The view-all
     * link and day clicks pass it in a bundle under "obj", and setRV parses it to pick the entries
     * of that day.
     */
    String selectedDate;
    TextView text_eight;
    TextView text_five;
    TextView text_seven;
    TextView tvChartInfoLable;
    WatchListModel watchList;
    /**
     * Calendar entries of the loaded month; service replaces it with the reply list plus one
     * generated entry per holiday day before filtering.
     */
    List<CalListRootModel> calList = new ArrayList<>();
    /**
     * Holidays of the loaded month from the holiday request, read by the following event request
     * in service.
     */
    List<CalHolidayModel> holidayList = new ArrayList<>();
    List<SectorsMainModel> sectorList = new ArrayList<>();
    /**
     * Permission checked by hasPermissions and requested in onDateSelected before a calendar item
     * is inserted into the device calendar.
     */
    String[] PERMISSIONS = {"android.permission.WRITE_CALENDAR"};
    /**
     * Request code passed with the calendar permission request.
     */
    int PERMISSION = 1;
    /**
     * Every stored symbol, sorted by securitySymbol, taken from Realm in the startup runnable. The
     * empty-query case of the search lists all of it, and its click callback indexes into it.
     */
    List<SymbolStockInfo> searchSymbolList = new ArrayList<>();
    /**
     * Prefix matches of the current search text. It is cleared and refilled on each non-empty
     * change, and its click callback indexes into it because the filtered adapter was built from
     * it.
     */
    List<SymbolStockInfo> searchSymbolListFiltered = new ArrayList<>();
    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    /**
     * Uses US symbols, so the grouping mark is a comma and the decimal mark a dot on any device
     * locale; for example 1234.567 formats as "1,234.57", and whole numbers show no fraction.
     */
    public DecimalFormat precision_1000_commas = new DecimalFormat("#,###.##", symbols);
    /**
     * Null until callArenaAvailabilityAPI posts its result. setupMarketOpportunitiesAdapter calls
     * getRequestStatus on it, so that method only runs from the posted block after this is
     * assigned.
     */
    private RequestList arenaRequestData = null;

    // Refreshes the dashboard sections when the market feed reports a change
    private Handler handle = new Handler() {
        // Message codes: -1, -3 and -4 reload the main table and redraw the summary, top stocks
        // and sectors and flash the LED; -3 and -4 also refetch the one-day chart; -5 rebuilds
        // sectors only; -6 checks the onboarding data; 2 shows an error toast; 1 and 0 dismiss the
        // progress dialog.
        @Override
        public void handleMessage(Message msg) {
            // Each of these branches re-reads the first WatchListModel row, so the redraws below
            // work on a fresh detached copy rather than on the object from the previous update.
            if (msg.what == -1) {
                watchList = getMainTable();
                setMarketWatch();
                setTopStock();
                initSector();
                flashLed();
            } else if (msg.what == -3) {
                // Same redraw as -1, followed by a chart refresh.
                watchList = getMainTable();
                setMarketWatch();
                setTopStock();
                initSector();
                flashLed();
                try {
                    // Only the one-day series is refetched on these updates; the other ranges keep
                    // the data from the last load until it is replaced. Exceptions from starting
                    // the task are ignored.
                    if (chartPos == 0) {
                        new CallChartApi().execute("");
                    }
                } catch (Exception e) {
                }
            } else if (msg.what == -4) {
                // Handled exactly like -3.
                watchList = getMainTable();
                setMarketWatch();
                setTopStock();
                initSector();
                flashLed();
                try {
                    if (chartPos == 0) {
                        new CallChartApi().execute("");
                    }
                } catch (Exception e) {
                }
            } else if (msg.what == -5) {
                // Rebuilds the sector list from the current watchList, whose index entry goes
                // first, without reading the main table again.
                initSector();
            } else if (msg.what == -6) {
                // Sent from init after 500 ms for non-investor logins when
                // CommonMethods.checkContinueApp returns true. A non-empty "PINF_Residense" value
                // swaps the new-registration layout for the continue layout and turns on
                // isScanContinue.
                try {
                    // Any failure while reading the key, such as an exception from the JSON
                    // object, is printed and leaves the banner as it was.
                    if (Constants.onBoardingSimpleKeyValuesObj.has("PINF_Residense")
                            && !Constants.onBoardingSimpleKeyValuesObj.get("PINF_Residense").equals("")) {
                        RealtimelayoutContiue.setVisibility(View.VISIBLE);
                        RealtimelayoutNew.setVisibility(View.GONE);
                        isScanContinue = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 2) {
                // The text is a fixed English string rather than a string resource.
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            } else if (msg.what == 1) {
                // Code 1 is sent when the startup runnable or the search setup finishes, and code
                // 0 when the startup runnable throws; both simply close the shared progress
                // dialog. Since Message.what defaults to 0, an unmapped feed status also ends up
                // here.
                dismissProgressDialog();
            } else if (msg.what == 0) {
                dismissProgressDialog();
            }
        }
    };

    /**
     * Acts on one-shot navigation flags stored in shared preferences. Only the first flag equal to
     * "1" is handled, in the order IPO with a new NIN, start trading, then update tax info, and
     * each is cleared before navigating so that returning to this fragment does not navigate
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, before any flag is checked.
        getKycDetails();
        String isFromIpoNewForNin = CommonMethods.getSharedPreference(getActivity(), "ipo_apply_new_nin");
        String startTradingSelected = CommonMethods.getSharedPreference(getActivity(), "start_trading_menu_selected");
        String updateTaxInfoSelected = CommonMethods.getSharedPreference(getActivity(), "update_tax_info_menu_selected");
        if (isFromIpoNewForNin.equals("1")) {
            CommonMethods.saveSharedPreference(getContext(), "ipo_apply_new_nin", "");
            Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_IPO_details_ND);
        } else if (startTradingSelected.equals("1")) {
            CommonMethods.saveSharedPreference(getContext(), "start_trading_menu_selected", "");
            Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_frag_broker_apply);
        }
        else if (updateTaxInfoSelected.equals("1")) {
            CommonMethods.saveSharedPreference(getContext(), "update_tax_info_menu_selected", "");
            // The tax-info branch also clears Constants.FATCADeepLink and every DeepLink
            // preference key before opening the tax pre-info screen.
            Constants.FATCADeepLink = "";
            CommonMethods.saveSharedPreference(getContext(), "DeepLinkNIN", "");
            CommonMethods.saveSharedPreference(getContext(), "DeepLinkInvestorName", "");
            CommonMethods.saveSharedPreference(getContext(), "DeepLink_PageTitle", "");
            CommonMethods.saveSharedPreference(getContext(), "DeepLink_PageSubtitle", "");
            CommonMethods.saveSharedPreference(getContext(), "DeepLink_DocumentTitle", "");
            CommonMethods.saveSharedPreference(getContext(), "DeepLink_DocumentSubtitle", "");
            CommonMethods.saveSharedPreference(getContext(), "DeepLink_ShowPopup", "");
            CommonMethods.saveSharedPreference(getContext(), "DeepLink_UpdateNowButton", "");
            Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_frag_taxinfo_preinfo);
        }

    }

    /**
     * The order of steps matters. ButterKnife.bind must run before init, which uses the bound
     * views, and init must run before setMarketWatch, which uses led and the summary text views
     * assigned there. The heavier loads are deferred 50 ms into a posted runnable. The Constants
     * listeners set here close over this fragment and its itemView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_marketwatch_dashboard, container, false);
        UserCode objUserCode1 = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
        // Binds the @BindView fields to itemView; every access to them below depends on this
        // having run.
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        // The same code is stored in Constants.languageForWebViews so that code outside this class
        // can read it.
        language = Constants.languageForWebViews = getResources().getConfiguration().locale.getLanguage();
        Login objLogin = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        init();
        CommonMethods.saveSharedPreference(getContext(), "stop_back_subscription_done", "0");
        // First draw from the local store. If no WatchListModel row can be read, the exception is
        // printed and the summary keeps the layout defaults until a feed message arrives.
        try {
            watchList = getMainTable();
            setMarketWatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Whoever invokes Constants.topStockListner makes this fragment re-read the main table and
        // redraw the summary; the status argument is not read.
        Constants.topStockListner = (status) -> {
            watchList = getMainTable();
            setMarketWatch();
        };
        setTopStock();
        // Refreshes the top stocks and, when a symbol deep link is waiting, resolves it against
        // every stored symbol. On a match the symbol is serialized to JSON as the details argument
        // and the symbol screen is opened.
        Constants.consolidatedListner = (status) -> {
            setTopStock();
            // Compared to "", so Constants.symbolDeepLink must not be null here.
            if (!Constants.symbolDeepLink.equals("")) {
                List<SymbolStockInfo> symbolStockInfoList = getAllSymbolsSearch();
                for (int i = 0; i < symbolStockInfoList.size(); i++) {
                    if (symbolStockInfoList.get(i).securitySymbol.equals(Constants.symbolDeepLink)) {
                        Constants.symbolDeepLink = "";
                        // Dropping the adapter makes the next setTopStockRV build a new one
                        // instead of notifying an adapter tied to a view that is being left.
                        adapter_topStock = null;
                        Gson gson = new Gson();
                        String json = gson.toJson(symbolStockInfoList.get(i));
                        CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), json);
                        Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_symbolFrag);
                        break;
                    }
                }
                // Cleared whether or not a match was found, so an unknown symbol does not stay
                // pending for the next consolidated update.
                Constants.symbolDeepLink = "";
            }
        };
        // Deferred by 50 ms on the current looper. setChartSpec must run before CallChartApi,
        // because setChart reads startTime, endTime and tfLight, which are assigned there. Any
        // exception stops the remaining steps and sends message 0 instead of 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    setChartSpec();
                    new CallChartApi().execute("");
                    // Starts the IPO section, which hides its views and loads on its own worker
                    // thread.
                    LoadMySubscriptions();
                    CommonMethods.saveSharedPreference(getContext(), "broker_account_setup_onboarding", "");
                    initSector();
                    // Read and connect timeouts of 60 seconds each for the disclosures Retrofit
                    // client.
                    OkHttpClient client = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).build();
                    Retrofit api_Url = new Retrofit.Builder().baseUrl(Constants.SERVER + "/").addConverterFactory(GsonConverterFactory.create()).client(client).build();
                    apiService = api_Url.create(APIInterface.class);
                    getDisclosuresDataNew();
                    LoadCorpCalList();
                    // Until this runs, searchSymbolList is the empty list from its initializer, so
                    // a search opened earlier lists nothing.
                    searchSymbolList = getAllSymbolsSearch();
                    Message msg = new Message();
                    msg.what = 1;
                    handle.sendMessage(msg);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Message msg = new Message();
                    msg.what = 0;
                    handle.sendMessage(msg);
                }
            }
        }, 50);
        // Turns feed statuses -1, -3, -4 and -5 into handler messages of the same code. Any other
        // status leaves what at its default 0, which the handler treats as "dismiss progress".
        // Sending through the handler runs the redraws on the thread that created the fragment,
        // whatever thread invokes the listener.
        Constants.marketListener = (status, gainers, active, loosers) -> {
            Message msg = new Message();

            if (status == -1) {
                msg.what = -1;
            } else if (status == -3) {
                msg.what = -3;
            } else if (status == -4) {
                msg.what = -4;
            } else if (status == -5) {
                msg.what = -5;
            }
            handle.sendMessage(msg);
        };
        try {
            if (objLogin.getData().getLoginType().trim().equalsIgnoreCase("investor")) {
            }
        } catch (Exception e) {
        }

        return itemView;
    }



    /**
     * Asks for the KYC details of the root NIN from the stored user codes, through checkNINStatus,
     * and parses the reply. If the reply is not JSON, for example the empty string that
     * checkNINStatus returns on failure, the exception is swallowed.
     */
    private void getKycDetails() {
        kyc_accountList = new ArrayList<>();
        UserCode objUserCode = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
        NIN rootNinObj = CommonMethods.getRootNin(objUserCode);
        // checkNINStatus returns "" on any failure, which makes the JSONObject constructor below
        // throw into the empty catch.
        String resp = checkNINStatus(rootNinObj.getNIN().trim());
        JSONObject responseObjMain = null;
        try {
            responseObjMain = new JSONObject(resp);
            if (responseObjMain.has("Mobile_KYCDetails")) {
                if (responseObjMain.getJSONArray("Mobile_KYCDetails").length() > 0) {
                    responseObjMain.getJSONArray("Mobile_KYCDetails").getJSONObject(0);
                }
            }
        } catch (Exception ex) {
        }
    }



    /**
     * Builds a comma-joined request, encrypts it with RNCryptorNative and
     * Constants.encryptionPassword, and sends it to CommonMethods.Make_KYC_NetworkCall under the
     * id "Mobile_KYCDetails". It returns the reply text, or "" if any step throws.
     */
    public String checkNINStatus(String nin) {
        String enrpytedUserDetails = "";
        String loginResponse = "";
        RNCryptorNative rncryptorNative = new RNCryptorNative();
        Table obj_Profile_data = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        String deviceInfo = CommonMethods.GetVersionAndDeviceInfo(getContext());
        Login objLogin = (Login) CommonMethods.retrieveObject(getContext(), "login", new Login());
        try {
            // Appending "" turns a null phone into the text "null" instead of failing.
            String mobileno = obj_Profile_data.getPHONE2() + "";
            // Field order: user id, user name, mobile, NIN, language, "Android", then device-info
            // parts 2, 4 and 3, with a trailing comma. For a device info "a#b#c#d#e" that tail is
            // "c,e,d,". A device info with fewer than five '#' parts throws
            // ArrayIndexOutOfBoundsException, and "" is returned.
            String DetailsToSend = objLogin.getData().getUserID() + "," + objLogin.getUserName() + "," + mobileno + "," + nin + "," + language + "," + "Android" + "," + deviceInfo.split("#")[2] + "," + deviceInfo.split("#")[4] + "," + deviceInfo.split("#")[3] + ",";
            // The encrypted bytes are turned into a String with the platform default charset
            // before sending.
            enrpytedUserDetails = new String(rncryptorNative.encrypt(DetailsToSend, Constants.encryptionPassword));

            String WS_ID = "Mobile_KYCDetails";
            loginResponse = CommonMethods.Make_KYC_NetworkCall(WS_ID, enrpytedUserDetails);
        } catch (Exception ex) {
        }
        return loginResponse;
    }


    /**
     * Reads the first element of the "KYC" array inside the login app settings and shows the KYC
     * bottom sheet when any required flag is "1". Both preference flags are written first, so
     * init's check of IsKYCPopupShown does not call this again on later views. Any JSON error ends
     * the method quietly.
     */
    private void showBottomSheetDialog_KYC() {
        try {
            CommonMethods.saveSharedPreference(getContext(), "IsKYCPopupShown", "1");
            CommonMethods.saveSharedPreference(getContext(), "ShowKYCPopupOnce", "1");
            // A missing "KYC" key, or an empty array, shows nothing.
            if (Constants.login_app_settings_JSONObj.has("KYC")) {
                JSONArray kycJsonArray = new JSONArray(Constants.login_app_settings_JSONObj.getString("KYC"));
                if (kycJsonArray.length() > 0) {
                    JSONObject kycJson = kycJsonArray.getJSONObject(0);
                    String shortNameAR = "";
                    if (kycJson.has("ShortNameAR")) {
                        shortNameAR = kycJson.getString("ShortNameAR");
                    }
                    String caseRemarks="";
                    if (kycJson.has("CaseRemarks")){
                        caseRemarks=kycJson.getString("CaseRemarks");
                    }
                    String shortNameEN = "";
                    if (kycJson.has("ShortNameEN")) {
                        shortNameEN = kycJson.getString("ShortNameEN");
                    }
                    String popupMsgEN = "";
                    if (kycJson.has("PopupMsgEN")) {
                        popupMsgEN = kycJson.getString("PopupMsgEN");
                    }
                    String popupMsgAr = "";
                    if (kycJson.has("PopupMsgAR")) {
                        popupMsgAr = kycJson.getString("PopupMsgAR");
                    }
                    // Stays 0 when the key is missing. A present value is also saved to
                    // preferences as text, for example 7 becomes "7".
                    int CampaignDeadlineDays = 0;
                    if (kycJson.has("CampaignDeadlineDays")) {
                        CampaignDeadlineDays = kycJson.getInt("CampaignDeadlineDays");
                        CommonMethods.saveSharedPreference(getContext(), "CampaignDeadlineDays", "" + CampaignDeadlineDays);
                    }
                    String DocuRequired = "";
                    if (kycJson.has("DocuRequired")) {
                        DocuRequired = kycJson.getString("DocuRequired");
                    }
                    String AddressRequired = "";
                    if (kycJson.has("AddressRequired")) {
                        AddressRequired = kycJson.getString("AddressRequired");
                    }
                    String FATCARequired = "";
                    if (kycJson.has("FATCARequired")) {
                        FATCARequired = kycJson.getString("FATCARequired");
                    }
                    String PaymentMethodRequired = "";
                    if (kycJson.has("PaymentMethodRequired")) {
                        PaymentMethodRequired = kycJson.getString("PaymentMethodRequired");
                    }
                    String EnglishFullName = "";
                    if (kycJson.has("EnglishFullName")) {
                        EnglishFullName = kycJson.getString("EnglishFullName");
                    }
                    String FullName = "";
                    if (kycJson.has("FullName")) {
                        FullName = kycJson.getString("FullName");
                    }
                    String showMinorPopup = "";
                    if (kycJson.has("showMinorPopup")) {
                        showMinorPopup = kycJson.getString("showMinorPopup");
                    }
                    // Each flag is trimmed before comparing, so " 1" also counts. Any one of
                    // documents, address, FATCA, payment method or minor popup set to "1" shows
                    // the sheet.
                    if (DocuRequired.trim().equals("1") || AddressRequired.trim().equals("1") || FATCARequired.trim().equals("1")
                    || PaymentMethodRequired.trim().equals("1") || showMinorPopup.trim().equals("1")) {
                        CommonMethods.saveSharedPreference(getContext(), "ShowKYCPopupOnce", "1");
                        BottomSheetInflation(caseRemarks,CampaignDeadlineDays,shortNameEN,shortNameAR,popupMsgEN,popupMsgAr);
                    }
                    else{
                        // Shows the sheet only while the ShowKYCPopupOnce preference is still
                        // empty.
                        if (CommonMethods.getSharedPreference(getContext(), "ShowKYCPopupOnce").equals("")) {
                            CommonMethods.saveSharedPreference(getContext(), "ShowKYCPopupOnce", "1");
                            BottomSheetInflation(caseRemarks,CampaignDeadlineDays,shortNameEN,shortNameAR,popupMsgEN,popupMsgAr);
                        }
                    }
                }
            }
        } catch (Exception ex) { }
    }

    /**
     * Fills and shows the KYC bottom sheet. caseRemarks holds up to two rejection remarks
     * separated by "~": the first one is for identity documents and the second for the payment
     * method. The deadline decides whether the sheet can be closed, and the update-now button
     * moves to the KYC welcome screen in another activity.
     */
    private void BottomSheetInflation(String caseRemarks, int CampaignDeadlineDays,String shortNameEN,String shortNameAR,String popupMsgEN,String popupMsgAr){

        BottomSheetDialog bsdDialog = new BottomSheetDialog(getContext());
        // With cancel turned off, back and outside taps do not close the sheet; only the close
        // icon (when visible) or a successful update-now closes it.
        bsdDialog.setCancelable(false);
        bsdDialog.setContentView(R.layout.bottom_sheet_kyc);

        ImageView img_bs_kyc_Close = bsdDialog.findViewById(R.id.img_bs_kyc_Close);
        Button btn_bs_kyc_update_now = bsdDialog.findViewById(R.id.btn_bs_kyc_update_now);

        TextView lbl_bs_hi_user = bsdDialog.findViewById(R.id.lbl_bs_hi_user);
        TextView lbl_bs_hi_subheading = bsdDialog.findViewById(R.id.lbl_bs_hi_subheading);

        ConstraintLayout cl_PaymentMethod_caseRemarks = bsdDialog.findViewById(R.id.cl_PaymentMethod_caseRemarks);
        ConstraintLayout cl_IdDocs_caseRemarks = bsdDialog.findViewById(R.id.cl_IdDocs_caseRemarks);

        TextView lbl_bs_idDocs_CaseRemarks_Heading = bsdDialog.findViewById(R.id.lbl_bs_idDocs_CaseRemarks_Heading);
        TextView lbl_bs_idDocs_CaseRemarks_Reason = bsdDialog.findViewById(R.id.lbl_bs_idDocs_CaseRemarks_Reason);
        TextView lbl_bs_idDocs_CaseRemarks_Remarks = bsdDialog.findViewById(R.id.lbl_bs_idDocs_CaseRemarks_Remarks);

        TextView lbl_bs_PaymentMethod_CaseRemarks_Heading = bsdDialog.findViewById(R.id.lbl_bs_PaymentMethod_CaseRemarks_Heading);
        TextView lbl_bs_PaymentMethod_CaseRemarks_Reason = bsdDialog.findViewById(R.id.lbl_bs_PaymentMethod_CaseRemarks_Reason);
        TextView lbl_bs_PaymentMethod_CaseRemarks_Remarks = bsdDialog.findViewById(R.id.lbl_bs_PaymentMethod_CaseRemarks_Remarks);

        // "~" alone or blank text means there are no remarks, so only the greeting subheading is
        // shown.
        if (caseRemarks.trim().equals("~")||caseRemarks.trim().equals("")){
            cl_PaymentMethod_caseRemarks.setVisibility(View.GONE);
            cl_IdDocs_caseRemarks.setVisibility(View.GONE);
            lbl_bs_hi_subheading.setVisibility(View.VISIBLE);
        }
        else{
            // Both remark blocks and the subheading start hidden; each block shows only if its
            // part of the remarks is non-blank.
            cl_IdDocs_caseRemarks.setVisibility(View.GONE);
            cl_PaymentMethod_caseRemarks.setVisibility(View.GONE);
            lbl_bs_hi_subheading.setVisibility(View.GONE);
            // String.split drops trailing empty parts, so "Blurry scan~" gives one element (only
            // the documents block shows), while "~Wrong IBAN" gives an empty first element and a
            // second one (only the payment block shows).
            String[] CaseRemarksArray=caseRemarks.split("~");
            // split always returns at least one element, so this branch always runs; the next
            // check guards the optional second part.
            if (CaseRemarksArray.length>0){

                if (!CaseRemarksArray[0].trim().equals("")){
                    cl_IdDocs_caseRemarks.setVisibility(View.VISIBLE);
                    lbl_bs_idDocs_CaseRemarks_Heading.setText(getString(R.string.kyc_bottom_sheet_unfortunately)+" "+
                            getString(R.string.kyc_bottom_sheet_your_submission_for)+" \""+getString(R.string.kyc_id_docs_home_heading)+"\" "+
                            getString(R.string.kyc_bottom_sheet_rejected));
                    lbl_bs_idDocs_CaseRemarks_Remarks.setText(CaseRemarksArray[0]+"");
                    lbl_bs_hi_subheading.setVisibility(View.GONE);
                }
                else{
                    cl_IdDocs_caseRemarks.setVisibility(View.GONE);
                }
            }
            // Only the first two parts are read; any text after a second "~" is ignored.
            if (CaseRemarksArray.length>1){

                if (!CaseRemarksArray[1].trim().equals("")){
                    cl_PaymentMethod_caseRemarks.setVisibility(View.VISIBLE);
                    lbl_bs_PaymentMethod_CaseRemarks_Heading.setText(getString(R.string.kyc_bottom_sheet_unfortunately)+" "+
                            getString(R.string.kyc_bottom_sheet_your_submission_for)+" \""+getString(R.string.kyc_paymentmethod_tab)+"\" "+
                            getString(R.string.kyc_bottom_sheet_rejected));
                    lbl_bs_PaymentMethod_CaseRemarks_Remarks.setText(CaseRemarksArray[1]+"");
                    lbl_bs_hi_subheading.setVisibility(View.GONE);
                }
                else{
                    cl_PaymentMethod_caseRemarks.setVisibility(View.GONE);
                }
            }
        }

        // A positive deadline in days means the user may postpone: the close icon shows and the
        // button reads SCAN_continue. At 0 or below the close icon is hidden, and the sheet can
        // only be left through update-now.
        if (CampaignDeadlineDays > 0) {
            img_bs_kyc_Close.setVisibility(View.VISIBLE);
            btn_bs_kyc_update_now.setText(CommonMethods.MakeTextCapWords(getString(R.string.SCAN_continue)));
        } else {
            img_bs_kyc_Close.setVisibility(View.GONE);
            btn_bs_kyc_update_now.setText(CommonMethods.MakeTextCapWords(getString(R.string.fatca_update_now_btn)));
        }
        // English uses the English short name in capitalized words with the English message; any
        // other language uses the Arabic name and message.
        if (language.equals("en")) {
            lbl_bs_hi_user.setText(getString(R.string.kyc_hi) + " " + CommonMethods.MakeTextCapWords(shortNameEN) + ",");
            lbl_bs_hi_subheading.setText(popupMsgEN);
        } else {
            lbl_bs_hi_user.setText(getString(R.string.kyc_hi) + " " + shortNameAR + ",");
            lbl_bs_hi_subheading.setText(popupMsgAr);
        }

        img_bs_kyc_Close.setOnClickListener(v -> bsdDialog.dismiss());
        // Requires a stored profile whose email is not null. It then dismisses the sheet, opens
        // full_screen_activity with fragmentName "frag_kyc_welcome" and finishes the hosting
        // activity, so the dashboard is not kept behind it. Without an email a toast is shown and
        // the sheet stays open.
        btn_bs_kyc_update_now.setOnClickListener(v -> {
            Table profile_Table=(Table)  CommonMethods.retrieveObject(requireContext(), "profile", new Table());
            if (profile_Table!=null && profile_Table.getEmail()!=null){
                bsdDialog.dismiss();
                Intent intent = new Intent(getActivity(), full_screen_activity.class);
                intent.putExtra("fragmentName", "frag_kyc_welcome");
                startActivity(intent);
                getActivity().finish();
            }
            else{
                Toast.makeText(getActivity(),getString(R.string.something_wrong),Toast.LENGTH_LONG).show();
            }
        });
        bsdDialog.show();
    }

    /**
     * Shows the required-document bottom sheet when the login settings set both
     * "ShowRequiredDocumentPopup" and "CallTrackRequestFromDashboard" to "1" and the server reply
     * sets ShowPopup to "1". The request, titles, button labels and NIN spinner all come from
     * stored objects or that reply. Any exception, including a failed network reply, ends it
     * without a popup.
     */
    private void showBottomSheetDialog() {
        try {
            if (Constants.login_app_settings_JSONObj.has("ShowRequiredDocumentPopup")) {
                if (Constants.login_app_settings_JSONObj.getString("ShowRequiredDocumentPopup").trim().equals("1")) {
                    if (Constants.login_app_settings_JSONObj.has("CallTrackRequestFromDashboard")) {
                        if (Constants.login_app_settings_JSONObj.getString("CallTrackRequestFromDashboard").trim().equals("1")) {
                            Login login = (Login) CommonMethods.retrieveObject(getContext(), "login", new Login());
                            Table table = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
                            String phoneNo = table.getPHONE2() + "";
                            UserCode usercodes = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
                            NIN nin = CommonMethods.getRootNin(usercodes);

                            String GetVersionAndDeviceInfo = CommonMethods.GetVersionAndDeviceInfo(getContext());
                            String userID = login.getData().getUserID() + "";
                            String userName = login.getUserName();
                            // The device-info parts are taken in the order 0, 2, 1, 3 here, unlike
                            // checkNINStatus; for "a#b#c#d" the tail is "a,c,b,d". Fewer than four
                            // parts throws, and the outer catch skips the popup.
                            String MobileTrack = userID + "," + userName + "," + phoneNo + "," + nin.getNIN() + "," + language + "," + GetVersionAndDeviceInfo.split("#")[0] + "," + GetVersionAndDeviceInfo.split("#")[2] + "," + GetVersionAndDeviceInfo.split("#")[1] + "," + GetVersionAndDeviceInfo.split("#")[3];

                            RNCryptorNative rncryptor = new RNCryptorNative();
                            // Encrypted with the same password as the KYC request and turned into
                            // a String with the default charset.
                            byte[] enc = rncryptor.encrypt(MobileTrack, Constants.encryptionPassword);
                            String TrackRequest = new String(enc);

                            String GetReqDocInfo_Response = CommonMethods.MakeRequiredInfo_NetworkCall("Mobile_GetReqDocInfo", TrackRequest);

                            // A reply that is not JSON throws here and no popup is shown.
                            JSONObject Mobile_GetReqDocInfo_JSONObj = new JSONObject(GetReqDocInfo_Response);
                            if (Mobile_GetReqDocInfo_JSONObj.has("Mobile_GetReqDocInfo")) {
                                JSONArray Mobile_GetReqDocInfo_JSONArray = Mobile_GetReqDocInfo_JSONObj.getJSONArray("Mobile_GetReqDocInfo");
                                // Only the first entry is read; an empty array throws
                                // JSONException into the outer catch.
                                JSONObject jsonObject = Mobile_GetReqDocInfo_JSONArray.getJSONObject(0);

                                // A missing ShowPopup or any value other than "1" shows nothing.
                                if (jsonObject.has("ShowPopup") && jsonObject.getString("ShowPopup").trim().equals("1")) {

                                    String PageTitle = "";
                                    if (jsonObject.has("PageTitle")) {
                                        PageTitle = jsonObject.getString("PageTitle");
                                    }
                                    String PageSubtitle = "";
                                    if (jsonObject.has("PageSubtitle")) {
                                        PageSubtitle = jsonObject.getString("PageSubtitle");
                                    }
                                    String DocumentTitle = "";
                                    if (jsonObject.has("DocumentTitle")) {
                                        DocumentTitle = jsonObject.getString("DocumentTitle");
                                    }
                                    String DocumentSubtitle = "";
                                    if (jsonObject.has("DocumentSubtitle")) {
                                        DocumentSubtitle = jsonObject.getString("DocumentSubtitle");
                                    }
                                    String DocumentWorkFlow = "";
                                    if (jsonObject.has("DocumentWorkFlow")) {
                                        DocumentWorkFlow = jsonObject.getString("DocumentWorkFlow");
                                    }
                                    String Reupdate = "";
                                    if (jsonObject.has("Reupdate")) {
                                        Reupdate = jsonObject.getString("Reupdate");
                                    }
                                    String ReupdateMsg = "";
                                    if (jsonObject.has("ReupdateMsg")) {
                                        ReupdateMsg = jsonObject.getString("ReupdateMsg");
                                    }
                                    String ForceUpdate = "";
                                    if (jsonObject.has("ForceUpdate")) {
                                        ForceUpdate = jsonObject.getString("ForceUpdate");
                                    }
                                    String OSModalPopup = "";
                                    if (jsonObject.has("OSModalPopup")) {
                                        OSModalPopup = jsonObject.getString("OSModalPopup");
                                    }
                                    String DFMFatcaTerms = "";
                                    if (jsonObject.has("DFMFatcaTerms")) {
                                        DFMFatcaTerms = jsonObject.getString("DFMFatcaTerms");
                                    }
                                    String UpdateNowButton = "";
                                    if (jsonObject.has("UpdateNowButton")) {
                                        UpdateNowButton = jsonObject.getString("UpdateNowButton");
                                    }
                                    String UpdateLaterButton = "";
                                    if (jsonObject.has("UpdateLaterButton")) {
                                        UpdateLaterButton = jsonObject.getString("UpdateLaterButton");
                                    }
                                    // These three go into fields rather than locals so that the
                                    // update-now listener can save them later.
                                    if (jsonObject.has("WellDoneTitle")) {
                                        WellDoneTitle = jsonObject.getString("WellDoneTitle");
                                    }
                                    if (jsonObject.has("WellDoneSubTitle")) {
                                        WellDoneSubTitle = jsonObject.getString("WellDoneSubTitle");
                                    }
                                    if (jsonObject.has("WellDoneCloseBtn")) {
                                        WellDoneCloseBtn = jsonObject.getString("WellDoneCloseBtn");
                                    }
                                    String LastSubmitted = "";
                                    if (jsonObject.has("LastSubmitted")) {
                                        LastSubmitted = jsonObject.getString("LastSubmitted");
                                    }
                                    // Cancel is turned off, so only the close icon, update-later
                                    // or update-now close the sheet; with ForceUpdate the first
                                    // two are hidden.
                                    BottomSheetDialog bsdDialog = new BottomSheetDialog(getContext());
                                    bsdDialog.setCancelable(false);
                                    bsdDialog.setContentView(R.layout.bottom_sheet_required_info);
                                    ImageView img_bs_ri_Close = bsdDialog.findViewById(R.id.img_bs_ri_Close);
                                    Button btn_bs_update_now = bsdDialog.findViewById(R.id.btn_bs_update_now);
                                    Button btn_bs_update_later = bsdDialog.findViewById(R.id.btn_bs_update_later);
                                    Spinner bottomsheet_spnNINs = bsdDialog.findViewById(R.id.bottomsheet_spnNINs);

                                    TextView lbl_bs_ri_heading = bsdDialog.findViewById(R.id.lbl_bs_ri_heading);
                                    TextView lbl_bs_ri_subheading = bsdDialog.findViewById(R.id.lbl_bs_ri_subheading);
                                    TextView txt_bottomsheet_lastsubmitted_date = bsdDialog.findViewById(R.id.txt_bottomsheet_lastsubmitted_date);
                                    TextView lbl_bs_ri_info_heading = bsdDialog.findViewById(R.id.lbl_bs_ri_info_heading);
                                    TextView lbl_bs_ri_info_description = bsdDialog.findViewById(R.id.lbl_bs_ri_info_description);
                                    TextView lbl_bs_ri_info_sub_description = bsdDialog.findViewById(R.id.lbl_bs_ri_info_sub_description);
                                    // Both button labels come from the reply; if they are missing
                                    // the buttons show empty text.
                                    btn_bs_update_now.setText(UpdateNowButton);
                                    btn_bs_update_later.setText(UpdateLaterButton);
                                    //=====Last Submitted ================================================================================
                                    if (LastSubmitted.trim().equals("")) {
                                        // A blank last-submitted value hides its label instead of
                                        // showing an empty line.
                                        txt_bottomsheet_lastsubmitted_date.setVisibility(View.GONE);
                                    } else {
                                        txt_bottomsheet_lastsubmitted_date.setVisibility(View.VISIBLE);
                                        txt_bottomsheet_lastsubmitted_date.setText(LastSubmitted);
                                    }
                                    lbl_bs_ri_heading.setText(PageTitle);
                                    lbl_bs_ri_subheading.setText(PageSubtitle);
                                    lbl_bs_ri_info_heading.setText(DocumentTitle);
                                    //==================Spinner==========================================================================
                                    ArrayAdapter<String> UserIDAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_layout);
                                    // One spinner entry per NIN from the stored user codes,
                                    // trimmed; the one chosen is saved when update-now is tapped.
                                    for (String strPtv : CommonMethods.getNinArray(usercodes.getNinList())) {
                                        UserIDAdapter.add(strPtv.trim());
                                    }
                                    UserIDAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    bottomsheet_spnNINs.setAdapter(UserIDAdapter);

                                    //===================== Splitting DocumentSubtitle ==================================================
                                    String[] followupArray = DocumentSubtitle.split("\\r?\\n");
                                    // The subtitle is split on "\n" or "\r\n". "A\nB\nC" shows A
                                    // and B, and the third line is dropped. A one-line or empty
                                    // subtitle fills the description and hides the
                                    // sub-description, since splitting "" gives one empty element.
                                    if (followupArray.length > 1) {
                                        lbl_bs_ri_info_description.setText(followupArray[0]);
                                        lbl_bs_ri_info_sub_description.setText(followupArray[1]);
                                    } else {
                                        lbl_bs_ri_info_description.setText(followupArray[0]);
                                        lbl_bs_ri_info_sub_description.setVisibility(View.GONE);
                                    }
                                    //================Update later and close button=======================================================
                                    if (ForceUpdate.trim().equals("1")) {
                                        // ForceUpdate "1" removes both ways of declining, so
                                        // update-now is the only way out.
                                        img_bs_ri_Close.setVisibility(View.GONE);
                                        btn_bs_update_later.setVisibility(View.GONE);
                                    } else {
                                        img_bs_ri_Close.setVisibility(View.VISIBLE);
                                        btn_bs_update_later.setVisibility(View.VISIBLE);
                                    }
                                    //===========On Click Listener=======================================================================
                                    img_bs_ri_Close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bsdDialog.dismiss();
                                        }
                                    });

                                    // Saves the chosen NIN and the three well-done texts before
                                    // navigating. A navigation failure is ignored and the sheet is
                                    // dismissed in either case.
                                    btn_bs_update_now.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CommonMethods.saveSharedPreference(getContext(), "FATCA_Selected_NIN", bottomsheet_spnNINs.getSelectedItem().toString());
                                            CommonMethods.saveSharedPreference(getContext(), "WellDoneTitle", WellDoneTitle);
                                            CommonMethods.saveSharedPreference(getContext(), "WellDoneSubTitle", WellDoneSubTitle);
                                            CommonMethods.saveSharedPreference(getContext(), "WellDoneCloseBtn", WellDoneCloseBtn);
                                            try {
                                                Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_frag_taxinfo_required_Info);
                                            } catch (Exception e) {
                                            }
                                            bsdDialog.dismiss();
                                        }
                                    });
                                    btn_bs_update_later.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bsdDialog.dismiss();
                                        }
                                    });
                                    bsdDialog.show();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }


    /**
     * Wires the dashboard views and their listeners, sets the default tab selections, starts the
     * calendar section, and chooses the banners shown for guest, real-time and investor logins. It
     * must run after ButterKnife.bind and before setMarketWatch, because it assigns led,
     * text_five, text_seven and text_eight.
     */
    public void init() {
        // Initializes the global ImageLoader with its default configuration for this activity.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getActivity()));


        parent = itemView.findViewById(R.id.parent);
        layoutTwo = itemView.findViewById(R.id.layoutTwo);
        led = itemView.findViewById(R.id.led);
        dropDown = itemView.findViewById(R.id.dropDown);

        // Plain show/hide toggle of the second row of the summary, driven by dropDownCheck.
        dropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dropDownCheck == true) {
                    layoutTwo.setVisibility(View.VISIBLE);
                    dropDownCheck = false;
                } else if (dropDownCheck == false) {
                    layoutTwo.setVisibility(View.GONE);
                    dropDownCheck = true;
                }
            }
        });


        // Defaults read by setTopStock and setMarketPerformance on their first call.
        topStock_type = "value";
        mPerformance_type = "equity";

        TextView disclouser_viewall = itemView.findViewById(R.id.disclouser_viewall);
        // Clears the symbol details argument before opening the disclosures list. Offline, it
        // shows a dialog instead of navigating.
        disclouser_viewall.setOnClickListener(v1 -> {
            CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), "");

            if (CommonMethods.isOnline(getActivity())) {
                adapter_topStock = null;
                CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), "");
                Navigation.findNavController(v1).navigate(R.id.action_action_home_to_disclosuresActivity_ND);

            } else {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));

            }
        });


        TextView corp_cal_viewall = itemView.findViewById(R.id.corp_cal_viewall);
        // Opens the corporate calendar detail with the day held in selectedDate, which is null
        // until the first month load sets it.
        corp_cal_viewall.setOnClickListener(v -> {
            adapter_topStock = null;
            Bundle bundle = new Bundle();
            bundle.putString("obj", selectedDate);
            Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_frag_corporate_cal_detail, bundle);
        });
        // Starts the calendar section, which also sends the first holiday and event requests for
        // the current month.
        calanderView();

        RelativeLayout ql_one = (RelativeLayout) itemView.findViewById(R.id.ql_one);
        RelativeLayout ql_two = (RelativeLayout) itemView.findViewById(R.id.ql_two);
        RelativeLayout ql_three = (RelativeLayout) itemView.findViewById(R.id.ql_three);
        RelativeLayout ql_four = (RelativeLayout) itemView.findViewById(R.id.ql_four);
        RelativeLayout ql_five = (RelativeLayout) itemView.findViewById(R.id.ql_five);

        // Guests see a login prompt window; signed-in users open e-services.
        ql_one.setOnClickListener(v -> {
            if (!Constants.isGuestModeOn) {
                Navigation.findNavController(v).navigate(R.id.action_action_home_to_EServicesFragment);
            } else {
                CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.eServices), getActivity().getResources().getString(R.string.Login_to_View), v);
            }

        });
        ql_two.setOnClickListener(v -> {
            Navigation.findNavController(v).navigate(R.id.action_action_home_to_FAQ_ND);
        });
        // Guests and "real-time/website user" logins get the login prompt; every other login opens
        // the portfolio statement.
        ql_three.setOnClickListener(v -> {
            Login loginData = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            // Checked before the login type, so a guest session never reads the stored login data.
            if (Constants.isGuestModeOn) {
                CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.MMNEW_STATEMENTS), getActivity().getResources().getString(R.string.Login_to_View), v);
            } else if (loginData.getData().getLoginType().equalsIgnoreCase("real-time/website user")) {
                CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.MMNEW_STATEMENTS), getActivity().getResources().getString(R.string.Login_to_View), v);

            } else {
                Navigation.findNavController(v).navigate(R.id.portfolioStatementFragment);

            }

        });

        // Navigation failures are printed rather than passed on to the caller.
        txt_view_all_ipos.setOnClickListener(v -> {
            try {
                Navigation.findNavController(v).navigate(R.id.action_action_home_to_frag_ipo_my_subscriptions_nd_new);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });


        // Checks for a connection first, then guest mode; only an online signed-in user starts the
        // token request.
        ql_four.setOnClickListener(v -> {
            if (CommonMethods.isOnline(getActivity())) {
                if (!Constants.isGuestModeOn) {
                    issueToken();
                } else {
                    CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.Issue_Token), getActivity().getResources().getString(R.string.Login_to_View), v);
                }
            } else {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
            }

        });
        // Clears "is_track_request_from_menu" so that the track request screen knows it was not
        // opened from the menu.
        ql_five.setOnClickListener(v -> {
            if (!Constants.isGuestModeOn) {
                CommonMethods.saveSharedPreference(getActivity(), "is_track_request_from_menu", "");
                Navigation.findNavController(v).navigate(R.id.action_action_home_to_trackRequest_ND);

            } else {
                CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.track_request), getActivity().getResources().getString(R.string.Login_to_View), v);
            }

        });


        // Opens the symbol search: after 50 ms it hides the toolbar and dashboard, shows the
        // search views, and lists the first 100 symbols. A text watcher then rebuilds the list on
        // every change. Message 1 then closes the progress dialog that was shown first.
        iv_search.setOnClickListener(view -> {

            showProgressDialog();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        iv_search.setVisibility(View.GONE);
                        mw_toolbar.setVisibility(View.GONE);
                        marketSV.setVisibility(View.GONE);

                        tv_cancel.setVisibility(View.VISIBLE);
                        et_search.setVisibility(View.VISIBLE);

                        searchSV.setVisibility(View.VISIBLE);

                        // Clears any earlier query, so the list starts from the unfiltered first
                        // 100 symbols.
                        et_search.setText("");
                        // The soft keyboard is forced visible only when the search field actually
                        // took focus.
                        if (et_search.requestFocus()) {
                            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }

                        try {

                            // Indexes searchSymbolList, which is the list the unfiltered adapters
                            // are built from, so a position maps to the same row.
                            OnStarCallBack onClick_All_Symbols = (position) -> {
                                CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), new Gson().toJson(searchSymbolList.get(position)));;
                                try {
                                    Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_symbolFrag);

                                } catch (Exception ex) {
                                }

                            };

                            // Indexes searchSymbolListFiltered, so it must be used only with the
                            // adapter built from that list.
                            OnStarCallBack onClick_Filtered_Symbols = (position) -> {
                                CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), new Gson().toJson(searchSymbolListFiltered.get(position)));;
                                try {
                                    Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_symbolFrag);

                                } catch (Exception ex) {
                                }

                            };

                            // Only the first 100 symbols are shown until the user types
                            AllSymbols_TS_RA adapter_allstock = new AllSymbols_TS_RA(getActivity(), searchSymbolList.subList(0, Math.min(100, searchSymbolList.size())),"search",onClick_All_Symbols);
                            // A new layout manager and adapter are set on each rebuild rather than
                            // reusing the old ones.
                            LinearLayoutManager mLayoutManager_symbols = new LinearLayoutManager(getActivity());

                            rv_symbol_search.setHasFixedSize(true);
                            rv_symbol_search.setLayoutManager(mLayoutManager_symbols);
                            rv_symbol_search.setAdapter(adapter_allstock);


                            // Each text change builds a new adapter and layout manager; nothing is
                            // reused between changes.
                            et_search.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    try {
                                        // Once the field is cleared, every symbol is listed, not
                                        // just the first 100 shown when the search opens.
                                        if (s.toString().isEmpty()) {

                                            AllSymbols_TS_RA adapter_allstock = new AllSymbols_TS_RA(getActivity(), searchSymbolList, "search" ,onClick_All_Symbols);
                                            LinearLayoutManager mLayoutManager_symbols = new LinearLayoutManager(getActivity());

                                            rv_symbol_search.setHasFixedSize(true);
                                            rv_symbol_search.setLayoutManager(mLayoutManager_symbols);
                                            rv_symbol_search.setAdapter(adapter_allstock);

                                        } else {
                                            // The shared filtered list is cleared and refilled in
                                            // place, and the filtered click callback reads it.
                                            searchSymbolListFiltered.clear();

                                            for (SymbolStockInfo data : searchSymbolList) {
                                                // Case-insensitive prefix match: the symbol is
                                                // lowercased and trimmed, but the query is only
                                                // lowercased. "ab" matches "ABC", while "ab " with a
                                                // trailing space matches nothing.
                                                if (data.securitySymbol.toLowerCase().trim().startsWith(s.toString().toLowerCase())) {
                                                    searchSymbolListFiltered.add(data);
                                                }
                                            }

                                            AllSymbols_TS_RA adapter_allstock = new AllSymbols_TS_RA(getActivity(), searchSymbolListFiltered,"search" , onClick_Filtered_Symbols);
                                            LinearLayoutManager mLayoutManager_symbols = new LinearLayoutManager(getActivity());

                                            rv_symbol_search.setHasFixedSize(true);
                                            rv_symbol_search.setLayoutManager(mLayoutManager_symbols);
                                            rv_symbol_search.setAdapter(adapter_allstock);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Sends 1 so the handler closes the progress dialog shown by this click.
                    try {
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

            }, 50);

        });

        // Restores the dashboard views, hides the keyboard and hides the search views. The list
        // and the query text are left as they are.
        tv_cancel.setOnClickListener(view -> {
            iv_search.setVisibility(View.VISIBLE);
            mw_toolbar.setVisibility(View.VISIBLE);
            marketSV.setVisibility(View.VISIBLE);
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS. With no focused view
                // getCurrentFocus returns null, and the resulting exception is printed.
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            tv_cancel.setVisibility(View.GONE);
            et_search.setVisibility(View.GONE);

            searchSV.setVisibility(View.GONE);
        });


        // Stored login used below to choose the banner. The try around the branch catches a
        // missing login data object.
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());

        View realtimeuser = itemView.findViewById(R.id.realtimeuser);

        View delayed = itemView.findViewById(R.id.delayed);

        // Chooses the banner and sets Constants.isGuestModeOn and Constants.isRealTimeUser by
        // login type. Guests get the delayed-data banner; "real-time/website user" logins get the
        // real-time banner; investors get the broker banner only when it is enabled in settings
        // and has not been closed; any other type sees neither.
        try {
            if (Constants.isGuestModeOn) {
                delayed.setVisibility(View.VISIBLE);
                realtimeuser.setVisibility(View.GONE);

                Constants.isRealTimeUser = false;

                // Closes any progress dialog after 5 seconds for guests.
                new Handler().postDelayed(() -> {
                    try {
                        dismissProgressDialog();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, 5000);
            } else {
                // Real-time users with a pending registration deep link ("IsREGDeepLink" equal to
                // "1") are sent straight into the scanning flow.
                if (login.getData().getLoginType().equalsIgnoreCase("real-time/website user")) {
                    delayed.setVisibility(View.GONE);
                    Constants.isGuestModeOn = false;

                    realtimeuser.setVisibility(View.VISIBLE);
                    Constants.isRealTimeUser = true;

                    if (CommonMethods.getSharedPreference(getContext(), "IsREGDeepLink").equals("1")) {

                        CommonMethods.getTokenForScanning(getActivity(), itemView, R.id.action_home_to_scan_process, parent);
                    }

                } else if (login.getData().getLoginType().trim().equalsIgnoreCase("investor")) {
                    // The broker banner needs "BrokerTrading_Mode" set to "1" in the login
                    // settings, and the "hide_BrokerTrading_Mode" preference not set to "1" by the
                    // close icon. It reuses the real-time banner container with both registration
                    // layouts hidden.
                    if (Constants.login_app_settings_JSONObj.has("BrokerTrading_Mode") && Constants.login_app_settings_JSONObj.getString("BrokerTrading_Mode").trim().equals("1") && !CommonMethods.getSharedPreference(getContext(),"hide_BrokerTrading_Mode").trim().equals("1")) {
                        realtimeuser.setVisibility(View.VISIBLE);

                        RealtimelayoutNew.setVisibility(View.GONE);
                        RealtimelayoutContiue.setVisibility(View.GONE);


                        Constants.isGuestModeOn = false;

                        Constants.isRealTimeUser = false;

                        RealtimeLayout_Broker.setVisibility(View.VISIBLE);


                    }

                    // The KYC popup is considered only while "IsKYCPopupShown" is empty;
                    // showBottomSheetDialog_KYC sets it to "1" on its first run.
                    if (CommonMethods.getSharedPreference(getContext(), "IsKYCPopupShown").equals("")) {
                        showBottomSheetDialog_KYC();
                    }

                } else {
                    // Any other login type hides both banners and clears both Constants flags.
                    delayed.setVisibility(View.GONE);
                    Constants.isGuestModeOn = false;
                    realtimeuser.setVisibility(View.GONE);
                    Constants.isRealTimeUser = false;
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Banner tap: broker application, guest window, or continue the scanning flow
        realtimeuser.setOnClickListener(view -> {
            // After 100 ms, a scan already in progress continues the scanning flow. Otherwise a
            // visible broker layout opens the broker application and anything else opens the guest
            // window.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isScanContinue is set only by handler message -6, so investor banners never
                    // take the scanning branch.
                    if (!isScanContinue) {
                        if (RealtimeLayout_Broker.getVisibility() == View.VISIBLE) {
                            Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_frag_broker_apply);
                        } else {
                            CommonMethods.openGuestWindow("", "", getView());

                        }
                    } else {
                        CommonMethods.getTokenForScanning(getActivity(), itemView, R.id.action_home_to_scan_process, parent);
                    }

                }
            }, 100);
        });

        // Summary labels for the gained, lost and stable counts, filled by setMarketWatch.
        text_five = itemView.findViewById(R.id.text_five);
        text_seven = itemView.findViewById(R.id.text_seven);
        text_eight = itemView.findViewById(R.id.text_eight);


        // Both links open the guest window with empty title and message.
        TextView link = (TextView) itemView.findViewById(R.id.link);
        link.setOnClickListener(v -> {

            CommonMethods.openGuestWindow("", "", getView());


        });

        TextView applynow = (TextView) itemView.findViewById(R.id.applynow);
        applynow.setOnClickListener(v -> {
            CommonMethods.openGuestWindow("", "", getView());
        });


        // The continue layout resumes the scanning flow directly, without the 100 ms delay of the
        // banner tap.
        RealtimelayoutContiue.setOnClickListener(view -> {
            CommonMethods.getTokenForScanning(getActivity(), itemView, R.id.action_home_to_scan_process, parent);
        });

        // Hides the banner and persists "hide_BrokerTrading_Mode" as "1", which the investor
        // branch above checks, so the broker banner stays hidden on later visits.
        imgClose.setOnClickListener(view -> {
            realtimeuser.setVisibility(View.GONE);
            CommonMethods.saveSharedPreference(getContext(),"hide_BrokerTrading_Mode","1");

        });

        try {
            // Non-investors start with the new-registration layout; 500 ms later, message -6 may
            // switch it to the continue layout.
            if (!(login.getData().getLoginType().trim().equalsIgnoreCase("investor"))) {
                RealtimelayoutNew.setVisibility(View.VISIBLE);
                RealtimelayoutContiue.setVisibility(View.GONE);
                isScanContinue = false;

                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        // Only when CommonMethods.checkContinueApp returns true is the handler
                        // asked to check the onboarding residence value.
                        if (CommonMethods.checkContinueApp(getActivity())) {
                            Message msg = new Message();
                            msg.what = -6;
                            handle.sendMessage(msg);
                        }

                    }
                }, 500);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Fills the market summary from watchList: status text and LED, timestamp, gained, lost and
     * stable counts, direct deal, grand total and futures rows. It then always refreshes the
     * performance tabs. Each figure is parsed in its own try block, so one bad field leaves only
     * its own label unchanged. When watchList is null, only setMarketPerformance runs.
     */
    public void setMarketWatch() {

        // With no row loaded, the summary labels keep their previous text.
        if (watchList != null) {
            String strStatus = null;

            try {

                // Mode is stored as text. A value that is not a number throws into the catch,
                // strStatus stays null, and the status label keeps its old text because the null
                // dereference at the setText call is caught too.
                switch (Integer.parseInt(watchList.realmGet$mode())) {

                    // Only the closed state sets the static LED drawable; open, pre-open and
                    // pre-close go through flashLed(), while 4 and 5 leave the LED untouched.
                    case 0:
                        led.setBackgroundResource(R.drawable.ic_baseline_fiber_manual_record_24);
                        strStatus = getActivity().getResources().getString(R.string.MW_Market_Close);
                        break;

                    case 1:
                        strStatus = getActivity().getResources().getString(R.string.MW_Market_Open);
                        flashLed();

                        break;

                    case 2:
                        strStatus = getActivity().getResources().getString(R.string.MW_Market_PreOpen);
                        flashLed();
                        break;

                    case 3:
                        strStatus = getActivity().getResources().getString(R.string.MW_Market_PreClose);
                        flashLed();
                        break;

                    case 4:
                        strStatus = getActivity().getResources().getString(R.string.MW_Market_PreCloseMatch);
                        break;

                    case 5:
                        strStatus = getActivity().getResources().getString(R.string.MW_Market_TradeAtLast);
                        break;

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Looked up on every call rather than kept in fields.
            TextView text_time = (TextView) itemView.findViewById(R.id.text_time);
            TextView text_status = (TextView) itemView.findViewById(R.id.text_status);
            // Cleared first, so if none of the three patterns parses the timestamp, the label
            // stays empty instead of showing stale time.
            text_time.setText("");

            try {
                // Three input patterns are tried in turn: with a 'T' separator, with a space, then
                // with a 'T' and milliseconds. SimpleDateFormat.parse ignores trailing text, so a
                // 'T' value with milliseconds is already read by the first pattern. Output is "MMM
                // dd, yyyy HH:mm:ss" in US English.
                SimpleDateFormat stringToDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                Date date = stringToDate.parse(watchList.realmGet$timestamp());

                SimpleDateFormat dateToString = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.US);
                String date2 = dateToString.format(date);
                text_time.setText(date2);
                text_time.setText(text_time.getText().toString()
                );
            } catch (ParseException e) {
                // Reached only when the first pattern fails, for example when a space separates
                // the date from the time.
                try {
                    SimpleDateFormat stringToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Date date = stringToDate.parse(watchList.realmGet$timestamp());

                    SimpleDateFormat dateToString = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.US);
                    String date2 = dateToString.format(date);
                    text_time.setText(date2);
                    text_time.setText(text_time.getText().toString()
                    );
                } catch (Exception ex) {
                    // Last attempt; a failure here is printed and the time label stays empty.
                    try {
                        SimpleDateFormat stringToDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
                        Date date = stringToDate.parse(watchList.realmGet$timestamp());

                        SimpleDateFormat dateToString = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.US);
                        String date2 = dateToString.format(date);
                        text_time.setText(date2);
                        text_time.setText(text_time.getText().toString()
                        );
                    } catch (Exception exXX) {
                        exXX.printStackTrace();
                    }
                }

            }


            // Null when the mode was not 0 to 5 or could not be parsed; the thrown exception is
            // swallowed and the label keeps its earlier status text.
            try {
                text_status.setText(strStatus.toString()
                );

            } catch (Exception e) {
            }

            // Each count is shown as stored text; a null value keeps the previous text.
            if (watchList.realmGet$gained() != null) {
                text_five.setText(watchList.realmGet$gained());
            }
            if (watchList.realmGet$lost() != null) {
                text_seven.setText(watchList.realmGet$lost());
            }
            if (watchList.realmGet$stable() != null) {
                text_eight.setText(watchList.realmGet$stable());
            }


            // formatter2 uses the device locale's symbols, while nf is pinned to US with at least
            // two fraction digits. Money labels are first written with formatter2 and then
            // rewritten with nf.
            DecimalFormat formatter2 = new DecimalFormat("#,###.00");
            NumberFormat nf = NumberFormat.getInstance(Locale.US);
            nf.setMinimumFractionDigits(2);


            TextView trade_val = (TextView) itemView.findViewById(R.id.trade_val);
            TextView trade_vol = (TextView) itemView.findViewById(R.id.trade_vol);
            TextView trade_trades = (TextView) itemView.findViewById(R.id.trade_trades);
            TextView trade_traded = (TextView) itemView.findViewById(R.id.trade_traded);

            // The regular trade labels are cleared on every call and nothing below fills them.
            trade_val.setText("");
            trade_vol.setText("");
            trade_trades.setText("");
            trade_traded.setText("");

            // The direct deal labels are not cleared, so a field that fails to parse keeps the
            // value from the previous update.
            TextView deal_val = (TextView) itemView.findViewById(R.id.deal_val);
            TextView deal_vol = (TextView) itemView.findViewById(R.id.deal_vol);
            TextView deal_trades = (TextView) itemView.findViewById(R.id.deal_trades);

            // The direct deal volume is the block volume only, like the deal value and trades,
            // e.g. 250 gives "250". Any unparsable or null field leaves the label unchanged.
            try {

                double valD = Double.parseDouble(watchList.realmGet$blockvolume());
                {


                    String a = NumberFormat.getNumberInstance(Locale.US).format(valD);
                    deal_vol.setText(a);

                }
            } catch (Exception e) {
            }
            try {

                // For example a block value of 1234.5 shows "1,234.50" where the device locale
                // uses a comma for grouping and a dot for decimals.
                deal_val.setText(formatter2.format(Double.parseDouble(watchList.realmGet$blockvalue())));

            } catch (Exception e) {
            }


            try {
                // Second pass: the label text goes through CommonMethods.removethirdZero and is
                // then parsed as a BigDecimal. Only when that text is a valid BigDecimal is the
                // label replaced with the US format; otherwise the formatter2 text stays.
                String paddedValue = CommonMethods.removethirdZero(deal_val.getText().toString());
                BigDecimal amount = new BigDecimal(paddedValue);
                deal_val.setText(nf.format(amount));
            } catch (Exception e) {
            }


            try {
                // Block trade count shown as stored text.
                deal_trades.setText(watchList.realmGet$totalblock());
            } catch (Exception e) {
            }


            TextView grand_val = (TextView) itemView.findViewById(R.id.grand_val);
            TextView grand_vol = (TextView) itemView.findViewById(R.id.grand_vol);
            TextView grand_trades = (TextView) itemView.findViewById(R.id.grand_trades);


            // Grand volume is the regular volume plus the block volume.
            try {

                // For example volume "1000" and block volume "250" show "1,250"; getNumberInstance
                // keeps at most three fraction digits.
                double valV = Double.parseDouble(watchList.realmGet$volume());
                double valD = Double.parseDouble(watchList.realmGet$blockvolume());
                double sum = valV + valD;
                {

                    String a = NumberFormat.getNumberInstance(Locale.US).format(sum);
                    grand_vol.setText(a);

                }
            } catch (Exception e) {
            }
            try {

                // Grand value is regular value plus block value; for example 1500.5 and 200 give
                // "1,700.5" before the US two-digit pass below.
                double valV = Double.parseDouble(watchList.realmGet$value());
                double valD = Double.parseDouble(watchList.realmGet$blockvalue());
                double sum = valV + valD;
                {

                    String a = NumberFormat.getNumberInstance(Locale.US).format(sum);
                    grand_val.setText(a);

                }

            } catch (Exception e) {
            }


            // Same BigDecimal pass as the deal value; if it fails, the grouped text from above
            // remains.
            try {
                String paddedValue = CommonMethods.removethirdZero(grand_val.getText().toString());
                BigDecimal amount = new BigDecimal(paddedValue);
                grand_val.setText(nf.format(amount));
            } catch (Exception e) {
            }


            try {
                // Both counts must be whole numbers; "120" and "8" show "128", while a decimal
                // such as "8.0" throws and leaves the label unchanged.
                int g_Trades = Integer.parseInt(watchList.realmGet$trades()) + Integer.parseInt(watchList.realmGet$totalblock());
                grand_trades.setText(g_Trades + "");
            } catch (Exception e) {
            }


            TextView futures_val = (TextView) itemView.findViewById(R.id.futures_val);
            TextView futures_vol = (TextView) itemView.findViewById(R.id.futures_vol);
            TextView futures_trades = (TextView) itemView.findViewById(R.id.futures_trades);

            // The futures labels are cleared first, so a field that fails to parse is left empty
            // rather than stale.
            futures_val.setText("");
            futures_vol.setText("");
            futures_trades.setText("");


            // The futures volume shows the same equity volume plus block volume sum as the grand
            // row.
            try {

                double valV = Double.parseDouble(watchList.realmGet$volume());
                double valD = Double.parseDouble(watchList.realmGet$blockvolume());
                double sum = valV + valD;
                {

                    String a = NumberFormat.getNumberInstance(Locale.US).format(sum);
                    futures_vol.setText(a);

                }
            } catch (Exception e) {
            }
            try {

                // Futures value uses formatter2 and then the same BigDecimal pass below.
                futures_val.setText(formatter2.format(Double.parseDouble(watchList.realmGet$futurevalue())));

            } catch (Exception e) {
            }

            try {
                // Futures trade count shown as stored text.
                futures_trades.setText(watchList.realmGet$futuretrades());
            } catch (Exception e) {
            }


            try {
                String paddedValue = CommonMethods.removethirdZero(futures_val.getText().toString());
                BigDecimal amount = new BigDecimal(paddedValue);
                futures_val.setText(nf.format(amount));
            } catch (Exception e) {
            }


            SimpleDateFormat e_s = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US);


            RelativeLayout body_equity_futures = (RelativeLayout) itemView.findViewById(R.id.body_equity_futures);
            RelativeLayout title_equity_futures = (RelativeLayout) itemView.findViewById(R.id.title_equity_futures);
            // Both futures blocks are hidden first and shown again only when showfutures is true.
            body_equity_futures.setVisibility(View.GONE);
            title_equity_futures.setVisibility(View.GONE);


            if (watchList.realmGet$showfutures()) {

                body_equity_futures.setVisibility(View.VISIBLE);
                title_equity_futures.setVisibility(View.VISIBLE);
            } else {
                body_equity_futures.setVisibility(View.GONE);
                title_equity_futures.setVisibility(View.GONE);
            }
        }

        // Runs even when watchList is null; its per-field try blocks absorb the null dereferences.
        setMarketPerformance();
    }


    /**
     * Looks up the chart's start and end time labels, loads the light font, and registers this
     * fragment as the click listener of the six range tabs. The one-day tab is shown as selected.
     * It also wires the hidden volume toggle and the technical analysis link. It must run before
     * the first setChart, which reads the fields assigned here.
     */
    public void setChartSpec() {
        startTime = (TextView) itemView.findViewById(R.id.text_startTime);
        endTime = (TextView) itemView.findViewById(R.id.text_endTime);

        // Reads "OpenSans-Light.ttf" from the app assets; a missing file throws and stops the
        // startup runnable, which then sends message 0.
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        tvChartInfoLable = (TextView) itemView.findViewById(R.id.tvChartInfoLable);

        TextView text_one_day = (TextView) itemView.findViewById(R.id.text_one_day);
        TextView text_one_week = (TextView) itemView.findViewById(R.id.text_one_week);
        TextView text_one_month = (TextView) itemView.findViewById(R.id.text_one_month);
        TextView text_three_month = (TextView) itemView.findViewById(R.id.text_three_month);
        TextView text_one_year = (TextView) itemView.findViewById(R.id.text_one_year);
        TextView text_two_year = (TextView) itemView.findViewById(R.id.text_two_year);
        TextView textV = (TextView) itemView.findViewById(R.id.text_v);

        // The one-day tab starts selected, matching chartPos 0.
        previousV = text_one_day;

        text_one_day.setTextColor(Color.WHITE);
        text_one_day.setBackgroundResource(R.drawable.roundedcorners_gray);
        // onClick tells the tabs apart by view id and maps each to a chartList index.
        text_one_day.setOnClickListener(this);
        text_one_week.setOnClickListener(this);
        text_one_month.setOnClickListener(this);
        text_three_month.setOnClickListener(this);
        text_one_year.setOnClickListener(this);
        text_two_year.setOnClickListener(this);


        // The volume toggle is hidden, so chartVolume stays false unless some other code shows it.
        textV.setVisibility(View.GONE);

        // Flips between volume and value or price, updates the toggle's look, and redraws the
        // current range when its series has data.
        textV.setOnClickListener(v -> {
            if (chartVolume) {
                chartVolume = false;
                textV.setTextColor(Color.BLACK);
                textV.setBackgroundResource(0);

            } else {
                chartVolume = true;
                textV.setTextColor(Color.WHITE);
                textV.setBackgroundResource(R.drawable.roundedcorners_gray);
            }


            try {

                // Redraws only when the current series is not empty; before the first load, get
                // throws and the exception is printed.
                if (chartList.get(chartPos).size() > 0) {
                    setChart(chartPos);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        TextView text_ta = (TextView) itemView.findViewById(R.id.text_ta);

        // Opens technical analysis for the fixed symbol "DFMGI". The date extra is the last item
        // of series 2 formatted as yyyy-MM-dd, or "" when that series is missing or unparsable.
        text_ta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String currentdate = "";
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

                    // Reads the timestamp field of the last element of series 2, after the
                    // reversal done by CallChartApi.
                    Date date = dateFormat.parse(chartList.get(2).get(chartList.get(2).size() - 1).timestamp);
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    currentdate = dateFormat2.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent i = new Intent(getActivity(), TechnicalAnalysisActivity.class);
                i.putExtra("currentdate", currentdate);
                i.putExtra("symbol", "DFMGI");
                startActivity(i);
            }
        });


    }

    /**
     * Re-registers the four tab listeners on every call, each replacing the previous one. It
     * styles the tabs to match topStock_type and rebuilds the list. Each tab sets the type, drops
     * the adapter and calls setTopStockRV, so a new adapter is built with the new type.
     */
    public void setTopStock() {

        TextView tv_gainer = (TextView) itemView.findViewById(R.id.tv_gainer);
        TextView tv_looser = (TextView) itemView.findViewById(R.id.tv_looser);
        TextView tv_value = (TextView) itemView.findViewById(R.id.tv_value);
        TextView tv_volume = (TextView) itemView.findViewById(R.id.tv_volume);

        // Copies for the lambdas; the other two labels are used directly.
        TextView finalTv_gainer = tv_gainer;
        TextView finalTv_looser = tv_looser;
        // Selected tab in bold with the selected gray; the other three normal with the unselected
        // gray. The same pattern repeats for each tab.
        tv_gainer.setOnClickListener(v -> {
            finalTv_gainer.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            finalTv_looser.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_value.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_volume.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

            finalTv_gainer.setTypeface(null, Typeface.BOLD);
            finalTv_looser.setTypeface(null, Typeface.NORMAL);
            tv_value.setTypeface(null, Typeface.NORMAL);
            tv_volume.setTypeface(null, Typeface.NORMAL);
            // The adapter receives the type when it is built, so it must be rebuilt whenever the
            // type changes, not just notified.
            adapter_topStock = null;
            topStock_type = "gainer";
            setTopStockRV();

        });

        tv_looser.setOnClickListener(v -> {
            finalTv_gainer.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            finalTv_looser.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            tv_value.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_volume.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));


            finalTv_gainer.setTypeface(null, Typeface.NORMAL);
            finalTv_looser.setTypeface(null, Typeface.BOLD);
            tv_value.setTypeface(null, Typeface.NORMAL);
            tv_volume.setTypeface(null, Typeface.NORMAL);

            adapter_topStock = null;
            topStock_type = "loser";
            setTopStockRV();
        });

        tv_value.setOnClickListener(v -> {
            finalTv_gainer.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            finalTv_looser.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_value.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            tv_volume.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));


            finalTv_gainer.setTypeface(null, Typeface.NORMAL);
            finalTv_looser.setTypeface(null, Typeface.NORMAL);
            tv_value.setTypeface(null, Typeface.BOLD);
            tv_volume.setTypeface(null, Typeface.NORMAL);

            adapter_topStock = null;
            topStock_type = "value";
            setTopStockRV();
        });

        tv_volume.setOnClickListener(v -> {
            finalTv_gainer.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            finalTv_looser.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_value.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_volume.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));

            finalTv_gainer.setTypeface(null, Typeface.NORMAL);
            finalTv_looser.setTypeface(null, Typeface.NORMAL);
            tv_value.setTypeface(null, Typeface.NORMAL);
            tv_volume.setTypeface(null, Typeface.BOLD);

            adapter_topStock = null;
            topStock_type = "volume";
            setTopStockRV();
        });

        // Restores the tab look from the stored type, since this method runs again on every feed
        // update.
        try {
            if (topStock_type.equals("gainer")) {
                tv_gainer.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_looser.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_value.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_volume.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_gainer.setTypeface(null, Typeface.BOLD);
                tv_looser.setTypeface(null, Typeface.NORMAL);
                tv_value.setTypeface(null, Typeface.NORMAL);
                tv_volume.setTypeface(null, Typeface.NORMAL);
            } else if (topStock_type.equals("loser")) {
                tv_gainer.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_looser.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_value.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_volume.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_gainer.setTypeface(null, Typeface.NORMAL);
                tv_looser.setTypeface(null, Typeface.BOLD);
                tv_value.setTypeface(null, Typeface.NORMAL);
                tv_volume.setTypeface(null, Typeface.NORMAL);
            } else if (topStock_type.equals("value")) {
                tv_gainer.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_looser.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_value.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_volume.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_gainer.setTypeface(null, Typeface.NORMAL);
                tv_looser.setTypeface(null, Typeface.NORMAL);
                tv_value.setTypeface(null, Typeface.BOLD);
                tv_volume.setTypeface(null, Typeface.NORMAL);
            } else if (topStock_type.equals("volume")) {
                tv_gainer.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_looser.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_value.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_volume.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));

                tv_gainer.setTypeface(null, Typeface.NORMAL);
                tv_looser.setTypeface(null, Typeface.NORMAL);
                tv_value.setTypeface(null, Typeface.NORMAL);
                tv_volume.setTypeface(null, Typeface.BOLD);
            }
        } catch (Exception e) {
        }

        // setTopStockRV can throw from getLosers or getValue when fewer than five symbols are
        // stored; here that is swallowed.
        try {
            setTopStockRV();
        } catch (Exception e) {
        }
    }

    /**
     * Refills the shared list from the Realm query for topStock_type. It builds a new adapter when
     * none exists and otherwise only notifies the existing one. When no type matches, the list
     * stays empty.
     */
    public void setTopStockRV() {


        rv_topStock = (RecyclerView) itemView.findViewById(R.id.rv_topStock);

        // Cleared in place: an existing adapter holds this same list object.
        list.clear();


        // Matched without case, while the tab listeners set lowercase values.
        if (topStock_type.equalsIgnoreCase("gainer")) {
            list.addAll(getGainer());
        } else if (topStock_type.equalsIgnoreCase("loser")) {
            list.addAll(getLosers());
        } else if (topStock_type.equalsIgnoreCase("volume")) {
            list.addAll(getVolume());
        } else if (topStock_type.equalsIgnoreCase("value")) {
            list.addAll(getValue());
        }

        // Serializes the tapped row of the shared list to JSON as the symbol details argument and
        // opens the symbol screen. Navigation errors are ignored.
        OnStarCallBack onTopStarStockClick = position -> {
            adapter_topStock = null;
            CustomBundleArgs.Companion.setArgumentSymbolDetailsData(this.requireContext(), new Gson().toJson(list.get(position)));
            try {

                NavController navController = Navigation.findNavController(itemView);
                navController.navigate(R.id.action_action_home_to_symbolFrag);

            } catch (Exception ex) {

            }
        };

        // Only drops the adapter, so the next refresh rebuilds it from scratch instead of
        // notifying.
        OnStarCallBack onTopStarUpdate = position -> {

            adapter_topStock = null;
        };

        // A null adapter means the type changed, or the view is being shown again after leaving
        // it.
        if (adapter_topStock == null) {
            adapter_topStock = new TopFiveSecurities_TS_RA(getActivity(), list, topStock_type,
                    onTopStarUpdate, onTopStarStockClick);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv_topStock.setHasFixedSize(true);
            rv_topStock.setLayoutManager(layoutManager);
            rv_topStock.setAdapter(adapter_topStock);
        } else {
            // Relies on list having been refilled in place above.
            adapter_topStock.notifyDataSetChanged();
        }
    }

    /**
     * Shows up to five disclosures with their header and view-all link, or hides the header and
     * link when the list is empty. A null list throws into the empty catch and changes nothing.
     */
    public void setDisclosures() {
        try {
            RecyclerView disc = (RecyclerView) itemView.findViewById(R.id.rv_disclosures);
            // getDisclosuresDataNew caps the list at five before this runs.
            if (disclosureList.size() > 0) {
                adapter_disclosures = new MWDashboard_Disclouser_RA(getActivity(), disclosureList, language);
                disc.setLayoutManager(new LinearLayoutManager(getActivity()));
                disc.setAdapter(adapter_disclosures);

                TextView viewALL = (TextView) itemView.findViewById(R.id.disclouser_viewall);
                TextView title = (TextView) itemView.findViewById(R.id.title_disclouser);

                viewALL.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
            } else {
                TextView viewALL = (TextView) itemView.findViewById(R.id.disclouser_viewall);
                TextView title = (TextView) itemView.findViewById(R.id.title_disclouser);

                viewALL.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Runs on the worker thread started by setIPOs. It shows progress on the main looper, clears
     * every stored IPO application choice, fetches all IPOs and the user's subscriptions, and
     * fills ipoObjList with names, logos, status labels and dates. It then marks IPOs that have a
     * live margin request. Parse failures are logged, and the IPOs built so far are kept.
     */
    public void addIPOsObjects() {

        // The progress dialog is skipped while a registration deep link is pending.
        if (CommonMethods.getSharedPreference(getContext(), "IsREGDeepLink").equals("")) {
            new Handler(Looper.getMainLooper()).post(this::showProgressDialog);
        }
        // These keys hold the state of an IPO application in progress; clearing them here gives
        // each dashboard visit a fresh application. The margin multiplier is reset to "0" rather
        // than "".
        CommonMethods.saveSharedPreference(getContext(),"selected_nin", "");
        CommonMethods.saveSharedPreference(getContext(),"selected_tranche", "");

        CommonMethods.saveSharedPreference(getContext(), "selected_broker_code", "");
        CommonMethods.saveSharedPreference(getContext(), "selected_broker_account", "");
        CommonMethods.saveSharedPreference(getContext(),"selected_payment_method", "");
        CommonMethods.saveSharedPreference(getContext(),"selected_ivestor_card", "");
        CommonMethods.saveSharedPreference(getContext(),"selected_central_bank", "");
        CommonMethods.saveSharedPreference(getContext(), "ipo_fees", "");
        CommonMethods.saveSharedPreference(getContext(), "ipo_subscription_amount", "");
        CommonMethods.saveSharedPreference(getContext(), "is_other_nin", "");
        CommonMethods.saveSharedPreference(getContext(), "ipo_margin_amount", "");
        CommonMethods.saveSharedPreference(getContext(), "is_margin_selected", "");
        CommonMethods.saveSharedPreference(getContext(), "ipo_selected_margin_multiplier", "0");
        CommonMethods.saveSharedPreference(getContext(), "ipo_margin_grand_total", "");
        CommonMethods.saveSharedPreference(getContext(), "margin_info_url", "");
        CommonMethods.saveSharedPreference(getContext(), "margin_info", "");
        CommonMethods.saveSharedPreference(getContext(), "margin_terms", "");
        CommonMethods.saveSharedPreference(getContext(), "margin_multiples", "");
        CommonMethods.saveSharedPreference(getContext(), "margin_screen_text", "");

        CommonMethods.saveSharedPreference(getContext(),"selected_bankbase_option", "");

        CommonMethods.saveSharedPreference(getContext(),"bank_is_local_bank","");
        CommonMethods.saveSharedPreference(getContext(),"bank_account_holder_name","");
        CommonMethods.saveSharedPreference(getContext(),"bank_iban_code","");
        CommonMethods.saveSharedPreference(getContext(),"bank_name","");
        CommonMethods.saveSharedPreference(getContext(),"bank_swift_code","");
        CommonMethods.saveSharedPreference(getContext(),"bank_address","");
        CommonMethods.saveSharedPreference(getContext(),"bank_route_code","");

        // Fetch all IPOs
        String jsonStr = CommonMethods.MakeIPO_NetworkCall("GetAllIPOs", "{\"Lang\": \"En\"}");

        // The outer try catches failures of the subscriptions call; the inner one catches failures
        // of the IPO list.
        try {
            // Initialize the list of IPO objects.
            ipoObjList = new ArrayList<>();

            // Any Throwable here ends the loop: IPOs added before the failing element stay in
            // ipoObjList and later ones are dropped.
            try {
                // Parse the JSON response string into a JSONObject.
                JSONObject json = new JSONObject(jsonStr);

                // Get the "Body" array from the JSON object.
                JSONArray ipoArray = json.getJSONArray("Body");

                // Loop through each IPO in the array.
                for (int i = 0; i < ipoArray.length(); i++) {
                    // A missing key, such as "Claims", throws out of the whole loop into the catch
                    // below.
                    JSONObject ipo = ipoArray.getJSONObject(i);

                    // Create a new IPOObj instance for each IPO.
                    IPOObj ipoObj = new IPOObj();

                    // Set the IPO object properties from the JSON object.
                    ipoObj.ipo_issuer_symbol = ipo.get("IPOCode").toString();
                    // English uses "IPONameEn"; every other language uses "IPONameAr".
                    if (language.equals("en")) {
                        ipoObj.ipo_issuer_full_name = ipo.get("IPONameEn").toString();
                    } else {
                        ipoObj.ipo_issuer_full_name = ipo.get("IPONameAr").toString();
                    }
                    // Kept as text so it can be compared with the subscription IPO ids converted
                    // to strings.
                    ipoObj.ipo_ID = ipo.get("ID").toString();

                    // Get the "Claims" array from the IPO object and loop through it.
                    JSONArray claims = ipo.getJSONArray("Claims");
                    // Claims are key/value pairs; only the logo and listing date keys are read,
                    // and the rest are ignored.
                    for (int j = 0; j < claims.length(); j++) {
                        JSONObject claim = claims.getJSONObject(j);

                        // Convert the "ClaimKey" to uppercase and check its value.
                        String claimKey = claim.get("ClaimKey").toString().trim().toUpperCase();
                        if (claimKey.equals("LOGOURL")) {
                            // If the "ClaimKey" is "LOGOURL", set the "ipo_icon_url" property to the claim key value.
                            ipoObj.ipo_icon_url = claim.get("ClaimKeyValue").toString();
                        }
                        // A listing date of "TBA", in any case, is shown with the localized text;
                        // otherwise only the part before the first space is kept, dropping the
                        // time.
                        if (claim.get("ClaimKey").toString().trim().toUpperCase().equals("LISTINGDATE")) {
                            // If the "ClaimKey" is "LISTINGDATE", set the "ipo_status_date" property to the claim key value.
                            if (claim.get("ClaimKeyValue").toString().trim().toUpperCase().equals("TBA")) {
                                // The status date set here is replaced below for IPOs whose
                                // subscription is running or has not started.
                                ipoObj.ipo_status_date = getString(R.string.ipo_TBA);
                            } else {
                                try {
                                    // split always returns at least one element, so the fallback
                                    // in the catch is a guard that should not be reached.
                                    ipoObj.ipo_status_date = claim.get("ClaimKeyValue").toString().split(" ")[0];
                                } catch (Exception e) {
                                    ipoObj.ipo_status_date = claim.get("ClaimKeyValue").toString();
                                }
                            }
                        }
                    }

                    // Set up date formats and get the current date to check the status of the IPO.
                    final SimpleDateFormat parserSDF = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
                    DecimalFormat precision = new DecimalFormat("0.00");
                    // Start and end come from the formatted subscription dates in the "dd-MM-yyyy
                    // hh:mm a" form, in US English.
                    try {
                        // Try to parse the start and end dates from the "SubscriptionStartingDateFormatted" and "SubscriptionEndingDateFormatted" properties of the IPO object.
                        final Date start = parserSDF.parse(ipo.get("SubscriptionStartingDateFormatted").toString());
                        final Date end = parserSDF.parse(ipo.get("SubscriptionEndingDateFormatted").toString());
                        final Date currentDate = new Date();

                        // A moment equal to the end falls through to the last branch; a moment
                        // exactly equal to the start counts as running.
                        if ((currentDate.after(start) && currentDate.before(end)) || currentDate.equals(start)) {
                            // If the current date is after the start date and before the end date or equal to the start date, the IPO is currently ongoing.
                            long diff = end.getTime() - new Date().getTime(); //result in millis
                            long result = 0;
                            if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) > 0) {
                                result = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                                String status = result + " " + getActivity().getString(R.string.ipo_days);
                            } else if (TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS) > 0) {
                                result = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
                                String status = result + " " + getActivity().getString(R.string.ipo_hours);
                            } else if (TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS) > 0) {
                                result = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);
                                String status = result + " " + getActivity().getString(R.string.ipo_minutes);
                            }
                            // A running IPO shows "ends in" with the formatted end date; the
                            // remaining time computed above is not shown.
                            ipoObj.ipo_status = getActivity().getString(R.string.ipo_Ends_in);
                            ipoObj.ipo_status_date = ipo.get("SubscriptionEndingDateFormatted").toString();

                        } else if (currentDate.before(start)) {

                            // If the current date is before the start date, the IPO is upcoming.
                            ipoObj.ipo_status = getActivity().getString(R.string.ipo_Starts_on);
                            // An upcoming IPO shows "starts on" with the formatted start date.
                            ipoObj.ipo_status_date = ipo.get("SubscriptionStartingDateFormatted").toString();
                        } else if (currentDate.equals(end) || currentDate.after(end)) {
                            // If the current date is equal to or after the end date, the IPO has ended.
                            ipoObj.ipo_status = getString(R.string.ipo_Listing_Date);
                        }
                    } catch (ParseException e) {
                        // Log the exception if the date parsing fails.
                        Log.v("Exception", e.getLocalizedMessage());
                    }
                    // Added even when its dates failed to parse; the status then stays empty.
                    ipoObjList.add(ipoObj);
                }
                // The whole reply is logged at debug level.
                Log.d("My App", json.toString());
            } catch (Throwable t) {
                // Only the raw reply is logged; the error itself is not passed on.
                Log.e("My App", "Could not parse malformed JSON: \"" + jsonStr + "\"");
            }

            // The user's subscriptions, with the IPO, margin request and margin status of each
            ipoMySubList = new ArrayList<>();
            // The user id comes from the stored login. If the call or its parse fails, the outer
            // catch below skips the margin marking, and every IPO keeps its default
            // isMarginApplied.
            JSONArray subscriptions = new JSONObject(CommonMethods.MakeIPO_NetworkCall("GetUserSubscriptions", "{\"UserId\": \"" + ((Login) CommonMethods.retrieveObject(getActivity(), "login", new Login())).getData().getUserID() + "\"}")).getJSONArray("Body");
            // Uses optInt, optBoolean and optString, so missing fields become 0, false and ""
            // instead of throwing.
            for (int i = 0; i < subscriptions.length(); i++) {
                ipo_MySub subscription = new ipo_MySub();
                subscription.ipo_IPOID = subscriptions.getJSONObject(i).optInt("IPOID");
                subscription.ipo_IsMarginRequest = subscriptions.getJSONObject(i).optBoolean("IsMarginRequest");
                subscription.ipo_MarginStatus = subscriptions.getJSONObject(i).optString("MarginStatus");
                ipoMySubList.add(subscription);
            }

            // Mark IPOs that have an active margin request
            ipoObjList.forEach(obj -> {
                // An IPO counts as margin-applied only if a subscription with the same IPO ID is a
                // margin request whose status is not declined or payment-failed.
                boolean any = ipoMySubList.stream().anyMatch(subscription -> obj.ipo_ID.equals(subscription.ipo_IPOID.toString()) && subscription.ipo_IsMarginRequest && !subscription.ipo_MarginStatus.equals(Constants.MarginStatus.MARGIN_DECLINED_PAYMENT_FAILED));
                // For example IPO "12" with a subscription whose IPOID is 12, IsMarginRequest true
                // and status "Approved" is marked; the same subscription with the
                // declined-payment-failed status is not.
                obj.isMarginApplied = any;
            });
        } catch (Throwable t) {
            Log.e("Market JSON Converter", "Could not parse malformed JSON: \"" + jsonStr + "\"");
        }

        // Posted even when the dialog was not shown because of the deep link flag; dismissing then
        // has no visible effect.
        new Handler(Looper.getMainLooper()).post(this::dismissProgressDialog);
    }


    /**
     * Called on the main thread from callArenaAvailabilityAPI once the arena data has arrived; it
     * wires the view-all link.
     */
    public void makeAPICallForMarketArena() {
        // Make API call for Market Arena
        setArenaClickListner();
        CommonMethods.getRootNin((UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode()));

    }

    /**
     * The view-all link opens the subscriptions list only after approval; before that it starts
     * the request-to-join flow.
     */
    private void setArenaClickListner() {

        textViewViewAllSubscriptionArena.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.EArenaMySubscriptions));
        // The second setOnClickListener call replaces the first, so this branching listener is the
        // one in effect.
        textViewViewAllSubscriptionArena.setOnClickListener(v -> {
            if (isArenaRequestApproved) {
                Navigation.findNavController(v).navigate(R.id.EArenaMySubscriptions);
            } else {
                callPrivateArenaRequestFlow();
            }
        });
    }

    /**
     * Shows the opportunities section and builds its adapter from the arena offers, the language
     * and the request status. Must be called after arenaRequestData and eAreanaListDataList are
     * assigned.
     */
    private void setupMarketOpportunitiesAdapter() {
        constraintLayoutMarketOpportunities.setVisibility(View.VISIBLE);
        recyclerViewMarketOpportunities.setVisibility(View.VISIBLE);
        textViewViewAllSubscriptionArena.setVisibility(View.VISIBLE);

        // Item clicks after approval relabel the view-all link as subscriptions, then either start
        // the assessment or open the details page. Before approval, a tap starts the request flow
        // only when the status is "Required".
        marketOpportunitiesAdapter = new MarketOpportunitiesAdapter((listData, viewId) -> {
            if (isArenaRequestApproved) {
                textViewViewAllSubscriptionArena.setText(getString(R.string.ipo_view_subscriptions));
                // The complete-assessment button opens the request-to-invest page inside
                // ExclusiveOppActivity for this arena.
                if (viewId.getId() == R.id.textViewCompleteAssesment) {
                    // Stores callArenaAvailabilityAPI so that invoking
                    // Constants.UPDATE_STATUS_PRIVATE re-fetches the request status and offers and
                    // rebuilds this section.
                    Constants.UPDATE_STATUS_PRIVATE = this::callArenaAvailabilityAPI;
                    FragmentRequestToInvest.Companion.setRequestToInvestArenaCode(listData.getArenaCode());
                    FragmentRequestToInvest.Companion.setRequestToInvestArenaName(listData.getIndustryNamePrivate());

                    Intent intent = new Intent(requireContext(), ExclusiveOppActivity.class);
                    intent.putExtra("PAGE_NAME", FragmentRequestToInvest.class);
                    startActivity(intent);
                } else {
                    openEArenaPage(listData);
                }
            } else {
                if (arenaRequestData.getRequestStatus().equals("Required")) {
                    callPrivateArenaRequestFlow();
                }
            }
        }, eAreanaListDataList, language, arenaRequestData.getRequestStatus());
        // A new layout manager is set on each rebuild, together with the new adapter.
        recyclerViewMarketOpportunities.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerViewMarketOpportunities.setAdapter(marketOpportunitiesAdapter);
    }

    /**
     * Passes the tapped offer as JSON through the "EAreanaData" preference, then opens the arena
     * details screen.
     */
    private void openEArenaPage(EAreanaListData listData) {
        CommonMethods.saveSharedPreference(requireContext(), "EAreanaData", new Gson().toJson(listData));
        Navigation.findNavController(itemView).navigate(R.id.EAreana_details_ND);
    }

    /**
     * Stores the refresh callback in Constants.UPDATE_STATUS_REQUEST_TO_JOIN_ARENA and opens the
     * opportunity intro page in ExclusiveOppActivity.
     */
    private void callPrivateArenaRequestFlow() {
        Constants.UPDATE_STATUS_REQUEST_TO_JOIN_ARENA = this::callArenaAvailabilityAPI;
        Intent intent = new Intent(requireContext(), ExclusiveOppActivity.class);
        intent.putExtra("PAGE_NAME", FragmentOppIntro.class);
        startActivity(intent);
    }

    /**
     * Hides the IPO and opportunities sections, loads IPOs and arena data on a new thread when
     * "IPO_Mode" is "1", and fills the IPO list on the main looper. After 500 ms it handles a
     * pending IPO deep link.
     */
    public void setIPOs() {
        try {
            RelativeLayout mainView = (RelativeLayout) itemView.findViewById(R.id.rl_upcomingIPOs);
            // Both sections stay hidden when IPO mode is off or the data is empty.
            mainView.setVisibility(View.GONE);
            constraintLayoutMarketOpportunities.setVisibility(View.GONE);
            // The IPOs are fetched off the main thread and shown on it.
            new Thread(() -> {
            // The settings check and both loads run on the worker thread.
            try {
            if (Constants.login_app_settings_JSONObj.has("IPO_Mode")) {
                if (Constants.login_app_settings_JSONObj.getString("IPO_Mode").trim().equals("1")) {
                    // IPO Mode is enabled
                    addIPOsObjects();
                    // Starts its own thread, so the opportunities section may appear before or
                    // after the IPO list.
                    callArenaAvailabilityAPI();
                }
            }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Posted whether or not the loads succeeded; a null ipoObjList leaves the section
            // hidden.
            new Handler(Looper.getMainLooper()).post(() -> {
            try {
            // Null when IPO mode is off, or when addIPOsObjects was never reached.
            if (ipoObjList != null) {
                if (ipoObjList.size() > 0) {
                    // A new adapter is built on each call, with "dashboard" as its mode.
                    RecyclerView rv = (RecyclerView) itemView.findViewById(R.id.rv_upcomingIPOs);
                    adapter_ipos = new IPOs_RA(getActivity(), ipoObjList, language, "dashboard");
                    rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rv.setAdapter(adapter_ipos);
                    mainView.setVisibility(View.VISIBLE);
                    // Delayed 500 ms so that the list has been laid out before scrolling or
                    // opening details.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // The deep link is cleared before it is acted on, so it is handled only
                        // once.
                        String deepLink = Constants.IPODeepLink;
                        if (!deepLink.isEmpty()) {
                            Constants.IPODeepLink = "";
                            // The exact general IPO link scrolls to the section; any other link is
                            // treated as pointing to a single IPO.
                            if (deepLink.equals("https://www.exchange.example/mipo")) {
                                int imageHeight = (int) getResources().getDimension(R.dimen._100sdp);
                                // Scroll target: the top of the section's grandparent plus the
                                // list's top plus a height of 100sdp.
                                int scrollLocation = ((View) rv.getParent().getParent()).getTop() + rv.getTop() + imageHeight;
                                marketSV.smoothScrollTo(0, scrollLocation);
                            } else {
                                // Takes the text after "mipo/" as the IPO symbol, so a link ending
                                // in "mipo/ABC" gives "ABC". Without "mipo/", indexOf returns -1
                                // and the substring starts at index 4.
                                String symbol = deepLink.substring(deepLink.indexOf("mipo/") + 5);
                                // Opens details for the first IPO with that symbol; with no match
                                // nothing happens.
                                ipoObjList.stream().filter(obj -> obj.ipo_issuer_symbol.equals(symbol)).findFirst().ifPresent(obj -> adapter_ipos.redirectToDetails(obj));
                            }
                        }
                    }, 500);

                } else {
                    // A loaded but empty list keeps the section hidden.
                    mainView.setVisibility(View.GONE);
                }
            }
            } catch (Exception e) {
                e.printStackTrace();
            }
            });
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the sector strip. The main index comes first, as a synthetic entry named "DFMGI"
     * with value, change and change percentage from watchList, followed by every stored sector.
     * When watchList is null or its change texts do not parse as floats, the index entry is
     * skipped and only sectors are shown.
     */
    public void initSector() {
        // Cleared in place, because the sector adapter keeps this same list.
        sectorList.clear();

        try {
            SectorsMainModel sm = new SectorsMainModel();
            sm.realmSet$shortName("DFMGI");
            sm.realmSet$arabicname("DFMGI");
            sm.realmSet$value(watchList.realmGet$index());
            sm.realmSet$change(Float.parseFloat(watchList.realmGet$change()));
            sm.realmSet$changepercentage(Float.parseFloat(watchList.realmGet$changepercentage()));
            // Inserted at position 0, so it always leads the strip.
            sectorList.add(0, sm);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Detached copies, so later Realm changes do not alter these rows until the next rebuild.
        sectorList.addAll(getSectorsMainTable());
        setSectors();
    }

    /**
     * The first call builds a horizontal list and its adapter; later calls only notify, relying on
     * sectorList having been refilled in place. A missing view throws into the catch and is
     * printed.
     */
    public void setSectors() {
        try {
            RecyclerView sector_rv = (RecyclerView) itemView.findViewById(R.id.sector_rv);
            if (adapter_sector == null) {
                adapter_sector = new SectorsRA(getActivity(), sectorList, language);
                sector_rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                sector_rv.setAdapter(adapter_sector);
            } else {
                adapter_sector.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Re-registers the four performance tab listeners on every call, styles the tabs to match
     * mPerformance_type, and fills the figures. Each tab also drops the top stocks adapter, so the
     * next top stocks refresh rebuilds it.
     */
    public void setMarketPerformance(){

        final TextView tv_equity=(TextView)itemView.findViewById(R.id.tv_totalEquity);
        final TextView tv_deal=(TextView)itemView.findViewById(R.id.tv_directDeal);
        final TextView tv_traded=(TextView)itemView.findViewById(R.id.tv_traded);
        final TextView tv_future=(TextView)itemView.findViewById(R.id.tv_futures);

        // Selected tab bold with the selected gray, the others normal and unselected; the same
        // pattern repeats for each tab.
        tv_equity.setOnClickListener((View view)->{

            tv_equity.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            tv_deal.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_traded.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_future.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

            tv_equity.setTypeface(null, Typeface.BOLD);
            tv_deal.setTypeface(null, Typeface.NORMAL);
            tv_traded.setTypeface(null, Typeface.NORMAL);
            tv_future.setTypeface(null, Typeface.NORMAL);

            adapter_topStock=null;
            mPerformance_type="equity";
            setMarketPerformanceData();
        });

        tv_deal.setOnClickListener((View view)->{

            tv_deal.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            tv_equity.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_traded.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_future.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

            tv_equity.setTypeface(null, Typeface.NORMAL);
            tv_deal.setTypeface(null, Typeface.BOLD);
            tv_traded.setTypeface(null, Typeface.NORMAL);
            tv_future.setTypeface(null, Typeface.NORMAL);

            adapter_topStock=null;
            mPerformance_type="deal";
            setMarketPerformanceData();
        });

        tv_traded.setOnClickListener((View view)->{

            tv_traded.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            tv_equity.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_deal.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_future.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

            tv_equity.setTypeface(null, Typeface.NORMAL);
            tv_deal.setTypeface(null, Typeface.NORMAL);
            tv_traded.setTypeface(null, Typeface.BOLD);
            tv_future.setTypeface(null, Typeface.NORMAL);

            adapter_topStock=null;
            mPerformance_type="traded";
            setMarketPerformanceData();
        });

        tv_future.setOnClickListener((View view)->{

            tv_future.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            tv_equity.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_deal.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_traded.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

            tv_equity.setTypeface(null, Typeface.NORMAL);
            tv_deal.setTypeface(null, Typeface.NORMAL);
            tv_traded.setTypeface(null, Typeface.NORMAL);
            tv_future.setTypeface(null, Typeface.BOLD);

            adapter_topStock=null;
            mPerformance_type="future";
            setMarketPerformanceData();
        });

        // Restores the tab look after each redraw, since setMarketWatch calls this on every feed
        // update.
        try {

            if (mPerformance_type.equals("equity")) {

                tv_equity.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_deal.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_traded.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_future.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_equity.setTypeface(null, Typeface.BOLD);
                tv_deal.setTypeface(null, Typeface.NORMAL);
                tv_traded.setTypeface(null, Typeface.NORMAL);
                tv_future.setTypeface(null, Typeface.NORMAL);

            } else if (mPerformance_type.equals("deal")) {

                tv_deal.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_equity.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_traded.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_future.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_equity.setTypeface(null, Typeface.NORMAL);
                tv_deal.setTypeface(null, Typeface.BOLD);
                tv_traded.setTypeface(null, Typeface.NORMAL);
                tv_future.setTypeface(null, Typeface.NORMAL);

            } else if (mPerformance_type.equals("traded")) {

                tv_traded.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_equity.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_deal.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_future.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_equity.setTypeface(null, Typeface.NORMAL);
                tv_deal.setTypeface(null, Typeface.NORMAL);
                tv_traded.setTypeface(null, Typeface.BOLD);
                tv_future.setTypeface(null, Typeface.NORMAL);

            } else if (mPerformance_type.equals("future")) {

                tv_future.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_equity.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_deal.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_traded.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_equity.setTypeface(null, Typeface.NORMAL);
                tv_deal.setTypeface(null, Typeface.NORMAL);
                tv_traded.setTypeface(null, Typeface.NORMAL);
                tv_future.setTypeface(null, Typeface.BOLD);
            }
        }catch (Exception e){}


        try {

            // Exceptions from filling the figures are swallowed.
            setMarketPerformanceData();

        }catch (Exception e){}

    }

    /**
     * Fills the shared performance labels for the selected tab and shows only the rows and
     * headings of that tab. Equity sums regular and block figures, deal shows block figures only,
     * and future shows combined volume with futures value, trades, open interest and the as-of
     * date. Labels a branch does not set keep text from earlier tabs or updates.
     */
    public void setMarketPerformanceData(){

        final TextView tv_deal=(TextView)itemView.findViewById(R.id.text_directdeal_info);
        final TextView text_volume=(TextView)itemView.findViewById(R.id.text_volume_info);
        final TextView text_value=(TextView)itemView.findViewById(R.id.text_value_info);
        final TextView text_trade=(TextView)itemView.findViewById(R.id.text_trades_info);
        final TextView text_symbol=(TextView)itemView.findViewById(R.id.text_symbols_info);
        final TextView text_open_interest=(TextView)itemView.findViewById(R.id.text_open_interest_info);
        final TextView text_as_of=(TextView)itemView.findViewById(R.id.text_as_of);

        final LinearLayout ll_1 = (LinearLayout) itemView.findViewById(R.id.ll1);
        final LinearLayout ll_2 = (LinearLayout) itemView.findViewById(R.id.ll2);
        final LinearLayout ll_3 = (LinearLayout) itemView.findViewById(R.id.ll3);
        final LinearLayout ll_4 = (LinearLayout) itemView.findViewById(R.id.ll4);
        final LinearLayout ll_5 = (LinearLayout) itemView.findViewById(R.id.ll5);
        final LinearLayout ll_6 = (LinearLayout) itemView.findViewById(R.id.ll6);

        final TextView market_head1 = (TextView) itemView.findViewById(R.id.s1);
        final TextView market_head2 = (TextView) itemView.findViewById(R.id.s2);
        final TextView market_head3 = (TextView) itemView.findViewById(R.id.s3);
        final TextView market_head4 = (TextView) itemView.findViewById(R.id.s4);
        final TextView market_head5 = (TextView) itemView.findViewById(R.id.s5);

        try {

            // Device-locale grouping with two fixed decimals; used for the deal and futures values
            // before the US pass.
            DecimalFormat dec = new DecimalFormat("#,###.00");

            // US format with at least two fraction digits, applied after
            // CommonMethods.removethirdZero when the result is a valid BigDecimal.
            final NumberFormat formatter = NumberFormat.getInstance(Locale.US);
            formatter.setMinimumFractionDigits(2);

            // Equity shows rows 1, 2, 3 and 5 with headings 1, 2 and 4.
            if (mPerformance_type.equals("equity")) {

                try{

                    // For example volume "1000" and block volume "250" show "1,250".
                    NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
                    double volume= Double.parseDouble(watchList.realmGet$volume());
                    double blockvolue= Double.parseDouble(watchList.realmGet$blockvolume());
                    double blokcPlusVOlume=volume+blockvolue;
                    text_volume.setText(format.format(blokcPlusVOlume));

                }catch (Exception e){}

                // Value plus block value, grouped with up to three fraction digits; the pass below
                // then forces two.
                try{

                    NumberFormat format = NumberFormat.getNumberInstance(Locale.US);

                    double totalValue= Double.parseDouble(watchList.realmGet$value());
                    double blockTotalValue= Double.parseDouble(watchList.realmGet$blockvalue());
                    double totalPlusAllUsdValue=totalValue+blockTotalValue;

                    text_value.setText(format.format(totalPlusAllUsdValue));

                }catch (Exception e){}

                // The removethirdZero text is written to the label before it is parsed, so a
                // failed parse leaves that intermediate text on screen.
                try{

                    text_value.setText(CommonMethods.removethirdZero(text_value.getText().toString()));
                    text_value.setText(formatter.format(new BigDecimal(text_value.getText().toString())));

                }catch (Exception e){}

                // Both counts must be whole numbers; "120" and "8" show "128".
                try{

                    int tradeTotal= Integer.parseInt(watchList.realmGet$trades());
                    int blockTotalTrade= Integer.parseInt(watchList.realmGet$totalblock());
                    int tradePlusTotal=tradeTotal+blockTotalTrade;
                    text_trade.setText("" + (tradePlusTotal));

                }catch (Exception e){}

                // Count of traded symbols as stored text.
                try{

                    text_symbol.setText(watchList.realmGet$traded());
                }catch (Exception e){}

                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.VISIBLE);
                ll_4.setVisibility(View.GONE);
                ll_5.setVisibility(View.VISIBLE);
                ll_6.setVisibility(View.GONE);

                market_head1.setVisibility(View.VISIBLE);
                market_head2.setVisibility(View.VISIBLE);
                market_head3.setVisibility(View.GONE);
                market_head4.setVisibility(View.VISIBLE);
                market_head5.setVisibility(View.GONE);


            } else if (mPerformance_type.equals("deal")) {

                // Deal shows rows 1, 2 and 3 with headings 1, 2 and 3, from block figures only.
                try{

                    NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
                    text_volume.setText(format.format(Double.parseDouble(watchList.realmGet$blockvolume())));

                }catch (Exception e){}

                try{

                    text_value.setText(dec.format(Double.parseDouble(watchList.realmGet$blockvalue())));
                }catch (Exception e){}

                try{

                    text_value.setText(CommonMethods.removethirdZero(text_value.getText().toString()));
                    text_value.setText(formatter.format(new BigDecimal(text_value.getText().toString())));

                }catch (Exception e){}

                // Block trade count as stored text.
                try{

                    text_trade.setText(watchList.realmGet$totalblock());
                }catch (Exception e){}

                // Row 5 is hidden here, so the symbols count from the equity tab is not visible.
                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.VISIBLE);
                ll_4.setVisibility(View.GONE);
                ll_5.setVisibility(View.GONE);
                ll_6.setVisibility(View.GONE);


                market_head1.setVisibility(View.VISIBLE);
                market_head2.setVisibility(View.VISIBLE);
                market_head3.setVisibility(View.VISIBLE);
                market_head4.setVisibility(View.GONE);
                market_head5.setVisibility(View.GONE);


            } else if (mPerformance_type.equals("future")) {

                // Future shows rows 1, 2, 3 and 6; its volume is regular plus block volume, the
                // same sum as the equity tab.
                try{

                    text_volume.setText(NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(watchList.realmGet$volume())+Double.parseDouble(watchList.realmGet$blockvolume())));
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Futures value formatted with the device-locale pattern, then passed through the
                // US pass below.
                try{

                    text_value.setText(dec.format(Double.parseDouble(watchList.realmGet$futurevalue())));
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Futures trade count as stored text.
                try{

                    text_trade.setText(watchList.realmGet$futuretrades());
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{
                    text_value.setText(CommonMethods.removethirdZero(text_value.getText().toString()));
                    text_value.setText(formatter.format(new BigDecimal(text_value.getText().toString())));

                }catch (Exception e){
                    e.printStackTrace();
                }

                // Set raw first, so the stored text remains if the grouped format below fails to
                // parse it.
                try{

                    text_open_interest.setText(watchList.realmGet$futureinterest());
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Rounded to a whole number with grouping; for example "12345.6" shows "12,346".
                try{

                    text_open_interest.setText(new DecimalFormat("#,###").format(Double.parseDouble(watchList.realmGet$futureinterest())));
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The previous close date is shown as "dd MMM yyyy" in US English; a null value or
                // a parse failure shows " (As of )".
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US);

                try {
                    if (watchList.realmGet$previousclosedate()!=null){

                        text_as_of.setText(" (As of " + sdf1.format(sdf2.parse(watchList.realmGet$previousclosedate())) + ")");

                    }else {

                        text_as_of.setText(" (As of )");
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                    text_as_of.setText(" (As of )");
                }

                // Row 4 is hidden on every tab.
                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.VISIBLE);
                ll_4.setVisibility(View.GONE);
                ll_5.setVisibility(View.GONE);
                ll_6.setVisibility(View.VISIBLE);

                market_head1.setVisibility(View.VISIBLE);
                market_head2.setVisibility(View.VISIBLE);
                market_head3.setVisibility(View.VISIBLE);
                market_head4.setVisibility(View.GONE);
                market_head5.setVisibility(View.GONE);

            }

        }catch (Exception e){

            e.printStackTrace();
        }
    }

    /**
     * Posts one JSON batch for the index and trade series to
     * Constants.WEB_SERVICE_URL_MarketWatchFetch and returns the reply body. It uses 15 second
     * connect and read timeouts and a JSON content type. On a non-200 status it returns "false";
     * on any exception it returns "", which the JSON parse in CallChartApi then rejects, so the
     * load counts as failed. It blocks, so it is only called from doInBackground.
     */
    public String performPostChartCall() {

        HttpURLConnection conn = null;
        String response = "";

        try {

            // A malformed URL in Constants throws into the empty catch, and "" is returned.
            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);

            conn = (HttpURLConnection) url.openConnection();
            // Both limits are 15000 ms; a timeout ends in the catch, and "" is returned.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            // The Referer header is sent with the value from Constants.
            conn.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);

            conn.setDoInput(true);
            conn.setDoOutput(true);

            // Built without a Locale, so it uses the device's default locale when formatting the
            // start dates.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            // Start dates for the 1 week, 1 month, 3 month, 1 year and 2 year index trade ranges
            Calendar weekAgo = Calendar.getInstance();
            // Each start is counted in days back from now: 7, 30, 90, 365 and 730.
            weekAgo.setTime(Calendar.getInstance().getTime());
            weekAgo.add(Calendar.DATE,-7);
            String weekStart=sdf.format(weekAgo.getTime());

            Calendar monthAgo = Calendar.getInstance();
            monthAgo.setTime(Calendar.getInstance().getTime());
            monthAgo.add(Calendar.DATE,-30);
            String monthStart=sdf.format(monthAgo.getTime());

            Calendar threeMonthsAgo = Calendar.getInstance();
            threeMonthsAgo.setTime(Calendar.getInstance().getTime());
            threeMonthsAgo.add(Calendar.DATE,-90);
            String threeMonthsStart=sdf.format(threeMonthsAgo.getTime());

            Calendar yearAgo = Calendar.getInstance();
            yearAgo.setTime(Calendar.getInstance().getTime());
            yearAgo.add(Calendar.DATE,-365);
            String yearStart=sdf.format(yearAgo.getTime());

            Calendar twoYearsAgo = Calendar.getInstance();
            twoYearsAgo.setTime(Calendar.getInstance().getTime());
            twoYearsAgo.add(Calendar.DATE,-730);
            String twoYearsStart=sdf.format(twoYearsAgo.getTime());

            // The body is a JSON array of seven commands sent in one POST. The two "indices"
            // commands pass an empty arg2, and the five "trades" commands pass the start dates
            // weekStart, monthStart, threeMonthsStart, yearStart and twoYearsStart in that order.
            // Keep each id paired with its date, because the reply is presumably matched back by
            // id.
            String postPrams = "[{\"id\":\"5870a2fe-e58c-9251-9e4f-130a8e188b08\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"020bdb94-daea-dfb6-510e-ad43f00940fa\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731d\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + weekStart + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731q\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + monthStart + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731a\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + threeMonthsStart + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731t\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + yearStart + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731b\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\""+twoYearsStart+"\"}]}]";

            // The body is written as UTF-8 and both streams are closed before the status is read.
            OutputStream os = conn.getOutputStream();

            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(postPrams);

            writer.flush();
            writer.close();
            os.close();

            // Reading the status sends the request and waits for the reply.
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                // Lines are joined without separators, which does not change the JSON parsed
                // later.
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    response += line;
                }
            } else {
                // Non-200 replies are reported as the text "false".
                response = "false";

            }

        }catch (Exception e){
        }
        // "" when an exception occurred before or while reading.
        return response;
    }


    /**
     * Draws the series chartList.get(pos). The one-day series (0) plots every point, taking times
     * from the id field; ranges 2 to 6 keep only points within the matching number of days before
     * the end label and renumber them. Any other index plots every point by price. The start and
     * end labels are set first, because the range checks read the end label. An empty result
     * clears the chart.
     */
    public void setChart(int pos) {

        // For the one-day series the id field holds the timestamp and only the time is shown;
        // other series use timestamp and show yyyy-MM-dd.
        if (pos == 0) {
            try {
                Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(0).id);
                SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss", Locale.US);
                startTime.setText(s.format(d));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(chartList.get(pos).size() - 1).id);
                SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss", Locale.US);
                endTime.setText(s.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // An empty series throws on get(0); this is printed and the labels keep their previous
            // text.
            try {
                Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(0).timestamp);
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                startTime.setText(s.format(d));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(chartList.get(pos).size() - 1).timestamp);
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                endTime.setText(s.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Looked up and fully configured on every draw.
        chart = (LineChart) itemView.findViewById(R.id.chart1);
        chart.setNoDataText(getActivity().getResources().getString(R.string.portfolio_chartmsg));
        chart.setNoDataTextColor(Color.WHITE);
        // Zero offsets make the plot fill the whole view; the axis labels are hidden below.
        chart.setViewPortOffsets(0, 0, 0, 0);

        // no description text
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        // Drag and scale stay on while pinch zoom and double-tap zoom are off.
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        chart.setDrawGridBackground(false);

        // Only the left axis is used, placed inside the chart without labels or grid lines.
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawLabels(false);

        chart.getLegend().setEnabled(false);

        chart.getXAxis().setDrawLabels(false);
        chart.getXAxis().setEnabled(false);

        // Up to six labels, not forced to be evenly spaced.
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setTypeface(tfLight);
        yAxis.setLabelCount(6, false);
        yAxis.setTextColor(Color.WHITE);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setDrawGridLines(false);
        yAxis.setAxisLineColor(Color.WHITE);

        // Filled below; its size decides between drawing and clearing the chart.
        ArrayList<Entry> values = new ArrayList<>();

        // Running x position for the filtered ranges, so kept points are plotted as 1, 2, 3 and so
        // on, without gaps for skipped items.
        int i = 0;

        for (int j = 0; j < chartList.get(pos).size(); j++) {
            // Value or volume for the one-day series; an unparsable point is printed and skipped,
            // and the following points keep their own index as x.
            if (pos == 0) {
                try {
                    if (chartVolume) {
                        float val = Float.valueOf(chartList.get(pos).get(j).volume);
                        values.add(new Entry(j, val));
                    } else {
                        float val = Float.valueOf(chartList.get(pos).get(j).value);
                        values.add(new Entry(j, val));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (pos == 2) {
                // For the filtered ranges, an unparsable number throws out of setChart to the
                // caller's catch.
                float val;
                if (chartVolume) {
                    val = Float.valueOf(chartList.get(pos).get(j).volume);
                } else {
                    val = Float.valueOf(chartList.get(pos).get(j).price);
                }

                // Keeps points from six days before the end label up to the end label. Each call
                // also writes the window start into startTime, so after the loop the start label
                // shows that date, not the first point's date.
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(j).timestamp, -6, startTime)) {
                    i++;
                    // The original index j is stored as the entry's data, so the marker finds the
                    // right item although x was renumbered.
                    values.add(new Entry(i, val, j));
                }
            } else if (pos == 3) {
                float val;
                if (chartVolume) {
                    val = Float.valueOf(chartList.get(pos).get(j).volume);
                } else {
                    val = Float.valueOf(chartList.get(pos).get(j).price);
                }

                // One-month window of 30 days back from the end label.
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(j).timestamp, -30, startTime)) {
                    i++;
                    values.add(new Entry(i, val, j));
                }
            } else if (pos == 4) {
                float val;
                if (chartVolume) {
                    val = Float.valueOf(chartList.get(pos).get(j).volume);
                } else {
                    val = Float.valueOf(chartList.get(pos).get(j).price);
                }

                // Three-month window of 90 days.
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(j).timestamp, -90, startTime)) {
                    i++;
                    values.add(new Entry(i, val, j));
                }
            } else if (pos == 5) {
                float val;
                if (chartVolume) {
                    val = Float.valueOf(chartList.get(pos).get(j).volume);
                } else {
                    val = Float.valueOf(chartList.get(pos).get(j).price);
                }

                // One-year window of 365 days.
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(j).timestamp, -365, startTime)) {
                    i++;
                    values.add(new Entry(i, val, j));
                }
            } else if (pos == 6) {
                float val;
                if (chartVolume) {
                    val = Float.valueOf(chartList.get(pos).get(j).volume);
                } else {
                    val = Float.valueOf(chartList.get(pos).get(j).price);
                }

                // Two-year window of 730 days.
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(j).timestamp, -730, startTime)) {
                    i++;
                    values.add(new Entry(i, val, j));
                }
            } else {
                // Any other index, such as 1, plots every point by price or volume with x equal to
                // its index.
                float val;
                if (chartVolume) {
                    val = Float.valueOf(chartList.get(pos).get(j).volume);
                } else {
                    val = Float.valueOf(chartList.get(pos).get(j).price);
                }
                // No date filter on this path.
                values.add(new Entry(j, val));
            }
        }
        // With no points, chart.clear() shows the no-data text instead.
        if (values.size() > 0) {
            LineDataSet set1;

            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");

            // Created as a cubic curve with 0.2 intensity, filled, without circles.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            // The area under the line is filled down to the left axis minimum, as set by the fill
            // formatter below.
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.WHITE);
            // Volume uses gray line and fill colors; value and price use a blue line with a pale
            // fill.
            if (chartVolume) {
                set1.setColor(Color.parseColor("#767778"));
                set1.setFillColor(getActivity().getResources().getColor(R.color.gray));
            } else {
                set1.setColor(Color.parseColor("#003478"));
                set1.setFillColor(Color.parseColor("#F0F9FF"));
            }

            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill stops at the left axis minimum instead of the library default.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // The value labels on points are turned off; the marker shows values instead.
            LineData data = new LineData(set1);

            data.setValueTypeface(tfLight);
            data.setValueTextSize(9f);
            // Marker creation errors are swallowed, and the chart is drawn without a marker.
            data.setDrawValues(false);
            try {
                // pos is passed so the marker reads the same series this chart shows.
                YourMarkerView marker = new YourMarkerView(getContext(), R.layout.layout_marker_nd, pos);
                chart.setMarker(marker);
            } catch (Exception ex) {

            }

            // Data is set before the mode loop, which walks the chart's own datasets.
            chart.setData(data);
            // The single dataset starts in cubic mode, so this loop switches it to linear before
            // the redraw.
            for (ILineDataSet set : chart.getData().getDataSets()) {
                final LineDataSet s = (LineDataSet) set;
                s.setMode(s.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                        ? LineDataSet.Mode.LINEAR
                        : LineDataSet.Mode.CUBIC_BEZIER);
            }
            // Forces a redraw with the new data.
            chart.invalidate();
        } else {
            // Clears the chart data, which shows the no-data text set above.
            chart.clear();
        }

        // On a press, the scroll view is asked not to intercept the following moves, so vertical
        // drags on the chart do not scroll the page. The listener returns true for press and
        // release and false for every other action.
        chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    marketSV.requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return event.getAction() == MotionEvent.ACTION_UP;
            }
        });

    }


    // Shows endTime shifted by "last" days in startTime; true when itemTime lies between the two dates
    public boolean checkDateInWeek(String endTime, String itemTime, int last, TextView startTime) {
        // The window start is endTime plus last days, formatted by getDate and parsed back.
        // Comparison signs: with end E and last -6, an item at E-3 gives 1 × -1 = -1 and is kept;
        // an item at E+1 gives -1 × -1 = 1 and is dropped. Both window ends are included, because
        // an equal date makes the product 0. If endTime or itemTime cannot be parsed, a null date
        // reaches the final line and the call throws.
        Date d1 = null, d2 = null, d3;
        String s = "";
        // Only the yyyy-MM-dd prefix matters, since parse ignores any trailing time text.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            d1 = dateFormat.parse(endTime);
            Calendar c = Calendar.getInstance();
            c.setTime(d1);
            c.add(Calendar.DATE, last);
            // getDate does not zero-pad, but the lenient numeric parse below reads the value back
            // the same way.
            s = getDate(c);
            d3 = dateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            d3 = null;
        }
        // The item is parsed with the same day-only pattern, so its time of day is ignored.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            d2 = dateFormat.parse(itemTime);
            Calendar c = Calendar.getInstance();
            c.setTime(d2);
            getDate(c);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Overwrites the chart's start label on every call; setChart depends on the value left by
        // the last call.
        startTime.setText(s);
        // A product of 0 or less means d2 lies between d1 and d3 or on one of them.
        return (d1.compareTo(d2) * d3.compareTo(d2)) <= 0;
    }

    /**
     * Joins year, month and day with "-" without zero padding; month 3, day 5 gives "-3-5" after
     * the year. Calendar months are 0-based, hence the + 1.
     */
    public static String getDate(Calendar cld) {
        String curTime = cld.get(Calendar.YEAR) + "-" + (cld.get(Calendar.MONTH) + 1) + "-" + cld.get(Calendar.DAY_OF_MONTH);
        return curTime;
    }

    /**
     * Tints each non-null compound drawable of the label with SRC_IN, which keeps the drawable's
     * shape and replaces its colors.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(
                        new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Sets the bright LED drawable and, 1000 ms later, the dark one. Every call posts its own
     * delayed reset, so overlapping calls end on the dark drawable once the last delay passes.
     */
    public void flashLed() {
        led.setBackgroundResource(R.drawable.greenled);
        // Uses the looper of the calling thread, which must have one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                led.setBackgroundResource(R.drawable.darkgreenled);
            }
        }, 1000);
    }


    /**
     * Copies every stored symbol, sorted by securitySymbol ascending, into plain SymbolStockInfo
     * objects, so they can be serialized to JSON and used outside the Realm instance. A failure
     * returns the rows copied so far.
     */
    public List<SymbolStockInfo> getAllSymbolsSearch() {

        List<SymbolStockInfo> list = new ArrayList<>();

        try {

            // Opens the default Realm instance; the results stay live until they are copied into
            // the new objects below.
            RealmQuery realmQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class);
            RealmResults temp = realmQuery.findAll();
            temp = temp.sort("securitySymbol", Sort.ASCENDING);

            for (int i = 0; i < temp.size(); i++) {
                SymbolStockInfo m = new SymbolStockInfo();
                m.board = ((TopStocksMainModel) temp.get(i)).realmGet$board();
                m.changepercentage = ((TopStocksMainModel) temp.get(i)).realmGet$changepercentage();
                m.fullName = ((TopStocksMainModel) temp.get(i)).realmGet$fullName();
                m.securitySymbol = ((TopStocksMainModel) temp.get(i)).realmGet$securitySymbol();
                m.lastradeprice = ((TopStocksMainModel) temp.get(i)).realmGet$lastradeprice();
                m.id = ((TopStocksMainModel) temp.get(i)).realmGet$id();
                m.netchange = ((TopStocksMainModel) temp.get(i)).realmGet$netchange();
                m.previousclosingprice = ((TopStocksMainModel) temp.get(i)).realmGet$previousclosingprice();
                m.totalvalue = ((TopStocksMainModel) temp.get(i)).realmGet$totalvalue();
                m.openingprice = ((TopStocksMainModel) temp.get(i)).realmGet$openingprice();
                m.totalvolume = ((TopStocksMainModel) temp.get(i)).realmGet$totalvolume();
                m.totaltrades = ((TopStocksMainModel) temp.get(i)).realmGet$totaltrades();
                m.bidprice = ((TopStocksMainModel) temp.get(i)).realmGet$bidprice();
                m.offerprice = ((TopStocksMainModel) temp.get(i)).realmGet$offerprice();
                m.bidvolume = ((TopStocksMainModel) temp.get(i)).realmGet$bidvolume();
                m.averageprice = ((TopStocksMainModel) temp.get(i)).realmGet$averageprice();
                m.lowestprice = ((TopStocksMainModel) temp.get(i)).realmGet$lowestprice();
                m.highestprice = ((TopStocksMainModel) temp.get(i)).realmGet$highestprice();
                m.lowestin52weeks = ((TopStocksMainModel) temp.get(i)).realmGet$lowestin52weeks();
                m.highestin52weeks = ((TopStocksMainModel) temp.get(i)).realmGet$highestin52weeks();
                m.highestpricetime = ((TopStocksMainModel) temp.get(i)).realmGet$highestpricetime();
                list.add(m);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Empty when the store has no symbols or the query failed.
        return list;
    }


    /**
     * Returns detached copies of every stored symbol, sorted by symbol and then by sorting's tie
     * rule for equal change percentages. Errors return what was built before the failure.
     */
    public List<TopStocksMainModel> getAllSymbols() {

        List<TopStocksMainModel> temp = new ArrayList<>();


        try {
            RealmQuery realmQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class);
            RealmResults sortedRows = realmQuery.findAll();
            sortedRows = sortedRows.sort("securitySymbol", Sort.ASCENDING);
            // copyFromRealm gives plain objects that can be used and changed without a Realm
            // transaction.
            temp = Realm.getDefaultInstance().copyFromRealm(sortedRows);
            // sorting swaps rows that have equal change percentages, so the alphabetical order can
            // change between such rows.
            temp = sorting(temp);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }


    /**
     * Top gainers: the five highest change percentages, reordered by sorting's tie rule, keeping
     * only positive changes on boards other than "602", "600" and "605". The result can hold fewer
     * than five rows. With fewer than five stored symbols, subList throws and the empty list is
     * returned.
     */
    public List<TopStocksMainModel> getGainer() {

        List<TopStocksMainModel> temp = new ArrayList<>();

        try {
            RealmQuery realmQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class);
            RealmResults sortedRows = realmQuery.findAll();
            // Descending by change percentage, so the biggest gains come first.
            sortedRows = sortedRows.sort("changepercentage", Sort.DESCENDING);
            // Only the first five are considered; if two of them are negative, three rows are
            // shown, even when lower-ranked symbols qualify.
            temp = sorting(Realm.getDefaultInstance().copyFromRealm(sortedRows).subList(0, 5));
            List<TopStocksMainModel> list = new ArrayList();

            for (int i = 0; i < temp.size(); i++) {
                try {
                    // A row whose board is null throws, is printed and is left out.
                    if ((float) temp.get(i).realmGet$changepercentage() > 0 &&
                            !temp.get(i).realmGet$board().equals("602") &&
                            !temp.get(i).realmGet$board().equals("600") &&
                            !temp.get(i).realmGet$board().equals("605")
                    ) {
                        list.add(temp.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Rows kept, in the order left by sorting.
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            // Empty when the query or subList failed before temp was replaced.
            return temp;
        }
    }

    /**
     * Top losers: the five lowest change percentages, reordered by sorting's tie rule, keeping
     * only negative changes on boards other than "602", "600" and "605". This method has no outer
     * try, so with fewer than five stored symbols subList throws to the caller.
     */
    public List<TopStocksMainModel> getLosers() {

        RealmQuery realmQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class);
        RealmResults sortedRows = realmQuery.findAll();
        sortedRows = sortedRows.sort("changepercentage", Sort.ASCENDING);

        // Ascending order puts the largest falls first.
        List<TopStocksMainModel> temp = sorting(Realm.getDefaultInstance().copyFromRealm(sortedRows).subList(0, 5));

        List<TopStocksMainModel> list = new ArrayList();
        for (int i = 0; i < temp.size(); i++) {
            try {
                // A null board throws, is printed and the row is left out.
                if ((float) temp.get(i).realmGet$changepercentage() < 0 &&
                        !temp.get(i).realmGet$board().equals("602") &&
                        !temp.get(i).realmGet$board().equals("600") &&
                        !temp.get(i).realmGet$board().equals("605")) {
                    list.add(temp.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Can hold fewer than five rows when some of the first five did not fall.
        return list;
    }

    /**
     * Top volume: the five largest total volumes, keeping only positive ones, with no board filter
     * and no tie reordering. With fewer than five stored symbols, subList throws and the empty
     * list is returned.
     */
    public List<TopStocksMainModel> getVolume() {

        List<TopStocksMainModel> list = new ArrayList<>();

        try {
            RealmQuery realmQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class);
            RealmResults sortedRows = realmQuery.findAll();
            // Sorted on the numeric totalvolume field in descending order.
            sortedRows = sortedRows.sort("totalvolume", Sort.DESCENDING);

            // Only the first five rows are copied out of the sorted results.
            List<TopStocksMainModel> temp = Realm.getDefaultInstance().copyFromRealm(sortedRows).subList(0, 5);
            for (int i = 0; i < temp.size(); i++) {
                try {
                    // Rows with zero volume are dropped, so a quiet market can show fewer than
                    // five.
                    if (temp.get(i).realmGet$totalvolume() > 0) {
                        list.add(temp.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Top value: sorted by totalvalueconverted but filtered by the numeric value of the totalvalue
     * text. There is no outer try, so with fewer than five stored symbols subList throws to the
     * caller.
     */
    public List<TopStocksMainModel> getValue() {

        RealmQuery realmQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class);
        RealmResults sortedRows = realmQuery.findAll();
        // Descending on the converted value field.
        sortedRows = sortedRows.sort("totalvalueconverted", Sort.DESCENDING);

        // The first five are copied out of Realm.
        List<TopStocksMainModel> temp = Realm.getDefaultInstance().copyFromRealm(sortedRows).subList(0, 5);
        List<TopStocksMainModel> list = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            try {
                // A totalvalue that does not parse as a float is printed and the row is left out.
                if (Float.parseFloat(temp.get(i).realmGet$totalvalue()) > 0) {
                    list.add(temp.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    // Among equal change percentages, puts the higher last trade price first
    List sorting(List temp) {

        // Compares every pair i < j. When both change percentages are equal and row j has the
        // higher last trade price, the two rows swap places. For example A(2%, 10) and B(2%, 12)
        // end as B, A. Rows with different percentages are never swapped, and the list is changed
        // in place and returned.
        try {
            for (int i = 0; i < temp.size(); i++) {
                for (int j = i + 1; j < temp.size(); j++) {
                    // Float.compare treats equal values, NaN with NaN included, as 0.
                    if (Float.compare(((TopStocksMainModel) temp.get(i)).realmGet$changepercentage(), ((TopStocksMainModel) temp.get(j)).realmGet$changepercentage()) == 0) {

                        // Swaps only when the earlier row is cheaper, so equal prices keep their
                        // order.
                        if (Float.compare(((TopStocksMainModel) temp.get(i)).realmGet$lastradeprice(), ((TopStocksMainModel) temp.get(j)).realmGet$lastradeprice()) < 0) {
                            TopStocksMainModel temp1 = (TopStocksMainModel) temp.get(i);
                            temp.set(i, (TopStocksMainModel) temp.get(j));
                            temp.set(j, temp1);
                        }

                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Returns a detached copy of the first WatchListModel row. When the store holds no row,
     * findFirst returns null and copyFromRealm throws, so callers wrap it in try or let it reach
     * the handler.
     */
    public WatchListModel getMainTable() {
        WatchListModel res = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();
        return Realm.getDefaultInstance().copyFromRealm(res);
    }

    private void getDisclosuresDataNew() {
        // The disclosures are asked for off the main thread; the response is read on it as a JSON
        // array of disclosure objects. Any parse or field error ends in the catch below, and
        // setDisclosures is then skipped.
        new Thread(() -> {
        // Requests the first 20 disclosures of all markets in the current language.
        String response = CommonMethods.MakeCorporateCalendar_NetworkCall("Command=GetCompanyDisclosures&Market=All&Skip=0&Take=20&Language=" + language);
        // Parsing and view updates happen on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
        try {
            JSONArray jsonArray = new JSONArray(response);
            disclosureList = new ArrayList<>();
            int itmCount = jsonArray.length();
            // Caps the list at five entries; a reply of 20 gives five.
            if (itmCount > 5) {
                itmCount = 5;
            }

            for (int i = 0; i < itmCount; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Disclosure disclosure = new Disclosure();
                disclosure.date = jsonObject.getString("publication_date");
                disclosure.headline = jsonObject.getString("headline");
                disclosure.issuer = jsonObject.getString("issuer");
                disclosure.announcement_type = jsonObject.getString("announcement_type");

                // Entries whose type is "dfm disclosure", compared without case and after
                // trimming, use issuer_symbol; every other type uses the issuer name as its
                // symbol.
                if (jsonObject.getString("announcement_type").trim().toLowerCase().equals("dfm disclosure")) {
                    disclosure.issuer_symbol = jsonObject.getString("issuer_symbol");
                } else {
                    disclosure.issuer_symbol = jsonObject.getString("issuer");
                }
                // Each disclosure gets its own resource list, even when it has no resources.
                disclosure.resources = new ArrayList<Resource>();

                // Reads the attached resources when the key is present; each resource copies the
                // date, category, id, description, language, path and type.
                if (jsonObject.has("resources") && jsonObject.getString("resources") != "null") {
                    JSONArray resourcesJson = jsonObject.getJSONArray("resources");
                    if (resourcesJson.length() > 0) {

                        for (int j = 0; j < resourcesJson.length(); j++) {
                            JSONObject resourceJson = resourcesJson.getJSONObject(j);
                            Resource resource = new Resource();
                            resource.c_date = resourceJson.getString("c_date");
                            resource.category = resourceJson.getString("category");
                            resource.id = resourceJson.getString("id");
                            resource.description = resourceJson.getString("description");
                            resource.language = resourceJson.getString("language");
                            resource.postfix = resourceJson.getString("r_path");
                            resource.type = resourceJson.getString("type");

                            disclosure.resources.add(resource);
                        }
                    }
                }
                // Added after its resources are read, so a failure partway through one disclosure
                // drops that one and everything after it.
                disclosureList.add(disclosure);
            }
            // Only reached when every entry parsed.
            setDisclosures();


        } catch (Exception e) {
            e.printStackTrace();
            CommonMethods.apiErrorLog(e);
        }
        });
        }).start();
    }

    /**
     * Loads up to 100 disclosures and news items through apiService and shows them. The progress
     * dialog is closed on either outcome. It needs apiService, which is assigned in the startup
     * runnable.
     */
    private void getDisclosuresData() {
        disclosureList = new ArrayList<>();

        // The request arguments, including the date pattern and the "json" format, are passed as
        // fixed strings.
        apiService.DFM_DisclosureAndNews("prototype_efsah", "Disclosure,DFM%20News", language, "100", "0", "true", "MMM dd, yyyy hh:mm tt", "json").enqueue(new Callback<Disclosures>() {
            @Override
            public void onResponse(Call<Disclosures> call, Response<Disclosures> response) {
                // The dialog is closed before the body is read, so it also closes when reading the
                // body fails.
                dismissProgressDialog();
                Disclosures disclosures = response.body();
                disclosureList = disclosures.getDisclosures();
                setDisclosures();
            }

            @Override
            public void onFailure(Call<Disclosures> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sets up the month calendar: Arabic locale and right-to-left layout for "ar", Sunday as the
     * first day, and three-letter day names. Day taps open the day view, month scrolls reload, and
     * arrow buttons scroll. The month header is shown in US English, and the first load is for the
     * current month.
     */
    public void calanderView() {
        // The calendar Retrofit client must exist before firstTimeCalling below sends the holiday
        // request.
        apiSer = APIClient.getClientInstanceForCorpCal().create(APIInterface.class);
        compactCalendarView = itemView.findViewById(R.id.compactcalendar_view);
        date = itemView.findViewById(R.id.date);

        ImageView nextBtn = (ImageView) itemView.findViewById(R.id.next);
        ImageView perviousBtn = (ImageView) itemView.findViewById(R.id.previous);
        // Only the Arabic case changes the locale and time zone; other languages keep the view's
        // defaults.
        if (language.equals("ar")) {
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Dubai");
            Locale locale = new Locale("ar");
            compactCalendarView.setLocale(timeZone, locale);
            compactCalendarView.setIsRtl(true);
        }
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        compactCalendarView.setFirstDayOfWeek(Calendar.SUNDAY);
        // Day taps navigate; month scrolls reset the markers and load the new month.
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {

            @Override
            public void onDayClick(Date dateClicked) {
                // Uses the "en" locale so the digits and format match what setRV and the detail
                // screen parse.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                selectedDate = sdf.format(dateClicked);
                Bundle b = new Bundle();
                b.putString("obj", selectedDate);
                // The chosen day goes to the corporate calendar screen in the bundle under "obj".
                Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_corpCalendar_ND, b);
            }

            @Override
            public void onMonthScroll(Date dateClicked) {
                // Allows setRV to add markers once for the newly shown month.
                monthlyFreshCheck = true;
                // Clears the old month's markers before the new requests answer.
                compactCalendarView.removeAllEvents();
                // Same locale as the header text is parsed with in calPopupSelectionDate
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.US);
                // US English month and year, so calPopupSelectionDate can parse the header back.
                date.setText(sdf.format(dateClicked));

                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                // The scroll callback gives a date in the new month, which becomes selectedDate.
                selectedDate = sdf2.format(dateClicked);

                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                // Requests holidays and events for the whole month that contains this date.
                firstTimeCalling(sdf1.format(dateClicked));
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The view calls onMonthScroll after these scrolls, which reloads the month.
                compactCalendarView.scrollRight();
            }
        });
        perviousBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                compactCalendarView.scrollLeft();
            }
        });
        // Initial header for the current month in the same US pattern as the other header writes.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.US);
        String strDate = sdf.format(new Date());
        date.setText(strDate);

        // Tapping the header opens the date picker preset to the shown month.
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calPopupSelectionDate();
            }
        });

        // First load for the month of today's date.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        firstTimeCalling(sdf1.format(new Date()));
    }

    /**
     * Opens a date picker preset to the month in the header. The picked date then sets the header,
     * the calendar's current date and markers, and reloads that month. The header must stay in the
     * US "MMMM yyyy" form, or parsing it fails.
     */
    public void calPopupSelectionDate() {
        SimpleDateFormat dateFormatterTemp = new SimpleDateFormat("MMMM yyyy", Locale.US);
        Date lastSelectedDateTemp = null;
        try {
            // A failed parse leaves the date null, and the format call below then throws to the
            // caller.
            lastSelectedDateTemp = dateFormatterTemp.parse(date.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The header holds no day, so the parsed date falls on day 1 of the month.
        String curdate = dateFormatter.format(lastSelectedDateTemp);
        int year = Integer.parseInt(curdate.split("-")[0]);
        int month = Integer.parseInt(curdate.split("-")[1]);
        // Calendar months are 0-based, so month 3 in the text becomes index 2.
        month = month - 1;
        int day = Integer.parseInt(curdate.split("-")[2]);
        Calendar c = Calendar.getInstance(new Locale("en"));
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);

        // The picker answers with day-month-year text; the callback reads the year from the third
        // part, the month from the second and the day from the first.
        CommonMethods.displaySpecificDatePickerDialog(getActivity(), new OnDateSelectionListener() {
            @Override
            public void onDateSelected(String selectedDate) {
                // Parts are split on "-", so "5-3-Y" gives day 5, month index 2 and year Y.
                final int inYear = Integer.parseInt(selectedDate.split("-")[2]);
                final int inMonth = Integer.parseInt(selectedDate.split("-")[1]) - 1;
                final int inDayOfMonth = Integer.parseInt(selectedDate.split("-")[0]);

                Calendar calendar = Calendar.getInstance(new Locale("en"));
                calendar.set(Calendar.YEAR, inYear);
                calendar.set(Calendar.MONTH, inMonth);
                calendar.set(Calendar.DAY_OF_MONTH, inDayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.US);
                date.setText(sdf.format(calendar.getTime()));
                // Moves the calendar view to the picked month; the manual reload below loads its
                // data.
                compactCalendarView.setCurrentDate(calendar.getTime());

                // Markers are cleared and re-enabled before the reload, the same as on a scroll.
                monthlyFreshCheck = true;
                compactCalendarView.removeAllEvents();
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                firstTimeCalling(sdf1.format(calendar.getTime()));
            }
        }, false, c);
    }


    /**
     * Takes any day in yyyy-MM-dd form, stores it as selectedDate, and requests the month from its
     * first day to its last. For example a day in a 31-day month gives day 1 as the start and day
     * 31 as the end.
     */
    private void firstTimeCalling(String date) {
        // Stored before the requests, because setRV compares entries with this day.
        selectedDate = date;
        String startDetail = date;
        int year = Integer.parseInt(startDetail.split("-")[0]);
        int month = Integer.parseInt(startDetail.split("-")[1]);
        month = month - 1;
        int day = Integer.parseInt(startDetail.split("-")[2]);
        // The calendar keeps the current time of day; only the date fields are set.
        Calendar c = Calendar.getInstance(new Locale("en"));
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        // Day 1 is forced, so the request always starts at the first of the month, whatever day
        // was passed.
        c.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        String from = sdf.format(c.getTime());
        // Month30Days returns the last day of the month, not a day 30 days later.
        String thirty = Month30Days(c.getTime(), "en");
        // Holidays are requested first; their callback then requests the events.
        callService(from, thirty);
    }


    /**
     * Requests holidays between the two days and, on an answer, the events for the same range.
     * From and To are stored first, because the event request and the date checks read them. When
     * the holiday request fails, only the progress dialog is closed and no events are loaded.
     */
    private void callService(String from, String thirty) {
        try {
            From = from;
            To = thirty;
            // Asks for JSON between from and thirty in the current language.
            apiSer.getHolidayList(language, from, thirty, "json", "true").enqueue(new Callback<CalHolidayMainModel>() {
                @Override
                public void onResponse(Call<CalHolidayMainModel> call, Response<CalHolidayMainModel> response) {
                    try {
                        // A null body throws here; the exception is printed and the event request
                        // is not sent.
                        holidayList = response.body().getHList();
                        // Reads the fields rather than the parameters, so an overlapping later
                        // call can change the range used.
                        service(From, To);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CalHolidayMainModel> call, Throwable t) {
                    // No retry is made, and the calendar keeps its earlier entries.
                    dismissProgressDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the month's events, replaces calList with them, and adds one confirmed entry for
     * each day of each holiday. The merged list is then expanded and filtered. A null body or any
     * other error is printed, and the calendar is left unchanged.
     */
    public void service(String from, String thirty) {
        try {
            apiSer.getCorpCalList(language, from, thirty, "json", "true").enqueue(new Callback<CalMainModel>() {
                @Override
                public void onResponse(Call<CalMainModel> call, Response<CalMainModel> response) {
                    try {
                        // The dialog is closed before the body is read.
                        dismissProgressDialog();
                        CalMainModel baseModel = response.body();
                        // The old list is cleared and then replaced by the reply's list, which the
                        // holiday entries are appended to.
                        calList.clear();
                        calList = baseModel.getCalList();
                        // holidayList holds the last holiday answer; it starts as an empty list.
                        if (holidayList.size() > 0) {
                            for (int i = 0; i < holidayList.size(); i++) {
                                // One generated entry per day, both ends included, so a three-day
                                // holiday adds three entries.
                                List<String> holidays = getAllDatesinBetween(holidayList.get(i).getFrom_datetime(), holidayList.get(i).getTo_datetime());
                                for (int j = 0; j < holidays.size(); j++) {
                                    String description = "";
                                    if (language.equalsIgnoreCase("ar")) {
                                        description = holidayList.get(i).getHoliday_ar();
                                    } else {
                                        description = holidayList.get(i).getHoliday();
                                    }
                                    // Holiday entries have id j, the holiday headline with its
                                    // localized description, the Corp_DFM text as issuer symbol,
                                    // category "calendar_confirmed" and the day as their date; the
                                    // other fields are empty or null.
                                    CalListRootModel m = new CalListRootModel("" + j, "", getString(R.string.Corp_PUB_Full) + " - " + description, getString(R.string.Corp_DFM), "calendar_confirmed", "", holidays.get(j), null, null, null, null, null, null, null, null, null, null);
                                    calList.add(m);
                                }
                            }

                        }
                        // Expands, drops duplicates and draws the result.
                        filtering();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CalMainModel> call, Throwable t) {
                    dismissProgressDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the last day of currentdate's month as yyyy-MM-dd, using getActualMaximum: 28 or 29
     * for February, 30 or 31 for the other months. The second argument is the locale language code
     * used for formatting.
     */
    public static String Month30Days(Date currentdate, String calledFromMonth) {
        SimpleDateFormat sdfmonth = new SimpleDateFormat("yyyy-MM-dd", new Locale(calledFromMonth));
        Calendar mycal = Calendar.getInstance();
        mycal.setTime(currentdate);
        // getActualMaximum follows the calendar's own year, so leap years are handled.
        mycal.set(Calendar.DAY_OF_MONTH, mycal.getActualMaximum(Calendar.DAY_OF_MONTH));
        String month30Days = sdfmonth.format(mycal.getTime());
        return month30Days;
    }

    /**
     * Lists every day from startFrom to endTo, both included, as text in the same pattern. Each
     * entry keeps the start's time of day. If either string cannot be parsed, its date stays null
     * and setTime throws.
     */
    private static List<String> getAllDatesinBetween(String startFrom, String endTo) {
        List<String> dates = new ArrayList<String>();
        // For SimpleDateFormat a year pattern of anything but two letters prints the full year, so
        // "yyy" reads and writes four-digit years.
        String inputPattern = "MMM dd, yyy HH:mm:ss a";
        DateFormat inputFormat = new SimpleDateFormat(inputPattern, new Locale("en"));

        Date from = null,  to = null;
        try {
            from = inputFormat.parse(startFrom);
            to = inputFormat.parse(endTo);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar1 = Calendar.getInstance();
        // A null from here throws NullPointerException, because Calendar.setTime dereferences its
        // argument.
        calendar1.setTime(from);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(to);
        // The end is moved one day later, so the loop below includes the end day.
        calendar2.add(Calendar.DATE, 1);
        // Stops once calendar1 reaches the day after the end.
        while (calendar1.before(calendar2)) {
            SimpleDateFormat inputFormat1 = new SimpleDateFormat(inputPattern, new Locale("en"));
            String getdate = inputFormat1.format(calendar1.getTime());
            dates.add(getdate);
            calendar1.add(Calendar.DATE, 1);
        }
        return dates;
    }


    /**
     * Any error in expansion or drawing is swallowed, and the calendar keeps its previous markers.
     */
    public void filtering() {
        try {
            List<CalListRootModel> filteredList = getConfirmCalLogic(calList);
            setRV(filteredList);
        } catch (Exception e) {
        }
    }

    /**
     * Expands each entry into dated items through addTempListAdditionalItems. Confirmed entries
     * are expanded directly. For any other entry with a general assembly date, proposed entries of
     * the same issuer are added unless an identical one is already there; entries without that
     * date are expanded themselves. Finally, proposed items whose issuer, month and day match a
     * confirmed item are dropped.
     */
    public List<CalListRootModel> getConfirmCalLogic(List<CalListRootModel> calList) {
        List<CalListRootModel> ints = new ArrayList<>();
        // Categories as they were before any expansion in this pass changed them.
        List<String> categories = new ArrayList<>();
        for (CalListRootModel model : calList)
            categories.add(model.getCategory());
        // Indexes the snapshot of categories, because the expansion changes the category of
        // promoted items.
        for (int i = 0; i < calList.size(); i++) {

            // Confirmed entries, holiday entries included, pass straight to expansion.
            if (categories.get(i).equalsIgnoreCase("calendar_confirmed")) {
                ints.addAll(addTempListAdditionalItems(calList.get(i)));
            } else {
                // Counts the entries of the same issuer, but only while entry i has a general
                // assembly date; otherwise the count stays 0 and the next block is skipped.
                int tempInt = 0;
                // A null issuer symbol on entry j throws and ends the whole filtering call.
                for (int j = 0; j < calList.size(); j++) {
                    if (calList.get(j).getIssuer_symbol().equalsIgnoreCase(calList.get(i).getIssuer_symbol())) {
                        if (calList.get(i).getGeneral_assembly_meeting_date() != null)
                            tempInt++;
                    }
                }
                // A positive count means entry i has a date and matching entries exist; entry i
                // always matches itself.
                if (tempInt > 0) {
                    for (int j = 0; j < calList.size(); j++) {
                        if (calList.get(j).getIssuer_symbol().equalsIgnoreCase(calList.get(i).getIssuer_symbol())) {
                            if (calList.get(j).getCategory().equalsIgnoreCase("calendar_proposed")) {
                                // Set when an item already in ints has the same date, issuer,
                                // headline and category, which stops the same proposed entry from
                                // being added twice.
                                boolean isHaveValue = false;
                                for (int k = 0; k < ints.size(); k++) {
                                    try {
                                        // A null date on either side throws, and that pair is
                                        // skipped.
                                        if ((calList.get(j).getGeneral_assembly_meeting_date().equals(ints.get(k).getGeneral_assembly_meeting_date())
                                                && calList.get(j).getIssuer_symbol().equals(ints.get(k).getIssuer_symbol())
                                                && calList.get(j).getHeadline().equals(ints.get(k).getHeadline())
                                                && calList.get(j).getCategory().equals(ints.get(k).getCategory()))) {
                                            isHaveValue = true;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                // Adds the expansion of the proposed entry j, not of entry i.
                                if (!isHaveValue) {
                                    ints.addAll(addTempListAdditionalItems(calList.get(j)));
                                }
                            }
                        }
                    }
                }
                // Entries without a general assembly date are expanded on their own.
                if (calList.get(i).getGeneral_assembly_meeting_date() == null) {
                    ints.addAll(addTempListAdditionalItems(calList.get(i)));
                }
            }
        }

        // Result after proposed items that duplicate confirmed ones are removed.
        List<CalListRootModel> finalList = new ArrayList<CalListRootModel>();

        // Drop proposed entries whose issuer and date already have a confirmed entry
        for (int i = 0; i < ints.size(); i++) {
            // Only items whose category is still "calendar_proposed" can be dropped.
            boolean isProposedDate = false;
            if (ints.get(i).getCategory().equals("calendar_proposed")) {
                for (int k = 0; k < ints.size(); k++) {
                    try {
                        // Joins the first two space-separated tokens of each date, the month name
                        // and the day with its comma, so the year and time are ignored.
                        String a = ints.get(i).getGeneral_assembly_meeting_date().split(" ")[0] + ints.get(i).getGeneral_assembly_meeting_date().split(" ")[1];
                        String b = ints.get(k).getGeneral_assembly_meeting_date().split(" ")[0] + ints.get(k).getGeneral_assembly_meeting_date().split(" ")[1];

                        // Dropped only when a confirmed item of the same issuer falls on the same
                        // month and day.
                        if (ints.get(k).getIssuer_symbol().equals(ints.get(i).getIssuer_symbol())
                                && a.equals(b)
                                && ints.get(k).getCategory().equals("calendar_confirmed")) {
                            isProposedDate = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Confirmed items always stay; proposed ones stay unless a match was found.
            if (!isProposedDate)
                finalList.add(ints.get(i));

        }

        return finalList;
    }


    /**
     * Orders entries by issuer symbol with case-sensitive String.compareTo; a null symbol throws.
     */
    public class SymbolNamesComparator implements Comparator<CalListRootModel> {
        @Override
        public int compare(CalListRootModel calModels1, CalListRootModel calModels2) {
            return calModels1.getIssuer_symbol().compareTo(calModels2.getIssuer_symbol());
        }
    }

    /**
     * Adds one marker per day of the month to the calendar while monthlyFreshCheck is true, then
     * clears that flag. It also collects the entries of the selected day and sorts them by issuer
     * symbol. A null list returns at once, and an unparsable selectedDate skips the whole loop and
     * leaves the flag set.
     */
    public void setRV(List<CalListRootModel> models) {

        // Called with the filtered list, which getConfirmCalLogic never returns as null.
        if (models == null) {
            return;
        }

        String asa = null;
        List<CalListRootModel> secondList = new ArrayList<>();
        int size = models.size();
        // Day tokens already marked, indexed like models; blank entries never match a day token.
        String a[] = new String[size];
        for (int k = 0; k < a.length; k++) {
            a[k] = "";
        }

        try {

            Locale localeEn = new Locale("en");
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", localeEn);
            // selectedDate must be in yyyy-MM-dd form; a failure jumps to the catch at the end.
            Date selctedDate = sdf1.parse(selectedDate);

            for (int i = 0; i < models.size(); i++) {

                try {
                    // Dates look like "MMM dd, yyyy HH:mm:ss a" in English; entries with fewer
                    // than three tokens throw and are skipped.
                    String temp_date = models.get(i).getGeneral_assembly_meeting_date();
                    // The first three tokens are the month, day and year, without the time.
                    String dateee = temp_date.split(" ")[0] + " " + temp_date.split(" ")[1] + " " + temp_date.split(" ")[2];
                    Locale localeEnn = new Locale("en");
                    SimpleDateFormat sdfff = new SimpleDateFormat("MMM dd, yyyy", localeEnn);
                    Date selctedDate1 = sdfff.parse(dateee);

                    // Markers are added only on the first pass after a month load.
                    if (monthlyFreshCheck) {

                        Locale localeEn1 = new Locale("en");
                        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a", localeEn1);

                        String dbDate = temp_date;
                        Event actualEventNew = null;

                        // A marker color is chosen from the headline text; the marker actually
                        // added below uses blue_nd.
                        actualEventNew = new Event(getResources().getColor(R.color.Corp_GM_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());

                        if (models.get(i).getHeadline().contains(getString(R.string.Corp_GM))) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_GM_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        } else if (models.get(i).getHeadline().contains(getString(R.string.Corp_BOD))) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_BOD_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        } else if (models.get(i).getHeadline().contains(getString(R.string.Corp_LE))) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_LE_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        } else if (models.get(i).getHeadline().contains(getString(R.string.Corp_EX))) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_EX_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        } else if (models.get(i).getHeadline().contains(getString(R.string.Corp_RG))) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_RG_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        } else if (models.get(i).getHeadline().contains(getString(R.string.Corp_PUB))) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_PUB_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        }

                        // The English text "Board meeting" also selects the board meeting color.
                        if (models.get(i).getHeadline().contains("Board meeting")) {
                            actualEventNew = new Event(getResources().getColor(R.color.Corp_BOD_Full), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                        }


                        // Put only one marker on the calendar for each day
                        try {
                            boolean ex = false;
                            // Looks for this entry's day token among the days already marked.
                            for (int k = 0; k < a.length; k++) {
                                asa = a[k];
                                if (asa.equals(temp_date.split(" ")[1])) {
                                    ex = true;
                                }

                            }


                            if (!ex) {
                                // The first entry of a day adds a blue_nd marker at its date and
                                // time, with its headline.
                                actualEventNew = new Event(getResources().getColor(R.color.blue_nd), sdf.parse(dbDate).getTime(), models.get(i).getHeadline());
                                compactCalendarView.addEvent(actualEventNew);

                            }
                            // Records the day token, for example the "05," in "Mar 05, …", so
                            // later entries on that day add no marker.
                            a[i] = temp_date.split(" ")[1];
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }

                    // Entries on the selected day, compared to the day, are collected.
                    if (selctedDate.compareTo(selctedDate1) == 0) {
                        secondList.add(models.get(i));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Later redraws of the same month add no more markers.
            monthlyFreshCheck = false;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Collections.sort(secondList, new SymbolNamesComparator());
    }


    /**
     * Expands one calendar entry into items with their own headlines and dates. The base item is
     * always included. An entitlement item, a register-closing item and an ex-dividend item are
     * added when their dates fall within From to To. The entry itself is changed: its headline is
     * shortened to the general assembly or board text when it contains one, and a proposed entry
     * with a board date becomes confirmed, with that date as its general assembly date.
     */
    public List<CalListRootModel> addTempListAdditionalItems(CalListRootModel object) {

        // Headlines containing the general assembly text become exactly that text; otherwise board
        // meeting headlines become the board text.
        if (object.getHeadline().contains(getString(R.string.Corp_GM))) {
            object.setHeadline(getString(R.string.Corp_GM));
        } else if (object.getHeadline().contains(getString(R.string.Corp_BOD))) {
            object.setHeadline(getString(R.string.Corp_BOD));
        }

        // Start of the entitlement headline; the parts are added with a leading comma, which is
        // removed further down.
        String le = getString(R.string.Corp_LE) + "(";
        List<CalListRootModel> tempList = new ArrayList<>();

        // Promotion: a proposed entry with a board meeting date is moved to that date and marked
        // confirmed.
        if (object.getCategory().equalsIgnoreCase("calendar_proposed")) {
            if (object.getBoard_of_directors_meeting_date() != null) {
                object.setGeneral_assembly_meeting_date(object.getBoard_of_directors_meeting_date());
                object.setCategory("calendar_confirmed");
            }
        }
        // Base item at the general assembly date, which may be null for entries without one.
        tempList.add(setCatListNewInstance(object, object.getHeadline(), object.getGeneral_assembly_meeting_date()));

        // The entitlement item needs a date within the loaded month.
        if (object.getLast_entitlement_date() != null) {

            // checkDateinBetween includes both ends of the range.
            if (checkDateinBetween(object.getLast_entitlement_date(), From, To)) {

                if (object.getCash_dividends() != null && !object.getCash_dividends().equalsIgnoreCase("")) {
                    le = le + "," + object.getCash_dividends() + "% " + getString(R.string.Corp_CSHDIV);
                }
                if (object.getBonus_share() != null && !object.getBonus_share().equalsIgnoreCase("")) {
                    le = le + "," + object.getBonus_share() + "% " + getString(R.string.Corp_BONUS);
                }
                if (object.getNew_issuance() != null && !object.getNew_issuance().equalsIgnoreCase("")) {
                    le = le + "," + object.getNew_issuance() + "% " + getString(R.string.Corp_NEWIS);
                }
                if (object.getShares_split() != null && !object.getShares_split().equalsIgnoreCase("")) {
                    le = le + "," + object.getShares_split() + "% " + getString(R.string.Corp_ShARESPLIT);
                }
                if (object.getCapital_deduction() != null && !object.getCapital_deduction().equalsIgnoreCase("")) {
                    le = le + "," + object.getCapital_deduction() + "% " + getString(R.string.Corp_CAPDE);
                }
                // For example cash 5 and bonus 10 give "<LE>(,5% <cash>,10% <bonus>)" before the
                // clean-up that follows.
                le = le + ")";
                // Removes the comma after the opening bracket, so the example becomes "<LE>(5%
                // <cash>,10% <bonus>)". With no parts the headline is "<LE>()".
                le = le.replace(getString(R.string.Corp_LE) + "(,", getString(R.string.Corp_LE) + "(");
                tempList.add(setCatListNewInstance(object, le, object.getLast_entitlement_date()));
            }
        }


        // The register closing item uses the fixed register headline.
        if (object.getRegister_closing_date() != null) {

            if (checkDateinBetween(object.getRegister_closing_date(), From, To)) {
                tempList.add(setCatListNewInstance(object, getString(R.string.Corp_RG), object.getRegister_closing_date()));
            }
        }


        // The ex-dividend item depends on the adjusted price flag.
        if (object.getEx_dividend_date() != null) {
            if (checkDateinBetween(object.getEx_dividend_date(), From, To)) {

                // "false" gives the plain headline and "true" adds the trading-resumes note; any
                // other value adds no item, and a null value throws to the caller.
                if (object.getAdjusted_price().equalsIgnoreCase("false")) {
                    tempList.add(setCatListNewInstance(object, getString(R.string.Corp_EX), object.getEx_dividend_date()));

                } else if (object.getAdjusted_price().equalsIgnoreCase("true")) {
                    tempList.add(setCatListNewInstance(object, getString(R.string.Corp_EX) + " ( " + getString(R.string.Corp_TRADINGRESUMES) + " ) ", object.getEx_dividend_date()));
                }

            }

        }
        // Always holds at least the base item.
        return tempList;
    }


    /**
     * True when the first three tokens of checkTime ("MMM dd, yyyy") give a day within the
     * yyyy-MM-dd range, both ends included. Fewer than three tokens throw before the try block; a
     * parse failure returns false.
     */
    public boolean checkDateinBetween(String checkTime, String fromTime, String toTime) {

        String temp = checkTime.split(" ")[0] + " " + checkTime.split(" ")[1] + " " + checkTime.split(" ")[2];
        if (temp != null) {
            try {
                Locale localeee = new Locale("en");
                SimpleDateFormat sdfa1 = new SimpleDateFormat("MMM dd, yyyy", localeee);
                // Parsed without time, so it compares at midnight, like the range bounds below.
                Date selctedDatea = sdfa1.parse(temp);

                Locale localeeA = new Locale("en");
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", localeeA);

                // From and To come from callService; if a null one is passed, the parse throws.
                Date dateFrom = sdf1.parse(fromTime);
                Date dateTo = sdf1.parse(toTime);

                // Equal to either bound counts as inside.
                if (dateFrom.equals(selctedDatea)) {
                    return true;
                }
                if (dateTo.equals(selctedDatea)) {
                    return true;
                }


                // Strictly between the bounds for all other days.
                return selctedDatea.after(dateFrom) && selctedDatea.before(dateTo);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Reached only after a parse failure.
        return false;
    }


    /**
     * Copies every field of the entry into a new instance, then replaces its headline and puts the
     * given date into the general assembly slot. The filters and setRV read an item's date from
     * that slot, so every expanded item is found by its own date.
     */
    public CalListRootModel setCatListNewInstance(CalListRootModel in, String headline, String date) {
        CalListRootModel calListRootModel = new CalListRootModel(in.getId(), in.getPublication_date(), in.getHeadline(), in.getIssuer_symbol(), in.getCategory(), in.getBoard_of_directors_meeting_date(), in.getGeneral_assembly_meeting_date(),
                in.getLast_entitlement_date(), in.getEx_dividend_date(), in.getRegister_closing_date(), in.getCash_dividends(), in.getBonus_share(), in.getNew_issuance(), in.getShares_split(),
                in.getCapital_deduction(), in.getAdjusted_price(), in.getResources());
        // The copy keeps the entry's id, symbol and category.
        calListRootModel.setHeadline(headline);
        // Item dates of every kind end up in this one field.
        calListRootModel.setGeneral_assembly_meeting_date(date);


        return calListRootModel;
    }


    /**
     * Range tab clicks: resets the previous tab's look, highlights the tapped one, sets chartPos,
     * and draws that series when it has data. Index 1 is not used by any tab. Positions 2 to 6
     * match the day spans used by setChart and the week to two-year start dates sent in the
     * request.
     */
    @Override
    public void onClick(View v) {
        // The casts assume that every view passed here is a TextView, which holds for the six tabs
        // registered in setChartSpec.
        try {
            ((TextView) previousV).setTextColor(Color.BLACK);
            ((TextView) previousV).setBackgroundResource(0);
            ((TextView) v).setTextColor(Color.WHITE);
            ((TextView) v).setBackgroundResource(R.drawable.roundedcorners_gray);
            // Before the first load chartList is empty, so get throws, the catch prints it, and
            // previousV is not updated.
            switch (v.getId()) {
                case R.id.text_one_day:
                    // One day uses series 0; series 1 is skipped.
                    chartPos = 0;
                    if (chartList.get(0).size() > 0) {
                        setChart(0);
                    }
                    break;
                // One week uses series 2, and setChart filters it to six days before its end.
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
            // Stored only after a successful draw, so a tap that throws keeps the previous tab
            // recorded.
            previousV = v;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns detached copies of every stored sector, in the store's default order.
     */
    public List<SectorsMainModel> getSectorsMainTable() {
        Realm mRealm = Realm.getDefaultInstance();
        RealmResults<SectorsMainModel> sectorResults = mRealm.where(SectorsMainModel.class).findAll();
        // A second getDefaultInstance call is used for the copy.
        List<SectorsMainModel> details = Realm.getDefaultInstance().copyFromRealm(sectorResults);
        return details;
    }

    /**
     * Asks for token data for the root NIN and login type through MiscFunctions and shows a
     * progress dialog until the answer. A "valid" reply shows an office-closed message, opens an
     * existing ticket, or saves the service categories and opens the token issue screen. Other
     * statuses only close the dialog.
     */
    private void issueToken() {
        // The callbacks close the progress dialog on both finish and exception.
        MiscFunctions service = new MiscFunctions(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                // The custom mapper skips members declared on Object that have no matching class,
                // so unknown elements do not make fromXML fail.
                XStream xStream = new XStream(new DomDriver()) {
                    protected MapperWrapper wrapMapper(MapperWrapper next) {
                        return new MapperWrapper(next) {
                            public boolean shouldSerializeMember(Class definedIn, String fieldName) {
                                if (definedIn == Object.class) {
                                    try {
                                        return this.realClass(fieldName) != null;
                                    } catch (Exception e) {
                                        return false;
                                    }
                                } else {
                                    return super.shouldSerializeMember(definedIn, fieldName);
                                }
                            }
                        };
                    }
                };
                // Deserialization is limited to types under com.QUANEVEX.dto. Member names with no
                // field are skipped, so unknown XML elements are ignored when the declaring type
                // is Object.
                XStream.setupDefaultSecurity(xStream);
                // Types under com.QUANEVEX.dto and its subpackages are allowed.
                xStream.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
                // Reads the XML mapping annotations of the Login class before parsing.
                xStream.processAnnotations(Login.class);

                // The reply is XML text, parsed into Login; a mismatch throws out of the callback.
                Login reply = (Login) xStream.fromXML(Data.toString());
                String status = reply.getStatus();
                // Compared without case; any other status shows nothing.
                if (status.equalsIgnoreCase("valid")) {
                    Data validData = reply.getData();
                    // A non-null English closed message means the office is closed; the Arabic
                    // message is shown for "ar".
                    if (validData.getOfficeClosedEN() != null) {
                        if (language.equalsIgnoreCase("ar")) {
                            CommonMethods.displayOKDialogue(getActivity(), validData.getOfficeClosedAR());
                        } else
                            CommonMethods.displayOKDialogue(getActivity(), validData.getOfficeClosedEN());
                    } else {
                        // An existing ticket opens its details screen instead of issuing a new
                        // one.
                        Ticket ticket = reply.getData().getTicket();
                        if (ticket != null) {
                            Intent intent = new Intent(getActivity(), TokenDetailsActivity.class);
                            intent.putExtra("ticket", ticket);
                            startActivity(intent);
                        } else {
                            // Category names in both languages and their ids are kept in parallel
                            // lists.
                            ArrayList<String> categories = reply.getData().getCategory().getCategories();
                            ArrayList<String> categoriesAR = reply.getData().getCategory().getCategoriesAR();
                            ArrayList<String> categoryIdList = reply.getData().getCategory().getCategoryIdList();

                            // The category list in the current language is saved as a JSON array
                            // for the next screen.
                            CommonMethods.saveSharedPreference(getActivity(), "jsonString_categories",
                                    new JSONArray(language.equalsIgnoreCase("ar") ? categoriesAR : categories).toString());
                            // The category ids are saved under "jsonString_symbols".
                            CommonMethods.saveSharedPreference(getActivity(), "jsonString_symbols", new JSONArray(categoryIdList).toString());
                            // Opens IssueTokenNumberFragment inside full_screen_activity.
                            Intent intent = new Intent(getActivity(), full_screen_activity.class);
                            intent.putExtra("fragmentName", "IssueTokenNumberFragment");
                            startActivity(intent);
                        }
                    }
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
        // Shown before the request starts and closed by the callbacks.
        showProgressDialog();
        UserCode userCode = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
        NIN rootNIN = CommonMethods.getRootNin(userCode);
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        try {
            // A failure to start the request is printed and the progress dialog stays open.
            service.IssueTokenListAsync(rootNIN.getNIN(), login.getData().getLoginType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the guest window once to real-time/website users, guarded by the
     * "realuser_firsttime_check" preference, which is set to "yes" before the window opens.
     */
    public void realuserFirstTimeCheck() {

        Login login;
        login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        // A missing login data object throws to the caller, which catches it.
        if (login.getData().getLoginType().equalsIgnoreCase("real-time/website user")) {
            String check = CommonMethods.getSharedPreference(getActivity(), "realuser_firsttime_check");
            // Only an empty flag opens the window, so it shows once per stored preference.
            if (check.equals("")) {
                CommonMethods.saveSharedPreference(getActivity(), "realuser_firsttime_check", "yes");
                CommonMethods.openGuestWindow("", "", getView());
            }
        }
    }

    /**
     * Both dialog methods use the ProgressDialog singleton, so a dismiss from any section closes a
     * dialog shown by another.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Fetches upcoming general assembly events from today's date onward, shows at most five in the
     * corporate calendar list, and hides the header and view-all link when there are none. Each
     * event keeps its attachments as resources. The reply is parsed on the main looper, and any
     * error leaves the list as it was.
     */
    private void LoadCorpCalList() {
        String url = "Command=GetUpcomingAssemblyGeneral&FromDate=" + new SimpleDateFormat(
                "yyyy-MM-dd", Locale.ENGLISH)
                .format(Calendar.getInstance().getTime())

                +"&skip=0&take=100&Language="+language;

        // The events are asked for off the main thread and shown on it.
        new Thread(() -> {
        // Up to 100 events are asked for in the current language.
        String strResp = CommonMethods.MakeCorporateCalendar_NetworkCall(url);
        // The parse and view updates run on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
        try {
            JSONArray jsonArray = new JSONArray(strResp);
            JSONObject jsonObject;
            CopCalendar copCalendar;
            CopCalendarList = new ArrayList<CopCalendar>();

            // At most five: a reply of 100 shows five, and a reply of 3 shows three.
            int tempCount = 5;
            if (jsonArray.length() < 5) {
                tempCount = jsonArray.length();
            }
            for (int i = 0; i < tempCount; i++) {
                jsonObject = jsonArray.getJSONObject(i);

                String tempSplitDate;
                copCalendar = new CopCalendar();
                tempSplitDate = jsonObject.getString("dateObj");
                // The number between "/Date(" and ")/" is read as epoch milliseconds; any other
                // shape throws and ends the whole parse.
                Date dateSplit = new Date(Long.parseLong(tempSplitDate.replace("/Date(", "").replace(")/", "")));
                // Formatted in English with a 12-hour clock in the device's time zone.
                String reportDate = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.ENGLISH).format(dateSplit);
                // Uppercases any lowercase am or pm marker.
                copCalendar.cop_cal_date = reportDate.replace("pm", "PM").replace("am", "AM");
                copCalendar.cop_cal_symbol = jsonObject.getString("symbol");
                copCalendar.cop_cal_status = jsonObject.getString("confirmed");
                copCalendar.cop_cal_event_name = jsonObject.getString("msg");
                copCalendar.cop_cal_type = jsonObject.getString("type");

                // Each event starts with an empty resource list, so the click handlers can always
                // read its size.
                copCalendar.setResources(new ArrayList<>());
                // Added before its attachments are read; the attachments are added to the same
                // object afterwards.
                CopCalendarList.add(copCalendar);
                // A blank attachments value leaves the resource list empty.
                if (jsonObject.has("attachments") && !jsonObject.getString("attachments").trim().equals("")) {
                    String resources = jsonObject.getString("attachments");
                    // Paths are separated by ";"; each one becomes a resource with the event's
                    // link id, type and message.
                    String resourcesArr[] = resources.split(";");
                    for (String path : resourcesArr) {
                        CalListResModel calListResModel = new CalListResModel();
                        calListResModel.c_date = reportDate;
                        calListResModel.id = jsonObject.getString("linkid");
                        calListResModel.language = language;
                        calListResModel.r_path = path;
                        calListResModel.type = jsonObject.getString("type");
                        calListResModel.descriptiond = jsonObject.getString("msg");
                        copCalendar.getResources().add(calListResModel);
                    }
                }
            }


            // The same fragment is passed as both the click listener and the add-to-calendar
            // listener.
            if (CopCalendarList.size() > 0) {
                adapter_CopCalendar_RA = new CopCalendar_RA(getActivity(), CopCalendarList, language, this,this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                rc_copCal.setLayoutManager(layoutManager);
                rc_copCal.setAdapter(adapter_CopCalendar_RA);

                TextView corp_cal_viewall = itemView.findViewById(R.id.corp_cal_viewall);
                TextView title_corp_cal = itemView.findViewById(R.id.title_corp_cal);
                corp_cal_viewall.setVisibility(View.VISIBLE);
                title_corp_cal.setVisibility(View.VISIBLE);
            } else {
                TextView corp_cal_viewall = itemView.findViewById(R.id.corp_cal_viewall);
                TextView title_corp_cal = itemView.findViewById(R.id.title_corp_cal);
                corp_cal_viewall.setVisibility(View.GONE);
                title_corp_cal.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        });
        }).start();
    }


    /**
     * Remembers the position, then either asks for calendar write permission or inserts the event
     * at once. No code in this class re-runs the insert after the permission answer.
     */
    @Override
    public void onDateSelected(int pos) {
        this.pos = pos;
        // Any permission not granted triggers the request for the whole PERMISSIONS array.
        if (!hasPermissions(getActivity(), PERMISSIONS)) {
            requestPermissions(PERMISSIONS, PERMISSION);
        } else {
            addEventToCal(pos);
        }
    }

    /**
     * Opens an event's attachment: a single attachment opens SERVER + "/documents" + its path in a
     * viewer, several show a chooser, and none does nothing. Out-of-range positions are ignored.
     */
    @Override
    public void recyclerViewListClicked(View v, int position) {
        // The bounds check guards against the list having been replaced since the click.
        if(CopCalendarList.size()>position) {
            CopCalendar calendar = CopCalendarList.get(position);
            if (calendar.getResources().size() == 1) {

                // The path is appended directly after "/documents", so the stored path must start
                // with "/".
                Uri uri = Uri.parse(Constants.SERVER + "/documents"
                        + ((CalListResModel) calendar.getResources().get(0)).r_path);
                Intent intent_viewer = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent_viewer);
            } else if (calendar.getResources().size() > 1) {
                showAttachmentListingPopup(position);
            }
        }
    }

    /**
     * Shows a chooser listing "Attachment 1" to "Attachment n" for the event; picking one opens
     * its document URL in a viewer.
     */
    public void showAttachmentListingPopup(int position) {
        if(CopCalendarList.size()>position) {
            CopCalendar calendar = CopCalendarList.get(position);

            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.Corp_Listing_heading));

            // A single-choice list layout; the tap itself makes the choice.
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                    getActivity(), android.R.layout.select_dialog_singlechoice);
            // Labels are numbered from 1, while indices stay 0-based for the lookup below.
            for (int i = 0; i < calendar.getResources().size(); i++) {
                arrayAdapter.add(getString(R.string.Corp_Attachment) + " " + (i + 1));
            }
            builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            // Dismisses before opening the viewer.
            builder.setAdapter(arrayAdapter,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Uri uri = Uri.parse(Constants.SERVER + "/documents"
                                    + ((CalListResModel) calendar.getResources().get(which)).getR_path());
                            Intent intent_viewer = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent_viewer);
                        }
                    });
            builder.show();
        }
    }

    /**
     * True only when every listed permission is granted. A null context or a null array returns
     * true without any check.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        // Also reached for an empty permissions array.
        return true;
    }


    /**
     * Inserts an event into the device calendar with id 1: title is the symbol, description is the
     * event name, it starts at the event time and lasts two hours, in the device time zone. A
     * parse failure or an out-of-range position adds nothing. A null insert result shows a toast;
     * success shows a confirmation after 1000 ms.
     */
    public void addEventToCal(int position){

        if (CopCalendarList.size() > position) {
            CopCalendar cal = CopCalendarList.get(position);
            //March 13, 2020 11:00 AM
            String date_ = cal.getCop_cal_date().replace("Sept","Sep");

            // English "MMM dd, yyyy hh:mm a" parser, matching the text produced in
            // LoadCorpCalList.
            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy hh:mm a", new Locale("en"));
            // Day-month-year text for the confirmation message.
            SimpleDateFormat formatterFinal = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
            Date convertedDate;
            try {
                convertedDate = formatter.parse(date_);
                ContentValues values = new ContentValues();
                // Calendar id 1 is fixed, so the event goes into whichever calendar has that id on
                // the device.
                values.put(CalendarContract.Events.CALENDAR_ID, 1);
                values.put(CalendarContract.Events.TITLE, cal.getCop_cal_symbol());
                values.put(CalendarContract.Events.DESCRIPTION, cal.getCop_cal_event_name());
                values.put(CalendarContract.Events.EVENT_LOCATION, "");

                //start date...................
                long startDate = convertedDate.getTime();
                // Start time in epoch milliseconds from the parsed event date.
                values.put(CalendarContract.Events.DTSTART, startDate);

                //end date: two hours after the start
                long endDate = convertedDate.getTime()+120*60*1000;
                // 120 × 60 × 1000 = 7,200,000 ms after the start.
                values.put(CalendarContract.Events.DTEND, endDate);

                values.put(CalendarContract.Events.ALL_DAY, 0); // 0 for false, 1 for true
                values.put(CalendarContract.Events.HAS_ALARM, 0); // 0 for false, 1 for true
                // The event is stored in the device's default time zone.
                String timeZone = TimeZone.getDefault().getID();
                values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);

                // The events URI of the calendar provider.
                String eventUriString = "content://com.android.calendar/events";
                Uri eventUri = Uri.parse(eventUriString);
                ContentResolver cr = getActivity().getContentResolver();
                // A null result means no row was inserted.
                if (cr.insert(eventUri, values) == null) {
                    Toast.makeText(getActivity(), "Event could not be added", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The confirmation shows after a fixed 1000 ms delay, only when insert returned a
                // row.
                showProgressDialog();
                // Reformats the date on the delayed pass; if that fails, the raw date text is used
                // in the message.
                new Handler().postDelayed(() -> {
                    dismissProgressDialog();
                    String finalString = "";
                    try {
                         // Day-month-year text is passed to the Corp_AddToCal1 message along with
                         // the event name and symbol.
                         finalString = formatterFinal.format(formatter.parse(date_)).toString();
                        finalString = getString(R.string.Corp_AddToCal1,cal.getCop_cal_event_name(),cal.getCop_cal_symbol(),finalString);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        finalString = getString(R.string.Corp_AddToCal1,cal.getCop_cal_event_name(),cal.getCop_cal_symbol(),date_.toString());
                    }


                    // A plain OK dialog titled with the Corp_DFM text.
                    new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.Corp_DFM))
                            .setMessage(finalString)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })
                            .show();

                }, 1000);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only delegates to setIPOs.
     */
    public void LoadMySubscriptions(){
        setIPOs();
    }

    private void callArenaAvailabilityAPI() {
        // The investor's request status and the offers are asked for off the main thread; the
        // section is set up on it once both have answered. A failed answer leaves it hidden.
        String nin = CommonMethods.getRootNin((UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode())).getNIN();
        // The NIN is read before the thread starts, while getActivity is still used on the calling
        // thread.
        new Thread(() -> {
            try {
                // Only the first request in "Body" is read; an empty array throws and the section
                // stays hidden.
                JSONObject status = new JSONObject(CommonMethods.Make_Arena_NetworkCall("GetArenaRequestByNIN", "{\"NIN\": \"" + nin + "\"}"));
                // Gson maps the request object to RequestList.
                RequestList request = new Gson().fromJson(status.getJSONArray("Body").getJSONObject(0).toString(), RequestList.class);
                // The offers come keyed by their ID
                JSONObject offers = new JSONObject(CommonMethods.Make_Arena_NetworkCall("GetArenaDetails", "{\"NIN\": \"" + nin + "\"}")).getJSONObject("Body");
                ArrayList<EAreanaListData> list = new ArrayList<>();
                // names() returns null for an empty object; the loop guard handles that, giving an
                // empty list.
                JSONArray ids = offers.names();
                // Each offer is converted with Gson from its own JSON object.
                for (int i = 0; ids != null && i < ids.length(); i++) {
                    list.add(new Gson().fromJson(offers.getJSONObject(ids.getString(i)).toString(), EAreanaListData.class));
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Leaves the views untouched when the fragment is no longer attached.
                    if (!isAdded()) {
                        return;
                    }
                    // Assigned before makeAPICallForMarketArena and
                    // setupMarketOpportunitiesAdapter, which read these fields.
                    arenaRequestData = request;
                    // Exact, case-sensitive match with "Approved".
                    isArenaRequestApproved = request.getRequestStatus().equals("Approved");
                    eAreanaListDataList = list;
                    // Wires the view-all link first, then builds the list.
                    makeAPICallForMarketArena();
                    setupMarketOpportunitiesAdapter();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * No action for this callback.
     */
    @Override
    public void AllUpcomingOnlyClicked() {
    }

    /**
     * No action for month and year clicks.
     */
    @Override
    public void MonthYearClicked(View v, int month, int year) {

    }

    /**
     * Parses each top-level element's "data" array into one series of chartList, and keeps one
     * list per element in order. Any JSON error reports "false" and leaves chartList as it was.
     */
    private class CallChartApi extends AsyncTask<String, Void, String> {
        /**
         * Series built on the worker thread and handed to chartList only in onPostExecute, so the
         * UI thread never sees a half-filled list.
         */
        private ArrayList<ArrayList<WatchListChartModel>> loaded;

        @Override
        protected String doInBackground(String... params) {
            // Blocks on the network in the background.
            String result = performPostChartCall();
            // "false" means a non-200 reply; an empty string from an exception fails the JSON
            // parse below and also returns "false".
            if (result.equalsIgnoreCase("false")) {
                return "false";
            } else {

                try {
                    // The reply must be a JSON array with one element per request command.
                    JSONArray jsonArr = new JSONArray(result);

                    Gson gson = new Gson();
                    // The series are filled into a new list here and swapped into chartList on the
                    // UI thread in onPostExecute.
                    loaded = new ArrayList<>();
                    for (int i = 0; i < jsonArr.length(); i++) {
                        WatchListChartModel model;

                        ArrayList<WatchListChartModel> tempArray = new ArrayList<>();
                        // An element without a "data" array throws JSONException, and the whole
                        // load reports "false".
                        for (int m = 0; m < jsonArr.getJSONObject(i).getJSONArray("data").length(); m++) {
                            model = new WatchListChartModel();
                            model = gson.fromJson(jsonArr.getJSONObject(i).getJSONArray("data").getJSONObject(m).toString(), WatchListChartModel.class);
                            tempArray.add(model);
                        }
                        loaded.add(tempArray);
                    }
                    // The result is passed as text to onPostExecute.
                    return "true";
                } catch (JSONException e) {
                    // Only JSON errors are caught here; others escape the AsyncTask.
                    return "false";
                }
            }
        }

        @Override
        protected void onPostExecute(String position) {
            // A failed load keeps the previous chartList and chart.
            if (position.equalsIgnoreCase("true")) {
                // Replaces the whole list at once on the UI thread.
                chartList = loaded;
                try {
                    // reverse the order of each series
                    for (int i = 0; i < chartList.size(); i++) {
                        // Index of the last item; an empty series gives -1 and is skipped.
                        int wantedPosition = chartList.get(i).size() - 1;

                        // Each step moves the current last item to position j. [a, b, c]: at j =
                        // 0, c moves to the front, giving [c, a, b]; at j = 1, b moves to index 1,
                        // giving [c, b, a].
                        for (int j = 0; j < wantedPosition; j++) {
                            chartList.get(i).add(j, chartList.get(i).remove(wantedPosition));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    // Only the range on screen is drawn; the other ranges are drawn when their tab
                    // is tapped.
                    if (chartList.get(chartPos).size() > 0) {

                        setChart(chartPos);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs whether or not the load succeeded.
            try {
                realuserFirstTimeCheck();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }


    /**
     * Chart marker that shows the highlighted entry's value and its time (one day) or date (other
     * ranges). It reads the outer chartList at the series index it was built with, so it must be
     * recreated whenever setChart draws a different range.
     */
    public class YourMarkerView extends MarkerView {

        private TextView tvContent;
        private TextView tvDate;
        private MPPointF mOffset;
        /**
         * Series index passed in by setChart.
         */
        int pos;

        /**
         * Looks up the two labels of the marker layout once.
         */
        public YourMarkerView(Context context, int layoutResource, int pos) {
            super(context, layoutResource);
            tvContent = (TextView) findViewById(R.id.tvContent);
            tvDate = (TextView) findViewById(R.id.tvDate);
            this.pos = pos;
        }

        // runs every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            String dateStr = "";
            // For the one-day series the entry's x equals its index, and the id field holds the
            // timestamp.
            if (pos == 0) {

                try {
                    SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    // An x outside the series, such as after the data was replaced, throws and
                    // leaves the date empty.
                    Date modDate = sfd.parse(chartList.get(pos).get((int) e.getX()).id);
                    sfd = new SimpleDateFormat("HH:mm:ss", Locale.US);
                    dateStr = sfd.format(modDate);


                } catch (Exception ex) {

                    ex.printStackTrace();
                }
            } else {
                try {
                    SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    // Filtered ranges store the original index as the entry's data, because x was
                    // renumbered from 1; entries without it fall back to x.
                    Date modDate = sfd.parse(chartList.get(pos).get(e.getData() instanceof Integer ? (Integer) e.getData() : (int) e.getX()).timestamp);
                    sfd = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    dateStr = sfd.format(modDate);


                } catch (Exception ex) {

                    ex.printStackTrace();
                }
            }

            // Grouped US number with up to three fraction digits; for example 1234.5 shows
            // "1,234.5".
            String str = NumberFormat.getNumberInstance(Locale.US).format(e.getY());
            tvContent.setText(str);
            tvDate.setText(dateStr);

            // The parent refresh runs after both labels are set.
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {

            // Cached on first use, so the width and height at that moment are used from then on.
            if (mOffset == null) {

                // center the marker horizontally and place it above the point
                mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
            }

            return mOffset;
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            // keep the marker from running off the right side
            if (posX > 600) {
                // X positions past 600 pixels are capped at 600 on every screen size.
                posX = 600;
            }
            // Only the x translation is applied: posY and the offset from getOffset are not used,
            // so the marker is drawn at the top of the chart.
            try {
                // translate to the position, draw, then translate back
                canvas.translate(posX, 0);
                // Calls View.draw on the translated canvas.
                draw(canvas);
                // Undoes the translation, so the chart's later drawing is not shifted.
                canvas.translate(-posX, -0);

            } catch (Exception ex) {
                ex.printStackTrace();

            }

        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            // Keeps the default touch handling.
            return super.onTouchEvent(event);
        }

    }
}

