/*
 * Binds the family transfer screen's views to fields of a FamilyTransfersActivity and sends every
 * bound click to that activity's onViewClicks method. The constructor looks each view up by id
 * under a root view, casts it to the field's declared type and stores it on the activity.
 * Seventeen of those views also get a debouncing click listener, and this object keeps its own
 * reference to each of them. A single later call to unbind nulls the activity's fields and
 * detaches those listeners, so the activity's fields are usable only between construction and
 * unbind.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

/**
 * Holds the activity only until unbind, so one instance serves exactly one bind/unbind cycle.
 */
public class FamilyTransfersActivity_ViewBinding implements Unbinder {
  private FamilyTransfersActivity target;

  /**
   * This and the other ...ClickView fields keep the exact view that received a listener, so unbind
   * can still detach it after the activity's matching field has been nulled.
   */
  private View selectNinClickView;

  private View submitClickView;

  private View updateClickView;

  private View transferorIDClickView;

  private View transferorIdCloseClickView;

  private View transferorPassportClickView;

  private View transferorPassportCloseClickView;

  private View transferorBookClickView;

  private View transferorBookCloseClickView;

  private View emiratesIDClickView;

  private View passportClickView;

  private View familyBookClickView;

  private View otherDocsClickView;

  private View idCloseClickView;

  private View passportCloseClickView;

  private View bookCloseClickView;

  private View otherCloseClickView;

  /**
   * Uses the window's decor view as the search root, so every id must already be inside the
   * activity's content; calling this before setContentView makes the required-view lookups fail.
   */
  public FamilyTransfersActivity_ViewBinding(FamilyTransfersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing under source, or a view of another class than the field expects, makes the
   * Utils lookups throw IllegalStateException naming the field (and handler), so a layout mismatch
   * is easy to trace; fields assigned before the failure stay set.
   */
  public FamilyTransfersActivity_ViewBinding(final FamilyTransfersActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are fetched as a plain View first so the same reference can be cast into the
    // field and also kept in selectNinClickView for unbind.
    view = Utils.findRequiredView(source, R.id.selectNin, "field 'selectNin' and method 'onViewClicks'");
    target.selectNin = Utils.castView(view, R.id.selectNin, "field 'selectNin'", OpenSansLightEditText.class);
    selectNinClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // reset posted after the previous debounced click, and that flag is shared by all such
    // listeners, so a rapid double tap on any two of these views reaches onViewClicks once; the
    // handler tells views apart only by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // Non-clickable views are looked up and cast in one call; they get no listener and need no
    // saved reference.
    target.investorName = Utils.findRequiredViewAsType(source, R.id.investorName, "field 'investorName'", OpenSansLightEditText.class);
    target.otherInvestorNumber = Utils.findRequiredViewAsType(source, R.id.otherInvestorNumber, "field 'otherInvestorNumber'", OpenSansLightEditText.class);
    target.applicationDate = Utils.findRequiredViewAsType(source, R.id.applicationDate, "field 'applicationDate'", OpenSansRegularTextView.class);
    target.securitiesParent = Utils.findRequiredViewAsType(source, R.id.securitiesParent, "field 'securitiesParent'", LinearLayout.class);
    target.otherInvestorName = Utils.findRequiredViewAsType(source, R.id.otherInvestorName, "field 'otherInvestorName'", OpenSansLightEditText.class);
    target.noShares = Utils.findRequiredViewAsType(source, R.id.noShares, "field 'noShares'", OpenSansLightTextView.class);
    target.optional = Utils.findRequiredViewAsType(source, R.id.optional, "field 'optional'", LinearLayout.class);
    // submit and update share the same handler as every other clickable view here, so onViewClicks
    // must branch on R.id.submit versus R.id.update to act differently.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicks'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", OpenSansLightButton.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicks'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", OpenSansLightButton.class);
    updateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // The transferor image views come in pairs with a matching ...Close view; both members of each
    // pair are bound the same way here, so whatever differs between them is decided in
    // onViewClicks.
    view = Utils.findRequiredView(source, R.id.transferorID, "field 'transferorID' and method 'onViewClicks'");
    target.transferorID = Utils.castView(view, R.id.transferorID, "field 'transferorID'", ImageView.class);
    transferorIDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transferorIdClose, "field 'transferorIdClose' and method 'onViewClicks'");
    target.transferorIdClose = Utils.castView(view, R.id.transferorIdClose, "field 'transferorIdClose'", ImageView.class);
    transferorIdCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transferorPassport, "field 'transferorPassport' and method 'onViewClicks'");
    target.transferorPassport = Utils.castView(view, R.id.transferorPassport, "field 'transferorPassport'", ImageView.class);
    transferorPassportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transferorPassportClose, "field 'transferorPassportClose' and method 'onViewClicks'");
    target.transferorPassportClose = Utils.castView(view, R.id.transferorPassportClose, "field 'transferorPassportClose'", ImageView.class);
    transferorPassportCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transferorBook, "field 'transferorBook' and method 'onViewClicks'");
    target.transferorBook = Utils.castView(view, R.id.transferorBook, "field 'transferorBook'", ImageView.class);
    transferorBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transferorBookClose, "field 'transferorBookClose' and method 'onViewClicks'");
    target.transferorBookClose = Utils.castView(view, R.id.transferorBookClose, "field 'transferorBookClose'", ImageView.class);
    transferorBookCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // The four document views and their four ...Close views below follow the same pattern; each
    // lookup is required, so dropping any of these ids from the layout breaks construction instead
    // of leaving a null field.
    view = Utils.findRequiredView(source, R.id.emiratesID, "field 'emiratesID' and method 'onViewClicks'");
    target.emiratesID = Utils.castView(view, R.id.emiratesID, "field 'emiratesID'", ImageView.class);
    emiratesIDClickView = view;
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
    view = Utils.findRequiredView(source, R.id.familyBook, "field 'familyBook' and method 'onViewClicks'");
    target.familyBook = Utils.castView(view, R.id.familyBook, "field 'familyBook'", ImageView.class);
    familyBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherDocs, "field 'otherDocs' and method 'onViewClicks'");
    target.otherDocs = Utils.castView(view, R.id.otherDocs, "field 'otherDocs'", ImageView.class);
    otherDocsClickView = view;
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
    view = Utils.findRequiredView(source, R.id.passportClose, "field 'passportClose' and method 'onViewClicks'");
    target.passportClose = Utils.castView(view, R.id.passportClose, "field 'passportClose'", ImageView.class);
    passportCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookClose, "field 'bookClose' and method 'onViewClicks'");
    target.bookClose = Utils.castView(view, R.id.bookClose, "field 'bookClose'", ImageView.class);
    bookCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherClose, "field 'otherClose' and method 'onViewClicks'");
    target.otherClose = Utils.castView(view, R.id.otherClose, "field 'otherClose'", ImageView.class);
    otherCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and this object's listeners so the views stop calling
   * back into the activity; it may run at most once per instance.
   */
  @Override
  public void unbind() {
    FamilyTransfersActivity target = this.target;
    // A second call finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the field resets means the binding counts as cleared even if a
    // later step in this method throws.
    this.target = null;

    // After these assignments, any activity code that still touches a bound field, such as a late
    // callback updating submit, would hit a NullPointerException.
    target.toolbar = null;
    target.selectNin = null;
    target.investorName = null;
    target.otherInvestorNumber = null;
    target.applicationDate = null;
    target.securitiesParent = null;
    target.otherInvestorName = null;
    target.noShares = null;
    target.optional = null;
    target.submit = null;
    target.update = null;
    target.transferorID = null;
    target.transferorIdClose = null;
    target.transferorPassport = null;
    target.transferorPassportClose = null;
    target.transferorBook = null;
    target.transferorBookClose = null;
    target.emiratesID = null;
    target.passport = null;
    target.familyBook = null;
    target.otherDocs = null;
    target.idClose = null;
    target.passportClose = null;
    target.bookClose = null;
    target.otherClose = null;

    // Listeners are removed through the saved references, not through the activity fields, which
    // are already null at this point.
    selectNinClickView.setOnClickListener(null);
    selectNinClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    updateClickView.setOnClickListener(null);
    updateClickView = null;
    transferorIDClickView.setOnClickListener(null);
    transferorIDClickView = null;
    transferorIdCloseClickView.setOnClickListener(null);
    transferorIdCloseClickView = null;
    transferorPassportClickView.setOnClickListener(null);
    transferorPassportClickView = null;
    transferorPassportCloseClickView.setOnClickListener(null);
    transferorPassportCloseClickView = null;
    transferorBookClickView.setOnClickListener(null);
    transferorBookClickView = null;
    transferorBookCloseClickView.setOnClickListener(null);
    transferorBookCloseClickView = null;
    emiratesIDClickView.setOnClickListener(null);
    emiratesIDClickView = null;
    passportClickView.setOnClickListener(null);
    passportClickView = null;
    familyBookClickView.setOnClickListener(null);
    familyBookClickView = null;
    otherDocsClickView.setOnClickListener(null);
    otherDocsClickView = null;
    idCloseClickView.setOnClickListener(null);
    idCloseClickView = null;
    passportCloseClickView.setOnClickListener(null);
    passportCloseClickView = null;
    bookCloseClickView.setOnClickListener(null);
    bookCloseClickView = null;
    // otherClose is the last of the seventeen; a clickable view added in the constructor needs its
    // own detach-and-null pair here, or its listener, which captures target, keeps the activity
    // reachable.
    otherCloseClickView.setOnClickListener(null);
    otherCloseClickView = null;
  }
}
