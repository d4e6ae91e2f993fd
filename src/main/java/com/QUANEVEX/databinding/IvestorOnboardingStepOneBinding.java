/*
 * Binds the ivestor_onboarding_step_one layout: an ImageView imageViewCard and three TextViews,
 * textViewTopHeader, textViewBottomHeader and title, under a RelativeLayout root that is also
 * exposed as parentLayout. inflate creates the tree and bind resolves the children. bind throws
 * NullPointerException with the resource name of the first ID not found.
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

public final class IvestorOnboardingStepOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCard;

  /**
   * bind sets this from the root view itself, so it is the same object getRoot returns and needs
   * no lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView textViewBottomHeader;

  @NonNull
  public final TextView textViewTopHeader;

  @NonNull
  public final TextView title;

  private IvestorOnboardingStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCard, @NonNull RelativeLayout parentLayout,
      @NonNull TextView textViewBottomHeader, @NonNull TextView textViewTopHeader,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageViewCard = imageViewCard;
    this.parentLayout = parentLayout;
    this.textViewBottomHeader = textViewBottomHeader;
    this.textViewTopHeader = textViewTopHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvestorOnboardingStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvestorOnboardingStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching so bind receives the layout root; the parent, when given,
    // only supplies layout params, and addView below attaches it on request.
    View root = inflater.inflate(R.layout.ivestor_onboarding_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorOnboardingStepOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewCard;
      ImageView imageViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard == null) {
        break missingId;
      }

      // This step never ends in the missing-view message: a root that is not a RelativeLayout
      // throws ClassCastException here, after imageViewCard has already been found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.textViewBottomHeader;
      TextView textViewBottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomHeader == null) {
        break missingId;
      }

      id = R.id.textViewTopHeader;
      TextView textViewTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IvestorOnboardingStepOneBinding((RelativeLayout) rootView, imageViewCard,
          parentLayout, textViewBottomHeader, textViewTopHeader, title);
    }
    // E.g. if imageViewCard and textViewBottomHeader resolve but textViewTopHeader does not, id is
    // R.id.textViewTopHeader and that name is reported; title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
