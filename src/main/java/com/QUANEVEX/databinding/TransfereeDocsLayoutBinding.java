/*
 * Gives typed access to the views of transferee_docs_layout. The inflate overloads build the tree
 * and pass its root to bind. bind uses the root itself as attachmentsLayout and finds ten more
 * children by ID. Only when all ten are present does it call the constructor; otherwise it throws
 * an exception naming the first missing ID.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class TransfereeDocsLayoutBinding implements ViewBinding {
  /**
   * bind passes the same root object here and to attachmentsLayout, so these two fields are one
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final TableRow bankRow;

  @NonNull
  public final ImageView bookClose;

  @NonNull
  public final ImageView emiratesID;

  @NonNull
  public final ImageView familyBook;

  @NonNull
  public final ImageView idClose;

  /**
   * Declared as a plain View, so a view of any class carrying the lastLine ID satisfies bind.
   */
  @NonNull
  public final View lastLine;

  @NonNull
  public final ImageView otherClose;

  @NonNull
  public final ImageView otherDocs;

  @NonNull
  public final ImageView passport;

  @NonNull
  public final ImageView passportClose;

  /**
   * Private; bind is the only caller and checks each child for null first.
   */
  private TransfereeDocsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentsLayout, @NonNull TableRow bankRow,
      @NonNull ImageView bookClose, @NonNull ImageView emiratesID, @NonNull ImageView familyBook,
      @NonNull ImageView idClose, @NonNull View lastLine, @NonNull ImageView otherClose,
      @NonNull ImageView otherDocs, @NonNull ImageView passport,
      @NonNull ImageView passportClose) {
    this.rootView = rootView;
    this.attachmentsLayout = attachmentsLayout;
    this.bankRow = bankRow;
    this.bookClose = bookClose;
    this.emiratesID = emiratesID;
    this.familyBook = familyBook;
    this.idClose = idClose;
    this.lastLine = lastLine;
    this.otherClose = otherClose;
    this.otherDocs = otherDocs;
    this.passport = passport;
    this.passportClose = passportClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfereeDocsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfereeDocsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; parent only supplies layout params. A true
    // attachToParent then adds the root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.transferee_docs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfereeDocsLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      // No lookup is done for attachmentsLayout, because the root plays that role. This cast runs
      // before any lookup, so a root that is not a LinearLayout throws ClassCastException even
      // when child IDs are also absent.
      LinearLayout attachmentsLayout = (LinearLayout) rootView;

      id = R.id.bankRow;
      // Each lookup searches the descendants of rootView. A view found with the ID but of another
      // class fails the cast to the declared type.
      TableRow bankRow = ViewBindings.findChildViewById(rootView, id);
      if (bankRow == null) {
        break missingId;
      }

      id = R.id.bookClose;
      ImageView bookClose = ViewBindings.findChildViewById(rootView, id);
      if (bookClose == null) {
        break missingId;
      }

      id = R.id.emiratesID;
      ImageView emiratesID = ViewBindings.findChildViewById(rootView, id);
      if (emiratesID == null) {
        break missingId;
      }

      id = R.id.familyBook;
      ImageView familyBook = ViewBindings.findChildViewById(rootView, id);
      if (familyBook == null) {
        break missingId;
      }

      id = R.id.idClose;
      ImageView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.lastLine;
      View lastLine = ViewBindings.findChildViewById(rootView, id);
      if (lastLine == null) {
        break missingId;
      }

      id = R.id.otherClose;
      ImageView otherClose = ViewBindings.findChildViewById(rootView, id);
      if (otherClose == null) {
        break missingId;
      }

      id = R.id.otherDocs;
      ImageView otherDocs = ViewBindings.findChildViewById(rootView, id);
      if (otherDocs == null) {
        break missingId;
      }

      id = R.id.passport;
      ImageView passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }

      id = R.id.passportClose;
      ImageView passportClose = ViewBindings.findChildViewById(rootView, id);
      if (passportClose == null) {
        break missingId;
      }

      // Same object as attachmentsLayout, stored a second time as the root.
      return new TransfereeDocsLayoutBinding((LinearLayout) rootView, attachmentsLayout, bankRow,
          bookClose, emiratesID, familyBook, idClose, lastLine, otherClose, otherDocs, passport,
          passportClose);
    }
    // Builds the message from the resource name. For example, a tree lacking passportClose yields
    // a message ending in id/passportClose; only the first missing ID in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
