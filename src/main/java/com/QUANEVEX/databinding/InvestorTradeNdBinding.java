/*
 * Binds the investor_trade_nd layout, which has the same shape as InvestorMovementNdBinding but
 * with tradeRecycler in place of movementRecycler. inflate creates the LinearLayout tree and
 * passes its root to bind. bind checks ten children by id, stores the root under a second name,
 * and calls the private constructor. The first child not found ends binding with an exception that
 * names its id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class InvestorTradeNdBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView endDate;

  /**
   * Filled from the root view itself rather than by id lookup, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText selectBroker;

  @NonNull
  public final EditText selectCompany;

  @NonNull
  public final EditText selectNin;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView tradeRecycler;

  @NonNull
  public final ImageView viewing;

  /**
   * bind passes the root twice: cast as the first argument and as its local rootLayout in the
   * fourth slot.
   */
  private InvestorTradeNdBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView download,
      @NonNull TextView endDate, @NonNull LinearLayout rootView, @NonNull EditText selectBroker,
      @NonNull EditText selectCompany, @NonNull EditText selectNin, @NonNull TextView startDate,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull RecyclerView tradeRecycler,
      @NonNull ImageView viewing) {
    this.rootLayout = rootLayout;
    this.download = download;
    this.endDate = endDate;
    this.rootView = rootView;
    this.selectBroker = selectBroker;
    this.selectCompany = selectCompany;
    this.selectNin = selectNin;
    this.startDate = startDate;
    this.title = title;
    this.toolbar = toolbar;
    this.tradeRecycler = tradeRecycler;
    this.viewing = viewing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InvestorTradeNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorTradeNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so bind gets the layout's root
    // instead of the parent.
    View root = inflater.inflate(R.layout.investor_trade_nd, parent, false);
    // Needs a non-null parent here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorTradeNdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so the code after the block can name the view that
    // failed.
    missingId: {
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // Cast after download and endDate are found; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.selectBroker;
      EditText selectBroker = ViewBindings.findChildViewById(rootView, id);
      if (selectBroker == null) {
        break missingId;
      }

      id = R.id.selectCompany;
      EditText selectCompany = ViewBindings.findChildViewById(rootView, id);
      if (selectCompany == null) {
        break missingId;
      }

      id = R.id.selectNin;
      EditText selectNin = ViewBindings.findChildViewById(rootView, id);
      if (selectNin == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked after toolbar because the ids are taken in alphabetical order, which decides which
      // id is reported when several are missing.
      id = R.id.tradeRecycler;
      RecyclerView tradeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tradeRecycler == null) {
        break missingId;
      }

      id = R.id.viewing;
      ImageView viewing = ViewBindings.findChildViewById(rootView, id);
      if (viewing == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast yields the same object as rootLayout.
      return new InvestorTradeNdBinding((LinearLayout) rootView, download, endDate, rootLayout,
          selectBroker, selectCompany, selectNin, startDate, title, toolbar, tradeRecycler, viewing);
    }
    // Resolves the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a runtime NullPointerException, so no partly bound object ever
    // reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
