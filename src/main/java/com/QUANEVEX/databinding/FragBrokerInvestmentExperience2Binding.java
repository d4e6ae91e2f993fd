/*
 * Binds the views of the frag_broker_investment_experience_2 layout to typed final fields, so
 * callers reach each child without looking it up themselves. Both inflate overloads inflate that
 * layout and pass the root to bind. bind looks up 22 child views by id, casts the root to
 * FrameLayout and hands everything to the private constructor. The constructor is private and bind
 * throws before construction when any child is absent, so every instance holds a non-null
 * reference in each field. Instances share no state, and each call to bind creates a new binding
 * object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragBrokerInvestmentExperience2Binding implements ViewBinding {
  /**
   * The inflated layout root, stored as a FrameLayout because bind casts the root view to that
   * type; getRoot hands back exactly this object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar9;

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
  public final TextView txtAppStatusDesc;

  @NonNull
  public final TextView txtEducationLevel;

  @NonNull
  public final TextView txtFrequencyOfTrades;

  @NonNull
  public final TextView txtPersonalDetailsHeading;

  @NonNull
  public final TextView txtPreviouslyHowTrade;

  @NonNull
  public final TextView txtQuestionKnowledgeOfTrading;

  @NonNull
  public final TextView txtRiskWarning;

  @NonNull
  public final TextView txtSourceOfKnowledge;

  @NonNull
  public final View vwEducationLevel;

  @NonNull
  public final View vwFrequencyOfTrades;

  @NonNull
  public final View vwPreviouslyHowTrade;

  @NonNull
  public final View vwQuestionKnowledgeOfTrading;

  @NonNull
  public final View vwRiskWarning;

  @NonNull
  public final View vwSourceOfKnowledge;

  private FragBrokerInvestmentExperience2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView back, @NonNull Toolbar brokerToolbar9, @NonNull Button btnContinue,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgBrokerLogoTop2,
      @NonNull ImageView led, @NonNull ImageView openlink, @NonNull TextView symbolTitle,
      @NonNull TextView txtAppStatusDesc, @NonNull TextView txtEducationLevel,
      @NonNull TextView txtFrequencyOfTrades, @NonNull TextView txtPersonalDetailsHeading,
      @NonNull TextView txtPreviouslyHowTrade, @NonNull TextView txtQuestionKnowledgeOfTrading,
      @NonNull TextView txtRiskWarning, @NonNull TextView txtSourceOfKnowledge,
      @NonNull View vwEducationLevel, @NonNull View vwFrequencyOfTrades,
      @NonNull View vwPreviouslyHowTrade, @NonNull View vwQuestionKnowledgeOfTrading,
      @NonNull View vwRiskWarning, @NonNull View vwSourceOfKnowledge) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar9 = brokerToolbar9;
    this.btnContinue = btnContinue;
    this.constraintLayout = constraintLayout;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.led = led;
    this.openlink = openlink;
    this.symbolTitle = symbolTitle;
    this.txtAppStatusDesc = txtAppStatusDesc;
    this.txtEducationLevel = txtEducationLevel;
    this.txtFrequencyOfTrades = txtFrequencyOfTrades;
    this.txtPersonalDetailsHeading = txtPersonalDetailsHeading;
    this.txtPreviouslyHowTrade = txtPreviouslyHowTrade;
    this.txtQuestionKnowledgeOfTrading = txtQuestionKnowledgeOfTrading;
    this.txtRiskWarning = txtRiskWarning;
    this.txtSourceOfKnowledge = txtSourceOfKnowledge;
    this.vwEducationLevel = vwEducationLevel;
    this.vwFrequencyOfTrades = vwFrequencyOfTrades;
    this.vwPreviouslyHowTrade = vwPreviouslyHowTrade;
    this.vwQuestionKnowledgeOfTrading = vwQuestionKnowledgeOfTrading;
    this.vwRiskWarning = vwRiskWarning;
    this.vwSourceOfKnowledge = vwSourceOfKnowledge;
  }

  /**
   * Returns the same root that inflate produced or that was passed to bind, already typed as
   * FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragBrokerInvestmentExperience2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater build layout parameters suited to that container even when
   * attachToParent is false.
   */
  @NonNull
  public static FragBrokerInvestmentExperience2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, because with true it would return the parent
    // instead of the layout root, and bind needs the root both to find children and to cast to
    // FrameLayout.
    View root = inflater.inflate(R.layout.frag_broker_investment_experience_2, parent, false);
    // Attachment is done by hand after inflation, so attachToParent true requires a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only on what inflate returns;
   * the root must be a FrameLayout with every listed id among its descendants.
   */
  @NonNull
  public static FragBrokerInvestmentExperience2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below; id is assigned before every lookup, so at that point it still holds the id that
    // came back null.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants and casts the match to the variable's
      // declared type, so a view with this id but an incompatible class raises ClassCastException
      // instead of the missing-view error.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar9;
      Toolbar brokerToolbar9 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar9 == null) {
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

      id = R.id.txtAppStatusDesc;
      TextView txtAppStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAppStatusDesc == null) {
        break missingId;
      }

      id = R.id.txtEducationLevel;
      TextView txtEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtEducationLevel == null) {
        break missingId;
      }

      id = R.id.txtFrequencyOfTrades;
      TextView txtFrequencyOfTrades = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequencyOfTrades == null) {
        break missingId;
      }

      // The resource id contains an underscore that the field name drops, so searching the layout
      // for the field name will not find this id.
      id = R.id.txtPersonalDetails_Heading;
      TextView txtPersonalDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetailsHeading == null) {
        break missingId;
      }

      id = R.id.txtPreviouslyHowTrade;
      TextView txtPreviouslyHowTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviouslyHowTrade == null) {
        break missingId;
      }

      id = R.id.txtQuestionKnowledgeOfTrading;
      TextView txtQuestionKnowledgeOfTrading = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionKnowledgeOfTrading == null) {
        break missingId;
      }

      id = R.id.txtRiskWarning;
      TextView txtRiskWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtRiskWarning == null) {
        break missingId;
      }

      id = R.id.txtSourceOfKnowledge;
      TextView txtSourceOfKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceOfKnowledge == null) {
        break missingId;
      }

      id = R.id.vwEducationLevel;
      View vwEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (vwEducationLevel == null) {
        break missingId;
      }

      id = R.id.vwFrequencyOfTrades;
      View vwFrequencyOfTrades = ViewBindings.findChildViewById(rootView, id);
      if (vwFrequencyOfTrades == null) {
        break missingId;
      }

      id = R.id.vwPreviouslyHowTrade;
      View vwPreviouslyHowTrade = ViewBindings.findChildViewById(rootView, id);
      if (vwPreviouslyHowTrade == null) {
        break missingId;
      }

      id = R.id.vwQuestionKnowledgeOfTrading;
      View vwQuestionKnowledgeOfTrading = ViewBindings.findChildViewById(rootView, id);
      if (vwQuestionKnowledgeOfTrading == null) {
        break missingId;
      }

      id = R.id.vwRiskWarning;
      View vwRiskWarning = ViewBindings.findChildViewById(rootView, id);
      if (vwRiskWarning == null) {
        break missingId;
      }

      id = R.id.vwSourceOfKnowledge;
      View vwSourceOfKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (vwSourceOfKnowledge == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the FrameLayout cast is the last check, so a
      // root of another type fails here with ClassCastException after its children were found.
      return new FragBrokerInvestmentExperience2Binding((FrameLayout) rootView, back,
          brokerToolbar9, btnContinue, constraintLayout, imgBrokerLogoTop2, led, openlink,
          symbolTitle, txtAppStatusDesc, txtEducationLevel, txtFrequencyOfTrades,
          txtPersonalDetailsHeading, txtPreviouslyHowTrade, txtQuestionKnowledgeOfTrading,
          txtRiskWarning, txtSourceOfKnowledge, vwEducationLevel, vwFrequencyOfTrades,
          vwPreviouslyHowTrade, vwQuestionKnowledgeOfTrading, vwRiskWarning, vwSourceOfKnowledge);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the layout id rather than a number; for example, if txtRiskWarning and vwSourceOfKnowledge
    // were both absent, lookup stops at txtRiskWarning and only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
