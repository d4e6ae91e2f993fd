/*
 * Decodes occupation, employer and sponsor details from a fixed-width UTF-8 record. parse reads
 * eight slots in sequence from one reader, trims each, skips 196 trailing units and wraps the
 * values in OccupationData. The widths total 1590 units, and the employer and sponsor are each
 * laid out as a code, a 197-wide name and a 394-wide Arabic name.
 */
package io.talbevo.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Occupation file
 */
public final class OccupationFile extends BaseDataGroup {

    @NonNull
    public OccupationData data;

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public OccupationFile(@NonNull byte[] file) throws IOException {
        super(file, CHARSET);
    }

    @Override
    public final void parse(ByteStreamReader reader) throws IOException {
        try {
            // Each Arabic slot is twice as wide as its English one: 128 against 64 here, and 394
            // against 197 for the names.
            String occupation = readString(reader, 64).trim();
            String occupationArabic = readString(reader, 128).trim();
            // The employer code begins at 64 + 128 = 192 and is 9 wide, so the employer name spans
            // 201 to 398 and its Arabic name 398 to 792.
            String employerCode = readString(reader, 9).trim();
            String employerName = readString(reader, 197).trim();
            String employerNameArabic = readString(reader, 394).trim();
            // The sponsor code is 11 wide, two more than the employer code, so the sponsor block
            // starts at 792 and its Arabic name ends at 803 + 197 + 394 = 1394.
            String sponsorCode = readString(reader, 11).trim();
            String sponsorName = readString(reader, 197).trim();
            String sponsorNameArabic = readString(reader, 394).trim();
            // skip trailing bytes
            readBytes(reader, 196);

            // Built only once all the reads and the skip succeed; otherwise data stays unassigned.
            data = new OccupationData(occupation, occupationArabic, employerCode, employerName, employerNameArabic, sponsorCode, sponsorName, sponsorNameArabic);
        } finally {
            reader.close();
        }
    }

    @Override
    public String toString() {
        // The output is labelled "DG6File" regardless of this class's name.
        return "DG6File{" +
                "data=" + data +
                '}';
    }

    /**
     * All fields are trimmed, so a slot holding only padding becomes an empty string.
     */
    public static final class OccupationData {
        @NonNull
        public final String occupation;
        @NonNull
        public final String occupationArabic;
        @NonNull
        public final String employerCode;
        @NonNull
        public final String employerName;
        @NonNull
        public final String employerNameArabic;
        @NonNull
        public final String sponsorCode;
        @NonNull
        public final String sponsorName;
        @NonNull
        public final String sponsorNameArabic;

        public OccupationData(@NonNull String occupation, @NonNull String occupationArabic, @NonNull String employerCode, @NonNull String employerName, @NonNull String employerNameArabic, @NonNull String sponsorCode, @NonNull String sponsorName, @NonNull String sponsorNameArabic) {
            this.occupation = occupation;
            this.occupationArabic = occupationArabic;
            this.employerCode = employerCode;
            this.employerName = employerName;
            this.employerNameArabic = employerNameArabic;
            this.sponsorCode = sponsorCode;
            this.sponsorName = sponsorName;
            this.sponsorNameArabic = sponsorNameArabic;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "occupation='" + occupation + '\'' +
                    ", occupationArabic='" + occupationArabic + '\'' +
                    ", employerCode='" + employerCode + '\'' +
                    ", employerName='" + employerName + '\'' +
                    ", employerNameArabic='" + employerNameArabic + '\'' +
                    ", sponsorCode='" + sponsorCode + '\'' +
                    ", sponsorName='" + sponsorName + '\'' +
                    ", sponsorNameArabic='" + sponsorNameArabic + '\'' +
                    '}';
        }
    }
}
