/*
 * Reads an ID card chip over NFC through IsoDep and returns its data groups bundled in
 * BhrIdChipData. It opens a CardService and an ApduChannel, then selects the applet and file
 * 0x0101. From there it reads groups 1, 2, 3, 5 and 6, plus group 8 when present, then selects
 * 0x0301 and reads two more groups. Fields from groups 1 and 2 are checked against the caller's
 * BAC values before reading goes on, and updateProgress receives steps 1 to 7 in order.
 */
package io.talbevo.sdk

import android.nfc.Tag
import android.nfc.tech.IsoDep
import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import io.talbevo.sdk.core.exceptions.ChipValidationFailedException
import java.io.IOException
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.BACKey

object BhrIdChipReader {
    @JvmStatic
    @Throws(
        BACAuthenticationException::class,
        ChipValidationFailedException::class,
        IOException::class,
        CardServiceException::class
    )
    fun readPassport(tag: Tag, nfcParams: Array<String>, updateProgress: (Int) -> Unit): BhrIdChipData {
        // nfcParams is read as document number, date of birth and date of expiry, in BACKey's
        // constructor order; fewer than three entries throw an index exception.
        val bacKey = BACKey(nfcParams[0], nfcParams[1], nfcParams[2])
        return IsoDep.get(tag).use { isoDep ->
            isoDep.timeout = 10000

            val cardService = CardService.getInstance(isoDep)
            cardService.open()
            val channel = ApduChannel(cardService)
            channel.open()

            try {
                channel.appletAid = ApduChannel.APPLET_AID
                channel.sendSelectApplet(false)
                channel.selectFile(0x0101)
                val dg1File = PersonalInfoFile(channel.readFile(1))
                if (dg1File.data.personalNumber != bacKey.documentNumber) {
                    throw BACAuthenticationException("Document number ${bacKey.documentNumber} doesn't match chip card number ${dg1File.data.personalNumber}")
                }
                // Both date checks drop the first two characters of the chip value, so a chip date
                // such as 19900115 is compared as 900115 with the BAC value.
                if (dg1File.data.dateOfBirth.substring(2) != bacKey.dateOfBirth) {
                    throw BACAuthenticationException("Date of birth ${bacKey.dateOfBirth} doesn't match chip date of birth ${dg1File.data.dateOfBirth}")
                }
                updateProgress.invoke(1)

                val dg2File = DocumentInfoDataGroup(channel.readFile(2))
                if (dg2File.data.expiryDate.substring(2) != bacKey.dateOfExpiry) {
                    throw BACAuthenticationException("Date of expiry ${bacKey.dateOfExpiry} doesn't match chip date of expiry ${dg2File.data.expiryDate}")
                }
                updateProgress.invoke(2)

                val dg3Bytes = channel.readFile(3)
                val dg3File = FingerprintDataGroup(dg3Bytes)
                updateProgress.invoke(3)

                // verifyResponse takes the raw group 3 bytes, which is why they are kept apart
                // from FingerprintDataGroup; a true result aborts the read.
                val challengeVerifierResponse = ChallengeVerifier(channel).verifyResponse(dg3Bytes)
                if (challengeVerifierResponse) {
                    throw ChipValidationFailedException("Replay attack detected")
                }

                val dg5File = DG5File(channel.readFile(5))
                updateProgress.invoke(4)

                val dg6File = OccupationFile(channel.readFile(6))
                updateProgress.invoke(5)

                // The file is optional: "file not found" yields null
                val dg8File = try {
                    PhotoFile(channel.readFile(8))
                } catch (e: CardServiceException) {
                    if (e.sw == 0x6A82) null else throw e
                }

                // Group numbers from here on refer to files under 0x0301, so readFile(1) and
                // readFile(2) return different data than before.
                channel.selectFile(0x0301)
                val secondaryDg1File = APP2DG1File(channel.readFile(1))
                updateProgress.invoke(6)

                val secondaryDg2File = APP2DG2File(channel.readFile(2))
                updateProgress.invoke(7)

                BhrIdChipData(
                        dg1File,
                        dg2File,
                        dg3File,
                        dg5File,
                        dg6File,
                        dg8File,
                        secondaryDg1File,
                        secondaryDg2File
                )
            } finally {
                // Close failures are swallowed so they cannot replace the result or the exception
                // from the try block; IsoDep itself is closed by use.
                try {
                    channel.close()
                    cardService.close()
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
