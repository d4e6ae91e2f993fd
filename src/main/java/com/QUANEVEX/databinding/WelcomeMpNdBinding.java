/*
 * Inflates the welcome_mp_nd layout and holds typed references to its root RelativeLayout and its
 * title TextView. Both inflate overloads end in bind, and bind can also take a view inflated
 * elsewhere. bind casts the root and looks up title, so a layout with a different root type or
 * without the title id fails when the binding is built, not on a later field access.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class WelcomeMpNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView title;

  private WelcomeMpNdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeMpNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeMpNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for that parent type;
    // attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.welcome_mp_nd, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeMpNdBinding bind(@NonNull View rootView) {
    // parentLayout and rootView are one object; the cast runs before the title lookup, so a wrong
    // root type throws ClassCastException before any missing-view check.
    RelativeLayout parentLayout = (RelativeLayout) rootView;

    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      // getResourceName turns the numeric id into its package:type/entry name so the message says
      // which view is absent.
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WelcomeMpNdBinding((RelativeLayout) rootView, parentLayout, title);
  }
}
