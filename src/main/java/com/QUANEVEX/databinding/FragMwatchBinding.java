/*
 * Holds typed references to the views of the frag_mwatch layout, so callers need no repeated id
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind resolves every id under the
 * root and turns a missing required view into an exception that names its id. It then hands all
 * results to the private constructor, so any instance that exists has every @NonNull field set.
 * Fields are final and are never reassigned after construction.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragMwatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final View centerShim;

  /**
   * Binding for the nested chart view, built by bind only when a view with id chartlayout is
   * found.
   */
  @Nullable
  public final LayoutMwatchChartBinding chartlayout;

  @Nullable
  public final RecyclerView globalRecycler;

  /**
   * Typed only as View, so callers needing layout-specific methods must cast it.
   */
  @NonNull
  public final View layoutInfo;

  @NonNull
  public final LinearLayout layoutInfoInfo;

  @NonNull
  public final LinearLayout layoutTitle;

  @Nullable
  public final RelativeLayout layoutTopstock;

  @Nullable
  public final RelativeLayout layoutTopstocktwo;

  @Nullable
  public final TextView line1;

  /**
   * Not looked up by id: bind sets it to the root itself.
   */
  @NonNull
  public final RelativeLayout parents;

  @Nullable
  public final RecyclerView rv1;

  @Nullable
  public final RecyclerView rv2;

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
   * Private, so instances come only from bind, which has already checked every required view.
   */
  private FragMwatchBinding(@NonNull RelativeLayout rootView, @Nullable View centerShim,
      @Nullable LayoutMwatchChartBinding chartlayout, @Nullable RecyclerView globalRecycler,
      @NonNull View layoutInfo, @NonNull LinearLayout layoutInfoInfo,
      @NonNull LinearLayout layoutTitle, @Nullable RelativeLayout layoutTopstock,
      @Nullable RelativeLayout layoutTopstocktwo, @Nullable TextView line1,
      @NonNull RelativeLayout parents, @Nullable RecyclerView rv1, @Nullable RecyclerView rv2,
      @NonNull TextView textEight, @NonNull TextView textFive, @NonNull TextView textOne,
      @NonNull TextView textSeven, @NonNull TextView textStatus, @NonNull TextView textThree,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.centerShim = centerShim;
    this.chartlayout = chartlayout;
    this.globalRecycler = globalRecycler;
    this.layoutInfo = layoutInfo;
    this.layoutInfoInfo = layoutInfoInfo;
    this.layoutTitle = layoutTitle;
    this.layoutTopstock = layoutTopstock;
    this.layoutTopstocktwo = layoutTopstocktwo;
    this.line1 = line1;
    this.parents = parents;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.textEight = textEight;
    this.textFive = textFive;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textStatus = textStatus;
    this.textThree = textThree;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params come from it. attachToRoot stays false
    // because LayoutInflater would otherwise return parent instead of the inflated root that bind
    // needs.
    View root = inflater.inflate(R.layout.frag_mwatch, parent, false);
    // Attaching by hand afterwards keeps root as the value that is bound; a true attachToParent
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in a fixed order and stores the current one in id before the lookup. When a
   * required lookup is null, the break leaves the block with that id still set, and the code after
   * the block reports it.
   */
  @NonNull
  public static FragMwatchBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a check; a missing required view throws below.
    int id;
    // Labelled block: the normal path returns from inside it, so the code after it runs only on a
    // break for a missing required view.
    missingId: {
      // id is assigned even for optional views, which keeps it in step with the lookup in
      // progress.
      id = R.id.centerShim;
      View centerShim = ViewBindings.findChildViewById(rootView, id);

      id = R.id.chartlayout;
      View chartlayout = ViewBindings.findChildViewById(rootView, id);
      LayoutMwatchChartBinding chartlayoutBinding;
      // The nested binding is built from the found view; when that view is absent the field is
      // left null instead of throwing.
      if (chartlayout != null) {
        chartlayoutBinding = LayoutMwatchChartBinding.bind(chartlayout);
      } else {
        chartlayoutBinding = null;
      }

      id = R.id.globalRecycler;
      // The result type is inferred from the assignment target, so a view that has this id but
      // another class fails here with ClassCastException.
      RecyclerView globalRecycler = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout_info;
      View layoutInfo = ViewBindings.findChildViewById(rootView, id);
      // First required check. For example, if layout_info is absent, the break leaves id =
      // R.id.layout_info and the message names that view; later views are never looked up.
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

      id = R.id.layout_topstock;
      RelativeLayout layoutTopstock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout_topstocktwo;
      RelativeLayout layoutTopstocktwo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);

      // No lookup here: the root itself is cast, which throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout parents = (RelativeLayout) rootView;

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);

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

      // Reached only after every required lookup has succeeded. The root is cast again for
      // rootView, so rootView and parents are the same object.
      return new FragMwatchBinding((RelativeLayout) rootView, centerShim, chartlayoutBinding,
          globalRecycler, layoutInfo, layoutInfoInfo, layoutTitle, layoutTopstock,
          layoutTopstocktwo, line1, parents, rv1, rv2, textEight, textFive, textOne, textSeven,
          textStatus, textThree, textTime, textTitle, textTwo);
    }
    // getResourceName turns the numeric id into its full resource name, which is more readable in
    // the message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with a required view
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
