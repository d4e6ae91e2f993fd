/*
 * Binds the ivestor_card_control_details_nd_row layout, whose root is a LinearLayout, to eight
 * typed fields: the root again as background, plus seven children found by ID. inflate builds the
 * view tree and hands it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind checks the children in a fixed order. It throws a NullPointerException naming
 * the first one absent, so a returned instance has every field set.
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
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class IvestorCardControlDetailsNdRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final OpenSansLightTextView blueline;

  @NonNull
  public final RelativeLayout cardstatusBackground;

  /**
   * Declared as a plain TextView, so any TextView subclass in the layout is accepted for this ID;
   * the assignment in bind would reject anything that is not a TextView.
   */
  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView sideArrow;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextView tvDesc;

  /**
   * Only bind calls this, after confirming every view argument is non-null.
   */
  private IvestorCardControlDetailsNdRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull OpenSansLightTextView blueline,
      @NonNull RelativeLayout cardstatusBackground, @NonNull TextView headline,
      @NonNull ImageView icon, @NonNull ImageView sideArrow, @NonNull Switch toggleSwitch,
      @NonNull TextView tvDesc) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvestorCardControlDetailsNdRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvestorCardControlDetailsNdRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the row root; parent only shapes layout
    // params, and the manual addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ivestor_card_control_details_nd_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorCardControlDetailsNdRowBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
    // before any child lookup. background and rootView end up as the same object.
    LinearLayout background = (LinearLayout) rootView;

    int id;
    // Each lookup first stores its ID in id, so breaking out leaves the first missing view's ID
    // there for the error message.
    missingId: {
      id = R.id.blueline;
      // The search covers descendants of rootView only, and the assignment casts the result, so a
      // view under this ID must be an OpenSansLightTextView.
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
      TextView headline = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Both root and background receive the same view, cast twice to LinearLayout.
      return new IvestorCardControlDetailsNdRowBinding((LinearLayout) rootView, background,
          blueline, cardstatusBackground, headline, icon, sideArrow, toggleSwitch, tvDesc);
    }
    // Only the break path gets here. getResourceName converts the integer ID to its
    // package:type/entry name, for example identifying a missing tv_desc by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
