/*
 * Holds one scan's document, optional front and back image strings, two flags that default to
 * false, and an optional configuration string.
 */
package io.talbevo.sdk.scanner.domain.model

import io.talbevo.sdk.core.domain.model.Document
import java.io.Serializable

class Scan(
    var document: Document,
    var frontImage: String? = null,
    var backImage: String? = null,
    var allowNonPhysicalDocuments: Boolean = false,
    var disableTamperingRejection: Boolean = false,
    var configuration: String? = null
) : Serializable
