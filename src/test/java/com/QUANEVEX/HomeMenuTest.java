package com.QUANEVEX;

import static com.QUANEVEX.EntryTestSupport.startBackend;
import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.EntryTestSupport.waitFor;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.dto.Data;
import com.QUANEVEX.dto.Icon;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.marketwatch.MarketTestSupport;
import com.QUANEVEX.marketwatch.MarketWatchActivity;
import com.QUANEVEX.revamp.DashboardActivity_REVAMP;
import com.QUANEVEX.revamp.MarketWatchFragment;
import com.QUANEVEX.revamp.SideMenuActivity;
import com.QUANEVEX.marketwatch_tablet.MarketWatchActivity_Tab;
import com.QUANEVEX.marketwatch_tablet.tab.MarketWatch_HomeFragment;
import com.QUANEVEX.marketwatch_tablet.tab.details.AddAlertActivity_Tab;
import com.QUANEVEX.marketwatch_tablet.tab.details.AddPortfolioActivity_Tab;
import com.QUANEVEX.marketwatch_tablet.tab.details.CustomAlerts;
import com.QUANEVEX.revamp.about.About_ND;
import com.QUANEVEX.revamp.adapters.IPOs_RA;
import com.QUANEVEX.revamp.adapters.Notification_RA;
import com.QUANEVEX.revamp.contactus.ContactUsFragment;
import com.QUANEVEX.revamp.frag_taxinfo_required_Info;
import com.QUANEVEX.revamp.full_screen_activity;
import com.QUANEVEX.revamp.guest.GuestScreen;
import com.QUANEVEX.revamp.kyc.frag_kyc_enter_new_mobile;
import com.QUANEVEX.revamp.kyc.frag_verify_otp;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;
import com.QUANEVEX.revamp.notifications.NotificationsFragment;
import com.QUANEVEX.revamp.profile.ProfileFragment;
import com.QUANEVEX.revamp.setting.Settings_ND;
import com.QUANEVEX.revamp.terms.TermsFragment_ND;
import com.QUANEVEX.revamp.trackrequest.TrackRequest_ND;
import com.QUANEVEX.revamp.trackrequest.frag_track_request_detail_revamped;
import com.QUANEVEX.utils.CommonMethods;
import com.FensaLio.WebServices.Enquiry.Enquiry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.realm.Realm;

/** The home screens' menus, signed in as investor1, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest
{
    /** A code in the screen's buffer, as the screen appends it: four digits and a comma. */
    private static final Pattern SENT = Pattern.compile("(\\d{4}),");

    @Before
    public void setUp() throws Exception
    {
        startBackend();
        ShadowDialog.reset();
    }

    /** Signs in through the login screen (a guest skips it): the home screen it starts. */
    private static Intent signIn(boolean guest) throws Exception
    {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.userName.setText("investor1");
        login.password.setText("Pass@1234");
        (guest ? login.skip : login.signIn).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    private static ActivityController<? extends Activity> home(boolean guest) throws Exception
    {
        Intent next = signIn(guest);
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
    }

    private static Activity home() throws Exception
    {
        return home(false).get();
    }

    /** The screen shown in the home screen's navigation host. */
    private static Fragment shown(Activity home)
    {
        return ((AppCompatActivity) home).getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen shown full screen. */
    private static Fragment showing(full_screen_activity screen)
    {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    /** Opens the side menu from the home screen and taps its entry at that place. */
    private static full_screen_activity sideMenu(Activity home, int entry) throws Exception
    {
        home.findViewById(R.id.more_layout).performClick();
        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rv = menu.findViewById(R.id.rv);
        rv.scrollToPosition(entry);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 20000);
        rv.findViewHolderForAdapterPosition(entry).itemView.performClick();
        assertTrue(menu.isFinishing());
        Intent screen = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(full_screen_activity.class, screen).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void accountDetailsShowTheUsersProfile() throws Exception
    {
        full_screen_activity screen = sideMenu(home(), 0);

        assertTrue(showing(screen) instanceof ProfileFragment);
        TextView name = screen.findViewById(R.id.fullname);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Ahmed Ali", name.getText().toString());
        assertEquals("1234567", ((TextView) screen.findViewById(R.id.investornumber)).getText().toString());

        // it opens on My profile as a tap on that tab leaves it: the accounts hidden, My profile in the chosen colour; Accounts still switches
        TextView profileTab = screen.findViewById(R.id.profileTab), accountTab = screen.findViewById(R.id.accountTab);
        View profile = screen.findViewById(R.id.profileLayout), accounts = screen.findViewById(R.id.accountsLayout);
        int chosen = screen.getColor(R.color.mw_value_text_nd), other = screen.getColor(R.color.mw_text_nd);
        assertTrue(profile.isShown() && !accounts.isShown());
        assertEquals(chosen, profileTab.getCurrentTextColor());
        assertEquals(other, accountTab.getCurrentTextColor());
        tap(accountTab);
        assertTrue(accounts.isShown() && !profile.isShown());
        assertEquals(chosen, accountTab.getCurrentTextColor());
        assertEquals(other, profileTab.getCurrentTextColor());
    }

    /** Change mobile: a code on the number on record, then the new number and a code on it, and the profile saves it. */
    @Test
    public void theProfileChangesTheMobileNumberAfterCodesOnTheOldAndTheNew() throws Exception
    {
        full_screen_activity screen = sideMenu(home(), 0);
        RecyclerView letters = screen.findViewById(R.id.rv_letter);
        waitFor(() -> letters.getAdapter() != null && ((TextView) screen.findViewById(R.id.fullname)).length() > 0);
        StringBuilder before = Constants.VerificationCodes_SMS;
        tap(screen.findViewById(R.id.txtChangeMobile));
        enterCode(screen, before);

        waitFor(() -> showing(screen) instanceof frag_kyc_enter_new_mobile);
        ((CountryCodePicker) screen.findViewById(R.id.phone)).setCountryForNameCode("AE");
        ((EditText) screen.findViewById(R.id.txtNewMobileNumber)).setText("509998877");
        before = Constants.VerificationCodes_SMS;
        tap(screen.findViewById(R.id.btnContinue_newmobile));
        enterCode(screen, before);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Your Mobile number update has been sent.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * The code screen, which starts a new buffer for its codes and sends them a moment after it
     * opens (again 2 s after a failed send): moves the clock on until this screen's own code is
     * in its buffer (not one that an earlier step left), types it and goes on.
     */
    private static void enterCode(full_screen_activity screen, StringBuilder before) throws Exception
    {
        Matcher code = SENT.matcher("");
        for (int i = 0; i < 100 && !(showing(screen) instanceof frag_verify_otp && Constants.VerificationCodes_SMS != before
                && code.reset(Constants.VerificationCodes_SMS).find()); i++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue("no code sent", showing(screen) instanceof frag_verify_otp && Constants.VerificationCodes_SMS != before
                && code.reset(Constants.VerificationCodes_SMS).find());
        int[] boxes = {R.id.txtOTP1, R.id.txtOTP2, R.id.txtOTP3, R.id.txtOTP4};
        for (int i = 0; i < 4; i++)
        {
            ((EditText) screen.findViewById(boxes[i])).setText(code.group(1).substring(i, i + 1));
        }
        tap(screen.findViewById(R.id.btnContinueKycOTP));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theOtherSideMenuEntriesOpenTheirScreens() throws Exception
    {
        Activity home = home();
        int[] entries = {3, 5, 8, 9, 10};
        Class<?>[] screens = {NotificationsFragment.class, frag_ipo_my_subscriptions_nd_new.class, TrackRequest_ND.class, ContactUsFragment.class, About_ND.class};
        for (int i = 0; i < entries.length; i++)
        {
            assertEquals(screens[i], showing(sideMenu(home, entries[i])).getClass());
        }

        // under the entries, on the phone's screen: the user's name and NIN, Terms and conditions, which opens the terms, and the version
        tap(home.findViewById(R.id.more_layout));
        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(MarketTestSupport.waitFor(() -> inWindow(menu.findViewById(R.id.tv_terms), true)));
        for (int id : new int[]{R.id.tv_name, R.id.tv_nin, R.id.txtappVersion, R.id.rv})
        {
            assertTrue(inWindow(menu.findViewById(id), true));
        }
        assertEquals("Ahmed Ali", ((TextView) menu.findViewById(R.id.tv_name)).getText().toString());
        tap(menu.findViewById(R.id.tv_terms));
        full_screen_activity terms = Robolectric.buildActivity(full_screen_activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(TermsFragment_ND.class, showing(terms).getClass());
        // the terms' bar: Back, with its word, and the screen's name
        TextView back = terms.findViewById(R.id.back);
        assertTrue(inWindow(back, true) && back.getWidth() > 0);
        assertEquals(terms.getString(R.string.settings_back), back.getText().toString());
        assertTrue(((TextView) terms.findViewById(R.id.title)).length() > 0);
    }

    /** A request's notification, tapped while it covers the home: the request opens there, and its Back returns to the list. */
    @Test
    public void aRequestsNotificationOpensItsDetailsWhoseBackReturnsToTheList() throws Exception
    {
        ActivityController<? extends Activity> controller = home(false);
        Activity home = controller.get();
        new Enquiry().Feedback("Complaint", "ahmed@example.com", "The statement page is slow", "971501234567");
        full_screen_activity screen = sideMenu(home, 3);
        controller.pause().stop();
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        Notification_RA notifications = (Notification_RA) rv.getAdapter();
        int row = 0;
        while (!notifications.getItem(row).MSG.contains("TR#:"))
        {
            row++;
        }
        rv.scrollToPosition(row);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 20000);
        tap(rv.findViewHolderForAdapterPosition(row).itemView);
        assertTrue(screen.isFinishing());

        controller.restart().resume();
        waitFor(() -> shown(home) instanceof frag_track_request_detail_revamped);
        tap(shown(home).getView().findViewById(R.id.back));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof TrackRequest_ND);
    }

    /** The home's Track requests link opens the list in the home, whose Back returns there, also after the side menu once opened it. */
    @Test
    public void theHomesTrackRequestsLinkReturnsToTheHome() throws Exception
    {
        Activity home = home();
        CommonMethods.saveSharedPreference(home, "is_track_request_from_menu", "1");
        tap(home.findViewById(R.id.ql_five));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof TrackRequest_ND);

        tap(shown(home).getView().findViewById(R.id.back));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        assertTrue(shown(home) instanceof MarketWatchFragment);
    }

    /** The home's IPOs mark the one that the investor has asked an upgrade for, and no other, and a tap on it hands the mark on. */
    @Test
    public void theHomesIposMarkTheOneWithAnUpgradeRequest() throws Exception
    {
        // investor1 has subscribed to IPO 31 with an upgrade of three times
        CommonMethods.MakeIPO_NetworkCall("AddNewSubscription", "{\"IPOID\": \"31\", \"SubscribedNIN\": \"1234567\", \"BrokerCode\": \"101\", "
                + "\"BrokerAccount\": \"101-88001\", \"Tranche\": \"A\", \"SubscriptionAmount\": \"30000\", \"IsMarginRequest\": \"1\", "
                + "\"MarginTimes\": \"3\", \"PaymentMethod\": \"BankTransfer\"}");
        RecyclerView ipos = home().findViewById(R.id.rv_upcomingIPOs);
        assertTrue(MarketTestSupport.waitFor(() -> ipos.getAdapter() != null && ipos.getAdapter().getItemCount() > 1));
        IPOs_RA adapter = (IPOs_RA) ipos.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++)
        {
            assertEquals(adapter.getItem(i).ipo_ID, adapter.getItem(i).ipo_ID.equals("31"), adapter.getItem(i).isMarginApplied);
            if (adapter.getItem(i).ipo_ID.equals("31"))
            {
                // Tapping it hands the mark on to the subscription screens
                ipos.scrollToPosition(i);
                int row = i;
                assertTrue(MarketTestSupport.waitFor(() -> ipos.findViewHolderForAdapterPosition(row) != null));
                tap(ipos.findViewHolderForAdapterPosition(row).itemView);
                assertEquals("true", CommonMethods.getSharedPreference(ipos.getContext(), "is_margin_already_applied_for_this"));
            }
        }
    }

    @Test
    public void settingsSwitchTheLanguageAndReopenHomeInIt() throws Exception
    {
        full_screen_activity screen = sideMenu(home(), 4);
        assertTrue(showing(screen) instanceof Settings_ND);

        screen.findViewById(R.id.languageSwitch).performClick();

        assertEquals("ar", CommonMethods.getSharedPreference(screen, "language"));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(DashboardActivity_REVAMP.class.getName(), home.getComponent().getClassName());
        assertEquals("settings", home.getStringExtra("screen"));
    }

    @Test
    public void afterTheSwitchToArabicTheHomesSideMenuShowsItsEntriesInArabic() throws Exception
    {
        full_screen_activity screen = sideMenu(home(), 4);
        View languageSwitch = screen.findViewById(R.id.languageSwitch);
        tap(languageSwitch);

        Activity home = Robolectric.buildActivity(DashboardActivity_REVAMP.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        View more = home.findViewById(R.id.more_layout);
        tap(more);
        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rv = menu.findViewById(R.id.rv);
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
        {
            rv.scrollToPosition(i);
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 20000);
            entries.append(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText()).append('|');
        }
        assertEquals("تفاصيل الحساب|تحديث بياناتك|فتح حساب تداول|الإشعارات|الإعدادات|الاكتتابات العامة|التصويت الذكي|"
                + "الخدمات الإلكترونية|تتبع الطلبات|اتصل بنا|من نحن|", entries.toString());
    }

    @Test
    public void theTaxInfoUpdateAsksForTheNinThenTheRequiredInfo() throws Exception
    {
        ActivityController<? extends Activity> controller = home(false);
        Activity home = controller.get();
        TextView nin = home.findViewById(R.id.tv_nin);
        waitFor(() -> nin.getText().length() > 0);
        // the home screen's tax check found the investor's tax information to be updated
        CommonMethods.saveSharedPreference(home, "update_tax_info_menu_selected", "1");
        controller.pause().resume();
        TextView heading = home.findViewById(R.id.txt_preinfo_heading);
        for (int i = 0; i < 4 && heading.getText().length() == 0; i++)
        {
            waitFor(() -> heading.getText().length() > 0);
        }
        assertEquals("Ahmed Ali", heading.getText().toString());

        home.findViewById(R.id.btn_preinfo_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown(home) instanceof frag_taxinfo_required_Info);
        assertEquals("1234567-Ahmed Ali", CommonMethods.getSharedPreference(home, "FATCA_Selected_NIN"));
    }

    /** The home's market watch: a price that the live feed moves reaches its row, and the index level leads the sectors. */
    @Test
    public void theHomeFollowsTheLiveFeedAndShowsTheIndexLevel() throws Exception
    {
        ActivityController<? extends Activity> controller = home(false);
        Activity home = controller.get();
        RecyclerView top = home.findViewById(R.id.rv_topStock);
        RecyclerView sectors = home.findViewById(R.id.sector_rv);
        assertTrue(MarketTestSupport.waitFor(() -> last(top, "EMAAR") != null));
        String fetched = last(top, "EMAAR");

        assertTrue(MarketTestSupport.waitFor(() -> !fetched.equals(last(top, "EMAAR")) && last(top, "EMAAR").equals(
                CommonMethods.removethirdZero(Realm.getDefaultInstance().where(TopStocksMainModel.class).equalTo("id", "EMAAR").findFirst().realmGet$lastradeprice().toString()))));
        assertTrue(MarketTestSupport.waitFor(() -> CommonMethods.removethirdZero(Realm.getDefaultInstance().where(WatchListModel.class).findFirst().realmGet$index()).equals(last(sectors, "DFMGI"))));
        controller.pause().stop().destroy();
    }

    /** The home's sector rows stay one set (the index, then each sector once) while the feed moves them. */
    @Test
    public void theHomesSectorRowsStayOneSetAndFollowTheFeed() throws Exception
    {
        ActivityController<? extends Activity> controller = home(false);
        RecyclerView sectors = controller.get().findViewById(R.id.sector_rv);
        assertTrue(MarketTestSupport.waitFor(() -> last(sectors, "RE") != null));
        String fetched = last(sectors, "RE");

        assertTrue(MarketTestSupport.waitFor(() -> !fetched.equals(last(sectors, "RE"))));
        assertEquals(4, sectors.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }

    /** The home's market performance: the direct-deals tab, worded and tapped, shows the day's block deals, as the direct deal row does. */
    @Test
    public void theDirectDealsTabShowsTheBlockDeals() throws Exception
    {
        Activity home = home();
        TextView trades = home.findViewById(R.id.text_trades_info);
        assertTrue(MarketTestSupport.waitFor(() -> trades.getText().length() > 0));
        TextView deals = home.findViewById(R.id.tv_directDeal);
        assertEquals(home.getString(R.string.MW_DirectDeal), deals.getText().toString());
        // the four tabs stand one under another just above the figures they switch
        assertEquals(home.findViewById(R.id.tv_totalEquity).getBottom(), deals.getTop());
        assertEquals(home.findViewById(R.id.tv_traded).getBottom(), home.findViewById(R.id.tv_futures).getTop());
        assertEquals(home.findViewById(R.id.tv_futures).getBottom(), home.findViewById(R.id.ll1).getTop());
        tap(deals);

        assertEquals(Realm.getDefaultInstance().where(WatchListModel.class).findFirst().realmGet$totalblock(), trades.getText().toString());
        // the direct deal row's volume is the block deals' alone, as its value and trades are
        assertEquals("750,000", ((TextView) home.findViewById(R.id.deal_vol)).getText().toString());
    }

    /** The price or level that a market row titled title shows; null while no row is. */
    private static String last(RecyclerView rv, String title)
    {
        View row = MarketTestSupport.row(rv, R.id.tv_title, title);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_last)).getText().toString();
    }

    /** The home's private-market offers are each as high as what they show, not a screen of blank each. */
    @Test
    public void theHomesOffersAreAsHighAsTheirContent() throws Exception
    {
        ActivityController<? extends Activity> controller = home(false);
        RecyclerView offers = controller.get().findViewById(R.id.recyclerViewMarketOpportunities);
        assertTrue(MarketTestSupport.waitFor(() -> offers.getAdapter() != null && offers.getChildCount() == 3));
        for (int i = 0; i < offers.getChildCount(); i++)
        {
            ViewGroup offer = (ViewGroup) offers.getChildAt(i);
            int shown = 0;
            for (int c = 0; c < offer.getChildCount(); c++)
            {
                shown = offer.getChildAt(c).getVisibility() == View.GONE ? shown : Math.max(shown, offer.getChildAt(c).getBottom());
            }
            assertTrue(shown > 0);
            assertEquals(shown, offer.getHeight());
        }
        controller.pause().stop().destroy();
    }

    @Test
    public void aGuestIsAskedToSignInForEServices() throws Exception
    {
        Activity home = home(true).get();
        home.findViewById(R.id.ql_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown(home) instanceof GuestScreen);
        assertEquals(home.getString(R.string.eServices), ((TextView) shown(home).getView().findViewById(R.id.title)).getText().toString());
        // the title and Close head the screen in its toolbar, above the message
        View toolbar = shown(home).getView().findViewById(R.id.toolbar);
        assertTrue(shown(home).getView().findViewById(R.id.title).getParent() == toolbar && shown(home).getView().findViewById(R.id.close).getParent() == toolbar);
        assertTrue(toolbar.getBottom() <= shown(home).getView().findViewById(R.id.message).getTop());
        shown(home).getView().findViewById(R.id.login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the market watch from the tablet's icon dashboard. */
    private static ActivityController<MarketWatchActivity_Tab> tabletMarketWatch() throws Exception
    {
        Activity dashboard = home();
        assertEquals(DashboardActivity.class, dashboard.getClass());
        return Robolectric.buildActivity(MarketWatchActivity_Tab.class, tapMarketWatch(dashboard)).setup();
    }

    /** Taps the market watch's icon on the icon dashboard: the screen it starts. */
    private static Intent tapMarketWatch(Activity dashboard) throws Exception
    {
        ViewPager pager = dashboard.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        List<Icon> icons = ((Data) CommonMethods.retrieveObject(dashboard, "icons", new Data())).getIcons();
        int icon = 0;
        while (!icons.get(icon).getTitleID().equals("marketwatchrealtime"))
        {
            icon++;
        }
        pager.setCurrentItem(icon / 6);
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = ((AppCompatActivity) dashboard).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + icon / 6).getView().findViewById(R.id.gridView);
        // the icons lie on the screen, the toolbar at its top, and a tap on an icon opens its screen
        int at = icon % 6;
        assertTrue(MarketTestSupport.waitFor(() -> grid.getChildCount() > at && inWindow(grid.getChildAt(at), true)));
        assertTrue(inWindow(dashboard.findViewById(R.id.toolbar), true) && dashboard.findViewById(R.id.toolbar).getTop() == 0);
        tap(grid.getChildAt(at));
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /** The tablet market watch once its market has loaded (its home pane beside the market), and the pane that a tap on control then shows. */
    private static Fragment tabletPane(MarketWatchActivity_Tab market, int control) throws Exception
    {
        assertTrue(MarketTestSupport.waitFor(() -> market.getSupportFragmentManager().findFragmentById(R.id.container2) instanceof MarketWatch_HomeFragment));
        tap(market.findViewById(control));
        shadowOf(Looper.getMainLooper()).idle();
        return market.getSupportFragmentManager().findFragmentById(R.id.container2);
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletMarketWatchShowsTheMarketsTotalsThenTheTopStocksBesideIt() throws Exception
    {
        MarketWatchActivity_Tab market = tabletMarketWatch().get();
        // The market's Grand total: its rows of volume, value, trades and symbols traded, each with its words; no open interest.
        assertTrue(MarketTestSupport.waitFor(() -> market.getSupportFragmentManager().findFragmentById(R.id.container2) instanceof MarketWatch_HomeFragment));
        RecyclerView totals = market.getSupportFragmentManager().findFragmentById(R.id.container2).getView().findViewById(R.id.globalRecycler);
        assertTrue(MarketTestSupport.waitFor(() -> MarketTestSupport.row(totals, R.id.title, "Grand total") != null));
        if (MarketTestSupport.row(totals, R.id.text_symbols, "Symbols traded") == null)
        {
            tap(MarketTestSupport.row(totals, R.id.title, "Grand total"));
        }
        View total = MarketTestSupport.row(totals, R.id.text_symbols, "Symbols traded");
        assertEquals("5", ((TextView) total.findViewById(R.id.text_symbols_info)).getText().toString());
        assertTrue(total.findViewById(R.id.text_symbols_info).isShown());
        assertFalse(total.findViewById(R.id.text_open_interest_info).isShown());
        headingsRead(totals);

        assertTrue(tabletPane(market, R.id.topstock) instanceof com.QUANEVEX.marketwatch_tablet.tab.TopStocksFragment);
        assertTrue(market.getSupportFragmentManager().findFragmentById(R.id.container1) instanceof com.QUANEVEX.marketwatch_tablet.tab.MarketWatchFragment);
        // both panes lie on the screen, under the tabs, the top stocks to the market's side
        View tabs = market.findViewById(R.id.watchlist), pane1 = market.findViewById(R.id.container1), pane2 = market.findViewById(R.id.container2);
        assertTrue(pane1.getTop() >= tabs.getBottom() && pane2.getTop() < market.getWindow().getDecorView().getHeight() / 2);
        assertTrue(pane2.getLeft() >= pane1.getRight() && pane2.getWidth() > 0 && pane2.getHeight() > 0);
        // the screen's toolbar heads it, above the tabs; the top stocks show their title, their Gainers to Volume tabs and their list
        View bar = (View) market.findViewById(R.id.settings).getParent().getParent();
        assertTrue(bar instanceof Toolbar && bar.isShown() && bar.getBottom() <= market.findViewById(R.id.alerts).getTop());
        RecyclerView stocks = pane2.findViewById(R.id.rv);
        assertTrue(MarketTestSupport.waitFor(() -> stocks.getAdapter() != null && stocks.getAdapter().getItemCount() > 0));
        assertTrue(MarketTestSupport.inWindow(pane2.findViewById(R.id.title), true) && MarketTestSupport.inWindow(pane2.findViewById(R.id.tv_volume), true)
                && MarketTestSupport.inWindow(stocks, false));
    }

    /** The tablet's custom alerts, whose listing failed as the server had ended the session, ask on Save to try again. */
    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletsCustomAlertsAskToTryAgainWhenTheirListingFailed() throws Exception
    {
        MarketWatchActivity_Tab market = tabletMarketWatch().get();
        assertTrue(MarketTestSupport.waitFor(() -> market.getSupportFragmentManager().findFragmentById(R.id.container2) instanceof MarketWatch_HomeFragment));
        startBackend();
        Object listed = com.QUANEVEX.marketwatch_tablet.tab.details.AlertsFragment.EData;
        Fragment alerts = tabletPane(market, R.id.alerts);
        tap(((TabLayout) alerts.getView().findViewById(R.id.tab_layout)).getTabAt(1).view);
        CustomAlerts custom = null;
        for (Fragment page : alerts.getChildFragmentManager().getFragments())
        {
            custom = page instanceof CustomAlerts ? (CustomAlerts) page : custom;
        }
        CustomAlerts page = custom;
        // both lists, the pane's alerts and the custom ones, have answered, and the messages of their failure have gone, as a user
        // waits for them: a message asked for while another leaves waits in line, held only weakly, so a collection may drop it
        assertTrue(MarketTestSupport.waitFor(() -> page.getData != null && com.QUANEVEX.marketwatch_tablet.tab.details.AlertsFragment.EData != listed
                && market.findViewById(com.google.android.material.R.id.snackbar_text) == null));
        ((EditText) page.getView().findViewById(R.id.choose_symbol)).setText("EMAAR");
        tap(page.getView().findViewById(R.id.save));
        assertTrue(MarketTestSupport.waitFor(() -> market.findViewById(com.google.android.material.R.id.snackbar_text) != null
                && "Error, Please try again later".equals(((TextView) market.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString())));
    }

    /** Each heading of a market list (its rows painted black or dark grey) shows its words in a colour that reads there. */
    private static void headingsRead(RecyclerView list)
    {
        int headings = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
        {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (row.getId() == R.id.row)
            {
                TextView title = row.findViewById(R.id.title), arrow = row.findViewById(R.id.arrow);
                assertTrue(title.getText() + " unread", title.isShown() && title.length() > 0 && MarketTestSupport.readable(title));
                ImageView opens = row.findViewById(R.id.expandIcon);
                assertTrue(title.getText() + " shows nothing that opens it", opens.isShown() && opens.getDrawable() != null || arrow.isShown() && arrow.length() > 0 && MarketTestSupport.readable(arrow));
                headings++;
            }
        }
        assertTrue(headings > 1);
    }

    /**
     * A tablet window at a phone's size (split screen) opens the phone market watch: its headings, each with its sign that it
     * opens, and its bar across the window; a touch on its side menu's Portfolio, then on its Alerts, opens that pane, named
     * on the dark bar with the pane's own icons alone; in its Custom alert tab, Save of a symbol that the server refuses
     * shows its message, and the spinner that Save showed goes; once the session has ended, Done of the tab's symbol list
     * asks to try again.
     */
    @Test
    @Config(qualifiers = "xlarge")
    public void thePhoneMarketWatchShowsItsHeadingsAndItsBarsTitleReadably() throws Exception
    {
        Intent dashboard = signIn(false);
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
        Intent next = tapMarketWatch(Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get());
        assertEquals(MarketWatchActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MarketWatchActivity> controller = Robolectric.buildActivity(MarketWatchActivity.class, next).setup();
        MarketWatchActivity market = controller.get();
        RecyclerView totals = market.findViewById(R.id.globalRecycler);
        assertTrue(MarketTestSupport.waitFor(() -> MarketTestSupport.row(totals, R.id.title, "Grand total") != null));
        headingsRead(totals);
        Toolbar bar = market.findViewById(R.id.toolbar);
        assertEquals(market.getWindow().getDecorView().getWidth(), bar.getWidth());
        assertEquals(List.of(), paneIcons(bar));

        // the drawer button opens the side menu over the pane, and a touch on its Portfolio row opens that pane
        ImageButton drawer = MarketTestSupport.drawerButton(bar);
        tap(drawer);
        DrawerLayout drawers = market.findViewById(R.id.navigationDrawer);
        ListView menu = market.findViewById(R.id.navigationListView);
        assertTrue(MarketTestSupport.waitDrawn(market, () -> drawers.isDrawerOpen(menu)));
        TextView portfolio = (TextView) menu.getChildAt(6);
        assertTrue(inWindow(portfolio, true) && MarketTestSupport.readable(portfolio));
        touch(market, portfolio);
        assertTrue(MarketTestSupport.waitDrawn(market, () -> !drawers.isDrawerVisible(menu)
                && market.getSupportFragmentManager().findFragmentById(R.id.container) instanceof com.QUANEVEX.marketwatch.sidemenu.PortfolioFragment));
        TextView title = bar.findViewById(R.id.title);
        assertEquals(market.getString(R.string.MW_Portfolio), title.getText().toString());
        assertEquals(List.of(R.id.port_add, R.id.port_delete), paneIcons(bar));
        assertEquals(market.getColor(R.color.jet_black), ((ColorDrawable) bar.getBackground()).getColor());
        assertTrue(MarketTestSupport.readable(title));
        assertTrue(Color.luminance(((DrawerArrowDrawable) drawer.getDrawable()).getColor()) > 0.5);

        // the Alerts row opens its pane, its price alerts first, with the price alerts' + on the bar
        tap(drawer);
        assertTrue(MarketTestSupport.waitDrawn(market, () -> drawers.isDrawerOpen(menu)));
        Object listed = com.QUANEVEX.marketwatch.detail.AlertsFragment.EData;
        touch(market, menu.getChildAt(5));
        assertTrue(MarketTestSupport.waitDrawn(market, () -> !drawers.isDrawerVisible(menu)
                && market.getSupportFragmentManager().findFragmentById(R.id.container) instanceof com.QUANEVEX.marketwatch.sidemenu.Alerts_Detail));
        assertEquals(market.getString(R.string.MW_Alerts), title.getText().toString());
        assertEquals(List.of(R.id.alerts_add), paneIcons(bar));

        // its Custom alert tab: Save of a symbol that the server refuses shows its message, and the spinner that Save showed goes
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Fragment alerts = market.getSupportFragmentManager().findFragmentById(R.id.container);
        tap(((TabLayout) alerts.getView().findViewById(R.id.tab_layout)).getTabAt(1).view);
        com.QUANEVEX.marketwatch.detail.CustomAlerts custom = null;
        for (Fragment page : alerts.getChildFragmentManager().getFragments())
        {
            custom = page instanceof com.QUANEVEX.marketwatch.detail.CustomAlerts ? (com.QUANEVEX.marketwatch.detail.CustomAlerts) page : custom;
        }
        com.QUANEVEX.marketwatch.detail.CustomAlerts page = custom;
        // both lists have answered and no message is showing, as a user waits for them before saving
        assertTrue(MarketTestSupport.waitFor(() -> page.getData != null && com.QUANEVEX.marketwatch.detail.AlertsFragment.EData != listed
                && market.findViewById(com.google.android.material.R.id.snackbar_text) == null));
        ((EditText) page.getView().findViewById(R.id.choose_symbol)).setText("EMAARX");
        tap(page.getView().findViewById(R.id.save));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // the server refuses the unknown symbol, and its message shows
        assertTrue(MarketTestSupport.waitFor(() -> page.AddData != null && market.findViewById(com.google.android.material.R.id.snackbar_text) != null));
        assertEquals("invalid", page.AddData.getStatus());
        assertFalse(progress.isShowing());

        // the session ended, the Alerts pane opened again fails to list the custom alerts: Done of the + list's symbols then asks
        // to try again, as Save does, rather than closing as if saved
        startBackend();
        tap(drawer);
        assertTrue(MarketTestSupport.waitDrawn(market, () -> drawers.isDrawerOpen(menu)));
        Object failed = com.QUANEVEX.marketwatch.detail.AlertsFragment.EData;
        touch(market, menu.getChildAt(5));
        assertTrue(MarketTestSupport.waitDrawn(market, () -> !drawers.isDrawerVisible(menu) && market.getSupportFragmentManager().findFragmentById(R.id.container) != alerts));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Fragment again = market.getSupportFragmentManager().findFragmentById(R.id.container);
        tap(((TabLayout) again.getView().findViewById(R.id.tab_layout)).getTabAt(1).view);
        View add = bar.findViewById(R.id.customalerts_add);
        assertTrue(MarketTestSupport.waitDrawn(market, add::isShown));
        for (Fragment tab : again.getChildFragmentManager().getFragments())
        {
            custom = tab instanceof com.QUANEVEX.marketwatch.detail.CustomAlerts ? (com.QUANEVEX.marketwatch.detail.CustomAlerts) tab : custom;
        }
        com.QUANEVEX.marketwatch.detail.CustomAlerts refused = custom;
        assertTrue(MarketTestSupport.waitFor(() -> refused.getData != null && com.QUANEVEX.marketwatch.detail.AlertsFragment.EData != failed
                && market.findViewById(com.google.android.material.R.id.snackbar_text) == null));
        assertEquals("invalid", refused.getData.getStatus());
        tap(add);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        assertTrue(MarketTestSupport.waitFor(() -> market.findViewById(com.google.android.material.R.id.snackbar_text) != null
                && "Error, Please try again later".equals(((TextView) market.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString())));
        controller.pause().stop().destroy();
    }

    /** The phone market watch bar's pane icons that it shows. */
    private static List<Integer> paneIcons(Toolbar bar)
    {
        List<Integer> shown = new ArrayList<>();
        for (int icon : new int[] {R.id.add, R.id.settings, R.id.alerts_add, R.id.customalerts_add, R.id.port_add, R.id.port_delete, R.id.whiteflag})
        {
            if (bar.findViewById(icon).isShown())
            {
                shown.add(icon);
            }
        }
        return shown;
    }

    /** Touches a shown, enabled view where it lies on the screen, as a finger does: a down and an up given to its window. */
    private static void touch(Activity screen, View view)
    {
        assertTrue(view.isShown() && view.isEnabled());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The tablet's Sectors pane, opened on a device that stores no sectors yet, shows them while the feed runs. */
    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletSectorsPaneShowsTheSectorsWhileTheFeedRuns() throws Exception
    {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(SectorsMainModel.class);
        realm.commitTransaction();
        ActivityController<MarketWatchActivity_Tab> market = tabletMarketWatch();
        RecyclerView sectors = tabletPane(market.get(), R.id.sectors).getView().findViewById(R.id.rv);

        assertTrue(MarketTestSupport.waitFor(() -> MarketTestSupport.row(sectors, R.id.tv_title, "RE") != null));
        assertEquals(3, sectors.getAdapter().getItemCount());
        // under the pane's toolbar, on the screen
        assertTrue(MarketTestSupport.inWindow(sectors, false) && sectors.getTop() >= ((View) sectors.getParent()).findViewById(R.id.toolbar).getBottom());
        market.pause().stop().destroy();
    }

    /** The tablet's sector details, left with their back arrow before the sector's data came, give way to the Sectors pane, which stays. */
    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletSectorDetailsLeftBeforeTheirDataCameLeaveTheSectorsPane() throws Exception
    {
        ActivityController<MarketWatchActivity_Tab> market = tabletMarketWatch();
        Fragment pane = tabletPane(market.get(), R.id.sectors);
        RecyclerView sectors = pane.getView().findViewById(R.id.rv);
        assertTrue(MarketTestSupport.waitFor(() -> MarketTestSupport.row(sectors, R.id.tv_title, "RE") != null));
        Object shown = Constants.secObj;
        tap(MarketTestSupport.row(sectors, R.id.tv_title, "RE"));
        shadowOf(Looper.getMainLooper()).idle();
        tap(market.get().getSupportFragmentManager().findFragmentById(R.id.container2).getView().findViewById(R.id.back));
        // the sector's data comes after the details have gone
        assertTrue(MarketTestSupport.waitFor(() -> Constants.secObj != shown));
        assertTrue(market.get().getSupportFragmentManager().findFragmentById(R.id.container2) == pane && pane.isAdded());
        market.pause().stop().destroy();
    }

    /** The tablet's Notifications pane lists the user's messages, their words and times reading on the dark rows that it paints. */
    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletNotificationsPaneListsTheUsersMessagesLegibly() throws Exception
    {
        ActivityController<MarketWatchActivity_Tab> market = tabletMarketWatch();
        RecyclerView messages = tabletPane(market.get(), R.id.notification).getView().findViewById(R.id.rv);

        assertTrue(MarketTestSupport.waitFor(() -> MarketTestSupport.row(messages, R.id.msg, "Your dividend from EMAAR was paid") != null));
        View row = MarketTestSupport.row(messages, R.id.msg, "Your dividend from EMAAR was paid");
        TextView sent = row.findViewById(R.id.datetime);
        assertEquals("02-09-2024 09:30 AM", sent.getText().toString());
        assertTrue(MarketTestSupport.inWindow(row.findViewById(R.id.msg), true) && MarketTestSupport.inWindow(sent, true));
        assertTrue(MarketTestSupport.readable(row.findViewById(R.id.msg)) && MarketTestSupport.readable(sent));
        market.pause().stop().destroy();
    }

    /** The tablet's order book shows a chosen symbol's depth in its slot, under the symbol and its Delete, which empties the slot. */
    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletOrderBookShowsAChosenSymbolsDepthInItsSlot() throws Exception
    {
        ActivityController<MarketWatchActivity_Tab> market = tabletMarketWatch();
        View pane = tabletPane(market.get(), R.id.orderBook).getView();
        tap(pane.findViewById(R.id.layoutadd1));
        androidx.appcompat.app.AlertDialog symbols = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        String symbol = (String) symbols.getListView().getAdapter().getItem(0);
        symbols.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView depth = pane.findViewById(R.id.rv1);
        assertTrue(MarketTestSupport.waitFor(() -> depth.getAdapter() != null && depth.getAdapter().getItemCount() > 0));

        TextView label = pane.findViewById(R.id.label1);
        assertEquals(symbol, label.getText().toString());
        assertTrue(MarketTestSupport.inWindow(label, true) && MarketTestSupport.inWindow(pane.findViewById(R.id.del1), true) && MarketTestSupport.inWindow(depth, false));
        tap(pane.findViewById(R.id.del1));
        assertFalse(depth.isShown() || label.isShown());
        assertTrue(pane.findViewById(R.id.layoutadd1).isShown());
        market.pause().stop().destroy();
    }

    /** The tablet's home and market panes paint the chosen period on blue and the others on none: after period taps and Volume on and off, each word reads on the chart's colour. */
    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletChartsPeriodsAndVolumeReadAfterPeriodTaps() throws Exception
    {
        ActivityController<MarketWatchActivity_Tab> market = tabletMarketWatch();
        assertTrue(MarketTestSupport.waitFor(() -> market.get().getSupportFragmentManager().findFragmentById(R.id.container2) instanceof MarketWatch_HomeFragment));
        for (int pane : new int[]{R.id.container2, R.id.container1})
        {
            View chart = market.get().findViewById(pane);
            TextView start = chart.findViewById(R.id.text_startTime);
            assertTrue(MarketTestSupport.waitFor(() -> start.length() > 0));
            for (int word : new int[]{R.id.text_one_week, R.id.text_one_month, R.id.text_one_year, R.id.text_two_year, R.id.text_one_day, R.id.text_v, R.id.text_v})
            {
                tap(chart.findViewById(word));
            }
            assertEquals(market.get().getString(R.string.MW_Volume), ((TextView) chart.findViewById(R.id.text_v)).getText().toString());
            for (int word : new int[]{R.id.text_one_day, R.id.text_one_week, R.id.text_one_month, R.id.text_three_month, R.id.text_one_year, R.id.text_two_year, R.id.text_v})
            {
                TextView period = chart.findViewById(word);
                assertTrue(period.getText() + " doesn't read", MarketTestSupport.readable(period));
            }
        }
        market.pause().stop().destroy();
    }

    /** The tablet's Custom alert tab: its + opens the symbol list, and the symbols picked there are saved and listed, each row's words readable. */
    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletCustomAlertSavesASymbolPickedFromItsAdd() throws Exception
    {
        ActivityController<MarketWatchActivity_Tab> market = tabletMarketWatch();
        Fragment alerts = tabletPane(market.get(), R.id.alerts);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        tap(((TabLayout) alerts.getView().findViewById(R.id.tab_layout)).getTabAt(1).view);
        View add = alerts.getView().findViewById(R.id.customalerts_add);
        // the pager slides to the tab as frames are drawn
        assertTrue(MarketTestSupport.waitDrawn(market.get(), add::isShown) && inWindow(add, true));
        tap(add);
        Dialog symbols = ShadowDialog.getLatestDialog();
        tap(symbols.findViewById(R.id.switch_symbols_enable));
        tap(MarketTestSupport.row(symbols.findViewById(R.id.rv), R.id.headline, "DIB"));
        tap(MarketTestSupport.row(symbols.findViewById(R.id.rv), R.id.headline, "EMAAR"));
        tap(symbols.findViewById(R.id.done));
        RecyclerView saved = alerts.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        assertTrue(MarketTestSupport.waitFor(() -> MarketTestSupport.row(saved, R.id.symbolName, "EMAAR") != null));
        // both saved rows read: DIB's on the clear row over its list, EMAAR's on the black one
        for (String symbol : new String[]{"DIB", "EMAAR"})
        {
            View row = MarketTestSupport.row(saved, R.id.symbolName, symbol);
            assertTrue(symbol, MarketTestSupport.readable(row.findViewById(R.id.symbolName)) && MarketTestSupport.readable(row.findViewById(R.id.freq)));
        }
        market.pause().stop().destroy();
    }

    /** The tablet's price alerts: two alerts added through the Alerts pane's + and its add screen are listed, each row's words readable, the second on the black row. */
    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletPriceAlertsListTheAlertsAddedFromItsAdd() throws Exception
    {
        ActivityController<MarketWatchActivity_Tab> market = tabletMarketWatch();
        Fragment alerts = tabletPane(market.get(), R.id.alerts);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        View list = alerts.getChildFragmentManager().getFragments().get(0).getView();
        RecyclerView saved = list.findViewById(R.id.rv);
        // the pane has loaded the user's alerts: none yet
        assertTrue(MarketTestSupport.waitFor(() -> "0".equals(((TextView) list.findViewById(R.id.text_limit)).getText().toString())));
        String[][] wanted = {{"EMAAR", "20", "Trade Price More Than 20.00"}, {"DIB", "1", "Trade Price Less Than 1.00"}};
        for (String[] alert : wanted)
        {
            // a touch on the screen: the pane takes it over the drawer that the phone's screen shares this layout with
            touch(market.get(), alerts.getView().findViewById(R.id.alerts_add));
            shadowOf(Looper.getMainLooper()).idle();
            market.pause();
            AddAlertActivity_Tab add = Robolectric.buildActivity(AddAlertActivity_Tab.class, shadowOf(market.get()).getNextStartedActivity()).setup().get();
            tap(add.findViewById(R.id.choose_symbol));
            pickSymbol(alert[0]);
            ((EditText) add.findViewById(R.id.alertPrice)).setText(alert[1]);
            tap(add.findViewById(alert == wanted[0] ? R.id.one : R.id.two));
            tap(add.findViewById(R.id.save));
            assertTrue(MarketTestSupport.waitFor(add::isFinishing));
            market.resume();
            assertTrue(alert[0], MarketTestSupport.waitFor(() -> MarketTestSupport.row(saved, R.id.symbolName, alert[0]) != null));
        }
        assertEquals(2, saved.getAdapter().getItemCount());
        // both rows read: EMAAR's on the clear row over its list, DIB's on the black one
        for (String[] alert : wanted)
        {
            View row = MarketTestSupport.row(saved, R.id.symbolName, alert[0]);
            TextView active = row.findViewById(R.id.active), price = row.findViewById(R.id.tradeprice);
            assertEquals("(Active)", active.getText().toString());
            assertEquals(alert[2], price.getText().toString());
            assertTrue(alert[0], MarketTestSupport.readable(row.findViewById(R.id.symbolName)) && MarketTestSupport.readable(active) && MarketTestSupport.readable(price));
        }
        market.pause().stop().destroy();
    }

    /** Picks symbol in the symbol list that an add screen's Symbol opened, and accepts it with the list's OK. */
    private static void pickSymbol(String symbol)
    {
        androidx.appcompat.app.AlertDialog symbols = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        int at = 0;
        while (!symbol.equals(symbols.getListView().getAdapter().getItem(at)))
        {
            at++;
        }
        shadowOf(symbols.getListView()).performItemClick(at);
        tap(symbols.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The share calculator's today % is the day's change of the whole against yesterday's valuation of the whole. */
    @Test
    @Config(qualifiers = "xlarge")
    public void theShareCalculatorsTodayPercentIsTheWholesChange() throws Exception
    {
        ActivityController<MarketWatchActivity_Tab> market = tabletMarketWatch();
        View pane = tabletPane(market.get(), R.id.portfolio).getView();
        String[][] shares = {{"EMAAR", "1000", "8.50"}, {"EMIRATESNBD", "500", "17.00"}};
        double yesterday = 0;
        for (String[] share : shares)
        {
            tap(pane.findViewById(R.id.port_add));
            market.pause();
            AddPortfolioActivity_Tab add = Robolectric.buildActivity(AddPortfolioActivity_Tab.class, shadowOf(market.get()).getNextStartedActivity()).setup().get();
            ((EditText) add.findViewById(R.id.choose_portfolio)).setText("Mine");
            tap(add.findViewById(R.id.choose_symbol));
            pickSymbol(share[0]);
            ((EditText) add.findViewById(R.id.choose_qty)).setText(share[1]);
            ((EditText) add.findViewById(R.id.choose_price)).setText(share[2]);
            tap(add.findViewById(R.id.save));
            assertTrue(MarketTestSupport.waitFor(add::isFinishing));
            market.resume();
            yesterday += Double.parseDouble(share[1]) * Double.parseDouble(Realm.getDefaultInstance().where(TopStocksMainModel.class)
                    .equalTo("id", share[0]).findFirst().realmGet$previousclosingprice());
        }
        TextView today = pane.findViewById(R.id.text_todaysloss);
        assertTrue(MarketTestSupport.waitFor(() -> "17,000.00".equals(((TextView) pane.findViewById(R.id.text_cost)).getText().toString())));

        Matcher shown = Pattern.compile("([\\d,.]+) \\(([\\d.]+)%\\)").matcher(today.getText());
        assertTrue(today.getText().toString(), shown.matches());
        assertEquals(Double.parseDouble(shown.group(1).replace(",", "")) / yesterday * 100, Double.parseDouble(shown.group(2)), 0.01);
        // the holdings' rows, which the list paints black, show their date and name in white
        View holding = MarketTestSupport.row(pane.findViewById(R.id.globalRecycler), R.id.symbolName, "EMAAR");
        assertEquals(Color.BLACK, ((ColorDrawable) holding.getBackground()).getColor());
        assertEquals(Color.WHITE, ((TextView) holding.findViewById(R.id.symbolName)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) holding.findViewById(R.id.date)).getCurrentTextColor());
        market.pause().stop().destroy();
    }
}
