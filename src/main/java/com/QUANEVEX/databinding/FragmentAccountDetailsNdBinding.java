/*
 * Binds a LinearLayout-rooted layout made of a toolbar, a title and four EditText fields. inflate
 * builds the tree and passes the root to bind. bind looks up six ids in a fixed order and creates
 * the binding only if all of them resolve. The first missing id stops binding and is reported by
 * its resource name in the exception.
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

/**
 * Only bind creates instances, so callers can rely on every field being non-null.
 */
public final class FragmentAccountDetailsNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These four fields are EditText references only; this class does not read, format or validate
   * their contents.
   */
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

  /**
   * Copies references into final fields; bind has already checked each of them for null.
   */
  private FragmentAccountDetailsNdBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAccountDetailsNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the attach below is the only place the view is added.
    View root = inflater.inflate(R.layout.fragment_account_details_nd, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsNdBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failing id is still known after the break.
    int id;
    // Order matters for the error message. If frozen and toolbar are both missing, frozen is
    // checked first, so R.id.frozen is reported.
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

      // Every lookup succeeded; the cast assumes a LinearLayout root.
      return new FragmentAccountDetailsNdBinding((LinearLayout) rootView, currentBalance, frozen,
          offered, pending, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
