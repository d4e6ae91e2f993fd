/*
 * Binds the three views of a help page that plays an animation: a title, a GIF image and a page
 * number text. inflate creates the layout, and bind resolves the views by id in that order. bind
 * throws for the first view that is missing, before building the binding.
 */
package io.talbevo.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class HelpInfoAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final GifImageView image;

  @NonNull
  public final TextView pageNumber;

  private HelpInfoAnimationBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull GifImageView image, @NonNull TextView pageNumber) {
    this.rootView = rootView;
    this.title = title;
    this.image = image;
    this.pageNumber = pageNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpInfoAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpInfoAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; it must be non-null when attachToParent is true, since
    // the root is then added to it.
    View root = inflater.inflate(R.layout.uq_core_fragment_help_info_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpInfoAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      GifImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      // The layout id is page_number while the field is pageNumber, so a rename must change the
      // lookup and the error id together.
      TextView pageNumber = ViewBindings.findChildViewById(rootView, R.id.page_number);
      if (pageNumber == null) {
        id = R.id.page_number;
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new HelpInfoAnimationBinding((LinearLayout) rootView, title, image, pageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
