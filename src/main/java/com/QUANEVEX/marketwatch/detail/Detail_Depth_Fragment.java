/*
 * Shows market depth for one stock in two tabs, by price and by order, backed by a ViewPager. The
 * stock arrives as JSON under the "obj" argument and is parsed into stockModel. The pager adapter
 * turns it back into JSON under the same key for each tab's fragment. The tab count comes from
 * tabTitles.
 */
package com.QUANEVEX.marketwatch.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

public class Detail_Depth_Fragment extends Fragment {

    View itemView;
    String[] tabTitles;
    TabLayout tab_layout;
    ViewPager mViewPager;
    SectionsPagerAdapter mSectionsPagerAdapter;
    TopStocksMainModel stockModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.activity_marketwatch_detail_depth, container, false);

        tabTitles = new String[]{getActivity().getString(R.string.MW_ByPrice), getActivity().getString(R.string.MW_ByOrder)};
        // The fragment's arguments must contain an "obj" string; a missing bundle or key fails
        // here.
        stockModel = new Gson().fromJson(getArguments().getString("obj"), TopStocksMainModel.class);

        tab_layout = (TabLayout) itemView.findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) itemView.findViewById(R.id.view_pager);
        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than the activity's.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        tab_layout.setupWithViewPager(mViewPager);

        return itemView;
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Only positions 0 and 1 create a fragment; getCount is 2, so no other position is
            // requested.
            Fragment fragment = null;

            Bundle bundle = new Bundle();
            bundle.putString("obj", new Gson().toJson(stockModel));

            switch (position) {
                case 0:
                    fragment = new Detail_Depth_Price_Fragment();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new Detail_Depth_Order_Fragment();
                    fragment.setArguments(bundle);
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public int getItemPosition(Object object) {
            mSectionsPagerAdapter.notifyDataSetChanged();
            // POSITION_NONE tells the ViewPager that the page's fragment is no longer present, so
            // pages are rebuilt when the data set changes.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each title is the string resource with a leading space.
            return " " + tabTitles[position];
        }

    }

}
