/*
 * Gives typed access to the popup_tikcer layout's SeekBar and value TextView. inflate passes the
 * layout's root to bind. bind looks up the seekbar and then tv_value by id, and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class PopupTikcerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private PopupTikcerBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar seekbar,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTikcerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTikcerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, and added to parent by hand only when asked. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.popup_tikcer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTikcerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // seekbar is checked before tv_value, so if both are missing the error names seekbar.
    missingId: {
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root isn't a RelativeLayout.
      return new PopupTikcerBinding((RelativeLayout) rootView, seekbar, tvValue);
    }
    // Looks up the resource name of the failing id to use in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
