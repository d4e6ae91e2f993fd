/*
 * Shows the identity data read from a scanned passport or Emirates ID for the user to check,
 * fetches the matching audit-trail image, and on confirmation uploads a selfie attachment and
 * advances the onboarding step. onViewCreated records step 2.2 unless a local resume is already
 * past it, then init binds the views, fills them from ScanIdentificationDocument.mainObj and
 * copies them into Constants.reviewObj. GetAuditTrailCall downloads the image off the main thread,
 * and the handler caches it. The result of Confirm's save comes back through
 * Constants.saveStateListner, which posts messages to the handler that either finish the step and
 * navigate back or re-enable the button with an error.
 */
package com.QUANEVEX.revamp.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Passport.Passport_Data;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class VerifyScanData extends Fragment {

    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.scanagain)
    Button scanagain;
    @BindView(R.id.fullname)
    EditText fullname;
    @BindView(R.id.dob)
    EditText dob;
    @BindView(R.id.passport)
    EditText passport;
    @BindView(R.id.issueDate)
    EditText issueDate;
    @BindView(R.id.expiryDate)
    EditText expiryDate;
    @BindView(R.id.nationality)
    EditText nationality;
    @BindView(R.id.gender)
    EditText gender;
    @BindView(R.id.arabicname)
    EditText arabicname;
    @BindView(R.id.img1)
    ImageView img1;

    @BindView(R.id.progress1)
    ProgressBar progress1;

    @BindView(R.id.arabicname_layout)
    LinearLayout arabicname_layout;
    @BindView(R.id.documentType)
    TextView documentType;

    /**
     * Set only when Confirm starts an upload; until then the save listener drops every callback it
     * receives.
     */
    boolean startCheck;

    /**
     * Counts successful save callbacks since Confirm. The handler finishes the step only when the
     * count equals exactly 1, so a first success completes the step and a second one (count 2)
     * does nothing.
     */
    int attachmentCount;

    String language;

    View itemView;


    Toolbar toolbar;


    @BindView(R.id.rl_audittrail_disclaimer)
    LinearLayout rl_audittrail_disclaimer;




    /**
     * Private "settingFile" preferences, where the downloaded image is cached as Base64 under the
     * selfie keys.
     */
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;

    LinearLayout parent;



    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        this.itemView = inflater.inflate(R.layout.verify_scan_data_nd, container, false);
        return itemView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        app_preferences = getActivity().getSharedPreferences("settingFile", Context.MODE_PRIVATE);
        editor = app_preferences.edit();

        // StepNo is set to 2.2 unless all three of these hold: an old hash check is pending, data
        // is retrieved locally, and the saved step is already at least 2.3. This keeps a resumed,
        // finished step from being set back.
        if (!(Constants.oldHashCheck
                && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")
                && stepReached(2.3)))
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "2.2");

        init();
    }



    public void init() {
        TextView back = (TextView) itemView.findViewById(R.id.back);
        back.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
        // The bind must run before any @BindView field below is used; back is found directly and
        // does not depend on it.
        ButterKnife.bind(this, itemView);

        parent=(LinearLayout) itemView.findViewById(R.id.parent);

        language = getResources().getConfiguration().locale.getLanguage();

        //setwindow color
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = (Toolbar) itemView.findViewById(R.id.toolbar);
        //onClicks


        confirm.setOnClickListener(v -> {
            if (!CommonMethods.isOnline(getActivity())) {
                Snackbar.make(parent, getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                return;
            }

            // The loaded-image check is skipped for the UAEPASS source channel. For every other
            // channel, Confirm is refused until img1 holds a drawable, and a BitmapDrawable there
            // must have a bitmap.
            if (!CommonMethods.getValueOnBoardingArray("SourceChannel").equals("UAEPASS")) {
                if (!hasImage(img1)) {
                    Snackbar.make(parent, getActivity().getResources().getString(R.string.scan_image_not_loaded_yet), Snackbar.LENGTH_SHORT).show();
                    return;
                }
            }


            // Turning on the listener and dimming and disabling the button before the save stops
            // repeated taps from sending more saves. The handler restores the button for both the
            // success and the error message.
            startCheck=true;

            confirm.setAlpha(0.5f);
            confirm.setClickable(false);

            showProgressDialog();

            VerifyScanImage.verifyScanImage = true;
            //call api
            Passport_Data scanIdentificationObject = ScanIdentificationDocument.mainObj.documentsData;
            // The attachment key depends on the document type; any other type sends no attachment
            // from here.
            if (scanIdentificationObject.documentType.equals("PASSPORT")) {

                CommonMethods.getOnBoardingSaveAttachments(getActivity(), null, "PP_SelfiImageDownloaded", CommonMethods.bitmapToBase64(Constants.reviewObj.audittrail), "jpg");

            }
            else if (scanIdentificationObject.documentType.equals("UAE_ID")) {

                if(Constants.reviewObj.audittrail==null)
                {
                    // With no audit-trail bitmap, a 1x1 ARGB_8888 bitmap is encoded and sent under
                    // the same key, so the save still goes out and the listener can report back.
                    Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    CommonMethods.getOnBoardingSaveAttachments(getActivity(), null 	, "EID_SelfiImageDownloaded", CommonMethods.bitmapToBase64(bitmap), "jpg");

                }
                else
                    CommonMethods.getOnBoardingSaveAttachments(getActivity(), null, "EID_SelfiImageDownloaded", CommonMethods.bitmapToBase64(Constants.reviewObj.audittrail), "jpg");
            }


        });
        scanagain.setOnClickListener(v -> {
            // Sets the shared verifyScanDataEnter flag, the same flag the completed path sets,
            // before returning to rescan.
            Constants.verifyScanDataEnter = true;
            Navigation.findNavController(v).navigateUp();
        });



        try
        {
            // The Arabic row is shown only when the stored value is non-blank after trimming. Any
            // exception is printed, and the row keeps its current state.
            if(!CommonMethods.getValueOnBoardingArray("EID_ArabicFullName").trim().equals("")){
                arabicname_layout.setVisibility(View.VISIBLE);
                arabicname.setText(CommonMethods.getValueOnBoardingArray("EID_ArabicFullName"));
            }
            else {
                arabicname_layout.setVisibility(View.GONE);
                arabicname.setText("");
            }


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        // for setting views from screens
        Passport_Data scanIdentificationObject = ScanIdentificationDocument.mainObj.documentsData;
        if (scanIdentificationObject.documentType.equals("PASSPORT")) {

            documentType.setText(getActivity().getResources().getString(R.string.SCAN_passportno));

            // The year correction must run before dob is read, so that the field shows the
            // adjusted year.
            FixForY2K(scanIdentificationObject,"PASSPORT");
            dob.setText(scanIdentificationObject.scanData.frontData.dateOfBirth);
            expiryDate.setText(scanIdentificationObject.scanData.frontData.dateOfExpiry);
            // The name is shown with secondaryId first, then primaryId, separated by one space.
            fullname.setText(scanIdentificationObject.scanData.frontData.secondaryId + " " + scanIdentificationObject.scanData.frontData.primaryId);
            passport.setText(scanIdentificationObject.scanData.frontData.documentNumber);
            issueDate.setText("N/A");
            nationality.setText(scanIdentificationObject.scanData.frontData.nationality);
            gender.setText(scanIdentificationObject.scanData.frontData.sex);
            // Passports always hide the Arabic row, whatever the block above decided.
            arabicname_layout.setVisibility(View.GONE);

        } else if (scanIdentificationObject.documentType.equals("UAE_ID")) {
            documentType.setText(getActivity().getResources().getString(R.string.SCAN_emiratesid));

            // With NFC, every value comes from the reading object except the identity number,
            // which still comes from the front scan; this path makes no year correction.
            if(CommonMethods.getValueOnBoardingArray("EID_NFC").equalsIgnoreCase("yes"))
            {
                dob.setText(scanIdentificationObject.reading.dateOfBirth);
                expiryDate.setText(scanIdentificationObject.reading.expiryDate);
                // Commas become spaces, the ends are trimmed, and runs of whitespace collapse to
                // one space, e.g. "A,B,,C" becomes "A B C".
                fullname.setText(scanIdentificationObject.reading.fullName.replaceAll(",", " ").trim()
                        .replaceAll("\\s{2,}", " "));
                passport.setText(scanIdentificationObject.scanData.frontData.identityNumber);
                issueDate.setText(scanIdentificationObject.reading.passportIssueDate);
                nationality.setText(scanIdentificationObject.reading.nationality);
                gender.setText(scanIdentificationObject.reading.sex);
            }
            else
            {
                // Without NFC, date of birth, expiry and sex come from the back side, while name,
                // number and nationality come from the front; issueDate is left unset here.
                FixForY2K(scanIdentificationObject,"UAE_ID");
                dob.setText(scanIdentificationObject.scanData.backData.dateOfBirth);
                expiryDate.setText(scanIdentificationObject.scanData.backData.dateOfExpiry);
                fullname.setText(scanIdentificationObject.scanData.frontData.fullName.replaceAll(",", " ").trim().replaceAll("\\s{2,}", " "));
                passport.setText(scanIdentificationObject.scanData.frontData.identityNumber);
                nationality.setText(scanIdentificationObject.scanData.frontData.nationality);
                gender.setText(scanIdentificationObject.scanData.backData.sex);
            }

        }


        // This must run after the fields are filled, because the values are read back from the
        // views; issue date, expiry and nationality are not copied.
        Constants.reviewObj.fullName = fullname.getText().toString();
        Constants.reviewObj.fullName_arabic = arabicname.getText().toString();
        Constants.reviewObj.birthDate = dob.getText().toString();
        Constants.reviewObj.passportNo = passport.getText().toString();
        Constants.reviewObj.gender = gender.getText().toString();



        // Replaces the shared save callback with one tied to this instance; message 6 reports a
        // success and message 7 a failure.
        Constants.saveStateListner =  (sucess, login) -> {

            if(startCheck) {

                if (sucess) {



                    attachmentCount = attachmentCount + 1;
                    Message msg = new Message();
                    msg.what = 6;
                    handle.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = 7;
                    handle.sendMessage(msg);
                }
            }

        };

        // An old hash check that is not a local retrieval does nothing here. A local retrieval
        // restores the cached image and then checks the step. Without the hash check, the
        // audit-trail image is always downloaded.
        if (Constants.oldHashCheck) {
            if (CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")) {

                if (Constants.reviewObj.type.equals("passport")) {

                    if (!app_preferences.getString("PP_SelfiImageDownloaded", "").equals(""))
                        img1.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences.getString("EID_FrontImageDownloaded", "")));

                } else if (Constants.reviewObj.type.equals("emiratesId")) {

                    if (!app_preferences.getString("EID_SelfiImageDownloaded", "").equals(""))
                        img1.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences.getString("EID_FrontImageDownloaded", "")));

                }

                // A step of at least 2.3 marks the scan complete and leaves at once. Exactly 2.2
                // clears oldHashCheck so that a later entry takes the download path, and downloads
                // now.
                if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 2.3) {
                    Constants.verifyScanDataEnter = true;
                    Constants.scanComplete = true;
                    Navigation.findNavController(itemView).navigateUp();

                } else if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) == 2.2) {
                    Constants.oldHashCheck = false;
                    progress1.setVisibility(View.VISIBLE);
                    new GetAuditTrailCall().execute(ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId);

                }

            }
        }
        else{
            progress1.setVisibility(View.VISIBLE);
            new GetAuditTrailCall().execute(ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId);
        }






    }

    /**
     * Downloads the audit-trail image by id on a background thread and reports the outcome as the
     * string "true" or "false".
     */
    private class GetAuditTrailCall extends AsyncTask<String, Void, String> {
        /**
         * Written in doInBackground and read in onPostExecute once the task finishes.
         */
        Bitmap bitmap;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            //make call
            bitmap = getImageGetCall(params[0]);
            if (bitmap != null)
                return "true";
            else
                return "false";

        }

        protected void onProgressUpdate(Void... progress) {
        }

        protected void onPostExecute(String result) {
            progress1.setVisibility(View.GONE);
            if (result.equals("true")) {
                // The bitmap is stored in reviewObj so that Confirm can upload it; message -1 then
                // caches it in preferences.
                Constants.reviewObj.audittrail = bitmap;
                img1.setImageBitmap(bitmap);
                Message msg = new Message();
                msg.what = -1;
                handle.sendMessage(msg);

            } else {
                // A failed download records "No" under the selfie key for the current review type.
                if (Constants.reviewObj.type.equals("passport")) {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_SelfiImageDownloaded", "No");
                } else if (Constants.reviewObj.type.equals("emiratesId")) {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_SelfiImageDownloaded", "No");
                }
            }


        }
    }

    /**
     * Takes the year from the text before the first '-' of the date of birth, from the back side
     * for UAE_ID and the front side otherwise. If that year is later than the current one, every
     * occurrence of the year text in the date is replaced by the year minus 100. For example, with
     * current year Y, a stored Y+5 becomes Y-95. Parse errors are printed, and the date stays
     * unchanged.
     */
    private void FixForY2K(Passport_Data scanIdentificationObject, String type)
    {
        try
        {
            int today = Calendar.getInstance().get(Calendar.YEAR),dobYear;

            if (type.equals("UAE_ID"))  {
                String[] parts = scanIdentificationObject.scanData.backData.dateOfBirth.split("-");
                dobYear = Integer.parseInt(parts[0]);
            }
            else {
                String[] parts = scanIdentificationObject.scanData.frontData.dateOfBirth.split("-");
                dobYear = Integer.parseInt(parts[0]);
            }

            if(today - dobYear < 0)
            {
                String find = java.lang.Integer.toString(dobYear);
                dobYear = dobYear -100;
                String replace = java.lang.Integer.toString(dobYear);
                if (type.equals("UAE_ID")) {
                    scanIdentificationObject.scanData.backData.dateOfBirth = scanIdentificationObject.scanData.backData.dateOfBirth.replace(find, replace);
                } else {
                    String newStr = scanIdentificationObject.scanData.frontData.dateOfBirth.replace(find, replace);


                    scanIdentificationObject.scanData.frontData.dateOfBirth = newStr;
                }
            }


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }






    /**
     * Makes a blocking GET with the scan token as a Bearer header, so it must run off the main
     * thread, as doInBackground does. It returns null on an IOException or when BitmapFactory
     * cannot decode the body.
     */
    public Bitmap getImageGetCall(String id) {
        Bitmap imageBitMap = null;


        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        Request request = new Request.Builder()
                .url(Constants.SERVER + "/api/v1/info/img/" + id)
                .method("GET", null)
                .addHeader("Authorization", "Bearer " + Constants.SCAN_TOKEN)
                .build();
        try {
            byte[] decodedString = client.newCall(request).execute().body().bytes();
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            imageBitMap = decodedByte;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return imageBitMap;
    }






    /**
     * A missing or non-numeric step counts as not reached.
     */
    private boolean stepReached(double step) {
        try {
            return Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= step;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Any non-bitmap drawable counts as an image; a BitmapDrawable counts only when it holds a
     * bitmap.
     */
    private boolean hasImage(ImageView view) {
        Drawable drawable = view.getDrawable();
        boolean hasImage = (drawable != null);

        if (hasImage && (drawable instanceof BitmapDrawable)) {
            hasImage = ((BitmapDrawable) drawable).getBitmap() != null;
        }

        return hasImage;
    }




    /**
     * Runs the follow-up steps: 6 after a successful save, 7 after a failed save, and -1 after a
     * successful image download.
     */
    private final Handler handle = new Handler() {

        public void handleMessage(Message msg) {

            if (msg.what == 6) {
                if (attachmentCount == 1) {
                    confirm.setAlpha(1f);
                    confirm.setClickable(true);
                    dismissProgressDialog();

                    // Advances the step to 2.3 and sets the ProcessCompleted flag that matches the
                    // document type.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "2.3");
                    Passport_Data scanIdentificationData = ScanIdentificationDocument.mainObj.documentsData;
                    if (scanIdentificationData.documentType.equals("PASSPORT")) {
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_ProcessCompleted", "1");

                    } else if (scanIdentificationData.documentType.equals("UAE_ID")) {
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ProcessCompleted", "1");

                    }

                    // Navigation is wrapped in a try block, so a failure there still lets
                    // verifyScanImage be reset below.
                    try
                    {
                        Constants.verifyScanDataEnter = true;
                        Constants.scanComplete = true;
                        Navigation.findNavController(itemView).navigateUp();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    VerifyScanImage.verifyScanImage = false;

                }

            }

            else if (msg.what == 7) {
                // Closes the dialog and re-enables Confirm so that the user can retry.
                dismissProgressDialog();
                confirm.setAlpha(1f);
                confirm.setClickable(true);
                Snackbar.make(parent, getActivity().getResources().getString(R.string.general_error), Snackbar.LENGTH_SHORT).show();

            }
            else if(msg.what == -1)
            {
                if (Constants.reviewObj.type.equals("passport")) {
                    // The Base64 image is written with commit, which completes before it returns,
                    // and the onboarding array then records attachmentsDefault under the same key.
                    editor.putString("PP_SelfiImageDownloaded", CommonMethods.bitmapToBase64(Constants.reviewObj.audittrail));
                    editor.commit();

                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_SelfiImageDownloaded", Constants.attachmentsDefault);


                } else if (Constants.reviewObj.type.equals("emiratesId")) {
                    editor.putString("EID_SelfiImageDownloaded", CommonMethods.bitmapToBase64(Constants.reviewObj.audittrail));
                    editor.commit();

                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_SelfiImageDownloaded", Constants.attachmentsDefault);


                }
            }

        }
    };





    /**
     * Uses the shared ProgressDialog singleton; dismissProgressDialog closes the same instance.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }


}
