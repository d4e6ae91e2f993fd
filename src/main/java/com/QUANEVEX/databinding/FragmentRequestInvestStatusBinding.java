/*
 * Gives typed access to the views of the fragment_request_invest_status layout, so callers reach
 * each child through a final field instead of a runtime id lookup. Both inflate overloads inflate
 * the layout and pass the new root to bind. bind looks up every required child in a fixed order
 * and throws on the first one that is missing. Otherwise it hands all the views to the private
 * constructor. The object keeps only these references, set once, and getRoot returns the root
 * ConstraintLayout for the host to display.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragmentRequestInvestStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatButton btnContinueStatus;

  @NonNull
  public final Toolbar companyDetailsToolbar;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutKycStatus;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewStatusIcon;

  @NonNull
  public final AppCompatTextView symbolTitle;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewStatus;

  @NonNull
  public final View viewDividerTop;

  /**
   * Private so that instances come only from bind, where every argument has already been found and
   * checked for null.
   */
  private FragmentRequestInvestStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatButton btnContinueStatus,
      @NonNull Toolbar companyDetailsToolbar,
      @NonNull ConstraintLayout constraintLayoutKycStatus, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageViewStatusIcon,
      @NonNull AppCompatTextView symbolTitle, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewStatus, @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.back = back;
    this.btnContinueStatus = btnContinueStatus;
    this.companyDetailsToolbar = companyDetailsToolbar;
    this.constraintLayoutKycStatus = constraintLayoutKycStatus;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewStatusIcon = imageViewStatusIcon;
    this.symbolTitle = symbolTitle;
    this.textViewDescription = textViewDescription;
    this.textViewStatus = textViewStatus;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestInvestStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the view themselves, such as a fragment returning getRoot; with no
    // parent, the inflated root gets no parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestInvestStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // itself, which bind must cast to ConstraintLayout, and the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_request_invest_status, parent, false);
    // Attaching is done by hand after inflation, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestInvestStatusBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the resource being
    // searched. Reaching the return means every view was found. Order only decides which view is
    // reported: if both back and viewDividerTop are absent, the message names back.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinue_status;
      AppCompatButton btnContinueStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueStatus == null) {
        break missingId;
      }

      id = R.id.companyDetailsToolbar;
      Toolbar companyDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsToolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails with ClassCastException, not the missing-view error.
      ConstraintLayout constraintLayoutKycStatus = (ConstraintLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewStatusIcon;
      AppCompatImageView imageViewStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusIcon == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      AppCompatTextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      AppCompatTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintLayoutKycStatus.
      return new FragmentRequestInvestStatusBinding((ConstraintLayout) rootView, back,
          btnContinueStatus, companyDetailsToolbar, constraintLayoutKycStatus, guidelineEnd,
          guidelineStart, imageViewStatusIcon, symbolTitle, textViewDescription, textViewStatus,
          viewDividerTop);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
