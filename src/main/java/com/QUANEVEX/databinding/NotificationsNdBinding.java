/*
 * Gives typed access to the views of the notifications_nd layout, so callers don't have to look
 * views up by id themselves. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind can also wrap a root that was inflated elsewhere. bind finds each required child by id
 * and passes them all to the private constructor. If a child is missing, bind throws a
 * NullPointerException naming that id, so a binding that exists always has every field set.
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

public final class NotificationsNdBinding implements ViewBinding {
  /**
   * Same object as parent; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarDivider;

  private NotificationsNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull EditText etSearch, @NonNull LinearLayout parent, @NonNull RecyclerView rv,
      @NonNull RelativeLayout searchLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarDivider) {
    this.rootView = rootView;
    this.back = back;
    this.etSearch = etSearch;
    this.parent = parent;
    this.rv = rv;
    this.searchLayout = searchLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsNdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand below. The parent is still
    // passed so the root gets layout params that suit that container. A true attachToParent needs
    // a non-null parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.notifications_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsNdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first one in
    // this sequence is reported.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root itself serves as parent. It is cast rather than searched for, so it has no
      // missing-view check, and a root that isn't a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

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

      id = R.id.toolbar_divider;
      TextView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new NotificationsNdBinding((LinearLayout) rootView, back, etSearch, parent, rv,
          searchLayout, title, toolbar, toolbarDivider);
    }
    // Turns the numeric id into its resource name, such as package:id/rv, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
