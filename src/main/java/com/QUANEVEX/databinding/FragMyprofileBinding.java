/*
 * Binds the frag_myprofile layout into twenty-three required child views: OpenSansLightEditText
 * fields, five *Lable OpenSansLightTextView views and one OpenSansRegularTextView. bind searches
 * for each id in a fixed order. It either returns a binding in which no field is null or throws
 * NullPointerException naming the first id it did not find. inflate builds the view tree from the
 * layout and then defers to bind. getRoot returns the outer RelativeLayout.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public final class FragMyprofileBinding implements ViewBinding {
  /**
   * This is the outer RelativeLayout returned by getRoot. Unlike the other fields, it is not
   * looked up by id; it is the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansLightEditText address;

  @NonNull
  public final OpenSansLightEditText bankname;

  @NonNull
  public final OpenSansLightTextView banknameLable;

  @NonNull
  public final OpenSansLightEditText city;

  @NonNull
  public final OpenSansLightEditText country;

  @NonNull
  public final OpenSansLightEditText dob;

  @NonNull
  public final OpenSansLightEditText email;

  @NonNull
  public final OpenSansLightEditText emiratesid;

  @NonNull
  public final OpenSansLightTextView emiratesidLable;

  @NonNull
  public final OpenSansLightEditText familybook;

  @NonNull
  public final OpenSansLightEditText iban;

  @NonNull
  public final OpenSansLightTextView ibanLable;

  @NonNull
  public final OpenSansLightEditText mobile;

  /**
   * This is the only OpenSansRegularTextView here. ViewBindings.findChildViewById casts its result
   * to the declared type, so a view of an unrelated class under this id fails with
   * ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final OpenSansRegularTextView name;

  @NonNull
  public final OpenSansLightEditText nameAR;

  @NonNull
  public final OpenSansLightEditText nameEN;

  @NonNull
  public final OpenSansLightEditText nin;

  @NonNull
  public final OpenSansLightEditText passport;

  @NonNull
  public final OpenSansLightEditText paymenttype;

  @NonNull
  public final OpenSansLightTextView paymenttypeLable;

  @NonNull
  public final OpenSansLightEditText postBox;

  @NonNull
  public final OpenSansLightEditText swiftcode;

  @NonNull
  public final OpenSansLightTextView swiftcodeLable;

  private FragMyprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansLightEditText address, @NonNull OpenSansLightEditText bankname,
      @NonNull OpenSansLightTextView banknameLable, @NonNull OpenSansLightEditText city,
      @NonNull OpenSansLightEditText country, @NonNull OpenSansLightEditText dob,
      @NonNull OpenSansLightEditText email, @NonNull OpenSansLightEditText emiratesid,
      @NonNull OpenSansLightTextView emiratesidLable, @NonNull OpenSansLightEditText familybook,
      @NonNull OpenSansLightEditText iban, @NonNull OpenSansLightTextView ibanLable,
      @NonNull OpenSansLightEditText mobile, @NonNull OpenSansRegularTextView name,
      @NonNull OpenSansLightEditText nameAR, @NonNull OpenSansLightEditText nameEN,
      @NonNull OpenSansLightEditText nin, @NonNull OpenSansLightEditText passport,
      @NonNull OpenSansLightEditText paymenttype,
      @NonNull OpenSansLightTextView paymenttypeLable, @NonNull OpenSansLightEditText postBox,
      @NonNull OpenSansLightEditText swiftcode, @NonNull OpenSansLightTextView swiftcodeLable) {
    this.rootView = rootView;
    this.address = address;
    this.bankname = bankname;
    this.banknameLable = banknameLable;
    this.city = city;
    this.country = country;
    this.dob = dob;
    this.email = email;
    this.emiratesid = emiratesid;
    this.emiratesidLable = emiratesidLable;
    this.familybook = familybook;
    this.iban = iban;
    this.ibanLable = ibanLable;
    this.mobile = mobile;
    this.name = name;
    this.nameAR = nameAR;
    this.nameEN = nameEN;
    this.nin = nin;
    this.passport = passport;
    this.paymenttype = paymenttype;
    this.paymenttypeLable = paymenttypeLable;
    this.postBox = postBox;
    this.swiftcode = swiftcode;
    this.swiftcodeLable = swiftcodeLable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with no attach, so the inflated root is standalone and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. It is then added with addView only when
    // attachToParent is true, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.frag_myprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyprofileBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the id just searched, so one throw serves all twenty-three views.
    missingId: {
      // Lookups follow the field order, and the first missing id stops the search, so later views
      // are not checked. Example: if both iban and swiftcode are absent, the break occurs at
      // R.id.iban and the message names iban.
      id = R.id.address;
      OpenSansLightEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bankname;
      OpenSansLightEditText bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      // Each *_lable id is looked up right after its matching field. A layout missing only the
      // label still fails here, even though the field itself was found.
      id = R.id.bankname_lable;
      OpenSansLightTextView banknameLable = ViewBindings.findChildViewById(rootView, id);
      if (banknameLable == null) {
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

      id = R.id.dob;
      OpenSansLightEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      OpenSansLightEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emiratesid;
      OpenSansLightEditText emiratesid = ViewBindings.findChildViewById(rootView, id);
      if (emiratesid == null) {
        break missingId;
      }

      id = R.id.emiratesid_lable;
      OpenSansLightTextView emiratesidLable = ViewBindings.findChildViewById(rootView, id);
      if (emiratesidLable == null) {
        break missingId;
      }

      id = R.id.familybook;
      OpenSansLightEditText familybook = ViewBindings.findChildViewById(rootView, id);
      if (familybook == null) {
        break missingId;
      }

      id = R.id.iban;
      OpenSansLightEditText iban = ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.iban_lable;
      OpenSansLightTextView ibanLable = ViewBindings.findChildViewById(rootView, id);
      if (ibanLable == null) {
        break missingId;
      }

      id = R.id.mobile;
      OpenSansLightEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // A name view declared in the layout under a different class still passes this null check as
      // long as the cast succeeds.
      id = R.id.name;
      OpenSansRegularTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameAR;
      OpenSansLightEditText nameAR = ViewBindings.findChildViewById(rootView, id);
      if (nameAR == null) {
        break missingId;
      }

      id = R.id.nameEN;
      OpenSansLightEditText nameEN = ViewBindings.findChildViewById(rootView, id);
      if (nameEN == null) {
        break missingId;
      }

      id = R.id.nin;
      OpenSansLightEditText nin = ViewBindings.findChildViewById(rootView, id);
      if (nin == null) {
        break missingId;
      }

      id = R.id.passport;
      OpenSansLightEditText passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }

      id = R.id.paymenttype;
      OpenSansLightEditText paymenttype = ViewBindings.findChildViewById(rootView, id);
      if (paymenttype == null) {
        break missingId;
      }

      id = R.id.paymenttype_lable;
      OpenSansLightTextView paymenttypeLable = ViewBindings.findChildViewById(rootView, id);
      if (paymenttypeLable == null) {
        break missingId;
      }

      id = R.id.postBox;
      OpenSansLightEditText postBox = ViewBindings.findChildViewById(rootView, id);
      if (postBox == null) {
        break missingId;
      }

      id = R.id.swiftcode;
      OpenSansLightEditText swiftcode = ViewBindings.findChildViewById(rootView, id);
      if (swiftcode == null) {
        break missingId;
      }

      // swiftcode_lable is checked last, so a missing label here is reported only after every
      // earlier view was found.
      id = R.id.swiftcode_lable;
      OpenSansLightTextView swiftcodeLable = ViewBindings.findChildViewById(rootView, id);
      if (swiftcodeLable == null) {
        break missingId;
      }

      // This line is reached only when all twenty-three lookups succeeded. The cast of rootView
      // assumes the layout's root is a RelativeLayout and throws ClassCastException otherwise.
      return new FragMyprofileBinding((RelativeLayout) rootView, address, bankname, banknameLable,
          city, country, dob, email, emiratesid, emiratesidLable, familybook, iban, ibanLable,
          mobile, name, nameAR, nameEN, nin, passport, paymenttype, paymenttypeLable, postBox,
          swiftcode, swiftcodeLable);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. It
    // throws Resources.NotFoundException if the id does not belong to a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised here rather than by a later field access, so a layout and
    // binding that do not match fail when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
