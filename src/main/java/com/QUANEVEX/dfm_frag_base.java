/*
 * Shared base for the app's fragments: it loads the saved login and user-code objects and the UI
 * language code in onCreate, for subclasses to read. It also provides helpers for snackbar
 * messages, a shared progress dialog, hiding the soft keyboard and US-formatted numbers.
 * networkhandler runs on the main looper, so a background thread can send it message 1 to close
 * the progress dialog, or message 0 to close it and show a generic long snackbar.
 */
package com.QUANEVEX;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.dto.BrokerData;
import com.QUANEVEX.dto.Company;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class dfm_frag_base extends Fragment {

    protected Login APP_LOGIN_INFO;
    protected BrokerData brokerData;
    protected UserCode APP_USER_CODE;
    private HashMap<String, ArrayList<Company>> brokerMap = new HashMap<String, ArrayList<Company>>();
    protected String language;
    public View itemView;

    /**
     * Avoids repeating the maker when the model already starts with it, ignoring case: maker
     * "Maker" with model "maker X1" gives "maker X1", while model "X1" gives "Maker X1".
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    /**
     * Parses a JSON array of objects and returns a new array ordered by their integer
     * FieldOptionCodeOrder. Any parse or sort failure is logged and yields an empty array, because
     * the result is only filled after the sort succeeds.
     */
    public JSONArray sortJSONArray(String myJSON) {
        JSONArray array = new JSONArray();
        try {
            JSONArray jsonArr = new JSONArray(myJSON);
            List jsonValues = new ArrayList<JSONObject>();
            for (int i = 0; i < jsonArr.length(); i++) {
                jsonValues.add(jsonArr.getJSONObject(i));
            }

            // A missing key leaves that side at 0. If `a` lacks it, `b` is never read, so both
            // stay 0 and the pair compares equal.
            Collections.sort(jsonValues, new Comparator<JSONObject>() {

                private static final String KEY_NAME = "FieldOptionCodeOrder";

                @Override
                public int compare(JSONObject a, JSONObject b) {
                    Integer valA = 0;
                    Integer valB = 0;

                    try {
                        // The direct cast needs the JSON value to be an Integer; any other type
                        // throws out of the comparator into the outer catch.
                        valA = (Integer) a.get(KEY_NAME);
                        valB = (Integer) b.get(KEY_NAME);
                    } catch (JSONException e) {
                    }

                    return valA.compareTo(valB);
                }
            });

            for (int i = 0; i < jsonArr.length(); i++) {
                array.put(jsonValues.get(i));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return array;
    }

    /**
     * Hides the keyboard only while an input is accepting text. Any exception is swallowed,
     * including the one thrown when no view has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isAcceptingText()) {
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(),
                        0
                );
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Walks the view tree recursively and gives every non-EditText view, groups included, a touch
     * listener that hides the keyboard. Tapping into a field therefore does not close its own
     * keyboard; setOnTouchListener replaces any listener already set.
     */
    public void hidekeyIfTouchedOnEmptyArea(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());
                    // Returning false leaves the touch unconsumed, so the view's normal handling
                    // still runs.
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                hidekeyIfTouchedOnEmptyArea(innerView);
            }
        }
    }

    protected Handler networkhandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message inputMessage) {
            // Other message codes are ignored.
            if (inputMessage.what == 1) {
                dismissProgressDialog();
            } else if (inputMessage.what == 0) {
                dismissProgressDialog();
                try {
                    // Wrapped because getActivity() is null once the fragment is detached.
                    showSnackMessage_Long(getActivity().getString(R.string.iVESTOR_Msg4));
                } catch (Exception exception) {
                }
            }
        }
    };

    public dfm_frag_base() {
        new Fragment();
    }

    /**
     * US symbols keep '.' as the decimal point and ',' as the grouping mark on every device
     * locale.
     */
    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);

    /**
     * At most two decimals with thousands grouping: 1234567.891 formats as "1,234,567.89", and 5.0
     * as "5".
     */
    public DecimalFormat precision_1000_commas = new DecimalFormat("#,###.##", symbols);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two-letter language code; subclasses compare it with "ar" to choose Arabic text.
        language = this.getResources().getConfiguration().locale.getLanguage();
        APP_LOGIN_INFO = CommonMethods.retrieveObject(getContext(), "login", new Login());
        APP_USER_CODE = CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
    }

    public void showSnackMessage_Short(String message) {
        // Anchored to the activity's content root, so it needs an attached activity.
        Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    public void showSnackMessage_Long(String message) {
        Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.getView();
    }

    /**
     * Uses one shared dialog instance; each show is paired with a dismiss, usually through
     * networkhandler.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
