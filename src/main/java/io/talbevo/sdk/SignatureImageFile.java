/*
 * Wraps a signature image file's bytes as a UTF-8 tagged-field group, and parseFields looks up two
 * tags by number.
 */
package io.talbevo.sdk;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SignatureImageFile extends TaggedFieldDataGroup {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public SignatureImageFile(@NonNull byte[] file) {
        super(file, CHARSET);
    }

    @Override
    public final void parseFields() {
        findField(0x6732);
        findField(0x6733);
    }
}
