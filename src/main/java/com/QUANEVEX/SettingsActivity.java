/*
 * Shows one button labelled with the other language. A tap saves that language, sets it for web
 * views, applies its locale to the resources and leaves through onBackPressed, which starts
 * DashboardActivity and finishes this screen.
 */
package com.QUANEVEX;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import java.util.Locale;

/**
 * Settings of the dashboard with the icon grid: the app's language. The dashboard closed when this
 * screen opened, so leaving it, or changing the language, starts the dashboard again.
 */
public class SettingsActivity extends BaseActivity {

    Toolbar toolbar;
    OpenSansLightButton languageSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.side_menu_settings));

        languageSwitch.setText(language.equals("ar") ? getString(R.string.language_english) : getString(R.string.arabic));
    }

    @Override
    public void onViewClicks(View view) {
        if (view.getId() == R.id.languageSwitch) {
            // The same toggle as on the login screen: "ar" becomes "en", and anything else becomes
            // "ar".
            String selected = language.equals("ar") ? "en" : "ar";
            CommonMethods.saveSharedPreference(this, "language", selected);
            Constants.languageForWebViews = selected;
            Configuration config = getResources().getConfiguration();
            config.setLocale(new Locale(selected));
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            // This screen is not recreated; the dashboard started on the way out is built with the
            // new locale.
            onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * The up arrow and the back key both end here, and both always open DashboardActivity, not the
     * revamped one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
