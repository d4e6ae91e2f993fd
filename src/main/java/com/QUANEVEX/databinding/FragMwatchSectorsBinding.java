/*
 * Binds the frag_mwatch_sectors layout and exposes the root, an ImageView, a RecyclerView, a
 * TextView and a Toolbar as typed fields. bind searches the root's descendants by id. Only the
 * RecyclerView is mandatory; if it is absent, bind throws NullPointerException carrying the
 * resource name of its id. Both inflate overloads end in bind.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragMwatchSectorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView led;

  /**
   * This refers to the root view itself, cast to RelativeLayout, not to a separate child.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragMwatchSectorsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView led,
      @NonNull RelativeLayout parent, @NonNull RecyclerView rv, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.led = led;
    this.parent = parent;
    this.rv = rv;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMwatchSectorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMwatchSectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. Attaching the view is left to the addView
    // call that follows.
    View root = inflater.inflate(R.layout.frag_mwatch_sectors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMwatchSectorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // led, title and toolbar are looked up without a null check. The binding is still built when
      // the layout lacks them, and those fields are then null.
      ImageView led = ViewBindings.findChildViewById(rootView, R.id.led);
      RelativeLayout parent = (RelativeLayout) rootView;
      // rv is the only lookup that writes to id, so it is the only name the exception below can
      // report.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragMwatchSectorsBinding((RelativeLayout) rootView, led, parent, rv, title,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
