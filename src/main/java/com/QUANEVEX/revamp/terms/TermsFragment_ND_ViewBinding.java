/*
 * Butter Knife binding for TermsFragment_ND. It assigns three views found under the fragment's
 * inflated view to the fragment's fields, and unbind sets them back to null once.
 */
package com.QUANEVEX.revamp.terms;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;

public class TermsFragment_ND_ViewBinding implements Unbinder {
  private TermsFragment_ND target;

  /**
   * Takes the fragment's inflated view as source. Each lookup throws if an id is missing or has
   * the wrong type.
   */
  @UiThread
  public TermsFragment_ND_ViewBinding(TermsFragment_ND target, View source) {
    this.target = target;

    target.termsView = Utils.findRequiredViewAsType(source, R.id.termsView, "field 'termsView'", WebView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", OpenSansLightButton.class);
    target.disagree = Utils.findRequiredViewAsType(source, R.id.disagree, "field 'disagree'", OpenSansLightButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsFragment_ND target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsView = null;
    target.agree = null;
    target.disagree = null;
  }
}
