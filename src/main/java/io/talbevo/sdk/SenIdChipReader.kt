/*
 * Reads an identity chip over NFC with JMRTD. It opens BAC secure messaging from three MRZ values,
 * reads EF.COM to learn which data groups exist, and runs active authentication when DG15 is
 * listed. It then reads DG1, DG2, DG11 and DG12 if present, and the SOD into a SenIdData.
 * updateProgress gets a running count after each file read. The PassportService and the IsoDep
 * link are closed when the read ends, whether it succeeds or throws.
 */
package io.talbevo.sdk

import android.nfc.Tag
import android.nfc.tech.IsoDep
import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import io.talbevo.sdk.core.exceptions.ChipValidationFailedException
import java.io.ByteArrayInputStream
import java.security.SecureRandom
import net.sf.scuba.smartcards.CardService
import org.jmrtd.BACKey
import org.jmrtd.CardServiceProtocolException
import org.jmrtd.PassportService
import org.jmrtd.lds.LDSFileUtil
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG15File

class SenIdChipReader {

    /**
     * One SecureRandom per reader supplies every 8-byte active authentication challenge.
     */
    private val random = SecureRandom()

    // read the needed dgs and the sod
    fun readPassport(tag: Tag, nfcParams: Array<String>, updateProgress: (Int) -> Unit): SenIdData {
        // nfcParams must hold at least three entries, passed as document number, date of birth and
        // date of expiry.
        val bacKey = BACKey(nfcParams[0], nfcParams[1], nfcParams[2])
        val isoCardService = IsoDep.get(tag).also {
            // The IsoDep timeout is in milliseconds, so this allows 10 seconds per exchange.
            it.timeout = 10 * 1000
        }
        return isoCardService.use {
            val cardService = CardService.getInstance(isoCardService)
            val ps = PassportService(cardService,
                    256,
                    224,
                    true,
                    true)
            ps.open()
            var updateProgressCounter = 0
            // Reads one elementary file fully in 224-byte blocks and closes its stream.
            fun readFile(fid: Short): ByteArray {
                return ps.getInputStream(fid, 224).use {
                    StreamUtils.toByteArray(it)
                }
            }

            try {
                ps.sendSelectApplet(false)
                try {
                    ps.doBAC(bacKey)
                } catch (e: CardServiceProtocolException) {
                    // A status word of -1 means the card gave none. ISO 7816 words 0x6985 and
                    // 0x6982 become a BACAuthenticationException, and every other failure is
                    // rethrown unchanged.
                    if (e.sw != -1) {
                        if ((e.sw and 0x6985) == 0x6985 || (e.sw and 0x6982) == 0x6982) {
                            throw BACAuthenticationException(e)
                        }
                    }
                    throw e
                }

                val comFile = ps.getInputStream(PassportService.EF_COM, 224).use {
                    COMFile(it)
                }
                // The COM tags are turned into data group numbers, which decide the optional reads
                // below.
                val tagList = comFile.tagList.map { LDSFileUtil.lookupDataGroupNumberByTag(it) }
                // Stays empty when DG15 is absent, so SenIdData then gets an empty array.
                var dg15Raw = byteArrayOf()

                // AA
                if (tagList.contains(15)) {
                    dg15Raw = readFile(PassportService.EF_DG15)
                    val dg15File = DG15File(ByteArrayInputStream(dg15Raw))
                    // With DG15, DG11 and DG12 all present the callback receives 1 through 6; with
                    // none of them, 1 through 3.
                    updateProgress.invoke(++updateProgressCounter)
                    val challenge = ByteArray(8)
                    random.nextBytes(challenge)
                    // the chip signs a random challenge (active authentication)
                    val result = ps.doAA(null, null, null, challenge)
                    val isChipAuthenticationSucceeded = ActiveAuthVerifier.verify(dg15File.publicKey, null, result.challenge, result.response)
                    // A failed signature check stops the read before any personal data group is
                    // fetched.
                    if (!isChipAuthenticationSucceeded) {
                        throw ChipValidationFailedException("Chip verification failed")
                    }
                }

                val dg1File = readFile(PassportService.EF_DG1).also {
                    updateProgress.invoke(++updateProgressCounter)
                }
                val dg2File = readFile(PassportService.EF_DG2).also {
                    updateProgress.invoke(++updateProgressCounter)
                }

                val dg11Raw = if (tagList.contains(11)) {
                    readFile(PassportService.EF_DG11).also {
                        updateProgress.invoke(++updateProgressCounter)
                    }
                } else byteArrayOf()
                val dg12Raw = if (tagList.contains(12)) {
                    readFile(PassportService.EF_DG12).also {
                        updateProgress.invoke(++updateProgressCounter)
                    }
                } else byteArrayOf()
                val sod = readFile(PassportService.EF_SOD).also {
                    updateProgress.invoke(++updateProgressCounter)
                }

                // The raw bytes are returned unparsed, apart from DG15, which was parsed only for
                // its public key.
                SenIdData(dG1File = dg1File, dG2File = dg2File, dG11File = dg11Raw, dG12File = dg12Raw, sodFile = sod, dG15File = dg15Raw)
            } finally {
                // Close errors are swallowed so they cannot replace the result or the exception
                // from the try block.
                try {
                    ps.close()
                } catch (_: Exception) {
                    // DO NOTHING
                }
            }
        }
    }
}
