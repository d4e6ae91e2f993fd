/*
 * Shows the terms and conditions page in a WebView. The locale comes from Constants.languageCheck:
 * "ar" forces Arabic, anything else forces English. The activity's resources are updated to that
 * locale, the matching back-arrow drawable is set, and loadWebView picks one of four bundled HTML
 * files by language and Constants.cardActive_termsCondt. The flag is cleared 2.5 seconds later,
 * and the back view finishes the activity.
 */
package com.QUANEVEX.revamp.terms;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import java.util.Locale;

public class TermsActivity_ND extends AppCompatActivity {
    String language;
    @BindView(R.id.termsView)
    WebView termsView;
    @BindView(R.id.agree)
    OpenSansLightButton agree;
    @BindView(R.id.disagree)
    OpenSansLightButton disagree;
    @BindView(R.id.back)
    TextView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_nd);
        CommonMethods.TrackingScreen(this, getString(R.string.track_terms));
        ButterKnife.bind(this);
        Configuration config = getResources().getConfiguration();
        CommonMethods.largeLog("LAguage", language + " ");
        CommonMethods.largeLog("LAguage2", Constants.languageCheck + " ");
        // Constants.languageCheck must be non-null here, since equals is called on it.
        if (Constants.languageCheck.equals("ar")) {
            config.setLocale(new Locale("ar"));
            // Applies the locale to this activity's resources and reads the language back, so
            // language is "ar" or "en" before loadWebView uses it.
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            language = config.locale.getLanguage();
            back.setBackgroundResource(R.drawable.backarrow_ar);
            try {
                loadWebView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            config.setLocale(new Locale("en"));
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            language = config.locale.getLanguage();
            back.setBackgroundResource(R.drawable.backarrow_en);
            try {
                loadWebView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ((TextView) findViewById(R.id.back)).setOnClickListener(v -> {
            finish();
        });

    }

    private void loadWebView() {
        WebSettings settings = termsView.getSettings();
        settings.setJavaScriptEnabled(true);
        // getDimension returns pixels as a float; the cast truncates it, e.g. 14.7 becomes 14.
        int fontSize = (int) getResources().getDimension(R.dimen.webview_text_size);
        settings.setDefaultFontSize(fontSize);
        // Four assets: Arabic or English, each in a "new" variant chosen while
        // Constants.cardActive_termsCondt is set.
        if (language.equalsIgnoreCase("ar")) {
            if ((Constants.cardActive_termsCondt)) {
                termsView.loadUrl("file:///android_asset/new_terms_ar.html");
            } else {
                termsView.loadUrl("file:///android_asset/terms_ar.html");
            }

        } else {
            if ((Constants.cardActive_termsCondt)) {
                termsView.loadUrl("file:///android_asset/new_terms.html");
            } else {
                termsView.loadUrl("file:///android_asset/terms.html");
            }
        }

        // The handler is created in onCreate, so it posts to the main thread. After 2500 ms the
        // flag is reset, so the next load shows the standard terms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Constants.cardActive_termsCondt = false;
            }
        }, 2500);
    }
}
