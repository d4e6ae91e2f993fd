/*
 * Binds the views of the frag_kyc_bank_attachdocs layout, including a RecyclerView and two
 * buttons, to typed final fields. Both inflate overloads route into bind. bind searches for each
 * required child id in a fixed order and throws on the first one absent, so a returned binding
 * always has every field set. Two ConstraintLayout fields exist: one is the root itself and the
 * other is a nested child found by id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * All references are final and come from one view tree, so keep a binding only as long as that
 * tree is in use.
 */
public final class FragKycBankAttachdocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button attachDocKyc;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnContinueKYCAttachment;

  /**
   * A nested layout found by id inside the root; unlike constraintLayoutBankAttachment, it is a
   * separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout15;

  /**
   * Same object as rootView, filled in bind by casting the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBankAttachment;

  @NonNull
  public final Toolbar ipoToolbar27;

  @NonNull
  public final TextView lblBsRiHeading19;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView middlelText2;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView131;

  /**
   * Private, so bind is the only way to build one, after every lookup has returned non-null.
   */
  private FragKycBankAttachdocsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button attachDocKyc, @NonNull TextView back,
      @NonNull Button btnContinueKYCAttachment, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayoutBankAttachment, @NonNull Toolbar ipoToolbar27,
      @NonNull TextView lblBsRiHeading19, @NonNull ImageView led, @NonNull TextView middlelText2,
      @NonNull RecyclerView rvAttachments, @NonNull TextView symbolTitle,
      @NonNull TextView textView129, @NonNull TextView textView131) {
    this.rootView = rootView;
    this.attachDocKyc = attachDocKyc;
    this.back = back;
    this.btnContinueKYCAttachment = btnContinueKYCAttachment;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayoutBankAttachment = constraintLayoutBankAttachment;
    this.ipoToolbar27 = ipoToolbar27;
    this.lblBsRiHeading19 = lblBsRiHeading19;
    this.led = led;
    this.middlelText2 = middlelText2;
    this.rvAttachments = rvAttachments;
    this.symbolTitle = symbolTitle;
    this.textView129 = textView129;
    this.textView131 = textView131;
  }

  /**
   * Gives back the root ConstraintLayout captured at bind time, unchanged between calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragKycBankAttachdocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachment, letting the parent supply layout params only;
   * when attachToParent is true the root is added by addView afterward, which requires parent to
   * be non-null.
   */
  @NonNull
  public static FragKycBankAttachdocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_kyc_bank_attachdocs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: attach_doc_kyc, back, btnContinueKYCAttachment,
   * constraintLayout15, then the remaining views. Because id is updated before each search, a
   * break leaves it pointing at the first view not found, and that is the one the error names.
   */
  @NonNull
  public static FragKycBankAttachdocsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.attach_doc_kyc;
      Button attachDocKyc = ViewBindings.findChildViewById(rootView, id);
      if (attachDocKyc == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinueKYCAttachment;
      Button btnContinueKYCAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueKYCAttachment == null) {
        break missingId;
      }

      // Searched among the root's descendants like the other views; if absent, id holds this
      // layout's id when the block is left.
      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      // No lookup here, so no id is written and this step can never be the one reported missing.
      ConstraintLayout constraintLayoutBankAttachment = (ConstraintLayout) rootView;

      id = R.id.ipoToolbar27;
      Toolbar ipoToolbar27 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar27 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading19;
      TextView lblBsRiHeading19 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading19 == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.middlelText2;
      TextView middlelText2 = ViewBindings.findChildViewById(rootView, id);
      if (middlelText2 == null) {
        break missingId;
      }

      id = R.id.rv_attachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView129;
      TextView textView129 = ViewBindings.findChildViewById(rootView, id);
      if (textView129 == null) {
        break missingId;
      }

      id = R.id.textView131;
      TextView textView131 = ViewBindings.findChildViewById(rootView, id);
      if (textView131 == null) {
        break missingId;
      }

      // Only reached after all twelve searches succeeded; the root and
      // constraintLayoutBankAttachment fields both hold the cast rootView.
      return new FragKycBankAttachdocsBinding((ConstraintLayout) rootView, attachDocKyc, back,
          btnContinueKYCAttachment, constraintLayout15, constraintLayoutBankAttachment,
          ipoToolbar27, lblBsRiHeading19, led, middlelText2, rvAttachments, symbolTitle, textView129,
          textView131);
    }
    // Converts the failing id into its resource name through the root view's Resources, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
