/*
 * Binds the statement_item layout: a RelativeLayout root with two ImageViews and a title view.
 * inflate creates the tree and bind resolves sideArrow, statementSymbol and title in that order,
 * stopping at the first one absent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class StatementItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sideArrow;

  @NonNull
  public final ImageView statementSymbol;

  @NonNull
  public final OpenSansLightTextView title;

  private StatementItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sideArrow,
      @NonNull ImageView statementSymbol, @NonNull OpenSansLightTextView title) {
    this.rootView = rootView;
    this.sideArrow = sideArrow;
    this.statementSymbol = statementSymbol;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when attachToParent is true. This
    // keeps the parent's layout parameters on the root and means bind always receives the new
    // root, not the parent.
    View root = inflater.inflate(R.layout.statement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and the first null ends the block. For example, with both
    // statementSymbol and title absent, only statementSymbol is named in the error.
    missingId: {
      ImageView sideArrow = ViewBindings.findChildViewById(rootView, R.id.sideArrow);
      if (sideArrow == null) {
        id = R.id.sideArrow;
        break missingId;
      }
      ImageView statementSymbol = ViewBindings.findChildViewById(rootView, R.id.statementSymbol);
      if (statementSymbol == null) {
        id = R.id.statementSymbol;
        break missingId;
      }
      OpenSansLightTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new StatementItemBinding((RelativeLayout) rootView, sideArrow, statementSymbol, title);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
