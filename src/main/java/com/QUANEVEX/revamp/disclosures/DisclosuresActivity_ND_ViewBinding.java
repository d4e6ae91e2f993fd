/*
 * Connects the disclosures activity's view fields to the views inside a given root and clears them
 * again, as the ButterKnife Unbinder for DisclosuresActivity_ND. The constructor fills six fields
 * by id and type, and unbind nulls the same six.
 */
package com.QUANEVEX.revamp.disclosures;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class DisclosuresActivity_ND_ViewBinding implements Unbinder {
  private DisclosuresActivity_ND target;

  /**
   * Each lookup throws if source lacks the id or the view has another type, so the layout must
   * hold all six views.
   */
  public DisclosuresActivity_ND_ViewBinding(DisclosuresActivity_ND target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.disclosureRecycler = Utils.findRequiredViewAsType(source, R.id.disclosureRecycler, "field 'disclosureRecycler'", RecyclerView.class);
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    target.searchSymbol = Utils.findRequiredViewAsType(source, R.id.searchSymbol, "field 'searchSymbol'", ImageView.class);
  }

  @Override
  public void unbind() {
    DisclosuresActivity_ND target = this.target;
    // The stored target is cleared before the fields, so a second unbind throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.search = null;
    target.disclosureRecycler = null;
    target.iv_filter = null;
    target.searchSymbol = null;
  }
}
