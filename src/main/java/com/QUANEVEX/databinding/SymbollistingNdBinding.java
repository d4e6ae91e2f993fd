/*
 * Holds typed references into the symbollisting_nd layout, including a Toolbar, an EditText, a
 * RecyclerView and several TextViews and RelativeLayouts. The inflate overloads produce the view
 * tree and defer to bind. bind resolves seven child ids in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names it. Only after all lookups pass
 * does the private constructor store the views. snackLayout is not looked up: it is the root
 * RelativeLayout itself, the same object that getRoot returns.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class SymbollistingNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText etSearch;

  /**
   * This field is typed as RecyclerView. If the view under R.id.rv is some other class, the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout snackLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarDivider;

  private SymbollistingNdBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull EditText etSearch, @NonNull RecyclerView rv, @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout snackLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarDivider) {
    this.rootView = rootView;
    this.back = back;
    this.etSearch = etSearch;
    this.rv = rv;
    this.searchLayout = searchLayout;
    this.snackLayout = snackLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymbollistingNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymbollistingNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here. Attaching happens below with addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.symbollisting_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymbollistingNdBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Field names and ids differ in style: etSearch comes from R.id.et_search, and
      // toolbarDivider comes from R.id.toolbar_divider.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      // If the root is not a RelativeLayout, this throws ClassCastException before the title,
      // toolbar and divider lookups run.
      RelativeLayout snackLayout = (RelativeLayout) rootView;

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

      return new SymbollistingNdBinding((RelativeLayout) rootView, back, etSearch, rv, searchLayout,
          snackLayout, title, toolbar, toolbarDivider);
    }
    // Runs only after a break. getResourceName turns the failing int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
