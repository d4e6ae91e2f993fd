/*
 * Binds the views of the frag_broker_maintenance_mode layout to typed, final fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. A caller holding an already inflated tree can call bind directly. bind finds each
 * required child by id, checks that it is present, and only then calls the private constructor.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragBrokerMaintenanceModeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same root in again as frameLayout, so the two always
   * point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar11;

  @NonNull
  public final Button btnDownload;

  /**
   * Not a child lookup: bind fills it with the root itself, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imgBrokerLogoTop2;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView txtMaintenanceDetails;

  @NonNull
  public final TextView txtMaintenanceHeading;

  private FragBrokerMaintenanceModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull Toolbar brokerToolbar11, @NonNull Button btnDownload,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView imageView16,
      @NonNull ImageView imgBrokerLogoTop2, @NonNull ImageView led, @NonNull ImageView openlink,
      @NonNull TextView symbolTitle, @NonNull TextView txtMaintenanceDetails,
      @NonNull TextView txtMaintenanceHeading) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar11 = brokerToolbar11;
    this.btnDownload = btnDownload;
    this.frameLayout = frameLayout;
    this.imageView16 = imageView16;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.led = led;
    this.openlink = openlink;
    this.symbolTitle = symbolTitle;
    this.txtMaintenanceDetails = txtMaintenanceDetails;
    this.txtMaintenanceHeading = txtMaintenanceHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBrokerMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBrokerMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only lends its layout params. The
    // addView below does the attaching under the caller's flag. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.frag_broker_maintenance_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view exception comes with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragBrokerMaintenanceModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A null lookup breaks out of this labeled block, skips the constructor, and falls through to
    // the throw with id still set to the id that failed. Lookups run in the order below, so when
    // several views are missing only the first is reported.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar11;
      Toolbar brokerToolbar11 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar11 == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // The root is reused here rather than searched for. The cast throws ClassCastException
      // before the later lookups if the root is not a ConstraintLayout.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imgBrokerLogoTop2;
      ImageView imgBrokerLogoTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerLogoTop2 == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.openlink;
      ImageView openlink = ViewBindings.findChildViewById(rootView, id);
      if (openlink == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.txtMaintenanceDetails;
      TextView txtMaintenanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtMaintenanceDetails == null) {
        break missingId;
      }

      id = R.id.txtMaintenanceHeading;
      TextView txtMaintenanceHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtMaintenanceHeading == null) {
        break missingId;
      }

      return new FragBrokerMaintenanceModeBinding((ConstraintLayout) rootView, back, brokerToolbar11,
          btnDownload, frameLayout, imageView16, imgBrokerLogoTop2, led, openlink, symbolTitle,
          txtMaintenanceDetails, txtMaintenanceHeading);
    }
    // Reached only by a break. Example: if back through imgBrokerLogoTop2 are all found but led is
    // not, id holds R.id.led. The message then ends with that id's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
