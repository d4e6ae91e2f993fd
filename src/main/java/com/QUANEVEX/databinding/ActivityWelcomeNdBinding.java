/*
 * Binds the activity_welcome_nd layout (tab strip, view pager, toolbar, title, login and signup
 * images, footer and card container) to final typed fields. Both inflate overloads funnel into
 * bind, which checks every required child in a fixed order and builds the object only if all are
 * present. Otherwise it throws naming the first missing id. The root RelativeLayout serves as both
 * rootView and parentLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWelcomeNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardLl;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView loginbtn;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView signup;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityWelcomeNdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardLl, @NonNull LinearLayout footer, @NonNull ImageView loginbtn,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView signup,
      @NonNull TabLayout slidingTabs, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cardLl = cardLl;
    this.footer = footer;
    this.loginbtn = loginbtn;
    this.parentLayout = parentLayout;
    this.signup = signup;
    this.slidingTabs = slidingTabs;
    this.title = title;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false here lets the inflater size the root for that parent without
    // attaching it. Attachment happens only through the explicit addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_welcome_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeNdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the exception below can name it.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, so an id carried by
      // the root itself would not count. If the root is not a ViewGroup, this first lookup fails
      // and card_ll is reported missing.
      id = R.id.card_ll;
      RelativeLayout cardLl = ViewBindings.findChildViewById(rootView, id);
      if (cardLl == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loginbtn;
      ImageView loginbtn = ViewBindings.findChildViewById(rootView, id);
      if (loginbtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other type raises
      // ClassCastException rather than the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.signup;
      ImageView signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parentLayout, so both fields point at one
      // view.
      return new ActivityWelcomeNdBinding((RelativeLayout) rootView, cardLl, footer, loginbtn,
          parentLayout, signup, slidingTabs, title, toolbar, viewpager);
    }
    // Only the id that broke out of the block reaches this point; later ids in the sequence were
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
