package com.QUANEVEX.revamp.alerts;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.loadMarket;
import static com.QUANEVEX.marketwatch.MarketTestSupport.openInApp;
import static com.QUANEVEX.marketwatch.MarketTestSupport.row;
import static com.QUANEVEX.marketwatch.MarketTestSupport.signIn;
import static com.QUANEVEX.marketwatch.MarketTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.Backend;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PriceAlertsTest
{
    private static NavController nav(AppCompatActivity home)
    {
        return Navigation.findNavController(home, R.id.container);
    }

    private static int count(AppCompatActivity home, int list)
    {
        RecyclerView rv = home.findViewById(list);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static int alerts(Login login)
    {
        return new MiscFunctions().Mobile_AlertsGet(login.getData().getSession(), login.getEmail(), "en").split("<Record>").length - 1;
    }

    private static void addAlert(AppCompatActivity home, Login login, String price, int count) throws Exception
    {
        ((EditText) home.findViewById(R.id.alertPrice)).setText(price);
        home.findViewById(R.id.save).performClick();
        assertTrue(waitFor(() -> alerts(login) == count));
    }

    /** The alerts' bell, then EMAAR in the symbol list: its add-alert screen. */
    private static AppCompatActivity emaarAlert() throws Exception
    {
        loadMarket();
        AppCompatActivity home = openInApp(R.id.alertsViewPager);
        home.findViewById(R.id.bell).performClick();
        assertTrue(waitFor(() -> nav(home).getCurrentDestination().getId() == R.id.symbolListing));
        RecyclerView symbols = home.findViewById(R.id.rv);
        assertTrue(waitFor(() -> row(symbols, R.id.tv_title, "EMAAR") != null));
        row(symbols, R.id.tv_title, "EMAAR").performClick();
        assertTrue(waitFor(() -> nav(home).getCurrentDestination().getId() == R.id.symbolAlertFrag));
        // the form is ready once the symbol's stored alerts are looked up: with none, the price is the current one
        assertTrue(waitFor(() -> !((EditText) home.findViewById(R.id.alertPrice)).getText().toString().isEmpty()));
        return home;
    }

    /** Each test starts from the stand-in's data file, with no alerts. */
    @Before
    public void freshData() throws Exception
    {
        Backend.start(0);
    }

    @Test
    public void alertsAddedForASymbolAreListedAndTheSwipedOneIsDeleted() throws Exception
    {
        Login login = signIn();
        AppCompatActivity home = emaarAlert();

        // Trade price above 1: met at once, so executed; above 100: stays active.
        addAlert(home, login, "1", 1);
        addAlert(home, login, "100", 2);
        nav(home).popBackStack(R.id.alertsViewPager, false);
        assertTrue(waitFor(() -> nav(home).getCurrentDestination().getId() == R.id.alertsViewPager));
        assertTrue(waitFor(() -> count(home, R.id.rv_active) == 1));
        assertEquals(1, count(home, R.id.rv_executed));
        // each list under its heading: Active (1), its row, then Executed (1) and its row, all with their height
        View executed = home.findViewById(R.id.rv_executed), executedHeading = home.findViewById(R.id.text_execute);
        assertTrue(waitFor(() -> executed.getHeight() > 0 && executed.getTop() >= executedHeading.getBottom()));
        assertTrue(executedHeading.getTop() >= home.findViewById(R.id.rv_active).getBottom());
        assertTrue(home.findViewById(R.id.rv_active).getTop() >= home.findViewById(R.id.text_active).getBottom());
        RecyclerView active = home.findViewById(R.id.rv_active);
        assertTrue(((TextView) row(active, R.id.symbol_name, "EMAAR").findViewById(R.id.tradeprice)).getText().toString().contains("More Than 100"));

        // The delete button under the first active row.
        Fragment pager = home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        PriceAlerts prices = (PriceAlerts) pager.getChildFragmentManager().getFragments().get(0);
        prices.deleteService(0);
        assertTrue(waitFor(() -> count(home, R.id.rv_active) == 0));
        assertEquals(1, count(home, R.id.rv_executed));
        assertEquals(1, alerts(login));
    }

    /** The daily trading summary: its switches, each beside its words, lie above its symbols on the phone's screen; Enable turns it on. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theTradingSummarysSwitchesLieAboveItsSymbols() throws Exception
    {
        signIn();
        loadMarket();
        AppCompatActivity home = openInApp(R.id.alertsViewPager);
        tap(((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).view);
        RecyclerView symbols = home.findViewById(R.id.rv);
        Switch enable = home.findViewById(R.id.switch_symbols_enable);
        TextView words = home.findViewById(R.id.tv_title_enable);
        assertTrue(waitFor(() -> symbols.getChildCount() > 0 && inWindow(enable, true) && inWindow(words, true) && inWindow(home.findViewById(R.id.switch_symbols), true)));
        assertTrue(enable.getBottom() <= symbols.getTop() && words.getLeft() >= enable.getRight());
        assertEquals("Enable", words.getText().toString());
        tap(enable);
        assertEquals("Disable", words.getText().toString());
    }

    /** Saving again for a symbol that has an alert changes that alert; no second one is made. */
    @Test
    public void savingASymbolsAlertAgainChangesIt() throws Exception
    {
        Login login = signIn();
        AppCompatActivity home = emaarAlert();
        addAlert(home, login, "100", 1);
        nav(home).popBackStack();
        assertTrue(waitFor(() -> home.findViewById(R.id.rv) != null && row(home.findViewById(R.id.rv), R.id.tv_title, "EMAAR") != null));
        tap(row(home.findViewById(R.id.rv), R.id.tv_title, "EMAAR"));
        assertTrue(waitFor(() -> home.findViewById(R.id.alertPrice) != null
                && ((EditText) home.findViewById(R.id.alertPrice)).getText().toString().startsWith("100")));
        ((EditText) home.findViewById(R.id.alertPrice)).setText("120");
        tap(home.findViewById(R.id.save));
        assertTrue(waitFor(() -> new MiscFunctions().Mobile_AlertsGet(login.getData().getSession(), login.getEmail(), "en").contains("<AlertPrice>120<")));
        assertEquals(1, alerts(login));
    }

    /** The criteria say what they are: Below makes an alert for a price under the one given. */
    @Test
    public void choosingBelowMakesAnAlertBelowThePrice() throws Exception
    {
        Login login = signIn();
        AppCompatActivity home = emaarAlert();
        TextView below = home.findViewById(R.id.two);
        assertEquals("Below", below.getText().toString());
        tap(below);
        addAlert(home, login, "1", 1);
        nav(home).popBackStack(R.id.alertsViewPager, false);
        assertTrue(waitFor(() -> count(home, R.id.rv_active) == 1));
        RecyclerView active = home.findViewById(R.id.rv_active);
        assertTrue(((TextView) row(active, R.id.symbol_name, "EMAAR").findViewById(R.id.tradeprice)).getText().toString().contains("Less Than 1"));
    }

    /** Turning the phone while the alerts load: the answers reach the pages that the turn closed, and crash nothing. */
    @Test
    public void turningThePhoneWhileTheAlertsLoadCrashesNothing() throws Exception
    {
        signIn();
        // the requests wait on their way until the phone has turned
        List<Runnable> requests = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(requests::add);
        AppCompatActivity home = openInApp(R.id.alertsViewPager);
        Fragment pager = home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        PriceAlerts prices = (PriceAlerts) pager.getChildFragmentManager().getFragments().get(0);
        assertFalse(requests.isEmpty());
        home.recreate();
        assertTrue(waitFor(() -> !prices.isAdded()));
        PriceAlerts.EData = null;
        ShadowPausedAsyncTask.reset();
        Thread answers = new Thread(() -> new ArrayList<>(requests).forEach(Runnable::run));
        answers.start();
        assertTrue(waitFor(() -> !answers.isAlive()));
        assertEquals("valid", PriceAlerts.EData.getStatus());
    }

    /** Turning the phone while a symbol's saved alert loads into its form: the answer reaches the form that the turn closed, and crashes nothing. */
    @Test
    public void turningThePhoneWhileASymbolsAlertLoadsCrashesNothing() throws Exception
    {
        Login login = signIn();
        AppCompatActivity home = emaarAlert();
        addAlert(home, login, "100", 1);
        nav(home).popBackStack();
        assertTrue(waitFor(() -> home.findViewById(R.id.rv) != null && row(home.findViewById(R.id.rv), R.id.tv_title, "EMAAR") != null));
        // the request for EMAAR's alerts waits on its way until the phone has turned
        List<Runnable> requests = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(requests::add);
        tap(row(home.findViewById(R.id.rv), R.id.tv_title, "EMAAR"));
        assertTrue(waitFor(() -> nav(home).getCurrentDestination().getId() == R.id.symbolAlertFrag));
        Fragment form = home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(form instanceof SymbolAlerts && !requests.isEmpty());
        home.recreate();
        assertTrue(waitFor(() -> !form.isAdded()));
        ShadowPausedAsyncTask.reset();
        Thread answers = new Thread(() -> new ArrayList<>(requests).forEach(Runnable::run));
        answers.start();
        assertTrue(waitFor(() -> !answers.isAlive()));
    }
}
