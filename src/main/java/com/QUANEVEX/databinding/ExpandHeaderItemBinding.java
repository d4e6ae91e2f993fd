/*
 * Gives typed access to the expand_header_item layout, whose root is a TableRow holding an
 * ImageView and two text views in different font subclasses. Both inflate variants end in bind.
 * bind looks up expandIcon, headerName and headerValue in that order and stops at the first one
 * missing.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public final class ExpandHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final OpenSansRegularTextView headerName;

  @NonNull
  public final OpenSansLightTextView headerValue;

  private ExpandHeaderItemBinding(@NonNull TableRow rootView, @NonNull ImageView expandIcon,
      @NonNull OpenSansRegularTextView headerName,
      @NonNull OpenSansLightTextView headerValue) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.headerName = headerName;
    this.headerValue = headerValue;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the TableRow. When attachToParent is true the row is
    // added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.expand_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id that was not found, and control continues past this block to
    // the throw.
    missingId: {
      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.headerName;
      // headerName is cast to OpenSansRegularTextView and headerValue to OpenSansLightTextView.
      // Swapping the two view classes in the layout throws ClassCastException.
      OpenSansRegularTextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.headerValue;
      OpenSansLightTextView headerValue = ViewBindings.findChildViewById(rootView, id);
      if (headerValue == null) {
        break missingId;
      }

      // The root must be a TableRow, not a LinearLayout as in the other bindings, or this cast
      // throws ClassCastException.
      return new ExpandHeaderItemBinding((TableRow) rootView, expandIcon, headerName, headerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
