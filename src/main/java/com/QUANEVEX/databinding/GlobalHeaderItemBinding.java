/*
 * Binds a header row from the global_header_item layout, whose root is a TableRow. It exposes the
 * expandIcon ImageView, headerName as an OpenSansRegularTextView, and headerShares and headerValue
 * as OpenSansLightTextView. inflate creates the tree, and bind finds each view by id, returning
 * the holder or throwing a NullPointerException naming the first id not found.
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

public final class GlobalHeaderItemBinding implements ViewBinding {
  /**
   * bind casts the given root to TableRow, so any other root type throws ClassCastException, even
   * when all four ids are present.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final OpenSansRegularTextView headerName;

  @NonNull
  public final OpenSansLightTextView headerShares;

  @NonNull
  public final OpenSansLightTextView headerValue;

  private GlobalHeaderItemBinding(@NonNull TableRow rootView, @NonNull ImageView expandIcon,
      @NonNull OpenSansRegularTextView headerName, @NonNull OpenSansLightTextView headerShares,
      @NonNull OpenSansLightTextView headerValue) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.headerName = headerName;
    this.headerShares = headerShares;
    this.headerValue = headerValue;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the TableRow itself, not the parent. attachToParent
    // true then adds the row with addView and needs parent non-null.
    View root = inflater.inflate(R.layout.global_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is expandIcon, headerName, headerShares, headerValue. findChildViewById searches
   * the row's descendants, and the first null ends the search.
   */
  @NonNull
  public static GlobalHeaderItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.headerName;
      OpenSansRegularTextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.headerShares;
      OpenSansLightTextView headerShares = ViewBindings.findChildViewById(rootView, id);
      if (headerShares == null) {
        break missingId;
      }

      id = R.id.headerValue;
      OpenSansLightTextView headerValue = ViewBindings.findChildViewById(rootView, id);
      if (headerValue == null) {
        break missingId;
      }

      // All four views were found; the row becomes the root of the holder.
      return new GlobalHeaderItemBinding((TableRow) rootView, expandIcon, headerName, headerShares,
          headerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
