/*
 * Tagged-field content decoded as UTF-8; during construction its parseFields looks up tags 0x6203
 * and 0x6204.
 */
package io.talbevo.sdk;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TrailerDataGroup extends TaggedFieldDataGroup {

    public static final Charset utf8Charset = StandardCharsets.UTF_8;

    public TrailerDataGroup(final byte[] content) {
        super(content, utf8Charset);
    }

    @Override
    public void parseFields() {
        findField(0x6203);
        findField(0x6204);
    }
}
