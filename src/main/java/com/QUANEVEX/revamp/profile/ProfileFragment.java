/*
 * Shows the signed-in user's profile screen: name, investor number, email and mobile on the
 * profile tab, broker accounts on the accounts tab, plus linked accounts and a list of visible
 * forms. onCreateView binds the views and runs init, which sets up tab switching and the shared
 * XStream parser, then fires three asynchronous requests. Each reply is parsed with that one
 * XStream instance into a Login object and fills its own part of the layout. The forms reply
 * yields two filtered lists: the first drives the letters list through a Handler message, and the
 * second is searched when the user taps change-mobile or change-email. The profile and
 * linked-account replies both assign the profile field, so it holds whichever reply parsed last.
 */
package com.QUANEVEX.revamp.profile;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.revamp.adapters.BrokerInfo_RA_ND;
import com.QUANEVEX.revamp.adapters.EServices_RA;
import com.QUANEVEX.revamp.adapters.ProfileLinkedAccount_RA;
import com.QUANEVEX.revamp.kyc.frag_verify_otp;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.MiscFunctions.IFensaLioEvents;
import com.FensaLio.WebServices.MiscFunctions.MiscFunctions;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for the forms request itself, since getData passes this; the profile and
 * linked-account requests use their own anonymous listeners.
 */
public class ProfileFragment extends Fragment implements View.OnClickListener, IFensaLioEvents {
    @BindView(R.id.fullname)
    TextView fullname;
    @BindView(R.id.investornumber)
    TextView investornumber;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.txtChangeMobile)
    TextView txtChangeMobile;
    @BindView(R.id.txtChangeEmail)
    TextView txtChangeEmail;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.rv_linkedaccount)
    RecyclerView rv_linkedaccount;
    @BindView(R.id.norecord_linkedaccount)
    View norecord_linkedaccount;
    /**
     * Not annotated, so the binding leaves this and norecord_letter null until init looks them up
     * by id.
     */
    RecyclerView rv_letter;
    View norecord_letter;
    @BindView(R.id.profileTab)
    TextView profileTab;
    @BindView(R.id.accountTab)
    TextView accountTab;
    @BindView(R.id.profileLayout)
    LinearLayout profileLayout;
    @BindView(R.id.accountsLayout)
    LinearLayout accountsLayout;
    @BindView(R.id.rv_account)
    RecyclerView rv_account;
    XStream xstream;
    View itemView;
    String language;
    /**
     * Written by both the profile reply and the linked-account reply, so its content depends on
     * which of them parsed last.
     */
    Login profile;
    /**
     * Both lists are empty until the forms reply arrives and then hold only entries whose hidden
     * flag is "no"; until then the change-mobile and change-email taps find nothing to act on.
     */
    List<EFormList> FormViewAccountProfileTemp = new ArrayList<>(), FormViewProfileMobileEmailUpdateTemp = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        itemView = inflater.inflate(R.layout.profile_nd, container, false);
        // Binding has to come before init, which sets listeners on the bound views.
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.iphone_header_gray, getActivity());
        // init must run before the requests, because every reply handler uses xstream and
        // language.
        init();
        getLinkedAccountData();
        getMyProfile();
        // Only this request shows the progress dialog. It is dismissed in this class's
        // FensaLioFinished or FensaLioFinishedWithException, so the other two replies never
        // touch it.
        getData();
        return itemView;
    }

    /**
     * Wires the back and tab controls, builds the permission-restricted parser, reads the locale
     * language and looks up the two letter views that the binding does not cover.
     */
    void init() {
        TextView back = itemView.findViewById(R.id.back);
        // Back finishes the whole hosting activity rather than popping this fragment.
        back.setOnClickListener(v -> getActivity().finish());

        xstream = new XStream();
        // XStream starts from deny-all, then allows null, primitives, Login and anything under
        // com.QUANEVEX. A reply naming any other type fails in fromXML and lands in the surrounding
        // catch.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
        // A two-letter code such as "ar"; it picks the Arabic name in the profile reply and is
        // passed to every adapter.
        language = this.getResources().getConfiguration().locale.getLanguage();

        rv_letter = itemView.findViewById(R.id.rv_letter);
        norecord_letter = itemView.findViewById(R.id.norecord_letter);
        // Clears any key listener on these four text views.
        fullname.setOnKeyListener(null);
        investornumber.setOnKeyListener(null);
        txtChangeEmail.setOnKeyListener(null);
        txtChangeMobile.setOnKeyListener(null);

        // The tapped tab gets the value text color and the other tab the plain text color; only
        // the matching layout stays visible, so exactly one of the two is shown at a time.
        profileTab.setOnClickListener(view -> {

                    profileTab.setTextColor(getActivity().getResources().getColor(R.color.mw_value_text_nd));
                    accountTab.setTextColor(getActivity().getResources().getColor(R.color.mw_text_nd));
                    profileLayout.setVisibility(View.VISIBLE);
                    accountsLayout.setVisibility(View.GONE);
                }
        );

        accountTab.setOnClickListener(view -> {
            accountTab.setTextColor(getActivity().getResources().getColor(R.color.mw_value_text_nd));
            profileTab.setTextColor(getActivity().getResources().getColor(R.color.mw_text_nd));
            profileLayout.setVisibility(View.GONE);
            accountsLayout.setVisibility(View.VISIBLE);
        });

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Handles the forms reply. A status other than "valid" returns without posting a message, so
     * the letters list keeps the state it was laid out with.
     */
    @Override
    public void FensaLioFinished(String methodName, Object Data) {
        try {
            // Dismissed first so the dialog closes even when parsing or the status check fails.
            dismissProgressDialog();
            Login responseType;
            xstream.processAnnotations(Login.class);
            // Any parse failure, including a type the permissions reject, skips to the outer
            // catch, and no message is posted.
            responseType = (Login) xstream.fromXML(Data.toString());
            if (!responseType.getStatus().equalsIgnoreCase("valid"))
                return;
            // Fresh lists, so a repeated reply replaces the earlier entries instead of appending
            // to them.
            FormViewAccountProfileTemp = new ArrayList<>();
            FormViewProfileMobileEmailUpdateTemp = new ArrayList<>();
            try {
                for (int g = 0; g < responseType.getData().getFormViewAccountProfileList().size(); g++) {
                    // The match ignores case, so hidden values of "No" and "no" are both kept
                    // while "yes" is dropped; a null hidden value throws into the inner catch.
                    if (responseType.getData().getFormViewAccountProfileList().get(g).hidden.equalsIgnoreCase("no")) {
                        FormViewAccountProfileTemp.add(responseType.getData().getFormViewAccountProfileList().get(g));
                    }
                }
                for (int g = 0; g < responseType.getData().getFormViewProfileMobileEmailUpdateList().size(); g++) {
                    if (responseType.getData().getFormViewProfileMobileEmailUpdateList().get(g).hidden.equalsIgnoreCase("no")) {
                        FormViewProfileMobileEmailUpdateTemp.add(responseType.getData().getFormViewProfileMobileEmailUpdateList().get(g));
                    }
                }
                // The view update runs through the handler under message code 3 rather than
                // directly in this callback.
                android.os.Message m = new android.os.Message();
                m.what = 3;
                handle.sendMessage(m);
            } catch (Exception e) {
                e.printStackTrace();
                // show whatever was collected before the failure
                android.os.Message m = new android.os.Message();
                m.what = 3;
                handle.sendMessage(m);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        dismissProgressDialog();
        ex.printStackTrace();
    }

    @Override
    public void FensaLioEndedRequest() {
    }

    @Override
    public void FensaLioStartedRequest() {
    }


    /**
     * Requests the form list named by the stored login type followed by Constants.revamp; the
     * reply lands in this class's own finish callback.
     */
    private void getData() {
        Login data = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        String logintype = data.getData().getLoginType();
        // Shown before the request starts, so the reply's dismiss always has an open dialog to
        // close.
        showProgressDialog();
        MiscFunctions miscFunctions = new MiscFunctions(this);
        try {
            miscFunctions.FormsNamesAsync(logintype + Constants.revamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the letters list from the visible account-profile forms. It returns early once the
     * fragment has no activity, because the adapter and layout manager both need a context.
     */
    private void setfvLetterRV() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        EServices_RA ra = new EServices_RA(activity, FormViewAccountProfileTemp, language);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        rv_letter.setHasFixedSize(true);
        rv_letter.setLayoutManager(manager);
        rv_letter.setAdapter(ra);
    }

    /**
     * Created with no Looper argument, so it delivers messages on the thread that constructs the
     * fragment. Code 3 refreshes the letters list and code -1 shows a no-internet toast.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 3) {

                // With no visible forms nothing changes, so the no-record view stays as the layout
                // set it.
                if (FormViewAccountProfileTemp.size() > 0) {
                    rv_letter.setVisibility(View.VISIBLE);
                    norecord_letter.setVisibility(View.GONE);
                    setfvLetterRV();
                }

            } else if (msg.what == -1) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Loads profile and broker data for the stored login email and root NIN, then fills the
     * profile fields, saves several preferences and builds the broker list.
     */
    private void getMyProfile() {

        Enquiry enquiry = new Enquiry(new com.FensaLio.WebServices.Enquiry.IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                CommonMethods.largeLog("Main Profile Res", Data.toString() + " ");
                try {
                    xstream.processAnnotations(Login.class);
                    profile = (Login) xstream.fromXML(Data.toString());
                    // An invalid status leaves every field and link untouched.
                    if (!profile.getStatus().equalsIgnoreCase("valid")) {
                    } else {
                        // Only the first profileList entry is read; an empty list throws, and the
                        // catch leaves the rest of the screen unset.
                        investornumber.setText(profile.getData().getMyProfileInfo().profileList.get(0).NIN);
                        email.setText(profile.getData().getMyProfileInfo().profileList.get(0).EMAIL.toLowerCase());
                        // When the server email is empty it falls back to the email of the stored
                        // login, again in lowercase.
                        if (TextUtils.isEmpty(email.getText().toString())) {
                            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
                            email.setText(login.getEmail().toLowerCase());
                        }
                        mobile.setText(profile.getData().getMyProfileInfo().profileList.get(0).PHONE2);
                        // An empty server mobile falls back to PHONE2 from the stored "profile"
                        // Table.
                        if (TextUtils.isEmpty(mobile.getText().toString())) {
                            Table table = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
                            mobile.setText(table.getPHONE2());
                        }

                        // Both new-number keys are reset to empty before the shown mobile, email
                        // and NIN are saved under their own keys.
                        CommonMethods.saveSharedPreference(getContext(), "verify_kyc_new_number", "");
                        CommonMethods.saveSharedPreference(getContext(), "kyc_new_mobile_number", "");

                        CommonMethods.saveSharedPreference(getContext(), "account_details_mobile_no", mobile.getText().toString());
                        CommonMethods.saveSharedPreference(getContext(), "account_details_email", email.getText().toString());
                        CommonMethods.saveSharedPreference(getContext(), "account_details_nin", profile.getData().getMyProfileInfo().profileList.get(0).NIN);

                        // An Arabic locale shows ARNAME, and every other language shows ENNAME;
                        // both are trimmed.
                        if (language.equalsIgnoreCase("ar")) {
                            fullname.setText(profile.getData().getMyProfileInfo().profileList.get(0).ARNAME.trim());
                        } else {
                            fullname.setText(profile.getData().getMyProfileInfo().profileList.get(0).ENNAME.trim());
                        }

                        // The fields cannot take focus, and the change links get click handlers
                        // only here, so they do nothing until a valid profile reply has arrived.
                        email.setFocusable(false);
                        txtChangeEmail.setFocusable(false);
                        txtChangeEmail.setClickable(true);
                        txtChangeEmail.setOnClickListener(view -> changeEmail_Click());

                        mobile.setFocusable(false);
                        txtChangeMobile.setFocusable(false);
                        txtChangeMobile.setClickable(true);
                        txtChangeMobile.setOnClickListener(view -> changeMobile_Click());

                        // Fills rv_account, which lives in the accounts tab, with the reply's
                        // broker list.
                        BrokerInfo_RA_ND ra = new BrokerInfo_RA_ND(getActivity(), profile.getData().getMyProfileInfo().brokerList, language);
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        rv_account.setHasFixedSize(true);
                        rv_account.setLayoutManager(manager);
                        rv_account.setAdapter(ra);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
            }

            @Override
            public void FensaLioEndedRequest() {
            }

            @Override
            public void FensaLioStartedRequest() {
            }
        });
        // The root NIN comes from the stored user codes and the email from the stored login.
        NIN nin = CommonMethods.getRootNin((UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode()));
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        try {
            enquiry.MyProfileAndBrokerInfoAsync(login.getEmail(), nin.getNIN());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks for an entry titled "update mobile" in the visible update forms, ignoring case. For
     * each match it resets the shared SMS verification buffer and opens the OTP screen, so nothing
     * happens while the list is empty.
     */
    private void changeMobile_Click() {
        for (int i = 0; i < FormViewProfileMobileEmailUpdateTemp.size(); i++) {
            if (FormViewProfileMobileEmailUpdateTemp.get(i).title.toLowerCase().equals("update mobile")) {
                Constants.VerificationCodes_SMS = new StringBuilder();
                replaceFragment(frag_verify_otp.class);
            }
        }
    }

    /**
     * For each entry titled "update email", ignoring case, it passes the entry's index to a fresh
     * EServices_RA's onClicks, so the email flow runs the same way that adapter runs a tapped
     * form.
     */
    private void changeEmail_Click() {
        for (int i = 0; i < FormViewProfileMobileEmailUpdateTemp.size(); i++) {
            if (FormViewProfileMobileEmailUpdateTemp.get(i).title.toLowerCase().equals("update email")) {
                new EServices_RA(getActivity(), FormViewProfileMobileEmailUpdateTemp, language).onClicks(FormViewProfileMobileEmailUpdateTemp, i, getActivity(), itemView);

            }
        }
    }

    /**
     * Creates the fragment through its no-argument constructor and swaps it into
     * fragmentContainerView. Adding the transaction to the back stack lets Back return to this
     * screen.
     */
    public void replaceFragment(Class<? extends Fragment> fragment) {
        Fragment newFragment = null;
        try {
            newFragment = fragment.newInstance();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainerView, newFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {

        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads linked accounts from GetMinorDetails for the stored session and root NIN.
     */
    public void getLinkedAccountData() {


        MiscFunctions miscFunctions = new MiscFunctions(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                CommonMethods.largeLog("Profile Res", Data.toString() + " ");

                try {
                    xstream.processAnnotations(Login.class);
                    profile = (Login) xstream.fromXML(Data.toString());
                    // Each failure path shows the no-record view instead of the list: an invalid
                    // status, missing minor details, an empty record list, or any exception.
                    if (!profile.getStatus().equalsIgnoreCase("valid")) {
                        rv_linkedaccount.setVisibility(View.GONE);
                        norecord_linkedaccount.setVisibility(View.VISIBLE);
                    } else {
                        if (profile.getData().getGetMinorDetails() != null) {
                            rv_linkedaccount.setVisibility(View.VISIBLE);
                            norecord_linkedaccount.setVisibility(View.GONE);
                            // The list is made visible just above and hidden again here when there
                            // are no records, so an empty result still shows no-record.
                            if (profile.getData().getGetMinorDetails().recordList.size() > 0) {
                                ProfileLinkedAccount_RA ra = new ProfileLinkedAccount_RA(getActivity(), profile.getData().getGetMinorDetails().recordList, language);
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                                rv_linkedaccount.setHasFixedSize(true);
                                rv_linkedaccount.setLayoutManager(manager);
                                rv_linkedaccount.setAdapter(ra);
                            } else {
                                rv_linkedaccount.setVisibility(View.GONE);
                                norecord_linkedaccount.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rv_linkedaccount.setVisibility(View.GONE);
                            norecord_linkedaccount.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rv_linkedaccount.setVisibility(View.GONE);
                    norecord_linkedaccount.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {

            }

            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {

            }
        });

        NIN nin = CommonMethods.getRootNin((UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode()));
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        try {
            miscFunctions.GetMinorDetailsAsync(login.getData().getSession(), nin.getNIN());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showProgressDialog() {
        // Both helpers go through the one shared ProgressDialog instance.
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

}
