/*
 * Gives typed access to the views of the frag_kyc_bank_confirm layout, so callers reach its
 * widgets through fields instead of repeated lookups. An instance is created only through inflate
 * or bind: inflate builds the view tree and passes its root to bind, which finds each required
 * view by id and hands them all to the private constructor. Every field is final and set once, so
 * the object holds no other state. getRoot returns the layout's top view, which is also exposed as
 * constraintKycConfirmBank. If any required view is absent, bind throws instead of returning a
 * partly filled binding.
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

public final class FragKycBankConfirmBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to ConstraintLayout, so a layout whose root has
   * another type fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnConfirmBankDetails;

  @NonNull
  public final ConstraintLayout constraintBox1;

  @NonNull
  public final ConstraintLayout constraintBox2;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout constraintKycConfirmBank;

  @NonNull
  public final ImageView imgAddCorrespondingBankKyc;

  @NonNull
  public final Toolbar ipoToolbar25;

  @NonNull
  public final TextView lblBsRiHeading18;

  @NonNull
  public final TextView lblIBAN;

  @NonNull
  public final TextView lblRouteCode1;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView txtAddCorrespondingBankKyc;

  @NonNull
  public final TextView txtBankAddress1;

  @NonNull
  public final TextView txtBankAddress2;

  @NonNull
  public final TextView txtBankHolderName1;

  @NonNull
  public final TextView txtBankHolderName2;

  @NonNull
  public final TextView txtBankName1;

  @NonNull
  public final TextView txtBankName2;

  @NonNull
  public final TextView txtIBAN1;

  @NonNull
  public final TextView txtIBAN2;

  @NonNull
  public final TextView txtQuestionSourceOfIncome10;

  @NonNull
  public final TextView txtQuestionSourceOfIncome11;

  @NonNull
  public final TextView txtQuestionSourceOfIncome12;

  @NonNull
  public final TextView txtQuestionSourceOfIncome2;

  @NonNull
  public final TextView txtQuestionSourceOfIncome4;

  @NonNull
  public final TextView txtQuestionSourceOfIncome5;

  @NonNull
  public final TextView txtQuestionSourceOfIncome6;

  @NonNull
  public final TextView txtQuestionSourceOfIncome7;

  @NonNull
  public final TextView txtQuestionSourceOfIncome9;

  @NonNull
  public final TextView txtRouteCode1;

  @NonNull
  public final TextView txtSwiftCode1;

  @NonNull
  public final TextView txtSwiftCode2;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already checked as
   * non-null and every public field is filled.
   */
  private FragKycBankConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Button btnConfirmBankDetails, @NonNull ConstraintLayout constraintBox1,
      @NonNull ConstraintLayout constraintBox2, @NonNull ConstraintLayout constraintKycConfirmBank,
      @NonNull ImageView imgAddCorrespondingBankKyc, @NonNull Toolbar ipoToolbar25,
      @NonNull TextView lblBsRiHeading18, @NonNull TextView lblIBAN, @NonNull TextView lblRouteCode1,
      @NonNull ImageView led, @NonNull TextView symbolTitle,
      @NonNull TextView txtAddCorrespondingBankKyc, @NonNull TextView txtBankAddress1,
      @NonNull TextView txtBankAddress2, @NonNull TextView txtBankHolderName1,
      @NonNull TextView txtBankHolderName2, @NonNull TextView txtBankName1,
      @NonNull TextView txtBankName2, @NonNull TextView txtIBAN1, @NonNull TextView txtIBAN2,
      @NonNull TextView txtQuestionSourceOfIncome10, @NonNull TextView txtQuestionSourceOfIncome11,
      @NonNull TextView txtQuestionSourceOfIncome12, @NonNull TextView txtQuestionSourceOfIncome2,
      @NonNull TextView txtQuestionSourceOfIncome4, @NonNull TextView txtQuestionSourceOfIncome5,
      @NonNull TextView txtQuestionSourceOfIncome6, @NonNull TextView txtQuestionSourceOfIncome7,
      @NonNull TextView txtQuestionSourceOfIncome9, @NonNull TextView txtRouteCode1,
      @NonNull TextView txtSwiftCode1, @NonNull TextView txtSwiftCode2) {
    this.rootView = rootView;
    this.back = back;
    this.btnConfirmBankDetails = btnConfirmBankDetails;
    this.constraintBox1 = constraintBox1;
    this.constraintBox2 = constraintBox2;
    this.constraintKycConfirmBank = constraintKycConfirmBank;
    this.imgAddCorrespondingBankKyc = imgAddCorrespondingBankKyc;
    this.ipoToolbar25 = ipoToolbar25;
    this.lblBsRiHeading18 = lblBsRiHeading18;
    this.lblIBAN = lblIBAN;
    this.lblRouteCode1 = lblRouteCode1;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.txtAddCorrespondingBankKyc = txtAddCorrespondingBankKyc;
    this.txtBankAddress1 = txtBankAddress1;
    this.txtBankAddress2 = txtBankAddress2;
    this.txtBankHolderName1 = txtBankHolderName1;
    this.txtBankHolderName2 = txtBankHolderName2;
    this.txtBankName1 = txtBankName1;
    this.txtBankName2 = txtBankName2;
    this.txtIBAN1 = txtIBAN1;
    this.txtIBAN2 = txtIBAN2;
    this.txtQuestionSourceOfIncome10 = txtQuestionSourceOfIncome10;
    this.txtQuestionSourceOfIncome11 = txtQuestionSourceOfIncome11;
    this.txtQuestionSourceOfIncome12 = txtQuestionSourceOfIncome12;
    this.txtQuestionSourceOfIncome2 = txtQuestionSourceOfIncome2;
    this.txtQuestionSourceOfIncome4 = txtQuestionSourceOfIncome4;
    this.txtQuestionSourceOfIncome5 = txtQuestionSourceOfIncome5;
    this.txtQuestionSourceOfIncome6 = txtQuestionSourceOfIncome6;
    this.txtQuestionSourceOfIncome7 = txtQuestionSourceOfIncome7;
    this.txtQuestionSourceOfIncome9 = txtQuestionSourceOfIncome9;
    this.txtRouteCode1 = txtRouteCode1;
    this.txtSwiftCode1 = txtSwiftCode1;
    this.txtSwiftCode2 = txtSwiftCode2;
  }

  /**
   * Callers that set a screen's content usually attach this view. It is the same instance as
   * constraintKycConfirmBank.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container until the caller attaches it somewhere.
   */
  @NonNull
  public static FragKycBankConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragKycBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent. The
    // parent, when given, only supplies layout parameters, so bind always receives the root it
    // expects.
    View root = inflater.inflate(R.layout.frag_kyc_bank_confirm, parent, false);
    // Attaching here, after inflation, gives the same result as letting the inflater attach, while
    // still keeping a reference to the layout root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree came from this layout, not only one from inflate. The lookups run
   * in a fixed order and the first missing id ends the search.
   */
  @NonNull
  public static FragKycBankConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stands in for a chain of nested checks. Any failed lookup breaks out to
    // the throw below with id still holding the id that was not found. Only the final return
    // leaves the block normally.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the throw below can name this
      // exact view. For example, if back and btnConfirmBankDetails are found but constraintBox1 is
      // not, id holds R.id.constraintBox1 and the message names that resource.
      id = R.id.back;
      // ViewBindings.findChildViewById searches below rootView for a view with this id and returns
      // null when none matches. The typed assignment then casts the result, so a view of another
      // class with the same id fails with a ClassCastException.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnConfirmBankDetails;
      Button btnConfirmBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBankDetails == null) {
        break missingId;
      }

      id = R.id.constraintBox1;
      ConstraintLayout constraintBox1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintBox1 == null) {
        break missingId;
      }

      id = R.id.constraintBox2;
      ConstraintLayout constraintBox2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintBox2 == null) {
        break missingId;
      }

      // No lookup is needed here, since the root view is this layout's top ConstraintLayout. The
      // cast runs only after the first four lookups succeed, so a missing earlier view is reported
      // before a wrong root type would be.
      ConstraintLayout constraintKycConfirmBank = (ConstraintLayout) rootView;

      id = R.id.imgAddCorrespondingBank_Kyc;
      ImageView imgAddCorrespondingBankKyc = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCorrespondingBankKyc == null) {
        break missingId;
      }

      id = R.id.ipoToolbar25;
      Toolbar ipoToolbar25 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar25 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading18;
      TextView lblBsRiHeading18 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading18 == null) {
        break missingId;
      }

      id = R.id.lblIBAN;
      TextView lblIBAN = ViewBindings.findChildViewById(rootView, id);
      if (lblIBAN == null) {
        break missingId;
      }

      id = R.id.lblRouteCode1;
      TextView lblRouteCode1 = ViewBindings.findChildViewById(rootView, id);
      if (lblRouteCode1 == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.txtAddCorrespondingBank_Kyc;
      TextView txtAddCorrespondingBankKyc = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCorrespondingBankKyc == null) {
        break missingId;
      }

      id = R.id.txtBankAddress1;
      TextView txtBankAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAddress1 == null) {
        break missingId;
      }

      id = R.id.txtBankAddress2;
      TextView txtBankAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAddress2 == null) {
        break missingId;
      }

      id = R.id.txtBankHolderName1;
      TextView txtBankHolderName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBankHolderName1 == null) {
        break missingId;
      }

      id = R.id.txtBankHolderName2;
      TextView txtBankHolderName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBankHolderName2 == null) {
        break missingId;
      }

      id = R.id.txtBankName1;
      TextView txtBankName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName1 == null) {
        break missingId;
      }

      id = R.id.txtBankName2;
      TextView txtBankName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName2 == null) {
        break missingId;
      }

      id = R.id.txtIBAN1;
      TextView txtIBAN1 = ViewBindings.findChildViewById(rootView, id);
      if (txtIBAN1 == null) {
        break missingId;
      }

      id = R.id.txtIBAN2;
      TextView txtIBAN2 = ViewBindings.findChildViewById(rootView, id);
      if (txtIBAN2 == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome10;
      TextView txtQuestionSourceOfIncome10 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome10 == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome11;
      TextView txtQuestionSourceOfIncome11 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome11 == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome12;
      TextView txtQuestionSourceOfIncome12 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome12 == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome2;
      TextView txtQuestionSourceOfIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome2 == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome4;
      TextView txtQuestionSourceOfIncome4 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome4 == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome5;
      TextView txtQuestionSourceOfIncome5 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome5 == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome6;
      TextView txtQuestionSourceOfIncome6 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome6 == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome7;
      TextView txtQuestionSourceOfIncome7 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome7 == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome9;
      TextView txtQuestionSourceOfIncome9 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome9 == null) {
        break missingId;
      }

      id = R.id.txtRouteCode1;
      TextView txtRouteCode1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteCode1 == null) {
        break missingId;
      }

      id = R.id.txtSwiftCode1;
      TextView txtSwiftCode1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSwiftCode1 == null) {
        break missingId;
      }

      id = R.id.txtSwiftCode2;
      TextView txtSwiftCode2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSwiftCode2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object as
      // constraintKycConfirmBank, so both refer to one view.
      return new FragKycBankConfirmBinding((ConstraintLayout) rootView, back, btnConfirmBankDetails,
          constraintBox1, constraintBox2, constraintKycConfirmBank, imgAddCorrespondingBankKyc,
          ipoToolbar25, lblBsRiHeading18, lblIBAN, lblRouteCode1, led, symbolTitle,
          txtAddCorrespondingBankKyc, txtBankAddress1, txtBankAddress2, txtBankHolderName1,
          txtBankHolderName2, txtBankName1, txtBankName2, txtIBAN1, txtIBAN2,
          txtQuestionSourceOfIncome10, txtQuestionSourceOfIncome11, txtQuestionSourceOfIncome12,
          txtQuestionSourceOfIncome2, txtQuestionSourceOfIncome4, txtQuestionSourceOfIncome5,
          txtQuestionSourceOfIncome6, txtQuestionSourceOfIncome7, txtQuestionSourceOfIncome9,
          txtRouteCode1, txtSwiftCode1, txtSwiftCode2);
    }
    // Reached only through a break, so id always holds a real id from this layout. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first missing view in lookup order. If several are absent,
    // fixing that one may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
