/*
 * Shows the portfolio transfer forms. onCreateView sets a white status bar, builds a restricted
 * XStream in init and requests form names for the stored login type plus Constants.revamp. The
 * reply reaches FensaLioFinished, which keeps transfer entries not marked hidden in fvTemp and
 * posts message 1. The handler then shows rv_transfer with an EServices_RA adapter, or leaves the
 * no-record view in place when nothing remains. A progress dialog is shown from the request until
 * a callback dismisses it.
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

public class PortfolioTransfersFragment extends Fragment implements IFensaLioEvents {

    View itemView;
    String language;
    XStream xstream;
    Login EData;
    RecyclerView rv_transfer;
    View norecord_transfer;
    /**
     * Replaced with a new list on each valid reply and read by the handler.
     */
    List<EFormList> fvTemp = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.portfolio_transfers_revamp, container, false);

        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.white));

        // init must come before getData, since xstream and language are needed when the reply is
        // parsed and shown.
        init();
        getData();
        return itemView;
    }

    void init() {
        TextView back = itemView.findViewById(R.id.back);
        back.setOnClickListener(view -> {
            Navigation.findNavController(view).navigateUp();
        });

        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything
        xstream.addPermission(NullPermission.NULL); //allow nulls
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow all primitives
        xstream.allowTypeHierarchy(Login.class); //allow any type derived from Login
        // The wildcard admits nested com.QUANEVEX DTOs that allowTypeHierarchy on Login does not cover.
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });
        language = getResources().getConfiguration().locale.getLanguage();

        rv_transfer = (RecyclerView) itemView.findViewById(R.id.rv_transfer);
        norecord_transfer = itemView.findViewById(R.id.norecord_transfer);

    }

    private void getData() {
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        String loginType = login.getData().getLoginType();
        showProgressDialog();
        MiscFunctions f = new MiscFunctions(this);
        try {
            f.FormsNamesAsync(loginType + Constants.revamp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Built without a looper argument, so messages are handled on the thread that created the
     * fragment, where views can be changed.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // With an empty list, rv_transfer stays hidden and the no-record view remains.
                if (fvTemp.size() > 0) {
                    rv_transfer.setVisibility(View.VISIBLE);
                    norecord_transfer.setVisibility(View.GONE);

                    setfvRV();
                }
            } else if (msg.what == -1) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };


    @Override
    public void FensaLioFinished(String s, Object result) {
        try {
            dismissProgressDialog();
            // Login's annotations are registered before parsing so its XML aliases resolve to
            // fields.
            xstream.processAnnotations(Login.class);
            EData = (Login) xstream.fromXML(result.toString());
            // A status other than "valid" shows the reply's description in an OK dialog instead of
            // the list.
            if (EData.getStatus().equalsIgnoreCase("valid")) {
                fvTemp = new ArrayList<>();

                try {
                    for (int k = 0; k < EData.getData().getTransfersList().size(); k++) {
                        // Only entries whose hidden flag equals "no", ignoring case, are kept.
                        if (EData.getData().getTransfersList().get(k).hidden.equalsIgnoreCase("no"))
                            fvTemp.add(EData.getData().getTransfersList().get(k));
                    }

                    Message message = new Message();
                    message.what = 1;
                    handle.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();

                    // Message 1 is still sent after a failure in the loop, so entries gathered
                    // before it are shown.
                    Message message = new Message();
                    message.what = 1;
                    handle.sendMessage(message);
                }
            } else
                CommonMethods.displayOKDialogue(getActivity(), EData.getData().getDescription());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        // The dialog is dismissed and the trace printed, and the no-record view stays.
        dismissProgressDialog();
        e.printStackTrace();

    }

    @Override
    public void FensaLioEndedRequest() {

    }

    @Override
    public void FensaLioStartedRequest() {

    }

    /**
     * Builds a fresh adapter and layout manager each time it is called.
     */
    private void setfvRV() {
        EServices_RA eServices_RA = new EServices_RA(getActivity(), fvTemp, language);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_transfer.setHasFixedSize(true);
        rv_transfer.setLayoutManager(layoutManager);
        rv_transfer.setAdapter(eServices_RA);
    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
