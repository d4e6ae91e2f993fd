package io.talbevo.sdk

import android.content.res.Resources

/**
 * Density-independent pixels in device pixels, by the screen's density.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
