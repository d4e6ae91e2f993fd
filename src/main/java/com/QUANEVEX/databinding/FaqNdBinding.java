/*
 * Wraps the faq_nd layout's toolbar, its title and four pairs of TextViews (a heading and a
 * matching desc view for each) in one object. inflate builds the view tree and passes its root to
 * bind. bind looks up all ten children and fails on the first one it cannot find, so callers never
 * see a partly filled instance.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * View binding implementation for views present in the <code>faq_nd.xml</code> layout file.
 */
@SuppressWarnings("unused")
public final class FaqNdBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout; bind takes it directly from its argument by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView fourDesc;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView oneDesc;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView threeDesc;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView twoDesc;

  /**
   * Only bind calls this, once every required view has been found.
   */
  private FaqNdBinding(@NonNull LinearLayout rootView, @NonNull TextView four,
      @NonNull TextView fourDesc, @NonNull TextView one, @NonNull TextView oneDesc,
      @NonNull TextView three, @NonNull TextView threeDesc, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView two, @NonNull TextView twoDesc) {
    this.rootView = rootView;
    this.four = four;
    this.fourDesc = fourDesc;
    this.one = one;
    this.oneDesc = oneDesc;
    this.three = three;
    this.threeDesc = threeDesc;
    this.title = title;
    this.toolbar = toolbar;
    this.two = two;
    this.twoDesc = twoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root's layout parameters are not resolved against a parent,
   * and nothing is attached.
   */
  @NonNull
  public static FaqNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqNdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root for bind. When
    // attachToParent is true, the view is added to the parent on the next step instead.
    View root = inflater.inflate(R.layout.faq_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqNdBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the error after the labeled block can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both one and two were
      // absent, only one would be reported, because it is checked first.
      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.four_desc;
      TextView fourDesc = ViewBindings.findChildViewById(rootView, id);
      if (fourDesc == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.one_desc;
      TextView oneDesc = ViewBindings.findChildViewById(rootView, id);
      if (oneDesc == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.three_desc;
      TextView threeDesc = ViewBindings.findChildViewById(rootView, id);
      if (threeDesc == null) {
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

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.two_desc;
      TextView twoDesc = ViewBindings.findChildViewById(rootView, id);
      if (twoDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FaqNdBinding((LinearLayout) rootView, four, fourDesc, one, oneDesc, three,
          threeDesc, title, toolbar, two, twoDesc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
