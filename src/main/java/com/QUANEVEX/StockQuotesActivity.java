/*
 * Shows a price quote for a stock symbol that the user picks on a wheel list or says to the
 * platform speech recognizer. onCreate hides the quote panel and calls loadSymbols, which fetches
 * every symbol through an Enquiry call, parses the XML reply with xStream into Login, and fills
 * both the symbols list and the wheel's adapter from it. A wheel tap or a matching speech result
 * passes a symbol code to getQuote, which checks connectivity, requests the quote and, on a
 * "valid" status, writes six fields and reveals the panel. Each request opens the progress dialog
 * first and closes it in the finished callback, in the exception callback inherited from Events,
 * or in the catch block when the call throws.
 */
package com.QUANEVEX;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.QUANEVEX.databinding.ActivityStockQuotesBinding;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Record;
import com.QUANEVEX.dto.Symbols;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock quotes: the user picks a symbol on the wheel, or says it, and sees its price, bid, offer,
 * traded value and volume (delayed unless the user has real-time prices).
 */
public class StockQuotesActivity extends BaseActivity {

    /**
     * Request code that ties the speech result arriving in onActivityResult to the recognizer
     * intent started in onViewClicks.
     */
    private static final int SPEECH = 2001;

    private ActivityStockQuotesBinding binding;
    /**
     * Starts empty, so a speech result that arrives before the symbol list loads matches nothing.
     * loadSymbols replaces it with the server list and builds the wheel rows from it in the same
     * order.
     */
    private List<Symbols> symbols = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStockQuotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.header.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.stock_quotes));

        // The quote panel stays hidden until getQuote receives its first valid reply and fills it.
        binding.infoLayout.setVisibility(View.GONE);
        // position indexes symbols directly. This works because loadSymbols builds the wheel's
        // names list from symbols in the same order.
        binding.wheelView.setOnItemClickListener((parent, view, position, id) -> getQuote(symbols.get(position).SYMBOL));
        binding.btnSpeak.setOnClickListener(this::onViewClicks);
        loadSymbols();
    }

    @Override
    public void onViewClicks(View view) {
        if (view.getId() == R.id.btnSpeak) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // resolveActivity returns null when no installed app handles speech recognition. The
            // tap then does nothing, instead of startActivityForResult throwing
            // ActivityNotFoundException.
            if (intent.resolveActivity(getPackageManager()) != null)
                startActivityForResult(intent, SPEECH);
        }
    }

    /** A spoken symbol code or company name picks that symbol. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips results for other request codes, a cancelled recognition, and a reply that carries
        // no data.
        if (requestCode != SPEECH || resultCode != RESULT_OK || data == null)
            return;
        // The recognizer's alternatives are tried in the order they arrive, and each one is
        // compared with every symbol's SYMBOL and NAMEEN after trimming and ignoring case. For
        // example, " abc" matches a SYMBOL of "ABC".
        for (String said : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)) {
            for (Symbols symbol : symbols) {
                if (said.trim().equalsIgnoreCase(symbol.SYMBOL) || said.trim().equalsIgnoreCase(symbol.NAMEEN)) {
                    getQuote(symbol.SYMBOL);
                    // Stops at the first match, so a single speech result starts at most one quote
                    // request.
                    return;
                }
            }
        }
    }

    private void loadSymbols() {
        // Only the finished callback is written here; Events supplies the exception handling and
        // the no-op hooks.
        Enquiry enquiry = new Enquiry(new Events() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                try {
                    // Registers Login's annotations before fromXML so that the XML element names
                    // map onto the dto fields.
                    xStream.processAnnotations(Login.class);
                    Login login = (Login) xStream.fromXML(Data.toString());
                    // When the status is not "valid", no message is shown and the wheel keeps
                    // whatever it held before.
                    if (login.getStatus().equalsIgnoreCase("valid")) {
                        symbols = login.getData().getRecord().getSymbolsList();
                        List<String> names = new ArrayList<>();
                        for (Symbols symbol : symbols)
                            names.add(symbol.SYMBOL);
                        binding.wheelView.setAdapter(new ArrayAdapter<>(StockQuotesActivity.this, android.R.layout.simple_list_item_1, names));
                    }
                } catch (Exception e) {
                    // A parse or cast failure is only logged, and the wheel keeps its previous
                    // rows.
                    e.printStackTrace();
                }
            }
        });
        // The dialog is opened before the call, and the catch below closes it when the call itself
        // throws.
        showProgressDialog();
        try {
            enquiry.GetAllSymbolsAsync();
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    private void getQuote(String symbol) {
        // The connectivity check runs before the progress dialog opens, so being offline leaves no
        // busy indicator on screen.
        if (!CommonMethods.isOnline(this)) {
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
            return;
        }
        Enquiry enquiry = new Enquiry(new Events() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                try {
                    xStream.processAnnotations(Login.class);
                    Login login = (Login) xStream.fromXML(Data.toString());
                    // An error status shows the server's description in an OK dialog and leaves
                    // the last quote displayed.
                    if (!login.getStatus().equalsIgnoreCase("valid")) {
                        CommonMethods.displayOKDialogue(StockQuotesActivity.this, login.getData().getDescription());
                        return;
                    }
                    Record quote = login.getData().getRecord();
                    // The quote values are shown exactly as the server returned them, with no
                    // local number formatting.
                    binding.symbol.setText(quote.getSymbol());
                    binding.stockPrice.setText(quote.getCurrent_Price());
                    binding.bid.setText(quote.getBid());
                    binding.offer.setText(quote.getOffer());
                    binding.value.setText(quote.getTotal_Value());
                    binding.vol.setText(quote.getTotal_Volume());
                    binding.infoLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        showProgressDialog();
        try {
            // The second argument is true when Constants.isRealTimeUser is false, so users without
            // real-time access are sent the delayed-price flag.
            enquiry.GetStockQuotesAsync(symbol, !Constants.isRealTimeUser);
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, closes the screen.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /** The Enquiry callbacks that only close the busy indicator. */
    private abstract class Events implements IFensaLioEvents {
        /**
         * A failed request only closes the progress dialog; the user sees no error message.
         */
        @Override
        public void FensaLioFinishedWithException(Exception ex) {
            dismissProgressDialog();
        }

        @Override
        public void FensaLioEndedRequest() {
        }

        @Override
        public void FensaLioStartedRequest() {
        }
    }
}
