/*
 * Robolectric tests of the track-request screens. Before each test, a cash-dividend request with
 * one attachment is sent through the support helper, and its tracking number is kept. The first
 * test filters the list by that number and checks the single row. It then opens the row, checks
 * the detail screen's steps, document and subject, and goes Back to the list. The second test puts
 * the number inside a notification text in Constants.trackingReqTrackNo and expects the details to
 * open on their own, with the field cleared.
 */
package com.QUANEVEX.revamp.portfolio;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.top;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.navHost;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.open;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.sendCashDividendRequest;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.settle;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.shown;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Attachment;
import com.QUANEVEX.dto.Case;
import com.QUANEVEX.revamp.adapters.TrackRequestAdapter_ND;
import com.QUANEVEX.revamp.trackrequest.TrackRequest_ND;
import com.QUANEVEX.revamp.trackrequest.frag_track_request_detail_revamped;
import com.QUANEVEX.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TrackRequestsTest
{
    /**
     * Tracking number of the request sent in sendARequest. Each test searches for it or embeds it
     * in a notification text.
     */
    private String tracking;

    /** A cash-dividend request with an Emirates ID attached, sent as the request form sends it. */
    @Before
    public void sendARequest() throws Exception
    {
        Attachment id = new Attachment();
        id.setDocumentName("Emirates ID");
        // Sends the request with exactly one attachment, so the details later show one document
        // row.
        tracking = sendCashDividendRequest(Collections.singletonList(id));
    }

    /**
     * The qualifiers fix a 360dp by 640dp xxhdpi phone window, so the toolbar position and
     * in-window checks below measure against that size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aRequestIsListedWithItsStepsDataAndDocuments()
    {
        NavHostFragment host = navHost(R.id.trackRequest_ND);
        RecyclerView requests = shown(host).getView().findViewById(R.id.trackRecycler);
        // The adapter appears only once the list has loaded, and getItemCount on a null adapter
        // would throw. So the test polls first.
        waitFor(() -> requests.getAdapter() != null);
        ((EditText) shown(host).getView().findViewById(R.id.search)).setText(tracking);
        // Filtering by the tracking number must leave exactly the one request sent in setup.
        assertEquals(1, requests.getAdapter().getItemCount());
        Case sent = ((TrackRequestAdapter_ND) requests.getAdapter()).getItem(0);
        assertEquals("Cash Dividends Request Form", sent.RequestName);
        assertEquals("Sent", sent.RequestStatus);

        open(requests, 0);
        // Waits for both the navigation to the detail fragment and its status list's adapter. The
        // detail fragment alone is not enough, because its lists fill later.
        waitFor(() -> details(host) != null && ((RecyclerView) details(host).getView().findViewById(R.id.rc_TR_status)).getAdapter() != null);
        Fragment details = details(host);
        // The sent request shows three status steps and its single attachment as one document row.
        assertEquals(3, ((RecyclerView) details.getView().findViewById(R.id.rc_TR_status)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) details.getView().findViewById(R.id.rc_TR_documents)).getAdapter().getItemCount());
        assertEquals(sent.RequestCaseSubject, ((TextView) details.getView().findViewById(R.id.txtRequestCaseSubject)).getText().toString());

        // its Back heads the phone's screen in the toolbar, above the subject, and returns to the list
        View back = details.getView().findViewById(R.id.back);
        // Back must be a direct child of toolbar2, lie inside the window, and have a smaller top
        // coordinate than the subject text.
        assertTrue(back.getParent() == details.getView().findViewById(R.id.toolbar2) && inWindow(back, true)
                && top(back) < top(details.getView().findViewById(R.id.txtRequestCaseSubject)));
        tap(back);
        settle();
        // Tapping Back pops the details, so the host shows the list fragment again.
        assertTrue(shown(host) instanceof TrackRequest_ND);
    }

    @Test
    public void aNotifiedTrackingNumberOpensItsRequest()
    {
        // The number sits inside surrounding text, so the list screen must find it there. The test
        // then waits for the details without any tap.
        Constants.trackingReqTrackNo = "Your request " + tracking + " was updated";
        NavHostFragment host = navHost(R.id.trackRequest_ND);
        waitFor(() -> details(host) != null);
        // Once the request has been opened, the screen must reset the notification text to empty.
        assertEquals("", Constants.trackingReqTrackNo);
    }

    /**
     * Returns the shown fragment only when it is the detail screen and null otherwise, so waitFor
     * conditions can test for null.
     */
    private static Fragment details(NavHostFragment host)
    {
        return shown(host) instanceof frag_track_request_detail_revamped ? shown(host) : null;
    }
}
