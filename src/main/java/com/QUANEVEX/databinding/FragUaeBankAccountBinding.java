/*
 * Binds the views of the frag_uae_bank_account layout to typed fields so a screen can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is missing, throwing with that id's resource name. When every lookup succeeds, the private
 * constructor stores the views in final fields, and getRoot returns the top FrameLayout, which the
 * parent field also holds.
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

public final class FragUaeBankAccountBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is the same object as the public parent field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar7;

  @NonNull
  public final Button btnContinueUaeBank;

  @NonNull
  public final TextView lblIBAN;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so callers can reach the root
   * under this name too.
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
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final EditText txtBankAccountAED;

  @NonNull
  public final EditText txtBankAccountUSD;

  @NonNull
  public final TextView txtQuestionSourceOfIncome2;

  @NonNull
  public final View view11;

  @NonNull
  public final View view21;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * non-null for the life of the object.
   */
  private FragUaeBankAccountBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar7, @NonNull Button btnContinueUaeBank,
      @NonNull TextView lblIBAN, @NonNull ImageView led, @NonNull ImageView openlink,
      @NonNull FrameLayout parent, @NonNull TextView symbolTitle, @NonNull TextView textView72,
      @NonNull TextView textView81, @NonNull TextView textView82, @NonNull TextView textView83,
      @NonNull EditText txtBankAccountAED, @NonNull EditText txtBankAccountUSD,
      @NonNull TextView txtQuestionSourceOfIncome2, @NonNull View view11,
      @NonNull View view21) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar7 = brokerToolbar7;
    this.btnContinueUaeBank = btnContinueUaeBank;
    this.lblIBAN = lblIBAN;
    this.led = led;
    this.openlink = openlink;
    this.parent = parent;
    this.symbolTitle = symbolTitle;
    this.textView72 = textView72;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.txtBankAccountAED = txtBankAccountAED;
    this.txtBankAccountUSD = txtBankAccountUSD;
    this.txtQuestionSourceOfIncome2 = txtQuestionSourceOfIncome2;
    this.view11 = view11;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUaeBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the returned root detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUaeBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the root gets layout params
    // suited to that container. Attaching happens separately below so that bind always receives
    // the layout's own root and not the parent, which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.frag_uae_bank_account, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUaeBankAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block can
    // only be left normally through its return.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants, not the root itself, and the result
      // takes the type of the variable it is assigned to.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar7;
      Toolbar brokerToolbar7 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar7 == null) {
        break missingId;
      }

      id = R.id.btnContinueUaeBank;
      Button btnContinueUaeBank = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueUaeBank == null) {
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

      // The root cannot be found through findChildViewById, so it is cast directly; a root that is
      // not a FrameLayout fails here with a ClassCastException rather than the missing-view error.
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

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.txtBankAccountAED;
      EditText txtBankAccountAED = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccountAED == null) {
        break missingId;
      }

      id = R.id.txtBankAccountUSD;
      EditText txtBankAccountUSD = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccountUSD == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome2;
      TextView txtQuestionSourceOfIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome2 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Reached only when all sixteen id lookups returned views; the root is cast again for
      // rootView, giving the same object as parent.
      return new FragUaeBankAccountBinding((FrameLayout) rootView, back, brokerToolbar7,
          btnContinueUaeBank, lblIBAN, led, openlink, parent, symbolTitle, textView72, textView81,
          textView82, textView83, txtBankAccountAED, txtBankAccountUSD, txtQuestionSourceOfIncome2,
          view11, view21);
    }
    // Turns the failing id into its full resource name in package:type/entry form, so a missing
    // led view yields a name ending in id/led. Only the first missing view in lookup order is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
