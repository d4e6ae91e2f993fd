/*
 * Binds the views of the global_account_details_nd layout under a LinearLayout root: four EditText
 * fields (currentBalance, frozen, offered, pending), a title TextView and a toolbar. inflate
 * creates the tree and passes its root to bind. bind finds each view by id among the root's
 * descendants and either builds the holder or throws a NullPointerException naming the first
 * absent id. The fields are final and public, so callers read and change the views directly
 * through them.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class GlobalAccountDetailsNdBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText currentBalance;

  @NonNull
  public final EditText frozen;

  @NonNull
  public final EditText offered;

  @NonNull
  public final EditText pending;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private GlobalAccountDetailsNdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText currentBalance, @NonNull EditText frozen, @NonNull EditText offered,
      @NonNull EditText pending, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.currentBalance = currentBalance;
    this.frozen = frozen;
    this.offered = offered;
    this.pending = pending;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalAccountDetailsNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalAccountDetailsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the layout root instead of the parent. The
    // parent, if given, only supplies matching LayoutParams, and attachToParent true needs it
    // non-null for addView.
    View root = inflater.inflate(R.layout.global_account_details_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order currentBalance, frozen, offered, pending, title, toolbar, so a layout
   * lacking both frozen and title reports frozen only.
   */
  @NonNull
  public static GlobalAccountDetailsNdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.currentBalance;
      EditText currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.frozen;
      EditText frozen = ViewBindings.findChildViewById(rootView, id);
      if (frozen == null) {
        break missingId;
      }

      id = R.id.offered;
      EditText offered = ViewBindings.findChildViewById(rootView, id);
      if (offered == null) {
        break missingId;
      }

      id = R.id.pending;
      EditText pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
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

      // Reached only when all six lookups returned views.
      return new GlobalAccountDetailsNdBinding((LinearLayout) rootView, currentBalance, frozen,
          offered, pending, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
