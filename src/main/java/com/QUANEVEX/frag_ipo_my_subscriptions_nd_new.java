/*
 * Shows the IPO subscriptions screen as a ViewPager2 with optional tabs. onCreateView binds the
 * views, sets up a back button whose visibility depends on a one-shot preference, then calls init,
 * which reads the ShowViaBankIPO app setting to pick the tab visibility and the adapter flag
 * before linking tabs to pages.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.adapters.IPO_PagerAdapter;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.json.JSONException;

public class frag_ipo_my_subscriptions_nd_new extends dfm_frag_base{


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_ipo_my_subscriptions_nd_new, container, false);
        ButterKnife.bind(this, itemView);

        TextView textView_back = (TextView) itemView.findViewById(R.id.back);
        // The flag is cleared in both branches, so the back button shows only on the first view
        // creation after the flag was set to "1".
        if(com.QUANEVEX.utils.CommonMethods.getSharedPreference(getContext(),"is_coming_from_menu").trim().equals("1"))
        {
            com.QUANEVEX.utils.CommonMethods.saveSharedPreference(getContext(),"is_coming_from_menu","");
            textView_back.setVisibility(View.VISIBLE);
        }else{
            com.QUANEVEX.utils.CommonMethods.saveSharedPreference(getContext(),"is_coming_from_menu","");
            textView_back.setVisibility(View.GONE);
        }

        textView_back.setOnClickListener(v->{
            getActivity().finish();
        });

        // A JSONException from init is only printed; the view is still returned, possibly with an
        // empty pager.
        try {
            init();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return itemView;
    }

    void init()throws JSONException {
        viewPager.setOffscreenPageLimit(1);
        this.getChildFragmentManager();

        // Defaults to true, so a missing key keeps the tabs; only a trimmed value of "0" hides
        // them, e.g. " 0" hides them but "false" does not.
        boolean is_via_Bank_page_visible=true;
        if(Constants.login_app_settings_JSONObj.has("ShowViaBankIPO")) {
            String ShowViaBankIPO = Constants.login_app_settings_JSONObj.getString("ShowViaBankIPO");
            if (ShowViaBankIPO.trim().equals("0")) {
                is_via_Bank_page_visible = false;
            }
        }

        IPO_PagerAdapter adapter;
        if (is_via_Bank_page_visible) {
            tabLayout.setVisibility(View.VISIBLE);
            adapter = new IPO_PagerAdapter(getActivity(), true);
        } else {
            tabLayout.setVisibility(View.GONE);
            adapter = new IPO_PagerAdapter(getActivity(), false);
        }

        viewPager.setAdapter(adapter);
        final IPO_PagerAdapter finalAdapter = adapter;
        // Must come after setAdapter, since attaching the mediator to a pager with no adapter
        // throws; each tab's label is the adapter's page title for that position.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(finalAdapter.getPageTitle(position))
        ).attach();
    }

}
