/*
 * Reads an ICAO-style travel document chip over NFC with JMRTD and returns the raw bytes of its
 * data groups. readPassport opens the IsoDep link, selects the applet and runs BAC with a key
 * built from the caller's three parameters, then reads EF.COM to learn which data groups exist.
 * When DG15 is listed, it is read and Active Authentication is checked against its public key
 * before anything else is read. DG1, DG2, optional DG11 and DG12, and the SOD follow, each
 * reported through updateProgress. The service is closed in a finally block and the IsoDep
 * connection by use, on success or failure.
 */
package io.talbevo.sdk

import android.nfc.Tag
import android.nfc.tech.IsoDep
import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import io.talbevo.sdk.core.exceptions.ChipValidationFailedException
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.SecureRandom
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.BACKey
import org.jmrtd.CardServiceProtocolException
import org.jmrtd.PassportService
import org.jmrtd.lds.LDSFileUtil
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG15File

class NfcTagSession {

    /**
     * One SecureRandom per session object, reused for every Active Authentication challenge it
     * sends.
     */
    private val random = SecureRandom()

    @Throws(
        BACAuthenticationException::class,
        ChipValidationFailedException::class,
        IOException::class,
        CardServiceException::class
    )
    /**
     * Returns IdDataFilesDg15 with empty arrays for DG11, DG12 and DG15 when EF.COM doesn't list
     * them, while DG1, DG2 and SOD are always read.
     */
    fun readPassport(
        tag: Tag,
        nfcParams: Array<String>,
        updateProgress: (Int) -> Unit
    ): IdDataFilesDg15 {
        // nfcParams needs at least three entries, taken in order as BACKey's document number, date
        // of birth and date of expiry; a shorter array throws before any NFC traffic.
        val key = BACKey(nfcParams[0], nfcParams[1], nfcParams[2])

        val isoDep = IsoDep.get(tag)
        // The value is in milliseconds, so each transceive may wait up to 10 seconds before it
        // times out.
        isoDep.timeout = 10000
        // use closes the IsoDep connection when the block returns or throws, after the finally
        // below has closed the service; 224 is the read block size, matched by every
        // getInputStream call below.
        return isoDep.use { isoDep ->
            val passportService = PassportService(
                CardService.getInstance(isoDep),
                PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
                224,
                true,
                true
            )
            // Opening must come before any command, including the applet selection.
            passportService.open()

            try {
                // Selects the document applet; false tells JMRTD that no PACE was done, so plain
                // BAC follows.
                passportService.sendSelectApplet(false)
                try {
                    passportService.doBAC(key)
                } catch (e: CardServiceProtocolException) {
                    // Maps ISO 7816 status words for unmet security conditions to
                    // BACAuthenticationException, so a rejected key is reported separately. For
                    // example, sw 0x6982 gives 0x6982 and 0x6982 == 0x6982, so it maps. sw -1
                    // means the card returned no status word, and that case is rethrown unchanged
                    // like every other failure.
                    if (e.sw != -1 && (e.sw and 0x6985 == 0x6985 || e.sw and 0x6982 == 0x6982)) {
                        throw BACAuthenticationException(e)
                    }
                    throw e
                }

                // Counts the files read so far, and the callback gets the running count: 1 to 6
                // when DG15, DG11 and DG12 are all present, and 1 to 3 when none are.
                var progressCount = 0
                // EF.COM lists the tags of the data groups on the chip; mapping them to numbers
                // decides which optional groups are read.
                passportService.getInputStream(PassportService.EF_COM, 224).use { inputStream ->
                    COMFile(inputStream)
                }.let { comFile ->
                    val tagListDatagroupNumber = comFile.tagList
                        .map { LDSFileUtil.lookupDataGroupNumberByTag(it) }
                    // Stays an empty array when DG15 is absent, and Active Authentication is then
                    // skipped.
                    var dg15 = byteArrayOf()
                    if (tagListDatagroupNumber.contains(15)) {
                        // The bytes are kept raw for the result and also parsed once to get the
                        // chip's public key.
                        passportService.getInputStream(PassportService.EF_DG15, 224)
                            .use { inputStream -> inputStream.readBytes() }
                            .also { byteArray -> dg15 = byteArray }
                            .let { byteArray ->
                                ByteArrayInputStream(byteArray).use { inputStream -> DG15File(inputStream) }
                            }.also { dg15File ->
                                updateProgress(++progressCount)
                                // A new random 8-byte challenge is made for each read, so the
                                // chip's response covers a value chosen in this session.
                                val nonce = ByteArray(8)
                                random.nextBytes(nonce)
                                val aaResponse = passportService.doAA(null, null, null, nonce)
                                // A failed check throws before DG1 is read, although progress 1
                                // has already been reported.
                                if (!ActiveAuthVerifier.verify(
                                        dg15File.publicKey,
                                        null,
                                        aaResponse.challenge,
                                        aaResponse.response
                                    )
                                ) {
                                    throw ChipValidationFailedException("Chip verification failed")
                                }
                            }
                    }
                    // DG1 and DG2 are read whether or not EF.COM lists them.
                    passportService.getInputStream(PassportService.EF_DG1, 224).use { inputStream ->
                        inputStream.readBytes()
                    }.also {
                        updateProgress(++progressCount)
                    }.let { dg1 ->
                        passportService.getInputStream(PassportService.EF_DG2, 224).use { inputStream ->
                            inputStream.readBytes()
                        }.also { updateProgress(++progressCount) }.let { dg2 ->
                            var dg11 = byteArrayOf()
                            if (tagListDatagroupNumber.contains(11)) {
                                passportService.getInputStream(PassportService.EF_DG11, 224)
                                    .use { inputStream -> inputStream.readBytes() }.also { dg11Bytes ->
                                        dg11 = dg11Bytes
                                        updateProgress(++progressCount)
                                    }
                            }
                            var dg12 = byteArrayOf()
                            if (tagListDatagroupNumber.contains(12)) {
                                passportService.getInputStream(PassportService.EF_DG12, 224)
                                    .use { inputStream -> inputStream.readBytes() }.also { dg12Bytes ->
                                        dg12 = dg12Bytes
                                        updateProgress(++progressCount)
                                    }
                            }

                            // SOD is read last; the constructor takes (sod, dg1, dg2, dg11, dg12,
                            // dg15) in that order.
                            passportService.getInputStream(PassportService.EF_SOD, 224)
                                .use { inputStream -> inputStream.readBytes() }.also {
                                    updateProgress(++progressCount)
                                }.let { sod ->
                                    IdDataFilesDg15(sod, dg1, dg2, dg11, dg12, dg15)
                                }
                        }
                    }
                }
            } finally {
                // Errors from closing are swallowed, so they neither mask an exception from the
                // reads nor discard a result already built.
                try {
                    passportService.close()
                } catch (_: Exception) {
                }
            }
        }
    }
}
