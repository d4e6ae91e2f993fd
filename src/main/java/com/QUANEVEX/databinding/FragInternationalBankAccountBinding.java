/*
 * Holds typed references to the views of the frag_international_bank_account layout. That layout
 * is a FrameLayout root with a toolbar, several text labels, two image views, three EditText
 * fields and a continue button. Either inflate overload inflates the layout, optionally adds it to
 * a parent, and hands the root to bind. bind resolves fourteen children by id and reuses the root
 * itself as the parent field. A binding is only returned once every lookup has succeeded, and its
 * fields never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragInternationalBankAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public parent field holds this same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar7;

  @NonNull
  public final Button btnContinueInternationalBank;

  @NonNull
  public final TextView lblIBAN;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  /**
   * Filled by bind with the root view, not with a child found by id, so parent == getRoot() for
   * every binding.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final EditText txtBankAccountHolderName;

  @NonNull
  public final EditText txtIBANAccountNumber;

  @NonNull
  public final TextView txtQuestionSourceOfIncome2;

  @NonNull
  public final TextView txtQuestionSourceOfIncome8;

  @NonNull
  public final EditText txtSwiftCode;

  /**
   * Private so that only bind can create a binding, after all fourteen lookups succeed. No
   * argument reaches it as null.
   */
  private FragInternationalBankAccountBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar7, @NonNull Button btnContinueInternationalBank,
      @NonNull TextView lblIBAN, @NonNull ImageView led, @NonNull ImageView openlink,
      @NonNull FrameLayout parent, @NonNull TextView symbolTitle, @NonNull TextView textView72,
      @NonNull TextView textView81, @NonNull EditText txtBankAccountHolderName,
      @NonNull EditText txtIBANAccountNumber, @NonNull TextView txtQuestionSourceOfIncome2,
      @NonNull TextView txtQuestionSourceOfIncome8, @NonNull EditText txtSwiftCode) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar7 = brokerToolbar7;
    this.btnContinueInternationalBank = btnContinueInternationalBank;
    this.lblIBAN = lblIBAN;
    this.led = led;
    this.openlink = openlink;
    this.parent = parent;
    this.symbolTitle = symbolTitle;
    this.textView72 = textView72;
    this.textView81 = textView81;
    this.txtBankAccountHolderName = txtBankAccountHolderName;
    this.txtIBANAccountNumber = txtIBANAccountNumber;
    this.txtQuestionSourceOfIncome2 = txtQuestionSourceOfIncome2;
    this.txtQuestionSourceOfIncome8 = txtQuestionSourceOfIncome8;
    this.txtSwiftCode = txtSwiftCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragInternationalBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragInternationalBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so the inflater returns the root view rather
    // than parent. Passing parent still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.frag_international_bank_account, parent, false);
    // Attaching is left to addView, and parent must be non-null whenever attachToParent is true.
    // Because this happens before bind, a failing bind leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragInternationalBankAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order below, and id always holds the one being checked. For example,
    // a layout lacking both lblIBAN and txtSwiftCode fails naming lblIBAN.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar7;
      Toolbar brokerToolbar7 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar7 == null) {
        break missingId;
      }

      // This lookup uses R.id.btn_continue_international_bank, so renaming that id in the layout
      // requires changing this constant.
      id = R.id.btn_continue_international_bank;
      Button btnContinueInternationalBank = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueInternationalBank == null) {
        break missingId;
      }

      id = R.id.lblIBAN;
      TextView lblIBAN = ViewBindings.findChildViewById(rootView, id);
      if (lblIBAN == null) {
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

      // The root doubles as the parent field, and the cast throws ClassCastException if the root
      // is not a FrameLayout. The cast runs before the later lookups, so a wrong root type fails
      // here even when views checked after this point are also missing.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.txtBankAccountHolderName;
      EditText txtBankAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccountHolderName == null) {
        break missingId;
      }

      id = R.id.txtIBANAccountNumber;
      EditText txtIBANAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIBANAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome2;
      TextView txtQuestionSourceOfIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome2 == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome8;
      TextView txtQuestionSourceOfIncome8 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome8 == null) {
        break missingId;
      }

      id = R.id.txtSwiftCode;
      EditText txtSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSwiftCode == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded. The root is passed both as rootView and as
      // parent.
      return new FragInternationalBankAccountBinding((FrameLayout) rootView, back, brokerToolbar7,
          btnContinueInternationalBank, lblIBAN, led, openlink, parent, symbolTitle, textView72,
          textView81, txtBankAccountHolderName, txtIBANAccountNumber, txtQuestionSourceOfIncome2,
          txtQuestionSourceOfIncome8, txtSwiftCode);
    }
    // Translates the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
