/*
 * Binds the custom progress dialog layout. inflate builds the view tree, and bind looks up the
 * main layout and the message text view by id and keeps them with the root. A missing child stops
 * binding with a NullPointerException that names the missing id, so a caller gets either a fully
 * populated binding or none.
 */
package io.talbevo.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UqCoreFragmentCustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvMessage;

  private UqCoreFragmentCustomProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.main = main;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UqCoreFragmentCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UqCoreFragmentCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.uq_core_fragment_custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UqCoreFragmentCustomProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a view is missing, carrying its id to the
    // shared error code after the block.
    missingId: {
      RelativeLayout main = ViewBindings.findChildViewById(rootView, R.id.main);
      if (main == null) {
        id = R.id.main;
        break missingId;
      }
      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        id = R.id.tvMessage;
        break missingId;
      }
      // The root is cast to RelativeLayout, so the layout's root element must be one.
      return new UqCoreFragmentCustomProgressDialogBinding((RelativeLayout) rootView, main, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
