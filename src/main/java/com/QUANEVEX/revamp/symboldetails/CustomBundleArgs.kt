/*
 * Wraps the CommonMethods shared-preference getter and setter for the single STOCK_DATA key, so
 * callers read and write symbol-details text without repeating the key.
 */
package com.QUANEVEX.revamp.symboldetails

import android.content.Context

import com.QUANEVEX.utils.CommonMethods

class CustomBundleArgs {
    companion object {
        /*********************************************** Stock Data ***********************************************************/
        const val STOCK_DATA = "STOCK_DATA"

        /** Get Stock Data */
        fun getArgumentSymbolDetailsData(context: Context): String {
            return CommonMethods.getSharedPreference(context, STOCK_DATA)
        }

        /** Set Stock Data */
        fun setArgumentSymbolDetailsData(context: Context, string: String) {
            CommonMethods.saveSharedPreference(context, STOCK_DATA, string)
        }
    }
}
