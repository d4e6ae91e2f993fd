/*
 * Binds the activity_auto_scroll layout: its RelativeLayout root, exposed both by getRoot and as
 * activityAutoScroll, plus one RecyclerView found by id. inflate builds the tree and hands it to
 * bind. bind throws a NullPointerException naming rec_scroll_stock if that view is absent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityAutoScrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityAutoScroll;

  @NonNull
  public final RecyclerView recScrollStock;

  private ActivityAutoScrollBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAutoScroll, @NonNull RecyclerView recScrollStock) {
    this.rootView = rootView;
    this.activityAutoScroll = activityAutoScroll;
    this.recScrollStock = recScrollStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auto_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so a root of any other type fails here with
      // ClassCastException before the RecyclerView lookup runs.
      RelativeLayout activityAutoScroll = (RelativeLayout) rootView;

      id = R.id.rec_scroll_stock;
      RecyclerView recScrollStock = ViewBindings.findChildViewById(rootView, id);
      if (recScrollStock == null) {
        break missingId;
      }

      // rootView is passed for both the private root and activityAutoScroll, so the two fields
      // refer to one view.
      return new ActivityAutoScrollBinding((RelativeLayout) rootView, activityAutoScroll,
          recScrollStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
