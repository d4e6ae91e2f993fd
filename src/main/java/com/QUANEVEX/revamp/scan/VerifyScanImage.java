/*
 * Shows the front and, when present, the back image of a scanned identity document, and uploads
 * them as onboarding attachments before moving on to the scan-data screen. onViewCreated records
 * the onboarding step, prepares the "settingFile" preferences and calls init, which wires the
 * buttons and either restores cached images or starts GetFrontImageCall and GetBackImageCall.
 * Those tasks post -1 or -3 to handle, which caches each image as Base64 and reveals confirm.
 * Confirm starts one attachment upload, and the listener placed in Constants.saveStateListner
 * posts 6 or 7 back to handle, which chains the next upload or finishes. State is shared through
 * Constants.reviewObj, ScanIdentificationDocument.mainObj, attachmentCount and the static
 * verifyScanImage flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VerifyScanImage extends Fragment {


    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.scanagain)
    Button scanagain;
    @BindView(R.id.progress1)
    ProgressBar progress1;
    @BindView(R.id.progress2)
    ProgressBar progress2;
    @BindView(R.id.rl_uploadapp)
    RelativeLayout rl_uploadapp;

    View itemView;
    LinearLayout parent;
    Toolbar toolbar;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;

    String language;

    /**
     * Counts attachment saves reported as successful since onViewCreated reset it; handle reads 1
     * and 2 to decide whether to upload the back image or finish.
     */
    int attachmentCount;
    /**
     * Set true when confirm starts an upload and cleared when it completes or fails; being static,
     * it outlives and is shared across instances.
     */
    public static boolean verifyScanImage=false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in itemView because init, ButterKnife and the navigation calls all look views up
        // from it.
        itemView = inflater.inflate(R.layout.verify_scan_img_nd,container,false);
        return itemView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Records that onboarding has reached this screen, which init later reads back to decide
        // whether to resume or skip ahead. A saved step of 2.2 or later is kept when init will
        // skip ahead from the local cache.
        if(!(Constants.oldHashCheck
                && "yes".equalsIgnoreCase(CommonMethods.getValueOnBoardingArray("RetrieveFromLocal"))
                && isSavedStepAtLeast(2.2))) {
            CommonMethods.addObjectsOnBoardingArray(getActivity(),"StepNo","2.1");
        }

        // Reset before init installs the save listener, so each visit counts uploads from zero.
        attachmentCount=0;
        app_preferences = getActivity().getSharedPreferences("settingFile", Context.MODE_PRIVATE);
        editor=app_preferences.edit();

        // Must run after app_preferences and editor are set, because the restore path reads
        // preferences and the handler writes them.
        init();
    }

    public void init() {

        TextView back = (TextView) itemView.findViewById(R.id.back);
        back.setOnClickListener((View v) -> {
            Navigation.findNavController(v).navigateUp();
        });

        // Binding must happen before confirm and the other bound fields are touched below.
        ButterKnife.bind(this,itemView);

        parent=itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);
        // Stays hidden until a download finishes: for a passport after the front image (-1), for
        // emiratesId after the back image (-3).
        confirm.setVisibility(View.GONE);

        confirm.setOnClickListener(v->{

            // Checks run in this order: network, then the front image, then the back image, which
            // only emiratesId needs.
            if(!CommonMethods.isOnline(getActivity())) {
                Snackbar.make(parent,getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                return;
            }

            if(!hasImage(img1)) {
                Snackbar.make(parent, getActivity().getResources().getString(R.string.scan_image_not_loaded_yet), Snackbar.LENGTH_SHORT).show();
                return;
            }

            if(Constants.reviewObj.type.equals("emiratesId")) {
                if(!hasImage(img2)) {
                    Snackbar.make(parent, getActivity().getResources().getString(R.string.scan_image_not_loaded_yet), Snackbar.LENGTH_SHORT).show();
                    return;
                }
            }

            // Dimmed and disabled so a second tap cannot start a parallel upload; handle
            // re-enables it on message 6 completion or 7.
            confirm.setAlpha(0.5f);
            confirm.setClickable(false);
            showProgressDialog();

            verifyScanImage=true;

            // Only one upload starts here. For emiratesId the count picks which: after front saved
            // (count 1) and back failed, a retry sends only the back, e.g. front ok → 1 → back
            // fails → 7 → tap → back ok → 2 → navigate.
            if(Constants.reviewObj.type.equals("passport")) {
                CommonMethods.getOnBoardingSaveAttachments(getActivity(), null, "PP_FrontImageDownloaded", CommonMethods.bitmapToBase64(Constants.reviewObj.passportImg), "jpg");
            }
            else if(Constants.reviewObj.type.equals("emiratesId") && attachmentCount==1) {
                CommonMethods.getOnBoardingSaveAttachments(getActivity(), null, "EID_BackImageDownloaded", CommonMethods.bitmapToBase64(Constants.reviewObj.backImg), "jpg");
            }
            else if(Constants.reviewObj.type.equals("emiratesId")) {
                CommonMethods.getOnBoardingSaveAttachments(getActivity(), null, "EID_FrontImageDownloaded", CommonMethods.bitmapToBase64(Constants.reviewObj.frontImg), "jpg");
            }

        });

        scanagain.setOnClickListener(v->{
            Navigation.findNavController(v).navigateUp();
        });


        // The document data may not be populated, so any exception is caught and the screen still
        // loads; other document types leave rl_uploadapp as the layout set it.
        try {
            if(ScanIdentificationDocument.mainObj.documentsData.documentType.equals("PASSPORT")) {
                rl_uploadapp.setVisibility(View.GONE);
            }
            else if(ScanIdentificationDocument.mainObj.documentsData.documentType.equals("UAE_ID")) {
                rl_uploadapp.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Restore path: images are taken from the Base64 copies cached in preferences, and an
        // empty stored value is skipped.
        if(Constants.oldHashCheck) {
            if (CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")) {
                if(Constants.reviewObj.type.equals("passport")) {
                    if(!app_preferences.getString("PP_FrontImageDownloaded","").equals(""))
                        img1.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences.getString("PP_FrontImageDownloaded","")));
                }
                else if(Constants.reviewObj.type.equals("emiratesId")) {
                    if(!app_preferences.getString("EID_FrontImageDownloaded","").equals(""))
                        img1.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences.getString("EID_FrontImageDownloaded","")));
                    if(!app_preferences.getString("EID_BackImageDownloaded","").equals(""))
                        img2.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences.getString("EID_BackImageDownloaded","")));
                }

                // A step of 2.2 or more means both attachments were already saved, so the screen
                // is skipped.
                if(Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo"))>=2.2) {
                    Navigation.findNavController(itemView).navigate(R.id.action_verifyScanImage_to_verifyScanData);
                }
                else if(Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo"))==2.1) {
                    Constants.oldHashCheck=false;
                    progress1.setVisibility(View.VISIBLE);
                    new GetFrontImageCall().execute(ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId);
                    if(!ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId.equals("null")) {
                        progress2.setVisibility(View.VISIBLE);
                        // The back download starts 500 ms after the front one, and only when
                        // backImageId is not the literal text "null".
                        new Handler().postDelayed(() -> new GetBackImageCall().execute(ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId), 500);
                    }
                }
            }
        }
        else {
            progress1.setVisibility(View.VISIBLE);
            new GetFrontImageCall().execute(ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId);
            if(!ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId.equals("null")) {
                progress2.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> new GetBackImageCall().execute(ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId), 500);
            }
        }

        // The count is incremented before posting 6, so handle sees the updated value; posting
        // hands the work to the thread that owns handle.
        Constants.saveStateListner=(success, object) -> {
            if(success) {
                attachmentCount++;
                Message message = new Message();
                message.what = 6;
                handle.sendMessage(message);
            }
            else {
                Message message = new Message();
                message.what = 7;
                handle.sendMessage(message);
            }
        };

    }

    // -1: front image downloaded, -3: back image downloaded, 6: attachment saved, 7: attachment save failed
    private final Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // -1 means the front image arrived: it is cached under its key, flagged in the
            // onboarding array, and for a passport confirm appears at once since there is no back
            // side.
            if (msg.what == -1) {

                if(Constants.reviewObj.type.equals("passport")) {
                    editor.putString("PP_FrontImageDownloaded",CommonMethods.bitmapToBase64(Constants.reviewObj.passportImg));
                    // commit writes synchronously, so the cached copy exists before the restore
                    // path could read it on a later visit.
                    editor.commit();
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PP_FrontImageDownloaded",Constants.attachmentsDefault);
                    confirm.setVisibility(View.VISIBLE);
                }
                else if(Constants.reviewObj.type.equals("emiratesId")) {
                    editor.putString("EID_FrontImageDownloaded",CommonMethods.bitmapToBase64(Constants.reviewObj.frontImg));
                    editor.commit();
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"EID_FrontImageDownloaded",Constants.attachmentsDefault);
                }
            }
            else if (msg.what == -3) {

                // -3 means the back image arrived; only emiratesId reveals confirm here, after
                // both sides are loaded.
                if(Constants.reviewObj.type.equals("emiratesId")) {
                    editor.putString("EID_BackImageDownloaded",CommonMethods.bitmapToBase64(Constants.reviewObj.backImg));
                    editor.commit();
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"EID_BackImageDownloaded",Constants.attachmentsDefault);
                    confirm.setVisibility(View.VISIBLE);
                }
            }
            else if(msg.what==6) {

                // Passport finishes after one save; emiratesId needs two, the first triggering the
                // back upload and the second finishing.
                if(Constants.reviewObj.type.equals("passport") && attachmentCount==1) {

                    confirm.setAlpha(1);
                    confirm.setClickable(true);
                    dismissProgressDialog();

                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"StepNo","2.2");
                    // navigate throws if the current destination lacks this action, for example
                    // after the user already left, so the failure is only logged.
                    try {
                        Navigation.findNavController(itemView).navigate(R.id.action_verifyScanImage_to_verifyScanData);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                    verifyScanImage=false;
                }
                else if (Constants.reviewObj.type.equals("emiratesId") && attachmentCount==1) {
                    CommonMethods.getOnBoardingSaveAttachments(getActivity(), null, "EID_BackImageDownloaded", CommonMethods.bitmapToBase64(Constants.reviewObj.backImg), "jpg");
                }
                else if(Constants.reviewObj.type.equals("emiratesId") && attachmentCount==2) {

                    confirm.setAlpha(1);
                    confirm.setClickable(true);
                    dismissProgressDialog();
                    verifyScanImage=false;

                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"StepNo","2.2");
                    try {
                        Navigation.findNavController(itemView).navigate(R.id.action_verifyScanImage_to_verifyScanData);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            else if(msg.what==7) {
                dismissProgressDialog();
                confirm.setAlpha(1);
                confirm.setClickable(true);
                verifyScanImage=false;
            }
        }
    };

    /**
     * Downloads the front image on a background thread; onPostExecute runs on the main thread,
     * where the views and handle are used.
     */
    private class GetFrontImageCall extends AsyncTask<String, Void, String> {

        Bitmap bitmap;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected String doInBackground(String... params) {
            // The bitmap is kept in a field and the result reduced to "true" or "false" for
            // onPostExecute.
            bitmap=getImageGetCall(params[0]);
            if (bitmap != null) {
                return "true";
            }
            else {
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {

            progress1.setVisibility(View.GONE);
            if(result.equals("true")) {
                img1.setImageBitmap(bitmap);
                // The target slot is chosen by mainObj's documentType, while handle reads
                // reviewObj.type, so both must agree for the cached image to match.
                if(ScanIdentificationDocument.mainObj.documentsData.documentType.equals("PASSPORT")) {
                    Constants.reviewObj.passportImg = bitmap;
                }
                else if(ScanIdentificationDocument.mainObj.documentsData.documentType.equals("UAE_ID")) {
                    Constants.reviewObj.frontImg = bitmap;
                }
                Message msg = new Message();
                msg.what = -1;
                handle.sendMessage(msg);
            }
            else {
                // On failure the image is flagged "No" in the onboarding array and confirm stays
                // hidden.
                if(Constants.reviewObj.type.equals("passport")) {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PP_FrontImageDownloaded","No");
                }
                else if(Constants.reviewObj.type.equals("emiratesId")) {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"EID_FrontImageDownloaded","No");
                }
            }
        }
    }

    /**
     * Same flow as GetFrontImageCall for the back side, always storing into backImg and posting
     * -3.
     */
    private class GetBackImageCall extends AsyncTask<String, Void, String> {

        Bitmap bitmap;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected String doInBackground(String... params) {
            bitmap=getImageGetCall(params[0]);
            if (bitmap != null) {
                return "true";
            }
            else {
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            progress2.setVisibility(View.GONE);
            if(result.equals("true")) {
                img2.setImageBitmap(bitmap);
                Constants.reviewObj.backImg = bitmap;
                Message msg = new Message();
                msg.what = -3;
                handle.sendMessage(msg);
            }
            else {
                if(Constants.reviewObj.type.equals("emiratesId")) {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"EID_BackImageDownloaded","No");
                }
            }
        }
    }

    /**
     * Downloads an image into reviewObj.audittrail and caches it under the selfie keys for the
     * current document type.
     */
    private class GetAuditTrailCall extends AsyncTask<String, Void, String> {

        Bitmap bitmap;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected String doInBackground(String... params) {
            bitmap=getImageGetCall(params[0]);
            if (bitmap != null) {
                return "true";
            }
            else {
                return "false";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if(result.equals("true")) {
                Constants.reviewObj.audittrail = bitmap;

                if(Constants.reviewObj.type.equals("passport")) {
                    editor.putString("PP_SelfiImageDownloaded",CommonMethods.bitmapToBase64(bitmap));
                    editor.commit();
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"PP_SelfiImageDownloaded",Constants.attachmentsDefault);
                }
                else if(Constants.reviewObj.type.equals("emiratesId")) {
                    editor.putString("EID_SelfiImageDownloaded",CommonMethods.bitmapToBase64(bitmap));
                    editor.commit();
                    CommonMethods.addObjectsOnBoardingArray(getActivity(),"EID_SelfiImageDownloaded",Constants.attachmentsDefault);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the flag is set on return to this screen, it is cleared and the screen pops itself,
        // so navigation continues back past it.
        if(Constants.verifyScanDataEnter) {
            Constants.verifyScanDataEnter=false;
            Navigation.findNavController(itemView).navigateUp();
        }
    }

    /**
     * Blocking network call, so it must run off the main thread, as the AsyncTasks do; it returns
     * null on IOException or when the response body does not decode as an image.
     */
    public Bitmap getImageGetCall(String id) {
        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        Request request = new Request.Builder()
                .url(Constants.SERVER + "/api/v1/info/img/"+id)
                .method("GET", null)
                .addHeader("Authorization", "Bearer "+Constants.SCAN_TOKEN)
                .build();
        try {
            Response response = client.newCall(request).execute();
            byte[] bitmapBytes=response.body().bytes();
            return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null drawable means no image; a BitmapDrawable counts only when it holds a bitmap, and any
     * other drawable type counts as an image.
     */
    private boolean hasImage(@NonNull ImageView view) {
        Drawable drawable = view.getDrawable();
        boolean hasImage = (drawable != null);
        if (hasImage && (drawable instanceof BitmapDrawable)) {
            hasImage = ((BitmapDrawable)drawable).getBitmap() != null;
        }
        return hasImage;
    }

    /**
     * Returns false when StepNo is missing or not a number, so onViewCreated then writes 2.1.
     */
    private boolean isSavedStepAtLeast(double step) {
        try {
            return Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= step;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Both methods use one shared ProgressDialog instance, so a dismiss closes whichever dialog is
     * showing.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
