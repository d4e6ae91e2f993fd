/*
 * Collects the views of the frag_add_corresponding_bank layout into typed fields under a
 * FrameLayout root. Those views include three EditText inputs, a button, a toolbar, image views
 * and several labels. Either inflate overload creates the view tree and hands its root to bind.
 * bind resolves fourteen children by id in a fixed order and stops at the first one missing. It
 * also casts the root for both rootView and parent, so those two fields refer to one object. A
 * returned instance therefore always has every field non-null.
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

/**
 * View binding implementation for views present in the <code>frag_add_corresponding_bank.xml</code> layout file.
 */
@SuppressWarnings("unused")
public final class FragAddCorrespondingBankBinding implements ViewBinding {
  /**
   * The layout's top-level FrameLayout, returned by getRoot; the parent field holds the same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Typed as the AndroidX Toolbar, so the view with this id in the XML must be that class or a
   * subclass.
   */
  @NonNull
  public final Toolbar brokerToolbar7;

  @NonNull
  public final Button btnContinueCoresBank;

  @NonNull
  public final TextView lblIBAN;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  /**
   * Assigned the root view itself by cast, not found through a child lookup.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView81;

  /**
   * Its three EditText siblings are found the same way, and each one must be present or bind
   * throws.
   */
  @NonNull
  public final EditText txtCoresBankAccountHolderName;

  @NonNull
  public final EditText txtCoresIBANAccountNo;

  @NonNull
  public final EditText txtCoresSwiftCode;

  @NonNull
  public final TextView txtQuestionSourceOfIncome2;

  @NonNull
  public final TextView txtQuestionSourceOfIncome8;

  /**
   * Private, so only bind can create an instance, and it does so only after all fourteen lookups
   * have succeeded.
   */
  private FragAddCorrespondingBankBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar7, @NonNull Button btnContinueCoresBank,
      @NonNull TextView lblIBAN, @NonNull ImageView led, @NonNull ImageView openlink,
      @NonNull FrameLayout parent, @NonNull TextView symbolTitle, @NonNull TextView textView72,
      @NonNull TextView textView81, @NonNull EditText txtCoresBankAccountHolderName,
      @NonNull EditText txtCoresIBANAccountNo, @NonNull EditText txtCoresSwiftCode,
      @NonNull TextView txtQuestionSourceOfIncome2,
      @NonNull TextView txtQuestionSourceOfIncome8) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar7 = brokerToolbar7;
    this.btnContinueCoresBank = btnContinueCoresBank;
    this.lblIBAN = lblIBAN;
    this.led = led;
    this.openlink = openlink;
    this.parent = parent;
    this.symbolTitle = symbolTitle;
    this.textView72 = textView72;
    this.textView81 = textView81;
    this.txtCoresBankAccountHolderName = txtCoresBankAccountHolderName;
    this.txtCoresIBANAccountNo = txtCoresIBANAccountNo;
    this.txtCoresSwiftCode = txtCoresSwiftCode;
    this.txtQuestionSourceOfIncome2 = txtQuestionSourceOfIncome2;
    this.txtQuestionSourceOfIncome8 = txtQuestionSourceOfIncome8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no container, the inflated root's layout parameters are not resolved against a parent,
   * and the view stays detached.
   */
  @NonNull
  public static FragAddCorrespondingBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAddCorrespondingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root. Passing true would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.frag_add_corresponding_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAddCorrespondingBankBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. Because it is declared outside the labeled block,
    // it still holds that id when the error message is built.
    int id;
    missingId: {
      // Each lookup assigns id first, then breaks out of missingId when findChildViewById returns
      // null, which skips all later lookups.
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

      id = R.id.btnContinueCoresBank;
      Button btnContinueCoresBank = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCoresBank == null) {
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

      // Cast without a lookup: a root that is not a FrameLayout fails here with
      // ClassCastException, not with the missing-view error.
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

      id = R.id.txtCoresBankAccountHolderName;
      EditText txtCoresBankAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoresBankAccountHolderName == null) {
        break missingId;
      }

      id = R.id.txtCoresIBANAccountNo;
      EditText txtCoresIBANAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCoresIBANAccountNo == null) {
        break missingId;
      }

      id = R.id.txtCoresSwiftCode;
      EditText txtCoresSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCoresSwiftCode == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome2;
      TextView txtQuestionSourceOfIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome2 == null) {
        break missingId;
      }

      // The last lookup; only if this succeeds does control reach the constructor call.
      id = R.id.txtQuestionSourceOfIncome8;
      TextView txtQuestionSourceOfIncome8 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome8 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout once more for rootView, so rootView and parent receive the
      // same instance.
      return new FragAddCorrespondingBankBinding((FrameLayout) rootView, back, brokerToolbar7,
          btnContinueCoresBank, lblIBAN, led, openlink, parent, symbolTitle, textView72,
          textView81, txtCoresBankAccountHolderName, txtCoresIBANAccountNo, txtCoresSwiftCode,
          txtQuestionSourceOfIncome2, txtQuestionSourceOfIncome8);
    }
    // For example, if lblIBAN is missing, every later lookup is skipped, id stays R.id.lblIBAN,
    // and that full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
