/*
 * Lists portfolio holdings, showing each security's symbol, unit price and held value, and reads
 * values aloud with Android text-to-speech. The constructor creates the TextToSpeech engine with
 * the adapter as its init listener, and onInit sets voice options and a progress listener once the
 * engine is ready. Tapping a row stops any speech, rebinds the previously tapped row so its icon
 * returns to play, and records the new position. It then either speaks that holding's value and
 * shows a stop icon or, if the stop icon was showing, just restores play. playAll queues one
 * utterance covering every holding.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.BrokerStatement;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;
import com.QUANEVEX.utils.EnglishNumberToWords;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PortfolioAdapter extends RecyclerView.Adapter<PortfolioAdapter.ViewHolder> implements  TextToSpeech.OnInitListener {

    private List<BrokerStatement> companies = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * formatter prints held value with two decimals, so 12.5 × 100 gives 1,250.00. valueFormatter
     * prints unit price with three decimals, giving 12.500. speechFormatter has no grouping, so
     * its US-format output can be parsed back as a Double.
     */
    DecimalFormat formatter, valueFormatter, speechFormatter;
    public  TextToSpeech tts;
    /**
     * Adapter position of the last tapped row, -1 until the first tap. The row click handler and
     * onDone both use it.
     */
    private int position = -1;

    // data is passed into the constructor
    public PortfolioAdapter(Context context, List<BrokerStatement> companies) {
        this.mInflater = LayoutInflater.from(context);
        this.companies = companies;
        this.context = context;
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        valueFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        speechFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");
        valueFormatter.applyPattern("#,###,###.###");
        speechFormatter.applyPattern("#######.##");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        valueFormatter.setMaximumFractionDigits(3);
        valueFormatter.setMinimumFractionDigits(3);
        speechFormatter.setMaximumFractionDigits(2);
        speechFormatter.setMinimumFractionDigits(2);
        // Engine setup runs asynchronously and reports back through onInit.
        tts = new TextToSpeech(context, this);

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.portfolio_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BrokerStatement company = companies.get(position);

        double price = company.getPrice();
        long quantity = company.getCurrentBalance();
        // The header reads like SYMBOL (12.500) with the symbol trimmed. The value line is price
        // times current balance.
        holder.header.setText(company.getSymbol().trim() + " (" + valueFormatter.format(price) + ")");
        holder.value.setText(formatter.format(price * quantity));
        // Every bind resets the icon to play, which is how notifyItemChanged clears a row that was
        // speaking.
        holder.playStop.setImageResource(R.drawable.ic_play);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return companies.size();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Voice settings are applied only after a successful init. A failed init leaves the
            // engine with its defaults and no progress listener.
            tts.setLanguage(Locale.US);
            tts.setPitch(0.8f);
            tts.setSpeechRate(0.75f);
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {

                }

                // When speech ends the last tapped row is rebound, and onBindViewHolder turns its
                // icon back to play. The engine calls this on its own thread, so the rebind is
                // posted to the main thread.
                @Override
                public void onDone(String utteranceId) {
                    new Handler(Looper.getMainLooper()).post(() -> notifyItemChanged(position));
                }

                @Override
                public void onError(String utteranceId) {

                }
            });
        }

    }

    public void playAll() {

        String textToSpeak = "";
        for (int i = 0; i < companies.size(); i++) {
            double price = companies.get(i).getPrice();
            long quantity = companies.get(i).getCurrentBalance();
            // The value is rounded to two decimals and then split. For example 1234.567 formats to
            // 1234.57, giving 1234 for the whole part and 57 for the hundredths, and both are
            // turned into words.
            Double number = new Double(speechFormatter.format(price * quantity));
            int lengthOfStart = (int) Math.floor(number);
            int lengthOfDecimal = (int) Math.round((number - lengthOfStart) * 100);

            textToSpeak += companies.get(i).getSecurityNameEn() + EnglishNumberToWords.convert(lengthOfStart) + " point " + EnglishNumberToWords.convert(lengthOfDecimal);
        }

        Bundle bundle = new Bundle();
        bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
        // QUEUE_ADD appends to anything already queued rather than interrupting it.
        tts.speak(textToSpeak, TextToSpeech.QUEUE_ADD, bundle, "");

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OpenSansRegularTextView header;
        OpenSansLightTextView value;
        ImageView playStop;

        ViewHolder(View itemView) {
            super(itemView);
            header = (OpenSansRegularTextView) itemView.findViewById(R.id.company);
            value = (OpenSansLightTextView) itemView.findViewById(R.id.value);
            playStop = (ImageView) itemView.findViewById(R.id.playStop);
            itemView.setOnClickListener(this);
            // The play/stop icon is stored as the row's tag so that onClick can reach it from the
            // clicked view.
            itemView.setTag(playStop);
        }

        @Override
        public void onClick(View view) {
            ImageView imageView = (ImageView) view.getTag();
            if (PortfolioAdapter.this.tts.isSpeaking()) {
                PortfolioAdapter.this.tts.stop();
            }
            // Rebinding the old row turns its icon back to play before the new row is tracked.
            if (PortfolioAdapter.this.position != getAdapterPosition()) {
                notifyItemChanged(PortfolioAdapter.this.position);
            }
            PortfolioAdapter.this.position = getAdapterPosition();
            Drawable.ConstantState constanstate = ContextCompat.getDrawable(context, R.drawable.ic_play).getConstantState();
            // Drawables loaded from the same resource share a ConstantState, so this identity
            // check detects whether the row currently shows the play icon.
            if (imageView.getDrawable().getConstantState() == constanstate) {
                if (PortfolioAdapter.this.tts != null) {
                    PortfolioAdapter.this.tts.stop();
                    imageView.setImageResource(R.drawable.ic_play);
                }
                BrokerStatement company = companies.get(PortfolioAdapter.this.position);
                double price = company.getPrice();
                long quantity = company.getCurrentBalance();
                Double number = new Double(speechFormatter.format(price * quantity));
                int lengthOfStart = (int) Math.floor(number);
                int lengthOfDecimal = (int) Math.round((number - lengthOfStart) * 100);

                String whatToSpeak = "";
                try {
                    // Here the name is followed by a space and the fraction uses
                    // convertAfterDecimal. If conversion throws, whatToSpeak stays empty and is
                    // still passed to speak.
                    whatToSpeak += company.getSecurityNameEn() + " " + EnglishNumberToWords.convert(lengthOfStart) + " point " + EnglishNumberToWords.convertAfterDecimal(lengthOfDecimal);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tts.setLanguage(Locale.US);
                tts.setPitch(0.8f);
                tts.setSpeechRate(0.75f);
                Bundle bundle = new Bundle();
                bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                tts.speak(whatToSpeak, TextToSpeech.QUEUE_ADD, bundle, "");
                imageView.setImageResource(R.drawable.ic_stop);
                return;
            } else {
                // The stop icon was showing and speech was already stopped above, so only the icon
                // is restored.
                imageView.setImageResource(R.drawable.ic_play);
                return;
            }

        }
    }
}
