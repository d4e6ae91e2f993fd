/*
 * Wraps the cardanalytics_nd layout: it inflates the layout, or takes an already inflated root,
 * and exposes each required child view as a typed final field. Both inflate overloads end in bind,
 * which checks every required ID in a fixed order before a single constructor call fills all
 * fields at once. As a result, a binding object only exists when every view it names was found.
 * The first ID that cannot be resolved ends binding with a NullPointerException carrying that ID's
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.github.mikephil.charting.charts.PieChart;

public final class CardanalyticsNdBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public mainRl field, because bind passes
   * the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * A pie chart from the MPAndroidChart library. The lookup in bind only succeeds if the view with
   * this ID is a PieChart or a subclass.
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
   * Not found by ID. bind assigns the root view itself here, so this is the layout's outer
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as the app's own OpenSansLightTextView. A plain TextView carrying this ID would fail the
   * cast during bind.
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
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument. Argument order must match the field list here and the call in bind.
   */
  private CardanalyticsNdBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout barChart,
      @NonNull TextView boxDeposits, @NonNull TextView boxDividend, @NonNull TextView boxPos,
      @NonNull TextView boxWithdrawal, @NonNull PieChart chart1, @NonNull TextView divider1,
      @NonNull TextView divider2, @NonNull TextView lableDeposits, @NonNull TextView lableDividend,
      @NonNull TextView lablePos, @NonNull TextView lableWithdrawal, @NonNull LinearLayout llCashflow,
      @NonNull LinearLayout llNorecord, @NonNull RelativeLayout mainRl,
      @NonNull RelativeLayout rlBalance, @NonNull RecyclerView rv,
      @NonNull OpenSansLightTextView startDate, @NonNull TableRow t1, @NonNull TextView title,
      @NonNull TextView titleCardBalance, @NonNull TextView titleCashflow,
      @NonNull ToggleButton toggleButton, @NonNull Toolbar toolbar, @NonNull TextView tvCardAed,
      @NonNull TextView tvCardBalance, @NonNull TextView tvDeposits, @NonNull TextView tvDividend,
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
    this.rv = rv;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Supplies the ViewBinding contract, so callers such as an Activity can pass this root to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static CardanalyticsNdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater has no parent to build layout parameters from. The root's
    // layout_* attributes therefore take no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardanalyticsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. This lets the inflater create layout
    // parameters suited to the parent while attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.cardanalytics_nd, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. Otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Freshly inflated or not, the root goes through the same lookup and validation path as any
    // view handed straight to bind.
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout, or the cast for mainRl throws ClassCastException.
   * Each found child must also have the field's type, since findChildViewById returns a generic
   * type that is cast on assignment.
   */
  @NonNull
  public static CardanalyticsNdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so it always holds the ID that was last tried. Any
    // break leaves the block without reaching the return and falls through to the error code after
    // it.
    missingId: {
      id = R.id.barChart;
      // The search runs over the root's descendants, and null means no view with this ID exists
      // under the root.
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

      // This cast runs only after the fourteen lookups above succeed. A root of the wrong type can
      // therefore still pass those checks and fail here.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.rl_balance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // The root is cast a second time for the private field, so rootView and mainRl end up as one
      // object.
      return new CardanalyticsNdBinding((RelativeLayout) rootView, barChart, boxDeposits,
          boxDividend, boxPos, boxWithdrawal, chart1, divider1, divider2, lableDeposits,
          lableDividend, lablePos, lableWithdrawal, llCashflow, llNorecord, mainRl, rlBalance, rv,
          startDate, t1, title, titleCardBalance, titleCashflow, toggleButton, toolbar, tvCardAed,
          tvCardBalance, tvDeposits, tvDividend, tvInteractivechart, tvPos, tvWithdrawal);
    }
    // id still holds the failing ID. For example, if only tv_pos is absent, every earlier lookup
    // succeeds and the break at tv_pos leaves id equal to R.id.tv_pos. getResourceName then yields
    // a string of the form package:id/tv_pos.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a checked exception, so callers need
    // no throws clause to call bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
