/*
 * Decodes a nationality code from a byte array as UTF-8. The constructor passes the bytes and
 * CHARSET to BaseDataGroup, and parse reads one 3-wide string, trims it and wraps it in
 * NationalityData.
 */
package io.talbevo.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Nationality file parsed from APP2
 */
public final class APP2DG1File extends BaseDataGroup {

    /**
     * Only parse assigns this field; if readString throws, it keeps its null default despite the
     * annotation.
     */
    @NonNull
    public NationalityData data;

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public APP2DG1File(@NonNull byte[] file) throws IOException {
        super(file, CHARSET);
    }

    @Override
    public final void parse(ByteStreamReader reader) throws IOException {
        try {
            // Trimming removes padding, so a slot holding "AB " yields "AB".
            data = new NationalityData(
                    readString(reader, 3).trim()
            );
        } finally {
            reader.close();
        }
    }


    @Override
    public String toString() {
        return "APP2DG1File{" +
                "data=" + data +
                '}';
    }

    public static final class NationalityData {
        @NonNull
        public final String nationality; // 3 bytes

        public NationalityData(@NonNull String nationality) {
            this.nationality = nationality;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "nationality='" + nationality + '\'' +
                    '}';
        }
    }
}
