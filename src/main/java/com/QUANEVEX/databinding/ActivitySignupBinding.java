/*
 * Gives typed access to the twelve views of the activity_signup layout, whose root is a
 * ScrollView: seven OpenSansLightEditText inputs, three OpenSansLightButton views and two
 * LinearLayout containers. Both inflate overloads end in bind, which finds every view by id before
 * the private constructor stores them in final fields. If any one of them is missing from the
 * layout, no binding is returned.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Unlike the public fields, it is never looked up by id;
   * it is only cast from the view passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OpenSansLightEditText confirmPassword;

  @NonNull
  public final OpenSansLightEditText email;

  @NonNull
  public final OpenSansLightEditText firstName;

  @NonNull
  public final OpenSansLightEditText investorNumber;

  @NonNull
  public final OpenSansLightEditText lastName;

  @NonNull
  public final LinearLayout namesLayout;

  @NonNull
  public final LinearLayout ninLayout;

  @NonNull
  public final OpenSansLightButton no;

  @NonNull
  public final OpenSansLightEditText password;

  @NonNull
  public final OpenSansLightEditText phone;

  @NonNull
  public final OpenSansLightButton register;

  @NonNull
  public final OpenSansLightButton yes;

  private ActivitySignupBinding(@NonNull ScrollView rootView,
      @NonNull OpenSansLightEditText confirmPassword, @NonNull OpenSansLightEditText email,
      @NonNull OpenSansLightEditText firstName, @NonNull OpenSansLightEditText investorNumber,
      @NonNull OpenSansLightEditText lastName, @NonNull LinearLayout namesLayout,
      @NonNull LinearLayout ninLayout, @NonNull OpenSansLightButton no,
      @NonNull OpenSansLightEditText password, @NonNull OpenSansLightEditText phone,
      @NonNull OpenSansLightButton register, @NonNull OpenSansLightButton yes) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.email = email;
    this.firstName = firstName;
    this.investorNumber = investorNumber;
    this.lastName = lastName;
    this.namesLayout = namesLayout;
    this.ninLayout = ninLayout;
    this.no = no;
    this.password = password;
    this.phone = phone;
    this.register = register;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached, so attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation never attaches the view; parent only
    // supplies layout params. Attaching happens through the addView just after, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order and stop at the first failure. If both phone and yes are
    // absent, the exception names only phone, because phone is checked first.
    missingId: {
      id = R.id.confirmPassword;
      OpenSansLightEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.email;
      OpenSansLightEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      OpenSansLightEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.investorNumber;
      OpenSansLightEditText investorNumber = ViewBindings.findChildViewById(rootView, id);
      if (investorNumber == null) {
        break missingId;
      }

      id = R.id.lastName;
      OpenSansLightEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.namesLayout;
      LinearLayout namesLayout = ViewBindings.findChildViewById(rootView, id);
      if (namesLayout == null) {
        break missingId;
      }

      id = R.id.ninLayout;
      LinearLayout ninLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninLayout == null) {
        break missingId;
      }

      id = R.id.no;
      OpenSansLightButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.password;
      OpenSansLightEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      OpenSansLightEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.register;
      OpenSansLightButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.yes;
      OpenSansLightButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A missing child is therefore
      // reported before a root that is not a ScrollView, which would throw ClassCastException
      // here.
      return new ActivitySignupBinding((ScrollView) rootView, confirmPassword, email, firstName,
          investorNumber, lastName, namesLayout, ninLayout, no, password, phone, register, yes);
    }
    // getResourceName turns the last id stored before the break into a package:type/entry name,
    // giving a readable message. The thrown type is NullPointerException, so any caller that
    // catches that type also catches this failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
