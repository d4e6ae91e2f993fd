package io.talbevo.sdk;

import java.util.Arrays;

public final class ByteArrayFormatter {
    /**
     * Appends the array contents and then the delimiter; a null array prints as "null".
     */
    public static String formatBytes(byte array[], StringBuilder builder, char delimiter) {
        return builder.append(Arrays.toString(array)).append(delimiter).toString();
    }

    /**
     * Appends the array contents and then the separator, for more fields to follow.
     */
    public static StringBuilder formatBytes(byte array[], StringBuilder builder, String separator) {
        return builder.append(Arrays.toString(array)).append(separator);
    }
}
