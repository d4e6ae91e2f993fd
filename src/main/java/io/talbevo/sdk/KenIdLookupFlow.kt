/*
 * Runs a lookup form as a list of steps, where each step is a list of form fields; only KEN_ID has
 * fields, five of them on a single step. The init block overwrites whatever steps the caller
 * passed, so the constructor's steps argument is never used as given. Callers move through the
 * steps with first and next and read the current step from entries. label gives the request path
 * for the current step, and step is the cursor all of them share.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.DocumentType

class KenIdLookupFlow constructor(
    documentType: DocumentType,
    var steps: List<List<FormField>>,
    formData: MutableMap<String, String>,
) : DocumentInfo {
    override val documentType = documentType
    /**
     * Index into steps, shared by label, entries, first and next; it starts at 0.
     */
    private var step = 0

    init {
        when (this.documentType) {
            DocumentType.KEN_ID -> steps = listOf(
                listOf(
                    FormField(
                        "identityNumber",
                        R.string.uq_lookup_ken_id_placeholder_identity_number,
                        R.string.uq_lookup_ken_id_feedback_text_identity_number,
                        FieldType.NUMBER
                    ),
                    FormField(
                        "firstName",
                        R.string.uq_lookup_ken_id_placeholder_text_first_name,
                        R.string.uq_lookup_ken_id_feedback_text_first_name,
                        FieldType.STRING
                    ),
                    FormField(
                        "lastName",
                        R.string.uq_lookup_ken_id_placeholder_text_last_name,
                        R.string.uq_lookup_ken_id_feedback_text_last_name,
                        FieldType.STRING
                    ),
                    FormField(
                        "gender",
                        R.string.uq_lookup_ken_id_placeholder_text_gender,
                        R.string.uq_lookup_ken_id_feedback_text_gender,
                        FieldType.GENDER
                    ),
                    FormField(
                        "dateOfBirth",
                        R.string.uq_lookup_ken_id_placeholder_text_date_of_birth,
                        R.string.uq_lookup_ken_id_feedback_text_date_of_birth,
                        FieldType.DATE
                    ),
                )
            )
            else -> {
                // With no steps, first() and entries throw IndexOutOfBoundsException, because they
                // index steps directly.
                steps = listOf()
            }
        }
    }

    /**
     * This is the caller's own map, so any field values written through it are visible to the
     * caller as well.
     */
    override var fields = formData

    override val label: String
        get() {
        return when (this.documentType) {
            // There is one path per step, so with KEN_ID's single step the index stays at 0. Any
            // other document type gives an empty label.
            DocumentType.KEN_ID -> listOf("api/v2/id/lookup/ken/id")[step]
            else -> ""
        }
    }

    /**
     * Resets the cursor, so the form can be restarted after next() has run.
     */
    override fun first(): List<FormField> {
        step = 0
        return steps[step]
    }

    /**
     * Moves forward only while another step exists. At the last step it returns an empty list and
     * leaves step unchanged, so with KEN_ID, next() always returns an empty list.
     */
    override fun next(): List<FormField> {
        if (step + 1 < steps.size) {
            step += 1
            return steps[step]
        } else {
            return listOf()
        }
    }

    override val entries: List<FormField>
        get() {
        return steps[step]
    }
}
