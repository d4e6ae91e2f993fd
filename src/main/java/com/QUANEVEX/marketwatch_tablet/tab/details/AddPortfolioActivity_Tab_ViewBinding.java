/*
 * Binds the views of an AddPortfolioActivity_Tab layout (portfolio, symbol, quantity and price
 * inputs, buy and sell labels, save button, toolbar) to that activity's fields. Each lookup throws
 * if the id is missing or the view is of another type. unbind releases the same nine fields and
 * refuses a second call.
 */
package com.QUANEVEX.marketwatch_tablet.tab.details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class AddPortfolioActivity_Tab_ViewBinding implements Unbinder {
  private AddPortfolioActivity_Tab target;

  public AddPortfolioActivity_Tab_ViewBinding(AddPortfolioActivity_Tab target) {
    // Uses the decor view as the search root, so the activity's content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddPortfolioActivity_Tab_ViewBinding(AddPortfolioActivity_Tab target, View source) {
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
    AddPortfolioActivity_Tab target = this.target;
    // Throws on a repeated unbind; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that only one unbind can get past the guard.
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
