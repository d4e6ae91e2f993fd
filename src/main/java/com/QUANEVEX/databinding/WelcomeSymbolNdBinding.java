/*
 * Inflates the welcome_symbol_nd layout and keeps typed references to its root RelativeLayout and
 * its title TextView. Callers use either inflate overload, both ending in bind, or call bind on a
 * view they already hold. bind fails fast: a root that is not a RelativeLayout, or a hierarchy
 * without the title id, throws before any binding object exists.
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

public final class WelcomeSymbolNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView title;

  private WelcomeSymbolNdBinding(@NonNull RelativeLayout rootView,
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
  public static WelcomeSymbolNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSymbolNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment false gives the root layout params from parent;
    // adding it to parent happens below only on request.
    View root = inflater.inflate(R.layout.welcome_symbol_nd, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSymbolNdBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, since the child lookup below searches only beneath
    // the root; parentLayout and rootView end up as the same view.
    RelativeLayout parentLayout = (RelativeLayout) rootView;

    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      // The resource name of the missing id is built only on failure, so the success path does no
      // string work.
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WelcomeSymbolNdBinding((RelativeLayout) rootView, parentLayout, title);
  }
}
