/*
 * Shows one stock symbol's price and change, lets the user set a price alert on it, and saves that
 * alert to a SOAP web service, either as a new record or as an edit of a stored one. onCreateView
 * reads the symbol from saved arguments, wires the screen in init and then fetches the user's
 * alerts. If one of them matches the symbol, a Handler fills in its price, type and criterion and
 * TAG becomes "edit"; if none does, the 0% quick pick is clicked and TAG becomes "add". Quick
 * picks and setNetAndChange move a second price row and the alert price field relative to the
 * current price, and saving runs CallApi off the main thread, which posts a hand-built envelope
 * and cuts the result out of the reply by string splitting. The fields by, criteria, TAG and list
 * carry the user's choices and the loaded alert between these steps.
 */
package com.QUANEVEX.revamp.alerts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.MobileAlertsModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.revamp.symboldetails.CustomBundleArgs;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;

public class SymbolAlerts extends Fragment{

    /**
     * Two rows show the symbol: lastradeprice keeps the current price, while lastradeprices and
     * changePercentages show the price the alert would fire at and its distance from the current
     * price. one to five pick the criterion, and last, change and percentage pick the alert type.
     * zero is the 0% quick pick, kept as a field so the alerts callback can click it.
     */
    TextView one,two,three,four,five,last,change,percentage,lastradeprice,lastradeprices,changePercentages,zero;
    EditText alertPrice;
    /**
     * Symbol shown on this screen, read from the saved arguments in onCreateView; its symbol is
     * sent with every request and matched against the stored alerts.
     */
    TopStocksMainModel symbolDetails;
    LinearLayout parentLayout;

    /**
     * Last parsed reply of the alerts list call; the Handler reads the matching record from it by
     * index, and it is assigned before any such message is sent.
     */
    Login EData;
    /**
     * Built in init with its type permissions, then used by the alerts list callback to turn the
     * reply into a Login.
     */
    XStream xstream;
    /**
     * Stored alert for this symbol, set only by the Handler; EditApi sends its ID as TableID, so
     * an edit relies on this having been loaded.
     */
    MobileAlertsModel list;

    /**
     * Alert type sent as AlertType: "Last", "Change" or "Percent", set by the three type buttons
     * or by a loaded alert.
     */
    String by = "Last";
    /**
     * Alert criterion sent as AlertCriteria, kept in XML entity form (&gt; for >) because it goes
     * into the request body without escapeXml, so the server reads the plain symbol once the XML
     * is parsed; a raw < here would not be well-formed XML.
     */
    String criteria = "&gt;";
    /**
     * TAG starts empty and becomes "add" or "edit" after the alerts list arrives or on save;
     * CallApi picks its request by it. language is the locale's language code, sent with each
     * request.
     */
    String TAG="",language;

    /**
     * Empty public constructor, which the fragment framework needs to recreate the fragment.
     */
    public SymbolAlerts() {

    }

    /**
     * Root view inflated in onCreateView; init and the keyboard helper look up and walk views from
     * it.
     */
    View itemView;

    /**
     * init has to run before getAlertsService: it builds xstream and sets language, and both are
     * used by the alerts request and its callback. The symbol arrives through CustomBundleArgs as
     * JSON and is parsed with Gson into TopStocksMainModel.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.symbolsalerts_nd, container, false);
        symbolDetails = new Gson().fromJson(CustomBundleArgs.Companion.getArgumentSymbolDetailsData(requireContext()), TopStocksMainModel.class);
        init();
        getAlertsService();
        return itemView;
    }

    /**
     * Wires the screen: fills both price rows from symbolDetails, then sets up the save button,
     * the three type buttons, the five criterion buttons and the five quick picks, and last
     * attaches keyboard hiding to the whole view tree. Every selector group works the same way:
     * the pressed view gets the rounded white background, the others get the gray color, and then
     * a field or the price is updated.
     */
    @SuppressLint("ClickableViewAccessibility")
    void init(){

        itemView.findViewById(R.id.back).setOnClickListener(v->{
            Navigation.findNavController(v).navigateUp();
        });

        // Language code of the configuration locale, for example "en"; it is sent as Language in
        // both the list and the save requests.
        language = getResources().getConfiguration().locale.getLanguage();

        xstream = new XStream();
        // XStream deserialization starts from denying every type. It then allows null, primitives,
        // Login and its subtypes, and types under the com.QUANEVEX package.
        xstream.addPermission(NoTypePermission.NONE); //forbid everything first
        xstream.addPermission(NullPermission.NULL); //then allow some basic stuff
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class); //allow some classes by hierarchy
        xstream.allowTypesByWildcard(new String[] {
                "com.QUANEVEX.**"
        });

        // Anchor for every Snackbar on this screen, including the ones posted from CallApi's
        // background thread.
        parentLayout = itemView.findViewById(R.id.parentLayout);

        TextView symbolTitle = itemView.findViewById(R.id.symbolTitle);
        TextView symbolName = itemView.findViewById(R.id.symbol_name);
        lastradeprice = itemView.findViewById(R.id.lastradeprice);
        TextView changePercentage = itemView.findViewById(R.id.changePercentage);

        symbolName.setText(symbolDetails.realmGet$securitySymbol());

        // Current price is the last trade price when it is above zero, else the previous closing
        // price, both formatted through removethirdZero. If that throws, the previous closing
        // price is shown unformatted.
        try{
            if (symbolDetails.realmGet$lastradeprice()>0) {
                lastradeprice.setText(CommonMethods.removethirdZero(symbolDetails.realmGet$lastradeprice() + ""));
            } else{
                lastradeprice.setText(CommonMethods.removethirdZero(symbolDetails.realmGet$previousclosingprice()));
            }

        } catch (Exception e) {
            lastradeprice.setText(symbolDetails.realmGet$previousclosingprice());

        }

        // Text is the net change, a line break, then the percent in brackets with a % sign; the
        // color is red for a negative percent and green for zero or more.
        changePercentage.setText(CommonMethods.removethirdZero(symbolDetails.realmGet$netchange()+"")+"\n("+CommonMethods.DFMGIconversion(""+symbolDetails.realmGet$changepercentage())+"%)");
        try {
            if (symbolDetails.realmGet$changepercentage() < 0) {
                changePercentage.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            } else {
                changePercentage.setTextColor(getResources().getColor(android.R.color.holo_green_dark));

            }
        } catch (Exception e) {
            e.printStackTrace();

        }




        // Second row, filled with the same starting values as the first; unlike the first, quick
        // picks and a loaded alert later overwrite its price and change.
        TextView symbolNames = itemView.findViewById(R.id.symbol_names);
        lastradeprices = itemView.findViewById(R.id.lastradeprices);
        changePercentages = itemView.findViewById(R.id.changePercentages);


        symbolNames.setText(symbolDetails.realmGet$securitySymbol());
        try{
            if (symbolDetails.realmGet$lastradeprice()>0) {
                lastradeprices.setText(CommonMethods.removethirdZero(symbolDetails.realmGet$lastradeprice() + ""));
            } else{
                lastradeprices.setText(CommonMethods.removethirdZero(symbolDetails.realmGet$previousclosingprice()));
            }

        } catch (Exception e) {
            lastradeprices.setText(symbolDetails.realmGet$previousclosingprice());

        }

        changePercentages.setText(CommonMethods.removethirdZero(symbolDetails.realmGet$netchange()+"")+"\n("+CommonMethods.DFMGIconversion(""+symbolDetails.realmGet$changepercentage())+"%)");
        try {
            if (symbolDetails.realmGet$changepercentage() < 0) {
                changePercentages.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            } else {
                changePercentages.setTextColor(getResources().getColor(android.R.color.holo_green_dark));

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        last = itemView.findViewById(R.id.last);
        change = itemView.findViewById(R.id.change);
        percentage = itemView.findViewById(R.id.percentage);

        one = itemView.findViewById(R.id.one);
        two = itemView.findViewById(R.id.two);
        three = itemView.findViewById(R.id.three);
        four = itemView.findViewById(R.id.four);
        five = itemView.findViewById(R.id.five);

        alertPrice = itemView.findViewById(R.id.alertPrice);
        Button save = itemView.findViewById(R.id.save);

        // Only emptiness is checked here; the price text is sent as typed. A TAG still empty
        // because the alerts list has not arrived also becomes "add".
        save.setOnClickListener(v->{
            if (TextUtils.isEmpty(alertPrice.getText().toString())) {
                Snackbar.make(parentLayout, getString(R.string.MW_Alerts_Fields_Validations), Snackbar.LENGTH_SHORT).show();
            }
            else {
                // A stored alert for this symbol has set TAG to "edit", so saving changes it;
                // otherwise the alert is added.
                if (!TAG.equals("edit")) TAG= "add";
                new CallApi().execute(TAG);
            }
        });


        // Type buttons: each marks itself, grays the other two and sets by to the AlertType value
        // sent on save.
        last.setOnClickListener(v->{
            last.setBackgroundResource(R.drawable.roundedcorners_white);
            change.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            percentage.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            by = "Last";
        });

        change.setOnClickListener(v->{
            last.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            change.setBackgroundResource(R.drawable.roundedcorners_white);
            percentage.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            by = "Change";
        });

        percentage.setOnClickListener(v -> {
            last.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            change.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            percentage.setBackgroundResource(R.drawable.roundedcorners_white);
            by = "Percent";
        });

        // Criterion buttons: each marks itself, grays the other four and sets criteria in entity
        // form, matching the five values the Handler maps back from a stored alert.
        one.setOnClickListener(v->{
            one.setBackgroundResource(R.drawable.roundedcorners_white);
            two.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            three.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            four.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            five.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            criteria = "&gt;"; // Greater than
        });

        two.setOnClickListener(v-> {
            one.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            two.setBackgroundResource(R.drawable.roundedcorners_white);
            three.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            four.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            five.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            criteria = "&lt;"; // Less than
        });

        three.setOnClickListener(v-> {
            one.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            two.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            three.setBackgroundResource(R.drawable.roundedcorners_white);
            four.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            five.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            criteria = "&gt;="; // Greater than Equal to
        });

        four.setOnClickListener(v-> {
            one.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            two.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            three.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            four.setBackgroundResource(R.drawable.roundedcorners_white);
            five.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            criteria = "&lt;="; // Less than Equal to
        });

        five.setOnClickListener(v-> {
            one.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            two.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            three.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            four.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            five.setBackgroundResource(R.drawable.roundedcorners_white);
            criteria = "="; // Equal to
        });



        // Quick picks place the alert price a fixed fraction away from the current price, +10%,
        // +5%, 0%, -5% and -10%, through quickPick.
        TextView positiveTen = itemView.findViewById(R.id.positiveTen);
        TextView positiveFive = itemView.findViewById(R.id.positiveFive);
        zero = itemView.findViewById(R.id.zero);
        TextView negativeFive = itemView.findViewById(R.id.negativeFive);
        TextView negativeTen = itemView.findViewById(R.id.negativeTen);

        positiveTen.setOnClickListener(v->{
            positiveTen.setBackgroundResource(R.drawable.roundedcorners_white);
            positiveFive.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            zero.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            negativeFive.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            negativeTen.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            quickPick(0.1f);
        });

        positiveFive.setOnClickListener(v-> {
            positiveTen.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            positiveFive.setBackgroundResource(R.drawable.roundedcorners_white);
            zero.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            negativeFive.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            negativeTen.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            quickPick(0.05f);
        });

        zero.setOnClickListener(v-> {
            positiveTen.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            positiveFive.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            zero.setBackgroundResource(R.drawable.roundedcorners_white);
            negativeFive.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            negativeTen.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            // 0.0f is the case quickPick treats apart: it copies the current price instead of
            // rounding through setNetAndChange.
            quickPick(0.0f);
        });

        negativeFive.setOnClickListener(v-> {
            positiveTen.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            positiveFive.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            zero.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            negativeFive.setBackgroundResource(R.drawable.roundedcorners_white);
            negativeTen.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            quickPick(-0.05f);
        });
        negativeTen.setOnClickListener(v-> {
            positiveTen.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            positiveFive.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            zero.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            negativeFive.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
            negativeTen.setBackgroundResource(R.drawable.roundedcorners_white);
            quickPick(-0.1f);
        });

        // Runs last so every view inflated above gets the touch listener; click listeners set
        // earlier keep working because touch and click listeners are held separately.
        hidekeyIfTouchedOnEmptyArea(itemView);

    }

    /**
     * Target price is base + base * value, where base is the last trade price if above zero, else
     * the previous closing price parsed as a float; for example base 20 and value 0.05 give 21.0
     * in lastradeprices. If that attempt throws, the previous closing price is used. A value of 0
     * then copies the first row's price into alertPrice and restores the symbol's own change,
     * while any other value lets setNetAndChange round the target and compute its change.
     */
    void quickPick(float value){
        try {
            if (symbolDetails.realmGet$lastradeprice()>0) {
                lastradeprices.setText(CommonMethods.removethirdZero( ""+(symbolDetails.realmGet$lastradeprice() + (symbolDetails.realmGet$lastradeprice() * value))));
            } else{
                lastradeprices.setText(CommonMethods.removethirdZero( ""+(Float.parseFloat(symbolDetails.realmGet$previousclosingprice()) + (Float.parseFloat(symbolDetails.realmGet$previousclosingprice()) * value))));
            }

        } catch (Exception e) {
            lastradeprices.setText(CommonMethods.removethirdZero( ""+(Float.parseFloat(symbolDetails.realmGet$previousclosingprice()) + (Float.parseFloat(symbolDetails.realmGet$previousclosingprice()) * value))));

        }
        if (value == 0){
            // lastradeprice is the first row, so the alert field gets the current price exactly as
            // shown, without the two-decimal cut.
            alertPrice.setText(lastradeprice.getText());
            changePercentages.setText(CommonMethods.removethirdZero(symbolDetails.realmGet$netchange()+"")+"\n("+CommonMethods.removethirdZero(symbolDetails.realmGet$changepercentage()+"")+"%)");
            try{
                if (symbolDetails.realmGet$changepercentage()<0)
                    changePercentages.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                else
                    changePercentages.setTextColor(getResources().getColor(android.R.color.holo_green_dark));

            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            setNetAndChange();
        }
    }

    /**
     * Reads the candidate price from lastradeprices, cuts it to two decimals, writes it to
     * alertPrice and back to the row, then shows its difference from the current price. Quick
     * picks and a loaded alert both end here, so lastradeprices must hold a plain decimal number,
     * or the BigDecimal constructor throws NumberFormatException, which this method does not
     * catch.
     */
    public void setNetAndChange(){
        // RoundingMode.DOWN truncates toward zero: 21.0 becomes 21.00 and 10.4567 becomes 10.45.
        BigDecimal value = new BigDecimal(lastradeprices.getText().toString()).setScale(2, RoundingMode.DOWN);
        // The appended space is harmless below, since Float.parseFloat ignores leading and
        // trailing whitespace; lastradeprices receives it too.
        alertPrice.setText(value+" ");
        lastradeprices.setText(alertPrice.getText());
        // Difference from the current price, computed in floats and rounded to three places with
        // HALF_DOWN; a target of 21.00 against a current price of 20 gives 1.000.
        BigDecimal v1 = new BigDecimal(Float.parseFloat(alertPrice.getText().toString())- Float.parseFloat(lastradeprice.getText().toString())).setScale(3, RoundingMode.HALF_DOWN);
        // Percent is difference * 100 / current price to three places, truncated: 1.000 * 100 / 20
        // gives 5.000, shown as "1.000" then "(5.000%)". A current price of zero makes divide
        // throw ArithmeticException.
        BigDecimal valuePenarataze = v1.multiply(new BigDecimal(100)).divide(new BigDecimal(lastradeprice.getText().toString()),3, RoundingMode.DOWN);
        changePercentages.setText(v1+"\n("+valuePenarataze+"%)");
        try{
            // Red for a negative percent, green for zero or more, as in the first row.
            if (valuePenarataze.compareTo(new BigDecimal(0)) < 0)
                changePercentages.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            else
                changePercentages.setTextColor(getResources().getColor(android.R.color.holo_green_dark));

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Messages are queued and handled in order on the looper of the thread that constructed the
     * fragment.
     */
    @SuppressLint("HandlerLeak")
    private Handler handle = new Handler(){
        public void handleMessage(Message msg) {
            // A what value of 2 shows a generic error. Any other value is ignored, and so is a
            // message that comes after the screen has closed.
            if (getActivity() == null) return;
            // -1 loads the stored alert at index arg1: its price goes to the field and the second
            // row, setNetAndChange recomputes the change against the current price, and its type
            // and criterion select the matching buttons. When several stored alerts match the
            // symbol, one message is sent for each and they are handled in order, so the last
            // match stays in list and is the one EditApi edits.
            if(msg.what == -1){

                list = EData.getData().getMobile_Alerts().recordList.get(msg.arg1);

                alertPrice.setText(list.AlertPrice);
                lastradeprices.setText(list.AlertPrice);

                setNetAndChange();

                try {

                    // Type names match ignoring case; an unknown type leaves by and the buttons as
                    // they were.
                    if(list.AlertType.equalsIgnoreCase("last")){
                        by = "Last";
                        last.setBackgroundResource(R.drawable.roundedcorners_white);
                        change.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                        percentage.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    } else if(list.AlertType.equalsIgnoreCase("change")){
                        by = "Change";
                        last.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                        change.setBackgroundResource(R.drawable.roundedcorners_white);
                        percentage.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    } else if(list.AlertType.equalsIgnoreCase("percent")){
                        by = "Percent";
                        last.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                        change.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                        percentage.setBackgroundResource(R.drawable.roundedcorners_white);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The stored criterion comes as a plain symbol, trimmed, and is mapped back to the
                // entity form that criteria keeps; an unknown symbol leaves criteria and the
                // buttons unchanged.
                if(list.AlertCriteria.trim().equals(">")){
                    criteria = "&gt;";
                    one.setBackgroundResource(R.drawable.roundedcorners_white);
                    two.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    three.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    four.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    five.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                } else if(list.AlertCriteria.trim().equals("<")){
                    criteria = "&lt;";
                    one.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    two.setBackgroundResource(R.drawable.roundedcorners_white);
                    three.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    four.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    five.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                } else if(list.AlertCriteria.trim().equals(">=")){
                    criteria = "&gt;=";
                    one.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    two.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    three.setBackgroundResource(R.drawable.roundedcorners_white);
                    four.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    five.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                } else if(list.AlertCriteria.trim().equals("<=")){
                    criteria = "&lt;=";
                    one.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    two.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    three.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    four.setBackgroundResource(R.drawable.roundedcorners_white);
                    five.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                } else if(list.AlertCriteria.trim().equals("=")){
                    criteria = "=";
                    one.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    two.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    three.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    four.setBackgroundColor(getResources().getColor(R.color.lightgray_iphone));
                    five.setBackgroundResource(R.drawable.roundedcorners_white);
                }

            }
            else if(msg.what == 2){
                Toast.makeText(getActivity(),"Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Hides the keyboard only while an input is taking text, using the window token of the focused
     * view. Any exception, such as a null activity or no focused view, is swallowed, so a touch
     * never fails because of it.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            if(inputMethodManager.isAcceptingText()) {
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Walks the view tree depth first: every view that is not an EditText gets a touch listener
     * that hides the keyboard, so touching outside a text field closes it while touching the field
     * keeps it open. The listener returns false, leaving the touch unconsumed so clicks and
     * scrolling still run. It replaces any touch listener the view already had.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void hidekeyIfTouchedOnEmptyArea(View view){
        if( !( view instanceof EditText )) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());
                    return false;
                }
            });
        }

        //If a layout container, iterate over children
        if( view instanceof ViewGroup )
        {
            for(int index =0; index < ((ViewGroup) view).getChildCount(); index++)
            {
                View innerView = ((ViewGroup) view).getChildAt(index);
                hidekeyIfTouchedOnEmptyArea(innerView);
            }
        }
    }

    /**
     * Requests the user's alerts with the stored session, email and language. The callback parses
     * the XML reply into Login and looks for records with this symbol: each match posts -1 to the
     * Handler and sets TAG to "edit". No match, or any exception in that handling, clicks the 0%
     * quick pick so the alert price starts at the current price, and sets TAG to "add". A reply
     * whose status is not "valid" shows its error message and leaves TAG as it was.
     */
    public void getAlertsService() {

        // The finished callback dismisses the progress dialog before parsing, so the dialog closes
        // even if parsing fails. An answer that comes after the screen has closed is dropped.
        MiscFunctions service = new MiscFunctions(new IFensaLioEvents() {
            @Override
            public void FensaLioStartedRequest() {

            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                dismissProgressDialog();
                if (getActivity() == null) return;
                CommonMethods.largeLog("Alert Response", Data.toString() + " ");

                try {
                    // Registers Login's annotations before parsing so the reply's element names
                    // map onto its fields.
                    xstream.processAnnotations(Login.class);

                    EData = (Login) xstream.fromXML(Data.toString());

                    if(EData.getStatus().equalsIgnoreCase("valid")){
                        boolean inTable = false;

                        // Symbol comparison is exact and case-sensitive, and the loop does not
                        // stop at the first match.
                        for(int i=0; i<EData.getData().getMobile_Alerts().recordList.size(); i++){
                                if(EData.getData().getMobile_Alerts().recordList.get(i).Symbol.equals(symbolDetails.realmGet$securitySymbol())){

                                    inTable = true;
                                    TAG = "edit";
                                    Message msg = new Message();
                                    msg.what = -1;
                                    msg.arg1 = i;
                                    handle.sendMessage(msg);
                                }

                        }
                        // Checked after the loop, so TAG stays "edit" once any record matched.
                        if (!inTable){
                           zero.performClick();
                           TAG = "add";
                        }

                    } else {
                        Snackbar.make(parentLayout, EData.getError_Message(), Snackbar.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed is treated like one with no stored alert for
                    // this symbol.
                    zero.performClick();
                    TAG = "add";
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {}

        });
        try {
            showProgressDialog();
            // The login object saved under "login" supplies the session and email for the request.
            Login loginData = (Login) CommonMethods.retrieveObject(getActivity(),"login",new Login());

            service.Mobile_AlertsGetAsync(loginData.getData().getSession(), loginData.getEmail(), language);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the add or edit request off the main thread, chosen by the TAG passed to execute, and
     * reports the outcome by Snackbar. The progress dialog opens in onPreExecute and closes in
     * onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    private class CallApi extends AsyncTask<String, Void, String> {
        /**
         * Holds the reply while it is cut down; it is a field and not a local because it is
         * reassigned, and the posted Snackbar lambdas can only read locals that are effectively
         * final.
         */
        String  result = "";

        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                // The add reply is cut down by splitting: keep the text between the
                // Mobile_AlertsAddResult tags, drop empty namespace attributes, turn &lt; and &gt;
                // back into < and > so the nested payload's tags can be found, and remove every ?,
                // including any inside the message. A reply of "false" or "" from AddApi has no
                // result tag, so currType[1] throws and the catch shows the
                // MW_Alerts_Temp_Disabled message.
                if (params[0].equals("add")){

                    result = AddApi();
                    result = result.trim();
                    String currType[] = result.split("<Mobile_AlertsAddResult>");
                    result = currType[1].split("</Mobile_AlertsAddResult>")[0];
                    result = result.replace(" xmlns=\"\"","");
                    result = result.replaceAll("&lt;", "<").replaceAll("&gt;" , ">");

                    result = result.replace("?", "");

                    // VALID is matched case-sensitively anywhere in the payload; the text between
                    // the Mobile_Alerts tags is then either "success" in any case, which shows
                    // MW_AlertsMsg, or shown as it stands.
                    if (result.contains("VALID")) {
                        currType = result.split("<Mobile_Alerts>");
                        result = currType[1].split("</Mobile_Alerts>")[0];
                        if (result.equalsIgnoreCase("success")){
                            // doInBackground runs off the main thread, so every Snackbar here is
                            // posted to parentLayout to run on the UI thread.
                            parentLayout.post(() -> Snackbar.make(parentLayout, getString(R.string.MW_AlertsMsg), Snackbar.LENGTH_SHORT).show());
                        } else {
                            parentLayout.post(() -> Snackbar.make(parentLayout, result, Snackbar.LENGTH_SHORT).show());

                        }
                        // Only this line returns "true"; every other path reaches the final return
                        // of "false".
                        return "true";
                    } else {
                        parentLayout.post(() -> Snackbar.make(parentLayout, "Please try again later", Snackbar.LENGTH_SHORT).show());
                    }

                }else if (params[0].equals("edit")){
                    // Edit goes through the same steps using the Mobile_AlertsEditResult and
                    // Mobile_Alerts_Edit tags.
                    result = EditApi();
                    result = result.trim();
                    String currType[] = result.split("<Mobile_AlertsEditResult>");
                    result = currType[1].split("</Mobile_AlertsEditResult>")[0];
                    result = result.replace(" xmlns=\"\"","");
                    result = result.replaceAll("&lt;", "<").replaceAll("&gt;" , ">");

                    result = result.replace("?", "");

                    if (result.contains("VALID")) {
                        currType = result.split("<Mobile_Alerts_Edit>");
                        result = currType[1].split("</Mobile_Alerts_Edit>")[0];
                        if (result.equalsIgnoreCase("success")){
                            parentLayout.post(() -> Snackbar.make(parentLayout, getString(R.string.MW_AlertsMsg), Snackbar.LENGTH_SHORT).show());
                        } else {
                            parentLayout.post(() -> Snackbar.make(parentLayout, result, Snackbar.LENGTH_SHORT).show());
                        }

                    } else {
                        parentLayout.post(() -> Snackbar.make(parentLayout, "Please try again later", Snackbar.LENGTH_SHORT).show());
                    }

                }
            } catch (Exception e) {
                // Any exception in either branch, including a split that finds no tag, ends here
                // and shows the MW_Alerts_Temp_Disabled message.
                e.printStackTrace();
                parentLayout.post(() -> Snackbar.make(parentLayout, getString(R.string.MW_Alerts_Temp_Disabled), Snackbar.LENGTH_SHORT).show());

            }
            return "false";
        }

        @Override
        protected void onPostExecute(String result) {
            // Closes the progress dialog opened in onPreExecute, whatever the result.
            dismissProgressDialog();
            if (result.equalsIgnoreCase("true")){
            }

        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    // Escapes a value before it is placed into the SOAP request body
    private static String escapeXml(String value) {
        // & is replaced first; done later, it would turn the entities made by the other replaces
        // into &amp;lt; and similar. For example a<b&c becomes a&lt;b&amp;c. A null value stays
        // null, and the string concatenation that uses it then writes the text "null" into the
        // body.
        if (value == null) {
            return null;
        }
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Builds and POSTs the Mobile_AlertsAdd SOAP envelope to miscfunctions.asmx under
     * Constants.BASE_URL and returns the reply body. It blocks on the network, so it is called
     * from CallApi.doInBackground. Session, email, symbol and alert price go through escapeXml;
     * language, by and criteria are inserted unescaped, which is why criteria keeps entity form.
     */
    public String AddApi() {

        Login loginData = (Login)CommonMethods.retrieveObject(getActivity(),"login",new Login());

        HttpURLConnection conn;

        URL url;

        OutputStream os;

        String result = "";

        try {

            url = new URL(Constants.BASE_URL + "miscfunctions.asmx");
            conn = (HttpURLConnection) url.openConnection();
            // Connect and read each wait up to 15000 milliseconds; a timeout throws and lands in
            // the catch.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");

            conn.setDoInput(true);
            conn.setDoOutput(true);

            String data = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Mobile_AlertsAdd xmlns=\"http://tempuri.org/\">\n" +
                    "            <Session>"+escapeXml(loginData.getData().getSession())+"</Session>\n" +
                    "            <Language>"+language+"</Language>\n" +
                    "            <UserEmail>"+escapeXml(loginData.getEmail())+"</UserEmail>\n" +
                    "            <Symbol>"+escapeXml(symbolDetails.realmGet$securitySymbol())+"</Symbol>\n" +
                    "            <AlertPrice>"+escapeXml(alertPrice.getText().toString())+"</AlertPrice>\n" +
                    "            <AlertType>"+by+"</AlertType>\n" +
                    "            <AlertCriteria>"+criteria+"</AlertCriteria>\n" +
                    "        </Mobile_AlertsAdd>\n" +
                    "    </Body>\n" +
                    "</Envelope>"
                    ;


            // Writes the envelope as UTF-8; the writer is flushed and closed before the response
            // code is read, so the whole body is sent first.
            os = conn.getOutputStream();

            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(data);
            writer.flush();
            writer.close();
            os.close();

            // On HTTP 200 the body's lines are joined with no separators; any other code gives
            // "false". An exception returns whatever was collected so far, usually the empty
            // string.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    result += line;
                }
            }
            else {
                result = "false";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same as AddApi but sends Mobile_AlertsEdit and adds TableID from list.ID, the stored alert
     * loaded by the Handler; the reply comes back in the same form.
     */
    public String EditApi() {

        Login loginData = (Login)CommonMethods.retrieveObject(getActivity(),"login",new Login());

        HttpURLConnection conn;

        URL url;

        OutputStream os;

        String result = "";

        try {

            url = new URL(Constants.BASE_URL + "miscfunctions.asmx");
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");

            conn.setDoInput(true);
            conn.setDoOutput(true);

            String data = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Mobile_AlertsEdit xmlns=\"http://tempuri.org/\">\n" +
                    "            <Session>"+escapeXml(loginData.getData().getSession())+"</Session>\n" +
                    "            <Language>"+language+"</Language>\n" +
                    "            <UserEmail>"+escapeXml(loginData.getEmail())+"</UserEmail>\n" +
                    "            <Symbol>"+escapeXml(symbolDetails.realmGet$securitySymbol())+"</Symbol>\n" +
                    "            <AlertPrice>"+escapeXml(alertPrice.getText().toString())+"</AlertPrice>\n" +
                    "            <AlertType>"+by+"</AlertType>\n" +
                    "            <AlertCriteria>"+criteria+"</AlertCriteria>\n" +
                    "            <TableID>"+list.ID+"</TableID>\n" +
                    "        </Mobile_AlertsEdit>\n" +
                    "    </Body>\n" +
                    "</Envelope>"
                    ;


            os = conn.getOutputStream();

            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(data);
            writer.flush();
            writer.close();
            os.close();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    result += line;
                }
            }
            else {
                result = "false";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Both the alerts list request and CallApi open and close the dialog through this method and
     * dismissProgressDialog, which go through ProgressDialog.getInstance().
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Tints the left, top, right and bottom compound drawables with the given color; SRC_IN keeps
     * each drawable's shape and alpha and replaces its colors. Empty slots are null and skipped.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

}
