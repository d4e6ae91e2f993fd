/*
 * Binds the fragment_ipo_upgrade_request_information layout to typed view references. inflate
 * builds the view tree from that layout and hands its root to bind. bind looks up thirty-three
 * child views by id and, only when every one of them is present, passes them with the root into
 * the private constructor. The result holds the root plus one public final field per view, so
 * callers reach the form's text fields, radio groups, spinner, country picker, toolbar and buttons
 * without their own findViewById calls. A layout that lacks any of these ids makes bind throw
 * instead of returning a partly filled binding.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.hbb20.CountryCodePicker;

/**
 * Instances come only from bind, because the constructor is private, so every field is set once
 * from a view that bind has already found and checked for null.
 */
public final class FragmentIpoUpgradeRequestInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts whatever view
   * it is given to ConstraintLayout to fill this field, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatButton buttonContinue;

  /**
   * checkBoxAuthorized1 to checkBoxAuthorized3 are typed as AppCompatTextView, not as a checkable
   * widget, so through this binding they offer only text-view behaviour and no checked state.
   */
  @NonNull
  public final AppCompatTextView checkBoxAuthorized1;

  @NonNull
  public final AppCompatTextView checkBoxAuthorized2;

  @NonNull
  public final AppCompatTextView checkBoxAuthorized3;

  @NonNull
  public final Toolbar companyDetailsToolbar;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText ediTextMaritalStatus;

  @NonNull
  public final AppCompatEditText ediitextNoOfChild;

  @NonNull
  public final AppCompatEditText editTextAddress;

  @NonNull
  public final AppCompatEditText editTextCountryOfBirth;

  @NonNull
  public final AppCompatEditText editTextLivingInUAE;

  @NonNull
  public final AppCompatEditText editTextPlaceOfBirth;

  @NonNull
  public final AppCompatEditText editTextPlaceOfIssance;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndTop;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartTop;

  @NonNull
  public final LinearLayoutCompat linerLayoutRecidenceDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayoutCompat personalDetails;

  @NonNull
  public final RadioButton radioButtonAbove;

  @NonNull
  public final RadioButton radioButtonApartment;

  @NonNull
  public final RadioButton radioButtonBelow;

  @NonNull
  public final RadioButton radioButtonVila;

  @NonNull
  public final RadioGroup radioGroupMonthlyExpense;

  @NonNull
  public final RadioGroup radioGroupResidenceType;

  @NonNull
  public final Spinner spnierMarrigeStatus;

  @NonNull
  public final AppCompatTextView textViewConsent;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewPersonalDetails;

  @NonNull
  public final AppCompatTextView textViewRecidenceAddress;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private FragmentIpoUpgradeRequestInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatButton buttonContinue,
      @NonNull AppCompatTextView checkBoxAuthorized1,
      @NonNull AppCompatTextView checkBoxAuthorized2,
      @NonNull AppCompatTextView checkBoxAuthorized3, @NonNull Toolbar companyDetailsToolbar,
      @NonNull CountryCodePicker countryCodePicker,
      @NonNull AppCompatEditText ediTextMaritalStatus,
      @NonNull AppCompatEditText ediitextNoOfChild, @NonNull AppCompatEditText editTextAddress,
      @NonNull AppCompatEditText editTextCountryOfBirth,
      @NonNull AppCompatEditText editTextLivingInUAE,
      @NonNull AppCompatEditText editTextPlaceOfBirth,
      @NonNull AppCompatEditText editTextPlaceOfIssance, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEndTop, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStartTop,
      @NonNull LinearLayoutCompat linerLayoutRecidenceDetails,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayoutCompat personalDetails,
      @NonNull RadioButton radioButtonAbove, @NonNull RadioButton radioButtonApartment,
      @NonNull RadioButton radioButtonBelow, @NonNull RadioButton radioButtonVila,
      @NonNull RadioGroup radioGroupMonthlyExpense, @NonNull RadioGroup radioGroupResidenceType,
      @NonNull Spinner spnierMarrigeStatus, @NonNull AppCompatTextView textViewConsent,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewPersonalDetails,
      @NonNull AppCompatTextView textViewRecidenceAddress,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.back = back;
    this.buttonContinue = buttonContinue;
    this.checkBoxAuthorized1 = checkBoxAuthorized1;
    this.checkBoxAuthorized2 = checkBoxAuthorized2;
    this.checkBoxAuthorized3 = checkBoxAuthorized3;
    this.companyDetailsToolbar = companyDetailsToolbar;
    this.countryCodePicker = countryCodePicker;
    this.ediTextMaritalStatus = ediTextMaritalStatus;
    this.ediitextNoOfChild = ediitextNoOfChild;
    this.editTextAddress = editTextAddress;
    this.editTextCountryOfBirth = editTextCountryOfBirth;
    this.editTextLivingInUAE = editTextLivingInUAE;
    this.editTextPlaceOfBirth = editTextPlaceOfBirth;
    this.editTextPlaceOfIssance = editTextPlaceOfIssance;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndTop = guidelineEndTop;
    this.guidelineStart = guidelineStart;
    this.guidelineStartTop = guidelineStartTop;
    this.linerLayoutRecidenceDetails = linerLayoutRecidenceDetails;
    this.nestedScrollView = nestedScrollView;
    this.personalDetails = personalDetails;
    this.radioButtonAbove = radioButtonAbove;
    this.radioButtonApartment = radioButtonApartment;
    this.radioButtonBelow = radioButtonBelow;
    this.radioButtonVila = radioButtonVila;
    this.radioGroupMonthlyExpense = radioGroupMonthlyExpense;
    this.radioGroupResidenceType = radioGroupResidenceType;
    this.spnierMarrigeStatus = spnierMarrigeStatus;
    this.textViewConsent = textViewConsent;
    this.textViewDescription = textViewDescription;
    this.textViewPersonalDetails = textViewPersonalDetails;
    this.textViewRecidenceAddress = textViewRecidenceAddress;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the object inflate produced, so
   * attaching, measuring or hiding it acts on the whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater gives the root no
   * parent-derived layout params, and the view is returned detached for the caller to place.
   */
  @NonNull
  public static FragmentIpoUpgradeRequestInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpoUpgradeRequestInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // for the root, but LayoutInflater returns the layout's own root rather than the parent. If it
    // attached, it would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_ipo_upgrade_request_information, parent, false);
    // attachToParent true needs a non-null parent, because the root is added through
    // parent.addView. The add runs before bind, so if bind then throws, the inflated view stays
    // attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpoUpgradeRequestInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Labeled block: any failed lookup breaks out past the return, so control reaches the code
    // after the block only when a view is missing. Because each id is assigned just before its
    // lookup, id then still holds the id that failed.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views below rootView, so an id that matched only rootView
      // itself would come back null here and count as missing.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxAuthorized1;
      AppCompatTextView checkBoxAuthorized1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuthorized1 == null) {
        break missingId;
      }

      id = R.id.checkBoxAuthorized2;
      AppCompatTextView checkBoxAuthorized2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuthorized2 == null) {
        break missingId;
      }

      id = R.id.checkBoxAuthorized3;
      AppCompatTextView checkBoxAuthorized3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuthorized3 == null) {
        break missingId;
      }

      id = R.id.companyDetailsToolbar;
      Toolbar companyDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.ediTextMaritalStatus;
      AppCompatEditText ediTextMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (ediTextMaritalStatus == null) {
        break missingId;
      }

      id = R.id.ediitextNoOfChild;
      AppCompatEditText ediitextNoOfChild = ViewBindings.findChildViewById(rootView, id);
      if (ediitextNoOfChild == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      AppCompatEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextCountryOfBirth;
      AppCompatEditText editTextCountryOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountryOfBirth == null) {
        break missingId;
      }

      id = R.id.editTextLivingInUAE;
      AppCompatEditText editTextLivingInUAE = ViewBindings.findChildViewById(rootView, id);
      if (editTextLivingInUAE == null) {
        break missingId;
      }

      id = R.id.editTextPlaceOfBirth;
      AppCompatEditText editTextPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (editTextPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.editTextPlaceOfIssance;
      AppCompatEditText editTextPlaceOfIssance = ViewBindings.findChildViewById(rootView, id);
      if (editTextPlaceOfIssance == null) {
        break missingId;
      }

      // The four Guideline views only position other views inside the ConstraintLayout, yet they
      // are checked like any other required view, so removing one from the layout also makes bind
      // fail.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEndTop;
      Guideline guidelineEndTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndTop == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStartTop;
      Guideline guidelineStartTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartTop == null) {
        break missingId;
      }

      id = R.id.linerLayoutRecidenceDetails;
      LinearLayoutCompat linerLayoutRecidenceDetails = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutRecidenceDetails == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.personalDetails;
      LinearLayoutCompat personalDetails = ViewBindings.findChildViewById(rootView, id);
      if (personalDetails == null) {
        break missingId;
      }

      // radioButtonAbove and radioButtonBelow, and likewise radioButtonApartment and
      // radioButtonVila, are bound as separate fields from the two RadioGroup fields found after
      // them. Grouping comes from the layout, not from anything this binding does.
      id = R.id.radioButtonAbove;
      RadioButton radioButtonAbove = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAbove == null) {
        break missingId;
      }

      id = R.id.radioButtonApartment;
      RadioButton radioButtonApartment = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonApartment == null) {
        break missingId;
      }

      id = R.id.radioButtonBelow;
      RadioButton radioButtonBelow = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBelow == null) {
        break missingId;
      }

      id = R.id.radioButtonVila;
      RadioButton radioButtonVila = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVila == null) {
        break missingId;
      }

      id = R.id.radioGroupMonthlyExpense;
      RadioGroup radioGroupMonthlyExpense = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMonthlyExpense == null) {
        break missingId;
      }

      id = R.id.radioGroupResidenceType;
      RadioGroup radioGroupResidenceType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupResidenceType == null) {
        break missingId;
      }

      id = R.id.spnierMarrigeStatus;
      Spinner spnierMarrigeStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnierMarrigeStatus == null) {
        break missingId;
      }

      id = R.id.textViewConsent;
      AppCompatTextView textViewConsent = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsent == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewPersonalDetails;
      AppCompatTextView textViewPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalDetails == null) {
        break missingId;
      }

      id = R.id.textViewRecidenceAddress;
      AppCompatTextView textViewRecidenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecidenceAddress == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. The root cast happens here, after the
      // lookups, so a root that is not a ConstraintLayout fails with ClassCastException instead of
      // the missing-view exception, and only once every id has been found.
      return new FragmentIpoUpgradeRequestInformationBinding((ConstraintLayout) rootView, back,
          buttonContinue, checkBoxAuthorized1, checkBoxAuthorized2, checkBoxAuthorized3,
          companyDetailsToolbar, countryCodePicker, ediTextMaritalStatus, ediitextNoOfChild,
          editTextAddress, editTextCountryOfBirth, editTextLivingInUAE, editTextPlaceOfBirth,
          editTextPlaceOfIssance, guidelineEnd, guidelineEndTop, guidelineStart, guidelineStartTop,
          linerLayoutRecidenceDetails, nestedScrollView, personalDetails, radioButtonAbove,
          radioButtonApartment, radioButtonBelow, radioButtonVila, radioGroupMonthlyExpense,
          radioGroupResidenceType, spnierMarrigeStatus, textViewConsent, textViewDescription,
          textViewPersonalDetails, textViewRecidenceAddress, textViewTitle);
    }
    // Example: if radioButtonVila is absent while every view checked before it exists, the break
    // leaves id equal to R.id.radioButtonVila. getResourceName then gives its full name in
    // package:type/entry form, ending in id/radioButtonVila, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with null fields. The message names
    // only the first missing view in lookup order, so after restoring it, a later missing id can
    // still surface on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
