/*
 * Maps the activity_welldone_nd layout to two text views, a button and the root layout. inflate
 * produces the view tree and defers to bind, which verifies that accountcreated, checkMarketPer
 * and welldone exist in that order. It then returns a binding whose final fields reference them.
 * If any is absent, bind throws a NullPointerException naming the first missing resource.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityWelldoneNdBinding implements ViewBinding {
  /**
   * The same RelativeLayout instance is also exposed publicly as parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountcreated;

  @NonNull
  public final Button checkMarketPer;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView welldone;

  private ActivityWelldoneNdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountcreated, @NonNull Button checkMarketPer,
      @NonNull RelativeLayout parentLayout, @NonNull TextView welldone) {
    this.rootView = rootView;
    this.accountcreated = accountcreated;
    this.checkMarketPer = checkMarketPer;
    this.parentLayout = parentLayout;
    this.welldone = welldone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelldoneNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelldoneNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. A non-null parent only shapes layout params,
    // and attaching is done by the addView call below, which requires parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_welldone_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelldoneNdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.accountcreated;
      TextView accountcreated = ViewBindings.findChildViewById(rootView, id);
      if (accountcreated == null) {
        break missingId;
      }

      id = R.id.checkMarketPer;
      Button checkMarketPer = ViewBindings.findChildViewById(rootView, id);
      if (checkMarketPer == null) {
        break missingId;
      }

      // parentLayout is the root cast directly; its id is not checked, and a root of another type
      // fails with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.welldone;
      TextView welldone = ViewBindings.findChildViewById(rootView, id);
      if (welldone == null) {
        break missingId;
      }

      return new ActivityWelldoneNdBinding((RelativeLayout) rootView, accountcreated,
          checkMarketPer, parentLayout, welldone);
    }
    // For example, if both checkMarketPer and welldone are absent, id is still
    // R.id.checkMarketPer, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
