/*
 * Binds the activity_track_request layout: a LinearLayout root with a header include, a search
 * edit text and a RecyclerView. inflate builds the tree and passes the root to bind. bind looks up
 * the three IDs in order, wraps the header in a ToolbarLayoutBinding and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public final class ActivityTrackRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding header;

  /**
   * Uses the OpenSansLightEditText type, so the view with ID search must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final OpenSansLightEditText search;

  @NonNull
  public final RecyclerView trackRecycler;

  private ActivityTrackRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding header, @NonNull OpenSansLightEditText search,
      @NonNull RecyclerView trackRecycler) {
    this.rootView = rootView;
    this.header = header;
    this.search = search;
    this.trackRecycler = trackRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_track_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Header is checked first, so a layout missing both header and search reports header.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding headerBinding = ToolbarLayoutBinding.bind(header);

      id = R.id.search;
      OpenSansLightEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.trackRecycler;
      RecyclerView trackRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trackRecycler == null) {
        break missingId;
      }

      return new ActivityTrackRequestBinding((LinearLayout) rootView, headerBinding, search,
          trackRecycler);
    }
    // The message is built from the last id assigned, which is always the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
