/*
 * Gives typed access to the views of the frag_ipo_international_bank layout: three EditText
 * inputs, a Button, a Toolbar, an ImageView and seven TextViews. Both inflate overloads create the
 * tree and pass its root to bind. bind resolves each required id in order and builds the binding
 * only when all of them are found; otherwise it throws a NullPointerException naming the first
 * missing id. The root view must be a FrameLayout.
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

public final class FragIpoInternationalBankBinding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnProceedLocalbank;

  @NonNull
  public final Toolbar ipoToolbar2;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  /**
   * Declared as EditText rather than TextView, so code holding the binding can read what the user
   * typed through getText.
   */
  @NonNull
  public final EditText txInternationalSwiftcode;

  @NonNull
  public final EditText txtAccountHolderNameInternationalBank;

  @NonNull
  public final TextView txtCompanyOffering2;

  @NonNull
  public final TextView txtCompanyOffering3;

  @NonNull
  public final TextView txtCompanyOffering4;

  @NonNull
  public final EditText txtIBANCodeInternationalBank;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private FragIpoInternationalBankBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Button btnProceedLocalbank, @NonNull Toolbar ipoToolbar2, @NonNull ImageView led,
      @NonNull TextView symbolTitle, @NonNull TextView textView59, @NonNull TextView textView60,
      @NonNull EditText txInternationalSwiftcode,
      @NonNull EditText txtAccountHolderNameInternationalBank,
      @NonNull TextView txtCompanyOffering2, @NonNull TextView txtCompanyOffering3,
      @NonNull TextView txtCompanyOffering4,
      @NonNull EditText txtIBANCodeInternationalBank) {
    this.rootView = rootView;
    this.back = back;
    this.btnProceedLocalbank = btnProceedLocalbank;
    this.ipoToolbar2 = ipoToolbar2;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.txInternationalSwiftcode = txInternationalSwiftcode;
    this.txtAccountHolderNameInternationalBank = txtAccountHolderNameInternationalBank;
    this.txtCompanyOffering2 = txtCompanyOffering2;
    this.txtCompanyOffering3 = txtCompanyOffering3;
    this.txtCompanyOffering4 = txtCompanyOffering4;
    this.txtIBANCodeInternationalBank = txtIBANCodeInternationalBank;
  }

  /**
   * Returns the same FrameLayout passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragIpoInternationalBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root instead of parent and
   * bind gets the right view. Attaching, when requested, is done by addView and requires a
   * non-null parent.
   */
  @NonNull
  public static FragIpoInternationalBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_ipo_international_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 13 views in field order, stopping at the first missing one.
   */
  @NonNull
  public static FragIpoInternationalBankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnProceedLocalbank;
      Button btnProceedLocalbank = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedLocalbank == null) {
        break missingId;
      }

      id = R.id.ipoToolbar2;
      Toolbar ipoToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar2 == null) {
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

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.txInternationalSwiftcode;
      // If the element with this id is a plain TextView rather than an EditText, the unchecked
      // cast in this assignment throws ClassCastException instead of returning null.
      EditText txInternationalSwiftcode = ViewBindings.findChildViewById(rootView, id);
      if (txInternationalSwiftcode == null) {
        break missingId;
      }

      id = R.id.txtAccountHolderNameInternationalBank;
      EditText txtAccountHolderNameInternationalBank = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolderNameInternationalBank == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering2;
      TextView txtCompanyOffering2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering2 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering3;
      TextView txtCompanyOffering3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering3 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering4;
      TextView txtCompanyOffering4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering4 == null) {
        break missingId;
      }

      id = R.id.txtIBANCodeInternationalBank;
      EditText txtIBANCodeInternationalBank = ViewBindings.findChildViewById(rootView, id);
      if (txtIBANCodeInternationalBank == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed; the cast makes a root that is not a FrameLayout
      // fail here with ClassCastException.
      return new FragIpoInternationalBankBinding((FrameLayout) rootView, back, btnProceedLocalbank,
          ipoToolbar2, led, symbolTitle, textView59, textView60, txInternationalSwiftcode,
          txtAccountHolderNameInternationalBank, txtCompanyOffering2, txtCompanyOffering3,
          txtCompanyOffering4, txtIBANCodeInternationalBank);
    }
    // Example: if every view is present except txtIBANCodeInternationalBank, the last check breaks
    // out with id holding R.id.txtIBANCodeInternationalBank, and the message ends with its
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
