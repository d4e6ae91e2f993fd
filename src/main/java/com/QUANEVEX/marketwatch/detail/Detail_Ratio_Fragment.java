/*
 * Loads and shows valuation ratios for one stock. onCreateView decodes the stock from the "obj"
 * JSON argument, sets up a restricted XStream and starts CallApi. CallApi posts a SOAP request on
 * a background thread, cuts the Mobile_Ratios_AndroidResult payload out of the reply and
 * deserialises it into the shared EData field. A valid status posts message -1 to the handler,
 * which runs setData to fill the ratio views. callService is a second path through MiscFunctions:
 * its reply arrives in FensaLioFinished and ends in the same handler message.
 */
package com.QUANEVEX.marketwatch.detail;

import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.TopStocksMainModel;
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
import java.net.HttpURLConnection;
import java.net.URL;

public class Detail_Ratio_Fragment extends Fragment implements IFensaLioEvents {

    /**
     * Anchor view for the failure Snackbars raised by FensaLioFinished and CallApi.
     */
    ScrollView parent;
    View itemView;
    TopStocksMainModel stock;
    ImageView led;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_mwatch_detail_ratio, container, false);
        parent = (ScrollView) itemView.findViewById(R.id.parent);
        // The toolbar is looked up in the host activity, so that activity's layout must contain
        // R.id.toolbar or the next line throws.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

        led = (ImageView)toolbar.findViewById(R.id.led);

        Gson gson = new Gson();

        String strObj = getArguments().getString("obj");
        stock = gson.fromJson(strObj, TopStocksMainModel.class);

        // XStream starts with every type denied, then admits null, primitives, the Login hierarchy
        // and com.QUANEVEX classes, so the reply can only build those types.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[] { "com.QUANEVEX.**" });

        // The request starts only after xstream is configured above, because CallApi reads that
        // field once the reply comes back.
        try {
            new CallApi().execute("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return itemView;
    }

    XStream xstream;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, so messages sent
     * from CallApi's background thread run setData on that thread. what -1 fills the ratios, what
     * 2 shows an error toast, and other values do nothing.
     */
    private Handler handle = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == -1) {
                try {
                    setData();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        };
    };

    /**
     * Last parsed reply, written by CallApi or FensaLioFinished and read by setData; it is
     * assigned before message -1 is sent.
     */
    Login EData;

    /**
     * Copies the five Record fields of EData into the views. A P/E of "-3.5" parses to -3.5, which
     * is below 0, so the ratio view is overwritten with "-". A P_E_RATIO that is null or not a
     * number makes parseFloat throw after the other fields are already shown, and the handler's
     * catch absorbs it.
     */
    public void setData() {
        TextView year, ratio, bv, dividend, earning;

        year = (TextView) itemView.findViewById(R.id.year);
        ratio = (TextView) itemView.findViewById(R.id.ratio);
        bv = (TextView) itemView.findViewById(R.id.bv);
        dividend = (TextView) itemView.findViewById(R.id.dividend);
        earning = (TextView) itemView.findViewById(R.id.earning);


        year.setText(EData.getData().getMobile_Ratios().Record.Date);
        bv.setText(EData.getData().getMobile_Ratios().Record.P_BV);
        dividend.setText(EData.getData().getMobile_Ratios().Record.DividendYieldRtio);
        earning.setText(EData.getData().getMobile_Ratios().Record.EarningYield);
        ratio.setText(EData.getData().getMobile_Ratios().Record.P_E_RATIO);

        if (Float.parseFloat(EData.getData().getMobile_Ratios().Record.P_E_RATIO) < 0.0f) {
            ratio.setText("-");
        }
    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {

        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Result callback for callService: the reply text is parsed with the same XStream setup, and a
     * valid status leads to the same handler message as CallApi. Any other status shows a
     * Snackbar, and parse errors are only logged.
     */
    @Override
    public void FensaLioFinished(String MethodName, Object Data) {

        dismissProgressDialog();
        try {
            xstream.processAnnotations(Login.class);
            EData = (Login) xstream.fromXML(Data.toString());

            if (EData.getStatus().equalsIgnoreCase("valid")) {

                Message msg = new Message();
                msg.what = -1;
                handle.sendMessage(msg);
            } else {
                try {
                    Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure only the progress dialog is closed; nothing is shown to the user here.
     */
    @Override
    public void FensaLioFinishedWithException(Exception ex) {

        dismissProgressDialog();
    }

    @Override
    public void FensaLioEndedRequest() {

        dismissProgressDialog();
    }

    @Override
    public void FensaLioStartedRequest() {

    }

    /**
     * Alternative asynchronous request through MiscFunctions; the fragment itself receives the
     * FensaLio callbacks.
     */
    public void callService() {
        // Session comes from the stored login object and language from the device locale's
        // language code, the same inputs performPostCall sends.
        Login loginInfo = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        Configuration config = getResources().getConfiguration();
        String lang = config.locale.getLanguage();

        showProgressDialog();
        MiscFunctions ms = new MiscFunctions(this);
        try {
            ms.Mobile_RatiosAsync(loginInfo.getData().getSession(), lang, stock.realmGet$securitySymbol());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Synchronous POST, run from CallApi's background thread. It returns the whole response body
     * with its lines joined without separators, "false" for any non-200 status, or the empty
     * string when an exception occurs first. The Symbol element is taken from stock, not from
     * symb.
     */
    public String performPostCall(String symb) {
        String res = "";

        Login loginInfo = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        Configuration config = getResources().getConfiguration();
        String lang = config.locale.getLanguage();

        try {
            URL url = new URL(Constants.BASE_URL + "miscfunctions.asmx");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            // Connecting and reading each wait at most 15000 ms, 15 seconds, before throwing,
            // which leaves the result empty.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");

            conn.setRequestProperty("Content-Type", "text/xml");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // values are escaped so they cannot alter the SOAP envelope
            String body = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                    "    <Body>\n" +
                    "        <Mobile_Ratios_Android xmlns=\"http://tempuri.org/\">\n" +
                    "            <Session>" + escapeXml(loginInfo.getData().getSession()) + "</Session>\n" +
                    "            <Language>" + escapeXml(lang) + "</Language>\n" +
                    "            <Symbol>" + escapeXml(stock.realmGet$securitySymbol()) + "</Symbol>\n" +
                    "        </Mobile_Ratios_Android>\n" +
                    "    </Body>\n" +
                    "</Envelope>";

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(body);

            writer.flush();
            writer.close();
            os.close();

            int responseCode=conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String inputLine;

                while ((inputLine = in.readLine()) != null)
                    res = res + inputLine;
            } else {
                res = "false";
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return res;
    }

    /**
     * Replaces markup characters with entities. A null value passes through and, once concatenated
     * into the envelope, becomes the text "null".
     */
    private static String escapeXml(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * Background task that joins performPostCall to the XStream parse. It returns "true" when a
     * reply was parsed and "false" otherwise, and onPostExecute turns "false" into a Snackbar.
     */
    private class CallApi extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                String resp = performPostCall(stock.realmGet$securitySymbol());
                resp = resp.trim();

                // Keeps only the text between the result tags, drops empty namespace attributes
                // and prefixes an XML declaration. A body without the opening tag, such as "false"
                // or "", splits into one element, so [1] throws and the outer catch returns
                // "false".
                resp = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                        + resp
                        .split("<Mobile_Ratios_AndroidResult>")[1]
                        .split("</Mobile_Ratios_AndroidResult>")[0]
                        .replace(" xmlns=\"\"", "");

                if (!resp.equalsIgnoreCase("false")) {
                    try {
                        xstream.processAnnotations(Login.class);
                        // processAnnotations reads any XStream annotations on Login before fromXML
                        // builds the object that replaces EData.
                        EData = (Login) xstream.fromXML(resp.toString());

                        if (EData.getStatus().equalsIgnoreCase("valid")) {
                            Message msg = new Message();
                            msg.what = -1;
                            handle.sendMessage(msg);
                        } else {
                            try {
                                Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        // Returns "true" after any parse that did not throw, including a non-valid
                        // status that took the Snackbar branch above.
                        return "true";
                    } catch (Exception ex) {
                        ex.printStackTrace();

                        return "false";
                    }
                } else {
                    return "false";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "false";
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        /**
         * Runs on the main thread after doInBackground; any result other than "true" shows the
         * generic retry message.
         */
        @Override
        protected void onPostExecute(String result) {
            if (!result.equalsIgnoreCase("true")) {
                try {
                    Snackbar.make(parent, "Please try again later", Snackbar.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
