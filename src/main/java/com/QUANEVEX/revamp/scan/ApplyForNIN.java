/*
 * Runs the first screen of an onboarding application flow. init wires the buttons, may forward to
 * the residence step for a locally saved application, and stores a static callback that routes by
 * the returned application ID. When the broker setup preference is "full" or "half", it starts the
 * token and application ID requests itself and skips the button. The fragment shares state with
 * the rest of the flow through static Constants fields, shared preferences and the onboarding
 * array, so call order matters.
 */
package com.QUANEVEX.revamp.scan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.revamp.scan.activity.NinUnsubmittedActivity;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

public class ApplyForNIN extends Fragment{

    LinearLayout parent;
    @BindView(R.id.start) Button start;
    @BindView(R.id.alternate) Button alternate;
    @BindView(R.id.scrollView) ScrollView scrollView;
    Toolbar toolbar;
    View itemView;
    String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in itemView because init, the callback and onResume use it for
        // view lookups and navigation.
        itemView = inflater.inflate(R.layout.apply_for_nin_nd, container, false);
        return itemView;
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init must run only now, since findViewById and findNavController(itemView) need the
        // inflated hierarchy.
        init();
    }

    protected void showProgressDialog(){
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog(){
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    public void init(){
        // Clears the deep-link marker every time the screen is set up.
        CommonMethods.saveSharedPreference(getContext(),"IsREGDeepLink","");
        ((TextView)itemView.findViewById(R.id.back)).setOnClickListener(view -> {
            // Sets a static flag, read outside this class, before leaving by the back view.
            TypeOfApplication.applyforninBACK = true;
            Navigation.findNavController(view).navigateUp();
        });

        // Until this bind call, start, alternate and scrollView are null, so every listener and
        // visibility change must come after it.
        ButterKnife.bind(this, itemView);

        parent = (LinearLayout) itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());

        toolbar = (Toolbar) itemView.findViewById(R.id.toolbar);

        start.setOnClickListener(view -> {

            // Both values are cleared on every tap, before the connectivity check, so an offline
            // tap resets them too.
            CommonMethods.saveSharedPreference(getContext(),"EID_ProcessCompleted","");
            CommonMethods.saveSharedPreference(getContext(),"SourceChannel","");

            if (!CommonMethods.isOnline(getActivity())) {
                Snackbar.make(parent, getString(R.string.no_internet),
                        Snackbar.LENGTH_SHORT).show();
            } else {
                Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
                try {

                    // With no stored login data the tap ends here and shows no message.
                    if (login.getData() != null){

                        //check if logged user login type is Investor without broker account setup
                        if ((login.getData().getLoginType().equalsIgnoreCase("Investor")) && (CommonMethods.getSharedPreference(getContext(),"broker_account_setup_onboarding").trim().equals(""))) {

                            Snackbar.make(parent, getActivity().getResources().getString(R.string.iVESTOR_Msg4), Snackbar.LENGTH_SHORT).show();

                        } else {
                            Table table = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());

                            // Email and phone must both be non-empty, or the tap quietly does
                            // nothing.
                            if (!TextUtils.isEmpty(table.getEmail()) && !TextUtils.isEmpty(table.getPHONE2())){
                                CommonMethods.addObjectsOnBoardingArray(getActivity(),"CustomerEmail",table.getEmail());
                                CommonMethods.addObjectsOnBoardingArray(getActivity(),"CustomerMob",table.getPHONE2());

                                CommonMethods.clearScaConfig(getActivity());
                                // The application ID request is passed as a callback, so it runs
                                // only after the token step calls it back.
                                CommonMethods.getTokenForScanningLinkNINFlow(getActivity(), getActivity().getSupportFragmentManager(), parent,
                                        () -> CommonMethods.getOnBoardingApplicationID(getActivity(), parent));
                            }

                        }

                    }
                } catch (Exception ex){
                    // Any exception, such as a null login type reaching equalsIgnoreCase, is
                    // printed and ends this tap.
                    ex.printStackTrace();
                }
            }
        });

        alternate.setOnClickListener(view -> {
         Navigation.findNavController(view).navigate(R.id.action_applyForNIN_to_alternateWays);
        });

        // Resume path for a saved application. A StepNo of "1" or "2.0" parses to at least 1 and
        // skips to residence. "0" clears oldHashCheck so the check does not pass again. A
        // non-numeric StepNo makes parseDouble throw out of init.
        if (Constants.oldHashCheck && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")){
            if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 1) {
                Navigation.findNavController(itemView).navigate(R.id.action_applyForNIN_to_residence);
            } else {
                Constants.oldHashCheck =false;
            }
        }

        // Stored in a static field, so each init replaces the earlier handler. A false success
        // does nothing here.
        Constants.scanApplicationCallBack = (success, response_login) -> {
            if (success) {
                // After trimming, an ID of "-1" means the application cannot continue. The
                // service's status, tracking and message fields are passed to
                // NinUnsubmittedActivity instead of moving to residence.
                if (response_login.getData().getApplicationID().trim().equals("-1")) {
                    CommonMethods.clearScaConfig(getActivity());
                    Intent intent = new Intent(getActivity(), NinUnsubmittedActivity.class);
                    intent.putExtra("StatusReason", response_login.getData().getStatusReason());
                    intent.putExtra("NINNumber", response_login.getData().getNINNumber());
                    intent.putExtra("TrackingNo", response_login.getData().getTrackingNo());
                    intent.putExtra("MessageFromService", response_login.getData().getMessageFromService());
                    intent.putExtra("MessageFromServiceAR", response_login.getData().getMessageFromServiceAR());
                    getActivity().startActivity(intent);
                } else {
                    Navigation.findNavController(itemView).navigate(R.id.action_applyForNIN_to_residence);
                }
            }
        };

        // Only "full" or "half", ignoring case and surrounding spaces, starts the flow at once.
        // The empty check is already implied by those two matches.
        if(!CommonMethods.getSharedPreference(getContext(), "broker_account_setup_onboarding").trim().equals("") && (CommonMethods.getSharedPreference(getContext(),"broker_account_setup_onboarding").trim().equalsIgnoreCase("full") || CommonMethods.getSharedPreference(getContext(),"broker_account_setup_onboarding").trim().equalsIgnoreCase("half"))){
            // The content is hidden because the screen moves on without user input.
            scrollView.setVisibility(View.GONE);

            CommonMethods.saveSharedPreference(getContext(),"EID_ProcessCompleted","");
            CommonMethods.saveSharedPreference(getContext(),"SourceChannel","");
            CommonMethods.saveSharedPreference(getActivity(),"EID_SignatureImageDownloaded","");

            // Resets the resume flag, the saved map preference and the in-memory key-value object,
            // so no earlier application data carries into this run.
            Constants.oldHashCheck =false;
            CommonMethods.saveSharedPreference(getActivity(), Constants.savedHashmap,"");
            Constants.onBoardingSimpleKeyValuesObj = new JSONObject();

            CommonMethods.clearScaConfig(getActivity());
            // Requests the scanning token with residence as the navigation target on success.
            CommonMethods.getTokenForScanning(getActivity(),itemView,R.id.action_applyForNIN_to_residence,parent);

            Table table = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());

            if (!TextUtils.isEmpty(table.getEmail()) && !TextUtils.isEmpty(table.getPHONE2())){
                CommonMethods.addObjectsOnBoardingArray(getActivity(),"CustomerEmail",table.getEmail());
                CommonMethods.addObjectsOnBoardingArray(getActivity(),"CustomerMob",table.getPHONE2());

                try {
                    // Stores the root NIN from the login's user codes. Any failure is ignored so
                    // the application ID request still runs.
                    Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
                    if (login.getData() != null)
                        CommonMethods.addObjectsOnBoardingArray(getActivity(),"SelectedCustomerNIN", CommonMethods.getRootNin(login.getData().getUserCodes()).getNIN());
                } catch (Exception e){

                }

                // The scan configuration is cleared again just before requesting the application
                // ID.
                CommonMethods.clearScaConfig(getActivity());

                CommonMethods.getOnBoardingApplicationID(getActivity(),parent);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        String ipoApplyNin = CommonMethods.getSharedPreference(getActivity(), "ipo_apply_new_nin");
        String referenceNo = CommonMethods.getSharedPreference(getActivity(), "tracking_number");
        // Both the "1" flag and a non-empty tracking number are needed. The flag is cleared before
        // navigating up, so the next resume does not pop the screen again.
        if (ipoApplyNin.equals("1") && !referenceNo.equals("")){
            TypeOfApplication.applyforninBACK = true;
            CommonMethods.saveSharedPreference(getContext(), "ipo_apply_new_nin","");
            Navigation.findNavController(itemView).navigateUp();
        } else {
            // Otherwise the static under-18 flag alone sends the user back.
            if (Constants.isUder18) {
                Navigation.findNavController(itemView).navigateUp();
            }
        }
    }
}
