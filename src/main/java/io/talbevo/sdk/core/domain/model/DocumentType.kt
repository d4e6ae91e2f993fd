/*
 * Catalogue of supported documents: each entry fixes a string resource for its display name and
 * five capability flags, which callers read to decide which flows a type may enter. The flags are
 * positional, in constructor order: enrollment, reading, face match, lookup, lookup face match.
 * The entries fall into two blocks with opposite flags, and no entry takes flows from both.
 */
package io.talbevo.sdk.core.domain.model

import io.talbevo.sdk.R

/**
 * The documents the SDK knows. Each type says which flows take it: scanning in an enrollment,
 * reading its chip over NFC, a lookup by its number, and a face match in either flow; its
 * description is the name shown to the user.
 */
enum class DocumentType(
    val description: Int,
    val enrollmentSupported: Boolean,
    val readingSupported: Boolean,
    val facialRecognitionSupported: Boolean,
    val lookupSupported: Boolean,
    val lookupFacialRecognitionSupported: Boolean
) {
    /**
     * From PASSPORT through IRQ_ID every entry takes enrollment, NFC reading and face match, and
     * none takes a lookup.
     */
    PASSPORT(R.string.uq_document_type_passport, true, true, true, false, false),
    MRZ(R.string.uq_document_type_mrz, true, true, true, false, false),
    UAE_ID(R.string.uq_document_type_uae_id, true, true, true, false, false),
    OMN_ID(R.string.uq_document_type_omn_id, true, true, true, false, false),
    /**
     * OMN_ID, OMN_ID_NATIONAL and OMN_ID_RESIDENT share one string resource, so the user sees the
     * same name for all three; only the constant tells them apart.
     */
    OMN_ID_NATIONAL(R.string.uq_document_type_omn_id, true, true, true, false, false),
    OMN_ID_RESIDENT(R.string.uq_document_type_omn_id, true, true, true, false, false),
    NLD_DL(R.string.uq_document_type_nld_dl, true, true, true, false, false),
    BHR_ID(R.string.uq_document_type_bhr_id, true, true, true, false, false),
    GHA_ID(R.string.uq_document_type_gha_id, true, true, true, false, false),
    QAT_ID(R.string.uq_document_type_qat_id, true, true, true, false, false),
    SEN_ID(R.string.uq_document_type_sen_id, true, true, true, false, false),
    DZA_ID(R.string.uq_document_type_dza_id, true, true, true, false, false),
    TUR_ID(R.string.uq_document_type_tur_id, true, true, true, false, false),
    SAU_ID(R.string.uq_document_type_sau_id, true, true, true, false, false),
    /**
     * SAU_ID_NATIONAL reuses SAU_ID's string, so both show one name.
     */
    SAU_ID_NATIONAL(R.string.uq_document_type_sau_id, true, true, true, false, false),
    IRQ_ID(R.string.uq_document_type_irq_id, true, true, true, false, false),
    /**
     * From IND_ID to the end the flags flip: lookup and lookup face match only, with no
     * enrollment, reading or enrollment face match. A new lookup-only type copies this row's
     * false, false, false, true, true.
     */
    IND_ID(R.string.uq_document_type_ind_id, false, false, false, true, true),
    IND_PAN(R.string.uq_document_type_ind_pan, false, false, false, true, true),
    KEN_ID(R.string.uq_document_type_ken_id, false, false, false, true, true),
    NGA_VOTER_ID(R.string.uq_document_type_nga_voter_id, false, false, false, true, true),
    NGA_NIN(R.string.uq_document_type_nga_nin, false, false, false, true, true),
    NGA_DL(R.string.uq_document_type_nga_dl, false, false, false, true, true),
    NGA_BVN(R.string.uq_document_type_nga_bvn, false, false, false, true, true),
    GHA_VOTER_ID(R.string.uq_document_type_gha_voter_id, false, false, false, true, true),
    GHA_SSNIT(R.string.uq_document_type_gha_ssnit, false, false, false, true, true),
    GHA_DL(R.string.uq_document_type_gha_dl, false, false, false, true, true),
    UGA_VOTER_ID(R.string.uq_document_type_uga_voter_id, false, false, false, true, true),
    ZAF_ID(R.string.uq_document_type_zaf_id, false, false, false, true, true)
}
