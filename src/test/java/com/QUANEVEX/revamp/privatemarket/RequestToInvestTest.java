/*
 * Checks that an investor can request to invest in a private offer, and that the request then
 * shows as under review. The first test opens the request form directly, with the offer's code and
 * name set as statics beforehand, and follows it to the status screen and the backend record. The
 * second test reaches the same form from the home tab's offer details in a host activity, sends
 * the request, and checks the details button afterwards.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.ExclusiveOppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Request to invest in a private offer, and the status it then has. */
@RunWith(RobolectricTestRunner.class)
public class RequestToInvestTest
{
    @Test
    public void theRequestIsKeptAndTheOfferShowsItUnderReview() throws Exception
    {
        signIn("investor1", "Pass@1234");
        // These are set before openStep so the opened form carries this offer; the status text
        // checked later must contain the name given here.
        FragmentRequestToInvest.Companion.setRequestToInvestArenaCode("SAMPLEMOTORS");
        FragmentRequestToInvest.Companion.setRequestToInvestArenaName("Automotive");
        ExclusiveOppActivity activity = openStep(FragmentRequestToInvest.class);
        View form = shown(activity).requireView();
        View proceed = form.findViewById(R.id.buttonContinue);
        // The full name is already filled when the form opens, with nothing typed.
        assertEquals("Ahmed Ali", ((EditText) form.findViewById(R.id.editTextFullName)).getText().toString());
        ((EditText) form.findViewById(R.id.editTextNationality)).setText("United Arab Emirates");
        ((EditText) form.findViewById(R.id.editTextPlaceOfWork)).setText("Example Corp");
        ((Spinner) form.findViewById(R.id.spinnerHowMuchInvest)).setSelection(2);
        // idle() runs before the button check, so the spinner and text changes have taken effect
        // first.
        idle();
        assertFalse("consent is required", proceed.isEnabled());
        CheckBox consent = form.findViewById(R.id.checkBoxConscent);
        assertEquals(activity.getString(R.string.label_request_to_invest_consent), consent.getText().toString());
        consent.setChecked(true);
        assertTrue(proceed.isEnabled());

        proceed.performClick();
        idle();
        // After Continue, the shown fragment is replaced by the status step in the same activity.
        assertTrue(shown(activity) instanceof FragmentRequestToInvestStatus);
        TextView status = shown(activity).requireView().findViewById(R.id.textViewDescription);
        assertTrue(status.getText().toString().contains("Automotive"));
        // The backend, asked for arena 16's details, must now report the request's assessment as
        // Pending.
        assertEquals("Pending", arena("GetArenaDetails", "{\"ArenaID\": \"16\", \"NIN\": \"1234567\"}")
                .getJSONObject("Body").getJSONObject("16").getString("Assessment"));
    }

    @Test
    public void theOffersDetailsShowTheSentRequestUnderReview() throws Exception
    {
        signIn("investor1", "Pass@1234");
        PrivateMarketTestSupport.Host host = Robolectric.buildActivity(PrivateMarketTestSupport.Host.class).setup().get();
        // the home tab's private offer, shown by its sector until the investor's request is approved
        tap(row(homeOffers(host), R.id.textViewMarketOpportunitiesItem, "Automotive"));
        TextView request = host.screen().findViewById(R.id.buttonSubscribeDetails);
        assertEquals(host.getString(R.string.label_request_to_invest), request.getText().toString());
        tap(request);
        // The details screen only issues an intent, so the form's activity is built from the
        // host's next started intent.
        ExclusiveOppActivity activity = Robolectric.buildActivity(ExclusiveOppActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View form = shown(activity).requireView();
        ((EditText) form.findViewById(R.id.editTextNationality)).setText("United Arab Emirates");
        ((EditText) form.findViewById(R.id.editTextPlaceOfWork)).setText("Example Corp");
        ((Spinner) form.findViewById(R.id.spinnerHowMuchInvest)).setSelection(2);
        idle();
        tap(form.findViewById(R.id.checkBoxConscent));
        tap(form.findViewById(R.id.buttonContinue));
        idle();
        // The status screen's Continue returns control to the offer details.
        tap(shown(activity).requireView().findViewById(R.id.btnContinue_status));
        // The details button changes some time after that, so it is polled until disabled rather
        // than checked at once.
        assertTrue(waitFor(() -> !request.isEnabled()));
        // The disabled button's label then reads that the request is under review.
        assertEquals(host.getString(R.string.label_your_request_is_under_review), request.getText().toString());
    }
}
