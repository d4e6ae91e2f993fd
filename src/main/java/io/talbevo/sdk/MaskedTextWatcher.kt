/*
 * Reformats an EditText's input against a mask as the user types, and clears any error shown on
 * the field after every change. afterTextChanged strips everything but letters and digits,
 * rebuilds the text so that each '#' takes the next character, writes the result back with the
 * cursor at the end, and stores it in previousText so that the callback caused by its own write
 * changes nothing.
 */
package io.talbevo.sdk

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

abstract class MaskedTextWatcher(
        private val editText: EditText,
        private val textInputLayout: TextInputLayout,
        private val mask: String?
) : TextWatcher {

    private var previousText = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // DO NOTHING
    }

    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // DO NOTHING
    }

    override fun afterTextChanged(s: Editable) {
        val newText = s.toString()
        if (mask != null && newText != previousText) {
            // Detaching first keeps setText from calling afterTextChanged again while the text is
            // rebuilt.
            editText.removeTextChangedListener(this)
            val text = newText.replace("[^0-9a-zA-Z]".toRegex(), "")
            val builder = StringBuilder()
            var i = 0
            var j = 0
            val mask = mask
            // each '#' takes the next letter or digit; the mask repeats after a space
            while (i < text.length) {
                if (j == mask.length) {
                    builder.append(' ')
                    j = 0
                }
                when (mask[j]) {
                    '#' -> {
                        builder.append(text[i])
                        i++
                    }
                    else -> {
                        // A literal is added only at the start of the mask or right after a '#'.
                        // For mask "##-##" and text "ab12c", the result is "ab-12 c".
                        if (j == 0 || mask[j - 1] == '#') builder.append(mask[j])
                    }
                }
                j++
            }
            previousText = builder.toString()
            editText.setText(previousText)
            editText.setSelection(previousText.length)
            editText.addTextChangedListener(this)
        }
        // This reset runs even when the mask is null or the text is unchanged.
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
        editText.error = null
        editText.setCompoundDrawables(null, null, null, null)
    }
}
