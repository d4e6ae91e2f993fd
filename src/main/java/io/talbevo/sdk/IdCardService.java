package io.talbevo.sdk;

import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.PassportService;

/**
 * Plain stand-in for the UAE ID card's chip access. The reader selects one of the card's two
 * applets (the main one, and a second one for the address files) and reads its files at the access
 * level the card grants; the applet ids and the card's protocol are not in the code, so nothing is
 * sent to the chip here: selecting an applet and reading a file fail with CardServiceException,
 * which the reader already catches, so its own error path runs.
 */
public final class IdCardService extends PassportService {

    /**
     * Which of the two applets sendSelectApplet selects; labels only, not the applets' ids.
     */
    public static final int APPLET_MAIN = 1;
    public static final int APPLET_APP2 = 2;

    public int applet = APPLET_MAIN;

    /**
     * The access level that the card grants once an applet is selected; none (0) here.
     */
    public int accessLevel;

    public IdCardService(final CardService service) {
        super(service, NORMAL_MAX_TRANCEIVE_LENGTH, DEFAULT_MAX_BLOCKSIZE, false, false);
    }

    @Override
    public void sendSelectApplet(final boolean hasPACESucceeded) throws CardServiceException {
        throw new CardServiceException("The UAE ID applet cannot be selected: its id is not known");
    }

    public byte[] getFile(final int fileId) throws CardServiceException {
        throw new CardServiceException("The UAE ID file " + Integer.toHexString(fileId) + " cannot be read");
    }
}
