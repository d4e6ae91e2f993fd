/*
 * Pairs a TensorFlow Lite interpreter with a mutable timestamp that starts at zero.
 */
package io.talbevo.sdk

import org.tensorflow.lite.Interpreter

class SideClassifierInterpreterHolder(val interpreter: Interpreter) {
    var timestamp: Long = 0
}
