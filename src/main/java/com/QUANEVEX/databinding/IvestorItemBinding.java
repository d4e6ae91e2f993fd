/*
 * Binds the six OpenSansLightTextView children of the ivestor_item layout under its LinearLayout
 * root: balance, credit, debit, description, valueDate and valueDates. Either inflate overload
 * inflates the layout without letting the inflater attach it, attaches it to the parent only on
 * request, and passes the root to bind. bind fetches each child by ID in declaration order and
 * returns a fully populated binding, or throws NullPointerException naming the first absent ID.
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

public final class IvestorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView balance;

  @NonNull
  public final OpenSansLightTextView credit;

  @NonNull
  public final OpenSansLightTextView debit;

  @NonNull
  public final OpenSansLightTextView description;

  @NonNull
  public final OpenSansLightTextView valueDate;

  /**
   * This is distinct from valueDate: bind resolves it from its own ID, R.id.valueDates, so the
   * layout must contain both views.
   */
  @NonNull
  public final OpenSansLightTextView valueDates;

  private IvestorItemBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView balance, @NonNull OpenSansLightTextView credit,
      @NonNull OpenSansLightTextView debit, @NonNull OpenSansLightTextView description,
      @NonNull OpenSansLightTextView valueDate, @NonNull OpenSansLightTextView valueDates) {
    this.rootView = rootView;
    this.balance = balance;
    this.credit = credit;
    this.debit = debit;
    this.description = description;
    this.valueDate = valueDate;
    this.valueDates = valueDates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvestorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with a null parent, so the root's
    // XML layout params have no container to be resolved against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvestorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ivestor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvestorItemBinding bind(@NonNull View rootView) {
    // id is declared without a value; every break below follows an assignment, so id is always set
    // when the error path reads it.
    int id;
    missingId: {
      id = R.id.balance;
      OpenSansLightTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.credit;
      OpenSansLightTextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.debit;
      OpenSansLightTextView debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      id = R.id.description;
      OpenSansLightTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.valueDate;
      OpenSansLightTextView valueDate = ViewBindings.findChildViewById(rootView, id);
      if (valueDate == null) {
        break missingId;
      }

      id = R.id.valueDates;
      OpenSansLightTextView valueDates = ViewBindings.findChildViewById(rootView, id);
      if (valueDates == null) {
        break missingId;
      }

      return new IvestorItemBinding((LinearLayout) rootView, balance, credit, debit, description,
          valueDate, valueDates);
    }
    // E.g. if the first four lookups succeed and valueDate is null, id is R.id.valueDate and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
