/*
 * Binds the mwatch_header_item layout, whose root is a TableRow, to typed fields for an arrow text
 * view, an expand icon, a LinearLayout and a title. inflate loads the layout and calls bind, which
 * finds the children by id and throws on the first one missing. The root is stored twice, as the
 * private rootView and as the public row field.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public final class MwatchHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final OpenSansLightTextView arrow;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TableRow row;

  @NonNull
  public final OpenSansRegularTextView title;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private MwatchHeaderItemBinding(@NonNull TableRow rootView,
      @NonNull OpenSansLightTextView arrow, @NonNull ImageView expandIcon,
      @NonNull LinearLayout ll, @NonNull TableRow row, @NonNull OpenSansRegularTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.expandIcon = expandIcon;
    this.ll = ll;
    this.row = row;
    this.title = title;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MwatchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwatchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's TableRow root. Attaching
    // is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mwatch_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwatchHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the missing view for the
    // exception message.
    missingId: {
      id = R.id.arrow;
      OpenSansLightTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // row is the root itself, not a looked-up child, so it has no missing-id check. It fails
      // only with a ClassCastException if the root is not a TableRow, and it is the same object
      // that getRoot returns.
      TableRow row = (TableRow) rootView;

      id = R.id.title;
      OpenSansRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both the first argument and row are the same cast root.
      return new MwatchHeaderItemBinding((TableRow) rootView, arrow, expandIcon, ll, row, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
