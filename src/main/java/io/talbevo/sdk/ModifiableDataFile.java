/*
 * Describes the layout of one tagged-field data file for TaggedFieldDataGroup. The constructor
 * hands the parent the raw bytes together with UTF-8 as the charset. parseFields then requests
 * every known tag in one fixed sequence, through a hex getter, a string getter or, for the last
 * tag, findField.
 */
package io.talbevo.sdk;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The class and parseFields are both final, so no subclass can change which tags are requested or
 * in what order.
 */
public final class ModifiableDataFile extends TaggedFieldDataGroup {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public ModifiableDataFile(@NonNull byte[] file) {
        super(file, CHARSET);
    }

    // reads the tagged fields in the order they appear in the file
    @Override
    public final void parseFields() {
        getHexField(0x2515);
        getStringField(0xa539);
        getStringField(0xe53a);
        getStringField(0xe520);
        getStringField(0xa521);
        getStringField(0xe522);
        getHexField(0x2523);
        getStringField(0xa524);
        getStringField(0xe525);
        getHexField(0x2516);
        getStringField(0xe517);
        getHexField(0x2518);
        getHexField(0x2519);
        getStringField(0xa51a);
        getHexField(0x251b);
        getStringField(0xe51c);
        getHexField(0x451d);
        getStringField(0xe526);
        getHexField(0x2527);
        getStringField(0xe528);
        getStringField(0xa53b);
        getStringField(0xe53c);
        getHexField(0x4529);
        getHexField(0x452a);
        getHexField(0x252b);
        getStringField(0xa53d);
        getStringField(0xe53e);
        getStringField(0xa52c);
        getStringField(0xe52d);
        getHexField(0x252e);
        getStringField(0xa53f);
        getStringField(0xe540);
        getStringField(0xa52f);
        getStringField(0xe530);
        // This tag has the 0x45 prefix used elsewhere for hex fields, yet it is read as a string.
        getStringField(0x4531);
        getStringField(0xa510);
        getStringField(0xe511);
        // Unlike every tag above, this one goes through findField instead of a hex or string
        // getter, and the call's result is not used here.
        findField(0x651e);
    }

}
