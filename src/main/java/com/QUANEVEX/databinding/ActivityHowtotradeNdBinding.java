/*
 * Binds the activity_howtotrade_nd layout to typed fields. inflate builds a detached view tree
 * from the resource, adds it to a parent only on request, and hands the root to bind. bind looks
 * up each required child by id and passes them all to the private constructor, so a binding object
 * holds every view or is never created. When a child is absent, bind throws a NullPointerException
 * naming the first id it failed to find. parentLayout is not looked up by id but is the root
 * itself, cast to RelativeLayout.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * and every field is final and set once.
 */
public final class ActivityHowtotradeNdBinding implements ViewBinding {
  /**
   * Refers to the same object as parentLayout, and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyfor;

  @NonNull
  public final TextView back;

  @NonNull
  public final RelativeLayout cardLl;

  @NonNull
  public final Button continues;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Button link;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final ImageView loginbtn;

  /**
   * Holds the root view itself rather than a descendant, so bind fills it with a cast instead of
   * an id lookup.
   */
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
  public final Button viewlistofbrokers;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives views that bind has already checked for null, and stores them with no further checks.
   */
  private ActivityHowtotradeNdBinding(@NonNull RelativeLayout rootView, @NonNull Button applyfor,
      @NonNull TextView back, @NonNull RelativeLayout cardLl, @NonNull Button continues,
      @NonNull LinearLayout footer, @NonNull Button link, @NonNull LinearLayout llLogin,
      @NonNull ImageView loginbtn, @NonNull RelativeLayout parentLayout, @NonNull ImageView signup,
      @NonNull TabLayout slidingTabs, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull Button viewlistofbrokers, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.applyfor = applyfor;
    this.back = back;
    this.cardLl = cardLl;
    this.continues = continues;
    this.footer = footer;
    this.link = link;
    this.llLogin = llLogin;
    this.loginbtn = loginbtn;
    this.parentLayout = parentLayout;
    this.signup = signup;
    this.slidingTabs = slidingTabs;
    this.title = title;
    this.toolbar = toolbar;
    this.viewlistofbrokers = viewlistofbrokers;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowtotradeNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowtotradeNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the parent only supplies layout params; attaching with
    // true would make inflate return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_howtotrade_nd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and reports only the first one missing; if both back and title are
   * absent, the exception names back because its lookup runs first.
   */
  @NonNull
  public static ActivityHowtotradeNdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.applyfor;
      // findChildViewById searches the root's children and their descendants, so a match on the
      // root's own id does not count here.
      Button applyfor = ViewBindings.findChildViewById(rootView, id);
      if (applyfor == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_ll;
      RelativeLayout cardLl = ViewBindings.findChildViewById(rootView, id);
      if (cardLl == null) {
        break missingId;
      }

      id = R.id.continues;
      Button continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.link;
      Button link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.loginbtn;
      ImageView loginbtn = ViewBindings.findChildViewById(rootView, id);
      if (loginbtn == null) {
        break missingId;
      }

      // The root is cast directly with no lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here, before signup and the later ids are checked.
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

      id = R.id.viewlistofbrokers;
      Button viewlistofbrokers = ViewBindings.findChildViewById(rootView, id);
      if (viewlistofbrokers == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is passed twice, once as
      // rootView and once as parentLayout.
      return new ActivityHowtotradeNdBinding((RelativeLayout) rootView, applyfor, back, cardLl,
          continues, footer, link, llLogin, loginbtn, parentLayout, signup, slidingTabs, title,
          toolbar, viewlistofbrokers, viewpager);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
