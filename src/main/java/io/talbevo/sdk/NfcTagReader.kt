/*
 * Reads an identity card over NFC. It opens an IsoDep connection, selects the card applet and runs
 * Basic Access Control with a key built from nfcParams. It then reads data groups 1, 2, 4, 6, 10,
 * 11 and 13 in that order and wraps them in OmanIdData. After each group it reports a running step
 * count through updateProgress, so callers see 1 through 7 on a full read. Both card services are
 * closed in a finally block on every path.
 */
package io.talbevo.sdk

import android.nfc.Tag
import android.nfc.tech.IsoDep
import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.BACKey
import org.jmrtd.CardServiceProtocolException

object NfcTagReader {

    @JvmStatic
    fun readCard(tag: Tag, nfcParams: Array<String>, updateProgress: (Int) -> Unit): OmanIdData {
        // nfcParams needs at least three entries, which are passed in order as the three BACKey
        // arguments. Fewer entries throw ArrayIndexOutOfBoundsException.
        val bacKey = BACKey(nfcParams[0], nfcParams[1], nfcParams[2])
        val tagProtocol = IsoDep.get(tag)
        // IsoDep timeout is in milliseconds, so each exchange with the card may take up to ten
        // seconds.
        tagProtocol.timeout = 10000
        tagProtocol.use {
            val cardService = CardService.getInstance(tagProtocol)
            cardService.open()
            val omanService = OmanCardService(cardService)
            omanService.open()
            try {
                var step = 0
                omanService.sendSelectApplet(false)
                try {
                    omanService.doBAC(bacKey)
                } catch (e: CardServiceProtocolException) {
                    // Access-denied status words mean the BAC key did not match the card
                    if (e.sw != -1) {
                        // This is a bitwise test, so any status word containing all the bits of
                        // 0x6985 or 0x6982 matches. For example, 0x6F85 matches as well as 0x6985.
                        if ((e.sw and 0x6985) == 0x6985 || (e.sw and 0x6982) == 0x6982) {
                            throw BACAuthenticationException(e)
                        }
                    }
                    throw e
                } catch (e: CardServiceException) {
                    throw e
                }

                step++
                val dg1File = IdCardDataGroup(omanService.readFile(1))
                updateProgress(step)
                step++
                val dg2File = PhotoDataGroup(omanService.readFile(2))
                updateProgress(step)
                step++
                val dg4File = DG4File(omanService.readFile(4))
                updateProgress(step)
                step++
                val dg6File = PersonalDetailsFile(omanService.readFile(6))
                updateProgress(step)
                step++
                // Optional data groups: a missing file (SW 0x6A82) is skipped
                var dg10File : DataGroup10File? = null
                try {
                    dg10File = DataGroup10File(omanService.readFile(10))
                    updateProgress(step)
                    step++
                } catch (e: CardServiceException) {
                    // Any other status word propagates and aborts the whole read, including one
                    // from a CardServiceException that carries no status word.
                    if (e.sw != 0x6A82) {
                        throw e
                    }
                    updateProgress(step)
                    step++
                }
                var dg11File: OmanDG11File? = null
                try {
                    dg11File = OmanDG11File(omanService.readFile(11))
                    updateProgress(step)
                    step++
                } catch (e: CardServiceException) {
                    if (e.sw != 0x6A82) {
                        throw e
                    }
                    updateProgress(step)
                    step++
                }
                var dg13File: OmanDG13File? = null
                try {
                    dg13File = OmanDG13File(omanService.readFile(13))
                    updateProgress(step)
                    step++
                } catch (e: CardServiceException) {
                    if (e.sw != 0x6A82) {
                        throw e
                    }
                    updateProgress(step)
                    step++
                }
                // Optional groups that are absent from the card stay null here.
                return OmanIdData(dg1File, dg2File, dg4File, dg6File, dg10File, dg11File, dg13File)
            } finally {
                // Errors while closing are swallowed so they cannot replace the returned result or
                // the exception already in flight.
                try {
                    omanService.close()
                    cardService.close()
                } catch (ce: Exception) {
                }
            }
        }
    }
}
