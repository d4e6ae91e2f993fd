/*
 * Robolectric tests of linking an investor number. The first test follows a chain of screens by
 * building each activity from the Intent the previous one recorded as started. It opens the guest
 * screen through KycTestSupport.open, passes the OTP codes, enters a NIN and ends at the document
 * scan. The second builds the refusal screen directly from an Intent and checks that its Back
 * finishes it. The third seeds the onboarding array and static scan objects, then adds the
 * scanned-details fragment and waits for it to pop itself.
 */
package com.QUANEVEX.revamp.scan;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.revamp.scan.KycTestSupport.open;
import static com.QUANEVEX.revamp.scan.KycTestSupport.signIn;
import static com.QUANEVEX.revamp.scan.KycTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Passport.Face_Passport;
import com.QUANEVEX.dto.Passport.Front_Scan_Passport;
import com.QUANEVEX.dto.Passport.Passport_Data;
import com.QUANEVEX.dto.Passport.Scan_Passport;
import com.QUANEVEX.revamp.applyNINNewFlow.ActivitytOTPVerifyLinkNINFlow;
import com.QUANEVEX.revamp.linkNIN.FragmentVerifyNINScanDocument;
import com.QUANEVEX.revamp.linkNIN.FragmentVerifyYourNIN;
import com.QUANEVEX.revamp.linkNIN.Fragment_kyc_verify_scan_textinfo_apply_nin;
import com.QUANEVEX.revamp.linkNIN.LinkNineUnsubstitutedExistActivity;
import com.QUANEVEX.revamp.linkNIN.VerifyNINActivity;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The Robolectric runner supplies a simulated Android framework on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkNinTest
{
    /**
     * A website user links the investor number they hold: from the guest screen, the codes sent
     * to their e-mail and phone, the instructions, the number checked against their mobile, then
     * its document scan.
     */
    @Test
    public void websiteUserLinksTheirNinAfterTheCodes() throws Exception
    {
        signIn("applicant1", "Apply@2024");
        // signIn does not reset this flag, so it stays true for this test.
        Constants.isRealTimeUser = true;
        Bundle arguments = new Bundle();
        arguments.putString("title", "Portfolio");
        arguments.putString("message", "Link your investor number to see it");
        // The title and message reach the guest screen as its start arguments.
        KycTestSupport.Host host = open(R.id.guestScreen, arguments);

        host.findViewById(R.id.link).performClick();
        // peekNextStartedActivity only looks; getNextStartedActivity on the next line consumes the
        // Intent.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivitytOTPVerifyLinkNINFlow.class.getName(), started.getComponent().getClassName());
        // Building from the started Intent keeps whatever extras the guest screen put on it.
        ActivitytOTPVerifyLinkNINFlow otp = Robolectric.buildActivity(ActivitytOTPVerifyLinkNINFlow.class, started).setup().get();
        ((EditText) otp.findViewById(R.id.emailCode)).setText(Constants.EMAIL_CODE_LINK_NIN);
        ((EditText) otp.findViewById(R.id.smsCode)).setText(Constants.SMS_CODE_LINK_NIN);
        otp.findViewById(R.id.submit).performClick();
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);

        // The link screen is built from the Intent the OTP screen started after a successful
        // submit.
        VerifyNINActivity link = Robolectric.buildActivity(VerifyNINActivity.class, shadowOf(otp).getNextStartedActivity()).setup().get();
        link.findViewById(R.id.buttonSubmit).performClick();
        // The first submit moves to the NIN entry; the same button id is found in each fragment
        // because the search covers the whole activity.
        waitFor(() -> shown(link) instanceof FragmentVerifyYourNIN);
        ((EditText) link.findViewById(R.id.editTextNINNumber)).setText("0012345678");
        link.findViewById(R.id.buttonSubmit).performClick();
        waitFor(() -> shown(link) instanceof FragmentVerifyNINScanDocument);

        // The typed NIN is saved into the first Mobile_KYCDetails entry of selected_kyc_JSON.
        assertEquals("0012345678", new org.json.JSONObject(CommonMethods.getSharedPreference(link, "selected_kyc_JSON"))
                .getJSONArray("Mobile_KYCDetails").getJSONObject(0).getString("NIN"));
        // Only the Emirates ID option is offered here; the passport row is hidden.
        assertEquals(View.GONE, link.findViewById(R.id.constraintPassport).getVisibility());

        // the Emirates ID scan, logged to Crashlytics first, which the SDK cannot start here
        View scan = link.findViewById(R.id.constaintEmiratesID);
        tap(scan);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The scan cannot start under Robolectric, so the app's scanning-error dialog must appear.
        assertEquals(link.getString(R.string.custome_uq_scanning_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** A NIN the backend won't link (application id -1): the Back in the screen's bar, on the phone's screen, leaves it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theBackOfANinNotLinkedLeavesIt()
    {
        // No sign-in is needed; the screen needs only the MessageFromService extra.
        Intent refused = new Intent(RuntimeEnvironment.getApplication(), LinkNineUnsubstitutedExistActivity.class)
                .putExtra("MessageFromService", "You already have an investor number (NIN) 0012345678.");
        LinkNineUnsubstitutedExistActivity screen = Robolectric.buildActivity(LinkNineUnsubstitutedExistActivity.class, refused).setup().get();
        View back = screen.findViewById(R.id.back);
        // A positive width and inWindow confirm the Back is laid out and visible at the phone
        // size.
        assertTrue(inWindow(back, true) && back.getWidth() > 0);
        tap(back);
        // isFinishing is true only if the tap called finish.
        assertTrue(screen.isFinishing());
    }

    /** An application resumed after its scanned details were confirmed (step 2.3) passes those details straight back, at its step. */
    @Test
    public void aResumedApplicationPastTheScannedDetailsKeepsItsStep() throws Exception
    {
        signIn("applicant1", "Apply@2024");
        Constants.oldHashCheck = true;
        // RetrieveFromLocal "Yes" with StepNo "2.3" makes the application count as resumed past
        // the scanned details.
        CommonMethods.addObjectsOnBoardingArray(RuntimeEnvironment.getApplication(), "RetrieveFromLocal", "Yes");
        CommonMethods.addObjectsOnBoardingArray(RuntimeEnvironment.getApplication(), "StepNo", "2.3");
        Passport_Data scanned = new Passport_Data();
        scanned.documentType = "PASSPORT";
        scanned.scanData = new Scan_Passport();
        scanned.scanData.frontData = new Front_Scan_Passport();
        // The empty nested objects give the fragment non-null scan, front and face data to read.
        scanned.faceData = new Face_Passport();
        ScanIdentificationDocument.mainObj.documentsData = scanned;
        Constants.reviewObj.type = "passport";

        VerifyNINActivity link = Robolectric.buildActivity(VerifyNINActivity.class).setup().get();
        link.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainerView,
                new Fragment_kyc_verify_scan_textinfo_apply_nin()).addToBackStack(null).commit();
        // addToBackStack makes the count 1 after the commit, so a count of 0 means the fragment
        // popped itself.
        waitFor(() -> link.getSupportFragmentManager().getBackStackEntryCount() == 0);

        // StepNo is still "2.3", so passing the details back did not move the application's step.
        assertEquals("2.3", CommonMethods.getValueOnBoardingArray("StepNo"));
        // signIn cleared scanComplete, so a true value means the fragment set it.
        assertTrue(Constants.scanComplete);
    }

    private static Fragment shown(VerifyNINActivity activity)
    {
        // The fragment in fragmentContainerView is the step now displayed.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }
}
