/*
 * Reads identity data groups from an NFC chip over IsoDep. It opens a card service and session,
 * selects the applet, runs BAC with the document number, reads DG11, an optional DG13 and DG18,
 * then checks a challenge response before it returns IdData. Progress goes to the listener as
 * steps 1 to 4.
 */
package io.talbevo.sdk

import android.nfc.Tag
import android.nfc.tech.IsoDep
import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import io.talbevo.sdk.core.exceptions.ChipValidationFailedException
import io.talbevo.sdk.reader.sau.id.view.NFCActivity
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException

internal object NfcChipReader {

    fun readChip(
        tag: Tag,
        documentNumber: String,
        updateProgress: NFCActivity.ProgressListener
    ): IdData {
        return IsoDep.get(tag).apply {
            // The transceive timeout is ten seconds, and IsoDep.use closes the tag connection when
            // the block ends.
            timeout = 10000
        }.use { isoDep ->
            val service = CardService.getInstance(isoDep).apply {
                open()
            }
            val cardSession = CardSession(service).apply {
                open()
            }

            try {
                @Suppress("SimplifyBooleanWithConstants")
                cardSession.sendSelectApplet(false)

                try {
                    cardSession.doBac(documentNumber)
                    updateProgress.invoke(1)
                } catch (e: CardServiceException) {
                    // During BAC, a status word with the 0x6982 bits set (security status not
                    // satisfied) is turned into BACAuthenticationException. Any other failure,
                    // including sw -1, is rethrown unchanged.
                    if (e.sw != -1 && (e.sw and 0x6982) == 0x6982) {
                        throw BACAuthenticationException(e)
                    } else {
                        throw e
                    }
                }

                cardSession.selectFile(CardSession.EF_COM_FILE_ID)
                updateProgress.invoke(2)

                val dg11 = DG11File(
                    cardSession.readFile(
                        17
                    )
                )

                val dg13 = try {
                    DG13File(
                        cardSession.readFile(
                            19
                        )
                    )
                } catch (e: CardServiceException) {
                    // Status 0x6A82 (file not found) makes DG13 optional and yields null. Other
                    // status words propagate.
                    if (e.sw == 0x6A82) {
                        //optional
                        null
                    } else {
                        throw e
                    }
                }
                updateProgress.invoke(3)

                val dg18 = DG18File(
                    cardSession.readFile(
                        24
                    )
                )
                updateProgress.invoke(4)

                val challengeVerifier = ChallengeVerifier(cardSession)
                val isVulnerable = challengeVerifier.verifyResponse(dg18.data)

                // A response judged vulnerable aborts the read instead of returning data.
                if (isVulnerable) {
                    throw ChipValidationFailedException("Replay attack detected")
                }
                IdData(dg11, dg13, dg18)
            } finally {
                // Close errors are swallowed so they cannot replace the result or the original
                // exception. If cardSession.close throws, service.close is skipped.
                try {
                    cardSession.close()
                    service.close()
                } catch (_: Exception) {
                }
            }
        }
    }
}
