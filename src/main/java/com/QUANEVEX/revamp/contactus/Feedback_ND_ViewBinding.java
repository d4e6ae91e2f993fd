/*
 * Connects a Feedback_ND to its inflated layout. The constructor assigns each bound field and
 * routes clicks on subject, submit and attach_doc to onViewClicks. unbind reverses this by
 * clearing the fields and removing the listeners, and it may run only once.
 */
package com.QUANEVEX.revamp.contactus;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class Feedback_ND_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; set to null there to mark the bindings as cleared.
   */
  private Feedback_ND target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View subjectView;
  private View submitView;
  private View attachDocView;

  /**
   * findRequiredView and castView throw if an id is absent from the layout or has the wrong view
   * type, so a layout missing any of these views fails at bind time.
   */
  public Feedback_ND_ViewBinding(final Feedback_ND target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.subject, "field 'subject' and method 'onViewClicks'");
    target.subject = Utils.castView(view, R.id.subject, "field 'subject'", EditText.class);
    subjectView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding the view to
    // onViewClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicks'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.rv_attachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'rv_attachments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.attach_doc, "field 'attach_doc' and method 'onViewClicks'");
    target.attach_doc = Utils.castView(view, R.id.attach_doc, "field 'attach_doc'", Button.class);
    attachDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Feedback_ND target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.toolbar = null;
    target.subject = null;
    target.submit = null;
    target.email = null;
    target.mobile = null;
    target.message = null;
    target.rv_attachments = null;
    target.attach_doc = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    subjectView.setOnClickListener(null);
    subjectView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    attachDocView.setOnClickListener(null);
    attachDocView = null;
  }
}
