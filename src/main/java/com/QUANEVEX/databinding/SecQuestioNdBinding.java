/*
 * Wraps the sec_questio_nd layout, exposing two EditTexts, their two LinearLayout containers, a
 * continues button, title texts and a toolbar. inflate builds the tree and calls bind. bind finds
 * each child by id in a fixed order. A missing child produces a NullPointerException naming it;
 * otherwise the private constructor stores every view. The root LinearLayout is available both
 * from getRoot and as the parent field.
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

public final class SecQuestioNdBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object as parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText arabicname;

  @NonNull
  public final LinearLayout arabicnameLayout;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button continues;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final EditText fullname;

  @NonNull
  public final LinearLayout mothersLayout;

  /**
   * Assigned from the root by cast in bind, not looked up, so it is rootView under another name.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private SecQuestioNdBinding(@NonNull LinearLayout rootView, @NonNull EditText arabicname,
      @NonNull LinearLayout arabicnameLayout, @NonNull TextView back, @NonNull Button continues,
      @NonNull TextView divider1, @NonNull EditText fullname, @NonNull LinearLayout mothersLayout,
      @NonNull LinearLayout parent, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.arabicname = arabicname;
    this.arabicnameLayout = arabicnameLayout;
    this.back = back;
    this.continues = continues;
    this.divider1 = divider1;
    this.fullname = fullname;
    this.mothersLayout = mothersLayout;
    this.parent = parent;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecQuestioNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecQuestioNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root, not parent;
    // attachToParent = true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.sec_questio_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecQuestioNdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Lookups run in this order, so if several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.arabicname;
      EditText arabicname = ViewBindings.findChildViewById(rootView, id);
      if (arabicname == null) {
        break missingId;
      }

      id = R.id.arabicname_layout;
      LinearLayout arabicnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (arabicnameLayout == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.continues;
      Button continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.fullname;
      EditText fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.mothers_layout;
      LinearLayout mothersLayout = ViewBindings.findChildViewById(rootView, id);
      if (mothersLayout == null) {
        break missingId;
      }

      // Not an id lookup, so id keeps R.id.mothers_layout's value here; a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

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

      return new SecQuestioNdBinding((LinearLayout) rootView, arabicname, arabicnameLayout, back,
          continues, divider1, fullname, mothersLayout, parent, title, toolbar);
    }
    // Example: if arabicname_layout is absent, the lookup of arabicname succeeds, id holds
    // R.id.arabicname_layout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
