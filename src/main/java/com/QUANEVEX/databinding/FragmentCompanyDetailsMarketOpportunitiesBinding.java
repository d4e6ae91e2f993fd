/*
 * Gives typed access to the views of the fragment_company_details_market_opportunities layout, so
 * callers need no repeated findViewById calls or casts. Either inflate overload builds a root view
 * and passes it to bind. bind looks up every required child id in a fixed order and, only when all
 * of them are found, passes them to the private constructor. Three included rows are wrapped in
 * their own RowOfferingDetailsBinding objects instead of being exposed as plain views. All fields
 * are final and set once, so each instance is tied to the one view tree it was built from, and a
 * missing child ends binding with a NullPointerException that names the absent id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.layout.RoundedConstraintLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, whose only required method is getRoot. The constructor is private, so
 * every instance comes from bind. The class is final, so its set of fields cannot be extended by
 * subclassing.
 */
public final class FragmentCompanyDetailsMarketOpportunitiesBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the exact view handed to bind, cast to
   * ConstraintLayout, so after inflate with attachToParent it is the same object that was added to
   * the parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type is a contract with the layout: the view under id back must be an
   * AppCompatTextView or a subclass, or bind fails with a ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public final AppCompatTextView back;

  /**
   * Barrier and Guideline fields are ConstraintLayout helpers, not visible content, yet bind
   * requires them like any other child, so removing one of these ids from the layout makes binding
   * throw.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierBottomMain;

  /**
   * Only the reference is stored here; no click listener is attached, so the owner of this binding
   * must set any listener after bind returns. The same holds for every clickable view below.
   */
  @NonNull
  public final AppCompatButton buttonSubscribe;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar companyDetailsToolbar;

  /**
   * A nested ConstraintLayout section, separate from rootView even though rootView is also a
   * ConstraintLayout. Constraints set on it affect only its own children.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCompanyDetails;

  @NonNull
  public final ConstraintLayout constraintLayoutDevloperDetails;

  @NonNull
  public final ConstraintLayout constraintLayoutInvestmentBreakDown;

  /**
   * Typed as the app's RoundedConstraintLayout, so the view under this id must be that class or a
   * subclass. A plain ConstraintLayout with this id would fail the cast in bind.
   */
  @NonNull
  public final RoundedConstraintLayout constraintLayoutLocation;

  /**
   * Only the container view is held. Any fragment placed inside it is not referenced by this
   * binding and has to be obtained through a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView fragmentMap;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation is applied to every view it
   * references, so one call on this field can show or hide that whole set of views.
   */
  @NonNull
  public final Group groupReasonToInvest;

  /**
   * Guidelines hold a fixed offset or percentage inside the ConstraintLayout. Moving one at
   * runtime shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A RoundedImageView from the makeramen library. No image is loaded here; the owner must set the
   * drawable or bitmap.
   */
  @NonNull
  public final RoundedImageView imageViewCompanyLogo;

  @NonNull
  public final RoundedImageView imageViewDeveloperLogo;

  /**
   * A nested binding, not a View: the row's own views are reached through this object's fields. It
   * is built by RowOfferingDetailsBinding.bind from the view found under this id.
   */
  @NonNull
  public final RowOfferingDetailsBinding layoutRowOfferingDetailsTotalGrowth;

  /**
   * Same row type as the growth row, bound from a different id, so both expose the same field
   * names but point to separate views.
   */
  @NonNull
  public final RowOfferingDetailsBinding layoutRowOfferingDetailsTotalRent;

  @NonNull
  public final RowOfferingDetailsBinding layoutRowOfferingDetailsTotalYild;

  /**
   * An MPAndroidChart LineChart. This binding applies no data or styling, so the chart shows
   * nothing of the offering until the owner supplies data.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * The one framework LinearLayout here. The other linear containers are LinearLayoutCompat, which
   * does not extend LinearLayout, so the two types cannot stand in for each other in this layout.
   */
  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * LinearLayoutCompat containers; the layout must use this exact class (or a subclass) under each
   * of these ids for the casts in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutFaceValue;

  @NonNull
  public final LinearLayoutCompat linearLayoutPerformanceIndicator;

  @NonNull
  public final LinearLayoutCompat linearLayoutPropertyPrice;

  @NonNull
  public final LinearLayoutCompat linearLayoutReturn;

  @NonNull
  public final LinearLayoutCompat linearLayoutSharePriceTop;

  @NonNull
  public final LinearLayoutCompat linearLayoutTotalInvestment;

  @NonNull
  public final LinearLayoutCompat linerLayoutCompanyDetails;

  @NonNull
  public final LinearLayoutCompat linerLayoutCompanyDetailsMinShareApplicable;

  /**
   * None of the RecyclerView fields gets an adapter or layout manager here. A RecyclerView without
   * a LayoutManager lays out no items, so the owner must set both before data appears.
   */
  @NonNull
  public final RecyclerView recyclerViewAvailablePaymentMethod;

  /**
   * Bound like the other lists. It shares the RecyclerView type with its neighbours, which matters
   * in the constructor call, where parameters of one type can be swapped without a compile error.
   */
  @NonNull
  public final RecyclerView recyclerViewCompanyImages;

  @NonNull
  public final RecyclerView recyclerViewInvestmentSubDetails;

  @NonNull
  public final RecyclerView recyclerViewIpoDetails;

  @NonNull
  public final RecyclerView recyclerViewKeyDocument;

  @NonNull
  public final RecyclerView recyclerViewOPropertiesDetails;

  @NonNull
  public final RecyclerView recyclerViewOfferingDetails;

  @NonNull
  public final RecyclerView recyclerViewReasonToInvest;

  @NonNull
  public final RecyclerView recyclerViewTeam;

  @NonNull
  public final RecyclerView recyclerViewTimeLine;

  @NonNull
  public final RecyclerView recyclerViewTranchesDetails;

  /**
   * A framework SeekBar. Range, progress and change listener are left to the owner. Under
   * AppCompat inflation a SeekBar tag yields AppCompatSeekBar, which still satisfies this type.
   */
  @NonNull
  public final SeekBar seekBarInventAndReturn;

  /**
   * A second, independent SeekBar. Its progress is not linked to seekBarInventAndReturn by
   * anything in this class.
   */
  @NonNull
  public final SeekBar seekBarInvestmentAmount;

  @NonNull
  public final AppCompatTextView symbolTitle;

  /**
   * Bound under the generic id textView and required like every other child, so a layout that
   * drops this id cannot be bound.
   */
  @NonNull
  public final AppCompatTextView textView;

  /**
   * Held only as a text view. Any click behaviour has to be attached by the owner.
   */
  @NonNull
  public final AppCompatTextView textViewAddTimeLineToCalender;

  @NonNull
  public final AppCompatTextView textViewAvailablePaymentMethod;

  @NonNull
  public final AppCompatTextView textViewCompanyDescription;

  @NonNull
  public final AppCompatTextView textViewDescriptionForSubscribe;

  @NonNull
  public final AppCompatTextView textViewDeveloperAndPropertiesManager;

  @NonNull
  public final AppCompatTextView textViewDeveloperDescription;

  @NonNull
  public final AppCompatTextView textViewDivYild;

  @NonNull
  public final AppCompatTextView textViewFaceValueAmount;

  @NonNull
  public final AppCompatTextView textViewFaceValueAmountPropertyPrice;

  @NonNull
  public final AppCompatTextView textViewFutureReturn;

  @NonNull
  public final AppCompatTextView textViewInvestmentBreakDown;

  @NonNull
  public final AppCompatTextView textViewInvestmentBreakDownNote;

  @NonNull
  public final AppCompatTextView textViewIpoDetails;

  @NonNull
  public final AppCompatTextView textViewKeyDocument;

  @NonNull
  public final AppCompatTextView textViewKeyPerformanceIndicator;

  @NonNull
  public final AppCompatTextView textViewLocationDescription;

  @NonNull
  public final AppCompatTextView textViewLocationTitle;

  @NonNull
  public final AppCompatTextView textViewLocaton;

  @NonNull
  public final AppCompatTextView textViewMinInvestmentTitle;

  @NonNull
  public final AppCompatTextView textViewOfferingDetails;

  @NonNull
  public final AppCompatTextView textViewPropertiesDetails;

  @NonNull
  public final AppCompatTextView textViewPropertyDeveloperDesc;

  @NonNull
  public final AppCompatTextView textViewPropertyDeveloperName;

  @NonNull
  public final AppCompatTextView textViewReasonToInvest;

  @NonNull
  public final AppCompatTextView textViewShareMinInvestment;

  @NonNull
  public final AppCompatTextView textViewShareMinInvestmentTop;

  @NonNull
  public final AppCompatTextView textViewSharePriceAmount;

  @NonNull
  public final AppCompatTextView textViewSharePriceAmountTop;

  @NonNull
  public final AppCompatTextView textViewSharePriceTitle;

  @NonNull
  public final AppCompatTextView textViewTeam;

  @NonNull
  public final AppCompatTextView textViewTimeLine;

  @NonNull
  public final AppCompatTextView textViewTranchesDetails;

  @NonNull
  public final AppCompatTextView textViewType;

  @NonNull
  public final AppCompatTextView textViewUpcoming;

  /**
   * The field name keeps the casing of the id txtIPOCompanyName. View binding derives field names
   * from ids, so changing the id in the layout changes this field name too.
   */
  @NonNull
  public final AppCompatTextView txtIPOCompanyName;

  @NonNull
  public final AppCompatTextView txtProspectus;

  @NonNull
  public final AppCompatTextView txtWebsite;

  @NonNull
  public final AppCompatTextView txtWebsiteDeveloper;

  /**
   * Typed as plain View, so any view class under this id passes the cast; only its absence makes
   * bind fail. The divider and separator fields below work the same way.
   */
  @NonNull
  public final View viewBgDevloperDetailsTop;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerLocation;

  @NonNull
  public final View viewDividerMinShareApplicable;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final View viewDividercompanyDeails;

  /**
   * The layout id is vw_horizontal_sep_logo_box. The field is its camel-case form, so a text
   * search of the layout for the field name will not find it.
   */
  @NonNull
  public final View vwHorizontalSepLogoBox;

  private FragmentCompanyDetailsMarketOpportunitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierBottomMain, @NonNull AppCompatButton buttonSubscribe,
      @NonNull Toolbar companyDetailsToolbar,
      @NonNull ConstraintLayout constraintLayoutCompanyDetails,
      @NonNull ConstraintLayout constraintLayoutDevloperDetails,
      @NonNull ConstraintLayout constraintLayoutInvestmentBreakDown,
      @NonNull RoundedConstraintLayout constraintLayoutLocation,
      @NonNull FragmentContainerView fragmentMap, @NonNull Group groupReasonToInvest,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RoundedImageView imageViewCompanyLogo, @NonNull RoundedImageView imageViewDeveloperLogo,
      @NonNull RowOfferingDetailsBinding layoutRowOfferingDetailsTotalGrowth,
      @NonNull RowOfferingDetailsBinding layoutRowOfferingDetailsTotalRent,
      @NonNull RowOfferingDetailsBinding layoutRowOfferingDetailsTotalYild,
      @NonNull LineChart lineChart, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayoutCompat linearLayoutFaceValue,
      @NonNull LinearLayoutCompat linearLayoutPerformanceIndicator,
      @NonNull LinearLayoutCompat linearLayoutPropertyPrice,
      @NonNull LinearLayoutCompat linearLayoutReturn,
      @NonNull LinearLayoutCompat linearLayoutSharePriceTop,
      @NonNull LinearLayoutCompat linearLayoutTotalInvestment,
      @NonNull LinearLayoutCompat linerLayoutCompanyDetails,
      @NonNull LinearLayoutCompat linerLayoutCompanyDetailsMinShareApplicable,
      @NonNull RecyclerView recyclerViewAvailablePaymentMethod,
      @NonNull RecyclerView recyclerViewCompanyImages,
      @NonNull RecyclerView recyclerViewInvestmentSubDetails,
      @NonNull RecyclerView recyclerViewIpoDetails, @NonNull RecyclerView recyclerViewKeyDocument,
      @NonNull RecyclerView recyclerViewOPropertiesDetails,
      @NonNull RecyclerView recyclerViewOfferingDetails,
      @NonNull RecyclerView recyclerViewReasonToInvest, @NonNull RecyclerView recyclerViewTeam,
      @NonNull RecyclerView recyclerViewTimeLine,
      @NonNull RecyclerView recyclerViewTranchesDetails,
      @NonNull SeekBar seekBarInventAndReturn, @NonNull SeekBar seekBarInvestmentAmount,
      @NonNull AppCompatTextView symbolTitle, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textViewAddTimeLineToCalender,
      @NonNull AppCompatTextView textViewAvailablePaymentMethod,
      @NonNull AppCompatTextView textViewCompanyDescription,
      @NonNull AppCompatTextView textViewDescriptionForSubscribe,
      @NonNull AppCompatTextView textViewDeveloperAndPropertiesManager,
      @NonNull AppCompatTextView textViewDeveloperDescription,
      @NonNull AppCompatTextView textViewDivYild,
      @NonNull AppCompatTextView textViewFaceValueAmount,
      @NonNull AppCompatTextView textViewFaceValueAmountPropertyPrice,
      @NonNull AppCompatTextView textViewFutureReturn,
      @NonNull AppCompatTextView textViewInvestmentBreakDown,
      @NonNull AppCompatTextView textViewInvestmentBreakDownNote,
      @NonNull AppCompatTextView textViewIpoDetails, @NonNull AppCompatTextView textViewKeyDocument,
      @NonNull AppCompatTextView textViewKeyPerformanceIndicator,
      @NonNull AppCompatTextView textViewLocationDescription,
      @NonNull AppCompatTextView textViewLocationTitle, @NonNull AppCompatTextView textViewLocaton,
      @NonNull AppCompatTextView textViewMinInvestmentTitle,
      @NonNull AppCompatTextView textViewOfferingDetails,
      @NonNull AppCompatTextView textViewPropertiesDetails,
      @NonNull AppCompatTextView textViewPropertyDeveloperDesc,
      @NonNull AppCompatTextView textViewPropertyDeveloperName,
      @NonNull AppCompatTextView textViewReasonToInvest,
      @NonNull AppCompatTextView textViewShareMinInvestment,
      @NonNull AppCompatTextView textViewShareMinInvestmentTop,
      @NonNull AppCompatTextView textViewSharePriceAmount,
      @NonNull AppCompatTextView textViewSharePriceAmountTop,
      @NonNull AppCompatTextView textViewSharePriceTitle, @NonNull AppCompatTextView textViewTeam,
      @NonNull AppCompatTextView textViewTimeLine,
      @NonNull AppCompatTextView textViewTranchesDetails, @NonNull AppCompatTextView textViewType,
      @NonNull AppCompatTextView textViewUpcoming,
      @NonNull AppCompatTextView txtIPOCompanyName, @NonNull AppCompatTextView txtProspectus,
      @NonNull AppCompatTextView txtWebsite, @NonNull AppCompatTextView txtWebsiteDeveloper,
      @NonNull View viewBgDevloperDetailsTop, @NonNull View viewDivider,
      @NonNull View viewDividerLocation, @NonNull View viewDividerMinShareApplicable,
      @NonNull View viewDividerTop, @NonNull View viewDividercompanyDeails,
      @NonNull View vwHorizontalSepLogoBox) {
    // A plain assignment for each field. The argument order in bind must match this parameter list
    // exactly. Many parameters share a type, so two swapped arguments of the same type would
    // compile and bind the wrong view.
    this.rootView = rootView;
    this.back = back;
    this.barrierBottom = barrierBottom;
    this.barrierBottomMain = barrierBottomMain;
    this.buttonSubscribe = buttonSubscribe;
    this.companyDetailsToolbar = companyDetailsToolbar;
    this.constraintLayoutCompanyDetails = constraintLayoutCompanyDetails;
    this.constraintLayoutDevloperDetails = constraintLayoutDevloperDetails;
    this.constraintLayoutInvestmentBreakDown = constraintLayoutInvestmentBreakDown;
    this.constraintLayoutLocation = constraintLayoutLocation;
    this.fragmentMap = fragmentMap;
    this.groupReasonToInvest = groupReasonToInvest;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewCompanyLogo = imageViewCompanyLogo;
    this.imageViewDeveloperLogo = imageViewDeveloperLogo;
    this.layoutRowOfferingDetailsTotalGrowth = layoutRowOfferingDetailsTotalGrowth;
    this.layoutRowOfferingDetailsTotalRent = layoutRowOfferingDetailsTotalRent;
    this.layoutRowOfferingDetailsTotalYild = layoutRowOfferingDetailsTotalYild;
    this.lineChart = lineChart;
    this.linearLayout9 = linearLayout9;
    this.linearLayoutFaceValue = linearLayoutFaceValue;
    this.linearLayoutPerformanceIndicator = linearLayoutPerformanceIndicator;
    this.linearLayoutPropertyPrice = linearLayoutPropertyPrice;
    this.linearLayoutReturn = linearLayoutReturn;
    this.linearLayoutSharePriceTop = linearLayoutSharePriceTop;
    this.linearLayoutTotalInvestment = linearLayoutTotalInvestment;
    this.linerLayoutCompanyDetails = linerLayoutCompanyDetails;
    this.linerLayoutCompanyDetailsMinShareApplicable = linerLayoutCompanyDetailsMinShareApplicable;
    this.recyclerViewAvailablePaymentMethod = recyclerViewAvailablePaymentMethod;
    this.recyclerViewCompanyImages = recyclerViewCompanyImages;
    this.recyclerViewInvestmentSubDetails = recyclerViewInvestmentSubDetails;
    this.recyclerViewIpoDetails = recyclerViewIpoDetails;
    this.recyclerViewKeyDocument = recyclerViewKeyDocument;
    this.recyclerViewOPropertiesDetails = recyclerViewOPropertiesDetails;
    this.recyclerViewOfferingDetails = recyclerViewOfferingDetails;
    this.recyclerViewReasonToInvest = recyclerViewReasonToInvest;
    this.recyclerViewTeam = recyclerViewTeam;
    this.recyclerViewTimeLine = recyclerViewTimeLine;
    this.recyclerViewTranchesDetails = recyclerViewTranchesDetails;
    this.seekBarInventAndReturn = seekBarInventAndReturn;
    this.seekBarInvestmentAmount = seekBarInvestmentAmount;
    this.symbolTitle = symbolTitle;
    this.textView = textView;
    this.textViewAddTimeLineToCalender = textViewAddTimeLineToCalender;
    this.textViewAvailablePaymentMethod = textViewAvailablePaymentMethod;
    this.textViewCompanyDescription = textViewCompanyDescription;
    this.textViewDescriptionForSubscribe = textViewDescriptionForSubscribe;
    this.textViewDeveloperAndPropertiesManager = textViewDeveloperAndPropertiesManager;
    this.textViewDeveloperDescription = textViewDeveloperDescription;
    this.textViewDivYild = textViewDivYild;
    this.textViewFaceValueAmount = textViewFaceValueAmount;
    this.textViewFaceValueAmountPropertyPrice = textViewFaceValueAmountPropertyPrice;
    this.textViewFutureReturn = textViewFutureReturn;
    this.textViewInvestmentBreakDown = textViewInvestmentBreakDown;
    this.textViewInvestmentBreakDownNote = textViewInvestmentBreakDownNote;
    this.textViewIpoDetails = textViewIpoDetails;
    this.textViewKeyDocument = textViewKeyDocument;
    this.textViewKeyPerformanceIndicator = textViewKeyPerformanceIndicator;
    this.textViewLocationDescription = textViewLocationDescription;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewLocaton = textViewLocaton;
    this.textViewMinInvestmentTitle = textViewMinInvestmentTitle;
    this.textViewOfferingDetails = textViewOfferingDetails;
    this.textViewPropertiesDetails = textViewPropertiesDetails;
    this.textViewPropertyDeveloperDesc = textViewPropertyDeveloperDesc;
    this.textViewPropertyDeveloperName = textViewPropertyDeveloperName;
    this.textViewReasonToInvest = textViewReasonToInvest;
    this.textViewShareMinInvestment = textViewShareMinInvestment;
    this.textViewShareMinInvestmentTop = textViewShareMinInvestmentTop;
    this.textViewSharePriceAmount = textViewSharePriceAmount;
    this.textViewSharePriceAmountTop = textViewSharePriceAmountTop;
    this.textViewSharePriceTitle = textViewSharePriceTitle;
    this.textViewTeam = textViewTeam;
    this.textViewTimeLine = textViewTimeLine;
    this.textViewTranchesDetails = textViewTranchesDetails;
    this.textViewType = textViewType;
    this.textViewUpcoming = textViewUpcoming;
    this.txtIPOCompanyName = txtIPOCompanyName;
    this.txtProspectus = txtProspectus;
    this.txtWebsite = txtWebsite;
    this.txtWebsiteDeveloper = txtWebsiteDeveloper;
    this.viewBgDevloperDetailsTop = viewBgDevloperDetailsTop;
    this.viewDivider = viewDivider;
    this.viewDividerLocation = viewDividerLocation;
    this.viewDividerMinShareApplicable = viewDividerMinShareApplicable;
    this.viewDividerTop = viewDividerTop;
    this.viewDividercompanyDeails = viewDividercompanyDeails;
    this.vwHorizontalSepLogoBox = vwHorizontalSepLogoBox;
  }

  /**
   * Returns the stored root, the same object on every call. This is the view to return from a
   * fragment's onCreateView or to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. Without a parent, LayoutInflater cannot build
   * LayoutParams for the root, so the root's layout_ attributes have no effect until the view is
   * added to a container.
   */
  @NonNull
  public static FragmentCompanyDetailsMarketOpportunitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. parent may be null only when attachToParent is
   * false; passing true with a null parent reaches parent.addView and throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentCompanyDetailsMarketOpportunitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. LayoutInflater.inflate with attach set to true would return the
    // parent, not the new view, and bind needs the layout's own top view. A non-null parent still
    // supplies LayoutParams built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_company_details_market_opportunities, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as inflating attached. It happens before
      // bind, so if bind then throws, the new view stays in the parent.
      parent.addView(root);
    }
    // Either returns a fully bound instance or throws; it never returns a partial binding.
    return bind(root);
  }

  /**
   * Works on any view tree that carries the expected ids, not only one produced by inflate.
   * rootView must itself be a ConstraintLayout, but that is checked only by the final cast after
   * every lookup has succeeded.
   */
  @NonNull
  public static FragmentCompanyDetailsMarketOpportunitiesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the last id tried,
    // which is the one reported as missing.
    int id;
    // A labeled block used as an early exit: each break skips the return and lands on the error
    // code after the block. The label and the later String local are both named missingId, which
    // Java allows because labels and variables are in separate namespaces.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // the id. Its generic result is cast to the declared local type, so a view of the wrong
      // class throws ClassCastException here, before the null check.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order, so when several ids are absent only the first is reported.
      // For example, with both back and textViewTeam missing, the message names back.
      if (back == null) {
        break missingId;
      }

      // Barriers are views in the tree too, found and required the same way as visible children.
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierBottomMain;
      Barrier barrierBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomMain == null) {
        break missingId;
      }

      // Under AppCompat inflation a Button tag becomes an AppCompatButton and passes this cast. A
      // framework-only inflater would produce a plain Button and fail here.
      id = R.id.buttonSubscribe;
      AppCompatButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.companyDetailsToolbar;
      Toolbar companyDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCompanyDetails;
      ConstraintLayout constraintLayoutCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCompanyDetails == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDevloperDetails;
      ConstraintLayout constraintLayoutDevloperDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDevloperDetails == null) {
        break missingId;
      }

      id = R.id.constraintLayoutInvestmentBreakDown;
      ConstraintLayout constraintLayoutInvestmentBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInvestmentBreakDown == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLocation;
      RoundedConstraintLayout constraintLayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLocation == null) {
        break missingId;
      }

      id = R.id.fragmentMap;
      FragmentContainerView fragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMap == null) {
        break missingId;
      }

      id = R.id.groupReasonToInvest;
      Group groupReasonToInvest = ViewBindings.findChildViewById(rootView, id);
      if (groupReasonToInvest == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewCompanyLogo;
      RoundedImageView imageViewCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompanyLogo == null) {
        break missingId;
      }

      id = R.id.imageViewDeveloperLogo;
      RoundedImageView imageViewDeveloperLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeveloperLogo == null) {
        break missingId;
      }

      // Included row: looked up as a plain View, because the row's own binding class does the
      // typed lookups of its children.
      id = R.id.layoutRowOfferingDetailsTotalGrowth;
      View layoutRowOfferingDetailsTotalGrowth = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowOfferingDetailsTotalGrowth == null) {
        break missingId;
      }
      // Wrapped right after the null check. The constructor receives this nested binding, not the
      // raw view.
      RowOfferingDetailsBinding binding_layoutRowOfferingDetailsTotalGrowth = RowOfferingDetailsBinding.bind(layoutRowOfferingDetailsTotalGrowth);

      id = R.id.layoutRowOfferingDetailsTotalRent;
      View layoutRowOfferingDetailsTotalRent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowOfferingDetailsTotalRent == null) {
        break missingId;
      }
      RowOfferingDetailsBinding binding_layoutRowOfferingDetailsTotalRent = RowOfferingDetailsBinding.bind(layoutRowOfferingDetailsTotalRent);

      id = R.id.layoutRowOfferingDetailsTotalYild;
      View layoutRowOfferingDetailsTotalYild = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowOfferingDetailsTotalYild == null) {
        break missingId;
      }
      // Third and last included row, handled the same way as the growth and rent rows.
      RowOfferingDetailsBinding binding_layoutRowOfferingDetailsTotalYild = RowOfferingDetailsBinding.bind(layoutRowOfferingDetailsTotalYild);

      // Succeeds only if the view under this id is a LineChart or a subclass; another chart type
      // from the same library would fail the cast.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // Must be a framework LinearLayout. A LinearLayoutCompat under this id would fail the cast,
      // since LinearLayoutCompat extends ViewGroup, not LinearLayout.
      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // The reverse of the linearLayout9 case: a plain LinearLayout under any of these ids would
      // fail, because the locals are typed LinearLayoutCompat.
      id = R.id.linearLayoutFaceValue;
      LinearLayoutCompat linearLayoutFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFaceValue == null) {
        break missingId;
      }

      id = R.id.linearLayoutPerformanceIndicator;
      LinearLayoutCompat linearLayoutPerformanceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPerformanceIndicator == null) {
        break missingId;
      }

      id = R.id.linearLayoutPropertyPrice;
      LinearLayoutCompat linearLayoutPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPropertyPrice == null) {
        break missingId;
      }

      id = R.id.linearLayoutReturn;
      LinearLayoutCompat linearLayoutReturn = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReturn == null) {
        break missingId;
      }

      id = R.id.linearLayoutSharePriceTop;
      LinearLayoutCompat linearLayoutSharePriceTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSharePriceTop == null) {
        break missingId;
      }

      id = R.id.linearLayoutTotalInvestment;
      LinearLayoutCompat linearLayoutTotalInvestment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTotalInvestment == null) {
        break missingId;
      }

      id = R.id.linerLayoutCompanyDetails;
      LinearLayoutCompat linerLayoutCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutCompanyDetails == null) {
        break missingId;
      }

      id = R.id.linerLayoutCompanyDetailsMinShareApplicable;
      LinearLayoutCompat linerLayoutCompanyDetailsMinShareApplicable = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutCompanyDetailsMinShareApplicable == null) {
        break missingId;
      }

      // Each RecyclerView is only located here. Adapter, layout manager and item decorations are
      // not touched during binding.
      id = R.id.recyclerViewAvailablePaymentMethod;
      RecyclerView recyclerViewAvailablePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvailablePaymentMethod == null) {
        break missingId;
      }

      id = R.id.recyclerViewCompanyImages;
      RecyclerView recyclerViewCompanyImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCompanyImages == null) {
        break missingId;
      }

      id = R.id.recyclerViewInvestmentSubDetails;
      RecyclerView recyclerViewInvestmentSubDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvestmentSubDetails == null) {
        break missingId;
      }

      id = R.id.recyclerViewIpoDetails;
      RecyclerView recyclerViewIpoDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIpoDetails == null) {
        break missingId;
      }

      id = R.id.recyclerViewKeyDocument;
      RecyclerView recyclerViewKeyDocument = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewKeyDocument == null) {
        break missingId;
      }

      id = R.id.recyclerViewOPropertiesDetails;
      RecyclerView recyclerViewOPropertiesDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOPropertiesDetails == null) {
        break missingId;
      }

      id = R.id.recyclerViewOfferingDetails;
      RecyclerView recyclerViewOfferingDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOfferingDetails == null) {
        break missingId;
      }

      id = R.id.recyclerViewReasonToInvest;
      RecyclerView recyclerViewReasonToInvest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReasonToInvest == null) {
        break missingId;
      }

      id = R.id.recyclerViewTeam;
      RecyclerView recyclerViewTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeam == null) {
        break missingId;
      }

      id = R.id.recyclerViewTimeLine;
      RecyclerView recyclerViewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimeLine == null) {
        break missingId;
      }

      id = R.id.recyclerViewTranchesDetails;
      RecyclerView recyclerViewTranchesDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTranchesDetails == null) {
        break missingId;
      }

      // SeekBar lookups accept both the framework class and AppCompatSeekBar, because the latter
      // extends SeekBar.
      id = R.id.seekBarInventAndReturn;
      SeekBar seekBarInventAndReturn = ViewBindings.findChildViewById(rootView, id);
      if (seekBarInventAndReturn == null) {
        break missingId;
      }

      id = R.id.seekBarInvestmentAmount;
      SeekBar seekBarInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekBarInvestmentAmount == null) {
        break missingId;
      }

      // A TextView tag passes this AppCompatTextView cast only when inflation goes through
      // AppCompat, which substitutes AppCompatTextView. A framework-only inflater would produce a
      // TextView and fail here with ClassCastException.
      id = R.id.symbolTitle;
      AppCompatTextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      // Same lookup and failure rules as the other text views; the generic id textView has no
      // special handling.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewAddTimeLineToCalender;
      AppCompatTextView textViewAddTimeLineToCalender = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddTimeLineToCalender == null) {
        break missingId;
      }

      id = R.id.textViewAvailablePaymentMethod;
      AppCompatTextView textViewAvailablePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailablePaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewCompanyDescription;
      AppCompatTextView textViewCompanyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyDescription == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionForSubscribe;
      AppCompatTextView textViewDescriptionForSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionForSubscribe == null) {
        break missingId;
      }

      id = R.id.textViewDeveloperAndPropertiesManager;
      AppCompatTextView textViewDeveloperAndPropertiesManager = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeveloperAndPropertiesManager == null) {
        break missingId;
      }

      id = R.id.textViewDeveloperDescription;
      AppCompatTextView textViewDeveloperDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeveloperDescription == null) {
        break missingId;
      }

      id = R.id.textViewDivYild;
      AppCompatTextView textViewDivYild = ViewBindings.findChildViewById(rootView, id);
      if (textViewDivYild == null) {
        break missingId;
      }

      id = R.id.textViewFaceValueAmount;
      AppCompatTextView textViewFaceValueAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaceValueAmount == null) {
        break missingId;
      }

      id = R.id.textViewFaceValueAmountPropertyPrice;
      AppCompatTextView textViewFaceValueAmountPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaceValueAmountPropertyPrice == null) {
        break missingId;
      }

      id = R.id.textViewFutureReturn;
      AppCompatTextView textViewFutureReturn = ViewBindings.findChildViewById(rootView, id);
      if (textViewFutureReturn == null) {
        break missingId;
      }

      id = R.id.textViewInvestmentBreakDown;
      AppCompatTextView textViewInvestmentBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestmentBreakDown == null) {
        break missingId;
      }

      id = R.id.textViewInvestmentBreakDownNote;
      AppCompatTextView textViewInvestmentBreakDownNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestmentBreakDownNote == null) {
        break missingId;
      }

      id = R.id.textViewIpoDetails;
      AppCompatTextView textViewIpoDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewIpoDetails == null) {
        break missingId;
      }

      id = R.id.textViewKeyDocument;
      AppCompatTextView textViewKeyDocument = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyDocument == null) {
        break missingId;
      }

      id = R.id.textViewKeyPerformanceIndicator;
      AppCompatTextView textViewKeyPerformanceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyPerformanceIndicator == null) {
        break missingId;
      }

      id = R.id.textViewLocationDescription;
      AppCompatTextView textViewLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationDescription == null) {
        break missingId;
      }

      id = R.id.textViewLocationTitle;
      AppCompatTextView textViewLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationTitle == null) {
        break missingId;
      }

      id = R.id.textViewLocaton;
      AppCompatTextView textViewLocaton = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocaton == null) {
        break missingId;
      }

      id = R.id.textViewMinInvestmentTitle;
      AppCompatTextView textViewMinInvestmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinInvestmentTitle == null) {
        break missingId;
      }

      id = R.id.textViewOfferingDetails;
      AppCompatTextView textViewOfferingDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferingDetails == null) {
        break missingId;
      }

      id = R.id.textViewPropertiesDetails;
      AppCompatTextView textViewPropertiesDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertiesDetails == null) {
        break missingId;
      }

      id = R.id.textViewPropertyDeveloperDesc;
      AppCompatTextView textViewPropertyDeveloperDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyDeveloperDesc == null) {
        break missingId;
      }

      id = R.id.textViewPropertyDeveloperName;
      AppCompatTextView textViewPropertyDeveloperName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyDeveloperName == null) {
        break missingId;
      }

      id = R.id.textViewReasonToInvest;
      AppCompatTextView textViewReasonToInvest = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonToInvest == null) {
        break missingId;
      }

      id = R.id.textViewShareMinInvestment;
      AppCompatTextView textViewShareMinInvestment = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareMinInvestment == null) {
        break missingId;
      }

      id = R.id.textViewShareMinInvestmentTop;
      AppCompatTextView textViewShareMinInvestmentTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareMinInvestmentTop == null) {
        break missingId;
      }

      id = R.id.textViewSharePriceAmount;
      AppCompatTextView textViewSharePriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharePriceAmount == null) {
        break missingId;
      }

      id = R.id.textViewSharePriceAmountTop;
      AppCompatTextView textViewSharePriceAmountTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharePriceAmountTop == null) {
        break missingId;
      }

      id = R.id.textViewSharePriceTitle;
      AppCompatTextView textViewSharePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharePriceTitle == null) {
        break missingId;
      }

      id = R.id.textViewTeam;
      AppCompatTextView textViewTeam = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeam == null) {
        break missingId;
      }

      id = R.id.textViewTimeLine;
      AppCompatTextView textViewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeLine == null) {
        break missingId;
      }

      id = R.id.textViewTranchesDetails;
      AppCompatTextView textViewTranchesDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewTranchesDetails == null) {
        break missingId;
      }

      id = R.id.textViewType;
      AppCompatTextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.textViewUpcoming;
      AppCompatTextView textViewUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpcoming == null) {
        break missingId;
      }

      id = R.id.txtIPOCompanyName;
      AppCompatTextView txtIPOCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtIPOCompanyName == null) {
        break missingId;
      }

      id = R.id.txtProspectus;
      AppCompatTextView txtProspectus = ViewBindings.findChildViewById(rootView, id);
      if (txtProspectus == null) {
        break missingId;
      }

      id = R.id.txtWebsite;
      AppCompatTextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      id = R.id.txtWebsiteDeveloper;
      AppCompatTextView txtWebsiteDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsiteDeveloper == null) {
        break missingId;
      }

      // Typed as View, so this and the following divider lookups fail only when the id is absent,
      // never on the view's class.
      id = R.id.viewBgDevloperDetailsTop;
      View viewBgDevloperDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgDevloperDetailsTop == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDividerLocation;
      View viewDividerLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLocation == null) {
        break missingId;
      }

      id = R.id.viewDividerMinShareApplicable;
      View viewDividerMinShareApplicable = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMinShareApplicable == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      id = R.id.viewDividercompanyDeails;
      View viewDividercompanyDeails = ViewBindings.findChildViewById(rootView, id);
      if (viewDividercompanyDeails == null) {
        break missingId;
      }

      // The only id here in snake case. The resource name differs from the local and field name,
      // and the error message reports the resource name.
      id = R.id.vw_horizontal_sep_logo_box;
      View vwHorizontalSepLogoBox = ViewBindings.findChildViewById(rootView, id);
      if (vwHorizontalSepLogoBox == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast requires rootView to be a
      // ConstraintLayout; if it is not, a ClassCastException escapes instead of the missing-id
      // error.
      return new FragmentCompanyDetailsMarketOpportunitiesBinding((ConstraintLayout) rootView, back,
          barrierBottom, barrierBottomMain, buttonSubscribe, companyDetailsToolbar,
          constraintLayoutCompanyDetails, constraintLayoutDevloperDetails,
          constraintLayoutInvestmentBreakDown, constraintLayoutLocation, fragmentMap,
          groupReasonToInvest, guidelineEnd, guidelineStart, imageViewCompanyLogo,
          imageViewDeveloperLogo, binding_layoutRowOfferingDetailsTotalGrowth,
          binding_layoutRowOfferingDetailsTotalRent, binding_layoutRowOfferingDetailsTotalYild,
          lineChart, linearLayout9, linearLayoutFaceValue, linearLayoutPerformanceIndicator,
          linearLayoutPropertyPrice, linearLayoutReturn, linearLayoutSharePriceTop,
          linearLayoutTotalInvestment, linerLayoutCompanyDetails,
          linerLayoutCompanyDetailsMinShareApplicable, recyclerViewAvailablePaymentMethod,
          recyclerViewCompanyImages, recyclerViewInvestmentSubDetails, recyclerViewIpoDetails,
          recyclerViewKeyDocument, recyclerViewOPropertiesDetails, recyclerViewOfferingDetails,
          recyclerViewReasonToInvest, recyclerViewTeam, recyclerViewTimeLine,
          recyclerViewTranchesDetails, seekBarInventAndReturn, seekBarInvestmentAmount,
          symbolTitle, textView, textViewAddTimeLineToCalender, textViewAvailablePaymentMethod,
          textViewCompanyDescription, textViewDescriptionForSubscribe,
          textViewDeveloperAndPropertiesManager, textViewDeveloperDescription, textViewDivYild,
          textViewFaceValueAmount, textViewFaceValueAmountPropertyPrice, textViewFutureReturn,
          textViewInvestmentBreakDown, textViewInvestmentBreakDownNote, textViewIpoDetails,
          textViewKeyDocument, textViewKeyPerformanceIndicator, textViewLocationDescription,
          textViewLocationTitle, textViewLocaton, textViewMinInvestmentTitle,
          textViewOfferingDetails, textViewPropertiesDetails, textViewPropertyDeveloperDesc,
          textViewPropertyDeveloperName, textViewReasonToInvest, textViewShareMinInvestment,
          textViewShareMinInvestmentTop, textViewSharePriceAmount, textViewSharePriceAmountTop,
          textViewSharePriceTitle, textViewTeam, textViewTimeLine, textViewTranchesDetails,
          textViewType, textViewUpcoming, txtIPOCompanyName, txtProspectus, txtWebsite,
          txtWebsiteDeveloper, viewBgDevloperDetailsTop, viewDivider, viewDividerLocation,
          viewDividerMinShareApplicable, viewDividerTop, viewDividercompanyDeails,
          vwHorizontalSepLogoBox);
    }
    // Reached only through a break. getResourceName turns the saved integer id into its full
    // package:type/entry name, so the message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever gets a partly bound object. Both
    // inflate overloads let this exception propagate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
