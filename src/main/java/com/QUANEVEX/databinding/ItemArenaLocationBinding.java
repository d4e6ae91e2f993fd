/*
 * Binds the nine required children of the item_arena_location layout to final fields, among them a
 * RoundedConstraintLayout, a FragmentContainerView, four text views and a divider. inflate builds
 * the tree and calls bind; bind looks up each child by id and passes them to the private
 * constructor. The first child not found stops the lookups and makes bind throw with its resource
 * name.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.layout.RoundedConstraintLayout;

public final class ItemArenaLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedConstraintLayout, so the view at this id must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final RoundedConstraintLayout constraintLayoutLocation;

  /**
   * Only referenced here; this class places no fragment in the container.
   */
  @NonNull
  public final FragmentContainerView fragmentMap;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textViewLocationDescription;

  @NonNull
  public final AppCompatTextView textViewLocationTitle;

  @NonNull
  public final AppCompatTextView textViewLocaton;

  /**
   * Kept as a plain View, so a view of any class at this id satisfies the lookup.
   */
  @NonNull
  public final View viewDividerLocation;

  private ItemArenaLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout constraintLayoutLocation,
      @NonNull FragmentContainerView fragmentMap, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textViewLocationDescription,
      @NonNull AppCompatTextView textViewLocationTitle, @NonNull AppCompatTextView textViewLocaton,
      @NonNull View viewDividerLocation) {
    this.rootView = rootView;
    this.constraintLayoutLocation = constraintLayoutLocation;
    this.fragmentMap = fragmentMap;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.textView = textView;
    this.textViewLocationDescription = textViewLocationDescription;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewLocaton = textViewLocaton;
    this.viewDividerLocation = viewDividerLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArenaLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArenaLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches here; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_arena_location, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArenaLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id unchanged, so control reaches the return
    // only when all nine children were found.
    missingId: {
      id = R.id.constraintLayoutLocation;
      // The result is cast to RoundedConstraintLayout, so a plain ConstraintLayout at this id
      // throws ClassCastException instead of the missing-view error.
      RoundedConstraintLayout constraintLayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLocation == null) {
        break missingId;
      }

      id = R.id.fragmentMap;
      FragmentContainerView fragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMap == null) {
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

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewLocationDescription;
      AppCompatTextView textViewLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationDescription == null) {
        break missingId;
      }

      id = R.id.textViewLocationTitle;
      AppCompatTextView textViewLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationTitle == null) {
        break missingId;
      }

      id = R.id.textViewLocaton;
      AppCompatTextView textViewLocaton = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocaton == null) {
        break missingId;
      }

      id = R.id.viewDividerLocation;
      View viewDividerLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLocation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemArenaLocationBinding((ConstraintLayout) rootView, constraintLayoutLocation,
          fragmentMap, guidelineEnd, guidelineStart, textView, textViewLocationDescription,
          textViewLocationTitle, textViewLocaton, viewDividerLocation);
    }
    // Converts the failing id into its resource name, such as package:id/fragmentMap, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one view is reported: if fragmentMap and textView are both missing, fragmentMap is
    // named, because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
