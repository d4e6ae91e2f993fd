/*
 * Test helpers that put the app in a signed-in state and host single screens. signIn starts
 * Backend, points Constants at the BackendSettings origins, clears static onboarding and country
 * state, and logs in through Authenticate. It then stores the parsed Login, its user codes and a
 * phone-and-email profile in app storage. open builds a Host activity whose NavHostFragment
 * inflates nav_graph with a chosen start destination, so a screen can be tested without navigating
 * to it. waitFor pumps the main looper until a condition holds or 60 seconds pass.
 */
package com.QUANEVEX.revamp.scan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserAccountInfo;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.Backend;
import server.BackendSettings;

/** The backend stand-in, a signed-in user as the login stores them, and the home screen's navigation host. */
final class KycTestSupport
{
    /**
     * No instances: every member is static or nested.
     */
    private KycTestSupport()
    {
    }

    /** The home screen's navigation host (the container of DashboardActivity_REVAMP). */
    static class Host extends AppCompatActivity
    {
        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // The id lets nav() and shown() find the NavHostFragment through findFragmentById.
            container.setId(R.id.container);
            setContentView(container);
            NavHostFragment navHost = new NavHostFragment();
            // commitNow attaches navHost before onCreate returns, so nav() works as soon as
            // setup() returns; making it primary lets it take back presses.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, navHost).setPrimaryNavigationFragment(navHost).commitNow();
        }

        NavController nav()
        {
            // The cast relies on onCreate having put a NavHostFragment in the container.
            return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container)).getNavController();
        }

        Fragment shown()
        {
            // The NavHostFragment's primary child is the destination now displayed; it is null
            // before a graph is set.
            return getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
        }
    }

    /** Starts the stand-in, signs the user in as the login screen does, with no application in progress. */
    static void signIn(String user, String password) throws Exception
    {
        Backend.start(0);
        Constants.setServer(BackendSettings.origin, BackendSettings.feedOrigin);
        // Static onboarding and country state is cleared so nothing from an earlier sign-in
        // carries into this one.
        Constants.onBoardingSimpleKeyValuesObj = new JSONObject();
        CommonMethods.CountryEN = "";
        CommonMethods.CountryAR = "";
        CommonMethods.CountryCode = "";
        Constants.oldHashCheck = false;
        Constants.scanComplete = false;
        Constants.isUder18 = false;
        TypeOfApplication.applyforninBACK = false;
        XStream xstream = new XStream(new DomDriver());
        // Default security forbids every type; the wildcard then admits com.QUANEVEX.dto and all
        // its subpackages, without which fromXML would reject the DTOs.
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
        // Registers Login's XStream annotations so the XML element names map onto its fields.
        xstream.processAnnotations(Login.class);
        Login login = (Login) xstream.fromXML(new Authenticate().Login_New(user, password));
        Context context = RuntimeEnvironment.getApplication();
        CommonMethods.storeObject(context, login, "login");
        CommonMethods.storeObject(context, login.getData().getUserCodes(), "user_codes");
        // Uses the first account; an empty account list throws here.
        UserAccountInfo account = (UserAccountInfo) login.getData().getUserCodes().getUserAccountInfo().get(0);
        Table profile = new Table();
        profile.setPHONE2(account.getMobilePhone());
        profile.setEmail(account.getUserEmail());
        CommonMethods.storeObject(context, profile, "profile");
    }

    /** The app's navigation graph opened at destination, as the home screen's action reaches it. */
    static Host open(int destination)
    {
        // setup() runs create, start and resume, so the NavHostFragment already exists.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        NavGraph graph = host.nav().getNavInflater().inflate(R.xml.nav_graph);
        // The requested screen becomes the graph's start, and setGraph navigates straight to it.
        graph.setStartDestination(destination);
        host.nav().setGraph(graph);
        // Runs the fragment transactions and posted work before the host is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** As open, with the arguments the screen that navigates there gives it. */
    static Host open(int destination, Bundle arguments)
    {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        NavGraph graph = host.nav().getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(destination);
        // The bundle becomes the start destination's arguments.
        host.nav().setGraph(graph, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Runs the main looper until done holds (requests run on background threads). */
    static void waitFor(BooleanSupplier done)
    {
        try
        {
            // After 60 seconds the loop stops without failing; the caller's assertions then report
            // the failure.
            long end = System.currentTimeMillis() + 60000;
            while (System.currentTimeMillis() < end && !done.getAsBoolean())
            {
                // idleFor advances the looper clock 100 ms, running delayed posts; the real 10 ms
                // sleep lets background threads progress.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(10);
            }
        }
        catch (InterruptedException e)
        {
            // Rethrown unchecked so callers need not declare InterruptedException.
            throw new IllegalStateException(e);
        }
        // Runs whatever was posted as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
