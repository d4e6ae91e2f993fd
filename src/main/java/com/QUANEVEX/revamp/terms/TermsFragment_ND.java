/*
 * Fragment form of the terms screen, using the same layout as TermsActivity_ND. It inflates the
 * layout, binds views with Butter Knife and uses the current locale without changing it. The back
 * view finishes the host activity. loadWebView picks an asset by language and
 * Constants.cardActive_termsCondt and clears that flag at once.
 */
package com.QUANEVEX.revamp.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

public class TermsFragment_ND extends Fragment {

    String language;
    @BindView(R.id.termsView)
    WebView termsView;
    @BindView(R.id.agree)
    OpenSansLightButton agree;
    @BindView(R.id.disagree)
    OpenSansLightButton disagree;

    View itemView;


    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {

        itemView = pInflater.inflate(R.layout.activity_terms_nd, pContainer, false);

        CommonMethods.TrackingScreen(getActivity(), getString(R.string.track_terms));
        // Binding must follow inflation, since the views are looked up under itemView.
        ButterKnife.bind(this, itemView);

        // No locale is forced here; any language other than "ar" falls to the English assets.
        language= getResources().getConfiguration().locale.getLanguage();

        ((TextView) itemView.findViewById(R.id.back)).setOnClickListener(v -> {
            // The back view is found by id rather than bound, and it finishes the whole host
            // activity, not just this fragment.
            getActivity().finish();
        });
        // Any failure while loading is printed and the view is still returned, leaving an empty
        // WebView.
        try {
            loadWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return itemView;
    }

    private void loadWebView() {
        WebSettings settings = termsView.getSettings();
        settings.setJavaScriptEnabled(true);
        int fontSize = (int) getResources().getDimension(R.dimen.webview_text_size);
        settings.setDefaultFontSize(fontSize);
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

        // The flag is cleared right after loadUrl is called, so only this load can pick a "new"
        // asset.
        Constants.cardActive_termsCondt = false;
    }
}
