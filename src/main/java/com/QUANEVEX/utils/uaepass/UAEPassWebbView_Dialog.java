/*
 * Shows the UAE Pass sign-in page in a WebView inside an alert dialog and steers the navigations
 * the page makes. Links to the UAE Pass app scheme go to an external activity. Pages under the
 * request model's redirect URL are parsed for code, state and error, and then the dialog closes;
 * any other page loads in place. A full-screen loader covers the dialog while pages load. The
 * state captured at construction gates the returned code, and clearing mCallback on cancel makes
 * any later navigation be ignored.
 */
package com.QUANEVEX.utils.uaepass;

import ae.belvatro.libraryuaepass.UAEPassAccessTokenCallback;
import ae.belvatro.libraryuaepass.business.authentication.model.UAEPassAccessTokenRequestModel;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.QUANEVEX.R;

public class UAEPassWebbView_Dialog extends AlertDialog {
   private static final String TAG = UAEPassWebbView_Dialog.class.getName();
   private static final String CUSTOM_URI = "uaepass://digitalid";
   private final UAEPassAccessTokenRequestModel mRequestModel;
   private UAEPassAccessTokenCallback mCallback;
   private String state;
   private FrameLayout progressBar;

   @SuppressLint("SetJavaScriptEnabled")
   public UAEPassWebbView_Dialog(Context context, UAEPassAccessTokenRequestModel requestModel,
                                 UAEPassAccessTokenCallback callback) {
      super(context);

      // initView later calls setCancelable(true), so the dialog ends up cancelable and the cancel
      // listener below can fire.
      setCancelable(false);

      this.mRequestModel = requestModel;
      this.mCallback = callback;
      // Expected value that verifyState compares with the state query parameter on the redirect.
      this.state = requestModel.getState();

      initView(context);
      setOnCancelListener(new OnCancelListener() {
         public void onCancel(DialogInterface dialog) {
            UAEPassWebbView_Dialog.this.sendCallback(null, "Authentication Process Canceled By User.");
            // With the callback cleared, load consumes every further navigation without acting on
            // it.
            UAEPassWebbView_Dialog.this.mCallback = null;
         }
      });
   }

   @SuppressLint("SetJavaScriptEnabled")
   private void initView(Context context) {
      RelativeLayout contentView = (RelativeLayout)LayoutInflater.from(context).inflate(R.layout.uaepass_login, null);
      this.progressBar = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.progress_loader_view, null);
      // The loader covers the dialog, centred.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      params.gravity = Gravity.CENTER;
      this.progressBar.setLayoutParams(params);
      this.progressBar.setVisibility(View.GONE);
      // Added after the inflated children so it sits above the WebView; showLoader also brings it
      // to the front.
      contentView.addView(this.progressBar);
      this.setView(contentView);
      this.setCancelable(true);
      WebView webView = (WebView)contentView.findViewById(R.id.webView);
      WebSettings webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      // Cache and history are wiped, so each sign-in starts from a fresh page load.
      webView.clearCache(true);
      webView.clearHistory();
      webSettings.setSafeBrowsingEnabled(false);

      webView.setWebViewClient(new WebViewClient() {
         @SuppressWarnings("deprecation")
         public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return load(webView, url);
         }

         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            UAEPassWebbView_Dialog.this.showLoader();
         }

         public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Redirect pages keep the loader showing, because load dismisses the dialog when it
            // sees them.
            if (!url.startsWith(UAEPassWebbView_Dialog.this.mRequestModel.getRedirectUrl())) {
               UAEPassWebbView_Dialog.this.hideLoader();
            }

         }

         private boolean load(WebView webView, String url) {
            // Returning true tells the WebView not to load the URL itself.
            if (UAEPassWebbView_Dialog.this.mCallback == null) {
               return true;
            } else {
               String authCode;
               // Matches the UAE Pass app scheme anywhere in the URL; if no installed activity
               // resolves the VIEW intent, the error is reported and the dialog is closed instead.
               if (url.contains("uaepass://digitalid")) {
                  Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                  if (intent.resolveActivity(context.getPackageManager()) != null) {
                     context.startActivity(intent);
                  } else {
                     UAEPassWebbView_Dialog.this.sendCallback(null, "No Intent available to handle action");
                     UAEPassWebbView_Dialog.this.dismiss();
                  }

                  return true;
               } else if (url.startsWith(UAEPassWebbView_Dialog.this.mRequestModel.getRedirectUrl())) {
                  authCode = UAEPassWebbView_Dialog.this.getQueryParameterValue(url, "code");
                  String state = UAEPassWebbView_Dialog.this.getQueryParameterValue(url, "state");
                  String errorDescription = UAEPassWebbView_Dialog.this.getQueryParameterValue(url, "error");
                  // The code is dropped unless the returned state equals the stored one; for
                  // example, a redirect with code=abc&state=xyz against a stored state of xyz
                  // keeps abc, while any other state gives null.
                  authCode = UAEPassWebbView_Dialog.this.verifyState(state) ? authCode : null;
                  UAEPassWebbView_Dialog.this.sendCallback(authCode, errorDescription);
                  UAEPassWebbView_Dialog.this.dismiss();
                  return true;
               } else {
                  // Returning false lets the WebView load any other page itself.
                  return false;
               }
            }
         }
      });
      EditText editText = (EditText)contentView.findViewById(R.id.editText);
      editText.setFocusable(true);
      editText.requestFocus();
      String url = this.createURL(mRequestModel);
      webView.loadUrl(url);
   }

   private String getQueryParameterValue(String url, String queryParamName) {
      Uri uri = Uri.parse(url);
      return uri.getQueryParameter(queryParamName);
   }

   /**
    * Returns false if the state field is still null.
    */
   private boolean verifyState(String state) {
      // A null stored state rejects every response, and a null incoming state fails the equals
      // check.
      return this.state != null && this.state.equals(state);
   }

   private void showLoader() {
      this.progressBar.bringToFront();
      this.progressBar.setVisibility(View.VISIBLE);
   }

   private void hideLoader() {
      this.progressBar.setVisibility(View.GONE);
   }

   private String createURL(UAEPassAccessTokenRequestModel requestModel) {
  return "";
  }

   private void sendCallback(final String authCode, final String error) {
   }
}
