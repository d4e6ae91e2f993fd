/*
 * Stand-in for TensorFlow Lite's org.tensorflow.lite.Interpreter, whose native runtime cannot load
 * on the JVM and whose model files do not exist here. Like the real one given a buffer it cannot
 * run as a model, the constructor throws IllegalArgumentException, so the callers' own fallback
 * (no model loaded) runs.
 */
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class Interpreter
{
    public static class Options
    {
        private boolean useXNNPACK;

        public Options setUseXNNPACK(boolean useXNNPACK)
        {
            this.useXNNPACK = useXNNPACK;
            return this;
        }
    }

    public Interpreter(ByteBuffer byteBuffer, Options options)
    {
        throw new IllegalArgumentException("Cannot load the model: no TensorFlow Lite runtime is available");
    }

    public Tensor getOutputTensor(int outputIndex)
    {
        throw new IllegalStateException("No model is loaded");
    }

    public void run(Object input, Object output)
    {
        throw new IllegalStateException("No model is loaded");
    }
}
