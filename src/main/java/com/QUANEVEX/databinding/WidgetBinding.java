/*
 * Inflates the widget layout and binds thirty descendant views plus the LinearLayout root into
 * public final fields, so callers reach them without repeated findViewById calls. Both inflate
 * overloads end in bind, which also accepts a view inflated elsewhere. bind checks each required
 * id in turn, stops at the first absent one, and calls the private constructor only when every
 * lookup has succeeded, so no field of a built binding is ever null. The binding holds nothing but
 * these references.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class WidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind also stores in widgetLinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dfmlogo;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ProgressBar ivSpinner;

  @NonNull
  public final LinearLayout layoutInfoInfo;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final TextView s1;

  @NonNull
  public final TextView s2;

  @NonNull
  public final TextView s3;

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
  public final TextView textSymbols;

  @NonNull
  public final TextView textSymbolsInfo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTrades;

  @NonNull
  public final TextView textTradesInfo;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textValueInfo;

  @NonNull
  public final TextView textVolume;

  @NonNull
  public final TextView textVolumeInfo;

  /**
   * Holds the root itself rather than a child, because bind casts rootView into it instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout widgetLinearLayout;

  /**
   * Private so that only bind creates instances, which is what makes the non-null guarantee on
   * every field hold.
   */
  private WidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView dfmlogo,
      @NonNull ImageView ivOne, @NonNull ImageView ivRefresh, @NonNull ProgressBar ivSpinner,
      @NonNull LinearLayout layoutInfoInfo, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll5, @NonNull TextView s1, @NonNull TextView s2, @NonNull TextView s3,
      @NonNull TextView textEight, @NonNull TextView textFive, @NonNull TextView textOne,
      @NonNull TextView textSeven, @NonNull TextView textStatus, @NonNull TextView textSymbols,
      @NonNull TextView textSymbolsInfo, @NonNull TextView textThree, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull TextView textTrades, @NonNull TextView textTradesInfo,
      @NonNull TextView textTwo, @NonNull TextView textValue, @NonNull TextView textValueInfo,
      @NonNull TextView textVolume, @NonNull TextView textVolumeInfo,
      @NonNull LinearLayout widgetLinearLayout) {
    this.rootView = rootView;
    this.dfmlogo = dfmlogo;
    this.ivOne = ivOne;
    this.ivRefresh = ivRefresh;
    this.ivSpinner = ivSpinner;
    this.layoutInfoInfo = layoutInfoInfo;
    this.layoutTitle = layoutTitle;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll5 = ll5;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.textEight = textEight;
    this.textFive = textFive;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textStatus = textStatus;
    this.textSymbols = textSymbols;
    this.textSymbolsInfo = textSymbolsInfo;
    this.textThree = textThree;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textTrades = textTrades;
    this.textTradesInfo = textTradesInfo;
    this.textTwo = textTwo;
    this.textValue = textValue;
    this.textValueInfo = textValueInfo;
    this.textVolume = textVolume;
    this.textVolumeInfo = textVolumeInfo;
    this.widgetLinearLayout = widgetLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout all lookups ran against, narrowing the View type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to build layout params
    // from, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; passing parent only lets it build layout params
    // suited to that parent type.
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the id names, which is also constructor order; the
    // label lets any failure jump past the return with id still set to the id just searched. If
    // both ll2 and s1 are absent, for example, the break fires while id equals R.id.ll2, so the
    // message names ll2 and never s1.
    missingId: {
      id = R.id.dfmlogo;
      // The generic return type is inferred from the variable, so a view with this id but an
      // incompatible class throws ClassCastException here instead of being reported as missing.
      TextView dfmlogo = ViewBindings.findChildViewById(rootView, id);
      if (dfmlogo == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_spinner;
      // The inferred cast is to ProgressBar, so any ProgressBar subclass with this id is accepted
      // too.
      ProgressBar ivSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinner == null) {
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

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.s1;
      TextView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      TextView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      TextView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      // Each block below repeats the same pattern: overwrite id first, look up, and break on null,
      // so id always matches the view that failed.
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

      id = R.id.text_symbols;
      TextView textSymbols = ViewBindings.findChildViewById(rootView, id);
      if (textSymbols == null) {
        break missingId;
      }

      id = R.id.text_symbols_info;
      TextView textSymbolsInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolsInfo == null) {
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

      id = R.id.text_trades;
      TextView textTrades = ViewBindings.findChildViewById(rootView, id);
      if (textTrades == null) {
        break missingId;
      }

      id = R.id.text_trades_info;
      TextView textTradesInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTradesInfo == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.text_value_info;
      TextView textValueInfo = ViewBindings.findChildViewById(rootView, id);
      if (textValueInfo == null) {
        break missingId;
      }

      id = R.id.text_volume;
      TextView textVolume = ViewBindings.findChildViewById(rootView, id);
      if (textVolume == null) {
        break missingId;
      }

      id = R.id.text_volume_info;
      TextView textVolumeInfo = ViewBindings.findChildViewById(rootView, id);
      if (textVolumeInfo == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById searches only the root's descendants;
      // a non-LinearLayout root throws ClassCastException here, and only after all thirty lookups
      // have passed.
      LinearLayout widgetLinearLayout = (LinearLayout) rootView;

      // rootView goes in both as the root and as widgetLinearLayout, so those two fields point at
      // one view.
      return new WidgetBinding((LinearLayout) rootView, dfmlogo, ivOne, ivRefresh, ivSpinner,
          layoutInfoInfo, layoutTitle, ll1, ll2, ll3, ll5, s1, s2, s3, textEight, textFive,
          textOne, textSeven, textStatus, textSymbols, textSymbolsInfo, textThree, textTime,
          textTitle, textTrades, textTradesInfo, textTwo, textValue, textValueInfo, textVolume,
          textVolumeInfo, widgetLinearLayout);
    }
    // Reached only through a break; getResourceName yields the package:type/entry form and throws
    // Resources.NotFoundException if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
