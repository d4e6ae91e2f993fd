/*
 * Binds six views of DashboardActivity_REVAMP by id into the activity's fields, following
 * ButterKnife's Unbinder contract: construction fills the fields and unbind clears them. If an id
 * is missing, or its view has another type, findRequiredViewAsType throws during construction, and
 * the message names the field.
 */
package com.QUANEVEX.revamp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class DashboardActivity_REVAMP_ViewBinding implements Unbinder {
    private DashboardActivity_REVAMP target;

    public DashboardActivity_REVAMP_ViewBinding(DashboardActivity_REVAMP target) {
        // Searches the window's decor view, so each id must already be in the content the activity
        // has set.
        this(target, target.getWindow().getDecorView());
    }

    public DashboardActivity_REVAMP_ViewBinding(DashboardActivity_REVAMP target, View source) {
        this.target = target;

        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.more_layout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'more_layout'", ConstraintLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_nin = Utils.findRequiredViewAsType(source, R.id.tv_nin, "field 'tv_nin'", TextView.class);
        target.txtMoreNotificationNumber = Utils.findRequiredViewAsType(source, R.id.txtMoreNotificationNumber, "field 'txtMoreNotificationNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        DashboardActivity_REVAMP target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first keeps a later call from touching the activity.
        this.target = null;

        target.parentLayout = null;
        target.toolbar = null;
        target.more_layout = null;
        target.tv_name = null;
        target.tv_nin = null;
        target.txtMoreNotificationNumber = null;
    }
}
