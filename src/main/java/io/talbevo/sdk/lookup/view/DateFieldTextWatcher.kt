/*
 * Reuses MaskedTextWatcher unchanged for a plain EditText; the lookup form attaches it to date
 * fields.
 */
package io.talbevo.sdk.lookup.view

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import io.talbevo.sdk.MaskedTextWatcher

class DateFieldTextWatcher(editText: EditText, textInputLayout: TextInputLayout, mask: String?) :
    MaskedTextWatcher(editText, textInputLayout, mask)
