/*
 * Gives typed access to the seven child views of the ipo_row_ivestor_cards layout: two images,
 * four text views and a border view under a ConstraintLayout root. Layouts are created through the
 * inflate overloads, which funnel into bind, or an already inflated root is passed straight to
 * bind. bind checks all seven ids one after another and gives up at the first null, so an instance
 * exists only when the layout carries every one of them.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class IpoRowIvestorCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgTickiVestor;

  @NonNull
  public final TextView textView12;

  /**
   * Bound to the id txt_card_balance; the two fields after it are likewise bound to
   * txt_card_holder_name and txt_card_status.
   */
  @NonNull
  public final TextView txtCardBalance;

  @NonNull
  public final TextView txtCardHolderName;

  @NonNull
  public final TextView txtCardStatus;

  @NonNull
  public final View vwBorderiVESTOR;

  private IpoRowIvestorCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imgTickiVestor,
      @NonNull TextView textView12, @NonNull TextView txtCardBalance,
      @NonNull TextView txtCardHolderName, @NonNull TextView txtCardStatus,
      @NonNull View vwBorderiVESTOR) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imgTickiVestor = imgTickiVestor;
    this.textView12 = textView12;
    this.txtCardBalance = txtCardBalance;
    this.txtCardHolderName = txtCardHolderName;
    this.txtCardStatus = txtCardStatus;
    this.vwBorderiVESTOR = vwBorderiVESTOR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoRowIvestorCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoRowIvestorCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching whatever attachToParent says, so the inflater
    // returns the row's own root rather than parent; bind needs that root to find the children.
    View root = inflater.inflate(R.layout.ipo_row_ivestor_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoRowIvestorCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Seven lookups follow, each overwriting id before it runs, so after a break id is exactly
      // the one that failed; with imageView2 present and imgTickiVestor absent, the message names
      // imgTickiVestor.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgTickiVestor;
      ImageView imgTickiVestor = ViewBindings.findChildViewById(rootView, id);
      if (imgTickiVestor == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txt_card_balance;
      TextView txtCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCardBalance == null) {
        break missingId;
      }

      id = R.id.txt_card_holder_name;
      TextView txtCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardHolderName == null) {
        break missingId;
      }

      id = R.id.txt_card_status;
      TextView txtCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCardStatus == null) {
        break missingId;
      }

      id = R.id.vwBorderiVESTOR;
      View vwBorderiVESTOR = ViewBindings.findChildViewById(rootView, id);
      if (vwBorderiVESTOR == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, which is what lets every public field
      // be declared NonNull.
      return new IpoRowIvestorCardsBinding((ConstraintLayout) rootView, imageView2, imgTickiVestor,
          textView12, txtCardBalance, txtCardHolderName, txtCardStatus, vwBorderiVESTOR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
