package io.talbevo.sdk;

/**
 * Plain stand-in for the parser of the UAE ID chip's non-modifiable data file (0x0203). The tags
 * of its fields are not in the code, so no field is read and both dates stay null. The reader
 * builds one only from a file that IdCardService has read, which its stand-in never does.
 */
public final class NonModifiableDataFile {

    public final Data data = new Data(null, null);

    public NonModifiableDataFile(final byte[] content) {
    }

    public static final class Data {
        public final String dateOfBirth;
        public final String expiryDate;

        public Data(final String dateOfBirth, final String expiryDate) {
            this.dateOfBirth = dateOfBirth;
            this.expiryDate = expiryDate;
        }
    }
}
