/*
 * Decodes passport details from a fixed-width UTF-8 layout. parse reads a 28-wide number, skips 3,
 * then reads an 8-wide issue date and an 8-wide expiry date, 47 units in all, trims each value and
 * stores them in PassportData.
 */
package io.talbevo.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Passport file parsed from APP2
 */
public final class APP2DG2File extends BaseDataGroup {

    @NonNull
    public PassportData data;

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public APP2DG2File(@NonNull byte[] file) throws IOException {
        super(file, CHARSET);
    }

    @Override
    public final void parse(ByteStreamReader reader) throws IOException {
        try {
            String passportNumber = readString(reader, 28).trim();
            // skip the 3 bytes between the passport number and the dates
            readBytes(reader, 3);
            // Dates are kept as trimmed text and never parsed, so their format is whatever the
            // file holds; the issue date is read before the expiry date because both come from the
            // same reader in sequence.
            String passportIssueDate = readString(reader, 8).trim();
            String passportExpiryDate = readString(reader, 8).trim();
            data = new PassportData(passportNumber, passportIssueDate, passportExpiryDate);
        } finally {
            // Closing in finally releases the reader even when a read throws, which leaves data
            // unassigned.
            reader.close();
        }
    }

    @Override
    public String toString() {
        return "APP2DG2File{" +
                "data=" + data +
                '}';
    }

    public static final class PassportData {
        public final String passportNumber;
        public final String passportIssueDate;
        public final String passportExpiryDate;

        public PassportData(String passportNumber, String passportIssueDate, String passportExpiryDate) {
            this.passportNumber = passportNumber;
            this.passportIssueDate = passportIssueDate;
            this.passportExpiryDate = passportExpiryDate;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "passportNumber='" + passportNumber + '\'' +
                    ", passportIssueDate='" + passportIssueDate + '\'' +
                    ", passportExpiryDate='" + passportExpiryDate + '\'' +
                    '}';
        }
    }
}
