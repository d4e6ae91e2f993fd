/*
 * Wraps the frag_trade_details_nd layout, whose LinearLayout root holds sixteen
 * OpenSansLightEditText children and one included header. inflate builds the tree and passes the
 * root to bind. bind finds each child by id in a fixed order and wraps the header view in a nested
 * ToolbarLayoutBinding. Only when every lookup succeeds does it call the private constructor. A
 * missing id ends bind with an exception naming it.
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
import com.QUANEVEX.fonts.OpenSansLightEditText;

public final class FragTradeDetailsNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every text field uses OpenSansLightEditText, and bind casts each found view to it, so a view
   * of another class under one of these ids throws ClassCastException.
   */
  @NonNull
  public final OpenSansLightEditText accountNo;

  @NonNull
  public final OpenSansLightEditText available;

  @NonNull
  public final OpenSansLightEditText availableBalance;

  @NonNull
  public final OpenSansLightEditText balance;

  @NonNull
  public final OpenSansLightEditText frozen;

  /**
   * Stores the binding built from the view found under R.id.header rather than that view itself,
   * so the included layout's views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final OpenSansLightEditText marketValue;

  @NonNull
  public final OpenSansLightEditText noOfSecurity;

  @NonNull
  public final OpenSansLightEditText offered;

  @NonNull
  public final OpenSansLightEditText pending;

  @NonNull
  public final OpenSansLightEditText securityPrice;

  @NonNull
  public final OpenSansLightEditText totalBuy;

  @NonNull
  public final OpenSansLightEditText totalNoTraded;

  @NonNull
  public final OpenSansLightEditText totalSell;

  @NonNull
  public final OpenSansLightEditText transDate;

  @NonNull
  public final OpenSansLightEditText transactionNumber;

  @NonNull
  public final OpenSansLightEditText transactionType;

  /**
   * Private; bind calls it only after all sixteen fields and the header were found, and it copies
   * the references without checks.
   */
  private FragTradeDetailsNdBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightEditText accountNo, @NonNull OpenSansLightEditText available,
      @NonNull OpenSansLightEditText availableBalance, @NonNull OpenSansLightEditText balance,
      @NonNull OpenSansLightEditText frozen, @NonNull ToolbarLayoutBinding header,
      @NonNull OpenSansLightEditText marketValue, @NonNull OpenSansLightEditText noOfSecurity,
      @NonNull OpenSansLightEditText offered, @NonNull OpenSansLightEditText pending,
      @NonNull OpenSansLightEditText securityPrice, @NonNull OpenSansLightEditText totalBuy,
      @NonNull OpenSansLightEditText totalNoTraded, @NonNull OpenSansLightEditText totalSell,
      @NonNull OpenSansLightEditText transDate, @NonNull OpenSansLightEditText transactionNumber,
      @NonNull OpenSansLightEditText transactionType) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.available = available;
    this.availableBalance = availableBalance;
    this.balance = balance;
    this.frozen = frozen;
    this.header = header;
    this.marketValue = marketValue;
    this.noOfSecurity = noOfSecurity;
    this.offered = offered;
    this.pending = pending;
    this.securityPrice = securityPrice;
    this.totalBuy = totalBuy;
    this.totalNoTraded = totalNoTraded;
    this.totalSell = totalSell;
    this.transDate = transDate;
    this.transactionNumber = transactionNumber;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragTradeDetailsNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true;
   * parent must then be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragTradeDetailsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_trade_details_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because of the cast in the final return. That cast runs only
   * after every lookup passes, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static FragTradeDetailsNdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The label lets any failed check jump straight to the exception code below with id still set.
    missingId: {
      id = R.id.accountNo;
      OpenSansLightEditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.available;
      OpenSansLightEditText available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.availableBalance;
      OpenSansLightEditText availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.balance;
      OpenSansLightEditText balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.frozen;
      OpenSansLightEditText frozen = ViewBindings.findChildViewById(rootView, id);
      if (frozen == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is found as a plain View because only its presence and id matter here; its
      // inner views are bound in the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs right after the null check, so ToolbarLayoutBinding.bind never receives null. Any
      // exception it throws propagates from here before marketValue and the later views are looked
      // up.
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      id = R.id.marketValue;
      OpenSansLightEditText marketValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.noOfSecurity;
      OpenSansLightEditText noOfSecurity = ViewBindings.findChildViewById(rootView, id);
      if (noOfSecurity == null) {
        break missingId;
      }

      id = R.id.offered;
      OpenSansLightEditText offered = ViewBindings.findChildViewById(rootView, id);
      if (offered == null) {
        break missingId;
      }

      id = R.id.pending;
      OpenSansLightEditText pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.securityPrice;
      OpenSansLightEditText securityPrice = ViewBindings.findChildViewById(rootView, id);
      if (securityPrice == null) {
        break missingId;
      }

      id = R.id.totalBuy;
      OpenSansLightEditText totalBuy = ViewBindings.findChildViewById(rootView, id);
      if (totalBuy == null) {
        break missingId;
      }

      id = R.id.totalNoTraded;
      OpenSansLightEditText totalNoTraded = ViewBindings.findChildViewById(rootView, id);
      if (totalNoTraded == null) {
        break missingId;
      }

      id = R.id.totalSell;
      OpenSansLightEditText totalSell = ViewBindings.findChildViewById(rootView, id);
      if (totalSell == null) {
        break missingId;
      }

      id = R.id.transDate;
      OpenSansLightEditText transDate = ViewBindings.findChildViewById(rootView, id);
      if (transDate == null) {
        break missingId;
      }

      id = R.id.transactionNumber;
      OpenSansLightEditText transactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (transactionNumber == null) {
        break missingId;
      }

      id = R.id.transactionType;
      OpenSansLightEditText transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      // binding_header goes into the header slot, so the fields of this class never hold the
      // included layout's views directly.
      return new FragTradeDetailsNdBinding((LinearLayout) rootView, accountNo, available,
          availableBalance, balance, frozen, binding_header, marketValue, noOfSecurity, offered,
          pending, securityPrice, totalBuy, totalNoTraded, totalSell, transDate, transactionNumber,
          transactionType);
    }
    // For example, if every view through totalSell exists but transDate does not, id is
    // R.id.transDate here and transactionNumber and transactionType were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
