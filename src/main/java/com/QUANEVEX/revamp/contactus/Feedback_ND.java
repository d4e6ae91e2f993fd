/*
 * Collects a feedback form and sends it as an encrypted SOAP request. The subject comes from a
 * fixed list, email and mobile are prefilled from the cached profile, and the user types a message
 * and can add an image. Clicks go through onViewClicks: it opens the subject list, launches the
 * camera or gallery, or calls sendFeedback after an online check. Picked images return through
 * onActivityResult, where they are resized, Base64-encoded and appended to list; the Handler and
 * setRV keep the RecyclerView and the attach button in step with that list. sendFeedback joins the
 * fields and the first attachment with commas, encrypts the result, and parses the decrypted XML
 * reply into a Login to choose between a success dialog and the server's error text.
 */
package com.QUANEVEX.revamp.contactus;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.ScanAttachmentData;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.interfaces.OnDialogItemClickListener;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.adapters.ScanAttachments_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tgio.rncryptor.RNCryptorNative;

public class Feedback_ND extends Fragment {


    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.subject)
    EditText subject;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.rv_attachments)
    RecyclerView rv_attachments;
    @BindView(R.id.attach_doc)
    Button attach_doc;

    /**
     * Root view inflated in onCreateView; it is the source ButterKnife binds against and the view
     * returned to the framework.
     */
    View itemView;

    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    /**
     * Kept as a field so the OK listener of the success dialog can cancel the same dialog it
     * belongs to.
     */
    AlertDialog alert;
    /**
     * Device locale language code, for example "en", handed to the attachments adapter in setRV.
     */
    String language;
    /**
     * Created anew on every onCreateView and used only inside the response callback of
     * sendFeedback.
     */
    XStream xstream;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.feedback_nd, container, false);
        CommonMethods.TrackingScreen(getActivity(), getString(R.string.track_feedBack));
        // Binding has to happen before loadData, which writes into the bound email and mobile
        // fields.
        ButterKnife.bind(this, itemView);

        language = getResources().getConfiguration().locale.getLanguage();
        app_preferences = getActivity().getSharedPreferences("settingFile", Context.MODE_PRIVATE);
        editor = app_preferences.edit();

        // The deserializer starts from denying every type. It then allows nulls, primitives, the
        // Login hierarchy and anything under the com.QUANEVEX package, so server XML can only build
        // those types.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });

        TextView back = itemView.findViewById(R.id.back);
        back.setOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());
        // With no key listener the subject field cannot be typed into, so its text only changes
        // through the list dialog opened in onViewClicks.
        subject.setKeyListener(null);
        loadData();
        return itemView;
    }

    /**
     * Fills email and mobile from the cached "profile" Table and locks them against typing. If
     * reading the object or calling its getters throws, the lock lines are skipped and both fields
     * are enabled so the user can type the values. Afterwards it requests storage and camera
     * permissions if any of them is missing.
     */
    private void loadData() {
        try {
            Table details = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
            email.setText(details.getEmail());
            mobile.setText(details.getPHONE2());
            email.setKeyListener(null);
            mobile.setKeyListener(null);
        } catch (Exception e) {
            e.printStackTrace();
            email.setEnabled(true);
            mobile.setEnabled(true);
        }
        // Asking early means the attach button usually finds the permissions already granted.
        if (!CommonMethods.hasPermissions(getActivity(), permissions)) {
            ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSION_ID);
        }

    }

    /**
     * Filled only for investor logins in sendFeedback, from the cached "user_codes" object.
     */
    private ArrayList<NIN> ninArray;

    @OnClick({R.id.submit, R.id.subject, R.id.attach_doc})
    public void onViewClicks(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // When offline, a dialog is shown and nothing is built or sent.
                if (CommonMethods.isOnline(getActivity()))
                    sendFeedback();
                else
                    CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
                break;
            case R.id.subject:
                String subjects[] = getResources().getStringArray(R.array.subjects);
                // The index of the current subject text is passed so the dialog can preselect that
                // entry; the picked item replaces the text.
                int position = CommonMethods.getStringPosition(subjects, subject.getText().toString());
                CommonMethods.showListDialog(getActivity(), subjects, new OnDialogItemClickListener() {
                    @Override
                    public void onDialogItem(String item) {
                        subject.setText(item);
                    }
                }, position);
                break;
            case R.id.attach_doc:
                // If any permission is missing, the branch below requests it again and the user
                // has to tap attach a second time.
                if (CommonMethods.hasPermissions(getActivity(), permissions)) {
                    // Index 0 is the camera and index 1 the photo library; the OK handler matches
                    // on these positions.
                    String[] issueCategory = new String[]{getActivity().getResources().getString(R.string.From_Camera), getActivity().getResources().getString(R.string.From_Photo_Library)};


                    // The single-choice list has no listener and starts on item 0; the choice is
                    // read from the list view only when OK is pressed.
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getActivity().getResources().getString(R.string.Corp_Listing_heading))
                            .setSingleChoiceItems(issueCategory, 0, null)
                            .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                    // The checked position is read from the dialog's list view
                                    // even though dismiss has already been called.
                                    int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                                    if (selectedPosition == 0) {

                                        // An empty MediaStore image row is inserted first so the
                                        // camera writes its full-size picture to imageUri, which
                                        // onActivityResult reads under request code 1010.
                                        ContentValues values = new ContentValues();
                                        values.put(MediaStore.Images.Media.TITLE, "New Picture");
                                        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                                        imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                        startActivityForResult(intent, 1010);
                                    } else if (selectedPosition == 1) {
                                        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        // Request code 65 is handled by the gallery branch of
                                        // onActivityResult.
                                        startActivityForResult(pickPhoto, 65);
                                    } else if (selectedPosition == 2) {
                                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                        intent.setType("application/*");
                                        startActivityForResult(intent, 66);
                                    }
                                }
                            })
                            .setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();

                } else {
                    ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSION_ID);
                }
                break;
        }
    }

    /**
     * The response callback is defined first, then login data and app version are read. The four
     * fields are validated, the email format is checked, and the payload is encrypted and posted.
     * Each failed check shows a dialog and stops before any request is sent.
     */
    private void sendFeedback() {
        RNCryptorNative cryptor = new RNCryptorNative();

        // Runs with the raw SOAP response. It keeps the text between the Feedback_EncryptedResult
        // tags, decrypts it with the shared password and maps it onto Login.
        OnApiResponse callback = response -> {
            try {
                // If the opening tag is absent, index 1 throws, and the catch below only logs the
                // error without showing any dialog.
                String responseXml = response.trim().split("<Feedback_EncryptedResult>")[1];
                // The payload arrives HTML-escaped. &lt; and &gt; are unescaped and every '?' is
                // removed, then the XML declaration is rebuilt with its question marks before
                // decryption.
                String responseString = responseXml.split("</Feedback_EncryptedResult>")[0].replaceAll("&lt;", "<").replaceAll("&gt;", ">").replace("?", "").replace("<xml version=\"1.0\" encoding=\"UTF-8\">", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                // The ciphertext is decrypted twice: once here for the log and again for parsing.
                CommonMethods.largeLog("FeedBack", cryptor.decrypt(responseString.toString(), Constants.encryptionPassword) + " ");
                // Registers Login's XStream annotations so the element names in the reply map onto
                // its fields.
                xstream.processAnnotations(Login.class);
                Login loginData = (Login) xstream.fromXML(cryptor.decrypt(responseString.toString(), Constants.encryptionPassword));

                // A status of "valid" in any letter case clears the message and shows a
                // non-cancelable dialog whose OK pops this screen. Any other status shows the
                // description the server returned.
                if (loginData.getStatus().equalsIgnoreCase("valid")) {
                    message.setText("");
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setMessage(getString(R.string.your_online_enquiry)).setCancelable(false)
                            .setPositiveButton(getActivity().getResources().getString(android.R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int id) {
                                            // alert is assigned just before show, so it is already
                                            // set when this button can be pressed.
                                            alert.cancel();
                                            getActivity().getSupportFragmentManager().popBackStack();
                                        }
                                    });
                    alert = builder.create();
                    alert.show();
                } else {
                    CommonMethods.displayOKDialogue(getActivity(), loginData.getData().getDescription());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // The cached "login" object supplies the login type that is sent and that decides the
        // investor branch below.
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        PackageInfo pInfo = null;
        // Defaults used if the package lookup fails: code 0 and an empty name.
        int versionCode = 0;
        String versionName = "";
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionCode = pInfo.versionCode;
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = pInfo.versionCode;
            versionName = pInfo.versionName;
        }

        // All four fields must pass validateEditTextFields; otherwise the all_fields dialog is
        // shown and nothing is sent.
        if (CommonMethods.validateEditTextFields(new EditText[]{subject, email, mobile, message})) {
            String subject_txt = subject.getText().toString();
            String email_txt = email.getText().toString();
            // The message is gzip-compressed by CommonMethods before it goes into the payload.
            String message_txt = CommonMethods.gZipCompress(message.getText().toString());
            String mobile_txt = mobile.getText().toString();
            String loginType = login.getData().getLoginType();
            // Despite the names, versionCode_txt holds name and code, for example "2.3 (45)" for
            // name 2.3 and code 45, while versionName_txt holds the SDK level.
            String versionCode_txt = versionName + " (" + versionCode + ")";
            String versionName_txt = "" + Build.VERSION.SDK_INT;
            String OsType_txt = Build.MODEL;
            String extension = "";
            String base64 = "";
            // Only the first attachment is sent. With an empty list, base64 and extension remain
            // empty strings.
            if (list.size() != 0) {
                base64 = CommonMethods.gZipCompress(list.get(0).base64);
                extension = list.get(0).extra;
            }


            // Investors send the NIN of their root code
            String email = "";
            if (login.getData().getLoginType().trim().equalsIgnoreCase("investor")) {
                UserCode codesFromRealm = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
                ninArray = codesFromRealm.getNinList();
                if (ninArray != null) {
                    for (NIN code : ninArray) {
                        // If more than one entry is marked root, the last one in the list wins.
                        if (code.getIsRoot().equals("1")) {
                            email = code.getNIN();
                        }
                    }
                }
            }

            CommonMethods.largeLog(subject_txt + " " + email_txt, message_txt + " " + mobile_txt + " " + loginType + " Android " +
                    versionCode_txt + " " +
                    versionName_txt + " " +
                    OsType_txt);

            // The email is format-checked only after the empty-field check has passed; a mismatch
            // shows the email_validation dialog.
            if (Patterns.EMAIL_ADDRESS.matcher(email_txt).matches()) {
                // The payload has twelve comma-joined values in fixed order: subject, email,
                // compressed message, mobile, login type, the literal Android, version text, SDK
                // level, device model, compressed attachment, extension and the root NIN held in
                // the local email.
                String passWord = subject_txt + "," + email_txt + "," + message_txt + "," +
                        mobile_txt + "," + loginType + ",Android," +
                        versionCode_txt + "," + versionName_txt + "," + OsType_txt + "," + base64 + "," + extension + "," + email;
                // The encrypted bytes are turned into a String and placed in the encryptedData
                // element of a Feedback_Encrypted SOAP body.
                String envelope = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                        "    <Body>\n" +
                        "        <Feedback_Encrypted xmlns=\"http://tempuri.org/\">\n" +
                        "            <encryptedData>" + new String(cryptor.encrypt(passWord, Constants.encryptionPassword)) + "</encryptedData>\n" +
                        "        </Feedback_Encrypted>\n" +
                        "    </Body>\n" +
                        "</Envelope>";
                CommonMethods.largeLog("request", envelope);
                // CommonMethods posts the envelope to enquiry.asmx and passes the reply to the
                // callback defined above.
                new CommonMethods(getActivity(), callback, parent).startCallApiService(envelope, "enquiry.asmx");
            } else {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.email_validation));
            }
        } else {
            CommonMethods.displayOKDialogue(getActivity(), getString(R.string.all_fields));
        }
    }

    /**
     * Shows the shared ProgressDialog singleton for the host activity.
     */
    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());

    }

    /**
     * Called when loading the camera image throws an IOException.
     */
    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Request code used for every permission request on this screen.
     */
    int PERMISSION_ID = 1;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Shared with ScanAttachments_RA. Entries are appended in onActivityResult and removed through
     * handle message 3, so the list and the adapter must change together.
     */
    List<ScanAttachmentData> list = new ArrayList<>();
    /**
     * Set before the camera launches and read after the capture returns.
     */
    Uri imageUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1010:
                if (resultCode == Activity.RESULT_OK) {
                    try {

                        // The camera result is processed 100 ms later on a Handler created on the
                        // thread running onActivityResult.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The full image is loaded, scaled by bitmapCompressRation,
                                    // then rotated according to its EXIF orientation.
                                    thumbnail = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                                    thumbnail = CommonMethods.getResizedBitmap(thumbnail, Constants.bitmapCompressRation);
                                    thumbnail = photoRotationCheck(thumbnail, imageUri);
                                    // The name is always "photo.jpg" and the id is the next list
                                    // position, for example 1 when the list is empty.
                                    ScanAttachmentData data = new ScanAttachmentData("photo.jpg", thumbnail, "jpg", CommonMethods.bitmapToBase64(thumbnail), list.size() + 1);
                                    list.add(data);

                                    Message message = new Message();
                                    message.what = 4;
                                    // Message 4 hides the attach button and refreshes the list
                                    // through setRV.
                                    handle.sendMessage(message);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    dismissProgressDialog();
                                }
                            }
                        }, 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 65:
                if (resultCode == Activity.RESULT_OK) {
                    // This local imageUri shadows the field, so the camera's URI is left
                    // unchanged.
                    Uri imageUri = data.getData();
                    // The bitmap is obtained by loading the URI into a throwaway ImageView and
                    // reading its BitmapDrawable.
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setImageURI(null);
                    imageView.setImageURI(imageUri);
                    imageView.setDrawingCacheEnabled(true);
                    String fileName = getFileName(imageUri);
                    Bitmap bitmap = CommonMethods.getResizedBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap(), Constants.bitmapCompressRation);
                    // The extension is the text after the last dot, so "IMG_1.png" gives "png"; a
                    // name with no dot yields the whole name.
                    ScanAttachmentData attachmentData = new ScanAttachmentData(fileName, bitmap, fileName.substring(fileName.lastIndexOf(".") + 1), CommonMethods.bitmapToBase64(bitmap), list.size() + 1);
                    list.add(attachmentData);
                    // Does directly what handle does for message 4.
                    attach_doc.setVisibility(View.GONE);
                    setRV();
                }
                break;

        }

    }

    /**
     * The first call creates the adapter over list and sets up the layout manager; later calls
     * only notify it of changes. A row click stores its position in delPos and sends message 3 to
     * handle.
     */
    void setRV() {
        OnItemClickListener listener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position, String clickType) {
                delPos = position;
                Message message = new Message();
                message.what = 3;
                handle.sendMessage(message);
            }
        };
        if (adapter == null) {
            adapter = new ScanAttachments_RA(getActivity(), list, language, listener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv_attachments.setHasFixedSize(true);
            rv_attachments.setLayoutManager(layoutManager);
            rv_attachments.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();
    }

    /**
     * For a content URI the display name is read from the provider. If none is found, the last
     * path segment is used instead, so "/storage/pics/b.jpg" gives "b.jpg".
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    // The cursor is closed in finally so it is released even if the read throws.
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Set by the row click listener and read by handle when message 3 arrives.
     */
    int delPos;
    ScanAttachments_RA adapter;
    /**
     * Camera bitmap after resizing and rotation, kept between the Handler steps.
     */
    Bitmap thumbnail;
    // 3: attachment removed, 4: attachment added, -1: no connection
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message message) {

            if (message.what == 3) {
                attach_doc.setVisibility(View.VISIBLE);
                // Removes by index through delPos, so it depends on the adapter position still
                // matching the list.
                list.remove(delPos);
                adapter.notifyDataSetChanged();
            } else if (message.what == 4) {
                attach_doc.setVisibility(View.GONE);
                setRV();
            } else if (message.what == -1) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }


        }
    };

    /**
     * Reads the EXIF orientation from a fresh stream on the URI and rotates by 90, 180 or 270
     * degrees. Any other orientation value, and any exception, returns the bitmap unchanged.
     */
    public Bitmap photoRotationCheck(Bitmap bitmap, Uri path) {
        try {
            InputStream input = getActivity().getContentResolver().openInputStream(path);

            ExifInterface ei = new ExifInterface(input);

            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Rotates by building a new filtered bitmap through a matrix. A 400x300 source rotated 90
     * degrees comes back 300x400.
     */
    public static Bitmap rotateImage(Bitmap src, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap bmp = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return bmp;
    }

}
