/*
 * Binds the views of the bank_account_nd layout to twenty typed final fields. Both inflate
 * overloads inflate the layout without attaching it inside the inflater, then pass the root to
 * bind. bind searches for each child by ID in a fixed order; the first null result jumps to a
 * NullPointerException naming that resource. Otherwise it passes every found view, plus the root
 * cast as parent, to the private constructor. Callers then read the public fields directly and use
 * getRoot() as the content view.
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

public final class BankAccountNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the ID's uppercase spelling, IBAN. Snake-case IDs become camel case instead:
   * corres_swiftCode maps to corresSwiftCode, and extra_label maps to extraLabel.
   */
  @NonNull
  public final EditText IBAN;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText city;

  @NonNull
  public final Button continues;

  @NonNull
  public final EditText corresIban;

  @NonNull
  public final EditText corresSwiftCode;

  @NonNull
  public final EditText country;

  @NonNull
  public final EditText currency;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView extraLabel;

  /**
   * This LinearLayout is found by ID and is a separate view from parent, which is the root.
   */
  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final EditText extraValue;

  @NonNull
  public final ImageView ibanClear;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView swiftClear;

  @NonNull
  public final EditText swiftCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Eleven parameters are EditText, so the compiler cannot catch two of them being swapped. The
   * order here, at the call in bind and in the field list must stay aligned.
   */
  private BankAccountNdBinding(@NonNull LinearLayout rootView, @NonNull EditText IBAN,
      @NonNull TextView back, @NonNull EditText bankName, @NonNull EditText city,
      @NonNull Button continues, @NonNull EditText corresIban, @NonNull EditText corresSwiftCode,
      @NonNull EditText country, @NonNull EditText currency, @NonNull TextView divider1,
      @NonNull TextView extraLabel, @NonNull LinearLayout extraLayout, @NonNull EditText extraValue,
      @NonNull ImageView ibanClear, @NonNull LinearLayout parent, @NonNull ImageView swiftClear,
      @NonNull EditText swiftCode, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.IBAN = IBAN;
    this.back = back;
    this.bankName = bankName;
    this.city = city;
    this.continues = continues;
    this.corresIban = corresIban;
    this.corresSwiftCode = corresSwiftCode;
    this.country = country;
    this.currency = currency;
    this.divider1 = divider1;
    this.extraLabel = extraLabel;
    this.extraLayout = extraLayout;
    this.extraValue = extraValue;
    this.ibanClear = ibanClear;
    this.parent = parent;
    this.swiftClear = swiftClear;
    this.swiftCode = swiftCode;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind then casts. If true
    // were passed, the parent would be returned and the cast to LinearLayout could fail or bind
    // the wrong tree.
    View root = inflater.inflate(R.layout.bank_account_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountNdBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves it on the first absent view. For
    // example, if ibanClear and swiftCode are both missing, the error names ibanClear because it
    // is searched first.
    missingId: {
      id = R.id.IBAN;
      EditText IBAN = ViewBindings.findChildViewById(rootView, id);
      if (IBAN == null) {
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

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.continues;
      Button continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.corres_iban;
      EditText corresIban = ViewBindings.findChildViewById(rootView, id);
      if (corresIban == null) {
        break missingId;
      }

      id = R.id.corres_swiftCode;
      EditText corresSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (corresSwiftCode == null) {
        break missingId;
      }

      id = R.id.country;
      EditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.currency;
      EditText currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.extra_label;
      TextView extraLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraLabel == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.extra_value;
      EditText extraValue = ViewBindings.findChildViewById(rootView, id);
      if (extraValue == null) {
        break missingId;
      }

      id = R.id.ibanClear;
      ImageView ibanClear = ViewBindings.findChildViewById(rootView, id);
      if (ibanClear == null) {
        break missingId;
      }

      // This is the root cast to LinearLayout, with no lookup, so it can never trigger the
      // missing-view exception. A root of another type throws ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.swiftClear;
      ImageView swiftClear = ViewBindings.findChildViewById(rootView, id);
      if (swiftClear == null) {
        break missingId;
      }

      id = R.id.swiftCode;
      EditText swiftCode = ViewBindings.findChildViewById(rootView, id);
      if (swiftCode == null) {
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

      // Arguments follow the constructor's parameter order exactly. Adding a view requires
      // changing the field, the constructor and this call together.
      return new BankAccountNdBinding((LinearLayout) rootView, IBAN, back, bankName, city,
          continues, corresIban, corresSwiftCode, country, currency, divider1, extraLabel,
          extraLayout, extraValue, ibanClear, parent, swiftClear, swiftCode, title, toolbar);
    }
    // getResourceName resolves the numeric ID to a package:type/entry name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
