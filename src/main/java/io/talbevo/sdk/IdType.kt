package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.DocumentType

/**
 * A document side the scanner recognises, with the document types it belongs to; the glare check
 * keeps its own masks for the printed areas of each.
 */
enum class IdType(override val documentTypes: Array<DocumentType>, override val config: CameraSide) : DocumentConfig {
    PASSPORT(arrayOf(DocumentType.PASSPORT), CameraSide.FRONT),
    FRONT_UAE_ID_OLD(arrayOf(DocumentType.UAE_ID), CameraSide.FRONT),
    FRONT_UAE_ID_NEW(arrayOf(DocumentType.UAE_ID), CameraSide.FRONT),
    BACK_UAE_ID_NEW(arrayOf(DocumentType.UAE_ID), CameraSide.BACK),
    FRONT_UAE_VL(arrayOf(), CameraSide.FRONT),
    BACK_IRQ_ID(arrayOf(DocumentType.IRQ_ID), CameraSide.BACK),
    BACK_KWT_ID(arrayOf(), CameraSide.BACK),
    BACK_KWT_ID_RESIDENT_V2(arrayOf(), CameraSide.BACK),
    BACK_TUR_ID(arrayOf(DocumentType.TUR_ID), CameraSide.BACK),
    FRONT_QAT_ID_NATIONAL(arrayOf(DocumentType.QAT_ID), CameraSide.FRONT),
    FRONT_QAT_ID_RESIDENT_V1(arrayOf(DocumentType.QAT_ID), CameraSide.FRONT),
    BACK_SDN_ID_NEW(arrayOf(), CameraSide.BACK)
}
