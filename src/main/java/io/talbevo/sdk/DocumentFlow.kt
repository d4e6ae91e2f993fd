/*
 * Walks a document's lookup form one step at a time. init replaces the given steps with a fixed
 * list chosen by documentType, and stepIndex is the cursor that first and next move. entries and
 * label read the current step.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.DocumentType

class DocumentFlow(override val documentType: DocumentType, steps: List<List<FormField>>, formData: MutableMap<String, String>) : DocumentInfo {

    private var stepIndex = 0
    var steps = steps
    override var fields = formData

    init {
        // Only ZAF_ID gets a step; for other types steps is empty, so first and entries throw
        // IndexOutOfBoundsException.
        this.steps = when (documentType) {

            DocumentType.ZAF_ID -> {
                listOf(
                    listOf(
                        FormField(
                            "identityNumber",
                            R.string.uq_lookup_zaf_id_placeholder_text_identity_number,
                            R.string.uq_lookup_zaf_id_feedback_text_identity_number,
                            FieldType.NUMBER
                        )
                    )
                )
            }

            else -> emptyList()
        }
    }

    override val label: String
        get() {
        return when (documentType) {
            DocumentType.ZAF_ID -> listOf("api/v2/id/lookup/zaf/id")[stepIndex]
            else -> ""
        }
    }

    override val entries: List<FormField>
        get() = steps[stepIndex]


    override fun first(): List<FormField> {
        stepIndex = 0
        return steps[stepIndex]
    }

    override fun next(): List<FormField> {
        // For ZAF_ID, size is 1, so the check 0 + 1 < 1 fails, an empty list is returned and
        // stepIndex stays 0.
        return if (stepIndex+1 < steps.size)
            steps[++stepIndex]
        else
            return emptyList()
    }

}
