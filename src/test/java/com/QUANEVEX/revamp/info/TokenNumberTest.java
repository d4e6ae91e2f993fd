package com.QUANEVEX.revamp.info;

import static com.QUANEVEX.revamp.info.InfoTestSupport.fullScreen;
import static com.QUANEVEX.revamp.info.InfoTestSupport.signIn;
import static com.QUANEVEX.revamp.info.InfoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.tokennumber.IssueTokenNumberFragment;
import com.QUANEVEX.revamp.tokennumber.TokenDetails_ND;
import com.QUANEVEX.utils.CommonMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TokenNumberTest
{
    /** The token screen with the office's services as the home screen stores them from IssueTokenList. */
    private static InfoTestSupport.FullScreen tokenScreen() throws Exception
    {
        signIn("investor1", "Pass@1234");
        CommonMethods.saveSharedPreference(RuntimeEnvironment.getApplication(), "jsonString_categories",
                "[\"Investor services\",\"Investor number\",\"Dividends\",\"Share transfers\",\"iVESTOR card\",\"Certificates\",\"Fast track service\",\"Senior investors\"]");
        CommonMethods.saveSharedPreference(RuntimeEnvironment.getApplication(), "jsonString_symbols",
                "[\"INV\",\"NIN\",\"DIV\",\"TRF\",\"CRD\",\"CER\",\"FTS\",\"VIP\"]");
        return fullScreen(new IssueTokenNumberFragment());
    }

    private static void tap(InfoTestSupport.FullScreen host, int list, int row)
    {
        RecyclerView rv = host.findViewById(list);
        waitFor(() -> rv.findViewHolderForAdapterPosition(row) != null);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aServiceIssuesATicketWithItsNumberAndQueue() throws Exception
    {
        InfoTestSupport.FullScreen host = tokenScreen();
        tap(host, R.id.tokenRecycler, 2);
        TokenDetails_ND details = (TokenDetails_ND) host.shown();
        TextView number = details.getView().findViewById(R.id.ticketNumber);
        waitFor(() -> number.getText().length() > 0);
        assertEquals("DIV001", number.getText().toString());
        assertEquals("Dividends", ((TextView) details.getView().findViewById(R.id.nameEN)).getText().toString());
        assertEquals("0", ((TextView) details.getView().findViewById(R.id.waitingCount)).getText().toString());
    }

    @Test
    public void theSecondListRefusesOnceTwoTicketsWereTaken() throws Exception
    {
        InfoTestSupport.FullScreen host = tokenScreen();
        tap(host, R.id.tokenRecycler, 0);
        tap(host, R.id.tokenRecycler2, 1);
        host.getSupportFragmentManager().popBackStackImmediate();
        host.getSupportFragmentManager().popBackStackImmediate();
        tap(host, R.id.tokenRecycler2, 1);
        assertEquals(host.getString(R.string.you_are_permitted), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
