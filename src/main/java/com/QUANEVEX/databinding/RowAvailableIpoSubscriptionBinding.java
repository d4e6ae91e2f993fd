/*
 * Caches the views of one row_available_ipo_subscription layout, whose root is a
 * RoundedConstraintLayout. The row holds a start barrier, a logo and an end icon, four title and
 * description texts, and two plain colour views. Callers either inflate the row or pass an
 * existing root to bind. bind checks the required children in a fixed order and fails on the first
 * one it cannot find. The root is stored twice, once as rootView for getRoot and once as the
 * public constraintLayoutMain, and both refer to the same object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.layout.RoundedConstraintLayout;

public final class RowAvailableIpoSubscriptionBinding implements ViewBinding {
  /**
   * The inflated or bound root. constraintLayoutMain refers to this same instance, so changes made
   * through either field affect the same view.
   */
  @NonNull
  private final RoundedConstraintLayout rootView;

  /**
   * A constraint Barrier is itself a View, so it is looked up and required like any visible child.
   * A layout without barrierStart cannot be bound.
   */
  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final RoundedConstraintLayout constraintLayoutMain;

  @NonNull
  public final AppCompatImageView imageViewEndIcon;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewDescriptionSub;

  @NonNull
  public final AppCompatTextView textViewTitleMultiply;

  @NonNull
  public final AppCompatTextView textViewTitleSubscription;

  @NonNull
  public final AppCompatTextView textViewTitleTop;

  @NonNull
  public final View viewColorBg;

  @NonNull
  public final View viewColorLineBlue;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private RowAvailableIpoSubscriptionBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull Barrier barrierStart, @NonNull RoundedConstraintLayout constraintLayoutMain,
      @NonNull AppCompatImageView imageViewEndIcon, @NonNull AppCompatImageView imageViewLogo,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewDescriptionSub,
      @NonNull AppCompatTextView textViewTitleMultiply,
      @NonNull AppCompatTextView textViewTitleSubscription,
      @NonNull AppCompatTextView textViewTitleTop, @NonNull View viewColorBg,
      @NonNull View viewColorLineBlue) {
    this.rootView = rootView;
    this.barrierStart = barrierStart;
    this.constraintLayoutMain = constraintLayoutMain;
    this.imageViewEndIcon = imageViewEndIcon;
    this.imageViewLogo = imageViewLogo;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionSub = textViewDescriptionSub;
    this.textViewTitleMultiply = textViewTitleMultiply;
    this.textViewTitleSubscription = textViewTitleSubscription;
    this.textViewTitleTop = textViewTitleTop;
    this.viewColorBg = viewColorBg;
    this.viewColorLineBlue = viewColorLineBlue;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAvailableIpoSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a row that is not yet placed in a container, so it receives no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAvailableIpoSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the layout params come from parent while insertion stays
    // under the caller's control. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_available_ipo_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAvailableIpoSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The label is the single exit for lookup failures. Each step sets id before searching, so
    // after a break it names the view that was missing.
    missingId: {
      id = R.id.barrierStart;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      // There is no lookup for constraintLayoutMain. The root itself is cast to
      // RoundedConstraintLayout, so the field always matches getRoot(). A root of another type
      // throws ClassCastException here, before the remaining lookups run.
      RoundedConstraintLayout constraintLayoutMain = (RoundedConstraintLayout) rootView;

      id = R.id.imageViewEndIcon;
      AppCompatImageView imageViewEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEndIcon == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionSub;
      AppCompatTextView textViewDescriptionSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionSub == null) {
        break missingId;
      }

      id = R.id.textViewTitleMultiply;
      AppCompatTextView textViewTitleMultiply = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMultiply == null) {
        break missingId;
      }

      id = R.id.textViewTitleSubscription;
      AppCompatTextView textViewTitleSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSubscription == null) {
        break missingId;
      }

      id = R.id.textViewTitleTop;
      AppCompatTextView textViewTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTop == null) {
        break missingId;
      }

      id = R.id.viewColorBg;
      // Both colour views are typed as plain View, so any widget class with this ID satisfies the
      // lookup.
      View viewColorBg = ViewBindings.findChildViewById(rootView, id);
      if (viewColorBg == null) {
        break missingId;
      }

      id = R.id.viewColorLineBlue;
      View viewColorLineBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewColorLineBlue == null) {
        break missingId;
      }

      // Constructor arguments follow field order. rootView and constraintLayoutMain receive the
      // same object through two separate casts.
      return new RowAvailableIpoSubscriptionBinding((RoundedConstraintLayout) rootView, barrierStart,
          constraintLayoutMain, imageViewEndIcon, imageViewLogo, textViewDescription,
          textViewDescriptionSub, textViewTitleMultiply, textViewTitleSubscription, textViewTitleTop,
          viewColorBg, viewColorLineBlue);
    }
    // Turns the stored numeric ID into its resource name so the exception text, for example ending
    // in id/imageViewLogo, identifies the layout error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
