/*
 * Gives typed access to the single RecyclerView inside the item_property_details layout, whose
 * root is a ConstraintLayout. The inflate overloads build the view tree and pass it to bind, which
 * requires that RecyclerView to be present.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * View binding for the item_property_details layout, which must contain every required view listed
 * here or bind throws.
 */
public final class ItemPropertyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor; bind returns only after finding it, so it is never null on a
   * returned instance.
   */
  @NonNull
  public final RecyclerView recyclerViewOPropertiesDetails;

  private ItemPropertyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewOPropertiesDetails) {
    this.rootView = rootView;
    this.recyclerViewOPropertiesDetails = recyclerViewOPropertiesDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and the root is added afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_property_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns or breaks with id still holding
    // R.id.recyclerViewOPropertiesDetails, and the message then names that view.
    missingId: {
      id = R.id.recyclerViewOPropertiesDetails;
      RecyclerView recyclerViewOPropertiesDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOPropertiesDetails == null) {
        break missingId;
      }

      return new ItemPropertyDetailsBinding((ConstraintLayout) rootView,
          recyclerViewOPropertiesDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
