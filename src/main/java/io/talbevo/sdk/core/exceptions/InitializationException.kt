/*
 * Exception subclass that carries only a message string, with no cause.
 */
package io.talbevo.sdk.core.exceptions

class InitializationException(message: String) : Exception(message)
