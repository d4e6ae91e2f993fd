/*
 * Holds typed references to the views of the fragment_exclusive_opp_authority_name layout so
 * callers reach them without repeated lookups. inflate builds the view tree from that layout and
 * passes its root to bind. bind finds each required child by id, wraps the included progress
 * layout in its own binding, and creates one instance through the private constructor. Every field
 * is final and set once, so a binding stays tied to the tree it was built from. Both entry points
 * throw when a required view is absent and name the first missing id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragmentExclusiveOppAuthorityNameBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, and it is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatEditText editTextNameOfAuthority;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A nested binding over the included progress layout rather than a raw view. Children of the
   * include are reached through it.
   */
  @NonNull
  public final IncludeProgressExclusiveOppBinding layoutIncluded;

  @NonNull
  public final AppCompatTextView textViewNameOfAuthority;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private FragmentExclusiveOppAuthorityNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatEditText editTextNameOfAuthority,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull IncludeProgressExclusiveOppBinding layoutIncluded,
      @NonNull AppCompatTextView textViewNameOfAuthority, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editTextNameOfAuthority = editTextNameOfAuthority;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutIncluded = layoutIncluded;
    this.textViewNameOfAuthority = textViewNameOfAuthority;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusiveOppAuthorityNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached. The
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusiveOppAuthorityNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is always off at
    // this call and done below instead, so the view is added once at most.
    View root = inflater.inflate(R.layout.fragment_exclusive_opp_authority_name, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. That case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusiveOppAuthorityNameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if
    // buttonContinue is found but editTextNameOfAuthority is not, id holds
    // R.id.editTextNameOfAuthority when the block is left.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.editTextNameOfAuthority;
      AppCompatEditText editTextNameOfAuthority = ViewBindings.findChildViewById(rootView, id);
      if (editTextNameOfAuthority == null) {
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
      // The include is bound only after its null check. An absent include is therefore reported
      // under layoutIncluded's id instead of failing inside the nested bind.
      IncludeProgressExclusiveOppBinding binding_layoutIncluded = IncludeProgressExclusiveOppBinding.bind(layoutIncluded);

      id = R.id.textViewNameOfAuthority;
      AppCompatTextView textViewNameOfAuthority = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfAuthority == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentExclusiveOppAuthorityNameBinding((ConstraintLayout) rootView, buttonContinue,
          editTextNameOfAuthority, guidelineEnd, guidelineStart, binding_layoutIncluded,
          textViewNameOfAuthority, textViewTitle);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, ending in
    // id/ and the entry name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
