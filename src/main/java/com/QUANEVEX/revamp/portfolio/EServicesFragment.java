/*
 * Lists e-service forms in five sections: transfers, iVESTOR forms, letters, account management
 * and real-time services. onCreateView colours the status bar white, and init finds the views and
 * builds the XStream whitelist. getData then requests the form names for the stored login type.
 * FensaLioFinished parses the XML reply into a Login. On a "valid" status, it copies the entries
 * whose hidden flag is "no" into five lists and posts messages 1 to 5. The handler shows each
 * non-empty section with its own EServices_RA adapter. Any other status shows the server's
 * description in a dialog, then posts -1 for an error toast.
 */
package com.QUANEVEX.revamp.portfolio;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.revamp.adapters.EServices_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.ArrayList;
import java.util.List;

public class EServicesFragment extends Fragment implements IFensaLioEvents {

    View itemView;
    /**
     * Section headings. On a parse failure, the transfer block hides heading_accounts and the
     * account block hides heading_transfer; each other block hides its own heading.
     */
    TextView heading_transfer, heading_ivestor, heading_rol,
            heading_accounts, heading_rt_accounts;
    /**
     * No-record placeholders. One is hidden when its section gets entries or when its list could
     * not be read.
     */
    View norecord_transfer, norecord_ivestor, norecord_letter,
            norecord_account, norecord_rt_account;
    RecyclerView rv_transfer, rv_ivestor,
            rv_letter, rv_account, rv_rt_account;
    String language;

    /**
     * The last parsed reply; each section loop reads its list from here.
     */
    Login EData;
    XStream xstream;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.eservices_revamp, container, false);

        Window window = getActivity().getWindow();
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds,
        // so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.white));

        // init must run before getData, because the reply callback needs xstream and the section
        // views that init sets up.
        init();
        getData();

        return itemView;
    }

    void init() {
        TextView back = itemView.findViewById(R.id.back);
        // navigateUp pops this fragment from the navigation back stack, so the fragment must be
        // hosted by a NavController.
        back.setOnClickListener(view -> Navigation.findNavController(view).navigateUp());

        // Permissions are applied in order: everything is forbidden first, then null, primitives,
        // Login and its subtypes, and types under com.QUANEVEX are allowed back.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything
        xstream.addPermission(NullPermission.NULL); //allow references to null
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow all primitive types

        xstream.allowTypeHierarchy(Login.class); // allow any type that can be
        // assigned to Login
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**" // allow any type under com.QUANEVEX
        });

        // Passed to every section adapter so each one shows forms for the current locale language.
        language = getResources().getConfiguration().locale.getLanguage();
        rv_transfer = itemView.findViewById(R.id.rv_transfer);
        rv_ivestor = itemView.findViewById(R.id.rv_ivestor);
        rv_letter = itemView.findViewById(R.id.rv_letter);
        rv_account = itemView.findViewById(R.id.rv_account);
        rv_rt_account = itemView.findViewById(R.id.rv_rt_account);
        norecord_transfer = itemView.findViewById(R.id.norecord_transfer);
        norecord_ivestor = itemView.findViewById(R.id.norecord_ivestor);
        norecord_letter = itemView.findViewById(R.id.norecord_letter);
        norecord_account = itemView.findViewById(R.id.norecord_account);
        norecord_rt_account = itemView.findViewById(R.id.norecord_rt_account);
        heading_accounts = itemView.findViewById(R.id.heading_accounts);
        heading_ivestor = itemView.findViewById(R.id.heading_ivestor);
        heading_rol = itemView.findViewById(R.id.heading_rol);
        heading_transfer = itemView.findViewById(R.id.heading_transfer);
        heading_rt_accounts = itemView.findViewById(R.id.heading_rt_accounts);
    }

    private void getData() {
        Login loginObj = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        // The login type comes from the stored login object and decides which form set the server
        // returns.
        String LoginType = loginObj.getData().getLoginType();

        // The dialog is shown before the async call. It is closed in FensaLioFinished or
        // FensaLioFinishedWithException.
        showProgressDialog();
        MiscFunctions mf = new MiscFunctions(this);
        try {
            // The request argument is the login type with Constants.revamp appended.
            mf.FormsNamesAsync(LoginType + Constants.revamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        // A failed request closes the dialog and prints the stack trace; nothing is shown to the
        // user.
        dismissProgressDialog();
        ex.printStackTrace();
    }

    @Override
    public void FensaLioEndedRequest() {
    }

    @Override
    public void FensaLioStartedRequest() {

    }

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        try {
            // Dismissing first means the dialog closes even if parsing or a later step throws.
            dismissProgressDialog();
            // The annotations must be applied before fromXML so the reply's element names map onto
            // Login's fields.
            xstream.processAnnotations(Login.class);
            EData = (Login) xstream.fromXML(Data.toString());

            if (EData.getStatus().equalsIgnoreCase("valid")) {

                // New lists replace any earlier results, so a second reply does not add its
                // entries after the first reply's entries.
                fvTemp = new ArrayList<>();
                fviVestorTemp = new ArrayList<>();
                fvLetterTemp = new ArrayList<>();
                fvAccountTemp = new ArrayList<>();
                fvServicesRealTimeTemp = new ArrayList<>();

                // Each section has its own try, so a broken list hides only that section and the
                // others still post. For example, if the letter list is null, size() throws,
                // message 3 is never sent and letters are hidden, while sections 4 and 5 are still
                // processed.
                try {
                    for (int i = 0; i < EData.getData().getTransfersList().size(); i++) {
                        // Entries are kept only when hidden equals "no" ignoring case, so "No" is
                        // kept and "yes" is dropped. A null hidden value throws and hides the
                        // whole section.
                        if (EData.getData().getTransfersList().get(i).hidden.equalsIgnoreCase("no")) {
                            fvTemp.add(EData.getData().getTransfersList().get(i));
                        }
                    }

                    // The message is sent even when the filtered list is empty; the handler then
                    // decides whether to show the section.
                    Message msg = new Message();
                    msg.what = 1;
                    handle.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The list, its placeholder and a heading are all hidden, so a section that
                    // could not be read disappears entirely.
                    rv_transfer.setVisibility(View.GONE);
                    norecord_transfer.setVisibility(View.GONE);
                    heading_accounts.setVisibility(View.GONE);
                }

                try {
                    for (int i = 0; i < EData.getData().getFormViewiVESTORList().size(); i++) {
                        if (EData.getData().getFormViewiVESTORList().get(i).hidden.equalsIgnoreCase("no")) {
                            fviVestorTemp.add(EData.getData().getFormViewiVESTORList().get(i));
                        }
                    }

                    Message msg = new Message();
                    msg.what = 2;
                    handle.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    rv_ivestor.setVisibility(View.GONE);
                    norecord_ivestor.setVisibility(View.GONE);
                    heading_ivestor.setVisibility(View.GONE);
                }

                try {
                    for (int i = 0; i < EData.getData().getFormViewLetterList().size(); i++) {
                        if (EData.getData().getFormViewLetterList().get(i).hidden.equalsIgnoreCase("no")) {
                            fvLetterTemp.add(EData.getData().getFormViewLetterList().get(i));
                        }
                    }

                    Message msg = new Message();
                    msg.what = 3;
                    handle.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    rv_letter.setVisibility(View.GONE);
                    norecord_letter.setVisibility(View.GONE);
                    heading_rol.setVisibility(View.GONE);
                }

                try {
                    for (int i = 0; i < EData.getData().getFormViewAccountManagement().size(); i++) {
                        if (EData.getData().getFormViewAccountManagement().get(i).hidden.equalsIgnoreCase("no")) {
                            fvAccountTemp.add(EData.getData().getFormViewAccountManagement().get(i));
                        }
                    }

                    Message msg = new Message();
                    msg.what = 4;
                    handle.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    rv_account.setVisibility(View.GONE);
                    norecord_account.setVisibility(View.GONE);
                    heading_transfer.setVisibility(View.GONE);
                }

                try {
                    for (int i = 0; i < EData.getData().getFormVieweServicesRealTimeList().size(); i++) {
                        if (EData.getData().getFormVieweServicesRealTimeList().get(i).hidden.equalsIgnoreCase("no")) {
                            fvServicesRealTimeTemp.add(EData.getData().getFormVieweServicesRealTimeList().get(i));
                        }
                    }

                    Message msg = new Message();
                    msg.what = 5;
                    handle.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    rv_rt_account.setVisibility(View.GONE);
                    norecord_rt_account.setVisibility(View.GONE);
                    heading_rt_accounts.setVisibility(View.GONE);
                }
            } else {
                // A status other than "valid" shows the server's description, and the -1 message
                // adds an error toast.
                CommonMethods.displayOKDialogue(getActivity(), EData.getData().getDescription());
                Message msg = new Message();
                msg.what = -1;
                handle.sendMessage(msg);
            }
        } catch (Exception e) {
            // Reached when the XML cannot be parsed or the reply has no status. Nothing is shown,
            // and all five sections keep their inflated state.
            e.printStackTrace();
        }
    }

    /**
     * Initialised when the fragment is built and replaced on each valid reply. The handler and the
     * setfv*RV methods read them, so they are never null.
     */
    List<EFormList> fvTemp = new ArrayList<>();
    List<EFormList> fviVestorTemp = new ArrayList<>();
    List<EFormList> fvLetterTemp = new ArrayList<>();
    List<EFormList> fvAccountTemp = new ArrayList<>();
    List<EFormList> fvServicesRealTimeTemp = new ArrayList<>();

    // 1..5 fill the matching section list, -1 reports an error
    private Handler handle = new Handler() {
        // Runs on the looper of the thread that built the fragment, so the adapters are attached
        // there and not in the service callback.
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // An empty list changes nothing, so that section keeps the visibility it was
                // inflated with.
                if (fvTemp.size() > 0) {
                    rv_transfer.setVisibility(View.VISIBLE);
                    norecord_transfer.setVisibility(View.GONE);
                    setfvRV();
                }

            } else if (msg.what == 2) {
                if (fviVestorTemp.size() > 0) {
                    rv_ivestor.setVisibility(View.VISIBLE);
                    norecord_ivestor.setVisibility(View.GONE);
                    setfvIvestorRV();
                }

            } else if (msg.what == 3) {
                if (fvLetterTemp.size() > 0) {
                    rv_letter.setVisibility(View.VISIBLE);
                    norecord_letter.setVisibility(View.GONE);
                    setfvLetterRV();
                }

            } else if (msg.what == 4) {
                if (fvAccountTemp.size() > 0) {
                    rv_account.setVisibility(View.VISIBLE);
                    norecord_account.setVisibility(View.GONE);
                    setfvAccountRV();
                }

            } else if (msg.what == 5) {
                if (fvServicesRealTimeTemp.size() > 0) {
                    rv_rt_account.setVisibility(View.VISIBLE);
                    norecord_rt_account.setVisibility(View.GONE);
                    setfvServicesRealTimeRV();
                }

            } else if (msg.what == -1) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Each setter builds a new adapter over the current list, with a vertical LinearLayoutManager.
     * Calling it again replaces the adapter and does not update the old one.
     */
    private void setfvRV() {
        EServices_RA listAdapter = new EServices_RA(getActivity(), fvTemp, language);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_transfer.setLayoutManager(mLayoutManager);
        rv_transfer.setAdapter(listAdapter);
    }

    private void setfvIvestorRV() {
        EServices_RA listAdapter = new EServices_RA(getActivity(), fviVestorTemp, language);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_ivestor.setLayoutManager(mLayoutManager);
        rv_ivestor.setAdapter(listAdapter);
    }

    private void setfvLetterRV() {
        EServices_RA listAdapter = new EServices_RA(getActivity(), fvLetterTemp, language);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_letter.setLayoutManager(mLayoutManager);
        rv_letter.setAdapter(listAdapter);
    }

    private void setfvAccountRV() {
        EServices_RA listAdapter = new EServices_RA(getActivity(), fvAccountTemp, language);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_account.setLayoutManager(mLayoutManager);
        rv_account.setAdapter(listAdapter);
    }

    private void setfvServicesRealTimeRV() {
        EServices_RA listAdapter = new EServices_RA(getActivity(), fvServicesRealTimeTemp, language);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_rt_account.setLayoutManager(mLayoutManager);
        rv_rt_account.setAdapter(listAdapter);
    }

    /**
     * Uses the shared ProgressDialog instance, so a dismiss from any callback closes the dialog
     * shown here.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
