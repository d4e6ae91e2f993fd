/*
 * Gives typed access to the dialog_signature layout: a RelativeLayout dialog with two buttons, a
 * SignatureView inside a LinearLayout container, and two text views. inflate builds the tree and
 * calls bind. bind resolves each required child by ID in a fixed order and throws on the first
 * absent one, so callers never see a partly filled binding. rlDialog is the root view itself, not
 * a separate child.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.signature.SignatureView;

public final class DialogSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * Declared with the project's SignatureView type, so the view with this ID in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final SignatureView signatureview;

  @NonNull
  public final LinearLayout signatureviewLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DialogSignatureBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnSave, @NonNull RelativeLayout rlDialog,
      @NonNull SignatureView signatureview, @NonNull LinearLayout signatureviewLayout,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.rlDialog = rlDialog;
    this.signatureview = signatureview;
    this.signatureviewLayout = signatureviewLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done below by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignatureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id still naming that child, and the code after the block turns
    // it into the error message.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here even if a later child is also missing.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      id = R.id.signatureview;
      SignatureView signatureview = ViewBindings.findChildViewById(rootView, id);
      if (signatureview == null) {
        break missingId;
      }

      id = R.id.signatureviewLayout;
      LinearLayout signatureviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureviewLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSignatureBinding((RelativeLayout) rootView, btnClear, btnSave, rlDialog,
          signatureview, signatureviewLayout, subtitle, title);
    }
    // Example: without subtitle in the layout, id ends as R.id.subtitle and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
