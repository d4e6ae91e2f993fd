/*
 * Binds the brokerinfo_item layout: a LinearLayout root with four OpenSansLightTextView children,
 * account, date, name and status. The inflate overloads inflate the layout using the parent for
 * layout params only, attach it afterwards when asked, and then call bind. bind finds the four ids
 * in that order and either returns a holder referencing them or throws NullPointerException naming
 * the first absent one. The brokerinfo_item_nd binding uses the same ids but types status as an
 * ImageView, so binding one layout with the other class fails on that view's type.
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

public final class BrokerinfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView account;

  @NonNull
  public final OpenSansLightTextView date;

  @NonNull
  public final OpenSansLightTextView name;

  @NonNull
  public final OpenSansLightTextView status;

  private BrokerinfoItemBinding(@NonNull LinearLayout rootView, @NonNull OpenSansLightTextView account,
      @NonNull OpenSansLightTextView date, @NonNull OpenSansLightTextView name,
      @NonNull OpenSansLightTextView status) {
    this.rootView = rootView;
    this.account = account;
    this.date = date;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout parameters are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static BrokerinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brokerinfo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerinfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.account;
      OpenSansLightTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.date;
      OpenSansLightTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      OpenSansLightTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      OpenSansLightTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new BrokerinfoItemBinding((LinearLayout) rootView, account, date, name, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
