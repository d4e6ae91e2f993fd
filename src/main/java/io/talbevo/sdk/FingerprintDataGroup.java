/*
 * Splits fingerprint content into byte blocks by total size. Exactly 6000 bytes yields a 4000-byte
 * primary and a 2000-byte secondary block; any other size yields only a 2000-byte secondary block
 * read from the start.
 */
package io.talbevo.sdk;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Data group structure
 * <pre>
 * Offset   Length     Field description
 *
 * 0        4000       First block (only present when the content is 6000 bytes)
 * 4000     2000       Second block
 * 6000
 * </pre>
 */
public final class FingerprintDataGroup extends BaseDataGroup {

    public static final Charset utf8Charset = StandardCharsets.UTF_8;

    /**
     * Assigned by parse while the base constructor runs; it has no initializer, so the assignment
     * is kept.
     */
    public FingerprintData data;

    public FingerprintDataGroup(final byte[] content) throws IOException {
        super(content, utf8Charset);
    }

    @Override
    public void parse(final ByteStreamReader reader) throws IOException {
        try {

            // Only the exact length 6000 selects the two-block path. A 5000-byte content takes the
            // else branch, keeps its first 2000 bytes as secondary and ignores the rest.
            if (bytes.length == 6000) {
                final byte[] primaryTemplate = readBytes(reader, 4000);
                final byte[] secondryTemplate = readBytes(reader, 2000);
                data = new FingerprintData(primaryTemplate, secondryTemplate);
            } else {
                final byte[] secondryTemplate = readBytes(reader, 2000);
                // primaryTemplate is an empty array rather than null, so callers can test its
                // length.
                data = new FingerprintData(new byte[]{}, secondryTemplate);
            }
        } finally {
            reader.close();
        }
    }

    @Override
    public String toString() {
        return "DG3File{" +
                "data=" + data +
                '}';
    }

    public static final class FingerprintData {
        public final byte[] primaryTemplate;
        public final byte[] secondaryTemplate;


        public FingerprintData(final byte[] primaryTemplateByte, final byte[] secondaryTemplateByte) {
            this.primaryTemplate = primaryTemplateByte;
            this.secondaryTemplate = secondaryTemplateByte;
        }

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder("Data{photo=");
            // Both arrays go through ByteArrayFormatter; the labels photo and signature stand for
            // the primary and secondary blocks.
            final StringBuilder builder1 = ByteArrayFormatter.formatBytes(primaryTemplate, builder, ", signature=");
            return ByteArrayFormatter.formatBytes(secondaryTemplate, builder1, '}');
        }
    }
}
