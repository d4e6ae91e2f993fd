/*
 * Binds broker_row_add_relative to typed fields. The row holds a relationship spinner, full name
 * and company name inputs with their labels, add/remove, delete and dropdown images, and one
 * further view. inflate builds the tree and calls bind, which resolves all ten children in a fixed
 * order and fails fast at the first absent one with its resource name. Two layout IDs are spelled
 * differently from their fields, so searches between the layout and this code must use the ID
 * names shown in bind.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class BrokerRowAddRelativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.img_add_remove_relative, not under an ID spelled like this field.
   */
  @NonNull
  public final ImageView imgAddRemoveRelative;

  @NonNull
  public final ImageView imgDeleteRelative;

  /**
   * Found under R.id.imgDropdownArrow_relative, not under an ID spelled like this field.
   */
  @NonNull
  public final ImageView imgDropdownArrowRelative;

  @NonNull
  public final Spinner spnUserRelationshipValue;

  @NonNull
  public final TextView txtUserCompanyName;

  /**
   * An EditText, while the label beside it, txtUserCompanyName, is a plain TextView; the pairs
   * differ only by the Value suffix.
   */
  @NonNull
  public final EditText txtUserCompanyNameValue;

  @NonNull
  public final TextView txtUserFullName;

  @NonNull
  public final EditText txtUserFullNameValue;

  @NonNull
  public final TextView txtUserRelationship;

  /**
   * Typed as a plain View, so a view of any kind with this ID passes the lookup.
   */
  @NonNull
  public final View view24;

  /**
   * Private; bind calls it only after all ten lookups have returned non-null.
   */
  private BrokerRowAddRelativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddRemoveRelative, @NonNull ImageView imgDeleteRelative,
      @NonNull ImageView imgDropdownArrowRelative, @NonNull Spinner spnUserRelationshipValue,
      @NonNull TextView txtUserCompanyName, @NonNull EditText txtUserCompanyNameValue,
      @NonNull TextView txtUserFullName, @NonNull EditText txtUserFullNameValue,
      @NonNull TextView txtUserRelationship, @NonNull View view24) {
    this.rootView = rootView;
    this.imgAddRemoveRelative = imgAddRemoveRelative;
    this.imgDeleteRelative = imgDeleteRelative;
    this.imgDropdownArrowRelative = imgDropdownArrowRelative;
    this.spnUserRelationshipValue = spnUserRelationshipValue;
    this.txtUserCompanyName = txtUserCompanyName;
    this.txtUserCompanyNameValue = txtUserCompanyNameValue;
    this.txtUserFullName = txtUserFullName;
    this.txtUserFullNameValue = txtUserFullNameValue;
    this.txtUserRelationship = txtUserRelationship;
    this.view24 = view24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerRowAddRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row comes back detached, and the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerRowAddRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.broker_row_add_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerRowAddRelativeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // On each failed lookup the block is exited while id still names that child. For example, if
    // the spinner is missing, id holds R.id.spnUserRelationshipValue at the break, after the three
    // image lookups before it have succeeded.
    missingId: {
      id = R.id.img_add_remove_relative;
      ImageView imgAddRemoveRelative = ViewBindings.findChildViewById(rootView, id);
      if (imgAddRemoveRelative == null) {
        break missingId;
      }

      id = R.id.imgDeleteRelative;
      ImageView imgDeleteRelative = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteRelative == null) {
        break missingId;
      }

      id = R.id.imgDropdownArrow_relative;
      ImageView imgDropdownArrowRelative = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdownArrowRelative == null) {
        break missingId;
      }

      id = R.id.spnUserRelationshipValue;
      // The generic lookup casts to Spinner on assignment, so a different view type under this ID
      // throws ClassCastException.
      Spinner spnUserRelationshipValue = ViewBindings.findChildViewById(rootView, id);
      if (spnUserRelationshipValue == null) {
        break missingId;
      }

      id = R.id.txtUserCompanyName;
      TextView txtUserCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCompanyName == null) {
        break missingId;
      }

      id = R.id.txtUserCompanyNameValue;
      EditText txtUserCompanyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCompanyNameValue == null) {
        break missingId;
      }

      id = R.id.txtUserFullName;
      TextView txtUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserFullName == null) {
        break missingId;
      }

      id = R.id.txtUserFullNameValue;
      EditText txtUserFullNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUserFullNameValue == null) {
        break missingId;
      }

      id = R.id.txtUserRelationship;
      TextView txtUserRelationship = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRelationship == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      // Casting the root requires the row's top-level view to be a ConstraintLayout.
      return new BrokerRowAddRelativeBinding((ConstraintLayout) rootView, imgAddRemoveRelative,
          imgDeleteRelative, imgDropdownArrowRelative, spnUserRelationshipValue, txtUserCompanyName,
          txtUserCompanyNameValue, txtUserFullName, txtUserFullNameValue, txtUserRelationship,
          view24);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
