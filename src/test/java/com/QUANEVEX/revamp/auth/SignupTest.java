/*
 * Robolectric tests of sign-up, run against the test backend: the SignupActivity form, once
 * registered, starts OTPActivity through an intent, whose code check reads the sent codes
 * collected in the shared static Constants.VerificationCodes_Email, and a right code starts
 * LoginActivity. The static check OTPActivity.wasSent and the SMS code field's visibility, chosen
 * by the Register extra, are tested on their own. setUp must run before each test so that the
 * backend, the sent codes and the dialogs start empty.
 */
package com.QUANEVEX.revamp.auth;

import static com.QUANEVEX.EntryTestSupport.startBackend;
import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.EntryTestSupport.waitFor;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.QUANEVEX.LoginActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Register;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class SignupTest
{
    @Before
    public void setUp() throws Exception
    {
        startBackend();
        // Fresh builders, so that codes sent in an earlier test cannot match in this one.
        Constants.VerificationCodes_Email = new StringBuilder();
        Constants.VerificationCodes_SMS = new StringBuilder();
        // Without this reset, getLatestAlertDialog could return a dialog left from an earlier
        // test.
        ShadowDialog.reset();
    }

    @Test
    public void signUpWithTheEmailCodeMakesAnAccountThatCanLogIn() throws Exception
    {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        ((EditText) signup.findViewById(R.id.firstName)).setText("Omar");
        ((EditText) signup.findViewById(R.id.lastName)).setText("Saeed");
        ((EditText) signup.findViewById(R.id.email)).setText("omar@example.com");
        ((EditText) signup.findViewById(R.id.phonenumber)).setText("2025550123");
        ((EditText) signup.findViewById(R.id.password)).setText("Omar#2024");
        signup.findViewById(R.id.register).performClick();
        // One-element array, because the lambda given to waitFor can only assign through an
        // effectively final reference.
        Intent[] otp = new Intent[1];
        waitFor(() -> (otp[0] = shadowOf(signup).getNextStartedActivity()) != null);
        assertEquals(OTPActivity.class.getName(), otp[0].getComponent().getClassName());

        // Built from the captured intent, so the OTP screen gets whatever the sign-up put in it.
        OTPActivity codes = Robolectric.buildActivity(OTPActivity.class, otp[0]).setup().get();
        ((EditText) codes.findViewById(R.id.emailCode)).setText("0000");
        codes.findViewById(R.id.submit).performClick();
        // "0000" was never sent, so the mismatch message is expected rather than a move to login.
        assertEquals(codes.getString(R.string.match_email_code),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The sent codes build up comma-separated, as in "1234,5678,", so the first entry is the
        // code sent for this sign-up.
        String sent = Constants.VerificationCodes_Email.toString().split(",")[0];
        ((EditText) codes.findViewById(R.id.emailCode)).setText(sent);
        codes.findViewById(R.id.submit).performClick();
        Intent[] login = new Intent[1];
        waitFor(() -> (login[0] = shadowOf(codes).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        // Logging in through the web service with the new e-mail and password proves the account
        // was really made.
        assertTrue(new Authenticate().Login_New("omar@example.com", "Omar#2024").contains("<Status>valid</Status>"));
    }

    /** applicant1's mobile, typed after choosing the UAE, is refused as already registered, as a registered e-mail is. */
    @Test
    public void aMobileAlreadyRegisteredIsRefused() throws Exception
    {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        ((EditText) signup.findViewById(R.id.firstName)).setText("Layla");
        ((EditText) signup.findViewById(R.id.lastName)).setText("Hassan");
        ((EditText) signup.findViewById(R.id.email)).setText("layla@example.com");
        ((CountryCodePicker) signup.findViewById(R.id.phone)).setCountryForNameCode("AE");
        ((EditText) signup.findViewById(R.id.phonenumber)).setText("501112233");
        ((EditText) signup.findViewById(R.id.password)).setText("Layla#2024");
        tap(signup.findViewById(R.id.register));
        // The refusal arrives as an alert dialog, so waitFor polls until one exists.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals("The e-mail or mobile number is already registered",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No OTP screen may start when the mobile is refused.
        assertNull(shadowOf(signup).getNextStartedActivity());
        // Back heads the form, on screen above the names, and goes to the login
        android.view.View back = signup.findViewById(R.id.back);
        // Back must be on screen and above the first-name field.
        assertTrue(inWindow(back, true) && top(back) < top(signup.findViewById(R.id.firstName)));
        tap(back);
        assertEquals(LoginActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyACodeThatWasSentCounts()
    {
        StringBuilder sent = new StringBuilder("1234,5678,");

        // A code counts when it matches a whole comma-separated entry of the sent codes.
        assertTrue(OTPActivity.wasSent(sent, null, "5678"));
        // It also counts when it equals the second argument, even with no sent codes.
        assertTrue(OTPActivity.wasSent(new StringBuilder(), "4321", "4321"));
        // "56" is only part of "5678", so it does not count.
        assertFalse(OTPActivity.wasSent(sent, null, "56"));
        // An empty code with an empty second argument does not count.
        assertFalse(OTPActivity.wasSent(sent, "", ""));
    }

    @Test
    public void theSmsCodeIsAskedForOnlyWhenTheSmsWentToAUaeNumber()
    {
        Register local = new Register();
        // "1" marks the SMS as sent to a UAE number; a new Register carries no such mark.
        local.setIsSMSLocal("1");
        OTPActivity uae = Robolectric.buildActivity(OTPActivity.class,
                new Intent().putExtra("register", local)).setup().get();
        OTPActivity abroad = Robolectric.buildActivity(OTPActivity.class,
                new Intent().putExtra("register", new Register())).setup().get();

        assertEquals(android.view.View.VISIBLE, uae.findViewById(R.id.smsCodeLayout).getVisibility());
        assertEquals(android.view.View.GONE, abroad.findViewById(R.id.smsCodeLayout).getVisibility());
        // isShown also checks the parents, so the field reads as hidden whenever its layout is
        // GONE.
        assertTrue(uae.findViewById(R.id.smsCode).isShown());
        assertFalse(abroad.findViewById(R.id.smsCode).isShown());
    }
}
