/*
 * Binds the activity_statements_account layout, a LinearLayout root with a RecyclerView, two date
 * text views, three selection fields and an included toolbar. The included view is found as a
 * plain View and passed to ToolbarLayoutBinding.bind, so the returned object holds a second
 * binding under header. Every inflate path ends in bind, and the object holds only final
 * references set once in the private constructor.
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

public final class ActivityStatementsAccountBinding implements ViewBinding {
  /**
   * Named root because the public field rootView already exists. bind passes the same cast root
   * for both, so they always point to one LinearLayout instance.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView accountRecycler;

  @NonNull
  public final OpenSansLightTextView endDate;

  @NonNull
  public final ToolbarLayoutBinding header;

  /**
   * This is the same object that getRoot returns. It is set from the cast root rather than found
   * by an id lookup.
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

  private ActivityStatementsAccountBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView accountRecycler, @NonNull OpenSansLightTextView endDate,
      @NonNull ToolbarLayoutBinding header, @NonNull LinearLayout rootView,
      @NonNull OpenSansLightEditText selectBroker, @NonNull OpenSansLightEditText selectCompany,
      @NonNull OpenSansLightEditText selectNin, @NonNull OpenSansLightTextView startDate) {
    this.root = root;
    this.accountRecycler = accountRecycler;
    this.endDate = endDate;
    this.header = header;
    this.rootView = rootView;
    this.selectBroker = selectBroker;
    this.selectCompany = selectCompany;
    this.selectNin = selectNin;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityStatementsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. When attachToParent is true, addView below does it
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_statements_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementsAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountRecycler;
      RecyclerView accountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountRecycler == null) {
        break missingId;
      }

      id = R.id.endDate;
      OpenSansLightTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.header;
      // The included view is fetched as a plain View. ToolbarLayoutBinding.bind then finds that
      // layout's own children, and any failure inside it is thrown from there, not through the
      // missingId path.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      // Taken from a cast of the root rather than a lookup. A root that is not a LinearLayout
      // throws ClassCastException here, after the header has already been bound.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      // The root is cast again here for the first argument, so getRoot and the rootView field
      // return the same instance.
      return new ActivityStatementsAccountBinding((LinearLayout) rootView, accountRecycler, endDate,
          binding_header, rootLayout, selectBroker, selectCompany, selectNin, startDate);
    }
    // Reached only through a break. id still holds the lookup that returned null, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
