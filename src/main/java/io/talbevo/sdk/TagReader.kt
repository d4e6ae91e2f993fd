/*
 * Reads a travel document chip over NFC with JMRTD and returns the raw bytes of its data groups
 * and security object. readPassport opens an IsoDep link, selects the applet and runs BAC, then
 * reads EF.COM to learn which optional groups exist. When DG15 is listed it runs Active
 * Authentication with a random 8-byte challenge. DG1, DG2 and SOD are always read, while DG11 and
 * DG12 are read only when listed. The callback gets a running step count after each step.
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

internal class TagReader {
    /**
     * Public through JvmField; supplies the 8-byte Active Authentication challenges.
     */
    @JvmField
    val random = SecureRandom()

    /**
     * nfcParams needs at least three entries, passed in order as JMRTD's document number, date of
     * birth and expiry date; fewer throws ArrayIndexOutOfBoundsException before the tag is
     * touched.
     */
    @Throws(BACAuthenticationException::class, ChipValidationFailedException::class, IOException::class, CardServiceException::class)
    fun readPassport(tag: Tag, nfcParams: Array<String>, updateProgress: (Int) -> Unit): ChipData {
        val bacKey = BACKey(nfcParams[0], nfcParams[1], nfcParams[2])
        val isoDep = IsoDep.get(tag)
        // The timeout is in milliseconds, so each exchange may wait up to 10 seconds.
        isoDep.timeout = 10000

        isoDep.use { isoDep ->
            var updateIndex = 0
            // Files are read in blocks of 224 bytes
            val passportService = PassportService(CardService.getInstance(isoDep), PassportService.NORMAL_MAX_TRANCEIVE_LENGTH, 224, true, true)
            passportService.open()

            try {
                // false tells JMRTD that no PACE session exists, so the applet is selected without
                // secure messaging.
                passportService.sendSelectApplet(false)

                try {
                    passportService.doBAC(bacKey)
                } catch (e: CardServiceProtocolException) {
                    // Status words signalling that the chip rejected the BAC key
                    if (e.sw != -1 && (e.sw and 0x6985 == 0x6985 || e.sw and 0x6982 == 0x6982)) {
                        throw BACAuthenticationException(e)
                    } else {
                        throw e
                    }
                }

                val comFile = passportService.getInputStream(PassportService.EF_COM, 224).use { comIn ->
                    COMFile(comIn)
                }
                // Tags are mapped to data group numbers so the contains checks below can test for
                // 15, 11 and 12.
                val tagList = comFile.tagList.map { LDSFileUtil.lookupDataGroupNumberByTag(it) }

                var dg15FileBytes = byteArrayOf()

                if (tagList.contains(15)) {
                    passportService.getInputStream(PassportService.EF_DG15, 224).use { dg15In ->
                        dg15FileBytes = StreamUtils.toByteArray(dg15In)
                    }

                    // DG15 is parsed from the saved bytes so that the same raw bytes can still be
                    // returned in ChipData.
                    val dg15File = ByteArrayInputStream(dg15FileBytes).use { DG15File(it) }

                    // With DG15, DG11 and DG12 all present the callback receives 1 to 6; with none
                    // of them, 1 to 3.
                    updateProgress.invoke(++updateIndex)

                    val challenge = ByteArray(8)
                    random.nextBytes(challenge)

                    val aaResult = passportService.doAA(null, null, null, challenge)

                    if (!ActiveAuthVerifier.verify(dg15File.publicKey, null, aaResult.challenge, aaResult.response)) {
                        throw ChipValidationFailedException("Chip verification failed")
                    }
                }

                // These vals are assigned inside use lambdas, which Kotlin allows because use runs
                // its block exactly once.
                val dg1FileBytes: ByteArray
                val dg2FileBytes: ByteArray
                var dg11FileBytes = byteArrayOf()
                var dg12FileBytes = byteArrayOf()
                val sodFileBytes: ByteArray

                passportService.getInputStream(PassportService.EF_DG1, 224).use { dg1In ->
                    dg1FileBytes = StreamUtils.toByteArray(dg1In)
                }

                updateProgress.invoke(++updateIndex)

                passportService.getInputStream(PassportService.EF_DG2, 224).use { dg2In ->
                    dg2FileBytes = StreamUtils.toByteArray(dg2In)
                }

                updateProgress.invoke(++updateIndex)

                if (tagList.contains(11)) {
                    passportService.getInputStream(PassportService.EF_DG11, 224).use { dg11In ->
                        dg11FileBytes = StreamUtils.toByteArray(dg11In)
                    }

                    updateProgress.invoke(++updateIndex)
                }

                if (tagList.contains(12)) {
                    passportService.getInputStream(PassportService.EF_DG12, 224).use { dg12In ->
                        dg12FileBytes = StreamUtils.toByteArray(dg12In)
                    }

                    updateProgress.invoke(++updateIndex)
                }

                passportService.getInputStream(PassportService.EF_SOD, 224).use { sodIn ->
                    sodFileBytes = StreamUtils.toByteArray(sodIn)
                }

                updateProgress.invoke(++updateIndex)

                return ChipData(sodFileBytes, dg1FileBytes, dg2FileBytes, dg11FileBytes, dg12FileBytes, dg15FileBytes)
            } finally {
                // Close errors are swallowed so they never replace the result or the exception
                // from the try block.
                try {
                    passportService.close()
                } catch (_: Exception) { }
            }
        }
    }
}
