/*
 * Maps the item_available_payment_method layout onto a binding that exposes its ConstraintLayout
 * root, two guidelines, a RecyclerView and a text view. inflate creates the tree, optionally adds
 * it to a parent, then calls bind, and bind can equally be used on a view obtained another way.
 * Four lookups run in a fixed order, and the first one that returns null ends binding with an
 * exception that names that view's id.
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

public final class ItemAvailablePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerViewAvailablePaymentMethod;

  @NonNull
  public final AppCompatTextView textViewAvailablePaymentMethod;

  private ItemAvailablePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView recyclerViewAvailablePaymentMethod,
      @NonNull AppCompatTextView textViewAvailablePaymentMethod) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewAvailablePaymentMethod = recyclerViewAvailablePaymentMethod;
    this.textViewAvailablePaymentMethod = textViewAvailablePaymentMethod;
  }

  /**
   * Narrows ViewBinding's getRoot return type to ConstraintLayout, the same object passed to the
   * constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailablePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailablePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root receives layout params generated by that parent; the false
    // argument keeps the actual attach in the branch below.
    View root = inflater.inflate(R.layout.item_available_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailablePaymentMethodBinding bind(@NonNull View rootView) {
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

      // Reached only if both guidelines were found; a failure here leaves id set to this
      // RecyclerView's id for the message below.
      id = R.id.recyclerViewAvailablePaymentMethod;
      RecyclerView recyclerViewAvailablePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvailablePaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewAvailablePaymentMethod;
      AppCompatTextView textViewAvailablePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailablePaymentMethod == null) {
        break missingId;
      }

      return new ItemAvailablePaymentMethodBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, recyclerViewAvailablePaymentMethod, textViewAvailablePaymentMethod);
    }
    // Only one id is ever reported even when several children are absent, because the block exits
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
