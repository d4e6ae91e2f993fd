/*
 * Binds broker_row_account_type, a row with a tick image, heading and description text, and a
 * border view, to typed fields. Callers either inflate the row or bind an existing view. bind
 * checks the four children in order and throws with the ID of the first one missing; otherwise it
 * returns a binding over the ConstraintLayout root.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class BrokerRowAccountTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBrokerTick;

  @NonNull
  public final TextView txtAccountTypeRowDesc;

  @NonNull
  public final TextView txtAccountTypeRowHeading;

  /**
   * Typed as a plain View, so a view of any kind that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View vwBrokerCellBorderBox;

  /**
   * Private; bind reaches this only after all four lookups succeed.
   */
  private BrokerRowAccountTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBrokerTick, @NonNull TextView txtAccountTypeRowDesc,
      @NonNull TextView txtAccountTypeRowHeading, @NonNull View vwBrokerCellBorderBox) {
    this.rootView = rootView;
    this.imgBrokerTick = imgBrokerTick;
    this.txtAccountTypeRowDesc = txtAccountTypeRowDesc;
    this.txtAccountTypeRowHeading = txtAccountTypeRowHeading;
    this.vwBrokerCellBorderBox = vwBrokerCellBorderBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerRowAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerRowAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView below attaches the
    // row and needs a non-null parent.
    View root = inflater.inflate(R.layout.broker_row_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerRowAccountTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing ID in it. For example,
    // with the tick image present but txtAccountTypeRowDesc absent, the message names
    // txtAccountTypeRowDesc.
    missingId: {
      id = R.id.imgBrokerTick;
      ImageView imgBrokerTick = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerTick == null) {
        break missingId;
      }

      id = R.id.txtAccountTypeRowDesc;
      TextView txtAccountTypeRowDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountTypeRowDesc == null) {
        break missingId;
      }

      id = R.id.txtAccountTypeRowHeading;
      TextView txtAccountTypeRowHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountTypeRowHeading == null) {
        break missingId;
      }

      id = R.id.vwBrokerCellBorderBox;
      View vwBrokerCellBorderBox = ViewBindings.findChildViewById(rootView, id);
      if (vwBrokerCellBorderBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top-level view is not a ConstraintLayout.
      return new BrokerRowAccountTypeBinding((ConstraintLayout) rootView, imgBrokerTick,
          txtAccountTypeRowDesc, txtAccountTypeRowHeading, vwBrokerCellBorderBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
