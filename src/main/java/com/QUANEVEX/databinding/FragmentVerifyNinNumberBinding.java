/*
 * Binds the views of the fragment_verify_nin_number layout to typed final fields, so callers can
 * reach them without doing their own id lookups. Either inflate overload builds the view tree and
 * passes its root to bind, and bind can also be called directly on a root the caller already has.
 * bind looks up nine required descendants by id. It stops at the first absent one with a
 * NullPointerException naming it, and otherwise passes them with the root to the private
 * constructor. The result holds references only and never searches the tree again, so it stays
 * tied to that one tree.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class FragmentVerifyNinNumberBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final AppCompatTextView dividerTop;

  @NonNull
  public final AppCompatEditText editTextNINNumber;

  @NonNull
  public final ConstraintLayout linearLayoutContainer;

  /**
   * Same object as rootView: bind takes it from the root cast instead of an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView textViewApplyForNINNumber;

  @NonNull
  public final AppCompatButton textViewDontKnowNIN;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  private FragmentVerifyNinNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull AppCompatButton buttonSubmit, @NonNull AppCompatTextView dividerTop,
      @NonNull AppCompatEditText editTextNINNumber, @NonNull ConstraintLayout linearLayoutContainer,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView textViewApplyForNINNumber,
      @NonNull AppCompatButton textViewDontKnowNIN, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.buttonSubmit = buttonSubmit;
    this.dividerTop = dividerTop;
    this.editTextNINNumber = editTextNINNumber;
    this.linearLayoutContainer = linearLayoutContainer;
    this.parent = parent;
    this.textViewApplyForNINNumber = textViewApplyForNINNumber;
    this.textViewDontKnowNIN = textViewDontKnowNIN;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent the inflater does
   * not turn the layout root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static FragmentVerifyNinNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyNinNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root, which bind needs;
    // with true it would return the parent instead. The parent is still passed so the root gets
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_verify_nin_number, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and only the first absent one is reported: if both
   * buttonSubmit and toolbar are missing, the message names buttonSubmit.
   */
  @NonNull
  public static FragmentVerifyNinNumberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      AppCompatTextView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.editTextNINNumber;
      AppCompatEditText editTextNINNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNINNumber == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      ConstraintLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.textViewApplyForNINNumber;
      AppCompatTextView textViewApplyForNINNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplyForNINNumber == null) {
        break missingId;
      }

      id = R.id.textViewDontKnowNIN;
      AppCompatButton textViewDontKnowNIN = ViewBindings.findChildViewById(rootView, id);
      if (textViewDontKnowNIN == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentVerifyNinNumberBinding((ConstraintLayout) rootView, back, buttonSubmit,
          dividerTop, editTextNINNumber, linearLayoutContainer, parent, textViewApplyForNINNumber,
          textViewDontKnowNIN, textViewTitle, toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
