/*
 * Binds the activity_trade_details layout to typed fields: sixteen OpenSansLightEditText views for
 * account, balance, security and transaction values, plus a nested ToolbarLayoutBinding for the
 * header. inflate builds the view tree unattached, adds it to a parent when asked, and passes the
 * root to bind. bind resolves each id in a fixed order. For header it finds the view under
 * R.id.header and hands it to ToolbarLayoutBinding.bind, whose result becomes the header field.
 * Any missing view ends the lookups and raises a NullPointerException naming its resource.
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

public final class ActivityTradeDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so the layout root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Holds a binding object, not a View; the View found under R.id.header is what gets passed to
   * ToolbarLayoutBinding.bind.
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
   * Private; bind is the only caller and passes the already built header binding rather than the
   * raw header view.
   */
  private ActivityTradeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightEditText accountNo, @NonNull OpenSansLightEditText available,
      @NonNull OpenSansLightEditText availableBalance, @NonNull OpenSansLightEditText balance,
      @NonNull OpenSansLightEditText frozen, @NonNull ToolbarLayoutBinding header,
      @NonNull OpenSansLightEditText marketValue, @NonNull OpenSansLightEditText noOfSecurity,
      @NonNull OpenSansLightEditText offered, @NonNull OpenSansLightEditText pending,
      @NonNull OpenSansLightEditText securityPrice, @NonNull OpenSansLightEditText totalBuy,
      @NonNull OpenSansLightEditText totalNoTraded, @NonNull OpenSansLightEditText totalSell,
      @NonNull OpenSansLightEditText transDate,
      @NonNull OpenSansLightEditText transactionNumber,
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
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is this layout's root; attaching, when
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_trade_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves it naming the first missing view, which
    // the code after this block reports.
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
      // Looked up as a plain View because it is only handed on to ToolbarLayoutBinding.bind; if it
      // is absent, the failure is reported under R.id.header.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Called only after the header view was found, so it never receives null here; id is
      // reassigned on the next lookup, so a later failure is not reported as header.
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

      // The nested binding, not the header View, goes to the constructor.
      return new ActivityTradeDetailsBinding((LinearLayout) rootView, accountNo, available,
          availableBalance, balance, frozen, binding_header, marketValue, noOfSecurity, offered,
          pending, securityPrice, totalBuy, totalNoTraded, totalSell, transDate, transactionNumber,
          transactionType);
    }
    // For example, if transDate were missing, the fourteen earlier lookups, header included,
    // succeed, id holds R.id.transDate, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
