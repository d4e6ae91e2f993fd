/*
 * Binds the feedback_dialog layout, which holds a WheelView and an OpenSansLightButton inside a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind returns an instance
 * only when both children are found.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.wx.wheelview.widget.WheelView;

/**
 * View binding implementation for views present in the <code>feedback_dialog.xml</code> layout file.
 */
@SuppressWarnings("unused")
public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A WheelView from the com.wx.wheelview library, found by the dialogWheel id.
   */
  @NonNull
  public final WheelView dialogWheel;

  @NonNull
  public final OpenSansLightButton done;

  private FeedbackDialogBinding(@NonNull LinearLayout rootView, @NonNull WheelView dialogWheel,
      @NonNull OpenSansLightButton done) {
    this.rootView = rootView;
    this.dialogWheel = dialogWheel;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up dialogWheel first and then done. The first one missing ends the labeled block, and
   * its id is reported.
   */
  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogWheel;
      WheelView dialogWheel = ViewBindings.findChildViewById(rootView, id);
      if (dialogWheel == null) {
        break missingId;
      }

      id = R.id.done;
      OpenSansLightButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root is cast, so it must be a LinearLayout.
      return new FeedbackDialogBinding((LinearLayout) rootView, dialogWheel, done);
    }
    // For example, if dialogWheel exists but done does not, id is R.id.done and its resource name
    // goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
