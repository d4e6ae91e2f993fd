/*
 * Shows disclosure records as rows with a date, the issuer, and the headline in one text with the
 * issuer part bold. Tapping a row or its icon calls CommonMethods.openDisclosures with the full
 * record list and the row's position. The constructor also sets up the shared ImageLoader with a
 * default configuration and builds display options that cache in memory and on disk.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class SymbolDetailsDisclouser_RA extends RecyclerView.Adapter<SymbolDetailsDisclouser_RA.ViewHolder> {

    private LayoutInflater mInflater;
    OnItemClickListener mClickListener;
    String iconUrl = Constants.SERVER + "/HttpHandlers/Tradingchart.ashx?type=logo&symbol=";
    private Context context;
    DisplayImageOptions options;
    String type;
    String securitySymbol;
    private List<Disclosure> records = new ArrayList<>();

    public SymbolDetailsDisclouser_RA(Context context, List<Disclosure> data, String type,String securitySymbol,OnItemClickListener mClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.records = data;
        this.context = context;
        // ImageLoader is a process-wide singleton, so this init targets the same instance for
        // every adapter that is created.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        this.type = type;
        this.securitySymbol = securitySymbol;
        this.mClickListener = mClickListener;
    }

    @NonNull
    @Override
    public SymbolDetailsDisclouser_RA.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.symboldetails_subdisclouser, parent, false);
        return new SymbolDetailsDisclouser_RA.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SymbolDetailsDisclouser_RA.ViewHolder holder, int position) {
        final Disclosure record = records.get(position);
        // The " - " prefix makes the headline read as "symbol - headline" when it is appended
        // after the issuer on the line below.
        holder.tv_title.setText(" - "+record.getHeadline());
        holder.tv_date.setText(record.getDate());

        // The issuer symbol is preferred, and the issuer name is used when no symbol is set.
        if (record.getIssuer_symbol() != null) {
            holder.text_symbol.setText(record.getIssuer_symbol());
        }
        else{
            holder.text_symbol.setText(record.getIssuer());
        }

        // The text_symbol value read here is still the plain issuer just set above, so the bold
        // length is correct: issuer "ABC" and headline "Results" give "ABC - Results" with
        // characters 0 to 2 in bold. The combined text then replaces the issuer in text_symbol.
        Spannable changed_symbol_span = new SpannableString(holder.text_symbol.getText().toString()+holder.tv_title.getText().toString());
        changed_symbol_span.setSpan(new StyleSpan(Typeface.BOLD), 0, holder.text_symbol.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.text_symbol.setText(changed_symbol_span);

        // The lambda keeps the position from bind time and not the position at tap time.
        // openDisclosures gets the full list, not just the tapped record.
        holder.icon.setOnClickListener(view -> {
            CommonMethods commonMethods = new CommonMethods(context);
            commonMethods.openDisclosures(records,position);
        });
        // A view holds a single OnClickListener, so this replaces the one the ViewHolder set in
        // its constructor. After binding, row taps open the disclosure instead of reaching
        // mClickListener.
        holder.itemView.setOnClickListener(v -> {
            CommonMethods commonMethods = new CommonMethods(context);
            commonMethods.openDisclosures(records,position);
        });
    }

    public Disclosure getItem(int id) {
        return records.get(id);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      TextView tv_date,tv_title,text_symbol;
        ImageView icon;
        ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.text_headline);
            tv_date = (TextView) itemView.findViewById(R.id.text_date);
            text_symbol  = (TextView) itemView.findViewById(R.id.text_symbol);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mClickListener != null) {
                mClickListener.onItemClick(getAdapterPosition(), "");
            }
        }
    }

}
