/*
 * Lists the user's price alerts from a remote service, split into active and executed lists, and
 * lets a swipe on an active row delete that alert. Each request first records its kind in TAG.
 * FensaLioFinished reads TAG to parse the XML reply with a restricted XStream into a Login object,
 * which it stores in the static EData or EData2. A valid reply is passed on as a Handler message:
 * -1 shows the listing and -5 reloads it after a delete. deleteService maps a swiped row back to
 * an alert through the records kept in EData, so the listing must load first.
 */
package com.QUANEVEX.revamp.alerts;

import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.MobileAlertsModel;
import com.QUANEVEX.revamp.adapters.PriceAlerts_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.SwipeHelper;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.google.android.material.snackbar.Snackbar;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.ArrayList;
import java.util.List;

public class PriceAlerts extends Fragment implements IFensaLioEvents {
    View itemView;

    RelativeLayout parent;

    TextView text_execute;
    TextView text_active;

    RecyclerView rv_active;
    View active_nodata;

    RecyclerView rv_executed;
    View executed_nodata;

    Typeface tfLight;
    /**
     * Not a log tag. It holds the kind of request in flight, LISTING or DELETE, and a reply is
     * parsed by whichever kind was set last.
     */
    String TAG = "LISTING";
    /**
     * Last parsed listing reply; both handle and deleteService read its record list.
     */
    public static Login EData;
    public static Login EData2;
    /**
     * When set, the next onResume clears it and reloads the listing.
     */
    public static boolean RefreshCheck;
    String language;
    /**
     * Guards the swipe helper in bindData so it is attached only once per view; init resets it
     * with each new view.
     */
    boolean oneTimeCheck;
    XStream xstream;

    public PriceAlerts() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.alerts_price_nd, container, false);
        init();
        getAlertsService();
        // The flag is cleared before the popup is shown, so the disclaimer appears only once until
        // the flag is set true again.
        if(Constants.alertDisclaimerCheck) {
            Constants.alertDisclaimerCheck = false;
            showDisclaimerPopup();
        }
        return itemView;
    }

    void init() {
        ButterKnife.bind(itemView);
        // Language code of the current locale, sent with each service call and passed to both list
        // adapters.
        language = getResources().getConfiguration().locale.getLanguage();
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        parent = itemView.findViewById(R.id.parent);
        text_execute = itemView.findViewById(R.id.text_execute);
        text_active = itemView.findViewById(R.id.text_active);
        rv_active = itemView.findViewById(R.id.rv_active);
        oneTimeCheck = false;
        active_nodata = (LinearLayout) itemView.findViewById(R.id.active_nodata);
        rv_executed = itemView.findViewById(R.id.rv_executed);
        executed_nodata = (LinearLayout) itemView.findViewById(R.id.executed_nodata);

        xstream = new XStream();
        // Deny every type by default, then allow only null, primitives, Login and classes under
        // com.QUANEVEX when reading the service XML.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    protected void showProgressDialog() {
        // Both helpers show and dismiss the same shared ProgressDialog instance.
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        dismissProgressDialog();
        CommonMethods.largeLog("PriceAlert", Data.toString() + " ");
        try {
            // The LISTING branch keeps its parsed reply in EData for the handler to read.
            if (TAG.equals("LISTING")) {
                xstream.processAnnotations(Login.class);
                Login listingResponse = (Login) xstream.fromXML(Data.toString());
                EData = listingResponse;
                CommonMethods.largeLog("OUT", "OUT");
                // A status of valid in any letter case counts as success; anything else shows the
                // server's error message in a snackbar.
                if (EData.getStatus().equalsIgnoreCase("valid")) {
                    CommonMethods.largeLog("IN", "IN");
                    Message handlerMsg = new Message();
                    handlerMsg.what = -1;
                    handle.sendMessage(handlerMsg);
                } else {
                    Snackbar.make(parent, EData.getError_Message(), Snackbar.LENGTH_SHORT).show();
                }
            } else if (TAG.equals("DELETE")) {
                xstream.processAnnotations(Login.class);
                Login deleteResponse = (Login) xstream.fromXML(Data.toString());
                EData2 = deleteResponse;
                if (EData2.getStatus().equalsIgnoreCase("valid")) {
                    Message handlerMsg = new Message();
                    handlerMsg.what = -5;
                    handle.sendMessage(handlerMsg);
                } else {
                    Snackbar.make(parent, EData2.getError_Message(), Snackbar.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        dismissProgressDialog();
    }

    /**
     * Each call builds fresh adapters for both lists from the same records, so a reload replaces
     * the rows rather than adding to them.
     */
    private void bindData(List<MobileAlertsModel> recordList) {

        List<MobileAlertsModel> rv_activeList = new ArrayList<>();
        List<MobileAlertsModel> rv_executedList = new ArrayList<>();
        for (int i = 0; i < recordList.size(); i++) {
            // Records are split on the trimmed AlertExecuted flag: A goes to active, E goes to
            // executed, and any other value is shown in neither list. For example, flags A, E, A
            // give two active rows and one executed row.
            if (recordList.get(i).AlertExecuted.trim().equals("A")) {
                rv_activeList.add(recordList.get(i));
            }
            if (recordList.get(i).AlertExecuted.trim().equals("E")) {
                rv_executedList.add(recordList.get(i));
            }
        }

        //Active
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        PriceAlerts_RA mAdapter = new PriceAlerts_RA(getContext(), rv_activeList, language);
        rv_active.setLayoutManager(mLayoutManager);
        rv_active.setAdapter(mAdapter);
        rv_active.getAdapter().notifyDataSetChanged();

        //Executed
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        PriceAlerts_RA mAdapter1 = new PriceAlerts_RA(getContext(), rv_executedList, language);
        rv_executed.setLayoutManager(mLayoutManager1);
        rv_executed.setAdapter(mAdapter1);
        rv_executed.getAdapter().notifyDataSetChanged();

        // The swipe helper is attached only once per view, so repeated refreshes do not stack
        // delete buttons on rv_active.
        if (!oneTimeCheck) {
            oneTimeCheck = true;
            // Swipe on an active alert reveals a delete button
            new SwipeHelper(getContext(), rv_active, -1) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new UnderlayButton(getActivity().getResources().getString(R.string.MW_DELETE),
                            android.R.drawable.ic_menu_delete,
                            Color.parseColor("#E83223"),
                            new UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    deleteService(pos);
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
        if (RefreshCheck) {
            RefreshCheck = false;
            getAlertsService();
        }
    }

    /**
     * Message codes: -1 means the listing is ready to show, -5 means a delete succeeded and the
     * list should be reloaded, and 2 means there is no internet. A message that comes after the
     * page has left its screen is dropped.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) return;
            if (msg.what == -1) {
                // The record list comes from the last listing reply that FensaLioFinished stored.
                List<MobileAlertsModel> arrayList = EData.getData().getMobile_Alerts().recordList;

                dismissProgressDialog();
                // A missing list means no alerts: both lists are hidden behind their no-data views
                // and both counts read 0.
                if (arrayList == null) {
                    active_nodata.setVisibility(View.VISIBLE);
                    rv_active.setVisibility(View.GONE);
                    executed_nodata.setVisibility(View.VISIBLE);
                    rv_executed.setVisibility(View.GONE);
                    text_execute.setText(getActivity().getResources().getString(R.string.Executed) + " (" + 0 + ")");
                    text_active.setText(getActivity().getResources().getString(R.string.MyiVESTOR_active) + " (" + 0 + ")");
                } else {
                    // The totals come from the first record's Active and Executed fields, not from
                    // counting rows. For example, Active "3" gives an active heading ending in
                    // (3).
                    CommonMethods.largeLog("Active", arrayList.get(0).Active + " ");
                    CommonMethods.largeLog("Executed", arrayList.get(0).Executed + " ");
                    text_active.setText(getActivity().getResources().getString(R.string.MyiVESTOR_active) + " (" + arrayList.get(0).Active + ")");
                    text_execute.setText(getActivity().getResources().getString(R.string.Executed) + " (" + arrayList.get(0).Executed + ")");
                    // Integer.parseInt throws if the count is not a number. A list with alerts is
                    // shown instead of its no-data view.
                    if (Integer.parseInt(arrayList.get(0).Active) != 0)
                    {
                        rv_active.setVisibility(View.VISIBLE);
                        active_nodata.setVisibility(View.GONE);
                        CommonMethods.largeLog("ACTIVE", "IN");
                    }
                    if (Integer.parseInt(arrayList.get(0).Executed) != 0) {
                        rv_executed.setVisibility(View.VISIBLE);
                        executed_nodata.setVisibility(View.GONE);
                        CommonMethods.largeLog("Executed", "IN");
                    }
                    // Binding errors are printed, so the counts set above stay on screen.
                    try {
                        bindData(arrayList);
                        CommonMethods.largeLog("bindData", "IN");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            } else if (msg.what == -5) {
                dismissProgressDialog();
                // After a delete the whole listing is fetched again, so counts and rows come from
                // the server rather than being edited locally.
                getAlertsService();
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void FensaLioEndedRequest() {
    }

    @Override
    public void FensaLioStartedRequest() {
    }

    public void getAlertsService() {
        // TAG is set before the call so that the reply is parsed as a listing.
        TAG = "LISTING";
        // The saved login object supplies the session and email sent with the request.
        Login data = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        // The dialog opened here is closed in FensaLioFinished or FensaLioFinishedWithException.
        showProgressDialog();
        MiscFunctions service = new MiscFunctions(this);
        try {
            service.Mobile_AlertsGetAsync(data.getData().getSession(), data.getEmail(), language);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void deleteService(int pos) {
        // TAG switches to DELETE so the reply goes through the delete branch and, on success,
        // triggers a reload.
        TAG = "DELETE";
        Login data = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        showProgressDialog();
        MiscFunctions service = new MiscFunctions(this);
        try {
            // The swipe position is a row of the active list, so the alert is the pos-th active
            // record.
            List<MobileAlertsModel> active = new ArrayList<>();
            for (MobileAlertsModel alert : EData.getData().getMobile_Alerts().recordList) {
                if (alert.AlertExecuted.trim().equals("A")) {
                    active.add(alert);
                }
            }
            // Only the alert's ID identifies what to delete. For example, records A, E, A with pos
            // 1 pick the third record, which is the second active one.
            service.Mobile_AlertsDeleteAsync(data.getData().getSession(), data.getEmail(), language, active.get(pos).ID);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showDisclaimerPopup() {
        // A new dialog is built on each call, and the fragment keeps no reference to it.
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android needs window features requested before content is set, so this call comes before
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so back presses and outside taps do nothing and only the
        // OK button closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.mwatch_alert_disclaimer_popup);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView subtitle = (TextView) dialog.findViewById(R.id.subtitle);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);

        // Lets a long disclaimer scroll inside its text view.
        message.setMovementMethod(new ScrollingMovementMethod());
        btn_ok.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

}
