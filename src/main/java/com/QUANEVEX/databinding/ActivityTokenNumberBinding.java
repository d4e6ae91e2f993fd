/*
 * Binds the activity_token_number layout: a LinearLayout root holding a header include and a
 * RecyclerView. inflate builds the tree and delegates to bind, which requires both IDs to be
 * present and throws a NullPointerException naming the first one missing.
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

public final class ActivityTokenNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding header;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView, so callers must
   * configure it after binding.
   */
  @NonNull
  public final RecyclerView tokenRecycler;

  private ActivityTokenNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding header, @NonNull RecyclerView tokenRecycler) {
    this.rootView = rootView;
    this.header = header;
    this.tokenRecycler = tokenRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root gets the parent's layout params without being attached. The addView below attaches it
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_token_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // There are only two checks, and a missing header is reported before tokenRecycler is looked
    // up at all.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding headerBinding = ToolbarLayoutBinding.bind(header);

      id = R.id.tokenRecycler;
      RecyclerView tokenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tokenRecycler == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; passing any other view type to bind throws
      // ClassCastException.
      return new ActivityTokenNumberBinding((LinearLayout) rootView, headerBinding, tokenRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
