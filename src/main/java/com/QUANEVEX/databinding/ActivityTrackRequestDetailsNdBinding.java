/*
 * Binds the views of the activity_track_request_details_nd layout to typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind resolves the thirteen child ids in turn and builds an instance
 * through the private constructor only when every one is found. The first id that resolves to
 * nothing stops the lookups and is reported by resource name in a NullPointerException, so a
 * returned instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityTrackRequestDetailsNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAttachments;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText caseRemarks;

  @NonNull
  public final EditText caseRequestDate;

  @NonNull
  public final EditText caseStatus;

  @NonNull
  public final EditText caseSubject;

  @NonNull
  public final Button edit;

  @NonNull
  public final EditText expectedResolutionDate;

  @NonNull
  public final TextView sep1;

  @NonNull
  public final EditText statusReason;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText trackingNumber;

  /**
   * Private so that instances come only from bind, which passes references it has already checked
   * for null.
   */
  private ActivityTrackRequestDetailsNdBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAttachments, @NonNull TextView back, @NonNull EditText caseRemarks,
      @NonNull EditText caseRequestDate, @NonNull EditText caseStatus,
      @NonNull EditText caseSubject, @NonNull Button edit,
      @NonNull EditText expectedResolutionDate, @NonNull TextView sep1,
      @NonNull EditText statusReason, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull EditText trackingNumber) {
    this.rootView = rootView;
    this.addAttachments = addAttachments;
    this.back = back;
    this.caseRemarks = caseRemarks;
    this.caseRequestDate = caseRequestDate;
    this.caseStatus = caseStatus;
    this.caseSubject = caseSubject;
    this.edit = edit;
    this.expectedResolutionDate = expectedResolutionDate;
    this.sep1 = sep1;
    this.statusReason = statusReason;
    this.title = title;
    this.toolbar = toolbar;
    this.trackingNumber = trackingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackRequestDetailsNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackRequestDetailsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind always receives that root; the parent, if any, only supplies layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_track_request_details_nd, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackRequestDetailsNdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labelled block leaves
    // id naming the first missing view, and the lookups after it are skipped.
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

      id = R.id.caseRemarks;
      EditText caseRemarks = ViewBindings.findChildViewById(rootView, id);
      if (caseRemarks == null) {
        break missingId;
      }

      id = R.id.caseRequestDate;
      EditText caseRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (caseRequestDate == null) {
        break missingId;
      }

      id = R.id.caseStatus;
      EditText caseStatus = ViewBindings.findChildViewById(rootView, id);
      if (caseStatus == null) {
        break missingId;
      }

      id = R.id.caseSubject;
      EditText caseSubject = ViewBindings.findChildViewById(rootView, id);
      if (caseSubject == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.expectedResolutionDate;
      EditText expectedResolutionDate = ViewBindings.findChildViewById(rootView, id);
      if (expectedResolutionDate == null) {
        break missingId;
      }

      id = R.id.sep1;
      TextView sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.statusReason;
      EditText statusReason = ViewBindings.findChildViewById(rootView, id);
      if (statusReason == null) {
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

      id = R.id.trackingNumber;
      EditText trackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityTrackRequestDetailsNdBinding((LinearLayout) rootView, addAttachments,
          back, caseRemarks, caseRequestDate, caseStatus, caseSubject, edit,
          expectedResolutionDate, sep1, statusReason, title, toolbar, trackingNumber);
    }
    // For example, if caseSubject is absent, the five earlier checks pass, id holds
    // R.id.caseSubject, and the message reads "Missing required view with ID: " followed by a name
    // of the form package:id/caseSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
