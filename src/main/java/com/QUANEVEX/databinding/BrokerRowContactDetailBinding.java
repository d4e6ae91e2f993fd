/*
 * Binds broker_row_contact_detail, a row with an icon, a contact text and one further view, to
 * typed fields. inflate delegates to bind. bind checks the three children in order and throws with
 * the resource name of the first one missing; otherwise it wraps them with the ConstraintLayout
 * root.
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

public final class BrokerRowContactDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContactInfoIcon;

  @NonNull
  public final TextView txtContactInfo;

  /**
   * Typed as a plain View, so any view kind carrying this ID passes the lookup.
   */
  @NonNull
  public final View view36;

  private BrokerRowContactDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgContactInfoIcon, @NonNull TextView txtContactInfo,
      @NonNull View view36) {
    this.rootView = rootView;
    this.imgContactInfoIcon = imgContactInfoIcon;
    this.txtContactInfo = txtContactInfo;
    this.view36 = view36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerRowContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerRowContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; attaching happens in addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.broker_row_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerRowContactDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // For example, if txtContactInfo is absent, id holds R.id.txtContactInfo at the break, the
    // message names it, and view36 is never searched.
    missingId: {
      id = R.id.imgContactInfoIcon;
      ImageView imgContactInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgContactInfoIcon == null) {
        break missingId;
      }

      id = R.id.txtContactInfo;
      TextView txtContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtContactInfo == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = ViewBindings.findChildViewById(rootView, id);
      if (view36 == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top-level view is not a ConstraintLayout.
      return new BrokerRowContactDetailBinding((ConstraintLayout) rootView, imgContactInfoIcon,
          txtContactInfo, view36);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
