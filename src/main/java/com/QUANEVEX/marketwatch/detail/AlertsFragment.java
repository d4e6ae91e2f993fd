/*
 * Shows the signed-in user's price alerts in a list, with counters for total, executed, active and
 * expired alerts, and lets the user add, edit or delete an alert. onCreateView styles the host
 * toolbar and status bar, limits which classes XStream may build, wires the add button and starts
 * a listing request. The request is given this fragment as its event listener, and
 * FensaLioFinished reads the shared TAG field to decide whether the XML reply is a listing or a
 * delete result. It stores the parsed reply in a static field and posts a code to the handler,
 * which binds the list or refetches it after a delete. TAG must be set before each request is
 * issued, because the reply is parsed by whatever value it holds when the callback arrives.
 */
package com.QUANEVEX.marketwatch.detail;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.MobileAlertsModel;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.marketwatch.adapter.MobileAlerts_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.SwipeHelper;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.List;

public class AlertsFragment extends Fragment implements IFensaLioEvents {

    /**
     * TAG is "LISTING" or "DELETE", set just before each request, and picks the parsing branch in
     * FensaLioFinished; language is the device locale's language code sent with every request.
     */
    String TAG = "LISTING", language;
    View itemView;
    RecyclerView rv;
    LinearLayout noData;
    /**
     * Static flag; when onResume finds it true it clears it and refetches the alert list.
     */
    public static boolean RefreshCheck;
    /**
     * EData holds the latest parsed listing reply and is read by the add button, the swipe
     * buttons, deleteService and the handler; EData2 holds the latest delete reply. Being static,
     * both are shared by every instance of this fragment.
     */
    public static Login EData, EData2;
    XStream xstream;
    /**
     * Reset to false on each onCreateView so bindData attaches the swipe helper once for each
     * newly created view.
     */
    boolean oneTimeCheck;
    TextView text_execute, text_limit, text_active, text_exp;
    RelativeLayout parent;
    Typeface tfLight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_mwatch_alerts, container, false);

        // The toolbar belongs to the host activity, so the activity's layout must contain
        // R.id.toolbar and the alerts_add icon used below.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.jet_black));

        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.jet_black));

        ButterKnife.bind(itemView);

        Configuration config = getResources().getConfiguration();

        language = config.locale.getLanguage();
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

        // Must run before any request is made, since the reply callbacks use parent for Snackbars
        // and the handler writes to the counter views.
        init();
        xstream = new XStream();
        // The permissions are added in this order. Everything is blocked first, then null,
        // primitives, Login and every com.QUANEVEX type are allowed back. Any other class named in the
        // XML is rejected while parsing.
        xstream.addPermission(NoTypePermission.NONE); //forbid everything
        xstream.addPermission(NullPermission.NULL); //allow "null"
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow all primitives
        xstream.allowTypeHierarchy(Login.class);  //allow Login and its subtypes

        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"   //allow any type from any package under com.QUANEVEX
        });

        rv = (RecyclerView) itemView.findViewById(R.id.rv);
        oneTimeCheck = false;

        noData = (LinearLayout) itemView.findViewById(R.id.noData);

        ImageView alerts_add = toolbar.findViewById(R.id.alerts_add);
        alerts_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A null list means the user has no alerts, so the add screen opens directly.
                    // Otherwise the count is checked against the first record's AlertLimit: with a
                    // limit of "5", four records open the add screen and five show the
                    // maximum-reached Snackbar. Any exception, such as a non-numeric limit, is
                    // printed and the click does nothing.
                    if (EData.getData().getMobile_Alerts().recordList != null) {
                        if (EData.getData().getMobile_Alerts().recordList.size() <
                                Integer.parseInt(EData.getData().getMobile_Alerts().recordList.get(0).AlertLimit)) {
                            Intent intent = new Intent(getActivity(), AddAlertActivity.class);
                            intent.putExtra("action", "add");
                            startActivity(intent);
                        }
                        else
                        {
                            Snackbar.make(parent, getActivity().getString(R.string.MW_AlertsReachedMax), Snackbar.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), AddAlertActivity.class);
                        intent.putExtra("action", "add");
                        startActivity(intent);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // The disclaimer shows only while the shared flag is true, and the flag is cleared first,
        // so later view creations skip it unless it is set again.
        getAlertsService();
        if (Constants.alertDisclaimerCheck) {
            Constants.alertDisclaimerCheck = false;
            showDisclaimerPopup();
        }

        return itemView;
    }

    void init() {
        parent = itemView.findViewById(R.id.parent);
        text_execute = itemView.findViewById(R.id.text_execute);
        text_limit = itemView.findViewById(R.id.text_limit);
        text_active = itemView.findViewById(R.id.text_active);
        text_exp = itemView.findViewById(R.id.text_exp);
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        // The progress dialog is dismissed first, whatever the reply turns out to be.
        dismissProgressDialog();
        try {
            if (TAG.equals("LISTING")) {
                xstream.processAnnotations(Login.class);
                // Parsing goes through the permission-limited xstream set up in onCreateView, so
                // XML naming a class outside the allowed set throws and lands in the catch below.
                EData = (Login) this.xstream.fromXML(Data.toString());
                if (EData.getStatus().equalsIgnoreCase("valid")) {
                    // A valid listing reply is not drawn here; code -1 is posted to the handler,
                    // which binds the list and fills the counters.
                    Message msg = new Message();
                    msg.what = -1;
                    handle.sendMessage(msg);
                } else {
                    // An invalid status shows the server's error message and leaves the current
                    // list unchanged.
                    Snackbar.make(parent, EData.getError_Message(), Snackbar.LENGTH_SHORT).show();
                }
            } else if (TAG.equals("DELETE")) {
                xstream.processAnnotations(Login.class);
                EData2 = (Login) this.xstream.fromXML(Data.toString());
                if (EData2.getStatus().equalsIgnoreCase("valid")) {
                    Message msg = new Message();
                    // Code -5 makes the handler refetch the list, so the deleted alert disappears
                    // only once the new listing arrives.
                    msg.what = -5;
                    handle.sendMessage(msg);
                } else {
                    Snackbar.make(parent, EData2.getError_Message(), Snackbar.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        // A failed request only hides the progress dialog; no message is shown and the list stays
        // as it was.
        dismissProgressDialog();
    }

    @Override
    public void FensaLioStartedRequest() {

    }

    @Override
    public void FensaLioEndedRequest() {

    }

    /**
     * Each call builds a new adapter over the given list and replaces the old one, so every reload
     * redraws the whole list.
     */
    private void bindData(List<MobileAlertsModel> data) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        MobileAlerts_RA mAdapter = new MobileAlerts_RA(getContext(), data);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);
        rv.getAdapter().notifyDataSetChanged();
        // attach the swipe buttons only once per view
        if (!oneTimeCheck) {
            oneTimeCheck = true;
            SwipeHelper swipeHelper = new SwipeHelper(getContext(), rv, -1) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder,
                                                      List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new UnderlayButton(
                            "Delete",
                            android.R.drawable.ic_menu_delete,
                            Color.parseColor("#E83223"),
                            new UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    // pos is the row's position, used as an index into EData's
                                    // record list; this matches because the adapter was built from
                                    // that same list.
                                    deleteService(pos);
                                }
                            }
                    ));

                    underlayButtons.add(new UnderlayButton(
                            "Edit",
                            android.R.drawable.ic_menu_edit,
                            Color.parseColor("#A9AAAB"),
                            new UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {

                                    // The record is sent both as separate extras and as a full
                                    // JSON copy under "object", with "action" set to "edit" so the
                                    // add screen can tell editing apart from adding.
                                    Gson gson = new Gson();
                                    Intent intent = new Intent(getActivity(), AddAlertActivity.class);
                                    intent.putExtra("action", "edit");
                                    intent.putExtra("ID", EData.getData().getMobile_Alerts().recordList.get(pos).Symbol);
                                    intent.putExtra("alertprice", EData.getData().getMobile_Alerts().recordList.get(pos).AlertPrice);
                                    intent.putExtra("by", EData.getData().getMobile_Alerts().recordList.get(pos).AlertType);
                                    intent.putExtra("criteria", EData.getData().getMobile_Alerts().recordList.get(pos).AlertCriteria);
                                    intent.putExtra("TableId", EData.getData().getMobile_Alerts().recordList.get(pos).ID);
                                    intent.putExtra("object", gson.toJson(EData.getData().getMobile_Alerts().recordList.get(pos)));
                                    startActivity(intent);

                                }
                            }
                    ));

                }
            };
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Lets another screen request a reload by setting RefreshCheck before this fragment
        // resumes.
        if (RefreshCheck) {
            RefreshCheck = false;
            getAlertsService();
        }

    }

    public void getAlertsService() {
        // Set before the request so the reply is parsed as a listing.
        TAG = "LISTING";
        // Login and profile are read from stored objects, falling back to empty instances; the
        // session and email identify the user to the service.
        final Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        final Table profile = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        showProgressDialog();
        MiscFunctions get = new MiscFunctions(this);
        try {
            get.Mobile_AlertsGetAsync(login.getData().getSession(),
                    profile.getEmail(), language);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void deleteService(int id) {
        // Set before the request so the reply is parsed as a delete result.
        TAG = "DELETE";
        final Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        final Table profile = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        showProgressDialog();
        MiscFunctions get = new MiscFunctions(this);
        try {
            // id is a list position, not an alert ID; the server-side ID is looked up from EData's
            // record at that position.
            get.Mobile_AlertsDeleteAsync(login.getData().getSession(), profile.getEmail(),
                    language, EData.getData().getMobile_Alerts().recordList.get(id).ID);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showDisclaimerPopup() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside touches are ignored and only the OK button
        // closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.mwatch_alert_disclaimer_popup);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView subtitle = (TextView) dialog.findViewById(R.id.subtitle);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        TextView ok = (TextView) dialog.findViewById(R.id.btn_ok);
        // Lets a long disclaimer scroll inside its TextView.
        message.setMovementMethod(new ScrollingMovementMethod());
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    // -1: alert list loaded, -5: alert deleted (reload list), 2: error
    private Handler handle = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // -1 means a valid listing was parsed into EData.
            if (msg.what == -1) {

                List<MobileAlertsModel> Data = EData.getData().getMobile_Alerts().recordList;

                dismissProgressDialog();

                // A null list means the user has no alerts: the empty-state view replaces the list
                // and all four counters show zero.
                if (Data == null) {

                    noData.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    text_execute.setText("0");
                    text_limit.setText("0");
                    text_active.setText("0");
                    text_exp.setText("0");

                } else {
                    rv.setVisibility(View.VISIBLE);
                    try {
                        bindData(Data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    noData.setVisibility(View.GONE);
                    // text_limit shows the number of records, while the executed, active and
                    // expired counters come from fields of the first record.
                    text_limit.setText(Data.size() + "");
                    text_execute.setText(Data.get(0).Executed);
                    text_active.setText(Data.get(0).Active);
                    text_exp.setText(Data.get(0).Expired);


                }

            } else if (msg.what == -5) {
                // After a successful delete the list is fetched again so it matches the server.
                dismissProgressDialog();
                getAlertsService();
            } else if (msg.what == 2) {

                // Code 2 shows a generic error toast.
                Toast.makeText(getActivity(),
                        "Error, Please try again later",
                        Toast.LENGTH_LONG).show();

            }

        }

    };

}
