/*
 * Binds a layout whose root is a LinearLayout holding a toolbar, a title and four text-entry
 * fields. inflate creates the tree and hands the root to bind. bind then requires all six ids
 * before it builds an instance. If any id is missing, bind throws, naming the first one missing in
 * its checking order.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * bind is the only route to an instance, which guarantees all six view fields are set.
 */
public final class FragmentAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four text-entry views are typed as plain EditText, so any input rules must come from the
   * layout or the code that uses them.
   */
  @NonNull
  public final EditText accountNo;

  @NonNull
  public final EditText completionDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText transactionDate;

  @NonNull
  public final EditText transactionDescription;

  /**
   * Plain field assignment; the constructor relies on bind for validation.
   */
  private FragmentAccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText accountNo,
      @NonNull EditText completionDate, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull EditText transactionDate, @NonNull EditText transactionDescription) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.completionDate = completionDate;
    this.title = title;
    this.toolbar = toolbar;
    this.transactionDate = transactionDate;
    this.transactionDescription = transactionDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root whose layout attributes only take effect once a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater only to build layout params; attaching is handled on the next
    // line so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup tried, so on a break it identifies the missing view.
    int id;
    // Checks run from accountNo down to transactionDescription. If only title is missing,
    // accountNo and completionDate pass and the break reports R.id.title.
    missingId: {
      id = R.id.accountNo;
      EditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.completionDate;
      EditText completionDate = ViewBindings.findChildViewById(rootView, id);
      if (completionDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      EditText transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionDescription;
      EditText transactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionDescription == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded.
      return new FragmentAccountDetailsBinding((LinearLayout) rootView, accountNo, completionDate,
          title, toolbar, transactionDate, transactionDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, naming the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
