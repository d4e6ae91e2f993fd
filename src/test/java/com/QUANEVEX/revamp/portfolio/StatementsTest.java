/*
 * Robolectric tests of the statement screens, each run after @Before logs the investor in: global
 * account, account statement, trades, investor movements and cash dividends. A test opens a screen
 * and waits for its list, then reads the group titles through symbols(). It changes the period
 * with pickDaysBack and taps a row, then builds the activity the tap started with start() and
 * reads its fields. Several tests use Config qualifiers to lay the screens out as a phone, a
 * landscape phone or a tablet and check where views sit.
 */
package com.QUANEVEX.revamp.portfolio;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.top;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.logIn;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.navHost;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.open;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.settle;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.shown;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.AccountDetailsActivity;
import com.QUANEVEX.CashDividendActivity;
import com.QUANEVEX.DetailsActivity;
import com.QUANEVEX.GlobalAccountActivity;
import com.QUANEVEX.InvestorTradeActivity;
import com.QUANEVEX.MovementDetailsActivity;
import com.QUANEVEX.MyStatementActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.StatementsAccountActivity;
import com.QUANEVEX.TradeDetailsActivity;
import com.QUANEVEX.revamp.full_screen_activity;
import com.QUANEVEX.utils.Constants;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import server.BackendSettings;

@RunWith(RobolectricTestRunner.class)
public class StatementsTest
{
    @Before
    public void logInAsInvestor()
    {
        logIn("investor1", "Pass@1234");
    }

    @Test
    public void globalAccountListsTheHoldingsAndOpensTheirBalances()
    {
        Activity global = Robolectric.buildActivity(GlobalAccountActivity.class).setup().get();
        RecyclerView list = global.findViewById(R.id.globalRecycler);
        waitFor(() -> list.getAdapter() != null);
        // settle after the adapter appears lets the rows be laid out before their views are
        // measured below.
        settle();
        assertEquals(Arrays.asList("EMAAR", "DIB", "DU"), symbols(list));
        // a holding's name, shares and value read apart
        TextView name = list.getChildAt(0).findViewById(R.id.headerName);
        // The name's first line must end left of the shares column: its left edge plus its drawn
        // text width stays below the shares view's left.
        assertTrue(name.getLeft() + name.getLayout().getLineWidth(0) < list.getChildAt(0).findViewById(R.id.headerShares).getLeft());

        // Tapping adapter position 1 must start DetailsActivity, which start() builds from that
        // intent.
        open(list, 1);
        Activity details = start(global, DetailsActivity.class);
        assertEquals("1,500", this.<TextView>view(details, R.id.currentBalance).getText().toString());
        assertEquals("0", this.<TextView>view(details, R.id.offered).getText().toString());
    }

    /**
     * The qualifiers give a 360 by 640 dp screen at xxhdpi, 1080 by 1920 pixels, the same size
     * open() measures lists to.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void accountStatementOfAChosenPeriodOpensItsLines()
    {
        Activity statement = Robolectric.buildActivity(StatementsAccountActivity.class).setup().get();
        RecyclerView list = statement.findViewById(R.id.accountRecycler);
        waitFor(() -> list.getAdapter() != null);
        // The default period lists two symbols; the longer period below adds a third.
        assertEquals(Arrays.asList("EMAAR", "DIB"), symbols(list));
        // the toolbar heads the phone's screen, its title and Back on it above the statement
        ViewGroup toolbar = statement.findViewById(R.id.toolbar);
        View title = null, back = null;
        // The title is found by its text, and the toolbar's last ImageButton is kept as Back.
        for (int i = 0; i < toolbar.getChildCount(); i++)
        {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView && "Account Statement".contentEquals(((TextView) child).getText()))
            {
                title = child;
            }
            back = child instanceof ImageButton ? child : back;
        }
        assertTrue(inWindow(title, true) && inWindow(back, true)
                && top(statement.findViewById(R.id.header)) == top(statement.findViewById(android.R.id.content)));
        // Both the title and Back must end above the list's top.
        assertTrue(top(title) + title.getHeight() <= top(list) && top(back) + back.getHeight() <= top(list));

        // Moving the start date 90 days back must bring a third symbol.
        pickDaysBack(statement.findViewById(R.id.startDate), 90);
        waitFor(() -> symbols(list).size() == 3);
        assertEquals(Arrays.asList("EMAAR", "DIB", "DU"), symbols(list));

        settle();
        open(list, 1);
        Activity details = start(statement, AccountDetailsActivity.class);
        assertEquals("101-88001", this.<TextView>view(details, R.id.accountNo).getText().toString());

        // Back must still be usable after the details screen was started, and its click finishes
        // the statement screen.
        assertTrue(back.isShown() && back.isEnabled());
        back.performClick();
        assertTrue(statement.isFinishing());
    }

    /** Print, in the toolbar above the statement, saves a picture of the whole statement screen. */
    @Test
    public void printSavesAPictureOfTheStatementScreen()
    {
        // Storage permissions are granted before the screen is built, so the print tap can write
        // its picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity statement = Robolectric.buildActivity(StatementsAccountActivity.class).setup().get();
        RecyclerView list = statement.findViewById(R.id.accountRecycler);
        waitFor(() -> list.getAdapter() != null);
        settle();
        View print = statement.findViewById(R.id.print);
        // A height above zero shows Print was laid out before it is tapped.
        assertTrue(print.getHeight() > 0);
        tap(print);

        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are decoded, which fills outWidth and outHeight without loading the
        // pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(statement.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "app_screenshot.jpeg").getPath(), size);
        View screen = ((ViewGroup) statement.findViewById(android.R.id.content)).getChildAt(0);
        // The picture must match the content view's first child in width and height, compared as
        // one string so a failure shows both.
        assertEquals(screen.getWidth() + "x" + screen.getHeight(), size.outWidth + "x" + size.outHeight);
    }

    @Test
    public void tradesOfThePeriodOpenTheirDetails()
    {
        Activity trades = Robolectric.buildActivity(InvestorTradeActivity.class).setup().get();
        RecyclerView list = trades.findViewById(R.id.tradeRecycler);
        // The start date is set a year back before the list is awaited, so the wait ends on that
        // period's three symbols.
        pickDaysBack(trades.findViewById(R.id.startDate), 365);
        waitFor(() -> list.getAdapter() != null && symbols(list).size() == 3);
        settle();

        open(list, 1);
        Activity details = start(trades, TradeDetailsActivity.class);
        assertEquals("101-88001", this.<TextView>view(details, R.id.accountNo).getText().toString());
        // The details show the account number and the total bought, with two decimals.
        assertEquals("3,850.00", this.<TextView>view(details, R.id.totalBuy).getText().toString());
    }

    @Test
    public void investorMovementsOfThePeriodOpenTheirDetails()
    {
        NavHostFragment host = navHost(R.id.investorMovementFragment);
        RecyclerView list = shown(host).getView().findViewById(R.id.movementRecycler);
        waitFor(() -> list.getAdapter() != null);
        // Movements are not grouped, so the adapter count is the number of rows.
        assertEquals(2, list.getAdapter().getItemCount());

        open(list, 0);
        // shown() is queried again after the tap, so the company is read from whichever fragment
        // is primary by then.
        TextView company = shown(host).getView().findViewById(R.id.company);
        assertEquals("Emaar Properties", company.getText().toString());
    }

    /**
     * xlarge lays the screens out as on a tablet.
     */
    @Test
    @Config(qualifiers = "xlarge")
    public void theTabletsInvestorMovementRowListsTheMovementsAndOpensTheirDetails()
    {
        Activity statements = Robolectric.buildActivity(MyStatementActivity.class).setup().get();
        RecyclerView rows = statements.findViewById(R.id.statementRecycler);
        // settle lets the statement rows be created and laid out before they are counted.
        settle();
        // all five statements are on the tablet's screen at once, Investor Movement the third
        assertEquals(5, rows.getChildCount());
        // the toolbar heads the screen, and the total, below the statements, keeps its height on it
        View total = statements.findViewById(R.id.totalValue);
        assertTrue(top(statements.findViewById(R.id.toolbar)) < top(rows) && top(rows) + rows.getHeight() <= top(total));
        assertTrue(total.isShown() && total.getHeight() > 0
                && top(total) + total.getHeight() <= statements.getResources().getDisplayMetrics().heightPixels);
        tap(rows.getChildAt(2));
        // The started full_screen_activity hosts the movements fragment in fragmentContainerView,
        // whose list is read below.
        FragmentActivity movements = (FragmentActivity) start(statements, full_screen_activity.class);
        RecyclerView list = movements.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView).getView()
                .findViewById(R.id.movementRecycler);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping the first movement must start MovementDetailsActivity showing its company.
        open(list, 0);
        Activity details = start(movements, MovementDetailsActivity.class);
        assertEquals("Emaar Properties", this.<TextView>view(details, R.id.company).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void cashDividendsOfThePeriodAreGroupedByCompany()
    {
        NavHostFragment host = navHost(R.id.cashDividendFragment);
        View screen = shown(host).getView();
        RecyclerView list = screen.findViewById(R.id.dividendRecycler);
        waitFor(() -> list.getAdapter() != null);
        // The default period holds one company; 300 days back brings a second.
        assertEquals(Arrays.asList("EMAAR"), symbols(list));

        pickDaysBack(screen.findViewById(R.id.startDate), 300);
        waitFor(() -> symbols(list).size() == 2);
        assertEquals(Arrays.asList("EMAAR", "DIB"), symbols(list));
        // the first company opens on its own: EMAAR's four dividends overfill the list, which scrolls; the title and the filters above it stay on a phone's screen
        waitFor(() -> list.getAdapter().getItemCount() == 2 + 4);
        // On screen yet able to scroll down means the list is longer than its window, which the
        // six rows of the expanded group cause.
        assertTrue(inWindow(list, true) && list.canScrollVertically(1));
        for (int id : new int[]{R.id.title, R.id.startDate, R.id.endDate, R.id.selectNin})
        {
            assertTrue(inWindow(screen.findViewById(id), true) && top(screen.findViewById(id)) < top(list));
        }
        // the list takes the screen under the filters, down to the window's foot, and no no-records words stand above it
        View viewing = screen.findViewById(R.id.viewing), words = screen.findViewById(R.id.main);
        int foot = screen.getResources().getDisplayMetrics().heightPixels;
        // The list must start within 100 pixels of the viewing view's bottom, end within 50 of the
        // display's height and be taller than 1000 of its 1920 pixels.
        assertTrue(top(list) - top(viewing) - viewing.getHeight() < 100 && top(list) + list.getHeight() > foot - 50 && list.getHeight() > 1000);
        assertTrue(!words.isShown());

        // an end date before the start date finds nothing, and the screen says so above the empty list
        pickDaysBack(screen.findViewById(R.id.endDate), 400);
        // An end date 400 days back falls before the start date 300 days back, so the list must
        // empty.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(inWindow(words, true) && top(words) < top(list));
        assertEquals("No records found", ((TextView) words).getText().toString());

        // today's end date fills the list again, which hides the words
        pickDaysBack(screen.findViewById(R.id.endDate), 0);
        // Waits for both companies again before the words and the list are checked.
        waitFor(() -> symbols(list).size() == 2);
        assertTrue(!words.isShown() && inWindow(list, true) && list.getHeight() > 1000);
    }

    /** A new period whose dividends could not be fetched (the server out of reach) says so, and the earlier period's list goes. */
    @Test
    public void aPeriodThatCouldNotBeFetchedSaysSoAndClearsTheList()
    {
        Activity dividends = Robolectric.buildActivity(CashDividendActivity.class).setup().get();
        RecyclerView list = dividends.findViewById(R.id.dividendRecycler);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("EMAAR"), symbols(list));

        // Points the API at an address the test expects to refuse connections; the next test's
        // @Before login sets the server again.
        Constants.setServer("http://127.0.0.1:1", BackendSettings.feedOrigin);
        pickDaysBack(dividends.findViewById(R.id.startDate), 300);
        // The exact-class check skips the date picker, itself an AlertDialog subclass, so the wait
        // ends only on the error alert.
        waitFor(() -> ShadowDialog.getLatestDialog().getClass() == AlertDialog.class && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(dividends.getString(R.string.general_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The earlier period's group must be gone, leaving an empty adapter.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Landscape qualifiers give a 640 by 360 dp screen, so the first header scrolls out of view on
     * the way to the last dividend.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
    public void theFirstCompanyStaysOpenWhenThePhoneInLandscapeScrollsToTheLastDividendAndBack()
    {
        NavHostFragment host = navHost(R.id.cashDividendFragment);
        View screen = shown(host).getView();
        RecyclerView list = screen.findViewById(R.id.dividendRecycler);
        waitFor(() -> list.getAdapter() != null);
        pickDaysBack(screen.findViewById(R.id.startDate), 300);
        waitFor(() -> symbols(list).size() == 2 && list.getAdapter().getItemCount() == 2 + 4);
        // Scrolls to position 5, the last of the six items, then back to 0, settling after each so
        // the scroll runs.
        list.smoothScrollToPosition(5);
        settle();
        list.smoothScrollToPosition(0);
        settle();
        // EMAAR's header is shown again: its four dividends stay open under it
        assertEquals(2 + 4, list.getAdapter().getItemCount());
    }

    private static List<String> symbols(RecyclerView list)
    {
        List<String> titles = new ArrayList<>();
        for (ExpandableGroup<?> group : ((ExpandableRecyclerViewAdapter<?, ?>) list.getAdapter()).getGroups())
        {
            // Keeps each group's title up to its first space, so a title such as "ABC Name" counts
            // as "ABC".
            titles.add(group.getTitle().split(" ")[0]);
        }
        return titles;
    }

    /** Taps the date field and picks the day days before today in its picker. */
    private static void pickDaysBack(android.view.View field, int days)
    {
        tap(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar's month is zero-based, as DatePickerDialog.updateDate expects; days of 0 sets
        // today.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -days);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // OK applies the date; the tests then wait for the list to change.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static Activity start(Activity from, Class<? extends Activity> expected)
    {
        // getNextStartedActivity removes the intent it returns, so each started screen is read
        // once; if nothing was started it returns null and getComponent throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private <T> T view(Activity activity, int id)
    {
        // The unchecked cast lets callers name the view type, as in this.<TextView>view(details,
        // id).
        return (T) activity.findViewById(id);
    }
}
