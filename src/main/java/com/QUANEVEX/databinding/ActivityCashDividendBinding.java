/*
 * Binds the cash dividend screen. Its LinearLayout root contains a recycler, two date text views
 * and two edit fields of the project's font classes. It also contains an included header, which is
 * bound through ToolbarLayoutBinding and exposed as a nested binding rather than a view. bind
 * resolves the children in a fixed order, stops at the first missing ID and otherwise builds the
 * object. The inflate methods only produce the view tree for bind.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class ActivityCashDividendBinding implements ViewBinding {
  /**
   * The public rootView field below holds the same LinearLayout, taken from the root by cast.
   * getRoot returns this private one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView dividendRecycler;

  @NonNull
  public final OpenSansLightTextView endDate;

  /**
   * This holds a nested binding for the included header view, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OpenSansLightEditText selectCompany;

  @NonNull
  public final OpenSansLightEditText selectNin;

  @NonNull
  public final OpenSansLightTextView startDate;

  private ActivityCashDividendBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView dividendRecycler, @NonNull OpenSansLightTextView endDate,
      @NonNull ToolbarLayoutBinding header, @NonNull LinearLayout rootView,
      @NonNull OpenSansLightEditText selectCompany, @NonNull OpenSansLightEditText selectNin,
      @NonNull OpenSansLightTextView startDate) {
    this.rootView_ = rootView_;
    this.dividendRecycler = dividendRecycler;
    this.endDate = endDate;
    this.header = header;
    this.rootView = rootView;
    this.selectCompany = selectCompany;
    this.selectNin = selectNin;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCashDividendBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so no parent layout parameters apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashDividendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. It must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cash_dividend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashDividendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it naming the first
    // view not found.
    missingId: {
      id = R.id.dividendRecycler;
      RecyclerView dividendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividendRecycler == null) {
        break missingId;
      }

      id = R.id.endDate;
      OpenSansLightTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found as a plain View and only then bound. Its own children are checked by
      // ToolbarLayoutBinding.bind, and any exception thrown there propagates as is, not through
      // the missing-ID message below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding headerBinding = ToolbarLayoutBinding.bind(header);

      // The root is cast directly instead of looked up, so id keeps the header's ID. A root of the
      // wrong type throws a ClassCastException here.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.selectCompany;
      OpenSansLightEditText selectCompany = ViewBindings.findChildViewById(rootView, id);
      if (selectCompany == null) {
        break missingId;
      }

      id = R.id.selectNin;
      OpenSansLightEditText selectNin = ViewBindings.findChildViewById(rootView, id);
      if (selectNin == null) {
        break missingId;
      }

      id = R.id.startDate;
      OpenSansLightTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as rootView2 for the public rootView
      // field.
      return new ActivityCashDividendBinding((LinearLayout) rootView, dividendRecycler, endDate,
          headerBinding, rootView2, selectCompany, selectNin, startDate);
    }
    // For example, if only selectNin is missing, id is R.id.selectNin and the message ends in
    // id/selectNin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
