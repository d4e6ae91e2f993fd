/*
 * Reads a driving licence chip over NFC and returns its raw files. readCard opens IsoDep and wraps
 * it in a CardService whose APDU events feed the progress callback. It then opens a ChipSession,
 * selects the applet and runs BAC with the MRZ key before any file read. Next it reads file 13 for
 * the document public key and runs active authentication on a fresh challenge; unless the
 * generation is 1, it also reads file 14 for the signature algorithm. The remaining files are read
 * only after that check passes; the session is closed in finally and IsoDep by use.
 */
package io.talbevo.sdk

import android.nfc.Tag
import android.nfc.tech.IsoDep
import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import io.talbevo.sdk.core.exceptions.ChipValidationFailedException
import net.sf.scuba.smartcards.APDUEvent
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.CardServiceProtocolException
import org.jmrtd.lds.ActiveAuthenticationInfo
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.lds.icao.DG15File
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey

class DrivingLicenseChipReader {

    /**
     * Supplies the 8-byte active authentication challenge and is shared by every readCard call on
     * this instance.
     */
    @JvmField
    val random = SecureRandom()

    @Throws(
        BACAuthenticationException::class,
        ChipValidationFailedException::class,
        IOException::class,
        NoSuchAlgorithmException::class,
        CardServiceException::class
    )
    fun readCard(
        tag: Tag,
        mrz: String,
        cardGeneration: String,
        updateProgress: (Int) -> Unit
    ): ChipDataSet {
        val nfcIsoDep = IsoDep.get(tag)
        // The timeout is in milliseconds, so each exchange may wait up to 10 seconds.
        nfcIsoDep.timeout = 10000

        return nfcIsoDep.use {
            val nfcCardService = CardService.getInstance(nfcIsoDep)
                .apply {
                    addAPDUListener { event -> onApduEvent(event, updateProgress) }
                }

            val chipServiceFacade = ChipSession(nfcCardService)
                .apply { open() }

            try {
                chipServiceFacade.sendSelectApplet(false)

                try {
                    chipServiceFacade.doBAC(MrzKeySpec(mrz))
                } catch (e: CardServiceProtocolException) {
                    // When sw is -1 the error is rethrown unchanged; a status word containing all
                    // bits of either mask becomes BACAuthenticationException, for example 0x6985
                    // and 0x6985 equals 0x6985.
                    if (e.sw != -1) {
                        if ((e.sw and 0x6985) == 0x6985 || (e.sw and 0x6982) == 0x6982) {
                            throw BACAuthenticationException(e)
                        }
                    }
                    throw e
                }

                // The raw bytes are kept for the result as dG13File and parsed separately as a
                // DG15File to get the public key.
                val rawDocumentPublicKeyFile = chipServiceFacade
                    .getInputStream(13.toShort(), 223)
                    .use { StreamUtils.toByteArray(it) }
                val documentPublicKeyFile = rawDocumentPublicKeyFile.inputStream().use { DG15File(it) }
                val documentPublicKey = documentPublicKeyFile.publicKey

                // Every generation other than 1 is verified through the security info file
                val emrtdVersionNum = cardGeneration.toInt()

                // Eight fresh random bytes on each call; the same array is sent to the chip and
                // passed to the verifier.
                val challeange = ByteArray(8).apply { random.nextBytes(this) }
                val aaresponse = chipServiceFacade.doAA(null, null, null, challeange)

                // Stays null for generation 1, so dG14File in the result is null then.
                var rawSecurityInfoFile: ByteArray? = null

                val valid = when (emrtdVersionNum) {
                    // Generation 1 verifies without an algorithm name for both key types; any
                    // other key type counts as invalid.
                    1 -> {
                        when {
                            documentPublicKey is RSAPublicKey ->
                                ActiveAuthVerifier.verify(
                                    documentPublicKey,
                                    null,
                                    challeange,
                                    aaresponse.response
                                )
                            documentPublicKey is ECPublicKey ->
                                ActiveAuthVerifier.verify(
                                    documentPublicKey,
                                    null,
                                    challeange,
                                    aaresponse.response
                                )
                            else -> false
                        }
                    }
                    else -> {
                        rawSecurityInfoFile = chipServiceFacade
                            .getInputStream(14.toShort(), 223)
                            .use { StreamUtils.toByteArray(it) }
                        val dg14 = ByteArrayInputStream(rawSecurityInfoFile).use { DG14File(it) }
                        // Takes the first ActiveAuthenticationInfo; if file 14 lists none, the !!
                        // throws NullPointerException. Its mnemonic is passed only in the EC
                        // branch, so RSA keys still verify with a null name.
                        val aSigAlgName = dg14.securityInfos.filterIsInstance<ActiveAuthenticationInfo>().firstOrNull()!!.let { aInfo ->
                            ActiveAuthenticationInfo.lookupMnemonicByOID(aInfo.signatureAlgorithmOID)
                        }
                        when {
                            documentPublicKey is RSAPublicKey ->
                                ActiveAuthVerifier.verify(
                                    documentPublicKey,
                                    null,
                                    challeange,
                                    aaresponse.response
                                )
                            documentPublicKey is ECPublicKey ->
                                ActiveAuthVerifier.verify(
                                    documentPublicKey,
                                    aSigAlgName,
                                    challeange,
                                    aaresponse.response
                                )
                            else -> false
                        }
                    }
                }

                // A failure stops the read before any of the remaining files are fetched.
                if (!valid) {
                    throw ChipValidationFailedException("Chip verification failed")
                }

                // Read only after verification; the raw bytes go into ChipDataSet unparsed, with
                // file 30 as comFile and file 29 as sodFile.
                val rawComFile = chipServiceFacade
                    .getInputStream(30.toShort(), 223)
                    .use { StreamUtils.toByteArray(it) }

                val rawFile01 = chipServiceFacade.getInputStream(1.toShort(), 223).use { StreamUtils.toByteArray(it) }
                val rawFile05 = chipServiceFacade.getInputStream(5.toShort(), 223).use { StreamUtils.toByteArray(it) }
                val rawFile06 = chipServiceFacade.getInputStream(6.toShort(), 223).use { StreamUtils.toByteArray(it) }
                val rawFile0C = chipServiceFacade.getInputStream(12.toShort(), 223).use { StreamUtils.toByteArray(it) }

                val rawSodFile = chipServiceFacade
                    .getInputStream(29.toShort(), 223)
                    .use { StreamUtils.toByteArray(it) }

                ChipDataSet(
                    comFile = rawComFile,
                    sodFile = rawSodFile,
                    dG1File = rawFile01,
                    dG5File = rawFile05,
                    dG6File = rawFile06,
                    dG12File = rawFile0C,
                    dG13File = rawDocumentPublicKeyFile,
                    dG14File = rawSecurityInfoFile
                )
            } finally {
                try {
                    // Close errors are swallowed so they cannot replace the result or an exception
                    // already thrown.
                    chipServiceFacade.close()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    private fun onApduEvent(event: APDUEvent, updateProgress: (Int) -> Unit) {
        // Passes the raw sequence number with no scaling, so the value grows with each APDU rather
        // than reaching a fixed maximum.
        updateProgress(event.sequenceNumber)
    }

}
