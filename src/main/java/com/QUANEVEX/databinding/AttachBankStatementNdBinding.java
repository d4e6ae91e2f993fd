/*
 * Binds the views of the attach_bank_statement_nd layout to typed final fields. Both inflate
 * overloads end in bind, which can also be called on a root inflated elsewhere. bind looks up each
 * child by ID in a fixed order and passes the results to the private constructor, which is the
 * only place instances are made. The first child not found aborts binding with a
 * NullPointerException carrying that view's resource name. The root must be a LinearLayout because
 * it is cast to one.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class AttachBankStatementNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attachDoc;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button continues;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView noteMsg;

  @NonNull
  public final LinearLayout parent;

  /**
   * Only the RecyclerView itself is bound. This class sets no adapter or layout manager, so
   * callers must supply both before items appear.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private AttachBankStatementNdBinding(@NonNull LinearLayout rootView, @NonNull Button attachDoc,
      @NonNull TextView back, @NonNull Button continues, @NonNull TextView divider1,
      @NonNull ImageView logo, @NonNull TextView noteMsg, @NonNull LinearLayout parent,
      @NonNull RecyclerView rvAttachments, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.attachDoc = attachDoc;
    this.back = back;
    this.continues = continues;
    this.divider1 = divider1;
    this.logo = logo;
    this.noteMsg = noteMsg;
    this.parent = parent;
    this.rvAttachments = rvAttachments;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachBankStatementNdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachBankStatementNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when parent is given, so bind
    // receives the right view. Attachment is done separately by addView.
    View root = inflater.inflate(R.layout.attach_bank_statement_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachBankStatementNdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for every failed lookup. id is assigned before each
    // search, so after a break it identifies the view that was missing, for example R.id.note_msg
    // if only noteMsg is absent.
    missingId: {
      id = R.id.attach_doc;
      Button attachDoc = ViewBindings.findChildViewById(rootView, id);
      if (attachDoc == null) {
        break missingId;
      }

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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.note_msg;
      TextView noteMsg = ViewBindings.findChildViewById(rootView, id);
      if (noteMsg == null) {
        break missingId;
      }

      // parent is the root cast to LinearLayout, not a searched child, so it cannot be reported
      // missing.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rv_attachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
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

      // The argument order must match the constructor's parameters. back, divider1, noteMsg and
      // title are all TextViews, so swapping them would compile but bind the wrong views.
      return new AttachBankStatementNdBinding((LinearLayout) rootView, attachDoc, back, continues,
          divider1, logo, noteMsg, parent, rvAttachments, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
