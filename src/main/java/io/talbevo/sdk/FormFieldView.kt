package io.talbevo.sdk

import com.google.android.material.textfield.TextInputLayout

/**
 * A lookup form field and the input layout built for it on the form.
 */
class FormFieldView(val field: FormField, val layout: TextInputLayout)
