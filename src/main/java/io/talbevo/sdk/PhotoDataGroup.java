/*
 * Holds the raw photo bytes that readTaggedBytes returns for tag 0x6205. The UTF-16LE charset is
 * passed to the superclass, but the photo stays as bytes.
 */
package io.talbevo.sdk;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Photo's data group, read from a single tagged field.
 */

public final class PhotoDataGroup extends DataGroupFile {

    public static final Charset utf16Charset = StandardCharsets.UTF_16LE;

    public byte[] photo;

    public PhotoDataGroup(final byte[] content) throws IOException {
        super(content, utf16Charset);
    }

    @Override
    public void parse(final ByteStreamReader reader) throws IOException {
        try {
            // An absent tag is handled by readTaggedBytes.
            photo = readTaggedBytes(reader, 0x6205);
        } finally {
            reader.close();
        }
    }

    @Override
    public String toString() {
        // The photo array is rendered by ByteArrayFormatter after the DG2File prefix and is
        // followed by the closing brace.
        final StringBuilder builder = new StringBuilder("DG2File{photo=");
        return ByteArrayFormatter.formatBytes(photo, builder, '}');
    }
}
