/*
 * Robolectric tests of a private-market offering's details. Each test signs in investor1 and
 * builds a test Host activity. One test opens the home tab, taps the GreenTech offer and checks
 * the text of the details list. It then checks that Subscribe reaches the tranches with the offer
 * id kept in shared preferences. Another checks that View all leads to the subscriptions. A third
 * skips the home tab by saving an offer's JSON directly and reads its first tranche's funding bar.
 * The helpers rows and texts flatten a RecyclerView's text by laying each row out at a fixed
 * 1080x1920 and walking its view tree.
 */
package com.QUANEVEX.revamp.privatemarket;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.marketwatch.MarketTestSupport.row;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.arena;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.homeOffers;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.idle;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.CommonMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An offering's details, as the home tab opens them, and the way on to subscribe. */
@RunWith(RobolectricTestRunner.class)
public class OfferingDetailsTest
{
    @Test
    public void theDetailsShowTheOfferAndLeadToItsTranches() throws Exception
    {
        // signIn starts the backend and stores the login, user codes and profile, so it runs
        // before the host activity is built.
        signIn("investor1", "Pass@1234");
        PrivateMarketTestSupport.Host host = Robolectric.buildActivity(PrivateMarketTestSupport.Host.class).setup().get();
        // the home tab's opportunities: every offer, the private one open to this approved investor
        RecyclerView offers = homeOffers(host);
        // Three offers are listed, including the private one this investor is approved for.
        assertEquals(3, offers.getAdapter().getItemCount());
        View offer = row(offers, R.id.textViewMarketOpportunitiesItem, "GreenTech Holdings");
        tap(offer);
        idle();
        // After the tap and idle, the nav controller's current destination must be the details
        // screen.
        assertEquals(R.id.EAreana_details_ND, host.nav().getCurrentDestination().getId());

        // Joins every text in the details list with '|'. Each expected part is then checked with
        // contains, and a failure message shows the whole text.
        String shown = rows(host.screen().findViewById(R.id.recyclerViewMain));
        for (String part : new String[]{"GreenTech Holdings", "Private placement", "Contracted revenue", "First close", "45% Funded",
                "Offering memorandum", "Lina Farouk", "Builds solar and storage plants"})
        {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        host.screen().findViewById(R.id.buttonSubscribeDetails).performClick();
        idle();
        assertEquals(R.id.EArenaTranches, host.nav().getCurrentDestination().getId());
        // Subscribe keeps the offer's id, "14" for GreenTech, under eAreanaID.
        assertEquals("14", CommonMethods.getSharedPreference(host, "eAreanaID"));
    }

    /** The home tab's private market: its "View all", the way to the approved investor's subscriptions. */
    @Test
    public void viewAllOpensMySubscriptions() throws Exception
    {
        signIn("investor1", "Pass@1234");
        PrivateMarketTestSupport.Host host = Robolectric.buildActivity(PrivateMarketTestSupport.Host.class).setup().get();
        RecyclerView offers = homeOffers(host);
        TextView all = host.findViewById(R.id.textViewViewAllSubscriptionArena);
        assertEquals(host.getString(R.string.click1_view_all), all.getText().toString());
        tap(all);
        idle();
        assertEquals(R.id.EArenaMySubscriptions, host.nav().getCurrentDestination().getId());
    }

    /** A tranche's funding bar shows with its progress (GreenTech's first close) and not without it (Sample Motors' only close). */
    @Test
    public void aTranchesFundingBarShowsOnlyWithItsProgress() throws Exception
    {
        signIn("investor1", "Pass@1234");
        // Offer "14" is GreenTech and "16" is Sample Motors, as the test's comment names them.
        View funded = firstTranche("14");
        assertTrue(funded.findViewById(R.id.seekBarInvestmentAmount).isShown());
        assertEquals("45% Funded", ((TextView) funded.findViewById(R.id.textViewSeekTitle)).getText().toString());
        View unknown = firstTranche("16");
        // The title is checked as shown, so the hidden bar and percentage come from a row that was
        // really rendered.
        assertTrue(unknown.findViewById(R.id.textViewTitle).isShown());
        assertFalse(unknown.findViewById(R.id.seekBarInvestmentAmount).isShown());
        assertFalse(unknown.findViewById(R.id.textViewSeekTitle).isShown());
    }

    /** The first tranche's row in the details of the offer id, opened with its JSON as the home tab keeps it. */
    static View firstTranche(String id) throws Exception
    {
        // Each call builds its own host, so the two calls in the test don't share navigation
        // state.
        PrivateMarketTestSupport.Host host = Robolectric.buildActivity(PrivateMarketTestSupport.Host.class).setup().get();
        // Asks the service for the offer's details and keeps Body's object under the id key as a
        // JSON string. The details screen then opens on this offer without passing through the
        // home tab.
        CommonMethods.saveSharedPreference(host, "EAreanaData",
                arena("GetArenaDetails", "{\"ArenaID\": \"" + id + "\", \"NIN\": \"1234567\"}").getJSONObject("Body").getJSONObject(id).toString());
        // Makes the details screen the start destination of a freshly set graph.
        host.open(R.id.EAreana_details_ND);
        RecyclerView main = host.screen().findViewById(R.id.recyclerViewMain);
        // A RecyclerView binds only rows that fit. Scrolling to position i and forcing a measure
        // and layout at 1080x1920 gives row i a view holder, which
        // findViewHolderForAdapterPosition would otherwise return as null.
        for (int i = 0; i < main.getAdapter().getItemCount(); i++)
        {
            main.scrollToPosition(i);
            main.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            main.layout(0, 0, 1080, 1920);
            RecyclerView tranches = main.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recyclerViewTranchesDetails);
            // Rows without a nested tranche list give null here and are passed over. The first row
            // that has one decides the result.
            if (tranches != null)
            {
                // The nested list was laid out with its parent row, so its first view holder
                // already exists.
                return tranches.findViewHolderForAdapterPosition(0).itemView;
            }
        }
        // Reached only when no row of the details list holds a tranche list.
        throw new AssertionError("no tranches in " + id);
    }

    /** The texts of every row of list, each row laid out in turn. */
    static String rows(RecyclerView list)
    {
        // Rows are visited in adapter order, so the parts appear in the text in the order the
        // screen lists them.
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
        {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            texts(list.findViewHolderForAdapterPosition(i).itemView, texts);
        }
        return texts.toString();
    }

    /**
     * Depth-first walk that appends each TextView's text followed by '|'. A row holding "A" then
     * "B" gives "A|B|". RecyclerView is tested before ViewGroup because it is one. A nested list
     * is recursed through rows, so its off-screen rows are laid out and counted too.
     */
    static void texts(View view, StringBuilder into)
    {
        if (view instanceof RecyclerView)
        {
            into.append(rows((RecyclerView) view));
        }
        else if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        else if (view instanceof TextView)
        {
            into.append(((TextView) view).getText()).append('|');
        }
    }
}
