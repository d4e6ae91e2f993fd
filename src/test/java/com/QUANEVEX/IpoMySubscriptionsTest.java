package com.QUANEVEX;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpoMySubscriptionsTest
{
    @Before
    public void setUp() throws Exception
    {
        IpoTestSupport.signIn();
    }

    @Test
    public void theViaBankPageListsTheSubscriptionsMadeAtBanks() throws Exception
    {
        NavHostFragment host = IpoTestSupport.open(R.id.frag_ipo_my_subscriptions_nd_new);
        View screen = IpoTestSupport.screen(host);
        ViewPager2 pages = screen.findViewById(R.id.view_pager);
        pages.setCurrentItem(1, false);
        IpoTestSupport.layout(screen);
        IpoTestSupport.waitFor(() -> viaBank(host) != null && viaBank(host).getAdapter() != null);
        assertEquals(1, viaBank(host).getAdapter().getItemCount());
    }

    private static RecyclerView viaBank(NavHostFragment host)
    {
        for (Fragment page : host.requireActivity().getSupportFragmentManager().getFragments())
        {
            if (page instanceof frag_ipo_my_subscriptions_via_bank && page.getView() != null)
            {
                return page.getView().findViewById(R.id.rc_ipos_and_subs_vb);
            }
        }
        return null;
    }
}
