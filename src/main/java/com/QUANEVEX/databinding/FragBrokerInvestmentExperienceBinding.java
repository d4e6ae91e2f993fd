/*
 * Binds the views of the frag_broker_investment_experience layout to typed final fields, including
 * one EditText that takes user input. Either inflate overload inflates the layout without letting
 * the inflater attach it, optionally attaches it by hand, and passes the root to bind. bind
 * resolves 24 child views by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Only when every lookup succeeds does it cast the root to
 * FrameLayout and call the private constructor, so a binding object never exists with a null
 * field. Each call to bind yields a separate object, and no state is shared between instances.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragBrokerInvestmentExperienceBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to FrameLayout, and getRoot returns this same
   * reference.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar3;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBrokerLogoTop2;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView txtAnnualIncome;

  @NonNull
  public final TextView txtAppStatusDesc;

  @NonNull
  public final TextView txtHaveYouBeenInvesting;

  @NonNull
  public final TextView txtHowMuchInvest;

  /**
   * The only editable view bound here, typed as EditText so callers can read the entered text
   * through getText() without a cast; every other txt field is a plain TextView.
   */
  @NonNull
  public final EditText txtHowMuchInvestValue;

  @NonNull
  public final TextView txtInvestmentObjective;

  @NonNull
  public final TextView txtPersonalDetailsHeading;

  @NonNull
  public final TextView txtQuestionSourceOfIncome;

  @NonNull
  public final TextView txtWhatToInvest;

  @NonNull
  public final TextView txtWhatsYourAnnualIncome2;

  @NonNull
  public final View vwAnnualIncome;

  @NonNull
  public final View vwHaveYouBeenInvesting;

  @NonNull
  public final View vwInvestmentObjective;

  @NonNull
  public final View vwQuestionSourceOfIncome;

  @NonNull
  public final View vwWhatToInvest;

  @NonNull
  public final View vwWhatsYourAnnualIncome2;

  private FragBrokerInvestmentExperienceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView back, @NonNull Toolbar brokerToolbar3, @NonNull Button btnContinue,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgBrokerLogoTop2,
      @NonNull ImageView led, @NonNull ImageView openlink, @NonNull TextView symbolTitle,
      @NonNull TextView txtAnnualIncome, @NonNull TextView txtAppStatusDesc,
      @NonNull TextView txtHaveYouBeenInvesting, @NonNull TextView txtHowMuchInvest,
      @NonNull EditText txtHowMuchInvestValue, @NonNull TextView txtInvestmentObjective,
      @NonNull TextView txtPersonalDetailsHeading, @NonNull TextView txtQuestionSourceOfIncome,
      @NonNull TextView txtWhatToInvest, @NonNull TextView txtWhatsYourAnnualIncome2,
      @NonNull View vwAnnualIncome, @NonNull View vwHaveYouBeenInvesting,
      @NonNull View vwInvestmentObjective, @NonNull View vwQuestionSourceOfIncome,
      @NonNull View vwWhatToInvest, @NonNull View vwWhatsYourAnnualIncome2) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar3 = brokerToolbar3;
    this.btnContinue = btnContinue;
    this.constraintLayout = constraintLayout;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.led = led;
    this.openlink = openlink;
    this.symbolTitle = symbolTitle;
    this.txtAnnualIncome = txtAnnualIncome;
    this.txtAppStatusDesc = txtAppStatusDesc;
    this.txtHaveYouBeenInvesting = txtHaveYouBeenInvesting;
    this.txtHowMuchInvest = txtHowMuchInvest;
    this.txtHowMuchInvestValue = txtHowMuchInvestValue;
    this.txtInvestmentObjective = txtInvestmentObjective;
    this.txtPersonalDetailsHeading = txtPersonalDetailsHeading;
    this.txtQuestionSourceOfIncome = txtQuestionSourceOfIncome;
    this.txtWhatToInvest = txtWhatToInvest;
    this.txtWhatsYourAnnualIncome2 = txtWhatsYourAnnualIncome2;
    this.vwAnnualIncome = vwAnnualIncome;
    this.vwHaveYouBeenInvesting = vwHaveYouBeenInvesting;
    this.vwInvestmentObjective = vwInvestmentObjective;
    this.vwQuestionSourceOfIncome = vwQuestionSourceOfIncome;
    this.vwWhatToInvest = vwWhatToInvest;
    this.vwWhatsYourAnnualIncome2 = vwWhatsYourAnnualIncome2;
  }

  /**
   * Gives back the root as a FrameLayout, whether it came from inflate or was handed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-based layout parameters and stays detached; adding
   * getRoot() to a container is left to the caller.
   */
  @NonNull
  public static FragBrokerInvestmentExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still lets the inflater derive layout parameters
   * from it without adding the view.
   */
  @NonNull
  public static FragBrokerInvestmentExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, because the inflater would otherwise return the parent,
    // not the layout root that bind expects.
    View root = inflater.inflate(R.layout.frag_broker_investment_experience, parent, false);
    // When true, the root is added to parent after inflation, so this path needs a non-null parent
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout; the root must be a FrameLayout and must contain
   * each listed id somewhere below it.
   */
  @NonNull
  public static FragBrokerInvestmentExperienceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break leaves this labeled block and falls through to the throw; because id is set before
    // each lookup, it holds the id of the view that was not found.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView and casts the result to the
      // declared type, so an id bound to a view of an incompatible class throws
      // ClassCastException, not the missing-view exception.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar3;
      Toolbar brokerToolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar3 == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgBrokerLogoTop2;
      ImageView imgBrokerLogoTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerLogoTop2 == null) {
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

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.txtAnnualIncome;
      TextView txtAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnualIncome == null) {
        break missingId;
      }

      id = R.id.txtAppStatusDesc;
      TextView txtAppStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAppStatusDesc == null) {
        break missingId;
      }

      id = R.id.txtHaveYouBeenInvesting;
      TextView txtHaveYouBeenInvesting = ViewBindings.findChildViewById(rootView, id);
      if (txtHaveYouBeenInvesting == null) {
        break missingId;
      }

      id = R.id.txtHowMuchInvest;
      TextView txtHowMuchInvest = ViewBindings.findChildViewById(rootView, id);
      if (txtHowMuchInvest == null) {
        break missingId;
      }

      id = R.id.txtHowMuchInvestValue;
      // The view with this id must be an EditText or a subclass; a plain TextView here would pass
      // the lookup but fail the cast to EditText.
      EditText txtHowMuchInvestValue = ViewBindings.findChildViewById(rootView, id);
      if (txtHowMuchInvestValue == null) {
        break missingId;
      }

      id = R.id.txtInvestmentObjective;
      TextView txtInvestmentObjective = ViewBindings.findChildViewById(rootView, id);
      if (txtInvestmentObjective == null) {
        break missingId;
      }

      // The id keeps an underscore that the field name leaves out, so a search for the field name
      // will not find this id in the layout.
      id = R.id.txtPersonalDetails_Heading;
      TextView txtPersonalDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetailsHeading == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome;
      TextView txtQuestionSourceOfIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome == null) {
        break missingId;
      }

      id = R.id.txtWhatToInvest;
      TextView txtWhatToInvest = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatToInvest == null) {
        break missingId;
      }

      id = R.id.txtWhatsYourAnnualIncome2;
      TextView txtWhatsYourAnnualIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsYourAnnualIncome2 == null) {
        break missingId;
      }

      id = R.id.vwAnnualIncome;
      View vwAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (vwAnnualIncome == null) {
        break missingId;
      }

      id = R.id.vwHaveYouBeenInvesting;
      View vwHaveYouBeenInvesting = ViewBindings.findChildViewById(rootView, id);
      if (vwHaveYouBeenInvesting == null) {
        break missingId;
      }

      id = R.id.vwInvestmentObjective;
      View vwInvestmentObjective = ViewBindings.findChildViewById(rootView, id);
      if (vwInvestmentObjective == null) {
        break missingId;
      }

      id = R.id.vwQuestionSourceOfIncome;
      View vwQuestionSourceOfIncome = ViewBindings.findChildViewById(rootView, id);
      if (vwQuestionSourceOfIncome == null) {
        break missingId;
      }

      id = R.id.vwWhatToInvest;
      View vwWhatToInvest = ViewBindings.findChildViewById(rootView, id);
      if (vwWhatToInvest == null) {
        break missingId;
      }

      id = R.id.vwWhatsYourAnnualIncome2;
      View vwWhatsYourAnnualIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (vwWhatsYourAnnualIncome2 == null) {
        break missingId;
      }

      // Runs only after all 24 lookups succeeded; the FrameLayout cast comes last, so a root of
      // another type throws ClassCastException here even though every child was found.
      return new FragBrokerInvestmentExperienceBinding((FrameLayout) rootView, back, brokerToolbar3,
          btnContinue, constraintLayout, imgBrokerLogoTop2, led, openlink, symbolTitle,
          txtAnnualIncome, txtAppStatusDesc, txtHaveYouBeenInvesting, txtHowMuchInvest,
          txtHowMuchInvestValue, txtInvestmentObjective, txtPersonalDetailsHeading,
          txtQuestionSourceOfIncome, txtWhatToInvest, txtWhatsYourAnnualIncome2, vwAnnualIncome,
          vwHaveYouBeenInvesting, vwInvestmentObjective, vwQuestionSourceOfIncome, vwWhatToInvest,
          vwWhatsYourAnnualIncome2);
    }
    // The id is turned into its package:type/entry resource name for the message; for example, if
    // txtHowMuchInvestValue were absent, lookup stops right after txtHowMuchInvest and only that
    // id is named, even if later ids such as vwWhatToInvest are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
