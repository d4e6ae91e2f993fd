/*
 * View binding for the account_child_item layout, with a LinearLayout root and four
 * OpenSansLightTextView fields: broker, inValue, outValue and totalBalance. The inflate overloads
 * inflate the layout and then call bind, which checks each id in that order. bind builds the
 * binding only when every id is present; otherwise it throws a NullPointerException naming the
 * first id that is missing.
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
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class AccountChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four text fields are final and non-null once built, so callers can write to them directly.
   */
  @NonNull
  public final OpenSansLightTextView broker;

  @NonNull
  public final OpenSansLightTextView inValue;

  @NonNull
  public final OpenSansLightTextView outValue;

  @NonNull
  public final OpenSansLightTextView totalBalance;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AccountChildItemBinding(@NonNull LinearLayout rootView, @NonNull OpenSansLightTextView broker,
      @NonNull OpenSansLightTextView inValue, @NonNull OpenSansLightTextView outValue,
      @NonNull OpenSansLightTextView totalBalance) {
    this.rootView = rootView;
    this.broker = broker;
    this.inValue = inValue;
    this.outValue = outValue;
    this.totalBalance = totalBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so layout params from a container are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through a separate addView, so attachToParent set to true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.account_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If inValue is missing, for example, id still holds R.id.inValue after the break, and
    // outValue and totalBalance are never looked up.
    missingId: {
      id = R.id.broker;
      OpenSansLightTextView broker = ViewBindings.findChildViewById(rootView, id);
      if (broker == null) {
        break missingId;
      }

      id = R.id.inValue;
      OpenSansLightTextView inValue = ViewBindings.findChildViewById(rootView, id);
      if (inValue == null) {
        break missingId;
      }

      id = R.id.outValue;
      OpenSansLightTextView outValue = ViewBindings.findChildViewById(rootView, id);
      if (outValue == null) {
        break missingId;
      }

      id = R.id.totalBalance;
      OpenSansLightTextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be of that type, or a
      // ClassCastException is thrown.
      return new AccountChildItemBinding((LinearLayout) rootView, broker, inValue, outValue,
          totalBalance);
    }
    // getResourceName converts the failing numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
