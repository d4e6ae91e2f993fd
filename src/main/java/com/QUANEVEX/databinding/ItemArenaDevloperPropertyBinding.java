/*
 * Gives typed access to the ten child views of the item_arena_devloper_property layout, following
 * the same pattern as the company-details binding. The inflate methods create the layout and route
 * it to bind, which looks up each id in turn and throws on the first one missing. Only an instance
 * with every field filled is returned, and getRoot gives back the ConstraintLayout the views were
 * found under.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemArenaDevloperPropertyBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, so
   * the layout's root element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutDevloperDetails;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The declared RoundedImageView type must match the layout's class for this id, or bind fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundedImageView imageViewDeveloperLogo;

  @NonNull
  public final AppCompatTextView textViewDeveloperAndPropertiesManager;

  @NonNull
  public final AppCompatTextView textViewDeveloperDescription;

  @NonNull
  public final AppCompatTextView textViewPropertyDeveloperDesc;

  @NonNull
  public final AppCompatTextView textViewPropertyDeveloperName;

  @NonNull
  public final AppCompatTextView txtWebsiteDeveloper;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewBgDevloperDetailsTop;

  /**
   * Private. It is reached only from bind once all ten lookups succeeded, so the argument order
   * must match the call in bind.
   */
  private ItemArenaDevloperPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutDevloperDetails, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RoundedImageView imageViewDeveloperLogo,
      @NonNull AppCompatTextView textViewDeveloperAndPropertiesManager,
      @NonNull AppCompatTextView textViewDeveloperDescription,
      @NonNull AppCompatTextView textViewPropertyDeveloperDesc,
      @NonNull AppCompatTextView textViewPropertyDeveloperName,
      @NonNull AppCompatTextView txtWebsiteDeveloper, @NonNull View viewBgDevloperDetailsTop) {
    this.rootView = rootView;
    this.constraintLayoutDevloperDetails = constraintLayoutDevloperDetails;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewDeveloperLogo = imageViewDeveloperLogo;
    this.textViewDeveloperAndPropertiesManager = textViewDeveloperAndPropertiesManager;
    this.textViewDeveloperDescription = textViewDeveloperDescription;
    this.textViewPropertyDeveloperDesc = textViewPropertyDeveloperDesc;
    this.textViewPropertyDeveloperName = textViewPropertyDeveloperName;
    this.txtWebsiteDeveloper = txtWebsiteDeveloper;
    this.viewBgDevloperDetailsTop = viewBgDevloperDetailsTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArenaDevloperPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent-derived layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArenaDevloperPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself. A non-null
    // parent is still needed when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_arena_devloper_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArenaDevloperPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. For
    // example, if txtWebsiteDeveloper were absent, id would be R.id.txtWebsiteDeveloper at the
    // break.
    missingId: {
      id = R.id.constraintLayoutDevloperDetails;
      ConstraintLayout constraintLayoutDevloperDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDevloperDetails == null) {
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

      id = R.id.imageViewDeveloperLogo;
      RoundedImageView imageViewDeveloperLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeveloperLogo == null) {
        break missingId;
      }

      id = R.id.textViewDeveloperAndPropertiesManager;
      AppCompatTextView textViewDeveloperAndPropertiesManager = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeveloperAndPropertiesManager == null) {
        break missingId;
      }

      id = R.id.textViewDeveloperDescription;
      AppCompatTextView textViewDeveloperDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeveloperDescription == null) {
        break missingId;
      }

      id = R.id.textViewPropertyDeveloperDesc;
      AppCompatTextView textViewPropertyDeveloperDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyDeveloperDesc == null) {
        break missingId;
      }

      id = R.id.textViewPropertyDeveloperName;
      AppCompatTextView textViewPropertyDeveloperName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyDeveloperName == null) {
        break missingId;
      }

      id = R.id.txtWebsiteDeveloper;
      AppCompatTextView txtWebsiteDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsiteDeveloper == null) {
        break missingId;
      }

      id = R.id.viewBgDevloperDetailsTop;
      View viewBgDevloperDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgDevloperDetailsTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast throws if the layout's
      // top element is not a ConstraintLayout.
      return new ItemArenaDevloperPropertyBinding((ConstraintLayout) rootView,
          constraintLayoutDevloperDetails, guidelineEnd, guidelineStart, imageViewDeveloperLogo,
          textViewDeveloperAndPropertiesManager, textViewDeveloperDescription,
          textViewPropertyDeveloperDesc, textViewPropertyDeveloperName, txtWebsiteDeveloper,
          viewBgDevloperDetailsTop);
    }
    // Runs only after a break. The numeric id is converted to its resource name, so the
    // NullPointerException message names the first view that was missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
