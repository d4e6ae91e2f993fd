/*
 * Wraps the view tree of the frag_corporate_cal_detail layout in an object whose public final
 * fields give typed access to 27 named descendants. A caller gets an instance from inflate, which
 * builds the tree from the layout resource, or from bind, which works on a tree that already
 * exists; inflate always ends in bind. bind looks up each required id in a fixed order and throws
 * on the first one it cannot find, so any instance it returns has every view field filled. Nothing
 * is reassigned after construction, so the binding holds view references only and keeps no other
 * state.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/** Generated ViewBinding for {@code frag_corporate_cal_detail.xml}. */
public final class FragCorporateCalDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts the view it was given to
   * ConstraintLayout, so a root of any other type throws ClassCastException there.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Each public field below is a descendant that bind finds under the id matching its name; the
   * generic lookup result is cast to the declared type on assignment, so a widget of a different
   * class in the layout throws ClassCastException in bind.
   */
  @NonNull public final TextView back;

  @NonNull public final ConstraintLayout brokerToolbar8;

  @NonNull public final ConstraintLayout clNoRecordsFound;

  @NonNull public final TextView copCalAll;

  @NonNull public final TextView copCalBodMeeting;

  @NonNull public final TextView copCalConfirmed;

  @NonNull public final TextView copCalEarningCallMeeting;

  @NonNull public final TextView copCalExDividendDate;

  @NonNull public final TextView copCalFilteredDate;

  @NonNull public final TextView copCalGenAssembly;

  @NonNull public final ImageView copCalImgCalendar;

  @NonNull public final ImageView copCalImgFilter;

  @NonNull public final TextView copCalLastEntitlement;

  @NonNull public final TextView copCalProposed;

  @NonNull public final TextView copCalPublicHoliday;

  @NonNull public final TextView copCalRegClosingDate;

  @NonNull public final TextView copCalResolutionGenAssembly;

  @NonNull public final SearchView copCalSearchView;

  @NonNull public final TextView copCalendarHeading;

  @NonNull public final ImageView imageLeftGradient;

  @NonNull public final ImageView imageRightGradient;

  @NonNull public final RecyclerView rcCorporateEvents;

  @NonNull public final HorizontalScrollView scrollView2;

  @NonNull public final TextView textView87;

  @NonNull public final TextView textView91;

  /**
   * Typed as plain View, so callers get only the base View API on view37 and view38 unless they
   * cast.
   */
  @NonNull public final View view37;

  @NonNull public final View view38;

  /**
   * Only bind calls this, after every lookup has succeeded; most parameters share a type, so
   * swapping two arguments in bind would still compile but would put views in the wrong fields.
   */
  private FragCorporateCalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull ConstraintLayout brokerToolbar8,
      @NonNull ConstraintLayout clNoRecordsFound, @NonNull TextView copCalAll,
      @NonNull TextView copCalBodMeeting, @NonNull TextView copCalConfirmed,
      @NonNull TextView copCalEarningCallMeeting, @NonNull TextView copCalExDividendDate,
      @NonNull TextView copCalFilteredDate, @NonNull TextView copCalGenAssembly,
      @NonNull ImageView copCalImgCalendar, @NonNull ImageView copCalImgFilter,
      @NonNull TextView copCalLastEntitlement, @NonNull TextView copCalProposed,
      @NonNull TextView copCalPublicHoliday, @NonNull TextView copCalRegClosingDate,
      @NonNull TextView copCalResolutionGenAssembly, @NonNull SearchView copCalSearchView,
      @NonNull TextView copCalendarHeading, @NonNull ImageView imageLeftGradient,
      @NonNull ImageView imageRightGradient, @NonNull RecyclerView rcCorporateEvents,
      @NonNull HorizontalScrollView scrollView2, @NonNull TextView textView87,
      @NonNull TextView textView91, @NonNull View view37, @NonNull View view38) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar8 = brokerToolbar8;
    this.clNoRecordsFound = clNoRecordsFound;
    this.copCalAll = copCalAll;
    this.copCalBodMeeting = copCalBodMeeting;
    this.copCalConfirmed = copCalConfirmed;
    this.copCalEarningCallMeeting = copCalEarningCallMeeting;
    this.copCalExDividendDate = copCalExDividendDate;
    this.copCalFilteredDate = copCalFilteredDate;
    this.copCalGenAssembly = copCalGenAssembly;
    this.copCalImgCalendar = copCalImgCalendar;
    this.copCalImgFilter = copCalImgFilter;
    this.copCalLastEntitlement = copCalLastEntitlement;
    this.copCalProposed = copCalProposed;
    this.copCalPublicHoliday = copCalPublicHoliday;
    this.copCalRegClosingDate = copCalRegClosingDate;
    this.copCalResolutionGenAssembly = copCalResolutionGenAssembly;
    this.copCalSearchView = copCalSearchView;
    this.copCalendarHeading = copCalendarHeading;
    this.imageLeftGradient = imageLeftGradient;
    this.imageRightGradient = imageRightGradient;
    this.rcCorporateEvents = rcCorporateEvents;
    this.scrollView2 = scrollView2;
    this.textView87 = textView87;
    this.textView91 = textView91;
    this.view37 = view37;
    this.view38 = view38;
  }

  /**
   * Returns the stored root narrowed to ConstraintLayout rather than the plain View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy for it
   * to be shown.
   */
  @NonNull
  public static FragCorporateCalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static FragCorporateCalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout's own
    // root rather than parent, which is what bind needs; parent is used only to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.frag_corporate_cal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Returns a new binding only when every required id is found under rootView. The first absent id
   * stops the search and throws NullPointerException naming that id, so later ids are not checked.
   * For example, if both cop_cal_all and view38 were absent, the message would name only
   * cop_cal_all, because it is looked up earlier.
   */
  @NonNull
  public static FragCorporateCalDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is read after the labeled block exits, so it must
    // be set before each lookup for the error message to name the right view.
    int id;
    // A labeled block used as a jump target: a failed lookup breaks out to the shared error path
    // below, and full success returns from inside the block.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar8;
      ConstraintLayout brokerToolbar8 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar8 == null) {
        break missingId;
      }

      id = R.id.cl_no_records_found;
      ConstraintLayout clNoRecordsFound = ViewBindings.findChildViewById(rootView, id);
      if (clNoRecordsFound == null) {
        break missingId;
      }

      id = R.id.cop_cal_all;
      TextView copCalAll = ViewBindings.findChildViewById(rootView, id);
      if (copCalAll == null) {
        break missingId;
      }

      id = R.id.cop_cal_bod_meeting;
      TextView copCalBodMeeting = ViewBindings.findChildViewById(rootView, id);
      if (copCalBodMeeting == null) {
        break missingId;
      }

      id = R.id.cop_cal_confirmed;
      TextView copCalConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (copCalConfirmed == null) {
        break missingId;
      }

      id = R.id.cop_cal_earning_call_meeting;
      TextView copCalEarningCallMeeting = ViewBindings.findChildViewById(rootView, id);
      if (copCalEarningCallMeeting == null) {
        break missingId;
      }

      id = R.id.cop_cal_ex_dividend_date;
      TextView copCalExDividendDate = ViewBindings.findChildViewById(rootView, id);
      if (copCalExDividendDate == null) {
        break missingId;
      }

      id = R.id.cop_cal_filtered_date;
      TextView copCalFilteredDate = ViewBindings.findChildViewById(rootView, id);
      if (copCalFilteredDate == null) {
        break missingId;
      }

      id = R.id.cop_cal_gen_assembly;
      TextView copCalGenAssembly = ViewBindings.findChildViewById(rootView, id);
      if (copCalGenAssembly == null) {
        break missingId;
      }

      id = R.id.cop_cal_img_calendar;
      ImageView copCalImgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (copCalImgCalendar == null) {
        break missingId;
      }

      id = R.id.cop_cal_img_filter;
      ImageView copCalImgFilter = ViewBindings.findChildViewById(rootView, id);
      if (copCalImgFilter == null) {
        break missingId;
      }

      id = R.id.cop_cal_last_entitlement;
      TextView copCalLastEntitlement = ViewBindings.findChildViewById(rootView, id);
      if (copCalLastEntitlement == null) {
        break missingId;
      }

      id = R.id.cop_cal_proposed;
      TextView copCalProposed = ViewBindings.findChildViewById(rootView, id);
      if (copCalProposed == null) {
        break missingId;
      }

      id = R.id.cop_cal_public_holiday;
      TextView copCalPublicHoliday = ViewBindings.findChildViewById(rootView, id);
      if (copCalPublicHoliday == null) {
        break missingId;
      }

      id = R.id.cop_cal_reg_closing_date;
      TextView copCalRegClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (copCalRegClosingDate == null) {
        break missingId;
      }

      id = R.id.cop_cal_resolution_gen_assembly;
      TextView copCalResolutionGenAssembly = ViewBindings.findChildViewById(rootView, id);
      if (copCalResolutionGenAssembly == null) {
        break missingId;
      }

      // The imported type is android.widget.SearchView, so the layout must use that class; the
      // AndroidX SearchView is not a subclass of it and would fail the cast.
      id = R.id.cop_cal_searchView;
      SearchView copCalSearchView = ViewBindings.findChildViewById(rootView, id);
      if (copCalSearchView == null) {
        break missingId;
      }

      id = R.id.cop_calendar_heading;
      TextView copCalendarHeading = ViewBindings.findChildViewById(rootView, id);
      if (copCalendarHeading == null) {
        break missingId;
      }

      id = R.id.imageLeftGradient;
      ImageView imageLeftGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftGradient == null) {
        break missingId;
      }

      id = R.id.imageRightGradient;
      ImageView imageRightGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageRightGradient == null) {
        break missingId;
      }

      id = R.id.rc_corporateEvents;
      RecyclerView rcCorporateEvents = ViewBindings.findChildViewById(rootView, id);
      if (rcCorporateEvents == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      HorizontalScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      // A lookup typed as plain View accepts any widget, so for view37 and view38 only presence is
      // checked, not type.
      id = R.id.view37;
      View view37 = ViewBindings.findChildViewById(rootView, id);
      if (view37 == null) {
        break missingId;
      }

      id = R.id.view38;
      View view38 = ViewBindings.findChildViewById(rootView, id);
      if (view38 == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the root is cast rather than looked up
      // because it is the bound view itself.
      return new FragCorporateCalDetailBinding((ConstraintLayout) rootView, back, brokerToolbar8,
          clNoRecordsFound, copCalAll, copCalBodMeeting, copCalConfirmed, copCalEarningCallMeeting,
          copCalExDividendDate, copCalFilteredDate, copCalGenAssembly, copCalImgCalendar,
          copCalImgFilter, copCalLastEntitlement, copCalProposed, copCalPublicHoliday,
          copCalRegClosingDate, copCalResolutionGenAssembly, copCalSearchView, copCalendarHeading,
          imageLeftGradient, imageRightGradient, rcCorporateEvents, scrollView2, textView87,
          textView91, view37, view38);
    }
    // Converts the numeric id of the failed lookup into its full resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate never need to
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
