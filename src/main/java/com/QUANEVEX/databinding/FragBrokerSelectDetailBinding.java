/*
 * Binds the views of the frag_broker_select_detail layout to typed final fields, so callers reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the view tree
 * from the layout and hands its root to bind, or they call bind directly on a tree they already
 * have. bind looks up each required child ID in turn and constructs the object only once all of
 * them are found. The first absent ID aborts the whole binding with a NullPointerException naming
 * that resource. The fields keep the views found at bind time, and getRoot returns the FrameLayout
 * that tree hangs from.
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

/**
 * Holds one reference per required view. Every one is non-null, because the only constructor is
 * private and is reached only after bind has found all of them.
 */
public final class FragBrokerSelectDetailBinding implements ViewBinding {
  /**
   * Outer container of the bound tree, exposed only through getRoot; bind supplies it by casting
   * the view it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar4;

  @NonNull
  public final Button btnContinue2;

  @NonNull
  public final TextView btnGetTheApp;

  @NonNull
  public final ImageView imgBrokerLogo;

  @NonNull
  public final ImageView imgBrokerLogoTop2;

  @NonNull
  public final ImageView imgInfoIcon;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  @NonNull
  public final RecyclerView rcContactDetails;

  @NonNull
  public final RecyclerView rcScreenshots;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView txtAppScreenShots;

  @NonNull
  public final TextView txtBrokerDescription;

  @NonNull
  public final TextView txtBrokerName;

  @NonNull
  public final TextView txtBrokerSpecialNote;

  @NonNull
  public final TextView txtContactDetailsHeading;

  @NonNull
  public final TextView txtHowToApply;

  @NonNull
  public final TextView txtHowToApplyDetails;

  @NonNull
  public final TextView txtTopBanner;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  @NonNull
  public final ConstraintLayout view35;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores the references and does no checks of its own.
   */
  private FragBrokerSelectDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar4, @NonNull Button btnContinue2,
      @NonNull TextView btnGetTheApp, @NonNull ImageView imgBrokerLogo,
      @NonNull ImageView imgBrokerLogoTop2, @NonNull ImageView imgInfoIcon, @NonNull ImageView led,
      @NonNull ImageView openlink, @NonNull RecyclerView rcContactDetails,
      @NonNull RecyclerView rcScreenshots, @NonNull TextView symbolTitle,
      @NonNull TextView txtAppScreenShots, @NonNull TextView txtBrokerDescription,
      @NonNull TextView txtBrokerName, @NonNull TextView txtBrokerSpecialNote,
      @NonNull TextView txtContactDetailsHeading, @NonNull TextView txtHowToApply,
      @NonNull TextView txtHowToApplyDetails, @NonNull TextView txtTopBanner, @NonNull View view33,
      @NonNull View view34, @NonNull ConstraintLayout view35) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar4 = brokerToolbar4;
    this.btnContinue2 = btnContinue2;
    this.btnGetTheApp = btnGetTheApp;
    this.imgBrokerLogo = imgBrokerLogo;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.imgInfoIcon = imgInfoIcon;
    this.led = led;
    this.openlink = openlink;
    this.rcContactDetails = rcContactDetails;
    this.rcScreenshots = rcScreenshots;
    this.symbolTitle = symbolTitle;
    this.txtAppScreenShots = txtAppScreenShots;
    this.txtBrokerDescription = txtBrokerDescription;
    this.txtBrokerName = txtBrokerName;
    this.txtBrokerSpecialNote = txtBrokerSpecialNote;
    this.txtContactDetailsHeading = txtContactDetailsHeading;
    this.txtHowToApply = txtHowToApply;
    this.txtHowToApplyDetails = txtHowToApplyDetails;
    this.txtTopBanner = txtTopBanner;
    this.view33 = view33;
    this.view34 = view34;
    this.view35 = view35;
  }

  /**
   * Returns the same object bind received, typed as FrameLayout rather than plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes are not applied and the view is attached nowhere until the caller adds it.
   */
  @NonNull
  public static FragBrokerSelectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBrokerSelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attachToRoot is always false, so attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.frag_broker_select_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, but it searches only beneath root, so the result is the same
    // whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static FragBrokerSelectDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it still names the view that
    // was not found.
    int id;
    // The labeled block works as an early exit: each failed lookup breaks to the error path after
    // the block, and the return at its end runs only when every lookup succeeded. Lookups follow
    // field order, so if both back and led are absent, only back is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when nothing beneath rootView has this ID. A view that
      // exists but has another type fails with ClassCastException at this assignment instead of
      // taking the break.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar4;
      Toolbar brokerToolbar4 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar4 == null) {
        break missingId;
      }

      // The resource entry btn_continue2 and the field btnContinue2 are spelled differently, so
      // renaming the ID in the layout means changing this reference by hand.
      id = R.id.btn_continue2;
      Button btnContinue2 = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue2 == null) {
        break missingId;
      }

      id = R.id.btnGetTheApp;
      TextView btnGetTheApp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetTheApp == null) {
        break missingId;
      }

      id = R.id.imgBrokerLogo;
      ImageView imgBrokerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerLogo == null) {
        break missingId;
      }

      id = R.id.imgBrokerLogoTop2;
      ImageView imgBrokerLogoTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerLogoTop2 == null) {
        break missingId;
      }

      id = R.id.imgInfoIcon;
      ImageView imgInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoIcon == null) {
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

      // Same split between the resource spelling rc_contactDetails and the field name
      // rcContactDetails; the R.id name must match the layout exactly.
      id = R.id.rc_contactDetails;
      RecyclerView rcContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcContactDetails == null) {
        break missingId;
      }

      id = R.id.rc_screenshots;
      RecyclerView rcScreenshots = ViewBindings.findChildViewById(rootView, id);
      if (rcScreenshots == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.txtAppScreenShots;
      TextView txtAppScreenShots = ViewBindings.findChildViewById(rootView, id);
      if (txtAppScreenShots == null) {
        break missingId;
      }

      id = R.id.txtBrokerDescription;
      TextView txtBrokerDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerDescription == null) {
        break missingId;
      }

      id = R.id.txtBrokerName;
      TextView txtBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerName == null) {
        break missingId;
      }

      id = R.id.txtBrokerSpecialNote;
      TextView txtBrokerSpecialNote = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerSpecialNote == null) {
        break missingId;
      }

      id = R.id.txtContactDetailsHeading;
      TextView txtContactDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtContactDetailsHeading == null) {
        break missingId;
      }

      id = R.id.txtHowToApply;
      TextView txtHowToApply = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToApply == null) {
        break missingId;
      }

      id = R.id.txtHowToApplyDetails;
      TextView txtHowToApplyDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToApplyDetails == null) {
        break missingId;
      }

      id = R.id.txtTopBanner;
      TextView txtTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtTopBanner == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.view35;
      ConstraintLayout view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      // Reached only after all the lookups succeed. The cast throws ClassCastException if the root
      // given to bind is not a FrameLayout, for example the root of another layout.
      return new FragBrokerSelectDetailBinding((FrameLayout) rootView, back, brokerToolbar4,
          btnContinue2, btnGetTheApp, imgBrokerLogo, imgBrokerLogoTop2, imgInfoIcon, led, openlink,
          rcContactDetails, rcScreenshots, symbolTitle, txtAppScreenShots, txtBrokerDescription,
          txtBrokerName, txtBrokerSpecialNote, txtContactDetailsHeading, txtHowToApply,
          txtHowToApplyDetails, txtTopBanner, view33, view34, view35);
    }
    // Reached only through a break. It turns the numeric ID into its full resource name, in the
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate needs no throws clause. No partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
