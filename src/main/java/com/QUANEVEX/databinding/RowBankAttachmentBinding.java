/*
 * Binds the row_bank_attachment layout: a delete icon, a progress bar, an attachment-number label
 * and a file-name label under a ConstraintLayout root. inflate creates the row and defers to bind.
 * bind resolves the four children in a fixed order and throws on the first one that is absent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class RowBankAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDeleteAttachment;

  @NonNull
  public final ProgressBar prgAttachment;

  @NonNull
  public final TextView txtAttachmentNumber;

  @NonNull
  public final TextView txtFileName;

  /**
   * Only bind calls this, so the four child fields are never null.
   */
  private RowBankAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDeleteAttachment, @NonNull ProgressBar prgAttachment,
      @NonNull TextView txtAttachmentNumber, @NonNull TextView txtFileName) {
    this.rootView = rootView;
    this.imgDeleteAttachment = imgDeleteAttachment;
    this.prgAttachment = prgAttachment;
    this.txtAttachmentNumber = txtAttachmentNumber;
    this.txtFileName = txtFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.row_bank_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID that failed, and the code after the
    // block reports it.
    missingId: {
      id = R.id.imgDeleteAttachment;
      ImageView imgDeleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAttachment == null) {
        break missingId;
      }

      // The layout ID is prg_attachment while the field is prgAttachment. Renaming the ID in the
      // layout changes this lookup, not the field name.
      id = R.id.prg_attachment;
      ProgressBar prgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (prgAttachment == null) {
        break missingId;
      }

      id = R.id.txtAttachmentNumber;
      TextView txtAttachmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentNumber == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new RowBankAttachmentBinding((ConstraintLayout) rootView, imgDeleteAttachment,
          prgAttachment, txtAttachmentNumber, txtFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
