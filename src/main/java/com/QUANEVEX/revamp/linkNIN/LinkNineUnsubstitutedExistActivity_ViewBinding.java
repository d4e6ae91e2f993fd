/*
 * Binds the views of the LinkNineUnsubstitutedExistActivity layout to that activity's fields, and
 * clears those fields again on unbind. The one-argument constructor passes the window's decor view
 * to the two-argument constructor. That constructor looks up each id under the source view and
 * casts it to the field's type. unbind nulls the same ten fields and may be called only once per
 * binding.
 */
package com.QUANEVEX.revamp.linkNIN;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class LinkNineUnsubstitutedExistActivity_ViewBinding implements Unbinder {
  private LinkNineUnsubstitutedExistActivity target;

  public LinkNineUnsubstitutedExistActivity_ViewBinding(LinkNineUnsubstitutedExistActivity target) {
    // Using the decor view as the source means every id is searched in the whole window content,
    // not in one sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  public LinkNineUnsubstitutedExistActivity_ViewBinding(LinkNineUnsubstitutedExistActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class. The
    // quoted text names the field in that error, so a layout change surfaces here at bind time.
    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.backtoMarket = Utils.findRequiredViewAsType(source, R.id.backtoMarket, "field 'backtoMarket'", Button.class);
    target.TrackingNo = Utils.findRequiredViewAsType(source, R.id.TrackingNo, "field 'TrackingNo'", TextView.class);
    target.labeltrackingno = Utils.findRequiredViewAsType(source, R.id.labeltrackingno, "field 'labeltrackingno'", TextView.class);
    target.MessageFromService = Utils.findRequiredViewAsType(source, R.id.MessageFromService, "field 'MessageFromService'", TextView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", RelativeLayout.class);
    target.sview = Utils.findRequiredViewAsType(source, R.id.sview, "field 'sview'", ScrollView.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.errorImage, "field 'errorImage'", ImageView.class);
    target.errorImage2 = Utils.findRequiredViewAsType(source, R.id.errorImage2, "field 'errorImage2'", ImageView.class);
  }

  @Override
  public void unbind() {
    LinkNineUnsubstitutedExistActivity target = this.target;
    // The target is cleared before the fields, so a second call finds null and throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. Any code that reads
    // these fields after unbind gets null.
    target.continues = null;
    target.backtoMarket = null;
    target.TrackingNo = null;
    target.labeltrackingno = null;
    target.MessageFromService = null;
    target.heading = null;
    target.containerLayout = null;
    target.sview = null;
    target.errorImage = null;
    target.errorImage2 = null;
  }
}
