/*
 * Binds the views of a CardActiveHome layout into the target's matching fields by resource id, and
 * clears them again on unbind. The constructor fills all thirteen fields from the given source
 * view. unbind nulls the same thirteen fields and may run only once per binding.
 */
package com.QUANEVEX.revamp.wallet.activecard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.google.android.material.tabs.TabLayout;

public class CardActiveHome_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null means the bindings were already cleared.
   */
  private CardActiveHome target;

  public CardActiveHome_ViewBinding(CardActiveHome target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view is
    // not of the requested class, and the quoted field name appears in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.signup = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signup'", ImageView.class);
    target.loginbtn = Utils.findRequiredViewAsType(source, R.id.loginbtn, "field 'loginbtn'", ImageView.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.applyfor = Utils.findRequiredViewAsType(source, R.id.applyfor, "field 'applyfor'", Button.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", Button.class);
    target.banktextnote = Utils.findRequiredViewAsType(source, R.id.banktextnote, "field 'banktextnote'", TextView.class);
    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.termsCondt = Utils.findRequiredViewAsType(source, R.id.termsCondt, "field 'termsCondt'", TextView.class);
  }

  @Override
  public void unbind() {
    CardActiveHome target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to these views.
    target.toolbar = null;
    target.parentLayout = null;
    target.sliding_tabs = null;
    target.viewpager = null;
    target.title = null;
    target.signup = null;
    target.loginbtn = null;
    target.ll_login = null;
    target.applyfor = null;
    target.link = null;
    target.banktextnote = null;
    target.continues = null;
    target.termsCondt = null;
  }
}
