/*
 * Binds the frag_mwatch_topstocks layout into sixteen typed fields: image views, layouts, text
 * views, a Toolbar, a TableRow and a RecyclerView. bind searches for each id in field order and
 * fails fast with NullPointerException on the first missing required view, naming that view by its
 * resource name. Nine views are required. Six more are fetched without a check and may be null,
 * and parent is the root itself. Both inflate overloads route through bind, so they share these
 * rules.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class FragMwatchTopstocksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final ImageView led;

  /**
   * Not a child lookup: bind fills this with the root view cast to RelativeLayout, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView selectAllpopup;

  @NonNull
  public final TableRow tablerow;

  @NonNull
  public final OpenSansLightTextView textPercentageTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGainer;

  @NonNull
  public final TextView tvLooser;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final ImageView whiteflag;

  private FragMwatchTopstocksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout layoutList, @NonNull LinearLayout layoutType, @NonNull ImageView led,
      @NonNull RelativeLayout parent, @NonNull RecyclerView rv, @NonNull ImageView selectAllpopup,
      @NonNull TableRow tablerow, @NonNull OpenSansLightTextView textPercentageTitle,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvGainer,
      @NonNull TextView tvLooser, @NonNull TextView tvValue, @NonNull TextView tvVolume,
      @NonNull ImageView whiteflag) {
    this.rootView = rootView;
    this.back = back;
    this.layoutList = layoutList;
    this.layoutType = layoutType;
    this.led = led;
    this.parent = parent;
    this.rv = rv;
    this.selectAllpopup = selectAllpopup;
    this.tablerow = tablerow;
    this.textPercentageTitle = textPercentageTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.tvGainer = tvGainer;
    this.tvLooser = tvLooser;
    this.tvValue = tvValue;
    this.tvVolume = tvVolume;
    this.whiteflag = whiteflag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMwatchTopstocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMwatchTopstocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout params. Calling with attachToParent true and a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.frag_mwatch_topstocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMwatchTopstocksBinding bind(@NonNull View rootView) {
    // id holds the last required id that was tried. The optional lookups pass their id directly
    // and never overwrite it, so the exception always names a required view.
    int id;
    missingId: {
      // back, led, selectAllpopup, title, toolbar and whiteflag are optional: each is passed on
      // whether or not it was found, and a missing one leaves its field null.
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      id = R.id.layout_list;
      RelativeLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      ImageView led = ViewBindings.findChildViewById(rootView, R.id.led);
      // This is assigned from the root, so it can never trigger the missing-id path.
      RelativeLayout parent = (RelativeLayout) rootView;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      ImageView selectAllpopup = ViewBindings.findChildViewById(rootView, R.id.selectAllpopup);
      id = R.id.tablerow;
      TableRow tablerow = ViewBindings.findChildViewById(rootView, id);
      if (tablerow == null) {
        break missingId;
      }

      id = R.id.text_percentage_title;
      OpenSansLightTextView textPercentageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPercentageTitle == null) {
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      // Example: if tv_gainer and tv_value are both absent, the break happens at tv_gainer, the
      // message names tv_gainer, and tv_value is never searched.
      id = R.id.tv_gainer;
      TextView tvGainer = ViewBindings.findChildViewById(rootView, id);
      if (tvGainer == null) {
        break missingId;
      }

      id = R.id.tv_looser;
      TextView tvLooser = ViewBindings.findChildViewById(rootView, id);
      if (tvLooser == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // whiteflag is the last optional lookup and is never checked.
      ImageView whiteflag = ViewBindings.findChildViewById(rootView, R.id.whiteflag);

      // Arguments follow the constructor's field order. The cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragMwatchTopstocksBinding((RelativeLayout) rootView, back, layoutList, layoutType,
          led, parent, rv, selectAllpopup, tablerow, textPercentageTitle, title, toolbar, tvGainer,
          tvLooser, tvValue, tvVolume, whiteflag);
    }
    // Resolves the numeric id left by the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
