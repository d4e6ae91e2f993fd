/*
 * Gives typed access to the views of the fragment_request_to_invest layout: four text inputs, a
 * country picker, an amount spinner, a consent checkbox and their labels. Each inflate overload
 * inflates the layout and passes the root to bind. bind resolves all required children in
 * declaration order and stops at the first one missing, throwing an error that names that id. When
 * every lookup succeeds, the views go to the private constructor and are held in final fields for
 * the binding's lifetime. getRoot returns the root ConstraintLayout, which is the only view not
 * looked up by id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.hbb20.CountryCodePicker;

/**
 * Unlike the status binding, no field here refers to the root; the root is reachable only through
 * getRoot.
 */
public final class FragmentRequestToInvestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final CheckBox checkBoxConscent;

  @NonNull
  public final Toolbar companyDetailsToolbar;

  /**
   * A view class from the com.hbb20 library. The layout must declare it with this id and this
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText editTextFullName;

  /**
   * Typed as AppCompatTextView, not AppCompatEditText like the other editText fields, so getText
   * here gives a CharSequence rather than an Editable.
   */
  @NonNull
  public final AppCompatTextView editTextHowMuchInvest;

  @NonNull
  public final AppCompatEditText editTextNationality;

  @NonNull
  public final AppCompatEditText editTextPlaceOfWork;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Filled and read by the calling code; this binding only finds it and sets no adapter or
   * selection.
   */
  @NonNull
  public final Spinner spinnerHowMuchInvest;

  @NonNull
  public final AppCompatTextView symbolTitle;

  @NonNull
  public final AppCompatTextView textViewCompleteForm;

  @NonNull
  public final AppCompatTextView textViewFullName;

  @NonNull
  public final AppCompatTextView textViewHowMuchInvest;

  @NonNull
  public final AppCompatTextView textViewNationality;

  @NonNull
  public final AppCompatTextView textViewPlaceOfWork;

  @NonNull
  public final View viewDividerTop;

  /**
   * Private so that every instance comes from bind, after each of the nineteen children has been
   * found non-null.
   */
  private FragmentRequestToInvestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull Button buttonContinue,
      @NonNull CheckBox checkBoxConscent, @NonNull Toolbar companyDetailsToolbar,
      @NonNull CountryCodePicker countryCodePicker, @NonNull AppCompatEditText editTextFullName,
      @NonNull AppCompatTextView editTextHowMuchInvest,
      @NonNull AppCompatEditText editTextNationality,
      @NonNull AppCompatEditText editTextPlaceOfWork, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Spinner spinnerHowMuchInvest,
      @NonNull AppCompatTextView symbolTitle, @NonNull AppCompatTextView textViewCompleteForm,
      @NonNull AppCompatTextView textViewFullName,
      @NonNull AppCompatTextView textViewHowMuchInvest,
      @NonNull AppCompatTextView textViewNationality,
      @NonNull AppCompatTextView textViewPlaceOfWork, @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.back = back;
    this.buttonContinue = buttonContinue;
    this.checkBoxConscent = checkBoxConscent;
    this.companyDetailsToolbar = companyDetailsToolbar;
    this.countryCodePicker = countryCodePicker;
    this.editTextFullName = editTextFullName;
    this.editTextHowMuchInvest = editTextHowMuchInvest;
    this.editTextNationality = editTextNationality;
    this.editTextPlaceOfWork = editTextPlaceOfWork;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.spinnerHowMuchInvest = spinnerHowMuchInvest;
    this.symbolTitle = symbolTitle;
    this.textViewCompleteForm = textViewCompleteForm;
    this.textViewFullName = textViewFullName;
    this.textViewHowMuchInvest = textViewHowMuchInvest;
    this.textViewNationality = textViewNationality;
    this.textViewPlaceOfWork = textViewPlaceOfWork;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestToInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits fragments that return getRoot themselves and let the
    // framework attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestToInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself and bind
    // can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_request_to_invest, parent, false);
    // Manual attach after inflation; callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestToInvestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below can name the missing view.
    int id;
    // Each break leaves id set to the view just searched. For example, if checkBoxConscent is
    // absent, back and buttonContinue are found, id is set to R.id.checkBoxConscent, the break
    // skips the remaining lookups, and the message names checkBoxConscent.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxConscent;
      CheckBox checkBoxConscent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConscent == null) {
        break missingId;
      }

      id = R.id.companyDetailsToolbar;
      Toolbar companyDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      // The lookup is generic, so the returned view is cast to CountryCodePicker only when it is
      // assigned here.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.editTextFullName;
      AppCompatEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      // Looked up as a text view; if the layout declares an edit text under this id, the
      // assignment still succeeds, because AppCompatEditText extends AppCompatTextView.
      id = R.id.editTextHowMuchInvest;
      AppCompatTextView editTextHowMuchInvest = ViewBindings.findChildViewById(rootView, id);
      if (editTextHowMuchInvest == null) {
        break missingId;
      }

      id = R.id.editTextNationality;
      AppCompatEditText editTextNationality = ViewBindings.findChildViewById(rootView, id);
      if (editTextNationality == null) {
        break missingId;
      }

      id = R.id.editTextPlaceOfWork;
      AppCompatEditText editTextPlaceOfWork = ViewBindings.findChildViewById(rootView, id);
      if (editTextPlaceOfWork == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.spinnerHowMuchInvest;
      Spinner spinnerHowMuchInvest = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHowMuchInvest == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      AppCompatTextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textViewCompleteForm;
      AppCompatTextView textViewCompleteForm = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompleteForm == null) {
        break missingId;
      }

      id = R.id.textViewFullName;
      AppCompatTextView textViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullName == null) {
        break missingId;
      }

      id = R.id.textViewHowMuchInvest;
      AppCompatTextView textViewHowMuchInvest = ViewBindings.findChildViewById(rootView, id);
      if (textViewHowMuchInvest == null) {
        break missingId;
      }

      id = R.id.textViewNationality;
      AppCompatTextView textViewNationality = ViewBindings.findChildViewById(rootView, id);
      if (textViewNationality == null) {
        break missingId;
      }

      id = R.id.textViewPlaceOfWork;
      AppCompatTextView textViewPlaceOfWork = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceOfWork == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // The root is cast here without an id check, so a layout whose root is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view error.
      return new FragmentRequestToInvestBinding((ConstraintLayout) rootView, back, buttonContinue,
          checkBoxConscent, companyDetailsToolbar, countryCodePicker, editTextFullName,
          editTextHowMuchInvest, editTextNationality, editTextPlaceOfWork, guidelineEnd,
          guidelineStart, spinnerHowMuchInvest, symbolTitle, textViewCompleteForm, textViewFullName,
          textViewHowMuchInvest, textViewNationality, textViewPlaceOfWork, viewDividerTop);
    }
    // Only reached by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so that a missing required view fails immediately instead of as a later
    // null dereference through a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
