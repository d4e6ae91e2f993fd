/*
 * Caches the views of the ipo_row_central_bank layout: the root itself, a notice box layout, a
 * logo image and a label and value text pair. inflate builds the layout and hands the root to
 * bind; bind resolves each child by id and constructs the object only when all four lookups
 * succeed. The root is exposed twice, as getRoot and as constraintLayoutMain, and both refer to
 * the same object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class IpoRowCentralBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  /**
   * Bound to the id constraintLayout_noticeBox.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNoticeBox;

  @NonNull
  public final ImageView imgbankLogo;

  @NonNull
  public final AppCompatTextView textViewLimitLabel;

  @NonNull
  public final AppCompatTextView textViewLimitValue;

  private IpoRowCentralBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull ConstraintLayout constraintLayoutNoticeBox, @NonNull ImageView imgbankLogo,
      @NonNull AppCompatTextView textViewLimitLabel, @NonNull AppCompatTextView textViewLimitValue) {
    this.rootView = rootView;
    this.constraintLayoutMain = constraintLayoutMain;
    this.constraintLayoutNoticeBox = constraintLayoutNoticeBox;
    this.imgbankLogo = imgbankLogo;
    this.textViewLimitLabel = textViewLimitLabel;
    this.textViewLimitValue = textViewLimitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoRowCentralBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoRowCentralBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ipo_row_central_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoRowCentralBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as this view, so it is cast rather than searched for, and a root that is
      // not a ConstraintLayout throws ClassCastException at this point, before any child is
      // checked.
      ConstraintLayout constraintLayoutMain = (ConstraintLayout) rootView;

      // id is first set here, so on every path that reaches the throw below it has been assigned
      // by one of the four lookups.
      id = R.id.constraintLayout_noticeBox;
      ConstraintLayout constraintLayoutNoticeBox = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoticeBox == null) {
        break missingId;
      }

      id = R.id.imgbankLogo;
      ImageView imgbankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgbankLogo == null) {
        break missingId;
      }

      id = R.id.textViewLimitLabel;
      AppCompatTextView textViewLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLimitLabel == null) {
        break missingId;
      }

      id = R.id.textViewLimitValue;
      AppCompatTextView textViewLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewLimitValue == null) {
        break missingId;
      }

      return new IpoRowCentralBankBinding((ConstraintLayout) rootView, constraintLayoutMain,
          constraintLayoutNoticeBox, imgbankLogo, textViewLimitLabel, textViewLimitValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
