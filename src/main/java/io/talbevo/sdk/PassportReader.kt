/*
 * Reads an ICAO travel document chip over NFC with JMRTD and returns the raw bytes of its data
 * groups. readPassport runs the whole session: it opens the chip and performs BAC from the three
 * MRZ values. It then reads EF.COM to learn which data groups exist and runs chip authentication
 * through doChipAuthentication when DG14 is listed. After that it reads DG1, DG2, DG11 and DG12
 * when listed, and SOD, into IdDataFilesDg14. The progress callback receives a running count of
 * completed steps, from 3 up to 6.
 */
package io.talbevo.sdk

import android.nfc.Tag
import android.nfc.tech.IsoDep
import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import io.talbevo.sdk.core.exceptions.ChipValidationFailedException
import java.io.ByteArrayInputStream
import java.io.IOException
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.BACKey
import org.jmrtd.CardServiceProtocolException
import org.jmrtd.PassportService
import org.jmrtd.lds.ChipAuthenticationInfo
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo
import org.jmrtd.lds.LDSFileUtil
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.protocol.EACCAResult

/**
 * Passport Reader helper class reading the data groups of a document chip over NFC
 */
object PassportReader {

    /**
     * Reads the document chip and returns IdDataFilesDg14 object
     *
     * @param tag NFC detected tag
     * @param nfcParams document number, date of birth and date of expiry used for BAC
     * @param updateProgress called with the number of files read so far
     * @return IdDataFilesDg14 object
     */
    @JvmStatic
    @Throws(
        BACAuthenticationException::class,
        ChipValidationFailedException::class,
        IOException::class,
        CardServiceException::class
    )
    fun readPassport(tag: Tag, nfcParams: Array<String>, updateProgress: (Int) -> Unit): IdDataFilesDg14 {
        // nfcParams must hold at least three entries, in the order document number, date of birth,
        // date of expiry.
        val bacKey = BACKey(nfcParams[0], nfcParams[1], nfcParams[2])
        val isoDep = IsoDep.get(tag).apply {
            // IsoDep timeout is in milliseconds, so each transceive may take up to 10 seconds.
            this.timeout = 10000
        }

        // use closes the IsoDep connection when the block ends, whether it returns or throws.
        isoDep.use { isoDep ->
            val service = PassportService(
                CardService.getInstance(isoDep), PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
                224, true, true
            )

            // Incremented once per completed step. For example, a chip listing DG14 and DG11 but
            // not DG12 reports 1 through 5.
            var counter = 0

            service.open()
            try {
                // Selects the passport applet, which must happen before BAC and every file read.
                service.sendSelectApplet(false)

                try {
                    service.doBAC(bacKey)
                } catch (e: CardServiceProtocolException) {
                    // A status word of -1 means none was reported. For example, sw 0x6982 fails
                    // the first mask test (0x6980) but passes the second, so it becomes a
                    // BACAuthenticationException. Other protocol errors are rethrown unchanged.
                    if (e.sw != -1 && (e.sw and 0x6985 == 0x6985 || e.sw and 0x6982 == 0x6982)) {
                        throw BACAuthenticationException(e)
                    } else {
                        throw e
                    }
                }

                val comFile = service.getInputStream(PassportService.EF_COM, 224).use {
                    COMFile(
                        it
                    )
                }

                val dgList: MutableList<Int> = mutableListOf()
                comFile.tagList.forEach {
                    // EF.COM lists data groups by tag, and these are converted to numbers so
                    // membership checks like contains(14) work.
                    dgList.add(LDSFileUtil.lookupDataGroupNumberByTag(it))
                }

                // DG14 is read only when EF.COM lists it. Otherwise an empty array is passed on.
                val dg14 =
                    if (dgList.contains(14)) {
                        service.getInputStream(PassportService.EF_DG14, 224).use {
                            StreamUtils.toByteArray(
                                it
                            )
                        }
                    } else {
                        byteArrayOf()
                    }

                if (dgList.contains(14)) {

                    val dg14File = DG14File(ByteArrayInputStream(dg14))
                    // Chip Authentication
                    updateProgress.invoke(++counter)
                    // Both a null result and a card error during chip authentication end the read
                    // with ChipValidationFailedException.
                    try {
                        doChipAuthentication(service, dg14File)
                            ?: throw ChipValidationFailedException("Chip verification failed")
                    } catch (ce: CardServiceException) {
                        throw ChipValidationFailedException("Chip verification failed")
                    }
                }

                // DG1 and DG2 are read without checking EF.COM, so a chip lacking either throws
                // from getInputStream.
                val dg1 = service.getInputStream(PassportService.EF_DG1, 224).use {
                    StreamUtils.toByteArray(
                        it
                    )
                }
                updateProgress.invoke(++counter)

                val dg2 = service.getInputStream(PassportService.EF_DG2, 224).use {
                    StreamUtils.toByteArray(
                        it
                    )
                }
                updateProgress.invoke(++counter)

                // Absent optional groups stay as empty arrays, so IdDataFilesDg14 never receives
                // null.
                var dg11 = byteArrayOf()
                if (dgList.contains(11)) {
                    dg11 = service.getInputStream(PassportService.EF_DG11, 224).use {
                        StreamUtils.toByteArray(
                            it
                        )
                    }
                    updateProgress.invoke(++counter)
                }

                var dg12 = byteArrayOf()
                if (dgList.contains(12)) {
                    dg12 = service.getInputStream(PassportService.EF_DG12, 224).use {
                        StreamUtils.toByteArray(
                            it
                        )
                    }
                    updateProgress.invoke(++counter)
                }

                // The SOD is always read last, after every data group.
                val sod = service.getInputStream(PassportService.EF_SOD, 224).use {
                    StreamUtils.toByteArray(
                        it
                    )
                }
                updateProgress.invoke(++counter)

                val data = IdDataFilesDg14(sod, dg1, dg2, dg11, dg12, dg14)

                return data
            } finally {
                // Errors from closing the service are ignored so they cannot replace the returned
                // data or an exception already in flight.
                try {
                    service.close()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * A null dg14 throws NullPointerException at the first line of the method.
     */
    @JvmStatic
    @Throws(CardServiceException::class)
    fun doChipAuthentication(service: PassportService, dg14: DG14File?): EACCAResult? {

        val caInfoList = ArrayList<ChipAuthenticationInfo>()
        dg14!!.securityInfos.forEach loop@{
            if (it !is ChipAuthenticationInfo) {
                return@loop
            }
            caInfoList.add(it)
        }
        val pairList = ArrayList<ChipAuthenticationPublicKeyInfo>()
        dg14.securityInfos.forEach loop@{
            if (it !is ChipAuthenticationPublicKeyInfo) {
                return@loop
            }
            pairList.add(it)
        }

        // Tries each public key in DG14 order. A key with no keyId pairs with the first chip
        // authentication info, otherwise with the first info sharing its keyId. The first pairing
        // found runs EAC chip authentication and returns its result, and null is returned when no
        // pair exists.
        pairList.forEach { publicKeyInfo ->
            val keyId = publicKeyInfo.keyId
            val caInfo = caInfoList.firstOrNull {
                keyId == null || keyId == it.keyId
            }

            if (caInfo != null) {
                return service.doEACCA(
                    publicKeyInfo.keyId,
                    caInfo.objectIdentifier,
                    publicKeyInfo.objectIdentifier,
                    publicKeyInfo.subjectPublicKey
                )
            }
        }
        //reading verification completed with unsuccessful status
        return null
    }
}
