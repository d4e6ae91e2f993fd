/*
 * Gives typed access to the dialog_ivcard_specialcase layout, a RelativeLayout dialog holding a
 * button, three edit fields and three text views. inflate creates the tree and delegates to bind.
 * bind finds the children in a fixed order and fails on the first one that is absent. rlDialog is
 * not searched for; it is the root itself, so rlDialog and getRoot() return the same object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class DialogIvcardSpecialcaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etCardnumber;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final TextView etSlash;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final TextView mainTitle;

  /**
   * Same instance as rootView, so changes made through it apply to the whole dialog root.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView title;

  private DialogIvcardSpecialcaseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etCardnumber, @NonNull EditText etMonth, @NonNull TextView etSlash,
      @NonNull EditText etYear, @NonNull TextView mainTitle, @NonNull RelativeLayout rlDialog,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCardnumber = etCardnumber;
    this.etMonth = etMonth;
    this.etSlash = etSlash;
    this.etYear = etYear;
    this.mainTitle = mainTitle;
    this.rlDialog = rlDialog;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIvcardSpecialcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIvcardSpecialcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is the separate addView step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ivcard_specialcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIvcardSpecialcaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every break leaves id on the child that was just missing. A successful bind leaves only
    // through the return at the end of the block.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_cardnumber;
      EditText etCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardnumber == null) {
        break missingId;
      }

      id = R.id.et_month;
      EditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_slash;
      TextView etSlash = ViewBindings.findChildViewById(rootView, id);
      if (etSlash == null) {
        break missingId;
      }

      id = R.id.et_year;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // The root is cast instead of being searched for. This cast runs before the title lookup, so
      // a root that is not a RelativeLayout throws ClassCastException even when title is also
      // missing.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogIvcardSpecialcaseBinding((RelativeLayout) rootView, btnOk, etCardnumber,
          etMonth, etSlash, etYear, mainTitle, rlDialog, title);
    }
    // Example: a layout without et_year passes the first four lookups and stops with id equal to
    // R.id.et_year. The message then names that entry in package:id/et_year form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
