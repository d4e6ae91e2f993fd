/*
 * Appends the number and delimiter to builder, then appends builder's full text to stringBuilder
 * and returns the result.
 */
package io.talbevo.sdk;

public final class StringAppender {
    public static String appendTo(StringBuilder builder, long number, String delimiter, StringBuilder stringBuilder) {
        return stringBuilder.append(builder.append(number).append(delimiter).toString()).toString();
    }
}
