package com.QUANEVEX.revamp;

import static com.QUANEVEX.EntryTestSupport.startBackend;
import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inSight;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.loadMarket;
import static com.QUANEVEX.marketwatch.MarketTestSupport.openInApp;
import static com.QUANEVEX.marketwatch.MarketTestSupport.row;
import static com.QUANEVEX.marketwatch.MarketTestSupport.signIn;
import static com.QUANEVEX.marketwatch.MarketTestSupport.top;
import static com.QUANEVEX.marketwatch.MarketTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.utils.Constants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import server.Backend;
import server.BackendSettings;

@RunWith(RobolectricTestRunner.class)
public class WatchListFragmentTest
{
    private static NavController nav(AppCompatActivity home)
    {
        return Navigation.findNavController(home, R.id.container);
    }

    private static int points(LineChart chart)
    {
        return chart.getData() == null ? 0 : ((LineDataSet) chart.getData().getDataSetByIndex(0)).getEntryCount();
    }

    /** The text of the marker that the chart draws while a finger pressed on it slides to x. */
    private static String touched(LineChart chart, float x)
    {
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        float y = chart.getHeight() / 2f;
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x - 20, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(canvas).resetCanvasHistory();
        chart.draw(canvas);
        return shadowOf(canvas).getDrawnTextEvent(shadowOf(canvas).getTextHistoryCount() - 1).text;
    }

    /** The order count of the market depth's first row, laid out as on a phone. */
    private static String firstCount(RecyclerView rows)
    {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tv_nos)).getText().toString();
    }

    /**
     * Starts the stand-in with DFM futures: traded ones FUT01.. and FUTNEW, not yet traded (no last trade, previous
     * close or value), their prices held still; signs investor1 in and opens the watch lists' DFM derivatives tab.
     */
    private static AppCompatActivity derivatives(int traded) throws Exception
    {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(Backend.class.getResourceAsStream("/server/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (int i = 1; i <= traded; i++)
        {
            data.getAsJsonArray("symbols").add(JsonParser.parseString("{symbol:'FUT0" + i + "',nameEn:'DFM future',exchange:'DFM',board:'602',currency:'AED',price:1.5,prev:1.4,volume:20000}"));
        }
        data.getAsJsonArray("symbols").add(JsonParser.parseString("{symbol:'FUTNEW',nameEn:'DFM future',exchange:'DFM',board:'602',currency:'AED'}"));
        Path file = Files.createTempFile("derivatives", ".json");
        Files.writeString(file, data.toString());
        signIn();
        System.setProperty("backend.feedMillis", "600000");
        Backend.start(0, file.toString());
        Constants.setServer(BackendSettings.origin, BackendSettings.feedOrigin);
        loadMarket();
        AppCompatActivity home = openInApp(R.id.action_watchlist);
        RecyclerView boards = home.findViewById(R.id.tab_rv);
        boards.scrollToPosition(2);
        assertTrue(waitFor(() -> boards.findViewHolderForAdapterPosition(2) != null));
        tap(boards.findViewHolderForAdapterPosition(2).itemView);
        TextView subtitle = home.findViewById(R.id.subtitle);
        assertTrue(waitFor(() -> "DFM derivatives".equals(subtitle.getText().toString())));
        return home;
    }

    /** The stand-in as the other cases have it. */
    private static void plainMarket() throws Exception
    {
        System.clearProperty("backend.feedMillis");
        startBackend();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aStarredSymbolJoinsTheUsersWatchListAndStaysThere() throws Exception
    {
        Login login = signIn();
        loadMarket();
        AppCompatActivity home = openInApp(R.id.action_watchlist);
        RecyclerView list = home.findViewById(R.id.rv);
        // The investor's own list, Favourites, opens with the symbol it holds.
        assertTrue(waitFor(() -> row(list, R.id.tv_title, "DU") != null));

        // The add button has an image, so it has a size a user can see and tap.
        View add = home.findViewById(R.id.iv_add);
        assertTrue(add.isShown() && add.isEnabled() && add.getWidth() > 0);
        add.performClick();
        assertTrue(waitFor(() -> nav(home).getCurrentDestination().getId() == R.id.starSymbolListing));
        RecyclerView symbols = home.findViewById(R.id.rv);
        assertTrue(waitFor(() -> row(symbols, R.id.tv_title, "EMAAR") != null));
        row(symbols, R.id.tv_title, "EMAAR").performClick();
        assertTrue(waitFor(() -> new Enquiry().GetUserPreference(login.getEmail(), "onwatch1").contains("DU,EMAAR")));

        // Back on the watch list, the list is read again from the server.
        nav(home).navigateUp();
        assertTrue(waitFor(() -> nav(home).getCurrentDestination().getId() == R.id.action_watchlist));
        RecyclerView again = home.findViewById(R.id.rv);
        assertTrue(waitFor(() -> row(again, R.id.tv_title, "EMAAR") != null && row(again, R.id.tv_title, "DU") != null));

        // With rows in the list, New watch list and the tabs lie on the phone's screen: a board's tab switches the
        // list to it, New watch list names and opens a new list, and the Favourites tab comes back to it.
        TextView newList = home.findViewById(R.id.add), subtitle = home.findViewById(R.id.subtitle);
        RecyclerView boards = home.findViewById(R.id.tab_rv), lists = home.findViewById(R.id.tab2_rv);
        assertTrue(waitFor(() -> inWindow(newList, true) && boards.getChildCount() > 0 && inWindow(boards.getChildAt(0), true) && inWindow(lists.getChildAt(0), true)));
        tap(boards.getChildAt(0));
        assertTrue(waitFor(() -> "DFM - Full Market".equals(subtitle.getText().toString()) && row(again, R.id.tv_title, "DEYAAR") != null));
        tap(newList);
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) name.findViewById(R.id.etTitle)).setText("Banks");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> "Banks".equals(subtitle.getText().toString()) && lists.getChildCount() == 2 && inWindow(lists.getChildAt(0), true)));
        tap(lists.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(waitFor(() -> "Favourites".equals(subtitle.getText().toString()) && row(again, R.id.tv_title, "EMAAR") != null));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aSymbolsMarketDepthLetsGoOfItsFeedOnceLeft() throws Exception
    {
        signIn();
        loadMarket();
        AppCompatActivity home = openInApp(R.id.action_watchlist);
        RecyclerView list = home.findViewById(R.id.rv);
        assertTrue(waitFor(() -> row(list, R.id.tv_title, "DU") != null));
        tap(row(list, R.id.tv_title, "DU"));
        assertTrue(waitFor(() -> nav(home).getCurrentDestination().getId() == R.id.symbolFragment));

        // The market depth follows DU's depth on the live feed; its Back leaves it, and the feed has it no more.
        int before = Backend.feedJoined("DU.depth");
        tap(home.findViewById(R.id.marketDepthDetails));
        assertTrue(waitFor(() -> nav(home).getCurrentDestination().getId() == R.id.market_Depth_Fragment));
        assertTrue(waitFor(() -> Backend.feedJoined("DU.depth") == before + 1));
        tap(home.findViewById(R.id.back));
        assertTrue(waitFor(() -> nav(home).getCurrentDestination().getId() == R.id.symbolFragment));
        assertTrue(waitFor(() -> Backend.feedJoined("DU.depth") == before));
    }

    @Test
    public void anInvestorWithoutWatchListsSeesTheFullMarket() throws Exception
    {
        // investor2 (the data file's, fresh) has saved no lists, and none are left from an earlier user, as after a log-out.
        startBackend();
        Constants.eListTemp2 = new ArrayList<>();
        signIn("investor2", "Secret#987");
        loadMarket();
        AppCompatActivity home = openInApp(R.id.action_watchlist);
        RecyclerView list = home.findViewById(R.id.rv);
        TextView subtitle = home.findViewById(R.id.subtitle);
        assertTrue(waitFor(() -> "DFM - Full Market".equals(subtitle.getText().toString()) && row(list, R.id.tv_title, "DEYAAR") != null));
    }

    @Test
    public void theHomeIndexChartsWeekRunsUpToToday() throws Exception
    {
        signIn();
        loadMarket();
        AppCompatActivity home = openInApp(R.id.action_home);
        TextView start = home.findViewById(R.id.text_startTime);
        assertTrue(waitFor(() -> !start.getText().toString().isEmpty()));

        home.findViewById(R.id.text_one_week).performClick();
        TextView end = home.findViewById(R.id.text_endTime);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), end.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aSymbolsChartHoldsTheChosenPeriodsPoints() throws Exception
    {
        Login login = signIn();
        loadMarket();
        AppCompatActivity home = openInApp(R.id.action_watchlist);
        RecyclerView list = home.findViewById(R.id.rv);
        assertTrue(waitFor(() -> row(list, R.id.tv_title, "DU") != null));
        View du = row(list, R.id.tv_title, "DU");
        tap(du);
        assertTrue(waitFor(() -> nav(home).getCurrentDestination().getId() == R.id.symbolFragment));

        // One day: the stand-in's 13 half-hourly prices; one week: the closes of the 7 days up to today.
        LineChart chart = home.findViewById(R.id.chart1);
        assertTrue(waitFor(() -> points(chart) == 13));
        // The company profile's pages are filled once each shows its logo (the stand-in's, or the placeholder).
        ViewGroup profile = home.findViewById(R.id.viewpager_companyprofile);
        assertTrue(waitFor(() -> {
            for (int i = 0; i < profile.getChildCount(); i++)
                if (((ImageView) profile.getChildAt(i).findViewById(R.id.icon)).getDrawable() == null) return false;
            return profile.getChildCount() > 0;
        }));
        View week = home.findViewById(R.id.text_one_week);
        tap(week);
        assertEquals(7, points(chart));

        // One month: the closes of the 31 days up to today. Scrolled to, a touch on its last point tells that point's
        // price at its own date, the one the end label shows; then back to the top.
        tap(home.findViewById(R.id.text_one_month));
        assertEquals(31, points(chart));
        inSight(home.findViewById(R.id.container), chart, 1920);
        TextView end = home.findViewById(R.id.text_endTime);
        String shown = touched(chart, chart.getWidth() - 1);
        assertEquals(" at " + end.getText(), shown.substring(shown.indexOf(" at ")));
        ScrollView content = home.findViewById(R.id.marketSV);
        content.scrollTo(0, 0);

        // On a phone's screen the star stands in the toolbar above the scrolled content, checked for DU of the user's
        // only list: a tap takes DU off the list, another puts it back, as the server keeps.
        CheckBox star = home.findViewById(R.id.star);
        assertTrue(inWindow(star, true) && star.isChecked() && top(star) < top(content));
        assertEquals(1, Constants.keyValuesList.size());
        tap(star);
        assertTrue(waitFor(() -> !new Enquiry().GetUserPreference(login.getEmail(), "onwatch1").contains("DU")));
        tap(star);
        assertTrue(waitFor(() -> star.isChecked() && new Enquiry().GetUserPreference(login.getEmail(), "onwatch1").contains("DU")));

        // Market depth lies on the screen under the symbol's figures and opens the symbol's depth.
        View depth = home.findViewById(R.id.marketDepthDetails);
        assertTrue(inWindow(depth, true) && top(depth) > top(content));
        tap(depth);
        assertTrue(waitFor(() -> nav(home).getCurrentDestination().getId() == R.id.market_Depth_Fragment));

        // By price and By order lie on the screen above the depth's rows; a tap on By order shows the depth by order,
        // whose rows count no orders at a price as the depth by price's do.
        TextView byOrder = home.findViewById(R.id.byorder_title);
        RecyclerView rows = home.findViewById(R.id.rv);
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0));
        assertTrue(inWindow(byOrder, true) && byOrder.getWidth() > 0 && top(byOrder) < top(rows));
        assertFalse(firstCount(rows).isEmpty());
        tap(byOrder);
        assertTrue(waitFor(() -> firstCount(rows).isEmpty()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFutureNotYetTradedShowsItsEmptyPreviousClose() throws Exception
    {
        try
        {
            RecyclerView list = derivatives(0).findViewById(R.id.rv);
            assertTrue(waitFor(() -> row(list, R.id.tv_title, "FUTNEW") != null));
            assertEquals("", ((TextView) row(list, R.id.tv_title, "FUTNEW").findViewById(R.id.tv_last)).getText().toString());
        }
        finally
        {
            plainMarket();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFutureNotYetTradedShowsNoOtherFuturesValue() throws Exception
    {
        try
        {
            RecyclerView list = derivatives(4).findViewById(R.id.rv);
            // Scrolled down to it, its row reuses one that showed a traded future.
            assertTrue(waitFor(() -> row(list, R.id.tv_title, "FUTNEW") != null));
            View row = row(list, R.id.tv_title, "FUTNEW");
            assertEquals("", ((TextView) row.findViewById(R.id.tv_value)).getText().toString());
            assertEquals("0 ", ((TextView) row.findViewById(R.id.tv_volume)).getText().toString());
        }
        finally
        {
            plainMarket();
        }
    }
}
