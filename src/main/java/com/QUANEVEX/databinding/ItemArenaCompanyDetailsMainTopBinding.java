/*
 * Gives typed access to the views of the item_arena_company_details_main_top layout. A caller
 * either inflates that layout through one of the two inflate methods, which both end in bind, or
 * passes an already inflated root straight to bind. bind looks up each of the 34 child views by id
 * in a fixed order and throws on the first one that is absent, so an instance exists only when
 * every field holds a view. The fields are final and public, and getRoot returns the
 * ConstraintLayout under which the lookups were made.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemArenaCompanyDetailsMainTopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object handed to bind, cast
   * there to ConstraintLayout, so the layout's outermost element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from the root. Like every public field below, it is found
   * by id under the root and assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCompanyDetails;

  /**
   * The two guidelines are looked up and stored like any other child view, so they must carry
   * these ids in the layout even though they draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The type comes from the roundedimageview library. The lookup in bind returns a value of
   * whatever type the variable asks for, so if the layout put a different view class under this
   * id, bind would fail with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundedImageView imageViewCompanyLogo;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompactCouponRate;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompactSharePrice;

  @NonNull
  public final LinearLayoutCompat linearLayoutFaceValue;

  @NonNull
  public final LinearLayoutCompat linearLayoutMinInvestment;

  @NonNull
  public final LinearLayoutCompat linearLayoutPropertyPrice;

  @NonNull
  public final LinearLayoutCompat linearLayoutSharePriceTop;

  @NonNull
  public final LinearLayoutCompat linerLayoutCompanyDetails;

  @NonNull
  public final LinearLayoutCompat linerLayoutCompanyDetailsMinShareApplicable;

  @NonNull
  public final AppCompatTextView propertyPriceTitle;

  /**
   * Only the reference is held here. No adapter or layout manager is attached by this class, so
   * whoever uses the binding has to set them before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewCompanyImages;

  /**
   * Held as a plain reference, with no listener or range set by this class. The maximum and the
   * progress come from the layout or from the caller.
   */
  @NonNull
  public final SeekBar seekBarInvestmentAmount;

  @NonNull
  public final AppCompatTextView textViewCompanyDescription;

  @NonNull
  public final AppCompatTextView textViewCouponRate;

  @NonNull
  public final AppCompatTextView textViewFaceValueAmount;

  @NonNull
  public final AppCompatTextView textViewFaceValueAmountPropertyPrice;

  @NonNull
  public final AppCompatTextView textViewFundedTitle;

  @NonNull
  public final AppCompatTextView textViewRemainingAmount;

  @NonNull
  public final AppCompatTextView textViewShareMinInvestmentTop;

  @NonNull
  public final AppCompatTextView textViewSharePriceAmountTop;

  @NonNull
  public final AppCompatTextView textViewTitleCompactCouponRate;

  @NonNull
  public final AppCompatTextView textViewType;

  @NonNull
  public final AppCompatTextView textViewUpcoming;

  @NonNull
  public final AppCompatTextView txtIPOCompanyName;

  @NonNull
  public final AppCompatTextView txtProspectus;

  @NonNull
  public final AppCompatTextView txtWebsite;

  /**
   * The divider fields are typed as plain View, so any view class declared under these ids
   * satisfies the lookup and no cast can fail for them.
   */
  @NonNull
  public final View viewDiverVerticle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerMinShareApplicable;

  @NonNull
  public final View viewDividercompanyDeails;

  /**
   * The field name is the camel-case form of the underscored resource id
   * vw_horizontal_sep_logo_box used in bind. Renaming the id in the layout changes both.
   */
  @NonNull
  public final View vwHorizontalSepLogoBox;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only after all 34 lookups
   * returned non-null, which is what makes the NonNull annotations on the fields hold.
   */
  private ItemArenaCompanyDetailsMainTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutCompanyDetails, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RoundedImageView imageViewCompanyLogo,
      @NonNull LinearLayoutCompat linearLayoutCompactCouponRate,
      @NonNull LinearLayoutCompat linearLayoutCompactSharePrice,
      @NonNull LinearLayoutCompat linearLayoutFaceValue,
      @NonNull LinearLayoutCompat linearLayoutMinInvestment,
      @NonNull LinearLayoutCompat linearLayoutPropertyPrice,
      @NonNull LinearLayoutCompat linearLayoutSharePriceTop,
      @NonNull LinearLayoutCompat linerLayoutCompanyDetails,
      @NonNull LinearLayoutCompat linerLayoutCompanyDetailsMinShareApplicable,
      @NonNull AppCompatTextView propertyPriceTitle, @NonNull RecyclerView recyclerViewCompanyImages,
      @NonNull SeekBar seekBarInvestmentAmount, @NonNull AppCompatTextView textViewCompanyDescription,
      @NonNull AppCompatTextView textViewCouponRate,
      @NonNull AppCompatTextView textViewFaceValueAmount,
      @NonNull AppCompatTextView textViewFaceValueAmountPropertyPrice,
      @NonNull AppCompatTextView textViewFundedTitle,
      @NonNull AppCompatTextView textViewRemainingAmount,
      @NonNull AppCompatTextView textViewShareMinInvestmentTop,
      @NonNull AppCompatTextView textViewSharePriceAmountTop,
      @NonNull AppCompatTextView textViewTitleCompactCouponRate,
      @NonNull AppCompatTextView textViewType, @NonNull AppCompatTextView textViewUpcoming,
      @NonNull AppCompatTextView txtIPOCompanyName, @NonNull AppCompatTextView txtProspectus,
      @NonNull AppCompatTextView txtWebsite, @NonNull View viewDiverVerticle,
      @NonNull View viewDivider, @NonNull View viewDividerMinShareApplicable,
      @NonNull View viewDividercompanyDeails, @NonNull View vwHorizontalSepLogoBox) {
    // Each argument is copied into the field of the same name. Nothing checks the order here, so
    // the call in bind must pass its arguments in exactly this parameter order, or two views of
    // the same type would swap silently.
    this.rootView = rootView;
    this.constraintLayoutCompanyDetails = constraintLayoutCompanyDetails;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewCompanyLogo = imageViewCompanyLogo;
    this.linearLayoutCompactCouponRate = linearLayoutCompactCouponRate;
    this.linearLayoutCompactSharePrice = linearLayoutCompactSharePrice;
    this.linearLayoutFaceValue = linearLayoutFaceValue;
    this.linearLayoutMinInvestment = linearLayoutMinInvestment;
    this.linearLayoutPropertyPrice = linearLayoutPropertyPrice;
    this.linearLayoutSharePriceTop = linearLayoutSharePriceTop;
    this.linerLayoutCompanyDetails = linerLayoutCompanyDetails;
    this.linerLayoutCompanyDetailsMinShareApplicable = linerLayoutCompanyDetailsMinShareApplicable;
    this.propertyPriceTitle = propertyPriceTitle;
    this.recyclerViewCompanyImages = recyclerViewCompanyImages;
    this.seekBarInvestmentAmount = seekBarInvestmentAmount;
    this.textViewCompanyDescription = textViewCompanyDescription;
    this.textViewCouponRate = textViewCouponRate;
    this.textViewFaceValueAmount = textViewFaceValueAmount;
    this.textViewFaceValueAmountPropertyPrice = textViewFaceValueAmountPropertyPrice;
    this.textViewFundedTitle = textViewFundedTitle;
    this.textViewRemainingAmount = textViewRemainingAmount;
    this.textViewShareMinInvestmentTop = textViewShareMinInvestmentTop;
    this.textViewSharePriceAmountTop = textViewSharePriceAmountTop;
    this.textViewTitleCompactCouponRate = textViewTitleCompactCouponRate;
    this.textViewType = textViewType;
    this.textViewUpcoming = textViewUpcoming;
    this.txtIPOCompanyName = txtIPOCompanyName;
    this.txtProspectus = txtProspectus;
    this.txtWebsite = txtWebsite;
    this.viewDiverVerticle = viewDiverVerticle;
    this.viewDivider = viewDivider;
    this.viewDividerMinShareApplicable = viewDividerMinShareApplicable;
    this.viewDividercompanyDeails = viewDividercompanyDeails;
    this.vwHorizontalSepLogoBox = vwHorizontalSepLogoBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArenaCompanyDetailsMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArenaCompanyDetailsMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. With true, the inflater would return the parent
    // rather than the new layout root, and bind needs the layout root to search under.
    View root = inflater.inflate(R.layout.item_arena_company_details_main_top, parent, false);
    if (attachToParent) {
      // The attach is done by hand here so that the returned view stays the layout root. The child
      // is added at the end of parent's children.
      parent.addView(root);
    }
    // Every inflate path runs through bind, so an inflated layout that lacks an expected id throws
    // here rather than yielding a binding with empty fields.
    return bind(root);
  }

  @NonNull
  public static ItemArenaCompanyDetailsMainTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this labeled block and jumps to the error code after it. Falling through to
    // the return is only possible when no check broke.
    missingId: {
      // id is assigned before each lookup. So when a check breaks, id still holds the id that was
      // not found. For example, if textViewCouponRate were absent, the loop would stop there with
      // id equal to R.id.textViewCouponRate, and the message would end in id/textViewCouponRate.
      id = R.id.constraintLayoutCompanyDetails;
      // Searches beneath rootView for a view with this id and returns it typed as the local
      // variable. It yields null when nothing under rootView carries the id.
      ConstraintLayout constraintLayoutCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCompanyDetails == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewCompanyLogo;
      RoundedImageView imageViewCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompanyLogo == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompactCouponRate;
      LinearLayoutCompat linearLayoutCompactCouponRate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompactCouponRate == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompactSharePrice;
      LinearLayoutCompat linearLayoutCompactSharePrice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompactSharePrice == null) {
        break missingId;
      }

      id = R.id.linearLayoutFaceValue;
      LinearLayoutCompat linearLayoutFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFaceValue == null) {
        break missingId;
      }

      id = R.id.linearLayoutMinInvestment;
      LinearLayoutCompat linearLayoutMinInvestment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMinInvestment == null) {
        break missingId;
      }

      id = R.id.linearLayoutPropertyPrice;
      LinearLayoutCompat linearLayoutPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPropertyPrice == null) {
        break missingId;
      }

      id = R.id.linearLayoutSharePriceTop;
      LinearLayoutCompat linearLayoutSharePriceTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSharePriceTop == null) {
        break missingId;
      }

      id = R.id.linerLayoutCompanyDetails;
      LinearLayoutCompat linerLayoutCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutCompanyDetails == null) {
        break missingId;
      }

      id = R.id.linerLayoutCompanyDetailsMinShareApplicable;
      LinearLayoutCompat linerLayoutCompanyDetailsMinShareApplicable = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutCompanyDetailsMinShareApplicable == null) {
        break missingId;
      }

      id = R.id.propertyPriceTitle;
      AppCompatTextView propertyPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyPriceTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewCompanyImages;
      // The declared RecyclerView type must match the class used in the layout for this id, or the
      // assignment fails with a ClassCastException before the null check is reached.
      RecyclerView recyclerViewCompanyImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCompanyImages == null) {
        break missingId;
      }

      id = R.id.seekBarInvestmentAmount;
      SeekBar seekBarInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekBarInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.textViewCompanyDescription;
      AppCompatTextView textViewCompanyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyDescription == null) {
        break missingId;
      }

      id = R.id.textViewCouponRate;
      AppCompatTextView textViewCouponRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponRate == null) {
        break missingId;
      }

      id = R.id.textViewFaceValueAmount;
      AppCompatTextView textViewFaceValueAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaceValueAmount == null) {
        break missingId;
      }

      id = R.id.textViewFaceValueAmountPropertyPrice;
      AppCompatTextView textViewFaceValueAmountPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaceValueAmountPropertyPrice == null) {
        break missingId;
      }

      id = R.id.textViewFundedTitle;
      AppCompatTextView textViewFundedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundedTitle == null) {
        break missingId;
      }

      id = R.id.textViewRemainingAmount;
      AppCompatTextView textViewRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingAmount == null) {
        break missingId;
      }

      id = R.id.textViewShareMinInvestmentTop;
      AppCompatTextView textViewShareMinInvestmentTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareMinInvestmentTop == null) {
        break missingId;
      }

      id = R.id.textViewSharePriceAmountTop;
      AppCompatTextView textViewSharePriceAmountTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharePriceAmountTop == null) {
        break missingId;
      }

      id = R.id.textViewTitleCompactCouponRate;
      AppCompatTextView textViewTitleCompactCouponRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCompactCouponRate == null) {
        break missingId;
      }

      id = R.id.textViewType;
      AppCompatTextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.textViewUpcoming;
      AppCompatTextView textViewUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpcoming == null) {
        break missingId;
      }

      id = R.id.txtIPOCompanyName;
      AppCompatTextView txtIPOCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtIPOCompanyName == null) {
        break missingId;
      }

      id = R.id.txtProspectus;
      AppCompatTextView txtProspectus = ViewBindings.findChildViewById(rootView, id);
      if (txtProspectus == null) {
        break missingId;
      }

      id = R.id.txtWebsite;
      AppCompatTextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      id = R.id.viewDiverVerticle;
      View viewDiverVerticle = ViewBindings.findChildViewById(rootView, id);
      if (viewDiverVerticle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDividerMinShareApplicable;
      View viewDividerMinShareApplicable = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMinShareApplicable == null) {
        break missingId;
      }

      id = R.id.viewDividercompanyDeails;
      View viewDividercompanyDeails = ViewBindings.findChildViewById(rootView, id);
      if (viewDividercompanyDeails == null) {
        break missingId;
      }

      // The only lookup whose resource id uses underscores. It is the last check, so it is
      // reported only when all 33 earlier views were found.
      id = R.id.vw_horizontal_sep_logo_box;
      View vwHorizontalSepLogoBox = ViewBindings.findChildViewById(rootView, id);
      if (vwHorizontalSepLogoBox == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout. A layout with a different root
      // class would throw a ClassCastException here, after every child lookup had passed.
      return new ItemArenaCompanyDetailsMainTopBinding((ConstraintLayout) rootView,
          constraintLayoutCompanyDetails, guidelineEnd, guidelineStart, imageViewCompanyLogo,
          linearLayoutCompactCouponRate, linearLayoutCompactSharePrice, linearLayoutFaceValue,
          linearLayoutMinInvestment, linearLayoutPropertyPrice, linearLayoutSharePriceTop,
          linerLayoutCompanyDetails, linerLayoutCompanyDetailsMinShareApplicable,
          propertyPriceTitle, recyclerViewCompanyImages, seekBarInvestmentAmount,
          textViewCompanyDescription, textViewCouponRate, textViewFaceValueAmount,
          textViewFaceValueAmountPropertyPrice, textViewFundedTitle, textViewRemainingAmount,
          textViewShareMinInvestmentTop, textViewSharePriceAmountTop, textViewTitleCompactCouponRate,
          textViewType, textViewUpcoming, txtIPOCompanyName, txtProspectus, txtWebsite,
          viewDiverVerticle, viewDivider, viewDividerMinShareApplicable, viewDividercompanyDeails,
          vwHorizontalSepLogoBox);
    }
    // Reached only through a break, so id is the first missing view in the order checked above.
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. bind never returns null, so callers do
    // not need a null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
