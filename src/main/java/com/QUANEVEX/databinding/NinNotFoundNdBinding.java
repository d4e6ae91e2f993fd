/*
 * Gives typed access to the nine views of a form screen: a toolbar, title and divider, two
 * EditTexts, a submit button, two LinearLayout sections, and the root LinearLayout again as
 * parent. inflate builds the layout and forwards it to bind. bind resolves eight views by id,
 * takes parent from the root, and throws naming the first id it cannot find.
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

public final class NinNotFoundNdBinding implements ViewBinding {
  /**
   * Shared with the parent field, because bind stores the same cast root in both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final LinearLayout emailCodeLayout;

  /**
   * Not found by id: bind assigns the root here, so changing properties on parent also changes
   * what getRoot() returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout smsCodeLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText textFName;

  @NonNull
  public final EditText textLName;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private NinNotFoundNdBinding(@NonNull LinearLayout rootView, @NonNull TextView divider1,
      @NonNull LinearLayout emailCodeLayout, @NonNull LinearLayout parent,
      @NonNull LinearLayout smsCodeLayout, @NonNull Button submit, @NonNull EditText textFName,
      @NonNull EditText textLName, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.emailCodeLayout = emailCodeLayout;
    this.parent = parent;
    this.smsCodeLayout = smsCodeLayout;
    this.submit = submit;
    this.textFName = textFName;
    this.textLName = textLName;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NinNotFoundNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a container, which leaves the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinNotFoundNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that only the explicit addView below can attach. With
    // attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.nin_not_found_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NinNotFoundNdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gates the error path: each null lookup breaks to the throw, and falling
    // through to the return means all eight views exist.
    missingId: {
      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.emailCodeLayout;
      LinearLayout emailCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeLayout == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id keeps R.id.emailCodeLayout until the next
      // assignment. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.smsCodeLayout;
      LinearLayout smsCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textFName;
      EditText textFName = ViewBindings.findChildViewById(rootView, id);
      if (textFName == null) {
        break missingId;
      }

      id = R.id.textLName;
      EditText textLName = ViewBindings.findChildViewById(rootView, id);
      if (textLName == null) {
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

      return new NinNotFoundNdBinding((LinearLayout) rootView, divider1, emailCodeLayout, parent,
          smsCodeLayout, submit, textFName, textLName, title, toolbar);
    }
    // For instance, a layout lacking textLName passes the lookups from divider1 through textFName
    // and leaves id at R.id.textLName. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
