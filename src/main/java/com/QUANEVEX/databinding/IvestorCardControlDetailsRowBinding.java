/*
 * Binds the ivestor_card_control_details_row layout to typed fields: its RelativeLayout root,
 * repeated as background, plus seven children found by ID. Three of those children, blueline,
 * headline and tvDesc, must be OpenSansLightTextView. Both inflate overloads create the tree and
 * pass it to bind, which can also wrap a tree inflated elsewhere. bind checks the children in a
 * fixed order and throws a NullPointerException naming the first missing ID, so a returned
 * instance never has an unset field.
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

public final class IvestorCardControlDetailsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final OpenSansLightTextView blueline;

  @NonNull
  public final RelativeLayout cardstatusBackground;

  /**
   * Typed as OpenSansLightTextView, so the layout must use that class or a subclass under this ID,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OpenSansLightTextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView sideArrow;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final OpenSansLightTextView tvDesc;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private IvestorCardControlDetailsRowBinding(@NonNull RelativeLayout rootView,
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
  public static IvestorCardControlDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and its XML layout
    // attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvestorCardControlDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent. The manual addView below then
    // attaches it, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.ivestor_card_control_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorCardControlDetailsRowBinding bind(@NonNull View rootView) {
    // The cast precedes every lookup, so a root of the wrong type fails with ClassCastException
    // before any missing child can be reported.
    RelativeLayout background = (RelativeLayout) rootView;

    int id;
    // Assigning id before each search means a break leaves the failing ID in id, and lookups after
    // it are skipped.
    missingId: {
      id = R.id.blueline;
      // Searches only beneath rootView, and the generic result is cast to the declared type on
      // assignment, so a view of another class under this ID throws instead of returning null.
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

      // Reached only when all seven lookups succeed. rootView fills both the root and background
      // slots.
      return new IvestorCardControlDetailsRowBinding((RelativeLayout) rootView, background,
          blueline, cardstatusBackground, headline, icon, sideArrow, toggleSwitch, tvDesc);
    }
    // Only reached by break. getResourceName gives the package:type/entry form of id, so the
    // message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
