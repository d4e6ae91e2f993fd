/*
 * Runs the token handshake and reads the identity-document result for one screen. When the view is
 * created, it encrypts the stored session, email, phone and UI language into a SOAP request. The
 * reply is unescaped, decrypted and turned into a Login by XStream, and a status of "valid" moves
 * navigation to the next destination. Scan results come back through onActivityResult, where a
 * token in the "data" extra is decoded into face, scan and reading objects. The static
 * Constants.BASE_URL is swapped in onCreateView and put back in onDestroyView, so the two must run
 * as a pair.
 */
package com.QUANEVEX.revamp.scan;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Passport.Back_Scan_Passport;
import com.QUANEVEX.dto.Passport.Face_Passport;
import com.QUANEVEX.dto.Passport.Front_Scan_Passport;
import com.QUANEVEX.dto.Passport.PassportModel;
import com.QUANEVEX.dto.Passport.Passport_Data;
import com.QUANEVEX.dto.Passport.Scan_Passport;
import com.QUANEVEX.dto.Passport.Scan_Reading;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.JWTUtils;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.android.material.snackbar.Snackbar;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.talbevo.sdk.core.SessionStatus;

import org.json.JSONObject;

import tgio.rncryptor.RNCryptorNative;

public class ScanPassportFragment extends Fragment {
    /**
     * One RNCryptor instance with the same password constant encrypts the outgoing body and
     * decrypts the reply in the callback.
     */
    RNCryptorNative rncryptor = new RNCryptorNative();
    Toolbar toolbar;
    RelativeLayout parent;
    View itemView;
    /**
     * Left null unless onCreateView swapped the base URL; onDestroyView reads it to decide whether
     * to restore the original URL.
     */
    Boolean chaipiCheck;
    /**
     * Two-letter language code of the current locale, such as "en". It is sent as the last
     * comma-separated field of the token request.
     */
    String language;

    /**
     * Built fresh in each onCreateView with a restricted set of permitted types. The response
     * callback uses it afterwards, so it must be assigned before the request starts.
     */
    XStream xstream;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment attaches the returned view itself, so attachToRoot is false.
        itemView = inflater.inflate(R.layout.scan_nd, container, false);
        // Temporarily switch to the test web service while this screen is shown; restored in onDestroyView
        if (Constants.BASE_URL.equals("https://auth2.market.example/misc2/ws/")) {
            chaipiCheck = true;
            // BASE_URL is static and shared, so every other screen that builds a request while
            // this view exists also uses the swapped address.
            Constants.BASE_URL = "http://esrvuat.market.example:8010/Auth/WS/";
        }
        TextView back = itemView.findViewById(R.id.back);
        // Pops the navigation back stack from the view that was clicked.
        back.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
        parent = itemView.findViewById(R.id.parent);

        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);

        // Permissions are applied in order. NONE first clears what XStream would otherwise accept,
        // then null values, primitives, the Login hierarchy and every type under the app's root
        // package ("**" also matches subpackages) are allowed back in. Any other class named in
        // the reply XML makes fromXML throw.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });
        // The callback runs with the raw SOAP response text once the call started below completes.
        // It is the only place that decides whether navigation proceeds.
        OnApiResponse ndresponse = data -> {
            // Extract the escaped token result and restore the XML declaration
            String nonce = data.trim().split("<GetAPITokenResult>")[1];
            nonce = nonce.split("</GetAPITokenResult>")[0];
            nonce = nonce.replaceAll("&lt;", "<");
            nonce = nonce.replaceAll("&gt;", ">");
            nonce = nonce.replace("?", "");
            nonce = nonce.replace("<xml version=\"1.0\" encoding=\"UTF-8\">", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            // Registers Login's XStream annotations so that element names in the decrypted XML map
            // onto its fields. It must run before fromXML.
            xstream.processAnnotations(Login.class);
            // Decrypts the whole rebuilt string with the shared password, then deserialises the
            // plaintext. A type outside the allowed set, or malformed XML, throws inside the
            // callback.
            Login loginResponse = (Login) xstream.fromXML(rncryptor.decrypt(nonce, Constants.encryptionPassword));
            // Compared without regard to case, so "Valid" or "VALID" also pass. Any other status
            // leaves the user on this screen with nothing shown.
            if (loginResponse.getStatus().equalsIgnoreCase("valid")) {
                CommonMethods.largeLog("Nonce", loginResponse.getData().getNonce() + " ");
                // Navigates using the fragment's own view. If that view is no longer attached to a
                // navigation host, the lookup fails.
                Navigation.findNavController(itemView).navigate(R.id.action_scanPassportFragment_to_typeOfApplication);
            }
        };


        try {
            // Reads the persisted login and profile objects under the keys "login" and "profile".
            // The request needs both, plus a non-null session inside the login data.
            Login loginResponse = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            Table table = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
            String body = loginResponse.getData().getSession() + "," + table.getEmail() + "," + table.getPHONE2() + "," + language;
            // The SOAP 1.2 envelope namespace and the tempuri operation namespace must match what
            // the service expects. The encrypted body is the only parameter.
            String authEnvelope = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "    <Body>\n" +
                    "        <GetAPIToken xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>" + new String(rncryptor.encrypt(body, Constants.encryptionPassword)) + "</encryptedData>\n" +
                    "        </GetAPIToken>\n" +
                    "    </Body>\n" +
                    "</Envelope>";
            // CommonMethods receives the activity, the callback and the parent layout. Parent is
            // assigned above, so it must not be moved below this call.
            CommonMethods commonMethods = new CommonMethods(getActivity(), ndresponse, parent);
            // Sends the envelope to the named .asmx service relative to the current BASE_URL,
            // which at this point may already be the swapped address.
            commonMethods.startCallApiService(authEnvelope, "iVESTORServices.asmx");
        } catch (Exception e) {
            e.printStackTrace();
            // Dismisses any progress dialog left open by the shared ProgressDialog singleton when
            // setup fails.
            dismissProgressDialog();
        }
        return itemView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The superclass call runs first. Then the base URL is restored only if this instance
        // changed it, and the flag is cleared so a second call does nothing.
        super.onDestroyView();
        try {
            // When no swap happened the flag is still null, so unboxing it throws. The catch below
            // ends the method with BASE_URL unchanged.
            if (chaipiCheck) {
                chaipiCheck = false;
                Constants.BASE_URL = "https://auth2.market.example/misc2/ws/";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the shared singleton dialog for the current activity. Any exception, for example from
     * a detached fragment, is printed rather than rethrown.
     */
    protected void showProgressDialog() {
        try {
            ProgressDialog.getInstance().displayProgressDialog(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike showProgressDialog, this is not wrapped, so an exception from the singleton reaches
     * the caller.
     */
    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }



    /**
     * Handles results for every request code the same way. The request code is only logged and
     * never checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonMethods.largeLog("onActivityResult", "IN");
        CommonMethods.largeLog("requestCode", requestCode + " ");
        CommonMethods.largeLog("resultCode", resultCode + " ");
        // A null intent ends handling here for every result code, including a cancellation, so no
        // failure message is shown in that case.
        if (data == null) {
            return;
        }
        CommonMethods.largeLog("data", data.getStringExtra("data") + " ");
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            // Logs every extra with its key, value and runtime class. It needs each value to be
            // non-null, because toString is called on it.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                CommonMethods.largeLog("EXTRAs", String.format("%s %s (%s)", key,
                        value.toString(), value.getClass().getName()));
            }
        }
        // On success the "data" extra holds the token that passportParsing decodes. It is the same
        // string that was logged above.
        if (resultCode == RESULT_OK) {
            String token = data.getStringExtra("data");
            passportParsing(token);
        }else if (resultCode == RESULT_CANCELED) {
            if (data != null) {
                // The cancellation intent is expected to carry a SessionStatus parcelable under
                // "key_session_status". Its code message and task name form the text shown to the
                // user.
                SessionStatus responseStatus = data.getParcelableExtra("key_session_status");

                // The Snackbar is anchored to the parent layout, so it appears within this
                // screen's view.
                Snackbar snackbar = Snackbar.make(parent,
                        "Enrollment failed due to " + responseStatus.getSessionStatusCode().getMessage() + " at " + responseStatus.getSessionTask().name(),
                        Snackbar.LENGTH_LONG);
                TextView textView = snackbar.getView().findViewById(
                        R.id.snackbar_text);
                // Raises the line limit on the Snackbar's own text view so the longer failure text
                // can wrap to four lines instead of being cut short.
                textView.setMaxLines(4);
                snackbar.show();
            }
        }
    }

    /**
     * Decodes a token and copies fields from its JSON into PassportModel and the objects nested
     * inside it. Only the first entry of data.documents is read. Every lookup uses a throwing
     * getter, so one missing key or wrong type stops the whole method at the catch with nothing
     * logged.
     */
    public void passportParsing(String token) {
        JWTUtils decode = new JWTUtils();
        try {
            // JWTUtils turns the token into a string that must be a JSON object. A non-JSON result
            // makes the JSONObject constructor throw.
            String decodeJWT = decode.decoded(token);
            JSONObject json = new JSONObject(decodeJWT);

            // Face fields come from documents[0].face. matchLevel must be numeric and match must
            // be a boolean, or the getter throws.
            Face_Passport facePassportObj = new Face_Passport();
            facePassportObj.auditTrailImageId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("face").getString("auditTrailImageId");
            facePassportObj.matchLevel = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("face").getInt("matchLevel");
            facePassportObj.match = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("face").getBoolean("match");
            facePassportObj.falseAcceptRate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("face").getString("falseAcceptRate");
            facePassportObj.error = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("face").getString("error");

            // The back-side object is attached to the scan data with its fields left at their
            // defaults. Only the front side is read from the token.
            Back_Scan_Passport backScanPassportObj = new Back_Scan_Passport();
            Front_Scan_Passport frontScanPassportObj = new Front_Scan_Passport();
            // Front-side fields come from documents[0].scan.front, the document's text fields such
            // as document number, dates, issuer and MRZ text. mrzVerified must be a JSON boolean.
            frontScanPassportObj.documentCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("documentCode");
            frontScanPassportObj.dateOfExpiry = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("dateOfExpiry");
            frontScanPassportObj.secondaryId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("secondaryId");
            frontScanPassportObj.nationality = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("nationality");
            frontScanPassportObj.documentNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("documentNumber");
            frontScanPassportObj.mrzVerified = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getBoolean("mrzVerified");
            frontScanPassportObj.sex = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("sex");
            frontScanPassportObj.dateOfBirth = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("dateOfBirth");
            frontScanPassportObj.opt1 = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("opt1");
            frontScanPassportObj.primaryId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("primaryId");
            frontScanPassportObj.mrzText = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("mrzText");
            frontScanPassportObj.issuer = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("issuer");

            // The front and back objects are linked into the scan object before its own fields are
            // read. A later failure still leaves them linked, but the whole model is discarded
            // anyway.
            Scan_Passport scanPassportObj = new Scan_Passport();
            scanPassportObj.frontData = frontScanPassportObj;
            scanPassportObj.backData = backScanPassportObj;

            // These keys sit directly under documents[0].scan, not under its front object. edited
            // must be a boolean, and the three image ids are read as strings.
            scanPassportObj.edited = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getBoolean("edited");
            scanPassportObj.faceImageId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getString("faceImageId");
            scanPassportObj.frontImageId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getString("frontImageId");
            scanPassportObj.backImageId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getString("backImageId");

            // Reading fields come from documents[0].reading.data. Every key listed below must be
            // present. JSONObject.getString also converts numbers and booleans to their text form,
            // so numeric codes are accepted.
            Scan_Reading scanReadingObj = new Scan_Reading();
            scanReadingObj.workAddressBuildingName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressBuildingName");
            scanReadingObj.occupation = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("occupation");
            scanReadingObj.qualificationLevelDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("qualificationLevelDesc");
            scanReadingObj.companyName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("companyName");
            scanReadingObj.homeAddressTypeCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressTypeCode");
            scanReadingObj.occupationTypeAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("occupationTypeAr");
            scanReadingObj.arabicMotherFirstName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("arabicMotherFirstName");
            scanReadingObj.cardHolderDataSF5Signature = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("cardHolderDataSF5Signature");
            scanReadingObj.occupationType = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("occupationType");
            scanReadingObj.workAddressCityDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressCityDescAr");
            scanReadingObj.workAddressLandPhoneNo = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressLandPhoneNo");
            scanReadingObj.workAddressStreetAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressStreetAr");
            scanReadingObj.workAddressCompanyName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressCompanyName");
            scanReadingObj.fieldOfStudyCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("fieldOfStudyCode");
            scanReadingObj.placeOfStudy = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("placeOfStudy");
            scanReadingObj.idType = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("idType");
            scanReadingObj.homeAddressCityCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressCityCode");
            scanReadingObj.homeAddressEmail = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressEmail");
            scanReadingObj.workAddressTypeCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressTypeCode");
            scanReadingObj.workAddressEmirateCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressEmirateCode");
            scanReadingObj.homeAddressResidentPhoneNo = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressResidentPhoneNo");
            scanReadingObj.workAddressEmail = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressEmail");
            scanReadingObj.nationality = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("nationality");
            scanReadingObj.workAddressLocationCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressLocationCode");
            scanReadingObj.residencyExpiryDate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("residencyExpiryDate");
            scanReadingObj.homeAddressAreaCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressAreaCode");
            scanReadingObj.cardNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("cardNumber");
            scanReadingObj.photography = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("photography");
            scanReadingObj.fieldOfStudyAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("fieldOfStudyAr");
            scanReadingObj.homeAddressStreetAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressStreetAr");
            scanReadingObj.homeAddressMobilePhoneNo = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressMobilePhoneNo");
            scanReadingObj.sponsorName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("sponsorName");
            scanReadingObj.residencyNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("residencyNumber");
            scanReadingObj.holderSignatureImage = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("holderSignatureImage");
            scanReadingObj.idNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("idNumber");
            scanReadingObj.passportCountry = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportCountry");
            scanReadingObj.husbandIDN = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("husbandIDN");
            scanReadingObj.workAddressSignature = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressSignature");
            scanReadingObj.placeOfBirth = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("placeOfBirth");
            scanReadingObj.workAddressAreaDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressAreaDescAr");
            scanReadingObj.cardHolderDataSF3Signature = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("cardHolderDataSF3Signature");
            scanReadingObj.sex = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("sex");
            scanReadingObj.dateOfBirth = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("dateOfBirth");
            scanReadingObj.photographySignature = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("photographySignature");
            scanReadingObj.workAddressCityCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressCityCode");
            scanReadingObj.homeAddressPOBox = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressPOBox");
            scanReadingObj.homeAddressEmirateCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressEmirateCode");
            scanReadingObj.qualificationLevelDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("qualificationLevelDescAr");
            // Commas become spaces, then the ends are trimmed and runs of two or more whitespace
            // characters collapse to one. Example: "A,,B " becomes "A  B " after the first
            // replace, "A  B" after trim, and "A B" after the collapse.
            scanReadingObj.arabicFullName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("arabicFullName").replaceAll(",", " ").trim().replaceAll("\\s{2,}", " ");
            scanReadingObj.passportCountryDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportCountryDescAr");
            scanReadingObj.homeAddressAreaDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressAreaDesc");
            scanReadingObj.homeAddressFlatNo = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressFlatNo");
            scanReadingObj.workAddressBuildingNameAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressBuildingNameAr");
            scanReadingObj.homeAddressEmirateDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressEmirateDescAr");
            scanReadingObj.workAddressEmirateDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressEmirateDescAr");
            scanReadingObj.workAddressEmirateDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressEmirateDesc");
            scanReadingObj.familyID = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("familyID");
            scanReadingObj.degreeDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("degreeDescAr");
            scanReadingObj.homeAddressSignature = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressSignature");
            scanReadingObj.workAddressStreet = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressStreet");
            scanReadingObj.passportIssueDate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportIssueDate");
            scanReadingObj.fieldOfStudy = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("fieldOfStudy");
            scanReadingObj.workAddressCityDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressCityDesc");
            scanReadingObj.arabicTitle = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("arabicTitle");
            scanReadingObj.companyNameAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("companyNameAr");
            scanReadingObj.passportNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportNumber");
            scanReadingObj.holderSignatureImageSignature = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("holderSignatureImageSignature");
            scanReadingObj.rootCertificate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("rootCertificate");
            scanReadingObj.workAddressCompanyNameAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressCompanyNameAr");
            scanReadingObj.degreeDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("degreeDesc");
            scanReadingObj.qualificationLevel = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("qualificationLevel");
            scanReadingObj.workAddressPOBox = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressPOBox");
            scanReadingObj.placeOfStudyAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("placeOfStudyAr");
            scanReadingObj.motherFullNameAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("motherFullNameAr");
            scanReadingObj.workAddressAreaDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressAreaDesc");
            scanReadingObj.workAddressMobilePhoneNo = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressMobilePhoneNo");
            scanReadingObj.motherFirstName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("motherFirstName");
            scanReadingObj.homeAddressAreaDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressAreaDescAr");
            scanReadingObj.maritalStatus = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("maritalStatus");
            scanReadingObj.passportExpiryDate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportExpiryDate");
            scanReadingObj.title = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("title");
            scanReadingObj.arabicNationality = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("arabicNationality");
            scanReadingObj.homeAddressCityDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressCityDescAr");
            scanReadingObj.expiryDate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("expiryDate");
            scanReadingObj.passportCountryDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportCountryDesc");
            scanReadingObj.placeOfBirthAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("placeOfBirthAr");
            scanReadingObj.homeAddressStreet = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressStreet");
            scanReadingObj.homeAddressEmirateDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressEmirateDesc");
            scanReadingObj.homeAddressCityDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressCityDesc");
            scanReadingObj.motherFullName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("motherFullName");
            scanReadingObj.issueDate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("issueDate");
            scanReadingObj.sponsorType = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("sponsorType");
            scanReadingObj.sponsorUnifiedNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("sponsorUnifiedNumber");
            // Cleaned the same way as arabicFullName. Example: ",A,B," becomes " A B ", then "A
            // B".
            scanReadingObj.fullName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("fullName").replaceAll(",", " ").trim().replaceAll("\\s{2,}", " ");
            scanReadingObj.passportType = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportType");
            scanReadingObj.workAddressAreaCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressAreaCode");
            scanReadingObj.graduationDate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("graduationDate");
            scanReadingObj.homeAddressLocationCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressLocationCode");
            scanReadingObj.occupationField = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("occupationField");
            scanReadingObj.residencyType = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("residencyType");

            // documentType sits directly on documents[0], next to face, scan and reading, and is
            // read after the nested objects are built.
            Passport_Data passportDataObj = new Passport_Data();
            passportDataObj.documentType = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getString("documentType");
            passportDataObj.reading = scanReadingObj;
            passportDataObj.faceData = facePassportObj;
            passportDataObj.scanData = scanPassportObj;

            PassportModel passportModelObj = new PassportModel();
            // The nonce comes from the top-level data object, not from the document entry, and is
            // stored beside the document data.
            passportModelObj.nonce = json.getJSONObject("data").getString("nonce");
            passportModelObj.documentsData = passportDataObj;

            // Only these five values are logged. The edited flag and MRZ text are turned into
            // strings by concatenating them with "".
            CommonMethods.largeLog("Nonce", passportModelObj.nonce);
            CommonMethods.largeLog("documentType", passportModelObj.documentsData.documentType);

            CommonMethods.largeLog("auditTrailImageId", passportModelObj.documentsData.faceData.auditTrailImageId);
            CommonMethods.largeLog("edited", "" + passportModelObj.documentsData.scanData.edited);
            CommonMethods.largeLog("mrzText", "" + passportModelObj.documentsData.scanData.frontData.mrzText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
