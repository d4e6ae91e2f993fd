/*
 * Gives typed access to the views of uae_bank_account_nd. The inflate overloads create the tree
 * and pass its root to bind. bind looks up fifteen children by ID and also uses the root itself as
 * parent. Only when all lookups succeed does it build the binding; otherwise it throws naming the
 * first ID that was not found. The Java field names do not always match the resource IDs: IBAN_usd
 * becomes IBANUsd and bankName_usd becomes bankNameUsd.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class UaeBankAccountNdBinding implements ViewBinding {
  /**
   * The public parent field is the same object, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText IBAN;

  @NonNull
  public final ImageView IBANClear;

  /**
   * Filled from the view whose ID is IBAN_usd, not IBANUsd.
   */
  @NonNull
  public final EditText IBANUsd;

  /**
   * Filled from the view whose ID is IBAN_usdClear.
   */
  @NonNull
  public final ImageView IBANUsdClear;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText bankName;

  /**
   * Filled from the view whose ID is bankName_usd.
   */
  @NonNull
  public final EditText bankNameUsd;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText cityUsd;

  @NonNull
  public final Button continues;

  @NonNull
  public final TextView divider1;

  /**
   * This parent is the root of this tree, not the container given to inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final EditText pobox;

  @NonNull
  public final EditText poboxUsd;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and rejects null children first.
   */
  private UaeBankAccountNdBinding(@NonNull LinearLayout rootView, @NonNull EditText IBAN,
      @NonNull ImageView IBANClear, @NonNull EditText IBANUsd, @NonNull ImageView IBANUsdClear,
      @NonNull TextView back, @NonNull EditText bankName, @NonNull EditText bankNameUsd,
      @NonNull EditText city, @NonNull EditText cityUsd, @NonNull Button continues,
      @NonNull TextView divider1, @NonNull LinearLayout parent, @NonNull EditText pobox,
      @NonNull EditText poboxUsd, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.IBAN = IBAN;
    this.IBANClear = IBANClear;
    this.IBANUsd = IBANUsd;
    this.IBANUsdClear = IBANUsdClear;
    this.back = back;
    this.bankName = bankName;
    this.bankNameUsd = bankNameUsd;
    this.city = city;
    this.cityUsd = cityUsd;
    this.continues = continues;
    this.divider1 = divider1;
    this.parent = parent;
    this.pobox = pobox;
    this.poboxUsd = poboxUsd;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UaeBankAccountNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UaeBankAccountNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only gives the root its layout params; a true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.uae_bank_account_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UaeBankAccountNdBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it pointing at the missing view's ID.
    int id;
    missingId: {
      id = R.id.IBAN;
      // findChildViewById searches below rootView; a view with this ID that is not an EditText
      // fails with ClassCastException rather than being reported missing.
      EditText IBAN = ViewBindings.findChildViewById(rootView, id);
      if (IBAN == null) {
        break missingId;
      }

      id = R.id.IBANClear;
      ImageView IBANClear = ViewBindings.findChildViewById(rootView, id);
      if (IBANClear == null) {
        break missingId;
      }

      id = R.id.IBAN_usd;
      EditText IBANUsd = ViewBindings.findChildViewById(rootView, id);
      if (IBANUsd == null) {
        break missingId;
      }

      id = R.id.IBAN_usdClear;
      ImageView IBANUsdClear = ViewBindings.findChildViewById(rootView, id);
      if (IBANUsdClear == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bankName;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankName_usd;
      EditText bankNameUsd = ViewBindings.findChildViewById(rootView, id);
      if (bankNameUsd == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_usd;
      EditText cityUsd = ViewBindings.findChildViewById(rootView, id);
      if (cityUsd == null) {
        break missingId;
      }

      id = R.id.continues;
      Button continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A non-LinearLayout root fails here only if the
      // first eleven lookups all succeeded; an earlier missing view raises the exception below
      // instead.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.pobox;
      EditText pobox = ViewBindings.findChildViewById(rootView, id);
      if (pobox == null) {
        break missingId;
      }

      id = R.id.pobox_usd;
      EditText poboxUsd = ViewBindings.findChildViewById(rootView, id);
      if (poboxUsd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new UaeBankAccountNdBinding((LinearLayout) rootView, IBAN, IBANClear, IBANUsd,
          IBANUsdClear, back, bankName, bankNameUsd, city, cityUsd, continues, divider1, parent,
          pobox, poboxUsd, title, toolbar);
    }
    // The message uses the resource name, so a missing IBANUsd view is reported as id/IBAN_usd,
    // not by its field name. Only the first failure in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
