/*
 * Binds the location_nd layout: five text views and an AppCompat Toolbar under a RelativeLayout
 * root, held as final fields. inflate always passes the new root to bind. bind checks the six ids
 * in declaration order and throws a NullPointerException naming the first one that has no view.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class LocationNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView boldTitle;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView title;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view with the toolbar id must be of that class
   * or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private LocationNdBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressText,
      @NonNull TextView back, @NonNull TextView boldTitle, @NonNull TextView divider1,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.back = back;
    this.boldTitle = boldTitle;
    this.divider1 = divider1;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent adds the root to parent only after inflation, so the returned binding always
   * wraps the inflated RelativeLayout.
   */
  @NonNull
  public static LocationNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationNdBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. The labeled block below exits early on the first null
    // lookup with this value left in place.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.boldTitle;
      TextView boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is reported only when all five text views were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LocationNdBinding((RelativeLayout) rootView, addressText, back, boldTitle,
          divider1, title, toolbar);
    }
    // For example, a layout without divider1 leaves id at R.id.divider1, giving a message that
    // ends in id/divider1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
