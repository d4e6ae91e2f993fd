/*
 * Binds the toolbar_layout view tree: an ImageView and an AppCompat Toolbar found by id, plus the
 * LinearLayout root exposed a second time as toolbarLayout. inflate builds the tree and hands it
 * to bind, which checks both children before calling the private constructor.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView print;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the same object as rootView, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout toolbarLayout;

  private ToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView print,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.print = print;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only takes layout params from parent. addView attaches the root, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only print and toolbar are looked up. id tracks the current lookup, so the exception names
    // the first one that returned null.
    missingId: {
      id = R.id.print;
      ImageView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is used directly, with no lookup or null check. A root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-id exception.
      LinearLayout toolbarLayout = (LinearLayout) rootView;

      return new ToolbarLayoutBinding((LinearLayout) rootView, print, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
