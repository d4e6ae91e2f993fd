/*
 * Shows the user's push-message history in a searchable list. onCreateView inflates the layout and
 * builds an XStream type whitelist. callService then shows the shared progress dialog and starts
 * an async history request, with this fragment as the callback target. FensaLioFinished parses the
 * XML reply into a Login. When the status is "valid", it posts what -1 to the handler, which runs
 * setRV to build the RecyclerView and its search filter. A parse failure or any other status is
 * only printed or ignored, so the list stays empty.
 */
package com.QUANEVEX.revamp.notifications;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.revamp.adapters.Notification_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.PushNotification.IFensaLioEvents;
import com.FensaLio.WebServices.PushNotification.PushNotification;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

public class NotificationsFragment extends Fragment implements IFensaLioEvents {

    /**
     * Root of the inflated layout; init and setRV find their child views through it, so it must be
     * set before either runs.
     */
    View itemView;
    LinearLayout parent;
    public String language;

    Typeface tfLight;
    /**
     * The last parsed reply. setRV reads its history record list, so this must be assigned before
     * message -1 is handled.
     */
    Login EData;
    /**
     * Configured in onCreateView before callService, because the reply is parsed with it in
     * FensaLioFinished.
     */
    XStream xstream;
    Notification_RA adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        itemView = inflater.inflate(R.layout.notifications_nd, container, false);

        TextView back = itemView.findViewById(R.id.back);
        back.setOnClickListener(view -> getActivity().finish());

        CommonMethods.setWindow(R.color.white, getActivity());

        ButterKnife.bind(itemView);
        // The locale's language code is handed to the adapter so it can choose how records are
        // shown.
        language = getResources().getConfiguration().locale.getLanguage();
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

        // Permissions are applied in order: everything is forbidden first, then null, primitives,
        // Login and its subtypes, and types under com.QUANEVEX are allowed back. Only those types can
        // be built from the server's XML.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything
        xstream.addPermission(NullPermission.NULL); //allow references to null
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow all primitive types

        xstream.allowTypeHierarchy(Login.class); // allow any type that can be
        // assigned to Login
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**" // allow any type under com.QUANEVEX
        });

        callService();
        init();

        return itemView;
    }

    void init() {
        parent = itemView.findViewById(R.id.parent);
    }

    void setRV() {
        // The language is read again, so the adapter gets the locale in effect when the reply
        // arrives.
        language = getResources().getConfiguration().locale.getLanguage();

        final RecyclerView rv = itemView.findViewById(R.id.rv);

        // This throws if the reply has no data or no history list. The handler's try/catch catches
        // it, and no adapter is set.
        adapter = new Notification_RA(getActivity(), EData.getData().getPushMessage_History().recordList, language);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv.setHasFixedSize(true);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(adapter);

        EditText et_search = itemView.findViewById(R.id.et_search);
        // The watcher is added only after the adapter exists, so the filter never runs before data
        // is loaded.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Each change filters with the full current text, not just the typed
                    // characters. Errors are printed so typing never crashes the screen.
                    adapter.getFilter().filter(charSequence.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * A Handler built without a Looper uses the constructing thread's looper. Service callbacks
     * therefore reach the views through that thread. Code -1 builds the list and 2 shows an error
     * toast.
     */
    private Handler handle = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                try {
                    setRV();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        // The dialog is dismissed before parsing, so it closes even when the XML cannot be read.
        dismissProgressDialog();
        try {
            // Applying Login's XStream annotations maps the reply's element names onto the DTO
            // fields; this must happen before fromXML.
            xstream.processAnnotations(Login.class);
            EData = (Login) xstream.fromXML(Data.toString());
            // The status is compared ignoring case, so "VALID" also passes. Any other status shows
            // nothing.
            if (EData.getStatus().equalsIgnoreCase("valid")) {
                Message msg = new Message();
                msg.what = -1;
                handle.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        // A failed request only closes the dialog; no message tells the user.
        dismissProgressDialog();
    }

    @Override
    public void FensaLioEndedRequest() {
        dismissProgressDialog();
    }

    public void callService() {
        Table profile = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());

        // The dialog is shown before the async call, and each finishing callback dismisses it.
        showProgressDialog();
        PushNotification pg = new PushNotification(this);
        try {
            // The session comes from the stored login and the e-mail from the stored profile;
            // "android" is sent as the third argument.
            pg.PushMessage_HistoryNewAsync(login.getData().getSession(), profile.getEmail(), "android");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FensaLioStartedRequest() {

    }

    /**
     * Both helpers use the shared ProgressDialog instance, so a dismiss from any callback closes
     * the dialog shown here.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
