/*
 * Binds the activity_token_details layout: a header include, several OpenSans text views, two
 * linear layouts and a footer image under a RelativeLayout root. inflate produces the view tree
 * and hands its root to bind. bind looks up each of ten IDs in field order, wraps the header view
 * in a ToolbarLayoutBinding and passes everything to the private constructor. If any lookup
 * returns null, bind stops there and throws a NullPointerException carrying that ID's resource
 * name, so no partly filled binding is returned. getRoot gives back the RelativeLayout root.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public final class ActivityTokenDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansLightTextView date;

  /**
   * Typed as LinearLayout, so the view with ID disclosureRecycler must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout disclosureRecycler;

  /**
   * The footer here is an ImageView, so the layout's footer ID must refer to an image view in this
   * layout.
   */
  @NonNull
  public final ImageView footer;

  @NonNull
  public final LinearLayout forVIPlayout;

  /**
   * Holds the nested binding created from the header view in bind, not the header view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final OpenSansRegularTextView nameAR;

  @NonNull
  public final OpenSansRegularTextView nameEN;

  @NonNull
  public final OpenSansRegularTextView staticArabic;

  @NonNull
  public final OpenSansRegularTextView ticketNumber;

  @NonNull
  public final OpenSansRegularTextView waitingCount;

  private ActivityTokenDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansLightTextView date, @NonNull LinearLayout disclosureRecycler,
      @NonNull ImageView footer, @NonNull LinearLayout forVIPlayout,
      @NonNull ToolbarLayoutBinding header, @NonNull OpenSansRegularTextView nameAR,
      @NonNull OpenSansRegularTextView nameEN, @NonNull OpenSansRegularTextView staticArabic,
      @NonNull OpenSansRegularTextView ticketNumber, @NonNull OpenSansRegularTextView waitingCount) {
    this.rootView = rootView;
    this.date = date;
    this.disclosureRecycler = disclosureRecycler;
    this.footer = footer;
    this.forVIPlayout = forVIPlayout;
    this.header = header;
    this.nameAR = nameAR;
    this.nameEN = nameEN;
    this.staticArabic = staticArabic;
    this.ticketNumber = ticketNumber;
    this.waitingCount = waitingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attachToRoot false. Attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_token_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step assigns id before its lookup so that a break leaves the failing ID behind. For
    // example, if nameEN is absent, the six earlier checks pass, the lookup for nameEN returns
    // null, and the exception names nameEN.
    missingId: {
      id = R.id.date;
      OpenSansLightTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.disclosureRecycler;
      LinearLayout disclosureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (disclosureRecycler == null) {
        break missingId;
      }

      id = R.id.footer;
      ImageView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.forVIPlayout;
      LinearLayout forVIPlayout = ViewBindings.findChildViewById(rootView, id);
      if (forVIPlayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header must be found before it is wrapped; the ToolbarLayoutBinding built from it
      // replaces the raw view in the constructor call.
      ToolbarLayoutBinding headerBinding = ToolbarLayoutBinding.bind(header);

      id = R.id.nameAR;
      OpenSansRegularTextView nameAR = ViewBindings.findChildViewById(rootView, id);
      if (nameAR == null) {
        break missingId;
      }

      id = R.id.nameEN;
      OpenSansRegularTextView nameEN = ViewBindings.findChildViewById(rootView, id);
      if (nameEN == null) {
        break missingId;
      }

      id = R.id.staticArabic;
      OpenSansRegularTextView staticArabic = ViewBindings.findChildViewById(rootView, id);
      if (staticArabic == null) {
        break missingId;
      }

      id = R.id.ticketNumber;
      OpenSansRegularTextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.waitingCount;
      OpenSansRegularTextView waitingCount = ViewBindings.findChildViewById(rootView, id);
      if (waitingCount == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the root passed in is this layout's RelativeLayout root,
      // as inflate supplies.
      return new ActivityTokenDetailsBinding((RelativeLayout) rootView, date, disclosureRecycler,
          footer, forVIPlayout, headerBinding, nameAR, nameEN, staticArabic, ticketNumber,
          waitingCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
