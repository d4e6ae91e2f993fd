/*
 * Binds the act_ivestorcard_transactions_cardanalytics layout through 30 public view fields, one
 * of which (mainRl) is the root itself. Among the others are an MPAndroidChart PieChart, a
 * ToggleButton, a TableRow and many TextViews grouped as box, lable and tv fields. Both inflate
 * overloads create the tree and end in bind. bind walks the ids in a fixed order, and the private
 * constructor only stores the results. The first absent id stops the walk and becomes a
 * NullPointerException naming it, so a binding is returned only when every listed view was found.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.github.mikephil.charting.charts.PieChart;

public final class ActIvestorcardTransactionsCardanalyticsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind stores the same object here and in mainRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must place a LinearLayout or a subclass at R.id.barChart;
   * any other class there fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout barChart;

  @NonNull
  public final TextView boxDeposits;

  @NonNull
  public final TextView boxDividend;

  @NonNull
  public final TextView boxPos;

  @NonNull
  public final TextView boxWithdrawal;

  /**
   * PieChart comes from the MPAndroidChart library; like every field here, it is non-null once
   * bind returns.
   */
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView lableDeposits;

  @NonNull
  public final TextView lableDividend;

  @NonNull
  public final TextView lablePos;

  @NonNull
  public final TextView lableWithdrawal;

  @NonNull
  public final LinearLayout llCashflow;

  @NonNull
  public final LinearLayout llNorecord;

  /**
   * Not looked up by id: it is the root itself, the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final RelativeLayout rlBalance;

  /**
   * Uses the project's OpenSansLightTextView type, so a plain TextView under startDate in the
   * layout would not satisfy bind.
   */
  @NonNull
  public final OpenSansLightTextView startDate;

  @NonNull
  public final TableRow t1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCardBalance;

  @NonNull
  public final TextView titleCashflow;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCardAed;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvDeposits;

  @NonNull
  public final TextView tvDividend;

  @NonNull
  public final TextView tvInteractivechart;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * All 31 arguments are positional and most are TextView, so swapping two in the call from bind
   * compiles yet binds fields to the wrong views; the order here must match that call.
   */
  private ActIvestorcardTransactionsCardanalyticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barChart, @NonNull TextView boxDeposits, @NonNull TextView boxDividend,
      @NonNull TextView boxPos, @NonNull TextView boxWithdrawal, @NonNull PieChart chart1,
      @NonNull TextView divider1, @NonNull TextView divider2, @NonNull TextView lableDeposits,
      @NonNull TextView lableDividend, @NonNull TextView lablePos,
      @NonNull TextView lableWithdrawal, @NonNull LinearLayout llCashflow,
      @NonNull LinearLayout llNorecord, @NonNull RelativeLayout mainRl,
      @NonNull RelativeLayout rlBalance, @NonNull OpenSansLightTextView startDate,
      @NonNull TableRow t1, @NonNull TextView title, @NonNull TextView titleCardBalance,
      @NonNull TextView titleCashflow, @NonNull ToggleButton toggleButton,
      @NonNull Toolbar toolbar, @NonNull TextView tvCardAed, @NonNull TextView tvCardBalance,
      @NonNull TextView tvDeposits, @NonNull TextView tvDividend,
      @NonNull TextView tvInteractivechart, @NonNull TextView tvPos,
      @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.boxDeposits = boxDeposits;
    this.boxDividend = boxDividend;
    this.boxPos = boxPos;
    this.boxWithdrawal = boxWithdrawal;
    this.chart1 = chart1;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.lableDeposits = lableDeposits;
    this.lableDividend = lableDividend;
    this.lablePos = lablePos;
    this.lableWithdrawal = lableWithdrawal;
    this.llCashflow = llCashflow;
    this.llNorecord = llNorecord;
    this.mainRl = mainRl;
    this.rlBalance = rlBalance;
    this.startDate = startDate;
    this.t1 = t1;
    this.title = title;
    this.titleCardBalance = titleCardBalance;
    this.titleCashflow = titleCashflow;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.tvCardAed = tvCardAed;
    this.tvCardBalance = tvCardBalance;
    this.tvDeposits = tvDeposits;
    this.tvDividend = tvDividend;
    this.tvInteractivechart = tvInteractivechart;
    this.tvPos = tvPos;
    this.tvWithdrawal = tvWithdrawal;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIvestorcardTransactionsCardanalyticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIvestorcardTransactionsCardanalyticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use it for layout params, while
    // the attach decision stays with the check below; that check needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_ivestorcard_transactions_cardanalytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked example: if the layout lacks box_pos, the lookups for barChart, boxDeposits and
   * boxDividend succeed. Then id is set to R.id.box_pos, the lookup returns null, the block is
   * left, and the message names box_pos; later ids such as chart1 are never checked.
   */
  @NonNull
  public static ActIvestorcardTransactionsCardanalyticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id set to the id that just failed, which is all the code
    // after the block needs to build its message.
    missingId: {
      id = R.id.barChart;
      LinearLayout barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.box_deposits;
      TextView boxDeposits = ViewBindings.findChildViewById(rootView, id);
      if (boxDeposits == null) {
        break missingId;
      }

      id = R.id.box_dividend;
      TextView boxDividend = ViewBindings.findChildViewById(rootView, id);
      if (boxDividend == null) {
        break missingId;
      }

      id = R.id.box_pos;
      TextView boxPos = ViewBindings.findChildViewById(rootView, id);
      if (boxPos == null) {
        break missingId;
      }

      id = R.id.box_withdrawal;
      TextView boxWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (boxWithdrawal == null) {
        break missingId;
      }

      id = R.id.chart1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.lable_deposits;
      TextView lableDeposits = ViewBindings.findChildViewById(rootView, id);
      if (lableDeposits == null) {
        break missingId;
      }

      id = R.id.lable_dividend;
      TextView lableDividend = ViewBindings.findChildViewById(rootView, id);
      if (lableDividend == null) {
        break missingId;
      }

      id = R.id.lable_pos;
      TextView lablePos = ViewBindings.findChildViewById(rootView, id);
      if (lablePos == null) {
        break missingId;
      }

      id = R.id.lable_withdrawal;
      TextView lableWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (lableWithdrawal == null) {
        break missingId;
      }

      id = R.id.ll_cashflow;
      LinearLayout llCashflow = ViewBindings.findChildViewById(rootView, id);
      if (llCashflow == null) {
        break missingId;
      }

      id = R.id.ll_norecord;
      LinearLayout llNorecord = ViewBindings.findChildViewById(rootView, id);
      if (llNorecord == null) {
        break missingId;
      }

      // Unlike the other fields, this is a cast of the root, so it cannot be missing. It throws
      // ClassCastException instead if the root is not a RelativeLayout, and only after every
      // lookup above it has succeeded.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.rl_balance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.startDate;
      OpenSansLightTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.t1;
      TableRow t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_card_balance;
      TextView titleCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleCardBalance == null) {
        break missingId;
      }

      id = R.id.titleCashflow;
      TextView titleCashflow = ViewBindings.findChildViewById(rootView, id);
      if (titleCashflow == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_card_aed;
      TextView tvCardAed = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAed == null) {
        break missingId;
      }

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_deposits;
      TextView tvDeposits = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposits == null) {
        break missingId;
      }

      id = R.id.tv_dividend;
      TextView tvDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvDividend == null) {
        break missingId;
      }

      id = R.id.tv_interactivechart;
      TextView tvInteractivechart = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractivechart == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // rootView is cast again here for the root field; mainRl already holds the same object, so
      // both fields end up identical.
      return new ActIvestorcardTransactionsCardanalyticsBinding((RelativeLayout) rootView, barChart,
          boxDeposits, boxDividend, boxPos, boxWithdrawal, chart1, divider1, divider2, lableDeposits,
          lableDividend, lablePos, lableWithdrawal, llCashflow, llNorecord, mainRl, rlBalance,
          startDate, t1, title, titleCardBalance, titleCashflow, toggleButton, toolbar, tvCardAed,
          tvCardBalance, tvDeposits, tvDividend, tvInteractivechart, tvPos, tvWithdrawal);
    }
    // getResourceName returns the package:type/entry form, so in the missing box_pos case the
    // message ends in id/box_pos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
