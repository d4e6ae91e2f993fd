/*
 * Supplies a ViewPager2 with one or two subscription-list pages for the given activity. The
 * constructor's flag fixes the tab-title array, and that array's length is the page count, so the
 * flag decides whether the second page exists at all.
 */
package com.QUANEVEX.revamp.privatemarket.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.privatemarket.subscribeflow.FragmentEArenaMySubscriptionsSub;
import com.QUANEVEX.revamp.privatemarket.subscribeflow.FragmentEArenaMySubscriptionsViaBank;

public class MyEArenaPagerAdapter extends FragmentStateAdapter {
    Context context;
    private String[] tabTitles;
    public MyEArenaPagerAdapter(FragmentActivity fm, boolean isShowBankSubscription) {
        super(fm);
        context = fm;
        // With the flag true there are two titles, so pages 0 and 1 exist; otherwise there is one
        // title and only page 0 is requested.
        if(isShowBankSubscription) {
            tabTitles = new String[]{context.getResources().getString(R.string.ipo_viaDFM),
                    context.getResources().getString(R.string.ipo_viaBank)};
        }else {
            tabTitles = new String[]{context.getResources().getString(R.string.ipo_viaDFM)};
        }
    }

    @Override
    public int getItemCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new FragmentEArenaMySubscriptionsSub();
            case 1:
                return new FragmentEArenaMySubscriptionsViaBank();
        }
        return null;
    }

    /**
     * Position must be below getItemCount, or the array access throws.
     */
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
