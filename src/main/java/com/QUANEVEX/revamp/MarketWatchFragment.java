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

public class MarketWatchFragment extends Fragment implements View.OnClickListener, RecyclerViewClickListener, MonthYearClickListener, AddToCalendarListner {
    View itemView;
    CopCalendar_RA adapter_CopCalendar_RA;
    String language;
    String WellDoneTitle = "", WellDoneSubTitle = "", WellDoneCloseBtn = "";
    private APIInterface apiService, apiService2;
    APIInterface apiSer;
    private List<ipo_MySub> ipoMySubList;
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
    Typeface tfLight;
    String mPerformance_type;
    String topStock_type;
    private LineChart chart;
    List<TopStocksMainModel> list = new ArrayList<>();
    private List<ipo_MySub> ipoObjListSubscribed;
    RecyclerView rv_topStock;
    private List<Disclosure> disclosureList;
    private List<IPOObj> ipoObjList;
    private List<CopCalendar> CopCalendarList;
    private ArrayList<EAreanaListData> eAreanaListDataList;
    int chartPos = 0;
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
    boolean isScanContinue;
    @BindView(R.id.RealtimeLayout_Broker)
    ConstraintLayout RealtimeLayout_Broker;

    @BindView(R.id.RealtimelayoutContiue)
    LinearLayout RealtimelayoutContiue;

    @BindView(R.id.RealtimelayoutNew)
    LinearLayout RealtimelayoutNew;
    @BindView(R.id.textViewViewAllSubscriptionArena)
    AppCompatTextView textViewViewAllSubscriptionArena;
    boolean isArenaRequestApproved;
    RelativeLayout parent;
    View previousV;
    int pos;
    boolean dropDownCheck;
    boolean monthlyFreshCheck = true;
    LinearLayout layoutTwo;
    boolean chartVolume;
    String From, To;
    TextView startTime;
    TextView endTime;
    String selectedDate;
    TextView text_eight;
    TextView text_five;
    TextView text_seven;
    TextView tvChartInfoLable;
    WatchListModel watchList;
    List<CalListRootModel> calList = new ArrayList<>();
    List<CalHolidayModel> holidayList = new ArrayList<>();
    List<SectorsMainModel> sectorList = new ArrayList<>();
    String[] PERMISSIONS = {"android.permission.WRITE_CALENDAR"};
    int PERMISSION = 1;
    List<SymbolStockInfo> searchSymbolList = new ArrayList<>();
    List<SymbolStockInfo> searchSymbolListFiltered = new ArrayList<>();
    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    /**
     * Grouped with at most two decimals, using US separators whatever the device locale. For
     * example, 1234567.891 gives "1,234,567.89" and 5.0 gives "5".
     */
    public DecimalFormat precision_1000_commas = new DecimalFormat("#,###.##", symbols);
    private RequestList arenaRequestData = null;

    // Refreshes the dashboard sections when the market feed reports a change
    private Handler handle = new Handler() {
        // Runs on the main thread, so listener callbacks from other threads post here before any
        // view is touched. Each "what" code picks which sections refresh.
        @Override
        public void handleMessage(Message msg) {
            // -1 refreshes the market watch, top stocks, sectors and the status LED without
            // refetching the chart.
            if (msg.what == -1) {
                watchList = getMainTable();
                setMarketWatch();
                setTopStock();
                initSector();
                ledfn();
            } else if (msg.what == -3) {
                watchList = getMainTable();
                setMarketWatch();
                setTopStock();
                initSector();
                ledfn();
                // A failure starting the chart task is swallowed so the section refresh above
                // still stands.
                try {
                    if (chartPos == 0) {
                        new CallChartApi().execute("");
                    }
                } catch (Exception e) {
                }
            } else if (msg.what == -4) {
                watchList = getMainTable();
                setMarketWatch();
                setTopStock();
                initSector();
                ledfn();
                try {
                    if (chartPos == 0) {
                        new CallChartApi().execute("");
                    }
                } catch (Exception e) {
                }
            } else if (msg.what == -5) {
                initSector();
            } else if (msg.what == -6) {
                try {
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
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            } else if (msg.what == 1) {
                dismissProgressDialog();
            } else if (msg.what == 0) {
                dismissProgressDialog();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // KYC details are fetched again on every resume, not just the first time the view is
        // created.
        getKycDetails();
        String isFromIpoNewForNin = CommonMethods.getSharedPreference(getActivity(), "ipo_apply_new_nin");
        String startTradingSelected = CommonMethods.getSharedPreference(getActivity(), "start_trading_menu_selected");
        String updateTaxInfoSelected = CommonMethods.getSharedPreference(getActivity(), "update_tax_info_menu_selected");
        // Only one pending redirect is followed per resume, in this order: IPO apply, start
        // trading, then tax info. Each flag is cleared before navigating, so coming back to this
        // screen does not redirect again.
        if (isFromIpoNewForNin.equals("1")) {
            CommonMethods.saveSharedPreference(getContext(), "ipo_apply_new_nin", "");
            Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_IPO_details_ND);
        } else if (startTradingSelected.equals("1")) {
            CommonMethods.saveSharedPreference(getContext(), "start_trading_menu_selected", "");
            Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_frag_broker_apply);
        }
        else if (updateTaxInfoSelected.equals("1")) {
            // The tax-info redirect also clears every stored deep-link field, so leftover values
            // cannot show up on a later visit.
            CommonMethods.saveSharedPreference(getContext(), "update_tax_info_menu_selected", "");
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_marketwatch_dashboard, container, false);
        UserCode objUserCode1 = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
        // Binding has to happen before init() and any set... call, because those use the bound
        // views.
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        // The device locale language is stored both here and in Constants.languageForWebViews. It
        // is also sent with the KYC request.
        language = Constants.languageForWebViews = getResources().getConfiguration().locale.getLanguage();
        Login objLogin = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        init();
        // Reset to "0" each time the dashboard view is built.
        CommonMethods.saveSharedPreference(getContext(), "stop_back_subscription_done", "0");
        // The first market-watch render is best effort. If the table is not ready yet, later feed
        // callbacks fill it in.
        try {
            watchList = getMainTable();
            setMarketWatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Constants.topStockListner = (status) -> {
            watchList = getMainTable();
            setMarketWatch();
        };
        setTopStock();
        // When consolidated data arrives, a pending symbol deep link is resolved against the full
        // symbol list. The link is cleared on a match and again after the loop, so it is used at
        // most once even when no symbol matches.
        Constants.consolidatedListner = (status) -> {
            setTopStock();
            if (!Constants.symbolDeepLink.equals("")) {
                List<SymbolStockInfo> symbolStockInfoList = getAllSymbolsSearch();
                for (int i = 0; i < symbolStockInfoList.size(); i++) {
                    if (symbolStockInfoList.get(i).securitySymbol.equals(Constants.symbolDeepLink)) {
                        Constants.symbolDeepLink = "";
                        // Cleared before leaving for symbol details, so top stocks are bound to a
                        // new adapter next time.
                        adapter_topStock = null;
                        Gson gson = new Gson();
                        String json = gson.toJson(symbolStockInfoList.get(i));
                        CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), json);
                        Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_symbolFrag);
                        break;
                    }
                }
                Constants.symbolDeepLink = "";
            }
        };
        // Setup runs 50 ms after the view is returned, so the layout is shown first. The Handler
        // is tied to the main thread, so this work also runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    setChartSpec();
                    new CallChartApi().execute("");
                    LoadMySubscriptions();
                    CommonMethods.saveSharedPreference(getContext(), "broker_account_setup_onboarding", "");
                    initSector();
                    // Both timeouts are 60 seconds, for the disclosures and corporate-calendar
                    // calls made below.
                    OkHttpClient client = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).build();
                    Retrofit api_Url = new Retrofit.Builder().baseUrl("https://feeds.exchange.example/").addConverterFactory(GsonConverterFactory.create()).client(client).build();
                    apiService = api_Url.create(APIInterface.class);
                    getDisclosuresDataNew();
                    LoadCorpCalList();
                    searchSymbolList = getAllSymbolsSearch();
                    // Success sends 1 and failure sends 0. Both close the progress dialog, so it
                    // never stays open after setup.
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
        // Feed statuses -1, -3, -4 and -5 are passed on unchanged. Any other status leaves "what"
        // at 0, which only closes the progress dialog.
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
     * The list is reset on each call. Only the first Mobile_KYCDetails entry is read. An empty or
     * invalid response (checkNINStatus returns "" on failure) makes the JSON parse throw, and that
     * is ignored.
     */
    private void getKycDetails() {
        kyc_accountList = new ArrayList<>();
        UserCode objUserCode = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
        UserCode rootNinObj = CommonMethods.getRootNin(objUserCode);
        // Uses the root NIN from the stored user codes, trimmed.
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
     * Returns the raw response string, or "" if building, encrypting or sending the request
     * throws.
     */
    public String checkNINStatus(String nin) {
        String enrpytedUserDetails = "";
        String loginResponse = "";
        RNCryptorNative rncryptorNative = new RNCryptorNative();
        Table obj_Profile_data = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        String deviceInfo = CommonMethods.GetVersionAndDeviceInfo(getContext());
        Login objLogin = (Login) CommonMethods.retrieveObject(getContext(), "login", new Login());
        try {
            String mobileno = obj_Profile_data.getPHONE2() + "";
            // Comma-separated fields in a fixed order, with a trailing comma. The device info is
            // split on '#' and parts 2, 4 and 3 are used in that order, so it needs at least five
            // parts or the call falls through with "".
            String DetailsToSend = objLogin.getData().getUserID() + "," + objLogin.getUserName() + "," + mobileno + "," + nin + "," + language + "," + "Android" + "," + deviceInfo.split("#")[2] + "," + deviceInfo.split("#")[4] + "," + deviceInfo.split("#")[3] + ",";
            enrpytedUserDetails = new String(rncryptorNative.encrypt(DetailsToSend, Constants.encryptionPassword));

            String WS_ID = "Mobile_KYCDetails";
            loginResponse = CommonMethods.Make_KYC_NetworkCall(WS_ID, enrpytedUserDetails);
        } catch (Exception ex) {
        }
        return loginResponse;
    }

}
