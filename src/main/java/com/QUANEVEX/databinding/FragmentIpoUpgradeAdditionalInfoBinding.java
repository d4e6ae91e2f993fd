/*
 * Gives typed access to the views of the fragment_ipo_upgrade_additional_info layout, so callers
 * use fields instead of repeated id lookups. Callers start at either inflate overload, which
 * inflates the layout and passes its root to bind, or call bind directly on a view already
 * inflated from that layout. bind looks up 64 child views by resource id in a fixed order. Only
 * when every lookup succeeds does it build an instance through the private constructor; otherwise
 * it throws, naming the first id it could not find. Every field is final and set once, and getRoot
 * hands back the root ConstraintLayout for display.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
 * Instances exist only through bind, directly or via inflate, because the constructor is private.
 * So every public field points at a view already proven to exist, and callers never need null
 * checks on them.
 */
public final class FragmentIpoUpgradeAdditionalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. It is
   * typed ConstraintLayout because bind casts the root it was given to that class before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatButton buttonContinue;

  /**
   * buttonViewNo and buttonViewYes are separate RadioButton fields with their own ids. Nothing in
   * this class links them to each other or to linearLayoutButton, so any grouping comes from the
   * layout.
   */
  @NonNull
  public final RadioButton buttonViewNo;

  @NonNull
  public final RadioButton buttonViewYes;

  /**
   * The four checkBoxAuthorized fields are AppCompatTextView, not CheckBox. They carry no checked
   * state of their own, so any checked state the screen shows has to be tracked by the code that
   * uses this binding.
   */
  @NonNull
  public final AppCompatTextView checkBoxAuthorized1;

  @NonNull
  public final AppCompatTextView checkBoxAuthorized2;

  @NonNull
  public final AppCompatTextView checkBoxAuthorized3;

  @NonNull
  public final AppCompatTextView checkBoxAuthorized4;

  /**
   * Bound as the androidx.appcompat Toolbar, not the platform android.widget.Toolbar. Code that
   * hands it to an activity's support action bar gets the matching type without a cast.
   */
  @NonNull
  public final Toolbar companyDetailsToolbar;

  /**
   * A ConstraintLayout nested inside the root, which is also a ConstraintLayout. It is a different
   * object from rootView and is found by its own id like any other child.
   */
  @NonNull
  public final ConstraintLayout constraintConsent;

  /**
   * Two CountryCodePicker widgets from the com.hbb20 library are bound under separate ids. Reading
   * or changing one has no effect on the other through this class.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final CountryCodePicker countryCodePickerPassport;

  /**
   * First of 20 AppCompatEditText fields. Because they all share one type, the compiler cannot
   * catch two of them being swapped in the constructor or in bind's return call.
   */
  @NonNull
  public final AppCompatEditText editTextBuildingNameAndNumber;

  @NonNull
  public final AppCompatEditText editTextCity;

  @NonNull
  public final AppCompatEditText editTextCountryOfBirth;

  @NonNull
  public final AppCompatEditText editTextCountryOfPassport;

  @NonNull
  public final AppCompatEditText editTextEmirate;

  @NonNull
  public final AppCompatEditText editTextEmiratesIdExpiry;

  @NonNull
  public final AppCompatEditText editTextEmiratesIdNumber;

  @NonNull
  public final AppCompatEditText editTextEmployerName;

  @NonNull
  public final AppCompatEditText editTextEmploymentStatus;

  @NonNull
  public final AppCompatEditText editTextJobTitle;

  @NonNull
  public final AppCompatEditText editTextMemberFullName;

  @NonNull
  public final AppCompatEditText editTextMonthlyExpenses;

  /**
   * A separate field and id from editTextMonthlyExpenses. The two are distinct views even though
   * their names overlap.
   */
  @NonNull
  public final AppCompatEditText editTextMonthlyExpensesPersonalDetails;

  @NonNull
  public final AppCompatEditText editTextNumberOfDependents;

  @NonNull
  public final AppCompatEditText editTextPOBox;

  @NonNull
  public final AppCompatEditText editTextPassportExpiry;

  @NonNull
  public final AppCompatEditText editTextPassportNumber;

  @NonNull
  public final AppCompatEditText editTextRelationship;

  @NonNull
  public final AppCompatEditText editTextResidenceType;

  @NonNull
  public final AppCompatEditText editTextStreetName;

  /**
   * The four Guideline fields are ConstraintLayout helper views that draw nothing but anchor other
   * views. Binding them lets code move them at runtime, for example with setGuidelinePercent,
   * which repositions every view constrained to them.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndTop;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartTop;

  /**
   * Image views, unlike the text-based checkBoxAuthorized fields above. Any checked look they show
   * comes from the drawable set on them, not from a checked state.
   */
  @NonNull
  public final AppCompatImageView imageCheckBoxBokAuthorized1;

  @NonNull
  public final AppCompatImageView imageCheckBoxBokAuthorized2;

  /**
   * Typed RadioGroup even though the name says linear layout. The lookup in bind demands a
   * RadioGroup under this id, so a different widget class there fails with a cast error.
   */
  @NonNull
  public final RadioGroup linearLayoutButton;

  /**
   * The spelling "liner" and "Recidence" matches the id in R.id. Renaming the field alone breaks
   * bind, which refers to that id by the same spelling.
   */
  @NonNull
  public final LinearLayoutCompat linerLayoutRecidenceDetails;

  @NonNull
  public final LinearLayoutCompat memberFullNamePassport;

  /**
   * Bound as androidx NestedScrollView, so code can call its scrolling methods, such as
   * smoothScrollTo, without casting.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayoutCompat personalDetails;

  @NonNull
  public final LinearLayoutCompat residenceDetails;

  @NonNull
  public final LinearLayoutCompat residenceEmiratesId;

  @NonNull
  public final LinearLayoutCompat residencePassport;

  @NonNull
  public final AppCompatTextView textViewConsent;

  @NonNull
  public final AppCompatTextView textViewDescription;

  /**
   * The only field typed as a plain android.widget.TextView rather than AppCompatTextView. The
   * layout may hold either class under this id, since AppCompatTextView extends TextView.
   */
  @NonNull
  public final TextView textViewDoYouInfo;

  @NonNull
  public final AppCompatTextView textViewEmiratesId;

  @NonNull
  public final AppCompatTextView textViewPassport;

  @NonNull
  public final AppCompatTextView textViewPersonalDetails;

  @NonNull
  public final AppCompatTextView textViewRecidenceAddress;

  @NonNull
  public final AppCompatTextView textViewResidenceDetails;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewUploadEmiratesId;

  @NonNull
  public final AppCompatTextView textViewUploadEmiratesIdBack;

  @NonNull
  public final AppCompatTextView textViewUploadEmiratesIdBrowse;

  @NonNull
  public final AppCompatTextView textViewUploadEmiratesIdBrowseBack;

  @NonNull
  public final AppCompatTextView textViewUploadPassport;

  @NonNull
  public final AppCompatTextView textViewUploadPassportBrowse;

  /**
   * The last three fields are typed as the base View class. Any widget under these ids passes both
   * the null check and the implicit cast in bind.
   */
  @NonNull
  public final View viewEmiratesId;

  @NonNull
  public final View viewEmiratesIdBack;

  @NonNull
  public final View viewPayableAmountDue;

  /**
   * Parameters follow the field declaration order, and bind's return call passes its locals in
   * that same order. Adding a view means changing the field, this list, the assignments and that
   * call together; a position mismatch between same-typed parameters still compiles.
   */
  private FragmentIpoUpgradeAdditionalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatButton buttonContinue,
      @NonNull RadioButton buttonViewNo, @NonNull RadioButton buttonViewYes,
      @NonNull AppCompatTextView checkBoxAuthorized1, @NonNull AppCompatTextView checkBoxAuthorized2,
      @NonNull AppCompatTextView checkBoxAuthorized3, @NonNull AppCompatTextView checkBoxAuthorized4,
      @NonNull Toolbar companyDetailsToolbar, @NonNull ConstraintLayout constraintConsent,
      @NonNull CountryCodePicker countryCodePicker,
      @NonNull CountryCodePicker countryCodePickerPassport,
      @NonNull AppCompatEditText editTextBuildingNameAndNumber,
      @NonNull AppCompatEditText editTextCity, @NonNull AppCompatEditText editTextCountryOfBirth,
      @NonNull AppCompatEditText editTextCountryOfPassport,
      @NonNull AppCompatEditText editTextEmirate,
      @NonNull AppCompatEditText editTextEmiratesIdExpiry,
      @NonNull AppCompatEditText editTextEmiratesIdNumber,
      @NonNull AppCompatEditText editTextEmployerName,
      @NonNull AppCompatEditText editTextEmploymentStatus,
      @NonNull AppCompatEditText editTextJobTitle, @NonNull AppCompatEditText editTextMemberFullName,
      @NonNull AppCompatEditText editTextMonthlyExpenses,
      @NonNull AppCompatEditText editTextMonthlyExpensesPersonalDetails,
      @NonNull AppCompatEditText editTextNumberOfDependents, @NonNull AppCompatEditText editTextPOBox,
      @NonNull AppCompatEditText editTextPassportExpiry,
      @NonNull AppCompatEditText editTextPassportNumber,
      @NonNull AppCompatEditText editTextRelationship,
      @NonNull AppCompatEditText editTextResidenceType,
      @NonNull AppCompatEditText editTextStreetName, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEndTop, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStartTop, @NonNull AppCompatImageView imageCheckBoxBokAuthorized1,
      @NonNull AppCompatImageView imageCheckBoxBokAuthorized2,
      @NonNull RadioGroup linearLayoutButton,
      @NonNull LinearLayoutCompat linerLayoutRecidenceDetails,
      @NonNull LinearLayoutCompat memberFullNamePassport,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayoutCompat personalDetails,
      @NonNull LinearLayoutCompat residenceDetails,
      @NonNull LinearLayoutCompat residenceEmiratesId,
      @NonNull LinearLayoutCompat residencePassport,
      @NonNull AppCompatTextView textViewConsent, @NonNull AppCompatTextView textViewDescription,
      @NonNull TextView textViewDoYouInfo, @NonNull AppCompatTextView textViewEmiratesId,
      @NonNull AppCompatTextView textViewPassport,
      @NonNull AppCompatTextView textViewPersonalDetails,
      @NonNull AppCompatTextView textViewRecidenceAddress,
      @NonNull AppCompatTextView textViewResidenceDetails,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView textViewUploadEmiratesId,
      @NonNull AppCompatTextView textViewUploadEmiratesIdBack,
      @NonNull AppCompatTextView textViewUploadEmiratesIdBrowse,
      @NonNull AppCompatTextView textViewUploadEmiratesIdBrowseBack,
      @NonNull AppCompatTextView textViewUploadPassport,
      @NonNull AppCompatTextView textViewUploadPassportBrowse, @NonNull View viewEmiratesId,
      @NonNull View viewEmiratesIdBack, @NonNull View viewPayableAmountDue) {
    // Plain reference assignments with no checks. Non-null is guaranteed only because bind tests
    // each view before calling here.
    this.rootView = rootView;
    this.back = back;
    this.buttonContinue = buttonContinue;
    this.buttonViewNo = buttonViewNo;
    this.buttonViewYes = buttonViewYes;
    this.checkBoxAuthorized1 = checkBoxAuthorized1;
    this.checkBoxAuthorized2 = checkBoxAuthorized2;
    this.checkBoxAuthorized3 = checkBoxAuthorized3;
    this.checkBoxAuthorized4 = checkBoxAuthorized4;
    this.companyDetailsToolbar = companyDetailsToolbar;
    this.constraintConsent = constraintConsent;
    this.countryCodePicker = countryCodePicker;
    this.countryCodePickerPassport = countryCodePickerPassport;
    this.editTextBuildingNameAndNumber = editTextBuildingNameAndNumber;
    this.editTextCity = editTextCity;
    this.editTextCountryOfBirth = editTextCountryOfBirth;
    this.editTextCountryOfPassport = editTextCountryOfPassport;
    this.editTextEmirate = editTextEmirate;
    this.editTextEmiratesIdExpiry = editTextEmiratesIdExpiry;
    this.editTextEmiratesIdNumber = editTextEmiratesIdNumber;
    this.editTextEmployerName = editTextEmployerName;
    this.editTextEmploymentStatus = editTextEmploymentStatus;
    this.editTextJobTitle = editTextJobTitle;
    this.editTextMemberFullName = editTextMemberFullName;
    this.editTextMonthlyExpenses = editTextMonthlyExpenses;
    this.editTextMonthlyExpensesPersonalDetails = editTextMonthlyExpensesPersonalDetails;
    this.editTextNumberOfDependents = editTextNumberOfDependents;
    this.editTextPOBox = editTextPOBox;
    this.editTextPassportExpiry = editTextPassportExpiry;
    this.editTextPassportNumber = editTextPassportNumber;
    this.editTextRelationship = editTextRelationship;
    this.editTextResidenceType = editTextResidenceType;
    this.editTextStreetName = editTextStreetName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndTop = guidelineEndTop;
    this.guidelineStart = guidelineStart;
    this.guidelineStartTop = guidelineStartTop;
    this.imageCheckBoxBokAuthorized1 = imageCheckBoxBokAuthorized1;
    this.imageCheckBoxBokAuthorized2 = imageCheckBoxBokAuthorized2;
    this.linearLayoutButton = linearLayoutButton;
    this.linerLayoutRecidenceDetails = linerLayoutRecidenceDetails;
    this.memberFullNamePassport = memberFullNamePassport;
    this.nestedScrollView = nestedScrollView;
    this.personalDetails = personalDetails;
    this.residenceDetails = residenceDetails;
    this.residenceEmiratesId = residenceEmiratesId;
    this.residencePassport = residencePassport;
    this.textViewConsent = textViewConsent;
    this.textViewDescription = textViewDescription;
    this.textViewDoYouInfo = textViewDoYouInfo;
    this.textViewEmiratesId = textViewEmiratesId;
    this.textViewPassport = textViewPassport;
    this.textViewPersonalDetails = textViewPersonalDetails;
    this.textViewRecidenceAddress = textViewRecidenceAddress;
    this.textViewResidenceDetails = textViewResidenceDetails;
    this.textViewTitle = textViewTitle;
    this.textViewUploadEmiratesId = textViewUploadEmiratesId;
    this.textViewUploadEmiratesIdBack = textViewUploadEmiratesIdBack;
    this.textViewUploadEmiratesIdBrowse = textViewUploadEmiratesIdBrowse;
    this.textViewUploadEmiratesIdBrowseBack = textViewUploadEmiratesIdBrowseBack;
    this.textViewUploadPassport = textViewUploadPassport;
    this.textViewUploadPassportBrowse = textViewUploadPassportBrowse;
    this.viewEmiratesId = viewEmiratesId;
    this.viewEmiratesIdBack = viewEmiratesIdBack;
    this.viewPayableAmountDue = viewPayableAmountDue;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * allows as a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored object on every call, which is the very view passed to bind, not a
    // copy.
    return rootView;
  }

  /**
   * Convenience overload for callers with no container at hand, typically a fragment creating its
   * view.
   */
  @NonNull
  public static FragmentIpoUpgradeAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives LayoutInflater no container from which to build layout params
    // for the root. The false flag then never reaches the addView branch, so the null parent is
    // never dereferenced here.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater uses it to build layout params for the root even
   * though attachment is deferred. When attachToParent is true, parent must be non-null, because
   * the branch below calls addView on it.
   */
  @NonNull
  public static FragmentIpoUpgradeAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false on purpose. With true, LayoutInflater returns the parent,
    // not the inflated root, and bind would search the whole parent and then try to cast the
    // parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_ipo_upgrade_additional_info, parent, false);
    if (attachToParent) {
      // Adds the root at the end of parent's children, using the layout params built during
      // inflation, before bind runs. If bind then throws, the view stays attached to parent.
      parent.addView(root);
    }
    // The same binding path serves both freshly inflated views and views from elsewhere, so an
    // inflated layout that lacks an id fails exactly as bind does.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all 64 ids. Lookups run first and the cast
   * only runs at the end, so a view of another class that holds every id still fails, with
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public static FragmentIpoUpgradeAdditionalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A Java labeled block lets each failed check jump straight past the return to the throw
    // below, with no nested ifs. id is declared outside the block so it keeps the last assigned
    // value after the jump.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the target type comes from the local variable and the
      // cast is checked when the result is assigned. A view of the wrong class under this id
      // throws ClassCastException here instead of taking the missing-id path.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        // Stops at the first missing view, so later ids are not checked. If several views are
        // missing, only the earliest in this order is reported, and fixing it may reveal the next
        // one on the following run.
        break missingId;
      }

      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonViewNo;
      RadioButton buttonViewNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewNo == null) {
        break missingId;
      }

      id = R.id.buttonViewYes;
      RadioButton buttonViewYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewYes == null) {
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

      id = R.id.checkBoxAuthorized4;
      AppCompatTextView checkBoxAuthorized4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuthorized4 == null) {
        break missingId;
      }

      id = R.id.companyDetailsToolbar;
      Toolbar companyDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.constraintConsent;
      ConstraintLayout constraintConsent = ViewBindings.findChildViewById(rootView, id);
      if (constraintConsent == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.countryCodePickerPassport;
      CountryCodePicker countryCodePickerPassport = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerPassport == null) {
        break missingId;
      }

      id = R.id.editTextBuildingNameAndNumber;
      AppCompatEditText editTextBuildingNameAndNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBuildingNameAndNumber == null) {
        break missingId;
      }

      // Position in this order decides what is reported. If only editTextCity is missing, the 13
      // lookups before it succeed, id holds R.id.editTextCity at the break, and the message names
      // that id.
      id = R.id.editTextCity;
      AppCompatEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextCountryOfBirth;
      AppCompatEditText editTextCountryOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountryOfBirth == null) {
        break missingId;
      }

      id = R.id.editTextCountryOfPassport;
      AppCompatEditText editTextCountryOfPassport = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountryOfPassport == null) {
        break missingId;
      }

      id = R.id.editTextEmirate;
      AppCompatEditText editTextEmirate = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmirate == null) {
        break missingId;
      }

      id = R.id.editTextEmiratesIdExpiry;
      AppCompatEditText editTextEmiratesIdExpiry = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmiratesIdExpiry == null) {
        break missingId;
      }

      id = R.id.editTextEmiratesIdNumber;
      AppCompatEditText editTextEmiratesIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmiratesIdNumber == null) {
        break missingId;
      }

      id = R.id.editTextEmployerName;
      AppCompatEditText editTextEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmployerName == null) {
        break missingId;
      }

      id = R.id.editTextEmploymentStatus;
      AppCompatEditText editTextEmploymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmploymentStatus == null) {
        break missingId;
      }

      id = R.id.editTextJobTitle;
      AppCompatEditText editTextJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextJobTitle == null) {
        break missingId;
      }

      id = R.id.editTextMemberFullName;
      AppCompatEditText editTextMemberFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberFullName == null) {
        break missingId;
      }

      id = R.id.editTextMonthlyExpenses;
      AppCompatEditText editTextMonthlyExpenses = ViewBindings.findChildViewById(rootView, id);
      if (editTextMonthlyExpenses == null) {
        break missingId;
      }

      id = R.id.editTextMonthlyExpensesPersonalDetails;
      AppCompatEditText editTextMonthlyExpensesPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (editTextMonthlyExpensesPersonalDetails == null) {
        break missingId;
      }

      id = R.id.editTextNumberOfDependents;
      AppCompatEditText editTextNumberOfDependents = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberOfDependents == null) {
        break missingId;
      }

      id = R.id.editTextPOBox;
      AppCompatEditText editTextPOBox = ViewBindings.findChildViewById(rootView, id);
      if (editTextPOBox == null) {
        break missingId;
      }

      id = R.id.editTextPassportExpiry;
      AppCompatEditText editTextPassportExpiry = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassportExpiry == null) {
        break missingId;
      }

      id = R.id.editTextPassportNumber;
      AppCompatEditText editTextPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassportNumber == null) {
        break missingId;
      }

      id = R.id.editTextRelationship;
      AppCompatEditText editTextRelationship = ViewBindings.findChildViewById(rootView, id);
      if (editTextRelationship == null) {
        break missingId;
      }

      id = R.id.editTextResidenceType;
      AppCompatEditText editTextResidenceType = ViewBindings.findChildViewById(rootView, id);
      if (editTextResidenceType == null) {
        break missingId;
      }

      id = R.id.editTextStreetName;
      AppCompatEditText editTextStreetName = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreetName == null) {
        break missingId;
      }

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

      id = R.id.imageCheckBoxBokAuthorized1;
      AppCompatImageView imageCheckBoxBokAuthorized1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckBoxBokAuthorized1 == null) {
        break missingId;
      }

      id = R.id.imageCheckBoxBokAuthorized2;
      AppCompatImageView imageCheckBoxBokAuthorized2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckBoxBokAuthorized2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutButton;
      // The variable type here, not the field name, sets the required class. The view under
      // R.id.linearLayoutButton must be a RadioGroup or a subclass of it.
      RadioGroup linearLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButton == null) {
        break missingId;
      }

      id = R.id.linerLayoutRecidenceDetails;
      LinearLayoutCompat linerLayoutRecidenceDetails = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutRecidenceDetails == null) {
        break missingId;
      }

      id = R.id.memberFullNamePassport;
      LinearLayoutCompat memberFullNamePassport = ViewBindings.findChildViewById(rootView, id);
      if (memberFullNamePassport == null) {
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

      id = R.id.residenceDetails;
      LinearLayoutCompat residenceDetails = ViewBindings.findChildViewById(rootView, id);
      if (residenceDetails == null) {
        break missingId;
      }

      id = R.id.residenceEmiratesId;
      LinearLayoutCompat residenceEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (residenceEmiratesId == null) {
        break missingId;
      }

      id = R.id.residencePassport;
      LinearLayoutCompat residencePassport = ViewBindings.findChildViewById(rootView, id);
      if (residencePassport == null) {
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

      id = R.id.textViewDoYouInfo;
      // The local type must match the constructor parameter and the field. Changing the field to
      // AppCompatTextView without changing this line breaks compilation at the return call.
      TextView textViewDoYouInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoYouInfo == null) {
        break missingId;
      }

      id = R.id.textViewEmiratesId;
      AppCompatTextView textViewEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmiratesId == null) {
        break missingId;
      }

      id = R.id.textViewPassport;
      AppCompatTextView textViewPassport = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassport == null) {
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

      id = R.id.textViewResidenceDetails;
      AppCompatTextView textViewResidenceDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewResidenceDetails == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewUploadEmiratesId;
      AppCompatTextView textViewUploadEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadEmiratesId == null) {
        break missingId;
      }

      id = R.id.textViewUploadEmiratesIdBack;
      AppCompatTextView textViewUploadEmiratesIdBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadEmiratesIdBack == null) {
        break missingId;
      }

      id = R.id.textViewUploadEmiratesIdBrowse;
      AppCompatTextView textViewUploadEmiratesIdBrowse = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadEmiratesIdBrowse == null) {
        break missingId;
      }

      id = R.id.textViewUploadEmiratesIdBrowseBack;
      AppCompatTextView textViewUploadEmiratesIdBrowseBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadEmiratesIdBrowseBack == null) {
        break missingId;
      }

      id = R.id.textViewUploadPassport;
      AppCompatTextView textViewUploadPassport = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadPassport == null) {
        break missingId;
      }

      id = R.id.textViewUploadPassportBrowse;
      AppCompatTextView textViewUploadPassportBrowse = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadPassportBrowse == null) {
        break missingId;
      }

      id = R.id.viewEmiratesId;
      // Typed View, so the implicit cast can never fail here. Only the null check protects this
      // lookup and the two after it.
      View viewEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (viewEmiratesId == null) {
        break missingId;
      }

      id = R.id.viewEmiratesIdBack;
      View viewEmiratesIdBack = ViewBindings.findChildViewById(rootView, id);
      if (viewEmiratesIdBack == null) {
        break missingId;
      }

      // The last check. Reaching the return below means all 64 lookups found a view.
      id = R.id.viewPayableAmountDue;
      View viewPayableAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (viewPayableAmountDue == null) {
        break missingId;
      }

      // The cast happens here, after all lookups. Every local passed in is non-null at this point,
      // which is what makes the constructor's @NonNull parameters hold.
      return new FragmentIpoUpgradeAdditionalInfoBinding((ConstraintLayout) rootView, back,
          buttonContinue, buttonViewNo, buttonViewYes, checkBoxAuthorized1, checkBoxAuthorized2,
          checkBoxAuthorized3, checkBoxAuthorized4, companyDetailsToolbar, constraintConsent,
          countryCodePicker, countryCodePickerPassport, editTextBuildingNameAndNumber, editTextCity,
          editTextCountryOfBirth, editTextCountryOfPassport, editTextEmirate,
          editTextEmiratesIdExpiry, editTextEmiratesIdNumber, editTextEmployerName,
          editTextEmploymentStatus, editTextJobTitle, editTextMemberFullName,
          editTextMonthlyExpenses, editTextMonthlyExpensesPersonalDetails,
          editTextNumberOfDependents, editTextPOBox, editTextPassportExpiry, editTextPassportNumber,
          editTextRelationship, editTextResidenceType, editTextStreetName, guidelineEnd,
          guidelineEndTop, guidelineStart, guidelineStartTop, imageCheckBoxBokAuthorized1,
          imageCheckBoxBokAuthorized2, linearLayoutButton, linerLayoutRecidenceDetails,
          memberFullNamePassport, nestedScrollView, personalDetails, residenceDetails,
          residenceEmiratesId, residencePassport, textViewConsent, textViewDescription,
          textViewDoYouInfo, textViewEmiratesId, textViewPassport, textViewPersonalDetails,
          textViewRecidenceAddress, textViewResidenceDetails, textViewTitle,
          textViewUploadEmiratesId, textViewUploadEmiratesIdBack, textViewUploadEmiratesIdBrowse,
          textViewUploadEmiratesIdBrowseBack, textViewUploadPassport, textViewUploadPassportBrowse,
          viewEmiratesId, viewEmiratesIdBack, viewPayableAmountDue);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName gives
    // the full name in package:type/entry form, for example com.QUANEVEX:id/back for the first check,
    // which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers can tell it apart from other null errors only by
    // the message. If editTextCity were the first missing view, the text would end with the
    // resource name for R.id.editTextCity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
