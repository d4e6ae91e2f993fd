/*
 * Shared setup for the info tests. signIn starts the Backend, points Constants at it, and stores
 * the parsed login, user codes and a profile Table under fixed keys. The host activities
 * FullScreen and Home give fragments a container like the app's own. waitFor drives the main
 * looper until a condition set by another thread holds. Tests call signIn, or phoneHome, which
 * calls it, before building a host with fullScreen, home or phoneHome, then act on views through
 * tap and waitFor once the services answer.
 */
package com.QUANEVEX.revamp.info;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.QUANEVEX.LoginActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserAccountInfo;
import com.QUANEVEX.revamp.DashboardActivity_REVAMP;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Backend;
import server.BackendSettings;

/** The backend stand-in, a signed-in user as the home screen stores them, and the screens' hosts. */
final class InfoTestSupport
{
    /**
     * Static helpers only, so the class is never instantiated.
     */
    private InfoTestSupport()
    {
    }

    /** Hosts a full-screen fragment in R.id.fragmentContainerView, as full_screen_activity does. */
    public static class FullScreen extends AppCompatActivity
    {
        /**
         * Gives a plain FrameLayout the container id, so fullScreen can replace a fragment into
         * it.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.fragmentContainerView);
            setContentView(container);
        }

        /**
         * Returns the fragment in the container, or null before fullScreen adds one.
         */
        Fragment shown()
        {
            return getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        }
    }

    /** The home screen's navigation host (the container of DashboardActivity_REVAMP). */
    public static class Home extends AppCompatActivity
    {
        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.container);
            setContentView(container);
            NavHostFragment navHost = new NavHostFragment();
            // commitNow adds the NavHostFragment synchronously, so nav() works as soon as setup
            // returns; making it the primary navigation fragment lets it handle Back.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, navHost).setPrimaryNavigationFragment(navHost).commitNow();
        }

        NavController nav()
        {
            return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container)).getNavController();
        }

        Fragment shown()
        {
            // The NavHostFragment's child manager marks the current destination's fragment as
            // primary, so this returns the screen being shown.
            return getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
        }
    }

    /** Starts the stand-in and signs the user in, storing login, user codes and profile (Table) as the home screen does. */
    static void signIn(String user, String password) throws Exception
    {
        // Each sign-in restarts the Backend on its default data.
        Backend.start(0);
        Constants.setServer(BackendSettings.origin, BackendSettings.feedOrigin);
        Constants.isGuestModeOn = false;
        XStream xstream = new XStream(new DomDriver());
        // XStream's default security permits no types, so the dto package is allowed by wildcard
        // before the login XML reply is parsed into a Login.
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
        xstream.processAnnotations(Login.class);
        Login login = (Login) xstream.fromXML(new Authenticate().Login_New(user, password));
        Context context = RuntimeEnvironment.getApplication();
        CommonMethods.storeObject(context, login, "login");
        CommonMethods.storeObject(context, login.getData().getUserCodes(), "user_codes");
        // Takes the first account info and the first NIN entry; a login with either list empty
        // would throw IndexOutOfBoundsException here.
        UserAccountInfo account = (UserAccountInfo) login.getData().getUserCodes().getUserAccountInfo().get(0);
        Table profile = new Table();
        profile.setENNAME(((NIN) login.getData().getUserCodes().getNinList().get(0)).getAccountName().trim());
        profile.setPHONE2(account.getMobilePhone());
        profile.setEmail(account.getUserEmail());
        CommonMethods.storeObject(context, profile, "profile");
    }

    /** Signs investor1 in on the login screen: the phone's home screen that it opens. */
    static Activity phoneHome() throws Exception
    {
        signIn("investor1", "Pass@1234");
        // signIn runs first so storage already holds the user; the real login screen is then
        // driven with the same credentials.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userName)).setText("investor1");
        ((EditText) login.findViewById(R.id.password)).setText("Pass@1234");
        login.findViewById(R.id.signIn).performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        // The dashboard is built from the login screen's own intent, so it receives whatever
        // extras that screen set.
        return Robolectric.buildActivity(DashboardActivity_REVAMP.class, next[0]).setup().get();
    }

    /** Taps the view once it is shown and enabled, as a user can. */
    static void tap(View view)
    {
        // Waiting instead of asserting lets a test tap a view that is still hidden or disabled
        // while data loads.
        waitFor(() -> view.isShown() && view.isEnabled());
        view.performClick();
    }

    /** The fragment shown full screen, as the home screen's menu opens it. */
    static FullScreen fullScreen(Fragment fragment)
    {
        FullScreen host = Robolectric.buildActivity(FullScreen.class).setup().get();
        // commitNow makes the fragment available through shown() when this returns.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainerView, fragment).commitNow();
        return host;
    }

    /** The home screen's navigation graph opened at destination with args. */
    static Home home(int destination, Bundle args)
    {
        Home host = Robolectric.buildActivity(Home.class).setup().get();
        // Inflates the app's graph and overrides its start destination, so a test opens directly
        // on one screen; args go to that destination.
        NavGraph graph = host.nav().getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(destination);
        host.nav().setGraph(graph, args);
        // Idling lets the start destination's fragment create its view before the host is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Runs the main looper, delayed posts included, until condition holds (services answer on other threads). */
    static void waitFor(BooleanSupplier condition)
    {
        // Allows 60 seconds in total; each round advances the looper clock by 100 ms so delayed
        // posts run, then sleeps 20 ms of real time so background threads can answer.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean())
        {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try
            {
                Thread.sleep(20);
            }
            catch (InterruptedException e)
            {
                throw new IllegalStateException(e);
            }
        }
        // A final idle runs whatever the change that satisfied the condition posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
