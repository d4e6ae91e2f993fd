/*
 * Connects OpeningAnAccoutActivity's three view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the decor view of the activity's window, and unbind
 * may run only once.
 */
package com.QUANEVEX.revamp.scan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class OpeningAnAccoutActivity_ViewBinding implements Unbinder {
  private OpeningAnAccoutActivity target;

  public OpeningAnAccoutActivity_ViewBinding(OpeningAnAccoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpeningAnAccoutActivity_ViewBinding(OpeningAnAccoutActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field text goes into that error message.
    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  public void unbind() {
    OpeningAnAccoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continues = null;
    target.title = null;
    target.back = null;
  }
}
