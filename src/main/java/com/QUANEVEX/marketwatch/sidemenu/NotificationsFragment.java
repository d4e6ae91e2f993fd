/*
 * Shows the user's push-notification history in a searchable list. onCreateView restyles the
 * activity's toolbar and status bar and sets up an XStream parser, then callService starts a
 * history request with the stored session, email and platform. FensaLioFinished parses the XML
 * reply into EData, and when the status is valid it posts a message to handle. The handler then
 * runs setRV, which builds the list from EData and hooks the search box to the adapter's filter.
 * The progress dialog opened in callService is closed by the finished, failed and ended callbacks.
 */
package com.QUANEVEX.marketwatch.sidemenu;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.marketwatch.adapter.PushNotificationNew_RA;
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
    XStream xstream;
    /**
     * Holds the parsed server reply: FensaLioFinished writes it and setRV reads it. It stays null
     * until a reply has been parsed.
     */
    Login EData;
    RelativeLayout parent;
    Typeface tfLight;
    PushNotificationNew_RA adapter;

    /**
     * Language code of the current locale, which is passed to the adapter; setRV reads it again
     * before building the list.
     */
    public @Nullable
    String language;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_mwatch_notifications, container, false);
        Toolbar mToolBar = getActivity().findViewById(R.id.toolbar);
        mToolBar.setBackgroundColor(getResources().getColor(R.color.jet_black));
        mToolBar.setTitle("");
        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.jet_black));
        ButterKnife.bind(itemView);
        language = getResources().getConfiguration().locale.getLanguage();
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // XStream is set to deny every type first, then allow null, primitives, the Login
        // hierarchy and anything under com.QUANEVEX, so only those types can be built from the server
        // XML.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
        // The request starts before init() runs; the result comes back through FensaLioFinished
        // and is handed to the handler.
        callService();
        init();
        return itemView;
    }

    void init() {
        parent = itemView.findViewById(R.id.parent);
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the fragment. what -1 means a valid reply is ready, and what 2 shows an error
     * toast. Any exception from setRV is only printed.
     */
    private Handler handle = new Handler() {
        @Override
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


    /**
     * Needs EData to hold a push-message history, whose record list goes to the adapter together
     * with the language. Each call creates a new adapter and adds another text watcher to the
     * search box.
     */
    void setRV() {
        language = getResources().getConfiguration().locale.getLanguage();
        RecyclerView rv = itemView.findViewById(R.id.rv);

        adapter = new PushNotificationNew_RA(getActivity(), EData.getData().getPushMessage_History().recordList, language);

        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        rv.setHasFixedSize(true);
        rv.setLayoutManager(llManager);
        rv.setAdapter(adapter);


        EditText et_search = itemView.findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Filters on every keystroke using the whole current text; an empty box passes
                    // an empty string to the filter.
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
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        dismissProgressDialog();
        try {
            // Registers Login's XStream annotations before each parse; the type permissions set in
            // onCreateView decide which classes the XML may produce.
            xstream.processAnnotations(Login.class);
            EData = (Login) xstream.fromXML(Data.toString());
            // Status is compared ignoring case, so "VALID" also fills the list. Any other status,
            // a null status, a parse error or a null Data leaves the screen unchanged once the
            // dialog closes.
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
        // Profile and login come from stored objects under the keys "profile" and "login", with
        // fresh empty instances passed as the third argument.
        Table profile = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        Login loginData = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        showProgressDialog();
        PushNotification service = new PushNotification(this);
        try {
            // This fragment is the listener given to PushNotification, so the reply comes back
            // through its callbacks. An exception thrown while starting the call is only printed.
            service.PushMessage_HistoryNewAsync(loginData.getData().getSession(), profile.getEmail(), "android");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
