/*
 * Drives one round of document choice, scan and result handling, with its state kept in static
 * fields that outlive the fragment. init wires the two document rows to select, and wires continue
 * to either the next screen or startScan. startScan launches the SDK for the picked type, and
 * onActivityResult takes its answer under request code 1001. On success, passportParsing rebuilds
 * mainObj and writes the scanned fields into the onboarding store before the screen moves on.
 * Constants.scanComplete, Constants.isUder18 and Constants.oldHashCheck decide, on view creation
 * and on each resume, whether the screen moves on, goes back or waits for a choice.
 */
package com.QUANEVEX.revamp.scan;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.QUANEVEX.dto.Passport.Back_Scan_Passport;
import com.QUANEVEX.dto.Passport.Face_Passport;
import com.QUANEVEX.dto.Passport.Front_Scan_Passport;
import com.QUANEVEX.dto.Passport.PassportModel;
import com.QUANEVEX.dto.Passport.Passport_Data;
import com.QUANEVEX.dto.Passport.Scan_Passport;
import com.QUANEVEX.dto.Passport.Scan_Reading;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.JWTUtils;
import com.QUANEVEX.utils.TalbevoIntentExtentionKt;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import io.talbevo.sdk.core.SessionStatus;
import io.talbevo.sdk.core.builder.FacialRecognitionConfigurationBuilder;
import io.talbevo.sdk.core.domain.model.ObfuscationType;
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Account-opening step where the applicant picks the identity document (Emirates ID or passport)
 * and scans it, with the face check, through the document SDK. The scan result is kept in mainObj
 * for the verification screens after it and for the KYC and NIN screens that scan the same way.
 * Once the scan is verified (Constants.scanComplete) continue leads on to the security question.
 */
public class ScanIdentificationDocument extends Fragment {

    /** The last scan result: the token's nonce and its first document. */
    public static PassportModel mainObj = new PassportModel();

    /**
     * ButterKnife fills these fields when init binds the view; the two icons show which document
     * row is picked.
     */
    @BindView(R.id.rl_passport)
    RelativeLayout rl_passport;
    @BindView(R.id.rl_emiratesId)
    RelativeLayout rl_emiratesId;
    @BindView(R.id.continues)
    Button continues;
    @BindView(R.id.iv_emId)
    ImageView iv_emId;
    @BindView(R.id.iv_passport)
    ImageView iv_passport;

    /**
     * The inflated layout, kept for view lookups and as the anchor for navigation from callbacks
     * that have no clicked view.
     */
    View itemView;
    LinearLayout parent;
    Toolbar toolbar;
    String language;
    /** "emiratesId" or "passport", as Constants.reviewObj.type holds it; "" until one is picked. */
    String type = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.scan_identification_dcoument_nd, container, false);
        return itemView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must come first, because the resume path calls select, which uses the views that
        // ButterKnife binds in init.
        init();

        // Resume path: a scan already verified (step 2.3 or later) goes straight on; anything
        // earlier is scanned again.
        if (Constants.oldHashCheck && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")) {
            // Only the stored step decides this. The document type comes from
            // EID_ProcessCompleted, and any value other than "1" is read as passport.
            if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 2.3) {
                boolean emiratesId = CommonMethods.getValueOnBoardingArray("EID_ProcessCompleted").equals("1");
                select(emiratesId ? "emiratesId" : "passport");
                // mainObj gets a documents object with only its document type set; no scanned
                // fields are restored on this path.
                mainObj.documentsData = new Passport_Data();
                mainObj.documentsData.documentType = emiratesId ? "UAE_ID" : "PASSPORT";
                Constants.scanComplete = true;
                Navigation.findNavController(itemView).navigate(R.id.action_scanIdentificationDocument_to_securityQuestion);
            } else {
                // Clearing the flag keeps this screen off the resume path until the flag is set
                // again, so the applicant scans anew.
                Constants.oldHashCheck = false;
            }
        }
    }

    public void init() {
        // The back arrow is looked up directly, as it has no bound field.
        itemView.findViewById(R.id.back).setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
        ButterKnife.bind(this, itemView);

        parent = itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);

        // Nothing is shown as picked, and continue stays hidden but keeps its space until select
        // runs, so continue is never pressed while type is still empty.
        iv_emId.setVisibility(View.GONE);
        iv_passport.setVisibility(View.GONE);
        continues.setVisibility(View.INVISIBLE);

        // Picking a document after a verified scan means scanning again.
        rl_emiratesId.setOnClickListener(v -> {
            Constants.scanComplete = false;
            select("emiratesId");
        });
        rl_passport.setOnClickListener(v -> {
            Constants.scanComplete = false;
            select("passport");
        });

        continues.setOnClickListener(v -> {
            // The order matters: a verified scan moves on even when offline, and only a new scan
            // needs the network check.
            if (Constants.scanComplete) {
                Navigation.findNavController(v).navigate(R.id.action_scanIdentificationDocument_to_securityQuestion);
            } else if (!CommonMethods.isOnline(getActivity())) {
                Snackbar.make(parent, getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            } else {
                startScan();
            }
        });
    }

    void select(String document) {
        type = document;
        // Also written to Constants.reviewObj, so the type outlives this fragment.
        Constants.reviewObj.type = document;
        iv_emId.setVisibility(document.equals("emiratesId") ? View.VISIBLE : View.GONE);
        iv_passport.setVisibility(document.equals("passport") ? View.VISIBLE : View.GONE);
        // Continue becomes visible once either document is picked.
        continues.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the SDK's enrollment for the picked document with the face check (its audit-trail
     * image hidden when the scanning session asks for selfie privacy). When the SDK cannot start,
     * the scanning error is shown.
     */
    void startScan() {
        // The plain configuration is built first and replaced when selfiePrivacy is "1" in any
        // letter case.
        FacialRecognitionSpecification config = new FacialRecognitionConfigurationBuilder()
                .enrollFace()
                .build();
        if (Constants.selfiePrivacy.equalsIgnoreCase("1")) {
            config = new FacialRecognitionConfigurationBuilder()
                    .enrollFace()
                    .enableAuditTrailImageObfuscation(ObfuscationType.FILLED)
                    .build();
        }
        // Clears the completion and chip flags of both documents, so nothing from an earlier scan
        // survives a failed or cancelled one.
        CommonMethods.removeObjectsOnBoardingArray(getActivity(), "EID_ProcessCompleted,PP_ProcessCompleted,EID_NFC,PP_NFC");
        try {
            // Any type other than "passport" launches the Emirates ID scan; continue is only
            // visible once select has run, so type is set by then.
            Intent scan = type.equals("passport")
                    ? TalbevoIntentExtentionKt.getTalbevoTokenPassport(requireActivity(), config, false)
                    : TalbevoIntentExtentionKt.getTalbevoTokenUAEPAss(requireActivity(), config, false);
            startActivityForResult(scan, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            // A launch failure leaves scanComplete false, so continue tries the scan again.
            CommonMethods.displayOKDialogue(getActivity(), getString(R.string.custome_uq_scanning_error));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests and answers that come with no intent are ignored, and the
        // screen stays as it is.
        if (requestCode != 1001 || data == null) {
            return;
        }
        // The prefix follows the type picked before the scan: "EID_" for the Emirates ID and "PP_"
        // for anything else.
        String prefix = type.equals("emiratesId") ? "EID_" : "PP_";
        if (resultCode == RESULT_OK) {
            // A token that cannot be read, or whose machine-readable zone failed, shows the
            // scanning error and stays here.
            if (passportParsing(data.getStringExtra("data"))) {
                Passport_Data scanned = mainObj.documentsData;
                // The passport's nationality comes from the front scan. The Emirates ID prefers
                // the chip reading's nationality and falls back to the back side.
                Constants.reviewObj.nationality = scanned.documentType.equals("PASSPORT") ? scanned.scanData.frontData.nationality
                        : scanned.reading.nationality != null ? scanned.reading.nationality : scanned.scanData.backData.nationality;
                CommonMethods.addObjectsOnBoardingArray(getActivity(), prefix + "TalbevoError", "Success");
                // Records step 2.1, which is below the 2.3 that the resume path in onViewCreated
                // needs, so a restart at this point scans again.
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "2.1");
                Navigation.findNavController(itemView).navigate(R.id.action_scanIdentificationDocument_to_verifyScanImage);
            } else {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.custome_uq_scanning_error));
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Without a session status there is nothing to report, and the applicant stays on this
            // screen.
            SessionStatus status = data.getParcelableExtra("key_session_status");
            if (status == null) {
                return;
            }
            // Built from the status code's message and the task the scan stopped at. It is shown
            // in a snackbar widened to four lines and stored as the error for the picked document.
            String reason = "Enrollment failed due to " + status.getSessionStatusCode().getMessage() + " at " + status.getSessionTask().name();
            Snackbar snackbar = Snackbar.make(parent, reason, Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setMaxLines(4);
            snackbar.show();
            CommonMethods.addObjectsOnBoardingArray(getActivity(), prefix + "TalbevoError", reason);

            // An expired session sends the applicant back, as an under-18 applicant is.
            if (status.getSessionStatusCode().getMessage().toLowerCase(Locale.getDefault())
                    .contains(getString(R.string.uq_error_status_session_expired_or_not_found).toLowerCase(Locale.getDefault()))) {
                // The message is matched case-insensitively against the localised expired-session
                // text. Setting isUder18 then also makes onResume leave this screen if it is shown
                // again.
                Constants.isUder18 = true;
                Navigation.findNavController(itemView).navigateUp();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While isUder18 is set, this screen cannot be used: each resume navigates up.
        if (Constants.isUder18) {
            Navigation.findNavController(itemView).navigateUp();
        } else if (Constants.scanComplete && !type.equals("")) {
            // init hides the icons and continue whenever the view is rebuilt; after a verified
            // scan, the kept type restores them.
            select(type);
        }
    }

    /**
     * Reads the SDK's session token (a JWT whose data holds the nonce and the scanned documents)
     * into mainObj and the application's answers. False when the token cannot be read or its
     * machine-readable zone did not verify.
     */
    public boolean passportParsing(String token) {
        try {
            // Decodes the token's payload and takes its data object; only the first of its
            // documents is read.
            JSONObject json = new JSONObject(JWTUtils.decoded(token)).getJSONObject("data");
            JSONObject document = json.getJSONArray("documents").getJSONObject(0);
            JSONObject scan = document.getJSONObject("scan");
            Gson gson = new Gson();

            Scan_Passport scanData = new Scan_Passport();
            // Missing front, back, face or reading parts are parsed from "{}", which gives empty
            // objects instead of nulls, so the reads below do not fail on the objects themselves.
            scanData.frontData = gson.fromJson(scan.optJSONObject("front") == null ? "{}" : scan.getJSONObject("front").toString(), Front_Scan_Passport.class);
            scanData.backData = gson.fromJson(scan.optJSONObject("back") == null ? "{}" : scan.getJSONObject("back").toString(), Back_Scan_Passport.class);
            scanData.edited = scan.optBoolean("edited");
            scanData.faceImageId = scan.optString("faceImageId");
            scanData.frontImageId = scan.optString("frontImageId");
            scanData.backImageId = scan.optString("backImageId");

            Passport_Data documentsData = new Passport_Data();
            documentsData.documentType = document.getString("documentType");
            documentsData.scanData = scanData;
            documentsData.faceData = gson.fromJson(document.optJSONObject("face") == null ? "{}" : document.getJSONObject("face").toString(), Face_Passport.class);
            JSONObject reading = document.optJSONObject("reading");
            // The reading counts only when it holds a data object.
            documentsData.reading = gson.fromJson(reading == null || reading.optJSONObject("data") == null ? "{}" : reading.getJSONObject("data").toString(), Scan_Reading.class);

            boolean passport = documentsData.documentType.equals("PASSPORT");
            // The passport's machine-readable zone is on the front and the Emirates ID's is on the
            // back. A failed check returns false before mainObj or the store change.
            if (!(passport ? scanData.frontData.mrzVerified : scanData.backData.mrzVerified)) {
                return false;
            }

            // mainObj is replaced only after the check passes, so a rejected scan leaves the
            // previous result in place.
            mainObj = new PassportModel();
            mainObj.nonce = json.optString("nonce");
            mainObj.documentsData = documentsData;

            Face_Passport face = documentsData.faceData;
            // Capitalises the first letter of the match value as text, so true is stored as True;
            // an empty text would throw, and the catch then returns false.
            String match = ("" + face.match).substring(0, 1).toUpperCase(Locale.getDefault()) + ("" + face.match).substring(1);
            if (passport) {
                Front_Scan_Passport front = scanData.frontData;
                // PP_NFC is Yes whenever a reading object exists, even with no data in it, unlike
                // EID_NFC below.
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_NFC", reading != null ? "Yes" : "No");
                // The two name parts are joined with a space, and trim drops the space when one
                // side is empty.
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_FullName", (front.secondaryId + " " + front.primaryId).trim());
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_No", front.documentNumber);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_DOB", front.dateOfBirth);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_ExpiryDate", front.dateOfExpiry);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_Nationality", front.nationality);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_Sex", front.sex);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_DocumentType", documentsData.documentType);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_FrontImageId", scanData.frontImageId);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_FaceImageId", scanData.faceImageId);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_AuditTrailImageId", face.auditTrailImageId);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_Match", match);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_MatchLevel", "" + face.matchLevel);
                // Stored as "0"; the resume path in onViewCreated reads only "1" in
                // EID_ProcessCompleted as a finished Emirates ID.
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_ProcessCompleted", "0");
                // Clears any Emirates ID name left by an earlier scan of the other document.
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FullName", "");
            } else {
                Front_Scan_Passport front = scanData.frontData;
                Back_Scan_Passport back = scanData.backData;
                // The chip reading supplies the name, dates, nationality, sex and signature only
                // when it has a data object; otherwise the card's printed sides are used.
                boolean chip = reading != null && reading.optJSONObject("data") != null;
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_NFC", chip ? "Yes" : "No");
                String fullName = chip ? documentsData.reading.fullName : front.fullName;
                // Commas become spaces, then the text is trimmed and runs of spaces collapse:
                // "AB,,CD " becomes "AB  CD ", then "AB  CD", then "AB CD".
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FullName", fullName.replaceAll(",", " ").trim().replaceAll("\\s{2,}", " "));
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ArabicFullName", chip ? documentsData.reading.arabicFullName.replaceAll(",", " ").trim().replaceAll("\\s{2,}", " ") : "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_No", front.identityNumber);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_DOB", chip ? documentsData.reading.dateOfBirth : back.dateOfBirth);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ExpiryDate", chip ? documentsData.reading.expiryDate : back.dateOfExpiry);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Nationality", chip ? documentsData.reading.nationality : back.nationality);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Sex", chip ? documentsData.reading.sex : back.sex);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_HolderSignatureImage", chip ? documentsData.reading.holderSignatureImage : "");
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_DocumentType", documentsData.documentType);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FrontImageId", scanData.frontImageId);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_BackImageId", scanData.backImageId);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FaceImageId", scanData.faceImageId);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_AuditTrailImageId", face.auditTrailImageId);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Match", match);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_MatchLevel", "" + face.matchLevel);
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ProcessCompleted", "0");
                // The ID number also goes to Constants.reviewObj, beside the type that select
                // stored there.
                Constants.reviewObj.emiratesId = front.identityNumber;
            }
            return true;
        } catch (Exception e) {
            // A missing required key, a token that does not decode, or a failure while filling the
            // store all end here as false. Store entries written before the failure, and a
            // replaced mainObj, stay as they are.
            e.printStackTrace();
            return false;
        }
    }
}
