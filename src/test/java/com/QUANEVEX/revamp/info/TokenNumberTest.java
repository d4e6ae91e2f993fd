/*
 * Tests the token screen opened by a phone-home quick link. tokenScreen signs in through the login
 * screen, taps the link, checks that the intent names the issue-token fragment, and builds
 * full_screen_activity from that intent. The tests read the two service lists, tap rows to open
 * TokenDetails_ND, repeat the counts after a rotation, and check that the second list refuses once
 * two tickets were taken.
 */
package com.QUANEVEX.revamp.info;

import static com.QUANEVEX.revamp.info.InfoTestSupport.phoneHome;
import static com.QUANEVEX.revamp.info.InfoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.full_screen_activity;
import com.QUANEVEX.revamp.tokennumber.TokenDetails_ND;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TokenNumberTest
{
    /** The token screen as the phone home's quick link opens it, with the office's services. */
    private static ActivityController<full_screen_activity> tokenScreen() throws Exception
    {
        Activity home = phoneHome();
        InfoTestSupport.tap(home.findViewById(R.id.ql_four));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        // The fragmentName extra tells full_screen_activity which fragment to show.
        assertEquals("IssueTokenNumberFragment", next[0].getStringExtra("fragmentName"));
        // Returns the controller, not the activity, so the rotation test can drive
        // configurationChange.
        return Robolectric.buildActivity(full_screen_activity.class, next[0]).setup();
    }

    /**
     * Waits for the row's view holder in the given list, taps it once it is shown and enabled, and
     * idles so any fragment transaction the tap starts completes before returning.
     */
    private static void tap(full_screen_activity host, int list, int row)
    {
        RecyclerView rv = host.findViewById(list);
        waitFor(() -> rv.findViewHolderForAdapterPosition(row) != null);
        InfoTestSupport.tap(rv.findViewHolderForAdapterPosition(row).itemView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aServiceIssuesATicketWithItsNumberAndQueue() throws Exception
    {
        full_screen_activity host = tokenScreen().get();
        // The first list holds six services and the second holds two, as the server lists them.
        assertEquals(6, ((RecyclerView) host.findViewById(R.id.tokenRecycler)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.tokenRecycler2)).getAdapter().getItemCount());
        // Tapping the third service replaces the container's content with TokenDetails_ND, which
        // is then found by the container id.
        tap(host, R.id.tokenRecycler, 2);
        TokenDetails_ND details = (TokenDetails_ND) host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        TextView number = details.getView().findViewById(R.id.ticketNumber);
        // The ticket number arrives from the server, so the test waits until its text is
        // non-empty.
        waitFor(() -> number.getText().length() > 0);
        assertEquals("DIV001", number.getText().toString());
        assertEquals("Dividends", ((TextView) details.getView().findViewById(R.id.nameEN)).getText().toString());
        assertEquals("0", ((TextView) details.getView().findViewById(R.id.waitingCount)).getText().toString());
        // its Back heads it, in the toolbar above the ticket
        View toolbar = details.getView().findViewById(R.id.toolbar);
        // Back must sit inside the toolbar, and the toolbar's bottom edge must not be lower than
        // the ticket number's top.
        assertTrue(details.getView().findViewById(R.id.back).getParent() == toolbar && toolbar.getBottom() <= number.getTop());
        // the ticket, laid over the list of services, hides it
        assertEquals(android.graphics.PixelFormat.OPAQUE, details.getView().getBackground().getOpacity());
    }

    /** The services are listed again once the phone has turned. */
    @Test
    public void theServicesStayListedWhenThePhoneTurns() throws Exception
    {
        ActivityController<full_screen_activity> screen = tokenScreen();
        // "+land" adds landscape to the current qualifiers, and configurationChange hands the new
        // configuration to the activity.
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, ((RecyclerView) screen.get().findViewById(R.id.tokenRecycler)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) screen.get().findViewById(R.id.tokenRecycler2)).getAdapter().getItemCount());
    }

    @Test
    public void theSecondListRefusesOnceTwoTicketsWereTaken() throws Exception
    {
        full_screen_activity host = tokenScreen().get();
        // Takes one ticket from each list, then pops both detail screens to get back to the lists.
        tap(host, R.id.tokenRecycler, 0);
        tap(host, R.id.tokenRecycler2, 1);
        host.getSupportFragmentManager().popBackStackImmediate();
        host.getSupportFragmentManager().popBackStackImmediate();
        // The third attempt, again on the second list, must show an alert instead of a ticket.
        tap(host, R.id.tokenRecycler2, 1);
        // The expected text comes from the string resource, so the check follows the resources the
        // test runs with.
        assertEquals(host.getString(R.string.you_are_permitted), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
