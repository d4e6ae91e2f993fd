/*
 * Holds direct references to the views of the row_add_company_details layout: the company name and
 * position inputs, the position spinner, the close icon and two labels. Either inflate overload
 * builds the row from that layout and passes its root to bind. bind finds each required child by
 * ID and then either builds the holder or throws, naming the first ID it could not find. getRoot
 * hands back the ConstraintLayout that was inflated or bound, for the caller to place in a list or
 * container.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class RowAddCompanyDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is the one member the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTextCompanyName;

  @NonNull
  public final AppCompatEditText editTextPosition;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final Spinner spinnerPosition;

  @NonNull
  public final AppCompatTextView textViewOtherPosition;

  @NonNull
  public final AppCompatTextView textViewPosition;

  /**
   * Private, so bind is the only way to create an instance; every field is therefore non-null by
   * the time the object exists.
   */
  private RowAddCompanyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editTextCompanyName, @NonNull AppCompatEditText editTextPosition,
      @NonNull AppCompatImageView imageViewClose, @NonNull Spinner spinnerPosition,
      @NonNull AppCompatTextView textViewOtherPosition,
      @NonNull AppCompatTextView textViewPosition) {
    this.rootView = rootView;
    this.editTextCompanyName = editTextCompanyName;
    this.editTextPosition = editTextPosition;
    this.imageViewClose = imageViewClose;
    this.spinnerPosition = spinnerPosition;
    this.textViewOtherPosition = textViewOtherPosition;
    this.textViewPosition = textViewPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent can still supply layout params; the addView
    // below does any attaching. Passing attachToParent true with a null parent fails at that
    // addView.
    View root = inflater.inflate(R.layout.row_add_company_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddCompanyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the single error path after this block. id always holds the ID
    // that was just tried, so the error names the first missing view in lookup order.
    missingId: {
      id = R.id.editTextCompanyName;
      AppCompatEditText editTextCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyName == null) {
        break missingId;
      }

      id = R.id.editTextPosition;
      AppCompatEditText editTextPosition = ViewBindings.findChildViewById(rootView, id);
      if (editTextPosition == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.spinnerPosition;
      Spinner spinnerPosition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPosition == null) {
        break missingId;
      }

      id = R.id.textViewOtherPosition;
      AppCompatTextView textViewOtherPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherPosition == null) {
        break missingId;
      }

      id = R.id.textViewPosition;
      AppCompatTextView textViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewPosition == null) {
        break missingId;
      }

      // Assumes the bound root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new RowAddCompanyDetailsBinding((ConstraintLayout) rootView, editTextCompanyName,
          editTextPosition, imageViewClose, spinnerPosition, textViewOtherPosition,
          textViewPosition);
    }
    // Resolves the numeric ID to its full resource name of the form package:id/name, so a missing
    // editTextPosition is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
