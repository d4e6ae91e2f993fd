/*
 * Gives typed access to the views of the fragment_exclusive_opp_employment_details layout: text
 * inputs, a spinner, layout helpers and an included progress section. inflate creates the tree
 * from that layout and hands the root to bind. bind looks up each required child in a fixed order,
 * binds the include separately and passes everything to the private constructor. The fields never
 * change after construction. If any lookup fails, bind stops at that view and throws with the id's
 * resource name, so a caller never gets a partly filled binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utilsimport.DebounceButton;

public final class FragmentExclusiveOppEmploymentDetailsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind's cast fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper whose position follows the edges of the views it references. It
   * draws nothing, but bind still requires it to exist.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * Typed as DebounceButton, so the view with this id must be that class. The assignment in bind
   * casts the looked-up view, and any other class throws ClassCastException there.
   */
  @NonNull
  public final DebounceButton buttonContinue;

  @NonNull
  public final AppCompatEditText editTextEmployeeName;

  @NonNull
  public final AppCompatEditText editTextOtherPosition;

  /**
   * Typed as AppCompatTextView despite its name. Callers get only the text-view API from this
   * field.
   */
  @NonNull
  public final AppCompatTextView editTextPosition;

  /**
   * A ConstraintLayout Group applies visibility changes to all views it references at once. It is
   * looked up like any other required view.
   */
  @NonNull
  public final Group groupOther;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Binding for the included progress layout, built from the include's root view in bind.
   */
  @NonNull
  public final IncludeProgressExclusiveOppBinding layoutIncluded;

  /**
   * A platform android.widget Spinner rather than an AppCompat type.
   */
  @NonNull
  public final Spinner spinnerPosition;

  @NonNull
  public final AppCompatTextView textViewFullName;

  @NonNull
  public final AppCompatTextView textViewOtherPosition;

  @NonNull
  public final AppCompatTextView textViewPosition;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Called only from bind once all fourteen child lookups have returned non-null.
   */
  private FragmentExclusiveOppEmploymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull DebounceButton buttonContinue,
      @NonNull AppCompatEditText editTextEmployeeName,
      @NonNull AppCompatEditText editTextOtherPosition,
      @NonNull AppCompatTextView editTextPosition, @NonNull Group groupOther,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull IncludeProgressExclusiveOppBinding layoutIncluded, @NonNull Spinner spinnerPosition,
      @NonNull AppCompatTextView textViewFullName, @NonNull AppCompatTextView textViewOtherPosition,
      @NonNull AppCompatTextView textViewPosition, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.buttonContinue = buttonContinue;
    this.editTextEmployeeName = editTextEmployeeName;
    this.editTextOtherPosition = editTextOtherPosition;
    this.editTextPosition = editTextPosition;
    this.groupOther = groupOther;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutIncluded = layoutIncluded;
    this.spinnerPosition = spinnerPosition;
    this.textViewFullName = textViewFullName;
    this.textViewOtherPosition = textViewOtherPosition;
    this.textViewPosition = textViewPosition;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusiveOppEmploymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusiveOppEmploymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only supplies layout params, and attaching is done on
    // the next lines so it happens once.
    View root = inflater.inflate(R.layout.fragment_exclusive_opp_employment_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusiveOppEmploymentDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The checks start with barrierBottom and end with textViewTitle. For example, if only
    // spinnerPosition is absent, the nine views before it are found and id equals
    // R.id.spinnerPosition when the block exits.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      DebounceButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.editTextEmployeeName;
      AppCompatEditText editTextEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmployeeName == null) {
        break missingId;
      }

      id = R.id.editTextOtherPosition;
      AppCompatEditText editTextOtherPosition = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtherPosition == null) {
        break missingId;
      }

      id = R.id.editTextPosition;
      AppCompatTextView editTextPosition = ViewBindings.findChildViewById(rootView, id);
      if (editTextPosition == null) {
        break missingId;
      }

      id = R.id.groupOther;
      Group groupOther = ViewBindings.findChildViewById(rootView, id);
      if (groupOther == null) {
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
      // Binding the include waits until its root is known to exist. A missing include is reported
      // with layoutIncluded's id rather than failing inside the nested bind.
      IncludeProgressExclusiveOppBinding binding_layoutIncluded = IncludeProgressExclusiveOppBinding.bind(layoutIncluded);

      id = R.id.spinnerPosition;
      Spinner spinnerPosition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPosition == null) {
        break missingId;
      }

      id = R.id.textViewFullName;
      AppCompatTextView textViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullName == null) {
        break missingId;
      }

      id = R.id.textViewOtherPosition;
      AppCompatTextView textViewOtherPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherPosition == null) {
        break missingId;
      }

      id = R.id.textViewPosition;
      AppCompatTextView textViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewPosition == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException at this point, after every child was found.
      return new FragmentExclusiveOppEmploymentDetailsBinding((ConstraintLayout) rootView,
          barrierBottom, buttonContinue, editTextEmployeeName, editTextOtherPosition,
          editTextPosition, groupOther, guidelineEnd, guidelineStart, binding_layoutIncluded,
          spinnerPosition, textViewFullName, textViewOtherPosition, textViewPosition, textViewTitle);
    }
    // Only a break reaches this line. id still holds the failed lookup's value, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
