/*
 * Binds the frag_well_done_req_info layout: a FrameLayout root holding a close Button, an
 * ImageView and two TextViews. The inflate overloads inflate the layout without attaching it,
 * attach it by hand when asked, and pass the root to bind. bind looks up the four views in order
 * and, at the first one that is absent, throws a NullPointerException naming its ID; otherwise it
 * passes the views to the private constructor. The root must be a FrameLayout, or the cast in bind
 * fails.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragWellDoneReqInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCloseWellDone;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView txtWellDoneSubTitle;

  @NonNull
  public final TextView txtWellDoneTitle;

  private FragWellDoneReqInfoBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCloseWellDone, @NonNull ImageView imageView12,
      @NonNull TextView txtWellDoneSubTitle, @NonNull TextView txtWellDoneTitle) {
    this.rootView = rootView;
    this.btnCloseWellDone = btnCloseWellDone;
    this.imageView12 = imageView12;
    this.txtWellDoneSubTitle = txtWellDoneSubTitle;
    this.txtWellDoneTitle = txtWellDoneTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWellDoneReqInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWellDoneReqInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind casts
    // to FrameLayout; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.frag_well_done_req_info, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWellDoneReqInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of the block with id holding the missing ID; only a full set of
    // views reaches the return inside.
    missingId: {
      id = R.id.btn_close_well_done;
      Button btnCloseWellDone = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseWellDone == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.txtWellDoneSubTitle;
      TextView txtWellDoneSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWellDoneSubTitle == null) {
        break missingId;
      }

      id = R.id.txtWellDoneTitle;
      TextView txtWellDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWellDoneTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new FragWellDoneReqInfoBinding((FrameLayout) rootView, btnCloseWellDone, imageView12,
          txtWellDoneSubTitle, txtWellDoneTitle);
    }
    // For example, if the close button is absent, id is still R.id.btn_close_well_done here, and
    // the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
