// Stand-in for LiteRT's com.google.ai.edge.litert.TensorBuffer: a float tensor's storage.
package com.google.ai.edge.litert;

public final class TensorBuffer implements AutoCloseable {
    private float[] values;
    private boolean closed;

    public TensorBuffer(int size) {
        this.values = new float[size];
    }

    public void writeFloat(float[] data) {
        check();
        if (data.length > values.length) {
            throw new IllegalArgumentException("buffer holds " + values.length + " floats, got " + data.length);
        }
        System.arraycopy(data, 0, values, 0, data.length);
    }

    public float[] readFloat() {
        check();
        return values.clone();
    }

    private void check() {
        if (closed) {
            throw new IllegalStateException("tensor buffer is closed");
        }
    }

    @Override
    public void close() {
        closed = true;
        values = new float[0];
    }
}
