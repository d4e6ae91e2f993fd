/*
 * Declares the document type, label, editable field map, form entries and first/next paging of
 * entries.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.DocumentType

interface DocumentInfo {
    val documentType: DocumentType

    val label: String

    var fields: MutableMap<String, String>

    val entries: List<FormField>

    fun first(): List<FormField>

    fun next(): List<FormField>
}
