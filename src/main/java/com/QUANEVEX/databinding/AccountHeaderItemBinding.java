/*
 * View binding for the account_header_item layout, whose root is a TableRow holding an
 * OpenSansRegularTextView company, an ImageView expandIcon and three OpenSansLightTextView fields.
 * inflate builds the view tree and passes it to bind. bind resolves the children in the order
 * company, expandIcon, inValue, outValue and totalBalance. It builds the binding only when all
 * five are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public final class AccountHeaderItemBinding implements ViewBinding {
  /**
   * Because the root is a TableRow, this binding fits a table layout, unlike the LinearLayout root
   * of AccountChildItemBinding.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final OpenSansRegularTextView company;

  /**
   * This is the only non-text view here, so a layout change that gives expandIcon another type
   * would break the typed lookup.
   */
  @NonNull
  public final ImageView expandIcon;

  /**
   * The last three fields reuse the ids inValue, outValue and totalBalance that
   * AccountChildItemBinding also looks up, but each binding searches only inside its own root.
   */
  @NonNull
  public final OpenSansLightTextView inValue;

  @NonNull
  public final OpenSansLightTextView outValue;

  @NonNull
  public final OpenSansLightTextView totalBalance;

  /**
   * Private, so the five view arguments are always those that bind found, never nulls.
   */
  private AccountHeaderItemBinding(@NonNull TableRow rootView,
      @NonNull OpenSansRegularTextView company, @NonNull ImageView expandIcon,
      @NonNull OpenSansLightTextView inValue, @NonNull OpenSansLightTextView outValue,
      @NonNull OpenSansLightTextView totalBalance) {
    this.rootView = rootView;
    this.company = company;
    this.expandIcon = expandIcon;
    this.inValue = inValue;
    this.outValue = outValue;
    this.totalBalance = totalBalance;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added by addView, so a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.account_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id is the first id not found; for example, a missing expandIcon leaves id set
    // to R.id.expandIcon, and the three value views are skipped.
    missingId: {
      id = R.id.company;
      OpenSansRegularTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.inValue;
      OpenSansLightTextView inValue = ViewBindings.findChildViewById(rootView, id);
      if (inValue == null) {
        break missingId;
      }

      id = R.id.outValue;
      OpenSansLightTextView outValue = ViewBindings.findChildViewById(rootView, id);
      if (outValue == null) {
        break missingId;
      }

      id = R.id.totalBalance;
      OpenSansLightTextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a TableRow; any other root type throws a
      // ClassCastException.
      return new AccountHeaderItemBinding((TableRow) rootView, company, expandIcon, inValue,
          outValue, totalBalance);
    }
    // The numeric id is resolved to its resource name so that the message states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
