/*
 * Reads an ID card over NFC IsoDep and returns its raw data parts as IdDataParts, calling the
 * progress callback as each read finishes. A CardSession wraps the opened card service, and after
 * the applet is selected its readMode picks one of two read paths. Both paths parse the first two
 * parts with DataGroupParser and throw BACAuthenticationException when the chip's document number
 * differs from nfcParams[0]. The session is closed in finally and the IsoDep by use, whatever the
 * outcome.
 */
package io.talbevo.sdk

import android.nfc.Tag
import android.nfc.tech.IsoDep
import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import io.talbevo.sdk.core.exceptions.ChipValidationFailedException
import io.talbevo.sdk.ByteUtils.bytesToInt
import io.talbevo.sdk.reader.qat.id.view.ProgressUpdater
import net.sf.scuba.smartcards.CardService

internal object QatIdChipReader {

    /**
     * Each failed length check becomes ChipValidationFailedException, so a short or inconsistent
     * chip response ends the read instead of raising an index error.
     */
    private fun requireChipData(condition: Boolean) {
        if (!condition) {
            throw ChipValidationFailedException("Invalid data group length read from chip")
        }
    }

    fun readPassport(
        tag: Tag,
        nfcParams: Array<String>,
        updateProgress: ProgressUpdater
    ): IdDataParts {
        val dep = IsoDep.get(tag)
        dep.timeout = 10_000

        // use closes the IsoDep when the block ends, also when a read throws.
        return dep.use {
            var commandService: CardService = CardService.getInstance(dep)
            commandService.open()

            val cardSession = CardSession(commandService)

            commandService.open()

            try {
                cardSession.sendSelectApplet(false)

                val readMode = cardSession.readMode

                // Mode 1 reads four parts with readBinary and reports progress 1 to 5. Any other
                // mode reads three files with readFile and reports 1 to 4.
                if (1 == readMode) {
                    val infoIndexPart: ByteArray = cardSession.readBinary(0, 1)
                    updateProgress(1)

                    val infoDataPart: ByteArray = cardSession.readBinary(0, 2)
                    updateProgress(2)

                    val dataGroupParser = DataGroupParser(infoIndexPart, infoDataPart)
                    val fields: Map<String, Any?> = dataGroupParser.parseFields()

                    // The check runs before the photo is read, so a wrong card stops early.
                    // nfcParams must hold at least one element.
                    if (fields["documentNumber"] != nfcParams[0]) {
                        throw BACAuthenticationException(
                            "Document number ${nfcParams[0]} doesn't match chip card number ${fields["documentNumber"]}"
                        )
                    }

                    updateProgress(3)

                    val photoIndexPart: ByteArray = cardSession.readBinary(1, 1)
                    updateProgress(4)

                    val photoDataPart: ByteArray = cardSession.readBinary(1, 2)

                    updateProgress(5)

                    val sod: ByteArray = ByteArray(0)

                    IdDataParts(infoIndexPart, infoDataPart, photoIndexPart, photoDataPart, sod)
                } else {
                    val dg1EfResponse = cardSession.readFile(4097)
                    updateProgress(1)

                    // Three bytes are the minimum because the length is taken from indexes 1 and
                    // 2.
                    requireChipData(dg1EfResponse.size >= 3)
                    val dg1Length = bytesToInt(
                        byteArrayOf(
                            dg1EfResponse[2],
                            dg1EfResponse[1]
                        ), 2
                    )
                    // 3 + dg1Length must be a valid index, since the dg2 length sits at 2 +
                    // dg1Length and 3 + dg1Length. For dg1Length 10, dg1 is bytes 1..10 and the
                    // dg2 length comes from bytes 13 and 12.
                    requireChipData(dg1Length >= 0 && 3 + dg1Length < dg1EfResponse.size)
                    val dg1 = dg1EfResponse.copyOfRange(1, 1 + dg1Length)

                    val dg2Length = bytesToInt(
                        byteArrayOf(
                            dg1EfResponse[3 + dg1Length],
                            dg1EfResponse[2 + dg1Length]
                        ), 2
                    )
                    // Continuing the example, dg2Length 8 gives bytes 12..19, which needs a
                    // response of at least 20 bytes.
                    requireChipData(dg2Length >= 0 && 2 + dg1Length + dg2Length <= dg1EfResponse.size)

                    val dg2 = dg1EfResponse.copyOfRange(
                        2 + dg1Length,
                        2 + dg1Length + dg2Length
                    )

                    val dataGroupParser = DataGroupParser(dg1, dg2)
                    val fields: Map<String, Any?> = dataGroupParser.parseFields()
                    if (fields["documentNumber"] != nfcParams[0]) {
                        throw BACAuthenticationException(
                            "Document number ${nfcParams[0]} doesn't match chip card number ${fields["documentNumber"]}"
                        )
                    }

                    updateProgress(2)

                    val dg11: ByteArray = cardSession.readFile(4098)
                    updateProgress(3)

                    val verifier = ChallengeVerifier(cardSession)
                    // The verifier shares the open session and checks dg11 before its length is
                    // parsed. A true result aborts with ChipValidationFailedException.
                    val verified = verifier.verifyResponse(dg11)
                    if (verified) {
                        throw ChipValidationFailedException("Replay attack detected")
                    }

                    requireChipData(dg11.size >= 3)
                    val dg11Length = bytesToInt(
                        byteArrayOf(
                            dg11[2],
                            dg11[1]
                        ), 2
                    )
                    // The name is everything after the first dg11Length + 1 bytes. For dg11Length
                    // 5 in a 20-byte file that is bytes 6..19, and a length one below the size
                    // gives an empty name.
                    requireChipData(dg11Length >= 0 && dg11Length + 1 <= dg11.size)
                    val dg11Name = dg11.copyOfRange(dg11Length + 1, dg11.size)

                    val signatureDataGroup: ByteArray = cardSession.readFile(4099)
                    updateProgress(4)

                    val sod: ByteArray = ByteArray(0)

                    // Here sod is the third argument, whereas the mode 1 result puts it last.
                    IdDataParts(dg1, dg2, sod, dg11Name, signatureDataGroup)
                }
            } finally {
                try {
                    // Close errors are swallowed, so they neither replace a read error already
                    // thrown nor discard a built result.
                    cardSession.close()
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
