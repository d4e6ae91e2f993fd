/*
 * Callback through which a list passes the clicked item and its view.
 */
package com.QUANEVEX.utils

import android.view.View

interface OnRecycleItemClick<T> {
    fun onClick(item: T, view: View)
}
