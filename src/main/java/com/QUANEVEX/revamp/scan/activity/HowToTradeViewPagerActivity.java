/*
 * Hosts a tabbed ViewPager with three fragment pages and a button that opens the broker directory
 * in WebViewActivity. onCreate binds the views and wires the buttons, then calls setPager, which
 * attaches the adapter and links the TabLayout to the pager. The back view, the title and the
 * system back key each set the static Constants.startTradingSkipCheck flag to true before the
 * screen closes.
 */
package com.QUANEVEX.revamp.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.eform.WebViewActivity;
import com.QUANEVEX.revamp.scan.activity.fragments.EducateYourselfFragment;
import com.QUANEVEX.revamp.scan.activity.fragments.OpeningAnAccoutFragment;
import com.QUANEVEX.revamp.scan.activity.fragments.SelectedBrokerFragment;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.tabs.TabLayout;

public class HowToTradeViewPagerActivity extends BaseActivity {

    @BindView(R.id.parentLayout)
    RelativeLayout parent;
    @BindView(R.id.viewlistofbrokers)
    Button viewlistofbrokers;
    @BindView(R.id.sliding_tabs)
    TabLayout sliding_tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Only its length is used: it sets the page count to 3, which must match the cases in getItem.
     */
    String array[] = {"SELECT_BROKER", "OPEN_TRADING_ACCOUNT", "EDUCATE_YOURSELF"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtotrade_nd);
        ButterKnife.bind(this);
        
        viewlistofbrokers.setOnClickListener(v -> {
            String url_string = "";
            // language is inherited from BaseActivity; only "ar" selects the Arabic page, and any
            // other value selects the English one.
            if (language.equals("ar")) {
                url_string = "https://www.exchange.example/ar/members/brokers-directory";
            } else {
                url_string = "https://www.exchange.example/en/members/brokers-directory";
            }
            Intent intent = new Intent(HowToTradeViewPagerActivity.this, WebViewActivity.class);
            intent.putExtra("eformurl", url_string);
            intent.putExtra("title", getResources().getString(R.string.SCAN_viewalistofbroker));
            startActivity(intent);
        });
       
       back.setOnClickListener(v -> {
       	Constants.startTradingSkipCheck = true;
        finish();
       });
       
       title.setOnClickListener(v -> {
       	Constants.startTradingSkipCheck = true;
        finish();
       });

        // Runs last, after binding, because setPager uses viewpager and sliding_tabs.
        setPager();
    }

    @Override
    public void onViewClicks(View v) {
    }

    void setPager() {
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), array);

        viewpager.setAdapter(mSectionsPagerAdapter);
        // Builds one tab per adapter page; getPageTitle returns an empty string, so the tabs get
        // no text from here.
        sliding_tabs.setupWithViewPager(viewpager);
        // All three callbacks are empty, so page changes trigger nothing here.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * A non-static inner class, so getCount reads the activity's array field and getItemPosition
     * can reach mSectionsPagerAdapter.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm, String array[]) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 map to new fragments; any other position returns null, and getCount
            // keeps such positions from being requested.
            Fragment frag = null;
            switch (position) {
                case 0:
                    frag = new SelectedBrokerFragment();
                    break;
                case 1:
                    frag = new OpeningAnAccoutFragment();
                    break;
                case 2:
                    frag = new EducateYourselfFragment();
                    break;
                default:
                    break;
            }
            return frag;
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return array.length;
        }

        @Override
        public int getItemPosition(Object object) {
            mSectionsPagerAdapter.notifyDataSetChanged();
            // POSITION_NONE tells the ViewPager to treat each current page as removed when
            // notifyDataSetChanged runs, so it removes those pages and adds them again.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

    }
    
    @Override
    public void onBackPressed() {
      // Set before super.onBackPressed, which finishes the activity.
      Constants.startTradingSkipCheck = true;
      super.onBackPressed();
    }

}
