/*
 * Builds an IdCardData from tagged content. Three values come out as hex text and two as strings,
 * with UTF-16LE handed to the superclass as the charset. parse reads the fields in a fixed order
 * and then closes the reader.
 */
package io.talbevo.sdk;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import net.sf.scuba.util.Hex;

/**
 * ID Card's data file, read from tagged fields.
 */
public final class IdCardDataGroup extends DataGroupFile {

    public static final Charset utf16Charset = StandardCharsets.UTF_16LE;

    public IdCardData data4;

    public IdCardDataGroup(final byte[] content) throws IOException {
        super(content, utf16Charset);
    }

    @Override
    public void parse(final ByteStreamReader reader) throws IOException {
        try {

            // Drops one leading '0' from the hex text, so "0123" becomes "123"; only one zero is
            // removed. An empty hex string makes charAt throw StringIndexOutOfBoundsException.
            final String idNumberString = Hex.toHexString(readTaggedBytes(reader, 0x2100));
            final String idNumberProcessed = idNumberString.charAt(0) == '0' ? idNumberString.substring(1) : idNumberString;

            // Arguments are evaluated left to right, so the reads follow 0x2100 with 0x4101,
            // 0x4102, 0xA103 and 0xE104. The last two go through readString, so they yield text
            // rather than hex.
            data4 = new IdCardData(
                    idNumberProcessed,
                    Hex.toHexString(readTaggedBytes(reader, 0x4101)),
                    Hex.toHexString(readTaggedBytes(reader, 0x4102)),
                    readString(reader, 0xA103),
                    readString(reader, 0xE104)
            );

        } finally {
            // Closed in finally, so the reader is released even when a read fails.
            reader.close();
        }
    }

    @Override
    public String toString() {
        return "DG1File{" +
                "data=" + data4 +
                '}';
    }

    public static final class IdCardData {
        public final String idNumber;
        public final String issueDate;
        public final String expiryDate;
        public final String placeOfIssueArabic;
        public final String placeOfIssueEnglish;

        public IdCardData(final String idNumber, final String issueDate, final String expiryDate,
                          final String placeOfIssueArabic, final String placeOfIssueEnglish) {
            this.idNumber = idNumber;
            this.issueDate = issueDate;
            this.expiryDate = expiryDate;
            this.placeOfIssueArabic = placeOfIssueArabic;
            this.placeOfIssueEnglish = placeOfIssueEnglish;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "idNumber='" + idNumber + '\'' +
                    ", issueDate='" + issueDate + '\'' +
                    ", expiryDate='" + expiryDate + '\'' +
                    ", placeOfIssueArabic='" + placeOfIssueArabic + '\'' +
                    ", placeOfIssueEnglish='" + placeOfIssueEnglish + '\'' +
                    '}';
        }
    }
}
