/*
 * Shows the how-to-trade help screen as a fragment. The view is inflated and the visit is reported
 * through CommonMethods.TrackingScreen. Four heading TextViews and four description TextViews are
 * then filled by index from two parallel string arrays. Descriptions are parsed as HTML, so markup
 * in the resources shows as styled text. The toolbar is bound through ButterKnife, while the eight
 * text views are looked up directly.
 */
package com.QUANEVEX.revamp.faq;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.CommonMethods;

import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

public class FAQ_ND extends Fragment {

    View itemView;
    private final int rotationAngle = 0;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    ExpandableLayout expandLayout;
    TextView one,two,three,four;
    TextView one_desc,two_desc,three_desc,four_desc;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.faq_nd, container, false);
        CommonMethods.TrackingScreen(getActivity(), getString(R.string.track_howToTrade));
        // Binding must follow inflation, because the toolbar is searched for inside itemView.
        ButterKnife.bind(this, itemView);

        one = itemView.findViewById(R.id.one);
        two = itemView.findViewById(R.id.two);
        three = itemView.findViewById(R.id.three);
        four = itemView.findViewById(R.id.four);

        one_desc = itemView.findViewById(R.id.one_desc);
        two_desc = itemView.findViewById(R.id.two_desc);
        three_desc = itemView.findViewById(R.id.three_desc);
        four_desc = itemView.findViewById(R.id.four_desc);

        // Both arrays need at least four items: fewer makes the index reads below throw
        // ArrayIndexOutOfBoundsException, and any items past the fourth are not shown.
        String[] how_to_trade = getActivity().getResources().getStringArray(R.array.how_to_trade);
        String[] content_to_trade = getActivity().getResources().getStringArray(R.array.how_to_trade_content);

        one.setText(how_to_trade[0]);
        two.setText(how_to_trade[1]);
        three.setText(how_to_trade[2]);
        four.setText(how_to_trade[3]);

        one_desc.setText(Html.fromHtml(content_to_trade[0]));
        two_desc.setText(Html.fromHtml(content_to_trade[1]));
        three_desc.setText(Html.fromHtml(content_to_trade[2]));
        four_desc.setText(Html.fromHtml(content_to_trade[3]));

        return itemView;
    }

    /**
     * Fills expandLayout with one section per how_to_trade entry. The header shows the title as
     * plain text, and the single child shows the matching how_to_trade_content entry as HTML in a
     * WebView.
     */
    private void loadExpandableLayout() {
        expandLayout.setRenderer(new ExpandableLayout.Renderer<String, String>() {
            @Override
            public void renderParent(View view, String model, boolean isExpanded, int parentPosition) {
                TextView textView = view.findViewById(R.id.headerView);
                textView.setText(model);
            }

            @Override
            public void renderChild(View view, String model, int parentPosition, int childPosition) {
                WebView webView = view.findViewById(R.id.childView);
                WebSettings webSetting = webView.getSettings();
                webSetting.setJavaScriptEnabled(true);
                // getDimension returns pixels as a float; the cast to int drops any fraction
                // before it is used as the font size.
                webSetting.setDefaultFontSize((int) getResources().getDimension(R.dimen.webview_text_size));
                webView.loadData(model, "text/html", "utf-8");
            }
        });

        //set up data
        String[] array = getResources().getStringArray(R.array.how_to_trade);
        String[] content = getResources().getStringArray(R.array.how_to_trade_content);
        // Titles and texts are paired by index, so content needs at least as many entries as
        // array; four titles with three texts throw at i = 3.
        for (int i = 0; i < array.length; i++) {
            Section<String, String> section = new Section<>();
            section.parent = array[i];
            section.children.add(content[i]);
            expandLayout.addSection(section);
        }

        expandLayout.setOnClickListener(null);
    }
}
