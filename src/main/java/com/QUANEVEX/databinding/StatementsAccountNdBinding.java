/*
 * Binds the statements_account_nd layout, a LinearLayout root holding a toolbar, three EditTexts,
 * two date TextViews, a RecyclerView and image and text views. bind resolves eleven child views
 * one by one in a fixed order and fills the rootView field from the root itself. Any child that is
 * not found aborts with an exception naming its id. The root is reachable both through getRoot and
 * through the public rootView field, which hold the same object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class StatementsAccountNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView accountRecycler;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final AppCompatTextView imageViewBack;

  /**
   * Not a child view: bind fills this with the root passed to it, so it is the same LinearLayout
   * that getRoot returns.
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

  private StatementsAccountNdBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView accountRecycler, @NonNull ImageView download, @NonNull TextView endDate,
      @NonNull AppCompatTextView imageViewBack, @NonNull LinearLayout rootView,
      @NonNull EditText selectBroker, @NonNull EditText selectCompany, @NonNull EditText selectNin,
      @NonNull TextView startDate, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ImageView viewing) {
    this.rootView_ = rootView_;
    this.accountRecycler = accountRecycler;
    this.download = download;
    this.endDate = endDate;
    this.imageViewBack = imageViewBack;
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
    return rootView_;
  }

  @NonNull
  public static StatementsAccountNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementsAccountNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can still size the root; attachToParent true adds it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.statements_account_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementsAccountNdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go accountRecycler, download, endDate, imageViewBack, then selectBroker through
    // viewing, and the first null breaks out with its id. If download and toolbar are both
    // missing, the message names download.
    missingId: {
      RecyclerView accountRecycler = ViewBindings.findChildViewById(rootView, R.id.accountRecycler);
      if (accountRecycler == null) {
        id = R.id.accountRecycler;
        break missingId;
      }
      ImageView download = ViewBindings.findChildViewById(rootView, R.id.download);
      if (download == null) {
        id = R.id.download;
        break missingId;
      }
      TextView endDate = ViewBindings.findChildViewById(rootView, R.id.endDate);
      if (endDate == null) {
        id = R.id.endDate;
        break missingId;
      }
      AppCompatTextView imageViewBack = ViewBindings.findChildViewById(rootView, R.id.imageViewBack);
      if (imageViewBack == null) {
        id = R.id.imageViewBack;
        break missingId;
      }
      // The rootView field is taken by casting the root instead of searching for it, because
      // findChildViewById searches only the descendants of the view it is given. The cast comes
      // after four lookups, so a missing accountRecycler is reported before a root of the wrong
      // type would fail here with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;
      EditText selectBroker = ViewBindings.findChildViewById(rootView, R.id.selectBroker);
      if (selectBroker == null) {
        id = R.id.selectBroker;
        break missingId;
      }
      EditText selectCompany = ViewBindings.findChildViewById(rootView, R.id.selectCompany);
      if (selectCompany == null) {
        id = R.id.selectCompany;
        break missingId;
      }
      EditText selectNin = ViewBindings.findChildViewById(rootView, R.id.selectNin);
      if (selectNin == null) {
        id = R.id.selectNin;
        break missingId;
      }
      TextView startDate = ViewBindings.findChildViewById(rootView, R.id.startDate);
      if (startDate == null) {
        id = R.id.startDate;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ImageView viewing = ViewBindings.findChildViewById(rootView, R.id.viewing);
      if (viewing == null) {
        id = R.id.viewing;
        break missingId;
      }
      // The cast root is passed twice, once as rootView_ for getRoot and once as the public
      // rootView field.
      return new StatementsAccountNdBinding((LinearLayout) rootView, accountRecycler, download,
          endDate, imageViewBack, rootView_, selectBroker, selectCompany, selectNin, startDate,
          title, toolbar, viewing);
    }
    // Reached only through a break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
