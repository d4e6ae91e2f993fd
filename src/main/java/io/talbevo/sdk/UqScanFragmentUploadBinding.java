/*
 * Binds the upload screen's layout. inflate builds the view tree from uq_scan_fragment_upload, and
 * bind resolves each required child by id, in the order declared, into final fields. The toolbar
 * child is wrapped in its own ScannerTopBarBinding rather than kept as a plain view. If any child
 * is missing, binding ends with a NullPointerException that names the first absent id, so a
 * binding returned by bind has every field set.
 */
package io.talbevo.sdk;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UqScanFragmentUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button selectFile;

  @NonNull
  public final RelativeLayout selectFileSelected;

  @NonNull
  public final ImageView selectFileSelectedClose;

  @NonNull
  public final TextView selectFileSelectedText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ScannerTopBarBinding toolbar;

  /**
   * The constructor takes views that are already resolved and does no null checks of its own; bind
   * is the path that checks them.
   */
  public UqScanFragmentUploadBinding(@NonNull LinearLayout rootView, @NonNull Button btnScan, @NonNull Button selectFile, @NonNull RelativeLayout selectFileSelected, @NonNull ImageView selectFileSelectedClose, @NonNull TextView selectFileSelectedText, @NonNull TextView title, @NonNull ScannerTopBarBinding toolbar) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.selectFile = selectFile;
    this.selectFileSelected = selectFileSelected;
    this.selectFileSelectedClose = selectFileSelectedClose;
    this.selectFileSelectedText = selectFileSelectedText;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UqScanFragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UqScanFragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when asked; passing true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.uq_scan_fragment_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UqScanFragmentUploadBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first missing view and is read only after a break from the
    // labeled block.
    int id;
    missingId: {
      Button btnScan = ViewBindings.findChildViewById(rootView, R.id.btnScan);
      if (btnScan == null) {
        id = R.id.btnScan;
        break missingId;
      }
      Button selectFile = ViewBindings.findChildViewById(rootView, R.id.select_file);
      if (selectFile == null) {
        id = R.id.select_file;
        break missingId;
      }
      RelativeLayout selectFileSelected = ViewBindings.findChildViewById(rootView, R.id.select_file_selected);
      if (selectFileSelected == null) {
        id = R.id.select_file_selected;
        break missingId;
      }
      ImageView selectFileSelectedClose = ViewBindings.findChildViewById(rootView, R.id.select_file_selected_close);
      if (selectFileSelectedClose == null) {
        id = R.id.select_file_selected_close;
        break missingId;
      }
      TextView selectFileSelectedText = ViewBindings.findChildViewById(rootView, R.id.select_file_selected_text);
      if (selectFileSelectedText == null) {
        id = R.id.select_file_selected_text;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The toolbar is found as a plain View, and its children are then bound through
      // ScannerTopBarBinding in the next step.
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbarView == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ScannerTopBarBinding toolbar = ScannerTopBarBinding.bind(toolbarView);
      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new UqScanFragmentUploadBinding((LinearLayout) rootView, btnScan, selectFile, selectFileSelected, selectFileSelectedClose, selectFileSelectedText, title, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing title
    // gives a message ending in "id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
