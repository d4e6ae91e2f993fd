/*
 * Fills the eight view fields of ApplicationReceived from the given source view when
 * ButterKnife.bind is called, and sets them to null on unbind. A missing view or a view of the
 * wrong type fails during lookup.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class ApplicationReceived_ViewBinding implements Unbinder {
  private ApplicationReceived target;

  public ApplicationReceived_ViewBinding(ApplicationReceived target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given id and type; the quoted field name
    // identifies it in the error.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.subheading = Utils.findRequiredViewAsType(source, R.id.subheading, "field 'subheading'", TextView.class);
    target.TrackingNo = Utils.findRequiredViewAsType(source, R.id.TrackingNo, "field 'TrackingNo'", TextView.class);
    target.ninbelowtext = Utils.findRequiredViewAsType(source, R.id.ninbelowtext, "field 'ninbelowtext'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.dummyText = Utils.findRequiredViewAsType(source, R.id.dummyText, "field 'dummyText'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplicationReceived target = this.target;
    // A second unbind throws, because the first one cleared target; after unbind, the fields on
    // the old fragment are null, and code that still touches them will fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.continues = null;
    target.heading = null;
    target.subheading = null;
    target.TrackingNo = null;
    target.ninbelowtext = null;
    target.image = null;
    target.dummyText = null;
  }
}
