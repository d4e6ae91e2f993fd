/*
 * Gives typed access to the expand_header_item_nd layout, a LinearLayout root with four plain
 * TextViews: currency, fullname, headerName and headerValue. inflate always defers to bind. bind
 * checks the four in that order and builds the object only when all are found; otherwise it throws
 * naming the first missing id.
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

public final class ExpandHeaderItemNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerValue;

  private ExpandHeaderItemNdBinding(@NonNull LinearLayout rootView, @NonNull TextView currency,
      @NonNull TextView fullname, @NonNull TextView headerName, @NonNull TextView headerValue) {
    this.rootView = rootView;
    this.currency = currency;
    this.fullname = fullname;
    this.headerName = headerName;
    this.headerValue = headerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandHeaderItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandHeaderItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent by hand. A null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.expand_header_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandHeaderItemNdBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control breaks out to the throw below, with id still set to the failed
    // id.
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
      // Here headerName and headerValue are plain TextViews. The lookup searches only beneath this
      // binding's own root, so the font subclasses that ExpandHeaderItemBinding uses under the
      // same ids do not apply.
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.headerValue;
      TextView headerValue = ViewBindings.findChildViewById(rootView, id);
      if (headerValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ExpandHeaderItemNdBinding((LinearLayout) rootView, currency, fullname, headerName,
          headerValue);
    }
    // For example, if fullname is absent, currency was already found, the search stops there, and
    // fullname's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
