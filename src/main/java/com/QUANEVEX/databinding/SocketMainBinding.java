/*
 * Binds the socket_main layout to typed fields: inflate builds the view tree and passes its root
 * to bind, which looks up the two required views. bind either returns a binding that holds them or
 * throws an exception that names the first view it could not find.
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

public final class SocketMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RecyclerView rv;

  private SocketMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRv,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llRv = llRv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed attachToParent false so the parent can still supply layout
    // parameters. The view is added on the next line only when the caller asks, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.socket_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block straight to the throw.
    // Because ll_rv is checked before rv, a layout missing both reports ll_rv.
    missingId: {
      LinearLayout llRv = ViewBindings.findChildViewById(rootView, R.id.ll_rv);
      if (llRv == null) {
        id = R.id.ll_rv;
        break missingId;
      }
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }
      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new SocketMainBinding((LinearLayout) rootView, llRv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
