/*
 * Binds one row layout, whose root is a ConstraintLayout, to typed fields for its six required
 * child views. inflate turns the layout resource into a tree and passes the root to bind. bind
 * finds each child by id in a fixed order and, at the first absent one, throws with that id's
 * resource name; otherwise it builds the binding through the private constructor. The object holds
 * only these references, all into the tree that getRoot returns.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class KycRowAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kycImgTick;

  @NonNull
  public final TextView kycTxtInvestorNameRole;

  @NonNull
  public final TextView kycTxtNIN;

  /**
   * This field is typed as a plain View, so a widget of any class with this id passes; only a
   * missing id fails bind.
   */
  @NonNull
  public final View kycVwCellBorder;

  @NonNull
  public final View kycVwCellBorderBg;

  @NonNull
  public final ProgressBar progressCircle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and all seven
   * references are non-null once one exists.
   */
  private KycRowAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kycImgTick, @NonNull TextView kycTxtInvestorNameRole,
      @NonNull TextView kycTxtNIN, @NonNull View kycVwCellBorder, @NonNull View kycVwCellBorderBg,
      @NonNull ProgressBar progressCircle) {
    this.rootView = rootView;
    this.kycImgTick = kycImgTick;
    this.kycTxtInvestorNameRole = kycTxtInvestorNameRole;
    this.kycTxtNIN = kycTxtNIN;
    this.kycVwCellBorder = kycVwCellBorder;
    this.kycVwCellBorderBg = kycVwCellBorderBg;
    this.progressCircle = progressCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycRowAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycRowAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the caller asked, so the returned root is the row itself and not
    // parent. parent only supplies layout parameters, and asking to attach with a null parent
    // would throw at addView below.
    View root = inflater.inflate(R.layout.kyc_row_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycRowAccountListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing.
    missingId: {
      id = R.id.kyc_imgTick;
      ImageView kycImgTick = ViewBindings.findChildViewById(rootView, id);
      if (kycImgTick == null) {
        break missingId;
      }

      id = R.id.kyc_txtInvestorName_Role;
      TextView kycTxtInvestorNameRole = ViewBindings.findChildViewById(rootView, id);
      if (kycTxtInvestorNameRole == null) {
        break missingId;
      }

      id = R.id.kyc_txtNIN;
      TextView kycTxtNIN = ViewBindings.findChildViewById(rootView, id);
      if (kycTxtNIN == null) {
        break missingId;
      }

      id = R.id.kyc_vwCellBorder;
      View kycVwCellBorder = ViewBindings.findChildViewById(rootView, id);
      if (kycVwCellBorder == null) {
        break missingId;
      }

      id = R.id.kyc_vwCellBorder_bg;
      View kycVwCellBorderBg = ViewBindings.findChildViewById(rootView, id);
      if (kycVwCellBorderBg == null) {
        break missingId;
      }

      id = R.id.progressCircle;
      ProgressBar progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new KycRowAccountListBinding((ConstraintLayout) rootView, kycImgTick,
          kycTxtInvestorNameRole, kycTxtNIN, kycVwCellBorder, kycVwCellBorderBg, progressCircle);
    }
    // Reached only through a break; the full resource name of the missing id goes into the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
