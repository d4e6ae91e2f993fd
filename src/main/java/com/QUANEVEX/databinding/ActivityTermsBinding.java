/*
 * Binds the views of the activity_terms layout: inflate builds the view tree and passes its root
 * to bind, which looks up the agree and disagree buttons, the footer, the header include and the
 * terms WebView by ID and stores them in final fields. bind fails fast with a NullPointerException
 * naming the first ID it cannot find. Callers therefore get either a binding with every field set
 * or no binding at all. getRoot returns the RelativeLayout that bind received.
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
import com.QUANEVEX.fonts.OpenSansLightButton;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansLightButton agree;

  @NonNull
  public final OpenSansLightButton disagree;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Holds a nested binding built from the header view in bind rather than the header view itself,
   * so the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final WebView termsView;

  private ActivityTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansLightButton agree, @NonNull OpenSansLightButton disagree,
      @NonNull RelativeLayout footer, @NonNull ToolbarLayoutBinding header,
      @NonNull WebView termsView) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.footer = footer;
    this.header = header;
    this.termsView = termsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater give root the parent's layout
    // params without adding it. The add happens below only on request, and a true flag with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run in field order, so when several views are missing the earliest one is named; for
    // example, if both disagree and footer are absent, the message names disagree.
    missingId: {
      id = R.id.agree;
      OpenSansLightButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disagree;
      OpenSansLightButton disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding headerBinding = ToolbarLayoutBinding.bind(header);

      id = R.id.termsView;
      WebView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityTermsBinding((RelativeLayout) rootView, agree, disagree, footer,
          headerBinding, termsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
