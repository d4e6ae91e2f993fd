/*
 * Wraps one inflated movement_item_nd layout and exposes its nine TextViews as final fields, so
 * callers can fill them without repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind resolves every child by ID and checks that each one is present. Only then
 * does it call the private constructor, so a binding either holds every view or is never created.
 * A missing view ends in an exception naming the absent ID, and getRoot gives the LinearLayout
 * root for attaching or display.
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

public final class MovementItemNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fromAccount;

  @NonNull
  public final TextView fromMember;

  @NonNull
  public final TextView fromNIN;

  @NonNull
  public final TextView titleFrom;

  @NonNull
  public final TextView titleTo;

  @NonNull
  public final TextView toAccount;

  @NonNull
  public final TextView toMember;

  @NonNull
  public final TextView toNIN;

  /**
   * Private, so every instance comes through bind, after all nine children have been found
   * non-null.
   */
  private MovementItemNdBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView fromAccount, @NonNull TextView fromMember, @NonNull TextView fromNIN,
      @NonNull TextView titleFrom, @NonNull TextView titleTo, @NonNull TextView toAccount,
      @NonNull TextView toMember, @NonNull TextView toNIN) {
    this.rootView = rootView;
    this.date = date;
    this.fromAccount = fromAccount;
    this.fromMember = fromMember;
    this.fromNIN = fromNIN;
    this.titleFrom = titleFrom;
    this.titleTo = titleTo;
    this.toAccount = toAccount;
    this.toMember = toMember;
    this.toNIN = toNIN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovementItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovementItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attachToRoot is false lets it build layout params
    // suited to that parent without adding the view. Attaching happens separately below, and a
    // true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.movement_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovementItemNdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view. If both date and toNIN were absent, only date would
    // be reported, because the checks run in this order.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fromAccount;
      TextView fromAccount = ViewBindings.findChildViewById(rootView, id);
      if (fromAccount == null) {
        break missingId;
      }

      id = R.id.fromMember;
      TextView fromMember = ViewBindings.findChildViewById(rootView, id);
      if (fromMember == null) {
        break missingId;
      }

      id = R.id.fromNIN;
      TextView fromNIN = ViewBindings.findChildViewById(rootView, id);
      if (fromNIN == null) {
        break missingId;
      }

      id = R.id.title_from;
      TextView titleFrom = ViewBindings.findChildViewById(rootView, id);
      if (titleFrom == null) {
        break missingId;
      }

      id = R.id.title_to;
      TextView titleTo = ViewBindings.findChildViewById(rootView, id);
      if (titleTo == null) {
        break missingId;
      }

      id = R.id.toAccount;
      TextView toAccount = ViewBindings.findChildViewById(rootView, id);
      if (toAccount == null) {
        break missingId;
      }

      id = R.id.toMember;
      TextView toMember = ViewBindings.findChildViewById(rootView, id);
      if (toMember == null) {
        break missingId;
      }

      id = R.id.toNIN;
      TextView toNIN = ViewBindings.findChildViewById(rootView, id);
      if (toNIN == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view exception.
      return new MovementItemNdBinding((LinearLayout) rootView, date, fromAccount, fromMember,
          fromNIN, titleFrom, titleTo, toAccount, toMember, toNIN);
    }
    // Converts the numeric ID into its resource name, so the message says which view is absent
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
