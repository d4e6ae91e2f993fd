/*
 * Wraps the root of the frag_watchlist_moving_row layout, which exposes no child views by id.
 * inflate builds the tree and bind only checks and casts its root, which getRoot then returns.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.QUANEVEX.R;

public final class FragWatchlistMovingRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragWatchlistMovingRowBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWatchlistMovingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWatchlistMovingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_watchlist_moving_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWatchlistMovingRowBinding bind(@NonNull View rootView) {
    // The only check done: there are no child ids to resolve, so a null root is the sole
    // missing-view case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws a ClassCastException here.
    return new FragWatchlistMovingRowBinding((RelativeLayout) rootView);
  }
}
