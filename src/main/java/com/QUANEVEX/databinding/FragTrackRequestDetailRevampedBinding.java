/*
 * Wraps the frag_track_request_detail_revamped layout: the inflate overloads build the tree and
 * hand its root to bind, which finds each required child by id and passes them to the private
 * constructor. The root is a ConstraintLayout and is also exposed as the contraintLayout field, so
 * that field and getRoot() return the same object. Any failed lookup stops bind with an exception
 * naming the missing id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Exposes 14 fields, three of them RecyclerViews. Only 13 come from id lookups; the remaining
 * field is the root.
 */
public final class FragTrackRequestDetailRevampedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAttachments;

  @NonNull
  public final TextView back;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout contraintLayout;

  @NonNull
  public final Button edit;

  @NonNull
  public final RecyclerView rcTRDocuments;

  @NonNull
  public final RecyclerView rcTRRequestDetails;

  @NonNull
  public final RecyclerView rcTRStatus;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView txtRequestCaseSubject;

  /**
   * Typed as plain View, so any view class under this id is accepted and its cast cannot fail.
   */
  @NonNull
  public final View view40;

  /**
   * Private; only bind calls it, once every lookup has returned non-null.
   */
  private FragTrackRequestDetailRevampedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addAttachments, @NonNull TextView back,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout contraintLayout,
      @NonNull Button edit, @NonNull RecyclerView rcTRDocuments,
      @NonNull RecyclerView rcTRRequestDetails, @NonNull RecyclerView rcTRStatus,
      @NonNull TextView textView112, @NonNull TextView textView113, @NonNull TextView title,
      @NonNull Toolbar toolbar2, @NonNull TextView txtRequestCaseSubject, @NonNull View view40) {
    this.rootView = rootView;
    this.addAttachments = addAttachments;
    this.back = back;
    this.constraintLayout5 = constraintLayout5;
    this.contraintLayout = contraintLayout;
    this.edit = edit;
    this.rcTRDocuments = rcTRDocuments;
    this.rcTRRequestDetails = rcTRRequestDetails;
    this.rcTRStatus = rcTRStatus;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.title = title;
    this.toolbar2 = toolbar2;
    this.txtRequestCaseSubject = txtRequestCaseSubject;
    this.view40 = view40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTrackRequestDetailRevampedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached but against parent so layout params fit it, then adds the root only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragTrackRequestDetailRevampedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_track_request_detail_revamped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast both for contraintLayout and for the
   * root argument.
   */
  @NonNull
  public static FragTrackRequestDetailRevampedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.addAttachments;
      Button addAttachments = ViewBindings.findChildViewById(rootView, id);
      if (addAttachments == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, because findChildViewById looks only
      // among descendants and could not return it. This step has no null check and leaves id
      // unchanged.
      ConstraintLayout contraintLayout = (ConstraintLayout) rootView;

      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.rc_TR_documents;
      RecyclerView rcTRDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rcTRDocuments == null) {
        break missingId;
      }

      id = R.id.rc_TR_request_details;
      RecyclerView rcTRRequestDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcTRRequestDetails == null) {
        break missingId;
      }

      id = R.id.rc_TR_status;
      RecyclerView rcTRStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcTRStatus == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.txtRequestCaseSubject;
      TextView txtRequestCaseSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestCaseSubject == null) {
        break missingId;
      }

      id = R.id.view40;
      View view40 = ViewBindings.findChildViewById(rootView, id);
      if (view40 == null) {
        break missingId;
      }

      // rootView fills two slots: the root and, through contraintLayout, a public field.
      return new FragTrackRequestDetailRevampedBinding((ConstraintLayout) rootView, addAttachments,
          back, constraintLayout5, contraintLayout, edit, rcTRDocuments, rcTRRequestDetails,
          rcTRStatus, textView112, textView113, title, toolbar2, txtRequestCaseSubject, view40);
    }
    // id holds the last attempted lookup. For example, it is R.id.rc_TR_status when the documents
    // and request-details lists were found but the status list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
