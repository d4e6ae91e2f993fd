/*
 * Gives typed access to the feedback_nd layout: four EditText fields, two buttons, a RecyclerView,
 * a toolbar and two TextViews under a LinearLayout root. inflate creates the views and calls bind.
 * bind looks up each required child in a fixed order and stops at the first one missing. The
 * parent field reuses the root view, so getRoot and parent return the same object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * View binding implementation for views present in the <code>feedback_nd.xml</code> layout file.
 */
@SuppressWarnings("unused")
public final class FeedbackNdBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and identical to parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attachDoc;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText mobile;

  /**
   * Not looked up by id; bind assigns it the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final EditText subject;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all views already verified non-null.
   */
  private FeedbackNdBinding(@NonNull LinearLayout rootView, @NonNull Button attachDoc,
      @NonNull TextView back, @NonNull EditText email, @NonNull EditText message,
      @NonNull EditText mobile, @NonNull LinearLayout parent,
      @NonNull RecyclerView rvAttachments, @NonNull EditText subject, @NonNull Button submit,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.attachDoc = attachDoc;
    this.back = back;
    this.email = email;
    this.message = message;
    this.mobile = mobile;
    this.parent = parent;
    this.rvAttachments = rvAttachments;
    this.subject = subject;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no container, so the root keeps no parent-derived layout parameters and is left detached.
   */
  @NonNull
  public static FeedbackNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root, not the parent, which bind
    // needs. The parent is used only for layout parameters until it is added below.
    View root = inflater.inflate(R.layout.feedback_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackNdBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the id of the view whose absence caused the
    // break.
    int id;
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

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // This cast can throw ClassCastException when the root is not a LinearLayout; it happens
      // before the remaining lookups.
      LinearLayout parent = (LinearLayout) rootView;

      // Found like the other views; a RecyclerView with the rv_attachments id must exist in the
      // layout.
      id = R.id.rv_attachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.subject;
      EditText subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      // Both rootView and parent receive the same LinearLayout.
      return new FeedbackNdBinding((LinearLayout) rootView, attachDoc, back, email, message, mobile,
          parent, rvAttachments, subject, submit, title, toolbar);
    }
    // If every earlier view exists but toolbar is absent, id still equals R.id.toolbar, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
