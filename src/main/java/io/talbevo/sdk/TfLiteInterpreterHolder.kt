package io.talbevo.sdk

import org.tensorflow.lite.Interpreter

/** Simple TF Lite Interpreter holder class for holding last execution timestamp for given interpreter. */
class TfLiteInterpreterHolder(val interpreter: Interpreter) {
    /**
     * 0 until a caller records a run; this class never updates it.
     */
    var lastRunTime: Long = 0
}
