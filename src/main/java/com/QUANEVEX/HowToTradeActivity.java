package com.QUANEVEX;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.QUANEVEX.databinding.ActivityHowToTradeBinding;

import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

/**
 * How to trade: a question for each step that opens to its answer (HTML).
 */
public class HowToTradeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHowToTradeBinding binding = ActivityHowToTradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.header.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.how_to_trade_title));

        binding.expandLayout.setRenderer(new ExpandableLayout.Renderer<String, String>() {
            @Override
            public void renderParent(View view, String model, boolean isExpanded, int parentPosition) {
                TextView textView = view.findViewById(R.id.headerView);
                textView.setText(model);
            }

            @Override
            public void renderChild(View view, String model, int parentPosition, int childPosition) {
                WebView webView = view.findViewById(R.id.childView);
                webView.loadData(model, "text/html", "utf-8");
            }
        });
        String[] titles = getResources().getStringArray(R.array.how_to_trade);
        String[] texts = getResources().getStringArray(R.array.how_to_trade_content);
        for (int i = 0; i < titles.length; i++) {
            Section<String, String> section = new Section<>();
            section.parent = titles[i];
            section.children.add(texts[i]);
            binding.expandLayout.addSection(section);
        }
    }

    @Override
    public void onViewClicks(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
