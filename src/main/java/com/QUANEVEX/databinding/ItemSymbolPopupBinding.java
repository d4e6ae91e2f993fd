/*
 * Inflates the item_symbol_popup layout, or wraps a view tree already inflated from it, and
 * exposes the root and four of its children as typed final fields. Both inflate overloads end in
 * bind. bind looks up each required child by ID in a fixed order and calls the private constructor
 * only after every lookup has succeeded. If a child is absent, bind throws a NullPointerException
 * naming the first missing ID, so a returned binding never has an empty field.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class ItemSymbolPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child, so there is no ID to check for it.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final RelativeLayout cardstatusBackground;

  @NonNull
  public final OpenSansLightTextView headline;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final Switch toggleSwitch;

  private ItemSymbolPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull RelativeLayout cardstatusBackground,
      @NonNull OpenSansLightTextView headline, @NonNull RadioButton radio,
      @NonNull Switch toggleSwitch) {
    this.rootView = rootView;
    this.background = background;
    this.cardstatusBackground = cardstatusBackground;
    this.headline = headline;
    this.radio = radio;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the new layout root rather than parent, while
    // parent still supplies the layout params. The attach is then done by hand below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_symbol_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolPopupBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before a missing child can be reported.
    RelativeLayout background = (RelativeLayout) rootView;

    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // missing view's ID for the message below.
    missingId: {
      id = R.id.cardstatus_background;
      RelativeLayout cardstatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardstatusBackground == null) {
        break missingId;
      }

      id = R.id.headline;
      OpenSansLightTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      return new ItemSymbolPopupBinding((RelativeLayout) rootView, background,
          cardstatusBackground, headline, radio, toggleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
