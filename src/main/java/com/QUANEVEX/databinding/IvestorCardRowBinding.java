/*
 * Gives typed access to the ivestor_card_row layout: a LinearLayout root, also exposed as
 * background, plus a headline text view and a side arrow image. The inflate overloads inflate the
 * layout and call bind. bind resolves the two children by id and throws, naming the first missing
 * id, if either is absent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class IvestorCardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, so background and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView sideArrow;

  private IvestorCardRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull TextView headline, @NonNull ImageView sideArrow) {
    this.rootView = rootView;
    this.background = background;
    this.headline = headline;
    this.sideArrow = sideArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvestorCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the row root is returned; a true attachToParent needs a non-null parent
   * for the addView call.
   */
  @NonNull
  public static IvestorCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ivestor_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorCardRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up; a non-LinearLayout root throws ClassCastException before
      // either id is checked.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.sideArrow;
      ImageView sideArrow = ViewBindings.findChildViewById(rootView, id);
      if (sideArrow == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as background.
      return new IvestorCardRowBinding((LinearLayout) rootView, background, headline, sideArrow);
    }
    // id holds headline or sideArrow, whichever lookup failed first, when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
