// Stand-in for TensorFlow Lite's org.tensorflow.lite.Tensor: the shape of a model's tensor.
// Only the member io.talbevo.sdk calls.
package org.tensorflow.lite;

public final class Tensor {
    private final int[] shape;

    Tensor(int[] shape) {
        this.shape = shape;
    }

    public int[] shape() {
        return shape;
    }
}
