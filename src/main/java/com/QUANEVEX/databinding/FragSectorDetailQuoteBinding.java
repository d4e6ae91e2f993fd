/*
 * Binds a layout whose root is a NestedScrollView to eight TextView fields, so callers can set its
 * values without their own lookups. inflate creates the tree and calls bind. bind checks each
 * required TextView in turn and either builds the instance through the private constructor or
 * throws, naming the first missing id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragSectorDetailQuoteBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the scroll container itself, so the caller attaches
   * this rather than any single field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView alerts;

  @NonNull
  public final TextView hiDate;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final TextView lowDate;

  @NonNull
  public final TextView portfolio;

  @NonNull
  public final TextView val;

  @NonNull
  public final TextView vol;

  @NonNull
  public final TextView watchlist;

  private FragSectorDetailQuoteBinding(@NonNull NestedScrollView rootView, @NonNull TextView alerts,
      @NonNull TextView hiDate, @NonNull TextView lastTime, @NonNull TextView lowDate,
      @NonNull TextView portfolio, @NonNull TextView val, @NonNull TextView vol,
      @NonNull TextView watchlist) {
    this.rootView = rootView;
    this.alerts = alerts;
    this.hiDate = hiDate;
    this.lastTime = lastTime;
    this.lowDate = lowDate;
    this.portfolio = portfolio;
    this.val = val;
    this.vol = vol;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSectorDetailQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly; the
   * inflater itself is always told not to attach.
   */
  @NonNull
  public static FragSectorDetailQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind later casts to
    // NestedScrollView; parent only supplies layout params.
    View root = inflater.inflate(R.layout.frag_sector_detail_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSectorDetailQuoteBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block with id still set to the failing id, skipping the return
    // and reaching the throw below.
    missingId: {
      id = R.id.alerts;
      TextView alerts = ViewBindings.findChildViewById(rootView, id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.hiDate;
      TextView hiDate = ViewBindings.findChildViewById(rootView, id);
      if (hiDate == null) {
        break missingId;
      }

      id = R.id.lastTime;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.lowDate;
      TextView lowDate = ViewBindings.findChildViewById(rootView, id);
      if (lowDate == null) {
        break missingId;
      }

      id = R.id.portfolio;
      TextView portfolio = ViewBindings.findChildViewById(rootView, id);
      if (portfolio == null) {
        break missingId;
      }

      id = R.id.val;
      TextView val = ViewBindings.findChildViewById(rootView, id);
      if (val == null) {
        break missingId;
      }

      id = R.id.vol;
      TextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      id = R.id.watchlist;
      TextView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all eight lookups, so a root of another class gives
      // ClassCastException instead of the missing-view message.
      return new FragSectorDetailQuoteBinding((NestedScrollView) rootView, alerts, hiDate, lastTime,
          lowDate, portfolio, val, vol, watchlist);
    }
    // Example: if alerts, hiDate and lastTime resolve but lowDate does not, id is R.id.lowDate and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
