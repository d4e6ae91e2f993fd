/*
 * Turns the bottom_sheet_broker_prompt layout into a holder of seven typed child views: three
 * buttons, a close image and three text views. inflate creates the tree and delegates to bind,
 * which resolves each id in turn and constructs the holder only when every view exists. If any
 * view is missing, bind throws instead of returning a partly filled holder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class BottomSheetBrokerPromptBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; it is the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueBroker;

  @NonNull
  public final Button btnNoBroker;

  @NonNull
  public final Button btnYesBroker;

  @NonNull
  public final ImageView imgBsCloseBroker;

  @NonNull
  public final TextView lblBeforeYouProceed;

  @NonNull
  public final TextView lblBrokerNoBtnNote;

  @NonNull
  public final TextView lblBsYear2;

  /**
   * Only bind calls this, so all seven button and text references are non-null once an instance
   * exists.
   */
  private BottomSheetBrokerPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueBroker, @NonNull Button btnNoBroker, @NonNull Button btnYesBroker,
      @NonNull ImageView imgBsCloseBroker, @NonNull TextView lblBeforeYouProceed,
      @NonNull TextView lblBrokerNoBtnNote, @NonNull TextView lblBsYear2) {
    this.rootView = rootView;
    this.btnContinueBroker = btnContinueBroker;
    this.btnNoBroker = btnNoBroker;
    this.btnYesBroker = btnYesBroker;
    this.imgBsCloseBroker = imgBsCloseBroker;
    this.lblBeforeYouProceed = lblBeforeYouProceed;
    this.lblBrokerNoBtnNote = lblBrokerNoBtnNote;
    this.lblBsYear2 = lblBsYear2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBrokerPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBrokerPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout root; attachment, when asked
    // for, happens on the next line instead.
    View root = inflater.inflate(R.layout.bottom_sheet_broker_prompt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here raises
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBrokerPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks go in this order, so a layout lacking both btn_continue_broker and
      // btn_no_broker reports btn_continue_broker.
      id = R.id.btn_continue_broker;
      Button btnContinueBroker = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueBroker == null) {
        break missingId;
      }

      id = R.id.btn_no_broker;
      Button btnNoBroker = ViewBindings.findChildViewById(rootView, id);
      if (btnNoBroker == null) {
        break missingId;
      }

      id = R.id.btn_yes_broker;
      Button btnYesBroker = ViewBindings.findChildViewById(rootView, id);
      if (btnYesBroker == null) {
        break missingId;
      }

      id = R.id.img_bs_Close_broker;
      ImageView imgBsCloseBroker = ViewBindings.findChildViewById(rootView, id);
      if (imgBsCloseBroker == null) {
        break missingId;
      }

      id = R.id.lbl_before_you_proceed;
      TextView lblBeforeYouProceed = ViewBindings.findChildViewById(rootView, id);
      if (lblBeforeYouProceed == null) {
        break missingId;
      }

      id = R.id.lbl_broker_no_btn_note;
      TextView lblBrokerNoBtnNote = ViewBindings.findChildViewById(rootView, id);
      if (lblBrokerNoBtnNote == null) {
        break missingId;
      }

      id = R.id.lbl_bs_year2;
      TextView lblBsYear2 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsYear2 == null) {
        break missingId;
      }

      // Needs rootView to actually be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new BottomSheetBrokerPromptBinding((ConstraintLayout) rootView, btnContinueBroker,
          btnNoBroker, btnYesBroker, imgBsCloseBroker, lblBeforeYouProceed, lblBrokerNoBtnNote,
          lblBsYear2);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
