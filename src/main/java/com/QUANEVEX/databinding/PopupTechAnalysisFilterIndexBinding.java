/*
 * Wraps the root of the popup_tech_analysis_filter_index layout, which is a ScrollView with no
 * child views bound by id. bind only checks the root and casts it.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.QUANEVEX.R;

public final class PopupTechAnalysisFilterIndexBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private PopupTechAnalysisFilterIndexBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTechAnalysisFilterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTechAnalysisFilterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_tech_analysis_filter_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTechAnalysisFilterIndexBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this check is what rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root isn't a ScrollView.
    return new PopupTechAnalysisFilterIndexBinding((ScrollView) rootView);
  }
}
