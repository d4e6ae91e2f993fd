/*
 * Binds the ipo_row_ivestor_options layout to an object holding its ConstraintLayout root, two
 * images, one text view and one plain view. The static inflate methods create the layout and pass
 * its root to bind, and bind resolves each child by id before calling the private constructor. A
 * layout lacking any of the four ids cannot be bound; bind throws with that id's resource name
 * instead.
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

public final class IpoRowIvestorOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgIVestorOptions;

  /**
   * Bound to the id txt_card_option_name.
   */
  @NonNull
  public final TextView txtCardOptionName;

  @NonNull
  public final View view6;

  private IpoRowIvestorOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageView imgIVestorOptions,
      @NonNull TextView txtCardOptionName, @NonNull View view6) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imgIVestorOptions = imgIVestorOptions;
    this.txtCardOptionName = txtCardOptionName;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoRowIvestorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is built detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoRowIvestorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ipo_row_ivestor_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoRowIvestorOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgIVestorOptions;
      ImageView imgIVestorOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgIVestorOptions == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case; renaming the id in the
      // layout means changing this line with it.
      id = R.id.txt_card_option_name;
      TextView txtCardOptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardOptionName == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new IpoRowIvestorOptionsBinding((ConstraintLayout) rootView, imageView4, imgIVestorOptions,
          txtCardOptionName, view6);
    }
    // Callers see a NullPointerException whose message ends with the resource name of the first of
    // imageView4, imgIVestorOptions, txt_card_option_name and view6 that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
