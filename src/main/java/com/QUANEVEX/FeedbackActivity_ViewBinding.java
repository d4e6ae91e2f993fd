/*
 * Binds the feedback screen's toolbar and five form views onto a FeedbackActivity and forwards
 * clicks on the subject field and submit button to its onViewClicks. The toolbar and the other
 * three views get no listener. unbind, allowed once, nulls the six fields and detaches both
 * listeners through the saved views.
 */
package com.QUANEVEX;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View subjectClickView;

  private View submitClickView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // subject is an edit text that also takes clicks, which is how tapping it opens the subject
    // list instead of only editing text.
    view = Utils.findRequiredView(source, R.id.subject, "field 'subject' and method 'onViewClicks'");
    target.subject = Utils.castView(view, R.id.subject, "field 'subject'", OpenSansLightEditText.class);
    subjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicks'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", OpenSansLightButton.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", OpenSansLightEditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", OpenSansLightEditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", OpenSansLightEditText.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.subject = null;
    target.submit = null;
    target.email = null;
    target.mobile = null;
    target.message = null;

    // The saved views are used here because the activity's fields were nulled just above.
    subjectClickView.setOnClickListener(null);
    subjectClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
