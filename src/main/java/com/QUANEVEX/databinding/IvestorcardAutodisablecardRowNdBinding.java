/*
 * Binds the ivestorcard_autodisablecard_row_nd layout and exposes its RelativeLayout root twice,
 * through getRoot and as background. It also holds a nested RelativeLayout, three
 * OpenSansLightTextView texts, two ImageViews and a Switch. Callers either inflate it through an
 * inflate overload or bind an existing view; both paths run through bind, which checks seven child
 * IDs in order and throws on the first one that is absent. Once an instance is returned, every
 * field holds a non-null view, so callers can use the fields without null checks.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class IvestorcardAutodisablecardRowNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final OpenSansLightTextView blueline;

  /**
   * This is looked up by R.id.cardstatus_background, unlike background, which bind takes from the
   * root itself.
   */
  @NonNull
  public final RelativeLayout cardstatusBackground;

  @NonNull
  public final OpenSansLightTextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView sideArrow;

  /**
   * It is typed as android.widget.Switch, so the view behind toggle_switch must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final OpenSansLightTextView tvDesc;

  private IvestorcardAutodisablecardRowNdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull OpenSansLightTextView blueline,
      @NonNull RelativeLayout cardstatusBackground, @NonNull OpenSansLightTextView headline,
      @NonNull ImageView icon, @NonNull ImageView sideArrow, @NonNull Switch toggleSwitch,
      @NonNull OpenSansLightTextView tvDesc) {
    this.rootView = rootView;
    this.background = background;
    this.blueline = blueline;
    this.cardstatusBackground = cardstatusBackground;
    this.headline = headline;
    this.icon = icon;
    this.sideArrow = sideArrow;
    this.toggleSwitch = toggleSwitch;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvestorcardAutodisablecardRowNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvestorcardAutodisablecardRowNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to resolve layout params; attaching is left to the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ivestorcard_autodisablecard_row_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorcardAutodisablecardRowNdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is taken from the root without a lookup, so it cannot trigger the missing-view path,
      // and id is not yet assigned at this point.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.blueline;
      OpenSansLightTextView blueline = ViewBindings.findChildViewById(rootView, id);
      if (blueline == null) {
        break missingId;
      }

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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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
      OpenSansLightTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new IvestorcardAutodisablecardRowNdBinding((RelativeLayout) rootView, background,
          blueline, cardstatusBackground, headline, icon, sideArrow, toggleSwitch, tvDesc);
    }
    // E.g. if every view through sideArrow resolves but toggle_switch is absent, id is
    // R.id.toggle_switch and the message ends with its resource name; tv_desc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
