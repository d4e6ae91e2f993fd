/*
 * Inflates the frag_ipo_brokers_nd layout and holds typed references to its root FrameLayout and
 * seven required child views. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and builds the object only when all of them are found, so every public field is
 * non-null once construction succeeds. The layout root must be a FrameLayout, because bind casts
 * it.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragIpoBrokersNdBinding implements ViewBinding {

@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView back;

@NonNull
public final Button btnProceedBrokers;

@NonNull
public final ImageView led;

@NonNull
public final RecyclerView rcBrokerslist;

@NonNull
public final TextView symbolTitle;

@NonNull
public final TextView textView8;

@NonNull
public final Toolbar topToolbar;

/**
 * Private, so instances come only from bind, which passes a view for each parameter only after
 * checking it for null.
 */
private FragIpoBrokersNdBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
    @NonNull Button btnProceedBrokers, @NonNull ImageView led, @NonNull RecyclerView rcBrokerslist,
    @NonNull TextView symbolTitle, @NonNull TextView textView8, @NonNull Toolbar topToolbar) {
  this.rootView = rootView;
  this.back = back;
  this.btnProceedBrokers = btnProceedBrokers;
  this.led = led;
  this.rcBrokerslist = rcBrokerslist;
  this.symbolTitle = symbolTitle;
  this.textView8 = textView8;
  this.topToolbar = topToolbar;
}

/**
 * Returns FrameLayout rather than View, so callers get the layout root without a cast.
 */
@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static FragIpoBrokersNdBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragIpoBrokersNdBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is told not to attach, so it returns the layout root itself rather than the
  // parent. The parent is still passed so the root gets layout params that suit it.
  View root = inflater.inflate(R.layout.frag_ipo_brokers_nd, parent, false);
  // With attachToParent true, parent must not be null, because addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragIpoBrokersNdBinding bind(@NonNull View rootView) {
  // On the first missing view, leave the block with its id set for the error message.
  int id;
  missingId: {
    id = R.id.back;
    TextView back = ViewBindings.findChildViewById(rootView, id);
    if (back == null) {
      break missingId;
    }

    id = R.id.btnProceedBrokers;
    Button btnProceedBrokers = ViewBindings.findChildViewById(rootView, id);
    if (btnProceedBrokers == null) {
      break missingId;
    }

    id = R.id.led;
    ImageView led = ViewBindings.findChildViewById(rootView, id);
    if (led == null) {
      break missingId;
    }

    // The id keeps the layout's underscore name, so a failure here is reported as rc_brokerslist
    // even though the field is rcBrokerslist.
    id = R.id.rc_brokerslist;
    RecyclerView rcBrokerslist = ViewBindings.findChildViewById(rootView, id);
    if (rcBrokerslist == null) {
      break missingId;
    }

    id = R.id.symbolTitle;
    TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
    if (symbolTitle == null) {
      break missingId;
    }

    id = R.id.textView8;
    TextView textView8 = ViewBindings.findChildViewById(rootView, id);
    if (textView8 == null) {
      break missingId;
    }

    id = R.id.topToolbar;
    Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
    if (topToolbar == null) {
      break missingId;
    }

    return new FragIpoBrokersNdBinding((FrameLayout) rootView, back, btnProceedBrokers, led,
        rcBrokerslist, symbolTitle, textView8, topToolbar);
  }
  // The numeric id is turned into its resource name so that the message names the view, for
  // example "com.QUANEVEX:id/back".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
