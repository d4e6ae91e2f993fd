/*
 * Shows a user's share portfolios on a tablet tab. It fetches the portfolio names from a SOAP
 * service, lets the user pick one, fetches that portfolio's shares, computes day and total gains,
 * and binds them to a RecyclerView whose rows have swipe buttons to delete or edit a share.
 * CallApi runs each request off the main thread, chosen by a command string, parses the reply into
 * the static EData or EData2, and posts a numbered message to handle. The handler drives the next
 * step: a good list (-1) fills the picker and triggers 'select', a good select (-3) runs bindData,
 * and either delete (-4, -5) reloads the list. EData2 must hold a share selection before
 * deleteShares or the edit button can index into its records.
 */
package com.QUANEVEX.marketwatch_tablet.tab;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import com.QUANEVEX.interfaces.OnPortfolioItemClickListener;
import com.QUANEVEX.marketwatch.adapter.portfolio.PortfolioAdapter;
import com.QUANEVEX.marketwatch.adapter.portfolio.PortfolioHeader;
import com.QUANEVEX.marketwatch_tablet.tab.details.AddPortfolioActivity_Tab;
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
    View itemView;
    RelativeLayout parent;
    LinearLayout noData;
    OpenSansLightEditText select_portfolio;
    RecyclerView globalRecycler;

    String language;
    XStream xstream;

    /**
     * EData holds the last parsed portfolio list and EData2 the last parsed share selection. Both
     * are static, so every instance of this fragment shares them, and each successful parse
     * replaces them.
     */
    public static Login EData, EData2;
    /**
     * Written by bindData. Cost, CurrentValuation and YesterdayValuation hold the figures of the
     * row being processed, while the total fields sum over all rows.
     */
    double Cost, totalCost, CurrentValuation, YesterdayValuation, totalCurrentValuation, totalYesterdayValuation, totalLoss, totalLossPercent;

    /**
     * Portfolio names from the last successful list call, in server order. Until that call
     * succeeds the array is empty, so the picker and delete dialogs do not open.
     */
    String[] arr_portfolio = new String[]{};
    /**
     * Index of the chosen name in arr_portfolio, used as the checked row when the picker opens;
     * the list handler resets it to 0.
     */
    int select_portfolioPOS = 0;
    /**
     * Set once the swipe helper has been attached to globalRecycler, so later calls to bindData do
     * not attach another one.
     */
    boolean oneTimeCheck;

    /**
     * When this is true, the next onResume clears it and reloads the list; this class only ever
     * sets it to false.
     */
    public static boolean RefreshCheck;

    Typeface tfLight;

    /**
     * Required by OnPortfolioItemClickListener; a trade item click has no effect in this fragment.
     */
    @Override
    public void onTradeItemClick(Portfolio_Shares_RecordModel item) {

    }

    public PortfolioFragment() {

    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        itemView = inflater.inflate(R.layout.frag_mwatch_portfolio, container, false);
        ButterKnife.bind(itemView);

        // The device's language code is sent as the Language element of every SOAP request this
        // fragment makes.
        language = getResources().getConfiguration().locale.getLanguage();

        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // init has to run after inflation because it looks parent up in itemView, and parent is
        // the view CallApi anchors its Snackbars to.
        init();
        // XStream starts by denying every type, then allows null, primitives, the Login hierarchy
        // and anything under com.QUANEVEX, so that the server XML can only be turned into those
        // classes.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });

        globalRecycler = (RecyclerView) itemView.findViewById(R.id.globalRecycler);
        noData = (LinearLayout) itemView.findViewById(R.id.noData);
        select_portfolio = (OpenSansLightEditText) itemView.findViewById(R.id.select_portfolio);
        select_portfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only after a list call has filled arr_portfolio.
                if (arr_portfolio.length > 0) {
                    // The dialog keeps its own reference to the array, so its OK handler indexes
                    // the same names it showed even if a later list call replaces arr_portfolio.
                    final String[] portfolio = arr_portfolio;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getActivity().getString(R.string.Corp_Listing_heading));
                    // No item listener is passed; the checked row is read from the dialog's
                    // ListView when OK is pressed.
                    builder.setSingleChoiceItems(portfolio, select_portfolioPOS, null);
                    builder.setPositiveButton(getActivity().getString(android.R.string.ok), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();

                            // The index and the name are stored before the select call starts,
                            // because getPortfolioSharesSelect reads the portfolio name from
                            // select_portfolio's text.
                            int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                            select_portfolioPOS = position;
                            select_portfolio.setText(portfolio[position]);
                            new CallApi().execute("select");

                        }
                    });
                    builder.setNegativeButton(getActivity().getString(R.string.MW_Cancel), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }


            }
        });

        // Loads the portfolio names when the view is created; on success the handler moves on to
        // 'select' for the first portfolio.
        new CallApi().execute("list");


        ImageView port_add = (ImageView) itemView.findViewById(R.id.port_add);
        port_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen gets the current portfolio name and position 0. It is started
                // without a result, so this fragment reloads only if RefreshCheck is true when it
                // resumes.
                Intent intent = new Intent(getActivity(), AddPortfolioActivity_Tab.class);
                intent.putExtra("action", "add");
                intent.putExtra("pos", 0);
                intent.putExtra("selectedportfolio", select_portfolio.getText().toString());

                startActivity(intent);
            }
        });
        ImageView port_delete = (ImageView) itemView.findViewById(R.id.port_delete);
        port_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arr_portfolio.length > 0) {
                    final String[] portfolio = arr_portfolio;
                    // The delete dialog always opens with the first name checked, whatever
                    // select_portfolioPOS holds.
                    int position = 0;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getActivity().getString(R.string.MW_PortfolioDELETE));
                    builder.setSingleChoiceItems(portfolio, position, null);
                    builder.setPositiveButton(getActivity().getString(android.R.string.ok), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();

                            int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                            // The checked portfolio is deleted by name; on success the handler's
                            // -5 branch reloads the list.
                            new CallApi().execute("deletePortfolio", portfolio[position]);

                        }
                    });
                    builder.setNegativeButton(getActivity().getString(R.string.MW_Cancel), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            }
        });


        return itemView;
    }

    void init() {
        parent = (RelativeLayout) itemView.findViewById(R.id.parent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs one server command per execution, chosen by params[0]. params[1] carries the share row
     * index for 'deleteShares' and the portfolio name for 'deletePortfolio'. The returned string
     * is only 'true' or 'false'; screen updates happen through handle messages.
     */
    private class CallApi extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
            // Shows the progress dialog on the main thread before the request starts. The handler
            // dismisses it in some branches, and onPostExecute dismisses it again.
            showProgressDialog();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                if (params[0].equals("list")) {
                    String res = getPortfolioList();
                    // Keeps only the text between the Portfolio_ListResult tags, drops the empty
                    // xmlns attributes and prepends an XML declaration. When getPortfolioList
                    // returns "false" or an empty string there is no second split piece, so [1]
                    // throws and the outer catch makes the task return "false".
                    String formattedXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + res.trim().split("<Portfolio_ListResult>")[1].split("</Portfolio_ListResult>")[0].replace(" xmlns=\"\"", "");

                    if (!formattedXml.equalsIgnoreCase("false")) {
                        try {

                            // Registers Login's XStream annotations before parsing, so they apply
                            // when the reply elements are mapped onto Login's fields.
                            xstream.processAnnotations(Login.class);
                            EData = (Login) xstream.fromXML(formattedXml.toString());

                            // Only a status equal to "valid", ignoring case, sends message -1, and
                            // the handler then reads EData on its own thread.
                            if (EData.getStatus().equalsIgnoreCase("valid")) {

                                Message msg = new Message();
                                msg.what = -1;
                                handle.sendMessage(msg);

                            } else {
                                Snackbar.make(parent, EData.getError_Message().toString(), Snackbar.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returns "true" even when parsing failed in the catch above, because that
                        // exception is handled there and never reaches the outer catch.
                        return "true";

                    } else {
                        Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                        return "false";
                    }
                } else if (params[0].equals("select")) {
                    // The request uses the portfolio name currently shown in select_portfolio.
                    String res = getPortfolioSharesSelect();
                    String formattedXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + res.trim().split(
                            "<Portfolio_Shares_SelectResult>")[1].split("</Portfolio_Shares_SelectResult>")[0]
                            .replace(" xmlns=\"\"", "");

                    if (!formattedXml.equalsIgnoreCase("false")) {
                        try {

                            xstream.processAnnotations(Login.class);
                            // EData2 is replaced on each successful parse; the edit button and the
                            // deleteShares command both read their records from it.
                            EData2 = (Login) xstream.fromXML(formattedXml.toString());
                            if (EData2.getStatus().equalsIgnoreCase("valid")) {

                                Message msg = new Message();
                                msg.what = -3;
                                handle.sendMessage(msg);
                            } else {
                                try {
                                    Snackbar.make(parent, EData2.getError_Message().toString(), Snackbar.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // When parsing failed, EData2 was not reassigned and still holds the
                            // previous result, or null. Its error text is shown if there is one; a
                            // null is caught by the inner catch.
                            try {
                                Snackbar.make(parent, EData2.getError_Message().toString(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }


                        return "true";

                    } else {
                        Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                        return "false";
                    }
                } else if (params[0].equals("deleteShares")) {
                    try {
                        // The swipe row index selects a record in EData2's share list, and that
                        // record's id goes to deleteShare. An index beyond the list, or a null
                        // EData2, throws and the task returns "false".
                        String formattedXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                                +
                                deleteShare(EData2.getData().getPortfolio_Shares_Select().recordList.get(Integer.parseInt(params[1])).id).trim().split("<Portfolio_Shares_DeleteResult>")[1].split("</Portfolio_Shares_DeleteResult>")[0]
                                        .replace(" xmlns=\"\"", "");

                        if (formattedXml.equalsIgnoreCase("false")) {
                            Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                            return "false";
                        } else {
                            // -4 makes the handler reload the whole list, which selects the first
                            // portfolio again.
                            Message msg = new Message();
                            msg.what = -4;
                            handle.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                            return "false";
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            return "false";
                        }
                    }
                    return "true";
                } else if (params[0].equals("deletePortfolio")) {
                    // params[1] is the portfolio name checked in the delete dialog, cut out of the
                    // reply in the same way as the other commands.
                    String formattedXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                            +
                            deletePortfolio(params[1]).trim().split("<Portfolio_DeleteResult>")[1].split("</Portfolio_DeleteResult>")[0]
                                    .replace(" xmlns=\"\"", "");

                    if (formattedXml.equalsIgnoreCase("false")) {
                        Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                        return "false";
                    } else {
                        // -5 also reloads the list, so the picker is rebuilt without the deleted
                        // name.
                        Message msg = new Message();
                        msg.what = -5;
                        handle.sendMessage(msg);
                    }
                    return "true";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unknown commands and exceptions from any branch end here with "false".
            return "false";
        }

        protected void onProgressUpdate(Void... progress) {

        }

        protected void onPostExecute(String result) {

            // Only the progress dialog is handled here; the handler messages sent from
            // doInBackground decide what happens next.
            dismissProgressDialog();

            result.equalsIgnoreCase("true");

        }
    }

    protected void showProgressDialog() {
        // Every show and dismiss in this class, including the handler's, goes through these two
        // helpers and ProgressDialog.getInstance().
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    // Escapes text placed inside the SOAP request body
    private static String escapeXml(String value) {
        // For null input the caller concatenates the null, so the element receives the text
        // "null".
        if (value == null) {
            return null;
        }
        // & is replaced first so the ampersands added by the later replacements are not escaped
        // again: a<b becomes a&lt;b, not a&amp;lt;b.
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    /**
     * Posts a Portfolio_List envelope with the stored session, language and user id, and returns
     * the reply body with its lines joined. A non-200 status gives "false"; an exception gives
     * whatever was read before it, often an empty string.
     */
    public String getPortfolioList() {
        HttpURLConnection conn;
        String soapResult = "";
        // The login is read through CommonMethods.retrieveObject under the key "login", with a new
        // Login passed as the default argument.
        Login loginData = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        try {
            URL url = new URL(Constants.BASE_URL + "ShareCalculator.asmx");
            conn = (HttpURLConnection) url.openConnection();
            // 15 seconds each for connecting and reading; a timeout is caught below and the method
            // returns what it has read.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // Envelope and Body use the SOAP envelope namespace as their default, and the
            // operation element sets its own service namespace, so no element needs a prefix.
            String xmlSent = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Portfolio_List xmlns=\"http://tempuri.org/\">\n" +
                    "            <SessionID>" + loginData.getData().getSession() + "</SessionID>\n" +
                    "            <Language>" + language + "</Language>\n" +
                    "            <UserID>" + loginData.getData().getUserID() + "</UserID>\n" +
                    "        </Portfolio_List>\n" +
                    "    </Body>\n" +
                    "</Envelope>";

            // The body is written as UTF-8, and the streams are closed before getResponseCode,
            // which completes the request and waits for the status.
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(xmlSent);
            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String strCurrentLine;
                // readLine drops line breaks, so the reply becomes one line; CallApi's tag
                // splitting works on that joined text.
                while ((strCurrentLine = br.readLine()) != null) {
                    soapResult += strCurrentLine;
                }
            } else {
                // Any status other than 200 yields the literal "false".
                soapResult = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return soapResult;
    }

    /**
     * Same pattern as getPortfolioList for Portfolio_Shares_Select, adding the portfolio name read
     * from select_portfolio at call time. That text must already be set by the picker or the list
     * handler.
     */
    public String getPortfolioSharesSelect() {
        HttpURLConnection conn;
        String soapResult = "";
        Login loginData = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        try {
            URL url = new URL(Constants.BASE_URL + "ShareCalculator.asmx");
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            String xmlSent = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Portfolio_Shares_Select xmlns=\"http://tempuri.org/\">\n" +
                    "            <SessionID>" + loginData.getData().getSession() + "</SessionID>\n" +
                    "            <Language>" + language + "</Language>\n" +
                    "            <UserID>" + loginData.getData().getUserID() + "</UserID>\n" +
                    "            <Portfolio>" + escapeXml(select_portfolio.getText().toString()) + "</Portfolio>\n" +
                    "        </Portfolio_Shares_Select>\n" +
                    "    </Body>\n" +
                    "</Envelope>";

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(xmlSent);
            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String strCurrentLine;
                while ((strCurrentLine = br.readLine()) != null) {
                    soapResult += strCurrentLine;
                }
            } else {
                soapResult = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return soapResult;
    }

    /**
     * Sends Portfolio_Shares_Delete for one share record id with the session and language but no
     * user id, and returns the raw reply or "false" like the other requests.
     */
    public String deleteShare(String ID) {
        HttpURLConnection conn;
        String soapResult = "";
        Login loginData = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        try {
            URL url = new URL(Constants.BASE_URL + "ShareCalculator.asmx");
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            String xmlSent = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Portfolio_Shares_Delete xmlns=\"http://tempuri.org/\">\n" +
                    "            <SessionID>" + loginData.getData().getSession() + "</SessionID>\n" +
                    "            <Language>" + language + "</Language>\n" +
                    "            <ID>" + ID + "</ID>\n" +
                    "        </Portfolio_Shares_Delete>\n" +
                    "    </Body>\n" +
                    "</Envelope>";

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(xmlSent);
            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String strCurrentLine;
                while ((strCurrentLine = br.readLine()) != null) {
                    soapResult += strCurrentLine;
                }
            } else {
                soapResult = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return soapResult;
    }

    /**
     * Sends Portfolio_Delete with the user id and the escaped portfolio name, and returns the raw
     * reply or "false" like the other requests.
     */
    public String deletePortfolio(String Portfolio) {
        HttpURLConnection conn;
        String soapResult = "";
        Login loginData = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        try {
            URL url = new URL(Constants.BASE_URL + "ShareCalculator.asmx");
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            String xmlSent = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Portfolio_Delete xmlns=\"http://tempuri.org/\">\n" +
                    "            <SessionID>" + loginData.getData().getSession() + "</SessionID>\n" +
                    "            <Language>" + language + "</Language>\n" +
                    "            <UserID>" + loginData.getData().getUserID() + "</UserID>\n" +
                    "            <Portfolio>" + escapeXml(Portfolio) + "</Portfolio>\n" +
                    "        </Portfolio_Delete>\n" +
                    "    </Body>\n" +
                    "</Envelope>";

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(xmlSent);
            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String strCurrentLine;
                while ((strCurrentLine = br.readLine()) != null) {
                    soapResult += strCurrentLine;
                }
            } else {
                soapResult = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return soapResult;
    }

    /**
     * Computes per-share and whole-portfolio figures, rewrites each record's display strings,
     * fills the four header views and rebuilds the adapter with one header per record. Every
     * numeric field must parse, and each Symbol is looked up in the local Realm table for
     * yesterday's closing price.
     */
    private void bindData(List<Portfolio_Shares_RecordModel> arr) {

        List<PortfolioHeader> headerList = new ArrayList<>();
        totalCurrentValuation = 0; // Total of CurrentValue
        totalYesterdayValuation = 0; // ( Volume * previousclosingprice )
        totalCost = 0; // Total of OriginalCost
        totalLoss = 0; // totalCurrentValuation - totalYesterdayValuation
        totalLossPercent = 0; // totalLoss / totalYesterdayValuation * 100

        for (int i = 0; i < arr.size(); i++) {
            CurrentValuation = YesterdayValuation = 0;
            // Example: 100 shares at a current price of 94 give a current valuation of 9,400; with
            // a previous close of 90 the yesterday valuation is 9,000.
            CurrentValuation = Double.parseDouble(arr.get(i).Volume) * Double.parseDouble(arr.get(i).CurrentPrice); // CurrentValue
            YesterdayValuation = Double.parseDouble(arr.get(i).Volume) * Double.parseDouble(getSymbolDeatils(arr.get(i).Symbol).realmGet$previousclosingprice()); // ( Volume * previousclosingprice )
            totalCurrentValuation += CurrentValuation;
            totalYesterdayValuation += YesterdayValuation;

            double dailyLoss;
            double dailyLossPercent;
            // This local totalLoss is the row's gain against purchase cost and hides the field of
            // the same name. The field, written as this.totalLoss, keeps the running day change
            // for the header.
            double totalLoss;
            dailyLoss = CurrentValuation - YesterdayValuation;
            this.totalLoss += dailyLoss;
            // With the numbers above, dailyLoss is 400 and dailyLossPercent is 400 / 9,000 * 100 =
            // 4.44. A previous close of 0 makes this a double division by zero, which yields
            // Infinity or NaN rather than an exception.
            dailyLossPercent = (dailyLoss / YesterdayValuation) * 100;

            Cost = 0;
            // If those 100 shares were bought at 80, Cost is 8,000, the row's total gain is 1,400,
            // and total_pl_percent is 1,400 / 8,000 * 100 = 17.5.
            Cost =  Double.parseDouble(arr.get(i).OriginalPrice) * Double.parseDouble(arr.get(i).Volume); // OriginalCost
            totalCost += Cost;
            totalLoss = CurrentValuation - Cost;

            // The header percentage is the day's change of the whole against yesterday's valuation
            // of the whole: +340 on 9,000 and +105 on 1,500 give 445 / 10,500 * 100 = 4.24.
            this.totalLossPercent = this.totalLoss / totalYesterdayValuation * 100;

            // Raw double strings are stored first so setChildValues can parse them back and round
            // them to two places.
            arr.get(i).today_pl = dailyLoss + "";
            arr.get(i).today_pl_percent = dailyLossPercent + "";
            arr.get(i).total_pl = totalLoss + "";
            arr.get(i).total_pl_percent = (totalLoss / Cost * 100) + "";

            // setChildValues changes the record it is given and returns that same record, so the
            // four copies below assign each field to itself.
            Portfolio_Shares_RecordModel mWatch = setChildValues(arr.get(i));

            arr.get(i).today_pl = mWatch.today_pl;
            arr.get(i).today_pl_percent = mWatch.today_pl_percent;
            arr.get(i).total_pl = mWatch.total_pl;
            arr.get(i).total_pl_percent = mWatch.total_pl_percent;

            // Each record becomes its own group: a PortfolioHeader titled by the symbol with a
            // one-item child list.
            ArrayList<Portfolio_Shares_RecordModel> items = new ArrayList<>();
            items.add(arr.get(i));

            headerList.add(new PortfolioHeader(arr.get(i).Symbol, items));
        }

        // US grouping with exactly two decimals: 1234.5 is shown as 1,234.50.
        NumberFormat formatter = NumberFormat.getInstance(Locale.US);
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);

        TextView text_portfolio = (TextView) itemView.findViewById(R.id.text_portfolio);
        // This line shows the day's change of the whole portfolio, current minus yesterday
        // valuation; with the example row that is 400.
        text_portfolio.setText((totalCurrentValuation - totalYesterdayValuation) + "");
        // If any step throws, the text stays as it was at that point, unformatted.
        try {
            text_portfolio.setText(CommonMethods.removethirdZero(text_portfolio.getText().toString()));
            BigDecimal bd = new BigDecimal(text_portfolio.getText().toString());
            text_portfolio.setText(formatter.format(bd));
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView text_cost = (TextView) itemView.findViewById(R.id.text_cost);
        text_cost.setText(totalCost + "");
        try {
            text_cost.setText(CommonMethods.removethirdZero(totalCost + ""));
            BigDecimal bd = new BigDecimal(text_cost.getText().toString());
            text_cost.setText(formatter.format(bd));
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView text_totalprofit = (TextView) itemView.findViewById(R.id.text_totalprofit);
        text_totalprofit.setText((totalCurrentValuation - totalCost) + "");
        // Rounded to two places with English digits so the text parses back as a number in the
        // steps below.
        text_totalprofit.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(text_totalprofit.getText().toString())));
        // Gain on cost for the whole portfolio: 9,400 against 8,000 gives 17.5. With no records,
        // the total cost is 0 and 0 / 0 gives NaN.
        double lossPercent = (totalCurrentValuation - totalCost) / totalCost * 100;
        try {
            text_totalprofit.setText(CommonMethods.removethirdZero(text_totalprofit.getText().toString()));
            BigDecimal bd = new BigDecimal(text_totalprofit.getText().toString());
            text_totalprofit.setText((formatter.format(bd)) + " (" + CommonMethods.DFMGIconversion(lossPercent + "") + "%)");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A minus sign anywhere in the text marks a loss. The text takes the loss color and every
        // minus is removed, so the sign is shown only by the color.
        if (text_totalprofit.getText().toString().contains("-")) {
            text_totalprofit.setTextColor(Color.parseColor("#ffff4444"));
            text_totalprofit.setText(text_totalprofit.getText().toString().replaceAll("-", ""));
        } else {
            text_totalprofit.setTextColor(Color.parseColor("#ff99cc00"));
        }

        TextView text_todaysloss = (TextView) itemView.findViewById(R.id.text_todaysloss);
        // Here totalLoss is the field, the summed day change from the loop, because the loop's
        // local of the same name is out of scope.
        text_todaysloss.setText(totalLoss + "");
        try {
            text_todaysloss.setText(CommonMethods.removethirdZero(totalLoss + ""));
            BigDecimal bd = new BigDecimal(text_todaysloss.getText().toString());
            text_todaysloss.setText((formatter.format(bd)) + " (" + CommonMethods.DFMGIconversion(totalLossPercent + "") + "%)");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (text_todaysloss.getText().toString().contains("-")) {
            text_todaysloss.setTextColor(Color.parseColor("#ffff4444"));
            text_todaysloss.setText(text_todaysloss.getText().toString().replaceAll("-", ""));
        } else {
            text_todaysloss.setTextColor(Color.parseColor("#ff99cc00"));
        }

        try {
            // A new layout manager and adapter are set on every bind, replacing all previous rows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            PortfolioAdapter adapter = new PortfolioAdapter(headerList, getContext());
            globalRecycler.setLayoutManager(layoutManager);
            globalRecycler.setAdapter(adapter);
            if (!oneTimeCheck) {
                oneTimeCheck = true;
                // The helper is created only once and stays attached to globalRecycler, and its
                // buttons receive the tapped row position.
                new SwipeHelper(getContext(), globalRecycler, -1) {
                    @Override
                    public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                        underlayButtons.add(new UnderlayButton(
                                getActivity().getString(R.string.MW_DELETE),
                                android.R.drawable.ic_menu_delete,
                                Color.parseColor("#E83223"),
                                new UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        // The position is sent as text and parsed by CallApi as an
                                        // index into EData2's share records.
                                        new CallApi().execute("deleteShares", pos + "");
                                    }
                                }
                        ));
                        underlayButtons.add(new UnderlayButton(
                                getActivity().getString(R.string.MW_EDIT),
                                android.R.drawable.ic_menu_edit,
                                Color.parseColor("#A9AAAB"),
                                new UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        // The edit screen receives the record id from EData2 and
                                        // the row position; this fragment does not wait for a
                                        // result.
                                        Intent intent = new Intent(getActivity(), AddPortfolioActivity_Tab.class);
                                        intent.putExtra("action", "edit");
                                        intent.putExtra("ID", EData2.getData().getPortfolio_Shares_Select().recordList.get(pos).id);
                                        intent.putExtra("pos", pos);

                                        startActivity(intent);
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
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a request to refresh causes a single reload.
        if (RefreshCheck) {
            RefreshCheck = false;
            new CallApi().execute("list");
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that
     * constructs the fragment. Messages posted from doInBackground are handled there.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                // A null record list means the user has no portfolios; the else branch clears and
                // disables the picker and shows the empty view.
                List<PortfolioList_RecordModel> arr = EData.getData().getPortfolio_List().recordList;

                if (arr != null) {

                    try {
                        // A successful list always selects the first portfolio, replacing any
                        // earlier choice, and select_portfolioPOS is reset to match.
                        select_portfolioPOS = 0;
                        // An empty but non-null list makes get(0) throw. The catch below absorbs
                        // it, and arr_portfolio keeps its previous names.
                        select_portfolio.setText(arr.get(0).Portfolio);
                        arr_portfolio = new String[arr.size()];
                        for (int i = 0; i < arr.size(); i++)
                            arr_portfolio[i] = arr.get(i).Portfolio;

                        // Dismissed before 'select' starts, since that task shows the dialog again
                        // in onPreExecute.
                        dismissProgressDialog();

                        noData.setVisibility(View.GONE);
                        globalRecycler.setVisibility(View.VISIBLE);
                        select_portfolio.setEnabled(true);
                        select_portfolio.setFocusable(true);

                        // With at least one name, the shares of the first portfolio are requested
                        // next.
                        if (arr_portfolio.length > 0) {
                            new CallApi().execute("select");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        new ArrayList<Portfolio_Shares_RecordModel>();
                        noData.setVisibility(View.VISIBLE);
                        globalRecycler.setVisibility(View.GONE);
                        select_portfolio.setText("");
                        select_portfolio.setEnabled(false);
                        select_portfolio.setFocusable(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (msg.what == -3) {
                // Binds the records just parsed into EData2. An exception from bindData, such as
                // an unparseable number, is caught here, and the rest of that bind is skipped.
                List<Portfolio_Shares_RecordModel> arr = EData2.getData().getPortfolio_Shares_Select().recordList;
                try {
                    bindData(arr);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (msg.what == -4) {
                // After a share delete, the list reloads, which selects the first portfolio again.
                dismissProgressDialog();
                new CallApi().execute("list");
            } else if (msg.what == -5) {
                dismissProgressDialog();
                new CallApi().execute("list");
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Looks up the quote whose id equals the symbol in the default Realm and returns a detached
     * copy, so bindData can read previousclosingprice as a plain object.
     */
    public TopStocksMainModel getSymbolDeatils(String symbol) {
        TopStocksMainModel data = Realm.getDefaultInstance().where(TopStocksMainModel.class).equalTo("id", symbol).findFirst();
        return Realm.getDefaultInstance().copyFromRealm(data);
    }

    /**
     * Rewrites a record's numeric strings for display, in place, and returns the same record.
     * Money fields are rounded with %.2f, then regrouped with #,###.##, so 1234.5 becomes 1234.50
     * and then 1,234.5, and 1234 becomes 1,234. The percent fields only get the two-place
     * rounding.
     */
    public Portfolio_Shares_RecordModel setChildValues(Portfolio_Shares_RecordModel mWatchData) {

        // The %.2f steps on OriginalPrice, CurrentValue, OriginalCost, today_pl and total_pl are
        // not guarded, so a non-numeric value throws to the caller; only the regrouping steps are
        // wrapped.
        mWatchData.OriginalPrice = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(mWatchData.OriginalPrice));
        try {
            double convertToDFMG = Double.parseDouble(mWatchData.OriginalPrice);
            mWatchData.OriginalPrice = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(convertToDFMG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            double convertToDFMG = Double.parseDouble(mWatchData.Volume);
            // Volume is regrouped without rounding first. Once grouped, a value such as 1,500 no
            // longer parses with Double.parseDouble, so bindData reads Volume and the prices
            // before calling this method, and a second pass over the same record would throw.
            mWatchData.Volume = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(convertToDFMG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mWatchData.CurrentValue = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(mWatchData.CurrentValue));
        try {
            double convertToDFMG = Double.parseDouble(mWatchData.CurrentValue);
            mWatchData.CurrentValue = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(convertToDFMG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mWatchData.OriginalCost = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(mWatchData.OriginalCost));
        try {
            double convertToDFMG = Double.parseDouble(mWatchData.OriginalCost);
            mWatchData.OriginalCost = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(convertToDFMG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mWatchData.today_pl = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(mWatchData.today_pl));
        try {
            double convertToDFMG = Double.parseDouble(mWatchData.today_pl);
            mWatchData.today_pl = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(convertToDFMG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The percent strings keep only the two-place rounding, so a value such as 4.4444 becomes
        // 4.44 with no grouping.
        mWatchData.today_pl_percent = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(mWatchData.today_pl_percent));
        mWatchData.total_pl = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(mWatchData.total_pl));
        try {
            double convertToDFMG = Double.parseDouble(mWatchData.total_pl);
            mWatchData.total_pl = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(convertToDFMG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mWatchData.total_pl_percent = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(mWatchData.total_pl_percent));

        return mWatchData;

    }
}
