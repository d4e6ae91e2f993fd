/*
 * Parses a 36-byte fixed layout into a DocumentInfo during construction: three UTF-8 fields are
 * read back to back, each is trimmed, and the result is stored in data.
 */
package io.talbevo.sdk;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Document information structure
 * <pre>
 * Offset   Length     Field description                       Field name
 *
 * 0        8          Expiry Date                             expiryDate
 * 8        8          Issue Date                              issueDate
 * 16       20         Place of Issue                          placeOfIssue
 * 36
 *
 * </pre>
 */
public final class DocumentInfoDataGroup extends BaseDataGroup {

    public static final Charset utf8Charset = StandardCharsets.UTF_8;
    /**
     * Set by parse while the base constructor runs; it has no initializer, so that value survives.
     */
    public DocumentInfo data;

    public DocumentInfoDataGroup(final byte[] content) throws IOException {
        super(content, utf8Charset);
    }

    @Override
    public void parse(final ByteStreamReader reader) throws IOException {
        try {

            // The widths must match the layout table, because reading out of order shifts every
            // later field. trim drops spaces and NUL padding (any char up to U+0020), so an
            // all-padding field becomes an empty string.
            final String expiryDate = readString(reader, 8).trim();
            final String issueDate = readString(reader, 8).trim();
            // A multi-byte UTF-8 character cut by a field boundary decodes to replacement
            // characters, because new String replaces malformed input.
            final String placeOfIssue = readString(reader, 20).trim();

            data = new DocumentInfo(expiryDate, issueDate, placeOfIssue);

        } finally {
            // Closed in finally, so a failed read still releases the reader.
            reader.close();
        }
    }

    @Override
    public String toString() {
        return "DG2File{" +
                "data=" + data +
                '}';
    }

    public static final class DocumentInfo {


        public final String expiryDate;
        public final String issueDate;
        public final String placeOfIssue;


        public DocumentInfo(final String expiryDate,
                                     final String issueDate, final String placeOfIssue) {
            this.expiryDate = expiryDate;
            this.issueDate = issueDate;
            this.placeOfIssue = placeOfIssue;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "expiryDate='" + expiryDate + '\'' +
                    ", issueDate='" + issueDate + '\'' +
                    ", placeOfIssue='" + placeOfIssue + '\'' +
                    '}';
        }
    }
}
