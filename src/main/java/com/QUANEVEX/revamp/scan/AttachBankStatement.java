/*
 * Lets the user attach up to three bank-statement files, taken with the camera, picked from the
 * gallery or chosen as documents, and lists them in a RecyclerView. Each picker result returns
 * through onActivityResult, becomes a ScanAttachmentData in the shared list, and then setRV(true)
 * stores its base64 and extension in shared preferences under its slot number and uploads it.
 * Deletions and finished camera decodes are sent as messages to the handle Handler. This keeps
 * list, delPos and the adapter changes on the thread that created the fragment. When the fragment
 * reopens, showImages rebuilds the list from the stored slots, and the continue button passes the
 * list on and moves to the next screen.
 */
package com.QUANEVEX.revamp.scan;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ScanAttachmentData;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.adapters.ScanAttachments_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

public class AttachBankStatement extends Fragment {
    @BindView(R.id.continues)
    Button continues;
    @BindView(R.id.rv_attachments)
    RecyclerView rv_attachments;
    @BindView(R.id.attach_doc)
    Button attach_doc;
    @BindView(R.id.note_msg)
    TextView note_msg;
    @BindView(R.id.logo)
    ImageView logo;
    /**
     * Root view inflated in onCreateView; init looks up every view from it, so init must not run
     * before inflation.
     */
    View itemView;
    ScanAttachments_RA adapter;
    /**
     * Position of the item to delete, written by the adapter's click listener just before it sends
     * message 3, and read by the handler when that message arrives.
     */
    int delPos;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    /**
     * Request code for asking for all three permissions at once, both when the fragment opens and
     * when attach is tapped without them.
     */
    int PERMISSION_ID = 1;
    /**
     * MediaStore entry made before the camera is launched; the camera writes the photo there, and
     * the 1010 result reads it back, so it must keep its value between launch and result.
     */
    Uri imageUri;
    Bitmap thumbnail;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    String language;
    Toolbar toolbar;
    LinearLayout parent;
    private String[] permissions = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Current attachments in slot order of arrival; the same list object is passed to the adapter
     * and to Constants.reviewObj.attachments.
     */
    List<ScanAttachmentData> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView=inflater.inflate(R.layout.attach_bank_statement_nd, container, false);
        return itemView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Preferences file and editor shared by setRV and the handler for the per-slot base64 and
        // extension entries.
        app_preferences = getActivity().getSharedPreferences("settingFile", MODE_PRIVATE);
        editor = app_preferences.edit();

        init();
    }

    public void init() {
        TextView back = (TextView)itemView.findViewById(R.id.back);
        back.setOnClickListener(v -> {
            Navigation.findNavController(v).navigateUp();
        });

        // Fills the @BindView fields; continues and attach_doc are used just below, so this has to
        // come before their listeners are set.
        ButterKnife.bind(this,itemView);
        this.parent = itemView.findViewById(R.id.parent);
        // Device language code, passed to the adapter when it is built in setRV.
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);

        continues.setOnClickListener(v-> {
            // Checks are ordered: no connection shows a snackbar first, then an empty list shows
            // the documents-required snackbar, and only a non-empty list moves on.
            if (!CommonMethods.isOnline(getActivity())) {
                Snackbar.make(parent, getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            } else {
                if (list.size() == 0) {
                    Snackbar.make(parent, getActivity().getResources().getString(R.string.Documents_Required), Snackbar.LENGTH_SHORT).show();
                } else {
                    // Records step 4.5; on a later open, init reads this value and skips straight
                    // past this screen when it is 4.5 or higher.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.5");
                    Constants.reviewObj.attachments = list;
                    Navigation.findNavController(v).navigate(R.id.action_attachBankStatement_to_cardActiveHome2);
                }
            }
        });

        attach_doc.setOnClickListener(v-> {
            if (CommonMethods.hasPermissions(getActivity(), permissions)) {
                // Caps attachments at three, matching the slots Bank_Attachment1 to
                // Bank_Attachment3; with three already present the tap does nothing.
                if (list.size()<3) {
                    // Option order matters: positions 0, 1 and 2 here are the camera, gallery and
                    // document branches in the OK handler.
                    final String[] items = {getActivity().getResources().getString(R.string.From_Camera), getActivity().getResources().getString(R.string.From_Photo_Library), getActivity().getResources().getString(R.string.From_Documents)};
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getActivity().getResources().getString(R.string.Corp_Listing_heading))
                            .setSingleChoiceItems(items, 0, null)
                            .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                    if (selectedPosition == 0) {
                                        boolean camera_openable = false;
                                        // If camera permission is missing, it is requested and
                                        // nothing is launched this time; the user has to tap
                                        // attach again after granting it.
                                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                            camera_openable = true;
                                        } else {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA},
                                                    CAMERA_PERMISSION_REQUEST_CODE);
                                        }
                                        if (camera_openable == true) {
                                            ContentValues values = new ContentValues();
                                            values.put(MediaStore.Images.Media.TITLE, "New Picture");
                                            values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                                            // Inserts an empty image row so the camera can write
                                            // the full-size photo to its Uri via EXTRA_OUTPUT
                                            // rather than returning a small thumbnail.
                                            imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                            Intent cInt = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                            cInt.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                            startActivityForResult(cInt, 1010);
                                        }
                                    } else if (selectedPosition == 1) {
                                        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        // Request code 65 is the gallery case in onActivityResult;
                                        // 66 below is the document case and 1010 above the camera
                                        // case.
                                        startActivityForResult(galleryIntent, 65);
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
                            })
                            .show();
                }
            } else {
                ActivityCompat.requestPermissions(getActivity(), permissions,PERMISSION_ID);
            }
        });

        // Asks for the permissions as soon as the screen opens, so the attach button usually finds
        // them granted.
        if (!CommonMethods.hasPermissions(getActivity(), permissions)) {
            ActivityCompat.requestPermissions(getActivity(), permissions,PERMISSION_ID);
        }

        // When onboarding data is restored from local storage, the stored slots are shown and
        // StepNo decides the next action. For example, "4.5" navigates onward at once, while "4.4"
        // clears Constants.oldHashCheck so later opens take the plain showImages path. A StepNo
        // that is not a number makes Double.parseDouble throw NumberFormatException.
        if (Constants.oldHashCheck) {
            if (CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equalsIgnoreCase("yes")) {
                showImages();
                if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) >= 4.5) {
                    Navigation.findNavController(itemView).navigate(R.id.action_attachBankStatement_to_cardActiveHome2);
                } else {
                    if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo")) == 4.4) {
                        Constants.oldHashCheck = false;
                    }
                }
            }
        } else {
            showImages();
        }
        // Re-registered on every init. The callback dismisses the progress dialog shown in setRV
        // and hides the continue button when saving failed.
        Constants.saveStateListner = (saved, login) -> {
            dismissProgressDialog();
            if (saved) {
                continues.setVisibility(View.VISIBLE);
            } else {
                continues.setVisibility(View.GONE);
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSION_REQUEST_CODE: {
                if (grantResults.length > 0) {
                    int result = grantResults[0];
                }
            }
        }
    }

    /**
     * Rebuilds the list from the stored slots 1 to 3 in slot order. A slot whose onboarding flag
     * is "yes" becomes an item with no bitmap, its stored extension and base64, and its slot
     * number as itemno.
     */
    void showImages() {
        // Cleared first so that reopening the screen does not add the stored slots twice.
        list.clear();
        try {
            // Each slot has its own try, so an exception while reading one slot, such as a null
            // flag here, skips only that slot.
            if (CommonMethods.getValueOnBoardingArray("Bank_Attachment1").equals("yes")) {
                list.add(new ScanAttachmentData("Bank_Attachment1", null, CommonMethods.getSharedPreference(getActivity(),"attachment_extension1"), CommonMethods.getSharedPreference(getActivity(), "Bank_Attachment1"), 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (CommonMethods.getValueOnBoardingArray("Bank_Attachment2") != null && CommonMethods.getValueOnBoardingArray("Bank_Attachment2").trim().equals("yes")) {
                list.add(new ScanAttachmentData("Bank_Attachment2", null, CommonMethods.getSharedPreference(getActivity(),"attachment_extension2"), CommonMethods.getSharedPreference(getActivity(), "Bank_Attachment2"), 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (CommonMethods.getValueOnBoardingArray("Bank_Attachment3") != null && CommonMethods.getValueOnBoardingArray("Bank_Attachment3").trim().equals("yes")) {
                list.add(new ScanAttachmentData("Bank_Attachment3", null, CommonMethods.getSharedPreference(getActivity(),"attachment_extension3"), CommonMethods.getSharedPreference(getActivity(), "Bank_Attachment3"), 3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        Constants.reviewObj.attachments = list;
        // Dropping the adapter makes setRV build a new one and reattach it to the RecyclerView;
        // false means nothing is saved or uploaded.
        adapter = null;
        setRV(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled picker, add nothing.
        switch (requestCode) {
            case 65:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // The picked image is loaded through a temporary ImageView, and its drawable
                    // is cast to BitmapDrawable to get a Bitmap, which is then scaled by
                    // Constants.bitmapCompressRation.
                    ImageView layout = new ImageView(getActivity());
                    layout.setImageURI(null);
                    layout.setImageURI(uri);
                    layout.setDrawingCacheEnabled(true);
                    String fileName = getFileName(uri);
                    Bitmap s = CommonMethods.getResizedBitmap(((BitmapDrawable)layout.getDrawable()).getBitmap(), Constants.bitmapCompressRation);
                    // Extension is the text after the last dot; a name with no dot yields the
                    // whole name. itemno is the lowest slot number no current item uses.
                    list.add(new ScanAttachmentData(fileName,s,fileName.substring(fileName.lastIndexOf(".")+1), CommonMethods.bitmapToBase64(s),ScanAttachmentData.nextItemNo(list)));
                    setRV(true);
                }
                break;
            case 66:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    String fileName = getFileName(uri);
                    String s = "";
                    try {
                        // Copies the document into the app's data directory and base64-encodes
                        // that copy. If getPath returns null, new File(null) throws
                        // NullPointerException, which the generic catch handles, so s stays empty
                        // and nothing is added.
                        String path = getPath(getActivity(), uri, fileName);
                        s = CommonMethods.encodeFileToBase64Binary(new File(path));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (s != null && !s.isEmpty()) {
                        ScanAttachmentData attachment = new ScanAttachmentData(fileName, null, fileName.substring(fileName.lastIndexOf(".")+1), s,ScanAttachmentData.nextItemNo(list));
                        list.add(attachment);
                        setRV(true);
                    }
                }
                break;
            case 1010:
                if (resultCode == Activity.RESULT_OK) {
                    // The dialog stays up while the photo is decoded 100 ms later on this thread's
                    // Handler; setRV, reached through message 4, dismisses it before showing its
                    // own.
                    showProgressDialog();
                    try {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    // Loads the full photo from imageUri, resizes it, then rotates
                                    // it by the EXIF orientation read from the same Uri.
                                    thumbnail = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                                    thumbnail = CommonMethods.getResizedBitmap(thumbnail, Constants.bitmapCompressRation);
                                    thumbnail = photoRotationCheck(thumbnail, imageUri);
                                    // Every camera item uses the name photo.jpg and the extension
                                    // jpg.
                                    list.add(new ScanAttachmentData("photo.jpg", thumbnail, "jpg", CommonMethods.bitmapToBase64(thumbnail), ScanAttachmentData.nextItemNo(list)));
                                    Message msg = new Message();
                                    msg.what = 4;
                                    handle.sendMessage(msg);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // On a read failure the dialog is dismissed and no item is
                                    // added.
                                    dismissProgressDialog();
                                }
                            }
                        }, 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                    }
                }
                break;
        }
    }

    void getExtension(Uri imgUri) {
    }

    /**
     * saveToPrefs false only refreshes the view. True also fills each item's empty slot named by
     * its itemno, then uploads only the last item under slot "Bank_Attachment"+its itemno, e.g.
     * an item numbered 3 goes up as Bank_Attachment3.
     */
    void setRV(boolean saveToPrefs) {
        // Deletion goes through the handler with the position kept in delPos, so the list change
        // happens in handleMessage and not inside the adapter's callback.
        OnItemClickListener o = new OnItemClickListener() {
            @Override
            public void onItemClick(int position, String value) {
                delPos = position;
                Message msg = new Message();
                msg.what = 3;
                handle.sendMessage(msg);
            }
        };

        // Only the first call after adapter is cleared builds the adapter and layout manager;
        // later calls just tell the adapter the data changed.
        if (adapter==null) {
            adapter = new ScanAttachments_RA(getActivity(),list, language, o);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv_attachments.setHasFixedSize(true);
            rv_attachments.setLayoutManager(layoutManager);
            rv_attachments.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        if (saveToPrefs) {
            for (int i=0; i<list.size(); i++) {
                // Only empty slots are written, so a slot already stored is never overwritten. For
                // example, with items numbered 1 and 3 and slot 1 already stored, only
                // Bank_Attachment3 and attachment_extension3 are written.
                if (app_preferences.getString("Bank_Attachment" + list.get(i).itemno, "").isEmpty()) {
                    editor.putString("Bank_Attachment" + list.get(i).itemno, list.get(i).base64);
                    // commit writes synchronously, so each entry is on disk before the next step.
                    editor.commit();

                    editor.putString("attachment_extension" + list.get(i).itemno, list.get(i).extra);
                    editor.commit();

                    // Marks the slot in the onboarding array with Constants.attachmentsDefault.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "Bank_Attachment" + list.get(i).itemno, Constants.attachmentsDefault);
                }
            }
            try {
                // Clears any dialog left open, such as the one from the camera path, before
                // opening the upload dialog; a failure here is only logged.
                dismissProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list.size() != 0) {
                showProgressDialog();
                // Uploads only the last list item, which is the one just added, because each
                // picker result is appended at the end.
                CommonMethods.getOnBoardingSaveAttachments(getActivity(), null, "Bank_Attachment" + list.get(list.size() - 1).itemno, list.get(list.size() - 1).base64, list.get(list.size() - 1).extra);
            }
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that built
     * the fragment. What 3 deletes the item at delPos, 4 finishes a camera capture through
     * setRV(true), and -1 shows a no-internet toast.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(@NonNull final Message msg) {
            if (msg.what == 3) {
                // The slot entries are cleared before the item is removed, because itemno must be
                // read from the item first. For example, deleting an item numbered 2 empties
                // Bank_Attachment2 and attachment_extension2 and blanks its flag. showImages then
                // skips that slot, and setRV may fill it again.
                editor.putString("Bank_Attachment" + list.get(delPos).itemno, "");
                editor.commit();

                editor.putString("attachment_extension" + list.get(delPos).itemno, "");
                editor.commit();

                CommonMethods.addObjectsOnBoardingArray(getActivity(), "Bank_Attachment" + list.get(delPos).itemno, "");
                list.remove(delPos);
                // Only the adapter is refreshed here; nothing is uploaded for a deletion.
                adapter.notifyDataSetChanged();
            } else if (msg.what == 4) {
                setRV(true);
            } else if (msg.what == -1) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Uses the content provider's display name for content Uris, and otherwise the last segment of
     * the Uri path. For example, /storage/docs/statement.pdf gives statement.pdf.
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
                    // Closed in finally so the cursor is released even if reading the column
                    // throws.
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

    protected void showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    /**
     * Copies the Uri's content into a file in the app's data directory and returns its absolute
     * path. It returns null if there is no resolver, the name escapes that directory, the stream
     * cannot be opened or an IOException occurs.
     */
    public static String getPath(Context context, Uri uri, String fileName) throws Exception {
        ContentResolver content = context.getContentResolver();
        if (content == null) {
            return null;
        }
        File baseDir = new File(context.getApplicationInfo().dataDir);
        // getName drops any directory part of fileName, so only a bare name is joined to the data
        // directory.
        File file = new File(baseDir, new File(fileName).getName());
        // Rejects names that would resolve outside the data directory. For example, ".." resolves
        // to its parent, which does not start with the directory path plus a separator, so null is
        // returned.
        if (!file.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
            return null;
        }
        try {
            InputStream inputStream = content.openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            // FileOutputStream truncates any existing file of the same name, so an earlier copy is
            // replaced.
            OutputStream outputStream = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            while ((len = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, len);
            }
            outputStream.close();
            inputStream.close();
        } catch (IOException ignore) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Reads the EXIF orientation from the stored photo and turns the given bitmap to match.
     * Orientations other than 90, 180 and 270, and any exception, return the bitmap unchanged.
     */
    public Bitmap photoRotationCheck(Bitmap bitmapCameraPhoto, Uri picUri) {
        Bitmap rotateBitmap = null;
        try {
            InputStream in = getActivity().getContentResolver().openInputStream(picUri);
            ExifInterface ei = new ExifInterface(in);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateBitmap = rotateImage(bitmapCameraPhoto, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateBitmap = rotateImage(bitmapCameraPhoto, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateBitmap = rotateImage(bitmapCameraPhoto, 270);
                    break;

                default:
                    rotateBitmap = bitmapCameraPhoto;
            }
        } catch (Exception e) {
            rotateBitmap = bitmapCameraPhoto;
            e.printStackTrace();
        }

        return rotateBitmap;
    }

    /**
     * Rotates the whole bitmap with filtering on; for 90 or 270 degrees the sides swap, so a
     * 400x300 image becomes 300x400.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0,0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
