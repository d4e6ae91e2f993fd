/*
 * Binds twelve views of the global_child_item_nd layout under a LinearLayout root. They are
 * TextView fields such as childName, childAvailable, childShares, currency and fullname, a
 * credit_layout container, and two TableRow rows, each with a value and a label text view. inflate
 * builds the tree and hands its root to bind, which resolves the views by id in field order. bind
 * either builds the holder or throws a NullPointerException naming the first absent id. Some ids
 * contain underscores that the field names drop, so the layout and this class spell the same view
 * differently.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class GlobalChildItemNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childAvailable;

  @NonNull
  public final TextView childName;

  @NonNull
  public final TextView childShares;

  /**
   * Found through R.id.credit_layout, not an id called creditLayout.
   */
  @NonNull
  public final LinearLayout creditLayout;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView fullname;

  /**
   * Looked up as R.id.tr_Frozen; trPending likewise comes from R.id.tr_Pending.
   */
  @NonNull
  public final TableRow trFrozen;

  @NonNull
  public final TableRow trPending;

  @NonNull
  public final TextView txtFrozen;

  @NonNull
  public final TextView txtFrozenLable;

  @NonNull
  public final TextView txtPending;

  @NonNull
  public final TextView txtPendingLable;

  /**
   * Only assigns; every argument was null-checked in bind.
   */
  private GlobalChildItemNdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childAvailable, @NonNull TextView childName, @NonNull TextView childShares,
      @NonNull LinearLayout creditLayout, @NonNull TextView currency, @NonNull TextView fullname,
      @NonNull TableRow trFrozen, @NonNull TableRow trPending, @NonNull TextView txtFrozen,
      @NonNull TextView txtFrozenLable, @NonNull TextView txtPending,
      @NonNull TextView txtPendingLable) {
    this.rootView = rootView;
    this.childAvailable = childAvailable;
    this.childName = childName;
    this.childShares = childShares;
    this.creditLayout = creditLayout;
    this.currency = currency;
    this.fullname = fullname;
    this.trFrozen = trFrozen;
    this.trPending = trPending;
    this.txtFrozen = txtFrozen;
    this.txtFrozenLable = txtFrozenLable;
    this.txtPending = txtPending;
    this.txtPendingLable = txtPendingLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalChildItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalChildItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the item root. The parent, when present, supplies
    // LayoutParams, and attachToParent true needs it non-null because the root is then added with
    // addView.
    View root = inflater.inflate(R.layout.global_child_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in field order. If credit_layout and txtPending are both missing, the
   * exception names credit_layout, since its check comes first.
   */
  @NonNull
  public static GlobalChildItemNdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.childAvailable;
      TextView childAvailable = ViewBindings.findChildViewById(rootView, id);
      if (childAvailable == null) {
        break missingId;
      }

      id = R.id.childName;
      TextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.childShares;
      TextView childShares = ViewBindings.findChildViewById(rootView, id);
      if (childShares == null) {
        break missingId;
      }

      id = R.id.credit_layout;
      LinearLayout creditLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.tr_Frozen;
      TableRow trFrozen = ViewBindings.findChildViewById(rootView, id);
      if (trFrozen == null) {
        break missingId;
      }

      id = R.id.tr_Pending;
      TableRow trPending = ViewBindings.findChildViewById(rootView, id);
      if (trPending == null) {
        break missingId;
      }

      id = R.id.txtFrozen;
      TextView txtFrozen = ViewBindings.findChildViewById(rootView, id);
      if (txtFrozen == null) {
        break missingId;
      }

      id = R.id.txtFrozenLable;
      TextView txtFrozenLable = ViewBindings.findChildViewById(rootView, id);
      if (txtFrozenLable == null) {
        break missingId;
      }

      id = R.id.txtPending;
      TextView txtPending = ViewBindings.findChildViewById(rootView, id);
      if (txtPending == null) {
        break missingId;
      }

      id = R.id.txtPendingLable;
      TextView txtPendingLable = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingLable == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new GlobalChildItemNdBinding((LinearLayout) rootView, childAvailable, childName,
          childShares, creditLayout, currency, fullname, trFrozen, trPending, txtFrozen,
          txtFrozenLable, txtPending, txtPendingLable);
    }
    // getResourceName gives the full package, type and entry of the id, so underscored ids like
    // tr_Frozen appear as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
