/*
 * Walks a paged form for one document type. init replaces the given steps with a fixed page list
 * for known types, and first, next and entries read pages through one shared index. label picks an
 * endpoint path for that same index.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.DocumentType

class DocumentStepFlow(
    override val documentType: DocumentType,
    var steps: List<List<FormField>>,
    override var fields: MutableMap<String, String>
) : DocumentInfo {

    private var stepIndex: Int = 0

    init {
        // Overwrites the constructor's steps argument every time: UGA_VOTER_ID gets one page of
        // three string fields, and every other type gets no pages.
        when (documentType) {
            DocumentType.UGA_VOTER_ID -> {
                steps = listOf(listOf(
                    FormField("documentNumber", R.string.uq_lookup_uga_voter_id_placeholder_text_document_number, R.string.uq_lookup_uga_voter_id_feedback_text_document_number,
                        FieldType.STRING),
                    FormField("firstName", R.string.uq_lookup_uga_voter_id_id_placeholder_text_first_name, R.string.uq_lookup_uga_voter_id_id_feedback_text_first_name,
                        FieldType.STRING),
                    FormField("lastName", R.string.uq_lookup_uga_voter_id_placeholder_text_last_name, R.string.uq_lookup_uga_voter_id_feedback_text_last_name, FieldType.STRING)
                ))
            }
            else -> steps = emptyList()
        }
    }

    override val label: String
        get() = when (documentType) {
            // Indexes a one-element list, so it holds only while stepIndex stays 0, which is true
            // for UGA_VOTER_ID as long as steps keeps its single page.
            DocumentType.UGA_VOTER_ID -> listOf("api/v2/id/lookup/uga/voter/id")[stepIndex]
            else -> ""
        }

    override val entries: List<FormField>
        get() = steps[stepIndex]

    override fun first(): List<FormField> {
        stepIndex = 0
        return steps[stepIndex]
    }

    override fun next(): List<FormField> {
        // Advances only if another page exists. On the last page it returns an empty list and
        // leaves the index unchanged; e.g. with one page, next() at index 0 returns empty.
        return if (stepIndex + 1 < steps.size) {
            stepIndex++
            steps[stepIndex]
        } else {
            emptyList()
        }
    }
}
