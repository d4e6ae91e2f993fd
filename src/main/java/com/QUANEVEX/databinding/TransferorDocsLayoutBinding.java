/*
 * Gives typed access to the views of transferor_docs_layout. The inflate overloads create the tree
 * and hand its root to bind. bind uses that root as attachmentsLayout and looks up six image views
 * by ID. Only when all six are found does it call the constructor; otherwise it throws naming the
 * first missing ID.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class TransferorDocsLayoutBinding implements ViewBinding {
  /**
   * Same object as attachmentsLayout, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final ImageView transferorBook;

  @NonNull
  public final ImageView transferorBookClose;

  @NonNull
  public final ImageView transferorID;

  @NonNull
  public final ImageView transferorIdClose;

  @NonNull
  public final ImageView transferorPassport;

  @NonNull
  public final ImageView transferorPassportClose;

  /**
   * Reached only from bind, after every child was checked for null.
   */
  private TransferorDocsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentsLayout, @NonNull ImageView transferorBook,
      @NonNull ImageView transferorBookClose, @NonNull ImageView transferorID,
      @NonNull ImageView transferorIdClose, @NonNull ImageView transferorPassport,
      @NonNull ImageView transferorPassportClose) {
    this.rootView = rootView;
    this.attachmentsLayout = attachmentsLayout;
    this.transferorBook = transferorBook;
    this.transferorBookClose = transferorBookClose;
    this.transferorID = transferorID;
    this.transferorIdClose = transferorIdClose;
    this.transferorPassport = transferorPassport;
    this.transferorPassportClose = transferorPassportClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferorDocsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferorDocsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes the root's layout params. Attaching
    // is done next by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.transferor_docs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferorDocsLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it still names the failed ID when the block is left by break.
    int id;
    missingId: {
      // The root itself is the attachments layout. The cast comes first, so a root of another type
      // fails with ClassCastException before any child is checked.
      LinearLayout attachmentsLayout = (LinearLayout) rootView;

      id = R.id.transferorBook;
      // Searches the descendants of rootView; a view with this ID but not an ImageView fails the
      // cast rather than counting as missing.
      ImageView transferorBook = ViewBindings.findChildViewById(rootView, id);
      if (transferorBook == null) {
        break missingId;
      }

      id = R.id.transferorBookClose;
      ImageView transferorBookClose = ViewBindings.findChildViewById(rootView, id);
      if (transferorBookClose == null) {
        break missingId;
      }

      id = R.id.transferorID;
      ImageView transferorID = ViewBindings.findChildViewById(rootView, id);
      if (transferorID == null) {
        break missingId;
      }

      id = R.id.transferorIdClose;
      ImageView transferorIdClose = ViewBindings.findChildViewById(rootView, id);
      if (transferorIdClose == null) {
        break missingId;
      }

      id = R.id.transferorPassport;
      ImageView transferorPassport = ViewBindings.findChildViewById(rootView, id);
      if (transferorPassport == null) {
        break missingId;
      }

      id = R.id.transferorPassportClose;
      ImageView transferorPassportClose = ViewBindings.findChildViewById(rootView, id);
      if (transferorPassportClose == null) {
        break missingId;
      }

      return new TransferorDocsLayoutBinding((LinearLayout) rootView, attachmentsLayout,
          transferorBook, transferorBookClose, transferorID, transferorIdClose, transferorPassport,
          transferorPassportClose);
    }
    // With both transferorID and transferorPassport absent, only transferorID is named, because
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
