/*
 * Binds five TextView views of the global_header_item_nd layout (currency, fullname, headerName,
 * headerShares, headerValue) under a LinearLayout root. inflate creates the tree and passes its
 * root to bind. bind resolves each id among the root's descendants and either builds the holder or
 * throws a NullPointerException naming the first absent id. Every field is typed as plain
 * TextView, so a view of any TextView subclass with the right id is accepted.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class GlobalHeaderItemNdBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the given root to be a LinearLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerShares;

  @NonNull
  public final TextView headerValue;

  private GlobalHeaderItemNdBinding(@NonNull LinearLayout rootView, @NonNull TextView currency,
      @NonNull TextView fullname, @NonNull TextView headerName, @NonNull TextView headerShares,
      @NonNull TextView headerValue) {
    this.rootView = rootView;
    this.currency = currency;
    this.fullname = fullname;
    this.headerName = headerName;
    this.headerShares = headerShares;
    this.headerValue = headerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalHeaderItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalHeaderItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root. Attaching, when requested, is done by
    // addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.global_header_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks currency, fullname, headerName, headerShares and headerValue in that order; with
   * fullname and headerValue both absent, only fullname is reported.
   */
  @NonNull
  public static GlobalHeaderItemNdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.headerShares;
      TextView headerShares = ViewBindings.findChildViewById(rootView, id);
      if (headerShares == null) {
        break missingId;
      }

      id = R.id.headerValue;
      TextView headerValue = ViewBindings.findChildViewById(rootView, id);
      if (headerValue == null) {
        break missingId;
      }

      return new GlobalHeaderItemNdBinding((LinearLayout) rootView, currency, fullname, headerName,
          headerShares, headerValue);
    }
    // Turns the int id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
