/*
 * Robolectric tests that walk two guide flows by clicks and check the intents each step starts.
 * The first signs in, opens the scan process on the host from KycTestSupport, and follows the
 * alternate ways to a web page. The second chains three activities, building each one from the
 * intent the one before it started. It then checks that skipping closes both the guide and the
 * account-opening screen. Static flags in Constants are set before the screens are built.
 */
package com.QUANEVEX.revamp.scan;

import static com.QUANEVEX.revamp.scan.KycTestSupport.open;
import static com.QUANEVEX.revamp.scan.KycTestSupport.signIn;
import static com.QUANEVEX.revamp.scan.KycTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.QUANEVEX.R;
import com.QUANEVEX.eform.WebViewActivity;
import com.QUANEVEX.revamp.scan.activity.EducateYourselfActivity;
import com.QUANEVEX.revamp.scan.activity.OpeningAnAccoutActivity;
import com.QUANEVEX.revamp.scan.activity.SelectedBrokerActivity;
import com.QUANEVEX.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScanGuidesTest
{
    /** The NIN application's "other ways" lead to the licensed brokers' directory. */
    @Test
    public void applicantFindsTheOtherWaysToApply() throws Exception
    {
        // Sign-in comes first so the host opened next starts from a signed-in session.
        signIn("applicant1", "Apply@2024");
        KycTestSupport.Host host = open(R.id.scan_process);

        ((ApplyForNIN) host.shown()).alternate.performClick();
        // The click swaps the shown fragment, so waitFor runs the main looper until AlternateWays
        // is shown before the broker row is looked up.
        waitFor(() -> host.shown() instanceof AlternateWays);
        host.findViewById(R.id.rl_licensedBroker).performClick();
        // Robolectric only records the started intent, and this pops it, so the test checks its
        // target class and URL extra without launching the web screen.
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("eformurl").endsWith("/members/brokers-directory"));
    }

    /** The broker guide steps on to opening an account and to the products explained; skipping closes it. */
    @Test
    public void brokerGuideLeadsToTheProducts()
    {
        // This flag is static and outlives a test, so it is cleared here before the guide reads
        // it.
        Constants.startTradingSkipCheck = false;
        SelectedBrokerActivity broker = Robolectric.setupActivity(SelectedBrokerActivity.class);
        broker.findViewById(R.id.continues).performClick();
        // The opening screen is built from the intent the broker screen started, so its extras
        // carry through. Its controller is kept to drive its lifecycle at the end.
        ActivityController<OpeningAnAccoutActivity> opening = Robolectric.buildActivity(OpeningAnAccoutActivity.class, shadowOf(broker).getNextStartedActivity()).setup();
        opening.get().findViewById(R.id.continues).performClick();
        EducateYourselfActivity educate = Robolectric.buildActivity(EducateYourselfActivity.class, shadowOf(opening.get()).getNextStartedActivity()).setup().get();
        educate.findViewById(R.id.rl_two).performClick();
        Intent web = shadowOf(educate).getNextStartedActivity();
        assertEquals(educate.getString(R.string.SCAN_reits), web.getStringExtra("title"));

        educate.findViewById(R.id.title).performClick();
        assertTrue(educate.isFinishing());
        // Pausing and resuming the opening screen brings it back to the front after the guide was
        // skipped, and it is expected to finish there.
        opening.pause().resume();
        assertTrue(opening.get().isFinishing());
    }
}
