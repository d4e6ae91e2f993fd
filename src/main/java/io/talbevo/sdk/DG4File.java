/*
 * Decodes a full name held as UTF-16LE. parse asks DataGroupFile's readString for two fields
 * identified by the hex values 0xa40a and 0xe40b, in that order on one reader, stores them as the
 * Arabic and English names in NameData, and closes the reader.
 */
package io.talbevo.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Full name file
 */
public final class DG4File extends DataGroupFile {

    /**
     * Stays null until parse succeeds; a failing read leaves it unassigned.
     */
    @NonNull
    public NameData data2;

    public static final Charset CHARSET = StandardCharsets.UTF_16LE;

    public DG4File(@NonNull byte[] file) throws IOException {
        super(file, CHARSET);
    }

    @Override
    public final void parse(ByteStreamReader reader) throws IOException {
        try {
            data2 = new NameData(
                    readString(reader, 0xa40a),
                    readString(reader, 0xe40b)
            );
        } finally {
            // Closing in finally runs even when a read throws.
            reader.close();
        }
    }

    @Override
    public String toString() {
        return "DG4File{" +
                "data=" + data2 +
                '}';
    }

    /**
     * Only the Arabic name is marked nullable; when it is absent, toString prints null for it.
     */
    public static final class NameData {
        @Nullable
        public final String fullNameArabic;
        @NonNull
        public final String fullNameEnglish;

        public NameData(@Nullable String fullNameArabic, @NonNull String fullNameEnglish) {
            this.fullNameArabic = fullNameArabic;
            this.fullNameEnglish = fullNameEnglish;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "fullNameArabic='" + fullNameArabic + '\'' +
                    ", fullNameEnglish='" + fullNameEnglish + '\'' +
                    '}';
        }
    }
}
