/*
 * Binds the SecurityQuestion screen's five annotated views (mothers_layout, the continue button,
 * two text inputs and arabicname_layout) from the given root view, and clears them on unbind.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class SecurityQuestion_ViewBinding implements Unbinder {
  private SecurityQuestion target;

  public SecurityQuestion_ViewBinding(SecurityQuestion target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type stops binding with an exception naming the quoted
    // field; fields assigned before it stay set.
    target.mothers_layout = Utils.findRequiredViewAsType(source, R.id.mothers_layout, "field 'mothers_layout'", LinearLayout.class);
    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.fullname = Utils.findRequiredViewAsType(source, R.id.fullname, "field 'fullname'", EditText.class);
    target.arabicname = Utils.findRequiredViewAsType(source, R.id.arabicname, "field 'arabicname'", EditText.class);
    target.arabicname_layout = Utils.findRequiredViewAsType(source, R.id.arabicname_layout, "field 'arabicname_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SecurityQuestion target = this.target;
    // The null check makes unbind work only once: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mothers_layout = null;
    target.continues = null;
    target.fullname = null;
    target.arabicname = null;
    target.arabicname_layout = null;
  }
}
