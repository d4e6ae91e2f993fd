/*
 * Binds the item_eservices_nd layout, whose root is a LinearLayout, to four typed children: two
 * TextViews, a RelativeLayout and an ImageView. inflate builds the view and hands it to bind,
 * which also accepts a view inflated elsewhere. bind resolves details, one, sideArrow and title in
 * that order and throws with the first unresolved id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ItemEservicesNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final ImageView sideArrow;

  @NonNull
  public final TextView title;

  private ItemEservicesNdBinding(@NonNull LinearLayout rootView, @NonNull TextView details,
      @NonNull RelativeLayout one, @NonNull ImageView sideArrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.details = details;
    this.one = one;
    this.sideArrow = sideArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEservicesNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEservicesNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate only borrows parent's layout params; the branch below adds
    // the view when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_eservices_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEservicesNdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.sideArrow;
      ImageView sideArrow = ViewBindings.findChildViewById(rootView, id);
      if (sideArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and the returned binding keeps that root as the value
      // of getRoot.
      return new ItemEservicesNdBinding((LinearLayout) rootView, details, one, sideArrow, title);
    }
    // For instance, with details present but one missing, id is R.id.one here and that name, not
    // sideArrow or title, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
