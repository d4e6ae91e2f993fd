/*
 * A Robolectric test that takes an inactive card through activation on the wallet's navigation
 * host. Switching the card on leads to an activate button, then an OTP screen, a PIN screen and a
 * success screen, each read from host.shown() after the main looper is idled. The OTP is taken
 * from the Card_OTP fragment's register field rather than typed from a message. Reopening the
 * wallet afterwards reloads the card list from the backend to confirm the kept status, and then
 * checks the card offer dialog.
 */
package com.QUANEVEX.revamp.wallet.cardactivation;

import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.top;
import static com.QUANEVEX.revamp.wallet.CardTestSupport.openWallet;
import static com.QUANEVEX.revamp.wallet.CardTestSupport.row;
import static com.QUANEVEX.revamp.wallet.CardTestSupport.signIn;
import static com.QUANEVEX.revamp.wallet.CardTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.QUANEVEX.EntryTestSupport;
import com.QUANEVEX.R;
import com.QUANEVEX.revamp.wallet.CardTestSupport;
import com.QUANEVEX.revamp.wallet.IVestorCardFragment;
import com.mukesh.OtpView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** investor2's card waits for activation: switching it on goes through the OTP and PIN steps. */
@RunWith(RobolectricTestRunner.class)
public class CardActivationTest
{
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aNewCardIsActivatedWithTheTextedCodeAndAPin() throws Exception
    {
        signIn("investor2", "Secret#987");
        CardTestSupport.Host host = openWallet();
        // The switch only reveals the activate button, and the main looper is idled so the click
        // can reach it.
        host.shown().getView().findViewById(R.id.switch_card_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.shown().getView().findViewById(R.id.btn_activate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The code is read from the fragment's register field, so the test needs no text message
        // to arrive.
        Card_OTP otp = (Card_OTP) host.shown();
        ((OtpView) otp.getView().findViewById(R.id.otp_view)).setText(otp.register.getSmsCode());
        assertTrue(inWindow(otp.getView().findViewById(R.id.submit), true) && top(otp.getView().findViewById(R.id.toolbar)) == 0);
        assertTrue(((TextView) otp.getView().findViewById(R.id.title)).length() > 0);
        otp.getView().findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The PIN and its confirmation are given the same four digits, so the entries match.
        Card_PIN pin = (Card_PIN) host.shown();
        ((OtpView) pin.getView().findViewById(R.id.otp_view)).setText("4321");
        ((OtpView) pin.getView().findViewById(R.id.otp_view_confirm)).setText("4321");
        assertTrue(inWindow(pin.getView().findViewById(R.id.btn_verify), true) && top(pin.getView().findViewById(R.id.toolbar)) == 0);
        assertTrue(((TextView) pin.getView().findViewById(R.id.title)).length() > 0);
        pin.getView().findViewById(R.id.btn_verify).performClick();
        // Verification waits on a service answer, so the test polls until the success screen is
        // shown.
        waitFor(() -> host.shown() instanceof CardActivation_Successfully);

        assertEquals(host.getString(R.string.MyiVESTOR_pin_activated),
                ((TextView) host.shown().getView().findViewById(R.id.label2)).getText().toString());
        // the done screen's title in its toolbar on top, and Done on the screen
        TextView title = host.shown().getView().findViewById(R.id.tv_toolbar);
        assertEquals(host.getString(R.string.MyiVESTOR_Card_Activation), title.getText().toString());
        assertTrue(inWindow(title, true) && top(title) < host.shown().getView().findViewById(R.id.toolbar).getBottom());
        assertTrue(inWindow(host.shown().getView().findViewById(R.id.btn_done), true));
        // A fresh wallet host reloads the card list, so the status is read from what the backend
        // kept.
        CardTestSupport.Host wallet = openWallet();
        assertEquals("activated", IVestorCardFragment.cardList.get(0).Status);

        // its Explore opens the card offer, whose Back heads the phone's screen above the pages and closes it; Login stays hidden
        row(wallet.shown().getView().findViewById(R.id.rv), 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 3 shows the offer as a dialog fragment in the wallet fragment's child manager, where
        // it is found by its tag.
        DialogFragment offer = (DialogFragment) wallet.shown().getChildFragmentManager().findFragmentByTag("CardActiveHomeDialog");
        View back = offer.getView().findViewById(R.id.back);
        assertTrue(inWindow(back, true) && top(back) < top(offer.getView().findViewById(R.id.viewpager))
                && !offer.getView().findViewById(R.id.loginbtn).isShown());
        EntryTestSupport.tap(back);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping Back removes the dialog fragment, so it is no longer added.
        assertTrue(!offer.isAdded());
    }
}
