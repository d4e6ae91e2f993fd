package com.QUANEVEX.interfaces;

import com.QUANEVEX.dto.IvestorCard_Details;

/** Receives the country picked in the nationality or residence list. */
public interface OnScanCountryClickListener
{
    void onItemClick(IvestorCard_Details data);
}
