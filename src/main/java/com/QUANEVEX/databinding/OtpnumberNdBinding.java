/*
 * Gives typed access to the views of the otpnumber_nd layout, including the code entry field,
 * resend and submit buttons, and skip text. Inflating always goes through bind, which looks up the
 * nine required children by id in a fixed order, takes the root itself as parent, and passes all
 * eleven references to the private constructor. If any lookup fails, bind stops and throws a
 * NullPointerException naming the missing id. Once built, a binding's fields never change.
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

public final class OtpnumberNdBinding implements ViewBinding {
  /**
   * Same object as parent, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final EditText emailCode;

  @NonNull
  public final LinearLayout emailCodeLayout;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final Button reSendCode;

  @NonNull
  public final TextView skip;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private OtpnumberNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView divider1, @NonNull EditText emailCode,
      @NonNull LinearLayout emailCodeLayout, @NonNull LinearLayout parent,
      @NonNull Button reSendCode, @NonNull TextView skip, @NonNull Button submit,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.divider1 = divider1;
    this.emailCode = emailCode;
    this.emailCodeLayout = emailCodeLayout;
    this.parent = parent;
    this.reSendCode = reSendCode;
    this.skip = skip;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpnumberNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpnumberNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater give the root layout params for that container
    // without attaching it. The manual addView below then does the attaching, and it needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.otpnumber_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpnumberNdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // On a missing view the break leaves id holding the id that failed. For example, if emailCode
    // is absent, id equals R.id.emailCode, and the views after it (emailCodeLayout through
    // toolbar) are not searched.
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

      id = R.id.emailCode;
      EditText emailCode = ViewBindings.findChildViewById(rootView, id);
      if (emailCode == null) {
        break missingId;
      }

      id = R.id.emailCodeLayout;
      LinearLayout emailCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeLayout == null) {
        break missingId;
      }

      // The root view is reused as parent without any lookup, so this step cannot fail with a
      // missing id. A root of another type throws a ClassCastException instead.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.reSendCode;
      Button reSendCode = ViewBindings.findChildViewById(rootView, id);
      if (reSendCode == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      // Reached only when all nine lookups returned non-null views.
      return new OtpnumberNdBinding((LinearLayout) rootView, back, divider1, emailCode,
          emailCodeLayout, parent, reSendCode, skip, submit, title, toolbar);
    }
    // Resolves the failing id to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
