/*
 * Robolectric test of the notifications history hosted full screen. It signs in, files a feedback
 * request so the server holds a message with a tracking number, and replaces
 * Constants.TrackInterface with a list's add to record what the screen passes on. It checks the
 * row count and toolbar layout, and that a normal row starts the detail activity with its text. It
 * also checks that searching for the tracking row and tapping it passes that message to the
 * tracker, stores it in Constants.trackingReqTrackNo and finishes the host.
 */
package com.QUANEVEX.revamp.info;

import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.top;
import static com.QUANEVEX.revamp.info.InfoTestSupport.fullScreen;
import static com.QUANEVEX.revamp.info.InfoTestSupport.signIn;
import static com.QUANEVEX.revamp.info.InfoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.marketwatch.adapter.PushNotificationDetailActivity;
import com.QUANEVEX.revamp.adapters.Notification_RA;
import com.QUANEVEX.revamp.notifications.NotificationsFragment;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.Enquiry.Enquiry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest
{
    /**
     * Returns the first row whose MSG starts with the prefix, so tests don't depend on server
     * order; if no row matches, it fails the test with an AssertionError naming the prefix.
     */
    private static int row(Notification_RA adapter, String start)
    {
        for (int i = 0; i < adapter.getItemCount(); i++)
        {
            if (adapter.getItem(i).MSG.startsWith(start))
            {
                return i;
            }
        }
        throw new AssertionError("no notification " + start);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theHistoryListsTheUsersMessagesAndATrackingNumberOpensItsRequest() throws Exception
    {
        signIn("investor1", "Pass@1234");
        // The request is filed before the screen opens, so the history includes its reply as one
        // of the two rows counted below.
        new Enquiry().Feedback("Complaint", "ahmed@example.com", "The statement page is slow", "971501234567");
        List<String> tracked = new ArrayList<>();
        // The global callback becomes this list's add, so every value the screen hands to the
        // tracker can be asserted afterwards.
        Constants.TrackInterface = tracked::add;

        InfoTestSupport.FullScreen host = fullScreen(new NotificationsFragment());
        RecyclerView rv = host.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null);
        Notification_RA adapter = (Notification_RA) rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // the title heads the screen, Back in its bar, the messages under it
        TextView title = host.findViewById(R.id.title);
        assertEquals(host.getString(R.string.side_menu_notifications), title.getText().toString());
        // The title must be fully in the window with the toolbar at the top of it (top 0).
        assertTrue(inWindow(title, true) && top(host.findViewById(R.id.toolbar)) == 0);
        assertTrue(host.findViewById(R.id.back).getParent() == host.findViewById(R.id.toolbar));
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(inWindow(first, true) && top(first) > top(title));

        // The dividend row is found by its text, not by position, and clicking it starts the
        // detail activity with the full message as the "msg" extra.
        rv.findViewHolderForAdapterPosition(row(adapter, "Your dividend")).itemView.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(PushNotificationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Your dividend from EMAAR was paid", detail.getStringExtra("msg"));

        ((EditText) host.findViewById(R.id.et_search)).setText("tr#");
        // Idling applies the filter; the lowercase "tr#" must still match the "TR#:" message,
        // leaving exactly one row.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getItemCount());
        // Waits for the filtered row to be bound before clicking it, since its view holder may not
        // exist yet.
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null && adapter.getItem(0).MSG.contains("TR#:"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(tracked.toString(), tracked.size() == 1 && tracked.get(0).startsWith("Feedback request received TR#:"));
        assertEquals(tracked.get(0), Constants.trackingReqTrackNo);
        // Tapping the tracking row must also close the notifications host.
        assertTrue(host.isFinishing());
    }
}
