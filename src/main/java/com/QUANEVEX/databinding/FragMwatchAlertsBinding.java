/*
 * Gives typed references to the frag_mwatch_alerts layout, whose RelativeLayout root holds a
 * RecyclerView, two ImageView icons, an OpenSansLightEditText and four TextView labels. bind sorts
 * views into two kinds. Required views stop construction and raise an exception naming the missing
 * id. The optional views alertsAdd, title and toolbar are stored as null when the layout lacks
 * them. Callers must null-check those three fields; the rest are non-null once bind returns.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public final class FragMwatchAlertsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the inflated layout has no alerts_add; title and toolbar follow the same rule.
   */
  @Nullable
  public final ImageView alertsAdd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The root itself, so this field and getRoot return the same RelativeLayout. It is unrelated to
   * the parent parameter of inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final OpenSansLightEditText selectPortfolio;

  @NonNull
  public final TextView textActive;

  @NonNull
  public final TextView textExecute;

  @NonNull
  public final TextView textExp;

  @NonNull
  public final TextView textLimit;

  @Nullable
  public final TextView title;

  @Nullable
  public final Toolbar toolbar;

  private FragMwatchAlertsBinding(@NonNull RelativeLayout rootView, @Nullable ImageView alertsAdd,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelete, @NonNull RelativeLayout parent,
      @NonNull RecyclerView rv, @NonNull OpenSansLightEditText selectPortfolio,
      @NonNull TextView textActive, @NonNull TextView textExecute, @NonNull TextView textExp,
      @NonNull TextView textLimit, @Nullable TextView title, @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.alertsAdd = alertsAdd;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.parent = parent;
    this.rv = rv;
    this.selectPortfolio = selectPortfolio;
    this.textActive = textActive;
    this.textExecute = textExecute;
    this.textExp = textExp;
    this.textLimit = textLimit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMwatchAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMwatchAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_mwatch_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMwatchAlertsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view: may be absent in some layout variants
      ImageView alertsAdd = ViewBindings.findChildViewById(rootView, R.id.alerts_add);

      // Unlike the alerts_add lookup, required lookups set id first, so a break leaves id naming
      // the first missing required view.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root carries this id and findChildViewById searches only descendants, so the root is
      // cast. A non-RelativeLayout root throws ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.select_portfolio;
      OpenSansLightEditText selectPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (selectPortfolio == null) {
        break missingId;
      }

      id = R.id.text_active;
      TextView textActive = ViewBindings.findChildViewById(rootView, id);
      if (textActive == null) {
        break missingId;
      }

      id = R.id.text_execute;
      TextView textExecute = ViewBindings.findChildViewById(rootView, id);
      if (textExecute == null) {
        break missingId;
      }

      id = R.id.text_exp;
      TextView textExp = ViewBindings.findChildViewById(rootView, id);
      if (textExp == null) {
        break missingId;
      }

      id = R.id.text_limit;
      TextView textLimit = ViewBindings.findChildViewById(rootView, id);
      if (textLimit == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);

      // Like title, this lookup leaves id untouched. A missing toolbar stores null and can never
      // reach the exception below.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      // The optional views pass through as found, possibly null.
      return new FragMwatchAlertsBinding((RelativeLayout) rootView, alertsAdd, ivAdd, ivDelete,
          parent, rv, selectPortfolio, textActive, textExecute, textExp, textLimit, title, toolbar);
    }
    // Only a required id can reach this point; for example, a missing rv yields a message ending
    // in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
