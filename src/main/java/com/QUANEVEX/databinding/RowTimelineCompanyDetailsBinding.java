/*
 * Binds the timeline row, whose root holds number, title and description texts plus a top and a
 * bottom view, to one typed object. Inflation always ends in bind, which looks up all five
 * children by id in a fixed order. bind returns the binding only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id that was not found. Callers reach
 * the children through the public final fields and the root through getRoot.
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
 * View binding for the row_timeline_company_details layout, which must contain every required view
 * listed here or bind throws.
 */
public final class RowTimelineCompanyDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view passed to bind, so the layout's outermost
   * element has to be a ConstraintLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewNumber;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private RowTimelineCompanyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewNumber,
      @NonNull AppCompatTextView textViewTitle, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.textViewDescription = textViewDescription;
    this.textViewNumber = textViewNumber;
    this.textViewTitle = textViewTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimelineCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimelineCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params of the parent's kind;
    // attaching is done by hand just below. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.row_timeline_company_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimelineCompanyDetailsBinding bind(@NonNull View rootView) {
    // There are five lookups, in field order. A row missing both viewBottom and viewTop reports
    // viewBottom, since the block breaks on the first miss and id is left at that lookup.
    int id;
    missingId: {
      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewNumber;
      AppCompatTextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Built only after all five lookups returned non-null, so every public field of the result
      // is set.
      return new RowTimelineCompanyDetailsBinding((ConstraintLayout) rootView, textViewDescription,
          textViewNumber, textViewTitle, viewBottom, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
