/*
 * Wraps the activity_family_transfers layout and exposes its eleven required child views as typed
 * final fields; one of them is the included toolbar, wrapped in a ToolbarLayoutBinding. inflate
 * builds the tree and forwards its root to bind. bind checks the children one at a time in a fixed
 * order and constructs the binding only when all are present. A missing child stops the lookups at
 * once and raises a NullPointerException carrying that ID's resource name.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public final class ActivityFamilyTransfersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView applicationDate;

  /**
   * This is not a raw view: the header child is wrapped in its own binding, so the toolbar's
   * children can be reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final OpenSansLightEditText investorName;

  @NonNull
  public final OpenSansLightTextView noShares;

  @NonNull
  public final LinearLayout optional;

  @NonNull
  public final OpenSansLightEditText otherInvestorName;

  @NonNull
  public final OpenSansLightEditText otherInvestorNumber;

  @NonNull
  public final LinearLayout securitiesParent;

  @NonNull
  public final OpenSansLightEditText selectNin;

  @NonNull
  public final OpenSansLightButton submit;

  @NonNull
  public final OpenSansLightButton update;

  /**
   * Only bind calls this private constructor, and only after every view has been found, so no
   * field is ever null.
   */
  private ActivityFamilyTransfersBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView applicationDate, @NonNull ToolbarLayoutBinding header,
      @NonNull OpenSansLightEditText investorName, @NonNull OpenSansLightTextView noShares,
      @NonNull LinearLayout optional, @NonNull OpenSansLightEditText otherInvestorName,
      @NonNull OpenSansLightEditText otherInvestorNumber, @NonNull LinearLayout securitiesParent,
      @NonNull OpenSansLightEditText selectNin, @NonNull OpenSansLightButton submit,
      @NonNull OpenSansLightButton update) {
    this.rootView = rootView;
    this.applicationDate = applicationDate;
    this.header = header;
    this.investorName = investorName;
    this.noShares = noShares;
    this.optional = optional;
    this.otherInvestorName = otherInvestorName;
    this.otherInvestorNumber = otherInvestorNumber;
    this.securitiesParent = securitiesParent;
    this.selectNin = selectNin;
    this.submit = submit;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. Attaching is done
    // separately with addView, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_family_transfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyTransfersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up. A break out of this labeled block
    // therefore leaves id pointing at the first missing view, which the code after the block
    // reports.
    missingId: {
      id = R.id.applicationDate;
      OpenSansRegularTextView applicationDate = ViewBindings.findChildViewById(rootView, id);
      if (applicationDate == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only its binding, not the view itself, is kept.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped in ToolbarLayoutBinding before the remaining lookups, so the header's bind runs
      // even if a later child turns out to be missing.
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      id = R.id.investorName;
      OpenSansLightEditText investorName = ViewBindings.findChildViewById(rootView, id);
      if (investorName == null) {
        break missingId;
      }

      id = R.id.noShares;
      OpenSansLightTextView noShares = ViewBindings.findChildViewById(rootView, id);
      if (noShares == null) {
        break missingId;
      }

      id = R.id.optional;
      LinearLayout optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.otherInvestorName;
      OpenSansLightEditText otherInvestorName = ViewBindings.findChildViewById(rootView, id);
      if (otherInvestorName == null) {
        break missingId;
      }

      id = R.id.otherInvestorNumber;
      OpenSansLightEditText otherInvestorNumber = ViewBindings.findChildViewById(rootView, id);
      if (otherInvestorNumber == null) {
        break missingId;
      }

      id = R.id.securitiesParent;
      LinearLayout securitiesParent = ViewBindings.findChildViewById(rootView, id);
      if (securitiesParent == null) {
        break missingId;
      }

      id = R.id.selectNin;
      OpenSansLightEditText selectNin = ViewBindings.findChildViewById(rootView, id);
      if (selectNin == null) {
        break missingId;
      }

      id = R.id.submit;
      OpenSansLightButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.update;
      OpenSansLightButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityFamilyTransfersBinding((RelativeLayout) rootView, applicationDate,
          binding_header, investorName, noShares, optional, otherInvestorName,
          otherInvestorNumber, securitiesParent, selectNin, submit, update);
    }
    // getResourceName turns the numeric ID into its package:type/name form; for example, an absent
    // submit button is reported as package:id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
