/*
 * Shows a web page about the margin option. onCreate reads the margin_info JSON from preferences,
 * and init takes its English or Arabic note field as the URL. The URL loads into a CustomWebView
 * behind a progress dialog that closes when the page finishes. The URL is parsed from margin_info
 * here, not read from the margin_info_url preference that frag_ipo_margin saves.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.CustomWebView;

import org.json.JSONObject;

public class frag_ipo_margin_info extends dfm_frag_base {

    @BindView(R.id.wv_whatsMargin)
    CustomWebView wv_whatsMargin;

    @BindView(R.id.back)
    TextView back;

    /**
     * Stays empty when margin_info is not valid JSON or lacks the note for the current language,
     * and then no page is loaded.
     */
    String urlForTNCs = "";
    String margin_info   = "";
    String IPOID   = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IPOID   = CommonMethods.getSharedPreference(getActivity(),"IPOID");
        margin_info   = CommonMethods.getSharedPreference(getActivity(),"margin_info");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.frag_ipo_margin_info, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white,getActivity());
        init();

        return itemView;
    }

    private void init(){
        try {
            JSONObject objFinalMarginInfo     = new JSONObject(margin_info);

            if(language.equals("en")){
                if(objFinalMarginInfo.has("ClaimKeyNoteEn")){//url
                    urlForTNCs = objFinalMarginInfo.getString("ClaimKeyNoteEn");
                }
            }else{
                if(objFinalMarginInfo.has("ClaimKeyNoteAr")){//url
                    urlForTNCs = objFinalMarginInfo.getString("ClaimKeyNoteAr");
                }
            }
        }catch (Exception e){}

        // The progress dialog is shown only when a URL will load, and the WebViewClient set below
        // dismisses it in onPageFinished.
        if(!urlForTNCs.equals("")){
            showProgressDialog();

            // The client is set before loadUrl so that this load's onPageFinished reaches it.
            wv_whatsMargin.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view,String url) {
                    dismissProgressDialog();
                }
            });

            wv_whatsMargin.setOnScrollBottomReachedListener(new CustomWebView.OnScrollBottomReachedListener() {
                @Override
                public void onScrollBottomReached() {
                    //This user have scrolled to the bottom of this WebView.
                }
            });

            wv_whatsMargin.loadUrl(urlForTNCs);
        }

        back.setOnClickListener((View v) -> {
            try {
                Navigation.findNavController(v).navigateUp();
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }
}
