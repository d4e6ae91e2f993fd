/*
 * A RecyclerView adapter for TopStocksMainModel records. Each row shows symbol, name, last price,
 * percent change, net change, board label and status badges, with colours chosen by the sign of
 * the change percentage. Tapping a row serializes its record to JSON with Gson and opens
 * MarketWatch_Detail with it under the "obj" extra. add and remove change the shared list and
 * report single insertions and removals. Rows on boards 602 and 605 are reformatted to three
 * decimals at the end of binding, which overwrites the price text set earlier in the same bind.
 */
package com.QUANEVEX.marketwatch.adapter.derivatives;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.marketwatch.detail.MarketWatch_Detail;
import com.QUANEVEX.utils.CommonMethods;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder> {
	/**
	 * This is an int, so each += truncates the running sum: 1.6 and 1.6 give (int)(0+1.6)=1, then
	 * (int)(1+1.6)=2, not 3. A record whose percentage throws, such as a null being unboxed, is
	 * skipped.
	 */
	int maxPercentage;
	Context context;
	private List<TopStocksMainModel> records = new ArrayList<>();

	public SimpleAdapter(Context context, List<TopStocksMainModel> records) {
		this.context = context;
		this.records = records;

		for (int i = 0; i < records.size(); i++) {
			try {
				maxPercentage += records.get(i).realmGet$changepercentage();
			} catch (Exception ignored) {
				ignored.printStackTrace();
			}
		}
	}

	/**
	 * Passing -1 appends at the end. Any other value goes straight to List.add, which throws if it
	 * is past the end.
	 */
	public void add(TopStocksMainModel item, int position) {
		if (position == -1)
			position = getItemCount();

		records.add(position, item);
		notifyItemInserted(position);
	}

	public void remove(int position) {
		// Positions at or past the end are ignored, and no removal is reported for them.
		if (position < getItemCount()) { // removing beyond items results into exception
			records.remove(position);
			notifyItemRemoved(position);
		}
	}

	@Override
	public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.mwatch_topstocks_item, parent, false);
		return new SimpleViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(SimpleViewHolder holder, int position) {
		final TopStocksMainModel record = records.get(position);
		holder.tv_title.setText(record.realmGet$securitySymbol());
		holder.tv_subtitle.setText(record.realmGet$fullName());

		try {
			// The last trade price is boxed, so a null throws into the catch, which shows the raw
			// previous closing price without removethirdZero.
			if (record.realmGet$lastradeprice() > 0)
				holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$lastradeprice().toString()));
			else
				holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
		} catch (Exception e) {
			holder.tv_last.setText(record.realmGet$previousclosingprice());
		}

		try {
			// If the percentage cannot be read or formatted, 0 is written back into the record, so
			// the colour check below treats the row as unchanged (gray).
			holder.tv_change.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%");
		} catch (Exception e) {
			record.realmSet$changepercentage(0.00f);
			holder.tv_change.setText("0 %");
		}

		holder.tv_netchange.setVisibility(View.VISIBLE);
		// Concatenation turns a null net change into the text "null" before it reaches
		// removethirdZero.
		holder.tv_netchange.setText("" + CommonMethods.removethirdZero("" + record.realmGet$netchange()));

		// Text colours are set again on every bind so a recycled holder does not keep the colour
		// of the row it showed before.
		if (record.realmGet$changepercentage() == 0.00f) {
			holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
			holder.tv_change.setTextColor(context.getResources().getColor(R.color.light_gray));
		} else if (record.realmGet$changepercentage() < 0.00f) {
			holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
			holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_red));
		} else if (record.realmGet$changepercentage() > 0.00f) {
			holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
			holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_green));
		}

		holder.pb_progress.setVisibility(View.GONE);

		// Boards 200 and 210 show an NDXB label with the currency, 605 shows only the currency,
		// and any other board hides the label. A null board throws.
		if (record.realmGet$board().trim().equals("200") || record.realmGet$board().trim().equals("210")) {
			holder.tv_board.setVisibility(View.VISIBLE);
			holder.tv_board.setText("  NDXB (" + record.realmGet$currency() + ")");
		} else if (record.realmGet$board().trim().equals("605")) {
			holder.tv_board.setVisibility(View.VISIBLE);
			holder.tv_board.setText("(" + record.realmGet$currency() + ")");
		} else {
			holder.tv_board.setVisibility(View.GONE);
		}

		// A new listener is made on each bind and captures this bind's record, so a tap always
		// opens the record the row currently shows.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(context, MarketWatch_Detail.class);
				Gson gson = new Gson();
				i.putExtra("obj", gson.toJson(record));

				context.startActivity(i);
			}
		});

		// Odd positions are black and even ones dark gray, which gives alternating stripes; for
		// example, position 3 is black.
		if (position % 2 == 1) {
			holder.itemView.setBackgroundColor(Color.BLACK);
		} else
			holder.itemView.setBackgroundColor(Color.parseColor("#1A1A1A"));

		// All four badges are hidden first so a recycled holder never keeps a badge. Each block
		// below shows its badge only when the field is non-null and matches.
		holder.classification.setVisibility(View.GONE);
		holder.corporateAction.setVisibility(View.GONE);
		holder.suspended.setVisibility(View.GONE);
		holder.categoryB.setVisibility(View.GONE);
		// Classification "2" gives a yellow tint and "3" a dark red one.
		if (record.realmGet$classification() != null) {
			if (record.realmGet$classification().equalsIgnoreCase("2")) {
				holder.classification.setVisibility(View.VISIBLE);
				holder.classification.setBackgroundTintList(context.getResources().getColorStateList(R.color.yellow));
			} else if (record.realmGet$classification().equalsIgnoreCase("3")) {
				holder.classification.setVisibility(View.VISIBLE);
				holder.classification.setBackgroundTintList(context.getResources().getColorStateList(R.color.dark_red));
			} else {
				holder.classification.setVisibility(View.GONE);
			}
		}

		if (record.realmGet$corporateAction() != null) {
			if (record.realmGet$corporateAction().equalsIgnoreCase("2")) {
				holder.corporateAction.setVisibility(View.VISIBLE);
			} else {
				holder.corporateAction.setVisibility(View.GONE);
			}
		}

		if (record.realmGet$suspended() != null) {
			if (record.realmGet$suspended().trim().equalsIgnoreCase("S")) {
				holder.suspended.setVisibility(View.VISIBLE);
			} else {
				holder.suspended.setVisibility(View.GONE);
			}
		}

		if (record.realmGet$categoryB() != null) {
			if (record.realmGet$categoryB().trim().equalsIgnoreCase("true")) {
				holder.categoryB.setVisibility(View.VISIBLE);
			} else {
				holder.categoryB.setVisibility(View.GONE);
			}
		}

		// This runs after the general formatting and replaces both price texts. For example, 1.5
		// becomes "1.500" instead of the earlier format. The board is compared here without
		// trimming.
		if (record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {// three-decimal prices for these boards
			DecimalFormat df = new DecimalFormat("0.000");
			df.setMaximumFractionDigits(3);

			try {
				if (record.realmGet$lastradeprice() > 0)
					holder.tv_last.setText(df.format(record.realmGet$lastradeprice()));
				else
					holder.tv_last.setText(String.format("%.3f", Double.parseDouble(record.realmGet$previousclosingprice())));
			} catch (Exception e) {
				holder.tv_last.setText(record.realmGet$previousclosingprice());
			}

			holder.tv_netchange.setText(df.format(record.realmGet$netchange()));
		}
	}

	@Override
	public int getItemCount() {
		return records.size();
	}

	/**
	 * The holder only caches the row's view lookups, which onBindViewHolder fills in.
	 */
	public static class SimpleViewHolder extends RecyclerView.ViewHolder {

		OpenSansLightTextView tv_title;
		OpenSansLightTextView tv_subtitle;
		OpenSansLightTextView tv_last;
		OpenSansLightTextView tv_change;
		OpenSansLightTextView tv_netchange;
		ProgressBar pb_progress;
		ImageView classification, corporateAction, suspended, categoryB;
		TextView tv_board;


		public SimpleViewHolder(View view) {
			super(view);
			tv_title = view.findViewById(R.id.tv_title);
			tv_subtitle = view.findViewById(R.id.tv_subtitle);
			tv_last = view.findViewById(R.id.tv_last);
			tv_change = view.findViewById(R.id.tv_change);
			tv_netchange = view.findViewById(R.id.tv_netchange);
			pb_progress = view.findViewById(R.id.pb_progress);
			classification = view.findViewById(R.id.classification);
			corporateAction = view.findViewById(R.id.corporateAction);
			suspended = view.findViewById(R.id.suspended);
			categoryB = view.findViewById(R.id.categoryB);
			tv_board = view.findViewById(R.id.tv_board);
		}
	}
}
