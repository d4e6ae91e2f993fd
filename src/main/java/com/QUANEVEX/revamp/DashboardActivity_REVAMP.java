/*
 * Runs the main screen after login. It hosts the bottom-tab navigation graph, loads market data
 * into Realm, keeps that data live from a socket feed, and fetches the user's consolidated profile
 * and watchlists. onCreate queues the sector fetch and then the stock fetch 500 ms later. The
 * socket is connected only after the stock fetch succeeds outside guest mode, so socket updates
 * find stored rows to change. socketData writes each feed message to Realm, copies the changed
 * rows out and posts them to the handle Handler, which passes them to Constants.marketListener and
 * refreshes the widget. User data comes in through mainApi's SOAP call, is decrypted and parsed
 * with XStream, and is spread into shared preferences and static lists in Constants.
 */
package com.QUANEVEX.revamp;

import ae.belvatro.libraryuaepass.UAEPassController;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.LoginActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Company;
import com.QUANEVEX.dto.Data;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.ISocketModel;
import com.QUANEVEX.dto.KeyValues;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.MSocketModel;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.dto.SectorsNamesModel;
import com.QUANEVEX.dto.SectorsValuesModel;
import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.SocketSectorsModel;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.TopStocksDetailModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.TopStocksModel;
import com.QUANEVEX.dto.UserAccountInfo;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.dto.WatchListChartModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.DialogListener;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.interfaces.OnTrackReqPushNotificationClickListener;
import com.QUANEVEX.revamp.setting.Settings_ND;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.PreferenceConnector;
import com.QUANEVEX.utils.socket.IOAcknowledge;
import com.QUANEVEX.utils.socket.IOCallback;
import com.QUANEVEX.utils.socket.SocketIO;
import com.QUANEVEX.utils.socket.SocketIOException;
import com.QUANEVEX.widget.DFMWidgetProvider;
import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.FensaLio.WebServices.PushNotification.PushNotification;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.mapper.MapperWrapper;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.realm.Realm;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tgio.rncryptor.RNCryptorNative;

/**
 * Acts as its own market socket callback: connectFeed passes this activity, so onConnect, on and
 * the other IOCallback methods below receive the feed.
 */
public class DashboardActivity_REVAMP extends BaseActivity implements IOCallback, View.OnClickListener, LifecycleObserver {

    /**
     * Last Login parsed from the consolidated reply or by setWatchListData. It is static, so other
     * classes can still read it after this screen has set it.
     */
    public static Login EData;
    /**
     * Real-time e-service forms kept by ninLinkFormsForRealTimeUsers, holding only entries whose
     * hidden value is "no". A new list replaces it on each valid response.
     */
    public static List<EFormList> fvServicesRealTimeTemp = new ArrayList<>();
    /**
     * Side-menu handler assigned in onCreate and replaced each time onCreate runs; it is static so
     * code outside this instance can call it. Titles must arrive lowercased and trimmed, because
     * each branch compares them with a lowercased, trimmed string resource, except for the
     * literals "logout" and "terms".
     */
    public static OnItemClickListener sideMenuClick;
    public static ArrayList<ArrayList<WatchListChartModel>> chartList = new ArrayList<>();
    /**
     * Filled by setSectorMainTable with one entry per sector that has a values row, ordered from
     * highest to lowest volume.
     */
    List<SectorsMainModel> sectorList = new ArrayList<>();
    NavHostFragment navHostFragment;
    /**
     * Detached Realm copies that socketData hands to the handle Handler: watchListUpdate carries
     * market totals, stockUpdate one stock row, and sectorsUpdate the raw sector message.
     */
    WatchListModel watchListUpdate;
    TopStocksMainModel stockUpdate;
    SocketSectorsModel sectorsUpdate;
    /**
     * Status block parsed by CallApi. setMainTable copies its previous close date into every stock
     * row, so this field has to be set before that method runs.
     */
    WatchListModel watchList;
    /**
     * Deny-by-default XStream configured in onCreate. wListStarSymbolService, setWatchListData and
     * ninLinkFormsForRealTimeUsers parse with it, so they depend on onCreate having run first.
     */
    XStream xstream;
    NavOptions navOptions;
    String WellDoneCloseBtn;
    String WellDoneTitle;
    String WellDoneSubTitle;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    Window window;
    /**
     * Shared RNCryptor used with Constants.encryptionPassword. It encrypts mainApi's request and
     * decrypts the reply, both in mainApi and in setWatchListData.
     */
    RNCryptorNative rncryptor = new RNCryptorNative();
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_nin)
    TextView tv_nin;

    @BindView(R.id.txtMoreNotificationNumber)
    TextView txtMoreNotificationNumber;

    @BindView(R.id.more_layout)
    ConstraintLayout more_layout;

    /**
     * Null until connectFeed is first called, which happens only after a successful stock fetch
     * outside guest mode. onResume uses the null check to decide whether a reconnect is needed.
     */
    private SocketIO socket;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Switches to the home destination from code, looking up the NavHostFragment in the container
     * each time instead of trusting the cached field.
     */
    public void openMarketValueFragment(){
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        NavController navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_home);
    }

    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * Sets the screen up in an order the later steps rely on: ButterKnife binding comes before the
     * badge code touches its view, and the XStream setup and mainLogin come before the network
     * calls that read them. It then starts device registration, the sector fetch, the stock fetch
     * 500 ms later, the real-time form list for real-time users and the consolidated user call. At
     * the end, a "screen" extra equal to "settings" adds the settings fragment over the graph.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_nd);

        FirebaseApp.initializeApp(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        app_preferences = getSharedPreferences("settingFile", MODE_PRIVATE);
        editor = app_preferences.edit();

        Login login = (Login) CommonMethods.retrieveObject(this, "login", new Login());
        // Resets the KYC menu flag to empty and the logout flag to "0" on every entry; logOut
        // writes "1" to the same logout key.
        CommonMethods.saveSharedPreference(this, "MenuClickForKYC", "");
        CommonMethods.saveSharedPreference(getBaseContext(), "ISUSERLOGOUT", "0");
        CommonMethods.largeLog("login", login + " ");

        ButterKnife.bind(this);
        // The badge keeps its layout visibility only when LoginType is investor,
        // ShowRequiredDocumentPopup is "1" and show_more_counter is not "0"; every other branch
        // hides it. A JSON error stops the checks and leaves the badge untouched.
        try {
            if (Constants.login_app_settings_JSONObj.has("LoginType")) {
                String LoginType_origianl = Constants.login_app_settings_JSONObj.getString("LoginType");
                if (LoginType_origianl.trim().equalsIgnoreCase("investor")) {

                    if (Constants.login_app_settings_JSONObj.has("ShowRequiredDocumentPopup")) {
                        String ShowRequiredDocumentPopup = Constants.login_app_settings_JSONObj.getString("ShowRequiredDocumentPopup");
                        if (ShowRequiredDocumentPopup.trim().equals("1")) {
                            // ShowUpdateTaxInformationDialog writes "0" to this key after reading
                            // the document info, and that value hides the badge here and in
                            // onResume.
                            String show_more_counter = CommonMethods.getSharedPreference(this, "show_more_counter");

                            if (show_more_counter.trim().equals("0")) {
                                // Hide TextView
                                txtMoreNotificationNumber.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            txtMoreNotificationNumber.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Hide the number
                        txtMoreNotificationNumber.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Hide the number
                    txtMoreNotificationNumber.setVisibility(View.INVISIBLE);
                }
            } else {
                txtMoreNotificationNumber.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setSupportActionBar(toolbar);
        // The custom toolbar shows no title and no up arrow; only the home icon stays enabled.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setWindow(R.color.white);
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        NavController navController = navHostFragment.getNavController();

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavigationView.setElevation(0);
        // setupWithNavController also keeps the checked tab in step with the current destination.
        // The listener set right after this line replaces its item handling.
        NavigationUI.setupWithNavController(bottomNavigationView, navController);

        // Each tab navigates by its own menu id. Returning false means the view does not check the
        // tapped item itself, which leaves the checked state to the destination listener installed
        // by setupWithNavController. Any exception from navigation is swallowed, so a failed tap
        // does nothing.
        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                try {

                    // Looked up again on each tap rather than closing over the navController from
                    // onCreate.
                    navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container);
                    NavController navController = navHostFragment.getNavController();

                    switch (item.getItemId()) {
                        case R.id.action_home:
                            navController.navigate(R.id.action_home);
                            break;
                        case R.id.action_portfolio:
                            navController.navigate(R.id.action_portfolio);
                            break;
                        case R.id.action_watchlist:
                            navController.navigate(R.id.action_watchlist);
                            break;
                        case R.id.action_wallet:
                            Bundle params = new Bundle();

                            Log.e("ivestor_tab_clicked", "Called***********" + "ivestor_tab_clicked");
                            // Only this tap path sets the flag; openIvestorTab reaches the same
                            // destination without touching it.
                            Constants.fromBottomNavigationTap = true;
                            // The log line and the in-app messaging trigger both run before
                            // navigation, so they happen even if navigate then throws.
                            FirebaseInAppMessaging.getInstance().triggerEvent("ivestor_tab_clicked");
                            navController.navigate(R.id.action_wallet);
                            break;
                    }
                } catch (Exception ex) {
                }
                return false;
            }
        });


        // The XStream instance starts from deny-all, then allows nulls, primitives, the Login
        // hierarchy and types under com.QUANEVEX. Any other class in incoming XML is rejected during
        // fromXML.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);

        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });

        // Loaded before registerDevice and mainApi, which read its session, user name and login
        // type.
        mainLogin = (Login) CommonMethods.retrieveObject(this, "login", new Login());
        // Runs when a push about a request arrives. Only a tracking number containing "TR#:" opens
        // the request list, and the from-menu flag is cleared first, unlike the side-menu path,
        // which sets it to "1".
        Constants.TrackInterface = new OnTrackReqPushNotificationClickListener() {
            @Override
            public void onItemReceived(String trackId) {
                if (!TextUtils.isEmpty(Constants.trackingReqTrackNo.trim())) {
                    if (Constants.trackingReqTrackNo.contains("TR#:")) {
                        CommonMethods.saveSharedPreference(DashboardActivity_REVAMP.this, "is_track_request_from_menu", "");
                        openTrackRequests();
                    }
                }
            }
        };


        // Push registration is attempted on every creation of the screen; its result is not read.
        try {
            registerDevice();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Queued first. AsyncTask.execute runs tasks one at a time on its serial executor, so
            // the stock task posted below starts its work only after this one finishes, and the
            // sector rows exist before the socket connects.
            new DashboardActivity_REVAMP.CallSectorApi().execute("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // No-op listeners, so the onSocketReceived(true) calls in CallApi and mainApi always have
        // a non-null target.
        Constants.topStockListner = responseText -> {
        };
        // Started 500 ms after the sector task was queued; CallApi shows the progress dialog in
        // its onPreExecute.
        new Handler().postDelayed(() -> {
            try {
                new DashboardActivity_REVAMP.CallApi().execute("");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }, 500);

        CommonMethods.largeLog("isRealTimeUser", Constants.isRealTimeUser + " ");
        // The real-time form list is requested only when Constants.isRealTimeUser was already true
        // on entry.
        if (Constants.isRealTimeUser) {
            ninLinkFormsForRealTimeUsers();
        }

        more_layout = findViewById(R.id.more_layout);
        // The "more" area opens SideMenuActivity on top of this screen.
        more_layout.setOnClickListener(v -> {

            Intent menuIntent = new Intent(DashboardActivity_REVAMP.this, SideMenuActivity.class);
            startActivity(menuIntent);
        });
        sideMenuClick = (position, title) -> {

            // Set before matching, so it is true even when the title matches no branch.
            Constants.sideMenuClick = true;

            // Each comparison lowercases and trims the resource, so a resource "Account Details "
            // matches only the title "account details".
            if (title.equals(getResources().getString(R.string.side_menu_account_details).trim().toLowerCase())) {
                Intent profileIntent = new Intent(this, full_screen_activity.class);
                profileIntent.putExtra("fragmentName", "ProfileFragment");
                startActivity(profileIntent);

            } else if (title.equals(getResources().getString(R.string.side_menu_update_your_info).trim().toLowerCase())) {
                // KYC opens only for an investor login whose settings carry
                // ShowRequiredDocumentPopup "1"; in every other case this choice does nothing. The
                // status bar is turned white and MenuClickForKYC is set to "1" before the screen
                // starts.
                try {
                    if (Constants.login_app_settings_JSONObj.has("LoginType")) {
                        String LoginType_origianl = Constants.login_app_settings_JSONObj.getString("LoginType");

                        if (LoginType_origianl.trim().equalsIgnoreCase("investor")) {

                            if (Constants.login_app_settings_JSONObj.has("ShowRequiredDocumentPopup")) {

                                String ShowRequiredDocumentPopup = Constants.login_app_settings_JSONObj.getString("ShowRequiredDocumentPopup");
                                if (ShowRequiredDocumentPopup.trim().equals("1")) {
                                    setWindow(R.color.white);
                                    CommonMethods.saveSharedPreference(this, "MenuClickForKYC", "1");
                                    Intent profileIntent = new Intent(this, full_screen_activity.class);
                                    profileIntent.putExtra("fragmentName", "frag_kyc_welcome");
                                    startActivity(profileIntent);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else if (title.equals(getResources().getString(R.string.side_menu_apply_for_trading_account).trim().toLowerCase())) {
                // Stores a flag only; no screen is opened from here.
                CommonMethods.saveSharedPreference(this, "start_trading_menu_selected", "1");
            } else if (title.equals(getResources().getString(R.string.side_menu_notifications).trim().toLowerCase())) {
                Intent profileIntent = new Intent(this, full_screen_activity.class);
                profileIntent.putExtra("fragmentName", "NotificationsFragment");
                startActivity(profileIntent);
            } else if (title.equals(getResources().getString(R.string.side_menu_settings).trim().toLowerCase())) {
                Intent profileIntent = new Intent(this, full_screen_activity.class);
                profileIntent.putExtra("fragmentName", "Settings_ND");
                startActivity(profileIntent);
            } else if (title.equals(getResources().getString(R.string.eServices).trim().toLowerCase())) {

                // Posted 100 ms later on the main looper, and navigated inside this activity's
                // graph rather than in full_screen_activity.
                new android.os.Handler(Looper.getMainLooper()).postDelayed(
                        () -> {
                            Navigation.findNavController(this, R.id.container).navigate(R.id.EServicesFragment);
                        }, 100);
            } else if (title.equals(getResources().getString(R.string.side_menu_ipo).trim().toLowerCase())) {

                CommonMethods.saveSharedPreference(this, "is_coming_from_menu", "1");

                Intent profileIntent = new Intent(this, full_screen_activity.class);
                profileIntent.putExtra("fragmentName", "frag_ipo_my_subscriptions_nd_new");
                startActivity(profileIntent);
            } else if (title.equals(getResources().getString(R.string.side_menu_smart_voting).trim().toLowerCase())) {
                // Role 3 makes redirectURL open the returned address unchanged, since only role 1
                // adds a redirect parameter.
                redirectURL(3);
            } else if (title.equals(getResources().getString(R.string.side_menu_issue_token).trim().toLowerCase())) {
                // The token flow checks the connection first; offline, the user only gets the
                // no-internet dialog.
                if (CommonMethods.isOnline(this)) {
                    issueToken();
                } else {
                    CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
                }
            } else if (title.equals(getResources().getString(R.string.track_request).trim().toLowerCase())) {
                // Sets the from-menu flag to "1"; the push path in TrackInterface and checkForPush
                // sets the same key to empty.
                CommonMethods.saveSharedPreference(this, "is_track_request_from_menu", "1");
                Intent profileIntent = new Intent(this, full_screen_activity.class);
                profileIntent.putExtra("fragmentName", "TrackRequest_ND");
                startActivity(profileIntent);
            } else if (title.equals(getResources().getString(R.string.side_menu_contact_us).trim().toLowerCase())) {
                Intent profileIntent = new Intent(this, full_screen_activity.class);
                profileIntent.putExtra("fragmentName", "ContactUsFragment");
                startActivity(profileIntent);
            } else if (title.equals(getResources().getString(R.string.side_menu_about_us).trim().toLowerCase())) {
                Intent profileIntent = new Intent(this, full_screen_activity.class);
                profileIntent.putExtra("fragmentName", "About_ND");
                startActivity(profileIntent);
            } else if (title.equals("logout")) {
                logOut();
            } else if (title.equals("terms")) {
                Intent profileIntent = new Intent(this, full_screen_activity.class);
                profileIntent.putExtra("fragmentName", "TermsFragment_ND");
                startActivity(profileIntent);
            }
        };
        Constants.consolidatedListner = responseText -> {
        };

        try {
            mainApi();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A "screen" extra of "settings" adds Settings_ND over the container with a back-stack
        // entry; any other value or a missing extra changes nothing.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getString("screen") != null) {
                if (extras.getString("screen").equals("settings")) {
                    goToFragment(new Settings_ND(), true);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void forTest() {
    }
    /**
     * Requests the required-document info for the root NIN and resets show_more_counter to "0". If
     * Reupdate is "1" it stores the three completion texts with update_tax_info_menu_selected "1";
     * otherwise it shows ReupdateMsg in a dialog. MakeRequiredInfo_NetworkCall returns the
     * response as a string, so that call finishes before this method goes on. Every exception,
     * including a missing key or malformed JSON, is caught and only printed.
     */
    private void ShowUpdateTaxInformationDialog() {

        try {
            String reupdate = "";
            String reupdateMsg = "";

            UserCode ucode = (UserCode) CommonMethods.retrieveObject(this, "user_codes", new UserCode());
            Login loginObj = (Login) CommonMethods.retrieveObject(this, "login", new Login());

            Table table_profile = (Table) CommonMethods.retrieveObject(this, "profile", new Table());
            // The "" + prefix turns a null PHONE2 into the text "null" rather than throwing.
            String mobileNumber1 = "" + table_profile.getPHONE2();

            NIN ninObj = CommonMethods.getRootNin((UserCode) CommonMethods.retrieveObject(this, "user_codes", new UserCode()));

            String GetVersionAndDeviceInfo = CommonMethods.GetVersionAndDeviceInfo(this);
            String UserID = loginObj.getData().getUserID() + ",";
            String Username = loginObj.getUserName() + ",";
            String Phone = mobileNumber1 + ",";
            String NIN = ninObj.getNIN() + ",";

            String language_code = this.language + ",";
            // The device info string is split on '#': part 0 is the app version, part 1 the device
            // type, part 2 the OS type and part 3 the build type. The payload puts OS before
            // device, so "a#b#c#d" ends the payload as "a,c,b,d".
            String AppVersion = GetVersionAndDeviceInfo.split("#")[0] + ",";
            String OSType = GetVersionAndDeviceInfo.split("#")[2] + ",";
            String DeviceType = GetVersionAndDeviceInfo.split("#")[1] + ",";
            String BuildType = GetVersionAndDeviceInfo.split("#")[3];

            RNCryptorNative rncryptor = new RNCryptorNative();
            // Nine comma-separated fields, each except the last carrying its own trailing comma,
            // encrypted as one string with the shared password.
            String dataToEncrypt = UserID + Username + Phone + NIN + language_code + AppVersion + OSType + DeviceType + BuildType;
            String Encrypt = new String(rncryptor.encrypt(dataToEncrypt, Constants.encryptionPassword));

            String response = CommonMethods.MakeRequiredInfo_NetworkCall("Mobile_GetReqDocInfo", Encrypt);
            JSONObject obj = new JSONObject(response);

            // Only the first element of the array is read. Of its keys, only Reupdate, ReupdateMsg
            // and the three WellDone texts are kept; the other getString results are dropped.
            if (obj.has("Mobile_GetReqDocInfo")) {


                JSONArray resArray = obj.getJSONArray("Mobile_GetReqDocInfo");
                obj = resArray.getJSONObject(0);

                if (obj.has("PageTitle"))
                    obj.getString("PageTitle");

                if (obj.has("PageSubtitle"))
                    obj.getString("PageSubtitle");

                if (obj.has("DocumentTitle"))
                    obj.getString("DocumentTitle");

                if (obj.has("DocumentSubtitle"))
                    obj.getString("DocumentSubtitle");

                if (obj.has("DocumentWorkFlow"))
                    obj.getString("DocumentWorkFlow");

                if (obj.has("Reupdate"))
                    reupdate = obj.getString("Reupdate");

                if (obj.has("ReupdateMsg"))
                    reupdateMsg = obj.getString("ReupdateMsg");

                if (obj.has("ForceUpdate"))
                    obj.getString("ForceUpdate");

                if (obj.has("OSModalPopup"))
                    obj.getString("OSModalPopup");
                if (obj.has("DFMFatcaTerms"))
                    obj.getString("DFMFatcaTerms");

                if (obj.has("UpdateNowButton"))
                    obj.getString("UpdateNowButton");

                if (obj.has("UpdateLaterButton"))
                    obj.getString("UpdateLaterButton");


                // The WellDone fields keep their earlier values when the response lacks a key, so
                // a later store can save text from a previous call.
                if (obj.has("WellDoneTitle"))
                    WellDoneTitle = obj.getString("WellDoneTitle");
                if (obj.has("WellDoneSubTitle"))
                    WellDoneSubTitle = obj.getString("WellDoneSubTitle");

                if (obj.has("WellDoneCloseBtn"))
                    WellDoneCloseBtn = obj.getString("WellDoneCloseBtn");

                // Written for any response that has the Mobile_GetReqDocInfo array, before the
                // Reupdate check.
                CommonMethods.saveSharedPreference(this,"show_more_counter", "0");

                // Any value other than "1", including a missing Reupdate, shows ReupdateMsg, which
                // is empty when that key is missing too.
                if (reupdate.trim().equals("1")) {

                    CommonMethods.saveSharedPreference(this, "WellDoneTitle", WellDoneTitle);
                    CommonMethods.saveSharedPreference(this, "WellDoneSubTitle", WellDoneSubTitle);
                    CommonMethods.saveSharedPreference(this, "WellDoneCloseBtn", WellDoneCloseBtn);
                    CommonMethods.saveSharedPreference(getBaseContext(), "update_tax_info_menu_selected", "1");


                } else {
                    CommonMethods.displayOKDialogue(this, reupdateMsg);
                }

            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop() {

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents delivered while the activity already exists pass through here; the intent
        // that created it is not handed to handleIntent.
        handleIntent(intent);
    }

    /**
     * Forwards a returning deep link to UAEPassController with the full data string, but only when
     * the scheme exactly matches the string in the check (case-sensitive); other intents are
     * ignored.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && intent.getData() != null) {
            String scheme = intent.getData().getScheme();
            if ("dfmsmartapp".equals(scheme))
                UAEPassController.INSTANCE.resume(intent.getDataString());
        }
    }

    /**
     * Adds the fragment on top of the container rather than replacing it, so the screen beneath
     * stays in place. commitAllowingStateLoss lets this run after state has been saved, at the
     * cost of losing the transaction if the activity is recreated.
     */
    public void goToFragment(Fragment fragment, boolean addBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (addBackStack)
            ft.addToBackStack(null);

        ft.add(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Opens the track requests in the navigation graph, where their details' Back (navigateUp)
     * returns to them, once this screen is in front: a notification's row tapped on another screen
     * opens them when that screen has closed.
     */
    private void openTrackRequests() {
        // LifecycleRegistry replays missed events to a new observer, so if the activity is already
        // resumed, the navigation happens straight away during addObserver.
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The observer is removed before navigating, so each call navigates at most
                    // once, even across later resumes.
                    source.getLifecycle().removeObserver(this);
                    Navigation.findNavController(DashboardActivity_REVAMP.this, R.id.container).navigate(R.id.trackRequest_ND);
                }
            }
        });
    }

    /**
     * Same as goToFragment, with args attached before the transaction so the fragment has them
     * from its first callback.
     */
    public void goToFragmentWithArgs(Fragment fragment, boolean addBackStack, Bundle args) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (addBackStack)
            ft.addToBackStack(null);
        fragment.setArguments(args);
        ft.add(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Posts a fixed batch of five market-watch commands and returns the raw body. It returns the
     * joined body on HTTP 200, "false" on any other status, and "" if anything throws. CallApi
     * treats "" as a JSON error, so both failures end as "false" there.
     */
    public String performPostCall() {


        String result = "";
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
            // The commands are status, securities, two index requests and stocks. CallApi reads
            // the response array by these positions (0, 1 and 4) rather than by id.
            String JsonBody = "[{\"id\":\"46a89b16-cc17-714d-7830-d8fadecc425e\",\"command\":\"status\",\"data\":[]},{\"id\":\"f03b5f93-67e5-81e5-866e-3b9ceb26cff9\",\"command\":\"sitefinity_securities\",\"data\":[{\"id\":\"language\",\"value\":\"en\"}]},{\"id\":\"defa4efd-4ed6-d755-26a2-10de32e73658\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"3003ead8-0fce-8233-46c5-3296c4442f53\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"dfee1e0b-a8f8-5652-97a1-40cffd7f9b5f\",\"command\":\"stocks\",\"data\":[{\"id\":\"id\",\"value\":\"\"}]}]";
            writer.write(JsonBody);

            writer.flush();
            writer.close();
            os.close();

            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // readLine drops line breaks, so a multi-line body is joined into one string; JSON
                // parsing is unaffected.
                while ((line = br.readLine()) != null) {
                    result += line;
                }
            } else {
                result = "false";
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return result;
    }

    @Override
    public void onViewClicks(View v) {

    }

    /**
     * Rebuilds TopStocksMainModel by joining each security, sorted by id, with its detail row and
     * the status block's previous close date, then replaces the whole table. CallApi calls it on
     * its background thread after the three source tables are written.
     */
    boolean setMainTable() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TopStocksModel> results = realm.where(TopStocksModel.class).findAll().sort("id", Sort.ASCENDING);

        List<TopStocksMainModel> objList = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            TopStocksMainModel obj = new TopStocksMainModel();
            obj.realmSet$id(results.get(i).realmGet$id());
            obj.realmSet$securitySymbol(results.get(i).realmGet$securitySymbol());
            obj.realmSet$exchange(results.get(i).realmGet$exchange());
            obj.realmSet$securityType(results.get(i).realmGet$securityType());
            obj.realmSet$sector(results.get(i).realmGet$sector());
            obj.realmSet$listingDate(results.get(i).realmGet$listingDate());
            obj.realmSet$indexedSymbol(results.get(i).realmGet$indexedSymbol());
            obj.realmSet$securityName(results.get(i).realmGet$securityName());
            obj.realmSet$tradable(results.get(i).realmGet$tradable());
            obj.realmSet$fullName(results.get(i).realmGet$fullName());
            obj.realmSet$corporateAction(results.get(i).realmGet$corporateAction());
            obj.realmSet$corporateActionFrom(results.get(i).realmGet$corporateActionFrom());
            obj.realmSet$corporateActionTo(results.get(i).realmGet$corporateActionTo());
            obj.realmSet$corporateActionText(results.get(i).realmGet$corporateActionText());
            obj.realmSet$isPrivate(results.get(i).realmGet$isPrivate());
            obj.realmSet$isLinked(results.get(i).realmGet$isLinked());
            obj.realmSet$currency(results.get(i).realmGet$currency());
            obj.realmSet$board(results.get(i).realmGet$board());
            obj.realmSet$shariah(results.get(i).realmGet$shariah());
            obj.realmSet$classification(results.get(i).realmGet$classification());
            obj.realmSet$categoryB(results.get(i).realmGet$categoryB());
            obj.realmSet$previousclosedate(watchList.realmGet$previousclosedate());

            // A security with no detail row makes the first getter throw. The catch keeps the row
            // with its listing fields only, so the detail values stay at the model's defaults.
            TopStocksDetailModel watchListDetailModel = realm.where(TopStocksDetailModel.class).equalTo("id", results.get(i).realmGet$id().trim()).findFirst();
            try {
                obj.realmSet$openingprice(watchListDetailModel.realmGet$openingprice() == null ? "" : watchListDetailModel.realmGet$openingprice());
                obj.realmSet$closingprice(watchListDetailModel.realmGet$closingprice() == null ? "" : watchListDetailModel.realmGet$closingprice());
                obj.realmSet$previousclosingprice(watchListDetailModel.realmGet$previousclosingprice() == null ? "" : watchListDetailModel.realmGet$previousclosingprice());
                obj.realmSet$averageprice(watchListDetailModel.realmGet$averageprice() == null ? "" : watchListDetailModel.realmGet$averageprice());
                obj.realmSet$lastradeprice(watchListDetailModel.realmGet$lastradeprice() == null ? 0f : watchListDetailModel.realmGet$lastradeprice());
                obj.realmSet$lastradevolume(watchListDetailModel.realmGet$lastradevolume() == null ? "" : watchListDetailModel.realmGet$lastradevolume());
                obj.realmSet$lastradetime(watchListDetailModel.realmGet$lastradetime() == null ? "" : watchListDetailModel.realmGet$lastradetime());
                obj.realmSet$highestprice(watchListDetailModel.realmGet$highestprice() == null ? "" : watchListDetailModel.realmGet$highestprice());
                obj.realmSet$lowestprice(watchListDetailModel.realmGet$lowestprice() == null ? "" : watchListDetailModel.realmGet$lowestprice());
                obj.realmSet$highestpricetime(watchListDetailModel.realmGet$highestpricetime() == null ? "" : watchListDetailModel.realmGet$highestpricetime());
                obj.realmSet$lowestpricetime(watchListDetailModel.realmGet$lowestpricetime() == null ? "" : watchListDetailModel.realmGet$lowestpricetime());
                obj.realmSet$highestin52weeks(watchListDetailModel.realmGet$highestin52weeks() == null ? "" : watchListDetailModel.realmGet$highestin52weeks());
                obj.realmSet$lowestin52weeks(watchListDetailModel.realmGet$lowestin52weeks() == null ? "" : watchListDetailModel.realmGet$lowestin52weeks());
                obj.realmSet$bidprice(watchListDetailModel.realmGet$bidprice() == null ? "" : watchListDetailModel.realmGet$bidprice());
                obj.realmSet$bidvolume(watchListDetailModel.realmGet$bidvolume() == null ? "" : watchListDetailModel.realmGet$bidvolume());
                obj.realmSet$offerprice(watchListDetailModel.realmGet$offerprice() == null ? "" : watchListDetailModel.realmGet$offerprice());
                obj.realmSet$offervolume(watchListDetailModel.realmGet$offervolume() == null ? "" : watchListDetailModel.realmGet$offervolume());
                obj.realmSet$totalvolume(watchListDetailModel.realmGet$totalvolume() == 0 ? 0 : watchListDetailModel.realmGet$totalvolume());
                obj.realmSet$totalvalue(watchListDetailModel.realmGet$totalvalue() == null ? "" : watchListDetailModel.realmGet$totalvalue());
                obj.realmSet$netchange(watchListDetailModel.realmGet$netchange() == null ? 0f : watchListDetailModel.realmGet$netchange());
                obj.realmSet$changepercentage(watchListDetailModel.realmGet$changepercentage() == null ? 0f : watchListDetailModel.realmGet$changepercentage());
                obj.realmSet$totaltrades(watchListDetailModel.realmGet$totaltrades() == null ? "" : watchListDetailModel.realmGet$totaltrades());
                obj.realmSet$capital(watchListDetailModel.realmGet$capital() == null ? "" : watchListDetailModel.realmGet$capital());
                obj.realmSet$creationdate(watchListDetailModel.realmGet$creationdate() == null ? "" : watchListDetailModel.realmGet$creationdate());
                obj.realmSet$modificationdate(watchListDetailModel.realmGet$modificationdate() == null ? "" : watchListDetailModel.realmGet$modificationdate());
                obj.realmSet$market(watchListDetailModel.realmGet$market() == null ? "" : watchListDetailModel.realmGet$market());
                obj.realmSet$yield(watchListDetailModel.realmGet$yield() == null ? "" : watchListDetailModel.realmGet$yield());
                obj.realmSet$name(watchListDetailModel.realmGet$name() == null ? "" : watchListDetailModel.realmGet$name());
                obj.realmSet$suspended(watchListDetailModel.realmGet$suspended() == null ? "" : watchListDetailModel.realmGet$suspended());
                obj.realmSet$adjusted(watchListDetailModel.realmGet$adjusted() == null ? "" : watchListDetailModel.realmGet$adjusted());
                obj.realmSet$disclosures(watchListDetailModel.realmGet$disclosures() == null ? "" : watchListDetailModel.realmGet$disclosures());
                obj.realmSet$lastraded(watchListDetailModel.realmGet$lastraded() == null ? "" : watchListDetailModel.realmGet$lastraded());
                obj.realmSet$rate(watchListDetailModel.realmGet$rate() == null ? 0f : watchListDetailModel.realmGet$rate());
                obj.realmSet$indicative_volume(watchListDetailModel.realmGet$indicative_volume() == null ? "" : watchListDetailModel.realmGet$indicative_volume());
                obj.realmSet$indicativeprice(watchListDetailModel.realmGet$indicativeprice() == null ? "" : watchListDetailModel.realmGet$indicativeprice());
                obj.realmSet$indicativevolume(watchListDetailModel.realmGet$indicativevolume() == null ? "" : watchListDetailModel.realmGet$indicativevolume());
                obj.realmSet$lastsessionprice(watchListDetailModel.realmGet$lastsessionprice() == null ? "" : watchListDetailModel.realmGet$lastsessionprice());
                obj.realmSet$totalvalueconverted(watchListDetailModel.realmGet$totalvalueconverted() == null ? 0f : watchListDetailModel.realmGet$totalvalueconverted());
                obj.realmSet$open_interest(watchListDetailModel.realmGet$open_interest() == null ? "" : watchListDetailModel.realmGet$open_interest());
                obj.realmSet$maturitydate(watchListDetailModel.realmGet$maturitydate() == null ? "" : watchListDetailModel.realmGet$maturitydate());
                obj.realmSet$contractsize(watchListDetailModel.realmGet$contractsize() == null ? "" : watchListDetailModel.realmGet$contractsize());
                obj.realmSet$underlyingcode(watchListDetailModel.realmGet$underlyingcode() == null ? "" : watchListDetailModel.realmGet$underlyingcode());
            } catch (Exception e) {
            }

            objList.add(obj);
        }

        // Delete and insert share one transaction, so readers never see an empty table between
        // them.
        realm.beginTransaction();
        realm.delete(TopStocksMainModel.class);
        realm.insertOrUpdate(objList);
        realm.commitTransaction();
        realm.close();
        return true;
    }


    /**
     * Call this whenever we need to update widget
     */
    public void updateWidget() {
        // update the widget
        Intent intent = new Intent(this, DFMWidgetProvider.class);
        intent.setAction("1001");
        // Sent by the handle Handler after each -1, -3 and -4 message, and once after each full
        // stock load in CallApi.
        sendBroadcast(intent);
    }


    /**
     * Writes one sector's live values inside its own transaction; obj1 must be a managed object
     * from the default Realm. c, cp and v are parsed as floats while i is stored as given, so
     * "12.5" works but "1,250.0" throws. cancelTransaction then rolls back every set made so far,
     * including the value.
     */
    void updateSectorData(SectorsMainModel obj1, String i, String c, String cp, String v) {
        Realm.getDefaultInstance().beginTransaction();
        try {
            obj1.realmSet$value(i);
            obj1.realmSet$change(Float.parseFloat(c));
            obj1.realmSet$changepercentage(Float.parseFloat(cp));
            obj1.realmSet$volume(Float.parseFloat(v));
            Realm.getDefaultInstance().insertOrUpdate(obj1);
            Realm.getDefaultInstance().commitTransaction();
        } catch (NumberFormatException ex) {
            Realm.getDefaultInstance().cancelTransaction();
            ex.printStackTrace();
        }
    }

    /**
     * Posts the sector batch (index values, sector values, sector names) with the same headers and
     * timeouts as performPostCall, and returns the body, "false" or "" in the same cases.
     */
    public String performSectorPostCall() {
        String result = "";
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
            String JsonBody = "[{\"id\":\"f2bd2d76-7325-f0e1-193b-98828a64ecbf\",\"command\":\"indices\",\"data\":[{\"id\":\"arg1\",\"value\":\"dfm\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"8438dfcb-3e29-c6ff-d880-b4561c9e530e\",\"command\":\"sectors\",\"data\":[]},{\"id\":\"4444f5c0-bcf9-b514-3f09-8c1eba1768eb\",\"command\":\"sitefinity_sectors\",\"data\":[{\"id\":\"language\",\"value\":\"en\"}]}]";
            writer.write(JsonBody);

            writer.flush();
            writer.close();
            os.close();

            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    result += line;
                }
            } else {
                result = "false";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Builds SectorsMainModel from the names table, joined by trimmed id to the values table, and
     * drops names that have no values row. It then sorts by volume and replaces the whole table in
     * one transaction.
     */
    boolean setSectorMainTable() {
        RealmResults<SectorsNamesModel> results = Realm.getDefaultInstance().where(SectorsNamesModel.class).findAll().sort("sectorName", Sort.ASCENDING);

        sectorList = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            SectorsMainModel obj1 = new SectorsMainModel();
            obj1.realmSet$id(results.get(i).realmGet$id());
            obj1.realmSet$sectorName(results.get(i).realmGet$sectorName());
            obj1.realmSet$showOnIndices(results.get(i).realmGet$showOnIndices());
            obj1.realmSet$shortName(results.get(i).realmGet$shortName());
            obj1.realmSet$sectorID(results.get(i).realmGet$sectorID());


            SectorsValuesModel watchListDetailModel = Realm.getDefaultInstance().where(SectorsValuesModel.class).equalTo("id", results.get(i).realmGet$id().trim()).findFirst();
            // Sectors without a values row are left out of sectorList, so socket sector updates
            // cannot reach them.
            if (watchListDetailModel != null) {
                obj1.realmSet$timestamp(watchListDetailModel.realmGet$timestamp() == null ? "" : watchListDetailModel.realmGet$timestamp());
                obj1.realmSet$englishname(watchListDetailModel.realmGet$englishname() == null ? "" : watchListDetailModel.realmGet$englishname());
                obj1.realmSet$arabicname(watchListDetailModel.realmGet$arabicname() == null ? "" : watchListDetailModel.realmGet$arabicname());
                obj1.realmSet$value(watchListDetailModel.realmGet$value() == null ? "" : watchListDetailModel.realmGet$value());
                obj1.realmSet$change(watchListDetailModel.realmGet$change() == null ? 0f : watchListDetailModel.realmGet$change());
                obj1.realmSet$changepercentage(watchListDetailModel.realmGet$changepercentage() == null ? 0f : watchListDetailModel.realmGet$changepercentage());
                obj1.realmSet$volume(watchListDetailModel.realmGet$volume() == null ? 0f : watchListDetailModel.realmGet$volume());
                sectorList.add(obj1);
            }
        }

        // Sorted ascending by volume, then reversed: volumes 5, 20 and 10 sort to 5, 10, 20 and
        // end as 20, 10, 5.
        Collections.sort(sectorList, new Comparator<SectorsMainModel>() {
            @Override
            public int compare(final SectorsMainModel object1, final SectorsMainModel object2) {
                return object1.realmGet$volume().compareTo(object2.realmGet$volume());


            }
        });

        Collections.reverse(sectorList);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(SectorsMainModel.class);
        realm.insertOrUpdate(sectorList);
        realm.commitTransaction();
        realm.close();
        return true;
    }
    /**
     * Reaches the wallet destination from code; unlike the tab tap, it does not set
     * Constants.fromBottomNavigationTap or fire the in-app messaging event.
     */
    public void openIvestorTab(){
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        NavController navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_wallet);
    }

    /**
     * Each call creates a new SocketIO and connects it to Constants.SOCKET_URL with this activity
     * as callback; the socket field then points at the newest connection.
     */
    public void connectFeed() throws Exception {
        socket = new SocketIO();
        socket.connect(Constants.SOCKET_URL, this);
    }

    /**
     * Plain messages are only logged; market data arrives through named events in on.
     */
    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack) {
        Log.e("onMessage json", "" + json);
        Log.e("onMessage ack ", "" + ack.toString());
    }

    @Override
    public void onMessage(String data, IOAcknowledge ack) {
        Log.e("onMessage data ", "" + data);
        Log.e("onMessage ack ", "" + ack.toString());
    }

    @Override
    public void onDisconnect() {
        Log.e("onDisconnect", "false");
    }

    /**
     * Emits the "replay" and then the "join" event, each with the argument "all".
     */
    @Override
    public void onConnect() {
        socket.emit("replay", "all");
        socket.emit("join", "all");
    }

    /**
     * Every named event is treated as market data: the text of its first argument goes to
     * socketData, whatever the event name.
     */
    @Override
    public void on(String event, IOAcknowledge ack, Object... args) {
        socketData(args[0].toString());
    }

    @Override
    public void onError(SocketIOException socketIOException) {


    }

    /**
     * Message codes: -1 is a market mode change, -4 an index update, -3 a stock update
     * (watchListUpdate may be null), -5 a sector update, and 2 shows an error toast. Only -1, -3
     * and -4 refresh the widget. Running on the main thread lets listeners touch views.
     */
    private Handler handle = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == -1) {
                try {
                    Constants.marketListener.onSocketReceived(-1, watchListUpdate, null, null);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    updateWidget();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (msg.what == -3) {

                try {
                    Constants.marketListener.onSocketReceived(-3, watchListUpdate, stockUpdate, null);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    updateWidget();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (msg.what == -4) {
                try {
                    Constants.marketListener.onSocketReceived(-4, watchListUpdate, null, null);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    updateWidget();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (msg.what == -5) {
                try {
                    Constants.marketListener.onSocketReceived(-5, null, null, sectorsUpdate);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else if (msg.what == 2) {
                Toast.makeText(DashboardActivity_REVAMP.this, "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Parses one feed message. Key "I" carries index totals and sector values, "M" the market mode
     * and "C" one stock quote. Each key that is present is written to Realm, copied out and
     * announced through the handle Handler. The keys are checked independently, so one message can
     * post several codes.
     */
    void socketData(String message) {
        try {


            // A message that is not a JSON object is dropped through the JSONException catch at
            // the end.
            JSONObject obj1 = new JSONObject(message);
            // isNull is true for a missing key or a JSON null, so either case skips this block.
            if (!obj1.isNull("I")) {

                Gson gson = new Gson();
                ISocketModel obj2 = gson.fromJson(obj1.getJSONObject("I").toString(), ISocketModel.class);
                // Updates the single status row stored by CallApi, so that row must exist before
                // the first message arrives.
                WatchListModel obj = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();
                Realm.getDefaultInstance().beginTransaction();
                obj.realmSet$changepercentage(obj2.CP);
                obj.realmSet$change(obj2.C);
                obj.realmSet$index(obj2.I);
                obj.realmSet$gained(obj2.TG);
                obj.realmSet$lost(obj2.TL);
                obj.realmSet$stable(obj2.TUC);
                obj.realmSet$timestamp(obj2.TX);
                obj.realmSet$traded(obj2.TC);
                obj.realmSet$trades(obj2.TT);
                obj.realmSet$volume(obj2.TV);
                obj.realmSet$value(obj2.TU);


                obj.realmSet$futurevolume(obj2.FVO);
                obj.realmSet$futurevalue(obj2.FVA);
                obj.realmSet$futuretrades(obj2.FTR);
                obj.realmSet$futureinterest(obj2.FOI);
                Realm.getDefaultInstance().commitTransaction();
                // copyFromRealm gives a detached object that the main-thread Handler can read,
                // since a managed Realm object is tied to the thread that fetched it.
                watchListUpdate = Realm.getDefaultInstance().copyFromRealm(obj);
                Message msg = new Message();
                msg.what = -4;
                handle.sendMessage(msg);
            }
            // The same "I" object is read again as sector data, because the per-sector fields sit
            // beside the index totals.
            if (!obj1.isNull("I")) {

                Gson gson = new Gson();
                SocketSectorsModel obj2 = gson.fromJson(obj1.getJSONObject("I").toString(), SocketSectorsModel.class);
                CommonMethods.largeLog("SOCKET_SECTORS", obj1.getJSONObject("I").toString());
                // Every stored sector is checked against the message; sectors missing any of their
                // four keys keep their old values.
                RealmResults<SectorsMainModel> results = Realm.getDefaultInstance().where(SectorsMainModel.class).findAll();
                JSONObject obn = obj1.getJSONObject("I");
                for (int i = 0; i < results.size(); i++) {
                    if (results.get(i).realmGet$id() != null) {
                        // sector keys in the feed carry the id without zeros
                        String ik = results.get(i).realmGet$id().replace("0", "");
                        // For an id of "102" the keys looked up are "I12", "C12", "CP12" and
                        // "V12", and all four must be present.
                        if (obn.has("I" + ik) && obn.has("C" + ik) && obn.has("CP" + ik) && obn.has("V" + ik)) {

                            updateSectorData(results.get(i), obn.getString("I" + ik), obn.getString("C" + ik), obn.getString("CP" + ik), obn.getString("V" + ik));
                        }
                    }
                }

                sectorsUpdate = obj2;
                Message msg = new Message();
                msg.what = -5;
                handle.sendMessage(msg);
            }
            // Only the mode field of the status row changes.
            if (!obj1.isNull("M")) {

                Gson gson = new Gson();
                MSocketModel obj2 = gson.fromJson(obj1.getJSONObject("M").toString(), MSocketModel.class);

                WatchListModel obj = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();
                Realm.getDefaultInstance().beginTransaction();
                obj.realmSet$mode(obj2.S);
                Realm.getDefaultInstance().commitTransaction();
                watchListUpdate = Realm.getDefaultInstance().copyFromRealm(obj);
                Message msg = new Message();
                msg.what = -1;
                handle.sendMessage(msg);
            }
            if (!obj1.isNull("C")) {
                if (!obj1.getJSONObject("C").isNull("CR")) {
                    // CR is the trade price with its thousands separators removed: "1,234.50"
                    // becomes 1234.5 and takes the full-quote path, while "0" or a negative value
                    // takes the bid/offer path below.
                    if (Float.parseFloat(obj1.getJSONObject("C").getString("CR").trim().replace(",", "")) > 0) {
                        Gson gson = new Gson();
                        SocketModel obj2 = gson.fromJson(obj1.getJSONObject("C").toString(), SocketModel.class);
                        // Stocks are matched by id against the S field; an unknown id leaves the
                        // message unapplied.
                        TopStocksMainModel obj = Realm.getDefaultInstance().where(TopStocksMainModel.class).equalTo("id", obj2.S).findFirst();
                        if (obj != null) {
                            // Commas are stripped before building each BigDecimal, so a VO of
                            // "1,000.5" stores "1000.5" as the total value.
                            BigDecimal decimalVO = new BigDecimal(obj2.VO.replaceAll(",", ""));
                            BigDecimal decimalV = new BigDecimal(obj2.V.replaceAll(",", ""));
                            Realm.getDefaultInstance().beginTransaction();
                            obj.realmSet$totalvalue(decimalVO.toString());
                            try {
                                obj.realmSet$changepercentage(Float.parseFloat(obj2.P.replace(",", "")));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // intValue drops the fraction: a V of "12,345.9" becomes 12345.
                            obj.realmSet$totalvolume(decimalV.intValue());
                            try {

                                obj.realmSet$netchange(Float.parseFloat(obj2.NT.replace(",", "")));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            try {

                                obj.realmSet$lastradeprice(Float.parseFloat(obj2.CR.replace(",", "")));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            try {
                                // The converted value is the stripped value times the stock's
                                // rate: a VO of "1,000" with rate 2 gives 2000. Any failure stores
                                // 0.
                                obj.realmSet$totalvalueconverted(Float.parseFloat(decimalVO.toString()) * obj.realmGet$rate());
                            } catch (Exception ex) {
                                obj.realmSet$totalvalueconverted(0f);
                            }
                            // These fields are copied as raw strings, commas included.
                            obj.realmSet$highestprice(obj2.H);
                            obj.realmSet$lowestprice(obj2.L);
                            obj.realmSet$openingprice(obj2.O);
                            obj.realmSet$previousclosingprice(obj2.CL);
                            obj.realmSet$totaltrades(obj2.T);
                            obj.realmSet$lowestin52weeks(obj2.L5);
                            obj.realmSet$highestin52weeks(obj2.H5);
                            obj.realmSet$bidprice(obj2.B);
                            obj.realmSet$bidvolume(obj2.BV);
                            obj.realmSet$offerprice(obj2.OR);
                            obj.realmSet$offervolume(obj2.OV);
                            obj.realmSet$securitySymbol(obj2.S);
                            try {
                                obj.realmSet$closingprice(obj2.CC);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            Realm.getDefaultInstance().commitTransaction();
                            // Copied after the commit, so the Handler receives the values just
                            // written.
                            stockUpdate = Realm.getDefaultInstance().copyFromRealm(obj);
                            // The stock message also carries market totals, so the same JSON is
                            // read as ISocketModel and copied into the status row, which then goes
                            // out with the stock under code -3.
                            Gson gson2 = new Gson();
                            ISocketModel marketTotals = gson2.fromJson(obj1.getJSONObject("C").toString(), ISocketModel.class);

                            WatchListModel obj3 = Realm.getDefaultInstance().where(WatchListModel.class).findFirst();
                            Realm.getDefaultInstance().beginTransaction();

                            obj3.realmSet$gained(marketTotals.TG);
                            obj3.realmSet$lost(marketTotals.TL);
                            obj3.realmSet$stable(marketTotals.TUC);
                            obj3.realmSet$timestamp(marketTotals.TX);
                            obj3.realmSet$traded(marketTotals.TC);
                            obj3.realmSet$trades(marketTotals.TT);
                            obj3.realmSet$volume(marketTotals.TV);
                            obj3.realmSet$value(marketTotals.TU);

                            obj3.realmSet$futurevolume(marketTotals.FVO);
                            obj3.realmSet$futurevalue(marketTotals.FVA);
                            obj3.realmSet$futuretrades(marketTotals.FTR);
                            obj3.realmSet$futureinterest(marketTotals.FOI);
                            Realm.getDefaultInstance().commitTransaction();
                            watchListUpdate = Realm.getDefaultInstance().copyFromRealm(obj3);
                            Message msg = new Message();
                            msg.what = -3;
                            handle.sendMessage(msg);
                        }

                    } else {
                        // A CR of zero or less only refreshes the bid, offer, symbol and closing
                        // price of the matched stock.
                        Gson gson = new Gson();
                        SocketModel obj = gson.fromJson(obj1.getJSONObject("C").toString(), SocketModel.class);
                        TopStocksMainModel obj2 = Realm.getDefaultInstance().where(TopStocksMainModel.class).equalTo("id", obj.S).findFirst();
                        if (obj2 != null) {

                            Realm.getDefaultInstance().beginTransaction();

                            obj2.realmSet$bidprice(obj.B);
                            obj2.realmSet$bidvolume(obj.BV);
                            obj2.realmSet$offerprice(obj.OR);
                            obj2.realmSet$offervolume(obj.OV);

                            obj2.realmSet$securitySymbol(obj.S);
                            try {
                                obj2.realmSet$closingprice(obj.CC);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            Realm.getDefaultInstance().commitTransaction();
                            Realm.getDefaultInstance().close();
                            stockUpdate = Realm.getDefaultInstance().copyFromRealm(obj2);
                            // On a bid/offer-only update watchListUpdate is cleared, so the -3
                            // listener receives only the stock.
                            watchListUpdate = null;
                            Message msg = new Message();
                            msg.what = -3;
                            handle.sendMessage(msg);
                        }
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Background sector fetch queued from onCreate. It writes the names and values tables,
     * rebuilds the sorted sector table, and reports only failure, with a snackbar.
     */
    private class CallSectorApi extends AsyncTask<String, Void, String> {

        public CallSectorApi() {
        }

        @Override
        protected void onPreExecute() {


        }

        @Override
        protected String doInBackground(String... values) {
            String result;
            String response = performSectorPostCall();
            // "false" marks a non-200 reply; the "" returned after an exception reaches the JSON
            // parser and fails there.
            if (!response.equalsIgnoreCase("false")) {
                try {
                    JSONArray resArray = new JSONArray(response);

                    Gson gson = new Gson();
                    List<SectorsNamesModel> objList = new ArrayList<>();
                    List<SectorsValuesModel> objList2 = new ArrayList<>();
                    for (int i = 0; i < resArray.length(); i++) {

                        // Position 1 of the reply holds sector values and position 2 sector names,
                        // matching the request order; position 0 (index values) is skipped.
                        if (i == 1) {
                            JSONObject data = resArray.getJSONObject(i);
                            for (int l = 0; l < data.getJSONArray("data").length(); l++) {
                                SectorsValuesModel obj = gson.fromJson(data.getJSONArray("data").getJSONObject(l).toString(), SectorsValuesModel.class);
                                objList2.add(obj);
                            }
                        }
                        if (i == 2) {

                            JSONObject data = resArray.getJSONObject(i);

                            for (int l = 0; l < data.getJSONArray("data").length(); l++) {
                                SectorsNamesModel obj = gson.fromJson(data.getJSONArray("data").getJSONObject(l).toString(), SectorsNamesModel.class);
                                objList.add(obj);
                            }
                        }
                    }

                    // Each table is cleared and refilled in its own transaction, names before
                    // values, and setSectorMainTable then joins them.
                    Realm realm1 = Realm.getDefaultInstance();
                    realm1.beginTransaction();
                    realm1.delete(SectorsNamesModel.class);
                    realm1.insertOrUpdate(objList);
                    realm1.commitTransaction();

                    Realm realm2 = Realm.getDefaultInstance();
                    realm2.beginTransaction();
                    realm2.delete(SectorsValuesModel.class);
                    realm2.insertOrUpdate(objList2);
                    realm2.commitTransaction();

                    setSectorMainTable();


                    result = "true";
                } catch (JSONException ex) {

                    ex.printStackTrace();
                    result = "false";
                }
            } else {
                result = "false";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String response) {


            // Success is silent; any other result shows the snackbar on parentLayout.
            if (!response.equalsIgnoreCase("true")) {
                Snackbar.make(parentLayout, "Please try again later", Snackbar.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    /**
     * Background stock fetch started from onCreate. It stores status, securities and details,
     * rebuilds the joined stock table and refreshes the widget. On success it connects the live
     * feed and tells the listeners the data is ready.
     */
    private class CallApi extends AsyncTask<String, Void, String> {

        public CallApi() {
        }

        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... values) {
            String result;
            String response = performPostCall();
            if (!response.equalsIgnoreCase("false")) {
                try {
                    JSONArray resArray = new JSONArray(response);

                    Gson gson = new Gson();
                    List<TopStocksModel> objList = new ArrayList<>();
                    List<TopStocksDetailModel> objList2 = new ArrayList<>();
                    // Positions 2 and 3, the two index requests, are not read.
                    for (int i = 0; i < resArray.length(); i++) {
                        // status
                        if (i == 0) {
                            JSONObject data = resArray.getJSONObject(i);

                            // The status reply's data object becomes the single WatchListModel row
                            // that socket updates later change.
                            watchList = gson.fromJson(data.getJSONObject("data").toString(), WatchListModel.class);


                        }
                        // securities
                        if (i == 1) {
                            JSONObject data = resArray.getJSONObject(i);

                            for (int l = 0; l < data.getJSONArray("data").length(); l++) {
                                TopStocksModel obj = gson.fromJson(data.getJSONArray("data").getJSONObject(l).toString(), TopStocksModel.class);
                                objList.add(obj);
                            }

                        }
                        // details
                        if (i == 4) {
                            // A failure inside the details block is caught here, so the details
                            // read before it are still saved and the task still reports "true".
                            try {

                                JSONObject data = resArray.getJSONObject(i);

                                for (int l = 0; l < data.getJSONArray("data").length(); l++) {
                                    TopStocksDetailModel obj = gson.fromJson(data.getJSONArray("data").getJSONObject(l).toString(), TopStocksDetailModel.class);
                                    objList2.add(obj);
                                    // The converted value is computed once here at load time. The
                                    // feed recomputes it on each full quote. A parse failure
                                    // stores 0 for that row and the loop continues.
                                    try {
                                        objList2.get(l).realmSet$totalvalueconverted(Float.parseFloat(objList2.get(l).realmGet$totalvalue()) * objList2.get(l).realmGet$rate());
                                    } catch (Exception ex) {
                                        objList2.get(l).realmSet$totalvalueconverted(0f);
                                    }

                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }


                    }

                    // Status is replaced first, then securities and details, all before
                    // setMainTable joins them.
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    realm.delete(WatchListModel.class);
                    realm.insertOrUpdate(watchList);
                    realm.commitTransaction();

                    Realm realm1 = Realm.getDefaultInstance();
                    realm1.beginTransaction();
                    realm1.delete(TopStocksModel.class);
                    realm1.insertOrUpdate(objList);
                    realm1.commitTransaction();

                    Realm realm2 = Realm.getDefaultInstance();
                    realm2.beginTransaction();
                    realm2.delete(TopStocksDetailModel.class);
                    realm2.insertOrUpdate(objList2);
                    realm2.commitTransaction();
                    // Runs inside the background task, so the joined table is ready before
                    // onPostExecute notifies the listeners.
                    setMainTable();
                    try {
                        updateWidget();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    result = "true";
                } catch (JSONException ex) {

                    ex.printStackTrace();
                    result = "false";
                }
            } else {
                result = "false";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String response) {

            // On success outside guest mode, the feed connects 1200 ms later and the progress
            // dialog closes about 1200 ms after that, 2400 ms in total. If connecting throws, the
            // dialog closes at once. The listeners are told right away, without waiting for the
            // feed.
            if (response.equalsIgnoreCase("true")) {
                if (!Constants.isGuestModeOn) {
                    new Handler().postDelayed(() -> {
                        try {
                            connectFeed();

                            new Handler().postDelayed(() -> {
                                try {
                                    dismissProgressDialog();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    dismissProgressDialog();
                                }
                            }, 1200);


                        } catch (Exception ex) {
                            ex.printStackTrace();
                            dismissProgressDialog();
                        }
                    }, 1200);


                }
                // Runs in guest mode too; a listener that throws also closes the progress dialog.
                try {
                    Constants.topStockListner.onSocketReceived(true);
                    Constants.consolidatedListner.onSocketReceived(true);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    dismissProgressDialog();
                }

            } else {

                try {
                    dismissProgressDialog();
                    Snackbar.make(parentLayout, "Please try again later", Snackbar.LENGTH_SHORT).show();

                }catch
                (Exception ex){
                    ex.printStackTrace();
                    dismissProgressDialog();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    /**
     * Login read from preferences in onCreate. mainApi sends its session and writes it back with
     * fresh user codes, and registerDevice reads its session and user name.
     */
    private Login mainLogin;

    /**
     * Sends the encrypted consolidated-user SOAP request and handles the reply in the callback.
     * The XML is decrypted and parsed into EData, the user codes are stored with per-NIN company
     * and broker maps, the header name and NIN are filled, the profile table is saved and the
     * watchlist lists are rebuilt. Without a stored login it only notifies the listener and closes
     * the progress dialog.
     */
    private void mainApi() {
        try {
            OnApiResponse call = response -> {
                // unwrap the escaped XML payload from the SOAP result element
                String result = response.trim().split("<ConsolidatedService_Encrypted_UserInfoResult>")[1]
                        .split("</ConsolidatedService_Encrypted_UserInfoResult>")[0].replaceAll("&lt;", "<")
                        .replaceAll("&gt;", ">").replace("?", "")
                        .replace("<xml version=\"1.0\" encoding=\"UTF-8\">",
                                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                // After the replacements above, an escaped leading "<?xml ...?>" declaration is
                // back in its normal form, while any other '?' in the payload stays removed.
                CommonMethods.largeLog("consolidated ",
                        rncryptor.decrypt(result.toString(), Constants.encryptionPassword) + " ");
                // The result is normally encrypted; if decrypting or parsing fails, the same text
                // is parsed again as plain XML.
                try {
                    xStream.processAnnotations(Login.class);
                    EData = (Login) xStream.fromXML(rncryptor.decrypt(result.toString(), Constants.encryptionPassword));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    xStream.processAnnotations(Login.class);
                    EData = (Login) xStream.fromXML(result.toString());
                }
                if (EData.getStatus().equalsIgnoreCase("valid")) {
                    try {
                        // setWatchListRVList receives the still-encrypted text and decrypts it
                        // itself, parsing the same reply a second time and assigning EData again.
                        setWatchListRVList(result.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (EData.getData().getUserCodes() != null) {
                        UserCode userCodes = EData.getData().getUserCodes();
                        saveHashMap(EData.getData().getUserCodes());
                        CommonMethods.storeObject(this, userCodes, "user_codes");
                        // The header shows the root NIN's account name and number; if that lookup
                        // throws, it falls back to the first account's full name and an empty NIN
                        // line.
                        try {
                            if (userCodes.getNinList() != null) {
                                NIN ninObj = CommonMethods.getRootNin(userCodes);
                                tv_name.setText(ninObj.getAccountName());
                                tv_nin.setText(ninObj.getNIN());
                            }
                        } catch (Exception ex) {
                            tv_name.setText(((UserAccountInfo) EData.getData().getUserCodes().getUserAccountInfo()
                                    .get(0)).getFullName().trim() + " ");
                            tv_nin.setText("");
                        }
                        // The profile table is stored even when filling it fails midway, so
                        // whatever fields were set before the error are kept.
                        Table table = new Table();
                        try {
                            if (EData.getData().getUserCodes().getNinList() != null) {
                                table.setENNAME(((NIN) EData.getData().getUserCodes().getNinList().get(0))
                                        .getAccountName().trim());
                            } else {
                                table.setENNAME(((UserAccountInfo) EData.getData().getUserCodes().getUserAccountInfo()
                                        .get(0)).getFullName().trim());
                            }
                            table.setPHONE2(((UserAccountInfo) EData.getData().getUserCodes().getUserAccountInfo()
                                    .get(0)).getMobilePhone());
                            table.setEmail(((UserAccountInfo) EData.getData().getUserCodes().getUserAccountInfo()
                                    .get(0)).getUserEmail());
                            CommonMethods.storeObject(this, table, "profile");
                        } catch (Exception ex) {
                            CommonMethods.storeObject(this, table, "profile");
                        }
                    }
                } else if (EData.getData().getDescription() != null) {
                    CommonMethods.displayOKDialogue(this, EData.getData().getDescription());
                }
                // These steps run for valid and invalid replies alike: the listener is told, the
                // push check is scheduled and the stored login takes the reply's user codes.
                Constants.consolidatedListner.onSocketReceived(true);
                checkForPush();
                mainLogin.getData().setUserCodes(EData.getData().getUserCodes());
                CommonMethods.storeObject(this, mainLogin, "login");
            };
            // The payload is session, login type, user id and language joined by commas; it is
            // then encrypted and placed in the SOAP body's encryptedData element.
            if (mainLogin != null) {
                String data = mainLogin.getData().getSession() + "," + mainLogin.getData().getLoginType() + ","
                        + mainLogin.getData().getUserID() + "," + language;
                String soapBody = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n    <Body>\n        <ConsolidatedService_Encrypted_UserInfo xmlns=\"http://tempuri.org/\">\n            <encryptedData>"
                        + new String(rncryptor.encrypt(data, Constants.encryptionPassword))
                        + "</encryptedData>\n        </ConsolidatedService_Encrypted_UserInfo>\n    </Body>\n</Envelope>";
                new CommonMethods(DashboardActivity_REVAMP.this, call, parentLayout).startCallApiService(soapBody, "miscfunctions.asmx");
            } else {
                Constants.consolidatedListner.onSocketReceived(true);
                dismissProgressDialog();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Stores two maps keyed by NIN, one of companies and one of brokers, each holding the entries
     * whose own NIN matches. A null ucode or NIN list, or any error in the loop, stores whatever
     * maps were built so far, possibly empty.
     */
    private void saveHashMap(UserCode ucode) {
        HashMap<String, ArrayList<Company>> companyList = new HashMap<>();
        HashMap<String, ArrayList<Company>> brokerList = new HashMap<>();
        if (ucode != null) {

            try {
                for (NIN nin : ucode.getNinList()) {
                    String ninStr = nin.getNIN();

                    // A missing company or broker list leaves that map without the NIN, rather
                    // than mapping it to an empty list.
                    if (ucode.getCompanyList() != null)
                        companyList.put(ninStr, getFilteredList(ninStr, ucode, 1));
                    if (ucode.getBrokersList() != null)
                        brokerList.put(ninStr, getFilteredList(ninStr, ucode, 2));

                }
            } catch (Exception ex) {
            }
        }

        CommonMethods.storeMapObject(this, companyList, "company_map");
        CommonMethods.storeMapObject(this, brokerList, "broker_map");
    }

    /**
     * list 1 selects companies and any other value selects brokers. A company's NIN is trimmed and
     * compared without case to nin, which is not trimmed: a company NIN of " ab1 " matches "AB1",
     * but a nin of " ab1" matches nothing.
     */
    private ArrayList<Company> getFilteredList(String nin, UserCode ucode, int list) {
        ArrayList<Company> filteredList = new ArrayList<>();

        if (list == 1) {
            for (Company company : ucode.getCompanyList()) {
                if (company.getNIN().trim().equalsIgnoreCase(nin))
                    filteredList.add(company);
            }
        } else {
            for (Company company : ucode.getBrokersList()) {
                if (company.getNIN().trim().equalsIgnoreCase(nin))
                    filteredList.add(company);
            }
        }

        return filteredList;
    }

    /**
     * Reads the user's saved preferences by email and rebuilds Constants.keyValuesList and
     * eListTemp2 from the "onwatch1" record.
     */
    void wListStarSymbolService() {
        Enquiry service = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioFinishedWithException(Exception e) {
            }

            @Override
            public void FensaLioEndedRequest() {
            }

            @Override
            public void FensaLioStartedRequest() {
            }

            @Override
            public void FensaLioFinished(String method_name, Object Data) {
                Login loginI;
                try {
                    xstream.processAnnotations(Login.class);
                    loginI = (Login) xstream.fromXML(Data.toString());

                    if (loginI.getStatus().equalsIgnoreCase("valid")) {

                        int newwatchlistIx = 0;
                        boolean iswatchlistAdded = false;
                        try {
                            // If there are several "onwatch1" records, the loop keeps the last
                            // one.
                            for (int i = 0; i < loginI.getData().getGetUserPreferenceModel().recordList.size(); i++) {
                                if (loginI.getData().getGetUserPreferenceModel().recordList.get(i).KeyName.equalsIgnoreCase("onwatch1")) {
                                    iswatchlistAdded = true;
                                    newwatchlistIx = i;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // Cleared on every valid reply, so it ends empty when no "onwatch1" record
                        // exists.
                        Constants.keyValuesList = new ArrayList<>();
                        if (iswatchlistAdded) {
                            // KeyValue is JSON whose "watchlists" entry is itself a JSON object.
                            // Each of its names becomes one watchlist, in the order names()
                            // returns, with the value's text passed as the last EFormList
                            // argument.
                            JSONObject obj = new JSONObject(loginI.getData().getGetUserPreferenceModel().recordList.get(newwatchlistIx).KeyValue);
                            JSONObject watchlists = new JSONObject(obj.getString("watchlists"));
                            Constants.eListTemp2 = new ArrayList<>();
                            for (int k = 0; k < watchlists.length(); k++) {
                                Constants.keyValuesList.add(new KeyValues(watchlists.names().getString(k), watchlists.get(watchlists.names().getString(k)).toString()));
                                EFormList userWatchList = new EFormList("", watchlists.names().getString(k), watchlists.names().getString(k), "", "", "ic_calender", "", "", watchlists.get(watchlists.names().getString(k)).toString());
                                Constants.eListTemp2.add(userWatchList);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }


        });

        Login loginObj = (Login) CommonMethods.retrieveObject(this, "login", new Login());
        try {
            service.GetUserPreferenceAsync(loginObj.getEmail(), "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resets Constants.eListTemp to five fixed market lists, then lets setWatchListData append the
     * user's entries.
     */
    private void setWatchListRVList(String response) {
        Constants.eListTemp = new ArrayList<>();
        EFormList eformObj1 = new EFormList("titleID", getString(R.string.MW_DFMFull), getString(R.string.MW_DFMFull), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(eformObj1);
        EFormList eformObj2 = new EFormList("titleID", getString(R.string.MW_CategoryB), getString(R.string.MW_CategoryB), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(eformObj2);
        EFormList eformObj3 = new EFormList("titleID", getString(R.string.MW_DFM_Derivatives), getString(R.string.MW_DFM_Derivatives), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(eformObj3);
        EFormList eformObj4 = new EFormList("titleID", getString(R.string.MW_NASDAQFull), getString(R.string.MW_NASDAQFull), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(eformObj4);
        EFormList eformObj5 = new EFormList("titleID", getString(R.string.mwatch_wlist_three), getString(R.string.mwatch_wlist_three), "disableMsgEN", "disableMsgAR", "ic_calender", "formlink", "hidden", "enabled");
        Constants.eListTemp.add(eformObj5);

        setWatchListData(response);
    }

    /**
     * Decrypts and parses the preference reply and sets EData. It appends the website watchlist
     * when an "onwatch" record exists, and rebuilds keyValuesList and eListTemp2 from "onwatch1".
     * Constants.minusPos ends as 5 only when "onwatch1" exists without "onwatch". It is 6
     * otherwise, or unchanged if parsing that record fails.
     */
    public void setWatchListData(String response) {
        try {
            CommonMethods.largeLog("GetUserPreferenceAsync", rncryptor.decrypt(response.toString(), Constants.encryptionPassword) + " ");
            xstream.processAnnotations(Login.class);
            Login loginI = (Login) xstream.fromXML(rncryptor.decrypt(response.toString(), Constants.encryptionPassword));
            EData = loginI;
            if (loginI.getStatus().equalsIgnoreCase("valid")) {

                int websiteIx = 0;
                int newwatchlistIx = 0;

                boolean iswebsiteAdded = false;
                boolean iswatchlistAdded = false;
                try {
                    // If a key name repeats, the last matching record is used.
                    for (int i = 0; i < loginI.getData().getGetUserPreferenceModel().recordList.size(); i++) {
                        if (loginI.getData().getGetUserPreferenceModel().recordList.get(i).KeyName.equalsIgnoreCase("onwatch")) {
                            websiteIx = i;
                            iswebsiteAdded = true;
                        }
                        if (loginI.getData().getGetUserPreferenceModel().recordList.get(i).KeyName.equalsIgnoreCase("onwatch1")) {
                            newwatchlistIx = i;
                            iswatchlistAdded = true;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Added as the sixth entry after the five fixed lists, with its record's KeyValue
                // as the last argument.
                if (iswebsiteAdded) {
                    EFormList websiteWatchList = new EFormList("titleID", getString(R.string.MW_WebsiteWatchList), getString(R.string.MW_WebsiteWatchList), "", "", "ic_calender", "", "", loginI.getData().getGetUserPreferenceModel().recordList.get(websiteIx).KeyValue);
                    Constants.eListTemp.add(websiteWatchList);
                    if (!websiteWatchList.enabled.trim().equals("")) {

                    }
                }


                Constants.keyValuesList = new ArrayList<>();
                if (iswatchlistAdded) {
                    try {
                        JSONObject obj = new JSONObject(loginI.getData().getGetUserPreferenceModel().recordList.get(newwatchlistIx).KeyValue);
                        JSONObject watchlists = new JSONObject(obj.getString("watchlists"));
                        // Cleared in place rather than replaced, so any holder of the existing
                        // list sees the change.
                        Constants.eListTemp2.clear();
                        for (int k = 0; k < watchlists.length(); k++) {
                            Constants.keyValuesList.add(new KeyValues(watchlists.names().getString(k).toString(), watchlists.get(watchlists.names().getString(k)).toString()));
                            EFormList userWatchList = new EFormList("", watchlists.names().getString(k), watchlists.names().getString(k), "", "", "ic_calender", "", "", watchlists.get(watchlists.names().getString(k)).toString());
                            Constants.eListTemp2.add(userWatchList);

                        }

                        if (!iswebsiteAdded) {
                            Constants.minusPos = 5;
                        } else {
                            Constants.minusPos = 6;

                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                if (!iswatchlistAdded) {
                    Constants.minusPos = 6;
                }

            } else {
                // An invalid status shows the reply's description in a dialog.
                CommonMethods.displayOKDialogue(this, EData.getData().getDescription());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Disconnects the live feed when the screen is destroyed; a socket that never connected or has
     * already dropped is left alone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (socket != null) {
                if (socket.isConnected()) {
                    socket.disconnect();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Without a call to super, system Back neither finishes this screen nor pops fragments added
     * by goToFragment.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect; color is
     * a resource id resolved against this context.
     */
    void setWindow(int color) {
        window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(
                ContextCompat.getColor(this, color));
    }

    /**
     * Asks for confirmation, then resets the session flags and watchlist lists, clears
     * PreferenceConnector's preferences, restores the terms flag and the saved login, and returns
     * to LoginActivity. The status argument is not read, so these steps run whenever the listener
     * is called.
     */
    private void logOut() {
        CommonMethods.displayConfirmationDialogue(DashboardActivity_REVAMP.this, getString(R.string.logout), new DialogListener() {
            @Override
            public void onConfirmation(boolean status) {

                Constants.isGuestModeOn = false;
                Constants.isRealTimeUser = false;
                CommonMethods.saveSharedPreference(getBaseContext(), "IsKYCPopupShown", "");
                CommonMethods.saveSharedPreference(getBaseContext(), "ISUSERLOGOUT", "1");
                Constants.eListTemp = new ArrayList<>();
                Constants.eListTemp2 = new ArrayList<>();
                Constants.keyValuesList = new ArrayList<>();
                // Read before the clear and stored again after it.
                Login obj = (Login) CommonMethods.retrieveObject(DashboardActivity_REVAMP.this,
                        "login", new Login());
                PreferenceConnector.getEditor(DashboardActivity_REVAMP.this).clear().apply();
                PreferenceConnector.writeBoolean(DashboardActivity_REVAMP.this, "terms",
                        true);
                CommonMethods.storeObject(DashboardActivity_REVAMP.this, obj,
                        "login");
                Intent intent = new Intent(DashboardActivity_REVAMP.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Asks the Authenticate service for an encrypted address built from the user's session and
     * opens it in a browser. Role 1 adds a redirect query parameter; any other role, such as the 3
     * used for smart voting, opens the address as returned.
     */
    private void redirectURL(int role) {
        if (CommonMethods.isOnline(this)) {
            final Authenticate authenticate = new Authenticate(new com.FensaLio.WebServices.Authenticate.IFensaLioEvents() {
                @Override
                public void FensaLioFinishedWithException(final Exception ex) {
                    dismissProgressDialog();

                }

                @Override
                public void FensaLioEndedRequest() {

                }

                @Override
                public void FensaLioStartedRequest() {

                }

                @Override
                public void FensaLioFinished(final String method_name, final Object Data) {
                    dismissProgressDialog();
                    try {
                        String url = Data.toString();


                        if (role == 1) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url + "&redirect=http://marketwatch.example"));
                            startActivity(browserIntent);

                        } else {


                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(browserIntent);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                }


            });
            try {
                showProgressDialog();
                Login obj = (Login) CommonMethods.retrieveObject(this,
                        "login", new Login());
                // The encrypted text is user name, current date, a fixed tag and session, joined
                // by commas; the session is also sent on its own as the first argument.
                String extra = obj.getData().getSession();
                String date = CommonMethods.getCurrentDateURL();
                String tag = "DFM-SMartApp";
                String delimeter = ",";
                String dataToEncrypt = obj.getUserName() + delimeter + date + delimeter + tag + delimeter + extra;
                authenticate.GetEncryptedStringNewAsync(obj.getData().getSession(), "en", dataToEncrypt, role);
            } catch (Exception ex) {
                ex.printStackTrace();
                dismissProgressDialog();
            }
        } else {
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
        }
    }

    /**
     * Requests the token categories for the root NIN and login type. If a valid reply has
     * office-closed text, that text is shown in the app language. Otherwise the category names for
     * the current language and the category ids are saved as JSON arrays and the token screen
     * opens. Any failure while parsing the reply shows a snackbar.
     */
    private void issueToken() {

        final MiscFunctions service = new MiscFunctions(new com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents() {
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

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                XStream xstream;
                // Members defined on Object are serialized only when their name resolves to a
                // class. For any other element name, shouldSerializeMember returns false, so
                // XStream skips unknown elements instead of failing.
                xstream = new XStream(new DomDriver()) {
                    @Override
                    protected MapperWrapper wrapMapper(MapperWrapper next) {
                        return new MapperWrapper(next) {
                            @Override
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

                // Same type permissions as the xstream field: deny everything, then allow nulls,
                // primitives, Login and its subtypes, and the types in the app's own package tree.
                xstream.addPermission(NoTypePermission.NONE);
                xstream.addPermission(NullPermission.NULL);
                xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                xstream.allowTypeHierarchy(Login.class);
                xstream.allowTypesByWildcard(new String[]{
                        "com.QUANEVEX.**"
                });

                xstream.processAnnotations(Login.class);
                try {
                    Login loginI = (Login) xstream.fromXML(Data.toString());
                    if (loginI.getStatus().equalsIgnoreCase("valid")) {
                        Data loginDObj = loginI.getData();
                        // A non-null OfficeClosedEN switches to a message dialog; the Arabic text
                        // is chosen when language is "ar".
                        if (loginDObj.getOfficeClosedEN() != null) {

                            if (language.equalsIgnoreCase("ar")) {
                                CommonMethods.displayOKDialogue(DashboardActivity_REVAMP.this, loginDObj.getOfficeClosedAR());
                            } else {
                                CommonMethods.displayOKDialogue(DashboardActivity_REVAMP.this, loginDObj.getOfficeClosedEN());
                            }

                        } else {

                            ArrayList<String> categories = loginI.getData().getCategory().getCategories();
                            ArrayList<String> categoriesAR = loginI.getData().getCategory().getCategoriesAR();
                            ArrayList<String> categoryIdList = loginI.getData().getCategory().getCategoryIdList();

                            // Each list is turned into a JSON array string, so categories "A" and
                            // "B" become ["A","B"].
                            JSONArray categoriesJson = new JSONArray();
                            for (String tmpS : categories) {
                                categoriesJson.put(tmpS);
                            }
                            String categoryListJsonString = categoriesJson.toString();

                            JSONArray categoriesArJson = new JSONArray();
                            for (String tmpS : categoriesAR) {
                                categoriesArJson.put(tmpS);
                            }
                            String categoryListJsonStringAR = categoriesArJson.toString();
                            JSONArray categoryIdsJson = new JSONArray();
                            for (String tmpS : categoryIdList) {
                                categoryIdsJson.put(tmpS);
                            }
                            String categoryIdListJsonString = categoryIdsJson.toString();
                            // Only one name list is saved, chosen by language, under the same key;
                            // the ids are saved either way.
                            if (language.equalsIgnoreCase("ar")) {
                                CommonMethods.saveSharedPreference(getBaseContext(), "jsonString_categories",
                                        categoryListJsonStringAR);
                            } else {
                                CommonMethods.saveSharedPreference(getBaseContext(), "jsonString_categories",
                                        categoryListJsonString);
                            }
                            CommonMethods.saveSharedPreference(getBaseContext(), "jsonString_symbols",
                                    categoryIdListJsonString);
                            Intent profileIntent = new Intent(DashboardActivity_REVAMP.this, full_screen_activity.class);
                            profileIntent.putExtra("fragmentName", "IssueTokenNumberFragment");
                            startActivity(profileIntent);
                        }
                    }

                } catch (Exception ex) {
                    Snackbar.make(parentLayout, "Please try again later", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        // The progress dialog is shown here and closed by either result callback.
        showProgressDialog();
        UserCode userCodeObj = (UserCode) CommonMethods.retrieveObject(this, "user_codes", new UserCode());
        NIN ninObj = CommonMethods.getRootNin(userCodeObj);
        Login obj = (Login) CommonMethods.retrieveObject(this,
                "login", new Login());
        try {
            service.IssueTokenListAsync(ninObj.getNIN(), obj.getData().getLoginType());

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Registers this device's push token with the push service under the stored session and user
     * name. The callback ignores the result and only prints an error.
     */
    private void registerDevice() {

        final PushNotification service = new PushNotification(new com.FensaLio.WebServices.PushNotification.IFensaLioEvents() {
            @Override
            public void FensaLioFinishedWithException(Exception e) {
                e.printStackTrace();

            }

            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {

            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {

            }
        });

        // FirebaseInstanceId.getToken returns null until a token has been generated, and in that
        // case null is sent.
        String regId = FirebaseInstanceId.getInstance().getToken();

        try {
            // Apart from the session, user name and token, every argument is a fixed string.
            service.Register_DeviceAsync(mainLogin.getData().getSession(), mainLogin.getUserName(),
                    "DFMSmartAppAndroid", "2.0",
                    regId,
                    "ANDROID", "Production",
                    "Active");

        } catch (Exception ex) {
            ex.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Requests the form list for the login type and keeps the visible real-time forms in
     * fvServicesRealTimeTemp.
     */
    private void ninLinkFormsForRealTimeUsers() {
        final MiscFunctions service = new MiscFunctions(new com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents() {
            @Override
            public void FensaLioFinishedWithException(Exception e) {
            }

            @Override
            public void FensaLioEndedRequest() {
            }

            @Override
            public void FensaLioStartedRequest() {
            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                try {
                    dismissProgressDialog();
                    CommonMethods.largeLog("Eform List", Data.toString() + " ");
                    xstream.processAnnotations(Login.class);
                    Login objl = (Login) xstream.fromXML(Data.toString());
                    if (objl.getStatus().equalsIgnoreCase("valid")) {
                        fvServicesRealTimeTemp = new ArrayList<>();
                        try {
                            for (int i = 0; i < objl.getData().getFormVieweServicesRealTimeList().size(); i++) {
                                // Only forms whose hidden value is "no", ignoring case, are kept;
                                // an error partway through keeps those added before it.
                                if (objl.getData().getFormVieweServicesRealTimeList().get(i).hidden.equalsIgnoreCase("no")) {
                                    fvServicesRealTimeTemp.add(objl.getData().getFormVieweServicesRealTimeList().get(i));
                                }
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }

            }
        });
        Login loginObj = (Login) CommonMethods.retrieveObject(this, "login", new Login());

        String loginType = loginObj.getData().getLoginType();
        try {
            // The login type is sent with Constants.revamp appended directly, without a separator.
            service.FormsNamesAsync(loginType + Constants.revamp);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Opens the request list for a pending tracking number 500 ms after the call, at most once per
     * two-second window. The first run sets Constants.doubleCallsCheck, and a reset 2000 ms after
     * each call clears it. With calls at 0 and 800 ms, the checks run at 500 and 1300 ms; the
     * second sees the flag and skips, and the flag clears at 2000 ms.
     */
    public void checkForPush() {


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!Constants.doubleCallsCheck) {
                    Constants.doubleCallsCheck = true;


                    try {
                        if (!TextUtils.isEmpty(Constants.trackingReqTrackNo.trim())) {
                            if (Constants.trackingReqTrackNo.contains("TR#:")) {
                                CommonMethods.saveSharedPreference(DashboardActivity_REVAMP.this, "is_track_request_from_menu", "");
                                openTrackRequests();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 500);

        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        Constants.doubleCallsCheck = false;

                    }
                },
                2000);
    }

    /**
     * Hides the badge once show_more_counter is "0", and reconnects the feed if a socket exists
     * but is not connected. connectFeed then replaces it with a new SocketIO, and a connect
     * failure is ignored.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (CommonMethods.getSharedPreference(this, "show_more_counter").trim().equals("0")) {
            txtMoreNotificationNumber.setVisibility(View.INVISIBLE);
        }
        if (socket != null)
            if (!socket.isConnected())
                try {
                    connectFeed();
                } catch (Exception e) {

                }
    }
}
