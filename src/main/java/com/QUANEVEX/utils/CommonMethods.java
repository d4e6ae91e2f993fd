package com.QUANEVEX.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Company;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.interfaces.DialogListener;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.interfaces.OnDateSelectionListener;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack;
import com.QUANEVEX.revamp.linkNIN.CallBackUnit;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

import ae.quanevex.ivestorapp.utils.AnalyticsEventLogger;
import ae.quanevex.ivestorapp.utils.EnumFirebaseEvent;
import tgio.rncryptor.RNCryptorNative;

/**
 * Helpers shared by the screens: dialogs, shared preferences ("settingFile"), stored objects,
 * the onboarding answers, number and date formatting, bitmaps and Base64, device information,
 * and the backend calls.
 *
 * Backend calls. SOAP goes to Constants.BASE_URL + service (*.asmx), SOAP 1.1 with the operation
 * in the namespace http://tempuri.org/ and one element per parameter; the answer of an operation
 * is the text of its &lt;OperationResult&gt; element. The Make*_NetworkCall helpers send
 * &lt;encryptedData&gt; (RNCryptor, Constants.encryptionPassword) and return the decrypted
 * result, a JSON text. The onboarding calls (getOnBoarding*, getTokenForScanning*, ...) run off
 * the main thread and hand their answer to the listener in Constants on the main thread: their
 * results are encrypted Login XML (the XML element of dto.Login), except the scanning token,
 * which is JSON. JSON services: the IPO and private-market calls POST JSON to
 * Constants.SERVER + /eIPO/NAME and /eArena/NAME.
 */
public class CommonMethods
{
    private static final String TAG = "CommonMethods";
    private static final int LOG_CHUNK = 4000;
    private static final String PREFERENCES = "settingFile";
    private static final String SOAP_NAMESPACE = "http://tempuri.org/";
    private static final String ONBOARDING_SERVICE = "BrokerOnBoarding.asmx";

    /** Dates as the screens show them and as the services take them. */
    private static final String DISPLAY_DATE = "dd MMM yyyy";
    private static final String SERVICE_DATE = "yyyy-MM-dd";

    /**
     * Country names and codes, comma-separated in the same order (GeneralResource fills them);
     * CountryCode stays null until they are loaded.
     */
    public static String CountryEN = "";
    public static String CountryAR = "";
    public static String CountryCode = null;

    /** Thousands separators and exactly two decimals: 1234.5 gives "1,234.50". */
    public static final DecimalFormat precision_1000_commas = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /** The wheel list that is open, if any, so that a second one is not stacked on it. */
    public static Dialog showWheelDialog;

    private Context context;
    private OnApiResponse onApiResponse;
    private View parent;

    public CommonMethods(Context context)
    {
        this.context = context;
    }

    public CommonMethods(Context context, OnApiResponse onApiResponse, View parent)
    {
        this.context = context;
        this.onApiResponse = onApiResponse;
        this.parent = parent;
    }

    // ------------------------------------------------------------------------------ logging

    /** Logs a message of any length, in chunks that logcat keeps whole. */
    public static void largeLog(String tag, String content)
    {
        if (content == null)
        {
            content = "null";
        }
        for (int start = 0; start < content.length(); start += LOG_CHUNK)
        {
            Log.d(tag, content.substring(start, Math.min(content.length(), start + LOG_CHUNK)));
        }
    }

    public static void getLog(String message)
    {
        largeLog(TAG, message);
    }

    public static void apiErrorLog(Exception e)
    {
        Log.e(TAG, "API call failed", e);
    }

    /** Reports a screen view to analytics. */
    public static void TrackingScreen(Context context, String screenName)
    {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        AnalyticsEventLogger.INSTANCE.logEvent(context, EnumFirebaseEvent.SCREEN_VIEW.getValue(), bundle);
    }

    // ------------------------------------------------------------------------------ shared preferences

    public static void saveSharedPreference(Context context, String key, String value)
    {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The stored text, or "" when nothing is stored under key. */
    public static String getSharedPreference(Context context, String key)
    {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }

    /** Stores object as JSON under key. */
    public static void storeObject(Context context, Object object, String key)
    {
        saveSharedPreference(context, key, new Gson().toJson(object));
    }

    /**
     * The object stored under key, read as the class of emptyObject; emptyObject itself when
     * nothing is stored.
     */
    @SuppressWarnings("unchecked")
    public static <T> T retrieveObject(Context context, String key, T emptyObject)
    {
        String json = getSharedPreference(context, key);
        if (json.isEmpty())
        {
            return emptyObject;
        }
        return (T) new Gson().fromJson(json, emptyObject.getClass());
    }

    public static void storeMapObject(Context context, HashMap<String, ArrayList<Company>> map, String key)
    {
        saveSharedPreference(context, key, new Gson().toJson(map));
    }

    /** The map stored under key, or an empty map. */
    public static HashMap<String, ArrayList<Company>> retrieveMapObject(Context context, String key)
    {
        String json = getSharedPreference(context, key);
        if (json.isEmpty())
        {
            return new HashMap<>();
        }
        return new Gson().fromJson(json, new TypeToken<HashMap<String, ArrayList<Company>>>()
        {
        }.getType());
    }

    // ------------------------------------------------------------------------------ onboarding answers

    /**
     * Sets key to value in the onboarding answers (Constants.onBoardingSimpleKeyValuesObj) and
     * keeps the answers in the shared preferences (Constants.savedHashmap), so that an
     * application can be continued later. A JSON value (a list of answers) is kept as JSON.
     */
    public static void addObjectsOnBoardingArray(Context context, String key, Object value)
    {
        try
        {
            Constants.onBoardingSimpleKeyValuesObj.put(key, value == null ? "" : value);
            if (context != null)
            {
                saveSharedPreference(context, Constants.savedHashmap, Constants.onBoardingSimpleKeyValuesObj.toString());
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /** The onboarding answer under key, or "" when there is none. */
    public static String getValueOnBoardingArray(String key)
    {
        return Constants.onBoardingSimpleKeyValuesObj.optString(key, "");
    }

    /** Removes the comma-separated keys from the onboarding answers. */
    public static void removeObjectsOnBoardingArray(Context context, String keys)
    {
        for (String key : keys.split(","))
        {
            Constants.onBoardingSimpleKeyValuesObj.remove(key.trim());
        }
        if (context != null)
        {
            saveSharedPreference(context, Constants.savedHashmap, Constants.onBoardingSimpleKeyValuesObj.toString());
        }
    }

    /**
     * True when answers of an unfinished application are stored; they are loaded into
     * Constants.onBoardingSimpleKeyValuesObj.
     */
    public static boolean checkContinueApp(Context context)
    {
        String saved = getSharedPreference(context, Constants.savedHashmap);
        if (saved.trim().isEmpty())
        {
            return false;
        }
        try
        {
            JSONObject answers = new JSONObject(saved);
            if (answers.length() == 0)
            {
                return false;
            }
            Constants.onBoardingSimpleKeyValuesObj = answers;
            return true;
        } catch (Exception e)
        {
            return false;
        }
    }

    /** Forgets the document-scanning session (token and nonce) and whether a scan was done. */
    public static void clearScaConfig(Context context)
    {
        Constants.SCAN_TOKEN = "";
        Constants.SCAN_NONCE = "";
        Constants.scanComplete = false;
        Constants.verifyScanDataEnter = false;
    }

    // ------------------------------------------------------------------------------ dialogs

    public static void displayOKDialogue(Context context, String message)
    {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Asks message with OK and Cancel; listener gets true for OK. */
    public static void displayConfirmationDialogue(Context context, String message, DialogListener listener)
    {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                {
                    dialog.dismiss();
                    listener.onConfirmation(true);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) ->
                {
                    dialog.dismiss();
                    listener.onConfirmation(false);
                })
                .show();
    }

    /** A single-choice list with selected checked (-1: none); the picked item goes to listener. */
    public static void showListDialog(Context context, String[] items, OnDialogItemClickListener listener, int selected)
    {
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, selected, (dialog, which) ->
                {
                    dialog.dismiss();
                    listener.onDialogItem(items[which]);
                })
                .show();
    }

    /** Like showListDialog, handing on the position as well. */
    public static void showSymbolDialog(Context context, String[] items, OnItemClickListener listener, int selected)
    {
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, selected, (dialog, which) ->
                {
                    dialog.dismiss();
                    listener.onItemClick(which, items[which]);
                })
                .show();
    }

    /**
     * A date picker up to today for a statement period, opening on a month ago (the start) or on
     * today (isEndDate); the pick goes to listener in the display form (getCurrentDateDisplay).
     */
    public static void displayDatePickerDialog(Context context, OnDateSelectionListener listener, boolean isEndDate)
    {
        Calendar calendar = Calendar.getInstance();
        if (!isEndDate)
        {
            calendar.add(Calendar.MONTH, -1);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) ->
        {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            listener.onDateSelected(new SimpleDateFormat(DISPLAY_DATE, Locale.ENGLISH).format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * A date picker opening on the given date, up to today when untilToday; the pick goes to
     * listener as dd-MM-yyyy.
     */
    public static void displaySpecificDatePickerDialog(Context context, OnDateSelectionListener listener, boolean untilToday, Calendar date)
    {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) ->
                listener.onDateSelected(String.format(Locale.ENGLISH, "%02d-%02d-%04d", day, month + 1, year)),
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (untilToday)
        {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        dialog.show();
    }

    /** Opens the guest screen with title and message: what a guest can't see without logging in. */
    public static void openGuestWindow(String title, String message, View view)
    {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        Navigation.findNavController(view).navigate(R.id.guestScreen, bundle);
    }

    /** Leaves guest mode (or sign-up) for the login screen. */
    public static void openLogin(Activity activity)
    {
        Constants.isGuestModeOn = false;
        activity.startActivity(new Intent(activity, com.QUANEVEX.LoginActivity.class));
        activity.finish();
    }

    /**
     * Opens the sign-up screen (revamp.auth.SignupActivity). A non-empty uaepass marks a sign-up
     * after UAE PASS: the screen then fills in the name, e-mail and phone that it stored.
     */
    public static void openSignup(Activity activity, String uaepass)
    {
        Intent intent = new Intent().setClassName(activity, "com.QUANEVEX.revamp.auth.SignupActivity");
        if (!uaepass.isEmpty())
        {
            intent.putExtra("uaepass", uaepass);
        }
        activity.startActivity(intent);
    }

    /** Colours the status bar. */
    public static void setWindow(int color, Activity activity)
    {
        if (activity == null)
        {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, color));
    }

    public static void hideKeyBoard(Activity activity)
    {
        View focused = activity.getCurrentFocus();
        hideKeyBoard(activity, focused != null ? focused : new View(activity));
    }

    public static void hideKeyBoard(Activity activity, View view)
    {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Returns true when context or permissions is null, and also when the list is empty. */
    public static boolean hasPermissions(Context context, String... permissions)
    {
        if (context != null && permissions != null)
        {
            for (String permission : permissions)
            {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                {
                    return false;
                }
            }
        }
        return true;
    }

    /** True when every field holds text; the empty ones show an error. */
    public static boolean validateEditTextFields(EditText[] fields)
    {
        boolean valid = true;
        for (EditText field : fields)
        {
            if (field.getText().toString().trim().isEmpty())
            {
                field.setError(field.getContext().getString(R.string.required_field));
                valid = false;
            }
        }
        return valid;
    }

    /** "" when every field holds text, else the hint of the first empty one. */
    public static String validateTextFields(EditText[] fields)
    {
        for (EditText field : fields)
        {
            if (field.getText().toString().trim().isEmpty())
            {
                return field.getHint() == null ? "" : field.getHint().toString();
            }
        }
        return "";
    }

    // ------------------------------------------------------------------------------ lists

    /** Index of value in items, or -1. */
    public static int getStringPosition(String[] items, String value)
    {
        for (int i = 0; i < items.length; i++)
        {
            if (items[i].equals(value))
            {
                return i;
            }
        }
        return -1;
    }

    /** The text before the first "-": the code of a "code-name" entry. */
    public static String getInitialLiteral(String text)
    {
        int dash = text.indexOf('-');
        return (dash < 0 ? text : text.substring(0, dash)).trim();
    }

    /** "NIN-AccountName" for each investor number. */
    public static String[] getNinArray(List<NIN> nins)
    {
        String[] items = new String[nins.size()];
        for (int i = 0; i < nins.size(); i++)
        {
            items[i] = nins.get(i).getNIN() + "-" + nins.get(i).getAccountName();
        }
        return items;
    }

    /** "Broker-Name" for each broker account, the name in the given language. */
    public static String[] getBrokerArray(List<Company> brokers, String language)
    {
        if (brokers == null)
        {
            return new String[0];
        }
        String[] items = new String[brokers.size()];
        for (int i = 0; i < brokers.size(); i++)
        {
            Company broker = brokers.get(i);
            items[i] = broker.getBroker() + "-" + ("ar".equals(language) ? broker.getNameAR() : broker.getNameEN());
        }
        return items;
    }

    /** "Symbol-Name" for each company, the name in the given language. */
    public static String[] getCompanyArray(List<Company> companies, String language)
    {
        if (companies == null)
        {
            return new String[0];
        }
        String[] items = new String[companies.size()];
        for (int i = 0; i < companies.size(); i++)
        {
            Company company = companies.get(i);
            items[i] = company.getSymbol() + "-" + ("ar".equals(language) ? company.getNameAR() : company.getNameEN());
        }
        return items;
    }

    /**
     * The corporate-calendar filters: all, confirmed, unconfirmed, then by event type (board
     * meeting, general meeting, general assembly, earnings call, last entitlement, ex-date,
     * record date, holiday).
     */
    public static String[] getCorpCalArray(Context context)
    {
        int[] ids = {R.string.all, R.string.corp_confirmed, R.string.corp_unconfirmed, R.string.Corp_BOD_Full,
                R.string.Corp_GM_Full, R.string.Corp_RG_Full, R.string.corp_earning_call, R.string.Corp_LE_Full,
                R.string.Corp_EX_Full, R.string.corp_record_date, R.string.corp_holiday};
        String[] items = new String[ids.length];
        for (int i = 0; i < ids.length; i++)
        {
            items[i] = context.getString(ids[i]);
        }
        return items;
    }

    /** The user's own investor number (IsRoot "1"), else the first one; a blank one before the codes have come. */
    public static NIN getRootNin(UserCode userCode)
    {
        if (userCode.getNinList() == null || userCode.getNinList().isEmpty())
        {
            NIN none = new NIN();
            none.NIN = "";
            return none;
        }
        for (NIN nin : userCode.getNinList())
        {
            if ("1".equals(nin.getIsRoot()))
            {
                return nin;
            }
        }
        return userCode.getNinList().get(0);
    }

    // ------------------------------------------------------------------------------ numbers and text

    /**
     * Pads a price string. Values of 1 or more get at least two decimals, such as "5.5" to "5.50"
     * and "5" to "5.00". Values below 1 get at least three, such as "0.5" to "0.500".
     */
    public static String removethirdZero(String value)
    {
        String[] parts = value.split("\\.");
        int decimals = parts.length > 1 ? parts[1].length() : 0;
        int wanted = Float.parseFloat(value) >= 1 ? 2 : 3;
        StringBuilder padded = new StringBuilder(value);
        if (parts.length == 1)
        {
            padded.append('.');
        }
        for (int i = decimals; i < wanted; i++)
        {
            padded.append('0');
        }
        return padded.toString();
    }

    /** A change or percentage with two decimals: "1.5" gives "1.50", "-0.456" gives "-0.46". */
    public static String DFMGIconversion(String value)
    {
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(value.trim()));
    }

    /** The number in text, or 0 when it is not one. */
    public static double getDecimalValue(String value)
    {
        try
        {
            return Double.parseDouble(value.trim());
        } catch (Exception e)
        {
            return 0;
        }
    }

    /** Every word with a capital first letter and the rest in lower case. */
    public static String MakeTextCapWords(String text)
    {
        StringBuilder out = new StringBuilder();
        boolean wordStart = true;
        for (char c : text.toCharArray())
        {
            out.append(wordStart ? Character.toUpperCase(c) : Character.toLowerCase(c));
            wordStart = Character.isWhitespace(c);
        }
        return out.toString();
    }

    /** All but the last four digits hidden: "************1234". */
    public static String cardNumberMaskingFN(String cardNumber)
    {
        return maskAllBut(cardNumber, 0, 4);
    }

    /** All but the first two and the last two digits hidden: "05*******67". */
    public static String phoneMaskingFN(String phone)
    {
        return maskAllBut(phone, 2, 2);
    }

    /** The name before "@" hidden but for its first two letters: "ab****@mail.example". */
    public static String emailMaskingFN(String email)
    {
        int at = email.indexOf('@');
        if (at < 0)
        {
            return maskAllBut(email, 2, 0);
        }
        return maskAllBut(email.substring(0, at), 2, 0) + email.substring(at);
    }

    private static String maskAllBut(String text, int head, int tail)
    {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++)
        {
            out.append(i < head || i >= text.length() - tail ? text.charAt(i) : '*');
        }
        return out.toString();
    }

    /** GZIP of the text, as Base64 without line breaks. */
    public static String gZipCompress(String text)
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(bytes))
            {
                gzip.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
    }

    // ------------------------------------------------------------------------------ dates

    public static String getCurrentDateDisplay()
    {
        return new SimpleDateFormat(DISPLAY_DATE, Locale.ENGLISH).format(new Date());
    }

    /** The display date one month back. */
    public static String getPreviousMonthDateDisplay()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat(DISPLAY_DATE, Locale.ENGLISH).format(calendar.getTime());
    }

    /** Today as the services take it (yyyy-MM-dd). */
    public static String getCurrentDateOnly()
    {
        return new SimpleDateFormat(SERVICE_DATE, Locale.ENGLISH).format(new Date());
    }

    /** The service date twenty years back. */
    public static String get20YearsDate()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -20);
        return new SimpleDateFormat(SERVICE_DATE, Locale.ENGLISH).format(calendar.getTime());
    }

    /** Today as the signed links carry it. */
    public static String getCurrentDateURL()
    {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
    }

    /** Today with the time, for the date of an issued token. */
    public static String getCurrentDateIssueToken()
    {
        return new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).format(new Date());
    }

    /** A display date (getCurrentDateDisplay) as the services take it; unchanged when it isn't one. */
    public static String getServiceDateFormat(String displayDate)
    {
        return convertDate(displayDate, SERVICE_DATE);
    }

    /** A date from the services for display. */
    public static String getAppDateFormat(String date)
    {
        return convertDate(date, DISPLAY_DATE);
    }

    /** A date from the services for display. */
    public static String getDateInFormat(String date)
    {
        return convertDate(date, DISPLAY_DATE);
    }

    /** A date, from the services or from the display, in the form the card services take. */
    public static String getIVestorDateFormat(String date)
    {
        return convertDate(date, SERVICE_DATE);
    }

    private static String convertDate(String date, String pattern)
    {
        String[] forms = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", DISPLAY_DATE, "dd/MM/yyyy", "yyyyMMdd"};
        for (String form : forms)
        {
            try
            {
                SimpleDateFormat parser = new SimpleDateFormat(form, Locale.ENGLISH);
                parser.setLenient(false);
                return new SimpleDateFormat(pattern, Locale.ENGLISH).format(parser.parse(date.trim()));
            } catch (ParseException | RuntimeException ignored)
            {
                // try the next form
            }
        }
        return date;
    }

    // ------------------------------------------------------------------------------ bitmaps and files

    /** The bitmap as Base64 JPEG text; "" when there is none. */
    public static String bitmapToBase64(Bitmap bitmap)
    {
        if (bitmap == null)
        {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap Base64Tobitmap(String base64)
    {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String encodeFileToBase64Binary(File file)
    {
        try (InputStream in = new FileInputStream(file))
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, read);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
    }

    /** The bitmap scaled down so that its longer side is at most maxSize, keeping its shape. */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int maxSize)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxSize && height <= maxSize)
        {
            return bitmap;
        }
        float ratio = (float) width / height;
        if (ratio > 1)
        {
            width = maxSize;
            height = Math.max(1, Math.round(maxSize / ratio));
        } else
        {
            height = maxSize;
            width = Math.max(1, Math.round(maxSize * ratio));
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The photo at path turned upright, as its EXIF orientation says. */
    public static Bitmap getRotatedBitMap(Bitmap bitmap, String path)
    {
        int degrees = 0;
        try
        {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
            {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        if (degrees == 0)
        {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The drawable (vector or bitmap) drawn into a bitmap of its own size. */
    public static Bitmap getBitmap(Context context, int drawableId)
    {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static float convertDpToPx(Context context, float dp)
    {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** What the view shows, as a bitmap. */
    public static Bitmap getScreenShot(View view)
    {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves the bitmap as a JPEG in the Pictures folder and offers it to share. */
    public static void store(Bitmap bitmap, String fileName, Context context)
    {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            Toast.makeText(context, file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------------------ device

    public static boolean isOnline(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The app's version name. */
    public static String GetVersionNumber(Context context)
    {
        try
        {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (Exception e)
        {
            return "";
        }
    }

    /** OS version#model#brand#device id#app version. */
    public static String GetVersionAndDeviceInfo(Context context)
    {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return Build.VERSION.RELEASE + "#" + Build.MODEL + "#" + Build.BRAND + "#" + deviceId + "#" + GetVersionNumber(context);
    }

    /** Maker and model, e.g. "Google Pixel 7". */
    public static String getDeviceName()
    {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase(Locale.ENGLISH).startsWith(maker.toLowerCase(Locale.ENGLISH)))
        {
            return MakeTextCapWords(model);
        }
        return MakeTextCapWords(maker) + " " + model;
    }

    /** The first IPv4 address of the device that is not loopback, or "". */
    public static String getIPAddress()
    {
        try
        {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses()))
                {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address)
                    {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    // ------------------------------------------------------------------------------ HTTP and SOAP

    /** POSTs body to url; the answer's text, or "" when the call fails or is not answered 200. */
    private static String post(String url, String contentType, String body)
    {
        return post(url, contentType, body, null);
    }

    /** As post, sending the SOAPAction header when soapAction is not null. */
    private static String post(String url, String contentType, String body, String soapAction)
    {
        HttpURLConnection connection = null;
        try
        {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", contentType);
            if (soapAction != null)
            {
                connection.setRequestProperty("SOAPAction", soapAction);
            }
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream())
            {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return readAnswer(connection);
        } catch (Exception e)
        {
            apiErrorLog(e);
            return "";
        } finally
        {
            if (connection != null)
            {
                connection.disconnect();
            }
        }
    }

    private static String get(String url)
    {
        HttpURLConnection connection = null;
        try
        {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            return readAnswer(connection);
        } catch (Exception e)
        {
            apiErrorLog(e);
            return "";
        } finally
        {
            if (connection != null)
            {
                connection.disconnect();
            }
        }
    }

    private static String readAnswer(HttpURLConnection connection) throws java.io.IOException
    {
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
        {
            return "";
        }
        try (InputStream in = connection.getInputStream())
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }

    /** A SOAP 1.1 envelope calling operation with the parameters given as name, value, name, value... */
    static String soapEnvelope(String operation, String... namesAndValues)
    {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>")
                .append('<').append(operation).append(" xmlns=\"").append(SOAP_NAMESPACE).append("\">");
        for (int i = 0; i + 1 < namesAndValues.length; i += 2)
        {
            xml.append('<').append(namesAndValues[i]).append('>')
                    .append(escapeXml(namesAndValues[i + 1]))
                    .append("</").append(namesAndValues[i]).append('>');
        }
        return xml.append("</").append(operation).append("></soap:Body></soap:Envelope>").toString();
    }

    /** POSTs a SOAP envelope (1.1 or 1.2, by its namespace) to the service under BASE_URL. */
    private static String postSoap(String service, String envelope)
    {
        boolean soap12 = envelope.contains("http://www.w3.org/2003/05/soap-envelope");
        String contentType = soap12
                ? "application/soap+xml; charset=utf-8" : "text/xml; charset=utf-8";
        return post(Constants.BASE_URL + service, contentType, envelope, soap12 ? null : soapAction(envelope));
    }

    /** The SOAPAction of a SOAP 1.1 envelope: the namespace and the operation in its body, or null. */
    private static String soapAction(String envelope)
    {
        int body = envelope.indexOf("Body>");
        int start = body < 0 ? -1 : envelope.indexOf('<', body);
        if (start < 0)
        {
            return null;
        }
        int end = start + 1;
        while (end < envelope.length() && " />\t\r\n".indexOf(envelope.charAt(end)) < 0)
        {
            end++;
        }
        String name = envelope.substring(start + 1, end);
        return "\"" + SOAP_NAMESPACE + name.substring(name.indexOf(':') + 1) + "\"";
    }

    /** The text of the operation's result element in a SOAP answer, or "". */
    static String soapResult(String answer, String operation)
    {
        String open = "<" + operation + "Result>";
        int start = answer.indexOf(open);
        int end = answer.indexOf("</" + operation + "Result>");
        if (start < 0 || end < start)
        {
            return "";
        }
        return unescapeXml(answer.substring(start + open.length(), end));
    }

    private static String escapeXml(String text)
    {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unescapeXml(String text)
    {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    /** Calls operation of service with encryptedData; its decrypted result, or "" on failure. */
    private static String encryptedCall(String service, String operation, String encryptedData)
    {
        String result = soapResult(postSoap(service, soapEnvelope(operation, "encryptedData", encryptedData)), operation);
        if (result.trim().isEmpty())
        {
            return "";
        }
        try
        {
            return new RNCryptorNative().decrypt(result.trim(), Constants.encryptionPassword);
        } catch (Exception e)
        {
            apiErrorLog(e);
            return "";
        }
    }

    private static String encrypt(String plain)
    {
        return new String(new RNCryptorNative().encrypt(plain, Constants.encryptionPassword), StandardCharsets.UTF_8);
    }

    /** A Login from the XML of an answer. */
    static Login parseLogin(String xml)
    {
        XStream xStream = new XStream(new DomDriver());
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**", "java.util.**"});
        xStream.processAnnotations(Login.class);
        return (Login) xStream.fromXML(xml);
    }

    /**
     * Posts the SOAP envelope to service off the main thread; the whole answer goes to the
     * OnApiResponse on the main thread. When the call fails the busy indicator closes and the
     * screen shows the general error.
     */
    public void startCallApiService(String envelope, String service)
    {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() ->
        {
            String answer = postSoap(service, envelope);
            main.post(() ->
            {
                if (answer.isEmpty())
                {
                    ProgressDialog.getInstance().dismissProgressDialog();
                    if (parent != null)
                    {
                        Snackbar.make(parent, context.getString(R.string.general_error), Snackbar.LENGTH_SHORT).show();
                    }
                } else if (onApiResponse != null)
                {
                    onApiResponse.onFinish(answer);
                }
            });
        }).start();
    }

    /**
     * The statement (statementName "5" dividends, "6" movements) as a PDF: the service answers
     * with the file's address; "1" downloads it, anything else opens it.
     */
    public void downloadStatement(String session, String language, String statementName, String nin, String fromDate, String toDate, String symbol, String broker, String download)
    {
        ProgressDialog.getInstance().displayProgressDialog(context);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() ->
        {
            String link = soapResult(postSoap("miscfunctions.asmx", soapEnvelope("GetStatementAsPDF",
                    "Session", session, "NIN", nin, "FromDate", fromDate, "ToDate", toDate, "StatementName", statementName,
                    "language", language, "symbol", symbol, "broker", broker)), "GetStatementAsPDF").trim();
            main.post(() ->
            {
                ProgressDialog.getInstance().dismissProgressDialog();
                if (link.isEmpty())
                {
                    Toast.makeText(context, context.getString(R.string.general_error), Toast.LENGTH_SHORT).show();
                } else if ("1".equals(download))
                {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.parse(link).getLastPathSegment());
                    ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                } else
                {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            });
        }).start();
    }

    /** Opens the first document of the disclosure at position. */
    public void openDisclosures(List<Disclosure> disclosures, int position)
    {
        Disclosure disclosure = disclosures.get(position);
        if (disclosure.getResources() != null && !disclosure.getResources().isEmpty() && disclosure.getResources().get(0).getPostfix() != null)
        {
            Uri uri = Uri.parse(Constants.SERVER + "/documents" + disclosure.getResources().get(0).getPostfix());
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    // ------------------------------------------------------------------------------ backend calls (synchronous)

    /** Broker onboarding operation on BrokerOnBoarding.asmx; the decrypted JSON answer. */
    public static String MakeBroker_NetworkCall(String operation, String encryptedData)
    {
        return encryptedCall(ONBOARDING_SERVICE, operation, encryptedData);
    }

    /** NIN-linking operation on BrokerOnBoarding.asmx; the decrypted JSON answer. */
    public static String MakeLinkNIN_NetworkCall(String operation, String encryptedData)
    {
        return encryptedCall(ONBOARDING_SERVICE, operation, encryptedData);
    }

    /** KYC operation on BrokerOnBoarding.asmx; the decrypted JSON answer. */
    public static String Make_KYC_NetworkCall(String operation, String encryptedData)
    {
        return encryptedCall(ONBOARDING_SERVICE, operation, encryptedData);
    }

    /** Required-documents (tax information) operation on miscfunctions.asmx; the decrypted JSON answer. */
    public static String MakeRequiredInfo_NetworkCall(String operation, String encryptedData)
    {
        return encryptedCall("miscfunctions.asmx", operation, encryptedData);
    }

    /** UAE PASS operation on UAEPass.asmx; the decrypted JSON answer. */
    public static String Make_UAEPASS_NetworkCall(String operation, String encryptedData)
    {
        return encryptedCall("UAEPass.asmx", operation, encryptedData);
    }

    /** IPO service: POSTs the JSON body to /eIPO/operation; the JSON answer, or "". */
    public static String MakeIPO_NetworkCall(String operation, String json)
    {
        return post(Constants.SERVER + "/eIPO/" + operation, "application/json; charset=utf-8", json);
    }

    /** Private-market service: POSTs the JSON body to /eArena/operation; the JSON answer, or "". */
    public static String Make_Arena_NetworkCall(String operation, String json)
    {
        return post(Constants.SERVER + "/eArena/" + operation, "application/json; charset=utf-8", json);
    }

    /**
     * The brokers catalogue with their logos: the "value" member of the catalogue's JSON object,
     * as the text "\"value\":[...]" (callers wrap it in braces), or "".
     */
    public static String MakeIPO_BrokerCall()
    {
        String answer = get(Constants.SERVER + "/api/default/brokers");
        int start = answer.indexOf("\"value\"");
        int end = answer.lastIndexOf('}');
        if (start < 0 || end < start)
        {
            return "";
        }
        return answer.substring(start, end);
    }

    /** The corporate-calendar handler, asked with form parameters (Command=...&...); its JSON answer. */
    public static String MakeCorporateCalendar_NetworkCall(String parameters)
    {
        return post(Constants.SERVER + "/HttpHandlers/CorporateCalendar.ashx", "application/x-www-form-urlencoded", parameters);
    }

    /** {"LogoUrl": ...}: the address that, followed by the symbol, gives the symbol's logo. */
    public static String MakeNetworkCall_SymbolLogoNew(String symbol)
    {
        try
        {
            return get(Constants.SERVER + "/HttpHandlers/Tradingchart.ashx?type=logourl&symbol=" + URLEncoder.encode(symbol, "UTF-8"));
        } catch (Exception e)
        {
            return "";
        }
    }

    // ------------------------------------------------------------------------------ onboarding calls (asynchronous)

    private interface LoginAnswer
    {
        void onAnswer(boolean success, Login login);
    }

    /**
     * Sends payload, encrypted, to the onboarding operation off the main thread and hands the
     * Login answer to answer on the main thread (false and null when the call fails).
     */
    private static void onboardingCall(String operation, String payload, LoginAnswer answer)
    {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() ->
        {
            Login login = null;
            try
            {
                String xml = encryptedCall(ONBOARDING_SERVICE, operation, encrypt(payload));
                if (!xml.isEmpty())
                {
                    login = parseLogin(xml);
                }
            } catch (Exception e)
            {
                apiErrorLog(e);
            }
            final Login result = login;
            final boolean success = result != null && result.getStatus() != null && result.getStatus().trim().equalsIgnoreCase("valid");
            main.post(() ->
            {
                ProgressDialog.getInstance().dismissProgressDialog();
                answer.onAnswer(success, result);
            });
        }).start();
    }

    private static void tell(OnScanSaveStateCallBack listener, boolean success, Login login)
    {
        if (listener != null)
        {
            listener.onUpdate(success, login);
        }
    }

    /** The onboarding answers with extra fields, as JSON text. */
    private static String answersWith(String... namesAndValues)
    {
        try
        {
            JSONObject payload = new JSONObject(Constants.onBoardingSimpleKeyValuesObj.toString());
            for (int i = 0; i + 1 < namesAndValues.length; i += 2)
            {
                payload.put(namesAndValues[i], namesAndValues[i + 1]);
            }
            return payload.toString();
        } catch (Exception e)
        {
            return Constants.onBoardingSimpleKeyValuesObj.toString();
        }
    }

    /**
     * Asks for an application id (Mobile_GetApplicationID); on success it is kept in the
     * answers with the date and app version. Constants.scanApplicationCallBack gets the answer.
     */
    public static void getOnBoardingApplicationID(Context context, View parent)
    {
        requestApplicationID(context, "Onboarding");
    }

    public static void getOnBoardingApplicationID_KYC(Context context, View parent)
    {
        requestApplicationID(context, "KYC");
    }

    public static void getOnBoardingApplicationIDLinkNINFlowNew(Context context, View parent)
    {
        requestApplicationID(context, "LinkNIN");
    }

    private static void requestApplicationID(Context context, String flow)
    {
        ProgressDialog.getInstance().displayProgressDialog(context);
        onboardingCall("Mobile_GetApplicationID", answersWith("Flow", flow), (success, login) ->
        {
            if (success && login.getData() != null && !"-1".equals(login.getData().getApplicationID().trim()))
            {
                addObjectsOnBoardingArray(context, "ApplicationID", login.getData().getApplicationID().trim());
                addObjectsOnBoardingArray(context, "ApplicationCreateDate", getCurrentDateOnly());
                addObjectsOnBoardingArray(context, "AppVersion", GetVersionNumber(context));
            }
            tell(Constants.scanApplicationCallBack, success, login);
        });
    }

    /** Saves the answers on the server (Mobile_SaveState); Constants.saveStateListner gets the answer. */
    public static void getOnBoardingSaveState(Context context, View parent)
    {
        onboardingCall("Mobile_SaveState", answersWith(), (success, login) -> tell(Constants.saveStateListner, success, login));
    }

    /** As getOnBoardingSaveState, for the last step; Constants.finalSaveStateListner gets the answer. */
    public static void getOnBoardingFinalSaveState(Context context, View parent)
    {
        onboardingCall("Mobile_SaveState", answersWith(), (success, login) -> tell(Constants.finalSaveStateListner, success, login));
    }

    /** Saves one KYC step of the investor nin (minor "Y"/"N"); Constants.saveStateListner gets the answer. */
    public static void getOnBoardingSaveState_KYC(Context context, String step, String nin, View parent, String minor)
    {
        onboardingCall("Mobile_SaveState", answersWith("Flow", "KYC", "KYCStep", step, "NIN", nin, "Minor", minor),
                (success, login) -> tell(Constants.saveStateListner, success, login));
    }

    /** Saves one step of the NIN-linking flow; Constants.saveStateListner gets the answer. */
    public static void getOnBoardingSaveStateLinkNIN(Context context, String step, String nin, View parent, String minor)
    {
        onboardingCall("Mobile_SaveState", answersWith("Flow", "LinkNIN", "KYCStep", step, "NIN", nin, "Minor", minor),
                (success, login) -> tell(Constants.saveStateListner, success, login));
    }

    /**
     * Uploads one picture of the application (Mobile_SaveAttachment) under name, as Base64 with
     * its file extension; Constants.saveStateListner gets the answer.
     */
    public static void getOnBoardingSaveAttachments(Context context, View parent, String name, String base64, String extension)
    {
        uploadAttachment(name, base64, extension);
    }

    public static void getSaveAttachmentsLinkNINFlow(Context context, View parent, String name, String base64, String extension)
    {
        uploadAttachment(name, base64, extension);
    }

    private static void uploadAttachment(String name, String base64, String extension)
    {
        String payload = answersWith("AttachmentName", name, "AttachmentBase64", base64, "AttachmentExtension", extension);
        onboardingCall("Mobile_SaveAttachment", payload, (success, login) -> tell(Constants.saveStateListner, success, login));
    }

    /** Looks up the Emirates ID (Mobile_GetEmiratesID); Constants.emiratedIdListener gets the answer. */
    public static void getOnBoardingGetEmiratesID(Context context, View parent, String emiratesId)
    {
        onboardingCall("Mobile_GetEmiratesID", answersWith("EmiratesID", emiratesId),
                (success, login) -> tell(Constants.emiratedIdListener, success, login));
    }

    /**
     * Fetches the holder's signature picture (Mobile_GetSignatureImage, Data.SignatureImageBase64);
     * Constants.signListner gets the answer.
     */
    public static void getSignatureImage(Context context, View itemView, View parent, String signatureImageId)
    {
        ProgressDialog.getInstance().displayProgressDialog(context);
        onboardingCall("Mobile_GetSignatureImage", answersWith("SignatureImageID", signatureImageId), (success, login) ->
        {
            if (Constants.signListner != null)
            {
                Constants.signListner.onUpdate(success, login);
            }
        });
    }

    /**
     * Checks whether the e-mail of the application or the phone already belongs to a user
     * (ValidateEmailMobilePhone_Onboarding). The answer's message is kept in
     * Constants.On_UserAlreadyExistsMsg; Constants.On_OnboardingStatusListner gets whether the
     * user exists.
     */
    public static void ValidateEmailMobilePhone_Onboarding(Context context, View itemView, View parent, String phone)
    {
        ProgressDialog.getInstance().displayProgressDialog(context);
        String language = context.getResources().getConfiguration().locale.getLanguage();
        String data = encrypt(getValueOnBoardingArray("CustomerEmail") + "," + phone + "," + language);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() ->
        {
            boolean exists = false;
            String message = "";
            try
            {
                JSONObject answer = new JSONObject(MakeBroker_NetworkCall("ValidateEmailMobilePhone_Onboarding", data))
                        .getJSONArray("ValidateEmailMobilePhone_Onboarding").getJSONObject(0);
                exists = "1".equals(answer.optString("AlreadyExists").trim());
                message = answer.optString("ar".equals(language) ? "StatusMsgAr" : "StatusMsg");
            } catch (Exception e)
            {
                apiErrorLog(e);
            }
            final boolean userExists = exists;
            final String text = message;
            main.post(() ->
            {
                Constants.On_UserAlreadyExistsMsg = text;
                if (Constants.On_OnboardingStatusListner != null)
                {
                    Constants.On_OnboardingStatusListner.onUpdate(userExists);
                }
                else
                {
                    ProgressDialog.getInstance().dismissProgressDialog();
                }
            });
        }).start();
    }

    // ------------------------------------------------------------------------------ scanning token

    private interface TokenAnswer
    {
        void onToken();
    }

    /**
     * Asks for a document-scanning session (Mobile_GetScanToken, JSON answer
     * {"Mobile_GetScanToken":[{Token, Nonce, UserIdentifier, FaceMatchLevel, PrintNameLimit,
     * SelfiePrivacy}]}), keeps it in Constants and runs next on the main thread; when it fails
     * the screen shows the general error.
     */
    private static void requestScanToken(Context context, View parent, TokenAnswer next)
    {
        ProgressDialog.getInstance().displayProgressDialog(context);
        String language = context.getResources().getConfiguration().locale.getLanguage();
        String data = encrypt(getValueOnBoardingArray("CustomerEmail") + "," + getValueOnBoardingArray("CustomerMob") + "," + language);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() ->
        {
            boolean ok = false;
            try
            {
                JSONObject token = new JSONObject(MakeBroker_NetworkCall("Mobile_GetScanToken", data))
                        .getJSONArray("Mobile_GetScanToken").getJSONObject(0);
                Constants.SCAN_TOKEN = token.getString("Token");
                Constants.SCAN_NONCE = token.optString("Nonce", "");
                Constants.Talbevo_UUID = token.optString("UserIdentifier", Constants.Talbevo_UUID);
                Constants.SCAN_facelevel = token.optString("FaceMatchLevel", Constants.SCAN_facelevel);
                Constants.SCAN_printnameLimit = token.optString("PrintNameLimit", Constants.SCAN_printnameLimit);
                Constants.selfiePrivacy = token.optString("SelfiePrivacy", Constants.selfiePrivacy);
                ok = true;
            } catch (Exception e)
            {
                apiErrorLog(e);
            }
            final boolean success = ok;
            main.post(() ->
            {
                ProgressDialog.getInstance().dismissProgressDialog();
                if (success)
                {
                    next.onToken();
                } else if (parent != null)
                {
                    Snackbar.make(parent, context.getString(R.string.general_error), Snackbar.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    /** Gets a scanning session, then navigates from itemView with the action destinationId. */
    public static void getTokenForScanning(Context context, View itemView, Integer destinationId, View parent)
    {
        requestScanToken(context, parent, () -> Navigation.findNavController(itemView).navigate(destinationId));
    }

    /**
     * Gets a scanning session for the KYC update, then opens its next screen: the identity
     * documents when the phone number is being changed, else the choice of NIN.
     */
    public static void getTokenForScanning_KYC(Context context, FragmentManager fragmentManager, View parent)
    {
        requestScanToken(context, parent, () ->
        {
            String next = "1".equals(getSharedPreference(context, "kyc_phone_number_change"))
                    ? "com.QUANEVEX.revamp.kyc.frag_kyc_identity_docs_home" : "com.QUANEVEX.revamp.kyc.frag_kyc_select_nin";
            Fragment fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), next);
            fragmentManager.beginTransaction().replace(R.id.fragmentContainerView, fragment).addToBackStack(null).commit();
        });
    }

    /** Gets a scanning session for the NIN-linking flow, then runs next. */
    public static void getTokenForScanningLinkNINFlow(Context context, FragmentManager fragmentManager, View parent, CallBackUnit next)
    {
        requestScanToken(context, parent, next::invoke);
    }
}
