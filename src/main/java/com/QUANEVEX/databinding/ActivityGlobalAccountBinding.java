/*
 * Wraps the activity_global_account layout and exposes each part as a typed field: a date label, a
 * RecyclerView, three edit fields, the included toolbar and the root LinearLayout. inflate builds
 * the tree and passes its root to bind. bind resolves every child by ID in order and throws a
 * NullPointerException naming the first absent one. The root is held twice, privately as rootView_
 * for getRoot and publicly as rootView, and both refer to the same object.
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

public final class ActivityGlobalAccountBinding implements ViewBinding {
  /**
   * The trailing underscore separates this private root from the public rootView field, which bind
   * sets to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final OpenSansLightTextView globalDate;

  @NonNull
  public final RecyclerView globalRecycler;

  @NonNull
  public final ToolbarLayoutBinding header;

  /**
   * Same object as rootView_. bind fills it by casting its argument, so it is never looked up and
   * never reported missing.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OpenSansLightEditText selectBroker;

  @NonNull
  public final OpenSansLightEditText selectCompany;

  @NonNull
  public final OpenSansLightEditText selectNin;

  private ActivityGlobalAccountBinding(@NonNull LinearLayout rootView_,
      @NonNull OpenSansLightTextView globalDate, @NonNull RecyclerView globalRecycler,
      @NonNull ToolbarLayoutBinding header, @NonNull LinearLayout rootView,
      @NonNull OpenSansLightEditText selectBroker, @NonNull OpenSansLightEditText selectCompany,
      @NonNull OpenSansLightEditText selectNin) {
    this.rootView_ = rootView_;
    this.globalDate = globalDate;
    this.globalRecycler = globalRecycler;
    this.header = header;
    this.rootView = rootView;
    this.selectBroker = selectBroker;
    this.selectCompany = selectCompany;
    this.selectNin = selectNin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGlobalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_global_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inside this method the parameter rootView is the inflated root View, not the field of the same
   * name.
   */
  @NonNull
  public static ActivityGlobalAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.globalDate;
      OpenSansLightTextView globalDate = ViewBindings.findChildViewById(rootView, id);
      if (globalDate == null) {
        break missingId;
      }

      id = R.id.globalRecycler;
      RecyclerView globalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (globalRecycler == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      // The cast happens here, between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before selectBroker and the later IDs are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      // The first argument and rootView_ are both casts of the same root, so getRoot() and the
      // public rootView field return one view.
      return new ActivityGlobalAccountBinding((LinearLayout) rootView, globalDate, globalRecycler,
          binding_header, rootView_, selectBroker, selectCompany, selectNin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
