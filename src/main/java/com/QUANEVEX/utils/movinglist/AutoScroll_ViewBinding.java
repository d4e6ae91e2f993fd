/*
 * Binds the AutoScroll target's rec_scroll_stock field to the RecyclerView with id
 * rec_scroll_stock, found in the window's decor view unless a source view is given, and clears
 * that field again on unbind.
 */
package com.QUANEVEX.utils.movinglist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class AutoScroll_ViewBinding implements Unbinder {
  private AutoScroll target;

  public AutoScroll_ViewBinding(AutoScroll target) {
    this(target, target.getWindow().getDecorView());
  }

  public AutoScroll_ViewBinding(AutoScroll target, View source) {
    this.target = target;

    target.rec_scroll_stock = Utils.findRequiredViewAsType(source, R.id.rec_scroll_stock, "field 'rec_scroll_stock'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AutoScroll target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_scroll_stock = null;
  }
}
