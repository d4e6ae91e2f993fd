package com.QUANEVEX;

import static com.QUANEVEX.IpoTestSupport.destination;
import static com.QUANEVEX.IpoTestSupport.screen;
import static com.QUANEVEX.IpoTestSupport.tap;
import static com.QUANEVEX.IpoTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.QUANEVEX.revamp.iponewflow.IpoUpgradeBotttomSheetDialog;
import com.QUANEVEX.utils.CommonMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IpoSubscriptionTest
{
    private final Context context = RuntimeEnvironment.getApplication();
    private NavHostFragment host;

    @Before
    public void setUp() throws Exception
    {
        IpoTestSupport.signIn();
        CommonMethods.saveSharedPreference(RuntimeEnvironment.getApplication(), "IPOID", "31");
        host = IpoTestSupport.open(R.id.IPO_details_ND);
    }

    /** Details, the investor's own NIN, tranche A and an amount: the upgrade options come next. */
    private View upToTheAmount(String amount)
    {
        tap(screen(host), R.id.btnSubscribe);
        tapRow(screen(host), R.id.rc_accountlist, 0);
        tap(screen(host), R.id.btnProceedAccountList);
        assertEquals(R.id.frag_ipo_tranches_nd, destination(host));
        tapRow(screen(host), R.id.rc_trancheslist, 0);
        tap(screen(host), R.id.btnProceedTranches);
        View subscribe = screen(host);
        ((EditText) subscribe.findViewById(R.id.txtSubscriptionAmount)).setText(amount);
        tap(subscribe, R.id.btnProceedSubscribe);
        return subscribe;
    }

    /** The standard subscription of AED 10,000 with the first broker account, up to the payment methods. */
    private void upToThePaymentMethods()
    {
        upToTheAmount("10000");
        assertEquals(R.id.frag_ipo_margin, destination(host));
        tap(screen(host), R.id.includeStandredsub);
        assertEquals(R.id.frag_ipo_brokers_nd, destination(host));
        tapRow(screen(host), R.id.rc_brokerslist, 0);
        tap(screen(host), R.id.btnProceedBrokers);
    }

    /** A bank transfer from a bank in the UAE (0) or abroad (1), up to the bank's details. */
    private View upToTheBankDetails(int bankBase, int field, String iban) throws Exception
    {
        upToThePaymentMethods();
        tapRow(screen(host), R.id.rc_payment_methods, 2);
        tapRow(screen(host), R.id.rc_bankbase, bankBase);
        tap(screen(host), R.id.btnProceedBankBase);
        View bank = screen(host);
        ((EditText) bank.findViewById(field)).setText(iban);
        return bank;
    }

    @Test
    public void aSubscriptionByBankTransferRunsToTheDoneScreen() throws Exception
    {
        View bank = upToTheBankDetails(0, R.id.txtIBANCodeLocalBank, "070331234567890123456");
        tap(bank, R.id.btnProceedLocalbank);
        IpoTestSupport.waitFor(() -> destination(host) == R.id.frag_ipo_confirm_your_bank_details);
        assertEquals("Ahmed Ali", text(R.id.txtAccountHolderNameConfirm));
    }

    @Test
    public void aBankAbroadIsFoundByItsIbanAndSwiftCode() throws Exception
    {
        View bank = upToTheBankDetails(1, R.id.txtIBANCodeInternationalBank, "GB29NWB60161331926819");
        ((EditText) bank.findViewById(R.id.txInternationalSwiftcode)).setText("NWBKGB2L");
        tap(bank, R.id.btnProceedLocalbank);
        IpoTestSupport.waitFor(() -> destination(host) == R.id.frag_ipo_confirm_your_bank_details);
        assertEquals("Example Bank plc", text(R.id.txtBankNameConfirm));
    }

    @Test
    public void amountsOutsideTheIposLimitsGetTheirMessages()
    {
        upToTheAmount("3000");
        assertEquals(context.getString(R.string.ipo_min_sub_amount) + " AED 5,000", IpoTestSupport.snackbar(host));
        amount("6000000");
        assertEquals(context.getString(R.string.ipo_max_sub_amount) + " 5,000,000", IpoTestSupport.snackbar(host));
        amount("10500");
        assertEquals(context.getString(R.string.ipo_invalid_multiple_of) + " AED 1,000", IpoTestSupport.snackbar(host));
        assertEquals(R.id.frag_ipo_subscribe_nd, destination(host));
    }

    @Test
    public void anUpgradeOptionAsksForTheAdditionalInformationThenTheBroker()
    {
        upToTheAmount("10000");
        tapRow(screen(host), R.id.recyclerViewExclusiveOpportunities, 1);
        assertEquals("40000.0", CommonMethods.getSharedPreference(context, "ipo_margin_grand_total"));
        assertEquals(R.id.frag_ipo_upgrade_additional_details, destination(host));
        View info = screen(host);
        for (int consent : new int[]{R.id.checkBoxAuthorized1, R.id.checkBoxAuthorized2, R.id.checkBoxAuthorized3, R.id.checkBoxAuthorized4})
        {
            tap(info, consent);
        }
        tap(info, R.id.buttonContinue);
        assertEquals(R.id.frag_ipo_brokers_nd, destination(host));
        assertTrue(CommonMethods.getSharedPreference(context, "AdditionalInfoUpgradeIPOSubUpgrade").contains("generalInformation"));
    }

    @Test
    public void belowTheUpgradeMinimumTheOptionsAskForAMoreAmount()
    {
        upToTheAmount("5000");
        assertEquals(View.VISIBLE, screen(host).findViewById(R.id.buttonViewAddAmount).getVisibility());
    }

    @Test
    public void theUpgradeSheetShowsItsFees()
    {
        upToTheAmount("10000");
        tap(screen(host), R.id.imageViewInfo);
        Fragment options = host.getChildFragmentManager().getPrimaryNavigationFragment();
        View sheet = ((IpoUpgradeBotttomSheetDialog) options.getChildFragmentManager().getFragments().get(0)).getView();
        assertEquals("AED 115.5", ((TextView) sheet.findViewById(R.id.textViewFee)).getText().toString());
    }

    private void amount(String amount)
    {
        View subscribe = screen(host);
        ((EditText) subscribe.findViewById(R.id.txtSubscriptionAmount)).setText(amount);
        tap(subscribe, R.id.btnProceedSubscribe);
    }

    private String text(int id)
    {
        return ((TextView) screen(host).findViewById(id)).getText().toString();
    }
}
