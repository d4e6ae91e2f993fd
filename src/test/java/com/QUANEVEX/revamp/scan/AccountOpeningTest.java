package com.QUANEVEX.revamp.scan;

import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.top;
import static com.QUANEVEX.revamp.scan.KycTestSupport.open;
import static com.QUANEVEX.revamp.scan.KycTestSupport.signIn;
import static com.QUANEVEX.revamp.scan.KycTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.QUANEVEX.EntryTestSupport;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Register;
import com.QUANEVEX.revamp.scan.activity.NinUnsubmittedActivity;
import com.QUANEVEX.revamp.wallet.activecard.CardActiveHome;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;


import io.talbevo.sdk.core.TalbevoSDK;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountOpeningTest
{
    /**
     * A website user applies for an investor number: the application, UAE residence, the phone
     * checked by the code sent to it, then the Emirates ID scan with a scanning token, which the
     * SDK cannot start here.
     */
    @Test
    public void newInvestorAppliesThenScansTheirDocument() throws Exception
    {
        signIn("applicant1", "Apply@2024");
        TalbevoSDK.init(RuntimeEnvironment.getApplication());
        KycTestSupport.Host host = open(R.id.scan_process);

        ((ApplyForNIN) host.shown()).start.performClick();
        waitFor(() -> host.shown() instanceof Residence);
        assertFalse(CommonMethods.getValueOnBoardingArray("ApplicationID").isEmpty());
        ((Residence) host.shown()).btnContinueWithEID.performClick();
        waitFor(() -> host.shown() instanceof VerifyYourPhone);
        assertEquals("United Arab Emirates", CommonMethods.getValueOnBoardingArray("PINF_Residense"));

        VerifyYourPhone phone = (VerifyYourPhone) host.shown();
        // Back reads Back in the toolbar, on screen above the number
        TextView phoneBack = phone.getView().findViewById(R.id.back);
        assertEquals(host.getString(R.string.settings_back), phoneBack.getText().toString());
        assertTrue(inWindow(phoneBack, true) && top(phoneBack) < top(phone.phonenumber));
        // the picker opens at the UAE, in front of the saved number without its 971
        assertEquals("AE", phone.phone.getSelectedCountryNameCode());
        assertEquals("971501112233", phone.phone.getFullNumber());
        EntryTestSupport.tap(phone.register);
        // Verify sends the code to the number, whose screen asks for it
        waitFor(() -> host.shown() instanceof OTPOnNumber || host.shown() instanceof ScanIdentificationDocument);
        assertTrue(host.shown() instanceof OTPOnNumber);
        waitFor(() -> ((OTPOnNumber) host.shown()).register != null
                && ((OTPOnNumber) host.shown()).register.getSmsCode() != null);
        OTPOnNumber otp = (OTPOnNumber) host.shown();
        otp.emailCode.setText(otp.register.getSmsCode());
        otp.submit.performClick();
        waitFor(() -> host.shown() instanceof ScanIdentificationDocument);
        assertEquals("Yes", CommonMethods.getValueOnBoardingArray("OTPProcessDone"));
        assertFalse(Constants.SCAN_TOKEN.isEmpty());

        ScanIdentificationDocument scan = (ScanIdentificationDocument) host.shown();
        // the screen's title heads it, beside Back in the toolbar, above the documents to choose from
        TextView title = scan.getView().findViewById(R.id.title);
        assertEquals(host.getString(R.string.kyc_id_docs_home_heading), title.getText().toString());
        assertTrue(inWindow(title, true) && scan.getView().findViewById(R.id.back).getParent() == title.getParent() && top(title) < top(scan.rl_emiratesId));
        scan.rl_emiratesId.performClick();
        scan.continues.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(host.getString(R.string.custome_uq_scanning_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** An applicant opens the account with UAE Pass: an Emirates ID that no investor has goes on to the phone check. */
    @Test
    public void uaePassApplicantGoesOnToThePhoneCheck() throws Exception
    {
        signIn("applicant1", "Apply@2024");
        KycTestSupport.Host host = open(R.id.residence);
        ((Residence) host.shown()).btnContinueWithUAEPASS.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog uaePass = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(uaePass).getView()).setText("784199012345678");
        uaePass.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> host.shown() instanceof VerifyYourPhone);
        assertEquals("UAEPASS", CommonMethods.getValueOnBoardingArray("SourceChannel"));
    }

    /** The session token the SDK hands back: a JWT whose data holds the scanned Emirates ID (no chip reading). */
    static String scanResult(String idNumber, String name)
    {
        return scanResult(idNumber, name, "");
    }

    /** As scanResult, with reading (",\"reading\":{...}" or "") after the face match. */
    static String scanResult(String idNumber, String name, String reading)
    {
        String payload = "{\"data\":{\"nonce\":\"n-1\",\"documents\":[{\"documentType\":\"UAE_ID\","
                + "\"scan\":{\"front\":{\"identityNumber\":\"" + idNumber + "\",\"fullName\":\"" + name + "\",\"nationality\":\"ARE\"},"
                + "\"back\":{\"mrzVerified\":true,\"dateOfBirth\":\"850304\",\"dateOfExpiry\":\"290101\",\"sex\":\"M\",\"nationality\":\"ARE\"},"
                + "\"frontImageId\":\"front-1\",\"backImageId\":\"back-1\",\"faceImageId\":\"face-1\",\"edited\":false},"
                + "\"face\":{\"auditTrailImageId\":\"audit-1\",\"match\":true,\"matchLevel\":5,\"falseAcceptRate\":\"0.01\",\"error\":\"\"}" + reading + "}]}}";
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(), flags) + "." + Base64.encodeToString(payload.getBytes(), flags) + ".";
    }

    /** An Emirates ID scanned with no chip reading (its reading holds no data) goes on to the pictures, named as on the card. */
    @Test
    public void aScanWhoseChipWasNotReadGoesOnToThePictures() throws Exception
    {
        signIn("applicant1", "Apply@2024");
        KycTestSupport.Host host = open(R.id.scanIdentificationDocument);
        ScanIdentificationDocument scan = (ScanIdentificationDocument) host.shown();
        scan.rl_emiratesId.performClick();
        scan.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("data", scanResult("784-1985-1234567-3", "OMAR KHALID", ",\"reading\":{}")));
        waitFor(() -> host.shown() instanceof VerifyScanImage);
        assertTrue(host.shown() instanceof VerifyScanImage);
        assertEquals("OMAR KHALID", CommonMethods.getValueOnBoardingArray("EID_FullName"));
    }

    /**
     * After the scan: the applicant checks the pictures and the data read from the Emirates ID,
     * answers the security question, gives the address, looks at the card offer and gives a UAE bank account.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void scannedApplicantReviewsTheReadDataAndGivesTheirDetails() throws Exception
    {
        signIn("applicant1", "Apply@2024");
        CommonMethods.addObjectsOnBoardingArray(RuntimeEnvironment.getApplication(), "CustomerEmail", "omar.khalid@example.com");
        CommonMethods.addObjectsOnBoardingArray(RuntimeEnvironment.getApplication(), "PINF_Residense", "United Arab Emirates");
        CommonMethods.getOnBoardingApplicationID(RuntimeEnvironment.getApplication(), null);
        boolean[] token = new boolean[1];
        CommonMethods.getTokenForScanningLinkNINFlow(RuntimeEnvironment.getApplication(), null, null, () -> token[0] = true);
        waitFor(() -> token[0] && !CommonMethods.getValueOnBoardingArray("ApplicationID").isEmpty());
        KycTestSupport.Host host = open(R.id.scanIdentificationDocument);

        ScanIdentificationDocument scan = (ScanIdentificationDocument) host.shown();
        scan.rl_emiratesId.performClick();
        scan.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("data", scanResult("784-1985-1234567-3", "OMAR KHALID")));
        waitFor(() -> host.shown() instanceof VerifyScanImage && ((VerifyScanImage) host.shown()).confirm.getVisibility() == View.VISIBLE);
        // Back heads the pictures, on screen above them
        View imageBack = host.shown().getView().findViewById(R.id.back);
        assertTrue(inWindow(imageBack, true) && top(imageBack) < top(((VerifyScanImage) host.shown()).img1));
        ((VerifyScanImage) host.shown()).confirm.performClick();
        waitFor(() -> host.shown() instanceof VerifyScanData);
        // the read data's Back, on screen above the data, goes back to the pictures
        View dataBack = host.shown().getView().findViewById(R.id.back);
        assertTrue(inWindow(dataBack, true) && top(dataBack) < top(((VerifyScanData) host.shown()).fullname));
        EntryTestSupport.tap(dataBack);
        waitFor(() -> host.shown() instanceof VerifyScanImage && ((VerifyScanImage) host.shown()).confirm.getVisibility() == View.VISIBLE);
        ((VerifyScanImage) host.shown()).confirm.performClick();
        waitFor(() -> host.shown() instanceof VerifyScanData);
        VerifyScanData data = (VerifyScanData) host.shown();
        assertEquals("OMAR KHALID", data.fullname.getText().toString());
        assertEquals("784-1985-1234567-3", data.passport.getText().toString());
        // the last values read lie below the screen's end, whole, to be scrolled to
        assertEquals("M", data.gender.getText().toString());
        assertTrue(data.gender.getHeight() > 0);
        waitFor(() -> data.img1.getDrawable() != null);
        data.confirm.performClick();
        waitFor(() -> host.shown() instanceof ScanIdentificationDocument);
        ((ScanIdentificationDocument) host.shown()).continues.performClick();
        waitFor(() -> host.shown() instanceof SecurityQuestion);

        SecurityQuestion question = (SecurityQuestion) host.shown();
        question.fullname.setText("Fatima");
        // the chip was not read, so the Arabic name that the scan lacks must be given
        question.continues.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(host.shown() == question);
        question.arabicname.setText("عمر خالد");
        question.continues.performClick();
        waitFor(() -> host.shown() instanceof YourInformation);
        YourInformation info = (YourInformation) host.shown();
        info.phone.setCountryForNameCode("AE");
        info.address.setText("Villa 12, Al Barsha");
        info.city.setText("Dubai");
        info.continues.performClick();
        waitFor(() -> host.shown() instanceof SelectPaymentMethod);
        // the card offer: Back in its bar at the top of the phone's screen, and back to the payment methods
        EntryTestSupport.tap(((SelectPaymentMethod) host.shown()).rl_ivestorCard);
        waitFor(() -> host.shown() instanceof CardActiveHome);
        View offerBack = host.shown().getView().findViewById(R.id.back);
        View offerBar = host.shown().getView().findViewById(R.id.toolbar);
        assertTrue(inWindow(offerBack, true) && top(offerBack) < top(offerBar) + offerBar.getHeight());
        EntryTestSupport.tap(offerBack);
        waitFor(() -> host.shown() instanceof SelectPaymentMethod);
        ((SelectPaymentMethod) host.shown()).rl_bank.performClick();
        waitFor(() -> host.shown() instanceof BankPaymentMethod);
        BankPaymentMethod bank = (BankPaymentMethod) host.shown();
        bank.rl_local.performClick();
        bank.continues.performClick();
        waitFor(() -> host.shown() instanceof frag_uae_bank_account);
        assertEquals("Fatima", CommonMethods.getValueOnBoardingArray("PINF_MotherName"));
        assertEquals("عمر خالد", CommonMethods.getValueOnBoardingArray("EID_ArabicFullName"));
        assertEquals("1", CommonMethods.getValueOnBoardingArray("EID_ProcessCompleted"));
    }

    /** An application the backend won't open (id -1): the screen's Back heads it, then its message and tracking number, and Continue, on the phone's screen, leaves it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anApplicationNotOpenedShowsItsMessageUnderItsBack()
    {
        Intent refused = new Intent(RuntimeEnvironment.getApplication(), NinUnsubmittedActivity.class)
                .putExtra("MessageFromService", "An application is already open for this NIN.").putExtra("TrackingNo", "TRK-1234");
        Activity screen = Robolectric.buildActivity(NinUnsubmittedActivity.class, refused).setup().get();
        View toolbar = screen.findViewById(R.id.toolbars);
        View done = screen.findViewById(R.id.continues);
        assertTrue(screen.findViewById(R.id.back).getParent() == toolbar && toolbar.getBottom() <= screen.findViewById(R.id.MessageFromService).getTop());
        assertEquals("TRK-1234", ((TextView) screen.findViewById(R.id.TrackingNo)).getText().toString());
        assertTrue(done.getHeight() > 0 && done.getBottom() <= screen.getResources().getDisplayMetrics().heightPixels);
        EntryTestSupport.tap(done);
        assertTrue(screen.isFinishing());
    }
}
