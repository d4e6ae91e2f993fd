/*
 * Binds the card activation layout to typed view references, so callers reach its views without
 * looking each one up. Either inflate overload builds the layout and hands its root to bind, or a
 * caller can pass a view it already holds to bind directly. bind looks up each required child by
 * ID in a fixed order. If any lookup fails, it throws a NullPointerException naming the first
 * missing ID rather than returning a partly filled object. All fields are final and set once in
 * the private constructor, so one binding always refers to the views of one layout instance.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class CardActiviationSuccessfulyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout cardLl;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView line1;

  @NonNull
  public final LinearLayout linesLayout;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final ViewPager viewpager;

  private CardActiviationSuccessfulyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDone, @NonNull LinearLayout cardLl, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView line1,
      @NonNull LinearLayout linesLayout, @NonNull RelativeLayout rlCard,
      @NonNull TabLayout slidingTabs, @NonNull Toolbar toolbar, @NonNull TextView tvToolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cardLl = cardLl;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.line1 = line1;
    this.linesLayout = linesLayout;
    this.rlCard = rlCard;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActiviationSuccessfulyBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent means the root's layout attributes have no container to turn them into
    // layout params, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActiviationSuccessfulyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, while a non-null parent
    // still supplies layout params for the root; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.card_activiation_successfuly, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActiviationSuccessfulyBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it identifies exactly the
    // view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path after it, and the
    // block returns only when every lookup succeeds. For example, if btn_done is found but card_ll
    // is not, the break happens at the card_ll check and the message names card_ll.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.card_ll;
      LinearLayout cardLl = ViewBindings.findChildViewById(rootView, id);
      if (cardLl == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linesLayout;
      LinearLayout linesLayout = ViewBindings.findChildViewById(rootView, id);
      if (linesLayout == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CardActiviationSuccessfulyBinding((RelativeLayout) rootView, btnDone, cardLl,
          label1, label2, label3, line1, linesLayout, rlCard, slidingTabs, toolbar, tvToolbar,
          viewpager);
    }
    // Converts the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
