package io.talbevo.sdk

/**
 * Data groups read from the ID chip; DG13 is the only one allowed to be absent.
 */
internal data class IdData(val dG11File: DG11File, val dG13File: DG13File?, val dG18File: DG18File)
