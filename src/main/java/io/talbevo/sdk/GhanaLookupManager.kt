/*
 * Supplies the lookup form for a Ghana SSNIT, driver's licence or voter ID check as steps of
 * FormField entries, and exposes the matching endpoint path as label. The init block builds the
 * steps for the given type and replaces whatever steps were passed in. first, next and entries
 * then walk those steps with one shared index, and label reads authCalls at that same index.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.DocumentType

class GhanaLookupManager(override val documentType: DocumentType,
                         var steps: List<List<FormField>>,
                         override var fields: MutableMap<String, String>): DocumentInfo {

    /**
     * Holds one endpoint per supported type, at the same index as its step. Any other type gets an
     * empty list, which makes label empty.
     */
    private val authCalls = when (documentType) {
        DocumentType.GHA_SSNIT -> listOf(
            "api/v2/id/lookup/gha/ssnit"
        )

        DocumentType.GHA_DL -> listOf(
            "api/v2/id/lookup/gha/dl"
        )

        DocumentType.GHA_VOTER_ID -> listOf(
            "api/v2/id/lookup/gha/voter/id"
        )

        else -> emptyList()
    }

    /**
     * Shared cursor for label, entries, first and next. next only moves it forward, and first
     * resets it to 0.
     */
    private var currentIndex = 0

    /**
     * Each supported type gets exactly one step, so finalSteps and authCalls each hold one
     * element. Other types leave finalSteps empty.
     */
    init {
        val finalSteps = mutableListOf<List<FormField>>()
        when (documentType) {
            DocumentType.GHA_VOTER_ID -> {

                // The voter ID field has both minLength and maxLength set to 10, so only a
                // 10-character value fits those bounds.
                val ghaVoterStep1 = listOf(
                    FormField(
                        label = R.string.uq_lookup_gha_voter_id_placeholder_text_voter_id,
                        feedback = R.string.uq_lookup_gha_voter_id_feedback_text_voter_id,
                        name = "voterId",
                        type = FieldType.STRING,
                        minLength = 10,
                        maxLength = 10
                    ),
                    FormField(
                        label = R.string.uq_lookup_gha_voter_id_placeholder_text_full_name,
                        feedback = R.string.uq_lookup_gha_voter_id_feedback_text_full_name,
                        name = "fullName",
                        type = FieldType.STRING
                    )
                )
                finalSteps.add(ghaVoterStep1)
            }

            // The licence step here and the SSNIT step below use the same field order: full name,
            // a DATE-typed date of birth, then the document number.
            DocumentType.GHA_DL -> {
                val ghaDLStep1 = listOf(
                    FormField(
                        label = R.string.uq_lookup_gha_dl_placeholder_text_full_name,
                        feedback = R.string.uq_lookup_gha_dl_feedback_text_full_name,
                        name = "fullName",
                        type = FieldType.STRING
                    ),
                    FormField(
                        label = R.string.uq_lookup_gha_dl_placeholder_text_date_of_birth,
                        feedback = R.string.uq_lookup_gha_dl_feedback_text_date_of_birth,
                        name = "dateOfBirth",
                        type = FieldType.DATE
                    ),
                    FormField(
                        label = R.string.uq_lookup_gha_dl_placeholder_text_license_number,
                        feedback = R.string.uq_lookup_gha_dl_feedback_text_license_number,
                        name = "licenseNumber",
                        type = FieldType.STRING
                    )
                )

                finalSteps.add(ghaDLStep1)
            }

            DocumentType.GHA_SSNIT -> {
                val ghaSSNITStep1 = listOf(
                    FormField(
                        label = R.string.uq_lookup_gha_ssni_placeholder_text_full_name,
                        feedback = R.string.uq_lookup_gha_ssni_feedback_text_full_name,
                        name = "fullName",
                        type = FieldType.STRING
                    ),
                    FormField(
                        label = R.string.uq_lookup_gha_ssni_placeholder_text_date_of_birth,
                        feedback = R.string.uq_lookup_gha_ssni_feedback_text_date_of_birth,
                        name = "dateOfBirth",
                        type = FieldType.DATE
                    ),
                    FormField(
                        label = R.string.uq_lookup_gha_ssni_placeholder_text_socials_security_number,
                        feedback = R.string.uq_lookup_gha_ssni_feedback_text_social_security_number,
                        name = "socialSecurityNumber",
                        type = FieldType.STRING
                    )
                )

                finalSteps.add(ghaSSNITStep1)
            }

            else -> {}
        }
        // Replaces the steps given to the constructor, so the caller's list never survives
        // construction. For a type outside the three, steps becomes empty.
        this.steps = finalSteps
    }

    // Document types without a lookup endpoint have an empty label
    override val label: String
        get() = if (authCalls.isEmpty()) "" else authCalls[currentIndex]

    /**
     * Reads the step at currentIndex. If there are no steps, as for an unsupported type, this and
     * first() index past the end and throw IndexOutOfBoundsException.
     */
    override val entries: List<FormField>
        get() = steps[currentIndex]

    /**
     * Resets the cursor, so label and entries point back at the first step.
     */
    override fun first(): List<FormField> {
        currentIndex = 0
        return steps[currentIndex]
    }

    /**
     * Advances only while another step exists. Example: with the single DL step, 0 + 1 < 1 is
     * false, so next returns an empty list and currentIndex stays 0. label then remains the DL
     * endpoint.
     */
    override fun next(): List<FormField> {
        return if (currentIndex + 1 < steps.size) {
            currentIndex++
            steps[currentIndex]
        } else {
            emptyList()
        }
    }

}
