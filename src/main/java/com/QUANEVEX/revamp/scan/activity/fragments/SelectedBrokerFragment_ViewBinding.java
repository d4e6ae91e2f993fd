/*
 * Binds SelectedBrokerFragment's three view fields against a root given by the caller and clears
 * them in unbind.
 */
package com.QUANEVEX.revamp.scan.activity.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class SelectedBrokerFragment_ViewBinding implements Unbinder {
  private SelectedBrokerFragment target;

  public SelectedBrokerFragment_ViewBinding(SelectedBrokerFragment target, View source) {
    this.target = target;

    // Lookups throw if an id is absent or its view has another class, with the quoted field name
    // in the message.
    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectedBrokerFragment target = this.target;
    // Nulling target before the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continues = null;
    target.title = null;
    target.back = null;
  }
}
