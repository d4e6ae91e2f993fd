/*
 * Binds the LocationND toolbar field to the view with id toolbar and clears it on unbind. A second
 * unbind throws IllegalStateException, because the stored target is nulled first.
 */
package com.QUANEVEX.revamp.contactus;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class LocationND_ViewBinding implements Unbinder {
  private LocationND target;

  public LocationND_ViewBinding(LocationND target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LocationND target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
