/*
 * Binds the views of the frag_ipo_margin_info layout to typed fields. inflate creates the layout
 * and passes the root to bind, which checks each required child in order and throws on the first
 * missing one; frameLayout4 is the root itself rather than a looked-up child.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.CustomWebView;

public final class FragIpoMarginInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final Toolbar ipoToolbar29;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final CustomWebView wvWhatsMargin;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragIpoMarginInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull ConstraintLayout frameLayout4, @NonNull Toolbar ipoToolbar29, @NonNull ImageView led,
      @NonNull TextView symbolTitle, @NonNull CustomWebView wvWhatsMargin) {
    this.rootView = rootView;
    this.back = back;
    this.frameLayout4 = frameLayout4;
    this.ipoToolbar29 = ipoToolbar29;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.wvWhatsMargin = wvWhatsMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIpoMarginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIpoMarginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides LayoutParams; a true attachToParent then needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.frag_ipo_margin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIpoMarginInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // A cast of the root, not a lookup: id is left unchanged and a root of another class throws
      // ClassCastException.
      ConstraintLayout frameLayout4 = (ConstraintLayout) rootView;

      id = R.id.ipoToolbar29;
      Toolbar ipoToolbar29 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar29 == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.wv_whatsMargin;
      CustomWebView wvWhatsMargin = ViewBindings.findChildViewById(rootView, id);
      if (wvWhatsMargin == null) {
        break missingId;
      }

      return new FragIpoMarginInfoBinding((ConstraintLayout) rootView, back, frameLayout4,
          ipoToolbar29, led, symbolTitle, wvWhatsMargin);
    }
    // Turns the missing id into its resource name for the exception message; this line runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
