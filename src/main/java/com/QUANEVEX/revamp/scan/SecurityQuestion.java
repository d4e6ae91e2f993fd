/*
 * Runs an onboarding step that takes the text typed into fullname, saved as the mother name, and,
 * depending on scan state and locale, an Arabic full name. onCreateView inflates and binds the
 * views, then onViewCreated runs init, which wires the buttons, fills the fields from saved values
 * and decides whether the Arabic field is shown and required. Values go both into
 * Constants.reviewObj and into the onboarding array through CommonMethods. Some paths forward
 * straight to the information step without user input, and each path that forwards records step
 * 3.1 first.
 */
package com.QUANEVEX.revamp.scan;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.QUANEVEX.utils.Constants;
import com.google.android.material.snackbar.Snackbar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SecurityQuestion extends Fragment {
    View itemView;
    String language;
    @BindView(R.id.continues)
    Button continues;
    /**
     * Found by id in init and used as the anchor for snackbars and for the save-state call.
     */
    LinearLayout parent;
    /**
     * Set in init from scan state and locale. The continue handler blocks only when this is true,
     * the Arabic field is empty and that field is not GONE.
     */
    boolean arabicMandatory;
    @BindView(R.id.fullname)
    EditText fullname;
    @BindView(R.id.arabicname)
    EditText arabicname;
    @BindView(R.id.arabicname_layout)
    LinearLayout arabicname_layout;
    @BindView(R.id.mothers_layout)
    LinearLayout mothers_layout;
    Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.sec_questio_nd, container, false);
        ButterKnife.bind(this, itemView);
        return itemView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    public void init() {
        // Hidden each time init runs, before any other rule is applied.
        mothers_layout.setVisibility(View.GONE);

        Constants.scanComplete = true;
        TextView back = itemView.findViewById(R.id.back);
        back.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());

        parent = itemView.findViewById(R.id.parent);
        // Only the language code is kept, for example "ar" for an Arabic locale, which the
        // branches below compare against.
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);

        continues.setOnClickListener(v -> {
            if (!CommonMethods.isOnline(getActivity())) {
                Snackbar.make(parent, getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                return;
            }
            // The nested ifs have no braces, so the return needs all three conditions. An empty
            // Arabic name on a field that is optional or GONE falls through and continues.
            if (TextUtils.isEmpty(arabicname.getText().toString()) && arabicMandatory)
                if (arabicname.getVisibility() != View.GONE)
                    return;

            Constants.reviewObj.motherName = fullname.getText().toString();

            if (!TextUtils.isEmpty(arabicname.getText().toString().trim())) {
                // Runs of two or more whitespace characters collapse to one space, so "A  B   C"
                // becomes "A B C". The cleaned text is written back to the field before it is
                // saved.
                Constants.reviewObj.fullName_arabic = arabicname.getText().toString().replaceAll("\\s{2,}", " ");
                arabicname.setText(Constants.reviewObj.fullName_arabic);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ArabicFullName", Constants.reviewObj.fullName_arabic);
            }

            // The saves run in a fixed order: step number, mother name, then
            // getOnBoardingSaveState with parent, and only then navigation.
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "3.1");
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_MotherName", Constants.reviewObj.motherName);
            CommonMethods.getOnBoardingSaveState(getActivity(), parent);
            Navigation.findNavController(v).navigate(R.id.action_securityQuestion_to_yourInformation);
        });

        // An exception while filling the field is printed and ignored, so init goes on to the
        // visibility rules.
        try {
            fullname.setText(CommonMethods.getValueOnBoardingArray("PINF_MotherName") + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A completed EID process with EID_NFC "yes" hides the Arabic field and forwards at once.
        // With "no" it shows and requires the field, and any other value leaves both as they were.
        // Otherwise the Arabic-country flag shows the field, required only when the language is
        // "ar". With that flag off, the field is hidden and the screen forwards.
        if (CommonMethods.getValueOnBoardingArray("EID_ProcessCompleted").equals("1")) {
            if (CommonMethods.getValueOnBoardingArray("EID_NFC").equalsIgnoreCase("yes")) {
                arabicMandatory = false;
                arabicname_layout.setVisibility(View.GONE);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "3.1");
                // navigate does not end init; the restore block and the input filter below still
                // run after this call.
                Navigation.findNavController(itemView).navigate(R.id.action_securityQuestion_to_yourInformation);
            } else if (CommonMethods.getValueOnBoardingArray("EID_NFC").equalsIgnoreCase("no")) {
                arabicMandatory = true;
                arabicname_layout.setVisibility(View.VISIBLE);
            }
        } else if (Constants.scan_arabcountries && language.equals("ar")) {
            arabicMandatory = true;
            arabicname_layout.setVisibility(View.VISIBLE);
        } else if (Constants.scan_arabcountries && !language.equals("ar")) {
            arabicMandatory = false;
            arabicname_layout.setVisibility(View.VISIBLE);
        } else {
            arabicMandatory = false;
            arabicname_layout.setVisibility(View.GONE);
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "3.1");
            Navigation.findNavController(itemView).navigate(R.id.action_securityQuestion_to_yourInformation);
        }

        // When restoring saved data, saved values overwrite the fields and reviewObj, and the same
        // visibility rules are applied again without navigating. For a UAE_ID document, its
        // EID_NFC value then overrides them.
        if (Constants.oldHashCheck && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")) {
            CommonMethods.largeLog("Sec1", CommonMethods.getValueOnBoardingArray("StepNo") + " ");
            fullname.setText(CommonMethods.getValueOnBoardingArray("PINF_MotherName"));
            Constants.reviewObj.motherName = fullname.getText().toString();

            arabicname.setText(CommonMethods.getValueOnBoardingArray("EID_ArabicFullName"));
            Constants.reviewObj.fullName_arabic = arabicname.getText().toString();

            if (CommonMethods.getValueOnBoardingArray("EID_ProcessCompleted").equals("1")) {
                if (CommonMethods.getValueOnBoardingArray("EID_NFC").equalsIgnoreCase("yes")) {
                    arabicMandatory = false;
                    arabicname_layout.setVisibility(View.GONE);
                } else if (CommonMethods.getValueOnBoardingArray("EID_NFC").equalsIgnoreCase("no")) {
                    arabicMandatory = true;
                    arabicname_layout.setVisibility(View.VISIBLE);
                }
            } else if (Constants.scan_arabcountries && language.equals("ar")) {
                arabicMandatory = true;
                arabicname_layout.setVisibility(View.VISIBLE);
            } else if (Constants.scan_arabcountries && !language.equals("ar")) {
                arabicMandatory = false;
                arabicname_layout.setVisibility(View.VISIBLE);
            } else {
                arabicMandatory = false;
                arabicname_layout.setVisibility(View.GONE);
            }

            if (ScanIdentificationDocument.mainObj.documentsData.documentType.equals("UAE_ID") && CommonMethods.getValueOnBoardingArray("EID_NFC").equalsIgnoreCase("yes")) {
                arabicMandatory = false;
                arabicname_layout.setVisibility(View.GONE);
            } else if (ScanIdentificationDocument.mainObj.documentsData.documentType.equals("UAE_ID") && CommonMethods.getValueOnBoardingArray("EID_NFC").equalsIgnoreCase("no")) {
                arabicMandatory = true;
                arabicname_layout.setVisibility(View.VISIBLE);
            }

            // StepNo is parsed as a number. A saved "3.1" or higher forwards to the information
            // step. A lower value such as "2" clears oldHashCheck, so this restore block is
            // skipped on the next init.
            if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 3.1) {
                CommonMethods.largeLog("Sec2", "2");
                try {
                    Navigation.findNavController(itemView).navigate(R.id.action_securityQuestion_to_yourInformation);
                } catch (Exception e) {
                }
            } else {
                CommonMethods.largeLog("Sec3", "3");
                Constants.oldHashCheck = false;
            }
        }

        // Rejects input containing Latin letters, digits or punctuation in the Arabic name field
        InputFilter otpFilter = (source, start, end, dest, dstart, dend) -> {
            String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890]";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.find())
                return "";
            else
                return null;
        };
        // setFilters replaces the field's whole filter array, and a rejected insertion is dropped
        // entirely: pasting text that contains one Latin letter inserts nothing.
        arabicname.setFilters(new InputFilter[]{otpFilter});
    }
}
