/*
 * Base for records made of tagged fields. The constructor stores the bytes and charset, then calls
 * the subclass parseFields, which reads values through findField, getStringField or getHexField.
 */
package io.talbevo.sdk;

import java.nio.charset.Charset;
import java.util.Arrays;

import net.sf.scuba.util.Hex;

public abstract class TaggedFieldDataGroup {

    public final byte[] bytes;
    public final Charset charset;

    /**
     * parseFields runs before subclass field initializers, so subclasses must not initialize
     * fields that parseFields sets.
     */
    public TaggedFieldDataGroup(final byte[] bytes, final Charset charset) {
        this.bytes = bytes;
        this.charset = charset;
        parseFields();
    }

    public abstract void parseFields();

    public final String getHexField(int tag) {
        final byte[] field = findField(tag);
        if (field.length <= 0) {
            return null;
        }
        return Hex.toHexString(field);
    }

    public final String getStringField(int tag) {
        final byte[] field = findField(tag);
        if (field.length <= 0) {
            return null;
        }
        return new String(field, charset);
    }

    /**
     * @param tag the desired tag
     * @return the field data as byte array (empty if the tag is absent or has no data)
     */
    public final byte[] findField(int tag) {
        // Skips a 4-byte header, then scans entries made of a 2-byte big-endian tag, a 2-byte
        // big-endian length and the value; after the header, E1 01 00 03 'a' 'b' 'c' makes
        // findField(0xE101) return abc. A zero length moves straight to the next entry, and the
        // first matching tag wins.
        int pos = 4;
        while (pos < bytes.length - 4) {
            final int tagVal = ByteUtils.bytesToInt(Arrays.copyOfRange(bytes, pos, pos += 2), 2);
            final int tagLen = ByteUtils.bytesToInt(Arrays.copyOfRange(bytes, pos, pos += 2), 2);
            if (tagVal == tag) {
                if (tagLen <= 0) {
                    return new byte[0];
                }
                // If the length runs past the end of the array, copyOfRange pads the result with
                // zeros.
                return Arrays.copyOfRange(bytes, pos, pos + tagLen);
            }
            if (tagLen <= 0) {
                continue;
            }
            pos += tagLen; // skip to the next tag (if exists)
        }
        return new byte[0];
    }

}
