/*
 * Gives typed access to a dashboard layout built from three parallel groups, cc, list and listing.
 * Each group has a container RelativeLayout, an icon, a headline, a blue-line text and a side
 * arrow. Besides these there are an overView container, dots and popup images and the toolbar.
 * inflate builds R.layout.activity_corporatecalendar_dashboard, and bind resolves all nineteen
 * child IDs in a fixed order before calling the private constructor. No partial binding is
 * returned, because the first ID that finds nothing ends binding with a NullPointerException.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class ActivityCorporatecalendarDashboardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansLightTextView ccBlueline;

  @NonNull
  public final OpenSansLightTextView ccHeadline;

  @NonNull
  public final ImageView ccIcon;

  /**
   * The icon, headline, blue-line and arrow fields are looked up from the root separately, not
   * through this container, so each is reachable directly.
   */
  @NonNull
  public final RelativeLayout ccRl;

  @NonNull
  public final ImageView ccSideArrow;

  @NonNull
  public final ImageView dots;

  @NonNull
  public final OpenSansLightTextView listBlueline;

  @NonNull
  public final OpenSansLightTextView listHeadline;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final RelativeLayout listRl;

  @NonNull
  public final ImageView listSideArrow;

  @NonNull
  public final OpenSansLightTextView listingBlueline;

  @NonNull
  public final OpenSansLightTextView listingHeadline;

  @NonNull
  public final ImageView listingIcon;

  @NonNull
  public final RelativeLayout listingRl;

  @NonNull
  public final ImageView listingSideArrow;

  @NonNull
  public final RelativeLayout overView;

  @NonNull
  public final ImageView popup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores references only, with no checking. Because it is private it is reached only through
   * bind, so an instance always holds the views bind confirmed.
   */
  private ActivityCorporatecalendarDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansLightTextView ccBlueline, @NonNull OpenSansLightTextView ccHeadline,
      @NonNull ImageView ccIcon, @NonNull RelativeLayout ccRl, @NonNull ImageView ccSideArrow,
      @NonNull ImageView dots, @NonNull OpenSansLightTextView listBlueline,
      @NonNull OpenSansLightTextView listHeadline, @NonNull ImageView listIcon,
      @NonNull RelativeLayout listRl, @NonNull ImageView listSideArrow,
      @NonNull OpenSansLightTextView listingBlueline, @NonNull OpenSansLightTextView listingHeadline,
      @NonNull ImageView listingIcon, @NonNull RelativeLayout listingRl,
      @NonNull ImageView listingSideArrow, @NonNull RelativeLayout overView,
      @NonNull ImageView popup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ccBlueline = ccBlueline;
    this.ccHeadline = ccHeadline;
    this.ccIcon = ccIcon;
    this.ccRl = ccRl;
    this.ccSideArrow = ccSideArrow;
    this.dots = dots;
    this.listBlueline = listBlueline;
    this.listHeadline = listHeadline;
    this.listIcon = listIcon;
    this.listRl = listRl;
    this.listSideArrow = listSideArrow;
    this.listingBlueline = listingBlueline;
    this.listingHeadline = listingHeadline;
    this.listingIcon = listingIcon;
    this.listingRl = listingRl;
    this.listingSideArrow = listingSideArrow;
    this.overView = overView;
    this.popup = popup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporatecalendarDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporatecalendarDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The branch below attaches it by
    // hand, and a true attachToParent needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_corporatecalendar_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporatecalendarDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for every failed lookup. id is assigned before each
    // search, so after a break it holds exactly the ID that was not found.
    missingId: {
      id = R.id.cc_blueline;
      // The generic lookup casts to the declared type, so a view with this ID but another class
      // throws ClassCastException instead of the missing-ID error.
      OpenSansLightTextView ccBlueline = ViewBindings.findChildViewById(rootView, id);
      if (ccBlueline == null) {
        break missingId;
      }

      id = R.id.cc_headline;
      OpenSansLightTextView ccHeadline = ViewBindings.findChildViewById(rootView, id);
      if (ccHeadline == null) {
        break missingId;
      }

      id = R.id.cc_icon;
      ImageView ccIcon = ViewBindings.findChildViewById(rootView, id);
      if (ccIcon == null) {
        break missingId;
      }

      id = R.id.cc_rl;
      RelativeLayout ccRl = ViewBindings.findChildViewById(rootView, id);
      if (ccRl == null) {
        break missingId;
      }

      // Lookups run in field order, which decides the one ID reported. Example: if cc_sideArrow
      // and dots are both absent, only cc_sideArrow is named, because binding stops there.
      id = R.id.cc_sideArrow;
      ImageView ccSideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ccSideArrow == null) {
        break missingId;
      }

      id = R.id.dots;
      ImageView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.list_blueline;
      OpenSansLightTextView listBlueline = ViewBindings.findChildViewById(rootView, id);
      if (listBlueline == null) {
        break missingId;
      }

      id = R.id.list_headline;
      OpenSansLightTextView listHeadline = ViewBindings.findChildViewById(rootView, id);
      if (listHeadline == null) {
        break missingId;
      }

      id = R.id.list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.list_rl;
      RelativeLayout listRl = ViewBindings.findChildViewById(rootView, id);
      if (listRl == null) {
        break missingId;
      }

      id = R.id.list_sideArrow;
      ImageView listSideArrow = ViewBindings.findChildViewById(rootView, id);
      if (listSideArrow == null) {
        break missingId;
      }

      id = R.id.listing_blueline;
      OpenSansLightTextView listingBlueline = ViewBindings.findChildViewById(rootView, id);
      if (listingBlueline == null) {
        break missingId;
      }

      id = R.id.listing_headline;
      OpenSansLightTextView listingHeadline = ViewBindings.findChildViewById(rootView, id);
      if (listingHeadline == null) {
        break missingId;
      }

      id = R.id.listing_icon;
      ImageView listingIcon = ViewBindings.findChildViewById(rootView, id);
      if (listingIcon == null) {
        break missingId;
      }

      id = R.id.listing_rl;
      RelativeLayout listingRl = ViewBindings.findChildViewById(rootView, id);
      if (listingRl == null) {
        break missingId;
      }

      id = R.id.listing_sideArrow;
      ImageView listingSideArrow = ViewBindings.findChildViewById(rootView, id);
      if (listingSideArrow == null) {
        break missingId;
      }

      id = R.id.overView;
      RelativeLayout overView = ViewBindings.findChildViewById(rootView, id);
      if (overView == null) {
        break missingId;
      }

      id = R.id.popup;
      ImageView popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityCorporatecalendarDashboardBinding((RelativeLayout) rootView, ccBlueline,
          ccHeadline, ccIcon, ccRl, ccSideArrow, dots, listBlueline, listHeadline, listIcon, listRl,
          listSideArrow, listingBlueline, listingHeadline, listingIcon, listingRl, listingSideArrow,
          overView, popup, toolbar);
    }
    // Converts the failing numeric ID into its resource name, such as package:id/popup, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
