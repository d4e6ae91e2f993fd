/*
 * Routes the user at the start of the scan flow, either to continue a saved application or on to
 * the apply-for-NIN screen. The choice rests on a stored selected-customer NIN,
 * CommonMethods.checkContinueApp, and the static flags applyforninBACK and isUder18. onViewCreated
 * binds the views, runs init to wire the click handlers, then decides whether to navigate away at
 * once. The continue row resumes only when the saved application matches the installed app version
 * and has not passed its expiry. Otherwise, as with the new-application button, a dialog clears
 * the saved onboarding state and starts the NIN flow again.
 */
package com.QUANEVEX.revamp.scan;

import static com.QUANEVEX.utils.Constants.isSelfi;
import static com.QUANEVEX.utils.Constants.isUder18;
import static com.QUANEVEX.utils.Constants.login_app_settings_JSONObj;
import static com.QUANEVEX.utils.Constants.oldHashCheck;
import static com.QUANEVEX.utils.Constants.onBoardingSimpleKeyValuesObj;
import static com.QUANEVEX.utils.Constants.savedHashmap;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.CommonMethods;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class TypeOfApplication extends Fragment {

    /**
     * Static, so it outlives this fragment instance; while true, onViewCreated skips the automatic
     * jump to apply-for-NIN, and onResume resets it to false and navigates up.
     */
    public static boolean applyforninBACK;
    LinearLayout parent;
    String language;
    View itemView;
    Toolbar toolbar;
    @BindView(R.id.rl_newapp)
    RelativeLayout rl_newapp;
    @BindView(R.id.rl_uploadapp)
    RelativeLayout rl_uploadapp;
    @BindView(R.id.rl_continueapp)
    RelativeLayout rl_continueapp;
    @BindView(R.id.new_app)
    Button new_app;

    public TypeOfApplication() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because init, both dialogs and onResume use it for findViewById and
        // findNavController.
        itemView = inflater.inflate(R.layout.type_of_application_nd, container, false);
        return itemView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against itemView, so it must run before init and the visibility calls below, which
        // dereference the bound fields.
        ButterKnife.bind(this, itemView);
        CommonMethods.saveSharedPreference(getContext(), "IsREGDeepLink", "");
        rl_uploadapp.setVisibility(View.GONE);
        init();

        // After this, only the continue row and the new-application button are visible.
        rl_newapp.setVisibility(View.GONE);
        rl_continueapp.setVisibility(View.VISIBLE);
        new_app.setVisibility(View.VISIBLE);

        CommonMethods.largeLog("Conntinue", CommonMethods.checkContinueApp(getActivity()) + " ");
        // Check whether a NIN is linked with the customer
        if (CommonMethods.getSharedPreference(getActivity(), "SP_SelectedCustomerNIN").equals("")) {

            if (!CommonMethods.checkContinueApp(getActivity())) {  // Goto Apply for New NIN application

                // Under-18 users, and users coming back from the NIN screen, are not forwarded;
                // onResume then navigates up for them.
                if (!applyforninBACK && !isUder18) {
                    Navigation.findNavController(itemView).navigate(R.id.action_typeOfApplication_to_applyForNIN);
                }
            } else {

                // A saved application exists, so the screen stays shown and the onboarding data is
                // marked to be read from local storage as a continued application.
                oldHashCheck = true;
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "RetrieveFromLocal", "Yes");
                isSelfi = true;
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "ApplicationType", "ContinueApplication");
            }


        } else {

            // A customer NIN is already selected, so the application is tagged as a link
            // application and the user goes straight to the NIN flow.
            if (!applyforninBACK && !isUder18) {
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "ApplicationType", "LinkNINApplication");
                Navigation.findNavController(itemView).navigate(R.id.action_typeOfApplication_to_applyForNIN);
            }
        }


    }

    /**
     * Must run after ButterKnife.bind, since it sets listeners on the bound rows and button.
     */
    public void init() {

        TextView back = (TextView) itemView.findViewById(R.id.back);
        back.setOnClickListener(view1 -> {

                    Navigation.findNavController(view1).navigateUp();

                }
        );

        parent = itemView.findViewById(R.id.parent);
        // Takes the language code of the current configuration locale, e.g. "en".
        String languageToLoad = getResources().getConfiguration().locale.getLanguage();
        language = languageToLoad;

        CommonMethods.setWindow(R.color.white, getActivity());

        toolbar = itemView.findViewById(R.id.toolbar);

        rl_newapp.setOnClickListener(view -> {
        });

        rl_uploadapp.setOnClickListener(view -> {
        });


        // Warns that a pending application exists; OK discards it and starts over, Cancel only
        // closes the dialog.
        new_app.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getActivity().getResources().getString(R.string.SCAN_newapp))
                    .setMessage(getActivity().getResources().getString(R.string.SCAN_pendingapp) + "\n\n" + getActivity().getResources().getString(R.string.SCAN_startnewapp))
                    .setPositiveButton(getActivity().getResources().getString(R.string.SCAN_ok),
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Clears the channel, the EID flags, the saved hash map, the
                                    // in-memory onboarding values and the SCA config before
                                    // navigating, so the NIN flow starts with no data from the old
                                    // application.
                                    CommonMethods.saveSharedPreference(getContext(), "SourceChannel", "");
                                    CommonMethods.saveSharedPreference(getContext(), "EID_ProcessCompleted", "");
                                    CommonMethods.saveSharedPreference(getActivity(), "EID_SignatureImageDownloaded", "");
                                    oldHashCheck = false;
                                    CommonMethods.saveSharedPreference(getActivity(), savedHashmap, "");
                                    onBoardingSimpleKeyValuesObj = new JSONObject();
                                    CommonMethods.clearScaConfig(getActivity());
                                    Navigation.findNavController(itemView).navigate(R.id.action_typeOfApplication_to_applyForNIN);
                                }
                            }).setNegativeButton(getActivity().getResources().getString(R.string.SCAN_cancel),
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                        }
                    });
            builder.show();
        });


        rl_continueapp.setOnClickListener(view -> {
            // Version the saved application was recorded with, compared below against the
            // installed app version.
            String apiVersion = CommonMethods.getValueOnBoardingArray("AppVersion");
            String appVersion = CommonMethods.GetVersionNumber(getContext());
            // Defaults to 7 days; a configured value replaces it, and a non-numeric setting throws
            // inside the try, so 7 is kept.
            int maxDays = 7;
            try{
                if(login_app_settings_JSONObj.has("InProgress_NINApp_Expire_After_Days")){
                    maxDays = Integer.valueOf(login_app_settings_JSONObj.getString("InProgress_NINApp_Expire_After_Days"));
                }
            }catch(Exception e){}

            // Substring match, not equality: a stored "2.10" contains an installed "2.1", so that
            // pair counts as the same version.
            if(apiVersion.contains(appVersion)){
                if(!CommonMethods.getValueOnBoardingArray("ApplicationCreateDate").equals("")){
                    try{
                        String oldDate = CommonMethods.getValueOnBoardingArray("ApplicationCreateDate");
                        // Parsed as midnight local time; with maxDays 7, an application created on
                        // day D expires at the start of day D+7, and from then on the expiry
                        // dialog is shown.
                        Date d =new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(oldDate);
                        Calendar c = Calendar.getInstance();
                        c.setTime(d);
                        c.add(Calendar.DATE, maxDays);
                        Date expDate = c.getTime();
                        Date todayDate = new Date();
                        if(expDate.compareTo(todayDate)<0){
                            showUserADialogToStartANewApplication();
                        }else{
                            Navigation.findNavController(view).navigate(R.id.action_typeOfApplication_to_applyForNIN);
                        }
                    }catch (Exception e){

                    }
                }else{
                    // No creation date recorded is handled the same as an expired application.
                    showUserADialogToStartANewApplication();
                }

            }else{
                // A saved application from another app version is never resumed.
                showUserADialogToStartANewApplication();
            }
        });
    }

    /**
     * Only an OK button is offered; it runs the same reset as the new-application confirmation and
     * then opens the apply-for-NIN screen.
     */
    private void showUserADialogToStartANewApplication(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.app_name))
                .setMessage(getActivity().getResources().getString(R.string.SCAN_Application_Expired))
                .setPositiveButton(getActivity().getResources().getString(R.string.SCAN_ok),
                        new DialogInterface.OnClickListener()
                        {

                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                CommonMethods.saveSharedPreference(getContext(), "SourceChannel", "");
                                CommonMethods.saveSharedPreference(getContext(), "EID_ProcessCompleted", "");
                                CommonMethods.saveSharedPreference(getActivity(), "EID_SignatureImageDownloaded", "");
                                oldHashCheck = false;
                                CommonMethods.saveSharedPreference(getActivity(), savedHashmap, "");
                                onBoardingSimpleKeyValuesObj = new JSONObject();
                                CommonMethods.clearScaConfig(getActivity());
                                Navigation.findNavController(itemView).navigate(R.id.action_typeOfApplication_to_applyForNIN);
                            }
                        });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to this screen, so under-18 users and users coming back from the
        // NIN flow never stay here.
        if(isUder18){

            Navigation.findNavController(itemView).navigateUp();
        }
        if(applyforninBACK){
            // Cleared before navigating up, so the flag does not also block the forwarding on the
            // next visit.
            applyforninBACK = false;
            Navigation.findNavController(itemView).navigateUp();

        }

    }


}
