/*
 * Binds the include_progress_exclusive_opp layout. Its ConstraintLayout root holds a toolbar, a
 * back text view, a symbol title, a seek bar, three progress text views and a divider. bind
 * collects the eight children by id in a fixed order, treats the root itself as
 * constraintLayoutMain, and builds the instance through the private constructor. inflate only
 * produces the view tree and then delegates to bind.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class IncludeProgressExclusiveOppBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in constraintLayoutMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * Not a separate child: it is the root view, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final SeekBar seekBarProgress;

  @NonNull
  public final AppCompatTextView symbolTitle;

  @NonNull
  public final AppCompatTextView textViewProgressOne;

  @NonNull
  public final AppCompatTextView textViewProgressThree;

  @NonNull
  public final AppCompatTextView textViewProgressTwo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View viewDividerTop;

  /**
   * Argument order follows the field declarations; rootView and constraintLayoutMain receive the
   * same object.
   */
  private IncludeProgressExclusiveOppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull SeekBar seekBarProgress, @NonNull AppCompatTextView symbolTitle,
      @NonNull AppCompatTextView textViewProgressOne, @NonNull AppCompatTextView textViewProgressThree,
      @NonNull AppCompatTextView textViewProgressTwo, @NonNull Toolbar toolbar,
      @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.back = back;
    this.constraintLayoutMain = constraintLayoutMain;
    this.seekBarProgress = seekBarProgress;
    this.symbolTitle = symbolTitle;
    this.textViewProgressOne = textViewProgressOne;
    this.textViewProgressThree = textViewProgressThree;
    this.textViewProgressTwo = textViewProgressTwo;
    this.toolbar = toolbar;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProgressExclusiveOppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProgressExclusiveOppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the view handed to bind is this layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.include_progress_exclusive_opp, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProgressExclusiveOppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Cast here, after only back has been found, so a root that is not a ConstraintLayout throws
      // ClassCastException before any further lookup.
      ConstraintLayout constraintLayoutMain = (ConstraintLayout) rootView;

      id = R.id.seekBarProgress;
      SeekBar seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      AppCompatTextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textViewProgressOne;
      AppCompatTextView textViewProgressOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressOne == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order, so Three comes before Two; if both are missing, the
      // error names textViewProgressThree.
      id = R.id.textViewProgressThree;
      AppCompatTextView textViewProgressThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressThree == null) {
        break missingId;
      }

      id = R.id.textViewProgressTwo;
      AppCompatTextView textViewProgressTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast again, which yields the
      // same object as constraintLayoutMain.
      return new IncludeProgressExclusiveOppBinding((ConstraintLayout) rootView, back,
          constraintLayoutMain, seekBarProgress, symbolTitle, textViewProgressOne,
          textViewProgressThree, textViewProgressTwo, toolbar, viewDividerTop);
    }
    // Converts the id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lost one of these ids fails at bind time,
    // not when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
