/*
 * Wires CashDividendsActivity's layout to its fields for Butter Knife. The constructor looks up
 * every required view by ID, casts it to the field's type and stores it on the activity. Ten of
 * those views also get a debouncing click listener that calls the activity's onViewClicks with the
 * clicked view. The binding keeps its own reference to each clickable view so unbind can detach
 * the listeners. unbind then nulls every field on the activity, and it may run only once.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

/**
 * Binding that fills the annotated fields of CashDividendsActivity and routes its service, NIN,
 * attachment, country and submit views to onViewClicks.
 */
public class CashDividendsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind nulls it first, and that null is what makes a
   * second unbind call fail.
   */
  private CashDividendsActivity target;

  /**
   * Private copies of the ten clickable views, kept only so unbind can remove their listeners
   * after the activity's fields are nulled.
   */
  private View submitView;
  private View bankStatementView;
  private View selectServiceView;
  private View bankCloseView;
  private View countryView;
  private View idCloseView;
  private View passportCloseView;
  private View selectNinView;
  private View emiratesIDView;
  private View passportView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. This must run after setContentView, or the required lookups fail.
   */
  public CashDividendsActivity_ViewBinding(CashDividendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView throws IllegalStateException, naming the field from the description
   * string, if the ID is missing from source. Each castView throws if the view is not of the
   * stated type. Either failure stops binding partway, leaving only the earlier fields set.
   */
  public CashDividendsActivity_ViewBinding(final CashDividendsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once and used twice: cast into the activity's field, and kept for
    // the listener.
    view = Utils.findRequiredView(source, R.id.selectNin, "field 'selectNin' and method 'onViewClicks'");
    target.selectNin = Utils.castView(view, R.id.selectNin, "field 'selectNin'", OpenSansLightEditText.class);
    selectNinView = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click until
    // its re-enable runs on the main thread. A quick double tap on submit or an attachment
    // therefore reaches onViewClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectService, "field 'selectService' and method 'onViewClicks'");
    target.selectService = Utils.castView(view, R.id.selectService, "field 'selectService'", OpenSansLightEditText.class);
    selectServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    // caption and the bank detail fields below are bound without listeners, so taps on them are
    // not routed to onViewClicks.
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", OpenSansRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.emiratesID, "field 'emiratesID' and method 'onViewClicks'");
    target.emiratesID = Utils.castView(view, R.id.emiratesID, "field 'emiratesID'", ImageView.class);
    emiratesIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.idClose, "field 'idClose' and method 'onViewClicks'");
    target.idClose = Utils.castView(view, R.id.idClose, "field 'idClose'", ImageView.class);
    idCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.passport, "field 'passport' and method 'onViewClicks'");
    target.passport = Utils.castView(view, R.id.passport, "field 'passport'", ImageView.class);
    passportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.passportClose, "field 'passportClose' and method 'onViewClicks'");
    target.passportClose = Utils.castView(view, R.id.passportClose, "field 'passportClose'", ImageView.class);
    passportCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", OpenSansLightEditText.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", OpenSansLightEditText.class);
    target.accountNumberOther = Utils.findRequiredViewAsType(source, R.id.accountNumberOther, "field 'accountNumberOther'", OpenSansLightEditText.class);
    target.iban = Utils.findRequiredViewAsType(source, R.id.iban, "field 'iban'", OpenSansLightEditText.class);
    target.swift = Utils.findRequiredViewAsType(source, R.id.swift, "field 'swift'", OpenSansLightEditText.class);
    // country is an edit text that also takes clicks. Like selectNin and selectService, its tap
    // goes to onViewClicks, presumably to open a picker.
    view = Utils.findRequiredView(source, R.id.country, "field 'country' and method 'onViewClicks'");
    target.country = Utils.castView(view, R.id.country, "field 'country'", OpenSansLightEditText.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", OpenSansLightEditText.class);
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branchName, "field 'branchName'", OpenSansLightEditText.class);
    // bankStatement and bankClose form an attachment pair, just as emiratesID/idClose and
    // passport/passportClose do above. Each image and its close icon are separate clickable views.
    view = Utils.findRequiredView(source, R.id.bankStatement, "field 'bankStatement' and method 'onViewClicks'");
    target.bankStatement = Utils.castView(view, R.id.bankStatement, "field 'bankStatement'", ImageView.class);
    bankStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankClose, "field 'bankClose' and method 'onViewClicks'");
    target.bankClose = Utils.castView(view, R.id.bankClose, "field 'bankClose'", ImageView.class);
    bankCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    // submit is the last clickable view bound. All ten share the same onViewClicks entry point, so
    // the activity tells them apart by the clicked view's ID.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicks'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
    // Row and layout containers are bound as plain fields with no listener.
    target.bankRow = Utils.findRequiredViewAsType(source, R.id.bankRow, "field 'bankRow'", TableRow.class);
    target.transferLayout = Utils.findRequiredViewAsType(source, R.id.transferLayout, "field 'transferLayout'", LinearLayout.class);
    target.attachmentsLayout = Utils.findRequiredViewAsType(source, R.id.attachmentsLayout, "field 'attachmentsLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // lastLine is kept as a plain View, so no cast is made and any view type with that ID is
    // accepted.
    target.lastLine = Utils.findRequiredView(source, R.id.lastLine, "field 'lastLine'");
  }

  /**
   * Must run once, after which the activity's view fields are null. Any code that touches them
   * after unbind throws NullPointerException.
   */
  @Override
  public void unbind() {
    CashDividendsActivity target = this.target;
    // A second call finds target already null and throws, rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, all 23 of them, so the activity no longer holds
    // the views.
    target.selectNin = null;
    target.selectService = null;
    target.caption = null;
    target.emiratesID = null;
    target.idClose = null;
    target.passport = null;
    target.passportClose = null;
    target.bankName = null;
    target.accountNumber = null;
    target.accountNumberOther = null;
    target.iban = null;
    target.swift = null;
    target.country = null;
    target.city = null;
    target.branchName = null;
    target.bankStatement = null;
    target.bankClose = null;
    target.submit = null;
    target.bankRow = null;
    target.transferLayout = null;
    target.attachmentsLayout = null;
    target.toolbar = null;
    target.lastLine = null;

    // Removing each listener drops the anonymous class's hold on the activity, then the binding's
    // own reference is cleared too.
    submitView.setOnClickListener(null);
    submitView = null;
    bankStatementView.setOnClickListener(null);
    bankStatementView = null;
    selectServiceView.setOnClickListener(null);
    selectServiceView = null;
    bankCloseView.setOnClickListener(null);
    bankCloseView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    idCloseView.setOnClickListener(null);
    idCloseView = null;
    passportCloseView.setOnClickListener(null);
    passportCloseView = null;
    selectNinView.setOnClickListener(null);
    selectNinView = null;
    emiratesIDView.setOnClickListener(null);
    emiratesIDView = null;
    passportView.setOnClickListener(null);
    passportView = null;
  }
}
