/*
 * Checks two read-only screens without signing in. The FAQ destination shows items of the
 * how_to_trade string array in its question views. The terms fragment loads the bundled terms.html
 * asset into its WebView.
 */
package com.QUANEVEX.revamp.info;

import static com.QUANEVEX.revamp.info.InfoTestSupport.fullScreen;
import static com.QUANEVEX.revamp.info.InfoTestSupport.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.terms.TermsFragment_ND;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest
{
    @Test
    public void theFaqAnswersHowToTrade()
    {
        // Opening the graph at the FAQ destination gives its fragment view directly.
        View faq = home(R.id.FAQ_ND, null).shown().getView();
        String[] questions = faq.getResources().getStringArray(R.array.how_to_trade);
        // Array items 0 and 3 must appear in the views one and four, and four's description only
        // has to be non-empty.
        assertEquals(questions[0], ((TextView) faq.findViewById(R.id.one)).getText().toString());
        assertEquals(questions[3], ((TextView) faq.findViewById(R.id.four)).getText().toString());
        assertTrue(((TextView) faq.findViewById(R.id.four_desc)).getText().length() > 0);
    }

    @Test
    public void theTermsShowTheTermsPage() throws Exception
    {
        View terms = fullScreen(new TermsFragment_ND()).shown().getView();
        // Robolectric's WebView shadow renders nothing but records the last URL loaded.
        String page = shadowOf((WebView) terms.findViewById(R.id.termsView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/terms.html", page);
        // Reads the asset itself to confirm that the page the URL names exists and contains the
        // expected heading.
        assertTrue(new String(terms.getContext().getAssets().open("terms.html").readAllBytes()).contains("Terms and Conditions"));
    }
}
