/*
 * Binds the views of the frag_ipo_my_subscriptions_nd layout, whose root is a FrameLayout, to
 * typed fields. Callers inflate through one of the inflate methods, which delegate to bind, or
 * call bind on a root they already hold. bind searches each required child by id in a fixed order;
 * the first one missing ends the search and is reported by resource name in a
 * NullPointerException, so a returned binding has every field non-null. No field repeats the root;
 * it is reachable only through getRoot.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Immutable: each field is final and set only by the private constructor.
 */
public final class FragIpoMySubscriptionsNdBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind, which lets getRoot return that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout greenMessageBar;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final RecyclerView rcIposAndSubs;

  @NonNull
  public final HorizontalScrollView scrollView2;

  @NonNull
  public final TextView txtCancelledMysub;

  @NonNull
  public final TextView txtIPOsMysub;

  @NonNull
  public final TextView txtIPOsMysub2;

  @NonNull
  public final TextView txtMyIposTxtIPOsMysub;

  @NonNull
  public final TextView txtNoRecords;

  @NonNull
  public final TextView txtNoRecordsGeneral;

  @NonNull
  public final TextView txtPendingMysub;

  @NonNull
  public final TextView txtRejected;

  @NonNull
  public final TextView txtSuccessfulMysub;

  @NonNull
  public final View view22;

  /**
   * Only bind calls this, after confirming each view exists, so arguments are never null.
   */
  private FragIpoMySubscriptionsNdBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout greenMessageBar, @NonNull ImageView imageView13,
      @NonNull RecyclerView rcIposAndSubs, @NonNull HorizontalScrollView scrollView2,
      @NonNull TextView txtCancelledMysub, @NonNull TextView txtIPOsMysub,
      @NonNull TextView txtIPOsMysub2, @NonNull TextView txtMyIposTxtIPOsMysub,
      @NonNull TextView txtNoRecords, @NonNull TextView txtNoRecordsGeneral,
      @NonNull TextView txtPendingMysub, @NonNull TextView txtRejected,
      @NonNull TextView txtSuccessfulMysub, @NonNull View view22) {
    this.rootView = rootView;
    this.greenMessageBar = greenMessageBar;
    this.imageView13 = imageView13;
    this.rcIposAndSubs = rcIposAndSubs;
    this.scrollView2 = scrollView2;
    this.txtCancelledMysub = txtCancelledMysub;
    this.txtIPOsMysub = txtIPOsMysub;
    this.txtIPOsMysub2 = txtIPOsMysub2;
    this.txtMyIposTxtIPOsMysub = txtMyIposTxtIPOsMysub;
    this.txtNoRecords = txtNoRecords;
    this.txtNoRecordsGeneral = txtNoRecordsGeneral;
    this.txtPendingMysub = txtPendingMysub;
    this.txtRejected = txtRejected;
    this.txtSuccessfulMysub = txtSuccessfulMysub;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIpoMySubscriptionsNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false: the root is created without parent LayoutParams and left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIpoMySubscriptionsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so the parent only supplies LayoutParams
    // and bind receives the inflated root; inflating with attach true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.frag_ipo_my_subscriptions_nd, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIpoMySubscriptionsNdBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name it after a break.
    int id;
    // For example, if txt_no_records is missing, the break there skips the remaining lookups and
    // the constructor, and the message names txt_no_records.
    missingId: {
      id = R.id.greenMessageBar;
      // The view type is inferred from the variable; a view with this id but another class throws
      // ClassCastException at assignment rather than breaking.
      ConstraintLayout greenMessageBar = ViewBindings.findChildViewById(rootView, id);
      if (greenMessageBar == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.rc_ipos_and_subs;
      RecyclerView rcIposAndSubs = ViewBindings.findChildViewById(rootView, id);
      if (rcIposAndSubs == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      HorizontalScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.txt_cancelled_mysub;
      TextView txtCancelledMysub = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelledMysub == null) {
        break missingId;
      }

      id = R.id.txt_IPOs_mysub;
      TextView txtIPOsMysub = ViewBindings.findChildViewById(rootView, id);
      if (txtIPOsMysub == null) {
        break missingId;
      }

      id = R.id.txt_IPOs_mysub2;
      TextView txtIPOsMysub2 = ViewBindings.findChildViewById(rootView, id);
      if (txtIPOsMysub2 == null) {
        break missingId;
      }

      id = R.id.txt_my_ipos_txt_IPOs_mysub;
      TextView txtMyIposTxtIPOsMysub = ViewBindings.findChildViewById(rootView, id);
      if (txtMyIposTxtIPOsMysub == null) {
        break missingId;
      }

      id = R.id.txt_no_records;
      TextView txtNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecords == null) {
        break missingId;
      }

      id = R.id.txt_no_records_general;
      TextView txtNoRecordsGeneral = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecordsGeneral == null) {
        break missingId;
      }

      id = R.id.txt_pending_mysub;
      TextView txtPendingMysub = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingMysub == null) {
        break missingId;
      }

      id = R.id.txt_rejected;
      TextView txtRejected = ViewBindings.findChildViewById(rootView, id);
      if (txtRejected == null) {
        break missingId;
      }

      id = R.id.txt_successful_mysub;
      TextView txtSuccessfulMysub = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessfulMysub == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      // Every lookup succeeded to reach here; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new FragIpoMySubscriptionsNdBinding((FrameLayout) rootView, greenMessageBar,
          imageView13, rcIposAndSubs, scrollView2, txtCancelledMysub, txtIPOsMysub,
          txtIPOsMysub2, txtMyIposTxtIPOsMysub, txtNoRecords, txtNoRecordsGeneral,
          txtPendingMysub, txtRejected, txtSuccessfulMysub, view22);
    }
    // getResourceName maps the id to its full resource name; it throws Resources.NotFoundException
    // if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
