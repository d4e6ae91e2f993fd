/*
 * Binds the bank-based layout by finding its eight required child views under the root and storing
 * each in a final public field. Inflation always happens detached, then the root is optionally
 * added to the parent, then bind runs its lookups in a fixed order. Any missing ID ends the
 * process with an exception, so a returned object always has every field filled.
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

public final class FragIpoWhereBankBasedBinding implements ViewBinding {
  /**
   * Root passed to bind; it must be a FrameLayout or the final cast in bind fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnProceedBankBase;

  @NonNull
  public final Toolbar ipoToolbar3;

  @NonNull
  public final ImageView led;

  /**
   * Found by the rc_bankbase ID; bind only stores it and configures nothing on it.
   */
  @NonNull
  public final RecyclerView rcBankbase;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView7;

  /**
   * Private, with bind as the only caller, so an instance never exists with a field left null.
   */
  private FragIpoWhereBankBasedBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Button btnProceedBankBase, @NonNull Toolbar ipoToolbar3, @NonNull ImageView led,
      @NonNull RecyclerView rcBankbase, @NonNull TextView symbolTitle, @NonNull TextView textView22,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.back = back;
    this.btnProceedBankBase = btnProceedBankBase;
    this.ipoToolbar3 = ipoToolbar3;
    this.led = led;
    this.rcBankbase = rcBankbase;
    this.symbolTitle = symbolTitle;
    this.textView22 = textView22;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIpoWhereBankBasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: the caller owns adding the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIpoWhereBankBasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards means the view passed to bind is always this
    // layout's root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.frag_ipo_where_bank_based, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIpoWhereBankBasedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the most recent lookup; a break therefore carries the ID of the
    // view that was not found to the code after the block.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnProceedBankBase;
      Button btnProceedBankBase = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedBankBase == null) {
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

      id = R.id.rc_bankbase;
      RecyclerView rcBankbase = ViewBindings.findChildViewById(rootView, id);
      if (rcBankbase == null) {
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

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Runs only when none of the eight lookups broke out of the block; the root is cast here, so
      // a non-FrameLayout root throws ClassCastException at this point.
      return new FragIpoWhereBankBasedBinding((FrameLayout) rootView, back, btnProceedBankBase,
          ipoToolbar3, led, rcBankbase, symbolTitle, textView22, textView7);
    }
    // Built only on the break path, where id names the missing view; the resource name is looked
    // up just for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
