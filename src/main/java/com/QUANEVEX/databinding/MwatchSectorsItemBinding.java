/*
 * Binds the mwatch_sectors_item layout, a LinearLayout root holding five text views of the
 * OpenSansLightTextView type, to typed fields. inflate loads the layout and hands it to bind,
 * which looks up each child by id. bind builds the binding only when all five are found and
 * otherwise throws, naming the first missing id. Every field is final and set once, so a
 * constructed instance always holds five non-null views.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class MwatchSectorsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView tvChange;

  @NonNull
  public final OpenSansLightTextView tvChangePercentage;

  @NonNull
  public final OpenSansLightTextView tvLast;

  @NonNull
  public final OpenSansLightTextView tvSubtitle;

  @NonNull
  public final OpenSansLightTextView tvTitle;

  /**
   * The constructor is private, so bind is the only entry point, and it has already found every
   * argument.
   */
  private MwatchSectorsItemBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView tvChange, @NonNull OpenSansLightTextView tvChangePercentage,
      @NonNull OpenSansLightTextView tvLast, @NonNull OpenSansLightTextView tvSubtitle,
      @NonNull OpenSansLightTextView tvTitle) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvChangePercentage = tvChangePercentage;
    this.tvLast = tvLast;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwatchSectorsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwatchSectorsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below by addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mwatch_sectors_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwatchSectorsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the failing id. The
    // order is tv_change, tv_change_percentage, tv_last, tv_subtitle, tv_title, and only the first
    // miss is reported.
    missingId: {
      id = R.id.tv_change;
      // findChildViewById is generic, so assigning its result to OpenSansLightTextView inserts a
      // cast. A view found under this id but of another type would fail with a ClassCastException
      // rather than the missing-view message.
      OpenSansLightTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_percentage;
      OpenSansLightTextView tvChangePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercentage == null) {
        break missingId;
      }

      id = R.id.tv_last;
      OpenSansLightTextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      OpenSansLightTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MwatchSectorsItemBinding((LinearLayout) rootView, tvChange, tvChangePercentage,
          tvLast, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
