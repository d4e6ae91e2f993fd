/*
 * Binds the row_market_opportunities layout: a ConstraintLayout row holding an inner grey
 * ConstraintLayout, an arrow image, an item image and ten AppCompatTextView labels. The inflate
 * overloads build the view tree and hand its root to bind. bind finds thirteen children one after
 * another by id and only then calls the private constructor, so every instance has every field
 * filled. Which labels are visible and what text they show is not decided here; this class only
 * holds the references.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * View binding for the row_market_opportunities layout, which must contain every required view
 * listed here or bind throws.
 */
public final class RowMarketOpportunitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root; it is a separate view from rootView,
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutGrey;

  /**
   * A plain ImageView, while imageViewMarketOpportunities is an AppCompatImageView; the lookup's
   * generic result is cast to the type the variable declares, so a layout view of an incompatible
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final AppCompatImageView imageViewMarketOpportunities;

  @NonNull
  public final AppCompatTextView textViewCompleteAssesment;

  @NonNull
  public final AppCompatTextView textViewMarketOpportunitiesItem;

  @NonNull
  public final AppCompatTextView textViewNew;

  @NonNull
  public final AppCompatTextView textViewPriceAndShare;

  @NonNull
  public final AppCompatTextView textViewRequestInReview;

  @NonNull
  public final AppCompatTextView textViewRequestRejected;

  @NonNull
  public final AppCompatTextView textViewTimeLineOfOpportunities;

  @NonNull
  public final AppCompatTextView textViewType;

  @NonNull
  public final AppCompatTextView textViewTypePrivate;

  @NonNull
  public final AppCompatTextView textViewUpcoming;

  /**
   * Takes fourteen arguments in the same order that bind collects them; bind is the only caller,
   * so adding a view means changing the field, this parameter list and bind together.
   */
  private RowMarketOpportunitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutGrey, @NonNull ImageView imageViewArrow,
      @NonNull AppCompatImageView imageViewMarketOpportunities,
      @NonNull AppCompatTextView textViewCompleteAssesment,
      @NonNull AppCompatTextView textViewMarketOpportunitiesItem,
      @NonNull AppCompatTextView textViewNew, @NonNull AppCompatTextView textViewPriceAndShare,
      @NonNull AppCompatTextView textViewRequestInReview,
      @NonNull AppCompatTextView textViewRequestRejected,
      @NonNull AppCompatTextView textViewTimeLineOfOpportunities,
      @NonNull AppCompatTextView textViewType, @NonNull AppCompatTextView textViewTypePrivate,
      @NonNull AppCompatTextView textViewUpcoming) {
    this.rootView = rootView;
    this.constraintLayoutGrey = constraintLayoutGrey;
    this.imageViewArrow = imageViewArrow;
    this.imageViewMarketOpportunities = imageViewMarketOpportunities;
    this.textViewCompleteAssesment = textViewCompleteAssesment;
    this.textViewMarketOpportunitiesItem = textViewMarketOpportunitiesItem;
    this.textViewNew = textViewNew;
    this.textViewPriceAndShare = textViewPriceAndShare;
    this.textViewRequestInReview = textViewRequestInReview;
    this.textViewRequestRejected = textViewRequestRejected;
    this.textViewTimeLineOfOpportunities = textViewTimeLineOfOpportunities;
    this.textViewType = textViewType;
    this.textViewTypePrivate = textViewTypePrivate;
    this.textViewUpcoming = textViewUpcoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketOpportunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the row gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the root is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_market_opportunities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketOpportunitiesBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen steps writes id first and then searches, so after a break id holds the
    // first absent view's id; if textViewNew and textViewUpcoming are both missing, the search
    // stops at textViewNew, the seven later lookups never run, and the message names textViewNew.
    missingId: {
      id = R.id.constraintLayoutGrey;
      ConstraintLayout constraintLayoutGrey = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGrey == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewMarketOpportunities;
      // The result goes into an AppCompatImageView variable, so the view with this id must be that
      // class or a subclass.
      AppCompatImageView imageViewMarketOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMarketOpportunities == null) {
        break missingId;
      }

      id = R.id.textViewCompleteAssesment;
      AppCompatTextView textViewCompleteAssesment = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompleteAssesment == null) {
        break missingId;
      }

      id = R.id.textViewMarketOpportunitiesItem;
      AppCompatTextView textViewMarketOpportunitiesItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarketOpportunitiesItem == null) {
        break missingId;
      }

      id = R.id.textViewNew;
      AppCompatTextView textViewNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewNew == null) {
        break missingId;
      }

      id = R.id.textViewPriceAndShare;
      AppCompatTextView textViewPriceAndShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceAndShare == null) {
        break missingId;
      }

      id = R.id.textViewRequestInReview;
      AppCompatTextView textViewRequestInReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestInReview == null) {
        break missingId;
      }

      id = R.id.textViewRequestRejected;
      AppCompatTextView textViewRequestRejected = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestRejected == null) {
        break missingId;
      }

      id = R.id.textViewTimeLineOfOpportunities;
      AppCompatTextView textViewTimeLineOfOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeLineOfOpportunities == null) {
        break missingId;
      }

      id = R.id.textViewType;
      AppCompatTextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // textViewType and textViewTypePrivate are separate ids and separate required views; neither
      // can stand in for the other.
      id = R.id.textViewTypePrivate;
      AppCompatTextView textViewTypePrivate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypePrivate == null) {
        break missingId;
      }

      id = R.id.textViewUpcoming;
      AppCompatTextView textViewUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpcoming == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is cast to
      // ConstraintLayout only at this point.
      return new RowMarketOpportunitiesBinding((ConstraintLayout) rootView, constraintLayoutGrey,
          imageViewArrow, imageViewMarketOpportunities, textViewCompleteAssesment,
          textViewMarketOpportunitiesItem, textViewNew, textViewPriceAndShare,
          textViewRequestInReview, textViewRequestRejected, textViewTimeLineOfOpportunities,
          textViewType, textViewTypePrivate, textViewUpcoming);
    }
    // getResourceName converts the int id to its full resource name, so the exception message
    // names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
