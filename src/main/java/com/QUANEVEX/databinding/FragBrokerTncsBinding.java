/*
 * Binds the frag_broker_tncs layout to typed fields, so code can reach its toolbar, check images,
 * term texts and continue button directly. Either inflate overload creates the view hierarchy and
 * forwards the root to bind. bind resolves each required child by id, in declaration order, and
 * only when none is null hands them to the private constructor. Apart from the final view
 * references there is no state. If any required view is absent from the layout, bind throws
 * instead of returning a binding.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * The private constructor means bind, or inflate through it, is the only way to get an instance,
 * so no field can hold null.
 */
public final class FragBrokerTncsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to FrameLayout; getRoot returns it unchanged, not a copy.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar3;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBrokerLogoTop2;

  @NonNull
  public final ImageView imgBrokerTNCSDFMLogo;

  @NonNull
  public final ImageView imgBrokerTNCSLogo;

  /**
   * Declared as ImageView, so the layout element with this id must be an ImageView or a subclass;
   * anything else makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView imgCheckBrokerTerms;

  @NonNull
  public final ImageView imgCheckDFMTerms;

  @NonNull
  public final ImageView imgCheckDFMTerms2;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  /**
   * Must be a ScrollView in the layout. Only the ScrollView itself is reached through this field;
   * its content is reached through the other fields.
   */
  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView txtAppStatusDesc;

  @NonNull
  public final TextView txtBrokerTNCSName;

  @NonNull
  public final TextView txtBrokerTerms;

  @NonNull
  public final TextView txtBrokerTermsLink;

  @NonNull
  public final TextView txtBrokerTermsNote;

  @NonNull
  public final TextView txtDFMTerms;

  @NonNull
  public final TextView txtDFMTerms2;

  @NonNull
  public final TextView txtDFMTermsLink;

  @NonNull
  public final TextView txtPersonalDetailsHeading;

  /**
   * Only copies references. Non-nullness is guaranteed by bind's checks, not here.
   */
  private FragBrokerTncsBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar3, @NonNull Button btnContinue,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgBrokerLogoTop2,
      @NonNull ImageView imgBrokerTNCSDFMLogo, @NonNull ImageView imgBrokerTNCSLogo,
      @NonNull ImageView imgCheckBrokerTerms, @NonNull ImageView imgCheckDFMTerms,
      @NonNull ImageView imgCheckDFMTerms2, @NonNull ImageView led, @NonNull ImageView openlink,
      @NonNull ScrollView scrollView4, @NonNull TextView symbolTitle,
      @NonNull TextView textView95, @NonNull TextView txtAppStatusDesc,
      @NonNull TextView txtBrokerTNCSName, @NonNull TextView txtBrokerTerms,
      @NonNull TextView txtBrokerTermsLink, @NonNull TextView txtBrokerTermsNote,
      @NonNull TextView txtDFMTerms, @NonNull TextView txtDFMTerms2,
      @NonNull TextView txtDFMTermsLink, @NonNull TextView txtPersonalDetailsHeading) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar3 = brokerToolbar3;
    this.btnContinue = btnContinue;
    this.constraintLayout = constraintLayout;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.imgBrokerTNCSDFMLogo = imgBrokerTNCSDFMLogo;
    this.imgBrokerTNCSLogo = imgBrokerTNCSLogo;
    this.imgCheckBrokerTerms = imgCheckBrokerTerms;
    this.imgCheckDFMTerms = imgCheckDFMTerms;
    this.imgCheckDFMTerms2 = imgCheckDFMTerms2;
    this.led = led;
    this.openlink = openlink;
    this.scrollView4 = scrollView4;
    this.symbolTitle = symbolTitle;
    this.textView95 = textView95;
    this.txtAppStatusDesc = txtAppStatusDesc;
    this.txtBrokerTNCSName = txtBrokerTNCSName;
    this.txtBrokerTerms = txtBrokerTerms;
    this.txtBrokerTermsLink = txtBrokerTermsLink;
    this.txtBrokerTermsNote = txtBrokerTermsNote;
    this.txtDFMTerms = txtDFMTerms;
    this.txtDFMTerms2 = txtDFMTerms2;
    this.txtDFMTermsLink = txtDFMTermsLink;
    this.txtPersonalDetailsHeading = txtPersonalDetailsHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBrokerTncsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so root layout attributes get no container LayoutParams
    // until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBrokerTncsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this point; a supplied parent only shapes LayoutParams,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.frag_broker_tncs, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // If bind fails after addView, the partly usable view is left inside parent.
    return bind(root);
  }

  @NonNull
  public static FragBrokerTncsBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that after a break it names the view that was not
    // found.
    int id;
    // A labeled block rather than a loop: any break skips the return and falls through to the
    // error below.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing; only the first miss counts.
      id = R.id.back;
      // The result is cast to the declared local type, so a wrongly typed element throws
      // ClassCastException rather than reaching the null test.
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

      id = R.id.imgBrokerTNCSDFMLogo;
      ImageView imgBrokerTNCSDFMLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerTNCSDFMLogo == null) {
        break missingId;
      }

      id = R.id.imgBrokerTNCSLogo;
      ImageView imgBrokerTNCSLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerTNCSLogo == null) {
        break missingId;
      }

      id = R.id.imgCheckBrokerTerms;
      ImageView imgCheckBrokerTerms = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBrokerTerms == null) {
        break missingId;
      }

      id = R.id.imgCheckDFMTerms;
      ImageView imgCheckDFMTerms = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckDFMTerms == null) {
        break missingId;
      }

      id = R.id.imgCheckDFMTerms2;
      ImageView imgCheckDFMTerms2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckDFMTerms2 == null) {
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

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.txtAppStatusDesc;
      TextView txtAppStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAppStatusDesc == null) {
        break missingId;
      }

      id = R.id.txtBrokerTNCSName;
      TextView txtBrokerTNCSName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerTNCSName == null) {
        break missingId;
      }

      id = R.id.txtBrokerTerms;
      TextView txtBrokerTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerTerms == null) {
        break missingId;
      }

      id = R.id.txtBrokerTermsLink;
      TextView txtBrokerTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerTermsLink == null) {
        break missingId;
      }

      id = R.id.txtBrokerTermsNote;
      TextView txtBrokerTermsNote = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerTermsNote == null) {
        break missingId;
      }

      id = R.id.txtDFMTerms;
      TextView txtDFMTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtDFMTerms == null) {
        break missingId;
      }

      id = R.id.txtDFMTerms2;
      TextView txtDFMTerms2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDFMTerms2 == null) {
        break missingId;
      }

      id = R.id.txtDFMTermsLink;
      TextView txtDFMTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (txtDFMTermsLink == null) {
        break missingId;
      }

      id = R.id.txtPersonalDetails_Heading;
      TextView txtPersonalDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetailsHeading == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. The cast requires the layout root to be a
      // FrameLayout, and a different root type throws ClassCastException at this point.
      return new FragBrokerTncsBinding((FrameLayout) rootView, back, brokerToolbar3, btnContinue,
          constraintLayout, imgBrokerLogoTop2, imgBrokerTNCSDFMLogo, imgBrokerTNCSLogo,
          imgCheckBrokerTerms, imgCheckDFMTerms, imgCheckDFMTerms2, led, openlink, scrollView4,
          symbolTitle, textView95, txtAppStatusDesc, txtBrokerTNCSName, txtBrokerTerms,
          txtBrokerTermsLink, txtBrokerTermsNote, txtDFMTerms, txtDFMTerms2, txtDFMTermsLink,
          txtPersonalDetailsHeading);
    }
    // Example: with txtDFMTermsLink missing, every earlier lookup passes, id equals
    // R.id.txtDFMTermsLink, and the message reads "Missing required view with ID: " plus a
    // package:id/txtDFMTermsLink name.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain unchecked NullPointerException; callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
