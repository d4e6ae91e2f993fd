/*
 * Holds typed references to the views of one fragment layout so callers can reach them without
 * their own findViewById calls. A caller either passes an existing view tree to bind, or lets one
 * of the two inflate overloads build the tree from
 * R.layout.fragment_company_details_market_opportunities_new and then hand it to bind. bind looks
 * up each required id under the root and wraps three included rows in RowOfferingDetailsBinding
 * objects. It then passes all results to the private constructor, which stores them in final
 * fields. If an id is absent, no instance is built and a NullPointerException naming that id's
 * resource entry is thrown. The root must be a ConstraintLayout and is exposed through getRoot.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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
 * Implements ViewBinding so that code written for any binding can call getRoot. The constructor is
 * private, so instances come only from bind or the inflate overloads. Because bind checks each
 * lookup before construction, every public field refers to a view that was present when bind ran.
 */
public final class FragmentCompanyDetailsMarketOpportunitiesNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is the top of the tree that every other
   * field was searched under, and it stays private, readable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A text view, not a button, bound from R.id.back. Like each field here, it is assigned once in
   * the constructor and is non-null afterwards, because bind refuses to build the object when this
   * id is missing.
   */
  @NonNull
  public final AppCompatTextView back;

  /**
   * A ConstraintLayout helper that places itself at the outer edge of the views it references and
   * draws nothing itself. At run time, callers can change its referenced ids or read its position
   * through this field.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierBottomMain;

  /**
   * The only AppCompatButton in this binding. No click handling is set up in this class, so the
   * code that owns the binding must attach its own listener after bind returns.
   */
  @NonNull
  public final AppCompatButton buttonSubscribe;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar. It therefore fits an
   * AppCompatActivity's setSupportActionBar, which takes the appcompat type.
   */
  @NonNull
  public final Toolbar companyDetailsToolbar;

  /**
   * A ConstraintLayout below the root and distinct from rootView. Constraint changes made on it at
   * run time affect only the views laid out inside it.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCompanyDetails;

  @NonNull
  public final ConstraintLayout constraintLayoutDevloperDetails;

  @NonNull
  public final ConstraintLayout constraintLayoutInvestmentBreakDown;

  /**
   * Declared with the project's own RoundedConstraintLayout class. The layout XML must use that
   * class, or a subclass, for this id; otherwise the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundedConstraintLayout constraintLayoutLocation;

  /**
   * Holds only the container view for a child fragment. The fragment placed inside it has to be
   * obtained from a FragmentManager, not from this field.
   */
  @NonNull
  public final FragmentContainerView fragmentMap;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to each view it references in the
   * layout XML, so a whole section can be shown or hidden through one field instead of view by
   * view. The ten group fields that follow work the same way.
   */
  @NonNull
  public final Group groupDeveloperAndPropertiesManager;

  @NonNull
  public final Group groupInvestmentBreakDown;

  @NonNull
  public final Group groupIpoDetails;

  @NonNull
  public final Group groupKeyDocument;

  @NonNull
  public final Group groupKeyPerformanceIndicator;

  @NonNull
  public final Group groupLocation;

  @NonNull
  public final Group groupOfferingDetails;

  @NonNull
  public final Group groupPropertiesDetails;

  @NonNull
  public final Group groupReasonToInvest;

  @NonNull
  public final Group groupTeam;

  @NonNull
  public final Group groupTranches;

  /**
   * An invisible ConstraintLayout guide that other views can be constrained to. Moving its offset
   * at run time with Guideline methods shifts the views that are constrained to it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * An image view from the makeramen library that draws its content with rounded corners. This
   * class loads nothing into it; the caller must supply the image.
   */
  @NonNull
  public final RoundedImageView imageViewCompanyLogo;

  @NonNull
  public final RoundedImageView imageViewDeveloperLogo;

  /**
   * Not a plain view but a second binding object wrapping an included row layout. Its child views
   * are reached through that object's own fields. The row's root is found under the id
   * layoutRowOfferingDetailsTotalGrowth in this layout.
   */
  @NonNull
  public final RowOfferingDetailsBinding layoutRowOfferingDetailsTotalGrowth;

  /**
   * Bound from the included row under the id layoutRowOfferingDetailsTotalRent. The field is
   * final, so this object uses the same row binding for its whole lifetime.
   */
  @NonNull
  public final RowOfferingDetailsBinding layoutRowOfferingDetailsTotalRent;

  /**
   * All three row fields share the RowOfferingDetailsBinding class, so each row exposes the same
   * set of child fields. The rows differ only in what the caller puts into them.
   */
  @NonNull
  public final RowOfferingDetailsBinding layoutRowOfferingDetailsTotalYild;

  /**
   * A line chart from the MPAndroidChart library. Nothing here gives it data, so it shows no lines
   * until the caller assigns a data set.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * A row container from appcompat. Hiding it hides the views nested inside it, which works by
   * nesting, unlike the Group fields, which act on views by reference.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompactCouponRate;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompactSharePrice;

  @NonNull
  public final LinearLayoutCompat linearLayoutFaceValue;

  @NonNull
  public final LinearLayoutCompat linearLayoutMinInvestment;

  @NonNull
  public final LinearLayoutCompat linearLayoutPerformanceIndicator;

  @NonNull
  public final LinearLayoutCompat linearLayoutPerformanceIndicatorTwo;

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

  @NonNull
  public final AppCompatTextView propertyPriceTitle;

  /**
   * bind sets no adapter on this or on any of the other ten RecyclerView fields. No items appear
   * until the caller attaches an adapter, and a layout manager must also exist, either from the
   * XML or set in code.
   */
  @NonNull
  public final RecyclerView recyclerViewAvailablePaymentMethod;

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
   * A platform ScrollView, which accepts only one direct child. Content added to it in code has to
   * go inside that child rather than beside it.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A platform SeekBar. No change listener is attached here, so anything that should react to its
   * progress has to be wired by the caller with setOnSeekBarChangeListener.
   */
  @NonNull
  public final SeekBar seekBarInventAndReturn;

  @NonNull
  public final SeekBar seekBarInvestmentAmount;

  @NonNull
  public final AppCompatTextView symbolTitle;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textViewAddTimeLineToCalender;

  @NonNull
  public final AppCompatTextView textViewAvailablePaymentMethod;

  @NonNull
  public final AppCompatTextView textViewCompanyDescription;

  @NonNull
  public final AppCompatTextView textViewCouponRate;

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
  public final AppCompatTextView textViewFundedTitle;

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
  public final AppCompatTextView textViewTitleCompactCouponRate;

  @NonNull
  public final AppCompatTextView textViewTranchesDetails;

  @NonNull
  public final AppCompatTextView textViewType;

  @NonNull
  public final AppCompatTextView textViewUpcoming;

  @NonNull
  public final AppCompatTextView txtIPOCompanyName;

  @NonNull
  public final AppCompatTextView txtProspectus;

  @NonNull
  public final AppCompatTextView txtWebsite;

  @NonNull
  public final AppCompatTextView txtWebsiteDeveloper;

  /**
   * Typed as a plain View, so the lookup in bind accepts whatever view class the layout uses for
   * this id. The caller can use only View methods on it without a cast.
   */
  @NonNull
  public final View viewBgDevloperDetailsTop;

  @NonNull
  public final View viewDiverVerticle;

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
   * bind looks this field up under the snake-case id vw_horizontal_sep_logo_box. The other fields
   * are found under ids spelled the same as their names.
   */
  @NonNull
  public final View vwHorizontalSepLogoBox;

  private FragmentCompanyDetailsMarketOpportunitiesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierBottomMain, @NonNull AppCompatButton buttonSubscribe,
      @NonNull Toolbar companyDetailsToolbar, @NonNull ConstraintLayout constraintLayoutCompanyDetails,
      @NonNull ConstraintLayout constraintLayoutDevloperDetails,
      @NonNull ConstraintLayout constraintLayoutInvestmentBreakDown,
      @NonNull RoundedConstraintLayout constraintLayoutLocation,
      @NonNull FragmentContainerView fragmentMap,
      @NonNull Group groupDeveloperAndPropertiesManager, @NonNull Group groupInvestmentBreakDown,
      @NonNull Group groupIpoDetails, @NonNull Group groupKeyDocument,
      @NonNull Group groupKeyPerformanceIndicator, @NonNull Group groupLocation,
      @NonNull Group groupOfferingDetails, @NonNull Group groupPropertiesDetails,
      @NonNull Group groupReasonToInvest, @NonNull Group groupTeam, @NonNull Group groupTranches,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RoundedImageView imageViewCompanyLogo,
      @NonNull RoundedImageView imageViewDeveloperLogo,
      @NonNull RowOfferingDetailsBinding layoutRowOfferingDetailsTotalGrowth,
      @NonNull RowOfferingDetailsBinding layoutRowOfferingDetailsTotalRent,
      @NonNull RowOfferingDetailsBinding layoutRowOfferingDetailsTotalYild,
      @NonNull LineChart lineChart,
      @NonNull LinearLayoutCompat linearLayoutCompactCouponRate,
      @NonNull LinearLayoutCompat linearLayoutCompactSharePrice,
      @NonNull LinearLayoutCompat linearLayoutFaceValue,
      @NonNull LinearLayoutCompat linearLayoutMinInvestment,
      @NonNull LinearLayoutCompat linearLayoutPerformanceIndicator,
      @NonNull LinearLayoutCompat linearLayoutPerformanceIndicatorTwo,
      @NonNull LinearLayoutCompat linearLayoutPropertyPrice,
      @NonNull LinearLayoutCompat linearLayoutReturn,
      @NonNull LinearLayoutCompat linearLayoutSharePriceTop,
      @NonNull LinearLayoutCompat linearLayoutTotalInvestment,
      @NonNull LinearLayoutCompat linerLayoutCompanyDetails,
      @NonNull LinearLayoutCompat linerLayoutCompanyDetailsMinShareApplicable,
      @NonNull AppCompatTextView propertyPriceTitle,
      @NonNull RecyclerView recyclerViewAvailablePaymentMethod,
      @NonNull RecyclerView recyclerViewCompanyImages,
      @NonNull RecyclerView recyclerViewInvestmentSubDetails,
      @NonNull RecyclerView recyclerViewIpoDetails, @NonNull RecyclerView recyclerViewKeyDocument,
      @NonNull RecyclerView recyclerViewOPropertiesDetails,
      @NonNull RecyclerView recyclerViewOfferingDetails,
      @NonNull RecyclerView recyclerViewReasonToInvest, @NonNull RecyclerView recyclerViewTeam,
      @NonNull RecyclerView recyclerViewTimeLine,
      @NonNull RecyclerView recyclerViewTranchesDetails, @NonNull ScrollView scrollView,
      @NonNull SeekBar seekBarInventAndReturn, @NonNull SeekBar seekBarInvestmentAmount,
      @NonNull AppCompatTextView symbolTitle, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textViewAddTimeLineToCalender,
      @NonNull AppCompatTextView textViewAvailablePaymentMethod,
      @NonNull AppCompatTextView textViewCompanyDescription,
      @NonNull AppCompatTextView textViewCouponRate,
      @NonNull AppCompatTextView textViewDescriptionForSubscribe,
      @NonNull AppCompatTextView textViewDeveloperAndPropertiesManager,
      @NonNull AppCompatTextView textViewDeveloperDescription,
      @NonNull AppCompatTextView textViewDivYild,
      @NonNull AppCompatTextView textViewFaceValueAmount,
      @NonNull AppCompatTextView textViewFaceValueAmountPropertyPrice,
      @NonNull AppCompatTextView textViewFundedTitle,
      @NonNull AppCompatTextView textViewFutureReturn,
      @NonNull AppCompatTextView textViewInvestmentBreakDown,
      @NonNull AppCompatTextView textViewInvestmentBreakDownNote,
      @NonNull AppCompatTextView textViewIpoDetails,
      @NonNull AppCompatTextView textViewKeyDocument,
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
      @NonNull AppCompatTextView textViewTitleCompactCouponRate,
      @NonNull AppCompatTextView textViewTranchesDetails, @NonNull AppCompatTextView textViewType,
      @NonNull AppCompatTextView textViewUpcoming, @NonNull AppCompatTextView txtIPOCompanyName,
      @NonNull AppCompatTextView txtProspectus, @NonNull AppCompatTextView txtWebsite,
      @NonNull AppCompatTextView txtWebsiteDeveloper,
      @NonNull View viewBgDevloperDetailsTop, @NonNull View viewDiverVerticle,
      @NonNull View viewDivider, @NonNull View viewDividerLocation,
      @NonNull View viewDividerMinShareApplicable, @NonNull View viewDividerTop,
      @NonNull View viewDividercompanyDeails, @NonNull View vwHorizontalSepLogoBox) {
    // Each line copies one parameter into the final field of the same name. Adding a view means
    // adding a field, a parameter, an assignment here, and a lookup plus an argument in bind, all
    // in matching order. If the order slips, the call in bind stops compiling, or, where
    // neighbouring types match, it silently hands views to the wrong fields.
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
    this.groupDeveloperAndPropertiesManager = groupDeveloperAndPropertiesManager;
    this.groupInvestmentBreakDown = groupInvestmentBreakDown;
    this.groupIpoDetails = groupIpoDetails;
    this.groupKeyDocument = groupKeyDocument;
    this.groupKeyPerformanceIndicator = groupKeyPerformanceIndicator;
    this.groupLocation = groupLocation;
    this.groupOfferingDetails = groupOfferingDetails;
    this.groupPropertiesDetails = groupPropertiesDetails;
    this.groupReasonToInvest = groupReasonToInvest;
    this.groupTeam = groupTeam;
    this.groupTranches = groupTranches;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewCompanyLogo = imageViewCompanyLogo;
    this.imageViewDeveloperLogo = imageViewDeveloperLogo;
    this.layoutRowOfferingDetailsTotalGrowth = layoutRowOfferingDetailsTotalGrowth;
    this.layoutRowOfferingDetailsTotalRent = layoutRowOfferingDetailsTotalRent;
    this.layoutRowOfferingDetailsTotalYild = layoutRowOfferingDetailsTotalYild;
    this.lineChart = lineChart;
    this.linearLayoutCompactCouponRate = linearLayoutCompactCouponRate;
    this.linearLayoutCompactSharePrice = linearLayoutCompactSharePrice;
    this.linearLayoutFaceValue = linearLayoutFaceValue;
    this.linearLayoutMinInvestment = linearLayoutMinInvestment;
    this.linearLayoutPerformanceIndicator = linearLayoutPerformanceIndicator;
    this.linearLayoutPerformanceIndicatorTwo = linearLayoutPerformanceIndicatorTwo;
    this.linearLayoutPropertyPrice = linearLayoutPropertyPrice;
    this.linearLayoutReturn = linearLayoutReturn;
    this.linearLayoutSharePriceTop = linearLayoutSharePriceTop;
    this.linearLayoutTotalInvestment = linearLayoutTotalInvestment;
    this.linerLayoutCompanyDetails = linerLayoutCompanyDetails;
    this.linerLayoutCompanyDetailsMinShareApplicable = linerLayoutCompanyDetailsMinShareApplicable;
    this.propertyPriceTitle = propertyPriceTitle;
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
    this.scrollView = scrollView;
    this.seekBarInventAndReturn = seekBarInventAndReturn;
    this.seekBarInvestmentAmount = seekBarInvestmentAmount;
    this.symbolTitle = symbolTitle;
    this.textView = textView;
    this.textViewAddTimeLineToCalender = textViewAddTimeLineToCalender;
    this.textViewAvailablePaymentMethod = textViewAvailablePaymentMethod;
    this.textViewCompanyDescription = textViewCompanyDescription;
    this.textViewCouponRate = textViewCouponRate;
    this.textViewDescriptionForSubscribe = textViewDescriptionForSubscribe;
    this.textViewDeveloperAndPropertiesManager = textViewDeveloperAndPropertiesManager;
    this.textViewDeveloperDescription = textViewDeveloperDescription;
    this.textViewDivYild = textViewDivYild;
    this.textViewFaceValueAmount = textViewFaceValueAmount;
    this.textViewFaceValueAmountPropertyPrice = textViewFaceValueAmountPropertyPrice;
    this.textViewFundedTitle = textViewFundedTitle;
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
    this.textViewTitleCompactCouponRate = textViewTitleCompactCouponRate;
    this.textViewTranchesDetails = textViewTranchesDetails;
    this.textViewType = textViewType;
    this.textViewUpcoming = textViewUpcoming;
    this.txtIPOCompanyName = txtIPOCompanyName;
    this.txtProspectus = txtProspectus;
    this.txtWebsite = txtWebsite;
    this.txtWebsiteDeveloper = txtWebsiteDeveloper;
    this.viewBgDevloperDetailsTop = viewBgDevloperDetailsTop;
    this.viewDiverVerticle = viewDiverVerticle;
    this.viewDivider = viewDivider;
    this.viewDividerLocation = viewDividerLocation;
    this.viewDividerMinShareApplicable = viewDividerMinShareApplicable;
    this.viewDividerTop = viewDividerTop;
    this.viewDividercompanyDeails = viewDividercompanyDeails;
    this.vwHorizontalSepLogoBox = vwHorizontalSepLogoBox;
  }

  /**
   * Returns the ConstraintLayout given to bind. The return type narrows ViewBinding's View to
   * ConstraintLayout, so callers get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root element's layout_ attributes are therefore not turned into
   * LayoutParams for any container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentCompanyDetailsMarketOpportunitiesNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing attachToParent as false guarantees that the null parent is never dereferenced by the
    // addView step in the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException. Passing a real parent with attachToParent false
   * builds correct LayoutParams without attaching, which suits fragment views that the fragment
   * machinery attaches itself.
   */
  @NonNull
  public static FragmentCompanyDetailsMarketOpportunitiesNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach, so that
    // inflate returns the layout's own root rather than the parent. The parent, when given, still
    // supplies LayoutParams for that root. Example: with a parent and attachToRoot true,
    // LayoutInflater would return the parent itself, and bind would then cast and search the wrong
    // tree.
    View root = inflater.inflate(R.layout.fragment_company_details_market_opportunities_new, parent, false);
    // Attachment happens only after inflation, through addView, which uses the LayoutParams that
    // inflation built from parent. It also happens before bind runs, so if bind then throws, the
    // view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root. A layout that lacks any required id fails here with
    // the exception thrown at the end of bind, and no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing each required id, whether
   * that tree came from the inflate methods or from the caller. Lookups use
   * ViewBindings.findChildViewById, which searches the children of rootView and their descendants
   * but not rootView itself. The lookup method is generic and checks no type, so a view with the
   * right id but the wrong class throws a ClassCastException at the typed assignment instead of
   * being reported as missing.
   */
  @NonNull
  public static FragmentCompanyDetailsMarketOpportunitiesNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts binding.
    int id;
    // Labeled block. break missingId jumps past the return to the exception code that follows the
    // block, with the failing id still held in the id variable declared outside it. If every
    // lookup succeeds, the return inside the block leaves bind before the throw is reached.
    missingId: {
      // id is updated before each lookup, so on failure it holds exactly the id that was not
      // found. Example: if back is present but barrierBottom is not, the break happens with id
      // equal to R.id.barrierBottom, and the message names that entry.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.groupDeveloperAndPropertiesManager;
      Group groupDeveloperAndPropertiesManager = ViewBindings.findChildViewById(rootView, id);
      if (groupDeveloperAndPropertiesManager == null) {
        break missingId;
      }

      id = R.id.groupInvestmentBreakDown;
      Group groupInvestmentBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (groupInvestmentBreakDown == null) {
        break missingId;
      }

      id = R.id.groupIpoDetails;
      Group groupIpoDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupIpoDetails == null) {
        break missingId;
      }

      id = R.id.groupKeyDocument;
      Group groupKeyDocument = ViewBindings.findChildViewById(rootView, id);
      if (groupKeyDocument == null) {
        break missingId;
      }

      id = R.id.groupKeyPerformanceIndicator;
      Group groupKeyPerformanceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupKeyPerformanceIndicator == null) {
        break missingId;
      }

      id = R.id.groupLocation;
      Group groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.groupOfferingDetails;
      Group groupOfferingDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupOfferingDetails == null) {
        break missingId;
      }

      id = R.id.groupPropertiesDetails;
      Group groupPropertiesDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupPropertiesDetails == null) {
        break missingId;
      }

      id = R.id.groupReasonToInvest;
      Group groupReasonToInvest = ViewBindings.findChildViewById(rootView, id);
      if (groupReasonToInvest == null) {
        break missingId;
      }

      id = R.id.groupTeam;
      Group groupTeam = ViewBindings.findChildViewById(rootView, id);
      if (groupTeam == null) {
        break missingId;
      }

      id = R.id.groupTranches;
      Group groupTranches = ViewBindings.findChildViewById(rootView, id);
      if (groupTranches == null) {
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

      // Included layout. The row's root is first found as a plain View and only then wrapped,
      // because the field holds a RowOfferingDetailsBinding rather than a view. The null check
      // comes before wrapping, so a missing row is reported under this layout's id.
      id = R.id.layoutRowOfferingDetailsTotalGrowth;
      View layoutRowOfferingDetailsTotalGrowth = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowOfferingDetailsTotalGrowth == null) {
        break missingId;
      }
      // Checks on the row's own children are left to RowOfferingDetailsBinding.bind; the missingId
      // path here covers only an absent row root. The trailing underscore keeps the binding's
      // local name distinct from the View local found just above.
      RowOfferingDetailsBinding layoutRowOfferingDetailsTotalGrowth_ = RowOfferingDetailsBinding.bind(layoutRowOfferingDetailsTotalGrowth);

      id = R.id.layoutRowOfferingDetailsTotalRent;
      View layoutRowOfferingDetailsTotalRent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowOfferingDetailsTotalRent == null) {
        break missingId;
      }
      RowOfferingDetailsBinding layoutRowOfferingDetailsTotalRent_ = RowOfferingDetailsBinding.bind(layoutRowOfferingDetailsTotalRent);

      id = R.id.layoutRowOfferingDetailsTotalYild;
      View layoutRowOfferingDetailsTotalYild = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowOfferingDetailsTotalYild == null) {
        break missingId;
      }
      // The last of the three wrapped rows. The three underscore locals, not the raw row views,
      // are what reach the constructor.
      RowOfferingDetailsBinding layoutRowOfferingDetailsTotalYild_ = RowOfferingDetailsBinding.bind(layoutRowOfferingDetailsTotalYild);

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompactCouponRate;
      LinearLayoutCompat linearLayoutCompactCouponRate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompactCouponRate == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompactSharePrice;
      LinearLayoutCompat linearLayoutCompactSharePrice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompactSharePrice == null) {
        break missingId;
      }

      id = R.id.linearLayoutFaceValue;
      LinearLayoutCompat linearLayoutFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFaceValue == null) {
        break missingId;
      }

      id = R.id.linearLayoutMinInvestment;
      LinearLayoutCompat linearLayoutMinInvestment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMinInvestment == null) {
        break missingId;
      }

      id = R.id.linearLayoutPerformanceIndicator;
      LinearLayoutCompat linearLayoutPerformanceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPerformanceIndicator == null) {
        break missingId;
      }

      id = R.id.linearLayoutPerformanceIndicatorTwo;
      LinearLayoutCompat linearLayoutPerformanceIndicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPerformanceIndicatorTwo == null) {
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

      id = R.id.propertyPriceTitle;
      AppCompatTextView propertyPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyPriceTitle == null) {
        break missingId;
      }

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

      // findChildViewById searches the whole tree under rootView, not only its direct children.
      // Views nested inside this ScrollView are therefore still found by the lookups that come
      // after it.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.symbolTitle;
      AppCompatTextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported. After that one is fixed, the next missing id shows up on the following
      // run.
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

      id = R.id.textViewCouponRate;
      AppCompatTextView textViewCouponRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponRate == null) {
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

      id = R.id.textViewFundedTitle;
      AppCompatTextView textViewFundedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundedTitle == null) {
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

      id = R.id.textViewTitleCompactCouponRate;
      AppCompatTextView textViewTitleCompactCouponRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCompactCouponRate == null) {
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

      // Plain View lookups accept any view class under their id, so these checks can fail only on
      // absence, never on type.
      id = R.id.viewBgDevloperDetailsTop;
      View viewBgDevloperDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgDevloperDetailsTop == null) {
        break missingId;
      }

      id = R.id.viewDiverVerticle;
      View viewDiverVerticle = ViewBindings.findChildViewById(rootView, id);
      if (viewDiverVerticle == null) {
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

      // The one lookup whose id is spelled differently from its local variable. On failure, the
      // message names vw_horizontal_sep_logo_box, not vwHorizontalSepLogoBox.
      id = R.id.vw_horizontal_sep_logo_box;
      View vwHorizontalSepLogoBox = ViewBindings.findChildViewById(rootView, id);
      if (vwHorizontalSepLogoBox == null) {
        break missingId;
      }

      // Reached only when each lookup above found its view. The cast of rootView to
      // ConstraintLayout happens here, after all searches, so a root of another type is searched
      // in full before failing with a ClassCastException. The arguments must stay in constructor
      // order.
      return new FragmentCompanyDetailsMarketOpportunitiesNewBinding((ConstraintLayout) rootView,
          back, barrierBottom, barrierBottomMain, buttonSubscribe, companyDetailsToolbar,
          constraintLayoutCompanyDetails, constraintLayoutDevloperDetails,
          constraintLayoutInvestmentBreakDown, constraintLayoutLocation, fragmentMap,
          groupDeveloperAndPropertiesManager, groupInvestmentBreakDown, groupIpoDetails,
          groupKeyDocument, groupKeyPerformanceIndicator, groupLocation, groupOfferingDetails,
          groupPropertiesDetails, groupReasonToInvest, groupTeam, groupTranches, guidelineEnd,
          guidelineStart, imageViewCompanyLogo, imageViewDeveloperLogo,
          layoutRowOfferingDetailsTotalGrowth_, layoutRowOfferingDetailsTotalRent_,
          layoutRowOfferingDetailsTotalYild_, lineChart, linearLayoutCompactCouponRate,
          linearLayoutCompactSharePrice, linearLayoutFaceValue, linearLayoutMinInvestment,
          linearLayoutPerformanceIndicator, linearLayoutPerformanceIndicatorTwo,
          linearLayoutPropertyPrice, linearLayoutReturn, linearLayoutSharePriceTop,
          linearLayoutTotalInvestment, linerLayoutCompanyDetails,
          linerLayoutCompanyDetailsMinShareApplicable, propertyPriceTitle,
          recyclerViewAvailablePaymentMethod, recyclerViewCompanyImages,
          recyclerViewInvestmentSubDetails, recyclerViewIpoDetails, recyclerViewKeyDocument,
          recyclerViewOPropertiesDetails, recyclerViewOfferingDetails,
          recyclerViewReasonToInvest, recyclerViewTeam, recyclerViewTimeLine,
          recyclerViewTranchesDetails, scrollView, seekBarInventAndReturn,
          seekBarInvestmentAmount, symbolTitle, textView, textViewAddTimeLineToCalender,
          textViewAvailablePaymentMethod, textViewCompanyDescription, textViewCouponRate,
          textViewDescriptionForSubscribe, textViewDeveloperAndPropertiesManager,
          textViewDeveloperDescription, textViewDivYild, textViewFaceValueAmount,
          textViewFaceValueAmountPropertyPrice, textViewFundedTitle, textViewFutureReturn,
          textViewInvestmentBreakDown, textViewInvestmentBreakDownNote, textViewIpoDetails,
          textViewKeyDocument, textViewKeyPerformanceIndicator, textViewLocationDescription,
          textViewLocationTitle, textViewLocaton, textViewMinInvestmentTitle,
          textViewOfferingDetails, textViewPropertiesDetails, textViewPropertyDeveloperDesc,
          textViewPropertyDeveloperName, textViewReasonToInvest, textViewShareMinInvestment,
          textViewShareMinInvestmentTop, textViewSharePriceAmount, textViewSharePriceAmountTop,
          textViewSharePriceTitle, textViewTeam, textViewTimeLine,
          textViewTitleCompactCouponRate, textViewTranchesDetails, textViewType,
          textViewUpcoming, txtIPOCompanyName, txtProspectus, txtWebsite, txtWebsiteDeveloper,
          viewBgDevloperDetailsTop, viewDiverVerticle, viewDivider, viewDividerLocation,
          viewDividerMinShareApplicable, viewDividerTop, viewDividercompanyDeails,
          vwHorizontalSepLogoBox);
    }
    // Reached only through break missingId. getResourceName turns the integer id back into its
    // full resource name, in the form package:id/entry, so the message shows the id's XML name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    // Example: for a layout without back, the message reads Missing required view with ID:
    // followed by the package and id/back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
