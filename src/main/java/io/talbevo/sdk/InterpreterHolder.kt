/*
 * Pairs a TensorFlow Lite interpreter with a mutable lastUsed value starting at 0.
 */
package io.talbevo.sdk

import org.tensorflow.lite.Interpreter

class InterpreterHolder(val interpreter: Interpreter) {
    var lastUsed: Long = 0L
}
