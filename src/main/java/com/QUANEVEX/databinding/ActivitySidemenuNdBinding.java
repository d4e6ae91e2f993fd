/*
 * Gives typed access to the views of the activity_sidemenu_nd layout, whose root is a
 * RelativeLayout holding a RecyclerView, a logout text view and four other text views. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated root
 * to bind. Both paths end in bind, which finds each required child by id and then calls the
 * private constructor. The resulting object holds only final view references and keeps no other
 * state.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivitySidemenuNdBinding implements ViewBinding {
  /**
   * Refers to the same object as parentLayout. It is private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNin;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView txtappVersion;

  private ActivitySidemenuNdBinding(@NonNull RelativeLayout rootView, @NonNull TextView logout,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView rv, @NonNull TextView tvName,
      @NonNull TextView tvNin, @NonNull TextView tvTerms, @NonNull TextView txtappVersion) {
    this.rootView = rootView;
    this.logout = logout;
    this.parentLayout = parentLayout;
    this.rv = rv;
    this.tvName = tvName;
    this.tvNin = tvNin;
    this.tvTerms = tvTerms;
    this.txtappVersion = txtappVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySidemenuNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySidemenuNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build layout params, and it never attaches the
    // view itself. Attaching happens through addView below, so calling with attachToParent true
    // and a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_sidemenu_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySidemenuNdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // first view that was not found. For example, if rv is absent, id stays at R.id.rv and the
    // message ends with that resource's full name.
    missingId: {
      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // parentLayout is not looked up by id; it is the root itself, cast directly. A root that is
      // not a RelativeLayout throws ClassCastException here, after logout is found but before rv
      // is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nin;
      TextView tvNin = ViewBindings.findChildViewById(rootView, id);
      if (tvNin == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.txtappVersion;
      TextView txtappVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtappVersion == null) {
        break missingId;
      }

      return new ActivitySidemenuNdBinding((RelativeLayout) rootView, logout, parentLayout, rv,
          tvName, tvNin, tvTerms, txtappVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
