/*
 * Shows the welcome pages in a ViewPager under a tab strip. The adapter inflates the
 * market-prices, symbols or notifications layout by position and removes each page when the pager
 * releases it. The login and sign-up buttons each open their screen and then call leave, which
 * saves "welcome" as "done" in settingFile and finishes this activity.
 */
package com.QUANEVEX.revamp.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.QUANEVEX.LoginActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.databinding.ActivityWelcomeNdBinding;
import com.QUANEVEX.databinding.WelcomeMpNdBinding;
import com.QUANEVEX.databinding.WelcomeNotificationNdBinding;
import com.QUANEVEX.databinding.WelcomeSymbolNdBinding;
import com.QUANEVEX.utils.CommonMethods;

/**
 * First-run introduction: three pages (market prices, symbols, notifications) under a tab strip.
 * Leaving it saves "welcome" in settingFile, so the splash opens the login screen from then on.
 */
public class WelcomeActivity extends AppCompatActivity
{
    private ActivityWelcomeNdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeNdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewpager.setAdapter(new WelcomePagerAdapter());
        binding.slidingTabs.setupWithViewPager(binding.viewpager);

        binding.loginbtn.setOnClickListener(v ->
        {
            startActivity(new Intent(this, LoginActivity.class));
            // leave comes after startActivity, so the next screen is already started when this one
            // finishes.
            leave();
        });
        binding.signup.setOnClickListener(v ->
        {
            CommonMethods.openSignup(this, "");
            leave();
        });
    }

    private void leave()
    {
        // apply writes the flag in the background; finish does not wait for it.
        getSharedPreferences("settingFile", Context.MODE_PRIVATE).edit().putString("welcome", "done").apply();
        finish();
    }

    private class WelcomePagerAdapter extends PagerAdapter
    {
        @Override
        public int getCount()
        {
            // A fixed count matching the branches of instantiateItem; every position from 2 up
            // gets the notifications page.
            return 3;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position)
        {
            LayoutInflater inflater = getLayoutInflater();
            View page;
            if (position == 0)
            {
                page = WelcomeMpNdBinding.inflate(inflater, container, false).getRoot();
            } else if (position == 1)
            {
                page = WelcomeSymbolNdBinding.inflate(inflater, container, false).getRoot();
            } else
            {
                page = WelcomeNotificationNdBinding.inflate(inflater, container, false).getRoot();
            }
            // PagerAdapter leaves adding the page to instantiateItem; the view is also returned as
            // the key that isViewFromObject compares.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
        {
            // The key is the page view itself, so removing it undoes the addView.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
        {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Empty titles, so the tab strip shows only its indicators.
            return "";
        }
    }
}
