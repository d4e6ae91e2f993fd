/*
 * Declares native entry points whose bodies come from a native library. This class loads no
 * library, so calling any method before the library is loaded throws UnsatisfiedLinkError.
 */
package io.talbevo.sdk;

public class sp {

    public static native byte[] e(byte[] decoded);

    public static native byte[] d(byte[] encoded);

    public static native double cmp(long nativeObjptr1, boolean shouldCompare);

    public static native long oFB2(long address, int size, int transformerNumber,
                                   int pupilDistance, int stepSizeNumber, int rotationNumber);

    public static native long p(long addr1, long addr2);

    public static native int md(long addr);

}
