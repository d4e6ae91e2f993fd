/*
 * Wraps the bytes of a work address file as a tagged-field group decoded as UTF-8. parseFields
 * reads each tag in turn as either a hex or a string field, then looks up one last tag.
 */
package io.talbevo.sdk;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class WorkAddressFile extends TaggedFieldDataGroup {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public WorkAddressFile(@NonNull byte[] file) {
        super(file, CHARSET);
    }

    // reads the tagged fields in the order they appear in the file
    @Override
    public final void parseFields() {
        getHexField(0x2316);
        getHexField(0xe317);
        getHexField(0xa318);
        getHexField(0xe319);
        getHexField(0x231a);
        getStringField(0xa31b);
        getStringField(0xe31c);
        getHexField(0x231d);
        getStringField(0xa31e);
        getStringField(0xe31f);
        getStringField(0xe320);
        getStringField(0xa321);
        getStringField(0xe322);
        getHexField(0x2323);
        // The uppercase hex literal has the same value as lowercase hex; the case of the digits
        // has no effect on the tag.
        getStringField(0xA324);
        getStringField(0xe325);
        getStringField(0xa326);
        getStringField(0xe327);
        getStringField(0xe328);
        getStringField(0xe329);
        getStringField(0xe32a);
        // The final tag is located but not stored.
        findField(0x632b);
    }
}
