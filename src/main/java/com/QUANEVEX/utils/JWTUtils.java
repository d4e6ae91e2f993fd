package com.QUANEVEX.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reads the claims of a JSON Web Token, such as the scan result that the document scanner hands
 * back. The signature is not checked here; the server checks it.
 */
public class JWTUtils
{
    /** The token's payload (its second, Base64url part) as JSON text. */
    public static String decoded(String token) throws Exception
    {
        String[] parts = token.split("\\.");
        if (parts.length < 2)
        {
            throw new IllegalArgumentException("Not a JSON Web Token");
        }
        return new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
