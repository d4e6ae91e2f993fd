/*
 * Splits a record into a tag-length header and a body, then decodes the known fields. parseFields
 * gets ordered tag and length pairs from parserHeader, walks the body with those lengths, and
 * decodes each tag found in FIELDS with its UTF-8 or hex decoder under a readable name. Unknown
 * tags are skipped but still advance the body offset, so the body must lay out its fields in
 * header order.
 */
package io.talbevo.sdk;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.sf.scuba.util.Hex;

public final class DataGroupParser {
    public final byte[] header;
    public final byte[] body;

    public DataGroupParser(byte[] header, byte[] body) {
        this.header = header;
        this.body = body;
    }

    public final LinkedHashMap<String, String> parseFields() {
        //extract fields from header
        final LinkedHashMap<String, String> fields = parserHeader();

        // map of field name and value of each known field
        final LinkedHashMap<String, String> fieldValues = new LinkedHashMap<>();
        // Like the header, the body starts its fields after two leading bytes; offset grows by
        // each length, so lengths 4 then 3 put the second field at 6 and the next one at 9.
        int offset = 2;
        for (Map.Entry<String, String> set : fields.entrySet()) {
            // the field length is stored as a hex string
            int valueLen = Integer.parseInt(set.getValue(), 16);
            if (FIELDS.containsKey(set.getKey())){
                byte[] fieldBytes = new byte[valueLen];
                // A body shorter than offset plus length makes arraycopy throw
                // IndexOutOfBoundsException.
                System.arraycopy(body, offset, fieldBytes, 0, valueLen);
                fieldValues.put(FIELDS.get(set.getKey()).fieldName, FIELDS.get(set.getKey()).decoder.apply(fieldBytes));
            }
            offset+=valueLen;
        }
        return fieldValues;
    }



    /**
     * Reads pairs from offset 2, one tag byte and one length byte, each stored as a two-digit hex
     * string. A header of odd length makes the last length read run past the array and throw. A
     * repeated tag collapses into one entry holding the last length.
     */
    private LinkedHashMap<String, String> parserHeader() {
        final LinkedHashMap<String, String> headerFields = new LinkedHashMap<>();
        // jump the first two bytes
        int offset = 2;

        //iterate over all <tag, length> pairs
        while (offset < this.header.length){
            //Add tag to Fields
            byte[] aByte = new byte[1];
            aByte[0] = this.header[offset];
            headerFields.put(Hex.toHexString(aByte), Hex.toHexString(new byte[]{this.header[offset + 1]}));
            offset += 2;
        }

        return headerFields;
    }
    public static final class FieldDescriptor {
        public final String fieldName;
        public final Function<byte[], String> decoder;

        public FieldDescriptor(String fieldName, Function<byte[], String> decoder) {
            this.fieldName = fieldName;
            this.decoder = decoder;
        }
    }

    /**
     * Keys are the hex text of the tag byte, so "10" matches byte 0x10 (16), not decimal 10; the
     * map is unmodifiable once the static block finishes.
     */
    public static final Map<String, FieldDescriptor> FIELDS;

    static {
        Function<byte[], String> utf8Decoder = (byte[] bytes) -> new String(bytes, StandardCharsets.UTF_8);
        // Date fields use this decoder, so their bytes come out as hex digits instead of decoded
        // text.
        Function<byte[], String> hexDecoder = Hex::toHexString;

        Map<String, FieldDescriptor> fields = new HashMap<>();
        fields.put("01", new FieldDescriptor("documentNumberArabic", utf8Decoder));
        fields.put("02", new FieldDescriptor("documentNumber", utf8Decoder));
        fields.put("03", new FieldDescriptor("dateOfBirth", hexDecoder));
        fields.put("04", new FieldDescriptor("homeCityArabic", utf8Decoder));
        fields.put("06", new FieldDescriptor("nationalityArabic", utf8Decoder));
        fields.put("07", new FieldDescriptor("nationality", utf8Decoder));
        fields.put("08", new FieldDescriptor("fullNameArabic", utf8Decoder));
        fields.put("09", new FieldDescriptor("fullName", utf8Decoder));
        fields.put("10", new FieldDescriptor("dateOfExpiry", hexDecoder));
        fields.put("11", new FieldDescriptor("firstIssueDate", hexDecoder));
        fields.put("12", new FieldDescriptor("bloodType", utf8Decoder));
        fields.put("17", new FieldDescriptor("residencyTypeArabic", utf8Decoder));
        fields.put("18", new FieldDescriptor("residencyType", utf8Decoder));
        fields.put("19", new FieldDescriptor("occupationArabic", utf8Decoder));
        fields.put("21", new FieldDescriptor("passportNumber", utf8Decoder));
        fields.put("23", new FieldDescriptor("sponsorArabic", utf8Decoder));
        fields.put("25", new FieldDescriptor("idType", utf8Decoder));
        fields.put("26", new FieldDescriptor("gender", utf8Decoder));
        fields.put("13", new FieldDescriptor("serialNumber", utf8Decoder));
        FIELDS = Collections.unmodifiableMap(fields);
    }
}
