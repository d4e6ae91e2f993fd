/*
 * Binds the symbol_check_row_nd layout: a RelativeLayout root holding a nested RelativeLayout,
 * headline and subheadline TextViews, a RadioButton and a Switch. bind takes the root as the
 * background field, checks the five children in a fixed order, and throws naming the first one not
 * found. Otherwise it returns a binding whose background and getRoot both point at the root.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class SymbolCheckRowNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view, not a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final RelativeLayout cardstatusBackground;

  @NonNull
  public final TextView headline;

  @NonNull
  public final RadioButton radio;

  /**
   * Second text view of the row; it is checked after radio, so a row without radio reports radio
   * even if this is also missing.
   */
  @NonNull
  public final TextView subheadline;

  @NonNull
  public final Switch toggleSwitch;

  private SymbolCheckRowNdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull RelativeLayout cardstatusBackground,
      @NonNull TextView headline, @NonNull RadioButton radio, @NonNull TextView subheadline,
      @NonNull Switch toggleSwitch) {
    this.rootView = rootView;
    this.background = background;
    this.cardstatusBackground = cardstatusBackground;
    this.headline = headline;
    this.radio = radio;
    this.subheadline = subheadline;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymbolCheckRowNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymbolCheckRowNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the parent's layout parameters still apply; it is
    // attached manually only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.symbol_check_row_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymbolCheckRowNdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById does not match the view it is called on, so the root-level background is
      // obtained by a cast. Because the cast runs first, a root of another type fails here before
      // any missing child is detected.
      RelativeLayout background = (RelativeLayout) rootView;

      // Order of checks: cardstatus_background, headline, radio, subheadline, toggle_switch. If
      // headline and subheadline are both absent, the message names headline only.
      RelativeLayout cardstatusBackground = ViewBindings.findChildViewById(rootView, R.id.cardstatus_background);
      if (cardstatusBackground == null) {
        id = R.id.cardstatus_background;
        break missingId;
      }
      TextView headline = ViewBindings.findChildViewById(rootView, R.id.headline);
      if (headline == null) {
        id = R.id.headline;
        break missingId;
      }
      RadioButton radio = ViewBindings.findChildViewById(rootView, R.id.radio);
      if (radio == null) {
        id = R.id.radio;
        break missingId;
      }
      TextView subheadline = ViewBindings.findChildViewById(rootView, R.id.subheadline);
      if (subheadline == null) {
        id = R.id.subheadline;
        break missingId;
      }
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, R.id.toggle_switch);
      if (toggleSwitch == null) {
        id = R.id.toggle_switch;
        break missingId;
      }
      // The same root object is passed as both rootView and background.
      return new SymbolCheckRowNdBinding((RelativeLayout) rootView, background, cardstatusBackground,
          headline, radio, subheadline, toggleSwitch);
    }
    // id is always set before a break reaches this point, so the resource lookup names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
