/*
 * Gives typed, ready-made references to the views of the frag_watchlist_nd layout. The inflate
 * overloads build the view tree from that layout and hand its root to bind, which looks up each
 * required view by ID, wraps the view with ID delayed in its own DelayedNdBinding, and passes
 * everything to the private constructor. If any required ID is absent, the lookup stops at that ID
 * and a NullPointerException naming it is raised, so an instance exists only when every view was
 * found. The root must be a RelativeLayout and is exposed both through getRoot and as snackLayout.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Immutable holder: every field is final and set once in the private constructor, which only bind
 * calls, so the references never change after binding.
 */
public final class FragWatchlistNdBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as snackLayout, because bind casts the one root
   * view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout actionLayouts;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView bell;

  @NonNull
  public final LinearLayout body;

  /**
   * A nested binding rather than a raw View: bind looks up the view with ID delayed and passes it
   * to DelayedNdBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final DelayedNdBinding delayed;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final LinearLayout favListEmptylayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView openintrestTitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView questionMark;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final Button searchCompBtn;

  /**
   * Not looked up by ID; bind takes the root view itself for this field.
   */
  @NonNull
  public final RelativeLayout snackLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final RecyclerView tab2Rv;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarDivider;

  @NonNull
  public final TextView valueTitle;

  @NonNull
  public final TextView volTitle;

  @NonNull
  public final LinearLayout watchlistLayout;

  @NonNull
  public final ImageView whiteflag;

  /**
   * Stores the arguments exactly as given, with no checks of its own; bind has already rejected
   * every null lookup before calling it, and the argument order must match the call in bind.
   */
  private FragWatchlistNdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout actionLayouts,
      @NonNull TextView add, @NonNull TextView bell, @NonNull LinearLayout body,
      @NonNull DelayedNdBinding delayed, @NonNull TextView divider1,
      @NonNull LinearLayout favListEmptylayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView led,
      @NonNull TextView openintrestTitle, @NonNull TextView priceTitle,
      @NonNull TextView questionMark, @NonNull RecyclerView rv, @NonNull RecyclerView rv2,
      @NonNull HorizontalScrollView scrollLayout, @NonNull Button searchCompBtn,
      @NonNull RelativeLayout snackLayout, @NonNull TextView subtitle,
      @NonNull LinearLayout subtitleLayout, @NonNull RecyclerView tab2Rv,
      @NonNull RecyclerView tabRv, @NonNull TextView textStatus, @NonNull TextView textTime,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbarDivider,
      @NonNull TextView valueTitle, @NonNull TextView volTitle,
      @NonNull LinearLayout watchlistLayout, @NonNull ImageView whiteflag) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionLayouts = actionLayouts;
    this.add = add;
    this.bell = bell;
    this.body = body;
    this.delayed = delayed;
    this.divider1 = divider1;
    this.favListEmptylayout = favListEmptylayout;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.led = led;
    this.openintrestTitle = openintrestTitle;
    this.priceTitle = priceTitle;
    this.questionMark = questionMark;
    this.rv = rv;
    this.rv2 = rv2;
    this.scrollLayout = scrollLayout;
    this.searchCompBtn = searchCompBtn;
    this.snackLayout = snackLayout;
    this.subtitle = subtitle;
    this.subtitleLayout = subtitleLayout;
    this.tab2Rv = tab2Rv;
    this.tabRv = tabRv;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.valueTitle = valueTitle;
    this.volTitle = volTitle;
    this.watchlistLayout = watchlistLayout;
    this.whiteflag = whiteflag;
  }

  /**
   * Gives the top of the bound tree, which is what a fragment or activity returns or sets as its
   * content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false, so the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragWatchlistNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWatchlistNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and the call returns the layout's own root, not the parent. bind needs
    // that root to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.frag_watchlist_nd, parent, false);
    // Attaching is done by hand after inflating; attachToParent true with a null parent fails here
    // with a NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, for example one created elsewhere from frag_watchlist_nd.
   * rootView must be a RelativeLayout, or the cast for snackLayout throws a ClassCastException
   * once the earlier lookups have passed.
   */
  @NonNull
  public static FragWatchlistNdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block while id still holds the ID that was
    // not found; a successful run returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // findChildViewById searches the views below rootView for this ID and returns null if none
      // matches, which the check below turns into the failure path.
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_layouts;
      LinearLayout actionLayouts = ViewBindings.findChildViewById(rootView, id);
      if (actionLayouts == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.bell;
      TextView bell = ViewBindings.findChildViewById(rootView, id);
      if (bell == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Found as a plain View because its children are bound separately by DelayedNdBinding.bind.
      id = R.id.delayed;
      View delayed = ViewBindings.findChildViewById(rootView, id);
      if (delayed == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining IDs are checked, so it is
      // created even if a later lookup fails and the method then throws.
      DelayedNdBinding binding_delayed = DelayedNdBinding.bind(delayed);

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.favList_emptylayout;
      LinearLayout favListEmptylayout = ViewBindings.findChildViewById(rootView, id);
      if (favListEmptylayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.openintrest_title;
      TextView openintrestTitle = ViewBindings.findChildViewById(rootView, id);
      if (openintrestTitle == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.questionMark;
      TextView questionMark = ViewBindings.findChildViewById(rootView, id);
      if (questionMark == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      HorizontalScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.searchComp_btn;
      Button searchCompBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCompBtn == null) {
        break missingId;
      }

      // No lookup or null check is needed: the root view itself is cast and used as snackLayout.
      RelativeLayout snackLayout = (RelativeLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitleLayout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.tab2_rv;
      RecyclerView tab2Rv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Rv == null) {
        break missingId;
      }

      id = R.id.tab_rv;
      RecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
      if (tabRv == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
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

      id = R.id.toolbar_divider;
      TextView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.value_title;
      TextView valueTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueTitle == null) {
        break missingId;
      }

      id = R.id.vol_title;
      TextView volTitle = ViewBindings.findChildViewById(rootView, id);
      if (volTitle == null) {
        break missingId;
      }

      id = R.id.watchlist_layout;
      LinearLayout watchlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchlistLayout == null) {
        break missingId;
      }

      id = R.id.whiteflag;
      ImageView whiteflag = ViewBindings.findChildViewById(rootView, id);
      if (whiteflag == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and snackLayout refer to one
      // object; the arguments follow the constructor's parameter order exactly.
      return new FragWatchlistNdBinding((RelativeLayout) rootView, actionLayout, actionLayouts, add,
          bell, body, binding_delayed, divider1, favListEmptylayout, ivAdd, ivDelete, ivEdit, led,
          openintrestTitle, priceTitle, questionMark, rv, rv2, scrollLayout, searchCompBtn,
          snackLayout, subtitle, subtitleLayout, tab2Rv, tabRv, textStatus, textTime, title,
          toolbar, toolbarDivider, valueTitle, volTitle, watchlistLayout, whiteflag);
    }
    // Turns the numeric ID left in id into its resource name; for example, if no view with ID bell
    // exists, id still equals R.id.bell when the block is left, and the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; any later missing views are not checked
    // or named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
