/*
 * Decodes an address from a fixed-width UTF-8 record. parse reads slots of set widths in sequence
 * from one reader, trims each text slot, and discards filler slots so that later offsets stay
 * aligned. The widths total 512 units: 64 for the email, 41 skipped, then flat, building, road
 * number, road name, Arabic road name, block, area and Arabic area, then 4 trailing.
 */
package io.talbevo.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Address file
 */
public final class DG5File extends BaseDataGroup {

    @NonNull
    public AddressData data;

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public DG5File(@NonNull byte[] file) throws IOException {
        super(file, CHARSET);
    }

    @Override
    public final void parse(ByteStreamReader reader) throws IOException {
        try {
            String email = readString(reader,64).trim();
            // skip bytes that are not read
            readBytes(reader, 36);
            // The two skips cover 36 and 5 units, and both must stay because removing either
            // shifts every later field; the flat number therefore begins at 64 + 36 + 5 = 105.
            readBytes(reader, 5);
            String flatNumber = readString(reader,4).trim();
            String buildingNumber = readString(reader,7).trim();
            String roadNumber = readString(reader,6).trim();
            // The English road name is 62 wide and its Arabic counterpart 128, so after building
            // and road number end at 122 these slots end at 184 and 312.
            String roadName = readString(reader,62).trim();
            String roadNameArabic = readString(reader,128).trim();
            String blockNumber = readString(reader,4).trim();
            // The block ends at 316, the area runs to 380 and the Arabic area to 508, leaving the
            // final 4-unit skip to reach 512.
            String areaName = readString(reader,64).trim();
            String areaNameArabic = readString(reader,128).trim();
            // skip trailing bytes
            readBytes(reader, 4);
            // Built only after every read succeeds; any exception leaves data unassigned.
            data = new AddressData(email, flatNumber, buildingNumber, roadNumber, roadName, roadNameArabic, blockNumber, areaName, areaNameArabic);
        } finally {
            reader.close();
        }
    }

    @Override
    public String toString() {
        return "DG5File{" +
                "data=" + data +
                '}';
    }

    /**
     * Each field is trimmed, so a slot holding only spaces or control characters gives an empty
     * string rather than null.
     */
    public static final class AddressData {
        @NonNull
        public final String email;
        @NonNull
        public final String flatNumber;
        @NonNull
        public final String buildingNumber;
        @NonNull
        public final String roadNumber;
        @NonNull
        public final String roadName;
        @NonNull
        public final String roadNameArabic;
        @NonNull
        public final String blockNumber;
        @NonNull
        public final String areaName;
        @NonNull
        public final String areaNameArabic;

        public AddressData(@NonNull String email, @NonNull String flatNumber, @NonNull String buildingNumber, @NonNull String roadNumber, @NonNull String roadName, @NonNull String roadNameArabic, @NonNull String blockNumber, @NonNull String areaName, @NonNull String areaNameArabic) {
            this.email = email;
            this.flatNumber = flatNumber;
            this.buildingNumber = buildingNumber;
            this.roadNumber = roadNumber;
            this.roadName = roadName;
            this.roadNameArabic = roadNameArabic;
            this.blockNumber = blockNumber;
            this.areaName = areaName;
            this.areaNameArabic = areaNameArabic;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "email='" + email + '\'' +
                    ", flatNumber='" + flatNumber + '\'' +
                    ", buildingNumber='" + buildingNumber + '\'' +
                    ", roadNumber='" + roadNumber + '\'' +
                    ", roadName='" + roadName + '\'' +
                    ", roadNameArabic='" + roadNameArabic + '\'' +
                    ", blockNumber='" + blockNumber + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", areaNameArabic='" + areaNameArabic + '\'' +
                    '}';
        }
    }
}
