/*
 * Small byte helpers: one builds a big-endian integer from a prefix of an array, the other drains
 * a stream into one array.
 */
package io.talbevo.sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ByteUtils {

    /**
     * Folds the first len bytes big-endian. For example, {0x01, 0x02} with len 2 gives 258. A len
     * over 4 returns 0, len 0 returns 0, and len 4 with the top bit set gives a negative int.
     */
    public static int bytesToInt(final byte[] value, final int len) {
        if (len > 4) { return 0; }
        int result = 0;
        for (int i = 0; i < len; i++) {
            result = (result << 8) | (value[i] & 0xff);
        }
        return result;
    }

    /**
     * Reads in 1024-byte chunks until read returns -1, and leaves the stream open for the caller.
     */
    public static byte[] readAll(final InputStream stream) throws IOException {
        final int bufferSize = 1024;
        try (final ByteArrayOutputStream bytOutput = new ByteArrayOutputStream()) {
            final byte[] buffer = new byte[bufferSize];
            while (true) {
                final int len = stream.read(buffer);
                if (len == -1) {
                    break;
                }
                bytOutput.write(buffer, 0, len);
            }
            return bytOutput.toByteArray();
        }
    }

}
