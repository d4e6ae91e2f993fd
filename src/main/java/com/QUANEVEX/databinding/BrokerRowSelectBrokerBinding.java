/*
 * Binds the broker_row_select_broker layout, exposing ten child views under a ConstraintLayout
 * root: two nested ConstraintLayouts, two ImageViews, five TextViews and one plain View. The
 * static inflate methods create the view tree and pass its root to bind, which resolves every id
 * in a fixed sequence and feeds the constructor in that same order. All fields are final and hold
 * the views found at bind time. A missing child stops binding at the first gap and raises
 * NullPointerException with that id's resource name.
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

public final class BrokerRowSelectBrokerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imgBrokerLogoSelect;

  @NonNull
  public final TextView txtBranchTag;

  @NonNull
  public final TextView txtBrokerRowDesc;

  @NonNull
  public final TextView txtBrokerRowHeading;

  @NonNull
  public final TextView txtDFMAPPTag;

  @NonNull
  public final TextView txtOnlineTag;

  @NonNull
  public final View view32;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the constructor call at the end of bind.
   */
  private BrokerRowSelectBrokerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView imageView21, @NonNull ImageView imgBrokerLogoSelect,
      @NonNull TextView txtBranchTag, @NonNull TextView txtBrokerRowDesc,
      @NonNull TextView txtBrokerRowHeading, @NonNull TextView txtDFMAPPTag,
      @NonNull TextView txtOnlineTag, @NonNull View view32) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.imageView21 = imageView21;
    this.imgBrokerLogoSelect = imgBrokerLogoSelect;
    this.txtBranchTag = txtBranchTag;
    this.txtBrokerRowDesc = txtBrokerRowDesc;
    this.txtBrokerRowHeading = txtBrokerRowHeading;
    this.txtDFMAPPTag = txtDFMAPPTag;
    this.txtOnlineTag = txtOnlineTag;
    this.view32 = view32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerRowSelectBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerRowSelectBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps this method returning the row's own root; the parent, when given, only
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.broker_row_select_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerRowSelectBrokerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, so when several ids are absent the error names only the
    // earliest, for example constraintLayout6 rather than view32.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imgBrokerLogoSelect;
      ImageView imgBrokerLogoSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerLogoSelect == null) {
        break missingId;
      }

      id = R.id.txtBranchTag;
      TextView txtBranchTag = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchTag == null) {
        break missingId;
      }

      id = R.id.txtBrokerRowDesc;
      TextView txtBrokerRowDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerRowDesc == null) {
        break missingId;
      }

      id = R.id.txtBrokerRowHeading;
      TextView txtBrokerRowHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerRowHeading == null) {
        break missingId;
      }

      id = R.id.txtDFMAPPTag;
      TextView txtDFMAPPTag = ViewBindings.findChildViewById(rootView, id);
      if (txtDFMAPPTag == null) {
        break missingId;
      }

      id = R.id.txtOnlineTag;
      TextView txtOnlineTag = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineTag == null) {
        break missingId;
      }

      id = R.id.view32;
      // view32 is typed as plain View, so any widget class carrying that id satisfies the lookup;
      // only its absence makes bind fail.
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      // rootView itself is cast, not looked up, so its own id is never checked; only its type must
      // be ConstraintLayout.
      return new BrokerRowSelectBrokerBinding((ConstraintLayout) rootView, constraintLayout6,
          constraintLayout7, imageView21, imgBrokerLogoSelect, txtBranchTag, txtBrokerRowDesc,
          txtBrokerRowHeading, txtDFMAPPTag, txtOnlineTag, view32);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
