/*
 * Binds the realtime_nd layout, giving typed access to its three container layouts, two image
 * views, six text views and the LinearLayout root, which is exposed both as rootView and as
 * delayed. The inflate overloads build the tree and pass it to bind, which resolves each required
 * child by ID in a fixed order and throws a NullPointerException naming the first one missing.
 * Because the root is reached by cast rather than lookup, a root of the wrong type raises
 * ClassCastException instead. A view already inflated from this layout can be passed straight to
 * bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class RealtimeNdBinding implements ViewBinding {
  /**
   * Root of the tree; the same object as delayed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, unlike the two LinearLayout containers that follow; a cast to
   * another layout type fails at runtime.
   */
  @NonNull
  public final ConstraintLayout RealtimeLayoutBroker;

  @NonNull
  public final LinearLayout RealtimelayoutContiue;

  @NonNull
  public final LinearLayout RealtimelayoutNew;

  @NonNull
  public final TextView applynow;

  /**
   * Not a child: bind assigns the root view here, so hiding or showing delayed affects the whole
   * layout.
   */
  @NonNull
  public final LinearLayout delayed;

  @NonNull
  public final ImageView iconFifteenmin;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView opennin;

  @NonNull
  public final TextView txtTapHere;

  @NonNull
  public final TextView txtTradingAccount;

  @NonNull
  public final TextView welcome;

  /**
   * Only stores references; bind has already checked every child before this is called.
   */
  private RealtimeNdBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout RealtimeLayoutBroker,
      @NonNull LinearLayout RealtimelayoutContiue, @NonNull LinearLayout RealtimelayoutNew,
      @NonNull TextView applynow, @NonNull LinearLayout delayed, @NonNull ImageView iconFifteenmin,
      @NonNull ImageView imgClose, @NonNull TextView link, @NonNull TextView opennin,
      @NonNull TextView txtTapHere, @NonNull TextView txtTradingAccount, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.RealtimeLayoutBroker = RealtimeLayoutBroker;
    this.RealtimelayoutContiue = RealtimelayoutContiue;
    this.RealtimelayoutNew = RealtimelayoutNew;
    this.applynow = applynow;
    this.delayed = delayed;
    this.iconFifteenmin = iconFifteenmin;
    this.imgClose = imgClose;
    this.link = link;
    this.opennin = opennin;
    this.txtTapHere = txtTapHere;
    this.txtTradingAccount = txtTradingAccount;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealtimeNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealtimeNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns this layout's root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.realtime_nd, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealtimeNdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, which is why the root itself is picked up
      // by cast for delayed rather than looked up.
      id = R.id.RealtimeLayout_Broker;
      ConstraintLayout RealtimeLayoutBroker = ViewBindings.findChildViewById(rootView, id);
      if (RealtimeLayoutBroker == null) {
        break missingId;
      }

      id = R.id.RealtimelayoutContiue;
      LinearLayout RealtimelayoutContiue = ViewBindings.findChildViewById(rootView, id);
      if (RealtimelayoutContiue == null) {
        break missingId;
      }

      id = R.id.RealtimelayoutNew;
      LinearLayout RealtimelayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (RealtimelayoutNew == null) {
        break missingId;
      }

      id = R.id.applynow;
      TextView applynow = ViewBindings.findChildViewById(rootView, id);
      if (applynow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after applynow was
      // found and before icon_fifteenmin is checked.
      LinearLayout delayed = (LinearLayout) rootView;

      // The generic lookup makes the ImageView type checked at this assignment; a non-ImageView
      // with this ID throws ClassCastException rather than returning null.
      id = R.id.icon_fifteenmin;
      ImageView iconFifteenmin = ViewBindings.findChildViewById(rootView, id);
      if (iconFifteenmin == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.opennin;
      TextView opennin = ViewBindings.findChildViewById(rootView, id);
      if (opennin == null) {
        break missingId;
      }

      id = R.id.txtTapHere;
      TextView txtTapHere = ViewBindings.findChildViewById(rootView, id);
      if (txtTapHere == null) {
        break missingId;
      }

      id = R.id.txtTradingAccount;
      TextView txtTradingAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtTradingAccount == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as delayed.
      return new RealtimeNdBinding((LinearLayout) rootView, RealtimeLayoutBroker,
          RealtimelayoutContiue, RealtimelayoutNew, applynow, delayed, iconFifteenmin, imgClose,
          link, opennin, txtTapHere, txtTradingAccount, welcome);
    }
    // Only the first missing ID in lookup order is named; if both link and welcome are absent, the
    // message reports link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
