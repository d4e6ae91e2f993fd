/*
 * Shows the details of one tracked request case and lets the user open its web form. onCreateView
 * inflates and binds the layout, wires the back button and then calls loadData, which reads the
 * case as JSON from a shared preference, keeps it in userCase and copies its fields into the text
 * boxes. The edit and add-attachments buttons are shown and given listeners only when the case
 * status matches the localized incomplete string. onClick reads the same userCase to open
 * WebViewActivity with the form URL and a title in Arabic or the default language.
 */
package com.QUANEVEX.revamp.trackrequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Body;
import com.QUANEVEX.dto.Case;
import com.QUANEVEX.eform.WebViewActivity;
import com.QUANEVEX.utils.CommonMethods;
import com.google.gson.Gson;

/**
 * Binding happens in onCreateView, so every bound field is null before that call.
 */
public class TrackRequestDetails_ND extends Fragment implements View.OnClickListener {
    View itemView;

    String language;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.caseSubject)
    EditText caseSubject;

    @BindView(R.id.caseStatus)
    EditText caseStatus;

    @BindView(R.id.statusReason)
    EditText statusReason;

    @BindView(R.id.caseRemarks)
    EditText caseRemarks;

    @BindView(R.id.caseRequestDate)
    EditText caseRequestDate;

    @BindView(R.id.expectedResolutionDate)
    EditText expectedResolutionDate;

    @BindView(R.id.trackingNumber)
    EditText trackingNumber;

    @BindView(R.id.edit)
    Button edit_btn;

    @BindView(R.id.addAttachments)
    Button addAttachments;

    private Case userCase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.activity_track_request_details_nd, container, false);
        ButterKnife.bind(this, itemView);

        // Only the two-letter language code is kept; onClick compares it with "ar" to pick the
        // title.
        language = getResources().getConfiguration().locale.getLanguage();

        TextView backButton = (TextView) itemView.findViewById(R.id.back);
        backButton.setOnClickListener(v -> {
            String is_track_request_from_menu = CommonMethods.getSharedPreference(getContext(), "is_track_request_from_menu");
            // A flag of "1" in any letter case closes the whole host activity; any other value
            // pops just the top back-stack entry and stays in the activity.
            if (is_track_request_from_menu.equalsIgnoreCase("1")) {
                getActivity().finish();
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        loadData();
        return itemView;
    }

    private void loadData() {
        String track_data_index = CommonMethods.getSharedPreference(this.getContext(), "track_data_index");
        // userCase is stored as a field because onClick needs RefNO, TrackingNumber, FormURL and
        // the request names after loading.
        userCase = new Gson().fromJson(track_data_index, Case.class);
        caseSubject.setText(userCase.RequestCaseSubject);

        String status = userCase.RequestStatus;
        CommonMethods.largeLog("status", status + " ");
        // The status is lowercased and trimmed before a case-insensitive compare, so a status of "
        // Incomplete " matches a string of "incomplete". Click listeners are attached only in this
        // branch.
        if (status.toLowerCase().trim().equalsIgnoreCase(getActivity().getString(R.string.trackrequest_incomplete))) {
            edit_btn.setVisibility(View.VISIBLE);
            addAttachments.setVisibility(View.VISIBLE);
            edit_btn.setOnClickListener(this);
            addAttachments.setOnClickListener(this);

        } else {
            edit_btn.setVisibility(View.GONE);
            addAttachments.setVisibility(View.GONE);
        }

        caseStatus.setText(userCase.RequestStatus);
        statusReason.setText(userCase.RequestCaseReason);

        caseRemarks.setText(userCase.RequestCaseRemarks);

        caseRequestDate.setText(userCase.RequestDate);
        expectedResolutionDate.setText(userCase.RequestExpectedDate);
        trackingNumber.setText(userCase.TrackingNumber);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.edit) {
            Body body = new Body();
            body.setRefNo(userCase.RefNO);
            body.setCrmTrackingNumber(userCase.TrackingNumber);
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The web view gets the form URL unchanged for editing.
            intent.putExtra("eformurl", userCase.FormURL);
            if (this.language.equals("ar"))
                intent.putExtra("title", userCase.RequestName_Ar);
            else
                intent.putExtra("title", userCase.RequestName);
            startActivity(intent);
        } else if (v.getId() == R.id.addAttachments) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The extra parameter is joined with "&", so a URL such as "...?id=5" becomes
            // "...?id=5&DMV=MobileDoc".
            intent.putExtra("eformurl", userCase.FormURL + "&DMV=MobileDoc");
            if (this.language.equals("ar"))
                intent.putExtra("title", userCase.RequestName_Ar);
            else
                intent.putExtra("title", userCase.RequestName);
            startActivity(intent);
        }
    }
}
