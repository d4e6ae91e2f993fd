/*
 * Robolectric tests of the contact screen that sign in, host a new ContactUsFragment full screen
 * and then tap one of its rows. Taps go through open, which settles the main looper before and
 * after the tap and returns whatever screen the host shows on top. The call row is checked by the
 * dial intent it starts and by Back closing the host. The feedback row is checked by its form's
 * prefilled fields, its subject picker and the dialogs its submit raises. The location row is
 * checked by its layout and by the broker data that ends up in shared preferences.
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

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.EntryTestSupport;
import com.QUANEVEX.R;
import com.QUANEVEX.revamp.contactus.ContactUsFragment;
import com.QUANEVEX.revamp.contactus.Feedback_ND;
import com.QUANEVEX.revamp.contactus.LocationND;
import com.QUANEVEX.utils.CommonMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest
{
    private static InfoTestSupport.FullScreen contactUs() throws Exception
    {
        // Signing in comes before the fragment is built, and each call makes a fresh fragment and
        // host, so tests share no screen.
        signIn("investor1", "Pass@1234");
        return fullScreen(new ContactUsFragment());
    }

    /** Taps a row of the contact screen, as a user can once it shows its words, and returns the screen it adds on top. */
    private static Fragment open(InfoTestSupport.FullScreen host, int row)
    {
        // Running queued main-thread work first lets layout and text binding finish, so the checks
        // below see the row as it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup shown = host.findViewById(row);
        // A zero width or an empty first child means the row isn't yet something a user could tap,
        // so the test fails here rather than at a later assertion.
        assertTrue(shown.getWidth() > 0 && ((TextView) shown.getChildAt(0)).length() > 0);
        EntryTestSupport.tap(shown);
        // The screen the tap adds is not yet shown when tap returns, so the looper is idled again
        // before host.shown() is read.
        shadowOf(Looper.getMainLooper()).idle();
        return host.shown();
    }

    /** The message of the dialog shown last (the app shows both framework and AppCompat dialogs). */
    static String dialogMessage()
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A framework AlertDialog exposes its message through its shadow, while other dialogs,
        // such as AppCompat ones, are searched for the android.R.id.message view.
        if (dialog instanceof android.app.AlertDialog)
        {
            return String.valueOf(shadowOf((android.app.AlertDialog) dialog).getMessage());
        }
        // No dialog at all, or a dialog without a message view, gives an empty string, so callers
        // compare text instead of handling null.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** On a phone, Back heads the rows and closes the screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theCallRowDialsTheExchange() throws Exception
    {
        InfoTestSupport.FullScreen host = contactUs();
        open(host, R.id.rl1);
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call would
        // return the next started activity, not this one.
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:(04) 555 0100", dial.getData().toString());

        View back = host.findViewById(R.id.back);
        assertTrue(inWindow(back, true) && top(back) < top(host.findViewById(R.id.rl1)));
        EntryTestSupport.tap(back);
        assertTrue(host.isFinishing());
    }

    @Test
    public void feedbackNeedsAMessageAndIsThenSent() throws Exception
    {
        InfoTestSupport.FullScreen host = contactUs();
        Feedback_ND feedback = (Feedback_ND) open(host, R.id.rl4);
        assertEquals("ahmed@example.com", ((EditText) feedback.getView().findViewById(R.id.email)).getText().toString());
        // added over the contact rows, the form hides them and takes the taps on them
        assertEquals(PixelFormat.OPAQUE, feedback.getView().getBackground().getOpacity());
        assertTrue(feedback.getView().isClickable());

        feedback.getView().findViewById(R.id.subject).performClick();
        // Position 1 is the picker's second entry, which is expected to fill the subject with
        // Complaint.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Complaint", ((EditText) feedback.getView().findViewById(R.id.subject)).getText().toString());

        // The message field is still empty here, so submit must show the all_fields prompt instead
        // of sending.
        feedback.getView().findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host.getString(R.string.all_fields), dialogMessage());

        ((EditText) feedback.getView().findViewById(R.id.message)).setText("The statement page is slow");
        feedback.getView().findViewById(R.id.submit).performClick();
        // Sending finishes after the click returns, so the test polls until the enquiry
        // confirmation is the latest dialog's message.
        waitFor(() -> host.getString(R.string.your_online_enquiry).equals(dialogMessage()));
    }

    @Test
    public void theLocationScreenLoadsTheBrokers() throws Exception
    {
        InfoTestSupport.FullScreen host = contactUs();
        Fragment location = open(host, R.id.rl3);
        assertTrue(location instanceof LocationND);
        assertEquals(PixelFormat.OPAQUE, location.getView().getBackground().getOpacity());
        assertTrue(location.getView().isClickable());
        // its Back heads it, in the toolbar above the address
        View toolbar = location.getView().findViewById(R.id.toolbar);
        assertTrue(location.getView().findViewById(R.id.back).getParent() == toolbar && toolbar.getBottom() <= location.getView().findViewById(R.id.addressText).getTop());
        // The broker list is checked through the broker_data preference, polled because it is
        // stored some time after the screen shows.
        waitFor(() -> CommonMethods.getSharedPreference(host, "broker_data").contains("Beta Brokerage"));
    }
}
