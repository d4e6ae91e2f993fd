/*
 * Pairs a set of accepted document types with one camera side setting.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.DocumentType

interface DocumentConfig {

    val documentTypes: Array<DocumentType>

    val config: CameraSide
}
