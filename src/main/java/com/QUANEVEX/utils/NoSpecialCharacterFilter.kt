package com.QUANEVEX.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through letters, digits and spaces only: typed or pasted symbols are dropped.
 */
class NoSpecialCharacterFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c)) {
                kept.append(c)
            }
        }
        return if (kept.length == end - start) null else kept
    }
}
