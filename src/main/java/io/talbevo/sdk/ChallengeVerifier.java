/*
 * Compares 15 bytes taken at a random offset of a given array with what the card returns for the
 * same offset, using an ISO 7816 READ BINARY command (INS 0xB0) with Le 15.
 */
package io.talbevo.sdk;

import java.security.SecureRandom;
import java.util.Arrays;

import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.smartcards.CommandAPDU;
import net.sf.scuba.smartcards.ResponseAPDU;

import org.jmrtd.AbstractMRTDCardService;

public final class ChallengeVerifier {

    public static final SecureRandom random = new SecureRandom();
    public final CardService cardService;

    public ChallengeVerifier(final AbstractMRTDCardService ams) {
        this.cardService = ams;
    }

    /**
     * Reads 15 bytes at a random offset from the chip and compares them with the given data.
     *
     * @return true if the chip's bytes differ from the given data
     */
    public boolean verifyResponse(final byte[] sodBytes) throws CardServiceException {

        // The offset lies in [5, length - 16], so offset + 15 never passes the array end; a length
        // of 100 gives offsets 5 to 84. An array shorter than 21 bytes makes the bound zero or
        // negative, and nextInt then throws IllegalArgumentException.
        final int min = 5;
        final int max = sodBytes.length - 16;
        final int offset = random.nextInt((max - min) + 1) + min;

        final byte[] randomBytes = new byte[15];
        System.arraycopy(sodBytes, offset, randomBytes, 0, randomBytes.length);

        // Splits the offset into P1 (high byte) and P2 (low byte), so 300 becomes 0x01, 0x2C. The
        // APDU bytes are CLA 0, INS 0xB0, P1, P2, Le 15.
        final int high = (offset & 0xff00) >> 8;
        final int low = offset & 0x00ff;
        final byte[] offsetArray = new byte[]{ (byte) high, (byte) low };
        final CommandAPDU verifyCapdu = new CommandAPDU(new byte[]{ 0, (byte) 0xb0, offsetArray[0], offsetArray[1], (byte) 15 });
        final ResponseAPDU rapdu = cardService.transmit(verifyCapdu);
        final byte[] chipResponse = rapdu.getData();

        return !Arrays.equals(randomBytes, chipResponse);
    }

}
