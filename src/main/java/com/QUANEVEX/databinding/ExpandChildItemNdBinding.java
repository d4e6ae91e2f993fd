/*
 * Gives typed access to the expand_child_item_nd layout, a LinearLayout root with five TextViews
 * and a nested LinearLayout, credit_layout. inflate always defers to bind. bind checks childName,
 * credit_layout, currency, dividend, fullname and shares in that order and returns an instance
 * only when all six are present.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ExpandChildItemNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childName;

  /**
   * This is a child found by id, not the root. getRoot returns a separate LinearLayout.
   */
  @NonNull
  public final LinearLayout creditLayout;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView dividend;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final TextView shares;

  private ExpandChildItemNdBinding(@NonNull LinearLayout rootView, @NonNull TextView childName,
      @NonNull LinearLayout creditLayout, @NonNull TextView currency, @NonNull TextView dividend,
      @NonNull TextView fullname, @NonNull TextView shares) {
    this.rootView = rootView;
    this.childName = childName;
    this.creditLayout = creditLayout;
    this.currency = currency;
    this.dividend = dividend;
    this.fullname = fullname;
    this.shares = shares;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandChildItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandChildItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent by hand below. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.expand_child_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandChildItemNdBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands after this block, where id still holds the failed id.
    missingId: {
      id = R.id.childName;
      TextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.credit_layout;
      // A view of another class under credit_layout fails with ClassCastException at this
      // assignment, not with the missing-id exception.
      LinearLayout creditLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.dividend;
      TextView dividend = ViewBindings.findChildViewById(rootView, id);
      if (dividend == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.shares;
      TextView shares = ViewBindings.findChildViewById(rootView, id);
      if (shares == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast needs a LinearLayout root.
      return new ExpandChildItemNdBinding((LinearLayout) rootView, childName, creditLayout, currency,
          dividend, fullname, shares);
    }
    // For example, with currency absent but childName and credit_layout present, the search stops
    // at currency, and its resource name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
