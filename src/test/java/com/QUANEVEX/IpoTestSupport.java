package com.QUANEVEX;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.AnyTypePermission;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendSettings;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** The backend stand-in, a signed-in investor and the dashboard's navigation graph for the IPO tests. */
final class IpoTestSupport
{
    private IpoTestSupport()
    {
    }

    /** Starts the stand-in (fresh data) and signs investor1 in as the login screen stores it. */
    static void signIn() throws Exception
    {
        Backend.start(0);
        Constants.setServer(BackendSettings.origin, BackendSettings.feedOrigin);
        XStream xStream = new XStream(new DomDriver());
        xStream.addPermission(AnyTypePermission.ANY);
        xStream.processAnnotations(Login.class);
        Login login = (Login) xStream.fromXML(new Authenticate().Login_New("investor1", "Pass@1234"));
        Context context = RuntimeEnvironment.getApplication();
        CommonMethods.storeObject(context, login, "login");
        CommonMethods.storeObject(context, login.getData().getUserCodes(), "user_codes");
    }

    /** The dashboard's navigation graph in an activity, showing destination. */
    static NavHostFragment open(int destination)
    {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        NavController controller = host.getNavController();
        NavGraph graph = controller.getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(destination);
        controller.setGraph(graph);
        idle();
        return host;
    }

    /** The screen the host shows now. */
    static View screen(NavHostFragment host)
    {
        idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    /** Lays the screen out at a phone's size, as the window would. */
    static void layout(View screen)
    {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        idle();
    }

    /** Taps the row at position of the list with id on screen. */
    static void tapRow(View screen, int id, int position)
    {
        RecyclerView list = screen.findViewById(id);
        // a list that loads on a background thread gets its rows in time
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end && (list.getAdapter() == null || list.getAdapter().getItemCount() <= position))
        {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(25000000L);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static void tap(View screen, int id)
    {
        screen.findViewById(id).performClick();
        idle();
    }

    /** The text of the snackbar the screen shows now. */
    static String snackbar(NavHostFragment host)
    {
        idle();
        TextView text = host.requireActivity().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The view of the pager page of type kind (the pages belong to the activity). */
    static View page(NavHostFragment host, Class<?> kind)
    {
        idle();
        for (Fragment page : host.requireActivity().getSupportFragmentManager().getFragments())
        {
            if (kind.isInstance(page) && page.getView() != null)
            {
                return page.getView();
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    static int destination(NavHostFragment host)
    {
        return host.getNavController().getCurrentDestination().getId();
    }

    static void idle()
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until done holds (SOAP requests run on background threads). */
    static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean())
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        idle();
    }
}
