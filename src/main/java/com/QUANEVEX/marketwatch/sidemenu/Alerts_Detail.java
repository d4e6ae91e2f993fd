/*
 * Hosts a two-tab pager of alert screens and restyles the activity around it. onCreateView
 * recolors the activity's toolbar and status bar, then wires a ViewPager to the inner adapter and
 * to the tab layout. A page listener keeps the toolbar title, the visible add icon and the static
 * Constants.addButtonCheck flag in step with the page in view. The adapter reads its tab titles
 * from arr, so arr has to be filled before the adapter is attached.
 */
package com.QUANEVEX.marketwatch.sidemenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.QUANEVEX.marketwatch.detail.AlertsFragment;
import com.QUANEVEX.marketwatch.detail.CustomAlerts;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.tabs.TabLayout;

public class Alerts_Detail extends Fragment {

    SectionsPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;

    View itemView;
    TabLayout tab_layout;
    /**
     * Tab titles in page order; its length sets the page count, and its indexes match the cases in
     * getItem.
     */
    String[] arr;
    TextView title;
    ImageView alerts_add,customalerts_add;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.mwatch_alert_details, container, false);
        // The toolbar and both add icons are looked up on the activity, not in this fragment's
        // layout, so the changes below apply to the activity's toolbar.
        Toolbar mToolBar = getActivity().findViewById(R.id.toolbar);
        mToolBar.setBackgroundColor(getResources().getColor(R.color.jet_black));
        title = mToolBar.findViewById(R.id.title);
        title.setText(getString(R.string.MW_Alerts));
        alerts_add = mToolBar.findViewById(R.id.alerts_add);
        customalerts_add =  mToolBar.findViewById(R.id.customalerts_add);
        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.jet_black));

        arr = new String[]{getActivity().getString(R.string.MW_Alerts),
                getActivity().getString(R.string.MW_CustomAlert)};

        mViewPager =  itemView.findViewById(R.id.view_pager);
        tab_layout = itemView.findViewById(R.id.tab_layout);
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        tab_layout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the index of the leftmost visible page. While dragging from the first tab
                // to the second, the toolbar keeps the first tab's state until the second page
                // fully settles. Any index other than 0 counts as the custom-alerts page.
                if(i==0){
                    Constants.addButtonCheck=false;
                    title.setText(getActivity().getString(R.string.MW_Alerts));
                    alerts_add.setVisibility(View.VISIBLE);
                    customalerts_add.setVisibility(View.GONE);
                }else{
                    Constants.addButtonCheck=true;
                    title.setText(getActivity().getString(R.string.MW_CustomAlert));
                    alerts_add.setVisibility(View.GONE);
                    customalerts_add.setVisibility(View.VISIBLE);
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

        public SectionsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Index 0 builds the plain alerts list, and index 1 builds CustomAlerts with action "add"
         * in its arguments. Any other index returns null, but getCount keeps the pager from asking
         * for one.
         */
        @Override
        public Fragment getItem(int i) {
            Fragment fragment = null;
            switch (i){
                case 0:
                    fragment=new AlertsFragment();
                    break;
                case 1:
                    fragment=new CustomAlerts();
                    Bundle buddleObject = new Bundle();
                    buddleObject.putString("action", "add");
                    fragment.setArguments(buddleObject);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return arr.length;
        }

        /**
         * Returning POSITION_NONE tells the pager that every existing page is gone, so on a
         * data-set change it destroys the pages and rebuilds them through getItem.
         */
        @Override
        public int getItemPosition(Object object){
            mSectionsPagerAdapter.notifyDataSetChanged();
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each tab label is the matching arr entry with one leading space.
            return " "+arr[position];
        }
    }


}
