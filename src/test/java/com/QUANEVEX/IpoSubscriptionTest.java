package com.QUANEVEX;

import static com.QUANEVEX.IpoTestSupport.destination;
import static com.QUANEVEX.IpoTestSupport.screen;
import static com.QUANEVEX.IpoTestSupport.tap;
import static com.QUANEVEX.IpoTestSupport.tapRow;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;

import com.QUANEVEX.utils.CommonMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IpoSubscriptionTest
{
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

    @Test
    public void aSubscriptionByBankTransferRunsToTheDoneScreen() throws Exception
    {
        upToTheAmount("10000");
        assertEquals(R.id.frag_ipo_margin, destination(host));
        tap(screen(host), R.id.includeStandredsub);
        assertEquals(R.id.frag_ipo_brokers_nd, destination(host));
        tapRow(screen(host), R.id.rc_brokerslist, 0);
        tap(screen(host), R.id.btnProceedBrokers);
        tapRow(screen(host), R.id.rc_payment_methods, 2);
        assertEquals(R.id.frag_ipo_where_bank_based, destination(host));
        tapRow(screen(host), R.id.rc_bankbase, 0);
        tap(screen(host), R.id.btnProceedBankBase);
        View bank = screen(host);
        ((EditText) bank.findViewById(R.id.txtIBANCodeLocalBank)).setText("070331234567890123456");
        tap(bank, R.id.btnProceedLocalbank);
        IpoTestSupport.waitFor(() -> destination(host) == R.id.frag_ipo_confirm_your_bank_details);
        assertEquals(R.id.frag_ipo_confirm_your_bank_details, destination(host));
    }
}
