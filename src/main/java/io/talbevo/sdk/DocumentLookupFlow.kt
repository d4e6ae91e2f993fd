/*
 * Defines a multi-step document lookup form. The document type decides, at construction, which
 * FormField lists make up each step. A step index then selects both the fields shown (entries) and
 * the endpoint path (label). Callers start with first() and advance with next(); fields is only
 * passed through here.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.DocumentType

class DocumentLookupFlow(
    override val documentType: DocumentType,
    var steps: List<List<FormField>>,
    override var fields: MutableMap<String, String>
) : DocumentInfo {
    /**
     * Shared by label, entries, first and next, so it must stay below the size of both steps and
     * the per-type path list.
     */
    private var stepIndex = 0
    /**
     * For IND_ID, index 0 gives the ind/id/otp path and index 1 gives the ind/id path. IND_PAN has
     * one path, and other types give an empty label.
     */
    override val label
        get() = when (documentType) {
            DocumentType.IND_ID -> listOf(
                "api/v2/id/lookup/ind/id/otp",
                "api/v2/id/lookup/ind/id"
            )[stepIndex]

            DocumentType.IND_PAN -> listOf(
                "api/v2/id/lookup/ind/pan"
            )[stepIndex]

            else -> ""
        }
    /**
     * Throws IndexOutOfBoundsException when steps is empty, as it is for types other than IND_ID
     * and IND_PAN.
     */
    override val entries
        get() = steps[stepIndex]

    init {
        when (documentType) {
            DocumentType.IND_ID -> {
                val step0 = listOf(
                    FormField(
                        name = "documentNumber",
                        label = R.string.uq_lookup_ind_id_placeholder_document_number,
                        feedback = R.string.uq_lookup_ind_id_feedback_text_document_number,
                        type = FieldType.NUMBER,
                        minLength = 14,
                        maxLength = 14,
                        format = "#### #### #### ####",
                    )
                )

                // The OTP step also carries HIDDEN documentNumber and requestId fields.
                val step1 = listOf(
                    FormField(
                        name = "otp",
                        label = R.string.uq_lookup_ind_id_subtitle_text_otp,
                        feedback = R.string.uq_lookup_ind_id_feedback_text_otp,
                        type = FieldType.OTP,
                        minLength = 6,
                        maxLength = 6,
                        expiresIn = 600,
                        feedbackTimeRemaining = R.string.uq_lookup_ind_id_feedback_text_time_remaining,
                        feedbackTimeExpired = R.string.uq_lookup_ind_id_feedback_text_time_expired,
                    ),
                    FormField(
                        name = "documentNumber",
                        label = R.string.uq_quit,
                        feedback = R.string.uq_quit,
                        type = FieldType.HIDDEN
                    ),
                    FormField(
                        name = "requestId",
                        label = R.string.uq_quit,
                        feedback = R.string.uq_quit,
                        type = FieldType.HIDDEN
                    )
                )

                steps = listOf(
                    step0,
                    step1
                )
            }
            DocumentType.IND_PAN -> {
                steps = listOf(
                    listOf(
                        FormField(
                            name = "documentNumber",
                            label = R.string.uq_lookup_ind_pan_placeholder_text_document_number,
                            feedback = R.string.uq_lookup_ind_pan_feedback_text_document_number,
                            type = FieldType.STRING,
                        )
                    )
                )
            }
            else -> {
                steps = listOf()
            }
        }
    }

    /**
     * Throws on an empty steps list.
     */
    override fun first(): List<FormField> {
        stepIndex = 0

        return steps[stepIndex]
    }

    override fun next(): List<FormField> {
        // The index is reset before the check, so each call compares 1 with steps.size. IND_ID
        // (two steps) returns the OTP step at index 1, while IND_PAN (one step) returns an empty
        // list with the index left at 0.
        stepIndex = 0

        return if (stepIndex + 1 < steps.size) {
            steps[++stepIndex]
        } else {
            emptyList()
        }
    }
}
