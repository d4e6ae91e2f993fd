/*
 * Wraps an inflated symboldetails_corpactions layout and keeps typed references to its views so
 * callers need not look them up again. Both inflate overloads build the view tree and hand its
 * root to bind. bind checks each required child id in turn and only then calls the private
 * constructor. A missing child ends in a NullPointerException that names its id. The root is a
 * ConstraintLayout, returned by getRoot and also held in relativeLayout, which is the same object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class SymboldetailsCorpactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRightDis;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textView85;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set once and is
   * non-null in any binding that gets built.
   */
  private SymboldetailsCorpactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightDis, @NonNull ConstraintLayout relativeLayout,
      @NonNull TextView textDate, @NonNull TextView textHeadline, @NonNull TextView textView85) {
    this.rootView = rootView;
    this.arrowRightDis = arrowRightDis;
    this.relativeLayout = relativeLayout;
    this.textDate = textDate;
    this.textHeadline = textHeadline;
    this.textView85 = textView85;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymboldetailsCorpactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymboldetailsCorpactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root picks up layout parameters from it, while attaching is left
    // to the next step. Passing attachToParent true with a null parent makes parent.addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.symboldetails_corpactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymboldetailsCorpactionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.arrow_right_dis;
      ImageView arrowRightDis = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightDis == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast, so this step cannot raise the
      // missing-view error. A root that is not a ConstraintLayout throws ClassCastException
      // instead.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_headline;
      TextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      return new SymboldetailsCorpactionsBinding((ConstraintLayout) rootView, arrowRightDis,
          relativeLayout, textDate, textHeadline, textView85);
    }
    // id still holds the first id that failed, in lookup order. If text_date and textView85 are
    // both absent, the message names text_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
