package io.talbevo.sdk;

import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.PassportService;

/**
 * Plain stand-in for the chip access of the ID card that BhrIdChipReader reads: it selects the
 * card's applet, then a file, and reads that file's data groups by number. The applet id and the
 * card's protocol are not in the code, so nothing is sent to the chip here: selecting the applet
 * and reading fail with CardServiceException, which the reader's caller already catches, so its
 * own error path runs.
 */
public final class ApduChannel extends PassportService {

    /**
     * The card's applet id; it is not in the code.
     */
    public static final byte[] APPLET_AID = null;

    public byte[] appletAid;

    public ApduChannel(final CardService service) {
        super(service, NORMAL_MAX_TRANCEIVE_LENGTH, DEFAULT_MAX_BLOCKSIZE, false, false);
    }

    @Override
    public void sendSelectApplet(final boolean hasPACESucceeded) throws CardServiceException {
        throw new CardServiceException("The ID card applet cannot be selected: its id is not known");
    }

    public void selectFile(final int fileId) throws CardServiceException {
        throw new CardServiceException("File " + fileId + " cannot be selected");
    }

    public byte[] readFile(final int fileId) throws CardServiceException {
        throw new CardServiceException("File " + fileId + " cannot be read");
    }
}
