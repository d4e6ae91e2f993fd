/*
 * Robolectric tests of the portfolio e-services screens. Each test starts logged in through
 * @Before, opens a destination with navHost or builds an activity, waits for its lists to be
 * filled from the server, checks the row counts, and opens a row with open(). Each test then
 * checks the started intent or the new destination. The payment test also fetches the top-up URL
 * from the server and checks the page it returns.
 */
package com.QUANEVEX.revamp.portfolio;

import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.logIn;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.navHost;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.open;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.shown;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.texts;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.FamilyTransfersActivity;
import com.QUANEVEX.IVestorCardActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.eform.EFormsActivity;
import com.QUANEVEX.eform.WebViewActivity;
import com.QUANEVEX.ivestorcard.topup.TopUpWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.BackendSettings;


@RunWith(RobolectricTestRunner.class)
public class EServicesTest
{
    /**
     * Runs before each test, so every screen finds a logged-in investor.
     */
    @Before
    public void logInAsInvestor()
    {
        logIn("investor1", "Pass@1234");
    }

    @Test
    public void eServicesListTheFormsByGroupAndOpenTheIVestorCardForm()
    {
        // navHost opens the graph directly at the e-services destination.
        NavHostFragment host = navHost(R.id.EServicesFragment);
        View screen = shown(host).getView();
        RecyclerView card = screen.findViewById(R.id.rv_ivestor);
        // Waits for the adapters of the card list and the account list, then reads the counts of
        // the transfer and account lists.
        waitFor(() -> card.getAdapter() != null && ((RecyclerView) screen.findViewById(R.id.rv_rt_account)).getAdapter() != null);
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_transfer)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_rt_account)).getAdapter().getItemCount());
        open(card, 0);
        Intent next = shadowOf(host.requireActivity()).getNextStartedActivity();
        assertEquals(IVestorCardActivity.class.getName(), next.getComponent().getClassName());
        // The form is built from the recorded intent, so it receives the extras the list set.
        Activity form = Robolectric.buildActivity(IVestorCardActivity.class, next).setup().get();
        TextView nin = form.findViewById(R.id.selectNin);
        // The NIN field fills after the accounts load; it shows the NIN number and account name
        // joined by a hyphen.
        waitFor(() -> nin.getText().length() > 0);
        assertEquals("1234567-Ahmed Ali", nin.getText().toString());
    }

    @Test
    public void transfersTabOpensTheFamilyTransferForm()
    {
        NavHostFragment host = navHost(R.id.portfolioTransfersFragment);
        RecyclerView transfers = shown(host).getView().findViewById(R.id.rv_transfer);
        waitFor(() -> transfers.getAdapter() != null);
        assertEquals(2, transfers.getAdapter().getItemCount());
        open(transfers, 0);
        assertEquals(FamilyTransfersActivity.class.getName(),
                shadowOf(host.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statementsTabListsTheStatementsAndLettersAndOpensCashDividends()
    {
        NavHostFragment host = navHost(R.id.portfolioStatementFragment);
        View screen = shown(host).getView();
        RecyclerView statements = screen.findViewById(R.id.statementRecycler);
        RecyclerView letters = screen.findViewById(R.id.rv_letter);
        waitFor(() -> statements.getAdapter() != null && letters.getAdapter() != null);
        assertEquals(5, statements.getAdapter().getItemCount());
        assertEquals(1, letters.getAdapter().getItemCount());
        // The second statement row moves within the navigation graph to the cash dividend screen
        // instead of starting an activity.
        open(statements, 1);
        assertEquals(R.id.cashDividendFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void eFormsListTheVisibleFormsAndOpenAWebFormThroughEPay()
    {
        // EFormsActivity is built on its own, outside the navigation graph.
        Activity eForms = Robolectric.buildActivity(EFormsActivity.class).setup().get();
        RecyclerView forms = eForms.findViewById(R.id.eformsRecycler);
        waitFor(() -> forms.getAdapter() != null);
        assertEquals(7, forms.getAdapter().getItemCount());
        // Opening the fourth form starts WebViewActivity only after a further step, so the intent
        // is awaited instead of read at once.
        open(forms, 3);
        Intent[] web = new Intent[1];
        waitFor(() -> (web[0] = shadowOf(eForms).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), web[0].getComponent().getClassName());
        assertEquals("Account statement letter", web[0].getStringExtra("title"));
        // The URL is the assertion message, so a failure shows the URL that was actually sent.
        assertTrue(web[0].getStringExtra("eformurl"), web[0].getStringExtra("eformurl").contains("/eforms/Letter.aspx?"));
    }

    @Test
    public void ipoIVestorPaymentListsTheInvestorsActiveCardAndTopUpOpensThePaymentPage() throws Exception
    {
        NavHostFragment host = navHost(R.id.frag_ipo_ivestor_nd);
        RecyclerView cards = shown(host).getView().findViewById(R.id.rc_iVESTOR_cards);
        waitFor(() -> cards.getAdapter() != null);
        assertEquals(1, cards.getAdapter().getItemCount());
        // Opening the card adds the iVESTOR_MSG1005 text to the list's rows and shows the two
        // payment options.
        open(cards, 0);
        assertTrue(texts(cards).contains(host.getString(R.string.iVESTOR_MSG1005)));
        RecyclerView options = shown(host).getView().findViewById(R.id.rc_iVESTOR_options);
        assertEquals(2, options.getAdapter().getItemCount());

        open(options, 0);
        Intent[] topUp = new Intent[1];
        waitFor(() -> (topUp[0] = shadowOf(host.requireActivity()).getNextStartedActivity()) != null);
        assertEquals(TopUpWebViewActivity.class.getName(), topUp[0].getComponent().getClassName());
        String url = topUp[0].getStringExtra("eformurl");
        // The top-up URL must be the server origin's mobile.aspx page with a urlValues query.
        assertTrue(url, url.startsWith(BackendSettings.origin + "/mobile.aspx?urlValues="));
        // Fetches that page over HTTP from the Backend as UTF-8; it must name the cardholder with
        // the card's last digits and show the unpaid status.
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("AHMED ALI, card ending 1234") && page.contains("Status: Unpaid"));
    }
}
