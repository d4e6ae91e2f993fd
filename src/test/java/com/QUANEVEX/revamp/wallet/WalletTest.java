package com.QUANEVEX.revamp.wallet;

import static com.QUANEVEX.revamp.wallet.CardTestSupport.openWallet;
import static com.QUANEVEX.revamp.wallet.CardTestSupport.signIn;
import static com.QUANEVEX.revamp.wallet.CardTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.CardSettingsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WalletTest
{
    @Before
    public void reset()
    {
        IVestorCardFragment.cardList = new ArrayList<>();
        IVestorCardFragment.cardSettingsObj = new CardSettingsModel();
        IVestorCardFragment.cardPosition = 0;
    }

    @Test
    public void theWalletTabShowsTheCardItsBalanceAndState() throws Exception
    {
        signIn("investor1", "Pass@1234");
        CardTestSupport.Host host = openWallet();
        View wallet = host.shown().getView();
        TextView balance = wallet.findViewById(R.id.tv_card_balance);
        waitFor(() -> balance.getText().toString().equals("1,830.50"));

        assertEquals("4000   12**   ****   1234", ((TextView) wallet.findViewById(R.id.title_card_number)).getText().toString());
        assertEquals("AHMED ALI", ((TextView) wallet.findViewById(R.id.title_card_name)).getText().toString());
        assertEquals(host.getString(R.string.MyiVESTOR_active), ((TextView) wallet.findViewById(R.id.tv_cardStatus)).getText().toString());
        assertTrue(((Switch) wallet.findViewById(R.id.switch_card_state)).isChecked());
    }
}
