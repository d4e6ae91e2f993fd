/*
 * Binds the activity_investor_trade layout to typed fields. inflate turns the resource into a view
 * tree, attaches it to a parent only when asked, and passes the root to bind. bind resolves each
 * required child by id in a fixed order, wraps the header child in a ToolbarLayoutBinding, and
 * builds the object only when every lookup succeeds. The root LinearLayout appears as both the
 * private rootView_ and the public rootView. Otherwise bind throws a NullPointerException with the
 * resource name of the first missing id.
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

public final class ActivityInvestorTradeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field refers to the same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final OpenSansLightTextView endDate;

  /**
   * Nested binding for the toolbar layout included under R.id.header, so its children are reached
   * through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  /**
   * Set from a cast of the root, not from an id lookup, so it is never a separate child view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OpenSansLightEditText selectBroker;

  @NonNull
  public final OpenSansLightEditText selectCompany;

  @NonNull
  public final OpenSansLightEditText selectNin;

  @NonNull
  public final OpenSansLightTextView startDate;

  @NonNull
  public final RecyclerView tradeRecycler;

  /**
   * The first and fourth arguments receive the same LinearLayout from bind.
   */
  private ActivityInvestorTradeBinding(@NonNull LinearLayout rootView_,
      @NonNull OpenSansLightTextView endDate, @NonNull ToolbarLayoutBinding header,
      @NonNull LinearLayout rootView, @NonNull OpenSansLightEditText selectBroker,
      @NonNull OpenSansLightEditText selectCompany, @NonNull OpenSansLightEditText selectNin,
      @NonNull OpenSansLightTextView startDate, @NonNull RecyclerView tradeRecycler) {
    this.rootView_ = rootView_;
    this.endDate = endDate;
    this.header = header;
    this.rootView = rootView;
    this.selectBroker = selectBroker;
    this.selectCompany = selectCompany;
    this.selectNin = selectNin;
    this.startDate = startDate;
    this.tradeRecycler = tradeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityInvestorTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the call returns the layout root rather than the parent;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_investor_trade, parent, false);
    // Requires a non-null parent in this branch, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorTradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.endDate;
      OpenSansLightTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View and handed to ToolbarLayoutBinding.bind; a throw from that call stops
      // bind before any later id is checked.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      // The cast runs after header is bound and before selectBroker; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.selectBroker;
      OpenSansLightEditText selectBroker = ViewBindings.findChildViewById(rootView, id);
      if (selectBroker == null) {
        break missingId;
      }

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

      id = R.id.tradeRecycler;
      RecyclerView tradeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tradeRecycler == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root goes in both as rootView_ and,
      // through rootView1, as rootView.
      return new ActivityInvestorTradeBinding((LinearLayout) rootView, endDate, binding_header,
          rootView1, selectBroker, selectCompany, selectNin, startDate, tradeRecycler);
    }
    // id keeps the value from the lookup that broke out, so getResourceName names exactly that
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
