/*
 * Binds the token_details_nd layout, whose root is a RelativeLayout, to typed fields: a Toolbar,
 * an ImageView, two LinearLayouts and eight TextViews. inflate builds the tree and passes the root
 * to bind. bind resolves twelve child ids in sequence and builds the binding through the private
 * constructor only when all are present. On the first absent id it throws a NullPointerException
 * naming that id, so a partly filled binding is never returned. No field here aliases the root; it
 * is reachable only through getRoot.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class TokenDetailsNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView date;

  /**
   * Declared as a LinearLayout. The view under R.id.disclosureRecycler must be a LinearLayout, or
   * the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout disclosureRecycler;

  @NonNull
  public final ImageView footer;

  @NonNull
  public final LinearLayout forVIPlayout;

  /**
   * nameAR and nameEN are two separate TextViews, read from R.id.nameAR and R.id.nameEN
   * respectively.
   */
  @NonNull
  public final TextView nameAR;

  @NonNull
  public final TextView nameEN;

  @NonNull
  public final TextView sep1;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView waitingCount;

  /**
   * Private, so bind is the only path to an instance. The parameter order must match the argument
   * list bind passes, or views would land in the wrong fields.
   */
  private TokenDetailsNdBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull TextView date, @NonNull LinearLayout disclosureRecycler, @NonNull ImageView footer,
      @NonNull LinearLayout forVIPlayout, @NonNull TextView nameAR, @NonNull TextView nameEN,
      @NonNull TextView sep1, @NonNull TextView ticketNumber, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView waitingCount) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.disclosureRecycler = disclosureRecycler;
    this.footer = footer;
    this.forVIPlayout = forVIPlayout;
    this.nameAR = nameAR;
    this.nameEN = nameEN;
    this.sep1 = sep1;
    this.ticketNumber = ticketNumber;
    this.title = title;
    this.toolbar = toolbar;
    this.waitingCount = waitingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenDetailsNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenDetailsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching waits for addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.token_details_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenDetailsNdBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // ids are checked from back through waitingCount. The int id is overwritten before each
    // lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.disclosureRecycler;
      LinearLayout disclosureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (disclosureRecycler == null) {
        break missingId;
      }

      id = R.id.footer;
      ImageView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.forVIPlayout;
      LinearLayout forVIPlayout = ViewBindings.findChildViewById(rootView, id);
      if (forVIPlayout == null) {
        break missingId;
      }

      id = R.id.nameAR;
      TextView nameAR = ViewBindings.findChildViewById(rootView, id);
      if (nameAR == null) {
        break missingId;
      }

      id = R.id.nameEN;
      TextView nameEN = ViewBindings.findChildViewById(rootView, id);
      if (nameEN == null) {
        break missingId;
      }

      id = R.id.sep1;
      TextView sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.ticketNumber;
      TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The androidx.appcompat Toolbar type is required here; a framework Toolbar under this id
      // would throw ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.waitingCount;
      TextView waitingCount = ViewBindings.findChildViewById(rootView, id);
      if (waitingCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new TokenDetailsNdBinding((RelativeLayout) rootView, back, date, disclosureRecycler,
          footer, forVIPlayout, nameAR, nameEN, sep1, ticketNumber, title, toolbar, waitingCount);
    }
    // Runs only after a break. getResourceName converts the missing int id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
