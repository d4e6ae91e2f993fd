/*
 * Binds the act_ivestorcard_trannsactiondetails layout: a root RelativeLayout, a card image with
 * two labels, a RecyclerView and an included header wrapped in its own ToolbarLayoutBinding.
 * inflate creates the view tree and passes it to bind, which resolves each id in turn and fails on
 * the first one it cannot find.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActIvestorcardTrannsactiondetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the header view, not the View itself.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleCardName;

  @NonNull
  public final TextView titleCardNumber;

  private ActIvestorcardTrannsactiondetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding header, @NonNull ImageView ivCard,
      @NonNull RelativeLayout rlCard, @NonNull RecyclerView rv, @NonNull TextView titleCardName,
      @NonNull TextView titleCardNumber) {
    this.rootView = rootView;
    this.header = header;
    this.ivCard = ivCard;
    this.rlCard = rlCard;
    this.rv = rv;
    this.titleCardName = titleCardName;
    this.titleCardNumber = titleCardNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIvestorcardTrannsactiondetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIvestorcardTrannsactiondetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_ivestorcard_trannsactiondetails, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIvestorcardTrannsactiondetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header;
      // The header is fetched as a plain View here; the typed wrapper is then built from it by
      // ToolbarLayoutBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs before the remaining ids are checked, so whatever ToolbarLayoutBinding.bind does
      // with the header view, including any exception it raises, happens ahead of the lookups for
      // iv_card through title_card_number.
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_card_name;
      TextView titleCardName = ViewBindings.findChildViewById(rootView, id);
      if (titleCardName == null) {
        break missingId;
      }

      id = R.id.title_card_number;
      TextView titleCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleCardNumber == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout passes every lookup and
      // then fails with ClassCastException.
      return new ActIvestorcardTrannsactiondetailsBinding((RelativeLayout) rootView,
          binding_header, ivCard, rlCard, rv, titleCardName, titleCardNumber);
    }
    // Reached only via break, with id naming the first absent view; getResourceName turns it into
    // the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
