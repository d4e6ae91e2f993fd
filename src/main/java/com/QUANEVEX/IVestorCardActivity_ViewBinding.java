/*
 * Wires IVestorCardActivity's layout to its fields for Butter Knife. The constructor binds eight
 * fields by ID and gives nine views a debouncing click listener that calls onViewClicks. Two of
 * those nine, the passport upload and browse texts, are never stored on the activity and exist
 * here only to carry a listener. unbind nulls the eight activity fields, then detaches and drops
 * all nine listener views, and it may run only once.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public class IVestorCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Nulling it there is what makes a second call fail.
   */
  private IVestorCardActivity target;
  /**
   * Nine private view references are kept only so unbind can clear their listeners. The last two
   * are the only handles to the upload texts, since the activity has no field for them.
   */
  private View selectNinClickView;
  private View selectServiceClickView;
  private View emiratesIDClickView;
  private View idCloseClickView;
  private View passportClickView;
  private View passportCloseClickView;
  private View submitClickView;
  private View textViewUploadPassportClickView;
  private View textViewUploadPassportBrowseClickView;

  /**
   * Searches the whole window from its decor view, so it must run after setContentView.
   */
  public IVestorCardActivity_ViewBinding(IVestorCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing ID or wrong view type throws IllegalStateException and
   * leaves later fields unbound.
   */
  public IVestorCardActivity_ViewBinding(final IVestorCardActivity target, View source) {
    this.target = target;

    View view;
    // toolbar is bound first and gets no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.selectNin, "field 'selectNin' and method 'onViewClicks'");
    target.selectNin = Utils.castView(view, R.id.selectNin, "field 'selectNin'", OpenSansLightEditText.class);
    selectNinClickView = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click until
    // its re-enable runs on the main thread, so a quick double tap reaches onViewClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectService, "field 'selectService' and method 'onViewClicks'");
    target.selectService = Utils.castView(view, R.id.selectService, "field 'selectService'", OpenSansLightEditText.class);
    selectServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // caption is bound as a field only, so taps on it are not routed.
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", OpenSansRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.emiratesID, "field 'emiratesID' and method 'onViewClicks'");
    target.emiratesID = Utils.castView(view, R.id.emiratesID, "field 'emiratesID'", ImageView.class);
    emiratesIDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idClose, "field 'idClose' and method 'onViewClicks'");
    target.idClose = Utils.castView(view, R.id.idClose, "field 'idClose'", ImageView.class);
    idCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passport, "field 'passport' and method 'onViewClicks'");
    target.passport = Utils.castView(view, R.id.passport, "field 'passport'", ImageView.class);
    passportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passportClose, "field 'passportClose' and method 'onViewClicks'");
    target.passportClose = Utils.castView(view, R.id.passportClose, "field 'passportClose'", ImageView.class);
    passportCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicks'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // The description lists only the method because this view has no field. It is kept solely in
    // the binding's own reference.
    view = Utils.findRequiredView(source, R.id.textViewUploadPassport, "method 'onViewClicks'");
    textViewUploadPassportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // The browse text is handled the same way: listener only, no activity field.
    view = Utils.findRequiredView(source, R.id.textViewUploadPassportBrowse, "method 'onViewClicks'");
    textViewUploadPassportBrowseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
  }

  /**
   * Must run once. After it, the activity's eight bound fields are null.
   */
  @Override
  public void unbind() {
    IVestorCardActivity target = this.target;
    // Nulling target before the work makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight fields the constructor set are cleared. The two upload texts have no activity
    // field to clear.
    target.toolbar = null;
    target.selectNin = null;
    target.selectService = null;
    target.caption = null;
    target.emiratesID = null;
    target.idClose = null;
    target.passport = null;
    target.passportClose = null;
    target.submit = null;

    // All nine listeners are detached so no anonymous listener keeps the activity reachable
    // through its view. Each reference is dropped right after its listener is removed.
    selectNinClickView.setOnClickListener(null);
    selectNinClickView = null;
    selectServiceClickView.setOnClickListener(null);
    selectServiceClickView = null;
    emiratesIDClickView.setOnClickListener(null);
    emiratesIDClickView = null;
    idCloseClickView.setOnClickListener(null);
    idCloseClickView = null;
    passportClickView.setOnClickListener(null);
    passportClickView = null;
    passportCloseClickView.setOnClickListener(null);
    passportCloseClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    textViewUploadPassportClickView.setOnClickListener(null);
    textViewUploadPassportClickView = null;
    textViewUploadPassportBrowseClickView.setOnClickListener(null);
    textViewUploadPassportBrowseClickView = null;
  }
}
