package io.talbevo.sdk;

import java.util.Arrays;

public final class ByteArrayFormatter {
    /**
     * Appends the array contents and then the delimiter; a null array prints as "null".
     */
    public static String formatBytes(byte array[], StringBuilder builder, char delimiter) {
        return builder.append(Arrays.toString(array)).append(delimiter).toString();
    }
}
