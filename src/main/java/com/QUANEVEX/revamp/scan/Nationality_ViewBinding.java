/*
 * Connects Nationality's rv and et_search fields to the inflated views by id, checking each view's
 * type. A missing or wrongly typed view throws an exception that names the field; unbind clears
 * both fields.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class Nationality_ViewBinding implements Unbinder {
  private Nationality target;

  public Nationality_ViewBinding(Nationality target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    Nationality target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.et_search = null;
  }
}
