/*
 * Collects a four-digit card PIN twice and submits it once both entries match. Each field's
 * watcher checks the other field's length, so verify becomes active only when both hold four
 * digits, whatever the typing order. On click, IVestorCardFragment.cardActionType "reset" calls
 * setPin and "set" calls setPinActivationCard. Both build the same encrypted comma-separated
 * request from the selected card, the saved session and profile, and the PIN. The service reply is
 * parsed into Login; only a valid status with a success message moves on to the success screen,
 * otherwise the reason appears in a Snackbar.
 */
package com.QUANEVEX.revamp.wallet.cardactivation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.revamp.wallet.IVestorCardFragment;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.FensaLio.WebServices.iVESTORServices.IFensaLioEvents;
import com.FensaLio.WebServices.iVESTORServices.iVESTORServices;
import com.google.android.material.snackbar.Snackbar;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import tgio.rncryptor.RNCryptorNative;

public class Card_PIN extends Fragment {
    View itemView;
    /**
     * First entry and its confirmation; only otpView's text goes into the request, since the two
     * must be equal by then.
     */
    private OtpView otpView, otp_view_confirm;
    Toolbar toolbar;
    XStream xstream;
    Button btn_verify;
    RelativeLayout parent;
    @BindView(R.id.pass_eye)
    TextView pass_eye;
    @BindView(R.id.cpass_eye)
    TextView cpass_eye;
    /**
     * Track whether each field currently shows its digits; both start false.
     */
    boolean showOtpView = false;
    boolean showOtpView_cpass = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.card_pin, container, false);
        ButterKnife.bind(this, itemView);
        toolbar = itemView.findViewById(R.id.toolbar);
        // An empty ivestorPINSuccess hides line1 and sets the weight sum to 3, as on the code
        // step.
        if (Constants.ivestorPINSuccess.equals("")) {
            LinearLayout linesLayout = itemView.findViewById(R.id.linesLayout);
            linesLayout.setWeightSum(3);
            TextView line1 = itemView.findViewById(R.id.line1);
            line1.setVisibility(View.GONE);
        }
        parent = itemView.findViewById(R.id.parent);

        btn_verify = itemView.findViewById(R.id.btn_verify);
        // Verify stays inert until both watchers see four digits.
        btn_verify.setOnClickListener(null);

        otpView = itemView.findViewById(R.id.otp_view);
        otpView.setOtpCompletionListener(new OnOtpCompletionListener() {
            @Override
            public void onOtpCompleted(String otp) {

            }
        });
        otp_view_confirm = itemView.findViewById(R.id.otp_view_confirm);
        otp_view_confirm.setOtpCompletionListener(new OnOtpCompletionListener() {
            @Override
            public void onOtpCompleted(String otp) {

            }
        });
        otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated on every edit. For example, "1234" with an empty confirmation
                // leaves the button disabled, and deleting a digit later detaches the handler
                // again.
                if (s.length() == 4 && otp_view_confirm.getText().length() == 4) {
                    btn_verify.setBackgroundResource(R.drawable.signin_shape);
                    btn_verify.setOnClickListener(view -> {
                        if (otpView.getText().toString().equals(otp_view_confirm.getText().toString())) {
                            // A cardActionType other than reset or set leaves the click with no
                            // effect.
                            if (IVestorCardFragment.cardActionType.equals("reset")) {
                                setPin();
                            } else if (IVestorCardFragment.cardActionType.equals("set")) {
                                setPinActivationCard();
                            }

                        } else {
                            // Both fields full but different, such as 1234 and 1243, shows the
                            // mismatch dialog and sends nothing.
                            CommonMethods.displayOKDialogue(getActivity(), getString(R.string.MyiVESTOR_pin_cpin));
                        }
                    });
                } else {
                    btn_verify.setOnClickListener(null);
                    btn_verify.setBackgroundResource(R.drawable.otp_inactive_shape);
                }
            }
        });
        otp_view_confirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the first field's check, and only this watcher toggles the soft keyboard
                // when the pair is complete.
                if (s.length() == 4 && otpView.getText().length() == 4) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    btn_verify.setBackgroundResource(R.drawable.signin_shape);
                    btn_verify.setOnClickListener(view -> {
                        if (otpView.getText().toString().equals(otp_view_confirm.getText().toString())) {
                            if (IVestorCardFragment.cardActionType.equals("reset")) {
                                setPin();
                            } else if (IVestorCardFragment.cardActionType.equals("set")) {
                                setPinActivationCard();
                            }
                        } else {
                            CommonMethods.displayOKDialogue(getActivity(), getString(R.string.MyiVESTOR_pin_cpin));
                        }
                    });
                } else {
                    btn_verify.setOnClickListener(null);
                    btn_verify.setBackgroundResource(R.drawable.otp_inactive_shape);
                }
            }
        });
        // The parser permits only null, primitives, the Login hierarchy and the app's own package
        // types. It is built here, before any click can start a request that needs it.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
        // Each eye tap switches between a masked number field and plain digits and mirrors the
        // state in the eye's selected flag; the first tap reveals the digits.
        pass_eye.setOnClickListener(view -> {
            if (showOtpView) {
                otpView.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
                pass_eye.setSelected(false);
                showOtpView = false;
            } else {
                otpView.setInputType(InputType.TYPE_CLASS_NUMBER);
                pass_eye.setSelected(true);
                showOtpView = true;
            }
        });
        cpass_eye.setOnClickListener(view -> {
            if (showOtpView_cpass) {
                otp_view_confirm.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
                cpass_eye.setSelected(false);
                showOtpView_cpass = false;
            } else {
                otp_view_confirm.setInputType(InputType.TYPE_CLASS_NUMBER);
                cpass_eye.setSelected(true);
                showOtpView_cpass = true;
            }
        });
        return itemView;
    }

    /**
     * Called from the reply handlers after a valid status with a success message.
     */
    public void nextScreen() {
        Navigation.findNavController(getView()).navigate(R.id.action_card_PIN_to_cardActivation_Successfully2);
    }

    /**
     * Sends the PIN to the set-PIN service for the selected card. The progress dialog opens before
     * the request and closes on a reply, on a transport exception, or if building the request
     * throws.
     */
    public void setPin() {
        iVESTORServices iVESTORServices = new iVESTORServices(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String s, Object o) {
                dismissProgressDialog();
                Login login;
                try {
                    // The reply object's text is Login XML. Parse errors are only printed, and by
                    // then the dialog is already closed.
                    xstream.processAnnotations(Login.class);
                    String xml = o.toString();
                    login = (Login) xstream.fromXML(xml);
                    // The status must be valid and the message success, both compared
                    // case-insensitively; otherwise the message or the status itself is shown.
                    if (login.getStatus().equalsIgnoreCase("valid")) {
                        if (login.getData().getMessageFromService().equalsIgnoreCase("success")) {
                            nextScreen();
                        } else {
                            Snackbar.make(parent, login.getData().getMessageFromService(), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(parent, login.getStatus(), Snackbar.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();
            }

            // Start and end events are not used; the dialog is opened and closed around the call
            // instead.
            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioStartedRequest() {

            }
        });
        showProgressDialog();
        try {
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());

            Table profileData = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
            RNCryptorNative rncryptor = new RNCryptorNative();
            // Ten comma-separated fields in this order: card number, session, app name,
            // verification ID, service reference, PIN, card NIN, phone, email and language flag.
            // The card values come from IVestorCardFragment's static list at its static position.
            String data = IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber + "," + login.getData().getSession() + "," + Constants.appName + "," + Constants.verificationID + "," + Constants.serviceRefNo + "," + otpView.getText().toString() + "," + IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).NIN + "," + profileData.getPHONE2() + "," + profileData.getEmail() + "," + Constants.languageCheck;
            String encryptedString = new String(rncryptor.encrypt(data, Constants.encryptionPassword));
            iVESTORServices.iVESTORCardSetPINAsync(encryptedString);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Same request building and reply handling as setPin, but sent to the card activation service;
     * used when cardActionType is set.
     */
    public void setPinActivationCard() {
        iVESTORServices iVESTORServices = new iVESTORServices(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String s, Object o) {
                dismissProgressDialog();
                Login login;
                try {
                    xstream.processAnnotations(Login.class);
                    String xml = o.toString();
                    login = (Login) xstream.fromXML(xml);
                    if (login.getStatus().equalsIgnoreCase("valid")) {
                        if (login.getData().getMessageFromService().equalsIgnoreCase("success")) {
                            nextScreen();
                        } else {
                            Snackbar.make(parent, login.getData().getMessageFromService(), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(parent, login.getStatus(), Snackbar.LENGTH_LONG).show();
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

            }

            @Override
            public void FensaLioStartedRequest() {

            }
        });
        showProgressDialog();
        try {
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());

            Table profileData = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
            RNCryptorNative rncryptor = new RNCryptorNative();
            // Identical payload to setPin's, with the same ten fields in the same order.
            String data = IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber + "," + login.getData().getSession() + "," + Constants.appName + "," + Constants.verificationID + "," + Constants.serviceRefNo + "," + otpView.getText().toString() + "," + IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).NIN + "," + profileData.getPHONE2() + "," + profileData.getEmail() + "," + Constants.languageCheck;
            String encryptedString = new String(rncryptor.encrypt(data, Constants.encryptionPassword));
            iVESTORServices.iVESTORCardActivateAsync(encryptedString);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Both dialog helpers delegate to the shared ProgressDialog singleton.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
