/*
 * Declares four alignment values, one of them NONE, visible only inside this module.
 */
package io.talbevo.sdk

internal enum class Alignment {
    LEFT, RIGHT, CENTER, NONE
}
