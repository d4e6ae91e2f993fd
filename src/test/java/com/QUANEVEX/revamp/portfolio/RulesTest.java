/*
 * Robolectric checks of two rules the screens apply to server answers: a statement symbol's header
 * totals its period's movements, and a login whose session has expired makes a screen report it.
 * Each test runs after @Before logs the investor in.
 */
package com.QUANEVEX.revamp.portfolio;

import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.logIn;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.GlobalAccountActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.StatementsAccountActivity;
import com.QUANEVEX.expandable.AccountHeader;
import com.QUANEVEX.utils.CommonMethods;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RulesTest
{
    @Before
    public void logInAsInvestor()
    {
        logIn("investor1", "Pass@1234");
    }

    @Test
    public void aStatementSymbolHeaderTotalsThePeriodsVolumes()
    {
        Activity statement = Robolectric.buildActivity(StatementsAccountActivity.class).setup().get();
        RecyclerView list = statement.findViewById(R.id.accountRecycler);
        waitFor(() -> list.getAdapter() != null);
        // Group 1 is the second symbol's header; its totals in and out are kept as text, its
        // balance as a number.
        AccountHeader dib = (AccountHeader) ((ExpandableRecyclerViewAdapter<?, ?>) list.getAdapter()).getGroups().get(1);
        assertEquals("DIB", dib.getSymbol());
        assertEquals("0", dib.getTotalIn());
        assertEquals("500", dib.getTotalOut());
        assertEquals(2000, (long) dib.getTotalBalance());
    }

    @Test
    public void anExpiredSessionIsReported()
    {
        // Stores a login parsed from a minimal answer whose session is expired under the same
        // "login" key that logIn uses, replacing the one from @Before.
        CommonMethods.storeObject(RuntimeEnvironment.getApplication(), PortfolioTestSupport.parse(
                "<XML><Status>valid</Status><Data><Session>expired</Session></Data></XML>"), "login");
        Activity global = Robolectric.buildActivity(GlobalAccountActivity.class).setup().get();
        // The screen must raise an alert on its own, and its message must be the session-expired
        // text.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(global.getString(R.string.session_expired),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
