/*
 * Robolectric tests of the IPO details screen, run after signing in. Each test stores an IPO id
 * under "IPOID" in shared preferences, opens the details destination in a navigation host, and
 * waits for the documents list to get its adapter. Id 31 is expected to be open, with two
 * documents and a Subscribe button that leads to the account list. Id 32 is expected to be
 * upcoming, with Subscribe gone and a start notice shown.
 */
package com.QUANEVEX;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.utils.CommonMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IpoDetailsTest
{
    @Before
    public void setUp() throws Exception
    {
        IpoTestSupport.signIn();
    }

    @Test
    public void anOpenIpoShowsItsDetailsAndKeyDocumentsAndSubscribeLeadsToTheAccounts() throws Exception
    {
        // The id is saved before the destination is opened, so the screen finds the chosen IPO
        // when it first loads.
        CommonMethods.saveSharedPreference(RuntimeEnvironment.getApplication(), "IPOID", "31");
        NavHostFragment host = IpoTestSupport.open(R.id.IPO_details_ND);
        View screen = IpoTestSupport.screen(host);
        // Once the documents list has an adapter, the details have loaded. Assertions made earlier
        // would read empty views.
        IpoTestSupport.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rc_company_docs)).getAdapter() != null);

        assertEquals("New Company PJSC", ((TextView) screen.findViewById(R.id.txtIPOCompanyName)).getText().toString());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rc_company_docs)).getAdapter().getItemCount());
        View subscribe = screen.findViewById(R.id.btnSubscribe);
        assertEquals(View.VISIBLE, subscribe.getVisibility());

        subscribe.performClick();
        // Runs pending main-thread work so the navigation has finished before the destination is
        // read.
        IpoTestSupport.idle();
        assertEquals(R.id.frag_ipo_account_list_nd, IpoTestSupport.destination(host));
    }

    @Test
    public void anUpcomingIpoCannotBeSubscribedYet() throws Exception
    {
        CommonMethods.saveSharedPreference(RuntimeEnvironment.getApplication(), "IPOID", "32");
        View screen = IpoTestSupport.screen(IpoTestSupport.open(R.id.IPO_details_ND));
        IpoTestSupport.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rc_company_docs)).getAdapter() != null);

        // An upcoming IPO hides Subscribe entirely (GONE, not INVISIBLE) and shows its start
        // notice at the bottom instead.
        assertEquals(View.GONE, screen.findViewById(R.id.btnSubscribe).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtStartOnBottom).getVisibility());
    }
}
