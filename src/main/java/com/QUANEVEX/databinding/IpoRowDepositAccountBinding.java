/*
 * Keeps references to the views of one ipo_row_deposit_account row: a tick image, a name text, a
 * second image and a border view, all inside a ConstraintLayout root. The inflate overloads
 * inflate that layout and delegate to bind, which resolves the children in declaration order and
 * either returns a fully populated instance or throws naming the first id it could not find.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class IpoRowDepositAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTickBroker;

  /**
   * Bound to the id ipo_broker_name.
   */
  @NonNull
  public final TextView ipoBrokerName;

  /**
   * Typed as ImageView and bound to the id ipo_broker_url.
   */
  @NonNull
  public final ImageView ipoBrokerUrl;

  @NonNull
  public final View vwDepositCellBorder;

  private IpoRowDepositAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTickBroker, @NonNull TextView ipoBrokerName,
      @NonNull ImageView ipoBrokerUrl, @NonNull View vwDepositCellBorder) {
    this.rootView = rootView;
    this.imgTickBroker = imgTickBroker;
    this.ipoBrokerName = ipoBrokerName;
    this.ipoBrokerUrl = ipoBrokerUrl;
    this.vwDepositCellBorder = vwDepositCellBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoRowDepositAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoRowDepositAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ipo_row_deposit_account, parent, false);
    // When attaching, the root keeps the layout parameters the inflater generated from parent
    // during inflation, since parent was passed to inflate above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoRowDepositAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgTickBroker;
      ImageView imgTickBroker = ViewBindings.findChildViewById(rootView, id);
      if (imgTickBroker == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both ipo_broker_name and ipo_broker_url are absent
      // the exception names ipo_broker_name.
      id = R.id.ipo_broker_name;
      TextView ipoBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (ipoBrokerName == null) {
        break missingId;
      }

      id = R.id.ipo_broker_url;
      ImageView ipoBrokerUrl = ViewBindings.findChildViewById(rootView, id);
      if (ipoBrokerUrl == null) {
        break missingId;
      }

      id = R.id.vwDepositCellBorder;
      View vwDepositCellBorder = ViewBindings.findChildViewById(rootView, id);
      if (vwDepositCellBorder == null) {
        break missingId;
      }

      return new IpoRowDepositAccountBinding((ConstraintLayout) rootView, imgTickBroker,
          ipoBrokerName, ipoBrokerUrl, vwDepositCellBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
