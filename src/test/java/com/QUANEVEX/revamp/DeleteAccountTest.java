/*
 * Robolectric tests of account deletion by emailed and texted verification codes. codesScreen
 * signs investor2 in through the Authenticate service and stores the login, user codes and a
 * profile with a mobile number. It then empties both code buffers and moves a plain activity from
 * frag_delete_account to frag_delete_account_otp. Each test checks the outcome by logging in
 * again: status invalid after a deletion, valid when the mobile code was left empty.
 */
package com.QUANEVEX.revamp;

import static com.QUANEVEX.EntryTestSupport.startBackend;
import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.EntryTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.QUANEVEX.LoginActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.thoughtworks.xstream.XStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest
{
    @Test
    public void deletingWithTheCodesSentEndsTheAccountAndGoesToLogin() throws Exception
    {
        AppCompatActivity screen = codesScreen();

        ((EditText) screen.findViewById(R.id.txtVeriCodeEmail)).setText(Constants.VerificationCodes_Email.toString().split(",")[0]);
        ((EditText) screen.findViewById(R.id.txtVeriCodeMobile)).setText(Constants.VerificationCodes_SMS.toString().split(",")[0]);
        // The codes typed are the first comma-separated entries each buffer received while
        // codesScreen ran. The click raises an AlertDialog, and its positive button goes on with
        // the deletion.
        screen.findViewById(R.id.btnDeleteAccountNow).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Idling the main looper runs the work posted after the confirmation before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The same credentials now give an invalid login status.
        assertTrue(new Authenticate().Login_New("investor2", "Secret#987").contains("<Status>invalid</Status>"));
    }

    /** The mobile code left empty: the account stays and the investor is told the mobile code is wrong. */
    @Test
    public void anEmptyMobileCodeKeepsTheAccount() throws Exception
    {
        AppCompatActivity screen = codesScreen();
        ((EditText) screen.findViewById(R.id.txtVeriCodeEmail)).setText(Constants.VerificationCodes_Email.toString().split(",")[0]);
        // Only the email code is filled, so the mobile check fails first.
        tap(screen.findViewById(R.id.btnDeleteAccountNow));
        shadowOf(Looper.getMainLooper()).idle();

        // The error is shown in a Material snackbar, whose text view is found by the library's id.
        TextView message = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(screen.getString(R.string.delete_mobile_otp_incorrect), message.getText().toString());
        assertTrue(new Authenticate().Login_New("investor2", "Secret#987").contains("<Status>valid</Status>"));
    }

    /** The codes' screen, as investor2 (a UAE mobile) reaches it from the delete account screen, the codes sent. */
    private static AppCompatActivity codesScreen() throws Exception
    {
        // The backend must be up before Login_New is called.
        startBackend();
        // What login and the home screen keep for the signed-in investor.
        XStream xStream = new XStream();
        // The app's packages are allowed for deserialization, and the annotations on Login map its
        // XML names.
        xStream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
        xStream.processAnnotations(Login.class);
        Login login = (Login) xStream.fromXML(new Authenticate().Login_New("investor2", "Secret#987"));
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonMethods.storeObject(screen, login, "login");
        CommonMethods.storeObject(screen, login.getData().getUserCodes(), "user_codes");
        Table profile = new Table();
        profile.setPHONE2("971559876543");
        CommonMethods.storeObject(screen, profile, "profile");
        // Both buffers start empty, so the codes the tests read are only those sent during this
        // run.
        Constants.VerificationCodes_Email = new StringBuilder();
        Constants.VerificationCodes_SMS = new StringBuilder();

        screen.setContentView(R.layout.activity_full_screen);
        // commitNow adds the fragment at once, so the views it inflates can be found on the next
        // line.
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainerView, new frag_delete_account()).commitNow();
        screen.findViewById(R.id.imgCheck).performClick();
        screen.findViewById(R.id.btnContinueDeleteAccount).performClick();
        // The result of this wait is ignored; the assertion that follows does the check.
        waitFor(() -> current(screen) instanceof frag_delete_account_otp);
        assertTrue(current(screen) instanceof frag_delete_account_otp);
        return screen;
    }

    private static Fragment current(AppCompatActivity screen)
    {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }
}
