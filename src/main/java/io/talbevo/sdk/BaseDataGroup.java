/*
 * Keeps a record's raw bytes and charset, and runs the subclass parse over those same bytes during
 * construction. Subclasses pull fields in sequence through readString and readBytes.
 */
package io.talbevo.sdk;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class BaseDataGroup {

    public final byte[] bytes;
    public final Charset charset;

    /**
     * parse runs before the subclass constructor body and its field initializers, so a subclass
     * field given an initializer would overwrite whatever parse stored.
     */
    public BaseDataGroup(final byte[] bytes, final Charset charset) throws IOException {
        this.bytes = bytes;
        this.charset = charset;
        parse(new ByteStreamReader(new ByteArrayInputStream(bytes)));
    }

    public abstract void parse(final ByteStreamReader data) throws IOException;

    /**
     * Returns the stored array itself, so changes made by a caller show through to this object.
     */
    public byte[] getEncoded() {
        return bytes;
    }


    public final String readString(final ByteStreamReader reader, final int count) throws IOException {
        return new String(readBytes(reader, count), charset);
    }

    public static byte[] readBytes(final ByteStreamReader reader, final int count) throws IOException {
        final byte[] bytesRead = new byte[count];
        reader.input.readFully(bytesRead);
        return bytesRead;
    }
}
