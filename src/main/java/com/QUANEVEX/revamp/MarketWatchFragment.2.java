package com.QUANEVEX.revamp;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.interfaces.AddToCalendarListner;
import com.QUANEVEX.revamp.interfaces.MonthYearClickListener;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import tgio.rncryptor.RNCryptorNative;

public class MarketWatchFragment extends Fragment implements View.OnClickListener, RecyclerViewClickListener, MonthYearClickListener, AddToCalendarListner {

    View itemView;
    String language,WellDoneTitle="",WellDoneSubTitle="",WellDoneCloseBtn="";

    private void showBottomSheetDialog_KYC() {
        try {
            // Both flags are written before the settings are parsed. A call that later throws, or
            // finds no "KYC" entry, still leaves them marked as shown.
            CommonMethods.saveSharedPreference(getContext(), "IsKYCPopupShown", "1");
            CommonMethods.saveSharedPreference(getContext(), "ShowKYCPopupOnce", "1");
            if (Constants.login_app_settings_JSONObj.has("KYC")) {
                // "KYC" is stored as a string holding a JSON array, so it is read with getString
                // and parsed again. Only the first element is used; an empty array shows nothing.
                JSONArray kycJsonArray = new JSONArray(Constants.login_app_settings_JSONObj.getString("KYC"));
                if (kycJsonArray.length() > 0) {
                    JSONObject kycJson = kycJsonArray.getJSONObject(0);
                    String shortNameAR = "";
                    if (kycJson.has("ShortNameAR")) {
                        shortNameAR = kycJson.getString("ShortNameAR");
                    }
                    String caseRemarks="";
                    if (kycJson.has("CaseRemarks")){
                        caseRemarks=kycJson.getString("CaseRemarks");
                    }
                    String shortNameEN = "";
                    if (kycJson.has("ShortNameEN")) {
                        shortNameEN = kycJson.getString("ShortNameEN");
                    }
                    String popupMsgEN = "";
                    if (kycJson.has("PopupMsgEN")) {
                        popupMsgEN = kycJson.getString("PopupMsgEN");
                    }
                    String popupMsgAr = "";
                    if (kycJson.has("PopupMsgAR")) {
                        popupMsgAr = kycJson.getString("PopupMsgAR");
                    }
                    int CampaignDeadlineDays = 0;
                    if (kycJson.has("CampaignDeadlineDays")) {
                        CampaignDeadlineDays = kycJson.getInt("CampaignDeadlineDays");
                        // The day count is saved as text, so other screens can read it without the
                        // settings object. A missing key leaves the local value 0 and does not
                        // touch the saved one.
                        CommonMethods.saveSharedPreference(getContext(), "CampaignDeadlineDays", "" + CampaignDeadlineDays);
                    }
                    String DocuRequired = "";
                    if (kycJson.has("DocuRequired")) {
                        DocuRequired = kycJson.getString("DocuRequired");
                    }
                    String AddressRequired = "";
                    if (kycJson.has("AddressRequired")) {
                        AddressRequired = kycJson.getString("AddressRequired");
                    }
                    String FATCARequired = "";
                    if (kycJson.has("FATCARequired")) {
                        FATCARequired = kycJson.getString("FATCARequired");
                    }
                    String PaymentMethodRequired = "";
                    if (kycJson.has("PaymentMethodRequired")) {
                        PaymentMethodRequired = kycJson.getString("PaymentMethodRequired");
                    }
                    String EnglishFullName = "";
                    if (kycJson.has("EnglishFullName")) {
                        EnglishFullName = kycJson.getString("EnglishFullName");
                    }
                    String FullName = "";
                    if (kycJson.has("FullName")) {
                        FullName = kycJson.getString("FullName");
                    }
                    String showMinorPopup = "";
                    if (kycJson.has("showMinorPopup")) {
                        showMinorPopup = kycJson.getString("showMinorPopup");
                    }
                    // Any one flag equal to "1" (after trimming) forces the sheet on every call,
                    // whatever "ShowKYCPopupOnce" holds. The flags are compared as strings, so a
                    // missing key reads as "" and never matches.
                    if (DocuRequired.trim().equals("1") || AddressRequired.trim().equals("1") || FATCARequired.trim().equals("1")
                    || PaymentMethodRequired.trim().equals("1") || showMinorPopup.trim().equals("1")) {
                        CommonMethods.saveSharedPreference(getContext(), "ShowKYCPopupOnce", "1");
                        BottomSheetInflation(caseRemarks,CampaignDeadlineDays,shortNameEN,shortNameAR,popupMsgEN,popupMsgAr);
                    }
                    else{
                        // This branch shows the sheet only while "ShowKYCPopupOnce" is still
                        // empty. Because the start of this method already stored "1" under that
                        // key, the check holds only if the saved value reads back differently from
                        // what was stored.
                        if (CommonMethods.getSharedPreference(getContext(), "ShowKYCPopupOnce").equals("")) {
                            CommonMethods.saveSharedPreference(getContext(), "ShowKYCPopupOnce", "1");
                            BottomSheetInflation(caseRemarks,CampaignDeadlineDays,shortNameEN,shortNameAR,popupMsgEN,popupMsgAr);
                        }
                    }
                }
            }
        } catch (Exception ex) { }
    }

    /**
     * Builds and shows the non-cancelable KYC sheet. caseRemarks holds up to two "~"-separated
     * rejection notes. Index 0 is for ID documents and index 1 is for the payment method. For
     * example, "Blurry scan~" shows only the ID-docs block, and "~Wrong IBAN" shows only the
     * payment-method block.
     */
    private void BottomSheetInflation(String caseRemarks, int CampaignDeadlineDays,String shortNameEN,String shortNameAR,String popupMsgEN,String popupMsgAr){

        BottomSheetDialog bsdDialog = new BottomSheetDialog(getContext());
        bsdDialog.setCancelable(false);
        bsdDialog.setContentView(R.layout.bottom_sheet_kyc);

        ImageView img_bs_kyc_Close = bsdDialog.findViewById(R.id.img_bs_kyc_Close);
        Button btn_bs_kyc_update_now = bsdDialog.findViewById(R.id.btn_bs_kyc_update_now);

        TextView lbl_bs_hi_user = bsdDialog.findViewById(R.id.lbl_bs_hi_user);
        TextView lbl_bs_hi_subheading = bsdDialog.findViewById(R.id.lbl_bs_hi_subheading);

        ConstraintLayout cl_PaymentMethod_caseRemarks = bsdDialog.findViewById(R.id.cl_PaymentMethod_caseRemarks);
        ConstraintLayout cl_IdDocs_caseRemarks = bsdDialog.findViewById(R.id.cl_IdDocs_caseRemarks);

        TextView lbl_bs_idDocs_CaseRemarks_Heading = bsdDialog.findViewById(R.id.lbl_bs_idDocs_CaseRemarks_Heading);
        TextView lbl_bs_idDocs_CaseRemarks_Reason = bsdDialog.findViewById(R.id.lbl_bs_idDocs_CaseRemarks_Reason);
        TextView lbl_bs_idDocs_CaseRemarks_Remarks = bsdDialog.findViewById(R.id.lbl_bs_idDocs_CaseRemarks_Remarks);

        TextView lbl_bs_PaymentMethod_CaseRemarks_Heading = bsdDialog.findViewById(R.id.lbl_bs_PaymentMethod_CaseRemarks_Heading);
        TextView lbl_bs_PaymentMethod_CaseRemarks_Reason = bsdDialog.findViewById(R.id.lbl_bs_PaymentMethod_CaseRemarks_Reason);
        TextView lbl_bs_PaymentMethod_CaseRemarks_Remarks = bsdDialog.findViewById(R.id.lbl_bs_PaymentMethod_CaseRemarks_Remarks);

        // A value of only "~" or "" means no notes. In that case the generic subheading is shown
        // instead of the rejection blocks.
        if (caseRemarks.trim().equals("~")||caseRemarks.trim().equals("")){
            cl_PaymentMethod_caseRemarks.setVisibility(View.GONE);
            cl_IdDocs_caseRemarks.setVisibility(View.GONE);
            lbl_bs_hi_subheading.setVisibility(View.VISIBLE);
        }
        else{
            cl_IdDocs_caseRemarks.setVisibility(View.GONE);
            cl_PaymentMethod_caseRemarks.setVisibility(View.GONE);
            lbl_bs_hi_subheading.setVisibility(View.GONE);
            // String.split drops trailing empty pieces, so "Blurry scan~" yields length 1. A
            // leading "~" yields an empty first element, which the check below hides. Only the
            // first two pieces are read.
            String[] CaseRemarksArray=caseRemarks.split("~");
            if (CaseRemarksArray.length>0){

                if (!CaseRemarksArray[0].trim().equals("")){
                    cl_IdDocs_caseRemarks.setVisibility(View.VISIBLE);
                    lbl_bs_idDocs_CaseRemarks_Heading.setText(getString(R.string.kyc_bottom_sheet_unfortunately)+" "+
                            getString(R.string.kyc_bottom_sheet_your_submission_for)+" \""+getString(R.string.kyc_id_docs_home_heading)+"\" "+
                            getString(R.string.kyc_bottom_sheet_rejected));
                    lbl_bs_idDocs_CaseRemarks_Remarks.setText(CaseRemarksArray[0]+"");
                    lbl_bs_hi_subheading.setVisibility(View.GONE);
                }
                else{
                    cl_IdDocs_caseRemarks.setVisibility(View.GONE);
                }
            }
            if (CaseRemarksArray.length>1){

                if (!CaseRemarksArray[1].trim().equals("")){
                    cl_PaymentMethod_caseRemarks.setVisibility(View.VISIBLE);
                    lbl_bs_PaymentMethod_CaseRemarks_Heading.setText(getString(R.string.kyc_bottom_sheet_unfortunately)+" "+
                            getString(R.string.kyc_bottom_sheet_your_submission_for)+" \""+getString(R.string.kyc_paymentmethod_tab)+"\" "+
                            getString(R.string.kyc_bottom_sheet_rejected));
                    lbl_bs_PaymentMethod_CaseRemarks_Remarks.setText(CaseRemarksArray[1]+"");
                    lbl_bs_hi_subheading.setVisibility(View.GONE);
                }
                else{
                    cl_PaymentMethod_caseRemarks.setVisibility(View.GONE);
                }
            }
        }

        // A positive deadline means the user may still postpone, so the close icon appears and the
        // button reads "continue". At 0 or below the sheet cannot be dismissed except through the
        // update button.
        if (CampaignDeadlineDays > 0) {
            img_bs_kyc_Close.setVisibility(View.VISIBLE);
            btn_bs_kyc_update_now.setText(CommonMethods.MakeTextCapWords(getString(R.string.SCAN_continue)));
        } else {
            img_bs_kyc_Close.setVisibility(View.GONE);
            btn_bs_kyc_update_now.setText(CommonMethods.MakeTextCapWords(getString(R.string.fatca_update_now_btn)));
        }
        // Any language other than "en" takes the Arabic fields. The English name is passed through
        // CommonMethods.MakeTextCapWords and the Arabic one is left as is. language must be set
        // before this runs, or equals throws.
        if (language.equals("en")) {
            lbl_bs_hi_user.setText(getString(R.string.kyc_hi) + " " + CommonMethods.MakeTextCapWords(shortNameEN) + ",");
            lbl_bs_hi_subheading.setText(popupMsgEN);
        } else {
            lbl_bs_hi_user.setText(getString(R.string.kyc_hi) + " " + shortNameAR + ",");
            lbl_bs_hi_subheading.setText(popupMsgAr);
        }

        img_bs_kyc_Close.setOnClickListener(v -> bsdDialog.dismiss());
        btn_bs_kyc_update_now.setOnClickListener(v -> {
            Table profile_Table=(Table)  CommonMethods.retrieveObject(requireContext(), "profile", new Table());
            // The KYC flow needs a stored profile with an email. Without one the sheet stays open
            // and only a toast is shown.
            if (profile_Table!=null && profile_Table.getEmail()!=null){
                bsdDialog.dismiss();
                Intent intent = new Intent(getActivity(), full_screen_activity.class);
                intent.putExtra("fragmentName", "frag_kyc_welcome");
                startActivity(intent);
                // The hosting activity is finished, so returning from the KYC screen does not land
                // back on this dashboard.
                getActivity().finish();
            }
            else{
                Toast.makeText(getActivity(),getString(R.string.something_wrong),Toast.LENGTH_LONG).show();
            }
        });
        bsdDialog.show();
    }

    /**
     * Shows the required-documents sheet only when both settings flags are "1" and the server
     * reply says ShowPopup is "1". The network call here runs on the calling thread.
     */
    private void showBottomSheetDialog() {
        try {
            if (Constants.login_app_settings_JSONObj.has("ShowRequiredDocumentPopup")) {
                if (Constants.login_app_settings_JSONObj.getString("ShowRequiredDocumentPopup").trim().equals("1")) {
                    if (Constants.login_app_settings_JSONObj.has("CallTrackRequestFromDashboard")) {
                        if (Constants.login_app_settings_JSONObj.getString("CallTrackRequestFromDashboard").trim().equals("1")) {
                            Login login = (Login) CommonMethods.retrieveObject(getContext(), "login", new Login());
                            Table table = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
                            String phoneNo = table.getPHONE2() + "";
                            UserCode usercodes = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
                            NIN nin = CommonMethods.getRootNin(usercodes);

                            String GetVersionAndDeviceInfo = CommonMethods.GetVersionAndDeviceInfo(getContext());
                            String userID = login.getData().getUserID() + "";
                            String userName = login.getUserName();
                            // The tracking payload is a comma-joined list: userID, userName,
                            // phone, root NIN, language, then parts 0, 2, 1 and 3 of the
                            // "#"-separated device info, in that order. Fewer than four "#" parts
                            // throws and abandons the popup. A comma inside any field shifts every
                            // later field.
                            String MobileTrack = userID + "," + userName + "," + phoneNo + "," + nin.getNIN() + "," + language + "," + GetVersionAndDeviceInfo.split("#")[0] + "," + GetVersionAndDeviceInfo.split("#")[2] + "," + GetVersionAndDeviceInfo.split("#")[1] + "," + GetVersionAndDeviceInfo.split("#")[3];

                            RNCryptorNative rncryptor = new RNCryptorNative();
                            byte[] enc = rncryptor.encrypt(MobileTrack, Constants.encryptionPassword);
                            // The encrypted bytes are turned into a String with the platform
                            // default charset before being sent as the request body.
                            String TrackRequest = new String(enc);

                            String GetReqDocInfo_Response = CommonMethods.MakeRequiredInfo_NetworkCall("Mobile_GetReqDocInfo", TrackRequest);

                            JSONObject Mobile_GetReqDocInfo_JSONObj = new JSONObject(GetReqDocInfo_Response);
                            if (Mobile_GetReqDocInfo_JSONObj.has("Mobile_GetReqDocInfo")) {
                                JSONArray Mobile_GetReqDocInfo_JSONArray = Mobile_GetReqDocInfo_JSONObj.getJSONArray("Mobile_GetReqDocInfo");
                                // Only the first entry of the reply array is used. An empty array
                                // throws and the popup is skipped.
                                JSONObject jsonObject = Mobile_GetReqDocInfo_JSONArray.getJSONObject(0);

                                if (jsonObject.has("ShowPopup") && jsonObject.getString("ShowPopup").trim().equals("1")) {

                                    String PageTitle = "";
                                    if (jsonObject.has("PageTitle")) {
                                        PageTitle = jsonObject.getString("PageTitle");
                                    }
                                    String PageSubtitle = "";
                                    if (jsonObject.has("PageSubtitle")) {
                                        PageSubtitle = jsonObject.getString("PageSubtitle");
                                    }
                                    String DocumentTitle = "";
                                    if (jsonObject.has("DocumentTitle")) {
                                        DocumentTitle = jsonObject.getString("DocumentTitle");
                                    }
                                    String DocumentSubtitle = "";
                                    if (jsonObject.has("DocumentSubtitle")) {
                                        DocumentSubtitle = jsonObject.getString("DocumentSubtitle");
                                    }
                                    String DocumentWorkFlow = "";
                                    if (jsonObject.has("DocumentWorkFlow")) {
                                        DocumentWorkFlow = jsonObject.getString("DocumentWorkFlow");
                                    }
                                    String Reupdate = "";
                                    if (jsonObject.has("Reupdate")) {
                                        Reupdate = jsonObject.getString("Reupdate");
                                    }
                                    String ReupdateMsg = "";
                                    if (jsonObject.has("ReupdateMsg")) {
                                        ReupdateMsg = jsonObject.getString("ReupdateMsg");
                                    }
                                    String ForceUpdate = "";
                                    if (jsonObject.has("ForceUpdate")) {
                                        ForceUpdate = jsonObject.getString("ForceUpdate");
                                    }
                                    String OSModalPopup = "";
                                    if (jsonObject.has("OSModalPopup")) {
                                        OSModalPopup = jsonObject.getString("OSModalPopup");
                                    }
                                    String DFMFatcaTerms = "";
                                    if (jsonObject.has("DFMFatcaTerms")) {
                                        DFMFatcaTerms = jsonObject.getString("DFMFatcaTerms");
                                    }
                                    String UpdateNowButton = "";
                                    if (jsonObject.has("UpdateNowButton")) {
                                        UpdateNowButton = jsonObject.getString("UpdateNowButton");
                                    }
                                    String UpdateLaterButton = "";
                                    if (jsonObject.has("UpdateLaterButton")) {
                                        UpdateLaterButton = jsonObject.getString("UpdateLaterButton");
                                    }
                                    // These three are stored in fields, not locals, so the
                                    // update-now listener can persist them for the screen that
                                    // follows. Keys missing from this reply keep values from an
                                    // earlier call.
                                    if (jsonObject.has("WellDoneTitle")) {
                                        WellDoneTitle = jsonObject.getString("WellDoneTitle");
                                    }
                                    if (jsonObject.has("WellDoneSubTitle")) {
                                        WellDoneSubTitle = jsonObject.getString("WellDoneSubTitle");
                                    }
                                    if (jsonObject.has("WellDoneCloseBtn")) {
                                        WellDoneCloseBtn = jsonObject.getString("WellDoneCloseBtn");
                                    }
                                    String LastSubmitted = "";
                                    if (jsonObject.has("LastSubmitted")) {
                                        LastSubmitted = jsonObject.getString("LastSubmitted");
                                    }
                                    BottomSheetDialog bsdDialog = new BottomSheetDialog(getContext());
                                    bsdDialog.setCancelable(false);
                                    bsdDialog.setContentView(R.layout.bottom_sheet_required_info);
                                    ImageView img_bs_ri_Close = bsdDialog.findViewById(R.id.img_bs_ri_Close);
                                    Button btn_bs_update_now = bsdDialog.findViewById(R.id.btn_bs_update_now);
                                    Button btn_bs_update_later = bsdDialog.findViewById(R.id.btn_bs_update_later);
                                    Spinner bottomsheet_spnNINs = bsdDialog.findViewById(R.id.bottomsheet_spnNINs);

                                    TextView lbl_bs_ri_heading = bsdDialog.findViewById(R.id.lbl_bs_ri_heading);
                                    TextView lbl_bs_ri_subheading = bsdDialog.findViewById(R.id.lbl_bs_ri_subheading);
                                    TextView txt_bottomsheet_lastsubmitted_date = bsdDialog.findViewById(R.id.txt_bottomsheet_lastsubmitted_date);
                                    TextView lbl_bs_ri_info_heading = bsdDialog.findViewById(R.id.lbl_bs_ri_info_heading);
                                    TextView lbl_bs_ri_info_description = bsdDialog.findViewById(R.id.lbl_bs_ri_info_description);
                                    TextView lbl_bs_ri_info_sub_description = bsdDialog.findViewById(R.id.lbl_bs_ri_info_sub_description);
                                    btn_bs_update_now.setText(UpdateNowButton);
                                    btn_bs_update_later.setText(UpdateLaterButton);
                                    //=====Last Submitted ================================================================================
                                    if (LastSubmitted.trim().equals("")) {
                                        txt_bottomsheet_lastsubmitted_date.setVisibility(View.GONE);
                                    } else {
                                        txt_bottomsheet_lastsubmitted_date.setVisibility(View.VISIBLE);
                                        txt_bottomsheet_lastsubmitted_date.setText(LastSubmitted);
                                    }
                                    lbl_bs_ri_heading.setText(PageTitle);
                                    lbl_bs_ri_subheading.setText(PageSubtitle);
                                    lbl_bs_ri_info_heading.setText(DocumentTitle);
                                    //==================Spinner==========================================================================
                                    ArrayAdapter<String> UserIDAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_layout);
                                    // The spinner lists every NIN of the user, trimmed. The entry
                                    // chosen here is what the update-now handler saves as
                                    // "FATCA_Selected_NIN".
                                    for (String strPtv : CommonMethods.getNinArray(usercodes.getNinList())) {
                                        UserIDAdapter.add(strPtv.trim());
                                    }
                                    UserIDAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    bottomsheet_spnNINs.setAdapter(UserIDAdapter);

                                    //===================== Splitting DocumentSubtitle ==================================================
                                    String[] followupArray = DocumentSubtitle.split("\\r?\\n");
                                    if (followupArray.length > 1) {
                                        lbl_bs_ri_info_description.setText(followupArray[0]);
                                        lbl_bs_ri_info_sub_description.setText(followupArray[1]);
                                    } else {
                                        lbl_bs_ri_info_description.setText(followupArray[0]);
                                        lbl_bs_ri_info_sub_description.setVisibility(View.GONE);
                                    }
                                    //================Update later and close button=======================================================
                                    if (ForceUpdate.trim().equals("1")) {
                                        img_bs_ri_Close.setVisibility(View.GONE);
                                        btn_bs_update_later.setVisibility(View.GONE);
                                    } else {
                                        img_bs_ri_Close.setVisibility(View.VISIBLE);
                                        btn_bs_update_later.setVisibility(View.VISIBLE);
                                    }
                                    //===========On Click Listener=======================================================================
                                    img_bs_ri_Close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bsdDialog.dismiss();
                                        }
                                    });

                                    btn_bs_update_now.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The chosen NIN and the well-done texts are saved
                                            // before navigating, so the destination screen can
                                            // read them from preferences. getSelectedItem is null
                                            // if the spinner is empty, which would throw here.
                                            CommonMethods.saveSharedPreference(getContext(), "FATCA_Selected_NIN", bottomsheet_spnNINs.getSelectedItem().toString());
                                            CommonMethods.saveSharedPreference(getContext(), "WellDoneTitle", WellDoneTitle);
                                            CommonMethods.saveSharedPreference(getContext(), "WellDoneSubTitle", WellDoneSubTitle);
                                            CommonMethods.saveSharedPreference(getContext(), "WellDoneCloseBtn", WellDoneCloseBtn);
                                            try {
                                                // A navigation failure, such as the current
                                                // destination lacking this action, is swallowed so
                                                // that the dialog is still dismissed below.
                                                Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_frag_taxinfo_required_Info);
                                            } catch (Exception e) {
                                            }
                                            bsdDialog.dismiss();
                                        }
                                    });
                                    btn_bs_update_later.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bsdDialog.dismiss();
                                        }
                                    });
                                    bsdDialog.show();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }
}
