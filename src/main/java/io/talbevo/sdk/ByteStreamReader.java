package io.talbevo.sdk;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the fields of a file from an ID card chip in order.
 */
public final class ByteStreamReader implements Closeable {
    public final DataInputStream input;

    public ByteStreamReader(InputStream stream) {
        this.input = new DataInputStream(stream);
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
