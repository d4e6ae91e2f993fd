/*
 * Binds a layout rooted at a FrameLayout to typed fields for its toolbar, spinner, button, images
 * and text views. inflate creates the tree and hands its root to bind. bind looks up each child in
 * turn and builds the instance only when every lookup succeeds. framelayout differs from the other
 * fields because it is not looked up: it is the root itself, so it and getRoot return the same
 * object. Spinner contents, listeners and text are all left to the caller.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragTaxinfoPreinfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind stores the same object in framelayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar12;

  @NonNull
  public final Button btnPreinfoContinue;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * The same object as rootView, stored a second time under a public name, so callers can reach
   * the root as a field as well as through getRoot.
   */
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView imgBrokerLogoTop2;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  /**
   * This class sets no adapter on it, so its entries and any selection handling must come from the
   * caller or the layout.
   */
  @NonNull
  public final Spinner spnNINs;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView txtPreinfoDetail;

  @NonNull
  public final TextView txtPreinfoHeading;

  @NonNull
  public final TextView txtPreinfoLastsubmittedDate;

  @NonNull
  public final TextView txtPreinfoSubject;

  @NonNull
  public final TextView txtPreinfoSubjectDetail;

  /**
   * Takes rootView and framelayout separately, although bind passes the same FrameLayout for both.
   */
  private FragTaxinfoPreinfoBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar12, @NonNull Button btnPreinfoContinue,
      @NonNull ConstraintLayout constraintLayout9, @NonNull FrameLayout framelayout,
      @NonNull ImageView imgBrokerLogoTop2, @NonNull ImageView imgDropDown,
      @NonNull ImageView led, @NonNull ImageView openlink, @NonNull Spinner spnNINs,
      @NonNull TextView symbolTitle, @NonNull TextView txtPreinfoDetail,
      @NonNull TextView txtPreinfoHeading, @NonNull TextView txtPreinfoLastsubmittedDate,
      @NonNull TextView txtPreinfoSubject, @NonNull TextView txtPreinfoSubjectDetail) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar12 = brokerToolbar12;
    this.btnPreinfoContinue = btnPreinfoContinue;
    this.constraintLayout9 = constraintLayout9;
    this.framelayout = framelayout;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.imgDropDown = imgDropDown;
    this.led = led;
    this.openlink = openlink;
    this.spnNINs = spnNINs;
    this.symbolTitle = symbolTitle;
    this.txtPreinfoDetail = txtPreinfoDetail;
    this.txtPreinfoHeading = txtPreinfoHeading;
    this.txtPreinfoLastsubmittedDate = txtPreinfoLastsubmittedDate;
    this.txtPreinfoSubject = txtPreinfoSubject;
    this.txtPreinfoSubjectDetail = txtPreinfoSubjectDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTaxinfoPreinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly and a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static FragTaxinfoPreinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, which bind needs for
    // its FrameLayout casts; parent only supplies layout params.
    View root = inflater.inflate(R.layout.frag_taxinfo_preinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one; id always holds the
   * id of the lookup in progress, so a break leaves it naming the failure.
   */
  @NonNull
  public static FragTaxinfoPreinfoBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and goes straight to the throw below.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar12;
      Toolbar brokerToolbar12 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar12 == null) {
        break missingId;
      }

      id = R.id.btn_preinfo_continue;
      Button btnPreinfoContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnPreinfoContinue == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      // Cast rather than looked up, and done between lookups: a missing back, brokerToolbar12,
      // btn_preinfo_continue or constraintLayout9 is still reported first, but a root that is not
      // a FrameLayout throws ClassCastException here, before imgBrokerLogoTop2 and the later ids
      // are checked.
      FrameLayout framelayout = (FrameLayout) rootView;

      id = R.id.imgBrokerLogoTop2;
      ImageView imgBrokerLogoTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerLogoTop2 == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.openlink;
      ImageView openlink = ViewBindings.findChildViewById(rootView, id);
      if (openlink == null) {
        break missingId;
      }

      id = R.id.spnNINs;
      Spinner spnNINs = ViewBindings.findChildViewById(rootView, id);
      if (spnNINs == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.txt_preinfo_detail;
      TextView txtPreinfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtPreinfoDetail == null) {
        break missingId;
      }

      id = R.id.txt_preinfo_heading;
      TextView txtPreinfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPreinfoHeading == null) {
        break missingId;
      }

      id = R.id.txt_preinfo_lastsubmitted_date;
      TextView txtPreinfoLastsubmittedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPreinfoLastsubmittedDate == null) {
        break missingId;
      }

      id = R.id.txt_preinfo_subject;
      TextView txtPreinfoSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtPreinfoSubject == null) {
        break missingId;
      }

      id = R.id.txt_preinfo_subject_detail;
      TextView txtPreinfoSubjectDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtPreinfoSubjectDetail == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail at this point, since the same cast has already
      // succeeded for framelayout.
      return new FragTaxinfoPreinfoBinding((FrameLayout) rootView, back, brokerToolbar12,
          btnPreinfoContinue, constraintLayout9, framelayout, imgBrokerLogoTop2, imgDropDown, led,
          openlink, spnNINs, symbolTitle, txtPreinfoDetail, txtPreinfoHeading,
          txtPreinfoLastsubmittedDate, txtPreinfoSubject, txtPreinfoSubjectDetail);
    }
    // Example: if every view through spnNINs is found but symbolTitle is not, id is
    // R.id.symbolTitle and getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, even when later views are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
