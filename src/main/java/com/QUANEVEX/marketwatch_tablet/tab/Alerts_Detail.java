/*
 * Shows two alert tabs, a ViewPager under a TabLayout: page 0 hosts AlertsFragment and page 1 a
 * CustomAlerts fragment started with action "add". Tab titles come from the localized strings in
 * arr, which must be filled before the adapter is attached because getCount and getPageTitle read
 * it. While the pager scrolls, a listener shows the add icon for the page in view and hides the
 * other. The fragment also resets the host window's status bar to jet_black.
 */
package com.QUANEVEX.marketwatch_tablet.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.QUANEVEX.marketwatch_tablet.tab.details.AlertsFragment;
import com.QUANEVEX.marketwatch_tablet.tab.details.CustomAlerts;
import com.google.android.material.tabs.TabLayout;

public class Alerts_Detail extends Fragment {

    View itemView;



    ViewPager mViewPager;
    TabLayout tab_layout;
    ImageView alerts_add;
    ImageView customalerts_add;
    SectionsPagerAdapter mSectionsPagerAdapter;
    TextView title;
    /**
     * Tab titles in page order; its length sets the page count.
     */
    String arr[];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.mwatch_alert_details, container, false);

        alerts_add = (ImageView) itemView.findViewById(R.id.alerts_add);
        customalerts_add = (ImageView) itemView.findViewById(R.id.customalerts_add);

        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.jet_black));

        arr = new String[]{getActivity().getString(R.string.MW_Alerts), getActivity().getString(R.string.MW_CustomAlert)};

        mViewPager = itemView.findViewById(R.id.view_pager);
        tab_layout = itemView.findViewById(R.id.tab_layout);
        // The child fragment manager makes the page fragments belong to this fragment, so they are
        // kept and removed with it.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // setupWithViewPager creates one tab per page, titled through getPageTitle.
        tab_layout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page, so during a swipe from page 0 to 1 it
                // stays 0 until the scroll completes and the icons switch only then.
                if (position == 0) {
                    alerts_add.setVisibility(View.VISIBLE);
                    customalerts_add.setVisibility(View.GONE);
                } else {
                    alerts_add.setVisibility(View.GONE);
                    customalerts_add.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        return itemView;
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions below getCount, 0 and 1, are requested; any other position would
            // return null.
            Fragment fragment = null;
            switch (position) {
                case 0:

                    fragment = new AlertsFragment();

                    break;
                case 1:
                    fragment = new CustomAlerts();
                    Bundle bundle = new Bundle();
                    // The custom alerts page opens in add mode through its "action" argument.
                    bundle.putString("action", "add");
                    fragment.setArguments(bundle);
                    break;


            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            mSectionsPagerAdapter.notifyDataSetChanged();
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // One page per title.
            return arr.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles get a leading space, so a title T is shown as " T".
            return " " + arr[position];
        }
    }
}
