/*
 * Gives typed access to four children of the row_track_request_documents layout: two image views,
 * a text view and a plain View. inflate inflates the layout and hands the root to bind. bind
 * resolves every child by id under that root and only then constructs the binding, so it never
 * returns a half-filled object.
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

public final class RowTrackRequestDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView txtTRDocDesc;

  /**
   * Typed as plain View, so only base View methods are available on view41 without a cast.
   */
  @NonNull
  public final View view41;

  private RowTrackRequestDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull TextView txtTRDocDesc, @NonNull View view41) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.txtTRDocDesc = txtTRDocDesc;
    this.view41 = view41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrackRequestDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrackRequestDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, as from the one-argument inflate, no layout params come from a parent, so
    // the root's own layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.row_track_request_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrackRequestDocumentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.txt_TR_doc_desc;
      TextView txtTRDocDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTRDocDesc == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; a root of
      // another type throws ClassCastException here.
      return new RowTrackRequestDocumentsBinding((ConstraintLayout) rootView, imageView14,
          imageView15, txtTRDocDesc, view41);
    }
    // id is left at the value set just before the failed lookup; for example, if imageView15 and
    // view41 are both absent, imageView15 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
