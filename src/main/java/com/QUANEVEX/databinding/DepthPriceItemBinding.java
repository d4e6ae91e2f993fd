/*
 * Gives typed access to the depth_price_item layout, which has the same IDs as the depth_item_nd
 * row but uses OpenSansLightTextView for its six text fields. inflate creates the view tree from
 * this layout and passes it to bind. bind checks each required child in declaration order and
 * constructs the binding only when all are present. The public fields are final and non-null, so
 * after a successful bind callers can use them without null checks.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class DepthPriceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableRow header;

  @NonNull
  public final ProgressBar pbProgress1;

  @NonNull
  public final ProgressBar pbProgress2;

  /**
   * Declared as OpenSansLightTextView, so the view under tv_bid in this layout must be that class
   * or a subclass.
   */
  @NonNull
  public final OpenSansLightTextView tvBid;

  @NonNull
  public final OpenSansLightTextView tvNos;

  @NonNull
  public final OpenSansLightTextView tvNoss;

  @NonNull
  public final OpenSansLightTextView tvOffer;

  @NonNull
  public final OpenSansLightTextView tvQtyss;

  @NonNull
  public final OpenSansLightTextView tvQuantity;

  private DepthPriceItemBinding(@NonNull RelativeLayout rootView, @NonNull TableRow header,
      @NonNull ProgressBar pbProgress1, @NonNull ProgressBar pbProgress2,
      @NonNull OpenSansLightTextView tvBid, @NonNull OpenSansLightTextView tvNos,
      @NonNull OpenSansLightTextView tvNoss, @NonNull OpenSansLightTextView tvOffer,
      @NonNull OpenSansLightTextView tvQtyss, @NonNull OpenSansLightTextView tvQuantity) {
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
  public static DepthPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepthPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the XML layout params. The addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.depth_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepthPriceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, so the code after this
    // block reports exactly the first absent view.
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
      // findChildViewById is generic, so the cast to OpenSansLightTextView happens implicitly on
      // assignment. A tv_bid of another view class throws ClassCastException instead of reaching
      // the missing-view message.
      OpenSansLightTextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_nos;
      OpenSansLightTextView tvNos = ViewBindings.findChildViewById(rootView, id);
      if (tvNos == null) {
        break missingId;
      }

      id = R.id.tv_noss;
      OpenSansLightTextView tvNoss = ViewBindings.findChildViewById(rootView, id);
      if (tvNoss == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      OpenSansLightTextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_qtyss;
      OpenSansLightTextView tvQtyss = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyss == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      OpenSansLightTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes last, so a root of a different class fails here only
      // after all nine children were found.
      return new DepthPriceItemBinding((RelativeLayout) rootView, header, pbProgress1, pbProgress2,
          tvBid, tvNos, tvNoss, tvOffer, tvQtyss, tvQuantity);
    }
    // Example: with tv_quantity missing, the eight earlier lookups succeed, id holds
    // R.id.tv_quantity, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
