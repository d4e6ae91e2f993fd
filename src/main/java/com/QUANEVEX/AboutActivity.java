/*
 * Shows the about text as collapsible sections. Two parallel string arrays are read from resources
 * and handed to showSections, which pairs them by index and makes each title a header that opens
 * to its text. HowToTradeActivity reuses showSections for its own arrays. Tapping any menu item
 * leaves the screen.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.QUANEVEX.databinding.ActivityAboutBinding;

import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

/**
 * About the exchange: a heading for each part that opens to its text.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.header.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.side_menu_about_us));

        // Titles and texts are paired by index, so the texts array must be at least as long as the
        // titles array. Any extra texts are ignored.
        showSections(binding.expandLayout, getResources().getStringArray(R.array.about_titles),
                getResources().getStringArray(R.array.about_texts));
    }

    /** Fills layout with one section a title, opening to its text (HTML); How to trade shows its steps so too. */
    static void showSections(ExpandableLayout layout, String[] titles, String[] texts) {
        // The renderer is set before any section is added, so each section is drawn with it from
        // the start. Parents are plain strings shown in the header, and children are HTML strings
        // shown in a WebView.
        layout.setRenderer(new ExpandableLayout.Renderer<String, String>() {
            @Override
            public void renderParent(View view, String model, boolean isExpanded, int parentPosition) {
                TextView textView = view.findViewById(R.id.headerView);
                textView.setText(model);
            }

            @Override
            public void renderChild(View view, String model, int parentPosition, int childPosition) {
                WebView webView = view.findViewById(R.id.childView);
                // The text goes to the WebView as inline data with the text/html type and utf-8
                // encoding, so any markup in the string resource is rendered rather than shown
                // raw.
                webView.loadData(model, "text/html", "utf-8");
            }
        });
        // Each title gets exactly one child. For example, titles {A, B} with texts {a, b} give two
        // sections, A opening to a and B opening to b. A texts array shorter than titles throws
        // ArrayIndexOutOfBoundsException partway through, after the earlier sections were already
        // added.
        for (int i = 0; i < titles.length; i++) {
            Section<String, String> section = new Section<>();
            section.parent = titles[i];
            section.children.add(texts[i]);
            layout.addSection(section);
        }
    }

    @Override
    public void onViewClicks(View view) {
    }

    /**
     * Every menu item, not only Up, closes the screen before the default handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
