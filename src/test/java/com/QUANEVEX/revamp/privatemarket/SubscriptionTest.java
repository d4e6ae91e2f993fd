package com.QUANEVEX.revamp.privatemarket;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.arena;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.idle;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.signIn;
import static com.QUANEVEX.revamp.privatemarket.PrivateMarketTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.QUANEVEX.R;
import com.QUANEVEX.marketwatch.MarketTestSupport;
import com.QUANEVEX.utils.CommonMethods;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

/** Subscription to an offer through the eArena flow: tranche, amount, broker, payment, bank, confirmation. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest
{
    @Test
    public void aBankTransferSubscriptionIsKeptAndListed() throws Exception
    {
        signIn("investor1", "Pass@1234");
        PrivateMarketTestSupport.Host host = Robolectric.buildActivity(PrivateMarketTestSupport.Host.class).setup().get();
        toPayment(host, "15", "20000");
        tapRow(host.screen().findViewById(R.id.rc_payment_methods), 1);
        tapRow(host.screen().findViewById(R.id.rc_bankbase), 0);
        host.screen().findViewById(R.id.btnProceedBankBase).performClick();
        confirmWithBankAccount(host);
        assertEquals(R.id.frag_earena_sub_done_nd, host.nav().getCurrentDestination().getId());
        assertEquals("Example National Bank", ((TextView) host.screen().findViewById(R.id.txtBankNameDone)).getText().toString());
        assertEquals("Your subscription of AED 20,000 in MARINARES is recorded; we will write to ahmed@example.com.",
                ((TextView) host.screen().findViewById(R.id.txt_done_sub_heading)).getText().toString());
        // the reference is laid out, to be scrolled to
        TextView reference = host.screen().findViewById(R.id.txtReferenceNumberDone);
        assertEquals("ARN1001", reference.getText().toString());
        assertTrue(reference.getHeight() > 0);

        JSONObject kept = arena("GetUserSubscriptions", "{\"UserId\": \"5001\"}").getJSONArray("Body").getJSONObject(0);
        assertEquals("MARINARES", kept.getString("ArenaCode"));
        assertEquals(20000.0, kept.getDouble("SubscriptionAmount"), 0);
        // the total paid is the amount payable that the confirmation showed: the subscription and its fees
        assertEquals(50.0, kept.getDouble("SubscriptionFees"), 0);
        assertEquals(20050.0, kept.getDouble("TotalAmountPayed"), 0);
        assertEquals("3000", kept.getString("SubscriptionStatus"));

        // my subscriptions, as the home tab opens them
        host.nav().navigate(R.id.EArenaMySubscriptions);
        RecyclerView mine = listed(host, R.id.rc_ipos_and_subs);
        assertTrue(OfferingDetailsTest.rows(mine).contains("Marina Residences Fund"));

        // and those made at a bank, on the next page
        ((ViewPager2) host.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        host.screen().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        host.screen().layout(0, 0, 1080, 1920);
        String viaBank = OfferingDetailsTest.rows(listed(host, R.id.rc_ipos_and_subs_vb));
        assertTrue(viaBank, viaBank.contains("Marina Residences Fund|") && viaBank.contains("Example National Bank|"));
    }

    @Test
    public void aSubscriptionPaidOnlineListsInMySubscriptions() throws Exception
    {
        signIn("investor1", "Pass@1234");
        Backend.setPaid(true);
        PrivateMarketTestSupport.Host host = Robolectric.buildActivity(PrivateMarketTestSupport.Host.class).setup().get();
        toPayment(host, "14", "10000");
        // online banking, at the investor's bank
        tapRow(host.screen().findViewById(R.id.rc_payment_methods), 1);
        tapRow(host.screen().findViewById(R.id.rc_central_bank), 0);
        host.screen().findViewById(R.id.btnProceedCentralBank).performClick();
        confirmWithBankAccount(host);
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra("eformurl").contains("/eArena/PaymentPage"));
        // the done screen's details stand beside their names
        View done = host.screen();
        done.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        done.layout(0, 0, 1080, 1920);
        TextView name = done.findViewById(R.id.lblReferenceNumber);
        View value = done.findViewById(R.id.txt_reference_number);
        assertEquals("Reference number", name.getText().toString());
        assertTrue(name.isShown() && value.isShown() && name.getTop() == value.getTop() && name.getRight() <= value.getLeft());

        host.nav().navigate(R.id.EArenaMySubscriptions);
        String mine = OfferingDetailsTest.rows(listed(host, R.id.rc_ipos_and_subs));
        assertTrue(mine, mine.contains("GreenTech Holdings|"));
    }

    /** A full IBAN pasted with its country code and spaces is cleaned, then cut to its 21 characters, and taken. */
    @Test
    public void aPastedIbanWithItsCountryCodeIsTaken() throws Exception
    {
        signIn("investor1", "Pass@1234");
        PrivateMarketTestSupport.Host host = Robolectric.buildActivity(PrivateMarketTestSupport.Host.class).setup().get();
        toPayment(host, "15", "20000");
        tapRow(host.screen().findViewById(R.id.rc_payment_methods), 1);
        tapRow(host.screen().findViewById(R.id.rc_bankbase), 0);
        host.screen().findViewById(R.id.btnProceedBankBase).performClick();
        View bank = host.screen();
        ((EditText) bank.findViewById(R.id.txtAccountHolderNameLocalBank)).setText("Ahmed Ali");
        ((EditText) bank.findViewById(R.id.txtIBANCodeLocalBank)).setText("AE07 0330 0000 1234 5678 901");
        tap(bank.findViewById(R.id.btnProceedLocalbank));
        waitFor(host, R.id.EArenaConfirmBankDetails);
        assertEquals(R.id.EArenaConfirmBankDetails, host.nav().getCurrentDestination().getId());
        assertEquals("AE070330000012345678901", ((TextView) host.screen().findViewById(R.id.txtIBANCodeConfirm)).getText().toString());
    }

    /** From the offer's details (its JSON kept as the home tab keeps it): its first tranche, amount and broker. */
    static void toPayment(PrivateMarketTestSupport.Host host, String id, String amount) throws Exception
    {
        CommonMethods.saveSharedPreference(host, "EAreanaData",
                arena("GetArenaDetails", "{\"ArenaID\": \"" + id + "\", \"NIN\": \"1234567\"}").getJSONObject("Body").getJSONObject(id).toString());
        host.open(R.id.EAreana_details_ND);
        host.screen().findViewById(R.id.buttonSubscribeDetails).performClick();

        tapRow(listed(host, R.id.rc_trancheslist), 0);
        host.screen().findViewById(R.id.btnProceedTranches).performClick();

        View subscribe = host.screen();
        // the amount is checked on a background thread: its message and the next screen come once it answers
        subscribe.findViewById(R.id.btnProceedSubscribe).performClick();
        assertTrue(MarketTestSupport.waitFor(() -> host.findViewById(com.google.android.material.R.id.snackbar_text) != null));
        assertEquals(host.getString(R.string.ipo_invalid_sub_amount), snackbar(host));
        ((EditText) subscribe.findViewById(R.id.txtSubscriptionAmount)).setText(amount);
        subscribe.findViewById(R.id.btnProceedSubscribe).performClick();
        waitFor(host, R.id.EArenaBrokers);

        tapRow(host.screen().findViewById(R.id.rc_brokerslist), 0);
        host.screen().findViewById(R.id.btnProceedBrokers).performClick();
    }

    /** The investor's bank account, its details confirmed, then the subscription confirmed. */
    static void confirmWithBankAccount(PrivateMarketTestSupport.Host host) throws Exception
    {
        View bank = host.screen();
        ((EditText) bank.findViewById(R.id.txtAccountHolderNameLocalBank)).setText("Ahmed Ali");
        ((EditText) bank.findViewById(R.id.txtIBANCodeLocalBank)).setText("070330000012345678901");
        bank.findViewById(R.id.btnProceedLocalbank).performClick();
        waitFor(host, R.id.EArenaConfirmBankDetails);
        assertEquals("AE070330000012345678901", ((TextView) host.screen().findViewById(R.id.txtIBANCodeConfirm)).getText().toString());
        host.screen().findViewById(R.id.btnProceedConfirm).performClick();

        View confirm = host.screen();
        // the amount payable and the tick's words are laid out, to be scrolled to
        assertTrue(confirm.findViewById(R.id.txt_con_amount_payable).getHeight() > 0);
        assertTrue(confirm.findViewById(R.id.txt_select_terms_conditions).getHeight() > 0);
        // both consents are asked, the upgrade fees' and the terms', and Confirm takes both ticks
        tap(confirm.findViewById(R.id.imgCheckBoxUpgradeIPO));
        tap(confirm.findViewById(R.id.imgCheckBox));
        tap(confirm.findViewById(R.id.btnProceedConfirmSub));
        // sent on a background thread, then the done screen
        waitFor(host, R.id.frag_earena_sub_done_nd);
    }

    /** The list id of the shown screen, once its rows have come (they load on a background thread). */
    static RecyclerView listed(PrivateMarketTestSupport.Host host, int id) throws InterruptedException
    {
        idle();
        RecyclerView list = host.findViewById(id);
        assertTrue(MarketTestSupport.waitFor(() -> list.getAdapter() != null));
        return list;
    }

    static String snackbar(PrivateMarketTestSupport.Host host)
    {
        idle();
        TextView text = host.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Runs the main looper until the host shows destination (the bank lookup, the amount's check and the subscription answer on a background thread). */
    static void waitFor(PrivateMarketTestSupport.Host host, int destination) throws InterruptedException
    {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end && host.nav().getCurrentDestination().getId() != destination)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        idle();
    }
}
