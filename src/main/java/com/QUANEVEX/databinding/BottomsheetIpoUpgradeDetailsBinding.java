/*
 * Binds the bottom sheet layout bottomsheet_ipo_upgrade_details to typed references, so callers
 * reach its views without doing their own ID lookups. Both inflate overloads end in bind. bind
 * finds each required child by ID in a fixed order and passes the included section's view to
 * IncludeIpoUpgradeDetailsBinding.bind. Only after that does it build the object through the
 * private constructor. The root must be a ConstraintLayout and every listed ID must resolve; the
 * first ID that does not aborts binding with an exception naming it, so a partly bound instance is
 * never returned.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Holds one final reference per required view plus the root. All of them are set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
public final class BottomsheetIpoUpgradeDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * Unlike the other fields this holds a nested binding rather than a view, so the included
   * section's own views are reached through that object.
   */
  @NonNull
  public final IncludeIpoUpgradeDetailsBinding includeIPOUpgradeDetails;

  @NonNull
  public final TextView textViewTermsAndConditionBank;

  @NonNull
  public final TextView textViewTermsAndConditionUpgrade;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final TextView textViewViewViewTermsAndConditionBank;

  @NonNull
  public final TextView textViewViewViewTermsAndConditionUpgrade;

  /**
   * Private, so bind is the only caller, and it runs only after every lookup has returned
   * non-null.
   */
  private BottomsheetIpoUpgradeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageViewClose,
      @NonNull IncludeIpoUpgradeDetailsBinding includeIPOUpgradeDetails,
      @NonNull TextView textViewTermsAndConditionBank,
      @NonNull TextView textViewTermsAndConditionUpgrade,
      @NonNull AppCompatTextView textViewTitle,
      @NonNull TextView textViewViewViewTermsAndConditionBank,
      @NonNull TextView textViewViewViewTermsAndConditionUpgrade) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewClose = imageViewClose;
    this.includeIPOUpgradeDetails = includeIPOUpgradeDetails;
    this.textViewTermsAndConditionBank = textViewTermsAndConditionBank;
    this.textViewTermsAndConditionUpgrade = textViewTermsAndConditionUpgrade;
    this.textViewTitle = textViewTitle;
    this.textViewViewViewTermsAndConditionBank = textViewViewViewTermsAndConditionBank;
    this.textViewViewViewTermsAndConditionUpgrade = textViewViewViewTermsAndConditionUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetIpoUpgradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached with no parent layout
    // params; the caller must add getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetIpoUpgradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params, and inflate returns the layout root itself rather than the parent; the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.bottomsheet_ipo_upgrade_details, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetIpoUpgradeDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID just tried, and
    // reaching the return means every lookup succeeded. For example, if buttonContinue resolves
    // but guidelineEnd does not, id equals R.id.guidelineEnd at the break and the message names
    // that ID.
    missingId: {
      id = R.id.buttonContinue;
      // findChildViewById is generic, so its result is cast to AppCompatButton on assignment; a
      // view of another type under this ID throws ClassCastException instead of failing the null
      // check.
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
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

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.includeIPOUpgradeDetails;
      View includeIPOUpgradeDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeIPOUpgradeDetails == null) {
        break missingId;
      }
      // The include is bound before the later lookups, so anything this call throws surfaces
      // before textViewTermsAndConditionBank and the rest are checked.
      IncludeIpoUpgradeDetailsBinding binding_includeIPOUpgradeDetails = IncludeIpoUpgradeDetailsBinding.bind(includeIPOUpgradeDetails);

      id = R.id.textViewTermsAndConditionBank;
      TextView textViewTermsAndConditionBank = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsAndConditionBank == null) {
        break missingId;
      }

      id = R.id.textViewTermsAndConditionUpgrade;
      TextView textViewTermsAndConditionUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsAndConditionUpgrade == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewViewViewTermsAndConditionBank;
      TextView textViewViewViewTermsAndConditionBank = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewViewTermsAndConditionBank == null) {
        break missingId;
      }

      id = R.id.textViewViewViewTermsAndConditionUpgrade;
      TextView textViewViewViewTermsAndConditionUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewViewTermsAndConditionUpgrade == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type throws ClassCastException here even though every child was found.
      return new BottomsheetIpoUpgradeDetailsBinding((ConstraintLayout) rootView, buttonContinue,
          guidelineEnd, guidelineStart, imageViewClose, binding_includeIPOUpgradeDetails,
          textViewTermsAndConditionBank, textViewTermsAndConditionUpgrade, textViewTitle,
          textViewViewViewTermsAndConditionBank, textViewViewViewTermsAndConditionUpgrade);
    }
    // Converts the numeric ID into its full resource name, so the message points at the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
