/*
 * Lists the user's price alerts with executed, limit, active and expired counters, and lets the
 * user add, edit or delete them. getAlertsService and deleteService set TAG and start an
 * asynchronous web-service call; the reply arrives in FensaLioFinished, which turns the XML into a
 * Login and posts a code to handle. handle then fills the list and counters, or reloads the list
 * after a delete. The static EData keeps the last listing and is read by the add button, the edit
 * swipe and deleteService, so list positions must match it. The static RefreshCheck makes the next
 * onResume reload.
 */
package com.QUANEVEX.marketwatch_tablet.tab.details;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.ImageView;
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

public class AlertsFragment extends Fragment implements IFensaLioEvents{

    /**
     * Set before each request and read in FensaLioFinished to choose how the reply is parsed. If
     * a second request starts before the first reply arrives, that reply is handled as the later
     * kind.
     */
    String TAG = "LISTING";
    /**
     * Root of the inflated layout; init and the findViewById calls below look views up under it.
     */
    View itemView;
    RelativeLayout parent;
    TextView text_execute;
    TextView text_limit;
    LinearLayout noData;
    TextView text_active;
    TextView text_exp;
    RecyclerView rv;
    Typeface tfLight;
    XStream xstream;

    /**
     * Language code of the device locale, sent with every alerts request.
     */
    String language;

    /**
     * EData holds the last alerts listing. EData2 holds only a delete reply, so the listing in
     * EData stays intact for the positions the swipe buttons use.
     */
    public static Login EData,EData2;
    /**
     * When true, the next onResume clears it and reloads the alerts.
     */
    public static boolean RefreshCheck;
    /**
     * Tracks whether the swipe helper is already attached to the current RecyclerView; it is reset
     * on each new view.
     */
    boolean oneTimeCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_mwatch_alerts, container, false);
        ButterKnife.bind(itemView);

        // Read once per view; a change of locale takes effect only when the view is recreated.
        language = getResources().getConfiguration().locale.getLanguage();
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

        init();

        // Everything is denied first, then null, primitives, Login's hierarchy and the com.QUANEVEX
        // packages are allowed. Only those types can come out of the XML reply.
        xstream = new XStream();

        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});

        rv = itemView.findViewById(R.id.rv);
        oneTimeCheck = false;
        noData = itemView.findViewById(R.id.noData);

        ((ImageView)getActivity().findViewById(R.id.alerts_add)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // Before the first listing arrives, EData is null; the exception is caught and
                    // the click does nothing.
                    if (EData.getData().getMobile_Alerts().recordList != null) {

                        // The cap comes from the first record's AlertLimit string. With 5 records
                        // and AlertLimit "5", 5 < 5 is false and the snackbar appears; with 4
                        // records the add screen opens.
                        if (EData.getData().getMobile_Alerts().recordList.size() < Integer.parseInt(EData.getData().getMobile_Alerts().recordList.get(0).AlertLimit)) {

                            Intent intent = new Intent(getActivity(), AddAlertActivity_Tab.class);
                            intent.putExtra("action", "add");
                            startActivity(intent);

                        } else {

                            Snackbar.make(parent, getActivity().getString(R.string.MW_AlertsReachedMax), Snackbar.LENGTH_SHORT).show();

                        }

                    } else {

                        // With no record list the cap is unknown, so adding is allowed.
                        Intent intent = new Intent(getActivity(), AddAlertActivity_Tab.class);
                        intent.putExtra("action", "add");
                        startActivity(intent);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Loads the alerts each time the view is created.
        getAlertsService();

        //disclaimer popup--------------------------------------
        if (Constants.alertDisclaimerCheck) {

            // The flag is cleared before the popup is shown, so the disclaimer appears once until
            // something sets the flag again.
            Constants.alertDisclaimerCheck = false;
            showDisclaimerPopup();

        }

        return itemView;
    }

    /**
     * Must run after itemView is inflated, because every lookup searches under it.
     */
    void init(){

        parent = itemView.findViewById(R.id.parent);
        text_execute = itemView.findViewById(R.id.text_execute);
        text_limit = itemView.findViewById(R.id.text_limit);
        text_active = itemView.findViewById(R.id.text_active);
        text_exp = itemView.findViewById(R.id.text_exp);
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public AlertsFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void FensaLioStartedRequest() {
    }

    /**
     * Uses the shared ProgressDialog instance, so a single dialog is shown at a time and any
     * completion path can dismiss it.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        // A failed request only hides the progress dialog; nothing is shown to the user.
        dismissProgressDialog();
    }

    @Override
    public void FensaLioFinished(String methodName, Object Data) {

        dismissProgressDialog();

        try {

            if (TAG.equals("LISTING")) {

                xstream.processAnnotations(Login.class);
                // Parsed under the XStream permissions set in onCreateView; a type outside those
                // is rejected and lands in the catch below.
                EData = (Login) xstream.fromXML(Data.toString());

                if (EData.getStatus().equalsIgnoreCase("valid")) {

                    // The UI update is handed to handle instead of being done here, so it runs on
                    // the looper handle was created on.
                    Message message = new Message();
                    message.what = -1;
                    handle.sendMessage(message);

                } else {

                    // For a status other than "valid", the server's error text is shown instead.
                    Snackbar.make(parent, EData.getError_Message(), Snackbar.LENGTH_SHORT).show();

                }

            } else if (TAG.equals("DELETE")) {

                xstream.processAnnotations(Login.class);
                EData2 = (Login) xstream.fromXML(Data.toString());

                if (EData2.getStatus().equalsIgnoreCase("valid")) {

                    Message message = new Message();
                    // Code -5 makes handle fetch the listing again, so the deleted alert
                    // disappears.
                    message.what = -5;
                    handle.sendMessage(message);

                } else {

                    Snackbar.make(parent, EData2.getError_Message(), Snackbar.LENGTH_SHORT).show();

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void FensaLioEndedRequest() {

    }

    /**
     * Message codes: -1 shows the listing in EData, -5 reloads after a delete, 2 shows a generic
     * error toast. Built with the no-argument Handler constructor, it uses the looper of the
     * thread that constructs the fragment.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == -1) {

                List<MobileAlertsModel> dataList = EData.getData().getMobile_Alerts().recordList;

                dismissProgressDialog();

                // A null record list means no alerts: the empty view is shown and all four
                // counters are zeroed.
                if (dataList == null) {

                    noData.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);

                    text_execute.setText("0");
                    text_limit.setText("0");
                    text_active.setText("0");
                    text_exp.setText("0");

                }else{

                    rv.setVisibility(View.VISIBLE);

                    // If binding or the first record fails, the exception is printed, and the
                    // empty view and counters may keep their earlier state.
                    try{

                        bindData(dataList);
                        noData.setVisibility(View.GONE);
                        // The limit counter shows how many records were returned, not the
                        // AlertLimit field.
                        text_limit.setText("" + dataList.size());
                        // Executed, active and expired totals are all read from the first record.
                        text_execute.setText(dataList.get(0).Executed);
                        text_active.setText(dataList.get(0).Active);
                        text_exp.setText(dataList.get(0).Expired);

                    }catch (Exception e){

                        e.printStackTrace();

                    }

                }

            } else if (msg.what == -5) {

                dismissProgressDialog();

                getAlertsService();

            } else if (msg.what == 2) {

                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();

            }
        }
    };

    /**
     * A new adapter is built over the list on every load, while the RecyclerView itself is reused.
     */
    private void bindData(List<MobileAlertsModel> dataList){

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        MobileAlerts_RA adapter = new MobileAlerts_RA(getContext(), dataList);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        rv.getAdapter().notifyDataSetChanged();

        //swipe-----------------------------------------------------------------------------------------------------------------

        if (!oneTimeCheck) {

            oneTimeCheck = true;

            // the helper attaches itself to the RecyclerView
            new SwipeHelper(getContext(), rv, -1) {

                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                    //delete button-----------------------------------------
                    underlayButtons.add(new SwipeHelper.UnderlayButton(getActivity().getString(R.string.MW_DELETE), android.R.drawable.ic_menu_delete, Color.parseColor("#E83223"), new SwipeHelper.UnderlayButtonClickListener() {
                        @Override
                        public void onClick(int pos) {

                            // pos indexes EData's list, which is the list the adapter was built
                            // from.
                            deleteService(pos);

                        }
                    }));

                    //edit button-------------------------------------------
                    underlayButtons.add(new SwipeHelper.UnderlayButton(getActivity().getString(R.string.MW_EDIT), android.R.drawable.ic_menu_edit, Color.parseColor("#A9AAAB"), new SwipeHelper.UnderlayButtonClickListener() {
                        @Override
                        public void onClick(int pos) {

                            Gson gson = new Gson();

                            Intent intent = new Intent(getActivity(), AddAlertActivity_Tab.class);
                            intent.putExtra("action", "edit");
                            // The "ID" extra carries the symbol, and "TableId" carries the
                            // record's own ID.
                            intent.putExtra("ID", EData.getData().getMobile_Alerts().recordList.get(pos).Symbol);
                            intent.putExtra("alertprice", EData.getData().getMobile_Alerts().recordList.get(pos).AlertPrice);
                            intent.putExtra("by", EData.getData().getMobile_Alerts().recordList.get(pos).AlertType);
                            intent.putExtra("criteria", EData.getData().getMobile_Alerts().recordList.get(pos).AlertCriteria);
                            intent.putExtra("TableId", EData.getData().getMobile_Alerts().recordList.get(pos).ID);
                            // The whole record is also passed as JSON, so the edit screen gets
                            // every field.
                            intent.putExtra("object", gson.toJson(EData.getData().getMobile_Alerts().recordList.get(pos)));

                            startActivity(intent);

                        }
                    }));

                }

            };

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing the flag first keeps later resumes from reloading again.
        if (RefreshCheck) {

            RefreshCheck = false;

            getAlertsService();

        }
    }

    public void getAlertsService() {

        // Set before the request so that FensaLioFinished parses the reply as a listing.
        TAG = "LISTING";

        // The session comes from the stored login and the email from the stored profile; both are
        // read again for every request.
        Login mLogin = ((Login) CommonMethods.retrieveObject(getActivity(), "login", new Login()));
        Table mTable = ((Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table()));

        showProgressDialog();

        MiscFunctions service = new MiscFunctions(this);

        try {

            service.Mobile_AlertsGetAsync(mLogin.getData().getSession(), mTable.getEmail(), language);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void deleteService(int pos) {

        // Set before the request so that the reply is stored in EData2 rather than overwriting the
        // listing.
        TAG = "DELETE";

        Login mLogin = ((Login) CommonMethods.retrieveObject(getActivity(), "login", new Login()));
        Table mTable = ((Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table()));

        showProgressDialog();

        MiscFunctions service = new MiscFunctions(this);

        try {

            // Deletes by the record ID at pos in EData, so pos must refer to the current listing.
            service.Mobile_AlertsDeleteAsync(mLogin.getData().getSession(), mTable.getEmail(), language, EData.getData().getMobile_Alerts().recordList.get(pos).ID);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    //disclaimer popup------------------------------------------------------------------------------------------------------------------------------------

    public void showDisclaimerPopup() {

        // Not cancelable and without a title, so the popup closes only through the ok button.
        final Dialog dialog = new Dialog(getActivity());
        // A transparent window background lets the popup layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.mwatch_alert_disclaimer_popup);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView subtitle = (TextView) dialog.findViewById(R.id.subtitle);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        TextView ok = (TextView) dialog.findViewById(R.id.btn_ok);

        // Lets a long disclaimer scroll inside its own text view.
        message.setMovementMethod(new ScrollingMovementMethod());

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        dialog.show();

    }

}
