/*
 * Binds a popup layout rooted at a RelativeLayout to thirteen typed fields: five TextViews, a
 * search EditText, three RelativeLayouts, a RecyclerView, two Switches and a LinearLayout. inflate
 * builds the tree from R.layout.mwatch_custom_alert_popup and passes its root to bind, which looks
 * up each child by id and fails on the first one that is absent. All fields are set once in the
 * private constructor, so the binding keeps pointing at the tree it was built from.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class MwatchCustomAlertPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout llRv;

  @NonNull
  public final TextView margin;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; it only holds
   * the reference.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Switch switchSymbols;

  @NonNull
  public final Switch switchSymbolsEnable;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEnable;

  /**
   * Private, so every instance comes through bind after each view has been found.
   */
  private MwatchCustomAlertPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView done, @NonNull EditText etSearch, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout llRv, @NonNull TextView margin, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rv, @NonNull Switch switchSymbols, @NonNull Switch switchSymbolsEnable,
      @NonNull LinearLayout toolbar, @NonNull TextView tvTitle, @NonNull TextView tvTitleEnable) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.etSearch = etSearch;
    this.footer = footer;
    this.llRv = llRv;
    this.margin = margin;
    this.rlTop = rlTop;
    this.rv = rv;
    this.switchSymbols = switchSymbols;
    this.switchSymbolsEnable = switchSymbolsEnable;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleEnable = tvTitleEnable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwatchCustomAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwatchCustomAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the new root rather than the parent, which keeps
    // bind searching the popup's own tree.
    View root = inflater.inflate(R.layout.mwatch_custom_alert_popup, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwatchCustomAlertPopupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // The first null lookup jumps past the return to the throw below, leaving id set to that
    // view's id.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      // The declared type decides the cast, so this id must belong to a RelativeLayout or a
      // subclass, or the lookup throws ClassCastException.
      RelativeLayout llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.margin;
      TextView margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.switch_symbols;
      Switch switchSymbols = ViewBindings.findChildViewById(rootView, id);
      if (switchSymbols == null) {
        break missingId;
      }

      id = R.id.switch_symbols_enable;
      Switch switchSymbolsEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchSymbolsEnable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_enable;
      TextView tvTitleEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnable == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new MwatchCustomAlertPopupBinding((RelativeLayout) rootView, cancel, done, etSearch,
          footer, llRv, margin, rlTop, rv, switchSymbols, switchSymbolsEnable, toolbar, tvTitle,
          tvTitleEnable);
    }
    // Example: if cancel, done and etSearch are found but footer is not, id still holds
    // R.id.footer and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
