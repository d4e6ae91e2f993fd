/*
 * Gives typed access to five children of the row_track_request_status layout: an image view, two
 * text views and two plain Views. inflate creates the row and routes its root through bind. bind
 * finds the children by id and builds the binding only when all five exist.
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

public final class RowTrackRequestStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTRIcon;

  @NonNull
  public final TextView txtTRDate;

  @NonNull
  public final TextView txtTRDesc;

  /**
   * vwTRBottom and vwTRTop are held as plain View, so only base View methods apply to them without
   * a cast.
   */
  @NonNull
  public final View vwTRBottom;

  @NonNull
  public final View vwTRTop;

  private RowTrackRequestStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTRIcon, @NonNull TextView txtTRDate, @NonNull TextView txtTRDesc,
      @NonNull View vwTRBottom, @NonNull View vwTRTop) {
    this.rootView = rootView;
    this.imgTRIcon = imgTRIcon;
    this.txtTRDate = txtTRDate;
    this.txtTRDesc = txtTRDesc;
    this.vwTRBottom = vwTRBottom;
    this.vwTRTop = vwTRTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrackRequestStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrackRequestStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here; attachment is decided by
    // attachToParent below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.row_track_request_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrackRequestStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in the order img_TR_icon, txt_TR_date, txt_TR_desc, vw_TR_bottom, vw_TR_top;
    // reordering them changes which id a failure reports.
    missingId: {
      id = R.id.img_TR_icon;
      ImageView imgTRIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTRIcon == null) {
        break missingId;
      }

      id = R.id.txt_TR_date;
      TextView txtTRDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTRDate == null) {
        break missingId;
      }

      id = R.id.txt_TR_desc;
      TextView txtTRDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTRDesc == null) {
        break missingId;
      }

      id = R.id.vw_TR_bottom;
      View vwTRBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwTRBottom == null) {
        break missingId;
      }

      id = R.id.vw_TR_top;
      View vwTRTop = ViewBindings.findChildViewById(rootView, id);
      if (vwTRTop == null) {
        break missingId;
      }

      return new RowTrackRequestStatusBinding((ConstraintLayout) rootView, imgTRIcon, txtTRDate,
          txtTRDesc, vwTRBottom, vwTRTop);
    }
    // An exception is thrown instead of returning null, so a caller gets either a complete binding
    // or an exception naming the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
