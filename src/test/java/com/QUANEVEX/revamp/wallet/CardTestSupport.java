package com.QUANEVEX.revamp.wallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.CardSettingsModel;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserAccountInfo;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import server.Backend;
import server.BackendSettings;

/** The backend stand-in, a signed-in user as the home screen stores them, and the app's navigation host. */
public final class CardTestSupport
{
    private CardTestSupport()
    {
    }

    /** The home screen's navigation host (the container of DashboardActivity_REVAMP). */
    public static class Host extends AppCompatActivity
    {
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

        /** Opens the app's navigation graph at destination, as reached from the home screen. */
        void open(int destination)
        {
            NavGraph graph = nav().getNavInflater().inflate(R.xml.nav_graph);
            graph.setStartDestination(destination);
            nav().setGraph(graph);
        }

        public NavController nav()
        {
            return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container)).getNavController();
        }

        public Fragment shown()
        {
            return getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
        }
    }

    /** Starts the stand-in and signs the user in, storing login, user codes and profile as the home screen does. */
    public static void signIn(String user, String password) throws Exception
    {
        signIn(user, password, null);
    }

    /** The same, the stand-in answering from the data file at dataPath (null: its own). */
    public static void signIn(String user, String password, String dataPath) throws Exception
    {
        Backend.start(0, dataPath);
        Constants.setServer(BackendSettings.origin, BackendSettings.feedOrigin);
        Constants.isGuestModeOn = false;
        // the country lists load afresh, as on a new start
        CommonMethods.CountryCode = null;
        XStream xstream = new XStream(new DomDriver());
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
        xstream.processAnnotations(Login.class);
        Login login = (Login) xstream.fromXML(new Authenticate().Login_New(user, password));
        Context context = RuntimeEnvironment.getApplication();
        CommonMethods.storeObject(context, login, "login");
        CommonMethods.storeObject(context, login.getData().getUserCodes(), "user_codes");
        UserAccountInfo account = (UserAccountInfo) login.getData().getUserCodes().getUserAccountInfo().get(0);
        Table profile = new Table();
        profile.setPHONE2(account.getMobilePhone());
        profile.setEmail(account.getUserEmail());
        CommonMethods.storeObject(context, profile, "profile");
    }

    /** The wallet tab as the home screen opens it on a tap. */
    public static Host openWallet()
    {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CardSettingsModel before = IVestorCardFragment.cardSettingsObj;
        Constants.fromBottomNavigationTap = true;
        host.open(R.id.action_wallet);
        waitFor(() -> IVestorCardFragment.cardSettingsObj != before);
        return host;
    }

    /** The row at position of a list on screen. */
    public static View row(RecyclerView list, int position)
    {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The alert shown last (the app's AppCompat alerts). */
    public static AlertDialog dialog()
    {
        AlertDialog latest = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
        {
            latest = d instanceof AlertDialog ? (AlertDialog) d : latest;
        }
        return latest;
    }

    /** Waits for the confirmation that the card settings were saved. */
    public static void waitForSaved(Context context)
    {
        waitFor(() -> dialog() != null && dialog().isShowing()
                && context.getString(R.string.iVESTOR_Msg3).equals(message()));
    }

    public static String message()
    {
        return ((android.widget.TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until condition holds (the services answer on background threads). */
    public static void waitFor(BooleanSupplier condition)
    {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean())
        {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try
            {
                Thread.sleep(20);
            }
            catch (InterruptedException e)
            {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
