/*
 * Gives typed, non-null access to twelve views of the fragment_exclusiveopp_relatative_details
 * layout: two edit texts, a relationship spinner, several text views, a continue button, two
 * guidelines and the included progress layout. inflate builds the tree from that layout and passes
 * the root to bind. bind finds each view by id in a fixed order, builds the nested progress
 * binding, and only then creates the instance through the private constructor. Nothing is shared
 * between instances, and each field is assigned once.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utilsimport.DebounceButton;

public final class FragmentExclusiveoppRelatativeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DebounceButton buttonContinue;

  @NonNull
  public final AppCompatEditText editTextCompanyName;

  @NonNull
  public final AppCompatEditText editTextFullName;

  /**
   * Declared as AppCompatTextView even though its name begins with editText, so bind looks it up
   * with that type and callers get only TextView methods without a cast.
   */
  @NonNull
  public final AppCompatTextView editTextRelationShip;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final IncludeProgressExclusiveOppBinding layoutIncluded;

  /**
   * A platform Spinner rather than an AppCompat widget, and no adapter is attached in this class,
   * so its entries depend entirely on what the owning screen sets.
   */
  @NonNull
  public final Spinner spinnerRelationShip;

  @NonNull
  public final AppCompatTextView textViewCompanyName;

  @NonNull
  public final AppCompatTextView textViewFullName;

  @NonNull
  public final AppCompatTextView textViewRelationShip;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Private, so instances exist only after bind has confirmed that all twelve views are present.
   */
  private FragmentExclusiveoppRelatativeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DebounceButton buttonContinue, @NonNull AppCompatEditText editTextCompanyName,
      @NonNull AppCompatEditText editTextFullName,
      @NonNull AppCompatTextView editTextRelationShip, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IncludeProgressExclusiveOppBinding layoutIncluded,
      @NonNull Spinner spinnerRelationShip, @NonNull AppCompatTextView textViewCompanyName,
      @NonNull AppCompatTextView textViewFullName,
      @NonNull AppCompatTextView textViewRelationShip,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editTextCompanyName = editTextCompanyName;
    this.editTextFullName = editTextFullName;
    this.editTextRelationShip = editTextRelationShip;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutIncluded = layoutIncluded;
    this.spinnerRelationShip = spinnerRelationShip;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewFullName = textViewFullName;
    this.textViewRelationShip = textViewRelationShip;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusiveoppRelatativeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against one, and the
    // returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusiveoppRelatativeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView below, which
    // is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exclusiveopp_relatative_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusiveoppRelatativeDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom and stop at the first absent view. With spinnerRelationShip and
    // textViewTitle both missing, the error names spinnerRelationShip, and the views after it are
    // never looked up.
    missingId: {
      id = R.id.buttonContinue;
      DebounceButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.editTextCompanyName;
      AppCompatEditText editTextCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyName == null) {
        break missingId;
      }

      id = R.id.editTextFullName;
      AppCompatEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = R.id.editTextRelationShip;
      AppCompatTextView editTextRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (editTextRelationShip == null) {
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

      id = R.id.layoutIncluded;
      View layoutIncluded = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncluded == null) {
        break missingId;
      }
      // The nested binding is built right after the included root is found, so it is created even
      // if a later lookup in this block fails and the whole result is discarded.
      IncludeProgressExclusiveOppBinding binding_layoutIncluded = IncludeProgressExclusiveOppBinding.bind(layoutIncluded);

      id = R.id.spinnerRelationShip;
      Spinner spinnerRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelationShip == null) {
        break missingId;
      }

      id = R.id.textViewCompanyName;
      AppCompatTextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.textViewFullName;
      AppCompatTextView textViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullName == null) {
        break missingId;
      }

      id = R.id.textViewRelationShip;
      AppCompatTextView textViewRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationShip == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The view passed to bind must be this layout's ConstraintLayout root; any other root type
      // throws ClassCastException at this cast.
      return new FragmentExclusiveoppRelatativeDetailsBinding((ConstraintLayout) rootView,
          buttonContinue, editTextCompanyName, editTextFullName, editTextRelationShip, guidelineEnd,
          guidelineStart, binding_layoutIncluded, spinnerRelationShip, textViewCompanyName,
          textViewFullName, textViewRelationShip, textViewTitle);
    }
    // The full resource name, in package:type/entry form, is put into the message, so the failing
    // view can be identified without decoding the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
