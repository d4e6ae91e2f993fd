/*
 * Collects the two required children of the token_item layout, an ImageView and an
 * OpenSansLightTextView, under a RelativeLayout root into one object of final fields. Both inflate
 * overloads build the view tree and end in bind. bind finds each child by id and either returns a
 * complete instance or throws, so no field is ever null.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class TokenItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sideArrow;

  @NonNull
  public final OpenSansLightTextView tokenName;

  private TokenItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sideArrow,
      @NonNull OpenSansLightTextView tokenName) {
    this.rootView = rootView;
    this.sideArrow = sideArrow;
    this.tokenName = tokenName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached until
    // the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. addView below does that, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.token_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If sideArrow is found but tokenName is not, the break leaves
    // id at R.id.tokenName, and the message names that resource.
    missingId: {
      id = R.id.sideArrow;
      ImageView sideArrow = ViewBindings.findChildViewById(rootView, id);
      if (sideArrow == null) {
        break missingId;
      }

      id = R.id.tokenName;
      OpenSansLightTextView tokenName = ViewBindings.findChildViewById(rootView, id);
      if (tokenName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new TokenItemBinding((RelativeLayout) rootView, sideArrow, tokenName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
