/*
 * Shared helpers for the private-market tests. signIn starts the Backend, points Constants at its
 * origins, logs in through Authenticate, parses the XML reply with XStream and stores the login
 * objects, so it runs first in each test. Host is a bare activity holding a NavHostFragment in
 * R.id.container. Its open method inflates nav_graph with a chosen start destination, and screen
 * returns the current destination's view. openStep and shown serve ExclusiveOppActivity, arena
 * queries the private-market service, and tapRow lays a list out before clicking a row. idle
 * advances the main looper, and most helpers call it so posted work has run before the test reads
 * views.
 */
package com.QUANEVEX.revamp.privatemarket;

import static com.QUANEVEX.marketwatch.MarketTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserAccountInfo;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.ExclusiveOppActivity;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.Backend;
import server.BackendSettings;

/** The backend stand-in, a signed-in investor, and the hosts the private-market screens open in. */
final class PrivateMarketTestSupport
{
    /**
     * Only static helpers, so no instances.
     */
    private PrivateMarketTestSupport()
    {
    }

    /** The home screen's navigation host (the container of DashboardActivity_REVAMP). */
    public static class Host extends AppCompatActivity
    {
        /**
         * The container gets R.id.container so that replace and nav() find it. commitNow makes the
         * NavHostFragment and its controller exist by the time setup() returns.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.container);
            setContentView(container);
            NavHostFragment navHost = new NavHostFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, navHost).setPrimaryNavigationFragment(navHost).commitNow();
        }

        void open(int destination)
        {
            NavGraph graph = nav().getNavInflater().inflate(R.xml.nav_graph);
            // Replacing the graph's start destination lets a test open any screen directly, with
            // no navigation from home.
            graph.setStartDestination(destination);
            nav().setGraph(graph);
            // Runs the posted work that creates the start destination's fragment.
            idle();
        }

        NavController nav()
        {
            return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container)).getNavController();
        }

        View screen()
        {
            // Idles first so pending fragment transactions finish. The NavHostFragment's primary
            // child fragment is the current destination.
            idle();
            return getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment().getView();
        }
    }

    /**
     * Starts the stand-in and signs the user in, keeping the app settings as the login screen does and storing
     * login, user codes and profile as the home screen does.
     */
    static void signIn(String user, String password) throws Exception
    {
        Backend.start(0);
        Constants.setServer(BackendSettings.origin, BackendSettings.feedOrigin);
        XStream xstream = new XStream(new DomDriver());
        // With default security, XStream rejects types not explicitly allowed. The wildcard
        // permits the dto package and its subpackages.
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
        // Registers Login's XStream annotations so the reply's element names map onto its fields.
        xstream.processAnnotations(Login.class);
        // Login_New returns the login reply as XML text.
        Login login = (Login) xstream.fromXML(new Authenticate().Login_New(user, password));
        Constants.login_app_settings_JSONObj = new JSONObject(login.getData().getMobileAppSettings());
        Context context = RuntimeEnvironment.getApplication();
        CommonMethods.storeObject(context, login, "login");
        CommonMethods.storeObject(context, login.getData().getUserCodes(), "user_codes");
        // Takes the first account-info entry of the user codes, so the signed-in user needs at
        // least one.
        UserAccountInfo account = (UserAccountInfo) login.getData().getUserCodes().getUserAccountInfo().get(0);
        // The profile keeps only the account's mobile phone and email.
        Table profile = new Table();
        profile.setPHONE2(account.getMobilePhone());
        profile.setEmail(account.getUserEmail());
        CommonMethods.storeObject(context, profile, "profile");
    }

    /** Opens host on the home tab: its market opportunities, once they have come. */
    static RecyclerView homeOffers(Host host) throws Exception
    {
        host.open(R.id.action_home);
        RecyclerView offers = host.findViewById(R.id.recyclerViewMarketOpportunities);
        // waitFor reports whether the condition came true. Asserting it makes a timeout fail here,
        // not at a later null adapter.
        assertTrue(waitFor(() -> offers.getAdapter() != null));
        return offers;
    }

    /** ExclusiveOppActivity showing page, as the home screen starts it. */
    static ExclusiveOppActivity openStep(Class<?> page)
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExclusiveOppActivity.class);
        // The step's fragment class travels as the "PAGE_NAME" extra. A Class is Serializable.
        intent.putExtra("PAGE_NAME", page);
        ExclusiveOppActivity activity = Robolectric.buildActivity(ExclusiveOppActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static Fragment shown(AppCompatActivity activity)
    {
        idle();
        // ExclusiveOppActivity shows its current step in fragmentContainerView.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    /** The private-market service's answer to operation. */
    static JSONObject arena(String operation, String json) throws Exception
    {
        // Make_Arena_NetworkCall answers with JSON text, which is parsed here.
        return new JSONObject(CommonMethods.Make_Arena_NetworkCall(operation, json));
    }

    /** Taps the row at position of the list. */
    static void tapRow(RecyclerView list, int position)
    {
        // Without the scroll and the forced measure and layout at 1080x1920, the row might have no
        // view holder, and the click would throw.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static void idle()
    {
        // The main looper is paused under Robolectric. idleFor advances its clock by one second
        // and runs every task due by then, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
