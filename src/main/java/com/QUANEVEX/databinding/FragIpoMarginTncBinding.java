/*
 * Binds the views of the frag_ipo_margin_tnc layout to typed fields for the caller. Both inflate
 * methods end in bind, which looks up each required child by id in a fixed order and builds the
 * binding only when all are present; the first missing id is named in a NullPointerException.
 * frameLayout3 is not a separate child but the root view, the same object getRoot returns.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.CustomWebView;

/**
 * All fields are final and filled once by the private constructor, so a binding never changes
 * which views it holds.
 */
public final class FragIpoMarginTncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnMarginAgree;

  /**
   * Holds the root view itself, assigned in bind by casting rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final ImageView imgMarginTNCCheckBox;

  @NonNull
  public final Toolbar ipoToolbar30;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView txtMarginTermsConditions;

  @NonNull
  public final TextView txtMarginTermsHeading;

  @NonNull
  public final CustomWebView wvTermsAndConditions;

  /**
   * Called only from bind, which has already ensured that no argument is null.
   */
  private FragIpoMarginTncBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Button btnMarginAgree, @NonNull ConstraintLayout frameLayout3,
      @NonNull ImageView imgMarginTNCCheckBox, @NonNull Toolbar ipoToolbar30, @NonNull ImageView led,
      @NonNull TextView symbolTitle, @NonNull TextView txtMarginTermsConditions,
      @NonNull TextView txtMarginTermsHeading, @NonNull CustomWebView wvTermsAndConditions) {
    this.rootView = rootView;
    this.back = back;
    this.btnMarginAgree = btnMarginAgree;
    this.frameLayout3 = frameLayout3;
    this.imgMarginTNCCheckBox = imgMarginTNCCheckBox;
    this.ipoToolbar30 = ipoToolbar30;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.txtMarginTermsConditions = txtMarginTermsConditions;
    this.txtMarginTermsHeading = txtMarginTermsHeading;
    this.wvTermsAndConditions = wvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIpoMarginTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIpoMarginTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching happens afterwards so the
    // value passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.frag_ipo_margin_tnc, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIpoMarginTncBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the lookup that failed; a full pass returns from
    // inside it.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnMarginAgree;
      Button btnMarginAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnMarginAgree == null) {
        break missingId;
      }

      // No id is checked for this field, so id keeps its previous value; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      id = R.id.imgMarginTNCCheckBox;
      ImageView imgMarginTNCCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgMarginTNCCheckBox == null) {
        break missingId;
      }

      id = R.id.ipoToolbar30;
      Toolbar ipoToolbar30 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar30 == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.txt_margin_terms_conditions;
      TextView txtMarginTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtMarginTermsConditions == null) {
        break missingId;
      }

      id = R.id.txtMarginTermsHeading;
      TextView txtMarginTermsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtMarginTermsHeading == null) {
        break missingId;
      }

      id = R.id.wv_TermsAndConditions;
      CustomWebView wvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (wvTermsAndConditions == null) {
        break missingId;
      }

      return new FragIpoMarginTncBinding((ConstraintLayout) rootView, back, btnMarginAgree,
          frameLayout3, imgMarginTNCCheckBox, ipoToolbar30, led, symbolTitle,
          txtMarginTermsConditions, txtMarginTermsHeading, wvTermsAndConditions);
    }
    // Only reached by a break, so id here always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
