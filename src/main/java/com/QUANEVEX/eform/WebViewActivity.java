package com.QUANEVEX.eform;

/**
 * The e-form web view: the page of the "eformurl" extra under the "title" extra, shown the way
 * WebViewActivity_Landscape shows it.
 */
public class WebViewActivity extends WebViewActivity_Landscape {
}
