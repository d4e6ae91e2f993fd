/*
 * Shows the signed-in user's stock portfolios: it loads the portfolio names, then the shares of
 * the chosen portfolio, works out each share's day and total profit or loss plus portfolio totals,
 * and lets the user add, edit or delete shares or delete a whole portfolio. Each server call is a
 * SOAP POST built by one of four request methods and run by the CallApi task, picked by an action
 * string. The task parses the result with XStream into the static EData or EData2 and posts a code
 * to the handle Handler, which updates the views and chains the next call (list leads to select,
 * and a delete leads back to list). arr_portfolio and the text of select_portfolio hold the
 * current choice, which the dropdown, the delete dialog and the shares request all read.
 */
package com.QUANEVEX.marketwatch.sidemenu;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.PortfolioList_RecordModel;
import com.QUANEVEX.dto.Portfolio_Shares_RecordModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.interfaces.OnPortfolioItemClickListener;
import com.QUANEVEX.marketwatch.adapter.portfolio.PortfolioAdapter;
import com.QUANEVEX.marketwatch.adapter.portfolio.PortfolioHeader;
import com.QUANEVEX.marketwatch.detail.AddPortfolioActivity;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.SwipeHelper;
import com.google.android.material.snackbar.Snackbar;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PortfolioFragment extends Fragment implements OnPortfolioItemClickListener {
    /**
     * Portfolio names from the last list response, in server order; while it is empty, the
     * dropdown and delete-dialog click handlers do nothing.
     */
    String[] arr_portfolio = new String[]{};
    OpenSansLightEditText select_portfolio;
    /**
     * EData keeps the last parsed Portfolio_List response and EData2 the last shares-select or
     * share-delete response; the handler, the deleteShares action and the edit swipe button index
     * into EData2's record list by position.
     */
    public static Login EData, EData2;
    XStream xstream;
    String language;
    View itemView;
    LinearLayout noData;
    Typeface tfLight;
    RecyclerView globalRecycler;
    /**
     * When true, onResume clears it and reloads the portfolio list; nothing in this class sets it
     * to true.
     */
    public static boolean RefreshCheck;
    /**
     * Becomes true after the first bindData attaches the SwipeHelper, so later binds after reloads
     * don't attach another helper to the same RecyclerView.
     */
    boolean oneTimeCheck;
    /**
     * Running totals and per-share scratch values for bindData; the totals are reset to zero at
     * the start of every bind, so they describe only the latest shares response.
     */
    double totalCurrentValuation, CurrentValuation, totalYesterdayValuation, YesterdayValuation, Cost,totalCost,totalLoss,totalLossPercent;
    RelativeLayout parent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept in itemView because init and bindData look up their views from it
        // later.
        itemView = inflater.inflate(R.layout.frag_mwatch_portfolio, container, false);
        // The toolbar and window belong to the host activity, so this fragment recolors the shared
        // toolbar and status bar each time its view is created.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.jet_black));

        Window window = getActivity().getWindow();
        // The status bar color set below only shows once the translucent flag is cleared and the
        // window draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.jet_black));

        ButterKnife.bind(itemView);
        language = getResources().getConfiguration().locale.getLanguage();
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // init must run after itemView is inflated, because it looks up the Snackbar anchor from
        // it.
        init();
        // XStream starts out denying every type, then allows null, primitives, the Login hierarchy
        // and any class under the com.QUANEVEX packages; fromXML in CallApi rejects other types,
        // so these permissions must be set before any task parses a response.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });

        globalRecycler = itemView.findViewById(R.id.globalRecycler);
        noData = itemView.findViewById(R.id.noData);
        select_portfolio = itemView.findViewById(R.id.select_portfolio);

        // Opens a list dialog with the current name preselected; picking a name writes it into
        // select_portfolio first, because getPortfolioSharesSelect reads the name from that view
        // when the "select" task runs.
        select_portfolio.setOnClickListener(v -> {

            if (arr_portfolio.length > 0) {
                int position = CommonMethods.getStringPosition(arr_portfolio, select_portfolio.getText().toString());
                CommonMethods.showListDialog(getActivity(), arr_portfolio, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String item) {
                        select_portfolio.setText(item);
                        CallApi task_ = new CallApi();
                        task_.execute("select");
                    }
                }, position);
            }


        });

        // The first load only fetches the names; its success message (-1) then starts the "select"
        // request for the first portfolio.
        CallApi task_ = new CallApi();
        task_.execute("list");


        // The add screen gets the portfolio currently shown, so a new share can be filed under it.
        ImageView ic_add = toolbar.findViewById(R.id.port_add);
        ic_add.setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), AddPortfolioActivity.class);
            intent.putExtra("action", "add");
            intent.putExtra("pos", 0);
            intent.putExtra("selectedportfolio", select_portfolio.getText().toString());
            startActivity(intent);
        });


        ImageView ic_delete = toolbar.findViewById(R.id.port_delete);
        ic_delete.setOnClickListener(v -> {
            // The array is captured now, so the index the user confirms still maps to the names
            // shown in the dialog even if arr_portfolio is replaced while the dialog is open.
            final String[] pStrings = arr_portfolio;
            if (pStrings.length > 0) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(getActivity().getString(R.string.MW_Portfolio))
                        .setMessage(getActivity().getString(R.string.MW_PortfolioConfirm))
                        .setSingleChoiceItems(pStrings, 0, null)
                        .setPositiveButton(getActivity().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                // The checked row is read from the dialog's list view; the chosen
                                // name, not its index, goes to the task, because the server
                                // deletes portfolios by name.
                                int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                CallApi task = new CallApi();
                                task.execute("deletePortfolio", pStrings[selectedPosition]);
                            }
                        })
                        .setNegativeButton(getActivity().getString(R.string.MW_Cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });


        return itemView;
    }

    //GENERAL METHODS
    void init() {
        // parent is the anchor view for every Snackbar shown by CallApi.
        parent = itemView.findViewById(R.id.parent);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



    //PROGRESS DIALOG STARTS
    protected void showProgressDialog() {
        // Called by each task in onPreExecute; it is dismissed both in onPostExecute and in some
        // handler branches, so an extra dismiss has to be harmless.
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
    //PROGRESS DIALOG ENDS

    private Handler handle = new Handler() {

        public void handleMessage(Message msg) {

            if (msg.what == -1) {
                try {
                    // A null record list means the user has no portfolios, so the else branch
                    // switches to the empty state and disables the selector.
                    final List<PortfolioList_RecordModel> itemsList_ = EData.getData().getPortfolio_List().recordList;
                    if (itemsList_ != null) {
                        try {
                            // Each list reload selects the first portfolio again, so after a
                            // delete or refresh the view resets to index 0; a non-null but empty
                            // list throws here and is caught, which leaves the views unchanged.
                            select_portfolio.setText(itemsList_.get(0).Portfolio);
                            arr_portfolio = new String[itemsList_.size()];
                            for (int i = 0; i < itemsList_.size(); i++) {
                                arr_portfolio[i] = itemsList_.get(i).Portfolio;
                            }

                            dismissProgressDialog();
                            noData.setVisibility(View.GONE);
                            globalRecycler.setVisibility(View.VISIBLE);
                            select_portfolio.setEnabled(true);
                            select_portfolio.setFocusable(true);

                            // Chains the shares request for the name just placed in
                            // select_portfolio.
                            if(arr_portfolio.length > 0) {
                                CallApi task_ = new CallApi();
                                task_.execute("select");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else {
                        try {
                            final List<PortfolioList_RecordModel> tempList = new ArrayList<>();
                            noData.setVisibility(View.VISIBLE);
                            globalRecycler.setVisibility(View.GONE);
                            select_portfolio.setText("");
                            select_portfolio.setEnabled(false);
                            select_portfolio.setFocusable(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            else if (msg.what == -3) {

                // EData2 was just filled by the "select" branch of CallApi, so its record list
                // matches the shares about to be bound.
                final List<Portfolio_Shares_RecordModel> itemsList_ = EData2.getData().getPortfolio_Shares_Select().recordList;
                try {
                    bindData(itemsList_);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (msg.what == -4) {
                // Deleting a share reloads the whole list rather than only the shares, so the
                // chain list, then first portfolio, then select runs again.
                dismissProgressDialog();
                CallApi task = new CallApi();
                task.execute("list");

            }
            else if (msg.what == -5) {
                // After a portfolio is deleted the list is fetched again, so the deleted name
                // drops out of arr_portfolio and the first remaining portfolio is selected.
                dismissProgressDialog();
                CallApi task = new CallApi();
                task.execute("list");

            }
            else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }

        }
    };


    /**
     * Posts a Portfolio_List SOAP request and returns the raw response body with its lines joined
     * without separators: "false" on a non-200 status, or an empty string if an exception is
     * thrown. Callers split on the result tag, and neither of those values contains it, so
     * indexing output[1] throws and the task ends with status "false".
     */
    public String getPortfolioList() {
        String URL_ = Constants.BASE_URL + "ShareCalculator.asmx";
        // The session and user ID sent in every request come from the stored login object.
        Login userobject = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());

        String todaysLoss = "";
        try {

            URL url = new URL(URL_);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // SessionID, Language and UserID are written into the envelope as they are; only the
            // portfolio-name fields in the other requests go through htmlEncode.
            String requestBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Portfolio_List xmlns=\"http://tempuri.org/\">\n" +
                    "            <SessionID>" + userobject.getData().getSession() + "</SessionID>\n" +
                    "            <Language>" + language + "</Language>\n" +
                    "            <UserID>" + userobject.getData().getUserID() + "</UserID>\n" +
                    "        </Portfolio_List>\n" +
                    "    </Body>\n" +
                    "</Envelope>";
            // The body is written as UTF-8 and the streams are closed before getResponseCode,
            // which is the call that sends the request and waits for the status line.
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(requestBody);
            writer.flush();
            writer.close();
            os.close();
            //verify response,
            int responseCode = conn.getResponseCode();
            // On success the body is read line by line; readLine drops line breaks, which does not
            // matter because the result is split on tags, not on lines.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                //read input stream from server and wrap it in reader
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                //read server response
                while ((line = in.readLine()) != null) {
                    //append server response in string
                    todaysLoss += line;
                }
            } else {
                todaysLoss = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todaysLoss;
    }

    /**
     * Same request shape as getPortfolioList, plus the portfolio name read from select_portfolio;
     * the view is read here on the task's worker thread, so the name has to be set before the task
     * runs.
     */
    public String getPortfolioSharesSelect() {
        String URL_ = Constants.BASE_URL + "ShareCalculator.asmx";
        Login userobject = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());

        String todaysLoss = "";
        try {

            URL url = new URL(URL_);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            String requestBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Portfolio_Shares_Select xmlns=\"http://tempuri.org/\">\n" +
                    "            <SessionID>" + userobject.getData().getSession() + "</SessionID>\n" +
                    "            <Language>" + language + "</Language>\n" +
                    "            <UserID>" + userobject.getData().getUserID() + "</UserID>\n" +
                    "            <Portfolio>" + TextUtils.htmlEncode(select_portfolio.getText().toString()) + "</Portfolio>\n" +
                    "        </Portfolio_Shares_Select>\n" +
                    "    </Body>\n" +
                    "</Envelope>";
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(requestBody);
            writer.flush();
            writer.close();
            os.close();
            //verify response
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                //read input stream from server and wrap it in reader
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                //read server response
                while ((line = in.readLine()) != null) {
                    //append server response in string
                    todaysLoss += line;
                }
            } else {
                todaysLoss = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todaysLoss;
    }

    /**
     * Deletes one share by its record id; unlike the other requests, this envelope carries no
     * UserID, only the session and the id.
     */
    public String deleteShare(String id) {
        String URL_ = Constants.BASE_URL + "ShareCalculator.asmx";
        Login userobject = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());

        String todaysLoss = "";
        try {

            URL url = new URL(URL_);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            String requestBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Portfolio_Shares_Delete xmlns=\"http://tempuri.org/\">\n" +
                    "            <SessionID>" + userobject.getData().getSession() + "</SessionID>\n" +
                    "            <Language>" + language + "</Language>\n" +
                    "            <ID>" + id + "</ID>\n" +
                    "        </Portfolio_Shares_Delete>\n" +
                    "    </Body>\n" +
                    "</Envelope>";
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(requestBody);
            writer.flush();
            writer.close();
            os.close();
            //verify response
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                //read input stream from server and wrap it in reader
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                //read server response
                while ((line = in.readLine()) != null) {
                    //append server response in string
                    todaysLoss += line;
                }
            } else {
                todaysLoss = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todaysLoss;
    }

    /**
     * Deletes a portfolio by its encoded name for the current user and returns the raw body,
     * "false" or an empty string, following the same rules as getPortfolioList.
     */
    public String deletePortfolio(String portfolio) {
        String URL_ = Constants.BASE_URL + "ShareCalculator.asmx";
        Login userobject = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());

        String todaysLoss = "";
        try {

            URL url = new URL(URL_);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            String requestBody = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Portfolio_Delete xmlns=\"http://tempuri.org/\">\n" +
                    "            <SessionID>" + userobject.getData().getSession() + "</SessionID>\n" +
                    "            <Language>" + language + "</Language>\n" +
                    "            <UserID>" + userobject.getData().getUserID() + "</UserID>\n" +
                    "            <Portfolio>" + TextUtils.htmlEncode(portfolio) + "</Portfolio>\n" +
                    "        </Portfolio_Delete>\n" +
                    "    </Body>\n" +
                    "</Envelope>";
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(requestBody);
            writer.flush();
            writer.close();
            os.close();
            //verify response,
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                //read input stream from server and wrap it in reader
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                //read server response
                while ((line = in.readLine()) != null) {
                    //append server response in string
                    todaysLoss += line;
                }
            } else {
                todaysLoss = "false";
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return todaysLoss;
    }


    /**
     * params[0] selects the action ("list", "select", "deleteShares" or "deletePortfolio"); the
     * two delete actions also need params[1], a position or a portfolio name. A new instance is
     * made for every run, because an AsyncTask can be executed only once.
     */
    private class CallApi extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... params) {
            // Stays "false" unless a branch reaches its success path; every exception thrown in a
            // branch is caught by the outer catch and leaves this value.
            String status = "false";
            try {
                if (params[0].equals("list")) {
                    String response = getPortfolioList();
                    String xmlstring = response.trim();
                    // Cuts out the inner result document. For
                    // "<a><Portfolio_ListResult><X/></Portfolio_ListResult></a>", output[1] is
                    // "<X/></Portfolio_ListResult></a>" and finalXml[0] is "<X/>"; then empty
                    // xmlns attributes are removed and an XML declaration is added before XStream
                    // parses it.
                    String[] output = xmlstring.split("<Portfolio_ListResult>");
                    String[] finalXml = output[1].split("</Portfolio_ListResult>");
                    finalXml[0] = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + finalXml[0].replace(" xmlns=\"\"", "");
                    if (!finalXml[0].equalsIgnoreCase("false")) {
                        try {
                            // Login's annotations are registered before fromXML, so the element
                            // names in the response map onto its fields.
                            xstream.processAnnotations(Login.class);
                            EData = (Login) xstream.fromXML(finalXml[0].toString());
                            // Only a status of "valid", in any letter case, moves on to the
                            // handler; any other status shows the server's error message.
                            if (EData.getStatus().equalsIgnoreCase("valid")) {
                                Message msg = new Message();
                                msg.what = -1;
                                handle.sendMessage(msg);
                            } else {
                                Snackbar.make(parent, EData.getError_Message().toString(), Snackbar.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                Snackbar.make(parent, EData.getError_Message().toString(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        // Set once parsing was attempted, whether or not the status was valid.
                        status = "true";

                    } else {
                        Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                    }
                }
                else if (params[0].equals("select")) {
                    String response = getPortfolioSharesSelect();
                    String xmlstring = response.trim();
                    // Same extraction as the list branch, using the Portfolio_Shares_Select result
                    // tag.
                    String[] output = xmlstring.split("<Portfolio_Shares_SelectResult>");
                    String[] finalXml = output[1].split("</Portfolio_Shares_SelectResult>");
                    finalXml[0] = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + finalXml[0].replace(" xmlns=\"\"", "");
                    if (!finalXml[0].equalsIgnoreCase("false")) {
                        try {
                            xstream.processAnnotations(Login.class);
                            // Replaces EData2, so the record list used by later swipe actions
                            // matches the rows about to be bound.
                            EData2 = (Login) xstream.fromXML(finalXml[0].toString());
                            if (EData2.getStatus().equalsIgnoreCase("valid")) {
                                Message msg = new Message();
                                msg.what = -3;
                                handle.sendMessage(msg);

                            } else {
                                try {
                                    Snackbar.make(parent, EData2.getError_Message().toString(), Snackbar.LENGTH_SHORT).show();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        status = "true";

                    } else {
                        Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                    }
                }
                else if (params[0].equals("deleteShares")) {
                    try {
                        // params[1] is the swiped adapter position; bindData makes one header per
                        // share in record-list order, so the position indexes the same list in
                        // EData2.
                        String id = EData2.getData().getPortfolio_Shares_Select().recordList.get(Integer.parseInt(params[1])).id;
                        String response = deleteShare(id);
                        String xmlstring = response.trim();
                        String[] output = xmlstring.split("<Portfolio_Shares_DeleteResult>");
                        String[] finalXml = output[1].split("</Portfolio_Shares_DeleteResult>");
                        finalXml[0] = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + finalXml[0].replace(" xmlns=\"\"", "");
                        xstream.processAnnotations(Login.class);
                        // EData2 now holds the delete response instead of the shares list until
                        // the -4 chain runs a new select and replaces it.
                        EData2 = (Login) xstream.fromXML(finalXml[0].toString());
                        if (EData2.getStatus().equalsIgnoreCase("valid")) {
                            status = "true";
                            Message msg = new Message();
                            msg.what = -4;
                            handle.sendMessage(msg);
                        } else if (EData2.getStatus().equalsIgnoreCase("INVALID")) {
                            Snackbar.make(parent, EData2.getError_Message(), Snackbar.LENGTH_SHORT).show();
                            status = "false";
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }


                }
                else if (params[0].equals("deletePortfolio")) {
                    // The portfolio-delete response is only checked for a result tag and is not
                    // parsed; reaching the message means the tags were found.
                    String response = deletePortfolio(params[1]);
                    String xmlstring = response.trim();
                    String[] output = xmlstring.split("<Portfolio_DeleteResult>");
                    String[] finalXml = output[1].split("</Portfolio_DeleteResult>");
                    finalXml[0] = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + finalXml[0].replace(" xmlns=\"\"", "");
                    if (!finalXml[0].equalsIgnoreCase("false")) {
                        status = "true";
                        Message msg = new Message();
                        msg.what = -5;
                        handle.sendMessage(msg);
                    } else {
                        Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                        status = "false";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return status;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String status) {
            // Always dismissed here, so the dialog closes even when a branch failed before it
            // could post to the handler.
            dismissProgressDialog();
            if (status.equalsIgnoreCase("true")) {


            }
        }
    }

    /**
     * Builds one header per share and fills the summary views. For a share with Volume 100,
     * CurrentPrice 12.5, a previous close of 12 and OriginalPrice 10, the current value is 1250
     * and yesterday's 1200, today's change is 50 (about 4.17%), the cost is 1000 and the total
     * profit is 250 (25%). Any uncaught exception in the loop or in setChildValues falls to the
     * outer catch and stops the whole bind, leaving the old adapter in place.
     */
    private void bindData(List<Portfolio_Shares_RecordModel> shares) {
        try {
            final List<PortfolioHeader> headers = new ArrayList<>();


            totalCurrentValuation = 0;
            totalYesterdayValuation=0;
            totalCost=0;
            totalLoss=0;
            totalLossPercent=0;

            for(int i = 0; i < shares.size(); i++){


                CurrentValuation=0;
                YesterdayValuation=0;
                CurrentValuation = Double.parseDouble(shares.get(i).Volume) * Double.parseDouble(shares.get(i).CurrentPrice);
                try {
                    // The previous close comes from the local Realm copy of the symbol; if the
                    // lookup or the parsing throws, yesterday's value is set to today's, so that
                    // share's day change counts as 0.
                    YesterdayValuation = Double.parseDouble(shares.get(i).Volume) * Double.parseDouble(getSymbolDeatils(shares.get(i).Symbol).realmGet$previousclosingprice());
                }catch (Exception e){
                    YesterdayValuation = CurrentValuation;
                }
                totalCurrentValuation = totalCurrentValuation+CurrentValuation;
                totalYesterdayValuation = totalYesterdayValuation+YesterdayValuation;
                Double todaysLoss = CurrentValuation - YesterdayValuation;
                totalLoss +=todaysLoss;
                // A zero base gives 0% instead of a division by zero.
                Double todaysLossPercent = YesterdayValuation != 0 ? (todaysLoss/YesterdayValuation) *  100 : 0;
                Cost=0;
                Cost = Double.parseDouble(shares.get(i).OriginalPrice) * Double.parseDouble(shares.get(i).Volume);
                totalCost=totalCost+Cost;
                Double totalLoss = CurrentValuation - Cost;
                // This per-share sum is replaced after the loop by the ratio of the totals, so the
                // figure shown is weighted by value, not a sum of percentages.
                totalLossPercent=totalLossPercent+todaysLossPercent;

                shares.get(i).today_pl = ""+todaysLoss;
                shares.get(i).today_pl_percent = ""+  todaysLossPercent;
                shares.get(i).total_pl =  ""+ totalLoss;
                // Double division, so a zero cost gives Infinity or NaN rather than an exception.
                shares.get(i).total_pl_percent =  ""+ totalLoss/Cost * 100;


                // setChildValues turns the raw numbers into display strings on the same object, so
                // the numeric fields of this record can no longer be parsed as plain doubles.
                Portfolio_Shares_RecordModel Model = setChildValues(shares.get(i));

                shares.get(i).today_pl = Model.today_pl;
                shares.get(i).today_pl_percent = Model.today_pl_percent;
                shares.get(i).total_pl = Model.total_pl;
                shares.get(i).total_pl_percent = Model.total_pl_percent;



                // Each share gets its own header, titled with its symbol and holding one child, so
                // adapter positions line up with record-list indexes.
                List<Portfolio_Shares_RecordModel> lit = new ArrayList<>();
                lit.add(shares.get(i));

                PortfolioHeader header = new PortfolioHeader(shares.get(i).Symbol, lit);
                headers.add(header);
            }
            // The day change of the whole portfolio as a percentage of yesterday's total. For
            // shares worth 1200 and 800 yesterday that moved +50 and −20, the result is 30 / 2000
            // × 100 = 1.5%.
            totalLossPercent = totalYesterdayValuation != 0 ? (totalLoss/totalYesterdayValuation) * 100 : 0;


            // The US locale with exactly two fraction digits gives output such as "1,234.50" on
            // every device locale.
            NumberFormat zeroFormatter = NumberFormat.getInstance(Locale.US);

            zeroFormatter.setMinimumFractionDigits(2);
            zeroFormatter.setMaximumFractionDigits(2);
            TextView text_portfolio = itemView.findViewById(R.id.text_portfolio);
            // The current total minus yesterday's total, the same amount as totalLoss; if the
            // clean-up or the BigDecimal parse throws, the raw double string stays in the view.
            text_portfolio.setText(""+(totalCurrentValuation-totalYesterdayValuation));
            try{
                text_portfolio.setText( CommonMethods.removethirdZero(text_portfolio.getText().toString()) );
                BigDecimal myNumber = new BigDecimal(text_portfolio.getText().toString());
                text_portfolio.setText(zeroFormatter.format(myNumber));
            } catch(Exception e){
                e.printStackTrace();
            }

            TextView text_cost = itemView.findViewById(R.id.text_cost);
            text_cost.setText(""+totalCost);
            try{
                text_cost.setText( CommonMethods.removethirdZero(""+totalCost) );
                BigDecimal myNumber = new BigDecimal(text_cost.getText().toString());
                text_cost.setText(zeroFormatter.format(myNumber));
            } catch(Exception e){
                e.printStackTrace();
            }

            TextView text_totalprofit = itemView.findViewById(R.id.text_totalprofit);
            text_totalprofit.setText(""+(totalCurrentValuation -totalCost));
            // The total profit as a percentage of cost; with a zero total cost this double
            // division gives NaN or Infinity.
            double todaysLossPercent = (totalCurrentValuation -totalCost)/(totalCost)*100;
            try{
                text_totalprofit.setText( CommonMethods.removethirdZero(text_totalprofit.getText().toString()) );
                BigDecimal myNumber = new BigDecimal(text_totalprofit.getText().toString());
                String val = zeroFormatter.format(myNumber)+" ("+CommonMethods.DFMGIconversion(""+todaysLossPercent)+"%)";

                text_totalprofit.setText(val);
            } catch(Exception e){
                e.printStackTrace();
            }

            // The sign is shown by color: the text is colored while the minus is still there, and
            // then every '-' is removed, including any in the percentage part.
            if(text_totalprofit.getText().toString().contains("-")){
                text_totalprofit.setTextColor(Color.parseColor("#ffff4444"));
                text_totalprofit.setText(text_totalprofit.getText().toString().replaceAll("-",""));
            }else{
                text_totalprofit.setTextColor(Color.parseColor("#ff99cc00"));
            }

            TextView text_todaysloss = itemView.findViewById(R.id.text_todaysloss);
            text_todaysloss.setText(""+totalLoss);
            try{
                text_todaysloss.setText( CommonMethods.removethirdZero(""+totalLoss) );
                BigDecimal myNumber = new BigDecimal(text_todaysloss.getText().toString());
                String val = zeroFormatter.format(myNumber);
                val = val+" ("+CommonMethods.DFMGIconversion(""+totalLossPercent)+"%)";
                text_todaysloss.setText(val);
            } catch(Exception e){
                e.printStackTrace();
            }

            // The same sign-to-color rule is applied to today's change.
            if(text_todaysloss.getText().toString().contains("-")){
                text_todaysloss.setTextColor(Color.parseColor("#ffff4444"));
                text_todaysloss.setText(text_todaysloss.getText().toString().replaceAll("-",""));
            }else{
                text_todaysloss.setTextColor(Color.parseColor("#ff99cc00"));
            }



            // A new adapter is built on each bind, so the list always shows the latest shares
            // response.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            PortfolioAdapter adapter = new PortfolioAdapter(headers,getContext());
            globalRecycler.setLayoutManager(mLayoutManager);
            globalRecycler.setAdapter(adapter);

            if(!oneTimeCheck) {
                oneTimeCheck = true;
                // Each row gets a delete button and an edit button underneath; their listeners
                // receive the row position, which matches EData2's record list only as long as
                // EData2 still holds the shares response.
                SwipeHelper swipeHelper = new SwipeHelper(getContext(), globalRecycler, -1) {
                    @Override
                    public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                        underlayButtons.add(new SwipeHelper.UnderlayButton(
                                getActivity().getString(R.string.MW_DELETE),
                                android.R.drawable.ic_menu_delete,
                                Color.parseColor("#E83223"),
                                new SwipeHelper.UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        CallApi task = new CallApi();
                                        // The position is passed as text because CallApi takes
                                        // only String parameters; the deleteShares branch parses
                                        // it back with Integer.parseInt.
                                        task.execute("deleteShares", ""+pos);
                                    }
                                }
                        ));

                        underlayButtons.add(new SwipeHelper.UnderlayButton(
                                getActivity().getString(R.string.MW_EDIT),
                                android.R.drawable.ic_menu_edit,
                                Color.parseColor("#A9AAAB"),
                                new SwipeHelper.UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        // The edit screen gets the share's record id and its row
                                        // position along with the action "edit".
                                        Intent intent2 = new Intent(getActivity(), AddPortfolioActivity.class);
                                        intent2.putExtra("action", "edit");
                                        intent2.putExtra("ID", EData2.getData().getPortfolio_Shares_Select().recordList.get(pos).id);
                                        intent2.putExtra("pos", pos);
                                        startActivity(intent2);
                                    }
                                }
                        ));


                    }
                };
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTradeItemClick(Portfolio_Shares_RecordModel item) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if(RefreshCheck){
            RefreshCheck=false;
            CallApi task_ = new CallApi();
            task_.execute("list");
        }
    }

    /**
     * Finds the stored market data whose id equals the share symbol and returns a detached copy,
     * so the caller can read it without keeping the Realm instance open.
     */
    public TopStocksMainModel getSymbolDeatils(String symbol){
        TopStocksMainModel City = Realm.getDefaultInstance().where(TopStocksMainModel.class).equalTo("id", symbol).findFirst();
        TopStocksMainModel Model = Realm.getDefaultInstance().copyFromRealm(City);
        return Model;
    }

    /**
     * Changes the model's numeric string fields in place and returns that same model. Each field
     * is first rounded to two decimals with %.2f, and most are then regrouped with "#,###.##",
     * which drops trailing zeros: "1234.5" becomes "1234.50" and then "1,234.5". The two
     * percentage fields are only rounded, and Volume is only grouped.
     */
    public Portfolio_Shares_RecordModel setChildValues(Portfolio_Shares_RecordModel model){

        // This first rounding is not inside a try, so a value that cannot be parsed throws out of
        // the method and into bindData's outer catch.
        model.OriginalPrice = String.format(Locale.ENGLISH, "%.2f",  Double.parseDouble((model.OriginalPrice)) );
        try {
            double db = Double.parseDouble(model.OriginalPrice);
            model.OriginalPrice = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(db);
        } catch (Exception e){
            e.printStackTrace();
        }
        try {
            // Volume skips the %.2f step; DecimalFormat still keeps at most two decimals, so 1500
            // becomes "1,500".
            double db = Double.parseDouble(model.Volume);
            model.Volume = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(db);
        } catch (Exception e){
            e.printStackTrace();
        }
        model.CurrentValue = String.format(Locale.ENGLISH, "%.2f",  Double.parseDouble((model.CurrentValue)) );
        try {
            double db = Double.parseDouble(model.CurrentValue);
            model.CurrentValue = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(db);
        } catch (Exception e){
            e.printStackTrace();
        }
        model.OriginalCost = String.format(Locale.ENGLISH, "%.2f",  Double.parseDouble((model.OriginalCost)) );
        try {
            double db = Double.parseDouble(model.OriginalCost);
            model.OriginalCost = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(db);
        } catch (Exception e){
            e.printStackTrace();
        }
        model.today_pl = String.format(Locale.ENGLISH, "%.2f",  Double.parseDouble((model.today_pl)) );
        try {
            double db = Double.parseDouble(model.today_pl);
            model.today_pl = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(db);
        } catch (Exception e){
            e.printStackTrace();
        }
        // The percentages stay ungrouped, so "4.166" becomes "4.17".
        model.today_pl_percent = String.format(Locale.ENGLISH, "%.2f",  Double.parseDouble((model.today_pl_percent)) );
        model.total_pl = String.format(Locale.ENGLISH, "%.2f",  Double.parseDouble((model.total_pl)) );
        try {
            double db = Double.parseDouble(model.total_pl);
            model.total_pl = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(db);
        } catch (Exception e){
            e.printStackTrace();
        }
        // A zero cost earlier makes this field "Infinity" or "NaN", which Double.parseDouble
        // accepts and %.2f prints as that word.
        model.total_pl_percent = String.format(Locale.ENGLISH, "%.2f",  Double.parseDouble((model.total_pl_percent)) );

        return model;
    }
}
