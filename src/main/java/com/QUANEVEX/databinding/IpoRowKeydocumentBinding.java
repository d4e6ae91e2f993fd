/*
 * Holds resolved references into the ipo_row_keydocument layout: an icon image, an arrow image, a
 * document name text and a view, under a ConstraintLayout root returned by getRoot. inflate
 * creates the layout and delegates to bind; bind resolves the four children in order and builds
 * the object only when none is missing, otherwise it throws with the missing id's name.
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

public final class IpoRowKeydocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Bound to the id ipo_side_arrow_kd.
   */
  @NonNull
  public final ImageView ipoSideArrowKd;

  @NonNull
  public final TextView txtKeyDocumentName;

  /**
   * Bound to R.id.view; typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private IpoRowKeydocumentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView ipoSideArrowKd, @NonNull TextView txtKeyDocumentName,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.ipoSideArrowKd = ipoSideArrowKd;
    this.txtKeyDocumentName = txtKeyDocumentName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoRowKeydocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoRowKeydocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even unattached, lets the inflater create layout parameters of parent's
    // type from the root's layout attributes.
    View root = inflater.inflate(R.layout.ipo_row_keydocument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoRowKeydocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ipo_side_arrow_kd;
      ImageView ipoSideArrowKd = ViewBindings.findChildViewById(rootView, id);
      if (ipoSideArrowKd == null) {
        break missingId;
      }

      id = R.id.txtKeyDocumentName;
      TextView txtKeyDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (txtKeyDocumentName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after the child checks, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new IpoRowKeydocumentBinding((ConstraintLayout) rootView, imgIcon, ipoSideArrowKd,
          txtKeyDocumentName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
