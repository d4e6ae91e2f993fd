/*
 * answer routes each APDU either to the plain commands or, once session keys exist, to secured.
 * The plain commands are SELECT, a random challenge and mutual authentication. The challenge,
 * session keys, send sequence counter and selected file id carry over between calls. Mutual
 * authentication checks the challenge that 0x84 returned, and files are read only after it
 * succeeds. Tests set OnTag.chip before a tag is presented, because the shadow's transceive
 * forwards to it.
 */
package io.talbevo.sdk

import android.nfc.tech.IsoDep
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import org.jmrtd.BACKey
import org.jmrtd.Util
import org.jmrtd.protocol.BACProtocol
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep

/**
 * A test's e-passport chip (ICAO 9303): its applet opens with Basic Access Control for the given
 * MRZ data and then answers SELECT and READ BINARY under 3DES secure messaging, from the files
 * that the test gives it by file id. A wrong MRZ fails the mutual authentication with 6982.
 */
class PassportChip(documentNumber: String, dateOfBirth: String, dateOfExpiry: String, private val files: Map<Int, ByteArray>) {

    /**
     * Every BAC key comes from the three MRZ fields, so another date of birth gives other keys.
     */
    private val keySeed = BACProtocol.computeKeySeedForBAC(BACKey(documentNumber, dateOfBirth, dateOfExpiry))
    private val kEnc = Util.deriveKey(keySeed, Util.ENC_MODE)
    private val kMac = Util.deriveKey(keySeed, Util.MAC_MODE)
    private val random = SecureRandom()
    private val rndIcc = ByteArray(8)
    /**
     * Stays null until mutual authentication succeeds, and answer takes the secured path only
     * after that.
     */
    private var ksEnc: SecretKey? = null
    private var ksMac: SecretKey? = null
    private var ssc = 0L
    private var selected = 0

    fun answer(apdu: ByteArray): ByteArray {
        if (apdu[0].toInt() and 0x0C == 0x0C && ksEnc != null) return secured(apdu)
        return when (apdu[1].toInt() and 0xFF) {
            0xA4 -> status(if (apdu[2].toInt() == 4) 0x9000 else 0x6982)
            0x84 -> rndIcc.also(random::nextBytes) + status(0x9000)
            // Bytes 5 to 44 are the 40 data bytes: a 32-byte cryptogram followed by its 8-byte
            // MAC.
            0x82 -> mutualAuthenticate(apdu.copyOfRange(5, 45))
            else -> status(0x6982)
        }
    }

    private fun mutualAuthenticate(data: ByteArray): ByteArray {
        val eIfd = data.copyOfRange(0, 32)
        // Under keys from another MRZ the MAC does not match, so a wrong MRZ is refused here.
        if (!mac(kMac, eIfd).contentEquals(data.copyOfRange(32, 40))) return status(0x6982)
        val s = crypt(Cipher.DECRYPT_MODE, kEnc, eIfd)
        if (!s.copyOfRange(8, 16).contentEquals(rndIcc)) return status(0x6982)
        val rndIfd = s.copyOfRange(0, 8)
        val kIcc = ByteArray(16).also(random::nextBytes)
        // Bytes 16 to 31 of the decrypted block are the reader's key part. XORed with kIcc they
        // give the session key seed.
        val seed = ByteArray(16) { (s[16 + it].toInt() xor kIcc[it].toInt()).toByte() }
        ksEnc = Util.deriveKey(seed, Util.ENC_MODE)
        ksMac = Util.deriveKey(seed, Util.MAC_MODE)
        ssc = BACProtocol.computeSendSequenceCounter(rndIcc, rndIfd)
        val eIcc = crypt(Cipher.ENCRYPT_MODE, kEnc, rndIcc + rndIfd + kIcc)
        return eIcc + mac(kMac, eIcc) + status(0x9000)
    }

    /** Unwraps the command's data objects, runs it, and wraps the answer with its status and MAC. */
    private fun secured(apdu: ByteArray): ByteArray {
        // Counted once for the command and again before the answer is MACed, keeping step with the
        // reader's counter.
        ssc++
        var data = ByteArray(0)
        var le = 256
        var i = 5
        // apdu[4] is the data length. Each object inside is read as tag, one length byte, then
        // value.
        while (i < 5 + (apdu[4].toInt() and 0xFF)) {
            val length = apdu[i + 1].toInt() and 0xFF
            val value = apdu.copyOfRange(i + 2, i + 2 + length)
            when (apdu[i].toInt() and 0xFF) {
                // The first value byte is skipped, matching the 1 the answer below writes before
                // its ciphertext.
                0x87 -> data = Util.unpad(crypt(Cipher.DECRYPT_MODE, ksEnc!!, value.copyOfRange(1, length)))
                0x97 -> le = (value[0].toInt() and 0xFF).takeIf { it != 0 } ?: 256
            }
            i += 2 + length
        }
        var out = ByteArray(0)
        val sw = when (apdu[1].toInt() and 0xFF) {
            // The file id is the first two data bytes, big-endian, so 01 1E gives 0x011E.
            0xA4 -> if (apdu[2].toInt() == 4) 0x9000 else select((data[0].toInt() and 0xFF shl 8) or (data[1].toInt() and 0xFF))
            0xB0 -> {
                val p1 = apdu[2].toInt() and 0xFF
                val byShortId = p1 and 0x80 != 0
                val sw = if (byShortId) select(0x0100 or (p1 and 0x1F)) else 0x9000
                // With bit 0x80 of P1 set, its low 5 bits name the file, so P1 0x81 selects 0x0101
                // and P2 alone is the offset. Otherwise P1 0x01 and P2 0x20 give offset 288.
                val offset = (if (byShortId) 0 else p1 shl 8) or (apdu[3].toInt() and 0xFF)
                val file = files[selected]
                // An offset equal to the file size returns no data with 9000, and an offset past
                // it returns 6B00.
                if (sw != 0x9000 || file == null) 0x6A82 else if (offset > file.size) 0x6B00 else {
                    out = file.copyOfRange(offset, minOf(file.size, offset + le))
                    0x9000
                }
            }
            else -> 0x6D00
        }
        ssc++
        val do87 = if (out.isEmpty()) ByteArray(0) else tlv(0x87, byteArrayOf(1) + crypt(Cipher.ENCRYPT_MODE, ksEnc!!, Util.pad(out, 8)))
        val do99 = tlv(0x99, status(sw))
        val counter = ByteArray(8) { (ssc shr (56 - 8 * it)).toByte() }
        return do87 + do99 + tlv(0x8E, mac(ksMac!!, counter + do87 + do99)) + status(sw)
    }

    private fun select(fileId: Int): Int = if (files.containsKey(fileId)) 0x9000.also { selected = fileId } else 0x6A82

    private fun crypt(mode: Int, key: SecretKey, data: ByteArray): ByteArray =
        Cipher.getInstance("DESede/CBC/NoPadding").run { init(mode, key, IvParameterSpec(ByteArray(8))); doFinal(data) }

    private fun mac(key: SecretKey, data: ByteArray): ByteArray =
        Mac.getInstance("ISO9797Alg3Mac", Util.getBouncyCastleProvider()).run { init(key); doFinal(Util.pad(data, 8)) }

    private fun status(sw: Int) = byteArrayOf((sw shr 8).toByte(), sw.toByte())

    /**
     * Lengths below 128 take one byte, up to 255 take 0x81 and a byte, and larger ones take 0x82
     * and two bytes. For example, 200 bytes encode as 81 C8.
     */
    private fun tlv(tag: Int, value: ByteArray): ByteArray {
        val length = when {
            value.size < 0x80 -> byteArrayOf(value.size.toByte())
            value.size < 0x100 -> byteArrayOf(0x81.toByte(), value.size.toByte())
            else -> byteArrayOf(0x82.toByte(), (value.size shr 8).toByte(), value.size.toByte())
        }
        return byteArrayOf(tag.toByte()) + length + value
    }

    /** The IsoDep of a tag held to the phone: what it sends goes to the chip that the test holds there. */
    @Implements(IsoDep::class)
    class OnTag : ShadowIsoDep() {
        @Implementation
        public override fun transceive(data: ByteArray): ByteArray = chip!!.answer(data)

        companion object {
            var chip: PassportChip? = null
        }
    }
}
