/*
 * Exposes typed references to the views of the fragment_exclusive_opp_employment_status layout,
 * including a RecyclerView for the listed choices and a grouped other-entry section. inflate
 * builds the tree from that layout and delegates to bind. bind resolves each required child in a
 * fixed order, wraps the included progress layout in its own binding and calls the private
 * constructor. The binding holds final fields tied to that single tree. A missing view stops bind
 * at the first failed lookup and raises an exception carrying that id's resource name.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utilsimport.DebounceButton;

public final class FragmentExclusiveOppEmploymentStatusBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot. It is typed as ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The assignment in bind casts the looked-up view to DebounceButton. A view of another class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final DebounceButton buttonContinue;

  @NonNull
  public final AppCompatEditText editTextCompanyName;

  /**
   * Group helper that sets the visibility of its referenced views together. bind requires it to
   * exist like any other view.
   */
  @NonNull
  public final Group groupOther;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Nested binding for the included progress layout, created from the include's root.
   */
  @NonNull
  public final IncludeProgressExclusiveOppBinding layoutIncluded;

  /**
   * Only the view is held. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerViewEmployment;

  @NonNull
  public final AppCompatTextView textViewOther;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * bind calls this only after every lookup has succeeded, so all arguments are non-null.
   */
  private FragmentExclusiveOppEmploymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull DebounceButton buttonContinue, @NonNull AppCompatEditText editTextCompanyName,
      @NonNull Group groupOther, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IncludeProgressExclusiveOppBinding layoutIncluded,
      @NonNull RecyclerView recyclerViewEmployment, @NonNull AppCompatTextView textViewOther,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editTextCompanyName = editTextCompanyName;
    this.groupOther = groupOther;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutIncluded = layoutIncluded;
    this.recyclerViewEmployment = recyclerViewEmployment;
    this.textViewOther = textViewOther;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusiveOppEmploymentStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusiveOppEmploymentStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in the inflate call, so the parent only provides layout params. The
    // optional attach follows below.
    View root = inflater.inflate(R.layout.fragment_exclusive_opp_employment_status, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusiveOppEmploymentStatusBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The first absent view ends the search. For example, if buttonContinue and
    // editTextCompanyName exist but groupOther does not, id holds R.id.groupOther when control
    // leaves the block, and later views are never looked up.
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
      // The include is bound only after its null check passes. An absent include is therefore
      // reported under layoutIncluded's id.
      IncludeProgressExclusiveOppBinding binding_layoutIncluded = IncludeProgressExclusiveOppBinding.bind(layoutIncluded);

      id = R.id.recyclerViewEmployment;
      RecyclerView recyclerViewEmployment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmployment == null) {
        break missingId;
      }

      id = R.id.textViewOther;
      AppCompatTextView textViewOther = ViewBindings.findChildViewById(rootView, id);
      if (textViewOther == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Requires the root view itself to be a ConstraintLayout. Otherwise ClassCastException is
      // thrown here despite every child being present.
      return new FragmentExclusiveOppEmploymentStatusBinding((ConstraintLayout) rootView,
          buttonContinue, editTextCompanyName, groupOther, guidelineEnd, guidelineStart,
          binding_layoutIncluded, recyclerViewEmployment, textViewOther, textViewTitle);
    }
    // Reached only by a break. It converts the failed id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
