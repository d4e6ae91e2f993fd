package io.talbevo.sdk

import java.math.BigInteger
import java.security.PublicKey
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.crypto.digests.SHA1Digest
import org.bouncycastle.crypto.digests.SHA224Digest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.digests.SHA384Digest
import org.bouncycastle.crypto.digests.SHA512Digest
import org.bouncycastle.crypto.engines.RSAEngine
import org.bouncycastle.crypto.params.RSAKeyParameters
import org.bouncycastle.crypto.signers.ISO9796d2Signer

/**
 * Checks the chip's active authentication answer to a challenge against the public key of DG15:
 * an RSA key signs with ISO 9796-2 message recovery, an EC key with plain ECDSA (r and s of equal
 * length), hashed with the named algorithm or SHA-256 when none is named.
 */
internal object ActiveAuthVerifier {
    fun verify(publicKey: PublicKey, signatureAlgorithm: String?, challenge: ByteArray, response: ByteArray): Boolean =
        try {
            when (publicKey) {
                is RSAPublicKey -> listOf(SHA1Digest(), SHA224Digest(), SHA256Digest(), SHA384Digest(), SHA512Digest()).any { digest ->
                    ISO9796d2Signer(RSAEngine(), digest, true).run {
                        init(false, RSAKeyParameters(false, publicKey.modulus, publicKey.publicExponent))
                        update(challenge, 0, challenge.size)
                        try { verifySignature(response) } catch (e: Exception) { false }
                    }
                }
                is ECPublicKey -> Signature.getInstance(signatureAlgorithm ?: "SHA256withECDSA").run {
                    initVerify(publicKey)
                    update(challenge)
                    val half = response.size / 2
                    verify(DERSequence(arrayOf(
                        ASN1Integer(BigInteger(1, response.copyOfRange(0, half))),
                        ASN1Integer(BigInteger(1, response.copyOfRange(half, response.size)))
                    )).encoded)
                }
                else -> false
            }
        } catch (e: Exception) {
            false
        }
}
