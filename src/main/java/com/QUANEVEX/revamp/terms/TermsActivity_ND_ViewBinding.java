/*
 * Butter Knife binding for TermsActivity_ND. The constructor finds four views under a source view
 * and assigns them to the activity's fields. unbind clears them and may be called only once.
 */
package com.QUANEVEX.revamp.terms;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;

public class TermsActivity_ND_ViewBinding implements Unbinder {
  private TermsActivity_ND target;

  @UiThread
  public TermsActivity_ND_ViewBinding(TermsActivity_ND target) {
    // With no source given, the views are looked up under the window's decor view, i.e. the whole
    // content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsActivity_ND_ViewBinding(TermsActivity_ND target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, so the
    // layout must contain all four ids.
    target.termsView = Utils.findRequiredViewAsType(source, R.id.termsView, "field 'termsView'", WebView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", OpenSansLightButton.class);
    target.disagree = Utils.findRequiredViewAsType(source, R.id.disagree, "field 'disagree'", OpenSansLightButton.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsActivity_ND target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsView = null;
    target.agree = null;
    target.disagree = null;
    target.back = null;
  }
}
