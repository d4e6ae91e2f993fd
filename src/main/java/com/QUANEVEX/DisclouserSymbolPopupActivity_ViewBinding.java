/*
 * Fills the activity's four view fields by looking up their ids under a root view, and clears them
 * again on unbind. A missing view or a view of the wrong type fails at bind time with a message
 * naming the field.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DisclouserSymbolPopupActivity_ViewBinding implements Unbinder {
  private DisclouserSymbolPopupActivity target;

  @UiThread
  public DisclouserSymbolPopupActivity_ViewBinding(DisclouserSymbolPopupActivity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisclouserSymbolPopupActivity_ViewBinding(DisclouserSymbolPopupActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  @Override
  public void unbind() {
    DisclouserSymbolPopupActivity target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are cleared, so
    // the binder no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv = null;
    target.et_search = null;
    target.save = null;
  }
}
