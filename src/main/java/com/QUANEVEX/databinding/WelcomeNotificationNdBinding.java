/*
 * Inflates the welcome_notification_nd layout and exposes its root RelativeLayout, an ImageView
 * named noti and a title TextView. The inflate overloads funnel into bind, which checks the
 * required children in a fixed order before building the binding through its private constructor.
 * A layout missing either child stops construction with one exception naming the first absent id,
 * so callers never receive a binding with null fields.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class WelcomeNotificationNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noti;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView title;

  private WelcomeNotificationNdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noti,
      @NonNull RelativeLayout parentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.noti = noti;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeNotificationNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeNotificationNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets the inflater size the root for parent without adding it; the
    // step below adds it only when requested.
    View root = inflater.inflate(R.layout.welcome_notification_nd, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeNotificationNdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup break out with id still set to the id just
    // searched; noti is checked first, so if both are missing the message names noti only.
    missingId: {
      id = R.id.noti;
      ImageView noti = ViewBindings.findChildViewById(rootView, id);
      if (noti == null) {
        break missingId;
      }

      // This cast runs only after noti is found, so a missing noti is reported ahead of a wrong
      // root type.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WelcomeNotificationNdBinding((RelativeLayout) rootView, noti, parentLayout, title);
    }
    // Reached only through a break; getResourceName can itself throw Resources.NotFoundException
    // if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
