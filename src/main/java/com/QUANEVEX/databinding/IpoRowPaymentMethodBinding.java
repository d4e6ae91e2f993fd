/*
 * Wraps the root of the ipo_row_payment_method layout and holds typed references to its child
 * views, so callers reach them without repeated lookups. Either inflate overload inflates the
 * layout and hands the root to bind, and bind can also be called on a view that is already
 * inflated. bind resolves each child by id in a fixed order. It then either builds the binding,
 * whose fields are all final and set once in the private constructor, or throws an exception
 * naming the first id it could not find.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class IpoRowPaymentMethodBinding implements ViewBinding {
  /**
   * Root view passed to bind and returned by getRoot; contraintLayoutPaymentMethod refers to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contraintLayoutPaymentMethod;

  @NonNull
  public final ImageView ipoImgPayment;

  @NonNull
  public final TextView ipoPaymentMethodDesc;

  @NonNull
  public final TextView ipoPaymentMethodDesc2;

  @NonNull
  public final TextView ipoPaymentMethodName;

  @NonNull
  public final ImageView ipoSideArrow;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private IpoRowPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contraintLayoutPaymentMethod, @NonNull ImageView ipoImgPayment,
      @NonNull TextView ipoPaymentMethodDesc, @NonNull TextView ipoPaymentMethodDesc2,
      @NonNull TextView ipoPaymentMethodName, @NonNull ImageView ipoSideArrow,
      @NonNull View view2) {
    this.rootView = rootView;
    this.contraintLayoutPaymentMethod = contraintLayoutPaymentMethod;
    this.ipoImgPayment = ipoImgPayment;
    this.ipoPaymentMethodDesc = ipoPaymentMethodDesc;
    this.ipoPaymentMethodDesc2 = ipoPaymentMethodDesc2;
    this.ipoPaymentMethodName = ipoPaymentMethodName;
    this.ipoSideArrow = ipoSideArrow;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoRowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, so use
    // the three-argument overload when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoRowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached so attaching is decided below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ipo_row_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoRowPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself is exposed as this field, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before any child lookup runs.
      ConstraintLayout contraintLayoutPaymentMethod = (ConstraintLayout) rootView;

      id = R.id.ipo_ImgPayment;
      ImageView ipoImgPayment = ViewBindings.findChildViewById(rootView, id);
      if (ipoImgPayment == null) {
        break missingId;
      }

      id = R.id.ipo_payment_method_desc;
      TextView ipoPaymentMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (ipoPaymentMethodDesc == null) {
        break missingId;
      }

      id = R.id.ipo_payment_method_desc2;
      TextView ipoPaymentMethodDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (ipoPaymentMethodDesc2 == null) {
        break missingId;
      }

      id = R.id.ipo_payment_method_name;
      TextView ipoPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (ipoPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.ipo_side_arrow;
      ImageView ipoSideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ipoSideArrow == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new IpoRowPaymentMethodBinding((ConstraintLayout) rootView,
          contraintLayoutPaymentMethod, ipoImgPayment, ipoPaymentMethodDesc, ipoPaymentMethodDesc2,
          ipoPaymentMethodName, ipoSideArrow, view2);
    }
    // Example: if ipo_ImgPayment is found but ipo_payment_method_desc is not, id still holds the
    // desc id, the later lookups never run, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
