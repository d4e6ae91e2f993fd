/*
 * Robolectric tests of the professional-investor questionnaire. In the first test, investor2, not
 * yet qualified, taps the Marina Residences offer on the home tab. Robolectric does not follow
 * activity starts, so each ExclusiveOppActivity is built from the intent the previous one started,
 * first the intro and then the steps. The test answers employment, employer details and sixteen
 * list steps by row index, reaches the professional-investor result, and reviews and submits. It
 * then asks the service that the request was kept as Pending. The second test opens the employment
 * step directly and checks that an answer without an employer skips the details step.
 */
package com.QUANEVEX.revamp.privatemarket;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.marketwatch.MarketTestSupport.row;
import static com.QUANEVEX.marketwatch.MarketTestSupport.waitFor;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.arena;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.homeOffers;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.idle;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.openStep;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.shown;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.signIn;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.ExclusiveOppActivity;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.FragmentAccessExclusiveStatus;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.FragmentIsBoardMemberSelection;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.FragmentEmploymentSelection;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.FragmentOppIntro;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.FragmentQualifyAsProfectionInvestor;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterReviewInfoSubmitApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Qualification as a professional investor through the questionnaire, its review and the request it sends. */
@RunWith(RobolectricTestRunner.class)
public class QualificationTest
{
    @Test
    public void theAnswersAreReviewedAndTheRequestIsKept() throws Exception
    {
        // investor2 is the one the Marina Residences offer asks to qualify first.
        signIn("investor2", "Secret#987");
        // an offer on the home tab asks this investor, not yet qualified, to qualify first
        PrivateMarketTestSupport.Host home = Robolectric.buildActivity(PrivateMarketTestSupport.Host.class).setup().get();
        RecyclerView offers = homeOffers(home);
        View offer = row(offers, R.id.textViewMarketOpportunitiesItem, "Marina Residences Fund");
        tap(offer);
        // Builds the intro from the intent the home screen started, since Robolectric only records
        // it.
        ExclusiveOppActivity intro = Robolectric.buildActivity(ExclusiveOppActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(shown(intro) instanceof FragmentOppIntro);
        proceed(shown(intro).requireView());
        // Proceeding from the intro starts a second ExclusiveOppActivity, which holds the
        // questionnaire steps.
        ExclusiveOppActivity steps = Robolectric.buildActivity(ExclusiveOppActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        // employed, at a listed position
        tapRow(firstList(shown(steps).requireView()), 0);
        proceed(shown(steps).requireView());
        View details = shown(steps).requireView();
        ((EditText) details.findViewById(R.id.editTextEmployeeName)).setText("Example Corp");
        ((Spinner) details.findViewById(R.id.spinnerPosition)).setSelection(1);
        idle();
        proceed(details);
        // no board seats or relatives; net assets: the fifth option makes a professional investor; the
        // first option everywhere else
        for (int answer : new int[]{1, 1, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0})
        {
            View step = shown(steps).requireView();
            tapRow(firstList(step), answer);
            proceed(step);
        }
        // After the last answer the questionnaire ends on the professional-investor result, whose
        // Continue opens the review.
        assertTrue(shown(steps) instanceof FragmentQualifyAsProfectionInvestor);
        shown(steps).requireView().findViewById(R.id.buttonContinue).performClick();

        View review = shown(steps).requireView();
        List<AdapterReviewInfoSubmitApplication.SubmitReviewInfo> rows =
                ((AdapterReviewInfoSubmitApplication) ((RecyclerView) review.findViewById(R.id.recyclerViewSummary)).getAdapter()).getList();
        // The review's last row must name the professional-investor category.
        assertEquals(steps.getString(R.string.broker_professional_investor), rows.get(rows.size() - 1).getDescription());
        View submit = review.findViewById(R.id.buttonContinue);
        // Continue stays disabled until the declaration checkbox is ticked.
        assertFalse("the declaration must be agreed", submit.isEnabled());
        review.findViewById(R.id.checkBoxAgree).performClick();
        submit.performClick();
        // the request goes out off the main thread; its answer brings the status step
        assertTrue(waitFor(() -> shown(steps) instanceof FragmentAccessExclusiveStatus));
        // The first request the service returns for NIN 2223334 must carry the status Pending.
        assertEquals("Pending", arena("GetArenaRequestByNIN", "{\"NIN\": \"2223334\"}")
                .getJSONArray("Body").getJSONObject(0).getString("RequestStatus"));
    }

    @Test
    public void withoutAnEmployerTheDetailsStepIsSkipped() throws Exception
    {
        signIn("investor2", "Secret#987");
        ExclusiveOppActivity steps = openStep(FragmentEmploymentSelection.class);
        View step = shown(steps).requireView();
        // With no answer chosen, Continue is disabled.
        assertFalse(step.findViewById(R.id.buttonContinue).isEnabled());
        // the status step asks for no "Other" answer: its field stays hidden with its group
        assertFalse(step.findViewById(R.id.editTextCompanyName).isShown());
        // The fifth option is an answer without an employer, as the test's name gives it.
        tapRow(firstList(step), 4);
        step.findViewById(R.id.buttonContinue).performClick();
        // The board-member question follows directly, with no employer-details step between.
        assertTrue(shown(steps) instanceof FragmentIsBoardMemberSelection);
    }

    /** Taps the step's Continue, which its answers enable. */
    static void proceed(View step)
    {
        // tap, unlike performClick, goes through the shared entry helper, and idle then lets the
        // next step appear.
        View proceed = step.findViewById(R.id.buttonContinue);
        tap(proceed);
        idle();
    }

    /**
     * Depth-first search in child order for the first RecyclerView, or null if there is none. Each
     * step's answer list must come before any other list in its layout, or tapRow would tap the
     * wrong list.
     */
    static RecyclerView firstList(View view)
    {
        if (view instanceof RecyclerView)
        {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
