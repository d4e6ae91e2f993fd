/*
 * Gives typed access to the ivestor_card_info_row layout, whose RelativeLayout root doubles as the
 * background field. The inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, and pass the root to bind. bind resolves twelve children by id, including two
 * separate ImageViews and several custom text views. It builds the binding only when all twelve
 * are found; otherwise it throws with the resource name of the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class IvestorCardInfoRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot(), obtained by cast rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView cardType;

  /**
   * This view and ivCard below are two distinct ImageViews under different ids, and bind requires
   * both.
   */
  @NonNull
  public final ImageView imageViewIvCard;

  @NonNull
  public final ImageView ivCard;

  /**
   * The views under title_card_balance, title_card_expiry and title_card_nin must be
   * OpenSansLightTextView instances, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OpenSansLightTextView titleCardBalance;

  @NonNull
  public final OpenSansLightTextView titleCardExpiry;

  @NonNull
  public final TextView titleCardName;

  @NonNull
  public final OpenSansLightTextView titleCardNin;

  @NonNull
  public final TextView titleCardNumber;

  @NonNull
  public final TextView tvCardAedAr;

  @NonNull
  public final TextView tvCardAedEn;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardStatus;

  /**
   * Private so that only bind, after checking each view, can create an instance; the six adjacent
   * TextView parameters must stay in the same order as bind's call, since a swap would still
   * compile.
   */
  private IvestorCardInfoRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull TextView cardType,
      @NonNull ImageView imageViewIvCard, @NonNull ImageView ivCard,
      @NonNull OpenSansLightTextView titleCardBalance,
      @NonNull OpenSansLightTextView titleCardExpiry, @NonNull TextView titleCardName,
      @NonNull OpenSansLightTextView titleCardNin, @NonNull TextView titleCardNumber,
      @NonNull TextView tvCardAedAr, @NonNull TextView tvCardAedEn, @NonNull TextView tvCardBalance,
      @NonNull TextView tvCardStatus) {
    this.rootView = rootView;
    this.background = background;
    this.cardType = cardType;
    this.imageViewIvCard = imageViewIvCard;
    this.ivCard = ivCard;
    this.titleCardBalance = titleCardBalance;
    this.titleCardExpiry = titleCardExpiry;
    this.titleCardName = titleCardName;
    this.titleCardNin = titleCardNin;
    this.titleCardNumber = titleCardNumber;
    this.tvCardAedAr = tvCardAedAr;
    this.tvCardAedEn = tvCardAedEn;
    this.tvCardBalance = tvCardBalance;
    this.tvCardStatus = tvCardStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvestorCardInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false so the returned view is the row root, which bind
   * expects; the parent, if given, only shapes layout parameters and is joined afterward by
   * addView.
   */
  @NonNull
  public static IvestorCardInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ivestor_card_info_row, parent, false);
    // attachToParent true with a null parent makes this call fail with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorCardInfoRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // looked up.
      RelativeLayout background = (RelativeLayout) rootView;

      // Lookup order decides which id is reported: if both card_type and tv_cardStatus are absent,
      // the message names card_type, because the first break skips all later checks.
      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.imageViewIvCard;
      ImageView imageViewIvCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIvCard == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.title_card_balance;
      OpenSansLightTextView titleCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleCardBalance == null) {
        break missingId;
      }

      id = R.id.title_card_expiry;
      OpenSansLightTextView titleCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (titleCardExpiry == null) {
        break missingId;
      }

      id = R.id.title_card_name;
      TextView titleCardName = ViewBindings.findChildViewById(rootView, id);
      if (titleCardName == null) {
        break missingId;
      }

      id = R.id.title_card_nin;
      OpenSansLightTextView titleCardNin = ViewBindings.findChildViewById(rootView, id);
      if (titleCardNin == null) {
        break missingId;
      }

      id = R.id.title_card_number;
      TextView titleCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_aed_ar;
      TextView tvCardAedAr = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAedAr == null) {
        break missingId;
      }

      id = R.id.tv_card_aed_en;
      TextView tvCardAedEn = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAedEn == null) {
        break missingId;
      }

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_cardStatus;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      // rootView is passed here and again as background, so both fields refer to one view.
      return new IvestorCardInfoRowBinding((RelativeLayout) rootView, background, cardType,
          imageViewIvCard, ivCard, titleCardBalance, titleCardExpiry, titleCardName, titleCardNin,
          titleCardNumber, tvCardAedAr, tvCardAedEn, tvCardBalance, tvCardStatus);
    }
    // The int id still holds the last attempted lookup, and getResourceName turns it into a
    // readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
