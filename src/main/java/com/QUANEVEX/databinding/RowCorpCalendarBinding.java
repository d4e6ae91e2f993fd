/*
 * Binds one row_corp_calendar item under a ConstraintLayout root. The row holds the event, date,
 * status and attachment-count texts, status, attachment and add-to-calendar icons, a txtFileName3
 * text and a plain view23. Either inflate overload creates the row and hands it to bind. bind
 * requires all nine children in a fixed order and reports the first one missing by resource name.
 * After a successful bind, callers work through the public final fields; getRoot returns the
 * container.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class RowCorpCalendarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copCalAttachmentCount;

  @NonNull
  public final TextView copCalEvent;

  @NonNull
  public final ImageView copCalImgAddToCalendar;

  @NonNull
  public final ImageView copCalImgAttachment;

  @NonNull
  public final ImageView copCalImgStatus;

  @NonNull
  public final TextView copCalStatus;

  @NonNull
  public final TextView copCalTxtDate;

  @NonNull
  public final TextView txtFileName3;

  /**
   * Typed as plain View, so any widget with the view23 ID meets the requirement.
   */
  @NonNull
  public final View view23;

  /**
   * Private, so every instance passes the nine checks in bind first.
   */
  private RowCorpCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copCalAttachmentCount, @NonNull TextView copCalEvent,
      @NonNull ImageView copCalImgAddToCalendar, @NonNull ImageView copCalImgAttachment,
      @NonNull ImageView copCalImgStatus, @NonNull TextView copCalStatus,
      @NonNull TextView copCalTxtDate, @NonNull TextView txtFileName3, @NonNull View view23) {
    this.rootView = rootView;
    this.copCalAttachmentCount = copCalAttachmentCount;
    this.copCalEvent = copCalEvent;
    this.copCalImgAddToCalendar = copCalImgAddToCalendar;
    this.copCalImgAttachment = copCalImgAttachment;
    this.copCalImgStatus = copCalImgStatus;
    this.copCalStatus = copCalStatus;
    this.copCalTxtDate = copCalTxtDate;
    this.txtFileName3 = txtFileName3;
    this.view23 = view23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCorpCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // For rows that are not placed in a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCorpCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can provide layout params. An explicit attach with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.row_corp_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCorpCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. Lookups run in this order, so
    // with both cop_cal_event and view23 absent the message names cop_cal_event.
    missingId: {
      // Layout IDs here are snake_case while the fields are camelCase. A renamed ID in the layout
      // must be matched here, not in the field names.
      id = R.id.cop_cal_attachment_count;
      TextView copCalAttachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (copCalAttachmentCount == null) {
        break missingId;
      }

      id = R.id.cop_cal_event;
      TextView copCalEvent = ViewBindings.findChildViewById(rootView, id);
      if (copCalEvent == null) {
        break missingId;
      }

      id = R.id.cop_cal_img_add_to_calendar;
      ImageView copCalImgAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (copCalImgAddToCalendar == null) {
        break missingId;
      }

      id = R.id.cop_cal_img_attachment;
      ImageView copCalImgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (copCalImgAttachment == null) {
        break missingId;
      }

      id = R.id.cop_cal_img_status;
      ImageView copCalImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (copCalImgStatus == null) {
        break missingId;
      }

      id = R.id.cop_cal_status;
      TextView copCalStatus = ViewBindings.findChildViewById(rootView, id);
      if (copCalStatus == null) {
        break missingId;
      }

      // This ID mixes cases, cop_cal_txtDate, and must match the layout exactly.
      id = R.id.cop_cal_txtDate;
      TextView copCalTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (copCalTxtDate == null) {
        break missingId;
      }

      id = R.id.txtFileName3;
      TextView txtFileName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName3 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new RowCorpCalendarBinding((ConstraintLayout) rootView, copCalAttachmentCount,
          copCalEvent, copCalImgAddToCalendar, copCalImgAttachment, copCalImgStatus, copCalStatus,
          copCalTxtDate, txtFileName3, view23);
    }
    // Builds the message from the resource name of the failed ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
