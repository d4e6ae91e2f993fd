/*
 * Binds the frag_ipo_account_list_nd layout: a FrameLayout root containing a ConstraintLayout, a
 * RecyclerView, a toolbar, two buttons, an EditText and text labels. The inflate overloads create
 * the tree and defer to bind. bind finds each of ten required children by id and fails on the
 * first one absent; only then is the private constructor called with the views. Here the
 * ConstraintLayout field is a child found by id, not the root, so the root is reachable only
 * through getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragIpoAccountListNdBinding implements ViewBinding {
  /**
   * The FrameLayout root, returned by getRoot. No public field exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnApplyforDFMiVESTORCard;

  @NonNull
  public final Button btnProceedAccountList;

  @NonNull
  public final ImageView led;

  /**
   * Looked up under R.id.parent_layout, so this is a descendant of the root and not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rcAccountlist;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar topToolbar;

  @NonNull
  public final EditText txtOtherNin;

  /**
   * Called only from bind, once all ten lookups have returned views, so each field is non-null.
   */
  private FragIpoAccountListNdBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Button btnApplyforDFMiVESTORCard, @NonNull Button btnProceedAccountList,
      @NonNull ImageView led, @NonNull ConstraintLayout parentLayout,
      @NonNull RecyclerView rcAccountlist, @NonNull TextView symbolTitle,
      @NonNull TextView textView5, @NonNull Toolbar topToolbar, @NonNull EditText txtOtherNin) {
    this.rootView = rootView;
    this.back = back;
    this.btnApplyforDFMiVESTORCard = btnApplyforDFMiVESTORCard;
    this.btnProceedAccountList = btnProceedAccountList;
    this.led = led;
    this.parentLayout = parentLayout;
    this.rcAccountlist = rcAccountlist;
    this.symbolTitle = symbolTitle;
    this.textView5 = textView5;
    this.topToolbar = topToolbar;
    this.txtOtherNin = txtOtherNin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIpoAccountListNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and without attaching it, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIpoAccountListNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_ipo_account_list_nd, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The root is attached before bind
      // checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIpoAccountListNdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before every lookup, id takes that view's id, so a break leaves the failing id behind. If
    // both rc_accountlist and txt_other_nin are absent, rc_accountlist is reported, since it is
    // checked first.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnApplyforDFMiVESTORCard;
      Button btnApplyforDFMiVESTORCard = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyforDFMiVESTORCard == null) {
        break missingId;
      }

      id = R.id.btnProceedAccountList;
      Button btnProceedAccountList = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedAccountList == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      // The lookup uses the id parent_layout, while the local and the field are named
      // parentLayout. An id rename in the layout must change this constant, not the field.
      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rc_accountlist;
      RecyclerView rcAccountlist = ViewBindings.findChildViewById(rootView, id);
      if (rcAccountlist == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.txt_other_nin;
      EditText txtOtherNin = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherNin == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup. A root of another type
      // therefore throws ClassCastException only once all ten children have been found.
      return new FragIpoAccountListNdBinding((FrameLayout) rootView, back,
          btnApplyforDFMiVESTORCard, btnProceedAccountList, led, parentLayout, rcAccountlist,
          symbolTitle, textView5, topToolbar, txtOtherNin);
    }
    // Resolves the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
