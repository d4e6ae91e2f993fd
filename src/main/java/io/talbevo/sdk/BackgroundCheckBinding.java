/*
 * Binds the consent screen's layout views to typed fields. inflate builds the layout
 * uq_bg_check_activity and passes its root to bind. bind looks up each required child by id and
 * builds the nested top bar binding from the toolbar view. If any child is missing, bind throws
 * NullPointerException naming the first missing resource in check order, so a layout that drops or
 * renames one of these ids fails at inflation.
 */
package io.talbevo.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BackgroundCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final LinearLayout frameBtnConsent;

  @NonNull
  public final Button btnConsent;

  @NonNull
  public final ScannerTopBarBinding toolbar;

  private BackgroundCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnDecline, @NonNull LinearLayout frameBtnConsent, @NonNull Button btnConsent, @NonNull ScannerTopBarBinding toolbar) {
    this.rootView = rootView;
    this.btnDecline = btnDecline;
    this.frameBtnConsent = frameBtnConsent;
    this.btnConsent = btnConsent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.uq_bg_check_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of the labeled block to the shared error
    // below; only a complete set of views reaches the return.
    missingId: {
      Button btnDecline = ViewBindings.findChildViewById(rootView, R.id.btnDecline);
      if (btnDecline == null) {
        id = R.id.btnDecline;
        break missingId;
      }
      LinearLayout frameBtnConsent = ViewBindings.findChildViewById(rootView, R.id.frameBtnConsent);
      if (frameBtnConsent == null) {
        id = R.id.frameBtnConsent;
        break missingId;
      }
      Button btnConsent = ViewBindings.findChildViewById(rootView, R.id.btnConsent);
      if (btnConsent == null) {
        id = R.id.btnConsent;
        break missingId;
      }
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbarView == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ScannerTopBarBinding toolbar = ScannerTopBarBinding.bind(toolbarView);
      // The layout's root must be a LinearLayout, since any other root type makes this cast throw
      // ClassCastException.
      return new BackgroundCheckBinding((LinearLayout) rootView, btnDecline, frameBtnConsent, btnConsent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
