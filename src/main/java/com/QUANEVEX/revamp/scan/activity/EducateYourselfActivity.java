/*
 * Shows an education screen with four tiles and a broker-list button, each opening WebViewActivity
 * on an exchange web page in Arabic or English according to the device language. onCreate reads
 * the language once, after ButterKnife has filled the view fields, and every click handler uses
 * it. The title and latest-update controls set the shared static flag
 * Constants.startTradingSkipCheck before closing. The back control closes without touching that
 * flag.
 */
package com.QUANEVEX.revamp.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.eform.WebViewActivity;
import com.QUANEVEX.utils.Constants;

public class EducateYourselfActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; these fields stay null until then, so no listener
     * can be attached earlier.
     */
    @BindView(R.id.continues) Button continues;
    @BindView(R.id.latestupdate) Button latestupdate;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.back) TextView back;

    @BindView(R.id.rl_one) RelativeLayout rl_one;
    @BindView(R.id.rl_two) RelativeLayout rl_two;
    @BindView(R.id.rl_three) RelativeLayout rl_three;
    @BindView(R.id.rl_four) RelativeLayout rl_four;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.educateyourself_nd);
        // Must come after setContentView, because binding looks up these ids in the layout just
        // inflated; calling it first would fail on missing views.
        ButterKnife.bind(this);
        // Only "ar" gives the Arabic links; any other code, for example "fr", falls through to the
        // English URLs below.
        language = getResources().getConfiguration().locale.getLanguage();
        // Back closes the screen without setting the skip flag, unlike title and latestupdate.
        back.setOnClickListener(view -> finish());

        title.setOnClickListener(v -> {
        	// The flag is static, so it outlives this activity and stays true for any code that
        	// reads it later.
        	Constants.startTradingSkipCheck = true;
        	finish();
        });

        rl_one.setOnClickListener(v -> {
            String url_string="";
            if(language.equals("ar")){
                url_string = "https://www.exchange.example/ar/investing/products/equity";
            }else{
                url_string = "https://www.exchange.example/en/investing/products/equity";
            }
            Intent intent = new Intent(EducateYourselfActivity.this, WebViewActivity.class);
            // WebViewActivity takes the page from the "eformurl" extra and its caption from
            // "title"; each of the four tiles also passes "print" as "no".
            intent.putExtra("eformurl",url_string);
            intent.putExtra("title",getResources().getString(R.string.SCAN_equities));
            intent.putExtra("print","no");
            startActivity(intent);
        });
        rl_two.setOnClickListener(v -> {
            String url_string="";
            if(language.equals("ar")){
                url_string = "https://www.exchange.example/ar/investing/products/reits";
            }else{
                url_string = "https://www.exchange.example/en/investing/products/reits";
            }
            Intent intent = new Intent(EducateYourselfActivity.this, WebViewActivity.class);
            intent.putExtra("eformurl",url_string);
            intent.putExtra("title",getResources().getString(R.string.SCAN_reits));
            intent.putExtra("print","no");
            startActivity(intent);
        });
        rl_three.setOnClickListener(v -> {
            String url_string="";
            if(language.equals("ar")){
                url_string = "https://www.exchange.example/ar/investing/products/etfs-funds";
            }else{
                url_string = "https://www.exchange.example/en/investing/products/etfs-funds";
            }
            Intent intent = new Intent(EducateYourselfActivity.this, WebViewActivity.class);
            intent.putExtra("eformurl",url_string);
            intent.putExtra("title",getResources().getString(R.string.SCAN_efts));
            intent.putExtra("print","no");
            startActivity(intent);
        });
        rl_four.setOnClickListener(v -> {
            String url_string="";
            if(language.equals("ar")){
                url_string = "https://www.exchange.example/ar/investing/products/derivatives";
            }else{
                url_string = "https://www.exchange.example/en/investing/products/derivatives";
            }
            Intent intent = new Intent(EducateYourselfActivity.this, WebViewActivity.class);
            intent.putExtra("eformurl",url_string);
            intent.putExtra("title",getResources().getString(R.string.SCAN_equityfutures));
            intent.putExtra("print","no");
            startActivity(intent);
        });
        // Unlike the four tiles, this intent has no "print" extra, so WebViewActivity gets only
        // the URL and the title.
        continues.setOnClickListener(v -> {
            String url_string="";
            if(language.equals("ar")){
                url_string = "https://www.exchange.example/ar/members/brokers-directory";
            }else{
                url_string = "https://www.exchange.example/en/members/brokers-directory";
            }
            Intent intent = new Intent(EducateYourselfActivity.this, WebViewActivity.class);
            intent.putExtra("eformurl",url_string);
            intent.putExtra("title",getResources().getString(R.string.SCAN_viewalistofbroker));
            startActivity(intent);
        });

        // Same effect as tapping the title: the flag becomes true, then the screen closes.
        latestupdate.setOnClickListener(v -> {
        	Constants.startTradingSkipCheck = true;
        	finish();
        });


    }

    /**
     * Left empty because all clicks are wired with lambdas in onCreate.
     */
    @Override
    public void onViewClicks(View v) {

    }
}
