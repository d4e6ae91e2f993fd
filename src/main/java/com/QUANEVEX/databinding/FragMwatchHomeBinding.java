/*
 * Binds the frag_mwatch_home layout, rooted in a RelativeLayout, to typed final fields, among them
 * a toolbar, an image view and a recycler. Callers inflate through either inflate method or pass
 * an existing root to bind. Both paths end in bind, which checks each view and fails on the first
 * missing one, then calls the private constructor. Every field is required, so a binding that
 * exists holds no nulls and callers need no checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragMwatchHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView globalRecycler;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutInfoInfo;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView line;

  /**
   * Set from the root by a cast in bind, not by id lookup.
   */
  @NonNull
  public final RelativeLayout parents;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTwo;

  /**
   * An AndroidX appcompat Toolbar; bind fails with ClassCastException if the view with this id is
   * of another class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: only bind builds instances, after all required views have been found.
   */
  private FragMwatchHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView globalRecycler, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutInfoInfo, @NonNull LinearLayout layoutTitle,
      @NonNull ImageView led, @NonNull TextView line, @NonNull RelativeLayout parents,
      @NonNull TextView textEight, @NonNull TextView textFive, @NonNull TextView textOne,
      @NonNull TextView textSeven, @NonNull TextView textStatus, @NonNull TextView textThree,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView textTwo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.globalRecycler = globalRecycler;
    this.layoutInfo = layoutInfo;
    this.layoutInfoInfo = layoutInfoInfo;
    this.layoutTitle = layoutTitle;
    this.led = led;
    this.line = line;
    this.parents = parents;
    this.textEight = textEight;
    this.textFive = textFive;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textStatus = textStatus;
    this.textThree = textThree;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textTwo = textTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMwatchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMwatchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated RelativeLayout, not parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.frag_mwatch_home, parent, false);
    // Adds the root by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMwatchHomeBinding bind(@NonNull View rootView) {
    int id;
    // The success path returns inside this block, so the lines after it run only after a break.
    missingId: {
      id = R.id.globalRecycler;
      RecyclerView globalRecycler = ViewBindings.findChildViewById(rootView, id);
      // For example, with globalRecycler missing the method breaks at once with id =
      // R.id.globalRecycler, and no other view is looked up.
      if (globalRecycler == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_info_info;
      LinearLayout layoutInfoInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoInfo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Casts the root instead of searching, which throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout parents = (RelativeLayout) rootView;

      id = R.id.text_eight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Last required check; a failure here still reports toolbar, because id was set just before
      // the lookup.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so every argument is non-null.
      return new FragMwatchHomeBinding((RelativeLayout) rootView, globalRecycler, layoutInfo,
          layoutInfoInfo, layoutTitle, led, line, parents, textEight, textFive, textOne, textSeven,
          textStatus, textThree, textTime, textTitle, textTwo, toolbar);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a partly bound instance is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
