/*
 * Binds the statement screen layout, a RelativeLayout root with a header, a balance label and
 * value, an overview container, a total and a RecyclerView, to typed references. inflate produces
 * the root from R.layout.activity_my_statement and passes it to bind. bind resolves ids in a fixed
 * order, stops at the first missing one and throws with its resource name.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public final class ActivityMyStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the header view, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final OpenSansRegularTextView iVestorBalance;

  @NonNull
  public final OpenSansLightTextView iVestorBalanceLable;

  @NonNull
  public final LinearLayout overView;

  @NonNull
  public final RecyclerView statementRecycler;

  @NonNull
  public final OpenSansRegularTextView totalValue;

  private ActivityMyStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding header, @NonNull OpenSansRegularTextView iVestorBalance,
      @NonNull OpenSansLightTextView iVestorBalanceLable, @NonNull LinearLayout overView,
      @NonNull RecyclerView statementRecycler, @NonNull OpenSansRegularTextView totalValue) {
    this.rootView = rootView;
    this.header = header;
    this.iVestorBalance = iVestorBalance;
    this.iVestorBalanceLable = iVestorBalanceLable;
    this.overView = overView;
    this.statementRecycler = statementRecycler;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it yet.
    View root = inflater.inflate(R.layout.activity_my_statement, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStatementBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup in this block is required; each failure breaks out with id left on the failing
    // view, so the first absent view in this order is the one reported.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header view is found, before the remaining lookups; an exception
      // thrown by ToolbarLayoutBinding.bind is not caught here.
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      id = R.id.iVestorBalance;
      OpenSansRegularTextView iVestorBalance = ViewBindings.findChildViewById(rootView, id);
      if (iVestorBalance == null) {
        break missingId;
      }

      id = R.id.iVestorBalanceLable;
      OpenSansLightTextView iVestorBalanceLable = ViewBindings.findChildViewById(rootView, id);
      if (iVestorBalanceLable == null) {
        break missingId;
      }

      id = R.id.overView;
      LinearLayout overView = ViewBindings.findChildViewById(rootView, id);
      if (overView == null) {
        break missingId;
      }

      id = R.id.statementRecycler;
      RecyclerView statementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statementRecycler == null) {
        break missingId;
      }

      id = R.id.totalValue;
      OpenSansRegularTextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Reached only when all five required lookups succeed; the cast requires the layout root to
      // be a RelativeLayout.
      return new ActivityMyStatementBinding((RelativeLayout) rootView, binding_header,
          iVestorBalance, iVestorBalanceLable, overView, statementRecycler, totalValue);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
