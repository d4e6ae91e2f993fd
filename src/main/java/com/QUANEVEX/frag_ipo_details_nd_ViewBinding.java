/*
 * Binds the views of the IPO details fragment's layout into that fragment's fields, and releases
 * them later. The constructor looks up each view in the given root by resource id and casts it to
 * the declared widget type. It then stores each view straight into the fragment, so those fields
 * must be non-private and the layout must contain every id. unbind undoes this once: it clears the
 * held fragment first and then nulls the same fields, so the fragment no longer refers to views
 * after its view is gone.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * One binding object serves one fragment instance and one inflated view, and it keeps a reference
 * to the fragment until unbind is called.
 */
public class frag_ipo_details_nd_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null value to detect a
   * repeated call.
   */
  private frag_ipo_details_nd target;

  /**
   * source is the root of the inflated layout and is searched for each id. If an id is missing or
   * its view is not the expected class, findRequiredViewAsType throws. The description string,
   * such as "field 'symbolTitle'", names the failing field in the message. Fields assigned before
   * the failing line stay set.
   */
  public frag_ipo_details_nd_ViewBinding(frag_ipo_details_nd target, View source) {
    this.target = target;

    target.symbolTitle = Utils.findRequiredViewAsType(source, R.id.symbolTitle, "field 'symbolTitle'", TextView.class);
    target.txtIPOCompanyName = Utils.findRequiredViewAsType(source, R.id.txtIPOCompanyName, "field 'txtIPOCompanyName'", TextView.class);
    target.txtIPOStartDate = Utils.findRequiredViewAsType(source, R.id.txtIPOStartDate, "field 'txtIPOStartDate'", TextView.class);
    target.txtIPOStartDate_date = Utils.findRequiredViewAsType(source, R.id.txtIPOStartDate_date, "field 'txtIPOStartDate_date'", TextView.class);
    // The declared class must match the layout: imgView_IPOLogo and openlink are cast to
    // ImageView, so putting another widget type under either id makes binding fail at this point.
    target.imgView_IPOLogo = Utils.findRequiredViewAsType(source, R.id.imgView_IPOLogo, "field 'imgView_IPOLogo'", ImageView.class);
    target.txtWebsite = Utils.findRequiredViewAsType(source, R.id.txtWebsite, "field 'txtWebsite'", TextView.class);
    target.txtProspectus = Utils.findRequiredViewAsType(source, R.id.txtProspectus, "field 'txtProspectus'", TextView.class);
    target.txtCompanyDetails = Utils.findRequiredViewAsType(source, R.id.txtCompanyDetails, "field 'txtCompanyDetails'", TextView.class);
    target.txt_steps_startDate = Utils.findRequiredViewAsType(source, R.id.txt_steps_startDate, "field 'txt_steps_startDate'", TextView.class);
    target.txt_steps_ending_date = Utils.findRequiredViewAsType(source, R.id.txt_steps_ending_date, "field 'txt_steps_ending_date'", TextView.class);
    target.txt_steps_allocation_refund_date = Utils.findRequiredViewAsType(source, R.id.txt_steps_allocation_refund_date, "field 'txt_steps_allocation_refund_date'", TextView.class);
    target.txt_steps_Listing = Utils.findRequiredViewAsType(source, R.id.txt_steps_Listing, "field 'txt_steps_Listing'", TextView.class);
    target.txt_co_company_name = Utils.findRequiredViewAsType(source, R.id.txt_co_company_name, "field 'txt_co_company_name'", TextView.class);
    target.txt_co_symbol = Utils.findRequiredViewAsType(source, R.id.txt_co_symbol, "field 'txt_co_symbol'", TextView.class);
    target.txt_co_sector = Utils.findRequiredViewAsType(source, R.id.txt_co_sector, "field 'txt_co_sector'", TextView.class);
    target.txt_co_exchange = Utils.findRequiredViewAsType(source, R.id.txt_co_exchange, "field 'txt_co_exchange'", TextView.class);
    target.txt_co_shares_offered = Utils.findRequiredViewAsType(source, R.id.txt_co_shares_offered, "field 'txt_co_shares_offered'", TextView.class);
    target.txt_co_offer_amount = Utils.findRequiredViewAsType(source, R.id.txt_co_offer_amount, "field 'txt_co_offer_amount'", TextView.class);
    target.txt_co_share_price = Utils.findRequiredViewAsType(source, R.id.txt_co_share_price, "field 'txt_co_share_price'", TextView.class);
    target.txtKeyDocumentsHeading = Utils.findRequiredViewAsType(source, R.id.txtKeyDocumentsHeading, "field 'txtKeyDocumentsHeading'", TextView.class);
    target.txtSubscriptionStartsBottom = Utils.findRequiredViewAsType(source, R.id.txtSubscriptionStartsBottom, "field 'txtSubscriptionStartsBottom'", TextView.class);
    // txtNumber1 to txtNumber6 use six separate ids, each bound on its own line. Adding another
    // needs a field, a lookup here and a matching clear in unbind.
    target.txtNumber1 = Utils.findRequiredViewAsType(source, R.id.txtNumber1, "field 'txtNumber1'", TextView.class);
    target.txtNumber2 = Utils.findRequiredViewAsType(source, R.id.txtNumber2, "field 'txtNumber2'", TextView.class);
    target.txtNumber3 = Utils.findRequiredViewAsType(source, R.id.txtNumber3, "field 'txtNumber3'", TextView.class);
    target.txtNumber4 = Utils.findRequiredViewAsType(source, R.id.txtNumber4, "field 'txtNumber4'", TextView.class);
    target.txtNumber5 = Utils.findRequiredViewAsType(source, R.id.txtNumber5, "field 'txtNumber5'", TextView.class);
    target.txtNumber6 = Utils.findRequiredViewAsType(source, R.id.txtNumber6, "field 'txtNumber6'", TextView.class);
    target.txt_co_fiscal_year_end = Utils.findRequiredViewAsType(source, R.id.txt_co_fiscal_year_end, "field 'txt_co_fiscal_year_end'", TextView.class);
    // rc_company_docs is only bound here; no adapter or layout manager is attached, so the
    // fragment has to set both after binding.
    target.rc_company_docs = Utils.findRequiredViewAsType(source, R.id.rc_company_docs, "field 'rc_company_docs'", RecyclerView.class);
    target.btnNotifiyMe = Utils.findRequiredViewAsType(source, R.id.btnNotifiyMe, "field 'btnNotifiyMe'", Button.class);
    target.openlink = Utils.findRequiredViewAsType(source, R.id.openlink, "field 'openlink'", ImageView.class);
    target.btnSubscribe = Utils.findRequiredViewAsType(source, R.id.btnSubscribe, "field 'btnSubscribe'", Button.class);
    target.txtStartOnBottom = Utils.findRequiredViewAsType(source, R.id.txtStartOnBottom, "field 'txtStartOnBottom'", TextView.class);
    target.txt_steps_refund_date = Utils.findRequiredViewAsType(source, R.id.txt_steps_refund_date, "field 'txt_steps_refund_date'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the method clear this.target before touching fields, so a second
    // call sees null and throws IllegalStateException instead of clearing again.
    frag_ipo_details_nd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 34 fields assigned in the constructor is set back to null here, in the same
    // order. A field added to the constructor needs a matching line here, or the fragment keeps
    // that view after unbind.
    target.symbolTitle = null;
    target.txtIPOCompanyName = null;
    target.txtIPOStartDate = null;
    target.txtIPOStartDate_date = null;
    target.imgView_IPOLogo = null;
    target.txtWebsite = null;
    target.txtProspectus = null;
    target.txtCompanyDetails = null;
    target.txt_steps_startDate = null;
    target.txt_steps_ending_date = null;
    target.txt_steps_allocation_refund_date = null;
    target.txt_steps_Listing = null;
    target.txt_co_company_name = null;
    target.txt_co_symbol = null;
    target.txt_co_sector = null;
    target.txt_co_exchange = null;
    target.txt_co_shares_offered = null;
    target.txt_co_offer_amount = null;
    target.txt_co_share_price = null;
    target.txtKeyDocumentsHeading = null;
    target.txtSubscriptionStartsBottom = null;
    target.txtNumber1 = null;
    target.txtNumber2 = null;
    target.txtNumber3 = null;
    target.txtNumber4 = null;
    target.txtNumber5 = null;
    target.txtNumber6 = null;
    target.txt_co_fiscal_year_end = null;
    target.rc_company_docs = null;
    target.btnNotifiyMe = null;
    target.openlink = null;
    target.btnSubscribe = null;
    target.txtStartOnBottom = null;
    target.txt_steps_refund_date = null;
  }
}
