/*
 * Gives typed access to the views of the eservices_revamp layout. The view tree can be inflated
 * here or passed in already built, and both paths end in bind, which resolves every field once
 * before the private constructor stores it. The root is a LinearLayout holding a toolbar with back
 * and title views, five heading TextViews, five RecyclerViews and five included sections that are
 * wrapped by NoRecordsNdBinding. bind stops at the first id it cannot find, so any instance it
 * returns has every field non-null.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class EservicesRevampBinding implements ViewBinding {
  /**
   * Returned by getRoot. parentLayout refers to this same object, because bind takes both from the
   * root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView headingAccounts;

  @NonNull
  public final TextView headingIvestor;

  @NonNull
  public final TextView headingRol;

  @NonNull
  public final TextView headingRtAccounts;

  @NonNull
  public final TextView headingTransfer;

  /**
   * findChildViewById returns its result cast to the local type in bind. A view of another class
   * under this id therefore fails with ClassCastException, not with the missing-id exception.
   */
  @NonNull
  public final ConstraintLayout linearLayout17;

  /**
   * Each NoRecordsNdBinding field wraps a view that bind found by id. It is not the view itself;
   * call getRoot on it for that.
   */
  @NonNull
  public final NoRecordsNdBinding norecordAccount;

  @NonNull
  public final NoRecordsNdBinding norecordIvestor;

  @NonNull
  public final NoRecordsNdBinding norecordLetter;

  @NonNull
  public final NoRecordsNdBinding norecordRtAccount;

  @NonNull
  public final NoRecordsNdBinding norecordTransfer;

  /**
   * This is the root view itself, not a child. bind gets it by casting rootView instead of looking
   * it up among the children.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvIvestor;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final RecyclerView rvRtAccount;

  @NonNull
  public final RecyclerView rvTransfer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which checks every argument before calling this.
   * The constructor only stores references.
   */
  private EservicesRevampBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView headingAccounts, @NonNull TextView headingIvestor,
      @NonNull TextView headingRol, @NonNull TextView headingRtAccounts,
      @NonNull TextView headingTransfer, @NonNull ConstraintLayout linearLayout17,
      @NonNull NoRecordsNdBinding norecordAccount, @NonNull NoRecordsNdBinding norecordIvestor,
      @NonNull NoRecordsNdBinding norecordLetter, @NonNull NoRecordsNdBinding norecordRtAccount,
      @NonNull NoRecordsNdBinding norecordTransfer, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView rvAccount, @NonNull RecyclerView rvIvestor,
      @NonNull RecyclerView rvLetter, @NonNull RecyclerView rvRtAccount,
      @NonNull RecyclerView rvTransfer, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.headingAccounts = headingAccounts;
    this.headingIvestor = headingIvestor;
    this.headingRol = headingRol;
    this.headingRtAccounts = headingRtAccounts;
    this.headingTransfer = headingTransfer;
    this.linearLayout17 = linearLayout17;
    this.norecordAccount = norecordAccount;
    this.norecordIvestor = norecordIvestor;
    this.norecordLetter = norecordLetter;
    this.norecordRtAccount = norecordRtAccount;
    this.norecordTransfer = norecordTransfer;
    this.parentLayout = parentLayout;
    this.rvAccount = rvAccount;
    this.rvIvestor = rvIvestor;
    this.rvLetter = rvLetter;
    this.rvRtAccount = rvRtAccount;
    this.rvTransfer = rvTransfer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static EservicesRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EservicesRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.eservices_revamp, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    // bind runs after attachment, so if it throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static EservicesRevampBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Every failed lookup breaks out of this block. The success path returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.heading_accounts;
      TextView headingAccounts = ViewBindings.findChildViewById(rootView, id);
      if (headingAccounts == null) {
        break missingId;
      }

      id = R.id.heading_ivestor;
      TextView headingIvestor = ViewBindings.findChildViewById(rootView, id);
      if (headingIvestor == null) {
        break missingId;
      }

      id = R.id.heading_rol;
      TextView headingRol = ViewBindings.findChildViewById(rootView, id);
      if (headingRol == null) {
        break missingId;
      }

      id = R.id.heading_rt_accounts;
      TextView headingRtAccounts = ViewBindings.findChildViewById(rootView, id);
      if (headingRtAccounts == null) {
        break missingId;
      }

      id = R.id.heading_transfer;
      TextView headingTransfer = ViewBindings.findChildViewById(rootView, id);
      if (headingTransfer == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      ConstraintLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.norecord_account;
      View norecordAccount = ViewBindings.findChildViewById(rootView, id);
      if (norecordAccount == null) {
        break missingId;
      }
      // Wrapped right after it is found. Any exception from NoRecordsNdBinding.bind therefore
      // surfaces before the lookups that follow are tried.
      NoRecordsNdBinding binding_norecordAccount = NoRecordsNdBinding.bind(norecordAccount);

      id = R.id.norecord_ivestor;
      View norecordIvestor = ViewBindings.findChildViewById(rootView, id);
      if (norecordIvestor == null) {
        break missingId;
      }
      NoRecordsNdBinding binding_norecordIvestor = NoRecordsNdBinding.bind(norecordIvestor);

      id = R.id.norecord_letter;
      View norecordLetter = ViewBindings.findChildViewById(rootView, id);
      if (norecordLetter == null) {
        break missingId;
      }
      NoRecordsNdBinding binding_norecordLetter = NoRecordsNdBinding.bind(norecordLetter);

      id = R.id.norecord_rt_account;
      View norecordRtAccount = ViewBindings.findChildViewById(rootView, id);
      if (norecordRtAccount == null) {
        break missingId;
      }
      NoRecordsNdBinding binding_norecordRtAccount = NoRecordsNdBinding.bind(norecordRtAccount);

      id = R.id.norecord_transfer;
      View norecordTransfer = ViewBindings.findChildViewById(rootView, id);
      if (norecordTransfer == null) {
        break missingId;
      }
      NoRecordsNdBinding binding_norecordTransfer = NoRecordsNdBinding.bind(norecordTransfer);

      // A root that is not a LinearLayout throws ClassCastException here, before the RecyclerView
      // lookups run.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rv_ivestor;
      RecyclerView rvIvestor = ViewBindings.findChildViewById(rootView, id);
      if (rvIvestor == null) {
        break missingId;
      }

      id = R.id.rv_letter;
      RecyclerView rvLetter = ViewBindings.findChildViewById(rootView, id);
      if (rvLetter == null) {
        break missingId;
      }

      id = R.id.rv_rt_account;
      RecyclerView rvRtAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvRtAccount == null) {
        break missingId;
      }

      id = R.id.rv_transfer;
      RecyclerView rvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvTransfer == null) {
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

      // Reached only when every lookup succeeded. rootView and parentLayout are passed as the same
      // object.
      return new EservicesRevampBinding((LinearLayout) rootView, back, headingAccounts,
          headingIvestor, headingRol, headingRtAccounts, headingTransfer, linearLayout17,
          binding_norecordAccount, binding_norecordIvestor, binding_norecordLetter,
          binding_norecordRtAccount, binding_norecordTransfer, parentLayout, rvAccount, rvIvestor,
          rvLetter, rvRtAccount, rvTransfer, title, toolbar);
    }
    // For example, if rv_letter is absent, id still holds that id, and getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
