/*
 * Wraps the view tree of the frag_taxinfo_required_info layout and exposes its required children
 * as typed final fields, so callers skip repeated id lookups. Control runs one way: either inflate
 * overload inflates the layout and passes the root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only when every lookup succeeds; otherwise it
 * throws an exception naming the first id it could not find. Instances keep only the references
 * they were given and share no state with each other.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Holds one reference per required child view plus the FrameLayout root; once construction
 * succeeds, every field is final and non-null.
 */
public final class FragTaxinfoRequiredInfoBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to FrameLayout there, so a layout whose root is
   * another class fails with ClassCastException.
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
  public final ConstraintLayout clIdDocsCaseRemarks;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imgBrokerLogoTop2;

  @NonNull
  public final ImageView imgNotUSNationalTax;

  @NonNull
  public final TextView lblUSTINLabel;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rcTaxInfo;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView txtAppStatusDesc;

  @NonNull
  public final TextView txtIamNotUSNationalTax;

  @NonNull
  public final TextView txtNoBtnOtherCountry;

  @NonNull
  public final TextView txtNoBtnbroker;

  @NonNull
  public final TextView txtPersonalDetailsHeading;

  /**
   * The only editable field in this binding; every other text field here is a TextView.
   */
  @NonNull
  public final EditText txtUSTINBroker;

  @NonNull
  public final TextView txtYesBtnBroker;

  @NonNull
  public final TextView txtYesBtnOtherCountry;

  @NonNull
  public final TextView txttapToContinueAgreement;

  /**
   * Private so bind is the only way to get an instance, and bind calls it only after each argument
   * was found; the references are stored without further checks.
   */
  private FragTaxinfoRequiredInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar3, @NonNull Button btnContinue,
      @NonNull ConstraintLayout clIdDocsCaseRemarks, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ImageView imgBrokerLogoTop2,
      @NonNull ImageView imgNotUSNationalTax, @NonNull TextView lblUSTINLabel, @NonNull ImageView led,
      @NonNull ImageView openlink, @NonNull ConstraintLayout parent, @NonNull RecyclerView rcTaxInfo,
      @NonNull TextView symbolTitle, @NonNull TextView textView, @NonNull TextView textView23,
      @NonNull TextView txtAppStatusDesc, @NonNull TextView txtIamNotUSNationalTax,
      @NonNull TextView txtNoBtnOtherCountry, @NonNull TextView txtNoBtnbroker,
      @NonNull TextView txtPersonalDetailsHeading, @NonNull EditText txtUSTINBroker,
      @NonNull TextView txtYesBtnBroker, @NonNull TextView txtYesBtnOtherCountry,
      @NonNull TextView txttapToContinueAgreement) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar3 = brokerToolbar3;
    this.btnContinue = btnContinue;
    this.clIdDocsCaseRemarks = clIdDocsCaseRemarks;
    this.constraintLayout = constraintLayout;
    this.constraintLayout8 = constraintLayout8;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.imgNotUSNationalTax = imgNotUSNationalTax;
    this.lblUSTINLabel = lblUSTINLabel;
    this.led = led;
    this.openlink = openlink;
    this.parent = parent;
    this.rcTaxInfo = rcTaxInfo;
    this.symbolTitle = symbolTitle;
    this.textView = textView;
    this.textView23 = textView23;
    this.txtAppStatusDesc = txtAppStatusDesc;
    this.txtIamNotUSNationalTax = txtIamNotUSNationalTax;
    this.txtNoBtnOtherCountry = txtNoBtnOtherCountry;
    this.txtNoBtnbroker = txtNoBtnbroker;
    this.txtPersonalDetailsHeading = txtPersonalDetailsHeading;
    this.txtUSTINBroker = txtUSTINBroker;
    this.txtYesBtnBroker = txtYesBtnBroker;
    this.txtYesBtnOtherCountry = txtYesBtnOtherCountry;
    this.txttapToContinueAgreement = txttapToContinueAgreement;
  }

  /**
   * Returns the stored root so callers can display it or attach it to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no layout params come from a parent and the root is left
   * detached.
   */
  @NonNull
  public static FragTaxinfoRequiredInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, passing parent only so the root's layout params are
   * built for it. The root is then added by hand when attachToParent is true. parent must be
   * non-null in that case, or parent.addView throws NullPointerException. Either way the root goes
   * through bind, so a missing view also fails here.
   */
  @NonNull
  public static FragTaxinfoRequiredInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_taxinfo_required_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes 25 id lookups against rootView; the root itself is not looked up but cast in the final
   * return.
   */
  @NonNull
  public static FragTaxinfoRequiredInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is declared outside the labeled block so it still holds the id of the failed lookup after
    // break. For example, if back exists but brokerToolbar3 does not, id equals
    // R.id.brokerToolbar3 when the message is built, and no later view is examined.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type at this assignment, so a view of an unrelated class under
      // this id throws ClassCastException instead of breaking out.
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

      id = R.id.cl_IdDocs_caseRemarks;
      ConstraintLayout clIdDocsCaseRemarks = ViewBindings.findChildViewById(rootView, id);
      if (clIdDocsCaseRemarks == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.imgBrokerLogoTop2;
      ImageView imgBrokerLogoTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerLogoTop2 == null) {
        break missingId;
      }

      id = R.id.imgNotUSNationalTax;
      ImageView imgNotUSNationalTax = ViewBindings.findChildViewById(rootView, id);
      if (imgNotUSNationalTax == null) {
        break missingId;
      }

      id = R.id.lbl_US_TIN_label;
      TextView lblUSTINLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblUSTINLabel == null) {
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

      id = R.id.parent;
      // This local is a view found by id and has nothing to do with the ViewGroup parameter of
      // inflate.
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rc_taxInfo;
      RecyclerView rcTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcTaxInfo == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.txtAppStatusDesc;
      TextView txtAppStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAppStatusDesc == null) {
        break missingId;
      }

      id = R.id.txtIamNotUSNationalTax;
      TextView txtIamNotUSNationalTax = ViewBindings.findChildViewById(rootView, id);
      if (txtIamNotUSNationalTax == null) {
        break missingId;
      }

      id = R.id.txtNoBtn_other_country;
      TextView txtNoBtnOtherCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBtnOtherCountry == null) {
        break missingId;
      }

      id = R.id.txtNoBtnbroker;
      TextView txtNoBtnbroker = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBtnbroker == null) {
        break missingId;
      }

      id = R.id.txtPersonalDetails_Heading;
      TextView txtPersonalDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetailsHeading == null) {
        break missingId;
      }

      id = R.id.txtUSTIN_broker;
      EditText txtUSTINBroker = ViewBindings.findChildViewById(rootView, id);
      if (txtUSTINBroker == null) {
        break missingId;
      }

      id = R.id.txtYesBtn_broker;
      TextView txtYesBtnBroker = ViewBindings.findChildViewById(rootView, id);
      if (txtYesBtnBroker == null) {
        break missingId;
      }

      id = R.id.txtYesBtn_other_country;
      TextView txtYesBtnOtherCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtYesBtnOtherCountry == null) {
        break missingId;
      }

      id = R.id.txttapToContinueAgreement;
      TextView txttapToContinueAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txttapToContinueAgreement == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, and the root cast happens only here, so a missing
      // child is reported before a wrong root type. The arguments follow the constructor's
      // parameter order; adding a view means changing the field, the constructor and this call
      // together.
      return new FragTaxinfoRequiredInfoBinding((FrameLayout) rootView, back, brokerToolbar3,
          btnContinue, clIdDocsCaseRemarks, constraintLayout, constraintLayout8, imgBrokerLogoTop2,
          imgNotUSNationalTax, lblUSTINLabel, led, openlink, parent, rcTaxInfo, symbolTitle,
          textView, textView23, txtAppStatusDesc, txtIamNotUSNationalTax, txtNoBtnOtherCountry,
          txtNoBtnbroker, txtPersonalDetailsHeading, txtUSTINBroker, txtYesBtnBroker,
          txtYesBtnOtherCountry, txttapToContinueAgreement);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended. A layout variant lacking any one of
    // these views fails here at bind time rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
