/*
 * Wraps the frag_ipo_central_bank_instructions layout. inflate creates the view tree from it, and
 * bind resolves fifteen required children of the root FrameLayout into public final fields. The
 * flow always runs inflate, then an optional addView on the parent, then bind, so a binding built
 * either way has passed the same null checks. Lookups stop at the first absent id, which becomes a
 * NullPointerException naming that id; a partial binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragIpoCentralBankInstructionsBinding implements ViewBinding {

@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView back;

@NonNull
public final Button btnProceedManualBankInstructions;

@NonNull
public final Toolbar ipoToolbar4;

@NonNull
public final ImageView led;

@NonNull
public final TextView symbolTitle;

@NonNull
public final TextView textView61;

@NonNull
public final TextView txtCompanyOffering16;

/**
 * The txtTotalSubAmountDONE fields run from 2 to 9, eight views in all, and bind looks each one up
 * under its own id in that numeric order.
 */
@NonNull
public final TextView txtTotalSubAmountDONE2;

@NonNull
public final TextView txtTotalSubAmountDONE3;

@NonNull
public final TextView txtTotalSubAmountDONE4;

@NonNull
public final TextView txtTotalSubAmountDONE5;

@NonNull
public final TextView txtTotalSubAmountDONE6;

@NonNull
public final TextView txtTotalSubAmountDONE7;

@NonNull
public final TextView txtTotalSubAmountDONE8;

@NonNull
public final TextView txtTotalSubAmountDONE9;

/**
 * Reached only from bind after every lookup has succeeded. The argument order must match this
 * parameter list: most parameters share the TextView type, so a swapped pair would still compile
 * and silently fill the wrong fields.
 */
private FragIpoCentralBankInstructionsBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
    @NonNull Button btnProceedManualBankInstructions, @NonNull Toolbar ipoToolbar4,
    @NonNull ImageView led, @NonNull TextView symbolTitle, @NonNull TextView textView61,
    @NonNull TextView txtCompanyOffering16, @NonNull TextView txtTotalSubAmountDONE2,
    @NonNull TextView txtTotalSubAmountDONE3, @NonNull TextView txtTotalSubAmountDONE4,
    @NonNull TextView txtTotalSubAmountDONE5, @NonNull TextView txtTotalSubAmountDONE6,
    @NonNull TextView txtTotalSubAmountDONE7, @NonNull TextView txtTotalSubAmountDONE8,
    @NonNull TextView txtTotalSubAmountDONE9) {
  this.rootView = rootView;
  this.back = back;
  this.btnProceedManualBankInstructions = btnProceedManualBankInstructions;
  this.ipoToolbar4 = ipoToolbar4;
  this.led = led;
  this.symbolTitle = symbolTitle;
  this.textView61 = textView61;
  this.txtCompanyOffering16 = txtCompanyOffering16;
  this.txtTotalSubAmountDONE2 = txtTotalSubAmountDONE2;
  this.txtTotalSubAmountDONE3 = txtTotalSubAmountDONE3;
  this.txtTotalSubAmountDONE4 = txtTotalSubAmountDONE4;
  this.txtTotalSubAmountDONE5 = txtTotalSubAmountDONE5;
  this.txtTotalSubAmountDONE6 = txtTotalSubAmountDONE6;
  this.txtTotalSubAmountDONE7 = txtTotalSubAmountDONE7;
  this.txtTotalSubAmountDONE8 = txtTotalSubAmountDONE8;
  this.txtTotalSubAmountDONE9 = txtTotalSubAmountDONE9;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static FragIpoCentralBankInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
  // Without a parent, the root is neither attached nor given layout params from a parent. Use the
  // three-argument form when the destination container is known.
  return inflate(inflater, null, false);
}

@NonNull
public static FragIpoCentralBankInstructionsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false keeps the returned view as the layout root. With true, the inflater would return
  // parent instead, and bind would search and cast the wrong view.
  View root = inflater.inflate(R.layout.frag_ipo_central_bank_instructions, parent, false);
  if (attachToParent) {
    // Requires a non-null parent; with a null parent and true, this call throws.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragIpoCentralBankInstructionsBinding bind(@NonNull View rootView) {
  // On the first missing view, leave the block with its id set for the error message.
  int id;
  missingId: {
    id = R.id.back;
    // findChildViewById returns null when no view with the id exists under rootView, and that null
    // is the only signal these checks rely on.
    TextView back = ViewBindings.findChildViewById(rootView, id);
    if (back == null) {
      break missingId;
    }

    id = R.id.btnProceedManualBankInstructions;
    Button btnProceedManualBankInstructions = ViewBindings.findChildViewById(rootView, id);
    if (btnProceedManualBankInstructions == null) {
      break missingId;
    }

    id = R.id.ipoToolbar4;
    Toolbar ipoToolbar4 = ViewBindings.findChildViewById(rootView, id);
    if (ipoToolbar4 == null) {
      break missingId;
    }

    id = R.id.led;
    ImageView led = ViewBindings.findChildViewById(rootView, id);
    if (led == null) {
      break missingId;
    }

    id = R.id.symbolTitle;
    TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
    if (symbolTitle == null) {
      break missingId;
    }

    id = R.id.textView61;
    TextView textView61 = ViewBindings.findChildViewById(rootView, id);
    if (textView61 == null) {
      break missingId;
    }

    id = R.id.txtCompanyOffering16;
    TextView txtCompanyOffering16 = ViewBindings.findChildViewById(rootView, id);
    if (txtCompanyOffering16 == null) {
      break missingId;
    }

    // Example: if DONE2 through DONE9 were all absent, the block breaks here with id set to
    // txtTotalSubAmountDONE2. Only that name appears in the message, and the later ids are never
    // looked up.
    id = R.id.txtTotalSubAmountDONE2;
    TextView txtTotalSubAmountDONE2 = ViewBindings.findChildViewById(rootView, id);
    if (txtTotalSubAmountDONE2 == null) {
      break missingId;
    }

    id = R.id.txtTotalSubAmountDONE3;
    TextView txtTotalSubAmountDONE3 = ViewBindings.findChildViewById(rootView, id);
    if (txtTotalSubAmountDONE3 == null) {
      break missingId;
    }

    id = R.id.txtTotalSubAmountDONE4;
    TextView txtTotalSubAmountDONE4 = ViewBindings.findChildViewById(rootView, id);
    if (txtTotalSubAmountDONE4 == null) {
      break missingId;
    }

    id = R.id.txtTotalSubAmountDONE5;
    TextView txtTotalSubAmountDONE5 = ViewBindings.findChildViewById(rootView, id);
    if (txtTotalSubAmountDONE5 == null) {
      break missingId;
    }

    id = R.id.txtTotalSubAmountDONE6;
    TextView txtTotalSubAmountDONE6 = ViewBindings.findChildViewById(rootView, id);
    if (txtTotalSubAmountDONE6 == null) {
      break missingId;
    }

    id = R.id.txtTotalSubAmountDONE7;
    TextView txtTotalSubAmountDONE7 = ViewBindings.findChildViewById(rootView, id);
    if (txtTotalSubAmountDONE7 == null) {
      break missingId;
    }

    id = R.id.txtTotalSubAmountDONE8;
    TextView txtTotalSubAmountDONE8 = ViewBindings.findChildViewById(rootView, id);
    if (txtTotalSubAmountDONE8 == null) {
      break missingId;
    }

    id = R.id.txtTotalSubAmountDONE9;
    TextView txtTotalSubAmountDONE9 = ViewBindings.findChildViewById(rootView, id);
    if (txtTotalSubAmountDONE9 == null) {
      break missingId;
    }

    // The cast assumes the inflated root is a FrameLayout. Any other root type throws
    // ClassCastException here, after all the lookups have passed.
    return new FragIpoCentralBankInstructionsBinding((FrameLayout) rootView, back,
        btnProceedManualBankInstructions, ipoToolbar4, led, symbolTitle, textView61,
        txtCompanyOffering16, txtTotalSubAmountDONE2, txtTotalSubAmountDONE3,
        txtTotalSubAmountDONE4, txtTotalSubAmountDONE5, txtTotalSubAmountDONE6,
        txtTotalSubAmountDONE7, txtTotalSubAmountDONE8, txtTotalSubAmountDONE9);
  }
  // The label missingId and this local share a name without conflict, because Java keeps labels
  // and variables in separate namespaces.
  String missingId = rootView.getResources().getResourceName(id);
  // Throwing instead of returning null means a layout that is out of step with this class fails at
  // bind time, not at the first use of a field.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
