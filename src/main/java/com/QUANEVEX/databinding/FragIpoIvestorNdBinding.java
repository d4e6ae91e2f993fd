/*
 * Holds typed references to the views of the frag_ipo_ivestor_nd layout, including two
 * RecyclerViews and a ScrollView, so the code behind this screen can fill and scroll them without
 * its own lookups. The inflate overloads build the tree and hand its root to bind. bind resolves
 * each id and only then constructs the binding; a missing id ends in a NullPointerException naming
 * it. An instance therefore never holds a null view, and its root is a FrameLayout.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragIpoIvestorNdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnProceediVESTOR;

  @NonNull
  public final Toolbar ipoToolbar3;

  @NonNull
  public final ImageView led;

  /**
   * Neither an adapter nor a layout manager is set here, and a RecyclerView shows no items until
   * the caller supplies both.
   */
  @NonNull
  public final RecyclerView rcIVESTORCards;

  @NonNull
  public final RecyclerView rcIVESTOROptions;

  @NonNull
  public final ScrollView scrollViewDfmCard;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textViewIvestorOption;

  @NonNull
  public final TextView txtPleaseWaitItMight;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private FragIpoIvestorNdBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Button btnProceediVESTOR, @NonNull Toolbar ipoToolbar3, @NonNull ImageView led,
      @NonNull RecyclerView rcIVESTORCards, @NonNull RecyclerView rcIVESTOROptions,
      @NonNull ScrollView scrollViewDfmCard, @NonNull TextView symbolTitle,
      @NonNull TextView textView19, @NonNull TextView textViewIvestorOption,
      @NonNull TextView txtPleaseWaitItMight) {
    this.rootView = rootView;
    this.back = back;
    this.btnProceediVESTOR = btnProceediVESTOR;
    this.ipoToolbar3 = ipoToolbar3;
    this.led = led;
    this.rcIVESTORCards = rcIVESTORCards;
    this.rcIVESTOROptions = rcIVESTOROptions;
    this.scrollViewDfmCard = scrollViewDfmCard;
    this.symbolTitle = symbolTitle;
    this.textView19 = textView19;
    this.textViewIvestorOption = textViewIvestorOption;
    this.txtPleaseWaitItMight = txtPleaseWaitItMight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached for the caller to add.
   */
  @NonNull
  public static FragIpoIvestorNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root rather than parent. The optional
   * addView afterwards needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragIpoIvestorNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_ipo_ivestor_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 11 views in field order and reports only the first one missing.
   */
  @NonNull
  public static FragIpoIvestorNdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnProceediVESTOR;
      Button btnProceediVESTOR = ViewBindings.findChildViewById(rootView, id);
      if (btnProceediVESTOR == null) {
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

      // The resource id rc_iVESTOR_cards maps to the field rcIVESTORCards: underscores are dropped
      // and the letter after each is capitalised. The same rule turns txt_please_wait_it_might
      // into txtPleaseWaitItMight below.
      id = R.id.rc_iVESTOR_cards;
      RecyclerView rcIVESTORCards = ViewBindings.findChildViewById(rootView, id);
      if (rcIVESTORCards == null) {
        break missingId;
      }

      id = R.id.rc_iVESTOR_options;
      RecyclerView rcIVESTOROptions = ViewBindings.findChildViewById(rootView, id);
      if (rcIVESTOROptions == null) {
        break missingId;
      }

      id = R.id.scrollViewDfmCard;
      ScrollView scrollViewDfmCard = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDfmCard == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textViewIvestorOption;
      TextView textViewIvestorOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewIvestorOption == null) {
        break missingId;
      }

      id = R.id.txt_please_wait_it_might;
      TextView txtPleaseWaitItMight = ViewBindings.findChildViewById(rootView, id);
      if (txtPleaseWaitItMight == null) {
        break missingId;
      }

      // Reached only when all 11 lookups found a view; the cast requires the root to be a
      // FrameLayout.
      return new FragIpoIvestorNdBinding((FrameLayout) rootView, back, btnProceediVESTOR,
          ipoToolbar3, led, rcIVESTORCards, rcIVESTOROptions, scrollViewDfmCard, symbolTitle,
          textView19, textViewIvestorOption, txtPleaseWaitItMight);
    }
    // Example: if the layout lacks rc_iVESTOR_options, the first five lookups pass, id holds
    // R.id.rc_iVESTOR_options, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
