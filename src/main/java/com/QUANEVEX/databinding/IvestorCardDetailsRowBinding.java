/*
 * Gives typed access to the ivestor_card_details_row layout, whose LinearLayout root is exposed
 * both through getRoot and as background. The inflate overloads inflate the layout and pass its
 * root to bind. bind casts the root, resolves six children by id in a fixed order, and throws with
 * the first missing id's resource name.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class IvestorCardDetailsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a separate child, so background and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final RelativeLayout cardstatusBackground;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView sideArrow;

  /**
   * The view found under toggle_switch must be an android.widget.Switch, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextView tvDesc;

  private IvestorCardDetailsRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull RelativeLayout cardstatusBackground,
      @NonNull TextView divider1, @NonNull TextView headline, @NonNull ImageView sideArrow,
      @NonNull Switch toggleSwitch, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.background = background;
    this.cardstatusBackground = cardstatusBackground;
    this.divider1 = divider1;
    this.headline = headline;
    this.sideArrow = sideArrow;
    this.toggleSwitch = toggleSwitch;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvestorCardDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvestorCardDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row's own root comes back; parent only provides layout
    // parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ivestor_card_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorCardDetailsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast instead of by id, so it needs no null check; a root that is
      // not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout background = (LinearLayout) rootView;

      // Each lookup sets id first, so a break leaves id naming the child that was not found.
      id = R.id.cardstatus_background;
      RelativeLayout cardstatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardstatusBackground == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.sideArrow;
      ImageView sideArrow = ViewBindings.findChildViewById(rootView, id);
      if (sideArrow == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new IvestorCardDetailsRowBinding((LinearLayout) rootView, background,
          cardstatusBackground, divider1, headline, sideArrow, toggleSwitch, tvDesc);
    }
    // Reached only after a break; the thrown message names the first child, in lookup order, that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
