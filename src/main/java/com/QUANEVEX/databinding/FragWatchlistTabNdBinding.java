/*
 * Binds the frag_watchlist_tab_nd layout, whose RelativeLayout root holds one required TextView,
 * headline. Either inflate overload inflates the layout without attaching it, attaches it by hand
 * if asked, and hands the root to bind. bind looks up headline and either returns the binding or
 * throws a NullPointerException naming the missing ID.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragWatchlistTabNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headline;

  private FragWatchlistTabNdBinding(@NonNull RelativeLayout rootView, @NonNull TextView headline) {
    this.rootView = rootView;
    this.headline = headline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWatchlistTabNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWatchlistTabNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's own root, which bind casts;
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.frag_watchlist_tab_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWatchlistTabNdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If headline is missing, the code leaves the block with id still set to its ID, and the
    // message below names it.
    missingId: {
      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      return new FragWatchlistTabNdBinding((RelativeLayout) rootView, headline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
