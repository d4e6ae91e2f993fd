/*
 * Binds the card activation screen layout. Its RelativeLayout root holds buttons, text and image
 * views, a toolbar, a tab strip and a pager of a project class. bind checks fifteen child IDs in a
 * fixed order and stops at the first one not found. inflate only prepares the view tree and hands
 * it to bind. All fields are public and final and are assigned once in the private constructor, so
 * an instance reflects exactly the tree it was bound to.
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

import com.QUANEVEX.R;
import com.QUANEVEX.utils.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCardactiveNdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyfor;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView banktextnote;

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
   * This is the same RelativeLayout object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView signup;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextView termsCondt;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RtlViewPager viewpager;

  /**
   * Arguments are positional and follow the same order bind passes them. Reordering one side
   * without the other would silently swap same-typed views, such as the three Buttons or the four
   * TextViews, with no compile error.
   */
  private ActivityCardactiveNdBinding(@NonNull RelativeLayout rootView, @NonNull Button applyfor,
      @NonNull TextView back, @NonNull TextView banktextnote, @NonNull RelativeLayout cardLl,
      @NonNull Button continues, @NonNull LinearLayout footer, @NonNull Button link,
      @NonNull LinearLayout llLogin, @NonNull ImageView loginbtn,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView signup,
      @NonNull TabLayout slidingTabs, @NonNull TextView termsCondt, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.applyfor = applyfor;
    this.back = back;
    this.banktextnote = banktextnote;
    this.cardLl = cardLl;
    this.continues = continues;
    this.footer = footer;
    this.link = link;
    this.llLogin = llLogin;
    this.loginbtn = loginbtn;
    this.parentLayout = parentLayout;
    this.signup = signup;
    this.slidingTabs = slidingTabs;
    this.termsCondt = termsCondt;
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
  public static ActivityCardactiveNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardactiveNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cardactive_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardactiveNdBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before looking it up, so breaking out of this block leaves id
    // naming the first view that was not found. Views later in the order are not checked.
    missingId: {
      id = R.id.applyfor;
      Button applyfor = ViewBindings.findChildViewById(rootView, id);
      if (applyfor == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banktextnote;
      TextView banktextnote = ViewBindings.findChildViewById(rootView, id);
      if (banktextnote == null) {
        break missingId;
      }

      // The resource entry is card_ll while the field is cardLl, and the exception message shows
      // the resource form.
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

      // The root is reused as parentLayout by cast instead of a lookup. id is therefore left
      // unchanged here, and a root of the wrong type gives a ClassCastException rather than a
      // missing-ID error.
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

      id = R.id.termsCondt;
      TextView termsCondt = ViewBindings.findChildViewById(rootView, id);
      if (termsCondt == null) {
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
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parentLayout.
      return new ActivityCardactiveNdBinding((RelativeLayout) rootView, applyfor, back,
          banktextnote, cardLl, continues, footer, link, llLogin, loginbtn, parentLayout, signup,
          slidingTabs, termsCondt, title, toolbar, viewpager);
    }
    // For example, if every view up to title is present but the toolbar is missing, id is
    // R.id.toolbar and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
