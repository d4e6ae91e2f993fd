/*
 * Reuses MaskedTextWatcher unchanged for a TextFieldEditText and its TextInputLayout, adding
 * nothing of its own.
 */
package io.talbevo.sdk.lookup.view

import com.google.android.material.textfield.TextInputLayout
import io.talbevo.sdk.MaskedTextWatcher
import io.talbevo.sdk.TextFieldEditText

class CustomFieldTextWatcher(editText: TextFieldEditText, textInputLayout: TextInputLayout, mask: String?) :
    MaskedTextWatcher(editText, textInputLayout, mask)
