/*
 * Binds a mw_dash_dis_row layout whose ConstraintLayout root also serves as the relativeLayout2
 * field, alongside eight child views. inflate creates the view tree and delegates to bind. bind
 * looks up each required child in a fixed order, stops at the first null and builds the binding
 * only when all are found. Callers fill the row through the public fields and use getRoot for the
 * view itself.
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

public final class MwDashDisRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView issuer;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView s1;

  @NonNull
  public final ImageView sideArrow;

  @NonNull
  public final TextView txtAttachmentCount;

  @NonNull
  public final TextView txtNewsSource;

  private MwDashDisRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView date2, @NonNull TextView headline, @NonNull TextView issuer,
      @NonNull ConstraintLayout relativeLayout2, @NonNull TextView s1,
      @NonNull ImageView sideArrow, @NonNull TextView txtAttachmentCount,
      @NonNull TextView txtNewsSource) {
    this.rootView = rootView;
    this.date = date;
    this.date2 = date2;
    this.headline = headline;
    this.issuer = issuer;
    this.relativeLayout2 = relativeLayout2;
    this.s1 = s1;
    this.sideArrow = sideArrow;
    this.txtAttachmentCount = txtAttachmentCount;
    this.txtNewsSource = txtNewsSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwDashDisRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwDashDisRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the view is added by hand below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.mw_dash_dis_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwDashDisRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it holds the ID of the first child
    // not found, which the code after the block reports.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.issuer;
      TextView issuer = ViewBindings.findChildViewById(rootView, id);
      if (issuer == null) {
        break missingId;
      }

      // Taken from rootView directly instead of searched for, so it can never send control to the
      // missing-view path; it still requires the root to be a ConstraintLayout.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = R.id.s1;
      TextView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.sideArrow;
      // The generic lookup is assigned to an ImageView, so a view with this ID of an unrelated
      // class would fail with ClassCastException at this line.
      ImageView sideArrow = ViewBindings.findChildViewById(rootView, id);
      if (sideArrow == null) {
        break missingId;
      }

      id = R.id.txt_attachment_count;
      TextView txtAttachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentCount == null) {
        break missingId;
      }

      id = R.id.txt_news_source;
      TextView txtNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsSource == null) {
        break missingId;
      }

      return new MwDashDisRowBinding((ConstraintLayout) rootView, date, date2, headline, issuer,
          relativeLayout2, s1, sideArrow, txtAttachmentCount, txtNewsSource);
    }
    // Reached only through a break, with id still set to the failed lookup; the resource name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
