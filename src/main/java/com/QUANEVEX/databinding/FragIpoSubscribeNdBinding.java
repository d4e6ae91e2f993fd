/*
 * Wraps the inflated subscribe layout in an object that holds a typed, non-null reference to each
 * view it uses, so callers avoid repeated lookups. Both inflate overloads end in bind, which walks
 * the required IDs in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names it. Only a complete set of views reaches the private constructor, and the
 * object keeps nothing beyond these final references.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragIpoSubscribeNdBinding implements ViewBinding {
  /**
   * The same view bind received, kept as its concrete FrameLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup that bind already checked for
   * null, so none is null on a built instance.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnProceedSubscribe;

  @NonNull
  public final Toolbar ipoToolbar3;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText txtSubscriptionAmount;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to get an instance; the arguments are stored as given, with
   * no checks of their own.
   */
  private FragIpoSubscribeNdBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Button btnProceedSubscribe, @NonNull Toolbar ipoToolbar3, @NonNull ImageView led,
      @NonNull TextView symbolTitle, @NonNull TextView textView22, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull EditText txtSubscriptionAmount, @NonNull View view3) {
    this.rootView = rootView;
    this.back = back;
    this.btnProceedSubscribe = btnProceedSubscribe;
    this.ipoToolbar3 = ipoToolbar3;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.textView22 = textView22;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txtSubscriptionAmount = txtSubscriptionAmount;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIpoSubscribeNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIpoSubscribeNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet still gets the parent so it can build layout
    // params for the root. Attaching happens just below, so bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.frag_ipo_subscribe_nd, parent, false);
    // Passing attachToParent as true with a null parent reaches parent.addView and throws
    // NullPointerException, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIpoSubscribeNdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null the break leaves id
    // holding that view's ID. Because the checks run in this order, with both led and view3 absent
    // the error names led.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnProceedSubscribe;
      Button btnProceedSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedSubscribe == null) {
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

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionAmount;
      EditText txtSubscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionAmount == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException, but only after every lookup has passed.
      return new FragIpoSubscribeNdBinding((FrameLayout) rootView, back, btnProceedSubscribe,
          ipoToolbar3, led, symbolTitle, textView22, textView3, textView4, txtSubscriptionAmount,
          view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
