package io.talbevo.sdk;

import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.PassportService;

/**
 * Plain stand-in for the chip access of the driving licence that DrivingLicenseChipReader reads: it
 * selects the licence's applet, signs in with the key from its MRZ line, checks the chip with
 * active authentication and reads the licence's files. The applet id and the licence's sign-in are
 * not in the code, so nothing is sent to the chip here: selecting the applet and signing in fail
 * with CardServiceException, which the reader's caller already catches, so its own error path runs.
 */
public final class ChipSession extends PassportService {

    public ChipSession(final CardService service) {
        super(service, NORMAL_MAX_TRANCEIVE_LENGTH, DEFAULT_MAX_BLOCKSIZE, false, false);
    }

    @Override
    public void sendSelectApplet(final boolean hasPACESucceeded) throws CardServiceException {
        throw new CardServiceException("The driving licence applet cannot be selected: its id is not known");
    }

    public void doBAC(final MrzKeySpec key) throws CardServiceException {
        throw new CardServiceException("The driving licence cannot be signed in to: its protocol is not known");
    }
}
