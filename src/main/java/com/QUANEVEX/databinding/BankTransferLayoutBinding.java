/*
 * Binds the views of the bank_transfer_layout layout to typed final fields for reading and filling
 * bank transfer details. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up eight required children by ID, and the first one not found ends binding with a
 * NullPointerException that names it. The root, cast to LinearLayout, is kept both privately for
 * getRoot() and publicly as transferLayout.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public final class BankTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so its result is cast to OpenSansLightEditText when assigned. A
   * view with this ID but of another class throws ClassCastException in bind.
   */
  @NonNull
  public final OpenSansLightEditText accountNumber;

  @NonNull
  public final OpenSansLightEditText accountNumberOther;

  @NonNull
  public final OpenSansLightEditText bankName;

  @NonNull
  public final OpenSansLightEditText branchName;

  @NonNull
  public final OpenSansLightEditText city;

  @NonNull
  public final OpenSansLightEditText country;

  @NonNull
  public final OpenSansLightEditText iban;

  @NonNull
  public final OpenSansLightEditText swift;

  /**
   * This is the same object as the root, not a child found by ID.
   */
  @NonNull
  public final LinearLayout transferLayout;

  private BankTransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightEditText accountNumber,
      @NonNull OpenSansLightEditText accountNumberOther, @NonNull OpenSansLightEditText bankName,
      @NonNull OpenSansLightEditText branchName, @NonNull OpenSansLightEditText city,
      @NonNull OpenSansLightEditText country, @NonNull OpenSansLightEditText iban,
      @NonNull OpenSansLightEditText swift, @NonNull LinearLayout transferLayout) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberOther = accountNumberOther;
    this.bankName = bankName;
    this.branchName = branchName;
    this.city = city;
    this.country = country;
    this.iban = iban;
    this.swift = swift;
    this.transferLayout = transferLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root so bind gets the right view. Attaching to
    // the parent is done afterwards by addView.
    View root = inflater.inflate(R.layout.bank_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankTransferLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching. A break therefore reports the first
    // missing view in this order, for example accountNumber before swift if both are absent.
    missingId: {
      id = R.id.accountNumber;
      OpenSansLightEditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountNumberOther;
      OpenSansLightEditText accountNumberOther = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberOther == null) {
        break missingId;
      }

      id = R.id.bankName;
      OpenSansLightEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.branchName;
      OpenSansLightEditText branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.city;
      OpenSansLightEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      OpenSansLightEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.iban;
      OpenSansLightEditText iban = ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.swift;
      OpenSansLightEditText swift = ViewBindings.findChildViewById(rootView, id);
      if (swift == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so it is never reported as missing.
      LinearLayout transferLayout = (LinearLayout) rootView;

      // Eight of these arguments share the type OpenSansLightEditText. Their order must match the
      // constructor exactly, because a swap would compile and bind the wrong fields.
      return new BankTransferLayoutBinding((LinearLayout) rootView, accountNumber,
          accountNumberOther, bankName, branchName, city, country, iban, swift, transferLayout);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
