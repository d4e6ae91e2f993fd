/*
 * Binds the views of the frag_ipo_details_nd layout to typed fields, so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both routes end in bind, which finds all 71
 * child views by resource id and only then calls the private constructor. If any one id is absent,
 * no object is built and bind throws instead, so an existing binding always holds non-null
 * references to every view. The fields are final and set once, and they point at the same view
 * objects that make up the layout.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot. The class is
 * final and its only constructor is private, so instances come only from bind.
 */
public final class FragIpoDetailsNdBinding implements ViewBinding {

  /**
   * The inflated layout root is held privately and handed out through getRoot. Because bind casts
   * it to FrameLayout, the layout's root element must be a FrameLayout or a subclass of it.
   */
  private final FrameLayout rootView;

  /**
   * Public final view fields follow, one for each id the layout must contain. Each is assigned
   * once in the constructor and is the very view object found in the tree, so changes made through
   * a field show on screen.
   */
  public final TextView back;

  public final Button btnNotifiyMe;

  public final Button btnSubscribe;

  /**
   * This ConstraintLayout is found below the root rather than being the root, because the root is
   * required to be a FrameLayout.
   */
  public final ConstraintLayout constraintLayout;

  /**
   * Bound to R.id.imgView_IPOLogo. Field names drop underscores and camel-case the id, so
   * searching the layout for the field name alone can miss the matching id.
   */
  public final ImageView imgViewIPOLogo;

  /**
   * Typed as the androidx.appcompat Toolbar, so the widget under R.id.ipoToolbar must be that
   * class or a subclass. A platform android.widget.Toolbar there would fail the cast in bind.
   */
  public final Toolbar ipoToolbar;

  public final ImageView led;

  public final LinearLayout linearLayout10;

  public final LinearLayout linearLayout11;

  public final LinearLayout linearLayout12;

  public final LinearLayout linearLayout4;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final LinearLayout linearLayout7;

  public final LinearLayout linearLayout8;

  public final LinearLayout linearLayout9;

  public final ImageView openlink;

  /**
   * Bound to R.id.rc_company_docs. The binding only stores this RecyclerView and does not
   * configure it in any way.
   */
  public final RecyclerView rcCompanyDocs;

  /**
   * Typed as android.widget.ScrollView. An androidx NestedScrollView is not a subclass of it, so
   * putting one under this id would make bind throw a ClassCastException.
   */
  public final ScrollView scrollView;

  public final TextView symbolTitle;

  public final TextView textView13;

  public final TextView textView20;

  public final TextView textView28;

  public final TextView textView29;

  public final TextView textView33;

  public final TextView textView34;

  public final TextView textView37;

  public final TextView textView38;

  public final TextView textView41;

  public final TextView textView42;

  public final TextView txtAllocationAndCommencement;

  public final TextView txtAllocationAndCommencement2;

  public final TextView txtCoCompanyName;

  public final TextView txtCoExchange;

  public final TextView txtCoFiscalYearEnd;

  public final TextView txtCoOfferAmount;

  public final TextView txtCoSector;

  public final TextView txtCoSharePrice;

  public final TextView txtCoSharesOffered;

  public final TextView txtCoSymbol;

  public final TextView txtCompanyDetails;

  public final TextView txtCompanyOffering;

  public final TextView txtIPOCompanyName;

  public final TextView txtIPOStartDate;

  /**
   * Bound to R.id.txtIPOStartDate_date, which the naming rule turns into txtIPOStartDateDate. It
   * sits next to txtIPOStartDate, which is bound to a different id, so the two must not be
   * confused.
   */
  public final TextView txtIPOStartDateDate;

  public final TextView txtIPOStartingDate;

  public final TextView txtKeyDocumentsHeading;

  public final TextView txtNumber1;

  public final TextView txtNumber2;

  public final TextView txtNumber3;

  public final TextView txtNumber4;

  public final TextView txtNumber5;

  public final TextView txtNumber6;

  public final TextView txtProspectus;

  public final TextView txtStartOnBottom;

  public final TextView txtStepsAllocationRefundDate;

  public final TextView txtStepsEndingDate;

  /**
   * Bound to R.id.txt_steps_Listing. The capital L in the id disappears into the camel-cased name,
   * another place where field and id are spelled differently.
   */
  public final TextView txtStepsListing;

  public final TextView txtStepsRefundDate;

  public final TextView txtStepsStartDate;

  public final TextView txtSubscriptionClosingDate;

  public final TextView txtSubscriptionStartsBottom;

  public final TextView txtWebsite;

  /**
   * View fields such as this one are declared with the base View type, so the layout may use any
   * View subclass for these ids without any cast failing in bind.
   */
  public final View view4;

  public final View vwHorizontalSepLogoBox;

  public final View vwVerticalSepLogoBox;

  public final View vwcompanyInfoSep1;

  public final View vwcompanyInfoSep2;

  public final View vwcompanyInfoSep3;

  public final View vwcompanyInfoSep4;

  /**
   * Bound to R.id.vwlogo_website_prospectus, the last id bind checks. When several ids are absent,
   * the error names the earliest one in lookup order, not this one.
   */
  public final View vwlogoWebsiteProspectus;

  /**
   * Takes the root plus all 71 views in the same order as the fields. Many parameters share a type
   * such as TextView, so swapping two arguments at the call in bind would still compile but would
   * wire fields to the wrong views.
   */
  private FragIpoDetailsNdBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Button btnNotifiyMe, @NonNull Button btnSubscribe,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgViewIPOLogo,
      @NonNull Toolbar ipoToolbar, @NonNull ImageView led, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout12,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull ImageView openlink, @NonNull RecyclerView rcCompanyDocs,
      @NonNull ScrollView scrollView, @NonNull TextView symbolTitle, @NonNull TextView textView13,
      @NonNull TextView textView20, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView41, @NonNull TextView textView42,
      @NonNull TextView txtAllocationAndCommencement,
      @NonNull TextView txtAllocationAndCommencement2, @NonNull TextView txtCoCompanyName,
      @NonNull TextView txtCoExchange, @NonNull TextView txtCoFiscalYearEnd,
      @NonNull TextView txtCoOfferAmount, @NonNull TextView txtCoSector,
      @NonNull TextView txtCoSharePrice, @NonNull TextView txtCoSharesOffered,
      @NonNull TextView txtCoSymbol, @NonNull TextView txtCompanyDetails,
      @NonNull TextView txtCompanyOffering, @NonNull TextView txtIPOCompanyName,
      @NonNull TextView txtIPOStartDate, @NonNull TextView txtIPOStartDateDate,
      @NonNull TextView txtIPOStartingDate, @NonNull TextView txtKeyDocumentsHeading,
      @NonNull TextView txtNumber1, @NonNull TextView txtNumber2, @NonNull TextView txtNumber3,
      @NonNull TextView txtNumber4, @NonNull TextView txtNumber5, @NonNull TextView txtNumber6,
      @NonNull TextView txtProspectus, @NonNull TextView txtStartOnBottom,
      @NonNull TextView txtStepsAllocationRefundDate, @NonNull TextView txtStepsEndingDate,
      @NonNull TextView txtStepsListing, @NonNull TextView txtStepsRefundDate,
      @NonNull TextView txtStepsStartDate, @NonNull TextView txtSubscriptionClosingDate,
      @NonNull TextView txtSubscriptionStartsBottom, @NonNull TextView txtWebsite,
      @NonNull View view4, @NonNull View vwHorizontalSepLogoBox,
      @NonNull View vwVerticalSepLogoBox, @NonNull View vwcompanyInfoSep1,
      @NonNull View vwcompanyInfoSep2, @NonNull View vwcompanyInfoSep3,
      @NonNull View vwcompanyInfoSep4, @NonNull View vwlogoWebsiteProspectus) {
    // These are plain assignments only. The @NonNull promises hold because bind calls this
    // constructor only after checking each view for null.
    this.rootView = rootView;
    this.back = back;
    this.btnNotifiyMe = btnNotifiyMe;
    this.btnSubscribe = btnSubscribe;
    this.constraintLayout = constraintLayout;
    this.imgViewIPOLogo = imgViewIPOLogo;
    this.ipoToolbar = ipoToolbar;
    this.led = led;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.openlink = openlink;
    this.rcCompanyDocs = rcCompanyDocs;
    this.scrollView = scrollView;
    this.symbolTitle = symbolTitle;
    this.textView13 = textView13;
    this.textView20 = textView20;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.txtAllocationAndCommencement = txtAllocationAndCommencement;
    this.txtAllocationAndCommencement2 = txtAllocationAndCommencement2;
    this.txtCoCompanyName = txtCoCompanyName;
    this.txtCoExchange = txtCoExchange;
    this.txtCoFiscalYearEnd = txtCoFiscalYearEnd;
    this.txtCoOfferAmount = txtCoOfferAmount;
    this.txtCoSector = txtCoSector;
    this.txtCoSharePrice = txtCoSharePrice;
    this.txtCoSharesOffered = txtCoSharesOffered;
    this.txtCoSymbol = txtCoSymbol;
    this.txtCompanyDetails = txtCompanyDetails;
    this.txtCompanyOffering = txtCompanyOffering;
    this.txtIPOCompanyName = txtIPOCompanyName;
    this.txtIPOStartDate = txtIPOStartDate;
    this.txtIPOStartDateDate = txtIPOStartDateDate;
    this.txtIPOStartingDate = txtIPOStartingDate;
    this.txtKeyDocumentsHeading = txtKeyDocumentsHeading;
    this.txtNumber1 = txtNumber1;
    this.txtNumber2 = txtNumber2;
    this.txtNumber3 = txtNumber3;
    this.txtNumber4 = txtNumber4;
    this.txtNumber5 = txtNumber5;
    this.txtNumber6 = txtNumber6;
    this.txtProspectus = txtProspectus;
    this.txtStartOnBottom = txtStartOnBottom;
    this.txtStepsAllocationRefundDate = txtStepsAllocationRefundDate;
    this.txtStepsEndingDate = txtStepsEndingDate;
    this.txtStepsListing = txtStepsListing;
    this.txtStepsRefundDate = txtStepsRefundDate;
    this.txtStepsStartDate = txtStepsStartDate;
    this.txtSubscriptionClosingDate = txtSubscriptionClosingDate;
    this.txtSubscriptionStartsBottom = txtSubscriptionStartsBottom;
    this.txtWebsite = txtWebsite;
    this.view4 = view4;
    this.vwHorizontalSepLogoBox = vwHorizontalSepLogoBox;
    this.vwVerticalSepLogoBox = vwVerticalSepLogoBox;
    this.vwcompanyInfoSep1 = vwcompanyInfoSep1;
    this.vwcompanyInfoSep2 = vwcompanyInfoSep2;
    this.vwcompanyInfoSep3 = vwcompanyInfoSep3;
    this.vwcompanyInfoSep4 = vwcompanyInfoSep4;
    this.vwlogoWebsiteProspectus = vwlogoWebsiteProspectus;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, which Java's
   * covariant returns allow, so callers get FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same stored root on every call, the object originally passed to bind. This is
    // the view a caller adds to a container or shows as content.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, for callers that place the root themselves.
   */
  @NonNull
  public static FragIpoDetailsNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. With no parent the inflater cannot
    // build layout parameters for the root, so the root's layout_ attributes are ignored and any
    // container it later joins gives it default parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, because parent.addView is then
   * called directly. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragIpoDetailsNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller wants the view attached. With
    // true, LayoutInflater.inflate returns the parent rather than the layout root, and bind needs
    // the root itself. A non-null parent still supplies layout parameters for the root here.
    View root = inflater.inflate(R.layout.frag_ipo_details_nd, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same visible result as letting the inflater
      // attach, while root keeps pointing at the layout's own root view.
      parent.addView(root);
    }
    // Binding runs after any attach. If a required id is absent, the root has already been added
    // to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout, not only one produced by the inflate methods here.
   * rootView must be a FrameLayout, otherwise the cast at construction throws ClassCastException
   * once all lookups have succeeded.
   */
  @NonNull
  public static FragIpoDetailsNdBinding bind(@NonNull View rootView) {
    // Looks up every required child view in order; the first missing one ends the search.
    int id;
    // The labeled block lets each failed lookup break straight past the return to the error code
    // below, with id still holding the id that failed. Falling off the end of the block without a
    // break is impossible, because its last statement is the return.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the exact view that was
      // missing. Moving the assignment after the find call would report the previous id instead.
      id = R.id.back;
      // ViewBindings.findChildViewById searches the views below rootView, and its generic result
      // takes the variable's type. A view of another class under this id therefore throws
      // ClassCastException here rather than producing null.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is not in this tree. For example, a tree lacking R.id.back
      // stops at this very first check, no later lookups run, and the message names back.
      if (back == null) {
        break missingId;
      }

      id = R.id.btnNotifiyMe;
      Button btnNotifiyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifiyMe == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The id spelled imgView_IPOLogo maps to the field imgViewIPOLogo. Each lookup uses the
      // resource id, never the field name.
      id = R.id.imgView_IPOLogo;
      ImageView imgViewIPOLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIPOLogo == null) {
        break missingId;
      }

      id = R.id.ipoToolbar;
      Toolbar ipoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.openlink;
      ImageView openlink = ViewBindings.findChildViewById(rootView, id);
      if (openlink == null) {
        break missingId;
      }

      id = R.id.rc_company_docs;
      RecyclerView rcCompanyDocs = ViewBindings.findChildViewById(rootView, id);
      if (rcCompanyDocs == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.txtAllocationAndCommencement;
      TextView txtAllocationAndCommencement = ViewBindings.findChildViewById(rootView, id);
      if (txtAllocationAndCommencement == null) {
        break missingId;
      }

      id = R.id.txtAllocationAndCommencement2;
      TextView txtAllocationAndCommencement2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAllocationAndCommencement2 == null) {
        break missingId;
      }

      // From here many ids are lower-case words joined by underscores while the fields stay
      // camel-cased, so R.id.txt_co_company_name fills txtCoCompanyName.
      id = R.id.txt_co_company_name;
      TextView txtCoCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_co_exchange;
      TextView txtCoExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtCoExchange == null) {
        break missingId;
      }

      id = R.id.txt_co_fiscal_year_end;
      TextView txtCoFiscalYearEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtCoFiscalYearEnd == null) {
        break missingId;
      }

      id = R.id.txt_co_offer_amount;
      TextView txtCoOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCoOfferAmount == null) {
        break missingId;
      }

      id = R.id.txt_co_sector;
      TextView txtCoSector = ViewBindings.findChildViewById(rootView, id);
      if (txtCoSector == null) {
        break missingId;
      }

      id = R.id.txt_co_share_price;
      TextView txtCoSharePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCoSharePrice == null) {
        break missingId;
      }

      id = R.id.txt_co_shares_offered;
      TextView txtCoSharesOffered = ViewBindings.findChildViewById(rootView, id);
      if (txtCoSharesOffered == null) {
        break missingId;
      }

      id = R.id.txt_co_symbol;
      TextView txtCoSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtCoSymbol == null) {
        break missingId;
      }

      id = R.id.txtCompanyDetails;
      TextView txtCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyDetails == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering;
      TextView txtCompanyOffering = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering == null) {
        break missingId;
      }

      id = R.id.txtIPOCompanyName;
      TextView txtIPOCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtIPOCompanyName == null) {
        break missingId;
      }

      id = R.id.txtIPOStartDate;
      TextView txtIPOStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtIPOStartDate == null) {
        break missingId;
      }

      // Two similar ids sit close together: R.id.txtIPOStartDate just above and
      // R.id.txtIPOStartDate_date here. Each has its own check, so a tree containing only one of
      // them still fails.
      id = R.id.txtIPOStartDate_date;
      TextView txtIPOStartDateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtIPOStartDateDate == null) {
        break missingId;
      }

      id = R.id.txtIPOStartingDate;
      TextView txtIPOStartingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtIPOStartingDate == null) {
        break missingId;
      }

      id = R.id.txtKeyDocumentsHeading;
      TextView txtKeyDocumentsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtKeyDocumentsHeading == null) {
        break missingId;
      }

      id = R.id.txtNumber1;
      TextView txtNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber1 == null) {
        break missingId;
      }

      id = R.id.txtNumber2;
      TextView txtNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber2 == null) {
        break missingId;
      }

      id = R.id.txtNumber3;
      TextView txtNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber3 == null) {
        break missingId;
      }

      id = R.id.txtNumber4;
      TextView txtNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber4 == null) {
        break missingId;
      }

      id = R.id.txtNumber5;
      TextView txtNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber5 == null) {
        break missingId;
      }

      id = R.id.txtNumber6;
      TextView txtNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber6 == null) {
        break missingId;
      }

      id = R.id.txtProspectus;
      TextView txtProspectus = ViewBindings.findChildViewById(rootView, id);
      if (txtProspectus == null) {
        break missingId;
      }

      id = R.id.txtStartOnBottom;
      TextView txtStartOnBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtStartOnBottom == null) {
        break missingId;
      }

      id = R.id.txt_steps_allocation_refund_date;
      TextView txtStepsAllocationRefundDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStepsAllocationRefundDate == null) {
        break missingId;
      }

      id = R.id.txt_steps_ending_date;
      TextView txtStepsEndingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStepsEndingDate == null) {
        break missingId;
      }

      // The id mixes cases, as in txt_steps_Listing. It must be written here exactly as the layout
      // declares it, because resource ids are matched by exact name.
      id = R.id.txt_steps_Listing;
      TextView txtStepsListing = ViewBindings.findChildViewById(rootView, id);
      if (txtStepsListing == null) {
        break missingId;
      }

      id = R.id.txt_steps_refund_date;
      TextView txtStepsRefundDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStepsRefundDate == null) {
        break missingId;
      }

      id = R.id.txt_steps_startDate;
      TextView txtStepsStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStepsStartDate == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionClosingDate;
      TextView txtSubscriptionClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionClosingDate == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionStartsBottom;
      TextView txtSubscriptionStartsBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionStartsBottom == null) {
        break missingId;
      }

      id = R.id.txtWebsite;
      TextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The separator views from here on are looked up as plain View, so no cast can fail for them
      // and only their absence stops bind.
      id = R.id.vw_horizontal_sep_logo_box;
      View vwHorizontalSepLogoBox = ViewBindings.findChildViewById(rootView, id);
      if (vwHorizontalSepLogoBox == null) {
        break missingId;
      }

      id = R.id.vw_vertical_sep_logo_box;
      View vwVerticalSepLogoBox = ViewBindings.findChildViewById(rootView, id);
      if (vwVerticalSepLogoBox == null) {
        break missingId;
      }

      id = R.id.vwcompanyInfo_sep1;
      View vwcompanyInfoSep1 = ViewBindings.findChildViewById(rootView, id);
      if (vwcompanyInfoSep1 == null) {
        break missingId;
      }

      id = R.id.vwcompanyInfo_sep2;
      View vwcompanyInfoSep2 = ViewBindings.findChildViewById(rootView, id);
      if (vwcompanyInfoSep2 == null) {
        break missingId;
      }

      id = R.id.vwcompanyInfo_sep3;
      View vwcompanyInfoSep3 = ViewBindings.findChildViewById(rootView, id);
      if (vwcompanyInfoSep3 == null) {
        break missingId;
      }

      id = R.id.vwcompanyInfo_sep4;
      View vwcompanyInfoSep4 = ViewBindings.findChildViewById(rootView, id);
      if (vwcompanyInfoSep4 == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 71 views were found, and control reaches the
      // return.
      id = R.id.vwlogo_website_prospectus;
      View vwlogoWebsiteProspectus = ViewBindings.findChildViewById(rootView, id);
      if (vwlogoWebsiteProspectus == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The root cast happens
      // here, after all lookups, and the argument order must match the constructor's parameter
      // list exactly.
      return new FragIpoDetailsNdBinding((FrameLayout) rootView, back, btnNotifiyMe, btnSubscribe,
          constraintLayout, imgViewIPOLogo, ipoToolbar, led, linearLayout10, linearLayout11,
          linearLayout12, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8,
          linearLayout9, openlink, rcCompanyDocs, scrollView, symbolTitle, textView13, textView20,
          textView28, textView29, textView33, textView34, textView37, textView38, textView41,
          textView42, txtAllocationAndCommencement, txtAllocationAndCommencement2, txtCoCompanyName,
          txtCoExchange, txtCoFiscalYearEnd, txtCoOfferAmount, txtCoSector, txtCoSharePrice,
          txtCoSharesOffered, txtCoSymbol, txtCompanyDetails, txtCompanyOffering, txtIPOCompanyName,
          txtIPOStartDate, txtIPOStartDateDate, txtIPOStartingDate, txtKeyDocumentsHeading,
          txtNumber1, txtNumber2, txtNumber3, txtNumber4, txtNumber5, txtNumber6, txtProspectus,
          txtStartOnBottom, txtStepsAllocationRefundDate, txtStepsEndingDate, txtStepsListing,
          txtStepsRefundDate, txtStepsStartDate, txtSubscriptionClosingDate,
          txtSubscriptionStartsBottom, txtWebsite, view4, vwHorizontalSepLogoBox,
          vwVerticalSepLogoBox, vwcompanyInfoSep1, vwcompanyInfoSep2, vwcompanyInfoSep3,
          vwcompanyInfoSep4, vwlogoWebsiteProspectus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view readably rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never receive a partly
    // bound object. If back was absent, for example, the message is "Missing required view with
    // ID: " followed by the full resource name of R.id.back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
