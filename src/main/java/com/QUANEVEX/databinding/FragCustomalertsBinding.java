/*
 * Binds the frag_customalerts layout to typed fields, either by inflating it or by wrapping a tree
 * that already exists, and both paths end in bind. bind finds ten descendants by id in a fixed
 * order and throws on the first missing one. The eleventh field, parentLayout, is not looked up
 * but is the root itself.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/** Generated ViewBinding for {@code frag_customalerts.xml}. */
public final class FragCustomalertsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in parentLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout buttonLayout;

  @NonNull public final EditText chooseSymbol;

  @NonNull public final RelativeLayout layoutList;

  @NonNull public final TextView one;

  /**
   * Unlike the other public fields, this one is not searched for: bind assigns the root view to
   * it, so parentLayout and getRoot() return one instance.
   */
  @NonNull public final LinearLayout parentLayout;

  @NonNull public final Button reset;

  @NonNull public final RecyclerView rv;

  @NonNull public final Button save;

  @NonNull public final TableRow tablerow;

  @NonNull public final TextView three;

  @NonNull public final TextView two;

  private FragCustomalertsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull EditText chooseSymbol,
      @NonNull RelativeLayout layoutList, @NonNull TextView one, @NonNull LinearLayout parentLayout,
      @NonNull Button reset, @NonNull RecyclerView rv, @NonNull Button save,
      @NonNull TableRow tablerow, @NonNull TextView three, @NonNull TextView two) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.chooseSymbol = chooseSymbol;
    this.layoutList = layoutList;
    this.one = one;
    this.parentLayout = parentLayout;
    this.reset = reset;
    this.rv = rv;
    this.save = save;
    this.tablerow = tablerow;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCustomalertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCustomalertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent; with
    // attachToParent true, a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.frag_customalerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown after the view
    // has already joined parent.
    return bind(root);
  }

  @NonNull
  public static FragCustomalertsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break out of the labeled block the error path can name
    // the absent view; the first absent id in order is reported and later ones are not checked.
    int id;
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.choose_symbol;
      EditText chooseSymbol = ViewBindings.findChildViewById(rootView, id);
      if (chooseSymbol == null) {
        break missingId;
      }

      id = R.id.layout_list;
      RelativeLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      // Taken directly from the root with no id check; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tablerow;
      TableRow tablerow = ViewBindings.findChildViewById(rootView, id);
      if (tablerow == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only once all ten lookups have succeeded; parentLayout and the cast root are the
      // same view.
      return new FragCustomalertsBinding((LinearLayout) rootView, buttonLayout, chooseSymbol,
          layoutList, one, parentLayout, reset, rv, save, tablerow, three, two);
    }
    // Converts the failed id into its resource name for the NullPointerException message;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
