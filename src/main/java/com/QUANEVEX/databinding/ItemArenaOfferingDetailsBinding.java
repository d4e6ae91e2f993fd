/*
 * Binds the item_arena_offering_details layout to typed references: two guidelines, a RecyclerView
 * and a text view under a ConstraintLayout root. Both inflate overloads funnel into bind, which
 * can also wrap a view inflated elsewhere. bind checks each required child in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Once built, the
 * object only holds final references into that view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ItemArenaOfferingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerViewOfferingDetails;

  @NonNull
  public final AppCompatTextView textViewOfferingDetails;

  /**
   * Private so every instance comes through bind, which has already checked each reference for
   * null.
   */
  private ItemArenaOfferingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView recyclerViewOfferingDetails,
      @NonNull AppCompatTextView textViewOfferingDetails) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewOfferingDetails = recyclerViewOfferingDetails;
    this.textViewOfferingDetails = textViewOfferingDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArenaOfferingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArenaOfferingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root pick up layout params from parent
    // while attaching stays under this method's control; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_arena_offering_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArenaOfferingDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      id = R.id.recyclerViewOfferingDetails;
      RecyclerView recyclerViewOfferingDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOfferingDetails == null) {
        break missingId;
      }

      id = R.id.textViewOfferingDetails;
      AppCompatTextView textViewOfferingDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferingDetails == null) {
        break missingId;
      }

      return new ItemArenaOfferingDetailsBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, recyclerViewOfferingDetails, textViewOfferingDetails);
    }
    // id still holds the last value assigned before the break, so with guidelineEnd present and
    // guidelineStart absent the message names guidelineStart and later children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
