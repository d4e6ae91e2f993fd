/*
 * Fills EducateYourselfFragment's eight view fields from a given root view and clears them on
 * unbind. There is only the two-argument constructor, so the caller supplies the root, which for
 * this fragment is its inflated itemView. After the single allowed unbind, all eight fields are
 * null.
 */
package com.QUANEVEX.revamp.scan.activity.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class EducateYourselfFragment_ViewBinding implements Unbinder {
  private EducateYourselfFragment target;

  public EducateYourselfFragment_ViewBinding(EducateYourselfFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the layout lacks the id or holds a different
    // view class there, so layout ids and field types must stay in step.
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
    EducateYourselfFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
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
