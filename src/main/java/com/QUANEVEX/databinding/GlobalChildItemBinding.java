/*
 * Binds four OpenSansLightTextView views (childAccountNumber, childAvailable, childName,
 * childShares) from the global_child_item layout under a LinearLayout root. inflate creates the
 * tree, and bind finds each view by id, returning the holder or throwing a NullPointerException
 * that names the first id not found. A view with a matching id but a different class fails with
 * ClassCastException when assigned to its typed local, not through the null check.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class GlobalChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView childAccountNumber;

  @NonNull
  public final OpenSansLightTextView childAvailable;

  @NonNull
  public final OpenSansLightTextView childName;

  @NonNull
  public final OpenSansLightTextView childShares;

  /**
   * Stores the references as given; bind has already ensured none is null.
   */
  private GlobalChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView childAccountNumber,
      @NonNull OpenSansLightTextView childAvailable, @NonNull OpenSansLightTextView childName,
      @NonNull OpenSansLightTextView childShares) {
    this.rootView = rootView;
    this.childAccountNumber = childAccountNumber;
    this.childAvailable = childAvailable;
    this.childName = childName;
    this.childShares = childShares;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root that bind expects. When a parent is
    // supplied the root gets LayoutParams for it, and attachToParent true adds the root with
    // addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.global_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is childAccountNumber, childAvailable, childName, childShares; the first null
   * stops the search.
   */
  @NonNull
  public static GlobalChildItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.childAccountNumber;
      OpenSansLightTextView childAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (childAccountNumber == null) {
        break missingId;
      }

      id = R.id.childAvailable;
      OpenSansLightTextView childAvailable = ViewBindings.findChildViewById(rootView, id);
      if (childAvailable == null) {
        break missingId;
      }

      id = R.id.childName;
      OpenSansLightTextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.childShares;
      OpenSansLightTextView childShares = ViewBindings.findChildViewById(rootView, id);
      if (childShares == null) {
        break missingId;
      }

      return new GlobalChildItemBinding((LinearLayout) rootView, childAccountNumber,
          childAvailable, childName, childShares);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
