/*
 * Wraps the bank_row_bank_attachment layout, whose root ConstraintLayout is the only view held. No
 * children are looked up, so binding cannot fail for a missing child; it fails only on a null or
 * non-ConstraintLayout root.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.QUANEVEX.R;

public final class BankRowBankAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BankRowBankAttachmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankRowBankAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankRowBankAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_row_bank_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankRowBankAttachmentBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java, which would otherwise
    // produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new BankRowBankAttachmentBinding((ConstraintLayout) rootView);
  }
}
