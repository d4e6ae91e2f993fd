/*
 * Decodes personal details from a tagged UTF-16LE file. parse reads the date of birth as raw
 * tagged bytes rendered in hex, then reads six strings identified by hex values, in a fixed order
 * on one reader. It stores the seven values in PersonalDetailsData and closes the reader in
 * finally.
 */
package io.talbevo.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import net.sf.scuba.util.Hex;

/*
 * Personal details file
 */
public final class PersonalDetailsFile extends DataGroupFile {

    /**
     * Null until parse completes; any failing read leaves it unassigned.
     */
    @NonNull
    public PersonalDetailsData data3;

    public static final Charset CHARSET = StandardCharsets.UTF_16LE;

    public PersonalDetailsFile(@NonNull byte[] file) throws IOException {
        super(file, CHARSET);
    }

    @Override
    public final void parse(ByteStreamReader reader) throws IOException {
        try {
            // The bytes are rendered as hex digits rather than decoded with CHARSET, so bytes 0x12
            // 0x34 become "1234".
            String dateOfBirth = Hex.toHexString(readTaggedBytes(reader, 0x460f)); // DateOfBirth is a hex value
            // The string tags run from 0xa610 to 0xe615 with their low byte ascending, starting
            // with the Arabic country of birth.
            String countryOfBirthArabic = readString(reader, 0xa610);
            String placeOfBirthEnglish = readString(reader, 0xa611);
            String nationalityArabic = readString(reader, 0xa612);
            String genderArabic = readString(reader, 0xa613);
            String nationalityEnglish = readString(reader, 0xe614);
            String genderEnglish = readString(reader, 0xe615);

            // Constructed only after all seven reads succeed.
            data3 = new PersonalDetailsData(dateOfBirth, countryOfBirthArabic, placeOfBirthEnglish, nationalityArabic, genderArabic, nationalityEnglish, genderEnglish);
        } finally {
            reader.close();
        }
    }

    @Override
    public String toString() {
        // The output is labelled "DG6File" and prints null for any absent optional field.
        return "DG6File{" +
                "data=" + data3 +
                '}';
    }

    /**
     * Three Arabic fields are marked nullable, while the date, the place of birth and the English
     * nationality and gender are marked non-null.
     */
    public static final class PersonalDetailsData {
        @NonNull
        public final String dateOfBirth;
        @Nullable
        public final String countryOfBirthArabic;
        @NonNull
        public final String placeOfBirthEnglish;
        @Nullable
        public final String nationalityArabic;
        @Nullable
        public final String genderArabic;
        @NonNull
        public final String nationalityEnglish;
        @NonNull
        public final String genderEnglish;

        public PersonalDetailsData(@NonNull String dateOfBirth, @Nullable String countryOfBirthArabic, @NonNull String placeOfBirthEnglish, @Nullable String nationalityArabic, @Nullable String genderArabic, @NonNull String nationalityEnglish, @NonNull String genderEnglish) {
            this.dateOfBirth = dateOfBirth;
            this.countryOfBirthArabic = countryOfBirthArabic;
            this.placeOfBirthEnglish = placeOfBirthEnglish;
            this.nationalityArabic = nationalityArabic;
            this.genderArabic = genderArabic;
            this.nationalityEnglish = nationalityEnglish;
            this.genderEnglish = genderEnglish;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "dateOfBirth='" + dateOfBirth + '\'' +
                    ", countryOfBirthArabic='" + countryOfBirthArabic + '\'' +
                    ", placeOfBirthEnglish='" + placeOfBirthEnglish + '\'' +
                    ", nationalityArabic='" + nationalityArabic + '\'' +
                    ", genderArabic='" + genderArabic + '\'' +
                    ", nationalityEnglish='" + nationalityEnglish + '\'' +
                    ", genderEnglish='" + genderEnglish + '\'' +
                    '}';
        }
    }
}
