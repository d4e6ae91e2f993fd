/*
 * Binds the views of the frag_ipo_margin layout to typed fields so callers reach them without
 * their own id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or hand an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order and fails fast on the first one it cannot find, so a
 * returned binding always has every field set. The root is exposed twice, through getRoot and
 * through the frameLayout2 field, as the same object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor,
 * which only bind calls.
 */
public final class FragIpoMarginBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return the narrower type; bind casts
   * the root before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnProceedMargin;

  @NonNull
  public final ConstraintLayout clYesLayout;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final RecyclerView rcMarginMultiples;

  @NonNull
  public final ScrollView scrollView10;

  @NonNull
  public final HorizontalScrollView scrollView11;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView txtAccountHolderLabel3;

  @NonNull
  public final TextView txtAccountHolderLabel5;

  @NonNull
  public final TextView txtFeesDisclaimer;

  @NonNull
  public final TextView txtMarginInfo;

  @NonNull
  public final TextView txtMarginMinFees;

  @NonNull
  public final TextView txtMarginMultipleAmount;

  @NonNull
  public final TextView txtMarginRequestChoose;

  @NonNull
  public final TextView txtMarginTitle;

  @NonNull
  public final TextView txtNoBtnMargin;

  @NonNull
  public final TextView txtTotalMarginAmount;

  @NonNull
  public final TextView txtTotalSubscriptionAmount;

  @NonNull
  public final TextView txtYesBtnMargin;

  @NonNull
  public final View view46;

  @NonNull
  public final View view47;

  /**
   * Takes the views in the same order bind finds them; no argument is checked here because bind
   * only calls this after every lookup returned non-null.
   */
  private FragIpoMarginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Button btnProceedMargin, @NonNull ConstraintLayout clYesLayout,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout frameLayout2, @NonNull RecyclerView rcMarginMultiples,
      @NonNull ScrollView scrollView10, @NonNull HorizontalScrollView scrollView11,
      @NonNull TextView textView135, @NonNull TextView txtAccountHolderLabel3,
      @NonNull TextView txtAccountHolderLabel5, @NonNull TextView txtFeesDisclaimer,
      @NonNull TextView txtMarginInfo, @NonNull TextView txtMarginMinFees,
      @NonNull TextView txtMarginMultipleAmount, @NonNull TextView txtMarginRequestChoose,
      @NonNull TextView txtMarginTitle, @NonNull TextView txtNoBtnMargin,
      @NonNull TextView txtTotalMarginAmount, @NonNull TextView txtTotalSubscriptionAmount,
      @NonNull TextView txtYesBtnMargin, @NonNull View view46, @NonNull View view47) {
    this.rootView = rootView;
    this.back = back;
    this.btnProceedMargin = btnProceedMargin;
    this.clYesLayout = clYesLayout;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.frameLayout2 = frameLayout2;
    this.rcMarginMultiples = rcMarginMultiples;
    this.scrollView10 = scrollView10;
    this.scrollView11 = scrollView11;
    this.textView135 = textView135;
    this.txtAccountHolderLabel3 = txtAccountHolderLabel3;
    this.txtAccountHolderLabel5 = txtAccountHolderLabel5;
    this.txtFeesDisclaimer = txtFeesDisclaimer;
    this.txtMarginInfo = txtMarginInfo;
    this.txtMarginMinFees = txtMarginMinFees;
    this.txtMarginMultipleAmount = txtMarginMultipleAmount;
    this.txtMarginRequestChoose = txtMarginRequestChoose;
    this.txtMarginTitle = txtMarginTitle;
    this.txtNoBtnMargin = txtNoBtnMargin;
    this.txtTotalMarginAmount = txtTotalMarginAmount;
    this.txtTotalSubscriptionAmount = txtTotalSubscriptionAmount;
    this.txtYesBtnMargin = txtYesBtnMargin;
    this.view46 = view46;
    this.view47 = view47;
  }

  /**
   * Returns the stored root with no lookup; the covariant return type lets callers use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIpoMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is created without parent LayoutParams
    // and stays detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIpoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false even when a parent is given: the parent still supplies
    // LayoutParams for the root, and attaching is done below by hand so bind always receives the
    // inflated root rather than the parent, which inflating with attach true would return.
    View root = inflater.inflate(R.layout.frag_ipo_margin, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent here throws before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIpoMarginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because each step sets it before searching, it still
    // names the missing view after a break.
    int id;
    // Labeled block: each break skips the constructor call and falls through to the error path
    // after the block. For example, if txtMarginInfo is absent, the lookups stop there and later
    // ids are never searched, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.back;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException on assignment instead of taking the null path.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnProceedMargin;
      Button btnProceedMargin = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedMargin == null) {
        break missingId;
      }

      id = R.id.cl_YesLayout;
      ConstraintLayout clYesLayout = ViewBindings.findChildViewById(rootView, id);
      if (clYesLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      // The root is used for this field as is, with no id check and no change to id; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.rc_margin_multiples;
      RecyclerView rcMarginMultiples = ViewBindings.findChildViewById(rootView, id);
      if (rcMarginMultiples == null) {
        break missingId;
      }

      id = R.id.scrollView10;
      ScrollView scrollView10 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView10 == null) {
        break missingId;
      }

      id = R.id.scrollView11;
      HorizontalScrollView scrollView11 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView11 == null) {
        break missingId;
      }

      id = R.id.textView135;
      TextView textView135 = ViewBindings.findChildViewById(rootView, id);
      if (textView135 == null) {
        break missingId;
      }

      id = R.id.txtAccountHolderLabel3;
      TextView txtAccountHolderLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolderLabel3 == null) {
        break missingId;
      }

      id = R.id.txtAccountHolderLabel5;
      TextView txtAccountHolderLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolderLabel5 == null) {
        break missingId;
      }

      id = R.id.txtFeesDisclaimer;
      TextView txtFeesDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtFeesDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtMarginInfo;
      TextView txtMarginInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMarginInfo == null) {
        break missingId;
      }

      id = R.id.txtMargin_MinFees;
      TextView txtMarginMinFees = ViewBindings.findChildViewById(rootView, id);
      if (txtMarginMinFees == null) {
        break missingId;
      }

      id = R.id.txtMarginMultipleAmount;
      TextView txtMarginMultipleAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtMarginMultipleAmount == null) {
        break missingId;
      }

      id = R.id.txtMarginRequestChoose;
      TextView txtMarginRequestChoose = ViewBindings.findChildViewById(rootView, id);
      if (txtMarginRequestChoose == null) {
        break missingId;
      }

      id = R.id.txtMarginTitle;
      TextView txtMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMarginTitle == null) {
        break missingId;
      }

      id = R.id.txtNoBtn_Margin;
      TextView txtNoBtnMargin = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBtnMargin == null) {
        break missingId;
      }

      id = R.id.txt_total_margin_amount;
      TextView txtTotalMarginAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMarginAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalSubscriptionAmount;
      TextView txtTotalSubscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSubscriptionAmount == null) {
        break missingId;
      }

      id = R.id.txtYesBtn_Margin;
      TextView txtYesBtnMargin = ViewBindings.findChildViewById(rootView, id);
      if (txtYesBtnMargin == null) {
        break missingId;
      }

      id = R.id.view46;
      View view46 = ViewBindings.findChildViewById(rootView, id);
      if (view46 == null) {
        break missingId;
      }

      id = R.id.view47;
      View view47 = ViewBindings.findChildViewById(rootView, id);
      if (view47 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new FragIpoMarginBinding((ConstraintLayout) rootView, back, btnProceedMargin,
          clYesLayout, constraintLayout11, constraintLayout12, frameLayout2, rcMarginMultiples,
          scrollView10, scrollView11, textView135, txtAccountHolderLabel3, txtAccountHolderLabel5,
          txtFeesDisclaimer, txtMarginInfo, txtMarginMinFees, txtMarginMultipleAmount,
          txtMarginRequestChoose, txtMarginTitle, txtNoBtnMargin, txtTotalMarginAmount,
          txtTotalSubscriptionAmount, txtYesBtnMargin, view46, view47);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that want to catch a lookup failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
