/*
 * Gives typed access to the disclosure_item layout, a RelativeLayout row holding an ImageView and
 * three text views in the project's OpenSans font classes. inflate creates the tree and calls
 * bind. bind finds the four children in a fixed order and constructs the binding only if all are
 * present; otherwise it throws, naming the first absent ID.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public final class DisclosureItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as OpenSansRegularTextView, while headline is OpenSansLightTextView, so the layout must
   * use those classes for these IDs.
   */
  @NonNull
  public final OpenSansRegularTextView date;

  @NonNull
  public final OpenSansLightTextView headline;

  @NonNull
  public final OpenSansRegularTextView issuer;

  @NonNull
  public final ImageView sideArrow;

  private DisclosureItemBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView date, @NonNull OpenSansLightTextView headline,
      @NonNull OpenSansRegularTextView issuer, @NonNull ImageView sideArrow) {
    this.rootView = rootView;
    this.date = date;
    this.headline = headline;
    this.issuer = issuer;
    this.sideArrow = sideArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclosureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclosureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params. Attaching happens through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.disclosure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclosureItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null breaks out here with id on the child just tried. The return inside the block is the
    // only successful exit.
    missingId: {
      id = R.id.date;
      OpenSansRegularTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.headline;
      OpenSansLightTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.issuer;
      OpenSansRegularTextView issuer = ViewBindings.findChildViewById(rootView, id);
      if (issuer == null) {
        break missingId;
      }

      id = R.id.sideArrow;
      ImageView sideArrow = ViewBindings.findChildViewById(rootView, id);
      if (sideArrow == null) {
        break missingId;
      }

      return new DisclosureItemBinding((RelativeLayout) rootView, date, headline, issuer,
          sideArrow);
    }
    // Example: with sideArrow absent, the three text lookups succeed and the message names the
    // sideArrow entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
