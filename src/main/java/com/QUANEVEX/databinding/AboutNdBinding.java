/*
 * View binding for the about_nd layout, exposing its root LinearLayout, a Toolbar and fifteen
 * TextViews as final fields. Both inflate overloads inflate the layout and then hand the result to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when every
 * view is found. Otherwise it throws a NullPointerException that names the first missing id, so
 * the layout and this class must keep the same ids.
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

public final class AboutNdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null once bind succeeds, so callers can use the
   * fields without null checks.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView fiveDesc;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView fourDesc;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView oneDesc;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView sixDesc;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView threeDesc;

  @NonNull
  public final TextView title;

  /**
   * This is the only field that is not a TextView, so the layout's toolbar id must refer to an
   * appcompat Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView twoDesc;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked.
   */
  private AboutNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView divider1, @NonNull TextView five, @NonNull TextView fiveDesc,
      @NonNull TextView four, @NonNull TextView fourDesc, @NonNull TextView one,
      @NonNull TextView oneDesc, @NonNull TextView six, @NonNull TextView sixDesc,
      @NonNull TextView three, @NonNull TextView threeDesc, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView two, @NonNull TextView twoDesc) {
    this.rootView = rootView;
    this.back = back;
    this.divider1 = divider1;
    this.five = five;
    this.fiveDesc = fiveDesc;
    this.four = four;
    this.fourDesc = fourDesc;
    this.one = one;
    this.oneDesc = oneDesc;
    this.six = six;
    this.sixDesc = sixDesc;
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
   * Inflates without a parent and leaves the view unattached, so the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static AboutNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutNdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets its layout params be applied even when the view is not attached.
    // Attaching happens separately through addView, so if attachToParent is true, parent must not
    // be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.about_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutNdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so after a break, id holds the view that failed. For example, if
    // back is found but divider1 is not, id is R.id.divider1 and no later lookup runs.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.five_desc;
      TextView fiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (fiveDesc == null) {
        break missingId;
      }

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

      id = R.id.six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.six_desc;
      TextView sixDesc = ViewBindings.findChildViewById(rootView, id);
      if (sixDesc == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new AboutNdBinding((LinearLayout) rootView, back, divider1, five, fiveDesc, four,
          fourDesc, one, oneDesc, six, sixDesc, three, threeDesc, title, toolbar, two, twoDesc);
    }
    // Turns the numeric id into its full resource name, so the message names the view, such as
    // divider1 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
