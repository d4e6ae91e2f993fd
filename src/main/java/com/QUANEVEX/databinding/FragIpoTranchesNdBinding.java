/*
 * Turns the tranches layout into an object with one final, non-null field for each of its twelve
 * required child views. A caller either inflates through this class or hands an already inflated
 * root to bind. Bind looks up each view by ID under that root and either builds the instance or
 * throws, naming the first ID it could not find. Nothing is cached between calls: every inflate or
 * bind call does a fresh set of lookups and returns a new object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragIpoTranchesNdBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; the child fields all sit somewhere beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnProceedTranches;

  @NonNull
  public final EditText editTextEmailAddress;

  @NonNull
  public final EditText editTextMobileNumber;

  @NonNull
  public final Toolbar ipoToolbar3;

  @NonNull
  public final ImageView led;

  @NonNull
  public final LinearLayoutCompat personalDetails;

  /**
   * Bind only finds and stores this list; it sets no adapter or layout manager, so the caller must
   * supply both before items can show.
   */
  @NonNull
  public final RecyclerView rcTrancheslist;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtTrancheSubHeading;

  /**
   * Reached only from bind after all twelve lookups succeed, so every argument has been checked
   * for null.
   */
  private FragIpoTranchesNdBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Button btnProceedTranches, @NonNull EditText editTextEmailAddress,
      @NonNull EditText editTextMobileNumber, @NonNull Toolbar ipoToolbar3, @NonNull ImageView led,
      @NonNull LinearLayoutCompat personalDetails, @NonNull RecyclerView rcTrancheslist,
      @NonNull TextView symbolTitle, @NonNull TextView textView22, @NonNull TextView textView7,
      @NonNull TextView txtTrancheSubHeading) {
    this.rootView = rootView;
    this.back = back;
    this.btnProceedTranches = btnProceedTranches;
    this.editTextEmailAddress = editTextEmailAddress;
    this.editTextMobileNumber = editTextMobileNumber;
    this.ipoToolbar3 = ipoToolbar3;
    this.led = led;
    this.personalDetails = personalDetails;
    this.rcTrancheslist = rcTrancheslist;
    this.symbolTitle = symbolTitle;
    this.textView22 = textView22;
    this.textView7 = textView7;
    this.txtTrancheSubHeading = txtTrancheSubHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIpoTranchesNdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached, and its own layout attributes
    // have no parent to be resolved against until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIpoTranchesNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand keeps the returned view equal to the layout root.
    // Passing true would make the inflater return the parent instead, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.frag_ipo_tranches_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIpoTranchesNdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block is used so that any failed lookup can jump past the return to the shared
    // error code, instead of each check throwing on its own.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnProceedTranches;
      Button btnProceedTranches = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedTranches == null) {
        break missingId;
      }

      id = R.id.editTextEmailAddress;
      EditText editTextEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailAddress == null) {
        break missingId;
      }

      id = R.id.editTextMobileNumber;
      EditText editTextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNumber == null) {
        break missingId;
      }

      id = R.id.ipoToolbar3;
      Toolbar ipoToolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar3 == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.personalDetails;
      LinearLayoutCompat personalDetails = ViewBindings.findChildViewById(rootView, id);
      if (personalDetails == null) {
        break missingId;
      }

      // The resource ID uses an underscore while the field is camel case; renaming the ID in the
      // layout changes this reference too.
      id = R.id.rc_trancheslist;
      RecyclerView rcTrancheslist = ViewBindings.findChildViewById(rootView, id);
      if (rcTrancheslist == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txtTrancheSubHeading;
      TextView txtTrancheSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtTrancheSubHeading == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. A view that exists under one of these IDs
      // but has a different type fails earlier, at its assignment, with ClassCastException.
      return new FragIpoTranchesNdBinding((FrameLayout) rootView, back, btnProceedTranches,
          editTextEmailAddress, editTextMobileNumber, ipoToolbar3, led, personalDetails,
          rcTrancheslist, symbolTitle, textView22, textView7, txtTrancheSubHeading);
    }
    // getResourceName expands the int ID into its full resource name, so the message shows which
    // view was missing, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException even though nothing was dereferenced, so code
    // that wants to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
