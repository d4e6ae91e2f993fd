/*
 * Binds the item_allsecurities_nd_new layout and keeps only its root, because no child views are
 * referenced. The inflate overloads inflate the layout and pass the root to bind, which checks it
 * for null and casts it to ConstraintLayout.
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

public final class ItemAllsecuritiesNdNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAllsecuritiesNdNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllsecuritiesNdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllsecuritiesNdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_allsecurities_nd_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllsecuritiesNdNewBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only validation apart from the cast; a
    // root that is not a ConstraintLayout then fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAllsecuritiesNdNewBinding((ConstraintLayout) rootView);
  }
}
