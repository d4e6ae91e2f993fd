/*
 * Binds the views of the fragment_exclusive_opp_title_list layout: a RecyclerView holding the
 * selection, a title, a continue button and an included progress section. inflate creates the tree
 * from the layout and passes the root to bind. bind finds each required child in order, wraps the
 * include in its own binding and builds the instance through the private constructor. Fields are
 * final once set. A missing view makes bind throw with the resource name of the first id not
 * found.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utilsimport.DebounceButton;

public final class FragmentExclusiveOppTitleListBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot. bind's cast fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the looked-up view to DebounceButton. Any other class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final DebounceButton buttonContinue;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Binding over the included progress layout, built from the include's root view.
   */
  @NonNull
  public final IncludeProgressExclusiveOppBinding layoutIncluded;

  /**
   * Only the view is held. No adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView recyclerViewSelection;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Called solely by bind after every lookup succeeds, so all arguments are non-null.
   */
  private FragmentExclusiveOppTitleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DebounceButton buttonContinue, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IncludeProgressExclusiveOppBinding layoutIncluded,
      @NonNull RecyclerView recyclerViewSelection, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutIncluded = layoutIncluded;
    this.recyclerViewSelection = recyclerViewSelection;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusiveOppTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusiveOppTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflate call, so the parent only supplies layout params.
    // Attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_exclusive_opp_title_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusiveOppTitleListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first absent view. For example, if buttonContinue is found but
    // guidelineEnd is not, id equals R.id.guidelineEnd and the remaining views are never looked
    // up.
    missingId: {
      id = R.id.buttonContinue;
      DebounceButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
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
      // Bound only after the include's root passed its null check, so an absent include reports
      // layoutIncluded's id.
      IncludeProgressExclusiveOppBinding binding_layoutIncluded = IncludeProgressExclusiveOppBinding.bind(layoutIncluded);

      id = R.id.recyclerViewSelection;
      RecyclerView recyclerViewSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelection == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentExclusiveOppTitleListBinding((ConstraintLayout) rootView, buttonContinue,
          guidelineEnd, guidelineStart, binding_layoutIncluded, recyclerViewSelection,
          textViewTitle);
    }
    // Only reachable through a break. It maps the failed id to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
