/*
 * Binds the views of the activity_marketwatch_detail layout to typed fields, treating every view
 * except back as required. inflate builds the tree from that layout and calls bind. bind looks
 * each id up in a fixed order inside a labeled block and stops at the first id it cannot find,
 * throwing NullPointerException with that id's resource name. It reaches the private constructor
 * only when all required lookups succeed, so every field of a built binding except back is
 * non-null. The root must be a LinearLayout and is exposed through both getRoot and the
 * parentLayout field.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMarketwatchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up outside the labeled block in bind, so its absence never leads to the missing-view
   * exception.
   */
  @Nullable
  public final ImageView back;

  @NonNull
  public final ImageView categoryB;

  @NonNull
  public final TextView changePercentage;

  @NonNull
  public final ImageView classification;

  @NonNull
  public final LinearLayout closePriceLayout;

  @NonNull
  public final LinearLayout contractSizeLayout;

  @NonNull
  public final ImageView corporateAction;

  @NonNull
  public final LinearLayout expiryLayout;

  @NonNull
  public final TextView highval;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lastradeprice;

  @NonNull
  public final LinearLayout layoutHighlow;

  @NonNull
  public final LinearLayout layoutPercentage;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView lowval;

  /**
   * Same object as rootView, because bind casts the root once and passes that reference for both.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView suspended;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textAed;

  @NonNull
  public final TextView titletwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBoard;

  /**
   * The four tv fields use OpenSansLightTextView. A view with one of these ids must be that class
   * or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OpenSansLightTextView tvClosePrice;

  @NonNull
  public final OpenSansLightTextView tvContractSize;

  @NonNull
  public final OpenSansLightTextView tvExpiry;

  @NonNull
  public final OpenSansLightTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references only. Its sole caller, bind, has already checked every argument except back
   * for null.
   */
  private ActivityMarketwatchDetailBinding(@NonNull LinearLayout rootView, @Nullable ImageView back,
      @NonNull ImageView categoryB, @NonNull TextView changePercentage,
      @NonNull ImageView classification, @NonNull LinearLayout closePriceLayout,
      @NonNull LinearLayout contractSizeLayout, @NonNull ImageView corporateAction,
      @NonNull LinearLayout expiryLayout, @NonNull TextView highval, @NonNull ImageView icon,
      @NonNull TextView lastradeprice, @NonNull LinearLayout layoutHighlow,
      @NonNull LinearLayout layoutPercentage, @NonNull ImageView led, @NonNull TextView lowval,
      @NonNull LinearLayout parentLayout, @NonNull ImageView suspended,
      @NonNull TextView symbolTitle, @NonNull TabLayout tabLayout, @NonNull TextView textAed,
      @NonNull TextView titletwo, @NonNull Toolbar toolbar, @NonNull TextView tvBoard,
      @NonNull OpenSansLightTextView tvClosePrice,
      @NonNull OpenSansLightTextView tvContractSize, @NonNull OpenSansLightTextView tvExpiry,
      @NonNull OpenSansLightTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.categoryB = categoryB;
    this.changePercentage = changePercentage;
    this.classification = classification;
    this.closePriceLayout = closePriceLayout;
    this.contractSizeLayout = contractSizeLayout;
    this.corporateAction = corporateAction;
    this.expiryLayout = expiryLayout;
    this.highval = highval;
    this.icon = icon;
    this.lastradeprice = lastradeprice;
    this.layoutHighlow = layoutHighlow;
    this.layoutPercentage = layoutPercentage;
    this.led = led;
    this.lowval = lowval;
    this.parentLayout = parentLayout;
    this.suspended = suspended;
    this.symbolTitle = symbolTitle;
    this.tabLayout = tabLayout;
    this.textAed = textAed;
    this.titletwo = titletwo;
    this.toolbar = toolbar;
    this.tvBoard = tvBoard;
    this.tvClosePrice = tvClosePrice;
    this.tvContractSize = tvContractSize;
    this.tvExpiry = tvExpiry;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach.
   */
  @NonNull
  public static ActivityMarketwatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketwatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
    // parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_marketwatch_detail, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketwatchDetailBinding bind(@NonNull View rootView) {
    // The back view is optional; every other view is required.
    ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
    // Holds the id of the current lookup. It is assigned before each findChildViewById, so it
    // still names the failing view when control breaks out of the block.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the exception below.
    // Each view is checked right after its lookup, so the first absent id in this order is the one
    // reported, and later ids are never searched.
    missingId: {
      id = R.id.categoryB;
      ImageView categoryB = ViewBindings.findChildViewById(rootView, id);
      if (categoryB == null) {
        break missingId;
      }

      id = R.id.changePercentage;
      TextView changePercentage = ViewBindings.findChildViewById(rootView, id);
      if (changePercentage == null) {
        break missingId;
      }

      id = R.id.classification;
      ImageView classification = ViewBindings.findChildViewById(rootView, id);
      if (classification == null) {
        break missingId;
      }

      id = R.id.closePriceLayout;
      LinearLayout closePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (closePriceLayout == null) {
        break missingId;
      }

      id = R.id.contractSizeLayout;
      LinearLayout contractSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractSizeLayout == null) {
        break missingId;
      }

      id = R.id.corporateAction;
      ImageView corporateAction = ViewBindings.findChildViewById(rootView, id);
      if (corporateAction == null) {
        break missingId;
      }

      id = R.id.expiryLayout;
      LinearLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = R.id.highval;
      TextView highval = ViewBindings.findChildViewById(rootView, id);
      if (highval == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lastradeprice;
      TextView lastradeprice = ViewBindings.findChildViewById(rootView, id);
      if (lastradeprice == null) {
        break missingId;
      }

      id = R.id.layout_highlow;
      LinearLayout layoutHighlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighlow == null) {
        break missingId;
      }

      id = R.id.layout_percentage;
      LinearLayout layoutPercentage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPercentage == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.lowval;
      TextView lowval = ViewBindings.findChildViewById(rootView, id);
      if (lowval == null) {
        break missingId;
      }

      // The cast sits mid-sequence. A root that is not a LinearLayout throws ClassCastException
      // here only when every earlier required view was found; a missing earlier view gives the
      // NullPointerException instead.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.suspended;
      ImageView suspended = ViewBindings.findChildViewById(rootView, id);
      if (suspended == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_aed;
      TextView textAed = ViewBindings.findChildViewById(rootView, id);
      if (textAed == null) {
        break missingId;
      }

      id = R.id.titletwo;
      TextView titletwo = ViewBindings.findChildViewById(rootView, id);
      if (titletwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_board;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_closePrice;
      OpenSansLightTextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_contractSize;
      OpenSansLightTextView tvContractSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContractSize == null) {
        break missingId;
      }

      id = R.id.tv_expiry;
      OpenSansLightTextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // parentLayout serves as the root argument and again as the parentLayout field, so both
      // refer to one view.
      return new ActivityMarketwatchDetailBinding(parentLayout, back, categoryB, changePercentage,
          classification, closePriceLayout, contractSizeLayout, corporateAction, expiryLayout,
          highval, icon, lastradeprice, layoutHighlow, layoutPercentage, led, lowval, parentLayout,
          suspended, symbolTitle, tabLayout, textAed, titletwo, toolbar, tvBoard, tvClosePrice,
          tvContractSize, tvExpiry, tvTitle, viewPager);
    }
    // Example: if categoryB and changePercentage are found but classification is not, id equals
    // R.id.classification here. getResourceName turns it into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
