/*
 * Drives LoginActivity under Robolectric with a backend started before each test, covering
 * password sign-in (right, wrong, empty user name), the guest skip, UAE Pass by Emirates ID, the
 * forgot-password link and the language switch. Each test checks what the screen leaves behind:
 * the next started activity, the stored login, static settings in Constants, an alert's message or
 * a shared preference. signIn is the common path: it fills the fields, clicks, and polls until
 * either a screen is started or an alert appears.
 */
package com.QUANEVEX;

import static com.QUANEVEX.EntryTestSupport.startBackend;
import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.EntryTestSupport.waitFor;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.QUANEVEX.dto.Login;
import com.QUANEVEX.marketwatch.MarketTestSupport;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest
{
    private LoginActivity login;

    @Before
    public void setUp() throws Exception
    {
        startBackend();
        // Clears any dialog recorded by an earlier test, so getLatestAlertDialog only sees dialogs
        // this test opens.
        ShadowDialog.reset();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private Intent signIn(String user, String password) throws Exception
    {
        login.userName.setText(user);
        login.password.setText(password);
        login.signIn.performClick();
        // A one-element array lets the lambda keep the intent it sees, as a lambda can only
        // capture effectively final locals; getNextStartedActivity takes the intent off the queue,
        // so it must be kept on first sight.
        Intent[] next = new Intent[1];
        // Whichever comes first ends the wait; a refused sign-in starts nothing, so the alert
        // stops the loop and null is returned.
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null || ShadowAlertDialog.getLatestAlertDialog() != null);
        return next[0];
    }

    private String dialogMessage()
    {
        // Reads the newest alert; with none shown this throws rather than returning null.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void loginOpensTheHomeScreenWithTheUsersSettings() throws Exception
    {
        Intent home = signIn("investor1", "Pass@1234");

        assertEquals(LoginActivity.DASHBOARD_REVAMP, home.getComponent().getClassName());
        // Reads back the session the sign-in stored under the key "login".
        Login stored = (Login) CommonMethods.retrieveObject(login, "login", new Login());
        assertEquals("5001", stored.getData().getUserID());
        // The sign-in also fills the static app settings object, whose LoginType must match the
        // account.
        assertEquals("investor", Constants.login_app_settings_JSONObj.getString("LoginType"));
        // The login screen finishes itself once it has started the home screen.
        assertTrue(login.isFinishing());

        // the home screen opens on this first login and shows whose account it is
        com.QUANEVEX.revamp.DashboardActivity_REVAMP dashboard = Robolectric.buildActivity(com.QUANEVEX.revamp.DashboardActivity_REVAMP.class, home).setup().get();
        android.widget.TextView name = dashboard.findViewById(R.id.tv_name);
        // The account name is filled in asynchronously, so the test waits until the view holds
        // text.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Ahmed Ali", name.getText().toString());
        assertEquals("1234567", ((android.widget.TextView) dashboard.findViewById(R.id.tv_nin)).getText().toString());
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void onATabletLoginOpensTheIconDashboard() throws Exception
    {
        Intent home = signIn("investor1", "Pass@1234");
        assertEquals(LoginActivity.DASHBOARD, home.getComponent().getClassName());

        // the toolbar's menu button, at the top, opens the menu's list over the icons
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, home).setup().get();
        ViewGroup toolbar = dashboard.findViewById(R.id.toolbar);
        ListView menu = dashboard.findViewById(R.id.navigationListView);
        // The toolbar's first child must be wholly on screen with the toolbar at the top before it
        // is tapped.
        assertTrue(MarketTestSupport.waitFor(() -> inWindow(toolbar.getChildAt(0), true) && toolbar.getTop() == 0));
        tap(toolbar.getChildAt(0));
        // the drawer slides in as frames are drawn
        assertTrue(MarketTestSupport.waitDrawn(dashboard,
                () -> menu.getLeft() == 0 && menu.getChildCount() > 3 && inWindow(menu.getChildAt(3), true)));
        // The list counts as open once its left edge reaches zero; its fourth row must read
        // Contact.
        assertEquals("Contact", ((TextView) menu.getChildAt(3)).getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheServersReason() throws Exception
    {
        // A refused sign-in returns null from signIn because no activity was started.
        assertEquals(null, signIn("investor1", "wrong"));
        assertEquals("Invalid user name or password", dialogMessage());
    }

    @Test
    public void anEmptyUserNameIsMarkedAndNothingIsSent()
    {
        login.password.setText("Pass@1234");
        login.signIn.performClick();
        // ButterKnife's clicks are debounced until the main looper runs again.
        shadowOf(Looper.getMainLooper()).idle();

        // The empty field gets the required-field error on the view itself.
        assertEquals(login.getString(R.string.required_field), login.userName.getError().toString());
        // No screen is started, since the check stops the request before it is sent.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void skipOpensTheHomeScreenAsAGuest()
    {
        login.skip.performClick();

        assertEquals(LoginActivity.DASHBOARD_REVAMP, shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Guest mode is a static flag, so it stays set for later code in the same process.
        assertTrue(Constants.isGuestModeOn);
    }

    @Test
    public void uaePassSignsInTheInvestorOfThatEmiratesId() throws Exception
    {
        login.uaepass.performClick();
        AlertDialog uaePass = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(uaePass).getView()).setText("784198012345671");
        uaePass.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowDialog.reset();

        Intent[] next = new Intent[1];
        // Only a started screen ends this wait; a failed lookup would leave it to time out.
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.DASHBOARD_REVAMP, next[0].getComponent().getClassName());
        // The investor found by the Emirates ID is the same user 5001 as the password sign-in.
        assertEquals("5001", ((Login) CommonMethods.retrieveObject(login, "login", new Login())).getData().getUserID());
    }

    @Test
    public void forgotPasswordOpensTheResetPageOfTheSignInService() throws Exception
    {
        android.view.View forgot = login.findViewById(R.id.forgotPasword);
        tap(forgot);
        shadowOf(Looper.getMainLooper()).idle();

        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Opens the link the browser intent carries and expects a 200 answer whose body contains
        // the reset page text, so the link must be reachable from the test's JVM.
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(browser.getDataString()).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Reset your password"));
    }

    @Test
    public void theLanguageSwitchSavesArabicForTheNextStart()
    {
        login.tv_language.performClick();

        // The choice is written to shared preferences under "language", where a later start reads
        // it.
        assertEquals("ar", CommonMethods.getSharedPreference(login, "language"));
    }
}
