/*
 * Binds a ConstraintLayout-rooted screen made of a toolbar, a list, a subscribe button, text
 * views, a divider and a Barrier. inflate turns the layout resource into a tree and passes the
 * root to bind. bind resolves eight required ids in a fixed order and constructs the binding only
 * when all resolve. Otherwise it throws, naming the first id not found. The finished object
 * exposes each view as a final public field and returns the root from getRoot.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * The private constructor means bind is the single entry point, and it passes only non-null views.
 */
public final class FragmentCompanyDetailsMarketOpportunitiesDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * A Barrier is a ConstraintLayout helper view that positions other views and draws nothing, yet
   * it is a required lookup like the visible views.
   */
  @NonNull
  public final Barrier barrierBottomMain;

  @NonNull
  public final AppCompatButton buttonSubscribeDetails;

  @NonNull
  public final Toolbar companyDetailsToolbar;

  /**
   * Bound without an adapter or layout manager; those are set by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewMain;

  @NonNull
  public final AppCompatTextView symbolTitle;

  @NonNull
  public final AppCompatTextView textViewDescriptionForSubscribe;

  @NonNull
  public final View viewDividerTop;

  /**
   * Stores the nine references as given; all validation happens in bind.
   */
  private FragmentCompanyDetailsMarketOpportunitiesDynamicBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView back,
      @NonNull Barrier barrierBottomMain, @NonNull AppCompatButton buttonSubscribeDetails,
      @NonNull Toolbar companyDetailsToolbar, @NonNull RecyclerView recyclerViewMain,
      @NonNull AppCompatTextView symbolTitle,
      @NonNull AppCompatTextView textViewDescriptionForSubscribe, @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.back = back;
    this.barrierBottomMain = barrierBottomMain;
    this.buttonSubscribeDetails = buttonSubscribeDetails;
    this.companyDetailsToolbar = companyDetailsToolbar;
    this.recyclerViewMain = recyclerViewMain;
    this.symbolTitle = symbolTitle;
    this.textViewDescriptionForSubscribe = textViewDescriptionForSubscribe;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCompanyDetailsMarketOpportunitiesDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to supply params until one
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyDetailsMarketOpportunitiesDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater for layout params only; attaching is left to the flag check
    // below so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_company_details_market_opportunities_dynamic, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyDetailsMarketOpportunitiesDynamicBinding bind(
      @NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the error path reports after a break.
    int id;
    // The first failed lookup breaks out of the block and skips construction. If back is found but
    // barrierBottomMain is not, id is R.id.barrierBottomMain and the six later lookups never run.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barrierBottomMain;
      Barrier barrierBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomMain == null) {
        break missingId;
      }

      id = R.id.buttonSubscribeDetails;
      AppCompatButton buttonSubscribeDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribeDetails == null) {
        break missingId;
      }

      id = R.id.companyDetailsToolbar;
      Toolbar companyDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewMain;
      RecyclerView recyclerViewMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      AppCompatTextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionForSubscribe;
      // Typed as AppCompatTextView; a view of a different class under this id throws
      // ClassCastException on assignment instead of breaking.
      AppCompatTextView textViewDescriptionForSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionForSubscribe == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // All eight views are present here; a root that is not a ConstraintLayout fails at this
      // cast.
      return new FragmentCompanyDetailsMarketOpportunitiesDynamicBinding((ConstraintLayout) rootView,
          back, barrierBottomMain, buttonSubscribeDetails, companyDetailsToolbar, recyclerViewMain,
          symbolTitle, textViewDescriptionForSubscribe, viewDividerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
