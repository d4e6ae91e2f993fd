/*
 * Shows a full-screen dialog of swipeable pages, one DiscoverIvestorCardOnboardFragment for each
 * value in PAGES. The pages come from a FragmentPagerAdapter on the child fragment manager and are
 * linked to a tab strip. The shared onboarding layout is reused with its login, apply, link,
 * continue, terms, note and title views hidden. The back button and the get-card button both just
 * dismiss the dialog.
 */
package com.QUANEVEX.revamp.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.QUANEVEX.databinding.ActivityCardactiveNdIvestorOnboardBinding;
import com.QUANEVEX.revamp.wallet.activecard.DiscoverIvestorCardOnboardFragment;
import com.QUANEVEX.utils.Constants;

/**
 * Full-screen pages that present the card (DiscoverIvestorCardOnboardFragment, one page per
 * Constants.IvestorOnboarding page), closed by back or by the get-card button.
 */
public class CardActiveHomeDialog extends DialogFragment {

    /**
     * The order of this array is the order of the pages, and getCount reads its length, so adding
     * a value adds a page.
     */
    static final int[] PAGES = {Constants.IvestorOnboarding.DISCOVER_THE_IVESTOR, Constants.IvestorOnboarding.INVESTMENT,
            Constants.IvestorOnboarding.IPO_CASH_DIVIDENDS, Constants.IvestorOnboarding.VIRTUAL_CARDS,
            Constants.IvestorOnboarding.IVESTOR_FOR_MINORS, Constants.IvestorOnboarding.SPEND_SAFELY,
            Constants.IvestorOnboarding.EASY_DIGITAL_PAYMENTS};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is in onCreate and not
        // in onCreateView; the theme makes the dialog fill the screen without a title bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityCardactiveNdIvestorOnboardBinding binding = ActivityCardactiveNdIvestorOnboardBinding.inflate(inflater, container, false);
        binding.llLogin.setVisibility(View.GONE);
        binding.applyfor.setVisibility(View.GONE);
        binding.link.setVisibility(View.GONE);
        binding.continues.setVisibility(View.GONE);
        binding.termsCondt.setVisibility(View.GONE);
        binding.banktextnote.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        // The child fragment manager makes the page fragments belong to this dialog; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return DiscoverIvestorCardOnboardFragment.Companion.newInstance(PAGES[position]);
            }

            @Override
            public int getCount() {
                return PAGES.length;
            }
        });
        // The tabs are built from the adapter, one per page, so this must come after setAdapter.
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        binding.back.setOnClickListener(v -> dismiss());
        binding.buttonViewGetIvestorCard.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
