/*
 * Reads an ICAO passport chip over NFC with JMRTD and returns the raw bytes of the SOD and data
 * groups 1, 2, 11, 12 and 14. readPassport opens an IsoDep session and first tries PACE through
 * tryPace. It falls back to BAC when no PACE session opens. If DG14 could be read, it runs Chip
 * Authentication through doChipAuthentication, then reads the remaining files. Progress goes to
 * the callback as stages finish. DG11, DG12 and DG14 come back empty when they can't be read.
 * Access-control and chip-authentication failures surface as the SDK's BACAuthenticationException
 * and ChipValidationFailedException.
 */
package io.talbevo.sdk

import android.nfc.Tag
import android.nfc.tech.IsoDep

import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import io.talbevo.sdk.core.exceptions.ChipValidationFailedException

import java.io.IOException
import java.math.BigInteger

import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException

import org.jmrtd.BACKey
import org.jmrtd.CardServiceProtocolException
import org.jmrtd.PACEKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.ChipAuthenticationInfo
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo
import org.jmrtd.lds.PACEInfo
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.protocol.EACCAResult

object PassportChipReader {

    @JvmStatic
    @Throws(
        BACAuthenticationException::class,
        ChipValidationFailedException::class,
        IOException::class,
        CardServiceException::class
    )
    fun readPassport(tag: Tag, nfcParams: Array<String>, updateProgress: (Int) -> Unit): PassportData {
        // nfcParams needs at least three entries, passed in BACKey's order: document number, date
        // of birth, date of expiry. A shorter array throws ArrayIndexOutOfBoundsException before
        // the chip is touched.
        val bacKey = BACKey(nfcParams[0], nfcParams[1], nfcParams[2])
        val isoDep = IsoDep.get(tag)
        isoDep.timeout = 10000
        return isoDep.use { card ->
            val cardService: CardService = CardService.getInstance(isoDep)
            // The 224 block size here matches the 224 passed to each getInputStream call below.
            val service = PassportService(cardService, 256, 224, true, true)
            service.open()
            try {
                val gotEDL = tryPace(service, bacKey, updateProgress)
                // tryPace reports 1 once CardAccess is parsed, so starting at 1 after PACE keeps
                // the count aligned. If PACE fails after CardAccess was read, BAC's ++progress
                // reports 1 again, and both paths reach progress 1 here.
                var progress = if (gotEDL) 1 else 0
                service.sendSelectApplet(gotEDL)
                if (!gotEDL) {
                    try {
                        service.doBAC(bacKey)
                        updateProgress.invoke(++progress)
                    } catch (ex: CardServiceProtocolException) {
                        // Report access denial as a BAC authentication failure
                        if (ex.sw != -1 && (ex.sw and 0x6985 == 0x6985 || ex.sw and 0x6982 == 0x6982)) {
                            throw BACAuthenticationException(ex)
                        } else {
                            throw ex
                        }
                    }
                }

                // DG14 is optional: any read error is swallowed and the empty array stays. That
                // skips Chip Authentication and returns an empty DG14.
                var dg14ByteArray = byteArrayOf()

                try {
                    service.getInputStream(PassportService.EF_DG14, 224).use { inputStream ->
                        dg14ByteArray = StreamUtils.toByteArray(inputStream)
                    }
                } catch (e: Exception) {
                }

                if (dg14ByteArray.isNotEmpty()) {
                    val dg14File = dg14ByteArray.inputStream().use {
                        DG14File(it)
                    }
                    // Report the step without advancing the counter
                    updateProgress.invoke(++progress)
                    // Starting from 1, DG14 is reported as 2 and the counter drops back to 1. The
                    // SOD read then reports 2 again, so the later steps send the same numbers (3,
                    // then 4) whether or not DG14 exists.
                    progress--
                    try {
                        // A null result, meaning no usable key pair in DG14, and a
                        // CardServiceException both become ChipValidationFailedException. Other
                        // exceptions propagate unchanged.
                        doChipAuthentication(service, dg14File)
                            ?: throw ChipValidationFailedException("Chip verification failed")
                    } catch (e: CardServiceException) {
                        throw ChipValidationFailedException("Chip verification failed")
                    }
                }

                // SOD, DG1 and DG2 have no try around them, so a failed read propagates out of
                // readPassport after the finally block closes the services.
                val sodByteArry = service.getInputStream(PassportService.EF_SOD, 224).use {
                    val bytes = StreamUtils.toByteArray(it)
                    updateProgress.invoke(++progress)
                    bytes
                }

                val dg1ByteArry = service.getInputStream(PassportService.EF_DG1, 224).use {
                    StreamUtils.toByteArray(it)
                }
                val dg2ByteArry = service.getInputStream(PassportService.EF_DG2, 224).use {
                    val bytes = StreamUtils.toByteArray(it)
                    updateProgress.invoke(++progress)
                    bytes
                }

                // DG11 and DG12 are optional like DG14. Any read error leaves an empty array, and
                // the passport is still returned.
                var dg11ByteArry = byteArrayOf()

                try {
                    dg11ByteArry = service.getInputStream(PassportService.EF_DG11, 224).use {
                        StreamUtils.toByteArray(it)
                    }
                } catch (e: Exception) {
                }

                var dg12ByteArry = byteArrayOf()

                try {
                    dg12ByteArry = service.getInputStream(PassportService.EF_DG12, 224).use {
                        StreamUtils.toByteArray(it)
                    }
                } catch (e: Exception) {
                }

                // This final step is sent only after every file is read, so the callback gets 4
                // only on success.
                updateProgress.invoke(++progress)
                PassportData(
                    sodByteArry,
                    dg1ByteArry,
                    dg2ByteArry,
                    dg11ByteArry,
                    dg12ByteArry,
                    dg14ByteArray
                )
            } finally {
                // Errors while closing are swallowed so they cannot replace the result or the
                // exception leaving the try block. isoDep.use then closes the IsoDep itself.
                try {
                    service.close()
                    cardService.close()
                } catch (e: Exception) {
                }
            }
        }
    }

    @JvmStatic
    fun tryPace(service: PassportService, bacKey: BACKey, updateProgress: (Int) -> Unit): Boolean {
        return try {
            // Any exception in this method, including a chip without a CardAccess file, returns
            // false, so readPassport falls back to BAC.
            val cardAccessFile = service.getInputStream(PassportService.EF_CARD_ACCESS, 224).use {  // Read CardAccess file
                CardAccessFile(it)
            }
            // Progress 1 is sent before any PACE attempt, so it fires even when every attempt
            // later fails.
            updateProgress.invoke(1)
            // Each PACEInfo is tried in turn with the MRZ-derived key. A failed attempt moves to
            // the next one, and the first success returns true.
            for (info in cardAccessFile.securityInfos) {
                if (info is PACEInfo) {
                    try {
                        service.doPACE(
                            PACEKeySpec.createMRZKey(bacKey),
                            info.objectIdentifier,
                            PACEInfo.toParameterSpec(info.parameterId),
                            info.parameterId
                        )
                        return true  // successfully opened PACE protected session
                    } catch (ex: Exception) {
                        continue
                    }
                }
            }

            return false
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    @Throws(CardServiceException::class)
    fun doChipAuthentication(service: PassportService, dg14File: DG14File): EACCAResult? {
        // Pairs each chip-authentication public key with a ChipAuthenticationInfo. A key without
        // an id takes the first info, and a key with an id takes the info whose keyId equals it.
        // The first key that finds a partner is used for EAC chip authentication.
        val chipAuthenticationInfos = dg14File.securityInfos.filterIsInstance(ChipAuthenticationInfo::class.java)
        val chipAuthenticationPublicKeyInfos = dg14File.securityInfos.filterIsInstance(
            ChipAuthenticationPublicKeyInfo::class.java
        )
        for (pubKeyInfo in chipAuthenticationPublicKeyInfos) {
            var keyId: BigInteger?
            var cai: ChipAuthenticationInfo? = null
            // For example, with public keys whose ids are 1 and 2 and a single info with id 2, key
            // 1 finds no partner and is skipped, then key 2 matches and doEACCA runs with id 2.
            for (i in chipAuthenticationInfos) {
                keyId = pubKeyInfo.keyId
                if (keyId == null) {
                    cai = i
                    break
                }
                if (keyId == i.keyId) {
                    cai = i
                    break
                }
            }
            if (cai == null) continue
            // Kotlin needs keyId definitely assigned before use, and the inner loop may run zero
            // times, so it is read again here.
            keyId = pubKeyInfo.keyId
            return service.doEACCA(keyId, cai.objectIdentifier, pubKeyInfo.objectIdentifier, pubKeyInfo.subjectPublicKey)
        }

        // Null means no key had a matching info, including when DG14 lists none at all.
        // readPassport turns that into ChipValidationFailedException.
        return null
    }
}
