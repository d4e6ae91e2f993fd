/*
 * Gives typed, non-null access to the views of the fragment_exclusiveopp_source_of_income layout,
 * including an employment RecyclerView, a Group for the other-option views, an edit text and the
 * included progress layout. Both inflate overloads build the view tree and pass its root to bind.
 * bind checks each view in a fixed order, builds the nested progress binding, and creates the
 * instance only when every lookup succeeds. The fields are final, so a binding stays tied to the
 * tree it was made from.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragmentExclusiveoppSourceOfIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the continue buttons in the other exclusive-opportunity bindings here, this one is a
   * plain AppCompatButton. Code that relies on a DebounceButton type cannot treat it as one.
   */
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatEditText editTextCompanyName;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references in the layout, so one call shows or hides that set together.
   */
  @NonNull
  public final Group groupOther;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final IncludeProgressExclusiveOppBinding layoutIncluded;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewEmployment;

  @NonNull
  public final AppCompatTextView textViewOther;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private FragmentExclusiveoppSourceOfIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatEditText editTextCompanyName,
      @NonNull Group groupOther, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull IncludeProgressExclusiveOppBinding layoutIncluded,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewEmployment,
      @NonNull AppCompatTextView textViewOther, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editTextCompanyName = editTextCompanyName;
    this.groupOther = groupOther;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutIncluded = layoutIncluded;
    this.nestedScrollView = nestedScrollView;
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
  public static FragmentExclusiveoppSourceOfIncomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout attributes go unresolved and the caller
    // must add the tree to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusiveoppSourceOfIncomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters; attachToParent true adds the root
    // through addView below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exclusiveopp_source_of_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusiveoppSourceOfIncomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups happen in the order written and stop at the first absent view. If groupOther and
    // textViewOther were both missing, only groupOther would be reported.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.editTextCompanyName;
      AppCompatEditText editTextCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyName == null) {
        break missingId;
      }

      id = R.id.groupOther;
      // Group is itself a View subclass, so it is found by id like any other child, even though it
      // draws nothing.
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
      // Built as soon as the included root is found, so this nested binding exists even when a
      // later lookup fails and the result is thrown away.
      IncludeProgressExclusiveOppBinding binding_layoutIncluded = IncludeProgressExclusiveOppBinding.bind(layoutIncluded);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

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

      // The root passed to bind has to be a ConstraintLayout; a tree with any other root type
      // fails with ClassCastException here.
      return new FragmentExclusiveoppSourceOfIncomeBinding((ConstraintLayout) rootView,
          buttonContinue, editTextCompanyName, groupOther, guidelineEnd, guidelineStart,
          binding_layoutIncluded, nestedScrollView, recyclerViewEmployment, textViewOther,
          textViewTitle);
    }
    // The integer id is turned into its package:type/entry resource name, giving a readable
    // message such as one ending in id/recyclerViewEmployment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
