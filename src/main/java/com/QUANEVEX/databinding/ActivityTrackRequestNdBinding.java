/*
 * Binds the views of the activity_track_request_nd layout to typed fields: a search field and its
 * RelativeLayout container, a toolbar with title and back views, and a RecyclerView. inflate
 * creates the tree unattached, optionally adds it to the parent, then calls bind. bind looks up
 * the six child ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityTrackRequestNdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a differently typed layout
   * root fails at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText search;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView trackRecycler;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityTrackRequestNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull EditText search, @NonNull RelativeLayout searchLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull RecyclerView trackRecycler) {
    this.rootView = rootView;
    this.back = back;
    this.search = search;
    this.searchLayout = searchLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.trackRecycler = trackRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackRequestNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackRequestNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned View is the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.activity_track_request_nd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackRequestNdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The resource id is search_layout, while the field uses the camel-case form searchLayout.
      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackRecycler;
      RecyclerView trackRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trackRecycler == null) {
        break missingId;
      }

      // Reached only after all six views were found.
      return new ActivityTrackRequestNdBinding((LinearLayout) rootView, back, search, searchLayout,
          title, toolbar, trackRecycler);
    }
    // Example: with a layout lacking trackRecycler, the first five checks pass, and the exception
    // names the trackRecycler resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
