/*
 * Robolectric tests that drive the wallet's card screens against the local backend that
 * CardTestSupport.signIn starts, each beginning signed in with the wallet open on a fresh Host. A
 * test moves by clicking list rows and switches, then calls waitFor or waitForSaved. Both run the
 * main looper until the services' answers, which arrive on background threads, have reached the
 * screen. What was kept is read back by reopening the wallet, which reloads the static
 * IVestorCardFragment.cardSettingsObj from the backend. Layout checks use a 360x640dp xxhdpi
 * configuration (3 pixels per dp), so 360dp is 1080 pixels and a width of 1080 is the whole
 * screen.
 */
package com.QUANEVEX.revamp.wallet;

import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.top;
import static com.QUANEVEX.revamp.wallet.CardTestSupport.dialog;
import static com.QUANEVEX.revamp.wallet.CardTestSupport.openWallet;
import static com.QUANEVEX.revamp.wallet.CardTestSupport.row;
import static com.QUANEVEX.revamp.wallet.CardTestSupport.signIn;
import static com.QUANEVEX.revamp.wallet.CardTestSupport.waitFor;
import static com.QUANEVEX.revamp.wallet.CardTestSupport.waitForSaved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.CardSettingsModel;
import com.QUANEVEX.EntryTestSupport;
import com.QUANEVEX.eform.WebViewActivity;
import com.QUANEVEX.revamp.applyNINNewFlow.ActivitytOTPVerifyLinkNINFlow;
import com.QUANEVEX.ivestorcard.IVestorCardAct;
import com.QUANEVEX.utils.Constants;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import server.Backend;
import server.BackendSettings;


/** The card jobs from the wallet tab, as investor1 whose card is active. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest
{
    /**
     * This is set by openTheWallet before each test, and replaced in aLimitAboveTheCardsIsRefused
     * by a host on the edited data.
     */
    private CardTestSupport.Host host;

    @Before
    public void openTheWallet() throws Exception
    {
        signIn("investor1", "Pass@1234");
        host = openWallet();
    }

    /**
     * This is looked up on each call because navigation replaces the shown fragment, so a view
     * kept from before a navigation would belong to a gone screen.
     */
    private View screen()
    {
        return host.shown().getView();
    }

    /** The screen laid out in a phone's window (1080x1920). */
    private View laidOut()
    {
        // Measuring and laying out the whole window at exact phone sizes gives real positions and
        // widths for the checks that read them afterwards.
        View window = host.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        return screen();
    }

    private void openMenu(int row)
    {
        // row lays the list out and returns the view at that position. Idling the main looper
        // afterwards lets the navigation the click starts settle before the next lookup.
        row(screen().findViewById(R.id.rv), row).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theWalletTabShowsTheCardItsBalanceAndState()
    {
        TextView balance = screen().findViewById(R.id.tv_card_balance);
        // The balance comes from a service answer, so the test waits for its formatted text before
        // reading the fields filled from the same load.
        waitFor(() -> balance.getText().toString().equals("1,830.50"));

        assertEquals("4000   12**   ****   1234", ((TextView) screen().findViewById(R.id.title_card_number)).getText().toString());
        assertEquals("AHMED ALI", ((TextView) screen().findViewById(R.id.title_card_name)).getText().toString());
        assertEquals(host.getString(R.string.MyiVESTOR_active), ((TextView) screen().findViewById(R.id.tv_cardStatus)).getText().toString());
        assertTrue(((Switch) screen().findViewById(R.id.switch_card_state)).isChecked());
        // the title on top, then the card, its switch and the menu, all on a phone's screen
        View title = screen().findViewById(R.id.toolbar);
        // A top of 0 puts the toolbar at the window's upper edge, above the card and its controls.
        assertTrue(inWindow(title, true) && top(title) == 0);
        assertTrue(inWindow(screen().findViewById(R.id.switch_card_state), true) && inWindow(screen().findViewById(R.id.rv), true));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theStatementListsTheCardMovementsNewestFirst()
    {
        // Menu row 0 starts a separate activity rather than navigating in the host, so the
        // recorded intent is used to build the statement activity itself.
        openMenu(0);
        Intent statement = shadowOf(host).getNextStartedActivity();
        IVestorCardAct act = Robolectric.buildActivity(IVestorCardAct.class, statement).setup().get();
        RecyclerView movements = act.findViewById(R.id.iVestorRecycler);
        // The adapter is only set once the movements have loaded, so the count is read after this.
        waitFor(() -> movements.getAdapter() != null);

        assertEquals(5, movements.getAdapter().getItemCount());
        // the title on top, the movements under it and the total below them, on a phone's screen
        View title = act.findViewById(R.id.toolbar);
        // The movements must start at or below the toolbar's height, so no row sits under the
        // title.
        assertTrue(inWindow(title, true) && top(title) == 0 && top(movements) >= title.getHeight());
        assertTrue(inWindow(act.findViewById(R.id.totalValue), true) && top(act.findViewById(R.id.totalValue)) > top(movements));
        // Newest first means row 0 holds the latest movement. The total must equal the balance the
        // wallet tab shows.
        assertEquals("ATM withdrawal", ((TextView) row(movements, 0).findViewById(R.id.description)).getText().toString());
        assertEquals("2,030.50", ((TextView) row(movements, 1).findViewById(R.id.balance)).getText().toString());
        assertEquals("1,830.50", ((TextView) act.findViewById(R.id.totalValue)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void analyticsShowTheSpendingByCategory()
    {
        openMenu(1);
        PieChart chart = screen().findViewById(R.id.chart1);
        // The chart is filled from a service answer, so the test waits until it has at least one
        // entry.
        waitFor(() -> chart.getData() != null && chart.getData().getDataSet().getEntryCount() > 0);

        PieData data = chart.getData();
        boolean fuel = false;
        // Every entry is scanned because the test fixes no order for the categories. The flag
        // turns true only if some entry has the Merchant_Cat3 label and exactly 80 as its value.
        for (int i = 0; i < data.getDataSet().getEntryCount(); i++)
        {
            fuel |= data.getDataSet().getEntryForIndex(i).getLabel().equals(host.getString(R.string.Merchant_Cat3))
                    && data.getDataSet().getEntryForIndex(i).getY() == 80f;
        }
        assertTrue(fuel);
        // the list's rows (merchants and cash flows) share their whole: their percentages add up to 100
        RecyclerView rows = screen().findViewById(R.id.rv);
        float shares = 0;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++)
        {
            String share = ((TextView) row(rows, i).findViewById(R.id.value)).getText().toString();
            // The trailing percent sign is cut off before parsing, so "37.5%" becomes 37.5. The
            // 0.1 tolerance absorbs the rounding of each shown share.
            shares += Float.parseFloat(share.substring(0, share.length() - 1));
        }
        assertEquals(100f, shares, 0.1f);
        // the cash-flow percentages lie side by side across the screen, each on one line, their categories' words by them
        View screen = laidOut();
        int right = 0;
        // right holds the previous label's right edge. Each percentage must start at or after it,
        // so the four sit left to right in this order without overlap.
        for (int bar : new int[]{R.id.tv_deposits, R.id.tv_withdrawal, R.id.tv_pos, R.id.tv_dividend})
        {
            TextView percent = screen.findViewById(bar);
            assertTrue(percent.getText() + " at " + percent.getLeft(), percent.getText().toString().endsWith("%") && percent.getLeft() >= right && percent.getLineCount() == 1);
            right = percent.getRight();
        }
        // The last label ending at 1080 means the row spans the full screen width.
        assertEquals(1080, right);
        TextView withdrawals = screen.findViewById(R.id.lable_withdrawal);
        assertEquals(host.getString(R.string.CardAnalytics_Cat2), withdrawals.getText().toString());
        // The withdrawal label must end above the chart's top.
        assertTrue(withdrawals.isShown() && withdrawals.getBottom() <= screen.findViewById(R.id.chart1).getTop());
        // the screen scrolls under its title: the month/year toggle below the chart keeps its height and is reached
        View toggle = screen.findViewById(R.id.toggleButton);
        assertTrue(toggle.getHeight() > 0);
        // After scrolling to the toggle's bottom, the toolbar must still be at 0. That shows it
        // stays outside the scrolled content.
        screen.findViewById(R.id.scroll).scrollTo(0, toggle.getBottom());
        assertTrue(inWindow(toggle, true) && top(toggle) >= screen.findViewById(R.id.toolbar).getBottom());
        assertEquals(0, top(screen.findViewById(R.id.toolbar)));
    }

    @Test
    public void aControlSwitchedOffIsKeptAndReadBack()
    {
        // Menu row 2 opens the card controls. Row 0's switch is the control later read back as
        // cashStatus.
        openMenu(2);
        RecyclerView controls = screen().findViewById(R.id.rv);
        row(controls, 0).findViewById(R.id.toggle_switch).performClick();
        // Turning a control off asks for confirmation first. Only its positive button sends the
        // change, and waitForSaved then waits for the saved message.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForSaved(host);

        // Reopening the wallet reloads the settings from the backend. The check therefore reads
        // what the backend kept, not the switch's state on screen.
        openWallet();
        assertEquals("OFF", IVestorCardFragment.cardSettingsObj.cashStatus);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPurchaseTypeAndAWithdrawalLimitAreKept()
    {
        openMenu(2);
        // the controls' limit sliders, below their list, are scrolled to under the title; each opens at the kept limit
        SeekBar limit = laidOut().findViewById(R.id.seekBar_domesticlimit), abroad = screen().findViewById(R.id.seekBar_internationallimit);
        ((NestedScrollView) screen().findViewById(R.id.scroll)).scrollTo(0, abroad.getBottom());
        // The slider is 1080 pixels wide, the whole screen, and the toolbar stays at 0 after the
        // scroll.
        assertTrue(inWindow(limit, true) && inWindow(abroad, true) && limit.getWidth() == 1080 && top(screen().findViewById(R.id.toolbar)) == 0);
        TextView domesticShown = screen().findViewById(R.id.tv_domesticlimit), abroadShown = screen().findViewById(R.id.tv_internationallimit);
        // Both sliders open at the kept limits, 3,000 domestic and 1,000 international.
        assertEquals("3,000", domesticShown.getText().toString());
        assertEquals("1,000", abroadShown.getText().toString());
        // a drag to the international slider's end saves the limit that its label then shows
        float end = abroad.getWidth() - abroad.getPaddingRight();
        // A press and release at the same x, the track's right end just inside the padding, moves
        // the thumb to its maximum.
        abroad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, end, abroad.getHeight() / 2f, 0));
        abroad.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, end, abroad.getHeight() / 2f, 0));
        waitForSaved(host);
        // The saved dialog is dismissed so it stops showing. The next waitForSaved then waits for
        // a new dialog rather than matching this one.
        dialog().dismiss();
        // The label is read only after the save, and it shows the limit the drag saved.
        assertEquals("2,000", abroadShown.getText().toString());
        // Row 4 of the controls opens the purchase types. Row 0's switch there changes the profile
        // asserted at the end.
        row(screen().findViewById(R.id.rv), 4).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the purchase types lie under their title, the last one on the screen
        View other = row(screen().findViewById(R.id.rv), 5);
        assertTrue(inWindow(other, true) && top(other) > top(screen().findViewById(R.id.title)));
        // The countries switch is not shown on the purchase types screen.
        assertFalse(screen().findViewById(R.id.switch_countries).isShown());
        row(screen().findViewById(R.id.rv), 0).findViewById(R.id.toggle_switch).performClick();
        waitForSaved(host);
        dialog().dismiss();

        // navigateUp returns to the controls list before row 6 opens the domestic limit screen.
        host.nav().navigateUp();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        row(screen().findViewById(R.id.rv), 6).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the slider is as wide as the screen, its value just above it: a drag to 48% of it sets 2,000 there
        SeekBar domestic = laidOut().findViewById(R.id.seekBar_domesticlimit);
        TextView value = screen().findViewById(R.id.tv_domestic_uppervalue);
        assertEquals(1080, domestic.getWidth());
        assertEquals(((View) value.getParent()).getBottom(), domestic.getTop());
        assertTrue(domestic.isShown() && domestic.isEnabled());
        // The x lies 48% along the track between the paddings. With a padding of p on each side it
        // is p + 0.48 × (1080 − 2p), and the slider's range is expected to map that point to
        // 2,000.
        float x = domestic.getPaddingLeft() + 0.48f * (domestic.getWidth() - domestic.getPaddingLeft() - domestic.getPaddingRight());
        domestic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, domestic.getHeight() / 2f, 0));
        domestic.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, domestic.getHeight() / 2f, 0));
        waitForSaved(host);
        laidOut();
        assertEquals("2,000", value.getText().toString());
        // The thumb's centre must fall between the value label's left and right edges, so the
        // label sits over the thumb.
        assertTrue(value.getLeft() < domestic.getThumb().getBounds().centerX() && domestic.getThumb().getBounds().centerX() < value.getRight());

        // The wallet is reopened so all three values below come from the backend after both saves.
        openWallet();
        assertEquals("fCGTUO", IVestorCardFragment.cardSettingsObj.merchantGroupProfileName);
        // The two limit drags each left 2000 in the kept settings.
        assertEquals("2000", IVestorCardFragment.cardSettingsObj.limit1);
        assertEquals("2000", IVestorCardFragment.cardSettingsObj.limit2);
    }

    /** A domestic limit above what the card allows is refused with the service's reason, not the saved message. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aLimitAboveTheCardsIsRefused() throws Exception
    {
        // the card allows 4,000 a day, the slider goes to 5,000
        JsonObject data = JsonParser.parseString(new String(Backend.class.getResourceAsStream("/server/data.json").readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // This edits the first user's card in a parsed copy of the bundled data, not the bundled
        // file itself. The copy is written to a temporary file that the backend is then started
        // from.
        data.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("card").addProperty("dailyLimit", "4000");
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data.toString());
        try
        {
            // Signing in again restarts the backend on the edited file, and the wallet is reopened
            // on the new session.
            signIn("investor1", "Pass@1234", file.toString());
            host = openWallet();
            openMenu(2);
            SeekBar limit = laidOut().findViewById(R.id.seekBar_domesticlimit);
            ((NestedScrollView) screen().findViewById(R.id.scroll)).scrollTo(0, limit.getBottom());
            assertTrue(inWindow(limit, true) && limit.isEnabled());
            // The drag goes to the track's end, the slider's maximum, which lies above the 4,000
            // the card now allows.
            float end = limit.getWidth() - limit.getPaddingRight();
            limit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, end, limit.getHeight() / 2f, 0));
            limit.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, end, limit.getHeight() / 2f, 0));
            // Either an AppCompat alert or a platform alert may appear, so the wait stops at
            // whichever shows first. The assertions then require the platform alert to carry the
            // service's refusal.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null || (dialog() != null && dialog().isShowing()));
            assertTrue(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertEquals("The limit is more than the card allows", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        finally
        {
            // The backend is restarted on its default data, even when an assertion fails, so later
            // tests don't see the edited limit.
            Backend.start(0);
        }
    }

    @Test
    public void aCountryAbroadAndAnAutoDisableTimeAreKept()
    {
        openMenu(2);
        row(screen().findViewById(R.id.rv), 3).performClick();
        // Row 3 opens the countries list, and its adapter is set only after the countries load.
        RecyclerView countries = host.shown().getView().findViewById(R.id.rv);
        waitFor(() -> countries.getAdapter() != null);
        // Switching off "any foreign country" asks for confirmation first. Row 0's toggle then
        // allows one specific country, and both are checked on reload.
        screen().findViewById(R.id.switch_countries).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForSaved(host);
        dialog().dismiss();
        row(screen().findViewById(R.id.rv), 0).findViewById(R.id.toggle_switch).performClick();
        waitForSaved(host);
        dialog().dismiss();

        host.nav().navigateUp();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Row 5 opens the auto-disable screen, and turning on row 2's switch sets an end time.
        row(screen().findViewById(R.id.rv), 5).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        row(screen().findViewById(R.id.rv), 2).findViewById(R.id.toggle_switch).performClick();
        waitForSaved(host);

        openWallet();
        CardSettingsModel kept = IVestorCardFragment.cardSettingsObj;
        assertEquals(false, kept.cardPresentAllowAnyForeign);
        assertEquals("SA", kept.cardPresentAllowSpecificForeignCountries);
        // Only the stored time's year is compared, against the current year, so the check doesn't
        // depend on the date the test runs.
        assertEquals(String.valueOf(java.time.Year.now().getValue()), kept.masterOnUntil.substring(0, 4));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theCardOfferOpensTheCampaignPage()
    {
        // Whether the user is a real-time user decides which action the offer screen offers. Here
        // it is false for the campaign page, while the next test sets it true for Link.
        Constants.isRealTimeUser = false;
        // reached from the wallet, not from an account opening that an earlier test began
        Constants.startsScanningProcess = false;
        // The offer destination is opened directly in the host's navigation graph.
        host.nav().navigate(R.id.cardActiveHome);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Back on top and the offer's button on a phone's screen; the guest's Login and Sign up stay hidden
        assertTrue(inWindow(screen().findViewById(R.id.back), true) && top(screen().findViewById(R.id.back)) == 0);
        assertTrue(inWindow(screen().findViewById(R.id.applyfor), true) && !screen().findViewById(R.id.loginbtn).isShown());
        screen().findViewById(R.id.applyfor).performClick();
        Intent[] page = new Intent[1];
        // A one-element array lets the lambda keep the intent, since getNextStartedActivity
        // removes it from the recorded queue once read.
        waitFor(() -> (page[0] = shadowOf(host).getNextStartedActivity()) != null);

        assertEquals(WebViewActivity.class.getName(), page[0].getComponent().getClassName());
        // The URL is built from BackendSettings.origin, so it matches wherever the backend was
        // started.
        assertEquals(BackendSettings.origin + "/campaign?user=ahmed@example.com", page[0].getStringExtra("eformurl"));
    }

    /** A website user's Link on the card offer sends the codes and opens their check. */
    @Test
    public void theCardOffersLinkOpensTheCodesCheck()
    {
        // With isRealTimeUser true, the offer's Link action is used instead of the campaign
        // button.
        Constants.isRealTimeUser = true;
        Constants.startsScanningProcess = false;
        host.nav().navigate(R.id.cardActiveHome);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        EntryTestSupport.tap(screen().findViewById(R.id.link));
        Intent[] page = new Intent[1];
        waitFor(() -> (page[0] = shadowOf(host).getNextStartedActivity()) != null);

        // The started intent targets the verification activity of the NIN linking flow.
        assertEquals(ActivitytOTPVerifyLinkNINFlow.class.getName(), page[0].getComponent().getClassName());
    }
}
