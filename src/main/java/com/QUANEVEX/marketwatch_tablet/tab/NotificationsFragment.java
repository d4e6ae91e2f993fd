/*
 * Loads the user's push notification history and lists it with a search box. onCreateView sets up
 * a restricted XStream and calls callService, which reads the stored profile and login, shows the
 * progress dialog and starts an async history request with the session, e-mail and "android".
 * FensaLioFinished parses the XML reply into EData and, when its status is "valid" ignoring case,
 * posts message -1 to the handler. The handler calls setRV, which builds the RecyclerView from the
 * record list and wires the search text to the adapter's filter. EData is set only by that
 * callback, so setRV must not run before it.
 */
package com.QUANEVEX.marketwatch_tablet.tab;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.marketwatch_tablet.tab.adapter.PushNotificationNew_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.PushNotification.IFensaLioEvents;
import com.FensaLio.WebServices.PushNotification.PushNotification;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

public class NotificationsFragment extends Fragment implements IFensaLioEvents {

    View itemView;
    PushNotificationNew_RA adapter;
    RelativeLayout parent;
    public String language;
    Typeface tfLight;
    /**
     * Parsed reply; null until FensaLioFinished succeeds.
     */
    Login EData;
    XStream xstream;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_mwatch_notifications, container, false);
        ButterKnife.bind(itemView);
        language = getResources().getConfiguration().locale.getLanguage();
        // Typeface.createFromAsset throws if this font file is not in the app's assets.
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

        // XStream starts with no types allowed and is then opened only to null, primitives, Login
        // and types under com.QUANEVEX, so the response cannot build classes outside these.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});

        // This only starts the request; the list is built later, once the reply arrives.
        callService();
        init();
        return itemView;
    }


    void init() {
        parent = (RelativeLayout) itemView.findViewById(R.id.parent);
    }


    void setRV() {
        RecyclerView rv = (RecyclerView) itemView.findViewById(R.id.rv);
        // The adapter takes the record list straight from the parsed reply, so EData and its data
        // must be non-null here.
        adapter = new PushNotificationNew_RA(getActivity(), EData.getData().getPushMessage_History().recordList);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv.setHasFixedSize(true);
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);

        EditText et_search = (EditText) itemView.findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    adapter.getFilter().filter(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    protected void showProgressDialog() {
        // Uses the shared ProgressDialog singleton, the same dialog the host activity shows.
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        // Closed first so the dialog goes away even when parsing fails; FensaLioEndedRequest
        // closes it as well.
        dismissProgressDialog();
        try {
            // Login's annotations are registered before each parse so element names map onto its
            // fields; a parse error or a missing status is only logged and no list is built.
            xstream.processAnnotations(Login.class);
            EData = (Login) xstream.fromXML(Data.toString());
            // Any other status, such as "invalid", leaves the screen without a list.
            if (EData.getStatus().equalsIgnoreCase("valid")) {
                Message message = new Message();
                message.what = -1;
                // setRV runs on the handler's looper rather than on the thread that delivered this
                // callback.
                handle.sendMessage(message);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Built with the default constructor, so it is bound to the looper of the thread that
     * constructs the fragment; what -1 means a valid reply is ready.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                try {
                    // Errors while building the list, such as a missing record list, are only
                    // logged.
                    setRV();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (msg.what == 2) {
                // call came with exception
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };


    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        // A failed request only closes the dialog; no message is shown.
        dismissProgressDialog();
    }

    @Override
    public void FensaLioEndedRequest() {
        dismissProgressDialog();
    }

    @Override
    public void FensaLioStartedRequest() {

    }


    public void callService() {

        // Both objects are read from local storage with empty defaults; the session comes from the
        // login and the e-mail from the profile.
        Table table = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        Login loginData = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        showProgressDialog();

        PushNotification service2 = new PushNotification(this);
        try {
            service2.PushMessage_HistoryNewAsync(loginData.getData().getSession(), table.getEmail(), "android");
        } catch (Exception e1) {

            e1.printStackTrace();
        }

    }
}
