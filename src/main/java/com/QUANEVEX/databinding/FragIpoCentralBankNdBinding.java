/*
 * Binds the frag_ipo_central_bank_nd layout to typed public fields; its FrameLayout root holds
 * nine required views, among them a RecyclerView and a Toolbar. inflate builds the tree without
 * letting the inflater attach it and then calls bind. bind can also be used alone on a root
 * inflated elsewhere, as long as that root is this layout's FrameLayout. Each id is checked in
 * declaration order, and the first missing one aborts with its resource name.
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

public final class FragIpoCentralBankNdBinding implements ViewBinding {

@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView back;

@NonNull
public final Button btnProceedCentralBank;

@NonNull
public final Toolbar ipoToolbar3;

@NonNull
public final ImageView led;

/**
 * Only the reference is held; this class sets up no adapter or layout manager for the list.
 */
@NonNull
public final RecyclerView rcCentralBank;

@NonNull
public final TextView symbolTitle;

@NonNull
public final TextView textView17;

@NonNull
public final TextView textView2;

@NonNull
public final TextView textViewBankDescription;

private FragIpoCentralBankNdBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
    @NonNull Button btnProceedCentralBank, @NonNull Toolbar ipoToolbar3, @NonNull ImageView led,
    @NonNull RecyclerView rcCentralBank, @NonNull TextView symbolTitle,
    @NonNull TextView textView17, @NonNull TextView textView2,
    @NonNull TextView textViewBankDescription) {
  this.rootView = rootView;
  this.back = back;
  this.btnProceedCentralBank = btnProceedCentralBank;
  this.ipoToolbar3 = ipoToolbar3;
  this.led = led;
  this.rcCentralBank = rcCentralBank;
  this.symbolTitle = symbolTitle;
  this.textView17 = textView17;
  this.textView2 = textView2;
  this.textViewBankDescription = textViewBankDescription;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static FragIpoCentralBankNdBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with parent null and attachToParent false, so the returned root is detached.
  return inflate(inflater, null, false);
}

@NonNull
public static FragIpoCentralBankNdBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.frag_ipo_central_bank_nd, parent, false);
  // Attaching after inflation, rather than inside inflate, keeps root pointing at the layout
  // itself whatever attachToParent is.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragIpoCentralBankNdBinding bind(@NonNull View rootView) {
  // On the first missing view, leave the block with its id set for the error message.
  int id;
  missingId: {
    id = R.id.back;
    TextView back = ViewBindings.findChildViewById(rootView, id);
    if (back == null) {
      break missingId;
    }

    id = R.id.btnProceedCentralBank;
    Button btnProceedCentralBank = ViewBindings.findChildViewById(rootView, id);
    if (btnProceedCentralBank == null) {
      break missingId;
    }

    id = R.id.ipoToolbar3;
    Toolbar ipoToolbar3 = ViewBindings.findChildViewById(rootView, id);
    if (ipoToolbar3 == null) {
      break missingId;
    }

    id = R.id.led;
    ImageView led = ViewBindings.findChildViewById(rootView, id);
    if (led == null) {
      break missingId;
    }

    // The underscore id rc_central_bank maps to the field rcCentralBank, and a missing-view
    // message uses the underscore form.
    id = R.id.rc_central_bank;
    RecyclerView rcCentralBank = ViewBindings.findChildViewById(rootView, id);
    if (rcCentralBank == null) {
      break missingId;
    }

    id = R.id.symbolTitle;
    TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
    if (symbolTitle == null) {
      break missingId;
    }

    id = R.id.textView17;
    TextView textView17 = ViewBindings.findChildViewById(rootView, id);
    if (textView17 == null) {
      break missingId;
    }

    id = R.id.textView2;
    TextView textView2 = ViewBindings.findChildViewById(rootView, id);
    if (textView2 == null) {
      break missingId;
    }

    // This is the last lookup, so reaching the constructor below means all nine views were found
    // and no field can be null.
    id = R.id.textViewBankDescription;
    TextView textViewBankDescription = ViewBindings.findChildViewById(rootView, id);
    if (textViewBankDescription == null) {
      break missingId;
    }

    // The root is not among the looked-up ids; it is taken from the argument and cast.
    return new FragIpoCentralBankNdBinding((FrameLayout) rootView, back, btnProceedCentralBank,
        ipoToolbar3, led, rcCentralBank, symbolTitle, textView17, textView2, textViewBankDescription);
  }
  // Reached only via break, with id holding the first failing lookup. For example, a missing
  // textView17 gives "Missing required view with ID: com.QUANEVEX:id/textView17".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
