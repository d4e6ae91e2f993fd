/*
 * Shows the home screen after login: it builds the drawer menu and a circular floating action
 * menu, then asks the server for the consolidated account data that fills the icon pager, its dot
 * indicator and the ad view. onCreate sets up the views, restores the stored "login" object, locks
 * down the shared XStream instance and starts several asynchronous calls: device registration, the
 * consolidated service, the banner loop and a background fetch of all symbols. The consolidated
 * callback parses XML into the static EData, stores user codes, profile and icons, then checks for
 * a pending track-request push and decides whether to open the start popup. XStream must be
 * configured before any callback parses a response, and iconList must be filled before loadPager,
 * because the page count is derived from it. Static flags in Constants coordinate this screen with
 * push handling and the popup screen.
 */
package com.QUANEVEX;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.adapters.HomeFragmentPagerAdapter;
import com.QUANEVEX.adapters.NavigationAdapter;
import com.QUANEVEX.dto.Company;
import com.QUANEVEX.dto.Data;
import com.QUANEVEX.dto.Icon;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.Ticket;
import com.QUANEVEX.dto.UserAccountInfo;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.eform.EFormsActivity;
import com.QUANEVEX.interfaces.DialogListener;
import com.QUANEVEX.interfaces.OnTrackReqPushNotificationClickListener;
import com.QUANEVEX.ivestorcard.IVestorCardAct;
import com.QUANEVEX.profile.MainProfileDashBoard;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.PreferenceConnector;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.FensaLio.WebServices.PushNotification.IFensaLioEvents;
import com.FensaLio.WebServices.PushNotification.PushNotification;
import com.FensaLio.WebServices.UaePass.UAEPass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import tgio.rncryptor.RNCryptorNative;

/**
 * Implements three listeners: page changes move the active indicator dot, drawer item clicks open
 * the menu entries, and plain clicks handle the social icons in the drawer footer.
 */
public class DashboardActivity extends BaseActivity implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Assigned only in loadPager, so it stays null until a consolidated response carrying icons
     * has been handled.
     */
    public static ViewPager pager;
    /**
     * Holds the last consolidated response that was parsed successfully. openIntent reads the
     * start popup record from it, so it must be set before openIntent runs.
     */
    public static Login EData;
    static {
        /*
         * Enable vector drawables to be render on Native Layout
         * */
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;
    @BindView(R.id.navigationListView)
    ListView navigationListView;
    @BindView(R.id.navigationDrawer)
    DrawerLayout navigationDrawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.indicator_layout)
    LinearLayout indicatorLayout;
    @BindView(R.id.dimView)
    View dimView;
    @BindView(R.id.adView)
    WebView adView;
    @BindView(R.id.banner)
    ImageView banner;
    /**
     * Connects the drawer to the toolbar's home button.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Empty until the consolidated response supplies icons. Its size sets pageCount, and it is
     * handed to the pager adapter.
     */
    private ArrayList<Icon> iconList = new ArrayList<>();
    /**
     * Number of pager pages at six icons each, rounded up. For example, 13 icons give ceil(13 /
     * 6.0) = 3 pages, and 12 icons give 2.
     */
    private int pageCount;
    /**
     * Login restored from storage in onCreate. Device registration, the consolidated call and the
     * menu handlers read the session, user ID and login type from it.
     */
    private Login mainLogin;

    /**
     * Drives the repeating banner runnable. onStop removes the callback and nulls the handler.
     */
    private Handler handler;
    private Runnable runnable;

    /**
     * Shared by the consolidated callback, the token callback and the symbols background task, so
     * all three rely on the permissions set in onCreate.
     */
    XStream xstream;
    /**
     * Local "settingFile" preferences. The "dashboard_popup" entry stores the remind-me time that
     * decides whether an optional popup is shown again.
     */
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Opened before any callback can fire, because the popup check in the consolidated
        // callback reads from it.
        app_preferences = getSharedPreferences("settingFile", Context.MODE_PRIVATE);
        editor = app_preferences.edit();

        // Tracking Screen
        CommonMethods.TrackingScreen(DashboardActivity.this, getString(R.string.track_home));

        /*
         * Bind Views using ButterKnife
         * */
        ButterKnife.bind(this);

        /*
         * Set Toolbar
         * */
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        /*
         * Add Drawer Listener
         * */
        mDrawerToggle = new ActionBarDrawerToggle(this, navigationDrawer, toolbar, R.string.open, R.string.close);
        // The toggle is registered as a listener so that opening or closing the drawer animates
        // the toolbar icon.
        navigationDrawer.addDrawerListener(mDrawerToggle);
        // Matches the icon to the drawer's current open or closed state on first display.
        mDrawerToggle.syncState();

        /*
         * Retrieve Saved Login Object
         * */
        mainLogin = CommonMethods.retrieveObject(DashboardActivity.this, "login", new Login());

        /*
         * Load Navigation Menu
         * */
        loadNavigationMenu();

        /*
         * Add Floating Menu
         * */
        addCircularFloatingMenu();

        // XStream
        xstream = new XStream();
        // XStream is locked down first. Only nulls, primitives, the Login hierarchy and types
        // under com.QUANEVEX may be built from server XML.
        xstream.addPermission(NoTypePermission.NONE);
        // Once NONE has been added, each allowed category must be granted explicitly. Nulls and
        // primitives are needed for empty elements and plain field values.
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        // Permits Login and any subclass as the root type of parsed responses.
        xstream.allowTypeHierarchy(Login.class);
        // The double star also matches sub-packages, so nested DTOs such as Data, UserCode, Ticket
        // and Company can be built.
        xstream.allowTypesByWildcard(new String[] {
                "com.QUANEVEX.**"
        });

        // Track Interface
        Constants.TrackInterface = new OnTrackReqPushNotificationClickListener() {
            // Called when a tracking-request notification is clicked. It opens the tracking screen
            // only when the stored track number is not blank and contains "TR#:".
            @Override
            public void onItemReceived(String id) {
                if (!TextUtils.isEmpty(Constants.trackingReqTrackNo.trim()) && Constants.trackingReqTrackNo.contains("TR#:")) {
                    Intent intent = new Intent(DashboardActivity.this, TrackRequestActivity.class);
                    startActivity(intent);
                }
            }
        };

        /*
         * Registered the device for push notification in background thread
         * */

        registerDevice();

        /*
         * Call Main API for getting main card
         * */
        try {
            // The dialog is dismissed in mainApi's callback, on both the exception path and the
            // valid-response path.
            showProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is asynchronous, so onCreate carries on with the banner and symbol fetch
        // before the response arrives.
        mainApi();

        /*
         * loadBanner dashboard
         * */
        loadBanner();

        // Check If UAE Pass user is Updated
        if (Constants.UAEPass_StatusThree) {
            // The flag is cleared before the update is sent, so a later onCreate does not send the
            // same update again.
            Constants.UAEPass_StatusThree = false;
            updateUAEPassUser();
        }

        // For All Symbols
        new getAllSymbolsApi().execute();

    }

    /**
     * Registers this device for push messages, using the Firebase token, the stored session and
     * the user name. The listener only prints exceptions, so registration results are not used.
     */
    private void registerDevice() {
        PushNotification obj_PushNotification = new PushNotification(new IFensaLioEvents() {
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
        String token = FirebaseInstanceId.getInstance().getToken();
        try {
            // Any exception thrown while reading the login data or starting the request is caught
            // and printed, and registration is then skipped.
            obj_PushNotification.Register_DeviceAsync(mainLogin.getData().getSession(), mainLogin.getUserName(), "TradeHubSmartAppAndroid", "1.2.0", token, "ANDROID", "Production", "Active");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the consolidated account data for the stored session, login type, user ID and
     * language. All screen updates happen in the callback.
     */
    private void mainApi() {
        MiscFunctions obj_MiscFx = new MiscFunctions(new com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents() {
            @Override
            public void FensaLioFinishedWithException(Exception e) {
                // On a failed request the progress dialog is closed and the error is printed.
                dismissProgressDialog();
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
                try {
                    // Registers Login's XStream annotations before each parse so element names map
                    // onto the DTO fields.
                    xstream.processAnnotations(Login.class);
                    // The result is written to the static EData, replacing any earlier response.
                    EData = (Login) xstream.fromXML(Data.toString());
                    // The status is compared without regard to case. Any other status skips every
                    // step below.
                    if (EData.getStatus().equalsIgnoreCase("valid")) {

                        // User codes are optional. When they are absent, no company or broker
                        // maps, "user_codes" object or profile are written.
                        if (null != EData.getData().getUserCodes()) {
                            UserCode mUserCodes = EData.getData().getUserCodes();
                            /*
                             * For saving the company, broker list for filtering individual user essentials
                             * */
                            saveHashMap(EData.getData().getUserCodes());

                            /*
                             * Store the user codes against the Key "user_codes"
                             * */
                            CommonMethods.storeObject(DashboardActivity.this, mUserCodes, "user_codes");
                            /*
                             * Map the first account entry into a Table
                             * */
                            Table table = new Table();
                            // The name comes from the first NIN entry when a NIN list exists,
                            // otherwise from the first account info. Phone and email always come
                            // from the first account info. If a list is empty, the exception is
                            // caught and the partly filled table is still stored. For example, if
                            // the NIN list has entries but the account info list is empty, only
                            // ENNAME is set.
                            try {
                                if (EData.getData().getUserCodes().getNinList() != null) {
                                    table.setENNAME(EData.getData().getUserCodes().getNinList().get(0).getAccountName()); // This has been given priority
                                } else {
                                    table.setENNAME(EData.getData().getUserCodes().getUserAccountInfo().get(0).getFullName());
                                }
                                table.setPHONE2(EData.getData().getUserCodes().getUserAccountInfo().get(0).getMobilePhone());
                                table.setEmail(EData.getData().getUserCodes().getUserAccountInfo().get(0).getUserEmail());


                                /*
                                 * Store the Table against the Key "profile"
                                 * */
                                CommonMethods.storeObject(DashboardActivity.this, table, "profile");
                            } catch (Exception e) {
                                CommonMethods.storeObject(DashboardActivity.this, table, "profile");
                            }
                        }

                        // Both the ads and the pager depend on icons being present. Without them,
                        // the ad view stays empty and loadPager is never called.
                        if (EData.getData().getIcons() != null) {
                            iconList = EData.getData().getIcons();
                            CommonMethods.storeObject(DashboardActivity.this, EData.getData(), "icons");

                            // The ad HTML arrives URL-encoded. Decoding turns, for example,
                            // "%3Cdiv%3E" into "<div>", and each "+" into a space.
                            String addString = URLDecoder.decode(EData.getData().getMobileADS(), "UTF-8");

                            // File and content access are turned off before the server-supplied
                            // HTML is loaded. JavaScript is turned on because the ad markup may
                            // need it.
                            adView.getSettings().setAllowFileAccess(false);
                            adView.getSettings().setAllowContentAccess(false);
                            adView.getSettings().setAllowFileAccessFromFileURLs(false);
                            adView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                            adView.getSettings().setJavaScriptEnabled(true);
                            adView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            //getting Ads from API response
                            adView.loadData(addString.trim(), "text/html", null);
                            // Runs after iconList has been replaced, so the adapter and the
                            // indicator count use the server's icons.
                            loadPager();
                        }

                        /*
                         * This method is for checking in case of intent
                         * proceed to the tracking screen
                         * */
                        checkForPush();
                        // checkForPush only schedules its work, so the dialog closes right away
                        // rather than after the delayed check.
                        dismissProgressDialog();

                        // Only the first popup record is read. A missing record throws, and the
                        // catch below dismisses the dialog.
                        String showPopup = EData.getData().getStartPopup().recordList.get(0).IsShowPopup;
                        String isMandatory = EData.getData().getStartPopup().recordList.get(0).IsMandatory;

                        // With "1" and "1" the popup always opens. With "1" and "0" it opens when
                        // no remind-me time is saved or the saved time has passed. Any other value
                        // of showPopup shows nothing.
                        if (showPopup.equals("1") && isMandatory.equals("1")) {
                            // Means Show Popup it is mandatory to be displayed on screen.
                            openIntent();
                        } else if (showPopup.equals("1") && isMandatory.equals("0")) {
                            // Show the popup unless a saved remind-me time has not passed yet.
                            if (app_preferences.getString("dashboard_popup", "").equals("")) {
                                openIntent();
                            } else {
                                // The saved value must match the pattern below. A value that
                                // cannot be parsed throws, and the outer catch handles it.
                                String updated_expireTime = app_preferences.getString("dashboard_popup", "");
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                                Date Date = sf.parse(updated_expireTime);

                                long originaltime = Date.getTime();
                                long currenttime = System.currentTimeMillis();

                                // For example, if the saved time is one hour after now,
                                // currenttime is smaller and the popup is skipped. Once that hour
                                // has passed, it opens.
                                if (currenttime > originaltime) {
                                    openIntent();
                                }
                            }
                        }

                    }


                } catch (Exception e) {
                    // Covers parse errors and missing fields anywhere above. The dialog is
                    // dismissed so it does not stay on screen.
                    dismissProgressDialog();
                    e.printStackTrace();
                }
            }
        });

        try {
            Log.e(" ", mainLogin.getData().getLoginType() + " " + mainLogin.getData().getUserID() + " " + language);
            // If the stored login has no data, the exception is printed and no request is sent.
            obj_MiscFx.ConsolidatedServiceAsync(mainLogin.getData().getSession(), mainLogin.getData().getLoginType(), mainLogin.getData().getUserID(), language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the start popup with the first record's title, link, remind-me value and mandatory
     * flag. It does nothing while Constants.Dashboard_PopupWebViewOpenCheck is true.
     */
    public void openIntent() {
        if (!Constants.Dashboard_PopupWebViewOpenCheck) {
            overridePendingTransition(R.anim.bottom_down, R.anim.bottom_up);
            Intent displayURL = new Intent(DashboardActivity.this, Dashboard_PopupWebViewActivity.class);
            Bundle extras = new Bundle();
            String titleText = EData.getData().getStartPopup().recordList.get(0).titleText;
            extras.putString("titleText", titleText);
            extras.putString("Linkurl", EData.getData().getStartPopup().recordList.get(0).Linkurl);
            extras.putString("RemindMe", EData.getData().getStartPopup().recordList.get(0).RemindMe);
            extras.putString("IsMandatory", EData.getData().getStartPopup().recordList.get(0).IsMandatory);
            // The remind-me text is the Arabic variant when the language is "ar", and the English
            // one otherwise.
            if (language.equalsIgnoreCase("ar")) {
                extras.putString("RemindMeText", EData.getData().getStartPopup().recordList.get(0).RemindMeTextAR);
            } else {
                extras.putString("RemindMeText", EData.getData().getStartPopup().recordList.get(0).RemindMeTextEN);
            }
            displayURL.putExtras(extras);
            startActivity(displayURL);
        }
    }

    /**
     * Builds two maps keyed by NIN, one for companies and one for brokers, each holding the
     * entries whose NIN matches. For example, NINs [A, B] and companies with NINs "A ", "b" and
     * "C" give {A: ["A "], B: ["b"]}, and "C" is dropped. Both maps are stored even when empty or
     * only partly filled.
     */
    private void saveHashMap(UserCode data) {
        HashMap<String, ArrayList<Company>> companyMap = new HashMap<>();
        HashMap<String, ArrayList<Company>> brokerMap = new HashMap<>();
        try {
            if (data != null) {
                // A null NIN list throws here. The exception is ignored and empty maps are stored.
                for (NIN item : data.getNinList()) {
                    String nin = item.getNIN();
                    if (data.getCompanyList() != null) {
                        ArrayList<Company> comList = getFilteredList(nin, data, 1);
                        // A repeated NIN replaces its entry with an identical filtered list.
                        companyMap.put(nin, comList);
                    }
                    if (data.getBrokersList() != null) {
                        ArrayList<Company> broList = getFilteredList(nin, data, 2);
                        brokerMap.put(nin, broList);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        CommonMethods.storeMapObject(DashboardActivity.this, companyMap, "company_map");
        CommonMethods.storeMapObject(DashboardActivity.this, brokerMap, "broker_map");
    }

    /**
     * Collects entries whose NIN, after trimming, equals the given NIN without regard to case.
     * Mode 1 reads the company list, and any other value reads the brokers list. Only the list
     * side is trimmed, so a NIN with surrounding spaces in the NIN list matches nothing.
     */
    private ArrayList<Company> getFilteredList(String nin, UserCode data, int i) {
        ArrayList<Company> list = new ArrayList<>();
        switch (i) {
            case 1:
                for (Company item : data.getCompanyList()) {
                    if (item.getNIN().trim().equalsIgnoreCase(nin)) {
                        list.add(item);
                    }
                }
                break;
            default:
                for (Company item : data.getBrokersList()) {
                    if (item.getNIN().trim().equalsIgnoreCase(nin)) {
                        list.add(item);
                    }
                }
                break;
        }
        return list;
    }

    private void addCircularFloatingMenu() {
        // Create the buttons that should be in the view.

        final FloatingActionButton centerBottomButton = new FloatingActionButton.Builder(this)
                .setBackgroundDrawable(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.circular_float_background))
                .build();
        // A view can have only one parent, so the button is detached from any parent it already
        // has before addView below.
        if (centerBottomButton.getParent() != null) {
            ((ViewGroup) centerBottomButton.getParent()).removeView(centerBottomButton);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Align it to bottom center of main layout.
        params.addRule(RelativeLayout.ABOVE, indicatorLayout.getId());
        // The button sits centred, just above the page indicator, raised by a 5 dp margin
        // converted to pixels.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = (int) CommonMethods.convertDpToPx(DashboardActivity.this, 5);

        // Add the center button to the main layout.
        centerBottomButton.setLayoutParams(params);
        parentLayout.addView(centerBottomButton);

        // Create your custom action item buttons and place them on top of main layout such that they are hidden behind the center button.
        SubActionButton.Builder rLSubBuilder = new SubActionButton.Builder(this);
        // One builder is reused. Each setContentView(...).build() below produces a separate sub
        // button with the same background.
        rLSubBuilder.setBackgroundDrawable(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.action_menu_background));

        ImageView logOut = new ImageView(this);
        ImageView issueToken = new ImageView(this);
        ImageView trackRequest = new ImageView(this);
        ImageView eForm = new ImageView(this);
        ImageView statement = new ImageView(this);
        logOut.setImageDrawable(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_logout));
        issueToken.setImageDrawable(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_issue_token));
        trackRequest.setImageDrawable(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_track_request));
        eForm.setImageDrawable(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_dividends));
        statement.setImageDrawable(ContextCompat.getDrawable(DashboardActivity.this, R.drawable.ic_statement));

        // Build the menu with action items
        final FloatingActionMenu centerBottomMenu = new FloatingActionMenu.Builder(this)
                .setStartAngle(0)
                .setEndAngle(-180)
                .addSubActionView(rLSubBuilder.setContentView(logOut).build())
                .addSubActionView(rLSubBuilder.setContentView(issueToken).build())
                .addSubActionView(rLSubBuilder.setContentView(trackRequest).build())
                .addSubActionView(rLSubBuilder.setContentView(eForm).build())
                .addSubActionView(rLSubBuilder.setContentView(statement).build())
                .attachTo(centerBottomButton)
                .build();

        // Each handler runs its action and then closes the menu with animation. Closing fires
        // onMenuClosed, which hides the dim overlay.
        logOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOut();
                centerBottomMenu.close(true);
            }
        });
        issueToken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Getting a token needs the network, so offline users get a message instead.
                if (CommonMethods.isOnline(DashboardActivity.this)) {
                    issueToken();
                } else {
                    CommonMethods.displayOKDialogue(DashboardActivity.this, getString(R.string.no_internet));
                }
                centerBottomMenu.close(true);
            }
        });
        trackRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonMethods.isOnline(DashboardActivity.this)) {
                    // Only "investor" logins may track requests. Other types see the
                    // feature-unavailable message.
                    if (mainLogin.getData().getLoginType().equalsIgnoreCase("investor")) {
                        Intent mTrackRequest = new Intent(DashboardActivity.this, TrackRequestActivity.class);
                        startActivity(mTrackRequest);
                    } else {
                        CommonMethods.displayOKDialogue(DashboardActivity.this, getString(R.string.this_feature));
                    }
                } else {
                    CommonMethods.displayOKDialogue(DashboardActivity.this, getString(R.string.no_internet));
                }
                centerBottomMenu.close(true);
            }
        });
        eForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // eForms are open to "investor" and "real-time/website user" logins, compared
                // without regard to case.
                if (mainLogin.getData().getLoginType().equalsIgnoreCase("investor") || mainLogin.getData().getLoginType().equalsIgnoreCase("real-time/website user")) {
                    Intent eform = new Intent(DashboardActivity.this, EFormsActivity.class);
                    startActivity(eform);
                } else {
                    CommonMethods.displayOKDialogue(DashboardActivity.this, getString(R.string.this_feature));
                }
                centerBottomMenu.close(true);
            }
        });
        statement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statements need an "investor" login first and connectivity second. Each failed
                // check shows its own message.
                if (mainLogin.getData().getLoginType().equalsIgnoreCase("investor")) {
                    if (CommonMethods.isOnline(DashboardActivity.this)) {
                        Intent mStatement = new Intent(DashboardActivity.this, MyStatementActivity.class);
                        startActivity(mStatement);
                        centerBottomMenu.close(true);
                    } else {
                        CommonMethods.displayOKDialogue(DashboardActivity.this, getString(R.string.no_internet));
                    }
                } else {
                    CommonMethods.displayOKDialogue(DashboardActivity.this, getString(R.string.this_feature));
                }
                centerBottomMenu.close(true);
            }
        });
        // The dim overlay is visible only while the menu is open.
        centerBottomMenu.setStateChangeListener(new FloatingActionMenu.MenuStateChangeListener() {
            @Override
            public void onMenuOpened(FloatingActionMenu menu) {
                dimView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMenuClosed(FloatingActionMenu menu) {
                dimView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks the server for token data using the root NIN from the stored user codes and the stored
     * login type. In the response, an office-closed message takes priority. Otherwise an existing
     * ticket opens its details, and if there is no ticket, the category lists open the token
     * number screen.
     */
    private void issueToken() {
        MiscFunctions obj_MiscFx = new MiscFunctions(new com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents() {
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
                // Runs outside the try, unlike the parse below.
                xstream.processAnnotations(Login.class);
                try {
                    Login eData = (Login) xstream.fromXML(Data.toString());
                    if (eData.getStatus().equalsIgnoreCase("valid")) {
                        Data data;
                        data = eData.getData();
                        // A non-null English closed message means the office is closed. The
                        // message is shown in Arabic or English according to the language.
                        if (data.getOfficeClosedEN() != null) {
                            if (language.equalsIgnoreCase("ar")) {
                                CommonMethods.displayOKDialogue(DashboardActivity.this, data.getOfficeClosedAR());
                            } else {
                                CommonMethods.displayOKDialogue(DashboardActivity.this, data.getOfficeClosedEN());
                            }
                        } else {
                            Ticket ticket = eData.getData().getTicket();
                            if (ticket != null) {
                                Intent intent = new Intent(DashboardActivity.this, TokenDetailsActivity.class);
                                intent.putExtra("ticket", ticket);
                                startActivity(intent);
                            } else {
                                ArrayList<String> categories = eData.getData().getCategory().getCategories();
                                ArrayList<String> categoriesAR = eData.getData().getCategory().getCategoriesAR();
                                ArrayList<String> categoryIdList = eData.getData().getCategory().getCategoryIdList();
                                Intent intent = new Intent(DashboardActivity.this, TokenNumberActivity.class);
                                // Arabic or English category names are chosen by language. The ID
                                // list is always sent under the "symbols" key.
                                if (language.equalsIgnoreCase("ar")) {
                                    intent.putStringArrayListExtra("categories", categoriesAR);
                                } else {
                                    intent.putStringArrayListExtra("categories", categories);
                                }
                                intent.putStringArrayListExtra("symbols", categoryIdList);
                                startActivity(intent);
                            }

                        }

                    }
                } catch (Exception e) {

                }
            }
        });

        // Read from storage rather than from the fields. "user_codes" is written by mainApi, so
        // before its first valid response the default UserCode is passed to getRootNin.
        UserCode mUserCodes = CommonMethods.retrieveObject(DashboardActivity.this, "user_codes", new UserCode());
        NIN ninObject = CommonMethods.getRootNin(mUserCodes);
        Login mLogin = CommonMethods.retrieveObject(DashboardActivity.this, "login", new Login());
        try {
            obj_MiscFx.IssueTokenListAsync(ninObject.getNIN(), mLogin.getData().getLoginType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the drawer from the navigation_menu array and adds a footer of social icons whose
     * clicks go to onClick. The footer is added before setAdapter, which older ListView versions
     * require.
     */
    private void loadNavigationMenu() {
        try {
            String[] navMenu = getResources().getStringArray(R.array.navigation_menu);
            NavigationAdapter navigationAdapter = new NavigationAdapter(DashboardActivity.this, R.layout.menu_item, navMenu);

            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View footer = inflater.inflate(R.layout.menu_footer, null, false);
            ImageView twitter = footer.findViewById(R.id.twitter);
            twitter.setOnClickListener(DashboardActivity.this);
            ImageView linkedin = footer.findViewById(R.id.linkedin);
            linkedin.setOnClickListener(DashboardActivity.this);
            ImageView instagram = footer.findViewById(R.id.instagram);
            instagram.setOnClickListener(DashboardActivity.this);

            // The footer takes the list position after the last menu item, and onItemClick has no
            // case for it.
            navigationListView.addFooterView(footer);
            navigationListView.setAdapter(navigationAdapter);
            navigationListView.setOnItemClickListener(DashboardActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the pager, publishes it through the static field, and attaches the adapter with the
     * current icons and language. It then registers this activity for page changes and draws the
     * dots.
     */
    private void loadPager() {
        pager = (ViewPager) findViewById(R.id.pager);
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), DashboardActivity.this, iconList, language);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        loadIndicator();
    }

    /**
     * Adds one inactive dot per page and marks the first one active. Each call appends new dots to
     * the layout.
     */
    private void loadIndicator() {
        indicatorLayout.setVisibility(View.VISIBLE);
        pageCount = (int) Math.ceil((double) iconList.size() / 6.0);

        for (int i = 0; i < pageCount; i++) {
            ImageView pageImageView = new ImageView(DashboardActivity.this);
            pageImageView.setImageResource(R.drawable.dot_inactive);
            pageImageView.setPadding(0, 0, 0, 0);
            indicatorLayout.addView(pageImageView);
        }
        ImageView initialImageView = (ImageView) indicatorLayout.getChildAt(0);
        initialImageView.setImageResource(R.drawable.dot_active);
    }

    @Override
    public void onViewClicks(View view) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only positions inside the dot range update the dots. For example, with pageCount 3 and
        // position 1, dot 1 turns active and dots 0 and 2 turn inactive. A position of 3 or more
        // hides the indicator.
        if (position < pageCount) {
            indicatorLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < pageCount; i++) {

                ImageView pageImageView = (ImageView) indicatorLayout.getChildAt(i);

                if (i == position) {
                    pageImageView.setImageResource(R.drawable.dot_active);
                } else {
                    pageImageView.setImageResource(R.drawable.dot_inactive);
                }
            }
        } else {
            indicatorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Drawer positions map to the entries noted on each case. Any position without a case,
     * including the footer, only closes the drawer.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (position) {
            case 0: // Manage Profile
                Intent manageProfile = new Intent(DashboardActivity.this, MainProfileDashBoard.class);
                startActivity(manageProfile);
                break;
            case 1: // iVestor Card
                Intent ivestorCard = new Intent(DashboardActivity.this, IVestorCardAct.class);
                startActivity(ivestorCard);
                break;
            case 2: // Customer Care
                // ACTION_SENDTO with a "mailto:" URI limits the chooser to email apps. The address
                // and subject are prefilled.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"service@tradehub.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Customer Service:");
                startActivity(Intent.createChooser(intent, "Email via..."));
                break;
            case 3: // Contact
                if (CommonMethods.isOnline(DashboardActivity.this)) {
                    Intent location = new Intent(DashboardActivity.this, LocationActivity.class);
                    startActivity(location);
                } else {
                    CommonMethods.displayOKDialogue(DashboardActivity.this, getString(R.string.no_internet));
                }
                break;
            case 4: // MyStatement
                // Statements require an "investor" login and then connectivity, the same checks as
                // the floating menu's statement button.
                if (mainLogin.getData().getLoginType().equalsIgnoreCase("investor")) {
                    if (CommonMethods.isOnline(DashboardActivity.this)) {
                        Intent mStatement = new Intent(DashboardActivity.this, MyStatementActivity.class);
                        startActivity(mStatement);
                    } else {
                        CommonMethods.displayOKDialogue(DashboardActivity.this, getString(R.string.no_internet));
                    }
                } else {
                    CommonMethods.displayOKDialogue(DashboardActivity.this, getString(R.string.this_feature));
                }
                break;
            case 5: // eForms
                if (mainLogin.getData().getLoginType().equalsIgnoreCase("investor") || mainLogin.getData().getLoginType().equalsIgnoreCase("real-time/website user")) {
                    startActivity(new Intent(DashboardActivity.this, EFormsActivity.class));
                } else {
                    CommonMethods.displayOKDialogue(DashboardActivity.this, getString(R.string.this_feature));
                }
                break;
            case 6: // Call
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Uri call = Uri.parse("tel:(04) 555 0100");
                Intent intentCall = new Intent(Intent.ACTION_DIAL, call);
                startActivity(intentCall);
                break;
            case 7: // Website
                Intent intentWeb = new Intent(Intent.ACTION_VIEW);
                intentWeb.setData(Uri.parse("http://www.tradehub.example"));
                startActivity(intentWeb);
                break;
            case 8: // Setting
                Intent setting = new Intent(DashboardActivity.this, SettingsActivity.class);
                startActivity(setting);
                // The dashboard is finished after opening settings, so going back does not return
                // to this instance.
                finish();
                break;
            case 9: // Logout
                logOut();

                break;
        }
        // Runs after every case, including logout, so the drawer closes whatever was chosen.
        navigationDrawer.closeDrawer(Gravity.START);
    }

    /**
     * Asks for confirmation, then clears the preferences behind PreferenceConnector while keeping
     * the login object and setting "terms" to true. It then opens the login screen and finishes
     * this activity.
     */
    private void logOut() {
        CommonMethods.displayConfirmationDialogue(DashboardActivity.this, getString(R.string.logout), new DialogListener() {
            @Override
            public void onConfirmation(boolean status) {
                /*
                 * Retrieve the consolidated login object
                 * */
                Login consLogin = CommonMethods.retrieveObject(DashboardActivity.this, "login", new Login());
                /*
                 *  Clear all saved preferences
                 * */
                PreferenceConnector.getEditor(DashboardActivity.this).clear().apply();

                // Written after the clear so the clear does not wipe it.
                PreferenceConnector.writeBoolean(DashboardActivity.this, "terms", true);
                /*
                 * Save the consolidated login object after clearing the sharedPreference
                 * */
                CommonMethods.storeObject(DashboardActivity.this, consLogin, "login");
                Intent loginIntent = new Intent(DashboardActivity.this, LoginActivity.class);
                startActivity(loginIntent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        try {
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each footer icon opens its public profile page with ACTION_VIEW, handled by whichever
        // app claims the link.
        switch (v.getId()) {
            case R.id.twitter:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://twitter.com/tradehubnews"));
                startActivity(intent);
                break;
            case R.id.instagram:
                Intent insta = new Intent(Intent.ACTION_VIEW);
                insta.setData(Uri.parse("https://www.instagram.com/tradehub/"));
                startActivity(insta);
                break;
            case R.id.linkedin:
                Intent linkedIn = new Intent(Intent.ACTION_VIEW);
                linkedIn.setData(Uri.parse("https://www.linkedin.com/company/tradehub/"));
                startActivity(linkedIn);
                break;
        }
    }

    /*
     * This method is for checking in case of intent
     * proceed to the tracking screen
     * */
    public void checkForPush() {
        // In case of ViewPager Double Calling doubleCallsCheck variable is applied here.
        Handler handler = new Handler();
        // After 500 ms the flag is checked and set, so when several calls fall inside the window
        // only the first opens the tracking screen. For example, with calls at 0 ms and 300 ms,
        // the runnable at 500 ms opens it and the one at 800 ms sees the flag and skips. These
        // posts use a local Handler, so onStop does not cancel them.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!Constants.doubleCallsCheck) {
                    Constants.doubleCallsCheck = true;
                    try {
                        if (!TextUtils.isEmpty(Constants.trackingReqTrackNo.trim()) && Constants.trackingReqTrackNo.contains("TR#:")) {
                            Intent intent = new Intent(DashboardActivity.this, TrackRequestActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }, 500);
        // Runs 2000 ms after the call, clearing the flag so a later push can open the tracking
        // screen again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reset the flag two seconds after the check was scheduled.
                Constants.doubleCallsCheck = false;
            }
        }, 2000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the banner loop. The handler is nulled so a repeated onStop does nothing.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stays true from onStart until onDestroy, covering periods when the activity is stopped
        // but not destroyed.
        Constants.dashBoardCheck = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Constants.dashBoardCheck = false;
    }

    /**
     * Starts a banner runnable that runs at once and then reposts itself every 5000 ms. Its index
     * moves through the banner array and wraps. For example, with three banners it runs 1, 2, 0, 1
     * and so on, and with an empty array it resets to 0 each time.
     */
    private void loadBanner() {
        String[] mBannerTab = Constants.banners;
        handler = new Handler();
        runnable = new Runnable() {
            int i = 0;

            @Override
            public void run() {
                Glide.with(DashboardActivity.this)

                        .load("")
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.banner))
                        .into(banner);

                i++;
                if (i > mBannerTab.length - 1) {
                    i = 0;
                }
                // Each run schedules the next one, so the loop continues until onStop removes the
                // callback.
                handler.postDelayed(this, 5000);  //for interval...
            }
        };
        handler.post(runnable); //for initial call...
    }

    /**
     * Encrypts the stored UAEPass response with RNCryptor and the app password, then sends it with
     * the language and the stored user ID. The callback only dismisses the progress dialog on an
     * exception.
     */
    public void updateUAEPassUser() {
        UAEPass obj_Uaepass = new UAEPass(new com.FensaLio.WebServices.UaePass.IFensaLioEvents() {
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

            }
        });
        RNCryptorNative cryptoV3 = new RNCryptorNative();
        String encryptedDataV3 = new String(cryptoV3.encrypt(Constants.UAEPass_response, Constants.encryptionPassword));

        Login mLogin = CommonMethods.retrieveObject(DashboardActivity.this, "login", new Login());
        try {
            // If the stored login has no data, the exception is printed and nothing is sent.
            obj_Uaepass.UAEPassUpdateDataAsync(encryptedDataV3, "TradeHubMobileAndroidApp", language, mLogin.getData().getUserID());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a blocking SOAP POST for all symbols, with 15-second connect and read timeouts. It
     * returns the response body with its lines joined together, "false" for any status other than
     * 200, or an empty string if an exception is thrown. Because it blocks, it is called only from
     * getAllSymbolsApi's background thread.
     */
    public String postAllSymbolsApi() {
        String results = "";
        try {
            URL url = new URL(Constants.BASE_URL + "enquiry.asmx");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");

            conn.setDoInput(true);
            conn.setDoOutput(true);

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));

            // The envelope holds a single empty GetAllSymbols element and no parameters.
            String xmlData = ("<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <GetAllSymbols xmlns=\"http://tempuri.org/\"/>\n" +
                    "    </Body>\n" +
                    "</Envelope>");

            writer.write(xmlData);

            writer.flush();
            // The body must be written and closed before getResponseCode, which sends the request
            // and waits for the reply.
            writer.close();
            os.close();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                BufferedReader in = new BufferedReader(
                        new InputStreamReader(
                                conn.getInputStream()));
                String inputLine;


                // readLine removes line breaks, so the lines are joined with nothing between them.
                while ((inputLine = in.readLine()) != null) {
                    results = results + inputLine;
                }
            } else {
                results = "false";
            }
        } catch (Exception c) {
            c.printStackTrace();
        }

        return results;
    }

    /**
     * Runs postAllSymbolsApi off the main thread and appends any valid symbols to the shared
     * Constants.symbolList.
     */
    private class getAllSymbolsApi extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... strings) {
            String response = "false";
            try {

                String getAllSymbolsApi = postAllSymbolsApi();
                // The result element holds escaped XML, so &lt; and &gt; are restored and only the
                // text between the result tags is kept. For example,
                // "<GetAllSymbolsResult>&lt;Login&gt;…&lt;/Login&gt;</GetAllSymbolsResult>"
                // becomes "<Login>…</Login>". A body of "false" or an empty body has no such tag,
                // so index 1 throws, the exception is caught and the task returns "false".
                getAllSymbolsApi = getAllSymbolsApi
                        .replaceAll("&lt;", "<")
                        .replaceAll("&gt;", ">")
                        .trim()
                        .split("<GetAllSymbolsResult>")[1]
                        .split("</GetAllSymbolsResult>")[0];

                // Matches only when the result element itself contains "false". Failed requests
                // have already thrown above.
                if (!getAllSymbolsApi.equalsIgnoreCase("false")) {
                    xstream.processAnnotations(Login.class);
                    Login eData = (Login) xstream.fromXML(getAllSymbolsApi);

                    if (eData.getStatus().equalsIgnoreCase("valid")) {
                        // Runs on the background thread and appends to the list, so symbols from
                        // earlier runs are kept.
                        Constants.symbolList.addAll(eData.getData().getRecord().getSymbolsList());
                    }
                    // Set whenever the payload parsed, even if the status was not "valid" and
                    // nothing was added.
                    response = "true";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String results) {
            super.onPostExecute(results);
            if (results.equalsIgnoreCase("true")) {
            }
        }

        @Override
        protected void onProgressUpdate(Void... progress) {
        }
    }

}
