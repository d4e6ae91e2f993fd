/*
 * Binds one row of the frag_watchlist_list_row layout to typed fields, each checked non-null. bind
 * takes the RelativeLayout root as the background field, then resolves six child ids in order: two
 * OpenSansLightTextView labels and four ImageViews. It throws on the first missing id, so a
 * returned binding always has every field filled. inflate builds the row and passes it to bind.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class FragWatchlistListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The row's root, not a child: bind casts the given view instead of searching for it, so this
   * equals rootView.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final OpenSansLightTextView blueline;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final OpenSansLightTextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView sideArrow;

  private FragWatchlistListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull OpenSansLightTextView blueline,
      @NonNull ImageView delete, @NonNull ImageView edit, @NonNull OpenSansLightTextView headline,
      @NonNull ImageView icon, @NonNull ImageView sideArrow) {
    this.rootView = rootView;
    this.background = background;
    this.blueline = blueline;
    this.delete = delete;
    this.edit = edit;
    this.headline = headline;
    this.icon = icon;
    this.sideArrow = sideArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWatchlistListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWatchlistListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_watchlist_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWatchlistListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done first, before any lookup; a root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.blueline;
      // The lookup result takes the type OpenSansLightTextView from this variable.
      OpenSansLightTextView blueline = ViewBindings.findChildViewById(rootView, id);
      if (blueline == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.headline;
      OpenSansLightTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sideArrow;
      ImageView sideArrow = ViewBindings.findChildViewById(rootView, id);
      if (sideArrow == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; background and rootView receive the same
      // cast root.
      return new FragWatchlistListRowBinding((RelativeLayout) rootView, background, blueline,
          delete, edit, headline, icon, sideArrow);
    }
    // The error names the first id found absent in lookup order, in package:type/entry form, such
    // as one ending in id/edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
