/*
 * Binds the symbolsalerts_nd layout, rooted in a LinearLayout, to typed fields: one EditText, one
 * Button, a Toolbar, three LinearLayouts and many TextViews. inflate builds the view tree and
 * hands its root to bind. bind looks up thirty child ids one after another and returns a binding
 * only if every one is found. The first missing id stops the checks and is reported in a
 * NullPointerException. parentLayout is not looked up; it is the root itself, so it and getRoot
 * return the same object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class SymbolsalertsNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only editable view in the binding. bind fetches it first, from R.id.alertPrice.
   */
  @NonNull
  public final EditText alertPrice;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView change;

  /**
   * changePercentage and changePercentages come from different ids, so they are two separate
   * views. The same holds for lastradeprice and lastradeprices, layoutOne and layoutOnes, and
   * symbolName and symbolNames.
   */
  @NonNull
  public final TextView changePercentage;

  @NonNull
  public final TextView changePercentages;

  /**
   * five, four, one, two, three, zero and the positive and negative fields are plain TextViews,
   * each fetched by an id of the same name. bind imposes no relation among them.
   */
  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView lastradeprice;

  @NonNull
  public final TextView lastradeprices;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutOnes;

  @NonNull
  public final TextView negativeFive;

  @NonNull
  public final TextView negativeTen;

  @NonNull
  public final TextView one;

  /**
   * Refers to the same LinearLayout as rootView. bind takes it from the root cast, not from an id,
   * so it never triggers the missing-view error.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView positiveFive;

  @NonNull
  public final TextView positiveTen;

  /**
   * This is the only Button here. If the view under R.id.save is not a Button, bind's assignment
   * throws ClassCastException, which the missing-view check does not catch.
   */
  @NonNull
  public final Button save;

  /**
   * Filled from R.id.symbol_name, while symbolNames comes from R.id.symbol_names and
   * titleAlertcriteria from R.id.title_alertcriteria. Unlike most fields here, these names do not
   * match their ids one to one.
   */
  @NonNull
  public final TextView symbolName;

  @NonNull
  public final TextView symbolNames;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView titleAlertcriteria;

  @NonNull
  public final TextView titleAlertprice;

  @NonNull
  public final TextView titleSelect;

  @NonNull
  public final TextView titleTarget;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view under
   * R.id.toolbar must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  /**
   * Takes the root plus all thirty-one view fields in the order bind passes them. Only bind calls
   * it, so a new view field needs a parameter here, an assignment below and a lookup in bind.
   */
  private SymbolsalertsNdBinding(@NonNull LinearLayout rootView, @NonNull EditText alertPrice,
      @NonNull TextView back, @NonNull TextView change, @NonNull TextView changePercentage,
      @NonNull TextView changePercentages, @NonNull TextView five, @NonNull TextView four,
      @NonNull TextView last, @NonNull TextView lastradeprice, @NonNull TextView lastradeprices,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutOnes,
      @NonNull TextView negativeFive, @NonNull TextView negativeTen, @NonNull TextView one,
      @NonNull LinearLayout parentLayout, @NonNull TextView percentage,
      @NonNull TextView positiveFive, @NonNull TextView positiveTen, @NonNull Button save,
      @NonNull TextView symbolName, @NonNull TextView symbolNames, @NonNull TextView symbolTitle,
      @NonNull TextView three, @NonNull TextView titleAlertcriteria,
      @NonNull TextView titleAlertprice, @NonNull TextView titleSelect,
      @NonNull TextView titleTarget, @NonNull Toolbar toolbar, @NonNull TextView two,
      @NonNull TextView zero) {
    this.rootView = rootView;
    this.alertPrice = alertPrice;
    this.back = back;
    this.change = change;
    this.changePercentage = changePercentage;
    this.changePercentages = changePercentages;
    this.five = five;
    this.four = four;
    this.last = last;
    this.lastradeprice = lastradeprice;
    this.lastradeprices = lastradeprices;
    this.layoutOne = layoutOne;
    this.layoutOnes = layoutOnes;
    this.negativeFive = negativeFive;
    this.negativeTen = negativeTen;
    this.one = one;
    this.parentLayout = parentLayout;
    this.percentage = percentage;
    this.positiveFive = positiveFive;
    this.positiveTen = positiveTen;
    this.save = save;
    this.symbolName = symbolName;
    this.symbolNames = symbolNames;
    this.symbolTitle = symbolTitle;
    this.three = three;
    this.titleAlertcriteria = titleAlertcriteria;
    this.titleAlertprice = titleAlertprice;
    this.titleSelect = titleSelect;
    this.titleTarget = titleTarget;
    this.toolbar = toolbar;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymbolsalertsNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymbolsalertsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching is done by addView, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.symbolsalerts_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymbolsalertsNdBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order below. When several views are missing, only the first in this order
    // is reported; for example, absent back and zero give a message naming back.
    missingId: {
      id = R.id.alertPrice;
      EditText alertPrice = ViewBindings.findChildViewById(rootView, id);
      if (alertPrice == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.changePercentages;
      TextView changePercentages = ViewBindings.findChildViewById(rootView, id);
      if (changePercentages == null) {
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

      id = R.id.lastradeprices;
      TextView lastradeprices = ViewBindings.findChildViewById(rootView, id);
      if (lastradeprices == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layoutOnes;
      LinearLayout layoutOnes = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnes == null) {
        break missingId;
      }

      id = R.id.negativeFive;
      TextView negativeFive = ViewBindings.findChildViewById(rootView, id);
      if (negativeFive == null) {
        break missingId;
      }

      id = R.id.negativeTen;
      TextView negativeTen = ViewBindings.findChildViewById(rootView, id);
      if (negativeTen == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      // This is a root cast rather than a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after fifteen lookups have already succeeded.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.positiveFive;
      TextView positiveFive = ViewBindings.findChildViewById(rootView, id);
      if (positiveFive == null) {
        break missingId;
      }

      id = R.id.positiveTen;
      TextView positiveTen = ViewBindings.findChildViewById(rootView, id);
      if (positiveTen == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.symbol_name;
      TextView symbolName = ViewBindings.findChildViewById(rootView, id);
      if (symbolName == null) {
        break missingId;
      }

      id = R.id.symbol_names;
      TextView symbolNames = ViewBindings.findChildViewById(rootView, id);
      if (symbolNames == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.title_alertcriteria;
      TextView titleAlertcriteria = ViewBindings.findChildViewById(rootView, id);
      if (titleAlertcriteria == null) {
        break missingId;
      }

      id = R.id.title_alertprice;
      TextView titleAlertprice = ViewBindings.findChildViewById(rootView, id);
      if (titleAlertprice == null) {
        break missingId;
      }

      id = R.id.title_select;
      TextView titleSelect = ViewBindings.findChildViewById(rootView, id);
      if (titleSelect == null) {
        break missingId;
      }

      id = R.id.title_target;
      TextView titleTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleTarget == null) {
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

      id = R.id.zero;
      TextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. The root is cast again for the rootView
      // parameter.
      return new SymbolsalertsNdBinding((LinearLayout) rootView, alertPrice, back, change,
          changePercentage, changePercentages, five, four, last, lastradeprice, lastradeprices,
          layoutOne, layoutOnes, negativeFive, negativeTen, one, parentLayout, percentage,
          positiveFive, positiveTen, save, symbolName, symbolNames, symbolTitle, three,
          titleAlertcriteria, titleAlertprice, titleSelect, titleTarget, toolbar, two, zero);
    }
    // At this point id holds the failed lookup's id, and getResourceName turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
