/*
 * Binds the sectiontwo layout: a RelativeLayout root containing a section_text TextView. bind
 * takes the root as rl and then requires section_text, throwing a NullPointerException with its
 * resource name if absent. Both getRoot and rl return the same root view.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class SectiontwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from the root by cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView sectionText;

  private SectiontwoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView sectionText) {
    this.rootView = rootView;
    this.rl = rl;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectiontwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectiontwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; attaching with
    // attachToParent = true needs a non-null parent.
    View root = inflater.inflate(R.layout.sectiontwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectiontwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // This cast comes before any id is set; a root that is not a RelativeLayout throws
      // ClassCastException rather than reaching the missing-view path.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      return new SectiontwoBinding((RelativeLayout) rootView, rl, sectionText);
    }
    // section_text is the only lookup that can break here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
