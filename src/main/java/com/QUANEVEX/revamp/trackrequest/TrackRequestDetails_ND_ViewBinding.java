/*
 * Fills the view fields of a TrackRequestDetails_ND from an inflated root view and clears them
 * again on unbind. The constructor looks up each view by id, checks its type and stores it in the
 * matching fragment field. unbind works only once per instance, because it drops its own reference
 * to the fragment before clearing the fields.
 */
package com.QUANEVEX.revamp.trackrequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class TrackRequestDetails_ND_ViewBinding implements Unbinder {
    private TrackRequestDetails_ND target;

    public TrackRequestDetails_ND_ViewBinding(TrackRequestDetails_ND target, View source) {
        this.target = target;

        // Each lookup fails with an error if the id is not found in the source view or the view is
        // of another type. The quoted field name is used in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.caseSubject = Utils.findRequiredViewAsType(source, R.id.caseSubject, "field 'caseSubject'", EditText.class);
        target.caseStatus = Utils.findRequiredViewAsType(source, R.id.caseStatus, "field 'caseStatus'", EditText.class);
        target.statusReason = Utils.findRequiredViewAsType(source, R.id.statusReason, "field 'statusReason'", EditText.class);
        target.caseRemarks = Utils.findRequiredViewAsType(source, R.id.caseRemarks, "field 'caseRemarks'", EditText.class);
        target.caseRequestDate = Utils.findRequiredViewAsType(source, R.id.caseRequestDate, "field 'caseRequestDate'", EditText.class);
        target.expectedResolutionDate = Utils.findRequiredViewAsType(source, R.id.expectedResolutionDate, "field 'expectedResolutionDate'", EditText.class);
        target.trackingNumber = Utils.findRequiredViewAsType(source, R.id.trackingNumber, "field 'trackingNumber'", EditText.class);
        // The view with id edit is stored in the field edit_btn, so the id and the field name
        // differ here.
        target.edit_btn = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit_btn'", Button.class);
        target.addAttachments = Utils.findRequiredViewAsType(source, R.id.addAttachments, "field 'addAttachments'", Button.class);
    }

    @Override
    public void unbind() {
        TrackRequestDetails_ND target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the fragment's references to the old views.
        target.toolbar = null;
        target.caseSubject = null;
        target.caseStatus = null;
        target.statusReason = null;
        target.caseRemarks = null;
        target.caseRequestDate = null;
        target.expectedResolutionDate = null;
        target.trackingNumber = null;
        target.edit_btn = null;
        target.addAttachments = null;
    }
}
