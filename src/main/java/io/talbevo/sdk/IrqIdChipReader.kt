/*
 * Reads an ID chip over NFC and returns the raw bytes of its data groups and SOD. The IsoDep link
 * is wrapped in a JMRTD PassportService, the applet is selected and BAC runs with a key from three
 * strings. EF.COM is then read to learn which optional groups exist, and Chip Authentication runs
 * from DG14 when it is advertised. DG1, DG2, DG11/DG12 when present, and SOD follow in that fixed
 * order. A running step count goes to the progress callback after each read.
 */
package io.talbevo.sdk

import android.nfc.Tag
import android.nfc.tech.IsoDep
import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import io.talbevo.sdk.core.exceptions.ChipValidationFailedException
import java.io.ByteArrayInputStream
import java.io.IOException
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.BACKey
import org.jmrtd.CardServiceProtocolException
import org.jmrtd.lds.ChipAuthenticationInfo
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.protocol.EACCAResult

/**
 * Reads an ID chip over NFC with BAC (JMRTD) and returns its data groups.
 */
object IrqIdChipReader {

    /**
     * Used both as the service's maximum block size and as the block size for every file stream
     * read below.
     */
    private const val MAX_BLOCK_SIZE = 224

    /** [nfcParams] holds the BAC key parts: [0] = document number,
     *  [1] = date of birth, [2] = date of expiry. */
    @JvmStatic
    @Throws(
        BACAuthenticationException::class,
        ChipValidationFailedException::class,
        IOException::class,
        CardServiceException::class
    )
    fun readPassport(tag: Tag, nfcParams: Array<String>, updateProgress: (Int) -> Unit): IdDataFiles {
        // Needs at least three entries, or indexing fails before the chip is touched.
        val bacKey = BACKey(nfcParams[0], nfcParams[1], nfcParams[2])

        // use closes the IsoDep when this block exits, whether by return or by exception, after
        // the finally below has closed the service.
        IsoDep.get(tag).use { isoDep ->
            isoDep.timeout = 10_000
            val service = org.jmrtd.PassportService(
                net.sf.scuba.smartcards.CardService.getInstance(isoDep),
                org.jmrtd.PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
                MAX_BLOCK_SIZE,
                true, true
            )
            // Goes up by one per completed step, so the final value is 3 to 6. For example, a chip
            // with DG14 and DG11 but no DG12 reports 1 (DG14), 2 (DG1), 3 (DG2), 4 (DG11), 5
            // (SOD).
            var progressCount = 0
            service.open()
            try {
                service.sendSelectApplet(false)

                // BAC; access-denied status words mean a wrong key.
                try {
                    service.doBAC(bacKey)
                } catch (e: CardServiceProtocolException) {
                    val sw = e.sw
                    // A status word of -1 is never treated as a key error and is rethrown
                    // unchanged. Otherwise a mask test is used; for example 0x6982 fails the first
                    // test (0x6982 and 0x6985 = 0x6980) but passes the second, giving
                    // BACAuthenticationException.
                    if (sw != -1 && ((sw and 0x6985) == 0x6985 || (sw and 0x6982) == 0x6982)) {
                        throw BACAuthenticationException(e)
                    } else {
                        throw e
                    }
                }

                // Read COM to discover which DGs the chip supports.
                val comBytes = service.getInputStream(
                    org.jmrtd.PassportService.EF_COM,
                    MAX_BLOCK_SIZE
                ).use { COMFile(it) }
                // Converts COM tags to plain data-group numbers, so the later checks can test
                // membership such as 14, 11 or 12.
                val tagList = comBytes.tagList.map {
                    org.jmrtd.lds.LDSFileUtil.lookupDataGroupNumberByTag(it)
                }

                // Chip Authentication via DG14 — if advertised.
                var dg14Bytes: ByteArray = ByteArray(0)
                // Without DG14 the empty array stays and Chip Authentication is skipped entirely.
                if (14 in tagList) {
                    dg14Bytes = service.getInputStream(
                        org.jmrtd.PassportService.EF_DG14,
                        MAX_BLOCK_SIZE
                    ).use { stream ->
                        val bytes = StreamUtils.toByteArray(stream)
                        // Parses a copy of the bytes, so the same raw bytes can be returned as
                        // dG14File after parsing.
                        val dg14 = ByteArrayInputStream(bytes).use { bytesStream ->
                            DG14File(bytesStream)
                        }

                        progressCount++
                        updateProgress(progressCount)

                        try {
                            // A null result, meaning no matching key pair was found, fails exactly
                            // like a card error during authentication.
                            performChipAuthentication(service, dg14) ?: throw ChipValidationFailedException("Chip verification failed")
                        } catch (e: CardServiceException) {
                            throw ChipValidationFailedException("Chip verification failed")
                        }

                        bytes
                    }
                }

                // DG1 MRZ
                val dg1Bytes = service.getInputStream(
                    org.jmrtd.PassportService.EF_DG1,
                    MAX_BLOCK_SIZE
                ).use { StreamUtils.toByteArray(it) }

                progressCount++
                updateProgress(progressCount)

                // DG2 face image
                val dg2Bytes = service.getInputStream(
                    org.jmrtd.PassportService.EF_DG2,
                    MAX_BLOCK_SIZE
                ).use { StreamUtils.toByteArray(it) }

                progressCount++
                updateProgress(progressCount)

                // DG11 / DG12 when present
                val dg11Bytes = if (11 in tagList) service.getInputStream(
                    org.jmrtd.PassportService.EF_DG11,
                    MAX_BLOCK_SIZE
                ).use { StreamUtils.toByteArray(it) }.also { progressCount++; updateProgress(progressCount) } else ByteArray(0)

                val dg12Bytes = if (12 in tagList) service.getInputStream(
                    org.jmrtd.PassportService.EF_DG12,
                    MAX_BLOCK_SIZE
                ).use { StreamUtils.toByteArray(it) }.also { progressCount++; updateProgress(progressCount) } else ByteArray(0)

                // SOD
                val sodBytes = service.getInputStream(
                    org.jmrtd.PassportService.EF_SOD,
                    MAX_BLOCK_SIZE
                ).use { StreamUtils.toByteArray(it) }

                progressCount++
                updateProgress(progressCount)

                // Absent DG11, DG12 and DG14 come back as empty arrays, not null.
                return IdDataFiles(sodFile = sodBytes, dG1File = dg1Bytes, dG2File = dg2Bytes, dG11File = dg11Bytes, dG12File = dg12Bytes, dG14File = dg14Bytes)
            } finally {
                // Close errors are swallowed so they cannot replace the returned result or an
                // exception already thrown.
                try { service.close() } catch (_: Exception) {}
            }
        }
    }

    /**
     * Pairs each ChipAuthenticationPublicKeyInfo from DG14 with a ChipAuthenticationInfo and runs
     * EAC Chip Authentication with the first pair found.
     */
    @JvmStatic
    @Throws(CardServiceException::class)
    fun performChipAuthentication(service: org.jmrtd.PassportService, dg14: DG14File): EACCAResult? {
        val infos = mutableListOf<ChipAuthenticationInfo>()
        val pubKeyInfos = mutableListOf<ChipAuthenticationPublicKeyInfo>()

        for (securityInfo in dg14.getSecurityInfos()) {
            if (securityInfo is ChipAuthenticationInfo) infos.add(securityInfo)
        }

        for (securityInfo in dg14.getSecurityInfos()) {
            if (securityInfo is ChipAuthenticationPublicKeyInfo) pubKeyInfos.add(securityInfo)
        }

        for (publicKeyInfo in pubKeyInfos) {
            val keyId = publicKeyInfo.keyId
            var chipAuthInfo: ChipAuthenticationInfo? =  null

            for (it in infos) {
                // A public key with a null keyId matches the first ChipAuthenticationInfo in DG14
                // order.
                if (keyId == null || keyId == it.keyId) {
                    chipAuthInfo = it
                    break
                }
            }

            if (chipAuthInfo != null) {
                return service.doEACCA(
                    publicKeyInfo.keyId,
                    chipAuthInfo.objectIdentifier,
                    publicKeyInfo.objectIdentifier,
                    publicKeyInfo.subjectPublicKey
                )
            }
        }
        // Reached when DG14 holds no usable pair; the caller turns this into a validation failure.
        return null
    }
}
