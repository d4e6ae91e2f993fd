/*
 * Binds e-service forms to rows and routes taps through onClicks, which shows the form's disabled
 * message, starts one of three native screens, or calls formEncryption. formEncryption builds the
 * form query from the form link and the user records saved under "profile" and "login", encrypts
 * it with RNCryptor and sends it to ePay5. The service's callback builds the web view link from
 * the answer, and both of its finish callbacks close the progress dialog shown before the call.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.CashDividendsActivity;
import com.QUANEVEX.FamilyTransfersActivity;
import com.QUANEVEX.IVestorCardActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.eform.WebViewActivity;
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

/**
 * One row per e-service form: its title and subtitle in the screen language. A tap on an enabled
 * form opens it; the cash dividends, family transfer and iVESTOR card forms have their own screens, every other
 * form opens in the web view with its query encrypted by the ePay5 service.
 */
public class EServices_RA extends RecyclerView.Adapter<EServices_RA.ViewHolder> {

    private List<EFormList> forms = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;

    public EServices_RA(Context context, List<EFormList> forms, String language) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.forms = forms;
        this.language = language;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_eservices_nd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        EFormList form = forms.get(position);
        // Only the exact code "ar" picks the Arabic texts, and a null subtitle becomes an empty
        // string.
        if (language.equals("ar")) {
            holder.title.setText(form.titleAR);
            holder.details.setText(form.subtitleAR == null ? "" : form.subtitleAR);
        } else {
            holder.title.setText(form.title);
            holder.details.setText(form.subtitle == null ? "" : form.subtitle);
        }
        // Rows with a blank subtitle hide the details line and other rows show it again, since a
        // recycled row may have been hidden.
        if (holder.details.getText().toString().trim().equals("")) {
            holder.details.setVisibility(View.GONE);
        } else {
            holder.details.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return forms.size();
    }

    /**
     * Opens the form at pos, or shows its disabled message when its enabled flag is not "yes".
     */
    public void onClicks(List<EFormList> records, int pos, Context context, View itemView) {
        EFormList form = records.get(pos);
        // A null enabled flag counts as disabled, and "YES" in any case enables the form. The
        // three native screens are matched on titleID, ignoring case, so titleID must be non-null
        // once the form is enabled.
        if (form.enabled == null || !form.enabled.equalsIgnoreCase("yes")) {
            CommonMethods.displayOKDialogue(context, language.equals("ar") ? form.DisableMsgAR : form.DisableMsgEN);
        } else if (form.titleID.equalsIgnoreCase("cashdividends")) {
            context.startActivity(new Intent(context, CashDividendsActivity.class));
        } else if (form.titleID.equalsIgnoreCase("familytransfer")) {
            context.startActivity(new Intent(context, FamilyTransfersActivity.class));
        } else if (form.titleID.equalsIgnoreCase("ivestorcard")) {
            context.startActivity(new Intent(context, IVestorCardActivity.class));
        } else {
            formEncryption(records, pos, context, language.equals("ar") ? form.titleAR : form.title);
        }
    }

    /**
     * The form link's query, with the user's details and a session token added, is encrypted and
     * sent to ePay5; its answer becomes the query of the link that the web view loads.
     */
    private void formEncryption(List<EFormList> records, int pos, Context context, String webViewtitle) {
        ePay5 pay = new ePay5(new IFensaLioEvents() {
            @Override
            public void FensaLioStartedRequest() {
            }

            @Override
            public void FensaLioFinished(String method_name, Object Data) {
                ProgressDialog.getInstance().dismissProgressDialog();
                try {
                    // Keeps the link's part before "?" and appends the text between <Data> and
                    // </Data></XML> in the answer. For example, link a/form?x=1 with the answer
                    // ...<Data>q=Z</Data></XML> gives a/form?q=Z. An answer without <Data> throws
                    // and is only logged, so nothing opens.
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
                ProgressDialog.getInstance().dismissProgressDialog();
            }

            @Override
            public void FensaLioEndedRequest() {
            }
        });

        Table profileObj = (Table) CommonMethods.retrieveObject(context, "profile", new Table());
        Login loginObj = (Login) CommonMethods.retrieveObject(context, "login", new Login());

        String delegation = "";
        if (records.get(pos).DMV != null && !records.get(pos).DMV.equals("")) {
            delegation = "&DMV=" + records.get(pos).DMV;
        }
        String otp = "";
        // The OTP flag is set only for the English titles "update email" and "update mobile",
        // whatever the screen language. The fixed "&OtpRequired=false" comes earlier in the query,
        // so these forms carry the parameter twice, first false and then true.
        if (records.get(pos).title.toLowerCase().equals("update email") || records.get(pos).title.toLowerCase().equals("update mobile")) {
            otp = "&OtpRequired=true";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        // The token joins "Mob", the user ID, the current time as yyyyMMddHHmmss, and the
        // session's part before the first "-". For example, user 42 with session ab12-cd gives
        // Mob42, then the 14 time digits, then ab12.
        String token = "&token=" + "Mob" + loginObj.getData().getUserID() + formatter.format(new Date()) + loginObj.getData().getSession().split("-")[0];
        // The link must hold a "?", or [1] throws, and only the text between the first and second
        // "?" is kept. CUSTID goes through parseInt, so a non-numeric user ID throws here, before
        // the progress dialog is shown.
        String queryString = records.get(pos).formlink.split("\\?")[1] + "&ServiceCode=mob&RefNo=mob&Lang=" + language + "&CUSTID=" + Integer.parseInt(loginObj.getData().getUserID()) + "&UserName=" + loginObj.getEmail() + "&MobileNo=" + profileObj.getPHONE2() + "&OtpRequired=false" + delegation + otp + token;

        ProgressDialog.getInstance().displayProgressDialog(context);
        // The encrypted bytes are turned into a String with the platform's default charset.
        String encryptPlainText = new String(new RNCryptorNative().encrypt(queryString, Constants.encryptionPassword));
        try {
            // The answer arrives in the listener above, and the session is sent along with the
            // encrypted query.
            pay.ePay5EncryptionNewAsync(loginObj.getData().getSession(), encryptPlainText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView details;
        ImageView sideArrow;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            details = itemView.findViewById(R.id.details);
            sideArrow = itemView.findViewById(R.id.sideArrow);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the row is tapped, from the adapter's current forms list.
            onClicks(forms, getAdapterPosition(), context, view);
        }
    }
}
