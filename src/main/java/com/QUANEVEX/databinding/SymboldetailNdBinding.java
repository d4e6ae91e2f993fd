/*
 * Turns the symboldetail_nd layout into a holder of typed, final view references, so screen code
 * can reach each widget without repeated id lookups. Control runs one way: inflate builds the view
 * tree from the layout resource, may attach it to a parent, and passes the root to bind. bind
 * finds every required child by id in a fixed order, wraps the delayed child in its own nested
 * binding, and calls the private constructor only when every lookup succeeds. If any lookup fails,
 * bind throws with the resource name of the first missing id. The root itself must be a
 * LinearLayout, because bind casts it twice.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, and inflate also ends in bind, so an existing instance always has
 * every field filled. No field is reassigned after construction, so one instance stays tied to one
 * view tree for its whole life.
 */
public final class SymboldetailNdBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to LinearLayout. getRoot hands it out,
     * and parentLayout refers to it as well.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This public field and every one below it is non-null once an instance exists, because bind
     * breaks out before construction on the first lookup that returns null. Callers never need a
     * null check on these fields.
     */
    @NonNull
    public final TextView avgPrice;

    @NonNull
    public final TextView back;

    @NonNull
    public final ImageView bell;

    @NonNull
    public final TextView bestBid;

    @NonNull
    public final TextView bestOffer;

    @NonNull
    public final TextView bidOffer;

    @NonNull
    public final TextView bitVolume;

    @NonNull
    public final TextView changePercentage;

    /**
     * Unlike its neighbours this field is a nested binding, not a View. Its own fields give access
     * to the children of the delayed view, and that view is the nested binding's root.
     */
    @NonNull
    public final DelayedNdBinding delayed;

    @NonNull
    public final TextView disclouserViewall;

    @NonNull
    public final TextView lastradeprice;

    @NonNull
    public final LinearLayout layoutEight;

    @NonNull
    public final RelativeLayout layoutFive;

    @NonNull
    public final RelativeLayout layoutFour;

    @NonNull
    public final LinearLayout layoutNine;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutSeven;

    @NonNull
    public final RelativeLayout layoutSix;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final RelativeLayout layoutTwo;

    @NonNull
    public final ImageView led;

    @NonNull
    public final LinearLayout lineFive;

    @NonNull
    public final LinearLayout lineFour;

    @NonNull
    public final LinearLayout lineOne;

    @NonNull
    public final LinearLayout lineThree;

    @NonNull
    public final LinearLayout lineTwo;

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
    public final TextView marketDepthDetails;

    @NonNull
    public final ScrollView marketSV;

    @NonNull
    public final TextView open;

    @NonNull
    public final ImageView openlink;

    /**
     * Refers to the very same LinearLayout as rootView, not to a separate child view. bind fills
     * it by casting the root instead of looking up an id, so changing one through this field
     * changes the root.
     */
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final TextView preclose;

    @NonNull
    public final TextView ratioDividend;

    @NonNull
    public final TextView ratioEarning;

    @NonNull
    public final TextView ratioPbv;

    @NonNull
    public final TextView ratioPe;

    @NonNull
    public final TextView ratioYear;

    /**
     * These are androidx RecyclerView instances. A layout that declares a different list class
     * under these ids fails the typed lookup in bind with a ClassCastException.
     */
    @NonNull
    public final RecyclerView rvCorpActions;

    @NonNull
    public final RecyclerView rvDisclosures;

    @NonNull
    public final RecyclerView rvFinancialReport;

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
    public final TextView sep1;

    /**
     * Typed as a CheckBox, so the star view in the layout must be a CheckBox or a subclass of it,
     * or the assignment in bind fails.
     */
    @NonNull
    public final CheckBox star;

    @NonNull
    public final TextView symbolName;

    @NonNull
    public final TextView symbolTitle;

    /**
     * These tabs are the Material Components TabLayout, while the pagers further down are androidx
     * ViewPager. The layout must use those same classes under these ids for bind to succeed.
     */
    @NonNull
    public final TabLayout tabCompanyprofile;

    @NonNull
    public final TabLayout tabFinancial;

    @NonNull
    public final TabLayout tabSharesholding;

    @NonNull
    public final TextView textDailyrange;

    @NonNull
    public final TextView titleCompanyprofile;

    @NonNull
    public final TextView titleCorpCal;

    @NonNull
    public final TextView titleDisclouser;

    @NonNull
    public final TextView titleFinancial;

    @NonNull
    public final TextView titleRatios;

    @NonNull
    public final TextView titleShareholding;

    /**
     * Typed as the AppCompat Toolbar from androidx.appcompat.widget, not android.widget.Toolbar. A
     * layout that declares the platform Toolbar under this id would make the typed lookup in bind
     * throw ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView trade;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView value;

    @NonNull
    public final ViewPager viewpagerCompanyprofile;

    @NonNull
    public final ViewPager viewpagerFinancial;

    @NonNull
    public final ViewPager viewpagerSharesholding;

    @NonNull
    public final TextView vol;

    @NonNull
    public final TextView weekRange;

    /**
     * Private, so bind is the only caller. All arguments are positional and many share the type
     * TextView or LinearLayout. Two swapped arguments would still compile but would put views in
     * the wrong fields, so this list must stay in the same order as the call at the end of bind.
     */
    private SymboldetailNdBinding(@NonNull LinearLayout rootView, @NonNull TextView avgPrice,
            @NonNull TextView back, @NonNull ImageView bell, @NonNull TextView bestBid,
            @NonNull TextView bestOffer, @NonNull TextView bidOffer, @NonNull TextView bitVolume,
            @NonNull TextView changePercentage, @NonNull DelayedNdBinding delayed,
            @NonNull TextView disclouserViewall, @NonNull TextView lastradeprice,
            @NonNull LinearLayout layoutEight, @NonNull RelativeLayout layoutFive,
            @NonNull RelativeLayout layoutFour, @NonNull LinearLayout layoutNine,
            @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutSeven,
            @NonNull RelativeLayout layoutSix, @NonNull LinearLayout layoutThree,
            @NonNull RelativeLayout layoutTwo, @NonNull ImageView led, @NonNull LinearLayout lineFive,
            @NonNull LinearLayout lineFour, @NonNull LinearLayout lineOne,
            @NonNull LinearLayout lineThree, @NonNull LinearLayout lineTwo, @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
            @NonNull LinearLayout ll5, @NonNull TextView marketDepthDetails,
            @NonNull ScrollView marketSV, @NonNull TextView open, @NonNull ImageView openlink,
            @NonNull LinearLayout parentLayout, @NonNull TextView preclose,
            @NonNull TextView ratioDividend, @NonNull TextView ratioEarning, @NonNull TextView ratioPbv,
            @NonNull TextView ratioPe, @NonNull TextView ratioYear,
            @NonNull RecyclerView rvCorpActions, @NonNull RecyclerView rvDisclosures,
            @NonNull RecyclerView rvFinancialReport, @NonNull TextView s1, @NonNull TextView s2,
            @NonNull TextView s3, @NonNull TextView s4, @NonNull TextView s5, @NonNull TextView sep1,
            @NonNull CheckBox star, @NonNull TextView symbolName, @NonNull TextView symbolTitle,
            @NonNull TabLayout tabCompanyprofile, @NonNull TabLayout tabFinancial,
            @NonNull TabLayout tabSharesholding, @NonNull TextView textDailyrange,
            @NonNull TextView titleCompanyprofile, @NonNull TextView titleCorpCal,
            @NonNull TextView titleDisclouser, @NonNull TextView titleFinancial,
            @NonNull TextView titleRatios, @NonNull TextView titleShareholding,
            @NonNull Toolbar toolbar, @NonNull TextView trade, @NonNull TextView tv,
            @NonNull TextView value, @NonNull ViewPager viewpagerCompanyprofile,
            @NonNull ViewPager viewpagerFinancial, @NonNull ViewPager viewpagerSharesholding,
            @NonNull TextView vol, @NonNull TextView weekRange) {
        // Plain field stores with no checks. The non-null guarantee rests entirely on bind having
        // tested each value before calling here.
        this.rootView = rootView;
        this.avgPrice = avgPrice;
        this.back = back;
        this.bell = bell;
        this.bestBid = bestBid;
        this.bestOffer = bestOffer;
        this.bidOffer = bidOffer;
        this.bitVolume = bitVolume;
        this.changePercentage = changePercentage;
        this.delayed = delayed;
        this.disclouserViewall = disclouserViewall;
        this.lastradeprice = lastradeprice;
        this.layoutEight = layoutEight;
        this.layoutFive = layoutFive;
        this.layoutFour = layoutFour;
        this.layoutNine = layoutNine;
        this.layoutOne = layoutOne;
        this.layoutSeven = layoutSeven;
        this.layoutSix = layoutSix;
        this.layoutThree = layoutThree;
        this.layoutTwo = layoutTwo;
        this.led = led;
        this.lineFive = lineFive;
        this.lineFour = lineFour;
        this.lineOne = lineOne;
        this.lineThree = lineThree;
        this.lineTwo = lineTwo;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.marketDepthDetails = marketDepthDetails;
        this.marketSV = marketSV;
        this.open = open;
        this.openlink = openlink;
        this.parentLayout = parentLayout;
        this.preclose = preclose;
        this.ratioDividend = ratioDividend;
        this.ratioEarning = ratioEarning;
        this.ratioPbv = ratioPbv;
        this.ratioPe = ratioPe;
        this.ratioYear = ratioYear;
        this.rvCorpActions = rvCorpActions;
        this.rvDisclosures = rvDisclosures;
        this.rvFinancialReport = rvFinancialReport;
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.s5 = s5;
        this.sep1 = sep1;
        this.star = star;
        this.symbolName = symbolName;
        this.symbolTitle = symbolTitle;
        this.tabCompanyprofile = tabCompanyprofile;
        this.tabFinancial = tabFinancial;
        this.tabSharesholding = tabSharesholding;
        this.textDailyrange = textDailyrange;
        this.titleCompanyprofile = titleCompanyprofile;
        this.titleCorpCal = titleCorpCal;
        this.titleDisclouser = titleDisclouser;
        this.titleFinancial = titleFinancial;
        this.titleRatios = titleRatios;
        this.titleShareholding = titleShareholding;
        this.toolbar = toolbar;
        this.trade = trade;
        this.tv = tv;
        this.value = value;
        this.viewpagerCompanyprofile = viewpagerCompanyprofile;
        this.viewpagerFinancial = viewpagerFinancial;
        this.viewpagerSharesholding = viewpagerSharesholding;
        this.vol = vol;
        this.weekRange = weekRange;
    }

    /**
     * Returns the root LinearLayout exactly as bind received it. That is the whole tree inflated
     * from symboldetail_nd, or whatever view a caller passed to bind directly.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach. Without a parent, LayoutInflater
     * cannot build layout params for the root, so the root's own layout_ attributes from the XML
     * are not applied until the caller adds the view to a container.
     */
    @NonNull
    public static SymboldetailNdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it is used to build suitable layout params for the root even if
     * attachToParent is false. The caller then decides where to add the returned root.
     */
    @NonNull
    public static SymboldetailNdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false. With false, LayoutInflater
        // returns the inflated root itself rather than the parent, and bind needs that root as its
        // argument.
        View root = inflater.inflate(R.layout.symboldetail_nd, parent, false);
        // Attaching is done here instead of through the inflater. A true attachToParent with a
        // null parent fails at the addView call with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, on the freshly inflated root. Every child lookup
        // therefore searches only this new tree, not the rest of the parent.
        return bind(root);
    }

    /**
     * Accepts any view, not only one produced by inflate, such as a root inflated elsewhere from
     * the same layout. The result is a fully populated binding or an exception; this method never
     * returns null.
     */
    @NonNull
    public static SymboldetailNdBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first required view that is missing.
        int id;
        // The labeled block holds every lookup. Reaching its end means every view was found, and
        // the return inside the block leaves the method. Code after the block runs only through a
        // break, at which point id holds the id of the view that failed.
        missingId: {
            // id is assigned before each lookup, not after. When a lookup returns null and breaks,
            // id still names that view, and the error message after the block reports it.
            id = R.id.avgPrice;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. The result is cast to the declared type at this assignment. A view
            // with this id of an incompatible class therefore throws ClassCastException here,
            // rather than breaking out.
            TextView avgPrice = ViewBindings.findChildViewById(rootView, id);
            if (avgPrice == null) {
                break missingId;
            }

            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bell;
            ImageView bell = ViewBindings.findChildViewById(rootView, id);
            if (bell == null) {
                break missingId;
            }

            id = R.id.bestBid;
            TextView bestBid = ViewBindings.findChildViewById(rootView, id);
            if (bestBid == null) {
                break missingId;
            }

            id = R.id.bestOffer;
            TextView bestOffer = ViewBindings.findChildViewById(rootView, id);
            if (bestOffer == null) {
                break missingId;
            }

            id = R.id.bidOffer;
            TextView bidOffer = ViewBindings.findChildViewById(rootView, id);
            if (bidOffer == null) {
                break missingId;
            }

            id = R.id.bitVolume;
            TextView bitVolume = ViewBindings.findChildViewById(rootView, id);
            if (bitVolume == null) {
                break missingId;
            }

            id = R.id.changePercentage;
            TextView changePercentage = ViewBindings.findChildViewById(rootView, id);
            if (changePercentage == null) {
                break missingId;
            }

            // Looked up as a plain View, because it is only handed on as the root of a nested
            // binding and is never stored itself.
            id = R.id.delayed;
            View delayed = ViewBindings.findChildViewById(rootView, id);
            if (delayed == null) {
                break missingId;
            }
            // DelayedNdBinding.bind runs its own lookups against the delayed view. Any exception
            // it throws passes straight through this method, ahead of the missing-id message
            // below, so a failure inside the nested layout reports that layout's view.
            DelayedNdBinding binding_delayed = DelayedNdBinding.bind(delayed);

            // Ids are referenced through the generated R class, so this spelling must match the
            // layout's android:id exactly. Snake_case ids such as disclouser_viewall map to
            // camelCase fields such as disclouserViewall.
            id = R.id.disclouser_viewall;
            TextView disclouserViewall = ViewBindings.findChildViewById(rootView, id);
            if (disclouserViewall == null) {
                break missingId;
            }

            id = R.id.lastradeprice;
            TextView lastradeprice = ViewBindings.findChildViewById(rootView, id);
            if (lastradeprice == null) {
                break missingId;
            }

            id = R.id.layoutEight;
            LinearLayout layoutEight = ViewBindings.findChildViewById(rootView, id);
            if (layoutEight == null) {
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

            id = R.id.layoutNine;
            LinearLayout layoutNine = ViewBindings.findChildViewById(rootView, id);
            if (layoutNine == null) {
                break missingId;
            }

            id = R.id.layoutOne;
            LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.layoutSeven;
            LinearLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeven == null) {
                break missingId;
            }

            id = R.id.layoutSix;
            RelativeLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
            if (layoutSix == null) {
                break missingId;
            }

            id = R.id.layoutThree;
            LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
            if (layoutThree == null) {
                break missingId;
            }

            id = R.id.layoutTwo;
            RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.led;
            ImageView led = ViewBindings.findChildViewById(rootView, id);
            if (led == null) {
                break missingId;
            }

            id = R.id.lineFive;
            LinearLayout lineFive = ViewBindings.findChildViewById(rootView, id);
            if (lineFive == null) {
                break missingId;
            }

            id = R.id.lineFour;
            LinearLayout lineFour = ViewBindings.findChildViewById(rootView, id);
            if (lineFour == null) {
                break missingId;
            }

            id = R.id.lineOne;
            LinearLayout lineOne = ViewBindings.findChildViewById(rootView, id);
            if (lineOne == null) {
                break missingId;
            }

            id = R.id.lineThree;
            LinearLayout lineThree = ViewBindings.findChildViewById(rootView, id);
            if (lineThree == null) {
                break missingId;
            }

            id = R.id.lineTwo;
            LinearLayout lineTwo = ViewBindings.findChildViewById(rootView, id);
            if (lineTwo == null) {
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

            id = R.id.marketDepthDetails;
            TextView marketDepthDetails = ViewBindings.findChildViewById(rootView, id);
            if (marketDepthDetails == null) {
                break missingId;
            }

            id = R.id.marketSV;
            ScrollView marketSV = ViewBindings.findChildViewById(rootView, id);
            if (marketSV == null) {
                break missingId;
            }

            id = R.id.open;
            TextView open = ViewBindings.findChildViewById(rootView, id);
            if (open == null) {
                break missingId;
            }

            id = R.id.openlink;
            ImageView openlink = ViewBindings.findChildViewById(rootView, id);
            if (openlink == null) {
                break missingId;
            }

            // Not a lookup, so id is not updated and no break can happen here. The cast has no
            // check: a root that is not a LinearLayout throws ClassCastException at this line,
            // before any later lookup runs.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.preclose;
            TextView preclose = ViewBindings.findChildViewById(rootView, id);
            if (preclose == null) {
                break missingId;
            }

            // The ratio_ views come from ids with underscores in the layout, and the constructor's
            // ratioDividend through ratioYear receive them. Renaming the layout id changes which
            // generated R constant this line needs.
            id = R.id.ratio_dividend;
            TextView ratioDividend = ViewBindings.findChildViewById(rootView, id);
            if (ratioDividend == null) {
                break missingId;
            }

            id = R.id.ratio_earning;
            TextView ratioEarning = ViewBindings.findChildViewById(rootView, id);
            if (ratioEarning == null) {
                break missingId;
            }

            id = R.id.ratio_pbv;
            TextView ratioPbv = ViewBindings.findChildViewById(rootView, id);
            if (ratioPbv == null) {
                break missingId;
            }

            id = R.id.ratio_pe;
            TextView ratioPe = ViewBindings.findChildViewById(rootView, id);
            if (ratioPe == null) {
                break missingId;
            }

            id = R.id.ratio_year;
            TextView ratioYear = ViewBindings.findChildViewById(rootView, id);
            if (ratioYear == null) {
                break missingId;
            }

            id = R.id.rv_corpActions;
            RecyclerView rvCorpActions = ViewBindings.findChildViewById(rootView, id);
            if (rvCorpActions == null) {
                break missingId;
            }

            id = R.id.rv_disclosures;
            RecyclerView rvDisclosures = ViewBindings.findChildViewById(rootView, id);
            if (rvDisclosures == null) {
                break missingId;
            }

            id = R.id.rv_financialReport;
            RecyclerView rvFinancialReport = ViewBindings.findChildViewById(rootView, id);
            if (rvFinancialReport == null) {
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

            id = R.id.sep1;
            TextView sep1 = ViewBindings.findChildViewById(rootView, id);
            if (sep1 == null) {
                break missingId;
            }

            id = R.id.star;
            CheckBox star = ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            id = R.id.symbol_name;
            TextView symbolName = ViewBindings.findChildViewById(rootView, id);
            if (symbolName == null) {
                break missingId;
            }

            id = R.id.symbolTitle;
            TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
            if (symbolTitle == null) {
                break missingId;
            }

            id = R.id.tab_companyprofile;
            TabLayout tabCompanyprofile = ViewBindings.findChildViewById(rootView, id);
            if (tabCompanyprofile == null) {
                break missingId;
            }

            id = R.id.tab_financial;
            TabLayout tabFinancial = ViewBindings.findChildViewById(rootView, id);
            if (tabFinancial == null) {
                break missingId;
            }

            id = R.id.tab_sharesholding;
            TabLayout tabSharesholding = ViewBindings.findChildViewById(rootView, id);
            if (tabSharesholding == null) {
                break missingId;
            }

            id = R.id.text_dailyrange;
            TextView textDailyrange = ViewBindings.findChildViewById(rootView, id);
            if (textDailyrange == null) {
                break missingId;
            }

            id = R.id.title_companyprofile;
            TextView titleCompanyprofile = ViewBindings.findChildViewById(rootView, id);
            if (titleCompanyprofile == null) {
                break missingId;
            }

            id = R.id.title_corp_cal;
            TextView titleCorpCal = ViewBindings.findChildViewById(rootView, id);
            if (titleCorpCal == null) {
                break missingId;
            }

            id = R.id.title_disclouser;
            TextView titleDisclouser = ViewBindings.findChildViewById(rootView, id);
            if (titleDisclouser == null) {
                break missingId;
            }

            id = R.id.title_financial;
            TextView titleFinancial = ViewBindings.findChildViewById(rootView, id);
            if (titleFinancial == null) {
                break missingId;
            }

            id = R.id.title_ratios;
            TextView titleRatios = ViewBindings.findChildViewById(rootView, id);
            if (titleRatios == null) {
                break missingId;
            }

            id = R.id.title_shareholding;
            TextView titleShareholding = ViewBindings.findChildViewById(rootView, id);
            if (titleShareholding == null) {
                break missingId;
            }

            // The same id-then-lookup-then-null-check pattern continues for each remaining view.
            // Only the first failure is ever reported: once a break happens, none of the later
            // lookups run.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.trade;
            TextView trade = ViewBindings.findChildViewById(rootView, id);
            if (trade == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            id = R.id.viewpager_companyprofile;
            ViewPager viewpagerCompanyprofile = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerCompanyprofile == null) {
                break missingId;
            }

            id = R.id.viewpager_financial;
            ViewPager viewpagerFinancial = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerFinancial == null) {
                break missingId;
            }

            id = R.id.viewpager_sharesholding;
            ViewPager viewpagerSharesholding = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerSharesholding == null) {
                break missingId;
            }

            id = R.id.vol;
            TextView vol = ViewBindings.findChildViewById(rootView, id);
            if (vol == null) {
                break missingId;
            }

            id = R.id.week_range;
            TextView weekRange = ViewBindings.findChildViewById(rootView, id);
            if (weekRange == null) {
                break missingId;
            }

            // The root is cast to LinearLayout a second time for the rootView field, so rootView
            // and parentLayout end up as the same object. binding_delayed is passed in place of
            // the raw delayed view. The argument order mirrors the constructor's parameter list
            // one for one.
            return new SymboldetailNdBinding((LinearLayout) rootView, avgPrice, back, bell, bestBid,
                    bestOffer, bidOffer, bitVolume, changePercentage, binding_delayed, disclouserViewall,
                    lastradeprice, layoutEight, layoutFive, layoutFour, layoutNine, layoutOne,
                    layoutSeven, layoutSix, layoutThree, layoutTwo, led, lineFive, lineFour, lineOne,
                    lineThree, lineTwo, ll1, ll2, ll3, ll4, ll5, marketDepthDetails, marketSV, open,
                    openlink, parentLayout, preclose, ratioDividend, ratioEarning, ratioPbv, ratioPe,
                    ratioYear, rvCorpActions, rvDisclosures, rvFinancialReport, s1, s2, s3, s4, s5,
                    sep1, star, symbolName, symbolTitle, tabCompanyprofile, tabFinancial, tabSharesholding,
                    textDailyrange, titleCompanyprofile, titleCorpCal, titleDisclouser, titleFinancial,
                    titleRatios, titleShareholding, toolbar, trade, tv, value, viewpagerCompanyprofile,
                    viewpagerFinancial, viewpagerSharesholding, vol, weekRange);
        }
        // Reached only through a break, because a successful run returns inside the block.
        // getResourceName turns the numeric id into a readable name of the form package:id/entry.
        // For example, if avgPrice was found but back was missing, the name ends in id/back.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying the missing view's resource
        // name. Callers see it at bind time, before any code could read a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
