/*
 * Binds the frag_mwatch_notifications layout, a RelativeLayout root holding a search field and a
 * list, and both of them are required. bind looks up each one, throws naming the first that is
 * missing, and otherwise builds the binding. The inflate methods inflate the layout and then call
 * bind.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragMwatchNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * The root itself, set by a cast in bind and also returned by getRoot.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView rv;

  private FragMwatchNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull RelativeLayout parent, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.parent = parent;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMwatchNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMwatchNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; parent only supplies layout
    // params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.frag_mwatch_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMwatchNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break names the view that was absent.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root is cast rather than searched, and throws if it is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragMwatchNotificationsBinding((RelativeLayout) rootView, etSearch, parent, rv);
    }
    // Runs only after a break, for example with id = R.id.rv when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
