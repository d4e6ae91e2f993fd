/*
 * Wraps the activity_how_to_trade layout and exposes an ExpandableLayout and the included toolbar
 * as typed fields under a LinearLayout root. Both inflate overloads end in bind. bind finds
 * expandLayout and then header by ID and wraps header in ToolbarLayoutBinding. It either returns
 * the binding or throws, naming the first missing ID.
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

import iammert.com.expandablelib.ExpandableLayout;

public final class ActivityHowToTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final ToolbarLayoutBinding header;

  private ActivityHowToTradeBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandLayout, @NonNull ToolbarLayoutBinding header) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. Setting
    // attachToParent to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_how_to_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToTradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before header, so if both are absent the error names expandLayout.
      id = R.id.expandLayout;
      ExpandableLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      return new ActivityHowToTradeBinding((LinearLayout) rootView, expandLayout, binding_header);
    }
    // Reached only through a break; getResourceName gives the readable package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
