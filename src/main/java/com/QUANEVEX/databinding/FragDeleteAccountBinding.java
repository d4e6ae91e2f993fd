/*
 * Binds the frag_delete_account layout to typed fields. An instance is built either by inflate,
 * from the layout resource, or by bind, over an existing tree, and inflate always ends in bind.
 * bind looks up thirteen descendants in a fixed order and throws on the first missing one.
 * constraintLayout is not looked up but is the root itself, so it and getRoot() refer to one view.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/** Generated ViewBinding for {@code frag_delete_account.xml}. */
public final class FragDeleteAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same root view in constraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView back;

  /**
   * The imported type is the AndroidX Toolbar, so the layout must use that class; the framework
   * android.widget.Toolbar is not a subclass of it and would fail the cast in bind.
   */
  @NonNull public final Toolbar brokerToolbar5;

  @NonNull public final Button btnContinueDeleteAccount;

  /**
   * Not a separate child: bind assigns the root to it, whereas constraintLayout2 is a child found
   * by id.
   */
  @NonNull public final ConstraintLayout constraintLayout;

  @NonNull public final ConstraintLayout constraintLayout2;

  @NonNull public final ImageView imgCheck;

  @NonNull public final ImageView led;

  @NonNull public final ImageView openlink;

  @NonNull public final TextView symbolTitle;

  @NonNull public final TextView textView70;

  @NonNull public final TextView textView71;

  @NonNull public final TextView txtCompanyOffering21;

  @NonNull public final TextView txtTNCs;

  @NonNull public final TextView txtTotalSubAmountDONE10;

  /**
   * Only bind calls this; most parameters are TextView or ImageView, so the argument order in bind
   * must match exactly, or views land in the wrong fields without a compile error.
   */
  private FragDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar5, @NonNull Button btnContinueDeleteAccount,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imgCheck, @NonNull ImageView led, @NonNull ImageView openlink,
      @NonNull TextView symbolTitle, @NonNull TextView textView70, @NonNull TextView textView71,
      @NonNull TextView txtCompanyOffering21, @NonNull TextView txtTNCs,
      @NonNull TextView txtTotalSubAmountDONE10) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar5 = brokerToolbar5;
    this.btnContinueDeleteAccount = btnContinueDeleteAccount;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imgCheck = imgCheck;
    this.led = led;
    this.openlink = openlink;
    this.symbolTitle = symbolTitle;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.txtCompanyOffering21 = txtCompanyOffering21;
    this.txtTNCs = txtTNCs;
    this.txtTotalSubAmountDONE10 = txtTotalSubAmountDONE10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than parent, and parent
    // serves only for layout parameters; with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.frag_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws after the view has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragDeleteAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the labeled block can name the absent view.
    // For example, if btnContinueDeleteAccount and txtTNCs were both missing, the message would
    // name only btnContinueDeleteAccount, because it is checked third.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar5;
      Toolbar brokerToolbar5 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar5 == null) {
        break missingId;
      }

      id = R.id.btnContinueDeleteAccount;
      Button btnContinueDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueDeleteAccount == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even if some later id is also missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.openlink;
      ImageView openlink = ViewBindings.findChildViewById(rootView, id);
      if (openlink == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering21;
      TextView txtCompanyOffering21 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering21 == null) {
        break missingId;
      }

      id = R.id.txtTNCs;
      TextView txtTNCs = ViewBindings.findChildViewById(rootView, id);
      if (txtTNCs == null) {
        break missingId;
      }

      id = R.id.txtTotalSubAmountDONE10;
      TextView txtTotalSubAmountDONE10 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSubAmountDONE10 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the root is passed twice, as
      // rootView and as constraintLayout.
      return new FragDeleteAccountBinding((ConstraintLayout) rootView, back, brokerToolbar5,
          btnContinueDeleteAccount, constraintLayout, constraintLayout2, imgCheck, led, openlink,
          symbolTitle, textView70, textView71, txtCompanyOffering21, txtTNCs,
          txtTotalSubAmountDONE10);
    }
    // Converts the failed id into its resource name for the NullPointerException message;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
