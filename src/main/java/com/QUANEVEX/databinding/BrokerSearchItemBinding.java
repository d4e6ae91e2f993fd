/*
 * Binds the broker_search_item layout, whose root is a RelativeLayout holding an ImageView,
 * sideArrow, and a title view of the app's OpenSansLightTextView type. Both inflate overloads
 * produce the tree and pass it to bind, which looks up sideArrow and then title and returns the
 * holder, or throws NullPointerException naming the first id not found.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class BrokerSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sideArrow;

  @NonNull
  public final OpenSansLightTextView title;

  private BrokerSearchItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sideArrow,
      @NonNull OpenSansLightTextView title) {
    this.rootView = rootView;
    this.sideArrow = sideArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.broker_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.sideArrow;
      ImageView sideArrow = ViewBindings.findChildViewById(rootView, id);
      if (sideArrow == null) {
        break missingId;
      }

      id = R.id.title;
      // The layout must use OpenSansLightTextView for this id; a view of another class there fails
      // this assignment with ClassCastException.
      OpenSansLightTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrokerSearchItemBinding((RelativeLayout) rootView, sideArrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
