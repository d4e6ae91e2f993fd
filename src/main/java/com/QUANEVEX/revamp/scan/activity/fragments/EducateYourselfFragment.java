/*
 * Hosts the education page as a fragment: it inflates its layout, binds the view fields, then
 * wires four topic rows and the continue button to open WebViewActivity with a page address and a
 * heading string. Each of these handlers picks the Arabic or the English address from the language
 * read once in onViewCreated. A handler therefore uses the language that was current when the view
 * was created.
 */
package com.QUANEVEX.revamp.scan.activity.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.eform.WebViewActivity;

public class EducateYourselfFragment extends Fragment {
    @BindView(R.id.latestupdate)
    Button latestupdate;
    @BindView(R.id.rl_four)
    RelativeLayout rl_four;
    @BindView(R.id.rl_three)
    RelativeLayout rl_three;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.continues)
    Button continues;
    @BindView(R.id.title)
    TextView title;

    /**
     * Holds the view returned by onCreateView; onViewCreated binds against it, which works because
     * the framework passes that same object as its view argument.
     */
    View itemView;
    /**
     * Two-letter ISO language code of the configured locale, such as ar or en; set in
     * onViewCreated and read by each link handler.
     */
    String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        itemView = inflater.inflate(R.layout.educateyourself_nd, container, false);
        return itemView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the listener setup below, because the bound fields stay null until this
        // call.
        ButterKnife.bind(this,itemView);
        Locale locale_b = getResources().getConfiguration().locale;
        language = locale_b.getLanguage();


        back.setOnClickListener(view1 -> {
        });

        title.setOnClickListener(view1 -> {
        });

        rl_one.setOnClickListener(view1 -> {
            String eformURL ="";
            // Only an exact ar code selects the Arabic page; any other language falls back to the
            // English page, for example fr on a device set to French.
            if (language.equals("ar")){
                eformURL = "https://www.market-portal.example/ar/the-exchange/market-information/listed-securities/equities";
            }else {
                eformURL = "https://www.market-portal.example/en/the-exchange/market-information/listed-securities/equities";
            }
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("eformurl",eformURL);
            // The address travels under the eformurl key and a localized heading from string
            // resources under title; print is passed as the string no, not as a boolean.
            intent.putExtra("title", getResources().getString(R.string.SCAN_equities));
            intent.putExtra("print","no");
            startActivity(intent);
        });

        rl_two.setOnClickListener(view1 -> {
            String eformURL ="";
            // Same ar-or-English choice as the equities row, here for the REITs pages.
            if (language.equals("ar")){
                eformURL = "https://www.market-portal.example/ar/investing/products/reits";
            }else {
                eformURL = "https://www.market-portal.example/en/investing/products/reits";
            }
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("eformurl",eformURL);
            intent.putExtra("title", getResources().getString(R.string.SCAN_reits));
            intent.putExtra("print","no");
            startActivity(intent);
        });

        rl_three.setOnClickListener(view1 -> {
            String eformURL ="";
            // Same language choice, here for the ETFs and funds pages.
            if (language.equals("ar")){
                eformURL = "https://www.market-portal.example/ar/investing/products/etfs-funds";
            }else {
                eformURL = "https://www.market-portal.example/en/investing/products/etfs-funds";
            }
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("eformurl",eformURL);
            intent.putExtra("title", getResources().getString(R.string.SCAN_efts));
            intent.putExtra("print","no");
            startActivity(intent);
        });

        rl_four.setOnClickListener(view1 -> {
            String eformURL ="";
            // Same language choice, here for the derivatives pages.
            if (language.equals("ar")){
                eformURL = "https://www.market-portal.example/ar/investing/products/derivatives";
            }else {
                eformURL = "https://www.market-portal.example/en/investing/products/derivatives";
            }
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("eformurl",eformURL);
            intent.putExtra("title", getResources().getString(R.string.SCAN_equityfutures));
            intent.putExtra("print","no");
            startActivity(intent);
        });

        continues.setOnClickListener(view1 -> {
            String eformURL ="";
            if (language.equals("ar")){
                eformURL = "https://www.market-portal.example/ar/members/brokers-directory";
            }else {
                eformURL = "https://www.market-portal.example/en/members/brokers-directory";
            }
            // Unlike the four topic rows, this intent carries only the eformurl and title extras,
            // with no print value.
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("eformurl",eformURL);
            intent.putExtra("title", getResources().getString(R.string.SCAN_viewalistofbroker));
            startActivity(intent);
        });

        latestupdate.setOnClickListener(view1 -> {
        });
    }
}
