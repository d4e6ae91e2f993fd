package com.QUANEVEX.ivestorcard.topup;

import com.QUANEVEX.eform.WebViewActivity_Landscape;

/**
 * The card top-up page: the page of the "eformurl" extra under the "title" extra, shown the way
 * WebViewActivity_Landscape shows it.
 */
public class TopUpWebViewActivity extends WebViewActivity_Landscape {
}
