/*
 * Wraps the include_ipo_upgrade_details layout, a ConstraintLayout that holds a bank logo image
 * and four text views. inflate turns the layout into views and hands the root to bind. bind finds
 * the five children by id and passes them to the private constructor, or throws if any of them is
 * absent. The resulting instance holds nothing but those final view references.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class IncludeIpoUpgradeDetailsBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the passed view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBankLogo;

  @NonNull
  public final TextView textViewBankName;

  @NonNull
  public final TextView textViewIpoUpgrade;

  @NonNull
  public final TextView textViewUpgradeAmount;

  @NonNull
  public final TextView textViewUpgradePlusSubscriptionAmount;

  /**
   * Called only by bind, after all five lookups have returned non-null views.
   */
  private IncludeIpoUpgradeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBankLogo, @NonNull TextView textViewBankName,
      @NonNull TextView textViewIpoUpgrade, @NonNull TextView textViewUpgradeAmount,
      @NonNull TextView textViewUpgradePlusSubscriptionAmount) {
    this.rootView = rootView;
    this.imageViewBankLogo = imageViewBankLogo;
    this.textViewBankName = textViewBankName;
    this.textViewIpoUpgrade = textViewIpoUpgrade;
    this.textViewUpgradeAmount = textViewUpgradeAmount;
    this.textViewUpgradePlusSubscriptionAmount = textViewUpgradePlusSubscriptionAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIpoUpgradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that neither supplies a parent nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIpoUpgradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching is done by
    // hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.include_ipo_upgrade_details, parent, false);
    // A true flag with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIpoUpgradeDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is declared outside the labeled block so the code after it can read which lookup failed.
    missingId: {
      id = R.id.imageViewBankLogo;
      AppCompatImageView imageViewBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBankLogo == null) {
        break missingId;
      }

      id = R.id.textViewBankName;
      TextView textViewBankName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBankName == null) {
        break missingId;
      }

      id = R.id.textViewIpoUpgrade;
      TextView textViewIpoUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewIpoUpgrade == null) {
        break missingId;
      }

      id = R.id.textViewUpgradeAmount;
      TextView textViewUpgradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpgradeAmount == null) {
        break missingId;
      }

      id = R.id.textViewUpgradePlusSubscriptionAmount;
      TextView textViewUpgradePlusSubscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpgradePlusSubscriptionAmount == null) {
        break missingId;
      }

      // The root is cast only here, after the children are found, so a missing child is reported
      // before a wrong root type would be.
      return new IncludeIpoUpgradeDetailsBinding((ConstraintLayout) rootView, imageViewBankLogo,
          textViewBankName, textViewIpoUpgrade, textViewUpgradeAmount,
          textViewUpgradePlusSubscriptionAmount);
    }
    // Resolves the failed id to its resource name for the error text, e.g. a missing bank name
    // view yields the full name of textViewBankName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
