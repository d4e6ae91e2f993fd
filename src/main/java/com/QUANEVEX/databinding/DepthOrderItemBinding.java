/*
 * Gives typed access to the depth_order_item layout: a RelativeLayout root with a header row and
 * two progress bars. The inflate overloads create the tree and delegate to bind. bind looks up the
 * three children in a fixed order and builds the binding only when all are found.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class DepthOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableRow header;

  @NonNull
  public final ProgressBar pbProgress1;

  @NonNull
  public final ProgressBar pbProgress2;

  private DepthOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull TableRow header,
      @NonNull ProgressBar pbProgress1, @NonNull ProgressBar pbProgress2) {
    this.rootView = rootView;
    this.header = header;
    this.pbProgress1 = pbProgress1;
    this.pbProgress2 = pbProgress2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepthOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepthOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.depth_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepthOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Control breaks out of this block at the first null, with id left on that child. Reaching the
    // code after the block therefore always means a view was absent.
    missingId: {
      id = R.id.header;
      TableRow header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pb_progress1;
      ProgressBar pbProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress1 == null) {
        break missingId;
      }

      id = R.id.pb_progress2;
      ProgressBar pbProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress2 == null) {
        break missingId;
      }

      return new DepthOrderItemBinding((RelativeLayout) rootView, header, pbProgress1, pbProgress2);
    }
    // For example, a layout lacking pb_progress2 passes the first two lookups and yields a message
    // naming the pb_progress2 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
