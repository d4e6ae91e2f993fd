/*
 * Binds the symbol_check_row layout: a RelativeLayout root containing a nested RelativeLayout, a
 * headline view, a RadioButton and a Switch. bind first takes the root as the background field,
 * then resolves the four children in order and throws naming the first absent one. Both the
 * background field and getRoot refer to the same root object.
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

public final class SymbolCheckRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself rather than a child: bind casts the root into this field and also
   * passes it as rootView.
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

  private SymbolCheckRowBinding(@NonNull RelativeLayout rootView,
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
  public static SymbolCheckRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymbolCheckRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the unattached root is added to the parent, so the parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.symbol_check_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymbolCheckRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly because findChildViewById looks only below the given view. As
      // the first step, this cast makes a non-RelativeLayout root fail with ClassCastException
      // before any child lookup runs.
      RelativeLayout background = (RelativeLayout) rootView;

      // The children are checked in the order cardstatus_background, headline, radio,
      // toggle_switch. With radio and toggle_switch both missing, the error names radio.
      RelativeLayout cardstatusBackground = ViewBindings.findChildViewById(rootView, R.id.cardstatus_background);
      if (cardstatusBackground == null) {
        id = R.id.cardstatus_background;
        break missingId;
      }
      OpenSansLightTextView headline = ViewBindings.findChildViewById(rootView, R.id.headline);
      if (headline == null) {
        id = R.id.headline;
        break missingId;
      }
      RadioButton radio = ViewBindings.findChildViewById(rootView, R.id.radio);
      if (radio == null) {
        id = R.id.radio;
        break missingId;
      }
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, R.id.toggle_switch);
      if (toggleSwitch == null) {
        id = R.id.toggle_switch;
        break missingId;
      }
      // rootView and background receive the same object, so changes made through either affect the
      // whole row.
      return new SymbolCheckRowBinding((RelativeLayout) rootView, background, cardstatusBackground,
          headline, radio, toggleSwitch);
    }
    // The numeric id stored before the break is resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
