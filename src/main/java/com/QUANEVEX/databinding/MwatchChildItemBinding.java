/*
 * Binds a list-item layout of six LinearLayouts and eighteen TextViews, under a LinearLayout root,
 * to typed final fields so callers reach each view without their own lookups. Both inflate methods
 * build the tree from R.layout.mwatch_child_item and hand its root to bind. bind looks up every
 * child by id in a fixed order, stops at the first one that is absent, and otherwise passes all of
 * them to the private constructor. Every field is set once there, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the inflated root
 * through getRoot alone.
 */
public final class MwatchChildItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final TextView s1;

  @NonNull
  public final TextView s2;

  @NonNull
  public final TextView s3;

  @NonNull
  public final TextView s4;

  @NonNull
  public final TextView s5;

  @NonNull
  public final TextView textAsOf;

  @NonNull
  public final TextView textDirectdeal;

  @NonNull
  public final TextView textDirectdealInfo;

  @NonNull
  public final TextView textOpenInterest;

  @NonNull
  public final TextView textOpenInterestInfo;

  @NonNull
  public final TextView textSymbols;

  @NonNull
  public final TextView textSymbolsInfo;

  @NonNull
  public final TextView textTrades;

  @NonNull
  public final TextView textTradesInfo;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textValueInfo;

  @NonNull
  public final TextView textVolume;

  @NonNull
  public final TextView textVolumeInfo;

  /**
   * Private, so instances come only from bind, and every field is non-null only because bind
   * checked each lookup before calling this.
   */
  private MwatchChildItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull TextView s1,
      @NonNull TextView s2, @NonNull TextView s3, @NonNull TextView s4, @NonNull TextView s5,
      @NonNull TextView textAsOf, @NonNull TextView textDirectdeal,
      @NonNull TextView textDirectdealInfo, @NonNull TextView textOpenInterest,
      @NonNull TextView textOpenInterestInfo, @NonNull TextView textSymbols,
      @NonNull TextView textSymbolsInfo, @NonNull TextView textTrades,
      @NonNull TextView textTradesInfo, @NonNull TextView textValue,
      @NonNull TextView textValueInfo, @NonNull TextView textVolume,
      @NonNull TextView textVolumeInfo) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.textAsOf = textAsOf;
    this.textDirectdeal = textDirectdeal;
    this.textDirectdealInfo = textDirectdealInfo;
    this.textOpenInterest = textOpenInterest;
    this.textOpenInterestInfo = textOpenInterestInfo;
    this.textSymbols = textSymbols;
    this.textSymbolsInfo = textSymbolsInfo;
    this.textTrades = textTrades;
    this.textTradesInfo = textTradesInfo;
    this.textValue = textValue;
    this.textValueInfo = textValueInfo;
    this.textVolume = textVolume;
    this.textVolumeInfo = textVolumeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwatchChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwatchChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, because LayoutInflater.inflate returns the parent instead
    // of the new root when it attaches, and bind would then search the wrong tree; the parent here
    // only supplies layout params.
    View root = inflater.inflate(R.layout.mwatch_child_item, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so a parent is
    // required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwatchChildItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so reaching the return means
    // all twenty-four children were found.
    missingId: {
      id = R.id.ll1;
      // The generic result is cast to the declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException rather than returning null.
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

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      // The five s TextViews are checked after all six LinearLayouts; this order only decides
      // which id is reported when several are absent, not whether binding fails.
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

      id = R.id.s4;
      TextView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s5;
      TextView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.text_as_of;
      TextView textAsOf = ViewBindings.findChildViewById(rootView, id);
      if (textAsOf == null) {
        break missingId;
      }

      id = R.id.text_directdeal;
      TextView textDirectdeal = ViewBindings.findChildViewById(rootView, id);
      if (textDirectdeal == null) {
        break missingId;
      }

      id = R.id.text_directdeal_info;
      TextView textDirectdealInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDirectdealInfo == null) {
        break missingId;
      }

      id = R.id.text_open_interest;
      TextView textOpenInterest = ViewBindings.findChildViewById(rootView, id);
      if (textOpenInterest == null) {
        break missingId;
      }

      id = R.id.text_open_interest_info;
      TextView textOpenInterestInfo = ViewBindings.findChildViewById(rootView, id);
      if (textOpenInterestInfo == null) {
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

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // LinearLayout fails here with ClassCastException even when all children exist.
      return new MwatchChildItemBinding((LinearLayout) rootView, ll1, ll2, ll3, ll4, ll5, ll6, s1,
          s2, s3, s4, s5, textAsOf, textDirectdeal, textDirectdealInfo, textOpenInterest,
          textOpenInterestInfo, textSymbols, textSymbolsInfo, textTrades, textTradesInfo, textValue,
          textValueInfo, textVolume, textVolumeInfo);
    }
    // Example: if ll1 through ll5 are found but ll6 is not, the break leaves id at R.id.ll6, so
    // the message carries the full resource name of ll6 rather than of the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract; bind never returns null for an incomplete
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
