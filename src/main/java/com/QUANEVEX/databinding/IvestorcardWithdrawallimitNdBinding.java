/*
 * Wraps the views of one layout resource in a single object, so callers reach each widget through
 * a typed final field instead of looking it up by id. The two inflate methods turn the layout
 * resource into a view tree and hand its root to bind. bind finds every required child in a fixed
 * order, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor. The binding holds no state beyond these references, which all point into the one
 * tree whose root getRoot returns. Whether a caller inflates a new tree or binds a root it already
 * has, the path ends in bind, so the same checks apply.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

/**
 * Only bind creates instances, because the constructor is private, so every field is non-null once
 * an object exists.
 */
public final class IvestorcardWithdrawallimitNdBinding implements ViewBinding {
  /**
   * This is the same object as the parent field: both hold the root that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansLightTextView blueline;

  @NonNull
  public final OpenSansLightTextView blueline2;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final LinearLayout domesticMainRl;

  @NonNull
  public final LinearLayout domesticRl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout internationalMainRl;

  @NonNull
  public final LinearLayout internationalRl;

  @NonNull
  public final ImageView ivCard;

  /**
   * This is not a looked-up child: bind assigns it the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout rlCard;

  /**
   * There is one seek bar for each limit section; this binding only stores them and sets no range
   * or listener.
   */
  @NonNull
  public final SeekBar seekBarDomesticlimit;

  @NonNull
  public final SeekBar seekBarInternationallimit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCardName;

  @NonNull
  public final TextView titleCardNumber;

  @NonNull
  public final OpenSansLightTextView titleDomesticlimit;

  @NonNull
  public final OpenSansLightTextView titleInternationlimit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDomesticUppervalue;

  @NonNull
  public final TextView tvDomesticlimit;

  @NonNull
  public final TextView tvDomesticlimitEndAED;

  @NonNull
  public final TextView tvDomesticlimitStart;

  @NonNull
  public final TextView tvDomesticlimitStartAED;

  @NonNull
  public final TextView tvInternationalUppervalue;

  @NonNull
  public final TextView tvInternationallimit;

  @NonNull
  public final TextView tvInternationallimitEndAED;

  @NonNull
  public final TextView tvInternationallimitStart;

  @NonNull
  public final TextView tvInternationallimitStartAED;

  /**
   * The views must arrive in the exact order bind lists them. Many parameters share the type
   * TextView, so swapping two of them compiles but wires fields to the wrong widgets.
   */
  private IvestorcardWithdrawallimitNdBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansLightTextView blueline, @NonNull OpenSansLightTextView blueline2,
      @NonNull TextView divider1, @NonNull LinearLayout domesticMainRl,
      @NonNull LinearLayout domesticRl, @NonNull ImageView icon, @NonNull ImageView icon2,
      @NonNull LinearLayout internationalMainRl, @NonNull LinearLayout internationalRl,
      @NonNull ImageView ivCard, @NonNull RelativeLayout parent, @NonNull RelativeLayout rlCard,
      @NonNull SeekBar seekBarDomesticlimit, @NonNull SeekBar seekBarInternationallimit,
      @NonNull TextView title, @NonNull TextView titleCardName, @NonNull TextView titleCardNumber,
      @NonNull OpenSansLightTextView titleDomesticlimit,
      @NonNull OpenSansLightTextView titleInternationlimit, @NonNull Toolbar toolbar,
      @NonNull TextView tvDomesticUppervalue, @NonNull TextView tvDomesticlimit,
      @NonNull TextView tvDomesticlimitEndAED, @NonNull TextView tvDomesticlimitStart,
      @NonNull TextView tvDomesticlimitStartAED, @NonNull TextView tvInternationalUppervalue,
      @NonNull TextView tvInternationallimit, @NonNull TextView tvInternationallimitEndAED,
      @NonNull TextView tvInternationallimitStart, @NonNull TextView tvInternationallimitStartAED) {
    // These are plain assignments; no view is touched, so building a binding has no side effect on
    // the tree.
    this.rootView = rootView;
    this.blueline = blueline;
    this.blueline2 = blueline2;
    this.divider1 = divider1;
    this.domesticMainRl = domesticMainRl;
    this.domesticRl = domesticRl;
    this.icon = icon;
    this.icon2 = icon2;
    this.internationalMainRl = internationalMainRl;
    this.internationalRl = internationalRl;
    this.ivCard = ivCard;
    this.parent = parent;
    this.rlCard = rlCard;
    this.seekBarDomesticlimit = seekBarDomesticlimit;
    this.seekBarInternationallimit = seekBarInternationallimit;
    this.title = title;
    this.titleCardName = titleCardName;
    this.titleCardNumber = titleCardNumber;
    this.titleDomesticlimit = titleDomesticlimit;
    this.titleInternationlimit = titleInternationlimit;
    this.toolbar = toolbar;
    this.tvDomesticUppervalue = tvDomesticUppervalue;
    this.tvDomesticlimit = tvDomesticlimit;
    this.tvDomesticlimitEndAED = tvDomesticlimitEndAED;
    this.tvDomesticlimitStart = tvDomesticlimitStart;
    this.tvDomesticlimitStartAED = tvDomesticlimitStartAED;
    this.tvInternationalUppervalue = tvInternationalUppervalue;
    this.tvInternationallimit = tvInternationallimit;
    this.tvInternationallimitEndAED = tvInternationallimitEndAED;
    this.tvInternationallimitStart = tvInternationallimitStart;
    this.tvInternationallimitStartAED = tvInternationallimitStartAED;
  }

  /**
   * Returns the root passed to bind, which is the view to attach or display; the parent field
   * holds the same reference.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent. With a null parent the inflater cannot build layout parameters for
   * the layout's root element, so they must be supplied when the view is attached later.
   */
  @NonNull
  public static IvestorcardWithdrawallimitNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException before bind runs.
   */
  @NonNull
  public static IvestorcardWithdrawallimitNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters here and attaching
    // happens separately below. This keeps the returned view equal to the layout's own root rather
    // than the parent, which bind needs for its casts.
    View root = inflater.inflate(R.layout.ivestorcard_withdrawallimit_nd, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, the same result as attaching during inflation.
      parent.addView(root);
    }
    // Every required lookup runs here, so a layout missing any of the ids makes inflate throw
    // instead of returning.
    return bind(root);
  }

  /**
   * Works on any view tree of this layout's shape, not only one from inflate. The root must be a
   * RelativeLayout or the casts throw ClassCastException, and every id below must resolve under
   * it.
   */
  @NonNull
  public static IvestorcardWithdrawallimitNdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // id always holds the id of the current lookup, so when a break leaves the block it names
    // exactly the view that came back null. Lookups after that one never run.
    missingId: {
      // The lookups follow the constructor's parameter order, so if several views are absent, only
      // the first in this order is reported.
      id = R.id.blueline;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with the right id but a different class throws ClassCastException here rather than
      // reaching the null check.
      OpenSansLightTextView blueline = ViewBindings.findChildViewById(rootView, id);
      if (blueline == null) {
        break missingId;
      }

      id = R.id.blueline2;
      OpenSansLightTextView blueline2 = ViewBindings.findChildViewById(rootView, id);
      if (blueline2 == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.domestic_main_rl;
      LinearLayout domesticMainRl = ViewBindings.findChildViewById(rootView, id);
      if (domesticMainRl == null) {
        break missingId;
      }

      id = R.id.domestic_rl;
      LinearLayout domesticRl = ViewBindings.findChildViewById(rootView, id);
      if (domesticRl == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.international_main_rl;
      LinearLayout internationalMainRl = ViewBindings.findChildViewById(rootView, id);
      if (internationalMainRl == null) {
        break missingId;
      }

      id = R.id.international_rl;
      LinearLayout internationalRl = ViewBindings.findChildViewById(rootView, id);
      if (internationalRl == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // parent needs no lookup: it is the root itself, so it cannot be missing and needs no null
      // check. The cast happens here, before rlCard is found, and fails with ClassCastException if
      // the root is another type.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.seekBar_domesticlimit;
      SeekBar seekBarDomesticlimit = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDomesticlimit == null) {
        break missingId;
      }

      id = R.id.seekBar_internationallimit;
      SeekBar seekBarInternationallimit = ViewBindings.findChildViewById(rootView, id);
      if (seekBarInternationallimit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.title_domesticlimit;
      OpenSansLightTextView titleDomesticlimit = ViewBindings.findChildViewById(rootView, id);
      if (titleDomesticlimit == null) {
        break missingId;
      }

      id = R.id.title_internationlimit;
      OpenSansLightTextView titleInternationlimit = ViewBindings.findChildViewById(rootView, id);
      if (titleInternationlimit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_domestic_uppervalue;
      TextView tvDomesticUppervalue = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticUppervalue == null) {
        break missingId;
      }

      id = R.id.tv_domesticlimit;
      TextView tvDomesticlimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticlimit == null) {
        break missingId;
      }

      id = R.id.tv_domesticlimitEndAED;
      TextView tvDomesticlimitEndAED = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticlimitEndAED == null) {
        break missingId;
      }

      id = R.id.tv_domesticlimitStart;
      TextView tvDomesticlimitStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticlimitStart == null) {
        break missingId;
      }

      id = R.id.tv_domesticlimitStartAED;
      TextView tvDomesticlimitStartAED = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticlimitStartAED == null) {
        break missingId;
      }

      id = R.id.tv_international_uppervalue;
      TextView tvInternationalUppervalue = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalUppervalue == null) {
        break missingId;
      }

      id = R.id.tv_internationallimit;
      TextView tvInternationallimit = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationallimit == null) {
        break missingId;
      }

      id = R.id.tv_internationallimitEndAED;
      TextView tvInternationallimitEndAED = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationallimitEndAED == null) {
        break missingId;
      }

      id = R.id.tv_internationallimitStart;
      TextView tvInternationallimitStart = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationallimitStart == null) {
        break missingId;
      }

      id = R.id.tv_internationallimitStartAED;
      // This is the twenty-ninth and last lookup; reaching the return below means every looked-up
      // child was found.
      TextView tvInternationallimitStartAED = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationallimitStartAED == null) {
        break missingId;
      }

      // The root is cast once more as rootView and also passed, already cast, as parent, so both
      // fields hold the same object. The argument order must match the constructor's parameters.
      return new IvestorcardWithdrawallimitNdBinding((RelativeLayout) rootView, blueline, blueline2,
          divider1, domesticMainRl, domesticRl, icon, icon2, internationalMainRl, internationalRl,
          ivCard, parent, rlCard, seekBarDomesticlimit, seekBarInternationallimit, title,
          titleCardName, titleCardNumber, titleDomesticlimit, titleInternationlimit, toolbar,
          tvDomesticUppervalue, tvDomesticlimit, tvDomesticlimitEndAED, tvDomesticlimitStart,
          tvDomesticlimitStartAED, tvInternationalUppervalue, tvInternationallimit,
          tvInternationallimitEndAED, tvInternationallimitStart, tvInternationallimitStartAED);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception marks a layout that lacks a required view. Nothing catches it here, so it
    // propagates out of bind and out of either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
