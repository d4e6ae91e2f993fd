/*
 * Binds the mwatch_dashboard_topstocks_star_item layout, a RelativeLayout root holding a
 * LinearLayout, a CheckBox and three text views, to typed fields. inflate loads the layout and
 * then calls bind, which looks up the five children by id and throws on the first one missing. An
 * instance therefore always holds all five views.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class MwatchDashboardTopstocksStarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView s1;

  @NonNull
  public final CheckBox star;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument.
   */
  private MwatchDashboardTopstocksStarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout body, @NonNull TextView s1, @NonNull CheckBox star,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.body = body;
    this.s1 = s1;
    this.star = star;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwatchDashboardTopstocksStarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwatchDashboardTopstocksStarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. attachToRoot is always false here, so
    // attaching happens only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mwatch_dashboard_topstocks_star_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwatchDashboardTopstocksStarItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the missing
    // view's id. The lookups run in the order body, s1, star, tv_subtitle, tv_title, and only the
    // first miss is reported.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.s1;
      TextView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.star;
      CheckBox star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all five lookups have passed.
      return new MwatchDashboardTopstocksStarItemBinding((RelativeLayout) rootView, body, s1, star,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
