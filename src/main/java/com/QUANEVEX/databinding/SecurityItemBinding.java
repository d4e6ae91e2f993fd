/*
 * Binds the security_item layout, holding typed references to the closingDate, company, fees and
 * securityPrice text views and the securitiesCount edit view, all of font classes from
 * com.QUANEVEX.fonts. inflate builds the tree and passes its root to bind. bind resolves the five
 * ids in order and throws a NullPointerException naming the first absent one. Otherwise it stores
 * them with the root LinearLayout, which getRoot returns.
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
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class SecurityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightTextView closingDate;

  @NonNull
  public final OpenSansLightTextView company;

  @NonNull
  public final OpenSansLightTextView fees;

  /**
   * The only field of type OpenSansLightEditText; the other four are OpenSansLightTextView.
   */
  @NonNull
  public final OpenSansLightEditText securitiesCount;

  @NonNull
  public final OpenSansLightTextView securityPrice;

  private SecurityItemBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightTextView closingDate, @NonNull OpenSansLightTextView company,
      @NonNull OpenSansLightTextView fees, @NonNull OpenSansLightEditText securitiesCount,
      @NonNull OpenSansLightTextView securityPrice) {
    this.rootView = rootView;
    this.closingDate = closingDate;
    this.company = company;
    this.fees = fees;
    this.securitiesCount = securitiesCount;
    this.securityPrice = securityPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item's own root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.security_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // findChildViewById's generic result is assigned straight to each declared font type, so a
    // view of another class under a matching id throws ClassCastException rather than breaking
    // here.
    missingId: {
      id = R.id.closingDate;
      OpenSansLightTextView closingDate = ViewBindings.findChildViewById(rootView, id);
      if (closingDate == null) {
        break missingId;
      }

      id = R.id.company;
      OpenSansLightTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.fees;
      OpenSansLightTextView fees = ViewBindings.findChildViewById(rootView, id);
      if (fees == null) {
        break missingId;
      }

      id = R.id.securitiesCount;
      OpenSansLightEditText securitiesCount = ViewBindings.findChildViewById(rootView, id);
      if (securitiesCount == null) {
        break missingId;
      }

      id = R.id.securityPrice;
      OpenSansLightTextView securityPrice = ViewBindings.findChildViewById(rootView, id);
      if (securityPrice == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new SecurityItemBinding((LinearLayout) rootView, closingDate, company, fees,
          securitiesCount, securityPrice);
    }
    // Example: if closingDate, company and fees are present but securitiesCount is not, id holds
    // R.id.securitiesCount and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
