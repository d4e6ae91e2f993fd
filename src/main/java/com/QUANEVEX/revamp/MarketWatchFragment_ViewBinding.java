/*
 * Binds eighteen views by id into fields of MarketWatchFragment and clears them again on unbind,
 * following ButterKnife's Unbinder contract. The constructor looks up each id under the source
 * view it is given and casts the result to the declared type. An id that is absent, or a view of
 * another type, throws right there, and the message names the field. unbind sets the same eighteen
 * fields to null, so the fragment stops holding those views, and calling it twice throws.
 */
package com.QUANEVEX.revamp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class MarketWatchFragment_ViewBinding implements Unbinder {
    private MarketWatchFragment target;

    /**
     * Only this two-argument form exists, so the caller must pass the root view to search. If a
     * lookup fails, the fields bound before it stay set on the fragment.
     */
    public MarketWatchFragment_ViewBinding(MarketWatchFragment target, View source) {
        this.target = target;

        // Each call passes the field name as a description that appears only in the error message.
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.mw_toolbar = Utils.findRequiredViewAsType(source, R.id.mw_toolbar, "field 'mw_toolbar'", RelativeLayout.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.txt_view_all_ipos = Utils.findRequiredViewAsType(source, R.id.txt_view_all_ipos, "field 'txt_view_all_ipos'", TextView.class);
        target.rv_symbol_search = Utils.findRequiredViewAsType(source, R.id.rv_symbol_search, "field 'rv_symbol_search'", RecyclerView.class);
        target.rv_disclousers_search = Utils.findRequiredViewAsType(source, R.id.rv_disclousers_search, "field 'rv_disclousers_search'", RecyclerView.class);
        target.rc_copCal = Utils.findRequiredViewAsType(source, R.id.rc_copCal, "field 'rc_copCal'", RecyclerView.class);
        // marketSV and searchSV are two separate NestedScrollView containers, and both must be
        // present in the layout.
        target.marketSV = Utils.findRequiredViewAsType(source, R.id.marketSV, "field 'marketSV'", NestedScrollView.class);
        target.searchSV = Utils.findRequiredViewAsType(source, R.id.searchSV, "field 'searchSV'", NestedScrollView.class);
        target.RealtimelayoutContiue = Utils.findRequiredViewAsType(source, R.id.RealtimelayoutContiue, "field 'RealtimelayoutContiue'", LinearLayout.class);
        target.RealtimelayoutNew = Utils.findRequiredViewAsType(source, R.id.RealtimelayoutNew, "field 'RealtimelayoutNew'", LinearLayout.class);
        // Unlike its two neighbours, which are LinearLayouts, this id must inflate as a
        // ConstraintLayout, or the cast check throws.
        target.RealtimeLayout_Broker = Utils.findRequiredViewAsType(source, R.id.RealtimeLayout_Broker, "field 'RealtimeLayout_Broker'", ConstraintLayout.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
        target.recyclerViewMarketOpportunities = Utils.findRequiredViewAsType(source, R.id.recyclerViewMarketOpportunities, "field 'recyclerViewMarketOpportunities'", RecyclerView.class);
        target.constraintLayoutMarketOpportunities = Utils.findRequiredViewAsType(source, R.id.constraintLayoutMarketOpportunities, "field 'constraintLayoutMarketOpportunities'", ConstraintLayout.class);
        // The expected types are the AppCompat subclasses, so these two ids must inflate as
        // AppCompatButton and AppCompatTextView.
        target.buttonRequestToInvest = Utils.findRequiredViewAsType(source, R.id.buttonRequestToInvest, "field 'buttonRequestToInvest'", AppCompatButton.class);
        target.textViewViewAllSubscriptionArena = Utils.findRequiredViewAsType(source, R.id.textViewViewAllSubscriptionArena, "field 'textViewViewAllSubscriptionArena'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local before the field is cleared, so its view fields can
        // still be reset below.
        MarketWatchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the same order they were bound, one for each binding above.
        target.iv_search = null;
        target.et_search = null;
        target.mw_toolbar = null;
        target.tv_cancel = null;
        target.txt_view_all_ipos = null;
        target.rv_symbol_search = null;
        target.rv_disclousers_search = null;
        target.rc_copCal = null;
        target.marketSV = null;
        target.searchSV = null;
        target.RealtimelayoutContiue = null;
        target.RealtimelayoutNew = null;
        target.RealtimeLayout_Broker = null;
        target.imgClose = null;
        target.recyclerViewMarketOpportunities = null;
        target.constraintLayoutMarketOpportunities = null;
        target.buttonRequestToInvest = null;
        target.textViewViewAllSubscriptionArena = null;
    }
}
