/*
 * Wraps the scan_identification_dcoument_nd layout in a typed holder for its back, continue,
 * divider, title, toolbar, image and RelativeLayout views. inflate creates the tree and hands its
 * root to bind. bind resolves each id in a fixed order and constructs the holder only when all are
 * present. Otherwise it throws a NullPointerException with the first missing resource name. The
 * root LinearLayout is returned by getRoot and is also the parent field.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ScanIdentificationDcoumentNdBinding implements ViewBinding {
  /**
   * The inflated root, the same object bind passes as parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button continues;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final ImageView ivEmId;

  @NonNull
  public final ImageView ivPassport;

  /**
   * Set from the root view by a cast rather than by an id lookup, so it shares identity with
   * rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlEmiratesId;

  @NonNull
  public final RelativeLayout rlPassport;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ScanIdentificationDcoumentNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull Button continues, @NonNull TextView divider1, @NonNull ImageView ivEmId,
      @NonNull ImageView ivPassport, @NonNull LinearLayout parent,
      @NonNull RelativeLayout rlEmiratesId, @NonNull RelativeLayout rlPassport,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.continues = continues;
    this.divider1 = divider1;
    this.ivEmId = ivEmId;
    this.ivPassport = ivPassport;
    this.parent = parent;
    this.rlEmiratesId = rlEmiratesId;
    this.rlPassport = rlPassport;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, nothing attached.
   */
  @NonNull
  public static ScanIdentificationDcoumentNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanIdentificationDcoumentNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root instead of parent; attaching, if
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.scan_identification_dcoument_nd, parent, false);
    // attachToParent = true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanIdentificationDcoumentNdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each null check breaks to the code after this block, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.continues;
      Button continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_emId;
      ImageView ivEmId = ViewBindings.findChildViewById(rootView, id);
      if (ivEmId == null) {
        break missingId;
      }

      id = R.id.iv_passport;
      ImageView ivPassport = ViewBindings.findChildViewById(rootView, id);
      if (ivPassport == null) {
        break missingId;
      }

      // No id is recorded for this step; a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rl_emiratesId;
      RelativeLayout rlEmiratesId = ViewBindings.findChildViewById(rootView, id);
      if (rlEmiratesId == null) {
        break missingId;
      }

      id = R.id.rl_passport;
      RelativeLayout rlPassport = ViewBindings.findChildViewById(rootView, id);
      if (rlPassport == null) {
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

      // Both the first argument and parent come from the same rootView.
      return new ScanIdentificationDcoumentNdBinding((LinearLayout) rootView, back, continues,
          divider1, ivEmId, ivPassport, parent, rlEmiratesId, rlPassport, title, toolbar);
    }
    // Example: with rl_passport absent, the lookups for back through rl_emiratesId succeed, id
    // holds R.id.rl_passport, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
