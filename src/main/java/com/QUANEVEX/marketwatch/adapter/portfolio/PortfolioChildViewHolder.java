/*
 * Shows one buy or sell record of a portfolio group as a child row, filling ten text fields from a
 * Portfolio_Shares_RecordModel. Money values pass through CommonMethods.removethirdZero, are
 * parsed as BigDecimal and are reformatted in US style. Profit and loss figures are shown without
 * their minus sign, red for losses and green for gains. Percentages go through
 * CommonMethods.DFMGIconversion with a percent sign appended.
 */
package com.QUANEVEX.marketwatch.adapter.portfolio;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Portfolio_Shares_RecordModel;
import com.QUANEVEX.utils.CommonMethods;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class PortfolioChildViewHolder extends ChildViewHolder {

    TextView type;

    TextView buy;
    TextView last;
    TextView qty;
    TextView value;
    TextView cost;
    TextView today_pl;
    TextView today_pl_percentage;
    TextView total_pl;
    TextView total_pl_percentage;


  public PortfolioChildViewHolder(View itemView) {
    super(itemView);

    type = itemView.findViewById(R.id.type);

    buy = itemView.findViewById(R.id.buy);
    last = itemView.findViewById(R.id.last);
    qty = itemView.findViewById(R.id.qty);
    value = itemView.findViewById(R.id.value);
    cost = itemView.findViewById(R.id.cost);
    today_pl = itemView.findViewById(R.id.today_pl);
    today_pl_percentage = itemView.findViewById(R.id.today_pl_percentage);
    total_pl = itemView.findViewById(R.id.total_pl);
    total_pl_percentage = itemView.findViewById(R.id.total_pl_percentage);




  }

  /**
   * Expects RecType and the four profit and loss strings to be non-null, since equals or contains
   * is called on them directly.
   */
  public void onBind(Portfolio_Shares_RecordModel item) {



      // Uses US grouping with at least two decimals and the default maximum of three, so a parsed
      // 1234.5 shows as 1,234.50 and 1234.5678 as 1,234.568.
      NumberFormat formatter = NumberFormat.getInstance(Locale.US);
      formatter.setMinimumFractionDigits(2);

      // Only "B" and "S" are matched; any other RecType leaves the label text and colour as they
      // were on this recycled row.
      if (item.RecType.equals("B")){
          type.setText("Buy");
          type.setTextColor(Color.parseColor("#ff99cc00"));
      } else if (item.RecType.equals("S")){
          type.setText("Sell");
          type.setTextColor(Color.parseColor("#ffff4444"));
      }
      buy.setText(CommonMethods.removethirdZero(item.OriginalPrice));
      last.setText(CommonMethods.removethirdZero(item.CurrentPrice));
      qty.setText(item.Volume);


      try {

          value.setText(CommonMethods.removethirdZero(item.CurrentValue));
          cost.setText(CommonMethods.removethirdZero(item.OriginalCost));

          // The cleaned text is read back from the views and parsed. If removethirdZero or the
          // parse fails, the catch shows the raw record strings instead.
          BigDecimal currenttval = new BigDecimal(value.getText().toString());
          BigDecimal orgcost = new BigDecimal(cost.getText().toString());

          value.setText(formatter.format(currenttval));
          cost.setText(formatter.format(orgcost));

      } catch (Exception e) {
          e.printStackTrace();

          value.setText(item.CurrentValue);
          cost.setText(item.OriginalCost);

      }

      // A value containing a minus sign is shown red with every "-" removed, so -12.5 displays as
      // 12.50. If a step fails, the view keeps the last text set, which may be unformatted.
      if (item.today_pl.contains("-")) {
          today_pl.setTextColor(Color.parseColor("#ffff4444"));
          today_pl.setText(item.today_pl);
          try {
              today_pl.setText(CommonMethods.removethirdZero(today_pl.getText().toString().replace("-", "")));
              BigDecimal todatpl = new BigDecimal(today_pl.getText().toString());
              today_pl.setText(formatter.format(todatpl));
          } catch (Exception e) {
              e.printStackTrace();
          }

      } else {

          today_pl.setTextColor(Color.parseColor("#ff99cc00"));
          today_pl.setText(item.today_pl);
          try {
              today_pl.setText(CommonMethods.removethirdZero(item.today_pl));
              BigDecimal todatpl = new BigDecimal(today_pl.getText().toString());
              today_pl.setText(formatter.format(todatpl));
          } catch (Exception e) {
              e.printStackTrace();
          }

      }

      // Percentages are converted without a try block, so any exception from DFMGIconversion
      // reaches the caller. The minus sign is stripped and the colour chosen the same way as for
      // the money fields.
      if (item.today_pl_percent.contains("-")) {
          today_pl_percentage.setTextColor(Color.parseColor("#ffff4444"));

          today_pl_percentage.setText(item.today_pl_percent);
          today_pl_percentage.setText(CommonMethods.DFMGIconversion(today_pl_percentage.getText().toString().replace("-","")) + "%");
      } else {
          today_pl_percentage.setTextColor(Color.parseColor("#ff99cc00"));
          today_pl_percentage.setText(item.today_pl_percent);
          today_pl_percentage.setText(CommonMethods.DFMGIconversion(today_pl_percentage.getText().toString()) + "%");
      }

      // Total profit and loss follows the same sign, colour and BigDecimal formatting rules as
      // today's figure.
      if (item.total_pl.contains("-")) {
          total_pl.setTextColor(Color.parseColor("#ffff4444"));
          total_pl.setText(item.total_pl);
          try {
              total_pl.setText(CommonMethods.removethirdZero(total_pl.getText().toString().replace("-", "")));
              BigDecimal totalpl = new BigDecimal(total_pl.getText().toString());
              total_pl.setText(formatter.format(totalpl));
          } catch (Exception e) {
              e.printStackTrace();
          }

      } else {

          total_pl.setTextColor(Color.parseColor("#ff99cc00"));
          total_pl.setText(CommonMethods.removethirdZero(item.total_pl));
          try {
              total_pl.setText(CommonMethods.removethirdZero(item.total_pl));
              BigDecimal totalpl = new BigDecimal(total_pl.getText().toString());
              total_pl.setText(formatter.format(totalpl));
          } catch (Exception e) {
              e.printStackTrace();
          }

      }


      // The total percentage mirrors the daily one: the "-" is removed, the value is coloured red
      // or green and a percent sign is appended.
      if (item.total_pl_percent.contains("-")) {
          total_pl_percentage.setTextColor(Color.parseColor("#ffff4444"));

          total_pl_percentage.setText(item.total_pl_percent);
          total_pl_percentage.setText(CommonMethods.DFMGIconversion(total_pl_percentage.getText().toString().replace("-","")) + "%");
      } else {
          total_pl_percentage.setTextColor(Color.parseColor("#ff99cc00"));
          total_pl_percentage.setText(item.total_pl_percent);
          total_pl_percentage.setText(CommonMethods.DFMGIconversion(total_pl_percentage.getText().toString()) + "%");
      }

      }}
