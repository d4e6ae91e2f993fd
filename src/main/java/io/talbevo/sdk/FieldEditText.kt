/*
 * Pairs a FormField with a TextInputLayout in one value type.
 */
package io.talbevo.sdk

import com.google.android.material.textfield.TextInputLayout

internal data class FieldEditText(
    val field: FormField,
    val editText: TextInputLayout,
)
