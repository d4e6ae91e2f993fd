/*
 * Hosts a WebView that loads the URL from the "eformurl" extra and shows the "title" extra in the
 * toolbar. onCreate builds a loading dialog, asks for camera permission for most titles, sets up
 * the toolbar and calls openBrowser, which configures the WebView and loads the page; the refresh
 * button calls openBrowser again. ChromeClient shows and hides the loading dialog from page
 * progress, and answers the page's file-upload requests with a chooser that also offers the
 * camera. onActivityResult hands the chosen or captured file back through whichever upload
 * callback is pending. The back key walks the WebView history before leaving the screen.
 */
package com.QUANEVEX.eform;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WebViewActivity_Landscape extends BaseActivity {

    /**
     * Request code that onRequestPermissionsResult matches; it has the same value as PERMISSION,
     * which is the code actually passed to requestPermissions.
     */
    public final static int RequestPermissionCode = 1;
    WebView web;
    ImageView refresh;
    Dialog dialog;

    String title;

    @Override
    public void onViewClicks(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.webview);


        // Transparent dialog with an animated loading image; ChromeClient.onProgressChanged shows
        // it while a page loads and cancels it at 100 percent, and being cancelable the user can
        // also dismiss it.
        dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialog.setContentView(R.layout.gif_layout);
        ImageView iv = (ImageView) dialog.findViewById(R.id.gifView);

        Glide.with(this)
                .load(R.drawable.loading_gif_src).into(iv);
        dialog.setCancelable(true);

        // getExtras() must be non-null and hold "title"; a missing title makes the equals calls
        // below throw.
        title = getIntent().getExtras().getString("title");

        // Titles equal to any of these four string resources skip the camera permission request.
        if (!title.equals(getString(R.string.ATMBranch1)) && !title.equals(getString(R.string.Corp_Listing1)) && !title.equals(getString(R.string.Corp_Listing2)) && !title.equals(getString(R.string.Corp_Listing3)))
            if (!hasPermissions(WebViewActivity_Landscape.this, PERMISSIONS)) {
                // Passes PERMISSION (1), equal to RequestPermissionCode, so
                // onRequestPermissionsResult handles the answer; the request is asynchronous and
                // the page still loads below.
                requestPermissions(PERMISSIONS, PERMISSION);
            }

        // toolbar setup
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitleTextView = (TextView) toolbar.findViewById(R.id.title);
        mTitleTextView.setText(title);


        setSupportActionBar(toolbar);
        // The up arrow's click arrives as android.R.id.home in onOptionsItemSelected, which
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Empty action-bar title so only the custom title TextView shows text.
        getSupportActionBar().setTitle("");


        refresh = findViewById(R.id.refresh);
        // Refresh reruns the whole openBrowser setup, reloading the URL from the intent rather
        // than the page currently shown.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openBrowser();

            }
        });

        openBrowser();

        TextView tv_nbd = (TextView) findViewById(R.id.tv_nbd);
        String url = getIntent().getExtras().getString("eformurl");
        // The notice view tv_nbd is shown only when the extra URL matches one fixed address,
        // compared ignoring case.
        if (url.equalsIgnoreCase("http://www.bank.example/en/branches-and-atms/")) {
            tv_nbd.setVisibility(View.VISIBLE);
        } else {
            tv_nbd.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the URL from the intent on each call, so onCreate and refresh start from the same
     * address, then reattaches the clients and settings before loading.
     */
    public void openBrowser() {

        String url = getIntent().getExtras().getString("eformurl");

        // Only for this title, HTML-escaped ampersands are turned back into plain ones, e.g.
        // "a=1&amp;b=2" becomes "a=1&b=2".
        if (title.equals("iVESTOR Card"))
            url = url.replace("amp;", "");


        web = (WebView) findViewById(R.id.web);
        web.setWebViewClient(new WebViewClient() {

            // Every navigated link is loaded inside this same WebView; returning true keeps the
            // system from handling the navigation itself.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        web.getSettings().setJavaScriptEnabled(true);
        // Lets page script open windows without a user gesture.
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setAllowFileAccess(false);
        // ChromeClient supplies the progress-driven loading dialog and the file-upload choosers.
        web.setWebChromeClient(new ChromeClient());
        web.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        web.loadUrl(url);


    }


    /**
     * Up closes the activity; every item, including up, still goes on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * WebView progress and file-chooser callbacks; it writes the activity's pending-callback
     * fields that onActivityResult later reads and clears.
     */
    public class ChromeClient extends WebChromeClient {
        // Offers the camera next to a generic file picker
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // Only one multi-file request is kept: an older callback is answered with null before
            // the new one is stored, so its page is not left waiting.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;

            Intent takePictureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                // The photo target is created before the camera starts, and its file: URI is
                // remembered because the camera result may come back without data.
                File photoFile = createImageFile();
                mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            } catch (IOException e) {
                // With no file the camera intent carries no EXTRA_OUTPUT, and onActivityResult has
                // no photo path to fall back on.
                mCameraPhotoPath = null;
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");

            Intent[] intentArray;
            // The camera is offered as an extra entry beside the apps that answer the GET_CONTENT
            // intent for any type.
            intentArray = new Intent[]{takePictureIntent};

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
            chooserIntent
                    .putExtra(Intent.EXTRA_TITLE, "File Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    intentArray);

            // The result comes back to onActivityResult under INPUT_FILE_REQUEST_CODE; returning
            // true tells the WebView this client will answer the callback.
            startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);

            return true;
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType) {
            mUploadMessage = uploadMsg;

            // Create AndroidExampleFolder at sdcard
            File imageStorageDir = new File(
                    Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    , "AndroidExampleFolder");
            if (!imageStorageDir.exists()) {
                imageStorageDir.mkdirs();
            }
            // Create camera captured image file path and name
            File file = new File(
                    imageStorageDir + File.separator + "IMG_"
                            + String.valueOf(System.currentTimeMillis())
                            + ".jpg");
            // Remembered so onActivityResult can return the camera file when the result has no
            // data URI.
            mCapturedImageURI = Uri.fromFile(file);
            // Camera capture image intent
            final Intent captureIntent = new Intent(
                    android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            // Create file chooser intent
            Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
            // Set camera intent to file chooser
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS
                    , new Parcelable[]{captureIntent});
            // On select image call onActivityResult method of activity
            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);

        }

        /**
         * This overload and the three-argument one both reach the two-argument form; the capture
         * value is ignored.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType,
                                    String capture) {

            openFileChooser(uploadMsg, acceptType);
        }

        /**
         * Shows the dialog on any progress report while it is hidden and cancels it once progress
         * reaches 100, so a report of 100 while hidden shows and at once cancels it.
         */
        public void onProgressChanged(WebView view, int progress) {
            try {
                if (!dialog.isShowing()) {
                    dialog.show();

                }

                if (progress == 100) {

                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates an empty, uniquely named file in the public Pictures directory: JPEG_, a
     * yyyyMMdd_HHmmss timestamp, an underscore, digits added by createTempFile, then .jpg. Throws
     * IOException if the file can't be created.
     */
    private File createImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }


    /**
     * Back first steps through the WebView's history; only with no earlier page does it fall
     * through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
            web.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    private static final String TAG = WebViewActivity_Landscape.class.getSimpleName();
    /**
     * FILECHOOSER_RESULTCODE and INPUT_FILE_REQUEST_CODE are both 1, so onActivityResult tells the
     * two flows apart by which callback is non-null, checking the multi-Uri one first.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Pending single-Uri callback from openFileChooser, cleared after it is answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    private Uri mCapturedImageURI = null;
    /**
     * Pending multi-Uri callback from onShowFileChooser; non-null means a page is waiting for a
     * result.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private String mCameraPhotoPath;
    private final static int INPUT_FILE_REQUEST_CODE = 1;

    /**
     * Answers one pending callback and clears it; a cancelled result is delivered as null so the
     * page learns nothing was picked. Example: a gallery pick returns data with a content URI
     * string, giving a one-element array, while a camera shot returning null data falls back to
     * mCameraPhotoPath.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            Uri[] results = null;

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    // If there is not data, then we may have taken a photo
                    if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                }
            }

            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            Uri result = null;
            if (resultCode == Activity.RESULT_OK) {
                // Same fallback for the single-Uri flow: no data URI means the prepared camera
                // file is returned.
                result = (data == null || data.getData() == null) ? mCapturedImageURI : data.getData();
            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else {
            // Other request codes, or a matching code with no pending callback, go to
            // BaseActivity.
            super.onActivityResult(requestCode, resultCode, data);
        }


    }

    /**
     * Only CAMERA is checked and requested; this field initialiser runs before onCreate, so the
     * array is ready there.
     */
    String[] PERMISSIONS = {Manifest.permission.CAMERA};

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:
            {
                // Only the first grant result is read; an empty array, as from an interrupted
                // request, also shows the toast.
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(this, "Permission Canceled", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    int PERMISSION = 1;

    /**
     * Returns false at the first permission not granted; a null context or null array counts as
     * all granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

}
