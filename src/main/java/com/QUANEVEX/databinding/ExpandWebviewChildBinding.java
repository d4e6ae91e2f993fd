/*
 * Gives typed access to the expand_webview_child layout, a RelativeLayout root holding one
 * WebView, childWebView. Both inflate variants end in bind. bind looks the WebView up by id and
 * returns an instance only when it is found, throwing with that id's resource name otherwise.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ExpandWebviewChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found beneath the root by id, and stored once by the private constructor.
   */
  @NonNull
  public final WebView childWebView;

  private ExpandWebviewChildBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView childWebView) {
    this.rootView = rootView;
    this.childWebView = childWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandWebviewChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandWebviewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is manual below, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.expand_webview_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandWebviewChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.childWebView;
      WebView childWebView = ViewBindings.findChildViewById(rootView, id);
      if (childWebView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ExpandWebviewChildBinding((RelativeLayout) rootView, childWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
