/*
 * Connects AddPortfolioActivity's toolbar, parent layout, four input fields, save button, and buy
 * and sell labels to their views by id, and nulls those fields again on unbind.
 */
package com.QUANEVEX.marketwatch.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class AddPortfolioActivity_ViewBinding implements Unbinder {
  private AddPortfolioActivity target;

  /**
   * Looks views up under the window's decor view, so the content view must be set first.
   */
  public AddPortfolioActivity_ViewBinding(AddPortfolioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is required: a missing id or a view of another class makes the lookup throw,
   * naming the field, so the layout and these ids must be changed together.
   */
  public AddPortfolioActivity_ViewBinding(AddPortfolioActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parent'", LinearLayout.class);
    target.choose_portfolio = Utils.findRequiredViewAsType(source, R.id.choose_portfolio, "field 'choose_portfolio'", EditText.class);
    target.choose_symbol = Utils.findRequiredViewAsType(source, R.id.choose_symbol, "field 'choose_symbol'", EditText.class);
    target.choose_qty = Utils.findRequiredViewAsType(source, R.id.choose_qty, "field 'choose_qty'", EditText.class);
    target.choose_price = Utils.findRequiredViewAsType(source, R.id.choose_price, "field 'choose_price'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.sell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'sell'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking and nulling the stored target first allows unbind only once per binding. A repeat
    // call throws IllegalStateException, and afterwards all of the activity's bound view fields
    // are null.
    AddPortfolioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.parent = null;
    target.choose_portfolio = null;
    target.choose_symbol = null;
    target.choose_qty = null;
    target.choose_price = null;
    target.save = null;
    target.buy = null;
    target.sell = null;
  }
}
