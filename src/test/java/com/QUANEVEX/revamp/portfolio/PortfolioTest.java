/*
 * Robolectric tests of the portfolio screens, run against the local Backend server after @Before
 * logs the investor in. The first test reads the portfolio list's broker groups and the total of
 * their values. The second checks a holding row's shown and spoken value, using a quantity changed
 * in a temporary copy of the server's data. The third checks the chart's entry counts for two
 * period buttons. Waits go through waitFor and settle, which advance the main looper while the
 * requests run off the main thread.
 */
package com.QUANEVEX.revamp.portfolio;

import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.logIn;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.navHost;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.open;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.settle;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.shown;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.waitFor;
import static com.QUANEVEX.EntryTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.PortfolioActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.adapters.PortfolioAdapter;
import com.QUANEVEX.dto.newPortFolioChanges.BrokerStatementPortfolioNew;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class PortfolioTest
{
    /**
     * Runs before each test, so the server is started if needed and a login is stored with
     * CommonMethods.storeObject before any screen is built.
     */
    @Before
    public void logInAsInvestor()
    {
        logIn("investor1", "Pass@1234");
    }

    @Test
    public void portfolioShowsEachHoldingByBrokerAndTheirTotalValue()
    {
        NavHostFragment host = navHost(R.id.action_portfolio);
        RecyclerView holdings = shown(host).getView().findViewById(R.id.accountRecycler);
        // waitFor gives up after a minute without failing, so a list that never gets an adapter
        // shows up as a failure on the cast below.
        waitFor(() -> holdings.getAdapter() != null);

        List<String> symbols = new ArrayList<>();
        double total = 0;
        // Groups come in adapter order, one title per symbol; every holding's value in every group
        // is added to total, which the screen's amount must match.
        for (ExpandableGroup<?> group : ((ExpandableRecyclerViewAdapter<?, ?>) holdings.getAdapter()).getGroups())
        {
            symbols.add(group.getTitle());
            for (Object holding : group.getItems())
            {
                total += ((BrokerStatementPortfolioNew) holding).getAEDVALUE();
            }
        }
        assertEquals(Arrays.asList("DIB", "DU", "EMAAR"), symbols);
        TextView amount = shown(host).getView().findViewById(R.id.tv_amount);
        // US symbols fix the separators whatever the machine's locale: a total of 1821.05 formats
        // as "1,821.05".
        assertEquals(new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(total), amount.getText().toString());

        // Lets pending main-looper work finish before the list is measured and tapped.
        settle();
        // With every group collapsed, adapter position 1 is the second group's header; after the
        // tap, the first offered view in the fragment must read 200.
        open(holdings, 1);
        TextView pledged = shown(host).getView().findViewById(R.id.offered);
        assertEquals("200", pledged.getText().toString());
    }

    /** A holding's row, tapped, reads its market value aloud with the cents that it shows. */
    @Test
    public void aHoldingsSpokenValueHasItsShownCents() throws Exception
    {
        // 301 DU at 6.05: 1,821.05
        JsonObject data = JsonParser.parseString(new String(Backend.class.getResourceAsStream("/server/data.json").readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Sets the quantity of the first user's third holding in a parsed copy of the bundled
        // data, which is written to a temporary file and served by a restarted Backend.
        data.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("holdings").get(2).getAsJsonObject().addProperty("qty", 301);
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data.toString());
        Backend.start(0, file.toString());
        try
        {
            // The @Before login came before the restart, so it is repeated against the server now
            // running.
            logIn("investor1", "Pass@1234");
            Activity portfolio = Robolectric.buildActivity(PortfolioActivity.class).setup().get();
            RecyclerView holdings = portfolio.findViewById(R.id.portfolioRecycler);
            waitFor(() -> holdings.getAdapter() != null);
            open(holdings, 2);
            // Row 2 is read after the tap; the spoken text comes from the adapter's tts field
            // through Robolectric's shadow, with its cents said digit by digit.
            assertEquals("1,821.05", ((TextView) holdings.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.value)).getText().toString());
            String spoken = shadowOf(((PortfolioAdapter) holdings.getAdapter()).tts).getLastSpokenText();
            // The spoken text is the assertion message, so a failure shows what was said.
            assertTrue(spoken, spoken.endsWith(" one thousand eight hundred twenty one point zero five"));
        }
        finally
        {
            // Restarts the server on its default data, so later tests don't see the changed
            // quantity.
            Backend.start(0);
        }
    }

    @Test
    public void theChartsThreeMonthAndOneYearButtonsShowThosePeriods()
    {
        NavHostFragment host = navHost(R.id.action_portfolio);
        View screen = shown(host).getView();
        LineChart chart = screen.findViewById(R.id.chart1);
        waitFor(() -> chart.getData() != null);
        // six month-end values, the oldest five months back: three months leave it out, a year keeps all
        tap(screen.findViewById(R.id.text_three_month));
        int threeMonths = ((LineDataSet) chart.getData().getDataSetByIndex(0)).getEntryCount();
        assertTrue(threeMonths + " values in three months", threeMonths > 0 && threeMonths < 6);
        tap(screen.findViewById(R.id.text_one_year));
        assertEquals(6, ((LineDataSet) chart.getData().getDataSetByIndex(0)).getEntryCount());
    }
}
