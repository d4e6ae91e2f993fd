/*
 * Binds the activity_account_details layout to typed fields: four OpenSansLightEditText views and
 * an included header wrapped in a ToolbarLayoutBinding. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks each id up in order and throws on the first one that is
 * absent, so a returned instance has every field set.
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

public final class ActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OpenSansLightEditText accountNo;

  @NonNull
  public final OpenSansLightEditText completionDate;

  /**
   * A nested binding for the included header rather than a plain view; its inner views are reached
   * through it.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final OpenSansLightEditText transactionDate;

  @NonNull
  public final OpenSansLightEditText transactionDescription;

  private ActivityAccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull OpenSansLightEditText accountNo, @NonNull OpenSansLightEditText completionDate,
      @NonNull ToolbarLayoutBinding header, @NonNull OpenSansLightEditText transactionDate,
      @NonNull OpenSansLightEditText transactionDescription) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.completionDate = completionDate;
    this.header = header;
    this.transactionDate = transactionDate;
    this.transactionDescription = transactionDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container without
    // attaching the root. addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountNo;
      OpenSansLightEditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.completionDate;
      OpenSansLightEditText completionDate = ViewBindings.findChildViewById(rootView, id);
      if (completionDate == null) {
        break missingId;
      }

      // The header is resolved and bound in the middle of the sequence. If
      // ToolbarLayoutBinding.bind throws, transactionDate and transactionDescription are never
      // looked up.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      id = R.id.transactionDate;
      OpenSansLightEditText transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionDescription;
      OpenSansLightEditText transactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionDescription == null) {
        break missingId;
      }

      return new ActivityAccountDetailsBinding((LinearLayout) rootView, accountNo, completionDate,
          binding_header, transactionDate, transactionDescription);
    }
    // id still holds the id from the failed step, because every step sets it before its lookup;
    // the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
