/*
 * Binds the views of the frag_broker_personal_details_relatives layout, rooted in a FrameLayout,
 * to typed, final fields, including a RecyclerView under rc_relatives_info. inflate builds the
 * tree, attaches it to parent only when asked, and passes it to bind. bind looks up each required
 * child by id in a fixed order. It constructs the object only when all are present, and otherwise
 * throws naming the first id not found.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragBrokerPersonalDetailsRelativesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar3;

  @NonNull
  public final Button btnContinue;

  /**
   * Looked up by id as a descendant, so unlike the maintenance-mode binding's frameLayout it is
   * not the root view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBrokerLogoTop2;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  /**
   * Held as a RecyclerView, so the view under rc_relatives_info must be one. Another class fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RecyclerView rcRelativesInfo;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView txtAppStatusDesc;

  @NonNull
  public final TextView txtAreYouRelatedToStock;

  @NonNull
  public final TextView txtPersonalDetailsHeading;

  /**
   * Typed as plain View, so any view class under vwAreYouRelatedToStock satisfies bind.
   */
  @NonNull
  public final View vwAreYouRelatedToStock;

  /**
   * Private, so instances come only from bind, which calls this only after each lookup has
   * returned non-null.
   */
  private FragBrokerPersonalDetailsRelativesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView back, @NonNull Toolbar brokerToolbar3, @NonNull Button btnContinue,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgBrokerLogoTop2,
      @NonNull ImageView led, @NonNull ImageView openlink, @NonNull RecyclerView rcRelativesInfo,
      @NonNull TextView symbolTitle, @NonNull TextView txtAppStatusDesc,
      @NonNull TextView txtAreYouRelatedToStock, @NonNull TextView txtPersonalDetailsHeading,
      @NonNull View vwAreYouRelatedToStock) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar3 = brokerToolbar3;
    this.btnContinue = btnContinue;
    this.constraintLayout = constraintLayout;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.led = led;
    this.openlink = openlink;
    this.rcRelativesInfo = rcRelativesInfo;
    this.symbolTitle = symbolTitle;
    this.txtAppStatusDesc = txtAppStatusDesc;
    this.txtAreYouRelatedToStock = txtAreYouRelatedToStock;
    this.txtPersonalDetailsHeading = txtPersonalDetailsHeading;
    this.vwAreYouRelatedToStock = vwAreYouRelatedToStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBrokerPersonalDetailsRelativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBrokerPersonalDetailsRelativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params, and the addView below attaches
    // under the caller's flag. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.frag_broker_personal_details_relatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBrokerPersonalDetailsRelativesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A null lookup breaks out of this block, skipping the constructor, and reaches the throw with
    // id set to the failed id. Lookups run in the order below, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar3;
      Toolbar brokerToolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar3 == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.rc_relatives_info;
      RecyclerView rcRelativesInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcRelativesInfo == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.txtAppStatusDesc;
      TextView txtAppStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAppStatusDesc == null) {
        break missingId;
      }

      id = R.id.txtAreYouRelatedToStock;
      TextView txtAreYouRelatedToStock = ViewBindings.findChildViewById(rootView, id);
      if (txtAreYouRelatedToStock == null) {
        break missingId;
      }

      id = R.id.txtPersonalDetails_Heading;
      TextView txtPersonalDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetailsHeading == null) {
        break missingId;
      }

      id = R.id.vwAreYouRelatedToStock;
      View vwAreYouRelatedToStock = ViewBindings.findChildViewById(rootView, id);
      if (vwAreYouRelatedToStock == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups pass. A root of another class
      // throws ClassCastException even when every child exists.
      return new FragBrokerPersonalDetailsRelativesBinding((FrameLayout) rootView, back,
          brokerToolbar3, btnContinue, constraintLayout, imgBrokerLogoTop2, led, openlink,
          rcRelativesInfo, symbolTitle, txtAppStatusDesc, txtAreYouRelatedToStock,
          txtPersonalDetailsHeading, vwAreYouRelatedToStock);
    }
    // Reached only by a break. Example: if back through rc_relatives_info are found but
    // symbolTitle is not, id is R.id.symbolTitle. The message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
