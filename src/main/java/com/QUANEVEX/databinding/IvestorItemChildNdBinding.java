/*
 * Binds the ivestor_item_child_nd layout: plain TextView children credit, debit and valueDates
 * plus a nested LinearLayout creditLayout, all under a LinearLayout root. The inflate overloads
 * produce the root view and bind fills the fields. bind fails fast with the name of the first ID
 * it cannot find.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class IvestorItemChildNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView credit;

  /**
   * This is a container view rather than text; it is looked up by R.id.credit_layout after credit,
   * so a layout missing both reports credit first.
   */
  @NonNull
  public final LinearLayout creditLayout;

  @NonNull
  public final TextView debit;

  @NonNull
  public final TextView valueDates;

  private IvestorItemChildNdBinding(@NonNull LinearLayout rootView, @NonNull TextView credit,
      @NonNull LinearLayout creditLayout, @NonNull TextView debit, @NonNull TextView valueDates) {
    this.rootView = rootView;
    this.credit = credit;
    this.creditLayout = creditLayout;
    this.debit = debit;
    this.valueDates = valueDates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvestorItemChildNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at addView, so attaching requires a real
   * container.
   */
  @NonNull
  public static IvestorItemChildNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ivestor_item_child_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorItemChildNdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.credit_layout;
      // The target type is inferred from this declaration, so a view with this ID that is not a
      // LinearLayout fails with ClassCastException instead of yielding null.
      LinearLayout creditLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.debit;
      TextView debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      id = R.id.valueDates;
      TextView valueDates = ViewBindings.findChildViewById(rootView, id);
      if (valueDates == null) {
        break missingId;
      }

      return new IvestorItemChildNdBinding((LinearLayout) rootView, credit, creditLayout, debit,
          valueDates);
    }
    // The message carries the resource name of the ID being looked up when the break happened,
    // e.g. credit_layout if only that one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
