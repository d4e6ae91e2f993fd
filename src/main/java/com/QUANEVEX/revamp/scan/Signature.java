/*
 * Lets the user provide a signature image for an onboarding flow, shows it in img1 and, on
 * confirm, uploads it as Base64 JPEG and also saves it locally. The image is either drawn in a
 * popup SignatureView, opened from ll1, or taken from the camera or gallery, chosen from ll2. init
 * installs Constants.signListner and Constants.saveStateListner, which handle answers that arrive
 * later; the handle Handler turns message codes into view updates. Constants.reviewObj.signature
 * holds the current bitmap for other screens. A successful save records step 6 and moves to the
 * review screen.
 */
package com.QUANEVEX.revamp.scan;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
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
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack;
import com.QUANEVEX.interfaces.OnScanSignatureCallBack;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.QUANEVEX.utils.signature.SignatureView;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.io.InputStream;

public class Signature extends Fragment {

  View itemView;
  /**
   * Opened in onViewCreated before init runs, because the confirm listener writes through editor.
   */
  SharedPreferences app_preferences;
  SharedPreferences.Editor editor;
  @BindView(R.id.confirm)
  Button confirm;
  LinearLayout parent;
  View viewNav;
  Toolbar toolbar;
  /**
   * Set true just before the upload in the confirm runnable; saveStateListner acts only while it
   * is true and clears it first, so save callbacks this screen's confirm did not start, and
   * repeated callbacks, are ignored.
   */
  boolean startSaveCheck;
  @BindView(R.id.ll1)
  LinearLayout ll1;
  @BindView(R.id.ll2)
  LinearLayout ll2;
  @BindView(R.id.img1)
  ImageView img1;
  String language;
  /**
   * MediaStore entry created before the camera is launched; the camera writes the photo there, and
   * onActivityResult reads both the bitmap and its EXIF orientation back from it.
   */
  Uri imageUri;
  /**
   * Checked together through CommonMethods.hasPermissions before either input popup opens, and
   * requested with PERMISSION_ID when missing.
   */
  public static String[] permissions = new String[]{
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA
  };
  int PERMISSION_ID = 1;
  /**
   * Carries the decoded, resized and rotated camera photo from the delayed runnable in
   * onActivityResult to handle's message 4, which displays it.
   */
  Bitmap Cameraphoto;
  /**
   * Base64 signature taken from signListner's login data; handle's message 3 decodes it, and an
   * empty string leaves img1 unchanged.
   */
  String SignatureText;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    itemView = inflater.inflate(R.layout.signature_nd, container, false);
    return itemView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    app_preferences  = getActivity().getSharedPreferences("settingFile", Context.MODE_PRIVATE);
    editor  = app_preferences.edit();
    init();
  }

  public void init() {
    TextView back = itemView.findViewById(R.id.back);
    back.setOnClickListener(view -> {
      Navigation.findNavController(view).navigateUp();
    });
    // Fills confirm, ll1, ll2 and img1; it must run before any of those fields are touched below.
    ButterKnife.bind(this, itemView);
    parent = itemView.findViewById(R.id.parent);
    language = getResources().getConfiguration().locale.getLanguage();
    CommonMethods.setWindow(R.color.white, getActivity());
    toolbar = itemView.findViewById(R.id.toolbar);

    // The offline check comes first, so nothing is encoded or stored without a connection; confirm
    // also needs an image already in img1.
    confirm.setOnClickListener(viewNav -> {
      if (!CommonMethods.isOnline(getActivity())) {
        Snackbar.make(parent,
          getString(R.string.no_internet), Snackbar.LENGTH_SHORT)
          .show();
      } else {
        // Kept so saveStateListner, which fires later, can find the NavController from this view
        // after a successful save.
        this.viewNav = viewNav;
        if (hasImage(img1)) {
          showProgressDialog();
          // The work is posted 50 ms later on this thread's queue, so the click handler returns
          // after showProgressDialog before the Base64 encoding starts.
          Handler handler = new Handler();
          Runnable runnable = new Runnable() {
            @Override
            public void run() {
              try {
                startSaveCheck = true;
                // hasImage also accepts drawables that are not BitmapDrawable; such a drawable
                // makes this cast throw, and the catch below dismisses the progress dialog.
                Constants.reviewObj.signature = ((BitmapDrawable) img1.getDrawable())
                  .getBitmap();
                // The upload runs first, and then the same Base64 string is stored under the key
                // that showImages checks, so the signature can later be restored without a network
                // fetch.
                CommonMethods.getOnBoardingSaveAttachments(getActivity(), null,
                  "EID_SignatureImageDownloaded",
                  CommonMethods.bitmapToBase64(Constants.reviewObj.signature), "jpg");
                editor.putString("EID_SignatureImageDownloaded",
                  CommonMethods.bitmapToBase64(Constants.reviewObj.signature)
                );
                editor.commit();
              } catch (Exception e) {
                e.printStackTrace();
                dismissProgressDialog();
              }
            }
          };
          handler.postDelayed(runnable, 50);
        } else {
          Snackbar.make(parent,
            getActivity().getResources().getString(R
              .string.scan_image_not_loaded_yet), Snackbar.LENGTH_SHORT)
            .show();
        }
      }
    });

    ll1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (CommonMethods.hasPermissions(getActivity(),
          permissions)) {
          signaturePopup();
        } else {
          ActivityCompat.requestPermissions(getActivity(),
            Signature.permissions, PERMISSION_ID);
        }
      }
    });

    ll2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (CommonMethods.hasPermissions(getActivity(),
          permissions)) {
          // The order of this array decides the meaning of selectedPosition below: 0 is camera, 1
          // is gallery.
          CharSequence colors[] = new CharSequence[]{
            getActivity().getResources().getString(R.string.From_Camera),
            getActivity()
              .getResources().getString(R.string.From_Photo_Library)};
          AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
          builder.setTitle(getActivity()
            .getResources().getString(R.string.Corp_Listing_heading));
          // No item listener is set; the choice is read only when OK is pressed, and 0 is checked
          // by default.
          builder.setSingleChoiceItems(colors, 0, null);
          builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              int selectedPosition = ((AlertDialog) dialog).getListView()
                .getCheckedItemPosition();
              if (selectedPosition == 0) {
                // An empty MediaStore entry is inserted and passed as EXTRA_OUTPUT, so the camera
                // writes the full photo to imageUri; request code 1010 routes the result in
                // onActivityResult.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "New Picture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                imageUri = getActivity().getContentResolver().insert(
                  MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, 1010);
              } else if (selectedPosition == 1) {
                // Request code 65; the picked image's URI comes back in the result Intent's data.
                Intent i = new Intent(Intent.ACTION_PICK,
                  android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 65);
              }
            }
          });
          builder.setNegativeButton(
            (getString(android.R.string.cancel)),
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
          builder.show();
        } else {
          ActivityCompat.requestPermissions(getActivity(),
            Signature.permissions, PERMISSION_ID);
        }
      }
    });

    // Also asked once as the screen opens, so that later taps on ll1 or ll2 can pass the check.
    if (!CommonMethods.hasPermissions(getActivity(),
      permissions)) {
      ActivityCompat.requestPermissions(getActivity(),
        permissions, PERMISSION_ID);
    }

    // When resuming saved onboarding with RetrieveFromLocal "yes", the stored image is restored; a
    // StepNo of 6 or more, e.g. "6" parsed to 6.0, skips straight to review, while a lower step
    // clears oldHashCheck so this screen is no longer skipped. If RetrieveFromLocal is anything
    // else, nothing is loaded.
    if (Constants.oldHashCheck) {
      if (CommonMethods.getValueOnBoardingArray("RetrieveFromLocal")
        .equalsIgnoreCase("yes")) {
        showImages();
        if (Double.parseDouble(CommonMethods.getValueOnBoardingArray("StepNo"))
          >= 6.0) {
          Navigation.findNavController(itemView).navigate(R.id
            .action_signature_to_reviewYourInformation);
        } else {
          Constants.oldHashCheck = false;
        }
      }
    } else {
      showImages();
    }

    // Stores the Base64 signature and posts message 3, so img1 is updated in handle; exceptions
    // such as missing login data are logged and dropped.
    Constants.signListner = new OnScanSignatureCallBack() {
      @Override
      public void onUpdate(boolean success, Login login) {
        try {
          SignatureText = login.getData().getSignatureImageBase64();

          Message message = new Message();
          message.what = 3;
          handle.sendMessage(message);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };

    Constants.saveStateListner = new OnScanSaveStateCallBack() {
      @Override
      public void onUpdate(boolean success, Login login) {
        // Ignores save results unless confirm started a save, and resets the flag at once so one
        // tap is answered once.
        if (startSaveCheck) {
          startSaveCheck = false;
          try {
            if (success) {
              dismissProgressDialog();
              // StepNo 6 is the value the resume check in init compares against; the stored
              // signature entry is then replaced with Constants.attachmentsDefault.
              CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "6");
              CommonMethods.addObjectsOnBoardingArray(getActivity(),
                "EID_SignatureImageDownloaded", Constants.attachmentsDefault);
              Navigation.findNavController(viewNav).navigate(R.id
                .action_signature_to_reviewYourInformation);
            } else {
              dismissProgressDialog();
              // After a failed save, confirm is made visible again so the user can retry.
              confirm.setVisibility(View.VISIBLE);
              Snackbar.make(parent,
                getActivity().getResources().getString(R.string.general_error), Snackbar.LENGTH_SHORT)
                .show();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    };
  }

  /////////////// Handler
  private Handler handle = new Handler() {
    // Code 3 shows a signature fetched from the server, 4 shows the processed camera photo, 5 only
    // closes the progress dialog, and -1 shows a no-internet toast; other codes do nothing.
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 3) {
        try {
          // A null SignatureText throws here; the catch logs it, and img1 and confirm stay as they
          // were.
          if (!SignatureText.equals("")) {
            Constants.reviewObj.signature = CommonMethods.Base64Tobitmap(SignatureText);
            img1.setImageBitmap(Constants.reviewObj.signature);
            confirm.setVisibility(View.VISIBLE);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else if (msg.what == 4) {
        dismissProgressDialog();
        img1.setImageBitmap(Cameraphoto);
        saveBitmap(Cameraphoto);
      } else if (msg.what == 5) {
        dismissProgressDialog();
      } else if (msg.what == -1) {
        Toast.makeText(getActivity(),
          getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
      }
    }
  };

  //////////////////////////////// show Images
  void showImages() {
    // A locally stored Base64 signature takes precedence; otherwise
    // CommonMethods.getSignatureImage is given the EID_HolderSignatureImage value from the
    // onboarding data.
    if (!CommonMethods.getSharedPreference(getActivity(),
      "EID_SignatureImageDownloaded").equals("")) {
      Constants.reviewObj.signature = CommonMethods.Base64Tobitmap(CommonMethods.getSharedPreference(getActivity(),
        "EID_SignatureImageDownloaded"));
      img1.setImageBitmap(Constants.reviewObj.signature);
      confirm.setVisibility(View.VISIBLE);
    } else {
      CommonMethods.getSignatureImage(getActivity(), itemView, parent,
        CommonMethods.getValueOnBoardingArray("EID_HolderSignatureImage")
      );
    }
  }

  //////////////////////////////// Signature View
  private void signaturePopup() {
    // Clear wipes the drawing; save closes the dialog, copies the drawn bitmap into img1 and
    // updates confirm's visibility.
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
    final AlertDialog alertDialog = dialogBuilder.create();
    final View dialogView = getLayoutInflater().inflate(R.layout.dialog_signature, null);
    Button clear = (Button) dialogView.findViewById(R.id.btn_clear);
    Button save = (Button) dialogView.findViewById(R.id.btn_save);
    SignatureView signatureView = (SignatureView) dialogView.findViewById(R.id.signatureview);
    clear.setOnClickListener(v -> {
      signatureView.clearSignature();
    });
    save.setOnClickListener(v -> {
      alertDialog.dismiss();
      img1.setImageBitmap(signatureView.getImage());
      saveBitmap(signatureView.getImage());
    });
    alertDialog.setView(dialogView);
    alertDialog.show();
  }

  /**
   * Confirm's visibility follows hasImage(img1), so callers update img1 before calling this.
   */
  public void saveBitmap(Bitmap image) {
    if (hasImage(img1)) {
      confirm.setVisibility(View.VISIBLE);
    } else {
      confirm.setVisibility(View.GONE);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful capture is handled; a cancelled camera leaves img1 as it was.
    if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
      try {
        showProgressDialog();
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
          @Override
          public void run() {
            try {
              // The photo is read from imageUri, resized by Constants.bitmapCompressRation, then
              // rotated from the same URI's EXIF data before being sent to handle as message 4; an
              // IOException dismisses the dialog instead.
              Cameraphoto = MediaStore.Images.Media.getBitmap(getActivity()
                .getContentResolver(), imageUri);
              Cameraphoto = CommonMethods.getResizedBitmap(Cameraphoto, Constants.bitmapCompressRation);
              Cameraphoto = photoRotationCheck(Cameraphoto, imageUri);
              Message message = new Message();
              message.what = 4;
              handle.sendMessage(message);
            } catch (IOException e) {
              e.printStackTrace();
              dismissProgressDialog();
            }
          }
        };
        handler.postDelayed(runnable, 50);
      } catch (Exception e) {
        e.printStackTrace();
        dismissProgressDialog();
      }
    } else if (requestCode == 65) {
      if (resultCode == Activity.RESULT_OK) {
        Uri uri = data.getData();
        img1.setImageURI(uri);
        img1.setDrawingCacheEnabled(true);
        img1.setImageBitmap(CommonMethods.getResizedBitmap(img1.getDrawingCache(),
          Constants.bitmapCompressRation));
        saveBitmap(img1.getDrawingCache());
      }
    }
  }

  ////////////////////////////////// Utils functions  //////////////////////////
  private boolean hasImage(@NonNull ImageView view) {
    // Any non-null drawable counts, but a BitmapDrawable counts only if its bitmap is not null; a
    // ColorDrawable, for example, returns true.
    Drawable drawable = view.getDrawable();
    boolean hasImage = (drawable != null);
    if (hasImage && (drawable instanceof BitmapDrawable)) {
      hasImage = ((BitmapDrawable) drawable).getBitmap() != null;
    }
    return hasImage;
  }

  protected void showProgressDialog() {
    ProgressDialog.getInstance().displayProgressDialog(getActivity());
  }

  protected void dismissProgressDialog() {
    ProgressDialog.getInstance().dismissProgressDialog();
  }

  /// Camera Photo Rotate
  public Bitmap photoRotationCheck(Bitmap photo, Uri photoURI) {
    // Orientations 90, 180 and 270 are rotated clockwise by that angle; normal, flipped or
    // transposed values and a missing tag return photo unchanged, and any exception also returns
    // the original.
    try {
      InputStream in = getActivity().getContentResolver()
        .openInputStream(photoURI);
      ExifInterface ei = new ExifInterface(in);
      int orientation = ei.getAttributeInt(
        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      Bitmap rotatedBitmap = null;
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          rotatedBitmap = rotateImage(photo, 90);
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          rotatedBitmap = rotateImage(photo, 180);
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          rotatedBitmap = rotateImage(photo, 270);
          break;
        case ExifInterface.ORIENTATION_NORMAL:
        default:
          rotatedBitmap = photo;
      }
      return rotatedBitmap;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return photo;
  }

  public static Bitmap rotateImage(Bitmap source, float angle) {
    // With filtering on, the result has width and height swapped for 90 and 270, e.g. 400x300
    // becomes 300x400.
    Matrix matrix = new Matrix();
    matrix.postRotate(angle);
    return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
      matrix, true);
  }
}
