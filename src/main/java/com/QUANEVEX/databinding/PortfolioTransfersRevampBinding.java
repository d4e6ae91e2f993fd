/*
 * Wraps the portfolio_transfers_revamp layout in typed references to its back and title text
 * views, toolbar, transfer RecyclerView and a nested binding for an included no-records view.
 * Either inflate overload builds the view tree and passes it to bind, which resolves every
 * required child and fails fast, naming the resource of the first one absent. A view already
 * inflated from this layout can go straight to bind.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class PortfolioTransfersRevampBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Nested binding built from the included view rather than a plain View, so the include's own
   * children are reachable through it.
   */
  @NonNull
  public final NoRecordsNdBinding norecordTransfer;

  /**
   * Same object as rootView: bind assigns the root itself here rather than a child it looked up.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView rvTransfer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private PortfolioTransfersRevampBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull NoRecordsNdBinding norecordTransfer, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView rvTransfer, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.norecordTransfer = norecordTransfer;
    this.parentLayout = parentLayout;
    this.rvTransfer = rvTransfer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioTransfersRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioTransfersRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only supplies layout params and inflate
    // returns this layout's own root instead of the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.portfolio_transfers_revamp, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioTransfersRevampBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches only the descendants of rootView, which is why the root itself
      // is taken by a cast further down rather than looked up.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.norecord_transfer;
      View norecordTransfer = ViewBindings.findChildViewById(rootView, id);
      if (norecordTransfer == null) {
        break missingId;
      }
      // Binding the include's own children is delegated here; anything this call throws passes
      // straight out of bind.
      NoRecordsNdBinding binding_norecordTransfer = NoRecordsNdBinding.bind(norecordTransfer);

      // A root that is not a LinearLayout fails here with ClassCastException, before rv_transfer,
      // title or toolbar are checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.rv_transfer;
      RecyclerView rvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvTransfer == null) {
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

      return new PortfolioTransfersRevampBinding((LinearLayout) rootView, back,
          binding_norecordTransfer, parentLayout, rvTransfer, title, toolbar);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order; with both title and toolbar absent, only title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
