/*
 * Decodes a home address from a tagged UTF-8 file by calling TaggedFieldDataGroup helpers in
 * parseFields: getHexField for hex-valued tags, getStringField for text tags, and findField for
 * the last tag, 0x6215.
 */
package io.talbevo.sdk;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class HomeAddressFile extends TaggedFieldDataGroup {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public HomeAddressFile(@NonNull byte[] file) {
        super(file, CHARSET);
    }

    // reads the tagged fields in the order they appear in the file
    @Override
    public final void parseFields() {
        getHexField(0x2201);
        getHexField(0xe202);
        getHexField(0x2203);
        getStringField(0xa204);
        getStringField(0xe205);
        getHexField(0x2206);
        getStringField(0xa207);
        getStringField(0xe208);
        getStringField(0xa209);
        getStringField(0xe20A);
        getStringField(0xe20B);
        getHexField(0x220C);
        getStringField(0xA20d);
        getStringField(0xe20E);
        getStringField(0xa20f);
        getStringField(0xe210);
        getStringField(0xe211);
        getStringField(0xe212);
        getStringField(0xe213);
        getStringField(0xe214);
        // Unlike the calls above, this uses findField, the same lookup RootCertificateFile uses
        // for its raw bytes.
        findField(0x6215);
    }
}
