/*
 * Binds the fragment_link_nin_message layout: inflate builds the view tree and passes its root to
 * bind. bind resolves seven child views by id, takes the root itself as parent, and builds the
 * binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragmentLinkNinMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final ConstraintLayout constraintLayoutMessage;

  @NonNull
  public final AppCompatTextView dividerTop;

  /**
   * Same object as getRoot(). bind fills it from the root view by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtHowToApply;

  @NonNull
  public final TextView txtHowToApplyDetails;

  private FragmentLinkNinMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull AppCompatButton buttonSubmit,
      @NonNull ConstraintLayout constraintLayoutMessage, @NonNull AppCompatTextView dividerTop,
      @NonNull ConstraintLayout parent, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtHowToApply, @NonNull TextView txtHowToApplyDetails) {
    this.rootView = rootView;
    this.back = back;
    this.buttonSubmit = buttonSubmit;
    this.constraintLayoutMessage = constraintLayoutMessage;
    this.dividerTop = dividerTop;
    this.parent = parent;
    this.toolbar = toolbar;
    this.txtHowToApply = txtHowToApply;
    this.txtHowToApplyDetails = txtHowToApplyDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkNinMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkNinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the layout's own root, not the parent, reaches
    // bind. Attachment happens afterward only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_link_nin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkNinMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMessage;
      ConstraintLayout constraintLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMessage == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      AppCompatTextView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // parent is the root view itself, so it is cast rather than looked up, since
      // findChildViewById only searches below the root. A root that is not a ConstraintLayout
      // throws ClassCastException here, before toolbar and the later ids are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtHowToApply;
      AppCompatTextView txtHowToApply = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToApply == null) {
        break missingId;
      }

      id = R.id.txtHowToApplyDetails;
      TextView txtHowToApplyDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToApplyDetails == null) {
        break missingId;
      }

      // rootView and parent are the same ConstraintLayout, so the binding's root and its parent
      // field refer to one object.
      return new FragmentLinkNinMessageBinding((ConstraintLayout) rootView, back, buttonSubmit,
          constraintLayoutMessage, dividerTop, parent, toolbar, txtHowToApply,
          txtHowToApplyDetails);
    }
    // Example: if txtHowToApply is missing while the views before it exist, id still holds
    // R.id.txtHowToApply. The message then ends with the name getResourceName returns for it, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
