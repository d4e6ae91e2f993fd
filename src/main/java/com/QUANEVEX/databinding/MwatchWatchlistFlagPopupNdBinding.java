/*
 * Typed view references for the mwatch_watchlist_flag_popup_nd layout, a LinearLayout root holding
 * three TextViews. It matches the other flag popup binding field for field but inflates its own
 * layout resource. Each of those layouts must therefore define btn_ok, line and title for its bind
 * to succeed.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class MwatchWatchlistFlagPopupNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView title;

  private MwatchWatchlistFlagPopupNdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView line, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwatchWatchlistFlagPopupNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwatchWatchlistFlagPopupNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the branch below, which
    // dereferences parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mwatch_watchlist_flag_popup_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwatchWatchlistFlagPopupNdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run btn_ok, line, title, and the first null breaks out here so the message names
    // that id. The root cast further down throws ClassCastException if the layout's top view is
    // not a LinearLayout.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MwatchWatchlistFlagPopupNdBinding((LinearLayout) rootView, btnOk, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
