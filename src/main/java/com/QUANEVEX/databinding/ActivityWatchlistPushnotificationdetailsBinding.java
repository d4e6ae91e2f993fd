/*
 * Binds the activity_watchlist_pushnotificationdetails layout to typed fields; back and title may
 * be absent, and the rest are required. bind fills the nullable fields straight from their lookups
 * and takes parentLayout from the root itself. It then checks text_msg, text_senttime and toolbar
 * in that order and throws on the first missing one. inflate creates the tree unattached and
 * optionally adds it to a parent before calling bind.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityWatchlistPushnotificationdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the layout has no back view, so callers must check it before use.
   */
  @Nullable
  public final ImageView back;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textSenttime;

  /**
   * Null when the layout has no title view.
   */
  @Nullable
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWatchlistPushnotificationdetailsBinding(@NonNull LinearLayout rootView,
      @Nullable ImageView back, @NonNull LinearLayout parentLayout, @NonNull TextView textMsg,
      @NonNull TextView textSenttime, @Nullable TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.parentLayout = parentLayout;
    this.textMsg = textMsg;
    this.textSenttime = textSenttime;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchlistPushnotificationdetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchlistPushnotificationdetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned View is this layout's root; a non-null parent is
    // required below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watchlist_pushnotificationdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchlistPushnotificationdetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is not assigned before the optional lookups, so their absence never reaches the throw
    // below; id first gets a value at text_msg, before the first possible break.
    missingId: {
      // Optional view: may be absent in some layout variants
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);

      // The root itself serves as the parent layout, so no lookup or null check is needed; the
      // cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.text_senttime;
      TextView textSenttime = ViewBindings.findChildViewById(rootView, id);
      if (textSenttime == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWatchlistPushnotificationdetailsBinding((LinearLayout) rootView, back,
          parentLayout, textMsg, textSenttime, title, toolbar);
    }
    // For example, a layout that has a toolbar but no text_senttime passes text_msg and then stops
    // with id holding R.id.text_senttime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
