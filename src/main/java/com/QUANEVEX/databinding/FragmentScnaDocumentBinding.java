/*
 * Gives typed access to the views of the fragment_scna_document layout: three ConstraintLayout
 * sections, several image views and labels, and a toolbar. Each inflate overload inflates the
 * layout and hands the root to bind. bind finds each child by id in declaration order and throws
 * naming the first one missing. Otherwise it passes them to the private constructor, whose final
 * fields keep the references for the binding's lifetime. The root layout is exposed twice, through
 * getRoot and through constraintLayoutIdHome.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragmentScnaDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final ConstraintLayout constaintEmiratesID;

  /**
   * Not found by id: bind casts the root view into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutIdHome;

  @NonNull
  public final ConstraintLayout constraintPassport;

  /**
   * Several resource ids contain underscores (imgOtpSelfie_kyc, imgTick_PM2, lbl_bs_ri_heading6)
   * while the fields are camel case, so search the layout by the id form shown in bind.
   */
  @NonNull
  public final AppCompatImageView imgOtpSelfieKyc;

  @NonNull
  public final AppCompatImageView imgTickPM2;

  @NonNull
  public final AppCompatImageView imgTickPM3;

  @NonNull
  public final Toolbar ipoToolbar13;

  @NonNull
  public final AppCompatTextView lblBsRiHeading6;

  @NonNull
  public final AppCompatTextView lblBsRiSubheading10;

  @NonNull
  public final AppCompatTextView lblBsRiSubheading101;

  @NonNull
  public final AppCompatTextView lblBsRiSubheading9;

  @NonNull
  public final AppCompatImageView led;

  @NonNull
  public final AppCompatTextView symbolTitle;

  @NonNull
  public final AppCompatTextView textView122;

  @NonNull
  public final AppCompatTextView textView128;

  /**
   * Private so that instances come only from bind, after every child lookup has returned non-null.
   */
  private FragmentScnaDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull ConstraintLayout constaintEmiratesID,
      @NonNull ConstraintLayout constraintLayoutIdHome,
      @NonNull ConstraintLayout constraintPassport,
      @NonNull AppCompatImageView imgOtpSelfieKyc, @NonNull AppCompatImageView imgTickPM2,
      @NonNull AppCompatImageView imgTickPM3, @NonNull Toolbar ipoToolbar13,
      @NonNull AppCompatTextView lblBsRiHeading6,
      @NonNull AppCompatTextView lblBsRiSubheading10,
      @NonNull AppCompatTextView lblBsRiSubheading101,
      @NonNull AppCompatTextView lblBsRiSubheading9, @NonNull AppCompatImageView led,
      @NonNull AppCompatTextView symbolTitle, @NonNull AppCompatTextView textView122,
      @NonNull AppCompatTextView textView128) {
    this.rootView = rootView;
    this.back = back;
    this.constaintEmiratesID = constaintEmiratesID;
    this.constraintLayoutIdHome = constraintLayoutIdHome;
    this.constraintPassport = constraintPassport;
    this.imgOtpSelfieKyc = imgOtpSelfieKyc;
    this.imgTickPM2 = imgTickPM2;
    this.imgTickPM3 = imgTickPM3;
    this.ipoToolbar13 = ipoToolbar13;
    this.lblBsRiHeading6 = lblBsRiHeading6;
    this.lblBsRiSubheading10 = lblBsRiSubheading10;
    this.lblBsRiSubheading101 = lblBsRiSubheading101;
    this.lblBsRiSubheading9 = lblBsRiSubheading9;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.textView122 = textView122;
    this.textView128 = textView128;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScnaDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout parameters until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScnaDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_scna_document, parent, false);
    // Manual attach after inflation; passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScnaDocumentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below can name the missing view.
    int id;
    // A failed lookup breaks out with id still set to the searched resource. Order matters only
    // for reporting: if both led and textView128 are absent, led is named because it is checked
    // first.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constaintEmiratesID;
      ConstraintLayout constaintEmiratesID = ViewBindings.findChildViewById(rootView, id);
      if (constaintEmiratesID == null) {
        break missingId;
      }

      // Cast from the root, not looked up, so no id is recorded; a root of another type throws
      // ClassCastException before the missing-view path.
      ConstraintLayout constraintLayoutIdHome = (ConstraintLayout) rootView;

      id = R.id.constraintPassport;
      ConstraintLayout constraintPassport = ViewBindings.findChildViewById(rootView, id);
      if (constraintPassport == null) {
        break missingId;
      }

      id = R.id.imgOtpSelfie_kyc;
      AppCompatImageView imgOtpSelfieKyc = ViewBindings.findChildViewById(rootView, id);
      if (imgOtpSelfieKyc == null) {
        break missingId;
      }

      id = R.id.imgTick_PM2;
      AppCompatImageView imgTickPM2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTickPM2 == null) {
        break missingId;
      }

      id = R.id.imgTick_PM3;
      AppCompatImageView imgTickPM3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTickPM3 == null) {
        break missingId;
      }

      id = R.id.ipoToolbar13;
      Toolbar ipoToolbar13 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar13 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading6;
      AppCompatTextView lblBsRiHeading6 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading6 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading10;
      AppCompatTextView lblBsRiSubheading10 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading10 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading101;
      AppCompatTextView lblBsRiSubheading101 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading101 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading9;
      AppCompatTextView lblBsRiSubheading9 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading9 == null) {
        break missingId;
      }

      id = R.id.led;
      AppCompatImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      AppCompatTextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView122;
      AppCompatTextView textView122 = ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.textView128;
      AppCompatTextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintLayoutIdHome.
      return new FragmentScnaDocumentBinding((ConstraintLayout) rootView, back,
          constaintEmiratesID, constraintLayoutIdHome, constraintPassport, imgOtpSelfieKyc,
          imgTickPM2, imgTickPM3, ipoToolbar13, lblBsRiHeading6, lblBsRiSubheading10,
          lblBsRiSubheading101, lblBsRiSubheading9, led, symbolTitle, textView122, textView128);
    }
    // Only reached by a break; getResourceName gives the package:type/entry name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
