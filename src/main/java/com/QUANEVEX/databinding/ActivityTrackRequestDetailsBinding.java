/*
 * Binds the activity_track_request_details layout: nine views under a LinearLayout root. Most are
 * OpenSansLightEditText fields for a case's remarks, request date, status, subject, expected
 * resolution date, status reason and tracking number; the rest are an edit button and a header
 * include. inflate creates the tree and hands its root to bind, which looks up each ID in field
 * order, wraps the header in a ToolbarLayoutBinding and builds the binding through the private
 * constructor. Any missing ID stops bind with a NullPointerException naming that ID, so every
 * field of a returned binding is set.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public final class ActivityTrackRequestDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightEditText caseRemarks;

  @NonNull
  public final OpenSansLightEditText caseRequestDate;

  @NonNull
  public final OpenSansLightEditText caseStatus;

  @NonNull
  public final OpenSansLightEditText caseSubject;

  /**
   * Typed as OpenSansLightButton, so the view with ID edit must be of that type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final OpenSansLightButton edit;

  @NonNull
  public final OpenSansLightEditText expectedResolutionDate;

  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final OpenSansLightEditText statusReason;

  @NonNull
  public final OpenSansLightEditText trackingNumber;

  /**
   * Parameters arrive in the same order bind looks the views up, and each is stored unchanged in
   * the public field of the same name.
   */
  private ActivityTrackRequestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightEditText caseRemarks, @NonNull OpenSansLightEditText caseRequestDate,
      @NonNull OpenSansLightEditText caseStatus, @NonNull OpenSansLightEditText caseSubject,
      @NonNull OpenSansLightButton edit, @NonNull OpenSansLightEditText expectedResolutionDate,
      @NonNull ToolbarLayoutBinding header, @NonNull OpenSansLightEditText statusReason,
      @NonNull OpenSansLightEditText trackingNumber) {
    this.rootView = rootView;
    this.caseRemarks = caseRemarks;
    this.caseRequestDate = caseRequestDate;
    this.caseStatus = caseStatus;
    this.caseSubject = caseSubject;
    this.edit = edit;
    this.expectedResolutionDate = expectedResolutionDate;
    this.header = header;
    this.statusReason = statusReason;
    this.trackingNumber = trackingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The view joins parent through the addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_track_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackRequestDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before each of the nine lookups. For example, if statusReason is absent,
    // the first seven checks pass and the error names statusReason, while trackingNumber is never
    // looked up.
    missingId: {
      id = R.id.caseRemarks;
      OpenSansLightEditText caseRemarks = ViewBindings.findChildViewById(rootView, id);
      if (caseRemarks == null) {
        break missingId;
      }

      id = R.id.caseRequestDate;
      OpenSansLightEditText caseRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (caseRequestDate == null) {
        break missingId;
      }

      id = R.id.caseStatus;
      OpenSansLightEditText caseStatus = ViewBindings.findChildViewById(rootView, id);
      if (caseStatus == null) {
        break missingId;
      }

      id = R.id.caseSubject;
      OpenSansLightEditText caseSubject = ViewBindings.findChildViewById(rootView, id);
      if (caseSubject == null) {
        break missingId;
      }

      id = R.id.edit;
      OpenSansLightButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.expectedResolutionDate;
      OpenSansLightEditText expectedResolutionDate = ViewBindings.findChildViewById(rootView, id);
      if (expectedResolutionDate == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only the header's presence is checked here; the raw view is then replaced by its
      // ToolbarLayoutBinding for the constructor call.
      ToolbarLayoutBinding headerBinding = ToolbarLayoutBinding.bind(header);

      id = R.id.statusReason;
      OpenSansLightEditText statusReason = ViewBindings.findChildViewById(rootView, id);
      if (statusReason == null) {
        break missingId;
      }

      id = R.id.trackingNumber;
      OpenSansLightEditText trackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes rootView is the layout's root; a different view type
      // throws ClassCastException, and no binding is returned.
      return new ActivityTrackRequestDetailsBinding((LinearLayout) rootView, caseRemarks,
          caseRequestDate, caseStatus, caseSubject, edit, expectedResolutionDate, headerBinding,
          statusReason, trackingNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
