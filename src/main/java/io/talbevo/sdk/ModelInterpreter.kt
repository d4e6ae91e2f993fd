/*
 * Wraps a TensorFlow Lite Interpreter with a mutable inference time counter.
 */
package io.talbevo.sdk

import org.tensorflow.lite.Interpreter

class ModelInterpreter(val interpreter: Interpreter) {
    var inferenceTime: Long = 0
}
