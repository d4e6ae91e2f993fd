/*
 * Extracts the raw bytes of tag 0x661f from a tagged UTF-8 file via findField and keeps them in
 * rootCertificate.
 */
package io.talbevo.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/*
Root certificate file
 */
public final class RootCertificateFile extends TaggedFieldDataGroup {

    @Nullable
    public byte[] rootCertificate;

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public RootCertificateFile(@NonNull byte[] file) {
        super(file, CHARSET);
    }

    @Override
    public final void parseFields() {
        rootCertificate = findField(0x661f);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DG6File{rootCertificate=");
        // Arrays.toString renders a null array as "null", so this also works before parseFields
        // runs.
        return ByteArrayFormatter.formatBytes(rootCertificate, builder, '}');
    }
}
