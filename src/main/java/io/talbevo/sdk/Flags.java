/*
 * Holds a single process-wide mutable switch, which is false until some code sets it.
 */
package io.talbevo.sdk;

public final class Flags {
    public static boolean enabled = false;
}
