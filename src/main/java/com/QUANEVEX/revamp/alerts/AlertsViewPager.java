/*
 * Hosts a two-page swipeable screen for price alerts and the daily trade summary, with a tab strip
 * whose labels come from the same string array the adapter reads. onCreateView fills arr before it
 * builds the adapter, because getCount and getPageTitle both read it, and then links the tabs to
 * the pager. A scroll listener keeps the toolbar title and the bell button in step with the page
 * on screen. The bell opens the symbol list and is shown only on the price-alert page.
 */
package com.QUANEVEX.revamp.alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.CommonMethods;
import com.google.android.material.tabs.TabLayout;

public class AlertsViewPager extends Fragment {
    ViewPager mViewPager;
    TextView bell;
    TextView titleone;
    TabLayout tab_layout;
    LinearLayout parentLayout;
    /**
     * Tab labels indexed by page position; its length of 2 is the page count.
     */
    String[] arr;
    View itemView;
    SectionsPagerAdapter mSectionsPagerAdapter;

    public AlertsViewPager() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.alertviewpager_nd, container, false);
        parentLayout = itemView.findViewById(R.id.parentLayout);
        CommonMethods.setWindow(R.color.white, getActivity());
        Toolbar toolbar = itemView.findViewById(R.id.toolbar);
        TextView back = itemView.findViewById(R.id.back);
        // Pops this screen off the navigation stack.
        back.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
        titleone = itemView.findViewById(R.id.symbolTitle);
        titleone.setText(getActivity().getResources().getString(R.string.Price_Alert));
        arr = new String[]{getActivity().getResources().getString(R.string.Price_Alert), getActivity().getResources().getString(R.string.Daily_Trade_Summary)};

        // Set up the ViewPager with the sections adapter.
        mViewPager = itemView.findViewById(R.id.view_pager);
        tab_layout = (TabLayout) itemView.findViewById(R.id.tab_layout);
        // The child fragment manager owns the page fragments, so they are tied to this fragment's
        // lifecycle rather than to the activity's.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's two titles.
        tab_layout.setupWithViewPager(mViewPager);
        bell = itemView.findViewById(R.id.bell);
        bell.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_alertsViewPager_to_symbolListing));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                // ViewPager reports the page at the left edge. While swiping from page 0 toward
                // page 1, the title therefore stays on Price Alert until page 1 fills the view.
                if (position == 0) {
                    titleone.setText(getActivity().getResources().getString(R.string.Price_Alert));
                    bell.setVisibility(View.VISIBLE);
                } else {
                    titleone.setText(getActivity().getResources().getString(R.string.Daily_Trade_Summary));
                    bell.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        return itemView;
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            mSectionsPagerAdapter.notifyDataSetChanged();
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                case 0:
                    return new PriceAlerts();
                case 1:
                    return new TradingSummaryAlerts();

                default:
                    break;
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A leading space is added to each label. For example, position 1 gives a space
            // followed by the Daily Trade Summary text.
            return " " + arr[position];
        }

        @Override
        public int getCount() {
            return arr.length;
        }

    }
}
