/*
 * Binds the layout_scroll_stock row, a RelativeLayout root holding three text views exposed as
 * final fields. inflate always hands off to bind, which looks up the three views in order. bind
 * stops at the first missing one with a NullPointerException naming its id; otherwise it casts the
 * root and builds the binding.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class LayoutScrollStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtCurrentPrice;

  @NonNull
  public final TextView txtPercantagePrice;

  @NonNull
  public final TextView txtStockName;

  private LayoutScrollStockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtCurrentPrice, @NonNull TextView txtPercantagePrice,
      @NonNull TextView txtStockName) {
    this.rootView = rootView;
    this.txtCurrentPrice = txtCurrentPrice;
    this.txtPercantagePrice = txtPercantagePrice;
    this.txtStockName = txtStockName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScrollStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the row to parent only when attachToParent is true, so the returned
   * binding wraps the row itself, not parent.
   */
  @NonNull
  public static LayoutScrollStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scroll_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollStockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path below with id set to that view; for
    // example, id is txt_stock_name if only that view is missing.
    missingId: {
      id = R.id.txt_current_price;
      TextView txtCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPrice == null) {
        break missingId;
      }

      id = R.id.txt_percantage_price;
      TextView txtPercantagePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPercantagePrice == null) {
        break missingId;
      }

      id = R.id.txt_stock_name;
      TextView txtStockName = ViewBindings.findChildViewById(rootView, id);
      if (txtStockName == null) {
        break missingId;
      }

      return new LayoutScrollStockBinding((RelativeLayout) rootView, txtCurrentPrice,
          txtPercantagePrice, txtStockName);
    }
    // Resolves the stored id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
