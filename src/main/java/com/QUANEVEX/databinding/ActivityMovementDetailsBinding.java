/*
 * Binds the movement-details layout, a LinearLayout root holding eight OpenSansLightEditText
 * fields and an embedded header, to typed references. The inflate methods inflate
 * R.layout.activity_movement_details and hand the root to bind. bind resolves each id in order and
 * wraps the header view in its own ToolbarLayoutBinding. The first missing required view aborts
 * with a NullPointerException naming its resource id.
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

public final class ActivityMovementDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightEditText company;

  @NonNull
  public final OpenSansLightEditText from;

  /**
   * A nested binding rather than a raw view; bind builds it from the view found under R.id.header.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final OpenSansLightEditText origin;

  @NonNull
  public final OpenSansLightEditText qty;

  @NonNull
  public final OpenSansLightEditText reference;

  @NonNull
  public final OpenSansLightEditText to;

  @NonNull
  public final OpenSansLightEditText transaction;

  @NonNull
  public final OpenSansLightEditText transactionDate;

  /**
   * Private: bind is the only caller, and it passes only non-null views in the order of this
   * parameter list.
   */
  private ActivityMovementDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightEditText company, @NonNull OpenSansLightEditText from,
      @NonNull ToolbarLayoutBinding header, @NonNull OpenSansLightEditText origin,
      @NonNull OpenSansLightEditText qty, @NonNull OpenSansLightEditText reference,
      @NonNull OpenSansLightEditText to, @NonNull OpenSansLightEditText transaction,
      @NonNull OpenSansLightEditText transactionDate) {
    this.rootView = rootView;
    this.company = company;
    this.from = from;
    this.header = header;
    this.origin = origin;
    this.qty = qty;
    this.reference = reference;
    this.to = to;
    this.transaction = transaction;
    this.transactionDate = transactionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false so the returned view is
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_movement_details, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovementDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each required lookup, so on a break it still holds the one that was not
    // found.
    missingId: {
      id = R.id.company;
      OpenSansLightEditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.from;
      OpenSansLightEditText from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header view is handed to ToolbarLayoutBinding.bind, and that binding is what
      // gets stored. Anything that call throws leaves this method directly rather than through the
      // missingId path.
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      id = R.id.origin;
      OpenSansLightEditText origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.qty;
      OpenSansLightEditText qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.reference;
      OpenSansLightEditText reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.to;
      OpenSansLightEditText to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.transaction;
      OpenSansLightEditText transaction = ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      OpenSansLightEditText transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMovementDetailsBinding((LinearLayout) rootView, company, from,
          binding_header, origin, qty, reference, to, transaction, transactionDate);
    }
    // id names the first required view that was missing, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
