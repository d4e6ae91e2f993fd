/*
 * Gives typed access to the textViewTitle AppCompatTextView in the
 * row_with_single_seelection_ipo_upgrade layout. Both inflate methods route the new root through
 * bind. bind looks the child up by id and builds the binding or throws, the same steps
 * RowWithSingleSeelectionBinding takes with its own layout.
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

public final class RowWithSingleSeelectionIpoUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private RowWithSingleSeelectionIpoUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWithSingleSeelectionIpoUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the row is returned detached, without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWithSingleSeelectionIpoUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_with_single_seelection_ipo_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWithSingleSeelectionIpoUpgradeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookup searches only under this rootView, so a view with the same id name in another
      // layout or hierarchy is not found here.
      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new RowWithSingleSeelectionIpoUpgradeBinding((ConstraintLayout) rootView, textViewTitle);
    }
    // getResourceName maps the id back to its resource name for the message, so the failure names
    // textViewTitle rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
