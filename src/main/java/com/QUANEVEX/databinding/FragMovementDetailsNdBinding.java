/*
 * Gives typed references to the frag_movement_details_nd layout: a LinearLayout root holding a
 * Toolbar, a TextView and eight EditText fields. inflate builds the tree and calls bind. bind
 * resolves the ten children by id in field order and returns a binding of final references. If any
 * child is absent, it throws naming the first missing id. Each binding is tied to the one tree it
 * was built from.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragMovementDetailsNdBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root is cast to LinearLayout, which fails if the layout's root has
   * another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText company;

  @NonNull
  public final EditText from;

  @NonNull
  public final EditText origin;

  @NonNull
  public final EditText qty;

  @NonNull
  public final EditText reference;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText to;

  /**
   * An androidx.appcompat Toolbar. findChildViewById casts to the requested type, so a view with
   * this id of another class throws ClassCastException at this assignment.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText transaction;

  @NonNull
  public final EditText transactionDate;

  /**
   * Private, so only bind creates bindings, and only after every view was found.
   */
  private FragMovementDetailsNdBinding(@NonNull LinearLayout rootView, @NonNull EditText company,
      @NonNull EditText from, @NonNull EditText origin, @NonNull EditText qty,
      @NonNull EditText reference, @NonNull TextView title, @NonNull EditText to,
      @NonNull Toolbar toolbar, @NonNull EditText transaction,
      @NonNull EditText transactionDate) {
    this.rootView = rootView;
    this.company = company;
    this.from = from;
    this.origin = origin;
    this.qty = qty;
    this.reference = reference;
    this.title = title;
    this.to = to;
    this.toolbar = toolbar;
    this.transaction = transaction;
    this.transactionDate = transactionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMovementDetailsNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMovementDetailsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.frag_movement_details_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMovementDetailsNdBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its id before searching, so a break out of this block leaves id naming the
    // first missing view. Later checks are skipped.
    missingId: {
      id = R.id.company;
      EditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.from;
      EditText from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.origin;
      EditText origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.qty;
      EditText qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.reference;
      EditText reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      // Here title and toolbar are required and throw when missing, unlike the optional title and
      // toolbar of the alerts binding.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to;
      EditText to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction;
      EditText transaction = ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      EditText transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      return new FragMovementDetailsNdBinding((LinearLayout) rootView, company, from, origin, qty,
          reference, title, to, toolbar, transaction, transactionDate);
    }
    // getResourceName gives the full name, so the message ends in id/transactionDate if only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
