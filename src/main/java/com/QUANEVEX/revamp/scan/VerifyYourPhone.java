/*
 * Collects the user's phone number on a country-code picker screen and starts the onboarding check
 * for it. init wires the views, pre-fills the number from the stored profile, and keeps a
 * "00<code>-<number>" title and an input length cap in step with the picker and the text field.
 * Tapping register sends the full number to the shared validation routine and installs a global
 * callback that passes the result to handle as a message. handle then either shows the
 * already-exists message or navigates onward with the number. When the resume flag is set,
 * onViewCreated may skip this screen based on saved onboarding progress.
 */
package com.QUANEVEX.revamp.scan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.interfaces.On_OnboardingStatusCallBack;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.android.material.snackbar.Snackbar;
import com.hbb20.CountryCodePicker;

import java.util.Locale;

public class VerifyYourPhone extends Fragment {
    @BindView(R.id.phonenumbertitle)
    TextView phonenumbertitle;
    @BindView(R.id.register)
    Button register;
    @BindView(R.id.phone)
    CountryCodePicker phone;
    @BindView(R.id.phonenumber)
    EditText phonenumber;
    String language;
    View itemView;
    LinearLayout parent;
    Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.verifyyourphone_nd, container, false);
        return itemView;
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();

        // When resuming from saved data, step 1.2 moves on to document scanning only if OTP was
        // completed, and otherwise clears the flag so this screen is used normally. Step 2 or
        // later always moves on, so a "StepNo" of "2.5" navigates while "1.5" does nothing.
        // Double.parseDouble throws on a non-numeric step value.
        if(Constants.oldHashCheck ) {
            if (CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")) {
                Table  profile_Data = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
                phonenumbertitle.setText(""+ profile_Data.getPHONE2());

                if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) == 1.2) {
                    if (CommonMethods.getValueOnBoardingArray("OTPProcessDone").equalsIgnoreCase("yes"))
                        Navigation.findNavController(itemView).navigate(R.id.action_VerifyYourPhone_to_scanIdentificationDocument);
                    else
                        Constants.oldHashCheck =false;
                } else if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 2) {
                    Navigation.findNavController(itemView).navigate(R.id.action_VerifyYourPhone_to_scanIdentificationDocument);
                }

            }
        }
    }

    public void init() {
        ((TextView) itemView.findViewById(R.id.back)).setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
        ButterKnife.bind(this, itemView);
        parent = (LinearLayout) itemView.findViewById(R.id.parent);
        Locale current = getResources().getConfiguration().locale;
        language = current.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);
        // Linking the text field lets getFullNumber combine the selected country code with the
        // typed digits.
        phone.registerCarrierNumberEditText(phonenumber);
        phone.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                phonenumbertitle.setText("00" + phone.getSelectedCountryCode() + "-" + phonenumber.getText().toString());
                updatePhoneNumberLength();
                CommonMethods.largeLog("phone", phone.getFullNumber() + " ");
            }
        });
        phonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading zero is removed one pass at a time: "00501" becomes "0501", the
                // watcher runs again and it becomes "501", and only then is the title set.
                String value = phonenumber.getText().toString();
                if (value.length() != 0) {
                    String firstcharater = value.substring(0, 1);
                    if (firstcharater.equals("0")) {
                        try {
                            phonenumber.setText(value.substring(1, value.length()));
                        } catch (java.lang.Exception e) {
                            e.printStackTrace();
                            phonenumber.setText("");
                        }
                        // setText above re-enters this watcher, which already updated the title
                        return;
                    }
                }
                phonenumbertitle.setText("00" + phone.getSelectedCountryCode() + "-" + value);
                updatePhoneNumberLength();
            }
        });
        register.setOnClickListener(v -> {
            // The callback is stored in a shared static field after validation starts, so each tap
            // replaces the previous listener. It forwards true as message 1 and false as message 0
            // to handle, so the UI work runs on handle's thread.
            CommonMethods.ValidateEmailMobilePhone_Onboarding(getActivity(), itemView, parent, phone.getFullNumber());
            Constants.On_OnboardingStatusListner = new On_OnboardingStatusCallBack() {

                @Override
                public void onUpdate(boolean isExits) {
                    try {
                        if (isExits) {
                            Message message = new Message();
                            message.what = 1;
                            handle.sendMessage(message);
                        } else {
                            Message message = new Message();
                            message.what = 0;
                            handle.sendMessage(message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        });
        CommonMethods.largeLog("Residence", Residence.Residence_2);
        // Pre-fill step; the local String named phone shadows the picker field for the rest of
        // init.
        Table  profile_Data = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        phonenumbertitle.setText(""+ profile_Data.getPHONE2());
        String phone =""+profile_Data.getPHONE2();
        // The "971" test alone decides this branch, since it matches whenever either of the other
        // two does. For example, "+971501234567" becomes "501234567". Setting the text runs the
        // watcher, which strips a leading zero and rebuilds the title.
        if ((phone.contains("+971")) ||(phone.contains("00971"))||(phone.contains("971"))) {
            phonenumber.setText(phone.replace("+971", "").replace("00971", "").replace("971", ""));
        }
        // Applies the cap and title visibility for the picker's starting country even when nothing
        // was pre-filled.
        updatePhoneNumberLength();
    }

    /**
     * Code "971" shows the title and caps the field at 11 characters, while any other code hides
     * the title and allows 100. setFilters replaces all earlier filters on the field.
     */
    private void updatePhoneNumberLength() {
        phone.setCcpClickable(true);
        int length;
        if (phone.getSelectedCountryCode().equals("971")) {
            phonenumbertitle.setVisibility(View.VISIBLE);
            length = 11;
        } else {
            phonenumbertitle.setVisibility(View.GONE);
            length = 100;
        }
        phonenumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    @Override
    public void onResume() {
        super.onResume();
        // A user flagged as under 18 is sent back as soon as this screen resumes.
        if (Constants.isUder18) {
            Navigation.findNavController(itemView).navigateUp();
        }
    }

    /**
     * A Handler built with no Looper binds to the thread that creates the fragment; it receives
     * the result forwarded by the register callback.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    dismissProgressDialog();
                    // Message 1 means the number is already registered, so the progress dialog is
                    // closed and the stored message is shown over parent.
                    Snackbar.make(parent, Constants.On_UserAlreadyExistsMsg, Snackbar.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 0) {
                dismissProgressDialog();
                Bundle bundle = new Bundle();
                // Dashes are dropped, so "00971-501234567" is passed as "00971501234567". For
                // non-UAE codes this is the title text, which is hidden.
                bundle.putString("phonenumber", phonenumbertitle.getText().toString().replace("-",""));
                // "971" numbers go through OTP verification; other codes go straight to document
                // scanning with the same bundle.
                if(phone.getSelectedCountryCode().equals("971")) {
                    Navigation.findNavController(itemView).navigate(R.id.action_VerifyYourPhone_to_OTPOnNumber, bundle);
                }
                else
                    Navigation.findNavController(itemView).navigate(R.id.action_VerifyYourPhone_to_scanIdentificationDocument,
                            bundle);
            }
        }
    };
}
