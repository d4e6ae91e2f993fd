/*
 * Drives a ViewPager2 of IPO subscription tabs: one tab when no bank account exists and two when
 * it does, with the titles taken from string resources at construction. The page count comes from
 * the title array, so createFragment is only asked for positions it handles.
 */
package com.QUANEVEX.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.QUANEVEX.R;
import com.QUANEVEX.frag_ipo_my_subscriptions_nd;
import com.QUANEVEX.frag_ipo_my_subscriptions_via_bank;

public class IPO_PagerAdapter extends FragmentStateAdapter {

    private String[] tabTitles;
    Context context;
    public IPO_PagerAdapter(@NonNull FragmentActivity fragmentActivity, boolean bankaccountexist) {
        super(fragmentActivity);
        context = fragmentActivity;
        // The flag decides the length of the title array, which getItemCount returns, so the
        // second tab appears only when the flag is true.
        if (bankaccountexist) {

            tabTitles = new String[]{context.getResources().getString(R.string.ipo_viaDFM), this.context.getResources().getString(R.string.ipo_viaBank)};
        }
        else
        {
            tabTitles = new String[]{context.getResources().getString(R.string.ipo_viaDFM)};
        }
    }

    @Override
    public int getItemCount()
    {
        return tabTitles.length;
    }

    // Returns the page title for the top indicator
    public CharSequence getPageTitle(int position)
    {
        // FragmentStateAdapter has no title method, so callers use this one directly; a position
        // past the array length throws.
        return tabTitles[position];
    }

    @NonNull
    @Override
    public Fragment createFragment(int position)
    {
        switch (position)
        {
            case 0:
                return new frag_ipo_my_subscriptions_nd();

            case 1:
                return new frag_ipo_my_subscriptions_via_bank();

            default:
                return null;
        }

    }



}
