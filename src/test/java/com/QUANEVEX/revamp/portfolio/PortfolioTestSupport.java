package com.QUANEVEX.revamp.portfolio;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.EntryTestSupport;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Attachment;
import com.QUANEVEX.dto.Body;
import com.QUANEVEX.dto.Header;
import com.QUANEVEX.dto.IVestorCardRequest;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.retrofit.APIClient;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.thoughtworks.xstream.XStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Backend;
import server.BackendSettings;

/** The backend stand-in, a logged-in investor of data.json, and the app's navigation graph. */
public final class PortfolioTestSupport
{
    private PortfolioTestSupport()
    {
    }

    /**
     * Starts the stand-in unless one runs already (the API clients keep the first address), logs
     * in through the app's Authenticate service, keeps its app settings as the login screen does
     * and stores the login and user codes as the home screen does.
     */
    static Login logIn(String user, String password)
    {
        try
        {
            Backend.port();
        }
        catch (RuntimeException notStarted)
        {
            try
            {
                Backend.start(0);
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        }
        Constants.setServer(BackendSettings.origin, BackendSettings.feedOrigin);
        Login login = parse(new Authenticate().Login(user, password));
        try
        {
            Constants.login_app_settings_JSONObj = new JSONObject(login.getData().getMobileAppSettings());
        }
        catch (JSONException e)
        {
            throw new IllegalStateException(e);
        }
        Context context = RuntimeEnvironment.getApplication();
        CommonMethods.storeObject(context, login, "login");
        CommonMethods.storeObject(context, login.getData().getUserCodes(), "user_codes");
        return login;
    }

    /**
     * Logs investor1 in and sends a cash-dividend request with these attachments, as the request
     * form sends it: its tracking number.
     */
    static String sendCashDividendRequest(List<Attachment> attachments) throws Exception
    {
        Login login = logIn("investor1", "Pass@1234");
        IVestorCardRequest request = new IVestorCardRequest();
        Header header = new Header();
        header.setUserID(Integer.parseInt(login.getData().getUserID()));
        header.setFormOperation(1);
        Body body = new Body();
        body.setInvestorNumber("1234567");
        body.setDividendsVia("2");
        request.setHeader(header);
        request.setBody(body);
        request.setAttachments(attachments);
        return APIClient.getClientInstance().create(APIInterface.class).requestCashDividends(request).execute()
                .body().getCaseInfoResponse().getTrackingNumber();
    }

    /** A service answer read into Login, as the screens read it. */
    static Login parse(String xml)
    {
        XStream xStream = new XStream();
        xStream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
        xStream.processAnnotations(Login.class);
        return (Login) xStream.fromXML(xml);
    }

    /**
     * Runs the main looper, its clock going on 25 ms a step, until done holds (the requests run on
     * background threads), at most a minute.
     */
    static void waitFor(BooleanSupplier done)
    {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean())
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try
            {
                Thread.sleep(25);
            }
            catch (InterruptedException e)
            {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Attaches a photo with picker, a document picker of form, as a user does: taps the picker
     * (storage and camera allowed, the last tap's debounce over) and the chooser that it opened
     * answers with the camera's photo.
     */
    static void attach(Activity form, View picker)
    {
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        shadowOf(Looper.getMainLooper()).idle();
        EntryTestSupport.tap(picker);
        Intent chooser = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        settle();
    }

    /** Lets what a tap started without a request run: half a second of the main looper. */
    static void settle()
    {
        int[] steps = {0};
        waitFor(() -> ++steps[0] > 20);
    }

    /** An activity whose nav host runs the app's graph from destination. */
    static NavHostFragment navHost(int destination)
    {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavGraph graph = host.getNavController().getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(destination);
        host.getNavController().setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Taps row of list, as laid out on a phone screen, when it is shown and enabled. */
    static void open(RecyclerView list, int row)
    {
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        if (!item.isShown() || !item.isEnabled())
        {
            throw new AssertionError("row " + row + " can't be tapped");
        }
        item.performClick();
        settle();
    }

    static Fragment shown(NavHostFragment host)
    {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts of the views under view that show one. */
    static List<String> texts(View view)
    {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
        {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
