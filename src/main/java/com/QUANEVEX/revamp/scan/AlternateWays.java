/*
 * Presents three alternatives, and each tap goes to a different place. The location row opens
 * LocationActivity only when the device is online. The broker row opens WebViewActivity on a
 * directory page chosen by the device language. The authenticated row finds the "applyninid"
 * service in DashboardActivity_REVAMP.fvServicesRealTimeTemp and passes it to formEncryption.
 * formEncryption builds a query string from that service's formlink and the stored login and
 * profile, encrypts it, and sends it through ePay5. The asynchronous reply becomes the final form
 * URL that WebViewActivity opens, and a shared progress dialog covers the wait.
 */
package com.QUANEVEX.revamp.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.LocationActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.eform.WebViewActivity;
import com.QUANEVEX.revamp.DashboardActivity_REVAMP;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.ePay5.IFensaLioEvents;
import com.FensaLio.WebServices.ePay5.ePay5;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tgio.rncryptor.RNCryptorNative;

public class AlternateWays extends Fragment {

    View itemView;
    Toolbar toolbar;
    /**
     * Two-letter language code of the current locale; "ar" selects the Arabic URL and title, and
     * any other value selects English.
     */
    String language;
    LinearLayout parent;

    @BindView(R.id.rl_loc)
    RelativeLayout rl_loc;
    @BindView(R.id.rl_licensedBroker)
    RelativeLayout rl_licensedBroker;
    @BindView(R.id.rl_authenticated)
    RelativeLayout rl_authenticated;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.alternateways_nd, container, false);
        return itemView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before init(), because init() attaches listeners to the bound
        // rows, which are null until then.
        ButterKnife.bind(this, itemView);
        init();
    }

    public void init() {

        itemView.findViewById(R.id.back).setOnClickListener(view -> {
            Navigation.findNavController(view).navigateUp();
        });

        parent = itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);

        rl_loc.setOnClickListener(view -> {
            if (CommonMethods.isOnline(getActivity())) {
                startActivity(new Intent(getActivity(), LocationActivity.class));
            } else {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
            }
        });

        rl_licensedBroker.setOnClickListener(view -> {
            String url = (language.equals("ar")) ? "https://www.brokerage.example/ar/members/brokers-directory"
                    : "https://www.brokerage.example/en/members/brokers-directory";
            Intent mIntent = new Intent(getActivity(), WebViewActivity.class);
            mIntent.putExtra("eformurl", url);
            mIntent.putExtra("title", getActivity().getResources().getString(R.string.contact_licensed_broker));
            startActivity(mIntent);
        });

        rl_authenticated.setOnClickListener(view -> {
            // Only the first entry whose titleID is "applyninid" is used, because of the break; if
            // the list has none, the tap does nothing.
            for (int i = 0; i < DashboardActivity_REVAMP.fvServicesRealTimeTemp.size(); i++) {
                CommonMethods.largeLog("out", DashboardActivity_REVAMP.fvServicesRealTimeTemp.get(i).titleID + " ");
                if (DashboardActivity_REVAMP.fvServicesRealTimeTemp.get(i).titleID.equals("applyninid")) {

                    List<EFormList> records = new ArrayList<>();
                    records.add(DashboardActivity_REVAMP.fvServicesRealTimeTemp.get(i));
                    CommonMethods.largeLog("url", records.get(0) + " ");

                    String webViewtitle = "";
                    if (language.equalsIgnoreCase("ar")) {
                        webViewtitle = records.get(0).titleAR;
                    } else {
                        webViewtitle = records.get(0).title;
                    }
                    // The match is wrapped in a one-element list, so the position passed is always
                    // 0.
                    formEncryption(records, 0, getActivity(), webViewtitle);

                    break;
                }
            }
        });
    }

    /**
     * Builds the form's query string, encrypts it, and asks ePay5 to process it; the result
     * arrives in the FensaLioFinished callback, which launches the form.
     */
    public void formEncryption(List<EFormList> records, int pos, Context context, String webViewtitle) {

        ePay5 pay = new ePay5(new com.FensaLio.WebServices.ePay5.IFensaLioEvents() {
            @Override
            public void FensaLioStartedRequest() {
            }

            @Override
            public void FensaLioFinished(String method_name, Object Data) {

                // The dialog is dismissed before parsing, so it closes even if building the URL
                // throws.
                dismissProgressDialog();
                try {
                    // Keeps the formlink part before "?" and appends the text between "<Data>" and
                    // "</Data></XML>" from the reply; for example, "form.aspx?x=1" with reply
                    // "<XML><Data>abc</Data></XML>" gives "form.aspx?abc".
                    String urls = records.get(pos).formlink.split("\\?")[0] + "?" + Data.toString().split("<Data>")[1].split("</Data></XML>")[0];
                    Intent mIntent = new Intent(context, WebViewActivity.class);
                    mIntent.putExtra("eformurl", urls);
                    mIntent.putExtra("title", webViewtitle);
                    mIntent.putExtra("print", "yes");
                    context.startActivity(mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {
            }

        });


        Table profileObj = (Table) CommonMethods.retrieveObject(context, "profile", new Table());
        Login loginObj = (Login) CommonMethods.retrieveObject(context, "login", new Login());

        String delegation = "";
        // DMV is added as a parameter only when it is non-null and non-empty.
        if (records.get(pos).DMV != null && !records.get(pos).DMV.equals("")) {
            delegation = "&DMV=" + records.get(pos).DMV;
        }

        String urError = "";
        // For the update email or update mobile titles, "&OtpRequired=true" is added after the
        // fixed "&OtpRequired=false", so the query carries both values.
        if (records.get(pos).title.toLowerCase().equals("update email") || records.get(pos).title.toLowerCase().equals("update mobile")) {
            urError = "&OtpRequired=true";
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        Date date = new Date();
        // Token is "Mob", the user ID, a 14-digit local timestamp, and the session up to its first
        // "-"; a session "ab12-cd" contributes "ab12".
        String token = "&token=" + "Mob" + loginObj.getData().getUserID() + formatter.format(date) + loginObj.getData().getSession().split("-")[0];
        // Integer.parseInt throws for a non-numeric user ID; that happens before the dialog is
        // shown, so no dialog is left open.
        String queryString = records.get(pos).formlink.split("\\?")[1] + "&ServiceCode=mob&RefNo=mob&Lang=" + language + "&CUSTID=" + Integer.parseInt(loginObj.getData().getUserID()) + "&UserName=" + loginObj.getEmail() + "&MobileNo=" + profileObj.getPHONE2() + "&OtpRequired=false" + delegation + urError + token;

        // Shown before the call; only the two completion callbacks dismiss it, and a synchronous
        // throw from ePay5EncryptionNewAsync is only printed.
        showProgressDialog();
        RNCryptorNative rncn = new RNCryptorNative();
        String encryptPlainText = new String(rncn.encrypt(queryString, Constants.encryptionPassword));
        try {
            pay.ePay5EncryptionNewAsync(loginObj.getData().getSession(), encryptPlainText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
