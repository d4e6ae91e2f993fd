/*
 * Binds the brokerinfo_item_nd layout, a LinearLayout root with three TextViews, account, date and
 * name, and an ImageView called status. The inflate methods build the tree, attach it to a parent
 * only when asked, and pass the root to bind. bind resolves the four ids in order and returns a
 * holder of final references, or else throws NullPointerException naming the first missing id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class BrokerinfoItemNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * Unlike the other three fields, status here is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView status;

  private BrokerinfoItemNdBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView date, @NonNull TextView name, @NonNull ImageView status) {
    this.rootView = rootView;
    this.account = account;
    this.date = date;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerinfoItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerinfoItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root rather than parent, and bind
    // needs that root to search the row's own children.
    View root = inflater.inflate(R.layout.brokerinfo_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerinfoItemNdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new BrokerinfoItemNdBinding((LinearLayout) rootView, account, date, name, status);
    }
    // For example, a layout lacking only date leaves id at R.id.date, so the message names date
    // even though name and status were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
