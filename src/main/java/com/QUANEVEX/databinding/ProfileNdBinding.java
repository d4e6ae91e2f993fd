/*
 * Binds the profile_nd layout, exposing typed references to its text views, edit texts, constraint
 * and linear layouts, three RecyclerViews, a toolbar and two nested bindings built over included
 * views. Both inflate overloads produce the tree and pass it to bind, which looks up every
 * required child by ID in a fixed order, wraps the two includes in their own bindings, and aborts
 * with a NullPointerException naming the first ID it cannot resolve. The root must be a
 * LinearLayout, and it is also exposed as parentLayout, so the two fields refer to one view. bind
 * may be called on its own for a view already inflated from this layout.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ProfileNdBinding implements ViewBinding {
  /**
   * Root of the tree; the same object as parentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTab;

  @NonNull
  public final LinearLayout accountsLayout;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText fullname;

  @NonNull
  public final EditText investornumber;

  /**
   * Holds a ConstraintLayout, not a LinearLayout; code that casts it to any other layout type
   * fails at runtime.
   */
  @NonNull
  public final ConstraintLayout linearLayout18;

  /**
   * Also a ConstraintLayout, looked up by its own ID separately from linearLayout18.
   */
  @NonNull
  public final ConstraintLayout linearLayout19;

  @NonNull
  public final EditText mobile;

  /**
   * Two separate nested bindings of the same type, one per include, each wrapping its own view;
   * setting visibility or content on one leaves the other untouched.
   */
  @NonNull
  public final NoRecordsNdBinding norecordLetter;

  @NonNull
  public final NoRecordsNdBinding norecordLinkedaccount;

  /**
   * Not a child: bind assigns the root view here, so layout changes made through this field apply
   * to the whole screen.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView profileTab;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final RecyclerView rvLinkedaccount;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtChangeEmail;

  @NonNull
  public final TextView txtChangeMobile;

  private ProfileNdBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTab,
      @NonNull LinearLayout accountsLayout, @NonNull TextView back, @NonNull EditText email,
      @NonNull EditText fullname, @NonNull EditText investornumber,
      @NonNull ConstraintLayout linearLayout18, @NonNull ConstraintLayout linearLayout19,
      @NonNull EditText mobile, @NonNull NoRecordsNdBinding norecordLetter,
      @NonNull NoRecordsNdBinding norecordLinkedaccount, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout profileLayout, @NonNull TextView profileTab,
      @NonNull RecyclerView rvAccount, @NonNull RecyclerView rvLetter,
      @NonNull RecyclerView rvLinkedaccount, @NonNull TextView textView133,
      @NonNull TextView textView134, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView txtChangeEmail, @NonNull TextView txtChangeMobile) {
    // Only stores references; every lookup and check happens in bind before this runs.
    this.rootView = rootView;
    this.accountTab = accountTab;
    this.accountsLayout = accountsLayout;
    this.back = back;
    this.email = email;
    this.fullname = fullname;
    this.investornumber = investornumber;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.mobile = mobile;
    this.norecordLetter = norecordLetter;
    this.norecordLinkedaccount = norecordLinkedaccount;
    this.parentLayout = parentLayout;
    this.profileLayout = profileLayout;
    this.profileTab = profileTab;
    this.rvAccount = rvAccount;
    this.rvLetter = rvLetter;
    this.rvLinkedaccount = rvLinkedaccount;
    this.textView133 = textView133;
    this.textView134 = textView134;
    this.title = title;
    this.toolbar = toolbar;
    this.txtChangeEmail = txtChangeEmail;
    this.txtChangeMobile = txtChangeMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's own LinearLayout; the parent
    // is used only to size it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.profile_nd, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.accountTab;
      // findChildViewById only searches the root's descendants, which is why the root itself is
      // obtained by cast for parentLayout rather than by lookup.
      TextView accountTab = ViewBindings.findChildViewById(rootView, id);
      if (accountTab == null) {
        break missingId;
      }

      id = R.id.accountsLayout;
      LinearLayout accountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountsLayout == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fullname;
      EditText fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.investornumber;
      EditText investornumber = ViewBindings.findChildViewById(rootView, id);
      if (investornumber == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      // findChildViewById is generic, so the ConstraintLayout type is checked at this assignment;
      // a view with this ID of another class throws ClassCastException instead of giving null.
      ConstraintLayout linearLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      ConstraintLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.norecord_letter;
      View norecordLetter = ViewBindings.findChildViewById(rootView, id);
      if (norecordLetter == null) {
        break missingId;
      }
      // Binding of the include's inner children is handed to this nested call; anything it throws
      // passes straight out of bind.
      NoRecordsNdBinding binding_norecordLetter = NoRecordsNdBinding.bind(norecordLetter);

      id = R.id.norecord_linkedaccount;
      View norecordLinkedaccount = ViewBindings.findChildViewById(rootView, id);
      if (norecordLinkedaccount == null) {
        break missingId;
      }
      // Built the same way as the letter include, but from a different view, so the two bindings
      // never share children.
      NoRecordsNdBinding binding_norecordLinkedaccount = NoRecordsNdBinding.bind(norecordLinkedaccount);

      // A root that is not a LinearLayout fails here with ClassCastException, before profileLayout
      // and the later IDs are checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profileTab;
      TextView profileTab = ViewBindings.findChildViewById(rootView, id);
      if (profileTab == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rv_letter;
      RecyclerView rvLetter = ViewBindings.findChildViewById(rootView, id);
      if (rvLetter == null) {
        break missingId;
      }

      id = R.id.rv_linkedaccount;
      RecyclerView rvLinkedaccount = ViewBindings.findChildViewById(rootView, id);
      if (rvLinkedaccount == null) {
        break missingId;
      }

      id = R.id.textView133;
      TextView textView133 = ViewBindings.findChildViewById(rootView, id);
      if (textView133 == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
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

      id = R.id.txtChangeEmail;
      TextView txtChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeEmail == null) {
        break missingId;
      }

      id = R.id.txtChangeMobile;
      TextView txtChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeMobile == null) {
        break missingId;
      }

      // rootView is cast again here but is the same object already held in parentLayout.
      return new ProfileNdBinding((LinearLayout) rootView, accountTab, accountsLayout, back, email,
          fullname, investornumber, linearLayout18, linearLayout19, mobile,
          binding_norecordLetter, binding_norecordLinkedaccount, parentLayout, profileLayout,
          profileTab, rvAccount, rvLetter, rvLinkedaccount, textView133, textView134, title,
          toolbar, txtChangeEmail, txtChangeMobile);
    }
    // id holds the last ID tried, so only the first missing view in lookup order is reported; if
    // both email and mobile are absent, the message names email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
