/*
 * Reads a photo as raw bytes: parse takes 20000 bytes from the reader into PhotoData and closes
 * the reader in finally.
 */
package io.talbevo.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Photo file
 */
public final class PhotoFile extends BaseDataGroup {

    @NonNull
    public PhotoData data;

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public PhotoFile(@NonNull byte[] file) throws IOException {
        super(file, CHARSET);
    }

    @Override
    public final void parse(ByteStreamReader reader) throws IOException {
        try {
            // The count is fixed at 20000 rather than taken from the data.
            byte[] photo = readBytes(reader,20000);
            data = new PhotoData(photo);
        } finally {
            reader.close();
        }
    }

    @Override
    public String toString() {
        return "DG8File{" +
                "data=" + data +
                '}';
    }

    public static final class PhotoData {
        @NonNull
        public final byte[] photo;

        public PhotoData(@NonNull byte[] photo) {
            this.photo = photo;
        }

        @Override
        public String toString() {
            // Arrays.toString lists every element in decimal, and the char overload appends '}' to
            // close the text.
            StringBuilder builder = new StringBuilder("Data{photo=");
            return ByteArrayFormatter.formatBytes(photo, builder, '}');
        }
    }
}
