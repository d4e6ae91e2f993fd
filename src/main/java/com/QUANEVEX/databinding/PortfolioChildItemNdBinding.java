/*
 * Wraps the portfolio_child_item_nd layout so callers reach its sixteen child views through final
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required id, stops at the first one it cannot find, and
 * otherwise passes every view to the private constructor. The references are fixed at construction
 * and never reassigned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class PortfolioChildItemNdBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the item, kept private and exposed only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BrokerCode;

  @NonNull
  public final TextView BrokerName;

  @NonNull
  public final TextView OutVolume;

  @NonNull
  public final TextView TotalBalance;

  @NonNull
  public final TextView currency;

  @NonNull
  public final AppCompatImageView imageViewInfo;

  @NonNull
  public final TextView shares;

  @NonNull
  public final TableRow trFrozen;

  @NonNull
  public final TableRow trPending;

  @NonNull
  public final TableRow trPledged;

  @NonNull
  public final TextView txtFrozen;

  @NonNull
  public final TextView txtFrozenLable;

  @NonNull
  public final TextView txtPending;

  @NonNull
  public final TextView txtPendingLable;

  @NonNull
  public final TextView txtPledged;

  @NonNull
  public final TextView txtPledgedLable;

  private PortfolioChildItemNdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView BrokerCode, @NonNull TextView BrokerName, @NonNull TextView OutVolume,
      @NonNull TextView TotalBalance, @NonNull TextView currency,
      @NonNull AppCompatImageView imageViewInfo, @NonNull TextView shares,
      @NonNull TableRow trFrozen, @NonNull TableRow trPending, @NonNull TableRow trPledged,
      @NonNull TextView txtFrozen, @NonNull TextView txtFrozenLable, @NonNull TextView txtPending,
      @NonNull TextView txtPendingLable, @NonNull TextView txtPledged,
      @NonNull TextView txtPledgedLable) {
    this.rootView = rootView;
    this.BrokerCode = BrokerCode;
    this.BrokerName = BrokerName;
    this.OutVolume = OutVolume;
    this.TotalBalance = TotalBalance;
    this.currency = currency;
    this.imageViewInfo = imageViewInfo;
    this.shares = shares;
    this.trFrozen = trFrozen;
    this.trPending = trPending;
    this.trPledged = trPledged;
    this.txtFrozen = txtFrozen;
    this.txtFrozenLable = txtFrozenLable;
    this.txtPending = txtPending;
    this.txtPendingLable = txtPendingLable;
    this.txtPledged = txtPledged;
    this.txtPledgedLable = txtPledgedLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root is not attached and gets no layout params
   * from a container until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static PortfolioChildItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static PortfolioChildItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.portfolio_child_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required id, and when attachToParent was true the
    // root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Returns a binding only when all sixteen ids are found. rootView must be this layout's
   * LinearLayout root, because it is cast to that type at the end.
   */
  @NonNull
  public static PortfolioChildItemNdBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so after a break it names the first missing view. For example,
    // if BrokerCode is found but BrokerName is not, id is R.id.BrokerName when the block exits.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, so every failure
    // shares the single error path after it.
    missingId: {
      id = R.id.BrokerCode;
      // findChildViewById yields null when no view below rootView has this id. The declared type
      // must match the view in the layout, or the assignment throws ClassCastException.
      TextView BrokerCode = ViewBindings.findChildViewById(rootView, id);
      if (BrokerCode == null) {
        break missingId;
      }

      id = R.id.BrokerName;
      TextView BrokerName = ViewBindings.findChildViewById(rootView, id);
      if (BrokerName == null) {
        break missingId;
      }

      id = R.id.OutVolume;
      TextView OutVolume = ViewBindings.findChildViewById(rootView, id);
      if (OutVolume == null) {
        break missingId;
      }

      id = R.id.TotalBalance;
      TextView TotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (TotalBalance == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.imageViewInfo;
      AppCompatImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.shares;
      TextView shares = ViewBindings.findChildViewById(rootView, id);
      if (shares == null) {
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

      id = R.id.tr_Pledged;
      TableRow trPledged = ViewBindings.findChildViewById(rootView, id);
      if (trPledged == null) {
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

      id = R.id.txtPledged;
      TextView txtPledged = ViewBindings.findChildViewById(rootView, id);
      if (txtPledged == null) {
        break missingId;
      }

      id = R.id.txtPledgedLable;
      TextView txtPledgedLable = ViewBindings.findChildViewById(rootView, id);
      if (txtPledgedLable == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new PortfolioChildItemNdBinding((LinearLayout) rootView, BrokerCode, BrokerName,
          OutVolume, TotalBalance, currency, imageViewInfo, shares, trFrozen, trPending, trPledged,
          txtFrozen, txtFrozenLable, txtPending, txtPendingLable, txtPledged, txtPledgedLable);
    }
    // Converts the numeric id into its resource name for the message. getResourceName itself
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException at bind time, before any field could be
    // read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
