/*
 * Gives typed access to the two text views of the row_track_request_details layout. Both inflate
 * methods end in bind, which can also take a root inflated elsewhere. bind looks each child up by
 * id and then either builds the binding or throws, so a returned object always holds non-null
 * final references.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class RowTrackRequestDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTRDetailDesc;

  @NonNull
  public final TextView txtTRDetailHeading;

  private RowTrackRequestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTRDetailDesc, @NonNull TextView txtTRDetailHeading) {
    this.rootView = rootView;
    this.txtTRDetailDesc = txtTRDetailDesc;
    this.txtTRDetailHeading = txtTRDetailHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrackRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrackRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row root itself, which bind needs; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.row_track_request_details, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrackRequestDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.txt_TR_detail_desc;
      TextView txtTRDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTRDetailDesc == null) {
        break missingId;
      }

      id = R.id.txt_TR_detail_heading;
      TextView txtTRDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtTRDetailHeading == null) {
        break missingId;
      }

      return new RowTrackRequestDetailsBinding((ConstraintLayout) rootView, txtTRDetailDesc,
          txtTRDetailHeading);
    }
    // Only reached by a break, so id holds the id of the first view not found; with both absent,
    // the message names txt_TR_detail_desc because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
