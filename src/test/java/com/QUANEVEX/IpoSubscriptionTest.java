/*
 * Robolectric tests that walk the IPO subscription flow from the details of IPO 31 to the done
 * screen, the refusals and the upgrade sheets. Helpers chain the steps: upToTheAmount picks the
 * first account, a tranche and an amount; upToThePaymentMethods takes the standard option and the
 * first broker; bankDetails picks a payment method and bank base and fills an IBAN; confirm ticks
 * the terms and submits. Every helper reads the current screen from the shared host field, which
 * setUp fills. Each helper starts on the screen the one before it left, so they must run in that
 * order.
 */
package com.QUANEVEX;

import static com.QUANEVEX.IpoTestSupport.destination;
import static com.QUANEVEX.IpoTestSupport.screen;
import static com.QUANEVEX.IpoTestSupport.tap;
import static com.QUANEVEX.IpoTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.eform.WebViewActivity;
import com.QUANEVEX.marketwatch.MarketTestSupport;
import com.QUANEVEX.revamp.iponewflow.FragmenIpotSelectOptionToPay;
import com.QUANEVEX.revamp.iponewflow.IpoUpgradeBotttomSheetDialog;
import com.QUANEVEX.revamp.iponewflow.IpoUpgradeDetailsBottomSheetDialog;
import com.QUANEVEX.revamp.iponewflow.IpoUpgradeSelectionBottomSheetDialog;
import com.QUANEVEX.utils.CommonMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IpoSubscriptionTest
{
    /**
     * The application context, used to read string resources and shared preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set in setUp. Every helper and view lookup goes through it, so none of them work before
     * setUp has run.
     */
    private NavHostFragment host;

    @Before
    public void setUp() throws Exception
    {
        IpoTestSupport.signIn();
        CommonMethods.saveSharedPreference(RuntimeEnvironment.getApplication(), "IPOID", "31");
        // Each test starts on the details screen of IPO 31 with its documents loaded.
        host = IpoTestSupport.open(R.id.IPO_details_ND);
        View details = screen(host);
        IpoTestSupport.waitFor(() -> ((RecyclerView) details.findViewById(R.id.rc_company_docs)).getAdapter() != null);
    }

    /** Details, the investor's own NIN, tranche A and an amount: the upgrade options come next. */
    private View upToTheAmount(String amount) throws Exception
    {
        // Tranche 0 is the first row of the tranches list.
        return upToTheAmount(0, amount);
    }

    private View upToTheAmount(int tranche, String amount) throws Exception
    {
        // Subscribe, the first account row, then Proceed leads toward the tranches.
        tap(screen(host), R.id.btnSubscribe);
        tapRow(screen(host), R.id.rc_accountlist, 0);
        tap(screen(host), R.id.btnProceedAccountList);
        // The move to the tranches may come after pending work. The assert that follows fails the
        // test if the wait ended anywhere else.
        IpoTestSupport.waitFor(() -> destination(host) == R.id.frag_ipo_tranches_nd);
        assertEquals(R.id.frag_ipo_tranches_nd, destination(host));
        // The tranche index is a row of the list. The minimum-amount test passes 1.
        tapRow(screen(host), R.id.rc_trancheslist, tranche);
        tap(screen(host), R.id.btnProceedTranches);
        // After Proceed on the tranches, the current screen is the amount screen.
        View subscribe = screen(host);
        ((EditText) subscribe.findViewById(R.id.txtSubscriptionAmount)).setText(amount);
        // The amount screen is returned even if proceed has moved on. Callers that need the next
        // screen read screen(host) again.
        proceed(subscribe);
        return subscribe;
    }

    /** Taps Proceed on the amount and waits for the answer: the next screen, or a message. */
    private void proceed(View subscribe) throws Exception
    {
        EntryTestSupport.tap(subscribe.findViewById(R.id.btnProceedSubscribe));
        // The progress dialog shown by the tap is captured, so the wait can tell when the request
        // has finished.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Waits until the progress has closed and either a new destination is shown or a snackbar
        // message exists. The snackbar is looked up on the activity, not on the fragment's view.
        IpoTestSupport.waitFor(() -> !progress.isShowing() && (destination(host) != R.id.frag_ipo_subscribe_nd
                || host.requireActivity().findViewById(com.google.android.material.R.id.snackbar_text) != null));
    }

    /** The standard subscription of AED 10,000 with the first broker account, up to the payment methods. */
    private void upToThePaymentMethods() throws Exception
    {
        // Tranche 0, the first row.
        upToThePaymentMethods(0);
    }

    private void upToThePaymentMethods(int tranche) throws Exception
    {
        // With 10000, the amount is accepted and the upgrade options come next, as the assert
        // checks.
        upToTheAmount(tranche, "10000");
        assertEquals(R.id.frag_ipo_margin, destination(host));
        // includeStandredsub is the standard row, without an upgrade, and it leads straight to the
        // brokers.
        tap(screen(host), R.id.includeStandredsub);
        assertEquals(R.id.frag_ipo_brokers_nd, destination(host));
        tapRow(screen(host), R.id.rc_brokerslist, 0);
        tap(screen(host), R.id.btnProceedBrokers);
    }

    /** A bank transfer from a bank in the UAE (0) or abroad (1), up to the bank's details. */
    private View upToTheBankDetails(int bankBase, int field, String iban) throws Exception
    {
        // Tranche 0, the first row.
        return upToTheBankDetails(0, bankBase, field, iban);
    }

    private View upToTheBankDetails(int tranche, int bankBase, int field, String iban) throws Exception
    {
        upToThePaymentMethods(tranche);
        // bankDetails is kept separate so the upgrade test, which reaches the payment methods by
        // its own route, can reuse it.
        return bankDetails(bankBase, field, iban);
    }

    private View bankDetails(int bankBase, int field, String iban)
    {
        // Row 2 of the payment methods is the bank transfer. The online banking test uses row 1.
        tapRow(screen(host), R.id.rc_payment_methods, 2);
        // bankBase 0 is a bank in the UAE and 1 a bank abroad, matching the field the caller
        // passes.
        tapRow(screen(host), R.id.rc_bankbase, bankBase);
        tap(screen(host), R.id.btnProceedBankBase);
        View bank = screen(host);
        ((EditText) bank.findViewById(field)).setText(iban);
        // Proceed is not tapped here, so callers can fill more fields first, such as the SWIFT
        // code.
        return bank;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aSubscriptionByBankTransferRunsToTheDoneScreen() throws Exception
    {
        // the details' Prospectus, below a phone's screen, is scrolled to under the toolbar and opens the prospectus
        View details = screen(host);
        View prospectus = details.findViewById(R.id.txtProspectus);
        // Before scrolling, the Prospectus must be outside the window, or the scroll below would
        // prove nothing.
        assertFalse(MarketTestSupport.inWindow(prospectus, true));
        details.findViewById(R.id.scrollView).scrollTo(0, prospectus.getTop());
        View toolbar = details.findViewById(R.id.ipoToolbar);
        // After the scroll, the Prospectus must be in the window, with its top no higher than the
        // toolbar's bottom, so the toolbar does not cover it.
        assertTrue(MarketTestSupport.inWindow(prospectus, true) && top(R.id.txtProspectus) >= top(R.id.ipoToolbar) + toolbar.getHeight());
        tap(details, R.id.txtProspectus);
        // Tapping the Prospectus starts an activity whose data is the prospectus address.
        assertEquals("https://newco.example/prospectus.pdf", shadowOf(host.requireActivity()).getNextStartedActivity().getDataString());

        // A UAE bank, with the IBAN typed into the local bank field.
        View bank = upToTheBankDetails(0, R.id.txtIBANCodeLocalBank, "070331234567890123456");
        tap(bank, R.id.btnProceedLocalbank);
        // The bank confirmation arrives only after the entered account is looked up, so the test
        // waits for that destination.
        IpoTestSupport.waitFor(() -> destination(host) == R.id.frag_ipo_confirm_your_bank_details);
        assertEquals("Ahmed Ali", text(R.id.txtAccountHolderNameConfirm));
        tap(screen(host), R.id.btnProceedConfirm);
        // confirm itself asserts that the confirmation screen is showing before it ticks anything.
        confirm();
        assertEquals(R.id.frag_ipo_sub_done_nd, destination(host));
        // The done screen fills its heading later. Waiting for it ensures the IBAN and reference
        // have been set.
        IpoTestSupport.waitFor(() -> !text(R.id.txt_sub_done_heading).isEmpty());
        // The IBAN on the done screen is the account to pay to, not the one typed earlier.
        assertEquals("AE120330000012345678901", text(R.id.txtIBANCodeDONE));
        // the result and the IBAN to pay to are laid out, to be scrolled to
        assertEquals("IPO1001", text(R.id.txtReferenceNumberDone));
        // A height above zero shows the views were laid out and can be scrolled to, not left
        // collapsed.
        assertTrue(screen(host).findViewById(R.id.txtReferenceNumberDone).getHeight() > 0);
        assertTrue(screen(host).findViewById(R.id.txtIBANCodeDONE).getHeight() > 0);
        // each value of the account to pay to stands beside its name
        IpoTestSupport.layout(screen(host));
        assertEquals("Reference number", text(R.id.txtCompanyOffering14));
        assertTrue(beside(R.id.txtCompanyOffering14, R.id.txtReferenceNumberDone));
        assertEquals("Amount to transfer", text(R.id.txtCompanyOffering17));
        assertTrue(beside(R.id.txtCompanyOffering17, R.id.txtTotalSubAmountDONE));

        tap(screen(host), R.id.btnGoToMyIPOSubscriptions);
        // The done screen's button leads to My subscriptions, where the new subscription is
        // expected as the only row.
        assertEquals(R.id.frag_ipo_my_subscriptions_nd_new, destination(host));
        IpoTestSupport.layout(screen(host));
        // The page fragment holding the list is found through the host after layout has created
        // it.
        RecyclerView mine = IpoTestSupport.page(host, frag_ipo_my_subscriptions_nd.class).findViewById(R.id.rc_ipos_and_subs);
        IpoTestSupport.waitFor(() -> mine.getAdapter() != null);
        assertEquals(1, mine.getAdapter().getItemCount());
    }

    /** Ticks the terms and confirms the subscription. */
    private void confirm() throws Exception
    {
        // confirm must be called while the confirmation screen is shown.
        assertEquals(R.id.frag_ipo_confirm_sub_nd, destination(host));
        View confirm = screen(host);
        // the amount payable and the tick's words are laid out, to be scrolled to
        assertTrue(confirm.findViewById(R.id.txt_con_amount_payable).getHeight() > 0);
        assertTrue(confirm.findViewById(R.id.txt_select_terms_conditions).getHeight() > 0);
        // Layout first, since beside and top read window positions.
        IpoTestSupport.layout(confirm);
        // the refund account's values stand beside their names, Confirm after the values
        assertEquals("IBAN", text(R.id.txtIBANCodeLabel));
        assertTrue(beside(R.id.txtIBANCodeLabel, R.id.txtIBANCodeReview));
        // Confirm must sit lower on the screen than the amount payable.
        assertTrue(top(R.id.btnProceedConfirmSub) > top(R.id.txt_con_amount_payable));
        // a plain subscription asks for its terms, the box beside their words, and not for the upgrade's
        assertTrue(beside(R.id.imgCheckBox, R.id.txt_select_terms_conditions));
        // For a plain subscription, the upgrade's consent box is not shown at all.
        assertFalse(confirm.findViewById(R.id.imgCheckBoxUpgradeIPO).isShown());
        // Ticking the terms is what enables Confirm, as the next assert checks.
        EntryTestSupport.tap(confirm.findViewById(R.id.imgCheckBox));
        assertTrue(confirm.findViewById(R.id.btnProceedConfirmSub).isEnabled());
        EntryTestSupport.tap(confirm.findViewById(R.id.btnProceedConfirmSub));
        // the answer comes on a background thread, and a refusal shows a second after it
        Dialog progress = ShadowDialog.getLatestDialog();
        // The loop runs pending main-thread work on each check, so posted results and the delayed
        // refusal get to run. It ends when the screen moves on (accepted) or a newer dialog
        // replaces the progress (refused).
        IpoTestSupport.waitFor(() ->
        {
            IpoTestSupport.idle();
            return destination(host) != R.id.frag_ipo_confirm_sub_nd || ShadowDialog.getLatestDialog() != progress;
        });
    }

    @Test
    @Config(qualifiers = "ar")
    public void anUpgradeIsAgreedToBesideItsBoxAndItsTotalIsToldFromTheAmountPaid() throws Exception
    {
        upToTheAmount("30000");
        // Row 1 of the exclusive opportunities is the 3x upgrade, as the test of the options shows
        // by its stored multiplier.
        tapRow(screen(host), R.id.recyclerViewExclusiveOpportunities, 1);
        View info = screen(host);
        // All four consents are ticked before Continue on the additional information.
        for (int consent : new int[]{R.id.checkBoxAuthorized1, R.id.checkBoxAuthorized2, R.id.checkBoxAuthorized3, R.id.checkBoxAuthorized4})
        {
            tap(info, consent);
        }
        tap(info, R.id.buttonContinue);
        // After the additional information, the flow rejoins the standard path at the brokers.
        tapRow(screen(host), R.id.rc_brokerslist, 0);
        tap(screen(host), R.id.btnProceedBrokers);
        // bankDetails is reused from the payment methods: bank transfer, a UAE bank, the local
        // IBAN.
        tap(bankDetails(0, R.id.txtIBANCodeLocalBank, "070331234567890123456"), R.id.btnProceedLocalbank);
        IpoTestSupport.waitFor(() -> destination(host) == R.id.frag_ipo_confirm_your_bank_details);
        tap(screen(host), R.id.btnProceedConfirm);

        // only the upgrade's consent is asked, its box beside its words
        View confirm = screen(host);
        IpoTestSupport.layout(confirm);
        // With an upgrade, the plain terms box is hidden.
        assertFalse(confirm.findViewById(R.id.imgCheckBox).isShown());
        assertTrue(beside(R.id.imgCheckBoxUpgradeIPO, R.id.textViewTitleUpgradeIPO));
        // Tapping the upgrade's words, not only its box, ticks the consent and enables Confirm.
        EntryTestSupport.tap(confirm.findViewById(R.id.textViewTitleUpgradeIPO));
        assertTrue(confirm.findViewById(R.id.btnProceedConfirmSub).isEnabled());
        tap(confirm, R.id.btnProceedConfirmSub);
        // confirm is not used here, because it expects the plain terms box.
        IpoTestSupport.waitFor(() -> destination(host) == R.id.frag_ipo_sub_done_nd);

        // the done screen names the upgrade's total and the amount paid, in Arabic
        assertEquals(R.id.frag_ipo_sub_done_nd, destination(host));
        IpoTestSupport.waitFor(() -> !text(R.id.txt_sub_done_heading).isEmpty());
        IpoTestSupport.layout(screen(host));
        assertEquals("إجمالي الاستثمار مع الترقية", text(R.id.lbl_sub_margin_total_done_new));
        // The total is matched with contains because it appears with other text around it. The
        // expected numbers fit total = amount × 4 for this option: 30000 → 120,000, as 10000 →
        // 40000.0 in the options test.
        assertTrue(text(R.id.txt_con_amount_payable).contains("120,000"));
        assertTrue(beside(R.id.lbl_sub_margin_total_done_new, R.id.txt_con_amount_payable));
        assertEquals("المبلغ الذي تدفعه", text(R.id.txtTotalSubscriptionNew));
        // The amount paid is expected to contain 30,150, more than the 30,000 entered.
        assertTrue(text(R.id.txt_total_subscription_new).contains("30,150"));
        assertTrue(beside(R.id.txtTotalSubscriptionNew, R.id.txt_total_subscription_new));
    }

    /** Whether the views with ids a and b are shown on one line, side by side. */
    private boolean beside(int a, int b)
    {
        // Both ids are looked up on the current screen, so the caller must have laid it out first.
        View one = screen(host).findViewById(a);
        View other = screen(host).findViewById(b);
        int[] at = new int[2];
        int[] to = new int[2];
        one.getLocationInWindow(at);
        other.getLocationInWindow(to);
        // The views must be shown, with a height above zero and the same top in the window, and
        // must not overlap sideways in either order, so the check holds left to right and right to
        // left. Example: a view at x 0, width 80, and one at x 90 on the same y: 0 + 80 <= 90, so
        // they are beside each other.
        return one.isShown() && other.isShown() && one.getHeight() > 0 && at[1] == to[1]
                && (at[0] + one.getWidth() <= to[0] || to[0] + other.getWidth() <= at[0]);
    }

    private int top(int id)
    {
        // The top is measured by MarketTestSupport for the view with this id on the current
        // screen.
        return MarketTestSupport.top(screen(host).findViewById(id));
    }

    @Test
    public void onlineBankingOpensTheBanksPaymentPageAndWaitsForThePayment() throws Exception
    {
        upToThePaymentMethods();
        // Row 1 is online banking. Then the first bank of the central bank list is chosen.
        tapRow(screen(host), R.id.rc_payment_methods, 1);
        tapRow(screen(host), R.id.rc_central_bank, 0);
        tap(screen(host), R.id.btnProceedCentralBank);
        View bank = screen(host);
        ((EditText) bank.findViewById(R.id.txtIBANCodeLocalBank)).setText("070331234567890123456");
        tap(bank, R.id.btnProceedLocalbank);
        IpoTestSupport.waitFor(() -> destination(host) == R.id.frag_ipo_confirm_your_bank_details);
        tap(screen(host), R.id.btnProceedConfirm);
        confirm();

        // The payment page is opened in WebViewActivity, with its address in the "eformurl" extra.
        Intent payment = shadowOf(host.requireActivity()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), payment.getComponent().getClassName());
        assertTrue(payment.getStringExtra("eformurl").contains("/eIPO/PaymentPage"));
        // While the web payment is open, the done screen reports the payment as pending.
        IpoTestSupport.waitFor(() -> !text(R.id.txt_sub_done_heading).isEmpty());
        assertEquals("Payment pending", text(R.id.txt_sub_done_heading));
    }

    @Test
    public void anAmountBelowTheTranchesMinimumIsRefusedWhenConfirmed() throws Exception
    {
        // Tranche 1 with the standard 10000, a UAE bank and the local IBAN. The amount is only
        // refused at confirmation.
        tap(upToTheBankDetails(1, 0, R.id.txtIBANCodeLocalBank, "070331234567890123456"), R.id.btnProceedLocalbank);
        IpoTestSupport.waitFor(() -> destination(host) == R.id.frag_ipo_confirm_your_bank_details);
        tap(screen(host), R.id.btnProceedConfirm);
        confirm();
        // A refused subscription stays on the confirmation screen and shows its reason in the
        // latest dialog's message.
        assertEquals(R.id.frag_ipo_confirm_sub_nd, destination(host));
        assertEquals("The amount must be between AED 1,000,000 and AED 5,000,000, in multiples of AED 1,000",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aBankAbroadIsFoundByItsIbanAndSwiftCode() throws Exception
    {
        // A bank abroad, with the IBAN in the international field and the SWIFT code added before
        // Proceed.
        View bank = upToTheBankDetails(1, R.id.txtIBANCodeInternationalBank, "GB29NWB60161331926819");
        ((EditText) bank.findViewById(R.id.txInternationalSwiftcode)).setText("NWBKGB2L");
        tap(bank, R.id.btnProceedLocalbank);
        IpoTestSupport.waitFor(() -> destination(host) == R.id.frag_ipo_confirm_your_bank_details);
        // The bank's name on the confirmation comes from the lookup by IBAN and SWIFT code.
        assertEquals("Example Bank plc", text(R.id.txtBankNameConfirm));
    }

    @Test
    public void amountsOutsideTheIposLimitsGetTheirMessages() throws Exception
    {
        // 3000 is below the IPO's minimum of AED 5,000, so proceed ends on the snackbar and the
        // screen stays put.
        upToTheAmount("3000");
        assertEquals(context.getString(R.string.ipo_min_sub_amount) + " AED 5,000", IpoTestSupport.snackbar(host));
        // each message has gone before the next amount, as one that comes while another leaves waits in line, held only weakly
        IpoTestSupport.waitFor(() -> IpoTestSupport.snackbar(host) == null);
        // 6,000,000 is over the maximum of 5,000,000.
        amount("6000000");
        assertEquals(context.getString(R.string.ipo_max_sub_amount) + " 5,000,000", IpoTestSupport.snackbar(host));
        IpoTestSupport.waitFor(() -> IpoTestSupport.snackbar(host) == null);
        // 10500 lies within the limits but is not a multiple of 1,000, since 10500 / 1000 = 10.5.
        amount("10500");
        assertEquals(context.getString(R.string.ipo_invalid_multiple_of) + " AED 1,000", IpoTestSupport.snackbar(host));
        // After all three refusals, the flow is still on the amount screen.
        assertEquals(R.id.frag_ipo_subscribe_nd, destination(host));
    }

    @Test
    public void anUpgradeOptionAsksForTheAdditionalInformationThenTheBroker() throws Exception
    {
        upToTheAmount("10000");
        // the standard row's white title stands on its coloured band, as tall as the title
        ViewGroup standard = screen(host).findViewById(R.id.includeStandredsub);
        View title = standard.findViewById(R.id.textViewTitleTop);
        View band = standard.findViewById(R.id.viewColorBg);
        // The band matches the title's top and bottom, and being an earlier child of the row it is
        // drawn beneath it.
        assertEquals(title.getTop(), band.getTop());
        assertEquals(title.getBottom(), band.getBottom());
        assertTrue(standard.indexOfChild(band) < standard.indexOfChild(title));
        tapRow(screen(host), R.id.recyclerViewExclusiveOpportunities, 1);
        // Choosing row 1 for 10000 stores the grand total as the string "40000.0".
        assertEquals("40000.0", CommonMethods.getSharedPreference(context, "ipo_margin_grand_total"));
        assertEquals(R.id.frag_ipo_upgrade_additional_details, destination(host));
        // back on the options, the chosen 3x keeps its multiplier and total, then is chosen again
        EntryTestSupport.tap(screen(host).findViewById(R.id.back));
        IpoTestSupport.idle();
        assertEquals(R.id.frag_ipo_margin, destination(host));
        assertEquals("3", CommonMethods.getSharedPreference(context, "ipo_selected_margin_multiplier"));
        assertEquals("40000.0", CommonMethods.getSharedPreference(context, "ipo_margin_grand_total"));
        tapRow(screen(host), R.id.recyclerViewExclusiveOpportunities, 1);
        View info = screen(host);
        for (int consent : new int[]{R.id.checkBoxAuthorized1, R.id.checkBoxAuthorized2, R.id.checkBoxAuthorized3, R.id.checkBoxAuthorized4})
        {
            // each consent shows its box, unticked, then ticked
            TextView box = info.findViewById(consent);
            // getCurrent gives the drawable for the box's present state. A different object after
            // the tap means its ticked state was shown.
            Drawable unticked = box.getCompoundDrawablesRelative()[0].getCurrent();
            tap(info, consent);
            assertNotSame(unticked, box.getCompoundDrawablesRelative()[0].getCurrent());
        }
        tap(info, R.id.buttonContinue);
        assertEquals(R.id.frag_ipo_brokers_nd, destination(host));
        // Continue stores the additional information, which is expected to hold a
        // generalInformation entry.
        assertTrue(CommonMethods.getSharedPreference(context, "AdditionalInfoUpgradeIPOSubUpgrade").contains("generalInformation"));
    }

    @Test
    public void belowTheUpgradeMinimumTheOptionsAskForAMoreAmount() throws Exception
    {
        // 5000 is below the upgrade's minimum, so the options offer a button to add to the amount.
        upToTheAmount("5000");
        assertEquals(View.VISIBLE, screen(host).findViewById(R.id.buttonViewAddAmount).getVisibility());
    }

    @Test
    public void theUpgradeSheetShowsItsFees() throws Exception
    {
        upToTheAmount("10000");
        // The info icon opens the upgrade sheet as a child of the options fragment, the host's
        // primary navigation fragment.
        tap(screen(host), R.id.imageViewInfo);
        Fragment options = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The sheet is taken as the options fragment's first child fragment.
        View sheet = ((IpoUpgradeBotttomSheetDialog) options.getChildFragmentManager().getFragments().get(0)).getView();
        assertEquals("AED 115.5", ((TextView) sheet.findViewById(R.id.textViewFee)).getText().toString());
    }

    /** The options to pay's upgrade sheets, the upgrade's details and the choice of upgrade, are shown again when the phone turns. */
    @Test
    public void theUpgradeSheetsAreShownAgainWhenThePhoneTurns() throws Exception
    {
        // A bare activity hosts the options to pay directly in its content, without the navigation
        // host.
        ActivityController<AppCompatActivity> phone = Robolectric.buildActivity(AppCompatActivity.class).setup();
        phone.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmenIpotSelectOptionToPay()).commitNow();
        // The title opens the choice of upgrade. Its first row then opens the upgrade's details
        // sheet.
        EntryTestSupport.tap(phone.get().findViewById(R.id.textViewTitle));
        IpoTestSupport.idle();
        tapRow(sheet(phone, IpoUpgradeSelectionBottomSheetDialog.class).requireView(), R.id.recyclerViewIpoUpgrade, 0);
        // Recreating the activity plays a turn of the phone. The details sheet must then be shown
        // again so it can be closed.
        phone.recreate();
        IpoTestSupport.idle();
        EntryTestSupport.tap(sheet(phone, IpoUpgradeDetailsBottomSheetDialog.class).requireView().findViewById(R.id.imageViewClose));
        IpoTestSupport.idle();
        EntryTestSupport.tap(phone.get().findViewById(R.id.textViewTitle));
        IpoTestSupport.idle();
        // The second turn checks that the choice of upgrade, reopened from the title, is also
        // shown again.
        phone.recreate();
        IpoTestSupport.idle();
        assertTrue(sheet(phone, IpoUpgradeSelectionBottomSheetDialog.class).requireView().findViewById(R.id.recyclerViewIpoUpgrade).isShown());
    }

    /** The sheet of kind that the options to pay show, with its dialog on screen. */
    private static DialogFragment sheet(ActivityController<AppCompatActivity> phone, Class<? extends DialogFragment> kind)
    {
        // Searches the children of the fragment in the activity's content and returns the first
        // one of the given kind whose dialog is showing. If none matches, it throws an
        // AssertionError naming the kind, so the test fails with a readable reason.
        for (Fragment sheet : phone.get().getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager().getFragments())
        {
            if (kind.isInstance(sheet) && ((DialogFragment) sheet).getDialog().isShowing())
            {
                return (DialogFragment) sheet;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " shown");
    }

    private void amount(String amount) throws Exception
    {
        // Replaces the amount on the current screen and proceeds. It is used after the earlier
        // message has gone.
        View subscribe = screen(host);
        ((EditText) subscribe.findViewById(R.id.txtSubscriptionAmount)).setText(amount);
        proceed(subscribe);
    }

    private String text(int id)
    {
        // Reads the text of the view with this id on the current screen. Callers wait for content
        // that loads later before calling it.
        return ((TextView) screen(host).findViewById(id)).getText().toString();
    }
}
