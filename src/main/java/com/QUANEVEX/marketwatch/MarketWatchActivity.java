/*
 * Hosts the market-watch section: a toolbar, a left navigation drawer and a frame that shows one
 * screen fragment at a time. onCreate binds the views, wires the drawer toggle, looks up extra
 * toolbar widgets and shows the market-watch fragment. Drawer clicks reach onItemClick, which sets
 * which toolbar widgets are visible for the chosen screen and swaps the fragment through
 * goToFragment. A back press from any secondary screen returns to the market-watch fragment
 * instead of leaving. The eServices item fetches a URL through an asynchronous Authenticate
 * request and opens it in WebViewActivity, with a shared progress dialog shown while the request
 * runs.
 */
package com.QUANEVEX.marketwatch;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.LoginActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.adapters.NavigationAdapter_MW;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.eform.WebViewActivity;
import com.QUANEVEX.interfaces.DialogListener;
import com.QUANEVEX.marketwatch.sidemenu.Alerts_Detail;
import com.QUANEVEX.marketwatch.sidemenu.MarketWatchFragment;
import com.QUANEVEX.marketwatch.sidemenu.NotificationsFragment;
import com.QUANEVEX.marketwatch.sidemenu.PortfolioFragment;
import com.QUANEVEX.marketwatch.sidemenu.SectorsFragment;
import com.QUANEVEX.marketwatch.sidemenu.TopStocksFragment;
import com.QUANEVEX.marketwatch.sidemenu.WatchListFragment;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.PreferenceConnector;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.FensaLio.WebServices.Authenticate.IFensaLioEvents;

public class MarketWatchActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.navigationDrawer)
    DrawerLayout navigationDrawer;

    @BindView(R.id.navigationListView)
    ListView navigationListView;

    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;

    /**
     * Not bound by annotation: it is looked up inside the toolbar in onCreate, and each screen
     * switch rewrites its text.
     */
    TextView title;

    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Single shared instance from ProgressDialog.getInstance(); redirectURL shows it before the
     * request, and both the success and the failure callbacks dismiss it.
     */
    private ProgressDialog progressDialog;

    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * Toolbar children found by hand in onCreate; onItemClick and onBackPressed toggle their
     * visibility to match the current screen.
     */
    ImageView led, flag, alerts_add, customalerts_add;
    LinearLayout watchlist_layout, portfolio_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketwatch);
        CommonMethods.TrackingScreen(this, getString(R.string.track_home));
        // Fills the @BindView fields from the inflated layout, so it must follow setContentView
        // and precede setSupportActionBar(toolbar), which would otherwise receive null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setTitleTextColor(Color.WHITE);
        // Change status bar color
        Window window = getWindow();
        // On Android, setStatusBarColor only takes effect when the translucent-status flag is
        // cleared and the window draws system bar backgrounds, so these two flag changes must come
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.jet_black));
        /**
         * Navigation drawer toggle.
         */
        mDrawerToggle = new ActionBarDrawerToggle(this, navigationDrawer, toolbar, R.string.open, R.string.close);
        // The toggle listens to drawer slides to animate the toolbar icon; syncState then matches
        // the icon to the drawer's current open or closed state.
        navigationDrawer.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();


        progressDialog = ProgressDialog.getInstance();

        // These lookups search only inside the toolbar, so its layout must hold all seven ids; a
        // missing one leaves a null field, and the click listener below or later setVisibility
        // calls would throw.
        led = (ImageView) toolbar.findViewById(R.id.led);
        watchlist_layout = (LinearLayout) toolbar.findViewById(R.id.watchlist_layout);
        title = (TextView) toolbar.findViewById(R.id.title);
        alerts_add = (ImageView) toolbar.findViewById(R.id.alerts_add);
        customalerts_add = (ImageView) toolbar.findViewById(R.id.customalerts_add);
        portfolio_layout = (LinearLayout) toolbar.findViewById(R.id.portfolio_layout);
        flag = (ImageView) toolbar.findViewById(R.id.whiteflag);

        // The flag icon, shown only on the gainers and losers screen, opens the disclaimer dialog.
        flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDisclaimerPopup();
            }
        });

        loadNavigationMenu();
        // Opens on market watch with toolbar widgets at their layout defaults, and without a
        // back-stack entry.
        goToFragment(new MarketWatchFragment(), false);
    }

    /**
     * Add navigation drawer items
     *
     */
    private void loadNavigationMenu() {
        // onItemClick switches on the list position, so the order of this string array must match
        // its case numbers: index 0 is market watch, 7 eServices, 8 exit.
        String marketwatch_menu[] = getResources().getStringArray(R.array.marketwatch_menu);
        NavigationAdapter_MW navigationAdapter = new NavigationAdapter_MW(this, R.layout.menu_item, marketwatch_menu);
        navigationListView.setAdapter(navigationAdapter);
        navigationListView.setOnItemClickListener(this);
    }

    /*
    Item click listener
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {



        // Cases 0 to 6 each set the visibility of every toolbar widget so nothing from the
        // previous screen stays shown; cases 7 and 8 leave the toolbar as it is, and any other
        // position does nothing but close the drawer.
        switch (position) {
            case 0: // Market Watch
                led.setVisibility(View.VISIBLE);
                watchlist_layout.setVisibility(View.GONE);
                flag.setVisibility(View.GONE);
                title.setText("");
                alerts_add.setVisibility(View.GONE);
                customalerts_add.setVisibility(View.GONE);
                portfolio_layout.setVisibility(View.GONE);
                goToFragment(new MarketWatchFragment(), false);
                break;

            case 1: // WatchList
                led.setVisibility(View.VISIBLE);
                watchlist_layout.setVisibility(View.VISIBLE);
                title.setText(getString(R.string.MW_Watchlist));
                flag.setVisibility(View.GONE);
                alerts_add.setVisibility(View.GONE);
                customalerts_add.setVisibility(View.GONE);
                portfolio_layout.setVisibility(View.GONE);
                goToFragment(new WatchListFragment(), false);
                break;

            case 2: // Gainers and Loosers
                led.setVisibility(View.VISIBLE);
                watchlist_layout.setVisibility(View.GONE);
                title.setText(getString(R.string.MW_Gainers));
                flag.setVisibility(View.VISIBLE);
                alerts_add.setVisibility(View.GONE);
                customalerts_add.setVisibility(View.GONE);
                portfolio_layout.setVisibility(View.GONE);
                // Global flag set before the fragment is created, so any code reading it
                // afterwards sees false.
                Constants.TopStockCheck = false;
                goToFragment(new TopStocksFragment(), false);
                break;

            case 3: // Sectors
                led.setVisibility(View.VISIBLE);
                watchlist_layout.setVisibility(View.GONE);
                title.setText(getString(R.string.MW_Sectors));
                flag.setVisibility(View.GONE);
                alerts_add.setVisibility(View.GONE);
                customalerts_add.setVisibility(View.GONE);
                portfolio_layout.setVisibility(View.GONE);
                goToFragment(new SectorsFragment(), false);
                break;

            case 4: // Notifications
                led.setVisibility(View.GONE);
                watchlist_layout.setVisibility(View.GONE);
                flag.setVisibility(View.GONE);
                title.setText(getString(R.string.MW_Notifications));
                alerts_add.setVisibility(View.GONE);
                customalerts_add.setVisibility(View.GONE);
                portfolio_layout.setVisibility(View.GONE);
                goToFragment(new NotificationsFragment(), false);
                break;

            case 5: // Alerts
                led.setVisibility(View.GONE);
                watchlist_layout.setVisibility(View.GONE);
                flag.setVisibility(View.GONE);
                alerts_add.setVisibility(View.VISIBLE);
                customalerts_add.setVisibility(View.VISIBLE);
                portfolio_layout.setVisibility(View.GONE);
                // Global flag set to true before the alerts fragment is created.
                Constants.alertDisclaimerCheck = true;
                goToFragment(new Alerts_Detail(), false);
                break;

            case 6: // Portfolio
                led.setVisibility(View.GONE);
                watchlist_layout.setVisibility(View.GONE);
                flag.setVisibility(View.GONE);
                title.setText(getString(R.string.MW_Portfolio));
                alerts_add.setVisibility(View.GONE);
                customalerts_add.setVisibility(View.GONE);
                portfolio_layout.setVisibility(View.VISIBLE);
                goToFragment(new PortfolioFragment(), false);
                break;

            case 7: // eServices
                // Stays on the current screen; the web page opens in a new activity once the async
                // request succeeds.
                redirectURL();
                break;

            case 8: //exit
               // Closes only this activity; whatever lies below it in the task is shown next.
               finish();
                break;
        }

        // Runs for every position, including eServices and exit.
        navigationDrawer.closeDrawer(GravityCompat.START);

    }

    /**
     * Logout from the app
     */
    private void logOut() {

        //show popup here
        CommonMethods.displayConfirmationDialogue(this, getString(R.string.logout), new DialogListener() {
            @Override
            public void onConfirmation(boolean confirmation) {

                // The saved login is read before the clear, then written back with the terms flag,
                // so a logout wipes every other preference but keeps these two; swapping the order
                // would lose the login.
                Login login = (Login) CommonMethods.retrieveObject(MarketWatchActivity.this, "login", new Login());
                PreferenceConnector.getEditor(MarketWatchActivity.this).clear().apply();
                PreferenceConnector.writeBoolean(MarketWatchActivity.this, "terms", true);
                CommonMethods.storeObject(MarketWatchActivity.this, login, "login");
                Intent intent = new Intent(MarketWatchActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    public void onViewClicks(View viewId) {
    }

    @Override
    public void onClick(View v) {

        // Each social id opens its public page through an ACTION_VIEW intent, left to whichever
        // installed app or browser handles the link; other ids are ignored.
        int id = v.getId();

        switch (id) {

            case R.id.instagram:

                Intent insta = new Intent(Intent.ACTION_VIEW);
                insta.setData(Uri.parse("https://www.instagram.com/dubaifinancialmarket/"));
                startActivity(insta);

                break;

            case R.id.twitter:

                Intent twitter = new Intent(Intent.ACTION_VIEW);
                twitter.setData(Uri.parse("https://twitter.com/DFMalerts"));
                startActivity(twitter);

                break;

            case R.id.linkedin:

                Intent linkedin = new Intent(Intent.ACTION_VIEW);
                linkedin.setData(Uri.parse("https://www.linkedin.com/company/dubai-financial-market_2/"));
                startActivity(linkedin);

                break;

        }
    }


    /**
     * Replaces whatever fragment is in the container. Every call in this activity passes false, so
     * no back-stack entry is kept and onBackPressed handles the way back to market watch itself.
     */
    public void goToFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.replace(R.id.container, fragment).commit();
    }

    /**
     * redirect to eform
     */
    private void redirectURL(){
        // When offline, only an OK dialog is shown and no request is made.
        if (CommonMethods.isOnline(MarketWatchActivity.this)) {
            Authenticate authenticate = new Authenticate(new IFensaLioEvents() {
                @Override
                public void FensaLioEndedRequest() {
                }

                @Override
                public void FensaLioStartedRequest() {

                }

                @Override
                public void FensaLioFinished(String methodName, Object Data) {
                    // Data's string form is taken as the eServices URL and handed to
                    // WebViewActivity with a fixed title.
                    progressDialog.dismissProgressDialog();

                    try {

                        String eformurl = Data.toString();


                        Intent intent = new Intent(MarketWatchActivity.this, WebViewActivity.class);
                        intent.putExtra("eformurl", eformurl);
                        intent.putExtra("title", "eServices");
                        startActivity(intent);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void FensaLioFinishedWithException(Exception ex) {
                    progressDialog.dismissProgressDialog();
                }
            });

            // Shown before the async call starts so that whichever callback fires has a dialog to
            // dismiss.
            progressDialog.displayProgressDialog(this);
            Login loginDTO = (Login) CommonMethods.retrieveObject(MarketWatchActivity.this, "login", new Login());
            String session = loginDTO.getData().getSession();
            // Joins user name, current date, a fixed app tag and session with commas; for user "u"
            // and session "s" it reads "u,<date>,<tag>,s".
            String eFormPinCode = loginDTO.getUserName() + "," + CommonMethods.getCurrentDateURL() + "," + "DFM-SMartApp" + "," +
                    session;
            try {

                // The session is passed as its own argument and also inside the pin string; the
                // result arrives in FensaLioFinished or FensaLioFinishedWithException.
                authenticate.GetEncryptedStringNewAsync(loginDTO.getData().getSession(), "en", eFormPinCode, 1);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonMethods.displayOKDialogue(MarketWatchActivity.this, getString(R.string.no_internet));
        }

    }


    public void showDisclaimerPopup() {

        // The dialog is not cancelable, so back presses and outside touches do not close it; only
        // the OK button dismisses it.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.mwatch_watchlist_flag_popup);

        TextView btn_ok= (TextView) dialog.findViewById(R.id.btn_ok);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Reads which fragment the container currently shows to decide where back leads.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

        // From any of these six screens, back restores the market-watch toolbar state and shows
        // MarketWatchFragment; from market watch itself, the base handling runs, which with no
        // back stack closes the activity.
        if (fragment instanceof WatchListFragment || fragment instanceof TopStocksFragment || fragment instanceof SectorsFragment
                || fragment instanceof NotificationsFragment || fragment instanceof Alerts_Detail || fragment instanceof PortfolioFragment) {

            led.setVisibility(View.VISIBLE);
            watchlist_layout.setVisibility(View.GONE);
            flag.setVisibility(View.GONE);
            title.setText("");
            alerts_add.setVisibility(View.GONE);
            customalerts_add.setVisibility(View.GONE);
            portfolio_layout.setVisibility(View.GONE);
            goToFragment(new MarketWatchFragment(), false);
        }else {
            super.onBackPressed();
        }
    }




}
