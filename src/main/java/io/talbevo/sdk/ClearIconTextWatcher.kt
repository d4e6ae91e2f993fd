/*
 * Removes every compound drawable from a TextFieldEditText when its text becomes empty; the before
 * and after callbacks do nothing.
 */
package io.talbevo.sdk

import android.text.Editable
import android.text.TextWatcher

internal class ClearIconTextWatcher(private val editText: TextFieldEditText) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // Non-empty text leaves the drawables as they are.
        if (s.isNotEmpty()) return
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun afterTextChanged(s: Editable) {}
}
