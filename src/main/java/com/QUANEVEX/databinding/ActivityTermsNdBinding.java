/*
 * Binds the views of the activity_terms_nd layout: inflate creates the tree and passes its root to
 * bind, which finds eight children by ID and stores them in final fields. Those children are
 * agree, back, disagree, footer, sep1, termsView, title and toolbar. The toolbar and the title and
 * back text views are bound as plain fields, with no nested binding. Any missing ID aborts the
 * whole bind with a NullPointerException, so a returned binding has every field non-null.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;

public final class ActivityTermsNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansLightButton agree;

  @NonNull
  public final TextView back;

  @NonNull
  public final OpenSansLightButton disagree;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView sep1;

  @NonNull
  public final WebView termsView;

  @NonNull
  public final TextView title;

  /**
   * Typed as the AndroidX Toolbar, so the view with this ID must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityTermsNdBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansLightButton agree, @NonNull TextView back,
      @NonNull OpenSansLightButton disagree, @NonNull RelativeLayout footer, @NonNull TextView sep1,
      @NonNull WebView termsView, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agree = agree;
    this.back = back;
    this.disagree = disagree;
    this.footer = footer;
    this.sep1 = sep1;
    this.termsView = termsView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater here. Root is attached by the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsNdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is updated before each lookup, so on a break it holds the ID that failed. With eight
    // checks in field order, a missing sep1 is reported even if title is also absent, because
    // title is never reached.
    missingId: {
      id = R.id.agree;
      OpenSansLightButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.sep1;
      TextView sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.termsView;
      WebView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTermsNdBinding((RelativeLayout) rootView, agree, back, disagree, footer,
          sep1, termsView, title, toolbar);
    }
    // getResourceName gives the resource's full name in package:type/entry form, so the message
    // ends with something like the package followed by id/sep1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
