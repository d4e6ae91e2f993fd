/*
 * Binds the broker_row_content_message layout to two text views, txtDesc and txtHeading, under a
 * ConstraintLayout root. Callers either use an inflate overload, which delegates to bind, or pass
 * an already inflated root straight to bind. bind resolves each child id in a fixed order and
 * returns a holder only when both are present; otherwise it throws, naming the first id it could
 * not find.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class BrokerRowContentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHeading;

  private BrokerRowContentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDesc, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerRowContentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerRowContentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params and the returned
    // view is the row's own root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.broker_row_content_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerRowContentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new BrokerRowContentMessageBinding((ConstraintLayout) rootView, txtDesc, txtHeading);
    }
    // For example, if txtDesc is found but txtHeading is not, id still holds R.id.txtHeading and
    // the message ends with its full resource name, in the form package:id/txtHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
