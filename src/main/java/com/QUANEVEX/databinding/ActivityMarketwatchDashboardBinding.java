/*
 * Collects typed references to the views of the activity_marketwatch_dashboard layout so callers
 * can use fields instead of repeated ID lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind searches for each required ID in a fixed sequence, wraps the two
 * included sub-layouts in their own bindings, and passes everything to the private constructor. If
 * any lookup comes back null, bind stops there and throws a NullPointerException naming the
 * missing ID, so a binding it returns never holds a null field. Once built, an instance never
 * changes, and all its fields and getRoot point into one view tree that the caller owns.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

/**
 * Silences warnings about unused declarations and deprecated API use across the class. It has no
 * effect on behaviour at runtime.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class ActivityMarketwatchDashboardBinding implements ViewBinding {
  // The root of the bound tree. bind casts the same root for both this field and parent, so the
  // two are always one object. It is private and reached through getRoot from the ViewBinding
  // interface.
  @NonNull
  private final RelativeLayout rootView;

  // Like every public field below, this is final, set once by the constructor, and non-null in any
  // instance bind returns, because bind throws before construction when the matching ID is absent.
  // Each field name comes from its layout ID with underscores dropped and the next letter
  // capitalised, so body_equity_futures becomes bodyEquityFutures and rc_copCal becomes rcCopCal.
  @NonNull
  public final RelativeLayout bodyEquityFutures;

  @NonNull
  public final LinearLayout bodyMtrades;

  // The declared type is AppCompatButton, not Button, because bind assigns its lookup result to
  // this class. A view of any other class under R.id.buttonRequestToInvest fails with
  // ClassCastException at that assignment.
  @NonNull
  public final AppCompatButton buttonRequestToInvest;

  // Looked up under R.id.compactcalendar_view. The view in the layout must be this library's
  // CompactCalendarView class or a subclass, or bind fails with ClassCastException when it assigns
  // the result.
  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final ConstraintLayout constraintLayoutMarketOpportunities;

  @NonNull
  public final TextView corpCalViewall;

  @NonNull
  public final TextView date;

  // dealTrades, dealVal and dealVol, and the futures, grand and trade groups further down, are
  // plain TextViews. bind treats every one of them as required, so a layout variant that drops a
  // single one makes the whole binding fail.
  @NonNull
  public final TextView dealTrades;

  @NonNull
  public final TextView dealVal;

  @NonNull
  public final TextView dealVol;

  // Not a view but the binding of an included sub-layout. bind finds the view with R.id.delayed
  // and stores here whatever DelayedNdBinding.bind returns for it.
  @NonNull
  public final DelayedNdBinding delayed;

  @NonNull
  public final LinearLayout dfmgiLayout;

  @NonNull
  public final TextView disclouserViewall;

  @NonNull
  public final TextView dropDown;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView futuresTrades;

  @NonNull
  public final TextView futuresVal;

  @NonNull
  public final TextView futuresVol;

  @NonNull
  public final TextView grandTrades;

  @NonNull
  public final TextView grandVal;

  @NonNull
  public final TextView grandVol;

  @NonNull
  public final LinearLayout headerMarketperformance;

  @NonNull
  public final LinearLayout headerTopstock;

  @NonNull
  public final LinearLayout headersDirectDeal;

  @NonNull
  public final LinearLayout headersEquityFutures;

  @NonNull
  public final LinearLayout headersGTotal;

  @NonNull
  public final LinearLayout headersMtrades;

  @NonNull
  public final ImageView ivSearch;

  // The layout containers mix types: layoutOne and layoutTwo are LinearLayout, while layoutFour,
  // layoutFourHalf, layoutFive, layoutSix and layoutSeven are RelativeLayout. Changing a
  // container's class in the layout means changing the type of its field and the cast in bind to
  // match.
  @NonNull
  public final RelativeLayout layoutFive;

  @NonNull
  public final RelativeLayout layoutFour;

  @NonNull
  public final RelativeLayout layoutFourHalf;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutSeven;

  @NonNull
  public final RelativeLayout layoutSix;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ImageView led;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  // One of two NestedScrollView fields, along with searchSV. Each is required, so bind fails
  // unless the tree contains both.
  @NonNull
  public final NestedScrollView marketSV;

  @NonNull
  public final TextView mpLine;

  // Despite its name this is a RelativeLayout, separate from the Toolbar held in the toolbar
  // field.
  @NonNull
  public final RelativeLayout mwToolbar;

  @NonNull
  public final ImageView next;

  // Not looked up by ID. bind casts the root itself into this field, so parent, rootView and
  // getRoot() are the same object.
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final TextView qlEreportsDetails;

  @NonNull
  public final TextView qlEreportsTitle;

  // The five ql containers from qlOne to qlFive are all RelativeLayouts. Their title and details
  // TextViews are searched from the root on their own, not through these containers.
  @NonNull
  public final RelativeLayout qlFive;

  @NonNull
  public final RelativeLayout qlFour;

  @NonNull
  public final TextView qlHowtotradeDetails;

  @NonNull
  public final TextView qlHowtotradeTitle;

  @NonNull
  public final TextView qlHowwehelpDetails;

  @NonNull
  public final TextView qlHowwehelpTitle;

  @NonNull
  public final RelativeLayout qlOne;

  @NonNull
  public final RelativeLayout qlThree;

  @NonNull
  public final TextView qlTransferDetails;

  @NonNull
  public final TextView qlTransferTitle;

  @NonNull
  public final TextView qlTransferrequestDetails;

  @NonNull
  public final TextView qlTransferrequestTitle;

  @NonNull
  public final RelativeLayout qlTwo;

  // One of several RecyclerView fields. bind only finds them and attaches no adapter, so each
  // shows no rows until an adapter is set on it.
  @NonNull
  public final RecyclerView rcCopCal;

  // The second included sub-layout, bound the same way as delayed. The view found under
  // R.id.realtimeuser goes to RealtimeNdBinding.bind, and the binding it returns is kept here.
  @NonNull
  public final RealtimeNdBinding realtimeuser;

  @NonNull
  public final RecyclerView recyclerViewMarketOpportunities;

  @NonNull
  public final RelativeLayout rlUpcomingIPOs;

  @NonNull
  public final RecyclerView rvDisclosures;

  @NonNull
  public final RecyclerView rvDisclousersSearch;

  @NonNull
  public final RecyclerView rvSymbolSearch;

  @NonNull
  public final RecyclerView rvTopStock;

  @NonNull
  public final RecyclerView rvUpcomingIPOs;

  @NonNull
  public final TextView s1;

  @NonNull
  public final TextView s2;

  @NonNull
  public final TextView s3;

  @NonNull
  public final TextView s4;

  @NonNull
  public final TextView s5;

  @NonNull
  public final NestedScrollView searchSV;

  @NonNull
  public final RecyclerView sectorRv;

  @NonNull
  public final TextView textAsOf;

  @NonNull
  public final TextView textDirectdeal;

  @NonNull
  public final TextView textDirectdealInfo;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textOpenInterest;

  @NonNull
  public final TextView textOpenInterestInfo;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textSymbols;

  @NonNull
  public final TextView textSymbolsInfo;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTrades;

  @NonNull
  public final TextView textTradesInfo;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textValueInfo;

  // This field and textViewViewAllSubscriptionArena are typed AppCompatTextView rather than
  // TextView. A view placed under either ID must be that class or a subclass.
  @NonNull
  public final AppCompatTextView textViewTitleMarketOpportunities;

  @NonNull
  public final AppCompatTextView textViewViewAllSubscriptionArena;

  @NonNull
  public final TextView textVolume;

  @NonNull
  public final TextView textVolumeInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCorpCal;

  @NonNull
  public final TextView titleDfmgi;

  @NonNull
  public final TextView titleDisclouser;

  @NonNull
  public final RelativeLayout titleEquityFutures;

  @NonNull
  public final TextView titleMarketperformance;

  @NonNull
  public final TextView titleQuickLinks;

  @NonNull
  public final TextView titleTopSecurities;

  @NonNull
  public final TextView titleUpcomingIPOs;

  // This is the androidx appcompat Toolbar named in the imports, not android.widget.Toolbar. The
  // view under R.id.toolbar must be that class or bind throws ClassCastException.
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarDivider;

  @NonNull
  public final TextView topFiveLine;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tradeTraded;

  @NonNull
  public final TextView tradeTrades;

  @NonNull
  public final TextView tradeVal;

  @NonNull
  public final TextView tradeVol;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDirectDeal;

  @NonNull
  public final TextView tvFutures;

  @NonNull
  public final TextView tvGainer;

  @NonNull
  public final TextView tvLooser;

  @NonNull
  public final TextView tvTotalEquity;

  @NonNull
  public final TextView tvTraded;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView txtViewAllIpos;

  // Private, so bind is the only place an instance is made. It stores each argument in the field
  // of the same name without checking it; the @NonNull annotations are not enforced at runtime, so
  // the checks in bind are what guarantee non-null values. Arguments must keep the same order as
  // the call in bind, because many neighbouring parameters share a type: a swap would still
  // compile but would connect the wrong view to a field.
  private ActivityMarketwatchDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bodyEquityFutures, @NonNull LinearLayout bodyMtrades,
      @NonNull AppCompatButton buttonRequestToInvest, @NonNull CompactCalendarView compactcalendarView,
      @NonNull ConstraintLayout constraintLayoutMarketOpportunities,
      @NonNull TextView corpCalViewall, @NonNull TextView date, @NonNull TextView dealTrades,
      @NonNull TextView dealVal, @NonNull TextView dealVol, @NonNull DelayedNdBinding delayed,
      @NonNull LinearLayout dfmgiLayout, @NonNull TextView disclouserViewall,
      @NonNull TextView dropDown, @NonNull EditText etSearch, @NonNull TextView futuresTrades,
      @NonNull TextView futuresVal, @NonNull TextView futuresVol, @NonNull TextView grandTrades,
      @NonNull TextView grandVal, @NonNull TextView grandVol,
      @NonNull LinearLayout headerMarketperformance, @NonNull LinearLayout headerTopstock,
      @NonNull LinearLayout headersDirectDeal, @NonNull LinearLayout headersEquityFutures,
      @NonNull LinearLayout headersGTotal, @NonNull LinearLayout headersMtrades,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout layoutFive,
      @NonNull RelativeLayout layoutFour, @NonNull RelativeLayout layoutFourHalf,
      @NonNull LinearLayout layoutOne, @NonNull RelativeLayout layoutSeven,
      @NonNull RelativeLayout layoutSix, @NonNull LinearLayout layoutTwo, @NonNull ImageView led,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6,
      @NonNull NestedScrollView marketSV, @NonNull TextView mpLine,
      @NonNull RelativeLayout mwToolbar, @NonNull ImageView next, @NonNull RelativeLayout parent,
      @NonNull ImageView previous, @NonNull TextView qlEreportsDetails,
      @NonNull TextView qlEreportsTitle, @NonNull RelativeLayout qlFive,
      @NonNull RelativeLayout qlFour, @NonNull TextView qlHowtotradeDetails,
      @NonNull TextView qlHowtotradeTitle, @NonNull TextView qlHowwehelpDetails,
      @NonNull TextView qlHowwehelpTitle, @NonNull RelativeLayout qlOne,
      @NonNull RelativeLayout qlThree, @NonNull TextView qlTransferDetails,
      @NonNull TextView qlTransferTitle, @NonNull TextView qlTransferrequestDetails,
      @NonNull TextView qlTransferrequestTitle, @NonNull RelativeLayout qlTwo,
      @NonNull RecyclerView rcCopCal, @NonNull RealtimeNdBinding realtimeuser,
      @NonNull RecyclerView recyclerViewMarketOpportunities,
      @NonNull RelativeLayout rlUpcomingIPOs, @NonNull RecyclerView rvDisclosures,
      @NonNull RecyclerView rvDisclousersSearch, @NonNull RecyclerView rvSymbolSearch,
      @NonNull RecyclerView rvTopStock, @NonNull RecyclerView rvUpcomingIPOs, @NonNull TextView s1,
      @NonNull TextView s2, @NonNull TextView s3, @NonNull TextView s4, @NonNull TextView s5,
      @NonNull NestedScrollView searchSV, @NonNull RecyclerView sectorRv,
      @NonNull TextView textAsOf, @NonNull TextView textDirectdeal,
      @NonNull TextView textDirectdealInfo, @NonNull TextView textEight, @NonNull TextView textFive,
      @NonNull TextView textOpenInterest, @NonNull TextView textOpenInterestInfo,
      @NonNull TextView textSeven, @NonNull TextView textStatus, @NonNull TextView textSymbols,
      @NonNull TextView textSymbolsInfo, @NonNull TextView textTime, @NonNull TextView textTrades,
      @NonNull TextView textTradesInfo, @NonNull TextView textValue,
      @NonNull TextView textValueInfo,
      @NonNull AppCompatTextView textViewTitleMarketOpportunities,
      @NonNull AppCompatTextView textViewViewAllSubscriptionArena, @NonNull TextView textVolume,
      @NonNull TextView textVolumeInfo, @NonNull TextView title, @NonNull TextView titleCorpCal,
      @NonNull TextView titleDfmgi, @NonNull TextView titleDisclouser,
      @NonNull RelativeLayout titleEquityFutures, @NonNull TextView titleMarketperformance,
      @NonNull TextView titleQuickLinks, @NonNull TextView titleTopSecurities,
      @NonNull TextView titleUpcomingIPOs, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarDivider, @NonNull TextView topFiveLine, @NonNull LinearLayout topLl,
      @NonNull TextView tradeTraded, @NonNull TextView tradeTrades, @NonNull TextView tradeVal,
      @NonNull TextView tradeVol, @NonNull TextView tvCancel, @NonNull TextView tvDirectDeal,
      @NonNull TextView tvFutures, @NonNull TextView tvGainer, @NonNull TextView tvLooser,
      @NonNull TextView tvTotalEquity, @NonNull TextView tvTraded, @NonNull TextView tvValue,
      @NonNull TextView tvVolume, @NonNull TextView txtViewAllIpos) {
    // Kept apart from parent even though bind passes the same object for both, so that getRoot
    // does not depend on a public field.
    this.rootView = rootView;
    this.bodyEquityFutures = bodyEquityFutures;
    this.bodyMtrades = bodyMtrades;
    this.buttonRequestToInvest = buttonRequestToInvest;
    this.compactcalendarView = compactcalendarView;
    this.constraintLayoutMarketOpportunities = constraintLayoutMarketOpportunities;
    this.corpCalViewall = corpCalViewall;
    this.date = date;
    this.dealTrades = dealTrades;
    this.dealVal = dealVal;
    this.dealVol = dealVol;
    // Stores the nested binding object, not a View. The included sub-tree is reached through that
    // binding.
    this.delayed = delayed;
    this.dfmgiLayout = dfmgiLayout;
    this.disclouserViewall = disclouserViewall;
    this.dropDown = dropDown;
    this.etSearch = etSearch;
    this.futuresTrades = futuresTrades;
    this.futuresVal = futuresVal;
    this.futuresVol = futuresVol;
    this.grandTrades = grandTrades;
    this.grandVal = grandVal;
    this.grandVol = grandVol;
    this.headerMarketperformance = headerMarketperformance;
    this.headerTopstock = headerTopstock;
    this.headersDirectDeal = headersDirectDeal;
    this.headersEquityFutures = headersEquityFutures;
    this.headersGTotal = headersGTotal;
    this.headersMtrades = headersMtrades;
    this.ivSearch = ivSearch;
    this.layoutFive = layoutFive;
    this.layoutFour = layoutFour;
    this.layoutFourHalf = layoutFourHalf;
    this.layoutOne = layoutOne;
    this.layoutSeven = layoutSeven;
    this.layoutSix = layoutSix;
    this.layoutTwo = layoutTwo;
    this.led = led;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.marketSV = marketSV;
    this.mpLine = mpLine;
    this.mwToolbar = mwToolbar;
    this.next = next;
    this.parent = parent;
    this.previous = previous;
    this.qlEreportsDetails = qlEreportsDetails;
    this.qlEreportsTitle = qlEreportsTitle;
    this.qlFive = qlFive;
    this.qlFour = qlFour;
    this.qlHowtotradeDetails = qlHowtotradeDetails;
    this.qlHowtotradeTitle = qlHowtotradeTitle;
    this.qlHowwehelpDetails = qlHowwehelpDetails;
    this.qlHowwehelpTitle = qlHowwehelpTitle;
    this.qlOne = qlOne;
    this.qlThree = qlThree;
    this.qlTransferDetails = qlTransferDetails;
    this.qlTransferTitle = qlTransferTitle;
    this.qlTransferrequestDetails = qlTransferrequestDetails;
    this.qlTransferrequestTitle = qlTransferrequestTitle;
    this.qlTwo = qlTwo;
    this.rcCopCal = rcCopCal;
    // Like delayed, this holds the nested binding returned by RealtimeNdBinding.bind, not the
    // included view itself.
    this.realtimeuser = realtimeuser;
    this.recyclerViewMarketOpportunities = recyclerViewMarketOpportunities;
    this.rlUpcomingIPOs = rlUpcomingIPOs;
    this.rvDisclosures = rvDisclosures;
    this.rvDisclousersSearch = rvDisclousersSearch;
    this.rvSymbolSearch = rvSymbolSearch;
    this.rvTopStock = rvTopStock;
    this.rvUpcomingIPOs = rvUpcomingIPOs;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.searchSV = searchSV;
    this.sectorRv = sectorRv;
    this.textAsOf = textAsOf;
    this.textDirectdeal = textDirectdeal;
    this.textDirectdealInfo = textDirectdealInfo;
    this.textEight = textEight;
    this.textFive = textFive;
    this.textOpenInterest = textOpenInterest;
    this.textOpenInterestInfo = textOpenInterestInfo;
    this.textSeven = textSeven;
    this.textStatus = textStatus;
    this.textSymbols = textSymbols;
    this.textSymbolsInfo = textSymbolsInfo;
    this.textTime = textTime;
    this.textTrades = textTrades;
    this.textTradesInfo = textTradesInfo;
    this.textValue = textValue;
    this.textValueInfo = textValueInfo;
    this.textViewTitleMarketOpportunities = textViewTitleMarketOpportunities;
    this.textViewViewAllSubscriptionArena = textViewViewAllSubscriptionArena;
    this.textVolume = textVolume;
    this.textVolumeInfo = textVolumeInfo;
    this.title = title;
    this.titleCorpCal = titleCorpCal;
    this.titleDfmgi = titleDfmgi;
    this.titleDisclouser = titleDisclouser;
    this.titleEquityFutures = titleEquityFutures;
    this.titleMarketperformance = titleMarketperformance;
    this.titleQuickLinks = titleQuickLinks;
    this.titleTopSecurities = titleTopSecurities;
    this.titleUpcomingIPOs = titleUpcomingIPOs;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.topFiveLine = topFiveLine;
    this.topLl = topLl;
    this.tradeTraded = tradeTraded;
    this.tradeTrades = tradeTrades;
    this.tradeVal = tradeVal;
    this.tradeVol = tradeVol;
    this.tvCancel = tvCancel;
    this.tvDirectDeal = tvDirectDeal;
    this.tvFutures = tvFutures;
    this.tvGainer = tvGainer;
    this.tvLooser = tvLooser;
    this.tvTotalEquity = tvTotalEquity;
    this.tvTraded = tvTraded;
    this.tvValue = tvValue;
    this.tvVolume = tvVolume;
    this.txtViewAllIpos = txtViewAllIpos;
  }

  // Meets the ViewBinding contract by returning the root. The return type is narrowed from View to
  // RelativeLayout, so callers get the layout type without a cast.
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // Inflates with no parent and no attachment. With a null parent LayoutInflater does not apply
  // the root element's layout_ attributes, so a root that will be added to a container should use
  // the three-argument overload.
  @NonNull
  public static ActivityMarketwatchDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Inflates the layout, attaches the root to parent only if asked, then binds the tree.
  @NonNull
  public static ActivityMarketwatchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachment is wanted. With a non-null parent
    // and false, the inflater builds the root's layout parameters from parent but returns the
    // inflated root rather than parent. bind needs that root, because it casts its argument to
    // RelativeLayout and searches beneath it.
    View root = inflater.inflate(R.layout.activity_marketwatch_dashboard, parent, false);
    // Attaching happens only after inflation. Passing true with a null parent throws
    // NullPointerException at addView, so a caller that asks to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root has already been added to parent
    // when attachToParent was true. The caller then holds a parent with the unbound tree inside it
    // and no binding.
    return bind(root);
  }

  // Accepts any tree that is already inflated, as long as its root is a RelativeLayout containing
  // every listed ID; the tree is only read, never changed. A root that is not a ViewGroup makes
  // the very first lookup return null, so bind reports body_equity_futures as missing.
  @NonNull
  public static ActivityMarketwatchDashboardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step sets it before searching, so the value
    // left here when a lookup fails is exactly the missing view's ID, which the error message then
    // uses.
    int id;
    // A labeled block used as one shared exit for failure. Every break jumps past the return to
    // the error code at the end, and the only normal way out is the return once all lookups have
    // succeeded.
    missingId:
    {
      // Lookups run in the alphabetical order of the field names, and the first null stops the
      // sequence. When several IDs are missing, only the one earliest in this order is reported.
      id = R.id.body_equity_futures;
      // findChildViewById searches each child of rootView in turn and returns the first match, but
      // never matches rootView itself. Its generic result is cast to the declared type on
      // assignment, so a view of an unrelated class under this ID throws ClassCastException rather
      // than being skipped.
      RelativeLayout bodyEquityFutures = ViewBindings.findChildViewById(rootView, id);
      // A null result means the ID is nowhere below the root. Breaking here leaves id set to
      // R.id.body_equity_futures for the error message.
      if (bodyEquityFutures == null) {
        break missingId;
      }

      id = R.id.body_mtrades;
      LinearLayout bodyMtrades = ViewBindings.findChildViewById(rootView, id);
      if (bodyMtrades == null) {
        break missingId;
      }

      id = R.id.buttonRequestToInvest;
      AppCompatButton buttonRequestToInvest = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestToInvest == null) {
        break missingId;
      }

      id = R.id.compactcalendar_view;
      CompactCalendarView compactcalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactcalendarView == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMarketOpportunities;
      ConstraintLayout constraintLayoutMarketOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMarketOpportunities == null) {
        break missingId;
      }

      id = R.id.corp_cal_viewall;
      TextView corpCalViewall = ViewBindings.findChildViewById(rootView, id);
      if (corpCalViewall == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deal_trades;
      TextView dealTrades = ViewBindings.findChildViewById(rootView, id);
      if (dealTrades == null) {
        break missingId;
      }

      id = R.id.deal_val;
      TextView dealVal = ViewBindings.findChildViewById(rootView, id);
      if (dealVal == null) {
        break missingId;
      }

      id = R.id.deal_vol;
      TextView dealVol = ViewBindings.findChildViewById(rootView, id);
      if (dealVol == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View, because only their root is needed at this
      // step. Typed access to their contents comes from the nested binding built just below.
      id = R.id.delayed;
      View delayed = ViewBindings.findChildViewById(rootView, id);
      if (delayed == null) {
        break missingId;
      }
      // Runs only after the null check, so DelayedNdBinding.bind never receives null. Nothing here
      // catches what it throws, so any exception goes straight to the caller of this bind.
      DelayedNdBinding binding_delayed = DelayedNdBinding.bind(delayed);

      id = R.id.dfmgiLayout;
      LinearLayout dfmgiLayout = ViewBindings.findChildViewById(rootView, id);
      if (dfmgiLayout == null) {
        break missingId;
      }

      id = R.id.disclouser_viewall;
      TextView disclouserViewall = ViewBindings.findChildViewById(rootView, id);
      if (disclouserViewall == null) {
        break missingId;
      }

      id = R.id.dropDown;
      TextView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.futures_trades;
      TextView futuresTrades = ViewBindings.findChildViewById(rootView, id);
      if (futuresTrades == null) {
        break missingId;
      }

      id = R.id.futures_val;
      TextView futuresVal = ViewBindings.findChildViewById(rootView, id);
      if (futuresVal == null) {
        break missingId;
      }

      id = R.id.futures_vol;
      TextView futuresVol = ViewBindings.findChildViewById(rootView, id);
      if (futuresVol == null) {
        break missingId;
      }

      id = R.id.grand_trades;
      TextView grandTrades = ViewBindings.findChildViewById(rootView, id);
      if (grandTrades == null) {
        break missingId;
      }

      id = R.id.grand_val;
      TextView grandVal = ViewBindings.findChildViewById(rootView, id);
      if (grandVal == null) {
        break missingId;
      }

      id = R.id.grand_vol;
      TextView grandVol = ViewBindings.findChildViewById(rootView, id);
      if (grandVol == null) {
        break missingId;
      }

      id = R.id.header_marketperformance;
      LinearLayout headerMarketperformance = ViewBindings.findChildViewById(rootView, id);
      if (headerMarketperformance == null) {
        break missingId;
      }

      id = R.id.header_topstock;
      LinearLayout headerTopstock = ViewBindings.findChildViewById(rootView, id);
      if (headerTopstock == null) {
        break missingId;
      }

      id = R.id.headers_directDeal;
      LinearLayout headersDirectDeal = ViewBindings.findChildViewById(rootView, id);
      if (headersDirectDeal == null) {
        break missingId;
      }

      id = R.id.headers_equityFutures;
      LinearLayout headersEquityFutures = ViewBindings.findChildViewById(rootView, id);
      if (headersEquityFutures == null) {
        break missingId;
      }

      id = R.id.headers_gTotal;
      LinearLayout headersGTotal = ViewBindings.findChildViewById(rootView, id);
      if (headersGTotal == null) {
        break missingId;
      }

      id = R.id.headers_mtrades;
      LinearLayout headersMtrades = ViewBindings.findChildViewById(rootView, id);
      if (headersMtrades == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutFive;
      RelativeLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.layoutFour;
      RelativeLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layoutFourHalf;
      RelativeLayout layoutFourHalf = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourHalf == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layoutSeven;
      RelativeLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      id = R.id.layoutSix;
      RelativeLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.marketSV;
      NestedScrollView marketSV = ViewBindings.findChildViewById(rootView, id);
      if (marketSV == null) {
        break missingId;
      }

      id = R.id.mp_line;
      TextView mpLine = ViewBindings.findChildViewById(rootView, id);
      if (mpLine == null) {
        break missingId;
      }

      id = R.id.mw_toolbar;
      RelativeLayout mwToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mwToolbar == null) {
        break missingId;
      }

      // next and previous sit on either side of the parent step only because of the alphabetical
      // order. Moving the parent cast would change which error shows up first when the root has
      // the wrong class and views are also missing.
      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root's own ID is never searched for, because findChildViewById skips rootView, so the
      // root is cast directly. This cast throws ClassCastException when the root is not a
      // RelativeLayout, but only after every lookup before it has succeeded.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.ql_ereports_details;
      TextView qlEreportsDetails = ViewBindings.findChildViewById(rootView, id);
      if (qlEreportsDetails == null) {
        break missingId;
      }

      id = R.id.ql_ereports_title;
      TextView qlEreportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (qlEreportsTitle == null) {
        break missingId;
      }

      id = R.id.ql_five;
      RelativeLayout qlFive = ViewBindings.findChildViewById(rootView, id);
      if (qlFive == null) {
        break missingId;
      }

      id = R.id.ql_four;
      RelativeLayout qlFour = ViewBindings.findChildViewById(rootView, id);
      if (qlFour == null) {
        break missingId;
      }

      id = R.id.ql_howtotrade_details;
      TextView qlHowtotradeDetails = ViewBindings.findChildViewById(rootView, id);
      if (qlHowtotradeDetails == null) {
        break missingId;
      }

      id = R.id.ql_howtotrade_title;
      TextView qlHowtotradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (qlHowtotradeTitle == null) {
        break missingId;
      }

      id = R.id.ql_howwehelp_details;
      TextView qlHowwehelpDetails = ViewBindings.findChildViewById(rootView, id);
      if (qlHowwehelpDetails == null) {
        break missingId;
      }

      id = R.id.ql_howwehelp_title;
      TextView qlHowwehelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (qlHowwehelpTitle == null) {
        break missingId;
      }

      id = R.id.ql_one;
      RelativeLayout qlOne = ViewBindings.findChildViewById(rootView, id);
      if (qlOne == null) {
        break missingId;
      }

      id = R.id.ql_three;
      RelativeLayout qlThree = ViewBindings.findChildViewById(rootView, id);
      if (qlThree == null) {
        break missingId;
      }

      id = R.id.ql_transfer_details;
      TextView qlTransferDetails = ViewBindings.findChildViewById(rootView, id);
      if (qlTransferDetails == null) {
        break missingId;
      }

      id = R.id.ql_transfer_title;
      TextView qlTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (qlTransferTitle == null) {
        break missingId;
      }

      id = R.id.ql_transferrequest_details;
      TextView qlTransferrequestDetails = ViewBindings.findChildViewById(rootView, id);
      if (qlTransferrequestDetails == null) {
        break missingId;
      }

      id = R.id.ql_transferrequest_title;
      TextView qlTransferrequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (qlTransferrequestTitle == null) {
        break missingId;
      }

      id = R.id.ql_two;
      RelativeLayout qlTwo = ViewBindings.findChildViewById(rootView, id);
      if (qlTwo == null) {
        break missingId;
      }

      id = R.id.rc_copCal;
      RecyclerView rcCopCal = ViewBindings.findChildViewById(rootView, id);
      if (rcCopCal == null) {
        break missingId;
      }

      // Fetched as a plain View for the same reason as delayed. Only after the null check passes
      // is it handed to its nested binding.
      id = R.id.realtimeuser;
      View realtimeuser = ViewBindings.findChildViewById(rootView, id);
      if (realtimeuser == null) {
        break missingId;
      }
      // Builds the nested binding for the included sub-tree. Like the delayed case, nothing here
      // catches what it throws.
      RealtimeNdBinding binding_realtimeuser = RealtimeNdBinding.bind(realtimeuser);

      id = R.id.recyclerViewMarketOpportunities;
      RecyclerView recyclerViewMarketOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMarketOpportunities == null) {
        break missingId;
      }

      id = R.id.rl_upcomingIPOs;
      RelativeLayout rlUpcomingIPOs = ViewBindings.findChildViewById(rootView, id);
      if (rlUpcomingIPOs == null) {
        break missingId;
      }

      id = R.id.rv_disclosures;
      RecyclerView rvDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (rvDisclosures == null) {
        break missingId;
      }

      id = R.id.rv_disclousers_search;
      RecyclerView rvDisclousersSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvDisclousersSearch == null) {
        break missingId;
      }

      id = R.id.rv_symbol_search;
      RecyclerView rvSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbolSearch == null) {
        break missingId;
      }

      id = R.id.rv_topStock;
      RecyclerView rvTopStock = ViewBindings.findChildViewById(rootView, id);
      if (rvTopStock == null) {
        break missingId;
      }

      id = R.id.rv_upcomingIPOs;
      RecyclerView rvUpcomingIPOs = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingIPOs == null) {
        break missingId;
      }

      id = R.id.s1;
      TextView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      TextView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      TextView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      TextView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s5;
      TextView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.searchSV;
      NestedScrollView searchSV = ViewBindings.findChildViewById(rootView, id);
      if (searchSV == null) {
        break missingId;
      }

      id = R.id.sector_rv;
      RecyclerView sectorRv = ViewBindings.findChildViewById(rootView, id);
      if (sectorRv == null) {
        break missingId;
      }

      id = R.id.text_as_of;
      TextView textAsOf = ViewBindings.findChildViewById(rootView, id);
      if (textAsOf == null) {
        break missingId;
      }

      id = R.id.text_directdeal;
      TextView textDirectdeal = ViewBindings.findChildViewById(rootView, id);
      if (textDirectdeal == null) {
        break missingId;
      }

      id = R.id.text_directdeal_info;
      TextView textDirectdealInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDirectdealInfo == null) {
        break missingId;
      }

      id = R.id.text_eight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_open_interest;
      TextView textOpenInterest = ViewBindings.findChildViewById(rootView, id);
      if (textOpenInterest == null) {
        break missingId;
      }

      id = R.id.text_open_interest_info;
      TextView textOpenInterestInfo = ViewBindings.findChildViewById(rootView, id);
      if (textOpenInterestInfo == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_symbols;
      TextView textSymbols = ViewBindings.findChildViewById(rootView, id);
      if (textSymbols == null) {
        break missingId;
      }

      id = R.id.text_symbols_info;
      TextView textSymbolsInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolsInfo == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_trades;
      TextView textTrades = ViewBindings.findChildViewById(rootView, id);
      if (textTrades == null) {
        break missingId;
      }

      id = R.id.text_trades_info;
      TextView textTradesInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTradesInfo == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.text_value_info;
      TextView textValueInfo = ViewBindings.findChildViewById(rootView, id);
      if (textValueInfo == null) {
        break missingId;
      }

      // The declared type here is AppCompatTextView, narrower than TextView. A plain TextView
      // under this ID fails with ClassCastException at this assignment before the null check is
      // reached.
      id = R.id.textViewTitleMarketOpportunities;
      AppCompatTextView textViewTitleMarketOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMarketOpportunities == null) {
        break missingId;
      }

      id = R.id.textViewViewAllSubscriptionArena;
      AppCompatTextView textViewViewAllSubscriptionArena = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewAllSubscriptionArena == null) {
        break missingId;
      }

      id = R.id.text_volume;
      TextView textVolume = ViewBindings.findChildViewById(rootView, id);
      if (textVolume == null) {
        break missingId;
      }

      id = R.id.text_volume_info;
      TextView textVolumeInfo = ViewBindings.findChildViewById(rootView, id);
      if (textVolumeInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_corp_cal;
      TextView titleCorpCal = ViewBindings.findChildViewById(rootView, id);
      if (titleCorpCal == null) {
        break missingId;
      }

      id = R.id.title_dfmgi;
      TextView titleDfmgi = ViewBindings.findChildViewById(rootView, id);
      if (titleDfmgi == null) {
        break missingId;
      }

      id = R.id.title_disclouser;
      TextView titleDisclouser = ViewBindings.findChildViewById(rootView, id);
      if (titleDisclouser == null) {
        break missingId;
      }

      id = R.id.title_equity_futures;
      RelativeLayout titleEquityFutures = ViewBindings.findChildViewById(rootView, id);
      if (titleEquityFutures == null) {
        break missingId;
      }

      id = R.id.title_marketperformance;
      TextView titleMarketperformance = ViewBindings.findChildViewById(rootView, id);
      if (titleMarketperformance == null) {
        break missingId;
      }

      id = R.id.title_quick_links;
      TextView titleQuickLinks = ViewBindings.findChildViewById(rootView, id);
      if (titleQuickLinks == null) {
        break missingId;
      }

      id = R.id.title_topSecurities;
      TextView titleTopSecurities = ViewBindings.findChildViewById(rootView, id);
      if (titleTopSecurities == null) {
        break missingId;
      }

      id = R.id.title_upcomingIPOs;
      TextView titleUpcomingIPOs = ViewBindings.findChildViewById(rootView, id);
      if (titleUpcomingIPOs == null) {
        break missingId;
      }

      // The result is cast to the androidx Toolbar class. A platform Toolbar placed under
      // R.id.toolbar therefore fails this cast, even though its name is the same.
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

      id = R.id.topFive_line;
      TextView topFiveLine = ViewBindings.findChildViewById(rootView, id);
      if (topFiveLine == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.trade_traded;
      TextView tradeTraded = ViewBindings.findChildViewById(rootView, id);
      if (tradeTraded == null) {
        break missingId;
      }

      id = R.id.trade_trades;
      TextView tradeTrades = ViewBindings.findChildViewById(rootView, id);
      if (tradeTrades == null) {
        break missingId;
      }

      id = R.id.trade_val;
      TextView tradeVal = ViewBindings.findChildViewById(rootView, id);
      if (tradeVal == null) {
        break missingId;
      }

      id = R.id.trade_vol;
      TextView tradeVol = ViewBindings.findChildViewById(rootView, id);
      if (tradeVol == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_directDeal;
      TextView tvDirectDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectDeal == null) {
        break missingId;
      }

      id = R.id.tv_futures;
      TextView tvFutures = ViewBindings.findChildViewById(rootView, id);
      if (tvFutures == null) {
        break missingId;
      }

      id = R.id.tv_gainer;
      TextView tvGainer = ViewBindings.findChildViewById(rootView, id);
      if (tvGainer == null) {
        break missingId;
      }

      id = R.id.tv_looser;
      TextView tvLooser = ViewBindings.findChildViewById(rootView, id);
      if (tvLooser == null) {
        break missingId;
      }

      id = R.id.tv_totalEquity;
      TextView tvTotalEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEquity == null) {
        break missingId;
      }

      id = R.id.tv_traded;
      TextView tvTraded = ViewBindings.findChildViewById(rootView, id);
      if (tvTraded == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required ID was found and both
      // nested bindings were built.
      id = R.id.txt_view_all_ipos;
      TextView txtViewAllIpos = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllIpos == null) {
        break missingId;
      }

      // Arguments line up with the constructor's parameters position by position. The two nested
      // bindings sit where their fields are, and the root is passed once through the cast here and
      // once more through parent.
      return new ActivityMarketwatchDashboardBinding((RelativeLayout) rootView, bodyEquityFutures,
          bodyMtrades, buttonRequestToInvest, compactcalendarView,
          constraintLayoutMarketOpportunities, corpCalViewall, date, dealTrades, dealVal, dealVol,
          binding_delayed, dfmgiLayout, disclouserViewall, dropDown, etSearch, futuresTrades,
          futuresVal, futuresVol, grandTrades, grandVal, grandVol, headerMarketperformance,
          headerTopstock, headersDirectDeal, headersEquityFutures, headersGTotal, headersMtrades,
          ivSearch, layoutFive, layoutFour, layoutFourHalf, layoutOne, layoutSeven, layoutSix,
          layoutTwo, led, ll1, ll2, ll3, ll4, ll5, ll6, marketSV, mpLine, mwToolbar, next, parent,
          previous, qlEreportsDetails, qlEreportsTitle, qlFive, qlFour, qlHowtotradeDetails,
          qlHowtotradeTitle, qlHowwehelpDetails, qlHowwehelpTitle, qlOne, qlThree,
          qlTransferDetails, qlTransferTitle, qlTransferrequestDetails, qlTransferrequestTitle,
          qlTwo, rcCopCal, binding_realtimeuser, recyclerViewMarketOpportunities, rlUpcomingIPOs,
          rvDisclosures, rvDisclousersSearch, rvSymbolSearch, rvTopStock, rvUpcomingIPOs, s1, s2,
          s3, s4, s5, searchSV, sectorRv, textAsOf, textDirectdeal, textDirectdealInfo, textEight,
          textFive, textOpenInterest, textOpenInterestInfo, textSeven, textStatus, textSymbols,
          textSymbolsInfo, textTime, textTrades, textTradesInfo, textValue, textValueInfo,
          textViewTitleMarketOpportunities, textViewViewAllSubscriptionArena, textVolume,
          textVolumeInfo, title, titleCorpCal, titleDfmgi, titleDisclouser, titleEquityFutures,
          titleMarketperformance, titleQuickLinks, titleTopSecurities, titleUpcomingIPOs, toolbar,
          toolbarDivider, topFiveLine, topLl, tradeTraded, tradeTrades, tradeVal, tradeVol, tvCancel,
          tvDirectDeal, tvFutures, tvGainer, tvLooser, tvTotalEquity, tvTraded, tvValue, tvVolume,
          txtViewAllIpos);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in the form package:id/entry, so a missing body_mtrades view is reported with the entry
    // body_mtrades.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object. Code
    // that must survive a missing view has to catch this exception around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
