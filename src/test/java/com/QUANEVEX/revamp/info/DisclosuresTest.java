/*
 * Robolectric tests of the disclosures list on the home screen's navigation graph. Each test signs
 * in against the local Backend server, then opens the list either by navigating from the FAQ
 * destination or as the graph's start destination. It waits for the adapter to fill and compares
 * the rows as "symbol: headline" strings. One test follows a row click through a chooser dialog to
 * the started activity's URL and then presses Back. Another restarts the Backend on a data file
 * whose symbols array is empty and clears the stored stock tables before opening the symbol
 * picker.
 */
package com.QUANEVEX.revamp.info;

import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.top;
import static com.QUANEVEX.revamp.info.InfoTestSupport.home;
import static com.QUANEVEX.revamp.info.InfoTestSupport.signIn;
import static com.QUANEVEX.revamp.info.InfoTestSupport.tap;
import static com.QUANEVEX.revamp.info.InfoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.DisclouserSymbolPopupActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksDetailModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.TopStocksModel;
import com.QUANEVEX.revamp.adapters.Disclosure_RA_ND;
import com.QUANEVEX.revamp.symboldetails.CustomBundleArgs;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class DisclosuresTest
{
    /**
     * Finds the list in the navigation host's current fragment and waits until its adapter holds
     * at least one row, so callers can index rows straight away; a list that stays empty fails in
     * waitFor with "timed out" instead of returning.
     */
    private static RecyclerView disclosures(InfoTestSupport.Home host)
    {
        View screen = host.shown().getView();
        RecyclerView rv = screen.findViewById(R.id.disclosureRecycler);
        // The adapter is checked for null first because it may not be attached yet, and calling
        // getItemCount on a null adapter would throw.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /**
     * Builds one "symbol: headline" string per row, in adapter order, so a whole list can be
     * checked with one assertEquals on its toString, for example "[A: x, B: y]".
     */
    private static List<String> headlines(RecyclerView rv)
    {
        List<String> headlines = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
        {
            // The cast assumes the adapter is a Disclosure_RA_ND; any other adapter makes this
            // throw ClassCastException.
            headlines.add(((Disclosure_RA_ND) rv.getAdapter()).getItem(i).getIssuer_symbol() + ": " + ((Disclosure_RA_ND) rv.getAdapter()).getItem(i).getHeadline());
        }
        return headlines;
    }

    /** Opened over the FAQ, the list takes the phone's screen under Back and its title, and Back returns to the FAQ. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theMarketsDisclosuresAndNewsListAndOpenTheirDocuments() throws Exception
    {
        signIn("investor1", "Pass@1234");
        InfoTestSupport.Home host = home(R.id.FAQ_ND, null);
        // Navigating from FAQ, instead of starting at the disclosures destination, leaves FAQ on
        // the back stack, which the Back check at the end relies on.
        host.nav().navigate(R.id.disclosuresActivity_ND);
        // Idling the main looper runs the navigation's fragment transaction, so shown() returns
        // the disclosures fragment.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = disclosures(host);
        View back = host.shown().getView().findViewById(R.id.back);
        // One assertion covers four layout facts: Back lies fully in the window, carries text (the
        // title), sits above the list, and the first row is visible.
        assertTrue(inWindow(back, true) && ((TextView) back).length() > 0 && top(back) < top(rv) && inWindow(rv.getChildAt(0), true));
        assertEquals("[EMAAR: Emaar board meeting results, DIB: DIB financial statements Q2, Emaar Properties: Emaar launches a new project, Emirates Integrated Telecommunications: du expands its network]",
                headlines(rv).toString());

        // Row 1 must be laid out first, because findViewHolderForAdapterPosition returns null for
        // rows without a bound view holder.
        rv.scrollToPosition(1);
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        // The row click opens an AlertDialog list, and its item at position 1 is picked; the
        // started intent's data URL must end with the second row's document path.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The list's context is the hosting activity, so that activity's shadow records the intent
        // started by the dialog choice.
        Intent open = shadowOf((Activity) rv.getContext()).getNextStartedActivity();
        assertTrue(open.getDataString(), open.getDataString().endsWith("/dib/q2-statements-ar.pdf"));

        // tap waits until Back is shown and enabled before it clicks.
        tap(back);
        shadowOf(Looper.getMainLooper()).idle();
        // Back pops to FAQ, the destination that was current before navigate.
        assertEquals(R.id.FAQ_ND, host.nav().getCurrentDestination().getId());
    }

    @Test
    public void aSymbolsScreenShowsThatSymbolsDisclosures() throws Exception
    {
        signIn("investor1", "Pass@1234");
        TopStocksMainModel symbol = new TopStocksMainModel();
        symbol.realmSet$securitySymbol("EMAAR");
        symbol.realmSet$fullName("Emaar Properties");
        symbol.realmSet$board("1");
        // The symbol is stored as JSON before the graph is built, so the disclosures destination
        // opens filtered to it and the list holds only that symbol's single row.
        CustomBundleArgs.Companion.setArgumentSymbolDetailsData(RuntimeEnvironment.getApplication(), new Gson().toJson(symbol));
        assertEquals("[EMAAR: Emaar board meeting results]", headlines(disclosures(home(R.id.disclosuresActivity_ND, null))).toString());
    }

    /** With no symbols stored and none in the server's answer, the symbol picker asks once and then stops waiting. */
    @Test
    public void theSymbolPickerAsksForSymbolsOnceWhenTheServerHasNone() throws Exception
    {
        signIn("investor1", "Pass@1234");
        InfoTestSupport.Home host = home(R.id.FAQ_ND, null);
        host.nav().navigate(R.id.disclosuresActivity_ND);
        shadowOf(Looper.getMainLooper()).idle();
        disclosures(host);
        // The server now lists no stocks, and none are stored yet, as on a fresh install.
        JsonObject data = JsonParser.parseReader(new InputStreamReader(Backend.class.getResourceAsStream("/server/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("symbols", new JsonArray());
        Path file = Files.createTempFile("no-symbols", ".json");
        Files.writeString(file, data.toString());
        Backend.start(0, file.toString());
        // The three stock tables are emptied in one transaction, so the picker finds nothing
        // stored and has to ask the server.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(TopStocksMainModel.class);
        realm.delete(TopStocksModel.class);
        realm.delete(TopStocksDetailModel.class);
        realm.commitTransaction();
        try
        {
            // The number of dialogs shown so far is the baseline; the picker's busy spinner should
            // add exactly one more.
            int shown = ShadowDialog.getShownDialogs().size();
            tap(host.shown().getView().findViewById(R.id.searchSymbol));
            // The tap only records an intent, and building the activity from that intent runs the
            // picker's setup, which starts the request.
            Robolectric.buildActivity(DisclouserSymbolPopupActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            // The busy spinner goes once the answer came, and no other request starts after it.
            waitFor(() -> ShadowDialog.getShownDialogs().size() > shown && !ShadowDialog.getLatestDialog().isShowing());
            // After the spinner hides, the looper keeps running for two more seconds; any repeated
            // request would show another dialog and break the shown + 1 count.
            long until = System.currentTimeMillis() + 2000;
            waitFor(() -> System.currentTimeMillis() > until);
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        finally
        {
            // Restarts the Backend on its default data even when an assertion fails, so later
            // tests don't see the empty symbol list.
            Backend.start(0);
        }
    }
}
