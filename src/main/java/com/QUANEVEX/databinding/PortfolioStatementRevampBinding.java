/*
 * Binds the portfolio_statement_revamp layout, a ScrollView root with a toolbar, a title and a
 * back text view, two RecyclerViews, a LinearLayout, and an included layout exposed as a nested
 * NoRecordsNdBinding. inflate creates the tree and calls bind. bind checks each id in order, binds
 * the included view through NoRecordsNdBinding.bind as soon as it is found, and throws naming the
 * first missing id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class PortfolioStatementRevampBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView back;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through norecordLetter's own fields.
   */
  @NonNull
  public final NoRecordsNdBinding norecordLetter;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final RecyclerView statementRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private PortfolioStatementRevampBinding(@NonNull ScrollView rootView, @NonNull TextView back,
      @NonNull NoRecordsNdBinding norecordLetter, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView rvLetter, @NonNull RecyclerView statementRecycler,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.norecordLetter = norecordLetter;
    this.parentLayout = parentLayout;
    this.rvLetter = rvLetter;
    this.statementRecycler = statementRecycler;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioStatementRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioStatementRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is the explicit addView below, which
    // requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.portfolio_statement_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioStatementRevampBinding bind(@NonNull View rootView) {
    // id ends as the last attempted lookup. If rvLetter is present but statementRecycler is not,
    // the message names R.id.statementRecycler.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.norecord_letter;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // are resolved by the nested bind on the next step.
      View norecordLetter = ViewBindings.findChildViewById(rootView, id);
      if (norecordLetter == null) {
        break missingId;
      }
      // If the nested bind throws, that exception propagates from here before parentLayout and the
      // later ids are checked, and this method's own missing-id message is not produced.
      NoRecordsNdBinding binding_norecordLetter = NoRecordsNdBinding.bind(norecordLetter);

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rv_letter;
      RecyclerView rvLetter = ViewBindings.findChildViewById(rootView, id);
      if (rvLetter == null) {
        break missingId;
      }

      id = R.id.statementRecycler;
      RecyclerView statementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statementRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes binding_norecordLetter rather than the raw included view, matching the
      // constructor's parameter type. The cast requires rootView to be a ScrollView.
      return new PortfolioStatementRevampBinding((ScrollView) rootView, back, binding_norecordLetter,
          parentLayout, rvLetter, statementRecycler, title, toolbar);
    }
    // Reached only by a break, this turns the failed id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
