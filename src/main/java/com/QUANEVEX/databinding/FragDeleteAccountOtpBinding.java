/*
 * Holds typed references to the views of the frag_delete_account_otp layout. That layout is a
 * ConstraintLayout screen with a toolbar, two masked contact labels, two EditText code fields and
 * a delete button. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated tree to bind. Both paths end in bind, which resolves each required
 * child by id and only then builds the holder through the private constructor. Every field is
 * final, so a binding describes one view tree for its whole life, and getRoot returns the same
 * ConstraintLayout that was bound.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragDeleteAccountOtpBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public constraintLayout field is given this same object, so both
   * names refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar6;

  @NonNull
  public final Button btnDeleteAccountNow;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView lblEmailLabel;

  @NonNull
  public final TextView lblMobileLabel;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView txtEmailMasked;

  @NonNull
  public final TextView txtPhoneNumberMasked;

  @NonNull
  public final TextView txtResendCode;

  @NonNull
  public final EditText txtVeriCodeEmail;

  @NonNull
  public final EditText txtVeriCodeMobile;

  /**
   * Only bind calls this private constructor, and only after every required view has been found,
   * so no field ever holds null.
   */
  private FragDeleteAccountOtpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar6, @NonNull Button btnDeleteAccountNow,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView lblEmailLabel,
      @NonNull TextView lblMobileLabel, @NonNull ImageView led, @NonNull ImageView openlink,
      @NonNull TextView symbolTitle, @NonNull TextView textView75, @NonNull TextView textView76,
      @NonNull TextView txtEmailMasked, @NonNull TextView txtPhoneNumberMasked,
      @NonNull TextView txtResendCode, @NonNull EditText txtVeriCodeEmail,
      @NonNull EditText txtVeriCodeMobile) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar6 = brokerToolbar6;
    this.btnDeleteAccountNow = btnDeleteAccountNow;
    this.constraintLayout = constraintLayout;
    this.lblEmailLabel = lblEmailLabel;
    this.lblMobileLabel = lblMobileLabel;
    this.led = led;
    this.openlink = openlink;
    this.symbolTitle = symbolTitle;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.txtEmailMasked = txtEmailMasked;
    this.txtPhoneNumberMasked = txtPhoneNumberMasked;
    this.txtResendCode = txtResendCode;
    this.txtVeriCodeEmail = txtVeriCodeEmail;
    this.txtVeriCodeMobile = txtVeriCodeMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDeleteAccountOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDeleteAccountOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout root rather than parent.
    // Passing parent still lets the inflater give the root layout parameters suited to that
    // container.
    View root = inflater.inflate(R.layout.frag_delete_account_otp, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException. The view is added before bind runs, so if bind throws, the view has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDeleteAccountOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so on a break the variable names exactly the view
    // that failed. Views are checked in the fixed order below, so if both led and txtResendCode
    // are absent, the message names led.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar6;
      Toolbar brokerToolbar6 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar6 == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccountNow;
      Button btnDeleteAccountNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccountNow == null) {
        break missingId;
      }

      // The root itself serves as the constraintLayout field, so no lookup is needed. This cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.lblEmailLabel;
      TextView lblEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailLabel == null) {
        break missingId;
      }

      id = R.id.lblMobileLabel;
      TextView lblMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblMobileLabel == null) {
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

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.txtEmailMasked;
      TextView txtEmailMasked = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailMasked == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumberMasked;
      TextView txtPhoneNumberMasked = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberMasked == null) {
        break missingId;
      }

      id = R.id.txtResendCode;
      TextView txtResendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtResendCode == null) {
        break missingId;
      }

      id = R.id.txtVeriCodeEmail;
      EditText txtVeriCodeEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtVeriCodeEmail == null) {
        break missingId;
      }

      id = R.id.txtVeriCodeMobile;
      EditText txtVeriCodeMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtVeriCodeMobile == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The root is passed twice, once for
      // getRoot and once as constraintLayout.
      return new FragDeleteAccountOtpBinding((ConstraintLayout) rootView, back, brokerToolbar6,
          btnDeleteAccountNow, constraintLayout, lblEmailLabel, lblMobileLabel, led, openlink,
          symbolTitle, textView75, textView76, txtEmailMasked, txtPhoneNumberMasked, txtResendCode,
          txtVeriCodeEmail, txtVeriCodeMobile);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
