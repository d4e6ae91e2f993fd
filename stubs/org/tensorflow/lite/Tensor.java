/*
 * Stand-in for TensorFlow Lite's org.tensorflow.lite.Tensor: an input or output of a model, with
 * its shape.
 */
package org.tensorflow.lite;

public final class Tensor
{
    private final int[] shape;

    Tensor(int[] shape)
    {
        this.shape = shape;
    }

    public int[] shape()
    {
        return shape;
    }
}
