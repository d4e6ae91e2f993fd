/*
 * Binds the frag_global_account layout: a LinearLayout root holding a toolbar, a date label, three
 * EditText fields, two image views and a RecyclerView. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order, throws if one is absent, and otherwise
 * passes the views to the private constructor. All fields are final, so a binding describes one
 * inflated tree for its whole life.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragGlobalAccountBinding implements ViewBinding {
  /**
   * Backs getRoot. bind gives the public rootView field the same LinearLayout object, so both
   * names reach one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView globalDate;

  @NonNull
  public final RecyclerView globalRecycler;

  /**
   * Set in bind from the root itself rather than found by id, so it is always the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText selectBroker;

  @NonNull
  public final EditText selectCompany;

  @NonNull
  public final EditText selectNin;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewing;

  /**
   * The root arrives twice: as rootView for getRoot, and as rootView2 for the public rootView
   * field. bind passes the same object in both positions.
   */
  private FragGlobalAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView download,
      @NonNull TextView globalDate, @NonNull RecyclerView globalRecycler,
      @NonNull LinearLayout rootView2, @NonNull EditText selectBroker,
      @NonNull EditText selectCompany, @NonNull EditText selectNin, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ImageView viewing) {
    this.rootView_ = rootView;
    this.download = download;
    this.globalDate = globalDate;
    this.globalRecycler = globalRecycler;
    this.rootView = rootView2;
    this.selectBroker = selectBroker;
    this.selectCompany = selectCompany;
    this.selectNin = selectNin;
    this.title = title;
    this.toolbar = toolbar;
    this.viewing = viewing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragGlobalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGlobalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself. Any attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_global_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGlobalAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable is set before each lookup, so on a break it names the failing view. With
    // globalRecycler and title both absent, the message names globalRecycler, because it is
    // checked first.
    missingId: {
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.globalDate;
      TextView globalDate = ViewBindings.findChildViewById(rootView, id);
      if (globalDate == null) {
        break missingId;
      }

      id = R.id.globalRecycler;
      RecyclerView globalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (globalRecycler == null) {
        break missingId;
      }

      // Casts the root itself for the public rootView field, so no lookup is needed. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.selectBroker;
      EditText selectBroker = ViewBindings.findChildViewById(rootView, id);
      if (selectBroker == null) {
        break missingId;
      }

      id = R.id.selectCompany;
      EditText selectCompany = ViewBindings.findChildViewById(rootView, id);
      if (selectCompany == null) {
        break missingId;
      }

      id = R.id.selectNin;
      EditText selectNin = ViewBindings.findChildViewById(rootView, id);
      if (selectNin == null) {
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

      id = R.id.viewing;
      ImageView viewing = ViewBindings.findChildViewById(rootView, id);
      if (viewing == null) {
        break missingId;
      }

      // Reached only after all nine id lookups returned non-null views.
      return new FragGlobalAccountBinding((LinearLayout) rootView, download, globalDate,
          globalRecycler, rootView2, selectBroker, selectCompany, selectNin, title, toolbar,
          viewing);
    }
    // Converts the id that caused the break into its resource name, so the message points at the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
