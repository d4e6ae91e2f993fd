/*
 * Assigns TokenDetails_ND's annotated view fields from views found by id under a root view, and
 * nulls them again on unbind. The constructor does all the lookups at once, and unbind may be
 * called only once per binding.
 */
package com.QUANEVEX.revamp.tokennumber;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class TokenDetails_ND_ViewBinding implements Unbinder {
  private TokenDetails_ND target;

  public TokenDetails_ND_ViewBinding(TokenDetails_ND target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of the wrong type. The
    // quoted field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nameAR = Utils.findRequiredViewAsType(source, R.id.nameAR, "field 'nameAR'", TextView.class);
    target.nameEN = Utils.findRequiredViewAsType(source, R.id.nameEN, "field 'nameEN'", TextView.class);
    target.ticketNumber = Utils.findRequiredViewAsType(source, R.id.ticketNumber, "field 'ticketNumber'", TextView.class);
    target.waitingCount = Utils.findRequiredViewAsType(source, R.id.waitingCount, "field 'waitingCount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    TokenDetails_ND target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nameAR = null;
    target.nameEN = null;
    target.ticketNumber = null;
    target.waitingCount = null;
    target.date = null;
  }
}
