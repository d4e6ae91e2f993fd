/*
 * Gives typed access to the views of the openingaccount_nd layout. inflate creates the view tree
 * and passes its root to bind. bind resolves each required child by id in a fixed order and builds
 * an immutable holder through the private constructor. A child missing from the tree aborts bind
 * with a NullPointerException that carries that id's resource name, so no partly filled binding is
 * ever returned.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class OpeningaccountNdBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same instance as parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MessageFromService;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button continues;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private OpeningaccountNdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView MessageFromService, @NonNull TextView back, @NonNull Button continues,
      @NonNull TextView divider1, @NonNull TextView heading, @NonNull LinearLayout parent,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.MessageFromService = MessageFromService;
    this.back = back;
    this.continues = continues;
    this.divider1 = divider1;
    this.heading = heading;
    this.parent = parent;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningaccountNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeningaccountNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, because bind needs the layout's
    // own root. If the inflater attached it, it would return the parent instead. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.openingaccount_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningaccountNdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Each lookup stores its id before searching, so the code after the block always knows which
    // view was missing. When several are absent, MessageFromService is checked first and toolbar
    // last.
    missingId: {
      id = R.id.MessageFromService;
      TextView MessageFromService = ViewBindings.findChildViewById(rootView, id);
      if (MessageFromService == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.continues;
      Button continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // parent is the root cast to LinearLayout, not a child found by id, so it can never trigger
      // the missing-id path.
      LinearLayout parent = (LinearLayout) rootView;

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

      return new OpeningaccountNdBinding((LinearLayout) rootView, MessageFromService, back,
          continues, divider1, heading, parent, title, toolbar);
    }
    // Converts the id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
