/*
 * Hosts the tablet market-watch screen. It applies an Arabic or English locale from
 * Constants.languageCheck, styles the window, inflates the layout, binds the views through
 * ButterKnife and puts a MarketWatchFragment into container1. Taps on the tab labels arrive in
 * onClick, which swaps a new fragment into container2 through goToFragment, sometimes setting a
 * static Constants flag first for that fragment to read. The eServices label calls the
 * authentication service instead, and its callback opens a landscape web view with the returned
 * string; the shared progressDialog is shown before that request and closed in the finish and
 * exception callbacks.
 */
package com.QUANEVEX.marketwatch_tablet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.eform.WebViewActivity_Landscape;
import com.QUANEVEX.marketwatch_tablet.tab.Alerts_Detail;
import com.QUANEVEX.marketwatch_tablet.tab.MarketWatchFragment;
import com.QUANEVEX.marketwatch_tablet.tab.MarketWatch_HomeFragment;
import com.QUANEVEX.marketwatch_tablet.tab.NotificationsFragment;
import com.QUANEVEX.marketwatch_tablet.tab.OrderBookFragment;
import com.QUANEVEX.marketwatch_tablet.tab.PortfolioFragment;
import com.QUANEVEX.marketwatch_tablet.tab.SectorsFragment;
import com.QUANEVEX.marketwatch_tablet.tab.TopStocksFragment;
import com.QUANEVEX.marketwatch_tablet.tab.WatchListFragment;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.FensaLio.WebServices.Authenticate.IFensaLioEvents;

import java.util.Locale;

public class MarketWatchActivity_Tab extends BaseActivity implements View.OnClickListener {

    /**
     * Shared singleton from ProgressDialog.getInstance(), shown before the eServices request and
     * closed when it finishes or fails.
     */
    private ProgressDialog progressDialog;
    /**
     * ButterKnife.bind fills the fields below in onCreate; toolbar, parentLayout and the two
     * containers may stay null if the layout lacks them, while every tab label is required.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;
    @BindView(R.id.container1)
    FrameLayout container1;
    @BindView(R.id.container2)
    FrameLayout container2;
    @BindView(R.id.topstock)
    TextView topstock;
    @BindView(R.id.watchlist)
    TextView watchlist;
    @BindView(R.id.orderBook)
    TextView orderBook;
    @BindView(R.id.sectors)
    TextView sectors;
    @BindView(R.id.alerts)
    TextView alerts;
    @BindView(R.id.portfolio)
    TextView portfolio;
    @BindView(R.id.notification)
    TextView notification;
    @BindView(R.id.eservices)
    TextView eservices;
    @BindView(R.id.home)
    TextView home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        progressDialog = ProgressDialog.getInstance();

        // Any languageCheck other than "ar" (ignoring case) falls back to English, so "AR" gives
        // ar and "fr" gives en; a null value or a failed update is only logged and the screen
        // still opens.
        try {
            Locale locale = null;

            locale = new Locale(Constants.languageCheck.equalsIgnoreCase("ar") ? "ar" : "en");
            getResources().getConfiguration().setLocale(locale);
            getResources().updateConfiguration(getResources().getConfiguration(), getResources().getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stores the raw value in the inherited language field, so its case can differ from the
        // locale chosen above.
        language = Constants.languageCheck;
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.jet_black));

        // requestWindowFeature has to run before setContentView, so these calls stay ahead of
        // inflating the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_marketwatch);
        // Binding must follow setContentView because the lookups search the inflated layout; the
        // listeners below need these fields to be non-null.
        ButterKnife.bind(this);
        // The left pane always starts with a MarketWatchFragment, which is not added to the back
        // stack.
        goToFragment(new MarketWatchFragment(), R.id.container1, false);

        home.setOnClickListener(this);
        topstock.setOnClickListener(this);
        topstock.setOnClickListener(this);
        watchlist.setOnClickListener(this);
        orderBook.setOnClickListener(this);
        sectors.setOnClickListener(this);
        alerts.setOnClickListener(this);
        portfolio.setOnClickListener(this);
        notification.setOnClickListener(this);
        eservices.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Each label replaces whatever container2 holds, and no case adds to the back stack, so no
        // earlier tab is kept to return to.
        switch (view.getId()) {
            case R.id.home:
                goToFragment(new MarketWatch_HomeFragment(), R.id.container2, false);
                break;
            case R.id.topstock:
                // TopStockCheck is false for top stocks and true for the watch list; the flag is
                // static, so it keeps the last tab's value until another tab sets it.
                Constants.TopStockCheck = false;
                goToFragment(new TopStocksFragment(), R.id.container2, false);
                break;
            case R.id.watchlist:
                Constants.TopStockCheck = true;
                goToFragment(new WatchListFragment(), R.id.container2, false);
                break;
            case R.id.orderBook:
                goToFragment(new OrderBookFragment(), R.id.container2, false);
                break;
            case R.id.sectors:
                goToFragment(new SectorsFragment(), R.id.container2, false);
                break;
            case R.id.alerts:
                Constants.alertDisclaimerCheck = true;
                goToFragment(new Alerts_Detail(), R.id.container2, false);
                break;
            case R.id.portfolio:
                goToFragment(new PortfolioFragment(), R.id.container2, false);
                break;
            case R.id.notification:
                goToFragment(new NotificationsFragment(), R.id.container2, false);
                break;
            case R.id.eservices:
                redirectURL();
                break;
        }
    }

    /**
     * replace removes the fragment already in that container; with addToBackStack true, back can
     * undo the swap. commit() is asynchronous, so the new fragment is not yet attached when this
     * returns.
     */
    public void goToFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.replace(containerId, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole activity rather than popping fragment transactions.
        finish();
        super.onBackPressed();
    }

    private void redirectURL() {
        // The request runs only when CommonMethods.isOnline reports a connection; otherwise a
        // no_internet dialog is shown and nothing is sent.
        if (CommonMethods.isOnline(this)) {
            Authenticate service2 = new Authenticate(new IFensaLioEvents() {
                @Override
                public void FensaLioStartedRequest() {
                }

                @Override
                public void FensaLioFinished(String methodName, Object Data) {
                    // The dialog is closed before the result is used, so it goes away even if
                    // building the intent throws.
                    progressDialog.dismissProgressDialog();
                    try {

                        // The result's string form becomes the web view URL under "eformurl", with
                        // a fixed title.
                        String out = Data.toString();
                        Intent it = new Intent(MarketWatchActivity_Tab.this, WebViewActivity_Landscape.class);
                        it.putExtra("eformurl", out);
                        it.putExtra("title", "eServices");
                        startActivity(it);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void FensaLioFinishedWithException(Exception ex) {
                    progressDialog.dismissProgressDialog();
                }

                @Override
                public void FensaLioEndedRequest() {

                }
            });
            // Shown after the service object exists and before the call, so either finish callback
            // can close it.
            progressDialog.displayProgressDialog(this);

            Login login = (Login) CommonMethods.retrieveObject(this, "login", new Login());
            String SessionID = login.getData().getSession();
            String UserLang = "en";
            String userName = login.getUserName();
            String ClientID = "DFM-SMartApp";
            // Comma-joined value: user "u1" with session "s9" gives "u1,<current
            // date>,DFM-SMartApp,s9", the date part coming from CommonMethods.getCurrentDateURL.
            String hash = userName + "," + CommonMethods.getCurrentDateURL() + "," + ClientID + "," + SessionID;


            try {
                service2.GetEncryptedStringNewAsync(login.getData().getSession(), UserLang, hash, 1);
            } catch (Exception e1) {

                e1.printStackTrace();
            }

        } else {
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Sets the static onRestartActivity flag each time the activity comes back from stopped;
        // this class never clears it.
        Constants.onRestartActivity = true;
    }

    /**
     * Empty override required by BaseActivity; taps are handled in onClick.
     */
    @Override
    public void onViewClicks(View view) {

    }
}
