/*
 * Shows corporate action records as rows with a reformatted ex-dividend date, a side arrow that
 * points according to language, and a title whose action type is bold. The language code "ar"
 * selects the Arabic type and details fields and the right-to-left arrow, and any other value
 * selects the English fields. Row taps go to an OnItemClickListener with the adapter position, and
 * getItem lets the caller fetch the tapped record by that position.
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
import com.QUANEVEX.dto.SecurityCorpActions_RecordModel;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SymbolDetailsCorpActions_RA extends RecyclerView.Adapter<SymbolDetailsCorpActions_RA.ViewHolder> {

    private LayoutInflater mInflater;
    OnItemClickListener mClickListener;
    private Context context;
    String language;
    private List<SecurityCorpActions_RecordModel> records = new ArrayList<>();

    public SymbolDetailsCorpActions_RA(Context context, List<SecurityCorpActions_RecordModel> data,OnItemClickListener mClickListener,String language) {
        this.mInflater = LayoutInflater.from(context);
        this.records = data;
        this.context = context;
        this.language = language;
        this.mClickListener = mClickListener;
    }

    @NonNull
    @Override
    public SymbolDetailsCorpActions_RA.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.symboldetails_corpactions, parent, false);
        return new SymbolDetailsCorpActions_RA.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SymbolDetailsCorpActions_RA.ViewHolder holder, int position) {
        final SecurityCorpActions_RecordModel record = records.get(position);
        try {
            // Only the text before the first "T" is parsed, as day/month/year, and it is shown as
            // abbreviated month, day, year. Both formats are fixed to Locale.US, so month names do
            // not follow the device language. A ParseException leaves the date blank.
            final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US );
            Date dateStr = sdf.parse( record.ExDividendDate.split("T")[0] );
            final SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd, yyyy", java.util.Locale.US );
            holder.tv_date.setText( sdf1.format(dateStr) );
        }catch (ParseException eException){
            eException.printStackTrace();
            holder.tv_date.setText("");
        }

        // An exact match on "ar" is required; codes such as "en" or "fr" all get the default
        // arrow.
        if (language.equals("ar")){
            Glide.with(context).load(R.drawable.ic_side_arrow_rtl).into(holder.arrow_right_dis);
        }else {
            Glide.with(context).load(R.drawable.ic_side_arrow).into(holder.arrow_right_dis);
        }

        if (language.equals("ar")) {
            // This plain text is replaced by the spanned text set a few lines below.
            holder.tv_title.setText(record.corporate_action_type_ar+" - "+record.corporate_action_details_ar);
            Spannable changed_symbol_span = new SpannableString(record.corporate_action_type_ar+" - "+record.corporate_action_details_ar);
            // The bold span covers characters 0 up to the type's length, so only the type is bold:
            // with type "Dividend" (8 characters), characters 0 to 7 are bold and " - " plus the
            // details stay plain.
            changed_symbol_span.setSpan(new StyleSpan(Typeface.BOLD), 0, record.corporate_action_type_ar.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_title.setText(changed_symbol_span);
        }
        else{
            holder.tv_title.setText(record.corporate_action_type_en+" - "+record.corporate_action_details_en);
            Spannable changed_symbol_span1 = new SpannableString(record.corporate_action_type_en+" - "+record.corporate_action_details_en);
            changed_symbol_span1.setSpan(new StyleSpan(Typeface.BOLD), 0, record.corporate_action_type_en.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_title.setText(changed_symbol_span1);
        }

    }

    /**
     * The id is used directly as a list index, so it must be an adapter position within records.
     */
    public SecurityCorpActions_RecordModel getItem(int id) {
        return records.get(id);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_date,tv_title;
        ImageView arrow_right_dis;
        ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.text_headline);
            tv_date = (TextView) itemView.findViewById(R.id.text_date);
            arrow_right_dis = (ImageView) itemView.findViewById(R.id.arrow_right_dis);
            // One listener per holder; the tapped position is looked up only at click time.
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
