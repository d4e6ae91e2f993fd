/*
 * Gives a row with two texts and a divider a typed handle. Inflating the row layout yields the
 * view tree, and bind walks that tree for each required child by id. The resulting binding keeps
 * the root plus one final reference per child, so callers set text without further lookups. Both
 * inflate overloads end in bind, so a layout that loses a required id fails at inflation time
 * rather than on first use.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * View binding for the row_properties_details layout, which must contain every required view
 * listed here or bind throws.
 */
public final class RowPropertiesDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. bind casts the incoming view to this type, so a layout
   * whose top view is not a ConstraintLayout fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewDivider;

  private RowPropertiesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPropertiesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPropertiesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout params from it, while
    // attaching is left to the check below. When attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.row_properties_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPropertiesDetailsBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so after a break id names the first view not
    // found. For example, if only viewDivider is missing, the first two lookups pass and the
    // exception carries viewDivider's full resource name, of the form package:id/viewDivider.
    int id;
    missingId: {
      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new RowPropertiesDetailsBinding((ConstraintLayout) rootView, textViewDescription,
          textViewTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
