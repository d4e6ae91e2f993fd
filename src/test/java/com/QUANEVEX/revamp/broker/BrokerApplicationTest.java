package com.QUANEVEX.revamp.broker;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.EntryTestSupport.waitFor;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.FensaLio.WebServices.Authenticate.Authenticate;
import com.QUANEVEX.R;
import com.QUANEVEX.marketwatch.MarketTestSupport;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserAccountInfo;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Backend;
import server.BackendSettings;

/** The broker account application, from the home screen's start to the application sent. */
@RunWith(RobolectricTestRunner.class)
public class BrokerApplicationTest
{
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

        NavController nav()
        {
            return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container)).getNavController();
        }

        View screen()
        {
            idle();
            return getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment().getView();
        }
    }

    /** What a phone's 1080x1920 screen leaves these screens under the home's toolbar, name and tabs (564 px). */
    private static final int PHONE_AREA = 1356;

    private Host host;

    @Before
    public void signInAndOpenTheApplication() throws Exception
    {
        Backend.start(0);
        Constants.setServer(BackendSettings.origin, BackendSettings.feedOrigin);
        XStream xstream = new XStream(new DomDriver());
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.dto.**"});
        xstream.processAnnotations(Login.class);
        Login login = (Login) xstream.fromXML(new Authenticate().Login_New("investor1", "Pass@1234"));
        CommonMethods.storeObject(RuntimeEnvironment.getApplication(), login, "login");
        CommonMethods.storeObject(RuntimeEnvironment.getApplication(), login.getData().getUserCodes(), "user_codes");
        Table profile = new Table();
        profile.setPHONE2(((UserAccountInfo) login.getData().getUserCodes().getUserAccountInfo().get(0)).getMobilePhone());
        CommonMethods.storeObject(RuntimeEnvironment.getApplication(), profile, "profile");

        host = Robolectric.buildActivity(Host.class).setup().get();
        // the application's start, as the home screen's "apply for a trading account" opens it
        NavGraph graph = host.nav().getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(R.id.frag_broker_apply);
        host.nav().setGraph(graph);
        idle();
    }

    @Test
    public void underMaintenanceTheStartShowsTheServiceMessage() throws Exception
    {
        Backend.setMaintenance("BO", true);
        tap(host.screen().findViewById(R.id.btn_continue));
        idle();
        leftTheStart();
        assertEquals(R.id.frag_broker_maintenance_mode, host.nav().getCurrentDestination().getId());
        assertEquals("Account applications are being upgraded. Please try again later.",
                ((TextView) host.screen().findViewById(R.id.txtMaintenanceDetails)).getText().toString());
    }

    /** Native graphics on a phone: views measure as there, where an image view without a picture is 1x1; each answer is scrolled into sight. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aSignedApplicationIsSentToTheBroker() throws Exception
    {
        tap(host.screen().findViewById(R.id.btn_continue));
        leftTheStart();
        tapRow(host.screen().findViewById(R.id.rc_withDFMApp), 0);
        brokerShown();
        assertEquals("Alpha Securities", ((TextView) host.screen().findViewById(R.id.txtBrokerName)).getText().toString());
        tap(host.screen().findViewById(R.id.btn_continue2));

        tapRow(host.screen().findViewById(R.id.rc_account_types), 0);
        tap(host.screen().findViewById(R.id.btn_continue));
        answer("Not employed", "No");
        answer("No");
        tap(host.screen().findViewById(R.id.btn_continue));
        assertEquals(host.getString(R.string.broker_validation_income_source), snackbar());
        answer("Savings", "0-100,000", "New", "Long term", "Shares", "Low");
        inSight((EditText) host.screen().findViewById(R.id.txtHowMuchInvestValue)).setText("50000");
        tap(host.screen().findViewById(R.id.btn_continue));
        answer("Moderate", "Education", "Bachelors", "Yes", "< 10 trades", "Yes");
        answer("Yes", "< 1 million", "No", "No");
        // a country of tax residence that gives no tax number: its row asks for the reason instead
        tap(inSight(host.screen().findViewById(R.id.txtYesBtn_other_country)));
        TextView noTin = inSight(host.screen().findViewById(R.id.txtNoBtn));
        assertEquals("No", noTin.getText().toString());
        tap(noTin);
        assertTrue(inSight(host.screen().findViewById(R.id.spnReason)).isShown());
        assertEquals(host.getString(R.string.broker_reason_NO_TIN), ((TextView) host.screen().findViewById(R.id.txtTINTitle)).getText().toString());
        // a US person with their TIN: after No here the app disables No for other countries (a non-US person names a country of residence)
        tap(inSight(host.screen().findViewById(R.id.txtYesBtn_broker)));
        ((EditText) host.screen().findViewById(R.id.txtUSTIN_broker)).setText("123456789");
        tap(inSight(host.screen().findViewById(R.id.imgNotUSNationalTax)));
        tap(inSight(host.screen().findViewById(R.id.txtNoBtn_other_country)));
        tap(host.screen().findViewById(R.id.btn_continue));
        View terms = host.screen();
        // the DFM consents' words, scrolled to on the phone's screen, tick their boxes; the DFM terms' link opens them
        assertEquals(host.getString(R.string.click1_agree_dfm_terms), inSight((TextView) terms.findViewById(R.id.txtDFMTerms)).getText().toString());
        tap(terms.findViewById(R.id.txtDFMTerms));
        tap(terms.findViewById(R.id.imgCheckBrokerTerms));
        assertEquals(host.getString(R.string.click1_agree_dfm_share), inSight((TextView) terms.findViewById(R.id.txtDFMTerms2)).getText().toString());
        tap(terms.findViewById(R.id.txtDFMTerms2));
        assertEquals("Terms and conditions of DFM", inSight((TextView) terms.findViewById(R.id.txtDFMTermsLink)).getText().toString());
        tap(terms.findViewById(R.id.txtDFMTermsLink));
        assertEquals("https://market.example/terms/investor-account.pdf", shadowOf(host).getNextStartedActivity().getDataString());
        tap(inSight(terms.findViewById(R.id.btn_continue)));
        idle();
        // signed on the phone's pad
        View signOnPhone = inSight(host.screen().findViewById(R.id.txtSignOnPhone));
        tap(signOnPhone);
        Dialog pad = ShadowDialog.getLatestDialog();
        View signature = pad.findViewById(R.id.signatureview);
        // the pad's title heads it on the phone's screen, the pad under it and Clear and Save below the pad
        idle();
        View padTitle = pad.findViewById(R.id.title);
        assertTrue(inWindow(padTitle, true) && inWindow(pad.findViewById(R.id.btn_save), true)
                && top(padTitle) < top(signature) && top(signature) + signature.getHeight() <= top(pad.findViewById(R.id.btn_clear)));
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
        {
            signature.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10 + 20 * action, 10 + 5 * action, 0));
        }
        tap(pad.findViewById(R.id.btn_save));
        ImageView signed = host.screen().findViewById(R.id.imgSignature);
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end && signed.getDrawable() == null)
        {
            idle();
            Thread.sleep(25);
        }
        tap(host.screen().findViewById(R.id.btn_continue));
        idle();

        assertEquals(R.id.frag_broker_app_status, host.nav().getCurrentDestination().getId());
        // the application is sent off the main thread; Continue is enabled once the answer is shown
        View sent = host.screen();
        waitFor(() -> sent.findViewById(R.id.btnContinue_status).isEnabled());
        String status = ((TextView) host.screen().findViewById(R.id.lblSuccessMsg)).getText().toString();
        assertTrue(status, status.startsWith("Your application to Alpha Securities has been sent. Your reference is BO"));
        JSONObject kept = userCases().getJSONArray("Cases").getJSONObject(0);
        assertEquals("Broker account application", kept.getString("RequestName"));
    }

    /** The brokers with the DFM app stand in its list, the others in the list of brokers without it (Beta Brokerage). */
    @Test
    public void brokersWithoutTheAppStandInTheirOwnList() throws Exception
    {
        tap(host.screen().findViewById(R.id.btn_continue));
        leftTheStart();
        RecyclerView withApp = host.screen().findViewById(R.id.rc_withDFMApp);
        waitFor(() -> withApp.getAdapter() != null && withApp.getAdapter().getItemCount() > 0);
        assertEquals(1, withApp.getAdapter().getItemCount());
        tapRow(host.screen().findViewById(R.id.rc_withoutDFMApp), 0);
        brokerShown();
        assertEquals("Beta Brokerage", ((TextView) host.screen().findViewById(R.id.txtBrokerName)).getText().toString());
    }

    /** Continue on the signature before signing asks for the signature and stays there (native graphics: no picture decodes from no signature). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void continuingBeforeSigningAsksForTheSignature()
    {
        // the application's answers, as the screens before the signature keep them
        CommonMethods.saveSharedPreference(host, "theJSONReq", "{}");
        NavGraph graph = host.nav().getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(R.id.frag_broker_signature);
        host.nav().setGraph(graph);
        tap(host.screen().findViewById(R.id.btn_continue));
        idle();
        assertEquals(R.id.frag_broker_signature, host.nav().getCurrentDestination().getId());
        assertEquals(host.getString(R.string.broker_validation_signature), ShadowToast.getTextOfLatestToast());
    }

    /** The personal details' answers stand apart under their questions, and the one tapped is chosen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAnswersStandApartUnderTheirQuestions() throws Exception
    {
        tap(host.screen().findViewById(R.id.btn_continue));
        leftTheStart();
        tapRow(host.screen().findViewById(R.id.rc_withDFMApp), 0);
        brokerShown();
        tap(host.screen().findViewById(R.id.btn_continue2));
        tapRow(host.screen().findViewById(R.id.rc_account_types), 0);
        tap(host.screen().findViewById(R.id.btn_continue));
        View screen = host.screen();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);

        List<View> answers = new ArrayList<>();
        for (String answer : new String[]{"Employed", "Self-employed", "Not employed", "Yes", "No"})
        {
            find(screen, answer, answers);
        }
        for (int i = 0; i < answers.size(); i++)
        {
            for (int j = 0; j < i; j++)
            {
                assertTrue("answers on one another", !place(answers.get(i)).intersect(place(answers.get(j))));
            }
        }
        assertTrue(place(answers.get(0)).top >= place(screen.findViewById(R.id.txtWhatsYourEmpStatus)).bottom);
        assertTrue(place(answers.get(3)).top >= place(screen.findViewById(R.id.txtAreYouBoardMember)).bottom);

        tap(answers.get(1));
        assertEquals(host.getColor(R.color.white), ((TextView) answers.get(1)).getCurrentTextColor());
        assertTrue(((TextView) answers.get(0)).getCurrentTextColor() != host.getColor(R.color.white));
    }

    /** Where view lies on the screen. */
    private static Rect place(View view)
    {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Taps the answers, shown as buttons (an answer given again is the next such button), then Continue. */
    private void answer(String... answers)
    {
        View screen = host.screen();
        for (int i = 0; i < answers.length; i++)
        {
            List<View> found = new ArrayList<>();
            find(screen, answers[i], found);
            tap(inSight(found.get((int) Arrays.asList(answers).subList(0, i).stream().filter(answers[i]::equals).count())));
        }
        tap(inSight(screen.findViewById(R.id.btn_continue)));
        idle();
    }

    /** Scrolls view into sight, as a user does, on the screen laid out in PHONE_AREA; checks that it lies there whole. */
    private <T extends View> T inSight(T view)
    {
        return MarketTestSupport.inSight(host.screen(), view, PHONE_AREA);
    }

    private static void find(View view, String text, List<View> found)
    {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
        {
            found.add(view);
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Taps a row once it is there: the rows come from the broker's service, off the main thread. */
    private void tapRow(RecyclerView list, int position) throws InterruptedException
    {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        idle();
    }

    /** Waits until Continue on the start has moved on: the maintenance check runs off the main thread. */
    private void leftTheStart() throws InterruptedException
    {
        waitFor(() -> host.nav().getCurrentDestination().getId() != R.id.frag_broker_apply);
    }

    /** Waits until the chosen broker is shown: its details come from the broker's service, off the main thread. */
    private void brokerShown() throws InterruptedException
    {
        View detail = host.screen();
        waitFor(() -> ((TextView) detail.findViewById(R.id.txtBrokerName)).length() > 0);
    }

    private String snackbar()
    {
        idle();
        TextView text = host.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The user's requests, as the track-request screens ask for them. */
    private static JSONObject userCases() throws Exception
    {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendSettings.origin + "/esrvWebAPI/Api/UserCases").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream())
        {
            out.write("{\"UserID\": \"5001\"}".getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
