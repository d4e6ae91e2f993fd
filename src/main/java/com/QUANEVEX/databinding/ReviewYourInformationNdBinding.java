/*
 * Binds the views of the review_your_information_nd layout to typed final fields, so callers can
 * reach each one without repeated lookups. Control runs from either inflate overload into bind.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and
 * passes its root to bind. bind looks up each required child by resource id in a fixed order and
 * throws at the first one that is absent. Otherwise it hands every view to the private constructor
 * in a single call, and the resulting object keeps no other state and never changes afterwards.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding stays tied to one view tree. If the tree is inflated again, a new binding must be made,
 * or the old fields go on pointing at views that are no longer shown.
 */
public final class ReviewYourInformationNdBinding implements ViewBinding {
  /**
   * This is the top view of the layout, returned by getRoot. It is the same object that is later
   * stored in the public parent field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field except parent holds a view that bind found by id under the root. bind
   * refuses to build a binding while any of them is null, so code using these fields needs no null
   * checks. Field names follow the ids with underscores folded into camel case, for example
   * IBAN_usd becomes IBANUsd and card_name becomes cardName.
   */
  @NonNull
  public final EditText IBAN;

  @NonNull
  public final EditText IBANUsd;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText arabicname;

  @NonNull
  public final LinearLayout arabicnameLayout;

  @NonNull
  public final EditText attachment1;

  @NonNull
  public final EditText attachment2;

  @NonNull
  public final EditText attachment3;

  @NonNull
  public final ImageView audittrail;

  @NonNull
  public final TextView audittrailDisclaimer;

  @NonNull
  public final TextView backbtn;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText bankNameUsd;

  @NonNull
  public final EditText birthday;

  @NonNull
  public final EditText cardName;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText cityBank;

  @NonNull
  public final Button continues;

  @NonNull
  public final EditText country;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final ImageView eback;

  @NonNull
  public final ImageView efront;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText emiratesID;

  @NonNull
  public final ImageView front;

  @NonNull
  public final EditText fullname;

  @NonNull
  public final RadioButton gender;

  @NonNull
  public final TextView ibanTitle;

  @NonNull
  public final LinearLayout layoutBankname;

  @NonNull
  public final LinearLayout layoutBanknameUsd;

  @NonNull
  public final LinearLayout layoutCardName;

  @NonNull
  public final LinearLayout layoutIban;

  @NonNull
  public final LinearLayout layoutIbanUsd;

  @NonNull
  public final LinearLayout layoutPobox;

  @NonNull
  public final LinearLayout layoutSwiftCode;

  @NonNull
  public final LinearLayout layoutZip;

  @NonNull
  public final TextView lblNINTermsAndConditions;

  @NonNull
  public final LinearLayout llEmiratesId;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText mothername;

  @NonNull
  public final EditText nationality;

  @NonNull
  public final TextView noteMsg;

  /**
   * parent is never looked up by id; bind fills it by casting the root view itself. parent and
   * getRoot() therefore return one and the same LinearLayout, and changing the layout or
   * visibility of parent affects the whole screen.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final EditText passport;

  @NonNull
  public final LinearLayout passportLayout;

  @NonNull
  public final RadioButton paymentMethod;

  @NonNull
  public final EditText pobox;

  @NonNull
  public final EditText residence;

  @NonNull
  public final RelativeLayout rlAudittrail;

  /**
   * Unlike the RelativeLayout fields with the same rl prefix, this field is typed LinearLayout.
   * Code that casts its layout params or adds children must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlAudittrailDisclaimer;

  @NonNull
  public final RelativeLayout rlEback;

  @NonNull
  public final RelativeLayout rlEfront;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final RelativeLayout rlSignature;

  @NonNull
  public final ImageView signature;

  @NonNull
  public final EditText swiftCode;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText zip;

  /**
   * The parameters arrive in the same order as the fields are declared, and bind passes its
   * arguments positionally in that order. Adding or reordering a view means keeping the field
   * list, this signature and the call in bind aligned. If two EditText arguments are swapped, the
   * code still compiles and the fields silently point at the wrong inputs.
   */
  private ReviewYourInformationNdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText IBAN, @NonNull EditText IBANUsd, @NonNull EditText address,
      @NonNull EditText arabicname, @NonNull LinearLayout arabicnameLayout,
      @NonNull EditText attachment1, @NonNull EditText attachment2, @NonNull EditText attachment3,
      @NonNull ImageView audittrail, @NonNull TextView audittrailDisclaimer,
      @NonNull TextView backbtn, @NonNull LinearLayout bankLayout, @NonNull EditText bankName,
      @NonNull EditText bankNameUsd, @NonNull EditText birthday, @NonNull EditText cardName,
      @NonNull EditText city, @NonNull EditText cityBank, @NonNull Button continues,
      @NonNull EditText country, @NonNull LinearLayout countryLayout, @NonNull TextView divider1,
      @NonNull ImageView eback, @NonNull ImageView efront, @NonNull EditText email,
      @NonNull EditText emiratesID, @NonNull ImageView front, @NonNull EditText fullname,
      @NonNull RadioButton gender, @NonNull TextView ibanTitle,
      @NonNull LinearLayout layoutBankname, @NonNull LinearLayout layoutBanknameUsd,
      @NonNull LinearLayout layoutCardName, @NonNull LinearLayout layoutIban,
      @NonNull LinearLayout layoutIbanUsd, @NonNull LinearLayout layoutPobox,
      @NonNull LinearLayout layoutSwiftCode, @NonNull LinearLayout layoutZip,
      @NonNull TextView lblNINTermsAndConditions, @NonNull LinearLayout llEmiratesId,
      @NonNull EditText mobile, @NonNull EditText mothername, @NonNull EditText nationality,
      @NonNull TextView noteMsg, @NonNull LinearLayout parent, @NonNull EditText passport,
      @NonNull LinearLayout passportLayout, @NonNull RadioButton paymentMethod,
      @NonNull EditText pobox, @NonNull EditText residence, @NonNull RelativeLayout rlAudittrail,
      @NonNull LinearLayout rlAudittrailDisclaimer, @NonNull RelativeLayout rlEback,
      @NonNull RelativeLayout rlEfront, @NonNull RelativeLayout rlFront,
      @NonNull RelativeLayout rlSignature, @NonNull ImageView signature,
      @NonNull EditText swiftCode, @NonNull TextView textView24, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull EditText zip) {
    this.rootView = rootView;
    this.IBAN = IBAN;
    this.IBANUsd = IBANUsd;
    this.address = address;
    this.arabicname = arabicname;
    this.arabicnameLayout = arabicnameLayout;
    this.attachment1 = attachment1;
    this.attachment2 = attachment2;
    this.attachment3 = attachment3;
    this.audittrail = audittrail;
    this.audittrailDisclaimer = audittrailDisclaimer;
    this.backbtn = backbtn;
    this.bankLayout = bankLayout;
    this.bankName = bankName;
    this.bankNameUsd = bankNameUsd;
    this.birthday = birthday;
    this.cardName = cardName;
    this.city = city;
    this.cityBank = cityBank;
    this.continues = continues;
    this.country = country;
    this.countryLayout = countryLayout;
    this.divider1 = divider1;
    this.eback = eback;
    this.efront = efront;
    this.email = email;
    this.emiratesID = emiratesID;
    this.front = front;
    this.fullname = fullname;
    this.gender = gender;
    this.ibanTitle = ibanTitle;
    this.layoutBankname = layoutBankname;
    this.layoutBanknameUsd = layoutBanknameUsd;
    this.layoutCardName = layoutCardName;
    this.layoutIban = layoutIban;
    this.layoutIbanUsd = layoutIbanUsd;
    this.layoutPobox = layoutPobox;
    this.layoutSwiftCode = layoutSwiftCode;
    this.layoutZip = layoutZip;
    this.lblNINTermsAndConditions = lblNINTermsAndConditions;
    this.llEmiratesId = llEmiratesId;
    this.mobile = mobile;
    this.mothername = mothername;
    this.nationality = nationality;
    this.noteMsg = noteMsg;
    this.parent = parent;
    this.passport = passport;
    this.passportLayout = passportLayout;
    this.paymentMethod = paymentMethod;
    this.pobox = pobox;
    this.residence = residence;
    this.rlAudittrail = rlAudittrail;
    this.rlAudittrailDisclaimer = rlAudittrailDisclaimer;
    this.rlEback = rlEback;
    this.rlEfront = rlEfront;
    this.rlFront = rlFront;
    this.rlSignature = rlSignature;
    this.signature = signature;
    this.swiftCode = swiftCode;
    this.textView24 = textView24;
    this.title = title;
    this.toolbar = toolbar;
    this.zip = zip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewYourInformationNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewYourInformationNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. parent still supplies the layout params for that root when it is not null. Attaching
    // is then done by hand below, which lets bind always receive the layout root.
    View root = inflater.inflate(R.layout.review_your_information_nd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With attachToParent false, a null parent is accepted and simply yields a root
    // without parent-derived layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw here, after the view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ReviewYourInformationNdBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress. After a break it names the view
    // that was not found, which the message after the block relies on.
    int id;
    // Each lookup below either stores a view and continues, or breaks out of this labeled block at
    // the first null. The block is left normally only through the return at its end, so any path
    // that reaches the code after it has found a missing view.
    missingId: {
      id = R.id.IBAN;
      // findChildViewById searches the views beneath rootView for this id, with the result type
      // taken from the variable. A view with the right id but a different class fails with a
      // ClassCastException at this assignment rather than a null.
      EditText IBAN = ViewBindings.findChildViewById(rootView, id);
      if (IBAN == null) {
        break missingId;
      }

      // Lookups run strictly one after another. When several views are missing, only the first in
      // this order is reported, so fixing one id may expose the next.
      id = R.id.IBAN_usd;
      EditText IBANUsd = ViewBindings.findChildViewById(rootView, id);
      if (IBANUsd == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arabicname;
      EditText arabicname = ViewBindings.findChildViewById(rootView, id);
      if (arabicname == null) {
        break missingId;
      }

      id = R.id.arabicname_layout;
      LinearLayout arabicnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (arabicnameLayout == null) {
        break missingId;
      }

      id = R.id.attachment1;
      EditText attachment1 = ViewBindings.findChildViewById(rootView, id);
      if (attachment1 == null) {
        break missingId;
      }

      id = R.id.attachment2;
      EditText attachment2 = ViewBindings.findChildViewById(rootView, id);
      if (attachment2 == null) {
        break missingId;
      }

      id = R.id.attachment3;
      EditText attachment3 = ViewBindings.findChildViewById(rootView, id);
      if (attachment3 == null) {
        break missingId;
      }

      id = R.id.audittrail;
      ImageView audittrail = ViewBindings.findChildViewById(rootView, id);
      if (audittrail == null) {
        break missingId;
      }

      id = R.id.audittrail_disclaimer;
      TextView audittrailDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (audittrailDisclaimer == null) {
        break missingId;
      }

      id = R.id.backbtn;
      TextView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.bankLayout;
      LinearLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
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

      id = R.id.birthday;
      EditText birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.card_name;
      EditText cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_bank;
      EditText cityBank = ViewBindings.findChildViewById(rootView, id);
      if (cityBank == null) {
        break missingId;
      }

      id = R.id.continues;
      // continues is the only view bound as a Button. If the layout declares it as another widget,
      // the assignment here fails with a ClassCastException rather than breaking out of the block.
      Button continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.country;
      EditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.eback;
      ImageView eback = ViewBindings.findChildViewById(rootView, id);
      if (eback == null) {
        break missingId;
      }

      id = R.id.efront;
      ImageView efront = ViewBindings.findChildViewById(rootView, id);
      if (efront == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emiratesID;
      EditText emiratesID = ViewBindings.findChildViewById(rootView, id);
      if (emiratesID == null) {
        break missingId;
      }

      id = R.id.front;
      ImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.fullname;
      EditText fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      // gender and paymentMethod are bound as single RadioButton views, so the checked state read
      // from each field belongs to that one button only.
      id = R.id.gender;
      RadioButton gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iban_title;
      TextView ibanTitle = ViewBindings.findChildViewById(rootView, id);
      if (ibanTitle == null) {
        break missingId;
      }

      id = R.id.layout_bankname;
      LinearLayout layoutBankname = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankname == null) {
        break missingId;
      }

      id = R.id.layout_bankname_usd;
      LinearLayout layoutBanknameUsd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanknameUsd == null) {
        break missingId;
      }

      id = R.id.layout_card_name;
      LinearLayout layoutCardName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardName == null) {
        break missingId;
      }

      id = R.id.layout_iban;
      LinearLayout layoutIban = ViewBindings.findChildViewById(rootView, id);
      if (layoutIban == null) {
        break missingId;
      }

      id = R.id.layout_iban_usd;
      LinearLayout layoutIbanUsd = ViewBindings.findChildViewById(rootView, id);
      if (layoutIbanUsd == null) {
        break missingId;
      }

      id = R.id.layout_pobox;
      LinearLayout layoutPobox = ViewBindings.findChildViewById(rootView, id);
      if (layoutPobox == null) {
        break missingId;
      }

      id = R.id.layout_swiftCode;
      LinearLayout layoutSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwiftCode == null) {
        break missingId;
      }

      id = R.id.layout_zip;
      LinearLayout layoutZip = ViewBindings.findChildViewById(rootView, id);
      if (layoutZip == null) {
        break missingId;
      }

      id = R.id.lblNINTermsAndConditions;
      TextView lblNINTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (lblNINTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ll_emiratesId;
      LinearLayout llEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (llEmiratesId == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mothername;
      EditText mothername = ViewBindings.findChildViewById(rootView, id);
      if (mothername == null) {
        break missingId;
      }

      id = R.id.nationality;
      EditText nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.note_msg;
      TextView noteMsg = ViewBindings.findChildViewById(rootView, id);
      if (noteMsg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no break can come from this step. A root
      // that is not a LinearLayout throws a ClassCastException here, but only once every earlier
      // lookup has succeeded. With both faults present, the missing-view exception from an earlier
      // step wins.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.passport;
      EditText passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }

      id = R.id.passportLayout;
      LinearLayout passportLayout = ViewBindings.findChildViewById(rootView, id);
      if (passportLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      RadioButton paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.pobox;
      EditText pobox = ViewBindings.findChildViewById(rootView, id);
      if (pobox == null) {
        break missingId;
      }

      id = R.id.residence;
      EditText residence = ViewBindings.findChildViewById(rootView, id);
      if (residence == null) {
        break missingId;
      }

      id = R.id.rl_audittrail;
      RelativeLayout rlAudittrail = ViewBindings.findChildViewById(rootView, id);
      if (rlAudittrail == null) {
        break missingId;
      }

      // The rl_audittrail_disclaimer id resolves to a LinearLayout here, matching the field type
      // noted above. A RelativeLayout under this id would throw a ClassCastException at this
      // assignment.
      id = R.id.rl_audittrail_disclaimer;
      LinearLayout rlAudittrailDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rlAudittrailDisclaimer == null) {
        break missingId;
      }

      id = R.id.rl_eback;
      RelativeLayout rlEback = ViewBindings.findChildViewById(rootView, id);
      if (rlEback == null) {
        break missingId;
      }

      id = R.id.rl_efront;
      RelativeLayout rlEfront = ViewBindings.findChildViewById(rootView, id);
      if (rlEfront == null) {
        break missingId;
      }

      id = R.id.rl_front;
      RelativeLayout rlFront = ViewBindings.findChildViewById(rootView, id);
      if (rlFront == null) {
        break missingId;
      }

      id = R.id.rl_signature;
      RelativeLayout rlSignature = ViewBindings.findChildViewById(rootView, id);
      if (rlSignature == null) {
        break missingId;
      }

      id = R.id.signature;
      ImageView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.swiftCode;
      EditText swiftCode = ViewBindings.findChildViewById(rootView, id);
      if (swiftCode == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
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

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Every argument is non-null at this point, since each lookup above was checked. The root is
      // cast again for the rootView parameter, so rootView and parent end up as the same object.
      return new ReviewYourInformationNdBinding((LinearLayout) rootView, IBAN, IBANUsd, address,
          arabicname, arabicnameLayout, attachment1, attachment2, attachment3, audittrail,
          audittrailDisclaimer, backbtn, bankLayout, bankName, bankNameUsd, birthday, cardName,
          city, cityBank, continues, country, countryLayout, divider1, eback, efront, email,
          emiratesID, front, fullname, gender, ibanTitle, layoutBankname, layoutBanknameUsd,
          layoutCardName, layoutIban, layoutIbanUsd, layoutPobox, layoutSwiftCode, layoutZip,
          lblNINTermsAndConditions, llEmiratesId, mobile, mothername, nationality, noteMsg, parent,
          passport, passportLayout, paymentMethod, pobox, residence, rlAudittrail,
          rlAudittrailDisclaimer, rlEback, rlEfront, rlFront, rlSignature, signature, swiftCode,
          textView24, title, toolbar, zip);
    }
    // Reached only by a break, with id set to the failed lookup. For example, if the first lookups
    // succeed but R.id.email is missing, id equals R.id.email. getResourceName then returns a name
    // of the form package:type/entry ending in id/email, and the message reads Missing required
    // view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name, not the raw
    // integer id, so the log shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
