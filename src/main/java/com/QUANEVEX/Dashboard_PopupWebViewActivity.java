/*
 * Shows a popup page with a title, a remind-me option and a close button, all driven by intent
 * extras. While it is alive a shared static flag in Constants is true, and onDestroy sets it back
 * to false. Both buttons go through onViewClicks. Remind-me first saves a future timestamp under
 * "dashboard_popup" in the "settingFile" preferences, then both finish the activity.
 */
package com.QUANEVEX;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.QUANEVEX.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The dashboard's start popup: a page (extra "Linkurl") under its title. A popup that is not
 * mandatory offers "remind me" (extra "RemindMeText"), which keeps it away for "RemindMe" hours:
 * the dashboard reads that moment from the "dashboard_popup" preference.
 */
public class Dashboard_PopupWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_popup_webview);
        // Set before anything else can fail, so the flag is already true when onCreate throws on
        // missing extras. onDestroy still clears it.
        Constants.Dashboard_PopupWebViewOpenCheck = true;

        // The intent must carry extras; a null bundle throws on the next line.
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.title)).setText(extras.getString("titleText"));
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(extras.getString("Linkurl"));

        TextView remindMe = findViewById(R.id.remindMe);
        remindMe.setText(extras.getString("RemindMeText"));
        // Only the exact string "1" hides remind-me. An absent value, "0" or anything else shows
        // it.
        remindMe.setVisibility("1".equals(extras.getString("IsMandatory")) ? View.GONE : View.VISIBLE);
        remindMe.setOnClickListener(this::onViewClicks);
        findViewById(R.id.close).setOnClickListener(this::onViewClicks);
    }

    @Override
    public void onViewClicks(View view) {
        if (view.getId() == R.id.remindMe) {
            // The default "0" is used when "RemindMe" is missing or null. A value that is not a
            // whole number, such as "1.5" or an empty string, throws NumberFormatException and the
            // activity crashes before finishing.
            long hours = Long.parseLong(getIntent().getExtras().getString("RemindMe", "0").trim());
            // Worked example: RemindMe "24" adds 24 × 3,600,000 = 86,400,000 ms, one day, to the
            // current time. The result is written in the device's time zone with millisecond
            // precision, using a fixed US locale so the digits stay ASCII.
            String next = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
                    .format(new Date(System.currentTimeMillis() + hours * 3600000L));
            getSharedPreferences("settingFile", Context.MODE_PRIVATE).edit().putString("dashboard_popup", next).apply();
        }
        // Reached on both buttons. Close finishes without touching the saved timestamp.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared flag on every destroy, including one after a configuration change.
        Constants.Dashboard_PopupWebViewOpenCheck = false;
    }
}
