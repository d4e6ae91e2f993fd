/*
 * Fills and clears the view fields of EducateYourselfActivity by resource id, so the activity's
 * ButterKnife.bind call can assign its annotated fields. The constructor finds each view under a
 * root view and casts it to the field's type. unbind later drops the target and every field
 * reference, and it may run only once.
 */
package com.QUANEVEX.revamp.scan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class EducateYourselfActivity_ViewBinding implements Unbinder {
  private EducateYourselfActivity target;

  public EducateYourselfActivity_ViewBinding(EducateYourselfActivity target) {
    // With no root given, it searches the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EducateYourselfActivity_ViewBinding(EducateYourselfActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.latestupdate = Utils.findRequiredViewAsType(source, R.id.latestupdate, "field 'latestupdate'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.rl_two = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    target.rl_three = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
    target.rl_four = Utils.findRequiredViewAsType(source, R.id.rl_four, "field 'rl_four'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EducateYourselfActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continues = null;
    target.latestupdate = null;
    target.title = null;
    target.back = null;
    target.rl_one = null;
    target.rl_two = null;
    target.rl_three = null;
    target.rl_four = null;
  }
}
