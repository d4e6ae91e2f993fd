/*
 * Provides typed references to the investor_movement_nd layout. Its LinearLayout root holds a
 * toolbar, a title, start and end date texts, three editable select fields, download and viewing
 * images, and a RecyclerView. inflate builds the tree and passes its root to bind. bind looks up
 * ten children by id, reuses the root for one more field, and constructs the instance. Any missing
 * child aborts with an exception naming its id.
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

public final class InvestorMovementNdBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public rootView field below holds this same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final RecyclerView movementRecycler;

  /**
   * Not found by id: bind stores the root view here as well, so this field and getRoot() are one
   * object.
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
  public final TextView startDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewing;

  /**
   * The first and fifth arguments are both the root: bind passes the cast parameter first and its
   * local rootLayout fifth.
   */
  private InvestorMovementNdBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView download,
      @NonNull TextView endDate, @NonNull RecyclerView movementRecycler,
      @NonNull LinearLayout rootView, @NonNull EditText selectBroker,
      @NonNull EditText selectCompany, @NonNull EditText selectNin, @NonNull TextView startDate,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ImageView viewing) {
    this.rootLayout = rootLayout;
    this.download = download;
    this.endDate = endDate;
    this.movementRecycler = movementRecycler;
    this.rootView = rootView;
    this.selectBroker = selectBroker;
    this.selectCompany = selectCompany;
    this.selectNin = selectNin;
    this.startDate = startDate;
    this.title = title;
    this.toolbar = toolbar;
    this.viewing = viewing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InvestorMovementNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorMovementNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind below always receives this layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.investor_movement_nd, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorMovementNdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order the ids appear below and stop at the first null, so later ids are
    // not searched once one fails.
    missingId: {
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.movementRecycler;
      RecyclerView movementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (movementRecycler == null) {
        break missingId;
      }

      // The local named rootLayout is the cast root and goes to the public rootView field. A root
      // that is not a LinearLayout throws ClassCastException here, after three children were
      // already found.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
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

      // All ten lookups have succeeded here; the cast repeats the one above on the same object.
      return new InvestorMovementNdBinding((LinearLayout) rootView, download, endDate,
          movementRecycler, rootLayout, selectBroker, selectCompany, selectNin, startDate, title,
          toolbar, viewing);
    }
    // Maps the failed numeric id to its resource name, e.g. a layout without selectNin reports
    // that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException thrown from bind, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
