/*
 * Binds the no_records_nd layout, a LinearLayout root holding one required TextView, to the fields
 * main and noData. The inflate methods feed the inflated root into bind, which builds the binding
 * or throws with the name of the absent id.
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

public final class NoRecordsNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView main;

  /**
   * Refers to the root itself, as cast in bind, so noData and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout noData;

  private NoRecordsNdBinding(@NonNull LinearLayout rootView, @NonNull TextView main,
      @NonNull LinearLayout noData) {
    this.rootView = rootView;
    this.main = main;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRecordsNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRecordsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.no_records_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecordsNdBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.main;
      // Any TextView subclass under this id is accepted here; if no descendant has the id, the
      // block breaks and the message below names it.
      TextView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      LinearLayout noData = (LinearLayout) rootView;

      return new NoRecordsNdBinding((LinearLayout) rootView, main, noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
