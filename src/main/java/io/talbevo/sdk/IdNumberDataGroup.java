/*
 * Extracts an ID number and a card number as UTF-8 strings from tagged-field content. parseFields
 * runs inside the base constructor, so data is ready once construction returns.
 */
package io.talbevo.sdk;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * ID Number's data group, read from tagged fields.
 */
public final class IdNumberDataGroup extends TaggedFieldDataGroup {

    public static final Charset utf8Charset = StandardCharsets.UTF_8;

    /**
     * No initializer, so the value that parseFields assigns during the base constructor is not
     * overwritten.
     */
    public IdNumberData data;

    public IdNumberDataGroup(final byte[] content) {
        super(content, utf8Charset);
    }

    @Override
    public void parseFields() {
        // getStringField returns null when a tag is missing or has zero length, so either
        // IdNumberData field may be null.
        final String idNumber = getStringField(0xE101);
        final String cardNumber = getStringField(0xE102);
        data = new IdNumberData(idNumber, cardNumber);
    }

    @Override
    public String toString() {
        return "DG1File{" +
                "data=" + data +
                '}';
    }

    public static final class IdNumberData {
        public final String idNumber;
        public final String cardNumber;

        public IdNumberData(final String idNumber, final String cardNumber) {
            this.idNumber = idNumber;
            this.cardNumber = cardNumber;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "idNumber='" + idNumber + '\'' +
                    ", cardNumber='" + cardNumber + '\'' +
                    '}';
        }
    }
}
