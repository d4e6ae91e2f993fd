/*
 * Gives typed access to the views of the depth_item_nd layout, whose root is a RelativeLayout
 * holding a header row, two progress bars and six text views. Both inflate overloads build the
 * tree and end in bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * every required child before constructing the object, so a returned binding never holds a null
 * field. The fields are final and set once, so the binding keeps the views that were present when
 * bind ran.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class DepthItemNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableRow header;

  @NonNull
  public final ProgressBar pbProgress1;

  @NonNull
  public final ProgressBar pbProgress2;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvNos;

  @NonNull
  public final TextView tvNoss;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvQtyss;

  @NonNull
  public final TextView tvQuantity;

  private DepthItemNdBinding(@NonNull RelativeLayout rootView, @NonNull TableRow header,
      @NonNull ProgressBar pbProgress1, @NonNull ProgressBar pbProgress2, @NonNull TextView tvBid,
      @NonNull TextView tvNos, @NonNull TextView tvNoss, @NonNull TextView tvOffer,
      @NonNull TextView tvQtyss, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.header = header;
    this.pbProgress1 = pbProgress1;
    this.pbProgress2 = pbProgress2;
    this.tvBid = tvBid;
    this.tvNos = tvNos;
    this.tvNoss = tvNoss;
    this.tvOffer = tvOffer;
    this.tvQtyss = tvQtyss;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepthItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes from the XML into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepthItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type, while any attaching happens in the next step instead. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.depth_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepthItemNdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block exits early at the first null lookup and leaves id set to that view's ID.
    // Control reaches the return only when all nine lookups succeed.
    missingId: {
      id = R.id.header;
      TableRow header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pb_progress1;
      ProgressBar pbProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress1 == null) {
        break missingId;
      }

      id = R.id.pb_progress2;
      ProgressBar pbProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      TextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_nos;
      TextView tvNos = ViewBindings.findChildViewById(rootView, id);
      if (tvNos == null) {
        break missingId;
      }

      id = R.id.tv_noss;
      TextView tvNoss = ViewBindings.findChildViewById(rootView, id);
      if (tvNoss == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_qtyss;
      TextView tvQtyss = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyss == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups, so a root of another type passes the
      // ID checks and then fails with ClassCastException.
      return new DepthItemNdBinding((RelativeLayout) rootView, header, pbProgress1, pbProgress2,
          tvBid, tvNos, tvNoss, tvOffer, tvQtyss, tvQuantity);
    }
    // Example: if tv_offer is absent, id still holds R.id.tv_offer, and the message ends with its
    // full name in package:id/tv_offer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
