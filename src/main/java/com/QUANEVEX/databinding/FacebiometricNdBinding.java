/*
 * Wraps the views of the facebiometric_nd layout in one object so callers reach them through typed
 * fields instead of repeated lookups. The inflate overloads inflate the layout and hand its root
 * to bind. bind finds each required child by id and throws if any one is absent, so a returned
 * instance always has every field set. The parent field is the root itself, and getRoot returns
 * the same LinearLayout.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * View binding implementation for views present in the <code>facebiometric_nd.xml</code> layout file.
 */
@SuppressWarnings("unused")
public final class FacebiometricNdBinding implements ViewBinding {
  /**
   * The top-level view of the layout and the object getRoot returns; bind fills it by casting the
   * view it is given, not by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final ImageView ivCorp;

  @NonNull
  public final ImageView ivSingle;

  /**
   * Filled with the root view cast to LinearLayout, so it is the same instance as rootView and not
   * a separate child view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final RelativeLayout rlInperson;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind can build an instance, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private FacebiometricNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView divider1, @NonNull ImageView ivCorp, @NonNull ImageView ivSingle,
      @NonNull LinearLayout parent, @NonNull RelativeLayout rlFace,
      @NonNull RelativeLayout rlInperson, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.divider1 = divider1;
    this.ivCorp = ivCorp;
    this.ivSingle = ivSingle;
    this.parent = parent;
    this.rlFace = rlFace;
    this.rlInperson = rlInperson;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout parameters against,
   * and the new view is not attached anywhere.
   */
  @NonNull
  public static FacebiometricNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebiometricNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; with true it would return the
    // parent, and bind would search the wrong tree. The parent still supplies layout parameters,
    // and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.facebiometric_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebiometricNdBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_corp;
      ImageView ivCorp = ViewBindings.findChildViewById(rootView, id);
      if (ivCorp == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      // Cast with no lookup: if the layout's root is not a LinearLayout this throws
      // ClassCastException rather than the missing-view error.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rl_face;
      RelativeLayout rlFace = ViewBindings.findChildViewById(rootView, id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.rl_inperson;
      RelativeLayout rlInperson = ViewBindings.findChildViewById(rootView, id);
      if (rlInperson == null) {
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

      return new FacebiometricNdBinding((LinearLayout) rootView, back, divider1, ivCorp, ivSingle,
          parent, rlFace, rlInperson, title, toolbar);
    }
    // For example, if back is found but divider1 is not, id still equals R.id.divider1, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
