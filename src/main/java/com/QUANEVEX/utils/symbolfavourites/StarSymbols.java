/*
 * Keeps the user's watchlists of starred symbols in the shared Constants.keyValuesList, where each
 * KeyValues entry pairs a list name (key) with a comma-separated string of symbol codes (value).
 * Callers can query membership or add and remove a symbol directly. They can also go through
 * AlertDialogs that ask which list to add to or remove from, with a CheckBox kept in step with the
 * choice. Every change rewrites the value strings in place and then calls updateSettings, which
 * serialises all lists through makeJson and saves them to the server; a reply containing Success
 * triggers the callback.
 */
package com.QUANEVEX.utils.symbolfavourites;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.Toast;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.KeyValues;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StarSymbols {
    Context context;
    /**
     * Optional; when non-null it receives onUpdate(0) after a save reply that reports success.
     */
    OnStarCallBack callback;

    public StarSymbols(Context context, OnStarCallBack callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Reports whether symbolCode is one of the comma-separated entries of the list at index type,
     * which must be a valid index. The comparison is exact and untrimmed: for "A,B" the code "B"
     * matches but " B" does not, and a value without commas is compared as a whole.
     */
    public boolean verifyCheckAndUncheckStar(String symbolCode, int type) {
        if (Constants.keyValuesList.get(type).value.contains(",")) {
            for (int i = 0; i < Constants.keyValuesList.get(type).value.split(",").length; i++) {
                if (Constants.keyValuesList.get(type).value.split(",")[i].equals(symbolCode)) {
                    return true;
                }
            }
        } else {
            if (Constants.keyValuesList.get(type).value.equals(symbolCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends symbolCode to list type, or makes it the only entry when the list is empty. There is
     * no duplicate check, so starring "B" twice turns "A" into "A,B,B".
     */
    public void checkStar(String symbolCode, int type) {
        if (Constants.keyValuesList.get(type).value.equals("")) {
            Constants.keyValuesList.get(type).value = symbolCode;
        } else {
            Constants.keyValuesList.get(type).value = Constants.keyValuesList.get(type).value + "," + symbolCode;
        }
        /** SaveUserPreference**/
        updateSettings();
    }

    /**
     * Rebuilds list type from every entry whose trimmed text differs from the trimmed symbolCode,
     * keeping the surviving entries exactly as they were. Removing "B" from "A, B,C" gives "A,C",
     * and every copy of the code is dropped. An empty value stays empty because "".split(",")
     * yields a single empty entry, which adds nothing.
     */
    public void uncheckStar(String symbolCode, int type) {
        String symbol_value = "";

        for (int j = 0; j < Constants.keyValuesList.get(type).value.split(",").length; j++) {
            if (!Constants.keyValuesList.get(type).value.split(",")[j].trim().equals(symbolCode.trim())) {
                if (symbol_value.equals("")) {
                    symbol_value = Constants.keyValuesList.get(type).value.split(",")[j];
                } else {
                    symbol_value = symbol_value + "," + Constants.keyValuesList.get(type).value.split(",")[j];
                }

            }
        }
        Constants.keyValuesList.get(type).value = symbol_value;
        updateSettings();
    }


    /**
     * Uses the same exact, untrimmed match as verifyCheckAndUncheckStar, but across all lists; it
     * returns true as soon as any list holds the code.
     */
    public boolean checkForStart(String symbolCode) {
        for (int i = 0; i < Constants.keyValuesList.size(); i++) {
            if (Constants.keyValuesList.get(i).value.contains(",")) {
                for (int j = 0; j < Constants.keyValuesList.get(i).value.split(",").length; j++) {
                    if (Constants.keyValuesList.get(i).value.split(",")[j].equals(symbolCode)) {
                        return true;
                    }
                }
            } else {
                if (Constants.keyValuesList.get(i).value.equals(symbolCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds symbolCode to a watchlist. With one list the code is appended at once without a dialog.
     * Otherwise a non-cancelable dialog offers only the lists that do not yet hold the code, using
     * a trimmed comparison.
     */
    public void showPopUp(String symbolCode, CheckBox v) {

        if (Constants.keyValuesList.size() == 1) {
            if (Constants.keyValuesList.get(0).value.equals("")) {
                Constants.keyValuesList.get(0).value = symbolCode;
            } else {
                Constants.keyValuesList.get(0).value = Constants.keyValuesList.get(0).value + "," + symbolCode;
            }
            updateSettings();
        } else {
            List<KeyValues> listsWithoutSymbol = new ArrayList<>();

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setTitle(context.getResources().getString(R.string.MW_AddtoWatchlist));
            for (int i = 0; i < Constants.keyValuesList.size(); i++) {

                boolean lacksSymbol = true;
                for (int j = 0; j < Constants.keyValuesList.get(i).value.split(",").length; j++) {
                    if (Constants.keyValuesList.get(i).value.split(",")[j].trim().equals(symbolCode.trim())) {
                        lacksSymbol = false;
                    }

                }
                if (lacksSymbol) {
                    listsWithoutSymbol.add(Constants.keyValuesList.get(i));
                }

            }
            final String[] names = new String[listsWithoutSymbol.size()];
            for (int i = 0; i < listsWithoutSymbol.size(); i++) {
                names[i] = listsWithoutSymbol.get(i).key;
            }
            // Choosing a name checks the box and appends the code to every list whose key equals
            // that name, so lists that share a name all receive it.
            builder.setItems(names, (dialog, which) -> {
                v.setChecked(true);
                for (int i = 0; i < Constants.keyValuesList.size(); i++) {
                    if (Constants.keyValuesList.get(i).key.equals(names[which])) {
                        if (Constants.keyValuesList.get(i).value.equals("")) {
                            Constants.keyValuesList.get(i).value = symbolCode;
                        } else {
                            Constants.keyValuesList.get(i).value = Constants.keyValuesList.get(i).value + "," + symbolCode;
                        }
                    }
                }
                updateSettings();
            });

            // Cancel inverts the box's current state rather than setting a fixed one.
            builder.setNegativeButton(context.getResources().getString(R.string.uq_bg_check_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (v.isChecked()) {
                        v.setChecked(false);
                    } else {
                        v.setChecked(true);
                    }
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            // When every list already holds the symbol, a favourites list is appended to the end.
            // The symbol is written to that new list, and the already-shown
            // dialog is closed.
            if (listsWithoutSymbol.size() == 0) {
                Constants.keyValuesList.add(new KeyValues(context.getString(R.string.watchlist_favs), ""));
                int last = Constants.keyValuesList.size() - 1;
                if (Constants.keyValuesList.get(last).value.equals("")) {
                    Constants.keyValuesList.get(last).value = symbolCode;
                } else {
                    Constants.keyValuesList.get(last).value = Constants.keyValuesList.get(last).value + "," + symbolCode;
                }
                updateSettings();
                v.setChecked(true);
                alert.dismiss();
            }
        }
    }

    /**
     * Removes symbolCode from watchlists. When exactly one list holds it, the code is stripped
     * without a dialog; with several holders, a dialog lists just those holders.
     */
    public void showRemovePopUp(String symbolCode, CheckBox v) {
        List<KeyValues> listsWithSymbol = new ArrayList<>();

        for (int i = 0; i < Constants.keyValuesList.size(); i++) {

            boolean isfound = false;
            for (int j = 0; j < Constants.keyValuesList.get(i).value.split(",").length; j++) {
                if (Constants.keyValuesList.get(i).value.split(",")[j].trim().equals(symbolCode.trim())) {
                    isfound = true;
                }

            }
            if (isfound) {
                listsWithSymbol.add(Constants.keyValuesList.get(i));
            }

        }

        if (listsWithSymbol.size() == 1) {
            // Loops over all lists, but only the single holder changes; the others are rewritten
            // with the same entries.
            for (int i = 0; i < Constants.keyValuesList.size(); i++) {
                String symbol_value = "";

                for (int j = 0; j < Constants.keyValuesList.get(i).value.split(",").length; j++) {
                    if (!Constants.keyValuesList.get(i).value.split(",")[j].trim().equals(symbolCode.trim())) {
                        if (symbol_value.equals("")) {
                            symbol_value = Constants.keyValuesList.get(i).value.split(",")[j];
                        } else {
                            symbol_value = symbol_value + "," + Constants.keyValuesList.get(i).value.split(",")[j];
                        }

                    }
                }
                Constants.keyValuesList.get(i).value = symbol_value;
            }
            updateSettings();
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setTitle(context.getResources().getString(R.string.del_wlist));
            final String[] names = new String[listsWithSymbol.size()];
            for (int i = 0; i < listsWithSymbol.size(); i++) {
                names[i] = listsWithSymbol.get(i).key;
            }
            builder.setItems(names, (dialog, which) -> {
                // When the code sits in more than one list, at least one list still holds it after
                // this removal, so the box stays checked.
                if (listsWithSymbol.size() > 1) {
                    v.setChecked(true);
                }
                for (int i = 0; i < Constants.keyValuesList.size(); i++) {

                    if (Constants.keyValuesList.get(i).key.equals(names[which])) {
                        // Performs the same strip as uncheckStar, on each list whose key matches
                        // the chosen name.
                        String symbol_value = "";
                        for (int j = 0; j < Constants.keyValuesList.get(i).value.split(",").length; j++) {
                            if (!Constants.keyValuesList.get(i).value.split(",")[j].trim().equals(symbolCode.trim())) {
                                if (symbol_value.equals("")) {
                                    symbol_value = Constants.keyValuesList.get(i).value.split(",")[j];
                                } else {
                                    symbol_value = symbol_value + "," + Constants.keyValuesList.get(i).value.split(",")[j];
                                }

                            }
                        }
                        Constants.keyValuesList.get(i).value = symbol_value;
                    }
                }
                updateSettings();
            });

            builder.setNegativeButton(context.getResources().getString(R.string.uq_bg_check_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (v.isChecked()) {
                        v.setChecked(false);
                    } else {
                        v.setChecked(true);
                    }
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            // An empty holder list means the symbol is in no watchlist, so the already-shown
            // dialog is closed, the box is rechecked and a toast reports that there is nothing to
            // delete.
            if (listsWithSymbol.size() == 0) {
                v.setChecked(true);
                alert.dismiss();
                Toast.makeText(context, "No item to delete", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * With a single list the code is stripped from it directly; with more lists, addDeletePopUp
     * lets the user choose between adding the code to another list and deleting it.
     */
    public void removeStar(String symbolCode, CheckBox currentView) {
        if (Constants.keyValuesList.size() == 1) {
            for (int i = 0; i < Constants.keyValuesList.size(); i++) {
                String symbol_value = "";

                for (int j = 0; j < Constants.keyValuesList.get(i).value.split(",").length; j++) {
                    if (!Constants.keyValuesList.get(i).value.split(",")[j].trim().equals(symbolCode.trim())) {
                        if (symbol_value.equals("")) {
                            symbol_value = Constants.keyValuesList.get(i).value.split(",")[j];
                        } else {
                            symbol_value = symbol_value + "," + Constants.keyValuesList.get(i).value.split(",")[j];
                        }

                    }
                }
                Constants.keyValuesList.get(i).value = symbol_value;
            }
            updateSettings();
        } else {
            addDeletePopUp(symbolCode, currentView);
        }
    }


    public void addDeletePopUp(String symbolCode, CheckBox v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(context.getResources().getString(R.string.del_wlist));
        final String[] names = new String[]{context.getResources().getString(R.string.add_another_wlist), context.getResources().getString(R.string.del_wlist)};
        // Index 0 leads to the add flow and index 1 to the remove flow, and each opens its own
        // dialog with the same CheckBox.
        builder.setItems(names, (dialog, which) -> {
            if (which == 0) {
                showPopUp(symbolCode, v);
            } else if (which == 1) {
                showRemovePopUp(symbolCode, v);
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.uq_bg_check_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling the choice leaves the box checked, since no list changes.
                v.setChecked(true);
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Saves every watchlist to the server under the preference name onwatch1, for the email of the
     * Login object stored as login. keyValuesList has already been changed in memory before this
     * request is sent, whatever the reply turns out to be.
     */
    public void updateSettings() {
        Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioStartedRequest() {
            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                // Only a reply whose text contains Success notifies the callback; other replies
                // produce no notification.
                if (Data.toString().contains("Success")) {
                    if (callback != null) {
                        callback.onUpdate(0);
                    }
                }
            }

            @Override
            public void FensaLioEndedRequest() {
                // Both the normal end and an exception close the progress dialog.
                dismissProgressDialog();
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();
            }
        });
        try {

            // A failure to read the stored login or to start the request is printed and only
            // closes the progress dialog; the in-memory lists keep the change.
            Login login = CommonMethods.retrieveObject(context, "login", new Login());
            enquiry.SaveUserPreferenceAsync(login.getEmail(), "onwatch1", makeJson());
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Serialises all lists into one JSON object keyed by list name and wraps it under watchlists.
     * For lists A="X,Y" and B="", the loop first gives {"A":"X,Y"},{"B":""}. Stripping every brace
     * and wrapping once yields {"A":"X,Y","B":""}, which is then placed after a newline, a tab and
     * "watchlists": inside an outer pair of braces. Any brace characters inside names or codes are
     * removed by the same stripping step.
     */
    public String makeJson() {
        String finval = "";
        for (int i = 0; i < Constants.keyValuesList.size(); i++) {
            // One map per list gives each JSONObject a single entry, so the output keeps the lists
            // in their original order.
            Map<String, String> map = new HashMap<String, String>();
            map.put(Constants.keyValuesList.get(i).key, Constants.keyValuesList.get(i).value);
            JSONObject jsonObject = new JSONObject(map);
            if ((i + 1) != Constants.keyValuesList.size()) {
                finval = finval + jsonObject + ",";
            } else {
                finval = finval + jsonObject;
            }
        }
        // With no lists, finval is empty and this line yields {} inside the wrapper.
        finval = "{" + finval.replaceAll("\\{", "").replaceAll("\\}", "") + "}";
        finval = "{\n" +
                "\t\"watchlists\":\n" +
                finval +
                "}";
        return finval;
    }


    /**
     * This method is used to show progress dialog
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(context);
    }

    /**
     * This method is used to dismiss displayed progress dialog
     */
    protected void dismissProgressDialog() {
        // Called from the request callbacks and from the failure path in updateSettings.
        ProgressDialog.getInstance().dismissProgressDialog();
    }

}
