/*
 * View binding for the your_information_nd layout, whose root is a LinearLayout. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up every required child by
 * resource ID in a fixed order, then either builds an instance holding all of them or throws on
 * the first one it cannot find. The constructor is private and reached only after every lookup
 * succeeds, so each public view field of an instance is non-null. The parent field is the root
 * itself rather than a child.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.hbb20.CountryCodePicker;

public final class YourInformationNdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is the same object
   * as parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText city;

  @NonNull
  public final Button continues;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final ConstraintLayout linearLayout14;

  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * Not looked up by ID: bind casts the root to LinearLayout and stores it here, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * A CountryCodePicker from the com.hbb20 library, found under the ID phone.
   */
  @NonNull
  public final CountryCodePicker phone;

  @NonNull
  public final EditText pobox;

  @NonNull
  public final ConstraintLayout poxboxLayout;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText zipcode;

  @NonNull
  public final ConstraintLayout zipcodeLayout;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument arrives already
   * checked for null.
   */
  private YourInformationNdBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull TextView back, @NonNull EditText city, @NonNull Button continues,
      @NonNull TextView country, @NonNull TextView divider1, @NonNull EditText etCountryCode,
      @NonNull ConstraintLayout linearLayout13, @NonNull ConstraintLayout linearLayout14,
      @NonNull ConstraintLayout linearLayout3, @NonNull LinearLayout parent,
      @NonNull CountryCodePicker phone, @NonNull EditText pobox, @NonNull ConstraintLayout poxboxLayout,
      @NonNull TextView textView107, @NonNull TextView textView108, @NonNull TextView textView109,
      @NonNull TextView textView110, @NonNull TextView textView111, @NonNull TextView textView114,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull EditText zipcode,
      @NonNull ConstraintLayout zipcodeLayout) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.city = city;
    this.continues = continues;
    this.country = country;
    this.divider1 = divider1;
    this.etCountryCode = etCountryCode;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout3 = linearLayout3;
    this.parent = parent;
    this.phone = phone;
    this.pobox = pobox;
    this.poxboxLayout = poxboxLayout;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView114 = textView114;
    this.title = title;
    this.toolbar = toolbar;
    this.zipcode = zipcode;
    this.zipcodeLayout = zipcodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static YourInformationNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourInformationNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on every call. LayoutInflater.inflate returns the parent when it
    // attaches, and bind needs the inflated LinearLayout itself, so the root is added by hand
    // below instead.
    View root = inflater.inflate(R.layout.your_information_nd, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent then, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourInformationNdBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.address;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // never rootView itself, so the root cannot be found this way; parent is taken by a cast
      // further down.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_countryCode;
      EditText etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      ConstraintLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      ConstraintLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the ten lookups
      // before it have already succeeded.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.phone;
      CountryCodePicker phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pobox;
      EditText pobox = ViewBindings.findChildViewById(rootView, id);
      if (pobox == null) {
        break missingId;
      }

      id = R.id.poxboxLayout;
      ConstraintLayout poxboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (poxboxLayout == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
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

      id = R.id.zipcode;
      EditText zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      id = R.id.zipcodeLayout;
      ConstraintLayout zipcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeLayout == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; the same root cast is repeated for the
      // rootView argument.
      return new YourInformationNdBinding((LinearLayout) rootView, address, back, city, continues,
          country, divider1, etCountryCode, linearLayout13, linearLayout14, linearLayout3, parent,
          phone, pobox, poxboxLayout, textView107, textView108, textView109, textView110,
          textView111, textView114, title, toolbar, zipcode, zipcodeLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing zipcode view is
    // reported with a name ending in id/zipcode.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; IDs later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
