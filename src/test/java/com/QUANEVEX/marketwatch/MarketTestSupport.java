package com.QUANEVEX.marketwatch;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserAccountInfo;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.marketwatch.sidemenu.TopStockActivity;
import com.QUANEVEX.utils.Constants;
import com.thoughtworks.xstream.XStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.Backend;
import server.BackendSettings;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The backend stand-in, a signed-in investor as the login and home screens store him, and waiting. */
public final class MarketTestSupport
{
    private static int port;

    private MarketTestSupport()
    {
    }

    /** Starts the stand-in once and signs investor1 in: the login, his user codes and profile. */
    public static Login signIn() throws Exception
    {
        return signIn("investor1", "Pass@1234");
    }

    /** Starts the stand-in once and signs this investor of its data file in, as signIn() does investor1. */
    public static Login signIn(String user, String password) throws Exception
    {
        if (port == 0)
        {
            port = Backend.start(0);
        }
        Constants.setServer(BackendSettings.origin, BackendSettings.feedOrigin);
        XStream xstream = new XStream();
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
        xstream.processAnnotations(Login.class);
        Login login = (Login) xstream.fromXML(new Authenticate().Login_New(user, password));
        Context context = RuntimeEnvironment.getApplication();
        CommonMethods.storeObject(context, login, "login");
        CommonMethods.storeObject(context, login.getData().getUserCodes(), "user_codes");
        Table profile = new Table();
        profile.setEmail(((UserAccountInfo) login.getData().getUserCodes().getUserAccountInfo().get(0)).getUserEmail());
        CommonMethods.storeObject(context, profile, "profile");
        return login;
    }

    /**
     * Runs the main looper, its clock moving with the real one, until done holds (requests and
     * the feed run on other threads); at most about a minute.
     */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Waits for done while drawing screen's window each turn, for what moves only as frames are drawn (a pager, a drawer), which Robolectric doesn't do by itself. */
    public static boolean waitDrawn(Activity screen, BooleanSupplier done) throws InterruptedException
    {
        Canvas frame = new Canvas(Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888));
        return waitFor(() -> {
            screen.getWindow().getDecorView().draw(frame);
            return done.getAsBoolean();
        });
    }

    /**
     * Caches the market (status, securities, prices) as the app does when a market list first
     * loads: the full-market list of the watch lists fetches it into Realm.
     */
    public static void loadMarket() throws Exception
    {
        Constants.watchListPostion = 0;
        ActivityController<TopStockActivity> list = Robolectric.buildActivity(TopStockActivity.class).setup();
        RecyclerView rv = list.get().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        list.pause().stop().destroy();
    }

    /**
     * The app's navigation graph at destination, in a host that has what the home screen gives
     * its tabs: a toolbar and the navigation container.
     */
    public static AppCompatActivity openInApp(int destination) throws Exception
    {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        LinearLayout root = new LinearLayout(host);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(host);
        toolbar.setId(R.id.toolbar);
        root.addView(toolbar);
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.container);
        root.addView(container, new LinearLayout.LayoutParams(1080, 1920));
        host.setContentView(root);
        NavHostFragment nav = new NavHostFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, nav).setPrimaryNavigationFragment(nav).commitNow();
        NavController controller = nav.getNavController();
        NavGraph graph = controller.getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(destination);
        controller.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return host;
    }

    /**
     * Whether view, with the window laid out at the screen's size, is shown with height and starts
     * within the window; wholly, when whole holds.
     */
    public static boolean inWindow(View view, boolean whole)
    {
        View root = view.getRootView();
        int width = view.getResources().getDisplayMetrics().widthPixels, height = view.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int bottom = whole ? at[1] + view.getHeight() : at[1] + 1;
        return view.isShown() && view.getHeight() > 0 && at[1] >= 0 && bottom <= height;
    }

    /**
     * Scrolls view into sight, as a user does, on screen laid out 1080 px wide and height high (a fragment of the
     * home gets the height under its bars); checks that it lies there whole.
     */
    public static <T extends View> T inSight(View screen, T view, int height)
    {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, height);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) screen).offsetDescendantRectToMyCoords(view, at);
        assertTrue("out of sight: " + at, at.top >= 0 && at.bottom <= height && !at.isEmpty());
        return view;
    }

    /** The top of view on the screen. */
    public static int top(View view)
    {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** The button of bar that opens the side menu: its image button. */
    public static ImageButton drawerButton(Toolbar bar)
    {
        ImageButton drawer = null;
        for (int i = 0; i < bar.getChildCount(); i++)
        {
            drawer = bar.getChildAt(i) instanceof ImageButton ? (ImageButton) bar.getChildAt(i) : drawer;
        }
        return drawer;
    }

    /**
     * The row of a list whose text view titleId reads title, laid out on the screen; null when
     * none does (rows fill the screen, so they are brought in one at a time).
     */
    public static View row(RecyclerView rv, int titleId, String title)
    {
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++)
        {
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            for (int c = 0; c < rv.getChildCount(); c++)
            {
                TextView text = rv.getChildAt(c).findViewById(titleId);
                if (text != null && title.equals(text.getText().toString()))
                {
                    return rv.getChildAt(c);
                }
            }
        }
        return null;
    }

    /**
     * Whether text's colour reads on what is painted behind it: the nearest solid colour of the
     * text or a parent, or the middle of a picture there (white when none is), at a contrast of at least 3 to 1.
     */
    public static boolean readable(TextView text)
    {
        int back = Color.WHITE;
        for (View v = text; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
        {
            Drawable drawn = v.getBackground();
            if (drawn instanceof ColorDrawable && Color.alpha(((ColorDrawable) drawn).getColor()) == 255)
            {
                back = ((ColorDrawable) drawn).getColor();
                break;
            }
            if (drawn instanceof BitmapDrawable)
            {
                Bitmap picture = ((BitmapDrawable) drawn).getBitmap();
                back = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
                break;
            }
            if (drawn instanceof GradientDrawable && ((GradientDrawable) drawn).getColor() != null)
            {
                back = ((GradientDrawable) drawn).getColor().getDefaultColor();
                break;
            }
        }
        double a = Color.luminance(text.getCurrentTextColor()), b = Color.luminance(back);
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05) >= 3;
    }
}
