/*
 * Maps the info_window layout to three typed children: a title text view and a web text view from
 * the app's font classes, and a LinearLayout called content. inflate creates the tree and passes
 * its root to bind. bind finds each child by id and returns a new instance, or throws naming the
 * first id that was not found.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

/**
 * Holds the views of R.layout.info_window. The root must be a RelativeLayout, and bubbleTitle and
 * bubbleWeb must be the com.QUANEVEX.fonts text view types.
 */
public final class InfoWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView bubbleTitle;

  @NonNull
  public final OpenSansLightTextView bubbleWeb;

  @NonNull
  public final LinearLayout content;

  /**
   * Receives views that bind has already checked as non-null.
   */
  private InfoWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView bubbleTitle, @NonNull OpenSansLightTextView bubbleWeb,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.bubbleTitle = bubbleTitle;
    this.bubbleWeb = bubbleWeb;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.info_window, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A failed lookup jumps past the return to the error code that follows the block.
    missingId: {
      id = R.id.bubbleTitle;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of the missing-view error.
      OpenSansRegularTextView bubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTitle == null) {
        break missingId;
      }

      id = R.id.bubbleWeb;
      OpenSansLightTextView bubbleWeb = ViewBindings.findChildViewById(rootView, id);
      if (bubbleWeb == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast only after all three children have been found.
      return new InfoWindowBinding((RelativeLayout) rootView, bubbleTitle, bubbleWeb, content);
    }
    // Looks up the readable name of the id that failed, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
