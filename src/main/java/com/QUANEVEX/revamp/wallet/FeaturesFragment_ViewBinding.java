/*
 * Stores thirteen views from an inflated layout into the matching FeaturesFragment fields, each
 * found by id and cast to the field's type, and unbind nulls all thirteen. A missing id or a wrong
 * view type makes the constructor throw, so the layout must contain every one of these ids.
 * Unbinding twice throws, because the first call already cleared target.
 */
package com.QUANEVEX.revamp.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class FeaturesFragment_ViewBinding implements Unbinder {
  private FeaturesFragment target;

  public FeaturesFragment_ViewBinding(FeaturesFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.switch_countries = Utils.findRequiredViewAsType(source, R.id.switch_countries, "field 'switch_countries'", Switch.class);
    target.ll_rv = Utils.findRequiredViewAsType(source, R.id.ll_rv, "field 'll_rv'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.rl_card = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rl_card'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.label_allowcountries = Utils.findRequiredViewAsType(source, R.id.label_allowcountries, "field 'label_allowcountries'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Each field bound here needs a matching null assignment in unbind, or the fragment keeps that
    // view after unbinding.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FeaturesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the guard above.
    this.target = null;

    target.toolbar = null;
    target.tv_info = null;
    target.tv_top = null;
    target.switch_countries = null;
    target.ll_rv = null;
    target.rv = null;
    target.rl_top = null;
    target.save = null;
    target.rl_card = null;
    target.et_search = null;
    target.label_allowcountries = null;
    target.title = null;
    target.parent = null;
  }
}
