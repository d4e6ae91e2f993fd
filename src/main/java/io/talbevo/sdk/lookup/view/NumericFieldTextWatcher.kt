/*
 * Reuses MaskedTextWatcher unchanged for a TextFieldEditText; the lookup form attaches it to
 * number fields.
 */
package io.talbevo.sdk.lookup.view

import com.google.android.material.textfield.TextInputLayout
import io.talbevo.sdk.MaskedTextWatcher
import io.talbevo.sdk.TextFieldEditText

class NumericFieldTextWatcher(editText: TextFieldEditText, textInputLayout: TextInputLayout, mask: String?) :
    MaskedTextWatcher(editText, textInputLayout, mask)
