/*
 * Binds the activity_investor_movement layout. inflate builds the view tree from the resource, and
 * bind collects the required children by id into one object whose fields are final. The child
 * found under R.id.header is wrapped in its own ToolbarLayoutBinding instead of being stored as a
 * raw view. The root LinearLayout is held twice: privately as rootView_, which getRoot returns,
 * and publicly as rootView. A missing child makes bind throw a NullPointerException naming the
 * first id that was absent.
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

public final class ActivityInvestorMovementBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView, which refers
   * to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final OpenSansLightTextView endDate;

  /**
   * Nested binding for the header, built in bind from the view found under R.id.header.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final RecyclerView movementRecycler;

  /**
   * Same object as the root; bind sets it with a cast, not an id lookup.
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

  /**
   * Takes the root twice, first as rootView_ and again as rootView, along with seven children that
   * bind has already checked.
   */
  private ActivityInvestorMovementBinding(@NonNull LinearLayout rootView_,
      @NonNull OpenSansLightTextView endDate, @NonNull ToolbarLayoutBinding header,
      @NonNull RecyclerView movementRecycler, @NonNull LinearLayout rootView,
      @NonNull OpenSansLightEditText selectBroker, @NonNull OpenSansLightEditText selectCompany,
      @NonNull OpenSansLightEditText selectNin, @NonNull OpenSansLightTextView startDate) {
    this.rootView_ = rootView_;
    this.endDate = endDate;
    this.header = header;
    this.movementRecycler = movementRecycler;
    this.rootView = rootView;
    this.selectBroker = selectBroker;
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
  public static ActivityInvestorMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_investor_movement, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorMovementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.endDate;
      OpenSansLightTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only ToolbarLayoutBinding.bind needs its type; if that
      // call throws, the lookups after it never run.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      id = R.id.movementRecycler;
      RecyclerView movementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (movementRecycler == null) {
        break missingId;
      }

      // A cast rather than a lookup; a root that is not a LinearLayout throws ClassCastException
      // here, before selectBroker is checked.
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

      // rootView1 is the same object as the first argument, so rootView_ and rootView end up
      // referring to one view.
      return new ActivityInvestorMovementBinding((LinearLayout) rootView, endDate, binding_header,
          movementRecycler, rootView1, selectBroker, selectCompany, selectNin, startDate);
    }
    // For example, if only selectNin is missing, id equals R.id.selectNin at the break, and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
