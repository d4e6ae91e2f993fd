/*
 * Strips hyphens from typed or pasted text and trims it so the field holds at most maxLength
 * characters. For example, with maxLength 15, a field holding 7 characters and a paste of 11, the
 * filter keeps the first 8.
 */
package com.QUANEVEX.utils

import android.text.InputFilter
import android.text.Spanned

class EmiratesIdInputFilter(private val maxLength: Int): InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source.isNullOrEmpty())
            // Null accepts the edit unchanged, which covers deletions.
            return null
        val result = source.toString().replace("-", "")
        val previousString = dest.toString().replace("-", "")

        val length = previousString.length + result.length
        return if (length <= maxLength) result else result.take(maxLength - previousString.length)
    }
}
