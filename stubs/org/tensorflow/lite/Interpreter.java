// Stand-in for TensorFlow Lite's org.tensorflow.lite.Interpreter (not served for the JVM): it
// takes a model buffer and runs nothing. No model files exist in this project, so the SDK's model
// loading fails before an interpreter is built; run() and getOutputTensor() report that no model
// is loaded. Only the members io.talbevo.sdk calls.
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class Interpreter implements AutoCloseable {

    public static class Options {
        private boolean useXNNPACK;

        public Options setUseXNNPACK(boolean useXNNPACK) {
            this.useXNNPACK = useXNNPACK;
            return this;
        }
    }

    private final ByteBuffer model;

    public Interpreter(ByteBuffer model, Options options) {
        this.model = model;
    }

    public Tensor getOutputTensor(int outputIndex) {
        throw new IllegalStateException("No TensorFlow Lite runtime: model of " + model.capacity() + " bytes not loaded");
    }

    public void run(Object input, Object output) {
        throw new IllegalStateException("No TensorFlow Lite runtime: model of " + model.capacity() + " bytes not loaded");
    }

    @Override
    public void close() {
    }
}
