/*
 * Wraps the view tree inflated from layout frag_broker_professional_investor and exposes its
 * twenty-one identified child views as typed public fields. Callers can get an instance through
 * either inflate method, both of which end in bind, or by calling bind on a tree they already
 * hold. bind resolves every id in a fixed order and builds the object only when all of them are
 * found, so every field of a returned instance holds a non-null view. getRoot returns the outer
 * FrameLayout that contains them.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Instances are immutable: every field is final and set once in the private constructor, and bind
 * is the only path that reaches that constructor.
 */
public final class FragBrokerProfessionalInvestorBinding implements ViewBinding {
  /**
   * The outer view of the layout, kept private and exposed through getRoot; bind casts whatever
   * root it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below refers to a view found under the root by its R.id value, and none is
   * null in a constructed instance because bind rejects any tree that lacks one of them.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar10;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clAccreditedYesNo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBrokerLogoTop2;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView txtAccreditedSEC;

  @NonNull
  public final TextView txtAppStatusDesc;

  @NonNull
  public final TextView txtIsQualifiedInvestor;

  @NonNull
  public final TextView txtNLV;

  @NonNull
  public final TextView txtOtherAuthName;

  @NonNull
  public final EditText txtOtherAuthNameValue;

  @NonNull
  public final TextView txtPersonalDetailsHeading;

  @NonNull
  public final TextView txtTypeOfAccreditation;

  @NonNull
  public final EditText txtTypeOfAccreditationValue;

  @NonNull
  public final View vwAccreditedSEC;

  @NonNull
  public final View vwIsQualifiedInvestor;

  @NonNull
  public final View vwNLV;

  /**
   * Private so that only bind can build an instance, after it has checked each view; the
   * constructor only stores references and does no lookups of its own.
   */
  private FragBrokerProfessionalInvestorBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar10, @NonNull Button btnContinue,
      @NonNull ConstraintLayout clAccreditedYesNo, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgBrokerLogoTop2, @NonNull ImageView led, @NonNull ImageView openlink,
      @NonNull TextView symbolTitle, @NonNull TextView txtAccreditedSEC,
      @NonNull TextView txtAppStatusDesc, @NonNull TextView txtIsQualifiedInvestor,
      @NonNull TextView txtNLV, @NonNull TextView txtOtherAuthName,
      @NonNull EditText txtOtherAuthNameValue, @NonNull TextView txtPersonalDetailsHeading,
      @NonNull TextView txtTypeOfAccreditation, @NonNull EditText txtTypeOfAccreditationValue,
      @NonNull View vwAccreditedSEC, @NonNull View vwIsQualifiedInvestor, @NonNull View vwNLV) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar10 = brokerToolbar10;
    this.btnContinue = btnContinue;
    this.clAccreditedYesNo = clAccreditedYesNo;
    this.constraintLayout = constraintLayout;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.led = led;
    this.openlink = openlink;
    this.symbolTitle = symbolTitle;
    this.txtAccreditedSEC = txtAccreditedSEC;
    this.txtAppStatusDesc = txtAppStatusDesc;
    this.txtIsQualifiedInvestor = txtIsQualifiedInvestor;
    this.txtNLV = txtNLV;
    this.txtOtherAuthName = txtOtherAuthName;
    this.txtOtherAuthNameValue = txtOtherAuthNameValue;
    this.txtPersonalDetailsHeading = txtPersonalDetailsHeading;
    this.txtTypeOfAccreditation = txtTypeOfAccreditation;
    this.txtTypeOfAccreditationValue = txtTypeOfAccreditationValue;
    this.vwAccreditedSEC = vwAccreditedSEC;
    this.vwIsQualifiedInvestor = vwIsQualifiedInvestor;
    this.vwNLV = vwNLV;
  }

  /**
   * Returns the same root that was passed to bind, typed as FrameLayout rather than View, which
   * the covariant override of ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragBrokerProfessionalInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and attaches afterwards with addView, while passing
   * parent still lets the inflater build layout parameters suited to that container. If
   * attachToParent is true, parent must be non-null, otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragBrokerProfessionalInvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_broker_professional_investor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in declaration order, from back down to vwNLV, and stops at the first one
   * that is absent. Example: if both led and vwNLV are missing, the checks never reach vwNLV and
   * the exception names only led's resource. The result of ViewBindings.findChildViewById is cast
   * to each variable's declared type, so a view of a non-matching class throws ClassCastException
   * instead.
   */
  @NonNull
  public static FragBrokerProfessionalInvestorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block keeps the twenty-one lookups flat rather than nested, and because the
    // block ends in a return, execution reaches the lines after it only through a break.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar10;
      Toolbar brokerToolbar10 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar10 == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_AccreditedYesNo;
      ConstraintLayout clAccreditedYesNo = ViewBindings.findChildViewById(rootView, id);
      if (clAccreditedYesNo == null) {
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

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.txtAccreditedSEC;
      TextView txtAccreditedSEC = ViewBindings.findChildViewById(rootView, id);
      if (txtAccreditedSEC == null) {
        break missingId;
      }

      id = R.id.txtAppStatusDesc;
      TextView txtAppStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAppStatusDesc == null) {
        break missingId;
      }

      id = R.id.txtIsQualifiedInvestor;
      TextView txtIsQualifiedInvestor = ViewBindings.findChildViewById(rootView, id);
      if (txtIsQualifiedInvestor == null) {
        break missingId;
      }

      id = R.id.txtNLV;
      TextView txtNLV = ViewBindings.findChildViewById(rootView, id);
      if (txtNLV == null) {
        break missingId;
      }

      id = R.id.txtOtherAuthName;
      TextView txtOtherAuthName = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherAuthName == null) {
        break missingId;
      }

      id = R.id.txtOtherAuthNameValue;
      EditText txtOtherAuthNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherAuthNameValue == null) {
        break missingId;
      }

      id = R.id.txtPersonalDetails_Heading;
      TextView txtPersonalDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetailsHeading == null) {
        break missingId;
      }

      id = R.id.txtTypeOfAccreditation;
      TextView txtTypeOfAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeOfAccreditation == null) {
        break missingId;
      }

      id = R.id.txtTypeOfAccreditationValue;
      EditText txtTypeOfAccreditationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeOfAccreditationValue == null) {
        break missingId;
      }

      id = R.id.vwAccreditedSEC;
      View vwAccreditedSEC = ViewBindings.findChildViewById(rootView, id);
      if (vwAccreditedSEC == null) {
        break missingId;
      }

      id = R.id.vwIsQualifiedInvestor;
      View vwIsQualifiedInvestor = ViewBindings.findChildViewById(rootView, id);
      if (vwIsQualifiedInvestor == null) {
        break missingId;
      }

      id = R.id.vwNLV;
      View vwNLV = ViewBindings.findChildViewById(rootView, id);
      if (vwNLV == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded; the cast throws
      // ClassCastException if the given root is not a FrameLayout.
      return new FragBrokerProfessionalInvestorBinding((FrameLayout) rootView, back, brokerToolbar10,
          btnContinue, clAccreditedYesNo, constraintLayout, imgBrokerLogoTop2, led, openlink,
          symbolTitle, txtAccreditedSEC, txtAppStatusDesc, txtIsQualifiedInvestor, txtNLV,
          txtOtherAuthName, txtOtherAuthNameValue, txtPersonalDetailsHeading, txtTypeOfAccreditation,
          txtTypeOfAccreditationValue, vwAccreditedSEC, vwIsQualifiedInvestor, vwNLV);
    }
    // The numeric id is turned into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so neither bind nor inflate needs
    // a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
