/*
 * Stand-in for EasyImage 1.x (pl.aprilapps.easyphotopicker.EasyImage): opens a chooser of the
 * camera and the gallery, and turns the picked picture into a file that it hands to the caller's
 * callbacks with the type the caller gave.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves the caller's type in private preferences before a gallery chooser that also offers the
 * camera, and reads it back (0 if absent) on its own request code. Results with a data Uri count
 * as gallery and are copied to a temp JPEG under the cache's EasyImage folder; others save the
 * camera's data-extra thumbnail at quality 90, as no EXTRA_OUTPUT is set.
 */
public class EasyImage
{
    public enum ImageSource
    {
        GALLERY,
        CAMERA_IMAGE
    }

    public interface Callbacks
    {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private static final int REQ_PICK_PICTURE = 0x3456;
    private static final String PREFS = "easyimage";
    private static final String KEY_TYPE = "type";

    /** Offers the gallery and the camera; type comes back with the result. */
    public static void openChooserWithGallery(Activity activity, String chooserTitle, int type)
    {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_TYPE, type).apply();
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        Intent chooser = Intent.createChooser(gallery, chooserTitle);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        activity.startActivityForResult(chooser, REQ_PICK_PICTURE);
    }

    /** Handles the chooser's result; any other request is left alone. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks)
    {
        if (requestCode != REQ_PICK_PICTURE)
        {
            return;
        }
        int type = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_TYPE, 0);
        boolean fromGallery = data != null && data.getData() != null;
        ImageSource source = fromGallery ? ImageSource.GALLERY : ImageSource.CAMERA_IMAGE;
        if (resultCode != Activity.RESULT_OK)
        {
            callbacks.onCanceled(source, type);
            return;
        }
        try
        {
            File dir = new File(activity.getCacheDir(), "EasyImage");
            dir.mkdirs();
            File file = File.createTempFile("picked", ".jpg", dir);
            if (fromGallery)
            {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file))
                {
                    if (in == null)
                    {
                        throw new IOException("Cannot read " + data.getData());
                    }
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; )
                    {
                        out.write(buffer, 0, n);
                    }
                }
            }
            else
            {
                Bitmap photo = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (photo == null)
                {
                    throw new IOException("The camera returned no picture");
                }
                try (OutputStream out = new FileOutputStream(file))
                {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
            callbacks.onImagePicked(file, source, type);
        }
        catch (Exception e)
        {
            callbacks.onImagePickerError(e, source, type);
        }
    }
}
