/*
 * Binds the activity_addalerts layout to twenty-six public view fields. inflate builds the view
 * tree and hands its root to bind. bind looks up twenty-five ids beneath the root in a fixed order
 * and takes parentLayout as the root itself. It either returns an instance with every field set or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class ActivityAddalertsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; parentLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so a view of an unrelated type under alertPrice fails in bind with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final EditText alertPrice;

  @NonNull
  public final ImageView categoryB;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView changePercentage;

  @NonNull
  public final EditText chooseSymbol;

  @NonNull
  public final ImageView classification;

  @NonNull
  public final ImageView corporateAction;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView highval;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView lastradeprice;

  @NonNull
  public final LinearLayout layoutHighlow;

  @NonNull
  public final LinearLayout layoutPercentage;

  @NonNull
  public final TextView lowval;

  @NonNull
  public final TextView one;

  /**
   * Not a separate child: bind assigns the root view here, so this is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final Button save;

  @NonNull
  public final ImageView suspended;

  @NonNull
  public final TextView three;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBoard;

  /**
   * Typed as OpenSansLightTextView, so the view declared for tv_title must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final OpenSansLightTextView tvTitle;

  @NonNull
  public final TextView two;

  /**
   * Private; only bind calls it, after all twenty-five lookups have returned views, so no field of
   * a built instance is null.
   */
  private ActivityAddalertsBinding(@NonNull LinearLayout rootView, @NonNull EditText alertPrice,
      @NonNull ImageView categoryB, @NonNull TextView change, @NonNull TextView changePercentage,
      @NonNull EditText chooseSymbol, @NonNull ImageView classification,
      @NonNull ImageView corporateAction, @NonNull TextView five, @NonNull TextView four,
      @NonNull TextView highval, @NonNull ImageView icon, @NonNull TextView last,
      @NonNull TextView lastradeprice, @NonNull LinearLayout layoutHighlow,
      @NonNull LinearLayout layoutPercentage, @NonNull TextView lowval, @NonNull TextView one,
      @NonNull LinearLayout parentLayout, @NonNull TextView percentage, @NonNull Button save,
      @NonNull ImageView suspended, @NonNull TextView three, @NonNull Toolbar toolbar,
      @NonNull TextView tvBoard, @NonNull OpenSansLightTextView tvTitle, @NonNull TextView two) {
    this.rootView = rootView;
    this.alertPrice = alertPrice;
    this.categoryB = categoryB;
    this.change = change;
    this.changePercentage = changePercentage;
    this.chooseSymbol = chooseSymbol;
    this.classification = classification;
    this.corporateAction = corporateAction;
    this.five = five;
    this.four = four;
    this.highval = highval;
    this.icon = icon;
    this.last = last;
    this.lastradeprice = lastradeprice;
    this.layoutHighlow = layoutHighlow;
    this.layoutPercentage = layoutPercentage;
    this.lowval = lowval;
    this.one = one;
    this.parentLayout = parentLayout;
    this.percentage = percentage;
    this.save = save;
    this.suspended = suspended;
    this.three = three;
    this.toolbar = toolbar;
    this.tvBoard = tvBoard;
    this.tvTitle = tvTitle;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no container layout params and stays detached until the caller adds
   * getRoot() somewhere.
   */
  @NonNull
  public static ActivityAddalertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddalertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching happens in addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addalerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddalertsBinding bind(@NonNull View rootView) {
    // Held outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id, so when several ids are absent
      // only the earliest is reported.
      id = R.id.alertPrice;
      EditText alertPrice = ViewBindings.findChildViewById(rootView, id);
      if (alertPrice == null) {
        break missingId;
      }

      id = R.id.categoryB;
      ImageView categoryB = ViewBindings.findChildViewById(rootView, id);
      if (categoryB == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.changePercentage;
      TextView changePercentage = ViewBindings.findChildViewById(rootView, id);
      if (changePercentage == null) {
        break missingId;
      }

      // The field is named chooseSymbol, but the layout must declare the id as choose_symbol, the
      // form used in the lookup.
      id = R.id.choose_symbol;
      EditText chooseSymbol = ViewBindings.findChildViewById(rootView, id);
      if (chooseSymbol == null) {
        break missingId;
      }

      id = R.id.classification;
      ImageView classification = ViewBindings.findChildViewById(rootView, id);
      if (classification == null) {
        break missingId;
      }

      id = R.id.corporateAction;
      ImageView corporateAction = ViewBindings.findChildViewById(rootView, id);
      if (corporateAction == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.highval;
      TextView highval = ViewBindings.findChildViewById(rootView, id);
      if (highval == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.last;
      TextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.lastradeprice;
      TextView lastradeprice = ViewBindings.findChildViewById(rootView, id);
      if (lastradeprice == null) {
        break missingId;
      }

      id = R.id.layout_highlow;
      LinearLayout layoutHighlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighlow == null) {
        break missingId;
      }

      id = R.id.layout_percentage;
      LinearLayout layoutPercentage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPercentage == null) {
        break missingId;
      }

      id = R.id.lowval;
      TextView lowval = ViewBindings.findChildViewById(rootView, id);
      if (lowval == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      // No lookup here: parentLayout is the root cast to LinearLayout, so id is left unchanged. A
      // root that is not a LinearLayout fails with ClassCastException rather than the missing-view
      // error.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.suspended;
      ImageView suspended = ViewBindings.findChildViewById(rootView, id);
      if (suspended == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_board;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OpenSansLightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as parentLayout, so both fields point at
      // the same view.
      return new ActivityAddalertsBinding((LinearLayout) rootView, alertPrice, categoryB, change,
          changePercentage, chooseSymbol, classification, corporateAction, five, four, highval,
          icon, last, lastradeprice, layoutHighlow, layoutPercentage, lowval, one, parentLayout,
          percentage, save, suspended, three, toolbar, tvBoard, tvTitle, two);
    }
    // Reachable only through a break. getResourceName converts the numeric id, for example the one
    // set at tv_board when that view is absent, into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
