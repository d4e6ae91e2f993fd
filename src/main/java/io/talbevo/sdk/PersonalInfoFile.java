/*
 * Decodes a 594-byte fixed-width personal record into a PersonalData. Thirteen UTF-8 fields are
 * read strictly in table order during the base constructor's call to parse, each is trimmed, and
 * the results are bundled into data. The reader is closed whatever the outcome, and bytes beyond
 * offset 594 are never read.
 */
package io.talbevo.sdk;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * PersonalFile information structure
 * <pre>
 * Offset   Length     Field description                       Field name
 *
 * 0        9           Personal Number                         personalNumber
 * 9        32          First Name                              firstName
 * 41       32          Second Name                             secondName
 * 73       32          Third Name                              thirdName
 * 105      64          Forth Name                              forthName
 * 169      32          Fifth Name                              fifthName
 * 201      64          First Name in Arabic                    firstNameArabic
 * 265      64          Second Name in Arabic                   secondNameArabic
 * 329      64          Third Name in Arabic                    thirdNameArabic
 * 393      128         Forth Name in Arabic                    forthNameArabic
 * 521      64          Fifth Name in Arabic                    fifthNameArabic
 * 585      1           Gender                                  gender
 * 586      8           Date Of Birth                           dateOfBirth
 * 594
 * </pre>
 */
public final class PersonalInfoFile extends BaseDataGroup {

    /**
     * Used for every field, Latin and Arabic alike.
     */
    public static final Charset utf8Charset = StandardCharsets.UTF_8;

    /**
     * Assigned inside parse while the base constructor runs; it has no initializer, which keeps
     * that assignment from being overwritten.
     */
    public PersonalData data;

    public PersonalInfoFile(final byte[] content) throws IOException {
        super(content, utf8Charset);
    }

    @Override
    public void parse(final ByteStreamReader reader) throws IOException {
        try {

            // Each readString consumes exactly its width, so these calls must stay in this order;
            // swapping two reads shifts every later offset. For example, personalNumber takes
            // offsets 0 to 8 and firstName starts at 9.
            final String personalNumber = readString(reader, 9).trim();
            // trim strips spaces and NUL padding, so a field filled only with padding becomes an
            // empty string.
            final String firstName = readString(reader, 32).trim();
            final String secondName = readString(reader, 32).trim();
            final String thirdName = readString(reader, 32).trim();
            // forthName is 64 bytes wide, twice the other Latin names, which puts fifthName at
            // offset 169 instead of 137.
            final String forthName = readString(reader, 64).trim();
            final String fifthName = readString(reader, 32).trim();
            // Arabic letters take two bytes each in UTF-8, so a 64-byte field holds at most 32 of
            // them and forthNameArabic (128 bytes) holds 64. A letter split at a field edge
            // decodes to replacement characters.
            final String firstNameArabic = readString(reader, 64).trim();
            final String secondNameArabic = readString(reader, 64).trim();
            final String thirdNameArabic = readString(reader, 64).trim();
            final String forthNameArabic = readString(reader, 128).trim();
            final String fifthNameArabic = readString(reader, 64).trim();
            // Gender is one byte, so only a single-byte UTF-8 character decodes intact; one byte
            // of a multi-byte character becomes a replacement character.
            final String gender = readString(reader, 1).trim();
            // dateOfBirth covers offsets 586 to 593 and ends the layout at 594, the least content
            // length that parse can read in full.
            final String dateOfBirth = readString(reader, 8).trim();

            data = new PersonalData(personalNumber, firstName, secondName, thirdName, forthName, fifthName,
                    firstNameArabic, secondNameArabic, thirdNameArabic, forthNameArabic, fifthNameArabic,
                    gender, dateOfBirth);

        } finally {
            // Runs in finally, so parse always closes the reader, including after a failed read.
            reader.close();
        }
    }

    @Override
    public String toString() {
        return "DG1File{" +
                "data=" + data +
                '}';
    }

    /**
     * Immutable holder of the field values. When it is built by parse, each value is trimmed and
     * is an empty string rather than null for a blank field, because trim never returns null.
     */
    public static final class PersonalData {
        public final String personalNumber;
        public final String firstName;
        public final String secondName;
        public final String thirdName;
        public final String forthName;
        public final String fifthName;
        public final String firstNameArabic;
        public final String secondNameArabic;
        public final String thirdNameArabic;
        public final String forthNameArabic;
        public final String fifthNameArabic;
        public final String gender;
        public final String dateOfBirth;

        public PersonalData(final String personalNumber, final String firstName, final String secondName,
                             final String thirdName, final String forthName, final String fifthName,
                             final String firstNameArabic, final String secondNameArabic,
                             final String thirdNameArabic, final String forthNameArabic,
                             final String fifthNameArabic, final String gender, final String dateOfBirth) {
            this.personalNumber = personalNumber;
            this.firstName = firstName;
            this.secondName = secondName;
            this.thirdName = thirdName;
            this.forthName = forthName;
            this.fifthName = fifthName;
            this.firstNameArabic = firstNameArabic;
            this.secondNameArabic = secondNameArabic;
            this.thirdNameArabic = thirdNameArabic;
            this.forthNameArabic = forthNameArabic;
            this.fifthNameArabic = fifthNameArabic;
            this.gender = gender;
            this.dateOfBirth = dateOfBirth;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "personalNumber='" + personalNumber + '\'' +
                    ", firstName='" + firstName + '\'' +
                    ", secondName='" + secondName + '\'' +
                    ", thirdName='" + thirdName + '\'' +
                    ", forthName='" + forthName + '\'' +
                    ", fifthName='" + fifthName + '\'' +
                    ", firstNameArabic='" + firstNameArabic + '\'' +
                    ", secondNameArabic='" + secondNameArabic + '\'' +
                    ", thirdNameArabic='" + thirdNameArabic + '\'' +
                    ", forthNameArabic='" + forthNameArabic + '\'' +
                    ", fifthNameArabic='" + fifthNameArabic + '\'' +
                    ", gender='" + gender + '\'' +
                    ", dateOfBirth='" + dateOfBirth + '\'' +
                    '}';
        }

    }

}
