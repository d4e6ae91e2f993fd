/*
 * Binds the alerts_price_nd layout: two lists, two labels and two no-records sections, each
 * wrapped in its own NoRecordsNdBinding. inflate builds the tree and calls bind. bind looks up
 * each child in a fixed order and, for the two no-records views, binds them with
 * NoRecordsNdBinding.bind before continuing. The finished object exposes the lists, labels and
 * nested bindings through final fields, and the root RelativeLayout appears both as rootView and
 * as parent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class AlertsPriceNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; its views are reached through this object, built from the
   * active_nodata child.
   */
  @NonNull
  public final NoRecordsNdBinding activeNodata;

  /**
   * Nested binding for the executed_nodata child, built the same way as activeNodata.
   */
  @NonNull
  public final NoRecordsNdBinding executedNodata;

  /**
   * Same instance as the root; not a separate child view.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final RecyclerView rvExecuted;

  @NonNull
  public final TextView textActive;

  @NonNull
  public final TextView textExecute;

  private AlertsPriceNdBinding(@NonNull RelativeLayout rootView,
      @NonNull NoRecordsNdBinding activeNodata, @NonNull NoRecordsNdBinding executedNodata,
      @NonNull RelativeLayout parent, @NonNull RecyclerView rvActive,
      @NonNull RecyclerView rvExecuted, @NonNull TextView textActive,
      @NonNull TextView textExecute) {
    this.rootView = rootView;
    this.activeNodata = activeNodata;
    this.executedNodata = executedNodata;
    this.parent = parent;
    this.rvActive = rvActive;
    this.rvExecuted = rvExecuted;
    this.textActive = textActive;
    this.textExecute = textExecute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsPriceNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsPriceNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here is the optional container and is unrelated to the parent field. It
    // is used for layout params only, and attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.alerts_price_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsPriceNdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.active_nodata;
      // Looked up as a plain View because only its children are typed; the nested bind below
      // checks those.
      View activeNodata = ViewBindings.findChildViewById(rootView, id);
      if (activeNodata == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by NoRecordsNdBinding.bind
      // surfaces ahead of a missing rv_active or later id.
      NoRecordsNdBinding binding_activeNodata = NoRecordsNdBinding.bind(activeNodata);

      id = R.id.executed_nodata;
      View executedNodata = ViewBindings.findChildViewById(rootView, id);
      if (executedNodata == null) {
        break missingId;
      }
      NoRecordsNdBinding binding_executedNodata = NoRecordsNdBinding.bind(executedNodata);

      // Taken from the root without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rv_active;
      RecyclerView rvActive = ViewBindings.findChildViewById(rootView, id);
      if (rvActive == null) {
        break missingId;
      }

      id = R.id.rv_executed;
      RecyclerView rvExecuted = ViewBindings.findChildViewById(rootView, id);
      if (rvExecuted == null) {
        break missingId;
      }

      id = R.id.text_active;
      TextView textActive = ViewBindings.findChildViewById(rootView, id);
      if (textActive == null) {
        break missingId;
      }

      id = R.id.text_execute;
      TextView textExecute = ViewBindings.findChildViewById(rootView, id);
      if (textExecute == null) {
        break missingId;
      }

      return new AlertsPriceNdBinding((RelativeLayout) rootView, binding_activeNodata,
          binding_executedNodata, parent, rvActive, rvExecuted, textActive, textExecute);
    }
    // id names the first failed lookup among this method's own ids, not ids inside the nested
    // layouts, which NoRecordsNdBinding.bind handles itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
