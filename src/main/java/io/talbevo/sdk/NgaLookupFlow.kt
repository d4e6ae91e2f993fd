/*
 * Describes a lookup form for the NGA document types as a list of steps, each step a list of
 * FormField entries, and gives the endpoint for the current step. Steps passed to the constructor
 * are kept at first, then the init block replaces them with one fixed step for NGA_VOTER_ID,
 * NGA_NIN, NGA_DL and NGA_BVN, while any other type keeps the passed steps. first(), next() and
 * entries all read or move the shared currentIndex, so callers begin with first() and then advance
 * with next(). Entered values go into fields, which is the same map object the caller passed in.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.DocumentType

class NgaLookupFlow(override val documentType: DocumentType,
                          steps: List<List<FormField>>,
                          formData: MutableMap<String, String>
) : DocumentInfo {
    /**
     * Position in steps of the step being shown; only first() and next() change it, and next()
     * never moves it past the last step.
     */
    private var currentIndex = 0
    /**
     * This initializer runs before the init block below, so for the four NGA types the init
     * block's assignment replaces whatever the caller passed.
     */
    var steps: List<List<FormField>> = steps
    override var fields: MutableMap<String, String> = formData

    // Lookup endpoint for the current step
    override val label get() = when (documentType) {
        // Each list holds one path, so only currentIndex 0 yields a path. For these types init
        // sets a single step, so next() never raises the index. Any other type gets an empty
        // string.
        DocumentType.NGA_VOTER_ID -> listOf("api/v2/id/lookup/nga/voter/id")[currentIndex]
        DocumentType.NGA_NIN -> listOf("api/v2/id/lookup/nga/nin")[currentIndex]
        DocumentType.NGA_DL -> listOf("api/v2/id/lookup/nga/dl")[currentIndex]
        DocumentType.NGA_BVN -> listOf("api/v2/id/lookup/nga/bvn")[currentIndex]
        else -> ""
    }

    /**
     * Resets to the start so the flow can be restarted; on an empty steps list the indexing throws
     * IndexOutOfBoundsException.
     */
    override fun first(): List<FormField> {
        currentIndex = 0
        return steps[currentIndex]
    }

    /**
     * Moves forward only when another step exists; otherwise it returns an empty list and leaves
     * currentIndex unchanged. Example: with one step, 0+1 < 1 is false, so the first call already
     * returns empty.
     */
    override fun next(): List<FormField> {
        return if (currentIndex+1 < steps.size) steps[++currentIndex] else emptyList()
    }

    /**
     * Reads the current step without moving; like first(), it throws when steps is empty.
     */
    override val entries: List<FormField>
        get() {
        return steps[currentIndex]
    }

    /**
     * Gives each NGA type exactly one step, so first() and entries return the whole form at once.
     */
    init {
        when (documentType) {
            DocumentType.NGA_VOTER_ID -> {
                this.steps = listOf(
                    listOf(
                        FormField(
                            "identityNumber",
                            R.string.uq_lookup_nga_voter_id_placeholder_text_identity_number,
                            R.string.uq_lookup_nga_voter_id_feedback_text_identity_number,
                            FieldType.STRING
                        ),
                        FormField(
                            "firstName",
                            R.string.uq_lookup_nga_voter_id_placeholder_text_first_name,
                            R.string.uq_lookup_nga_voter_id_feedback_text_first_name,
                            FieldType.STRING
                        ),
                        FormField(
                            "lastName",
                            R.string.uq_lookup_nga_voter_id_placeholder_text_last_name,
                            R.string.uq_lookup_nga_voter_id_feedback_text_last_name,
                            FieldType.STRING
                        ),
                        FormField(
                            "dateOfBirth",
                            R.string.uq_lookup_nga_voter_id_placeholder_text_date_of_birth,
                            R.string.uq_lookup_nga_voter_id_feedback_text_date_of_birth,
                            FieldType.DATE
                        )
                    )
                )
            }

            DocumentType.NGA_NIN -> {
                // nin is a NUMBER with minLength and maxLength both 13, and the "#### ### ####"
                // format is also 13 characters: 11 # places plus two spaces.
                this.steps = listOf(
                    listOf(
                        FormField(
                            "nin",
                            R.string.uq_lookup_nga_nin_placeholder_text_nin,
                            R.string.uq_lookup_nga_nin_feedback_text_nin,
                            FieldType.NUMBER,
                            minLength = 13,
                            maxLength = 13,
                            format = "#### ### ####"
                        ),
                        FormField(
                            "firstName",
                            R.string.uq_lookup_nga_nin_placeholder_text_first_name,
                            R.string.uq_lookup_nga_nin_feedback_text_first_name,
                            FieldType.STRING
                        ),
                        FormField(
                            "lastName",
                            R.string.uq_lookup_nga_nin_placeholder_text_last_name,
                            R.string.uq_lookup_nga_nin_feedback_text_last_name,
                            FieldType.STRING
                        )
                    )
                )
            }

            DocumentType.NGA_DL -> {
                // Unlike the other types, this form asks for no name fields, only the licence
                // number and a DATE birth date.
                this.steps = listOf(
                    listOf(
                        FormField(
                            "licenseNumber",
                            R.string.uq_lookup_nga_dl_placeholder_text_license_number,
                            R.string.uq_lookup_nga_dl_feedback_text_license_number,
                            FieldType.STRING
                        ),
                        FormField(
                            "dateOfBirth",
                            R.string.uq_lookup_nga_dl_placeholder_text_date_of_birth,
                            R.string.uq_lookup_nga_dl_feedback_text_date_of_birth,
                            FieldType.DATE
                        )
                    )
                )
            }

            DocumentType.NGA_BVN -> {
                // bvn is a NUMBER held to exactly 11 characters by equal minLength and maxLength,
                // with no format pattern.
                this.steps = listOf(
                    listOf(
                        FormField(
                            "bvn",
                            R.string.uq_lookup_nga_bvn_placeholder_text_bvn,
                            R.string.uq_lookup_nga_bvn_feedback_text_bvn,
                            FieldType.NUMBER, minLength = 11, maxLength = 11
                        ),
                        FormField(
                            "firstName",
                            R.string.uq_lookup_nga_bvn_placeholder_text_first_name,
                            R.string.uq_lookup_nga_bvn_feedback_text_first_name,
                            FieldType.STRING
                        ),
                        FormField(
                            "lastName",
                            R.string.uq_lookup_nga_bvn_placeholder_text_last_name,
                            R.string.uq_lookup_nga_bvn_feedback_text_last_name,
                            FieldType.STRING
                        )
                    )
                )
            }

            else -> {
            }
        }
    }
}
