/*
 * Reads the whole content into encoded, splits it into top-level TLV entries kept by tag in tags,
 * and then calls readContent so that subclasses can pick values out of the map. getTagString
 * returns a tag's value as UTF-8 text.
 */
package io.talbevo.sdk;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import net.sf.scuba.tlv.TLVInputStream;

import org.jmrtd.lds.DataGroup;

/**
 * Data group whose content is parsed as a flat list of TLV entries, kept by tag.
 */
public abstract class TlvDataGroup extends DataGroup {

    /**
     * Keys are Integer tags and values are the raw value bytes. The map is created in readObject,
     * so it is null before that runs.
     */
    public HashMap tags;

    public byte[] encoded;

    public TlvDataGroup(ByteArrayInputStream inputStream) throws IOException {
        super(-1, inputStream);
    }

    public final String getTagString(int tag) {
        byte[] value = (byte[]) tags.get(tag);
        if (value == null || value.length == 0) {
            return null;
        }
        return new String(value, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] getEncoded() {
        return encoded;
    }

    @Override
    public void readObject(InputStream inputStream) throws IOException {
        tags = new HashMap();

        try {
            encoded = ByteUtils.readAll(inputStream);
        } finally {
            inputStream.close();
        }

        final ByteArrayInputStream baf = new ByteArrayInputStream(encoded);
        parseTlv(baf);
        // readContent receives null because the stream has already been consumed, so subclasses
        // must work from tags.
        readContent(null);
    }

    public final void parseTlv(ByteArrayInputStream baf) throws IOException {
        // totalLength is the whole input size and serves as an upper bound on any single value
        // length; a larger or negative length throws IOException.
        final int totalLength = baf.available();
        try (TLVInputStream tlvInputStream = new TLVInputStream(baf)) {
            while (true) {
                final int tag;
                try {
                    tag = tlvInputStream.readTag();
                } catch (final EOFException e) {
                    break;
                }
                if (tag == -1) {
                    break;
                }
                final int length = tlvInputStream.readLength();
                if (length < 0 || length > totalLength) {
                    throw new IOException("Invalid TLV length " + length + " for tag " + Integer.toHexString(tag));
                }
                // read may return fewer bytes than length, which leaves the tail zero-filled. A
                // zero-length value reads 0 bytes and is not stored, so getTagString treats it as
                // absent. A repeated tag overwrites the earlier value.
                final byte[] value = new byte[length];
                int bytesRead = tlvInputStream.read(value, 0, length);
                if (bytesRead > 0) {
                    tags.put(tag, value);
                }

            }
        }
    }

}
