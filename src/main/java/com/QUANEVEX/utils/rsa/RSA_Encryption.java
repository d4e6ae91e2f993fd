/*
 * Encrypts text with an RSA public key and decrypts Base64 text with an RSA private key, both read
 * as Base64 strings from Constants. Each call rebuilds its key and cipher, stores the result in a
 * field and returns that field, so after a key-format failure the caller gets the previous call's
 * result, or null on the first call.
 */
package com.QUANEVEX.utils.rsa;

import android.util.Base64;

import com.QUANEVEX.utils.Constants;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSA_Encryption {
    Cipher encryptCipher;
    Cipher decryptCipher;
    byte[] encryptedBytes;
    String encrypted;
    KeyPairGenerator keyPairGenerator;
    String decrypted;

    public String Encrypt(String message) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        // The generator is initialized but the stored public key is used instead
        keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        keyPairGenerator.initialize(1024);
        try {
            // The constant must decode to an X.509 SubjectPublicKeyInfo encoding, or
            // generatePublic throws InvalidKeySpecException.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(Constants.RSA_PublicKey, Base64.DEFAULT));

            KeyFactory kf = KeyFactory.getInstance("RSA");
            PublicKey publicKey = kf.generatePublic(keySpec);

            encryptCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 v1.5 padding uses 11 bytes, so the message bytes must not exceed the modulus
            // length minus 11, e.g. 117 bytes for a 1024-bit key; longer input throws
            // IllegalBlockSizeException to the caller.
            encryptedBytes = encryptCipher.doFinal(message.getBytes());
            encrypted = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);

        } catch (InvalidKeySpecException e) {
            // Only key-format errors are caught; cipher errors reach the caller.
            e.printStackTrace();
        }

        return encrypted;
    }

    public String Decrypt(String userEnteredEncrypted) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        try {
            // The private key constant must decode to a PKCS#8 encoding.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(Constants.RSA_PrivateKey, Base64.DEFAULT));

            KeyFactory kf = KeyFactory.getInstance("RSA");
            PrivateKey privateKey = kf.generatePrivate(keySpec);
            decryptCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            decryptCipher.init(Cipher.DECRYPT_MODE, privateKey);
            // A ciphertext from a non-matching public key, or altered bytes, makes doFinal throw
            // BadPaddingException.
            byte[] bytes = Base64.decode(userEnteredEncrypted.getBytes(), Base64.DEFAULT);
            byte[] decryptedBytes = decryptCipher.doFinal(bytes);

            // Uses the platform default charset, as getBytes() does in Encrypt.
            decrypted = new String(decryptedBytes);

        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }

        return decrypted;
    }
}
