package com.QUANEVEX.revamp.scan;

import static com.QUANEVEX.revamp.scan.KycTestSupport.open;
import static com.QUANEVEX.revamp.scan.KycTestSupport.signIn;
import static com.QUANEVEX.revamp.scan.KycTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Register;
import com.QUANEVEX.utils.CommonMethods;

import io.talbevo.sdk.core.TalbevoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountOpeningTest
{
    /**
     * A website user applies for an investor number: the application, UAE residence, the phone
     * checked by the code sent to it, then the Emirates ID scan, which the SDK cannot start here.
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
        phone.phone.setCountryForNameCode("AE");
        phone.register.performClick();
        waitFor(() -> host.shown() instanceof OTPOnNumber && ((OTPOnNumber) host.shown()).register != null
                && ((OTPOnNumber) host.shown()).register.getSmsCode() != null);
        OTPOnNumber otp = (OTPOnNumber) host.shown();
        otp.emailCode.setText(otp.register.getSmsCode());
        otp.submit.performClick();
        waitFor(() -> host.shown() instanceof ScanIdentificationDocument);
        assertEquals("Yes", CommonMethods.getValueOnBoardingArray("OTPProcessDone"));

        ScanIdentificationDocument scan = (ScanIdentificationDocument) host.shown();
        scan.rl_emiratesId.performClick();
        scan.continues.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(host.getString(R.string.custome_uq_scanning_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
