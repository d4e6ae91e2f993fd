/*
 * Binds one grid cell of the grid_item layout: a homeIcon AppCompatImageView and an iconTitle
 * OpenSansLightTextView under a LinearLayout root, which is also exposed as mainLayout. inflate
 * builds the tree, and bind looks up the two ids, returning the holder or throwing a
 * NullPointerException naming the first one absent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView homeIcon;

  @NonNull
  public final OpenSansLightTextView iconTitle;

  /**
   * The same object as rootView. bind fills it by casting the root, so it needs no id lookup and
   * can never be missing.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private GridItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView homeIcon,
      @NonNull OpenSansLightTextView iconTitle, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.homeIcon = homeIcon;
    this.iconTitle = iconTitle;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so bind receives the cell root, not the parent. attachToParent true adds
    // the root with addView and needs parent non-null.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    // homeIcon is checked before iconTitle, so if both are missing only homeIcon is named.
    int id;
    missingId: {
      id = R.id.homeIcon;
      AppCompatImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.iconTitle;
      OpenSansLightTextView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      LinearLayout mainLayout = (LinearLayout) rootView;

      return new GridItemBinding((LinearLayout) rootView, homeIcon, iconTitle, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
