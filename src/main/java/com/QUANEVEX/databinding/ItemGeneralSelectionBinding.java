/*
 * Binds the item_general_selection layout, whose ConstraintLayout root holds a status text view
 * and a separator view. Callers either inflate it, optionally adding it to a parent, or pass an
 * existing root to bind. bind looks up both children by id and throws if either is absent.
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
 * View binding for the item_general_selection layout, which must contain every required view
 * listed here or bind throws.
 */
public final class ItemGeneralSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewStatus;

  /**
   * Declared as plain View, so a widget of any kind with this id passes the lookup.
   */
  @NonNull
  public final View viewSeparator;

  private ItemGeneralSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewStatus, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.textViewStatus = textViewStatus;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_general_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so the throw after the block can report which view was
      // absent.
      id = R.id.textViewStatus;
      AppCompatTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a view of another class throws
      // ClassCastException even when both children are found.
      return new ItemGeneralSelectionBinding((ConstraintLayout) rootView, textViewStatus,
          viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
