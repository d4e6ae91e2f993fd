/*
 * Holds typed references into the frag_ipo_central_bank_precheck layout: a FrameLayout root plus
 * thirteen required children, namely three ImageViews, a Toolbar, a button and eight text views.
 * Callers either inflate, which creates the tree, optionally adds it to a parent and then binds,
 * or call bind on an existing root. bind checks each id in the order the fields are declared and
 * throws on the first one that is absent, so a returned object always has every field set.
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

public final class FragIpoCentralBankPrecheckBinding implements ViewBinding {

/**
 * Private, so the root is reached only through getRoot, which every ViewBinding must supply.
 */
@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView back;

@NonNull
public final Button btnProceedBankPrecheck;

@NonNull
public final ImageView imageView10;

@NonNull
public final ImageView imageView11;

@NonNull
public final Toolbar ipoToolbar6;

@NonNull
public final ImageView led;

@NonNull
public final TextView symbolTitle;

@NonNull
public final TextView textView63;

@NonNull
public final TextView textView64;

@NonNull
public final TextView textView66;

@NonNull
public final TextView textView68;

@NonNull
public final TextView txtCompanyOffering19;

@NonNull
public final TextView txtCompanyOffering20;

/**
 * Takes thirteen child parameters, eight of them TextView. bind must pass them in the order
 * declared here, or values land in the wrong fields without any compile error.
 */
private FragIpoCentralBankPrecheckBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
    @NonNull Button btnProceedBankPrecheck, @NonNull ImageView imageView10,
    @NonNull ImageView imageView11, @NonNull Toolbar ipoToolbar6, @NonNull ImageView led,
    @NonNull TextView symbolTitle, @NonNull TextView textView63, @NonNull TextView textView64,
    @NonNull TextView textView66, @NonNull TextView textView68,
    @NonNull TextView txtCompanyOffering19, @NonNull TextView txtCompanyOffering20) {
  this.rootView = rootView;
  this.back = back;
  this.btnProceedBankPrecheck = btnProceedBankPrecheck;
  this.imageView10 = imageView10;
  this.imageView11 = imageView11;
  this.ipoToolbar6 = ipoToolbar6;
  this.led = led;
  this.symbolTitle = symbolTitle;
  this.textView63 = textView63;
  this.textView64 = textView64;
  this.textView66 = textView66;
  this.textView68 = textView68;
  this.txtCompanyOffering19 = txtCompanyOffering19;
  this.txtCompanyOffering20 = txtCompanyOffering20;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static FragIpoCentralBankPrecheckBinding inflate(@NonNull LayoutInflater inflater) {
  // Same as passing a null parent and attachToParent false to the overload below.
  return inflate(inflater, null, false);
}

@NonNull
public static FragIpoCentralBankPrecheckBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false, so the return value is the layout root that bind needs. The parent,
  // when given, only supplies layout params here.
  View root = inflater.inflate(R.layout.frag_ipo_central_bank_precheck, parent, false);
  if (attachToParent) {
    // Must not run with a null parent, because addView would then throw.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragIpoCentralBankPrecheckBinding bind(@NonNull View rootView) {
  // On the first missing view, leave the block with its id set for the error message.
  int id;
  missingId: {
    id = R.id.back;
    TextView back = ViewBindings.findChildViewById(rootView, id);
    if (back == null) {
      break missingId;
    }

    id = R.id.btnProceedBankPrecheck;
    Button btnProceedBankPrecheck = ViewBindings.findChildViewById(rootView, id);
    if (btnProceedBankPrecheck == null) {
      break missingId;
    }

    // imageView10 and imageView11 are checked before led even though all three are ImageViews. The
    // order follows the field declarations, so a layout missing both imageView11 and led reports
    // imageView11.
    id = R.id.imageView10;
    ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
    if (imageView10 == null) {
      break missingId;
    }

    id = R.id.imageView11;
    ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
    if (imageView11 == null) {
      break missingId;
    }

    id = R.id.ipoToolbar6;
    Toolbar ipoToolbar6 = ViewBindings.findChildViewById(rootView, id);
    if (ipoToolbar6 == null) {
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

    id = R.id.textView63;
    TextView textView63 = ViewBindings.findChildViewById(rootView, id);
    if (textView63 == null) {
      break missingId;
    }

    id = R.id.textView64;
    TextView textView64 = ViewBindings.findChildViewById(rootView, id);
    if (textView64 == null) {
      break missingId;
    }

    id = R.id.textView66;
    TextView textView66 = ViewBindings.findChildViewById(rootView, id);
    if (textView66 == null) {
      break missingId;
    }

    id = R.id.textView68;
    TextView textView68 = ViewBindings.findChildViewById(rootView, id);
    if (textView68 == null) {
      break missingId;
    }

    id = R.id.txtCompanyOffering19;
    TextView txtCompanyOffering19 = ViewBindings.findChildViewById(rootView, id);
    if (txtCompanyOffering19 == null) {
      break missingId;
    }

    id = R.id.txtCompanyOffering20;
    TextView txtCompanyOffering20 = ViewBindings.findChildViewById(rootView, id);
    if (txtCompanyOffering20 == null) {
      break missingId;
    }

    // Every argument is non-null here, because any failed lookup has already left the block. The
    // cast requires a FrameLayout root.
    return new FragIpoCentralBankPrecheckBinding((FrameLayout) rootView, back, btnProceedBankPrecheck,
        imageView10, imageView11, ipoToolbar6, led, symbolTitle, textView63, textView64,
        textView66, textView68, txtCompanyOffering19, txtCompanyOffering20);
  }
  // Example: with txtCompanyOffering20 absent, the twelve earlier lookups succeed, id stays
  // R.id.txtCompanyOffering20, and the message ends in com.QUANEVEX:id/txtCompanyOffering20.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
