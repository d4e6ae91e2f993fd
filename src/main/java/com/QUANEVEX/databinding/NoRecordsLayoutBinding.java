/*
 * Binds the no_records_layout layout, a LinearLayout root with one required child, to the fields
 * main and noData; both inflate methods end in bind, which throws naming the id if that child is
 * absent.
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

public final class NoRecordsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView main;

  /**
   * Same object as the root, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout noData;

  private NoRecordsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView main, @NonNull LinearLayout noData) {
    this.rootView = rootView;
    this.main = main;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, is what bind receives; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.no_records_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecordsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.main;
      // The lookup is typed to OpenSansLightTextView; a view under this id of another class throws
      // ClassCastException rather than the missing-view exception.
      OpenSansLightTextView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // Cast, not looked up: a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout noData = (LinearLayout) rootView;

      return new NoRecordsLayoutBinding((LinearLayout) rootView, main, noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
