/*
 * Stand-in for tgio.rncryptor.RNCryptorNative (RNCryptor v3 through a native library, which cannot
 * load on the JVM): the same RNCryptor v3 format through org.cryptonode.jncryptor, as Base64 text.
 */
package tgio.rncryptor;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class RNCryptorNative
{
    /** RNCryptor v3 ciphertext of raw, as the bytes of its Base64 text. */
    public byte[] encrypt(String raw, String password)
    {
        try
        {
            byte[] data = new AES256JNCryptor().encryptData(raw.getBytes(StandardCharsets.UTF_8), password.toCharArray());
            return Base64.getEncoder().encode(data);
        }
        catch (CryptorException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of Base64 RNCryptor v3 ciphertext; throws when it does not decrypt. */
    public String decrypt(String encrypted, String password)
    {
        try
        {
            byte[] data = Base64.getMimeDecoder().decode(encrypted);
            return new String(new AES256JNCryptor().decryptData(data, password.toCharArray()), StandardCharsets.UTF_8);
        }
        catch (CryptorException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
